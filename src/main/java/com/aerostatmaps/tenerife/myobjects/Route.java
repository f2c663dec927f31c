package com.aerostatmaps.tenerife.myobjects;

/**
 * One end of a route.
 */
public class Route {
    public double lat;
    public double lng;

    /**
     * A plain pair; nothing checks the range of lat or lng.
     */
    public Route(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
