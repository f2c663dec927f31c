package app.data;

/**
 * Holds the database handle it was built with; it declares no queries of its own.
 */
public final class RouteDao {
    public final a.t.d_2 database;

    public RouteDao(a.t.d_2 database) {
        this.database = database;
    }
}
