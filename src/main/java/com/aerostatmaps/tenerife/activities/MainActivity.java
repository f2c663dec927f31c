/*
 * Hosts the main map screen. onCreate builds the controller, the marker model, the main model and
 * billing, arms the reminder alarm, registers a receiver for download events and starts the model.
 * The public show, onDataLoaded and refresh methods draw model results through the controller. On
 * resume, a stored region id that differs from the model's brings up a dialog. changeRegion then
 * handles the old region's graph file and replaces the model with a new one over the same marker
 * model.
 */
package com.aerostatmaps.tenerife.activities;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;

import app.data.ContentMeta;
import app.data.MenuItem;
import app.data.Point;
import app.model.FileDeleteOnConfirm;
import app.model.MainModel;
import app.model.RemovalErrorConsumer;
import app.prefs.Settings;
import app.tour.guide.fragments.AttractionsListFragment;
import app.tour.guide.fragments.InfoFragment;
import app.tour.guide.fragments.RouteFragment;
import app.ui.ChangeRegionListener;
import app.ui.EmailClickListener;
import app.ui.MainScreenController;
import app.ui.MenuListHolder;
import app.ui.RateClickListener;
import app.util.AlarmScheduler;
import app.util.AppUtils;
import app.util.BillingManager;
import app.util.Language;
import app.util.MarkerModel;
import app.util.ResourceNames;

import com.aerostatmaps.tenerife.R;
import com.aerostatmaps.tenerife.myobjects.RegionItem;
import com.graphhopper.GHResponse;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import java.io.File;

/**
 * The main screen: the model's view, drawn through MainScreenController.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * These are public so that the model, fragments and tests can reach the screen's parts
     * directly.
     */
    public MainScreenController controller;
    public MainModel model;
    public MarkerModel markerModel;
    public BillingManager billingManager;
    /**
     * Holds the last route passed to showRoute, whether or not the route fragment could show it
     * then.
     */
    public GHResponse routeResponse;

    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The graph and picture events load their data into the current model.
            if ("graph_downloaded".equals(action)) {
                model.loadGraph();
            } else if ("pics_downloaded".equals(action)) {
                model.loadPictures();
            } else {
                // Given the filter set up in onCreate, this branch handles
                // DownloadManager.ACTION_DOWNLOAD_COMPLETE, and the model's downloads are run
                // again.
                model.startDownloads();
            }
        }
    };

    @Override
    protected void attachBaseContext(Context base) {
        // The locale is applied before the base context is attached, so every resource lookup in
        // this activity, including the layout inflated in onCreate, uses Language.getLanguage2.
        super.attachBaseContext(AppUtils.applyLocale(base, Language.getLanguage2()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        controller = new MainScreenController(this);
        controller.regionButton.setOnClickListener(this);
        findViewById(R.id.main_pro).setOnClickListener(this);
        // The marker model comes first because the main model takes it as a constructor argument.
        markerModel = new MarkerModel(this, new MapboxMap());
        model = new MainModel(this, markerModel);
        billingManager = new BillingManager(this);
        new AlarmScheduler(this).scheduleAlarm();
        IntentFilter filter = new IntentFilter("graph_downloaded");
        filter.addAction("pics_downloaded");
        filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // The receiver stays registered until onDestroy unregisters it.
        registerReceiver(receiver, filter);
        // The model is started last, once the controller, the marker model and the receiver all
        // exist.
        model.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from the region picker with another region: ask about the old region's data
        if (!model.regionId.equals(Settings.getId())) {
            // The old graph file is resolved from the model's region id before the dialog opens.
            // This lets both buttons act on the old region's file even though the settings already
            // hold the new id.
            File oldGraph = new File(getExternalFilesDir(null), "graph" + ResourceNames.decodeId(model.regionId) + ".zip");
            new AlertDialog.Builder(this).setMessage(R.string.delete_old_region)
                    .setPositiveButton(R.string.yes, (dialog, which) -> changeRegion(true, oldGraph))
                    .setNegativeButton(R.string.no, (dialog, which) -> changeRegion(false, oldGraph))
                    .show();
        }
    }

    /**
     * The delete flag goes into MainModel.io, and the old model handles the outcome:
     * FileDeleteOnConfirm acts on the old graph, and RemovalErrorConsumer takes errors. The old
     * region's markers are cleared before the replacement model starts and draws its own.
     */
    public void changeRegion(boolean delete, File oldGraph) {
        MainModel.io(delete).subscribe(new FileDeleteOnConfirm(model, oldGraph), new RemovalErrorConsumer(model));
        markerModel.clearMarkers();
        model = new MainModel(this, markerModel);
        model.start();
    }

    @Override
    protected void onDestroy() {
        // This undoes the registration made in onCreate.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Any other view, such as the region button registered in onCreate, opens the region menu
        // dialog.
        if (view.getId() == R.id.main_category_search) {
            controller.showSearch(false);
        } else if (view.getId() == R.id.main_pro) {
            billingManager.startPurchase();
        } else {
            new AlertDialog.Builder(this).setTitle(R.string.region)
                    .setPositiveButton(R.string.change_region, new ChangeRegionListener(controller))
                    .setNeutralButton(R.string.write_support, new EmailClickListener(controller))
                    .setNegativeButton(R.string.rate_app, new RateClickListener(controller))
                    .show();
        }
    }

    public void showPoint(Point point) {
        InfoFragment info = controller.getInfoFragment();
        // The info fragment is shown directly only when showInfo returns false and the fragment
        // exists.
        if (!controller.showInfo(point.uid, new LatLng(point.lat, point.lng)) && info != null) {
            info.show();
        }
    }

    /**
     * The region is used only for the message text. The positive button opens region changing as
     * the menu dialog does, and "no" just closes.
     */
    public void offerRegion(RegionItem region) {
        new AlertDialog.Builder(this).setMessage(getString(R.string.offer_region, region.name))
                .setPositiveButton(R.string.change_region, new ChangeRegionListener(controller))
                .setNegativeButton(R.string.no, null)
                .show();
    }

    // The wiki categories as chips; a chip loads its places
    public void showCategories() {
        // Old chips are removed first, so repeated calls don't pile up. The chips keep the order
        // of secondaryItems.
        controller.categoriesContainer.removeAllViews();
        for (ContentMeta meta : model.secondaryItems) {
            CheckBox chip = new CheckBox(this);
            chip.setText(meta.title);
            // Each chip captures its own entry, so a click loads that category's id and title.
            chip.setOnClickListener(v -> model.loadLayer(meta.catId, meta.title));
            controller.categoriesContainer.addView(chip);
        }
        // The scroll view is made visible even when there are no entries.
        controller.showScrollView(View.VISIBLE);
    }

    public void showError() {
        controller.hideProgress();
        controller.showMessageDialog(getString(R.string.error_no_data));
    }

    public void onDataLoaded() {
        controller.hideProgress();
        // The first menu item's localized name becomes the category title. With an empty menu,
        // only the progress bar is hidden.
        if (!model.menuItems.isEmpty()) {
            controller.showCategory(MenuItem.localizedName(model.menuItems.get(0)));
            controller.showAttractionsList();
        }
    }

    public void showProgress(int progress) {
        controller.progressBar.setVisibility(View.VISIBLE);
        controller.progressBar.setProgress(progress);
    }

    public void showRoute(GHResponse response) {
        routeResponse = response;
        RouteFragment fragment = controller.getRouteFragment();
        controller.showRoute();
        // A fragment that is missing or not attached gets nothing here. The response is still kept
        // in routeResponse.
        if (fragment != null && fragment.isAdded()) {
            fragment.show(response);
        }
    }

    public void refresh() {
        // While the model is still loading, the progress bar stays visible.
        if (!model.loading) {
            controller.hideProgress();
        }
    }

    public void showMessage(String message) {
        controller.showToast(message);
    }

    public MenuListHolder getMenuListHolder() {
        AttractionsListFragment fragment = controller.getAttractionsFragment();
        // Returns null until the attractions fragment exists and is attached. The offline test
        // waits on this turning non-null.
        return fragment != null && fragment.isAdded() ? fragment.holder : null;
    }
}
