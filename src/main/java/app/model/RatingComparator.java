/*
 * Sorts points by ascending rating, so 2 comes before 5; Integer.compare avoids the overflow that
 * subtracting ratings could cause.
 */
package app.model;

import app.data.Point;

import java.util.Comparator;

/**
 * Orders points by rating, lowest first.
 */
public final class RatingComparator implements Comparator<Point> {
    public final MainModel model;

    public RatingComparator(MainModel model) {
        this.model = model;
    }

    @Override
    public int compare(Point first, Point second) {
        return Integer.compare(first.rating, second.rating);
    }
}
