/*
 * Reads every row of wiki_category_name into ContentMeta objects holding id, language, category id
 * and title, and emits the list. It emits null when the offline map store reports no network. A
 * new database is built for each call, and the Room query must run off the main thread. The cursor
 * and pooled statement are released in the finally block before the database closes. An empty
 * table gives an empty list, not null.
 */
package app.model;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.data.AppDatabaseFactory;
import app.data.ContentMeta;
import app.data.TrackDao;

import io.reactivex.functions.Function;

import com.aerostatmaps.tenerife.db.AppDatabase;

import java.util.ArrayList;

public final class WikiCategoryLoader implements Function<Object, Object> {
    public final MainModel model;

    public WikiCategoryLoader(MainModel model) {
        this.model = model;
    }

    @Override
    public final Object apply(Object value) {
        // Without network no database is opened, and null is returned.
        if (!model.offlineMapStore.hasNetwork) {
            return null;
        }
        AppDatabase db = AppDatabaseFactory.buildDatabase(model.context, false);
        TrackDao trackDao = db.trackDao();
        // The query has no WHERE clause, so rows of every language arrive together in whatever
        // order SQLite returns them.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM wiki_category_name", 0);
        trackDao.database.assertNotMainThread();
        Cursor cursor = DBUtil.query(trackDao.database, statement, false, null);
        ArrayList<ContentMeta> list;
        try {
            // getColumnIndexOrThrow fails at once if the table lacks any of the four columns.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int langIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lang");
            int catIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catid");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            // The list is presized to the row count.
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
            cursor.close();
            statement.release();
        }
        // The database closes only after the cursor and statement have been released.
        db.close();
        return list;
    }
}
