/*
 * Builds a new mobile-configured GraphHopper instance, stores it in the shared holder, loads the
 * routing graph from the offline map directory in internal files, and emits true.
 */
package app.model;

import app.util.GraphHopperHolder;
import app.util.ResourceNames;

import io.reactivex.functions.Function;

import com.graphhopper.GraphHopper;

import java.io.File;

public final class GraphHopperLoader implements Function<Object, Object> {
    public final MainModel model;

    public GraphHopperLoader(MainModel model) {
        this.model = model;
    }

    @Override
    public final Object apply(Object value) {
        GraphHopperHolder holder = this.model.graphHopperHolder;
        holder.graphHopper = new GraphHopper().forMobile();
        // With contraction hierarchies off, no prepared CH data has to be present in the
        // directory.
        holder.graphHopper.setCHEnabled(false);
        File directory = new File(holder.context.getFilesDir(), ResourceNames.getOfflineMapDir());
        // The directory must exist, because list() returns null otherwise and the loop then throws
        // NullPointerException.
        for (String name : directory.list()) {
        }
        holder.graphHopper.load(directory.getAbsolutePath());
        return Boolean.TRUE;
    }
}
