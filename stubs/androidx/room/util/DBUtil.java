/*
 * Stand-in for Room's query helper.
 */
package androidx.room.util;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public class DBUtil {
    /**
     * Runs the query on the database's writable connection and returns its cursor. The flag and
     * the last argument (a cancellation signal in the library) are ignored.
     */
    public static Cursor query(RoomDatabase db, RoomSQLiteQuery query, boolean copyCursor, Object signal) {
        return db.mOpenHelper.getWritableDatabase().query(query);
    }
}
