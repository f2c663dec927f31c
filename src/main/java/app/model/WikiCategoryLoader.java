package app.model;

import android.database.Cursor;

import app.data.AppDatabaseFactory;
import app.data.ContentMeta;
import app.data.TrackDao;

import io.reactivex.functions.Function;

import com.aerostatmaps.tenerife.db.AppDatabase;

import java.util.ArrayList;

/**
 * Loads every row of wiki_category_name as ContentMeta, or returns null when there is no network.
 */
public final class WikiCategoryLoader implements Function<Object, Object> {
    public final MainModel model;

    public WikiCategoryLoader(MainModel model) {
        this.model = model;
    }

    @Override
    public final Object apply(Object value) {
        MainModel model = this.model;
        Boolean find = (Boolean) value;
        // Without network null is returned, not an empty list, so callers must handle null.
        if (!model.offlineMapStore.hasNetwork) {
            return null;
        }
        AppDatabase db = AppDatabaseFactory.buildDatabase(model.context, false);
        TrackDao trackDao = db.trackDao();
        a.t.f_2 statement = a.t.f_2.g("SELECT * FROM wiki_category_name", 0);
        trackDao.database.a();
        Cursor cursor = a.t.i.b_2.a(trackDao.database, statement, false, null);
        ArrayList<ContentMeta> list;
        try {
            int idIndex = a.s.a_2.j(cursor, "id");
            int langIndex = a.s.a_2.j(cursor, "lang");
            int catIdIndex = a.s.a_2.j(cursor, "catid");
            int titleIndex = a.s.a_2.j(cursor, "title");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ContentMeta meta = new ContentMeta();
                meta.id = cursor.getInt(idIndex);
                meta.language = cursor.getString(langIndex);
                meta.catId = cursor.getInt(catIdIndex);
                meta.title = cursor.getString(titleIndex);
                list.add(meta);
            }
        } finally {
            // Closing in finally releases the cursor and statement even if a column read throws.
            cursor.close();
            statement.H();
        }
        // The database is closed only after the cursor is done.
        db.b();
        return list;
    }
}
