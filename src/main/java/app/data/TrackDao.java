package app.data;

/**
 * Holds the database handle it was built with; it declares no queries of its own.
 */
public final class TrackDao {
    public final a.t.d_2 database;

    public TrackDao(a.t.d_2 database) {
        this.database = database;
    }
}
