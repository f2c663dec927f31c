/*
 * Stand-in for the Mapbox map SDK's VisibleRegion: the box of the map currently on screen.
 */
package com.mapbox.mapboxsdk.geometry;

public class VisibleRegion {
    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }
}
