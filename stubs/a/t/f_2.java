/*
 * Stand-in for the shrunk database library's query statement: SQL text plus its bound arguments.
 */
package a.t;

import android.database.sqlite.SQLiteProgram;

public class f_2 {
    private final String sql;
    // Index 0 is unused so that argument positions match SQLite's 1-based numbering.
    private Object[] args;

    private f_2(String sql, int argCount) {
        this.sql = sql;
        this.args = new Object[argCount + 1];
    }

    /**
     * A statement for sql with argCount arguments, all unbound (NULL) until set.
     */
    public static f_2 g(String sql, int argCount) {
        return new f_2(sql, argCount);
    }

    /** Binds SQL NULL at the 1-based position index. */
    public void F(int index) {
        args[index] = null;
    }

    /** Binds a string at the 1-based position index. */
    public void G(int index, String value) {
        args[index] = value;
    }

    /** Releases the statement; its arguments are dropped and it must not be used again. */
    public void H() {
        args = new Object[0];
    }

    /** The SQL text. */
    public String a() {
        return sql;
    }

    /** Binds this statement's arguments onto a compiled SQLite program. */
    public void b(SQLiteProgram program) {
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
