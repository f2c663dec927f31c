/*
 * Stand-in for Room's open helper: opens the configured SQLite file
 * through the framework SQLiteOpenHelper and runs the registered migrations.
 */
package androidx.room;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class RoomOpenHelper implements SupportSQLiteOpenHelper {
    /** Configuration: context, file name and migrations are read when the file is first opened. */
    public DatabaseConfiguration mConfiguration;
    private final int version;
    private boolean writeAheadLogging;
    private SQLiteOpenHelper helper;

    public RoomOpenHelper(DatabaseConfiguration config, int version) {
        this.mConfiguration = config;
        this.version = version;
    }

    /**
     * The create/open step: runs when a new file is created and every time the file is opened.
     */
    protected abstract void createAllTables(SupportSQLiteDatabase db);

    @Override
    public synchronized void setWriteAheadLoggingEnabled(boolean enabled) {
        writeAheadLogging = enabled;
        if (helper != null) {
            helper.setWriteAheadLoggingEnabled(enabled);
        }
    }

    @Override
    public synchronized SupportSQLiteDatabase getWritableDatabase() {
        return new SupportSQLiteDatabase(openHelper().getWritableDatabase());
    }

    @Override
    public synchronized void close() {
        if (helper != null) {
            helper.close();
        }
    }

    // The file is Context.getDatabasePath(name), in the app's databases folder.
    private SQLiteOpenHelper openHelper() {
        if (helper == null) {
            helper = new SQLiteOpenHelper(mConfiguration.context, mConfiguration.name, null, version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    RoomOpenHelper.this.createAllTables(new SupportSQLiteDatabase(db));
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    migrate(db, oldVersion, newVersion);
                }

                @Override
                public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    migrate(db, oldVersion, newVersion);
                }

                @Override
                public void onOpen(SQLiteDatabase db) {
                    // Unlike Room, which creates tables only in onCreate, this runs the create
                    // step on every open, so its statements must succeed when the tables already
                    // exist.
                    RoomOpenHelper.this.createAllTables(new SupportSQLiteDatabase(db));
                }
            };
            helper.setWriteAheadLoggingEnabled(writeAheadLogging);
        }
        return helper;
    }

    // Runs inside the framework's version-change transaction, so a failing step rolls back.
    private void migrate(SQLiteDatabase db, int from, int to) {
        List<Migration> path = findPath(from, to);
        if (path == null) {
            // Always throws, unlike Room, which drops and recreates the tables when destructive
            // fallback is allowed for this version.
            throw new IllegalStateException("no migration registered from version " + from + " to "
                    + to + " of " + mConfiguration.name);
        }
        SupportSQLiteDatabase wrapper = new SupportSQLiteDatabase(db);
        for (Migration migration : path) {
            migration.migrate(wrapper);
        }
    }

    /**
     * Chains migrations from one version to the other, each step taking the one that goes
     * furthest without passing the target; null when the chain breaks.
     */
    private List<Migration> findPath(int from, int to) {
        boolean up = to > from;
        List<Migration> path = new ArrayList<>();
        int current = from;
        while (current != to) {
            Migration best = null;
            if (mConfiguration.migrations != null) {
                for (Migration migration : mConfiguration.migrations) {
                    if (migration.startVersion != current) {
                        continue;
                    }
                    boolean fits = up ? migration.endVersion > current && migration.endVersion <= to
                            : migration.endVersion < current && migration.endVersion >= to;
                    if (fits && (best == null || (up ? migration.endVersion > best.endVersion : migration.endVersion < best.endVersion))) {
                        best = migration;
                    }
                }
            }
            if (best == null) {
                return null;
            }
            path.add(best);
            current = best.endVersion;
        }
        return path;
    }
}
