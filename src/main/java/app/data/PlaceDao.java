/*
 * Keeps the given RoomDatabase in a public final field and declares no queries.
 */
package app.data;

import androidx.room.RoomDatabase;

public final class PlaceDao {
    public final RoomDatabase database;

    public PlaceDao(RoomDatabase database) {
        this.database = database;
    }
}
