/*
 * Selects the model's points whose uid is in the emitted HashSet, and returns them in a new list
 * in the order of model.points.
 */
package app.model;

import app.data.Point;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class UidFilterFunction implements Function<Object, Object> {
    public final MainModel model;

    public UidFilterFunction(MainModel model) {
        this.model = model;
    }

    @Override
    public final Object apply(Object value) {
        HashSet tours = (HashSet) value;
        List<Point> points = new ArrayList();
        for (Point point : model.points) {
            // Membership uses the set's equals and hashCode on the uid, and an empty set gives an
            // empty list.
            if (tours.contains(point.uid)) {
                points.add(point);
            }
        }
        return points;
    }
}
