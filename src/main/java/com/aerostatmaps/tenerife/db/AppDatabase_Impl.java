/*
 * Supplies the Room database implementation at schema version 3. Its open helper runs the
 * CREATE_TABLES statements when Room asks for all tables, and each DAO accessor builds a DAO bound
 * to this database.
 */
package com.aerostatmaps.tenerife.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.MenuDao;
import app.data.PlaceDao;
import app.data.PointDao;
import app.data.TrackDao;

/**
 * The implementation AppDatabaseFactory instantiates: schema version 3, with the tables the DAOs
 * and loaders query.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * This is the version handed to RoomOpenHelper.
     */
    public static final int VERSION = 3;

    /**
     * Tables that are missing are created when the file is created or opened; existing ones,
     * such as those in a downloaded region file, are left as they are.
     */
    static final String[] CREATE_TABLES = new String[]{
            "CREATE TABLE IF NOT EXISTS list_menu (id INTEGER PRIMARY KEY NOT NULL, mid TEXT, mru TEXT, "
                    + "men TEXT, mde TEXT, mfr TEXT, mit TEXT, mpt TEXT, mes TEXT, mja TEXT, mko TEXT, "
                    + "mzh TEXT, primmid INTEGER, tid INTEGER)",
            "CREATE TABLE IF NOT EXISTS points (id INTEGER PRIMARY KEY NOT NULL, title TEXT, icon TEXT, "
                    + "lat REAL NOT NULL, lng REAL NOT NULL, uid INTEGER, lang TEXT, rp INTEGER, "
                    + "cat_id INTEGER, `desc` TEXT, descu TEXT, fav INTEGER, owner TEXT, pic_a TEXT)",
            "CREATE VIRTUAL TABLE IF NOT EXISTS virtual_addr USING fts4(addr, search, lat, lng)",
            "CREATE TABLE IF NOT EXISTS wiki_category_name (id INTEGER PRIMARY KEY NOT NULL, lang TEXT, "
                    + "catid INTEGER NOT NULL, title TEXT)"
    };

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Only table creation is overridden in this helper.
        return new RoomOpenHelper(config, VERSION) {
            @Override
            protected void createAllTables(SupportSQLiteDatabase db) {
                // The statements run in array order. Because each one uses IF NOT EXISTS, a rerun
                // on a file that already has the tables changes nothing. virtual_addr is an SQLite
                // FTS4 full-text table.
                for (String sql : CREATE_TABLES) {
                    db.execSQL(sql);
                }
            }
        };
    }

    @Override
    public PlaceDao placeDao() {
        // Each call builds a new DAO, and no instance is cached. The other three accessors work
        // the same way.
        return new PlaceDao(this);
    }

    @Override
    public PointDao pointDao() {
        return new PointDao(this);
    }

    @Override
    public MenuDao menuDao() {
        return new MenuDao(this);
    }

    @Override
    public TrackDao trackDao() {
        return new TrackDao(this);
    }
}
