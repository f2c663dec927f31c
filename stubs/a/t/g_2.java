/*
 * Stand-in for the shrunk database library's open helper: opens the configured SQLite file
 * through the framework SQLiteOpenHelper and runs the registered migrations.
 */
package a.t;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class g_2 implements a.v.a.c_2 {
    /** Configuration: context, file name and migrations are read when the file is first opened. */
    public a_2 f;
    private final int version;
    private boolean writeAheadLogging;
    private SQLiteOpenHelper helper;

    public g_2(a_2 config, int version) {
        this.f = config;
        this.version = version;
    }

    /**
     * The create/open step: runs when a new file is created and every time the file is opened.
     */
    protected abstract void e(a.v.a.b_2 db);

    @Override
    public synchronized void a(boolean enabled) {
        writeAheadLogging = enabled;
        if (helper != null) {
            helper.setWriteAheadLoggingEnabled(enabled);
        }
    }

    @Override
    public synchronized a.v.a.b_2 b() {
        return new a.v.a.b_2(openHelper().getWritableDatabase());
    }

    @Override
    public synchronized void c() {
        if (helper != null) {
            helper.close();
        }
    }

    // The file is Context.getDatabasePath(name), in the app's databases folder.
    private SQLiteOpenHelper openHelper() {
        if (helper == null) {
            helper = new SQLiteOpenHelper(f.a, f.b, null, version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    g_2.this.e(new a.v.a.b_2(db));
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
                    g_2.this.e(new a.v.a.b_2(db));
                }
            };
            helper.setWriteAheadLoggingEnabled(writeAheadLogging);
        }
        return helper;
    }

    // Runs inside the framework's version-change transaction, so a failing step rolls back.
    private void migrate(SQLiteDatabase db, int from, int to) {
        List<a.t.h.a_2> path = findPath(from, to);
        if (path == null) {
            throw new IllegalStateException("no migration registered from version " + from + " to "
                    + to + " of " + f.b);
        }
        a.v.a.b_2 wrapper = new a.v.a.b_2(db);
        for (a.t.h.a_2 migration : path) {
            migration.a(wrapper);
        }
    }

    /**
     * Chains migrations from one version to the other, each step taking the one that goes
     * furthest without passing the target; null when the chain breaks.
     */
    private List<a.t.h.a_2> findPath(int from, int to) {
        boolean up = to > from;
        List<a.t.h.a_2> path = new ArrayList<>();
        int current = from;
        while (current != to) {
            a.t.h.a_2 best = null;
            if (f.d != null) {
                for (a.t.h.a_2 migration : f.d) {
                    if (migration.a != current) {
                        continue;
                    }
                    boolean fits = up ? migration.b > current && migration.b <= to
                            : migration.b < current && migration.b >= to;
                    if (fits && (best == null || (up ? migration.b > best.b : migration.b < best.b))) {
                        best = migration;
                    }
                }
            }
            if (best == null) {
                return null;
            }
            path.add(best);
            current = best.b;
        }
        return path;
    }
}
