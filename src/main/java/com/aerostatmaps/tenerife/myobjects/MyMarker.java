package com.aerostatmaps.tenerife.myobjects;

import app.data.Point;

import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * A map marker for a point, known by the point's uid.
 */
public class MyMarker {
    public int uid;
    public int tid;
    public boolean isFavorite;
    public LatLng position;

    /**
     * Values are copied at creation; later changes to the point's fields don't reach the marker.
     */
    public MyMarker(Point point) {
        uid = point.uid;
        tid = point.tid;
        isFavorite = point.isFavorite;
        position = new LatLng(point.lat, point.lng);
    }
}
