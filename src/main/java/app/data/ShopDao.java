/*
 * Keeps the given RoomDatabase in a public final field and declares no queries.
 */
package app.data;

import androidx.room.RoomDatabase;

public final class ShopDao {
    public final RoomDatabase database;

    public ShopDao(RoomDatabase database) {
        this.database = database;
    }
}
