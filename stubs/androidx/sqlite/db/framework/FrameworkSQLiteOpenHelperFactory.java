/*
 * Stand-in for the SQLite support library's default open-helper factory. It is only carried in
 * the configuration: RoomOpenHelper opens the framework SQLiteOpenHelper itself.
 */
package androidx.sqlite.db.framework;

public class FrameworkSQLiteOpenHelperFactory {
    public FrameworkSQLiteOpenHelperFactory() {
    }
}
