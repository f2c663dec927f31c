/*
 * Stand-in for the SQLite support library's writable database, over the framework's
 * SQLiteDatabase.
 */
package androidx.sqlite.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.room.RoomSQLiteQuery;

public class SupportSQLiteDatabase {
    private final SQLiteDatabase database;

    public SupportSQLiteDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    /** Executes one SQL statement that returns no rows. */
    public void execSQL(String sql) {
        database.execSQL(sql);
    }

    /**
     * Runs the statement's query; its arguments are bound on the compiled query, so a null
     * argument binds SQL NULL.
     */
    public Cursor query(final RoomSQLiteQuery query) {
        SQLiteDatabase.CursorFactory binder = new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable,
                    SQLiteQuery program) {
                query.bindTo(program);
                return new SQLiteCursor(driver, editTable, program);
            }
        };
        return database.rawQueryWithFactory(binder, query.getSql(), null, null);
    }
}
