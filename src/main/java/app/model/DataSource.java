package app.model;

import app.data.Point;

import java.util.List;

/**
 * The search panel's latest results.
 */
public class DataSource {
    public List<Point> results;

    public void setResults(List<Point> results_) {
        results = results_;
    }

    /**
     * Ready once any list is set, even an empty one.
     */
    public boolean isReady() {
        return results != null;
    }

    // The number of results found
    public int getStatus() {
        return results == null ? 0 : results.size();
    }
}
