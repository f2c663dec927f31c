/*
 * Maps a LatLng to a region from the model's region list. Each region's box uses c1 and c3 as
 * longitude limits and c2 and c4 as latitude limits. A region is tested only when the point is not
 * strictly inside the model's map bounds. When several regions match, they are sorted with
 * RegionItemSizeComparator and the first is returned.
 */
package app.model;

import io.reactivex.functions.Function;

import com.aerostatmaps.tenerife.myobjects.RegionItem;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NearestRegionFinder implements Function<Object, Object> {
    public final MainModel model;

    public NearestRegionFinder(MainModel model) {
        this.model = model;
    }

    @Override
    public final Object apply(Object value) {
        LatLng latLng = (LatLng) value;
        // Missing bounds, regions or point give an empty RegionItem instead of an error.
        if (model.mapBounds == null || model.regions == null || latLng == null) {
            return new RegionItem();
        }
        double lat = latLng.getLatitude();
        double lng = latLng.getLongitude();
        List<RegionItem> containing = new ArrayList();
        // Every test is strict, so a point exactly on a map-bounds edge counts as outside the
        // bounds, and a point on a region edge matches no region.
        for (RegionItem region : model.regions) {
            // A region matches only when the point lies outside the map bounds and inside the region
            if ((!(model.mapBounds.getNorthEast().getLongitude() > lng)
                    || !(lng > model.mapBounds.getSouthWest().getLongitude())
                    || !(lat > model.mapBounds.getSouthWest().getLatitude())
                    || !(lat < model.mapBounds.getNorthEast().getLatitude()))
                    && region.c2 < lat && lat < region.c4 && lng > region.c1 && lng < region.c3) {
                containing.add(region);
            }
        }
        // A single match is returned directly. No match gives an empty RegionItem.
        if (containing.size() > 1) {
            Collections.sort(containing, new RegionItemSizeComparator(model));
        } else if (containing.size() != 1) {
            return new RegionItem();
        }
        return containing.get(0);
    }
}
