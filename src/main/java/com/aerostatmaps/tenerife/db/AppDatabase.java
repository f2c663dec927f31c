package com.aerostatmaps.tenerife.db;

import app.data.MenuDao;
import app.data.PlaceDao;
import app.data.PointDao;
import app.data.TrackDao;

/**
 * The app's database; AppDatabaseFactory builds it and loads AppDatabase_Impl by name.
 */
public abstract class AppDatabase extends a.t.d_2 {
    public abstract PlaceDao placeDao();

    public abstract PointDao pointDao();

    public abstract MenuDao menuDao();

    public abstract TrackDao trackDao();
}
