package com.aerostatmaps.tenerife.db;

import androidx.room.RoomDatabase;

import app.data.MenuDao;
import app.data.PlaceDao;
import app.data.PointDao;
import app.data.TrackDao;

/**
 * The app's database; AppDatabaseFactory builds it and loads AppDatabase_Impl by name.
 */
public abstract class AppDatabase extends RoomDatabase {
    /**
     * AppDatabase_Impl makes a new DAO on each call to these getters.
     */
    public abstract PlaceDao placeDao();

    public abstract PointDao pointDao();

    public abstract MenuDao menuDao();

    public abstract TrackDao trackDao();
}
