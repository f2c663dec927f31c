/*
 * Stand-in for the shrunk database library's query helper.
 */
package a.t.i;

import android.database.Cursor;

public class b_2 {
    /**
     * Runs the query on the database's writable connection and returns its cursor. The flag and
     * the last argument (a cancellation signal in the library) are ignored.
     */
    public static Cursor a(a.t.d_2 db, a.t.f_2 query, boolean copyCursor, Object signal) {
        return db.c.b().b(query);
    }
}
