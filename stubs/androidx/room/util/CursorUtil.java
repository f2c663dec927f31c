/*
 * Stand-in for Room's cursor helper: the column lookup.
 */
package androidx.room.util;

import android.database.Cursor;

public class CursorUtil {
    /**
     * Index of the named column in the cursor; a missing column throws IllegalArgumentException
     * instead of returning -1.
     */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        // Unlike Room, there is no second try with the name in backticks.
        int index = cursor.getColumnIndex(name);
        if (index < 0) {
            throw new IllegalArgumentException("no column named '" + name + "' in the query result");
        }
        return index;
    }
}
