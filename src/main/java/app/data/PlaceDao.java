package app.data;

/**
 * Holds the database handle it was built with; it declares no queries of its own.
 */
public final class PlaceDao {
    public final a.t.d_2 database;

    public PlaceDao(a.t.d_2 database) {
        this.database = database;
    }
}
