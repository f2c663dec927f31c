package app.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

public final class PointDao {
    public final RoomDatabase database;

    public PointDao(RoomDatabase database) {
        super();
        this.database = database;
    }

    /**
     * A null catId is bound as SQL NULL, and cat_id=NULL matches no rows, so the result is an
     * empty list.
     */
    public List<Point> getPointsByCategory(String catId) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM points WHERE cat_id=?", 1);
        if (catId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, catId);
        }

        database.assertNotMainThread();
        // Cursor and statement are released in the finally block whatever happens while reading.
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            return readPoints(cursor);
        }
        finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Finds the points whose title contains name, for example the wiki category title "Museum";
     * LIKE matching ignores ASCII case.
     */
    public List<Point> findByName(String name) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM points WHERE title LIKE ?", 1);
        statement.bindString(1, "%" + name + "%");
        database.assertNotMainThread();
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            return readPoints(cursor);
        }
        finally {
            cursor.close();
            statement.release();
        }
    }

    // Reads every row of a points query
    private static List<Point> readPoints(Cursor cursor) {
        // Column indexes are resolved once from the cursor before the loop starts.
        int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int title = CursorUtil.getColumnIndexOrThrow(cursor, "title");
        int icon = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
        int lat = CursorUtil.getColumnIndexOrThrow(cursor, "lat");
        int lng = CursorUtil.getColumnIndexOrThrow(cursor, "lng");
        int uid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
        int lang = CursorUtil.getColumnIndexOrThrow(cursor, "lang");
        int rp = CursorUtil.getColumnIndexOrThrow(cursor, "rp");
        int cat_id = CursorUtil.getColumnIndexOrThrow(cursor, "cat_id");
        int desc = CursorUtil.getColumnIndexOrThrow(cursor, "desc");
        int descu = CursorUtil.getColumnIndexOrThrow(cursor, "descu");
        int fav = CursorUtil.getColumnIndexOrThrow(cursor, "fav");
        int owner = CursorUtil.getColumnIndexOrThrow(cursor, "owner");
        int pic_a = CursorUtil.getColumnIndexOrThrow(cursor, "pic_a");

        // The list is sized to the cursor's row count; when nothing matches, an empty list is
        // returned.
        ArrayList<Point> category_points = new ArrayList<>(cursor.getCount());
        while(cursor.moveToNext()) {
            Point add_point = new Point();
            add_point.id = cursor.getInt(id);
            // The title column fills Point.name, and a NULL string column gives null here, not
            // the empty default.
            add_point.name = cursor.getString(title);
            add_point.icon = cursor.getString(icon);
            add_point.lat = cursor.getDouble(lat);
            add_point.lng = cursor.getDouble(lng);
            // Nullable integer columns are checked with isNull first, because getInt would
            // turn NULL into 0.
            if(cursor.isNull(uid)) {
                add_point.uid = null;
            } else {
                Integer uidValue = Integer.valueOf(cursor.getInt(uid));
                add_point.uid = uidValue;
            }

            add_point.lang = cursor.getString(lang);
            if(cursor.isNull(rp)) {
                add_point.rating = null;
            } else {
                Integer ratingValue = Integer.valueOf(cursor.getInt(rp));
                add_point.rating = ratingValue;
            }

            // The cat_id column, which is also the filter value, is stored in mapId.
            if(cursor.isNull(cat_id)) {
                add_point.mapId = null;
            } else {
                // Integer.valueOf boxes the value so that mapId can tell a real 0 from a
                // missing value.
                Integer mapIdValue = Integer.valueOf(cursor.getInt(cat_id));
                add_point.mapId = mapIdValue;
            }

            add_point.desc = cursor.getString(desc);
            add_point.descu = cursor.getString(descu);
            if(cursor.isNull(fav)) {
                add_point.fav = null;
            } else {
                Integer favValue = Integer.valueOf(cursor.getInt(fav));
                add_point.fav = favValue;
            }

            add_point.owner = cursor.getString(owner);
            add_point.pic_a = cursor.getString(pic_a);
            category_points.add(add_point);
        }

        return category_points;
    }
}
