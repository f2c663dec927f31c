/*
 * Initialises the app-wide settings store and then the map library when the application process
 * starts, before any activity is created.
 */
package com.aerostatmaps.tenerife;

import android.app.Application;

import app.prefs.Settings;

import com.mapbox.mapboxsdk.Mapbox;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Settings.init(this);
        Mapbox.getInstance(this, null);
    }
}
