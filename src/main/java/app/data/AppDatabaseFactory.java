/*
 * Builds the AppDatabase without calling a Room builder's build step. It checks the file name and
 * context, fills in the executors and an open-helper factory, picks the journal mode from whether
 * the device reports low RAM, and packs everything into one DatabaseConfiguration. It then finds
 * the generated implementation class by name, creates it reflectively, gives it an open helper
 * built from that configuration, and sets its executor, main-thread and write-ahead-logging fields
 * to match. The caller gets back a ready AppDatabase instance.
 */
package app.data;

import android.app.ActivityManager;
import android.content.Context;

import app.util.ResourceNames;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.aerostatmaps.tenerife.db.AppDatabase;

import java.util.concurrent.Executor;

public class AppDatabaseFactory {
    /**
     * These three objects register upgrade paths from versions 1 and 2. None of their bodies runs
     * any SQL, so an upgrade keeps the stored tables exactly as they are.
     */
    public static Migration migration1To2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
        }
    };
    public static Migration migration1To3 = new Migration(1, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
        }
    };
    public static Migration migration2To3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
        }
    };

    /**
     * Throws IllegalArgumentException for a blank name from ResourceNames or for a null context.
     * Passing true for mainthreadQueries turns main-thread access on; passing false leaves the
     * builder's own setting unchanged.
     */
    public static AppDatabase buildDatabase(Context ctx, boolean mainthreadQueries) {
        String sqliteName = ResourceNames.getSqliteName();
        if (sqliteName == null || sqliteName.trim().length() == 0) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        }
        RoomDatabase.Builder builder = new RoomDatabase.Builder<>(ctx, AppDatabase.class, sqliteName);
        // All three migrations go into the builder's collection, which reaches the configuration
        // as builder.mMigrations.
        builder.addMigrations(AppDatabaseFactory.migration2To3);
        builder.addMigrations(AppDatabaseFactory.migration1To2);
        builder.addMigrations(AppDatabaseFactory.migration1To3);
        if (mainthreadQueries) {
            builder.mAllowMainThreadQueries = true;
        }
        // Journal mode 3 is the value that later turns on write-ahead logging. The low-RAM check
        // may lower it to 2.
        int journalMode = 3;
        // This check must pass before getSystemService is called on ctx further down.
        if (ctx == null) {
            throw new IllegalArgumentException("Cannot provide null context for the database.");
        }

        // Fill in whichever executor is missing from the other one, or from the shared default.
        Executor queryExecutor = builder.mQueryExecutor;
        Executor ioExecutor;
        // Example: if only the transaction executor was set, the last branch copies it into the
        // query executor. If neither was set, both share the IO thread executor.
        if (queryExecutor == null && builder.mTransactionExecutor == null) {
            ioExecutor = ArchTaskExecutor.getIOThreadExecutor();
            builder.mTransactionExecutor = ioExecutor;
            builder.mQueryExecutor = ioExecutor;
        } else if (queryExecutor != null && builder.mTransactionExecutor == null) {
            builder.mTransactionExecutor = queryExecutor;
        } else if (queryExecutor == null) {
            ioExecutor = builder.mTransactionExecutor;
            if (ioExecutor != null) {
                builder.mQueryExecutor = ioExecutor;
            }
        }
        // Without a custom factory, the platform SQLite open helper is used.
        if (builder.mFactory == null) {
            builder.mFactory = new FrameworkSQLiteOpenHelperFactory();
        }

        // The flag is captured once because the same value goes into both the configuration and
        // the database object.
        boolean allowMainThreadQueries = builder.mAllowMainThreadQueries;
        ActivityManager activityManager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        // Low-RAM devices (or no activity manager) fall back to journal mode 2 instead of 3.
        int resolvedJournalMode = activityManager == null || activityManager.isLowRamDevice() ? 2 : journalMode;
        // The same query executor goes into the configuration now and into the database at the
        // end.
        Executor configQueryExecutor = builder.mQueryExecutor;
        // The name here is the one validated above. The migrations and factory come from the
        // builder, and the remaining arguments are fixed literals.
        DatabaseConfiguration dbConfig = new DatabaseConfiguration(ctx, sqliteName, builder.mFactory, builder.mMigrations, null, allowMainThreadQueries,
                resolvedJournalMode, configQueryExecutor, builder.mTransactionExecutor, false, true, false, null, null, null);

        // Locate the generated "<Name>_Impl" class next to AppDatabase.
        String packageName = AppDatabase.class.getPackage().getName();
        String canonicalName = AppDatabase.class.getCanonicalName();
        // Example: for a nested class pkg.Outer.Inner, cutting the package prefix and its dot
        // leaves Outer.Inner, dots become underscores, and the lookup is pkg.Outer_Inner_Impl. A
        // top-level class Foo gives Foo_Impl.
        String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName).replace('.', '_')
                + "_Impl";
        Object instance;
        try {
            // newInstance needs an accessible no-argument constructor on the generated class. Each
            // of the three reflection failures is rethrown as an unchecked RuntimeException whose
            // message names AppDatabase.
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

        RoomDatabase db = (RoomDatabase) instance;
        // The open helper is built from the finished configuration, so the journal mode and
        // factory must be settled before this call.
        SupportSQLiteOpenHelper openHelper = db.createOpenHelper(dbConfig);
        db.mOpenHelper = openHelper;
        // A RoomOpenHelper also keeps a reference to the configuration it was built from.
        if (openHelper instanceof RoomOpenHelper) {
            ((RoomOpenHelper) openHelper).mConfiguration = dbConfig;
        }

        // Write-ahead logging is on only when mode 3 survived the low-RAM check, so it is off on a
        // low-RAM device.
        boolean writeAheadLogging = resolvedJournalMode == 3;
        openHelper.setWriteAheadLoggingEnabled(writeAheadLogging);
        // Callbacks are set to null, so this database object runs no open or create callbacks.
        db.mCallbacks = null;
        db.mQueryExecutor = configQueryExecutor;
        db.mAllowMainThreadQueries = allowMainThreadQueries;
        db.mWriteAheadLoggingEnabled = writeAheadLogging;
        return (AppDatabase) db;
    }
}
