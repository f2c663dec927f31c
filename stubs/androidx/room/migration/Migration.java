/*
 * Stand-in for Room's migration: moves the schema from startVersion to endVersion.
 */
package androidx.room.migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class Migration {
    public final int startVersion;
    public final int endVersion;

    public Migration(int start, int end) {
        this.startVersion = start;
        this.endVersion = end;
    }

    /**
     * Runs inside the transaction that upgrades the database file.
     */
    public abstract void migrate(SupportSQLiteDatabase db);
}
