/*
 * Stand-in for the Mapbox map SDK's Annotation: the base of everything placed on the map.
 */
package com.mapbox.mapboxsdk.annotations;

public class Annotation {
}
