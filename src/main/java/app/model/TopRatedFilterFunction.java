/*
 * Builds the model's top-rated list from the incoming points and passes the original list on
 * unchanged.
 */
package app.model;

import io.reactivex.functions.Function;

import app.data.Point;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TopRatedFilterFunction implements Function<Object, Object>
{
    public final MainModel model;

    public TopRatedFilterFunction(MainModel model) {
        this.model = model;
    }

    @Override
    public Object apply(Object o) {
        List<Point> list = (List<Point>) o;
        List<Point> topRatedList = new ArrayList<>();
        // Points rated above 1 are cloned, so retagging a copy with tid -25 leaves the originals
        // intact, and a null clone is skipped. MarkerUpdateConsumer shows tid -25 only from zoom
        // 7.
        for (Point point:list
             ) {
            if (point.rating != null && point.rating > 1){
                Point tmpPoint = point.clone();
                if (tmpPoint != null){
                    tmpPoint.tid = -25;
                    topRatedList.add(tmpPoint);
                }
            }
        }
        Collections.sort(topRatedList, Collections.reverseOrder( new RatingComparator(model)));
        // After the descending sort, only the first 20 are kept; subList is a view backed by
        // topRatedList.
        if (topRatedList.size() > 20) {
            List<Point> shortList = topRatedList.subList(0, 20);
            model.topRated = shortList;
        } else {
            model.topRated = topRatedList;
        }
        return list;
    }
}
