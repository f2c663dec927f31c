package app.data;

import android.app.ActivityManager;
import android.content.Context;

import app.util.ResourceNames;

import com.aerostatmaps.tenerife.db.AppDatabase;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class AppDatabaseFactory {
    /**
     * The migration bodies are empty, so moving between these versions keeps the schema unchanged.
     */
    public static a.t.h.a_2 migration1To2 = new a.t.h.a_2(1, 2) {
        @Override
        public void a(a.v.a.b_2 db) {
        }
    };
    public static a.t.h.a_2 migration1To3 = new a.t.h.a_2(1, 3) {
        @Override
        public void a(a.v.a.b_2 db) {
        }
    };
    public static a.t.h.a_2 migration2To3 = new a.t.h.a_2(2, 3) {
        @Override
        public void a(a.v.a.b_2 db) {
        }
    };

    /**
     * Builds the database by hand: it checks the name, registers migrations, fills in executors,
     * resolves the journal mode, then loads the generated implementation class.
     */
    public static AppDatabase buildDatabase(Context ctx, boolean mainthreadQueries) {
        String sqliteName = ResourceNames.getSqliteName();
        // A blank or whitespace-only name is rejected here, before any builder state is created.
        if (sqliteName == null || sqliteName.trim().length() == 0) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        }
        a.t.d_2.a_2 builder = new a.t.d_2.a_2<>(ctx, AppDatabase.class, sqliteName);
        builder.a(AppDatabaseFactory.migration2To3);
        builder.a(AppDatabaseFactory.migration1To2);
        builder.a(AppDatabaseFactory.migration1To3);
        if (mainthreadQueries) {
            builder.g = true;
        }
        int journalMode = 3;
        // This check comes after the builder has already been given ctx, so a null context only
        // fails at this point.
        if (ctx == null) {
            throw new IllegalArgumentException("Cannot provide null context for the database.");
        }

        // Fill in whichever executor is missing from the other one, or from the shared default.
        Executor queryExecutor = builder.d;
        Executor ioExecutor;
        // When neither executor is set, both share one default; when only one is set, it is copied
        // to the other.
        if (queryExecutor == null && builder.e == null) {
            ioExecutor = a.c.a.a.a_2.b;
            builder.e = ioExecutor;
            builder.d = ioExecutor;
        } else if (queryExecutor != null && builder.e == null) {
            builder.e = queryExecutor;
        } else if (queryExecutor == null) {
            ioExecutor = builder.e;
            if (ioExecutor != null) {
                builder.d = ioExecutor;
            }
        }
        // Falls back to a default open-helper factory when none was configured.
        if (builder.f == null) {
            builder.f = new a.v.a.f.d_2();
        }

        boolean allowMainThreadQueries = builder.g;
        ActivityManager activityManager = (ActivityManager) ctx.getSystemService("activity");
        // Low-RAM devices (or no activity manager) fall back to journal mode 2 instead of 3.
        int resolvedJournalMode = activityManager == null || activityManager.isLowRamDevice() ? 2 : journalMode;
        Executor configQueryExecutor = builder.d;
        a.t.a_2 dbConfig = new a.t.a_2(ctx, sqliteName, builder.f, builder.i, null, allowMainThreadQueries,
                resolvedJournalMode, configQueryExecutor, builder.e, false, true, false, null, null, null);

        // Locate the generated "<Name>_Impl" class next to AppDatabase.
        String packageName = AppDatabase.class.getPackage().getName();
        String canonicalName = AppDatabase.class.getCanonicalName();
        // The package prefix is dropped and nested-class dots become underscores; for example,
        // a.b.Outer.Db becomes Outer_Db_Impl.
        String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName).replace('.', '_')
                + "_Impl";
        Object instance;
        try {
            instance = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName).newInstance();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(new StringBuilder("cannot find implementation for ")
                    .append(AppDatabase.class.getCanonicalName()).append(". ").append(implName).append(" does not exist")
                    .toString());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(new StringBuilder("Cannot access the constructor")
                    .append(AppDatabase.class.getCanonicalName()).toString());
        } catch (InstantiationException e) {
            throw new RuntimeException(new StringBuilder("Failed to create an instance of ")
                    .append(AppDatabase.class.getCanonicalName()).toString());
        }

        a.t.d_2 db = (a.t.d_2) instance;
        // The open helper is created from the config and stored on the database before write-ahead
        // logging is set on it.
        a.v.a.c_2 openHelper = db.d(dbConfig);
        db.c = openHelper;
        if (openHelper instanceof a.t.g_2) {
            ((a.t.g_2) openHelper).f = dbConfig;
        }

        // Write-ahead logging is on only when the resolved journal mode stayed 3, so it is off on
        // low-RAM devices.
        boolean writeAheadLogging = resolvedJournalMode == 3;
        openHelper.a(writeAheadLogging);
        db.g = null;
        db.b = configQueryExecutor;
        new ArrayDeque<>();
        db.e = allowMainThreadQueries;
        db.f = writeAheadLogging;
        return (AppDatabase) db;
    }
}
