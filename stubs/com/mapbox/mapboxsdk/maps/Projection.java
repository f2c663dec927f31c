/*
 * Stand-in for the Mapbox map SDK's Projection: answers the part of the map the camera shows.
 */
package com.mapbox.mapboxsdk.maps;

import com.mapbox.mapboxsdk.geometry.VisibleRegion;

public class Projection {
    private final MapboxMap map;

    Projection(MapboxMap map) {
        this.map = map;
    }

    public VisibleRegion getVisibleRegion() {
        return new VisibleRegion(map.getCameraBounds());
    }
}
