/*
 * Rebuilds the map's markers from a (zoom, points) pair. It picks the visible points allowed at
 * that zoom, removes the annotations of shown markers no longer picked, and gives icons only to
 * newly picked markers. markerModel.markers and shownMarkers carry the state between calls. The
 * previous shownMarkers decides what is removed and which markers keep their icon, and it ends up
 * referencing the new list.
 */
package app.util;

import io.reactivex.functions.Consumer;

import android.util.Log;
import android.util.Pair;

import com.aerostatmaps.tenerife.myobjects.MyMarker;
import com.mapbox.mapboxsdk.annotations.Annotation;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.geometry.VisibleRegion;
import com.squareup.picasso.Picasso;

import app.data.Point;

import app.prefs.Settings;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class MarkerUpdateConsumer implements Consumer<Object> {
    public final MarkerModel markerModel;

    public MarkerUpdateConsumer(MarkerModel markerModel) {
        this.markerModel = markerModel;
    }

    @Override
    public void accept(Object o) {
        final String TAG = "MarkerUtil";
        Pair<Integer, List<Point>> pair = (Pair<Integer, List<Point>>) o;
        List<Point> points = pair.second;
        int zoom = pair.first;
        ArrayList<MyMarker> newMarkers = new ArrayList<>();
        // map is dereferenced here, so it must be non-null even though later steps check it.
        VisibleRegion region = markerModel.map.getProjection().getVisibleRegion();
        boolean forLoop = true;
        // The loop runs once: the break after the for always leaves it, and forLoop only ends the
        // scan early.
        while (forLoop) {
            for (Point p : points
                    ) {
                // Strict comparisons drop points lying exactly on the edge of the visible bounds.
                if (region.latLngBounds.getNorthEast().getLongitude() > p.lng
                        && p.lng > region.latLngBounds.getSouthWest().getLongitude()
                        && p.lat > region.latLngBounds.getSouthWest().getLatitude()
                        && p.lat < region.latLngBounds.getNorthEast().getLatitude()
                        ) {
                    // The size check comes before the add, so at most 51 markers are kept. The
                    // next in-bounds point ends the scan even if zoom would have hidden it.
                    if (newMarkers.size() > 50) {
                        forLoop = false;
                        break;
                    } else {
                        // Minimum zooms: tid 19 from 9; 18, 8 and 51 from 13; 103 and 20 from 11;
                        // 105 and -25 from 7; other tids at any zoom. At zoom 10, a tid 19 point
                        // is kept and a tid 20 point skipped.
                        if (p.tid == 19 && zoom < 9) {
                            continue;
                        } else if (p.tid == 18 && zoom < 13) {
                            continue;
                        } else if (p.tid == 8 && zoom < 13) {
                            continue;
                        } else if (p.tid == 51 && zoom < 13) {
                            continue;
                        } else if (p.tid == 103 && zoom < 11) {
                            continue;
                        } else if (p.tid == 105 && zoom < 7) {
                            continue;
                        } else if (p.tid == 20 && zoom < 11) {
                            continue;
                        } else if (p.tid == -25 && zoom < 7) {
                            continue;
                        }
                        newMarkers.add(new MyMarker(p));
                    }
                }
            }
            break;
        }

        markerModel.markers = newMarkers;
        Set<Integer> ids = new HashSet<>();

        // With no markers in markerModel the map is cleared outright.
        if (markerModel.markers.size() == 0) {
            // The removal pass below loops over the new markers, so with none it would remove
            // nothing; clearing here covers that case.
            markerModel.clearMarkers();
        }

        // collect uids of new markers that are already shown on the map
        if (markerModel.shownMarkers.size() > 0) {
            // ids collects the uids present in both lists, and those markers keep their current
            // icon later.
            for (int i = 0; i < markerModel.markers.size(); i++) {
                boolean isExisting = false;
                int uid = markerModel.markers.get(i).uid;
                for (int j = 0; j < markerModel.shownMarkers.size(); j++) {
                    if (uid == markerModel.shownMarkers.get(j).uid) {
                        isExisting = true;
                        break;
                    }
                }
                if (isExisting) {
                    ids.add(uid);
                }
            }
        }

        // remove shown markers that are not in the new list
        if (markerModel.shownMarkers.size() > 0) {
            for (int i = 0; i < markerModel.shownMarkers.size(); i++) {
                int uid = markerModel.shownMarkers.get(i).uid;

                // A shown marker is removed only when this scan reaches the last new marker
                // without a uid match.
                for (int j = 0; j < markerModel.markers.size(); j++) {
                    if (uid == markerModel.markers.get(j).uid) {
                        break;
                    }
                    // Reached only on the last index with no match, meaning the shown marker is no
                    // longer in markerModel.
                    if (j + 1 == markerModel.markers.size()) {
                        if (markerModel.map != null) {
                            for (Annotation a : markerModel.map.getAnnotations()) {
                                if (a instanceof Marker) {
                                    Marker m = (Marker) a;
                                    Integer markerId = null;
                                    // Marker titles hold the uid as decimal text; titles that do
                                    // not parse are skipped.
                                    try {
                                        markerId = Integer.parseInt(m.getTitle());
                                    } catch (Exception ignore) {
                                    }

                                    if (markerId != null && markerId == uid) {
                                        markerModel.map.removeAnnotation(a);
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }

        // Both fields now reference the same list, which becomes the comparison base on the next
        // call.
        markerModel.shownMarkers = markerModel.markers;

        // Change marker icons
        for (int i = 0; i < markerModel.markers.size(); i++) {
            MyMarker marker = markerModel.markers.get(i);
            if (!ids.contains(marker.uid)) {
                if (markerModel.map != null) {
                    File appDir = new File(markerModel.context.getFilesDir(), Settings.getId());
                    File image = new File(appDir, "/rounded/" + marker.uid + ".jpg");
                    // Only non-favourite tid 0 markers with a rounded image file load it
                    // asynchronously through Picasso. All others, and loads that throw here, get
                    // the default icon.
                    if (marker.tid == 0 && !marker.isFavorite && image.exists()) {
                        try {
                            MarkerBitmapCallback icon = new MarkerBitmapCallback(markerModel, marker);
                            Picasso.get().load(image).into(icon);
                        } catch (Exception e) {
                            Log.e(TAG, "Can't transform icon: " + e.getLocalizedMessage());
                            markerModel.setMarkerIcon(null, marker);
                        }
                    } else {
                        // Set default
                        markerModel.setMarkerIcon(null, marker);
                    }
                }
            }
        }
    }
}
