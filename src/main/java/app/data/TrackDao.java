/*
 * Keeps the given RoomDatabase in a public final field and declares no queries.
 */
package app.data;

import androidx.room.RoomDatabase;

public final class TrackDao {
    public final RoomDatabase database;

    public TrackDao(RoomDatabase database) {
        this.database = database;
    }
}
