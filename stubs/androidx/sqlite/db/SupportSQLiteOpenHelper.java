/*
 * Stand-in for the SQLite support library's open helper type.
 */
package androidx.sqlite.db;

public interface SupportSQLiteOpenHelper {
    /** Turns write-ahead logging on or off for the database file. */
    void setWriteAheadLoggingEnabled(boolean enabled);

    /** The writable database, opening (and creating or migrating) the file on first use. */
    SupportSQLiteDatabase getWritableDatabase();

    /** Closes the file; a later getWritableDatabase() opens it again. */
    void close();
}
