/*
 * Stand-in for Room's database base class and its builder.
 */
package androidx.room;

import android.content.Context;
import android.os.Looper;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public abstract class RoomDatabase {
    /** The open helper made by createOpenHelper(config). */
    public volatile SupportSQLiteOpenHelper mOpenHelper;
    /** Callbacks; this stand-in keeps none. */
    public List<Object> mCallbacks;
    /** Executor for queries run off the caller's thread. */
    public Executor mQueryExecutor;
    /** Whether queries may run on the main thread. */
    public boolean mAllowMainThreadQueries;
    /** Whether write-ahead logging is on. */
    public boolean mWriteAheadLoggingEnabled;

    /** Builds the open helper for the configuration. */
    public abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config);

    /**
     * Throws IllegalStateException when called on the main thread, unless main-thread queries
     * were allowed.
     */
    public void assertNotMainThread() {
        if (mAllowMainThreadQueries) {
            return;
        }
        Looper mainLooper = Looper.getMainLooper();
        if (mainLooper != null && mainLooper.getThread() == Thread.currentThread()) {
            throw new IllegalStateException("database queries are not allowed on the main thread");
        }
    }

    /** Closes the database file. */
    public void close() {
        SupportSQLiteOpenHelper helper = mOpenHelper;
        if (helper != null) {
            helper.close();
        }
    }

    /**
     * Collects the settings for a database of class T stored in the named file.
     */
    public static class Builder<T extends RoomDatabase> {
        private final Context context;
        private final Class<T> databaseClass;
        private final String name;
        public Executor mQueryExecutor;
        public Executor mTransactionExecutor;
        public FrameworkSQLiteOpenHelperFactory mFactory;
        /** Whether queries may run on the main thread. */
        public boolean mAllowMainThreadQueries;
        /** Registered migrations. */
        public List<Migration> mMigrations = new ArrayList<>();

        public Builder(Context context, Class<T> databaseClass, String name) {
            this.context = context;
            this.databaseClass = databaseClass;
            this.name = name;
        }

        /** Registers a migration. */
        public Builder<T> addMigrations(Migration migration) {
            // Takes one migration per call, unlike Room, whose addMigrations takes any number at
            // once.
            mMigrations.add(migration);
            return this;
        }
    }
}
