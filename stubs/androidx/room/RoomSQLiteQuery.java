/*
 * Stand-in for Room's query statement: SQL text plus its bound arguments.
 */
package androidx.room;

import android.database.sqlite.SQLiteProgram;

public class RoomSQLiteQuery {
    private final String sql;
    // Index 0 is unused so that argument positions match SQLite's 1-based numbering.
    private Object[] args;

    private RoomSQLiteQuery(String sql, int argCount) {
        this.sql = sql;
        this.args = new Object[argCount + 1];
    }

    /**
     * A statement for sql with argCount arguments, all unbound (NULL) until set.
     */
    public static RoomSQLiteQuery acquire(String sql, int argCount) {
        return new RoomSQLiteQuery(sql, argCount);
    }

    /** Binds SQL NULL at the 1-based position index. */
    public void bindNull(int index) {
        args[index] = null;
    }

    /** Binds a string at the 1-based position index. */
    public void bindString(int index, String value) {
        args[index] = value;
    }

    /** Releases the statement; its arguments are dropped and it must not be used again. */
    public void release() {
        // Nothing is pooled here, unlike Room, which keeps released statements in a shared pool
        // for reuse.
        args = new Object[0];
    }

    /** The SQL text. */
    public String getSql() {
        return sql;
    }

    /** Binds this statement's arguments onto a compiled SQLite program. */
    public void bindTo(SQLiteProgram program) {
        for (int i = 1; i < args.length; i++) {
            Object value = args[i];
            if (value == null) {
                program.bindNull(i);
            } else {
                program.bindString(i, (String) value);
            }
        }
    }
}
