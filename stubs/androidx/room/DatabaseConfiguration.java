/*
 * Stand-in for Room's database configuration: what the builder collected.
 */
package androidx.room;

import android.content.Context;

import androidx.room.migration.Migration;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public class DatabaseConfiguration {
    public final Context context;
    /** File name, resolved by Context.getDatabasePath. */
    public final String name;
    /**
     * Room types this field as the SupportSQLiteOpenHelper.Factory interface, while this stub
     * fixes it to the concrete framework factory class.
     */
    public final FrameworkSQLiteOpenHelperFactory sqliteOpenHelperFactory;
    /** Registered migrations, searched by RoomOpenHelper when the file's version differs. */
    public final List<Migration> migrations;
    /**
     * Room holds RoomDatabase.Callback items here, but this stub accepts any Object.
     */
    public final List<Object> callbacks;
    public final boolean allowMainThreadQueries;
    /**
     * Room types this as the RoomDatabase.JournalMode enum, but this stub keeps a bare int.
     */
    public final int journalMode;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    // The remaining settings are kept as given; this stand-in does not act on them.
    public final boolean multiInstanceInvalidation;
    public final boolean requireMigration;
    public final boolean allowDestructiveMigrationOnDowngrade;
    public final Set<Integer> migrationNotRequiredFrom;
    public final String copyFromAssetPath;
    public final File copyFromFile;

    public DatabaseConfiguration(Context context, String name, FrameworkSQLiteOpenHelperFactory factory,
            List<Migration> migrations, List<Object> callbacks, boolean allowMainThreadQueries,
            int journalMode, Executor queryExecutor, Executor transactionExecutor,
            boolean multiInstanceInvalidation, boolean requireMigration,
            boolean allowDestructiveMigrationOnDowngrade, Set<Integer> migrationNotRequiredFrom,
            String copyFromAssetPath, File copyFromFile) {
        this.context = context;
        this.name = name;
        this.sqliteOpenHelperFactory = factory;
        this.migrations = migrations;
        this.callbacks = callbacks;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.journalMode = journalMode;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.multiInstanceInvalidation = multiInstanceInvalidation;
        this.requireMigration = requireMigration;
        this.allowDestructiveMigrationOnDowngrade = allowDestructiveMigrationOnDowngrade;
        this.migrationNotRequiredFrom = migrationNotRequiredFrom;
        this.copyFromAssetPath = copyFromAssetPath;
        this.copyFromFile = copyFromFile;
    }
}
