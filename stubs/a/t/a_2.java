/*
 * Stand-in for the shrunk database library's configuration: what the builder collected.
 */
package a.t;

import android.content.Context;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public class a_2 {
    public final Context a;
    /** File name, resolved by Context.getDatabasePath. */
    public final String b;
    public final a.v.a.f.d_2 c;
    /** Registered migrations, searched by a.t.g_2 when the file's version differs. */
    public final List<a.t.h.a_2> d;
    public final List<Object> e;
    public final boolean f;
    public final int g;
    public final Executor h;
    public final Executor i;
    // The remaining settings are kept as given; this stand-in does not act on them.
    public final boolean j;
    public final boolean k;
    public final boolean l;
    public final Set<Integer> m;
    public final String n;
    public final File o;

    public a_2(Context context, String name, a.v.a.f.d_2 factory, List<a.t.h.a_2> migrations,
            List<Object> callbacks, boolean allowMainThreadQueries, int journalMode,
            Executor queryExecutor, Executor transactionExecutor, boolean multiInstanceInvalidation,
            boolean requireMigration, boolean allowDestructiveMigrationOnDowngrade,
            Set<Integer> migrationNotRequiredFrom, String copyFromAssetPath, File copyFromFile) {
        this.a = context;
        this.b = name;
        this.c = factory;
        this.d = migrations;
        this.e = callbacks;
        this.f = allowMainThreadQueries;
        this.g = journalMode;
        this.h = queryExecutor;
        this.i = transactionExecutor;
        this.j = multiInstanceInvalidation;
        this.k = requireMigration;
        this.l = allowDestructiveMigrationOnDowngrade;
        this.m = migrationNotRequiredFrom;
        this.n = copyFromAssetPath;
        this.o = copyFromFile;
    }
}
