/*
 * Turns a (tid, name) pair into a (tid, points) pair by looking up points by name and tagging
 * every found point with the tid. An empty name or no network gives an empty list with the same
 * tid, and no database is opened.
 */
package app.model;

import android.util.Pair;

import app.data.Point;
import app.data.AppDatabaseFactory;

import io.reactivex.functions.Function;

import com.aerostatmaps.tenerife.db.AppDatabase;

import java.util.ArrayList;
import java.util.List;

public final class PairPlacesFunction implements Function<Object, Object> {
    public final MainModel model;

    public PairPlacesFunction(MainModel model) {
        this.model = model;
    }

    @Override
    public final Object apply(Object value) {
        Pair<Integer, String> pair = (Pair) value;
        // pair.second must be non-null, since isEmpty is called on it before anything else.
        if (!pair.second.isEmpty() && model.offlineMapStore.hasNetwork) {
            AppDatabase db = AppDatabaseFactory.buildDatabase(model.context, false);
            List<Point> result = db.pointDao().findByName(pair.second);
            db.close();
            // Tagging with tid happens after the database closes, on the returned objects only.
            for (Point point : result) {
                point.tid = pair.first;
            }
            return new Pair(pair.first, result);
        }
        return new Pair(pair.first, new ArrayList());
    }
}
