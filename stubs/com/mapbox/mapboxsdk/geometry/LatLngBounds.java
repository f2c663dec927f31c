/*
 * Stand-in for the Mapbox map SDK's LatLngBounds: a box given by its north-east and south-west
 * corners.
 */
package com.mapbox.mapboxsdk.geometry;

public class LatLngBounds {
    private final LatLng northEast;
    private final LatLng southWest;

    private LatLngBounds(LatLng northEast, LatLng southWest) {
        this.northEast = northEast;
        this.southWest = southWest;
    }

    public static LatLngBounds from(double latNorth, double lonEast, double latSouth, double lonWest) {
        // Corners are not checked; the SDK throws when latNorth is below latSouth.
        return new LatLngBounds(new LatLng(latNorth, lonEast), new LatLng(latSouth, lonWest));
    }

    public LatLng getNorthEast() {
        return northEast;
    }

    public LatLng getSouthWest() {
        return southWest;
    }
}
