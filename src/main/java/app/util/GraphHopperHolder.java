/*
 * Pairs a context with a public GraphHopper field that starts null; nothing here builds it.
 */
package app.util;

import android.content.Context;

import com.graphhopper.GraphHopper;

public class GraphHopperHolder {

    public Context context;
    public GraphHopper graphHopper = null;

    public GraphHopperHolder(Context context_) {
        context = context_;
    }
}
