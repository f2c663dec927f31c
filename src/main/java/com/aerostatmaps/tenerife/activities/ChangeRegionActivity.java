/*
 * Shows the regions from MainModel.readRegions in a plain list whose rows are labelled by
 * RegionItem.toString. Tapping a row stores that region's id under the "id" setting and closes the
 * screen.
 */
package com.aerostatmaps.tenerife.activities;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.model.MainModel;
import app.prefs.Settings;

import com.aerostatmaps.tenerife.myobjects.RegionItem;

import java.io.IOException;

/**
 * The region picker: a picked region becomes the current one.
 */
public class ChangeRegionActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        setContentView(list);
        try {
            ArrayAdapter<RegionItem> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, MainModel.readRegions(this));
            list.setAdapter(adapter);
            list.setOnItemClickListener((parent, view, position, id) -> {
                // The adapter's item at the tapped position supplies the id. Finishing right away
                // returns to the screen underneath.
                Settings.putString("id", adapter.getItem(position).id);
                finish();
            });
        } catch (IOException e) {
            // If the regions can't be read, no adapter is set and the list stays empty. Only a log
            // line records the failure, and the screen remains open.
            Log.e("ChangeRegion", "Can't read the regions: " + e.getLocalizedMessage());
        }
    }
}
