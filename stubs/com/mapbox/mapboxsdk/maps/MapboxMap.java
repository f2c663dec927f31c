/*
 * Stand-in for the Mapbox map SDK's MapboxMap: a map without drawing that keeps its camera (bounds
 * and zoom) and its annotations in a list.
 */
package com.mapbox.mapboxsdk.maps;

import com.mapbox.mapboxsdk.annotations.Annotation;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

public class MapboxMap {
    private final List<Annotation> annotations = new ArrayList<>();
    private final Projection projection = new Projection(this);
    // Before the camera is moved the whole world is in view at zoom 0.
    private LatLngBounds cameraBounds = LatLngBounds.from(90, 180, -90, -180);
    private double zoom = 0;

    public MapboxMap() {
    }

    public void moveCamera(LatLngBounds bounds, double zoom) {
        // Bounds and zoom are stored as given and never tied together; the SDK derives the visible
        // box from the camera and view size.
        this.cameraBounds = bounds;
        this.zoom = zoom;
    }

    public double getZoom() {
        return zoom;
    }

    public Projection getProjection() {
        return projection;
    }

    LatLngBounds getCameraBounds() {
        return cameraBounds;
    }

    /** A copy, so callers may remove annotations while walking it. */
    public List<Annotation> getAnnotations() {
        return new ArrayList<>(annotations);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        annotations.add(marker);
        return marker;
    }

    public void removeAnnotation(Annotation annotation) {
        annotations.remove(annotation);
    }

    public void removeAnnotations() {
        annotations.clear();
    }
}
