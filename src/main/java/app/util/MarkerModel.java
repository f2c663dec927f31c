package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Pair;

import app.data.Point;

import com.aerostatmaps.tenerife.myobjects.MyMarker;
import com.mapbox.mapboxsdk.annotations.IconFactory;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The markers on the map: the ones to show and the ones shown.
 */
public class MarkerModel {
    // Uids of points made on the fly start above those of the region's points
    public static final AtomicInteger lastUid = new AtomicInteger(1000000);

    public Context context;
    public MapboxMap map;
    public List<MyMarker> markers = new ArrayList<>();
    public List<MyMarker> shownMarkers = new ArrayList<>();

    public MarkerModel(Context context_, MapboxMap map_) {
        context = context_;
        map = map_;
    }

    /**
     * Atomic, so two callers never get the same uid; the first call returns 1000001.
     */
    public static int createUid() {
        return lastUid.incrementAndGet();
    }

    /**
     * Removes every annotation on the map, not only those in the lists; markers and shownMarkers
     * keep their entries.
     */
    public void clearMarkers() {
        map.removeAnnotations();
    }

    /**
     * Same as setMarkerIcon; a null bitmap gives the default icon.
     */
    public void setBitmap(Bitmap bitmap, MyMarker marker) {
        setMarkerIcon(bitmap, marker);
    }

    // Puts the marker on the map, titled by its uid, with the bitmap or the default icon
    public void setMarkerIcon(Bitmap bitmap, MyMarker marker) {
        IconFactory factory = IconFactory.getInstance(context);
        map.addMarker(new MarkerOptions().position(marker.position).title(String.valueOf(marker.uid))
                .icon(bitmap == null ? factory.defaultMarker() : factory.fromBitmap(bitmap)));
    }

    public void update(int zoom, List<Point> points) {
        // Runs at once on the calling thread, as no scheduler is given; a failure in
        // MarkerUpdateConsumer goes to MarkerErrorConsumer instead of being thrown.
        Observable.just(new Pair<>(zoom, points)).subscribe(new MarkerUpdateConsumer(this), MarkerErrorConsumer.INSTANCE);
    }
}
