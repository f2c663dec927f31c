/*
 * Loads and holds the main screen's data. start fetches the region's files in sequence, and once
 * every registered file exists, loadContent reads the config and regions and launches the menu,
 * attractions, wiki, ad-tracking and download work. Each chain begins with io(), does its blocking
 * database or file work off the main thread, and switches to the main scheduler before handing
 * results to the activity. The point lists are shared state that search, updateMarkers and the
 * attractions list all read.
 */
package app.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import app.data.AppDatabaseFactory;
import app.data.ContentMeta;
import app.data.MenuItem;
import app.data.Point;
import app.prefs.Settings;
import app.util.AddressIndex;
import app.util.ConfigFile;
import app.util.DownloadHelper;
import app.util.GraphHopperHolder;
import app.util.Language;
import app.util.MarkerModel;
import app.util.OfflineMapStore;
import app.util.ResourceNames;

import com.aerostatmaps.tenerife.activities.MainActivity;
import com.aerostatmaps.tenerife.db.AppDatabase;
import com.aerostatmaps.tenerife.myobjects.RegionItem;
import com.aerostatmaps.tenerife.myobjects.RoutePoints;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The main screen's data: each feature is a chain of the steps in this package, run on the io
 * scheduler, whose results reach the view on the main thread.
 */
public class MainModel {
    /**
     * Runs work by posting it to a Handler on the main looper, so every step after observeOn(main)
     * runs on the UI thread.
     */
    public final Scheduler main = Schedulers.from(new Handler(Looper.getMainLooper())::post);
    // list_menu's type of the attractions, searched by the search panel
    public static final int ATTRACTIONS_TID = 4;

    /**
     * Holds the same activity as the activity field.
     */
    public MainActivity view;
    public MainActivity activity;
    public Context context;
    /**
     * Read once, when the model is built, so Settings.init must have run first; later changes to
     * the stored id are not seen here.
     */
    public String regionId = Settings.getId();
    public OfflineMapStore offlineMapStore;
    public GraphHopperHolder graphHopperHolder;
    public AddressIndex addressIndex;
    public DataSource dataSource = new DataSource();
    public MarkerModel markerModel;
    public ConfigFile config;
    public LatLngBounds mapBounds;
    public List<RegionItem> regions;
    public RoutePoints routePoints = new RoutePoints();
    public boolean loading;

    public List<MenuItem> menuItems = new ArrayList<>();
    public List<Point> points = new ArrayList<>();
    public List<Point> topRated = new ArrayList<>();
    public List<ContentMeta> secondaryItems = new ArrayList<>();
    /**
     * Layer lists that updateMarkers merges with points into one marker list.
     */
    public List<Point> points20 = new ArrayList<>();
    public List<Point> points19 = new ArrayList<>();
    public List<Point> points51 = new ArrayList<>();
    public List<Point> points8 = new ArrayList<>();
    public List<Point> points18 = new ArrayList<>();
    public List<Point> points105 = new ArrayList<>();
    public List<Point> points103 = new ArrayList<>();

    public MainModel(MainActivity activity_, MarkerModel markerModel_) {
        view = activity_;
        activity = activity_;
        context = activity_.getApplicationContext();
        markerModel = markerModel_;
        offlineMapStore = new OfflineMapStore(context);
        graphHopperHolder = new GraphHopperHolder(context);
        addressIndex = new AddressIndex(context);
    }

    public static List<RegionItem> readRegions(Context context) throws IOException {
        String name = ResourceNames.getRegionsFileName(Language.getLanguage2());
        try (InputStreamReader reader = new InputStreamReader(context.getAssets().open(name), "UTF-8")) {
            return new Gson().fromJson(reader, new TypeToken<List<RegionItem>>() {}.getType());
        }
    }

    /**
     * Wraps a value so the chain after it runs on the io scheduler; the value only seeds the first
     * map step.
     */
    public static Observable<Object> io(Object value) {
        return Observable.just(value).subscribeOn(Schedulers.io());
    }

    // Region files: fetched at start, then the region's content loads
    public void start() {
        setLoading(true);
        offlineMapStore.progress.observeOn(main).subscribe(new ProgressConsumer(this));
        // The file steps run one after another on the same io worker, each as a map, so a thrown
        // error skips the rest and reaches ErrorHandler. The filter drops the event unless every
        // registered file exists, so loadContent runs only with a complete store.
        io(true).map(new SqliteFileRequest(this))
                .map(new JsonFileRequest(this))
                .map(new MapboxFileRequest(this))
                .map(new PicsZipRequest(this))
                .map(new BigPicsZipRequest(this))
                .observeOn(main)
                .doOnNext(new MapStoreReadyCheck(this))
                .filter(ready -> offlineMapStore.isReady())
                .subscribe(ready -> loadContent(), new ErrorHandler(this));
    }

    /**
     * Config and regions are read here before the load chains start. Each chain then subscribes on
     * its own io worker, so they may finish in any order.
     */
    public void loadContent() throws IOException {
        config = new ConfigFile(context);
        HashMap<String, Double> bounds = config.getMapBounds();
        if (bounds != null) {
            // The camera moves only when the config holds bounds; otherwise mapBounds stays null.
            mapBounds = LatLngBounds.from(bounds.get("lu"), bounds.get("ru"), bounds.get("ld"), bounds.get("rd"));
            markerModel.map.moveCamera(mapBounds, 14);
        }
        regions = readRegions(context);
        loadMenu();
        loadAttractionsCategory();
        loadWikiCategories();
        checkAdTracking();
        startDownloads();
    }

    // Asks the download manager for the files still missing, from the routing graph on
    public void startDownloads() {
        new DownloadHelper(context, offlineMapStore, config).startDownload(ResourceNames.getV4Url(), ResourceNames.getGraphZipName(), 2);
    }

    public void loadGraph() {
        setLoading(true);
        File zip = new File(context.getExternalFilesDir(null), ResourceNames.getGraphZipName());
        // doOnNext runs only after the unzip step returns, so a failed unzip leaves the zip in
        // place. The loaded graph and model reset reach ModelRefreshConsumer on main.
        io(true).map(new UnzipFunction(this, zip))
                .doOnNext(new FileDeleteConsumer(zip))
                .map(new GraphHopperLoader(this))
                .map(new ModelResetFunction(this))
                .observeOn(main)
                .subscribe(new ModelRefreshConsumer(this), new ErrorHandler(this));
    }

    public void loadPictures() {
        // The unzip result is ignored; only errors are logged.
        io(true).map(new UnzipFunction(this, new File(context.getExternalFilesDir(null), ResourceNames.getPicsZipName())))
                .observeOn(main)
                .subscribe(NoOpBooleanConsumer.INSTANCE, MainErrorLogger.INSTANCE);
    }

    public void loadMenu() {
        // Opens and closes the database inside the io step, so the read never touches the main
        // thread.
        io(true).map(value -> {
            AppDatabase db = AppDatabaseFactory.buildDatabase(context, false);
            List<MenuItem> items = db.menuDao().getMenuItems();
            db.close();
            return items;
        }).map(new ListSorter(this)).observeOn(main).subscribe(new NonEmptyListConsumer(this), MainErrorConsumer.INSTANCE);
    }

    public void loadAttractionsCategory() {
        // Two stages: the attractions' category id is read first, and loadAttractions then starts
        // a second chain with it.
        io(true).map(new MenuTitleLoader(this)).observeOn(main)
                .subscribe(catId -> loadAttractions((String) catId), CatLoadErrorLogger.INSTANCE);
    }

    public void loadAttractions(String catId) {
        io(true).map(new ModelLookupFunction(this, catId))
                .map(new TopRatedFilterFunction(this))
                .observeOn(main)
                .subscribe(new ListAssignConsumer(this), MainErrorLogger.INSTANCE);
    }

    public void loadWikiCategories() {
        io(true).map(new WikiCategoryLoader(this))
                .map(new LanguageSortFunction(this))
                .observeOn(main)
                .doOnNext(new SecondaryListConsumer(this))
                .subscribe(items -> view.showCategories(), ErrorLogConsumer.INSTANCE);
    }

    // A wiki category's places, kept as the layer of its type
    public void loadLayer(int catId, String title) {
        // The pair carries the category id and title through the chain, and PairListFilter gets an
        // empty query.
        io(new Pair<>(catId, title)).map(new PairPlacesFunction(this))
                .map(new PairListFilter(this, ""))
                .observeOn(main)
                .doOnNext(new PointsListConsumer(this))
                .subscribe(pair -> updateMarkers(), MainErrorLogger.INSTANCE);
    }

    public void checkAdTracking() {
        // With no observeOn, the setting is written on the io thread. The stored value is the
        // negation, so a limited-tracking result of true saves false.
        io(true).map(new AdTrackingCheck(this))
                .subscribe(limited -> Settings.putBoolean("is_ad_tracking_enabled", !(Boolean) limited), ErrorLogConsumer.INSTANCE);
    }

    // Search panel: the attractions by name, then coordinates, then addresses
    public void search(String query, Consumer<Object> onStatus) {
        // Searches a copy of points, so changes to the shared list while the chain runs don't
        // affect it. ListResultConsumer sees the results before StatusFunction turns them into the
        // status that onStatus gets on main.
        io(new ArrayList<>(points)).map(new ListFilterFunction(this, query))
                .map(new CoordinateParseFunction(this, query))
                .map(new AddressSearchFunction(this, query))
                .doOnNext(new ListResultConsumer(this, ATTRACTIONS_TID))
                .map(new StatusFunction(this))
                .observeOn(main)
                .subscribe(onStatus, FilterErrorConsumer.INSTANCE);
    }

    public void checkResults(Consumer<Object> onReady) {
        // No schedulers are used, so onReady runs on the caller's thread before this returns.
        Observable.just(true).map(new DataReadyFunction(this)).subscribe(onReady, FilterErrorConsumer.INSTANCE);
    }

    // A picked point outside the map offers the region that holds it
    public void findRegion(LatLng latLng, Consumer<Object> onRegion) {
        // Also synchronous: onRegion runs on the calling thread before this returns.
        Observable.just(latLng).map(new NearestRegionFinder(this)).subscribe(onRegion, ErrorLogConsumer.INSTANCE);
    }

    public void route() {
        // Routing runs on io, and the response is handed to RouteResponseConsumer on main.
        io(true).map(new RouteFunction(this)).observeOn(main).subscribe(new RouteResponseConsumer(this), ErrorLogConsumer.INSTANCE);
    }

    public void filter(List<Point> list, String query, Consumer<Object> onFiltered) {
        io(list).map(new ListFilterFunction(this, query)).observeOn(main).subscribe(onFiltered, FilterErrorConsumer.INSTANCE);
    }

    // Points whose name holds the query, ignoring case
    public List<Point> filterList(List<Point> list, String query) {
        // The query and the names are lowered with the same default locale. An empty query matches
        // every point that has a name, and points with a null name never match. For example, "mus"
        // keeps "Museum" and "Music Hall".
        String lower = query.toLowerCase(Locale.getDefault());
        List<Point> result = new ArrayList<>();
        for (Point point : list) {
            if (point.name != null && point.name.toLowerCase(Locale.getDefault()).contains(lower)) {
                result.add(point);
            }
        }
        return result;
    }

    public List<Point> lookup(String catId) {
        // Uses a fresh database per call and closes it before returning; callers run this inside
        // io chains.
        AppDatabase db = AppDatabaseFactory.buildDatabase(context, false);
        List<Point> result = db.pointDao().getPointsByCategory(catId);
        db.close();
        return result;
    }

    public void refreshList() {
        // Runs synchronously, so the adapter is updated before the markers are redrawn.
        Observable.just(points).map(ToListFunction.INSTANCE).subscribe(new ListAdapterUpdater(this), MainErrorLogger.INSTANCE);
        updateMarkers();
    }

    // The markers of the attractions and of every loaded layer
    public void updateMarkers() {
        // A new list, so appending the layers never alters points itself.
        List<Point> all = new ArrayList<>(points);
        for (List<Point> layer : new List[]{points20, points19, points51, points8, points18, points105, points103}) {
            all.addAll(layer);
        }
        // The zoom is truncated to an int, so 13.8 becomes 13.
        markerModel.update((int) markerModel.map.getZoom(), all);
    }

    public void setLoading(boolean loading_) {
        loading = loading_;
    }
}
