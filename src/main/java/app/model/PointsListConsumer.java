/*
 * Stores each incoming point list in the model field chosen by the pair's integer key, replacing
 * the list reference held there before.
 */
package app.model;

import io.reactivex.functions.Consumer;

import android.util.Pair;

import app.data.Point;

import java.util.List;

public final class PointsListConsumer implements Consumer<Object> {
    public final MainModel model;

    public PointsListConsumer(MainModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object o) {
        Pair<Integer, List<Point>> pair = (Pair<Integer, List<Point>>) o;

        // Only the seven listed keys are stored. For example, a pair (19, list) sets points19,
        // while any other key drops the list silently. A null key throws NullPointerException when
        // the switch unboxes it.
        switch (pair.first) {
            case 20:
                model.points20 = pair.second;
                break;
            case 19:
                model.points19 = pair.second;
                break;
            case 51:
                model.points51 = pair.second;
                break;
            case 8:
                model.points8 = pair.second;
                break;
            case 18:
                model.points18 = pair.second;
                break;
            case 105:
                model.points105 = pair.second;
                break;
            case 103:
                model.points103 = pair.second;
                break;
        }
    }
}
