/*
 * Loads rows of the points table into Point objects, either by exact category id or by a substring
 * match on the title. Each query borrows a pooled Room statement, binds one argument and runs it
 * on the constructor's database after a main-thread check. Both queries hand the cursor to one
 * shared row mapper, and the cursor is closed and the statement released afterwards whatever
 * happens.
 */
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
     * A null catId is bound as SQL NULL. Since cat_id=NULL is never true in SQL, that case returns
     * an empty list.
     */
    public List<Point> getPointsByCategory(String catId) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM points WHERE cat_id=?", 1);
        if (catId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, catId);
        }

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

    /**
     * Finds the points whose title contains name, for example the wiki category title "Museum";
     * LIKE matching ignores ASCII case.
     */
    public List<Point> findByName(String name) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM points WHERE title LIKE ?", 1);
        // Wildcards go on both sides, so "use" matches "Museum". A % or _ inside name also acts as
        // a wildcard, and a null name becomes the text "null".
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
        // Column indexes are resolved once per query, so a missing column throws before any row is
        // read.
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

        // The list is sized from the row count and filled in cursor order.
        ArrayList<Point> points = new ArrayList<>(cursor.getCount());
        while(cursor.moveToNext()) {
            Point point = new Point();
            point.id = cursor.getInt(id);
            // Column names differ from field names here: title fills name, rp fills rating, and
            // cat_id fills mapId.
            point.name = cursor.getString(title);
            point.icon = cursor.getString(icon);
            point.lat = cursor.getDouble(lat);
            point.lng = cursor.getDouble(lng);
            // Each nullable integer column is checked before reading, because getInt cannot return
            // null and would not show that the value was absent.
            if(cursor.isNull(uid)) {
                point.uid = null;
            } else {
                point.uid = cursor.getInt(uid);
            }

            point.lang = cursor.getString(lang);
            if(cursor.isNull(rp)) {
                point.rating = null;
            } else {
                point.rating = cursor.getInt(rp);
            }

            if(cursor.isNull(cat_id)) {
                point.mapId = null;
            } else {
                // The value is boxed so that mapId can tell a real 0 from a
                // missing value.
                point.mapId = cursor.getInt(cat_id);
            }

            point.desc = cursor.getString(desc);
            point.descu = cursor.getString(descu);
            if(cursor.isNull(fav)) {
                point.fav = null;
            } else {
                point.fav = cursor.getInt(fav);
            }

            point.owner = cursor.getString(owner);
            point.pic_a = cursor.getString(pic_a);
            points.add(point);
        }

        return points;
    }
}
