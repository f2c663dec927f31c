/*
 * Stand-in for the shrunk database library's writable database wrapper, over the framework's
 * SQLiteDatabase.
 */
package a.v.a;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public class b_2 {
    private final SQLiteDatabase database;

    public b_2(SQLiteDatabase database) {
        this.database = database;
    }

    /** Executes one SQL statement that returns no rows. */
    public void a(String sql) {
        database.execSQL(sql);
    }

    /**
     * Runs the statement's query; its arguments are bound on the compiled query, so a null
     * argument binds SQL NULL.
     */
    public Cursor b(final a.t.f_2 query) {
        SQLiteDatabase.CursorFactory binder = new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable,
                    SQLiteQuery program) {
                query.b(program);
                return new SQLiteCursor(driver, editTable, program);
            }
        };
        return database.rawQueryWithFactory(binder, query.a(), null, null);
    }
}
