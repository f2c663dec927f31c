package app.data;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class PointDao {
    public final a.t.d_2 database;

    public PointDao(a.t.d_2 database) {
        super();
        this.database = database;
    }

    /**
     * A null catId is bound as SQL NULL, and cat_id=NULL matches no rows, so the result is an
     * empty list.
     */
    public List<Point> getPointsByCategory(String catId) {
        a.t.f_2 makeshift_category_points = a.t.f_2.g("SELECT * FROM points WHERE cat_id=?", 1);
        if (catId == null) {
            makeshift_category_points.F(1);
        } else {
            makeshift_category_points.G(1, catId);
        }

        a.t.d_2 database = this.database;
        database.a();
        // Cursor and statement are released in the finally block whatever happens while reading.
        Cursor query_category_points = a.t.i.b_2.a(database, makeshift_category_points, false, null);
        try {
            return readPoints(query_category_points);
        }
        finally {
            query_category_points.close();
            makeshift_category_points.H();
        }
    }

    /**
     * Finds the points whose title contains name, for example the wiki category title "Museum";
     * LIKE matching ignores ASCII case.
     */
    public List<Point> findByName(String name) {
        a.t.f_2 makeshift_named_points = a.t.f_2.g("SELECT * FROM points WHERE title LIKE ?", 1);
        makeshift_named_points.G(1, "%" + name + "%");
        database.a();
        Cursor query_named_points = a.t.i.b_2.a(database, makeshift_named_points, false, null);
        try {
            return readPoints(query_named_points);
        }
        finally {
            query_named_points.close();
            makeshift_named_points.H();
        }
    }

    // Reads every row of a points query
    private static List<Point> readPoints(Cursor query_category_points) {
        // Column indexes are resolved once from the cursor before the loop starts.
        int id = a.s.a_2.j(query_category_points, "id");
        int title = a.s.a_2.j(query_category_points, "title");
        int icon = a.s.a_2.j(query_category_points, "icon");
        int lat = a.s.a_2.j(query_category_points, "lat");
        int lng = a.s.a_2.j(query_category_points, "lng");
        int uid = a.s.a_2.j(query_category_points, "uid");
        int lang = a.s.a_2.j(query_category_points, "lang");
        int rp = a.s.a_2.j(query_category_points, "rp");
        int cat_id = a.s.a_2.j(query_category_points, "cat_id");
        int desc = a.s.a_2.j(query_category_points, "desc");
        int descu = a.s.a_2.j(query_category_points, "descu");
        int fav = a.s.a_2.j(query_category_points, "fav");
        int owner = a.s.a_2.j(query_category_points, "owner");
        int pic_a = a.s.a_2.j(query_category_points, "pic_a");

        // The list is sized to the cursor's row count; when nothing matches, an empty list is
        // returned.
        ArrayList<Point> category_points = new ArrayList<>(query_category_points.getCount());
        while(query_category_points.moveToNext()) {
            Point add_point = new Point();
            add_point.id = query_category_points.getInt(id);
            // The title column fills Point.name, and a NULL string column gives null here, not
            // the empty default.
            add_point.name = query_category_points.getString(title);
            add_point.icon = query_category_points.getString(icon);
            add_point.lat = query_category_points.getDouble(lat);
            add_point.lng = query_category_points.getDouble(lng);
            // Nullable integer columns are checked with isNull first, because getInt would
            // turn NULL into 0.
            if(query_category_points.isNull(uid)) {
                add_point.uid = null;
            } else {
                Integer uidValue = Integer.valueOf(query_category_points.getInt(uid));
                add_point.uid = uidValue;
            }

            add_point.lang = query_category_points.getString(lang);
            if(query_category_points.isNull(rp)) {
                add_point.rating = null;
            } else {
                Integer ratingValue = Integer.valueOf(query_category_points.getInt(rp));
                add_point.rating = ratingValue;
            }

            // The cat_id column, which is also the filter value, is stored in mapId.
            if(query_category_points.isNull(cat_id)) {
                add_point.mapId = null;
            } else {
                // Integer.valueOf boxes the value so that mapId can tell a real 0 from a
                // missing value.
                Integer mapIdValue = Integer.valueOf(query_category_points.getInt(cat_id));
                add_point.mapId = mapIdValue;
            }

            add_point.desc = query_category_points.getString(desc);
            add_point.descu = query_category_points.getString(descu);
            if(query_category_points.isNull(fav)) {
                add_point.fav = null;
            } else {
                Integer favValue = Integer.valueOf(query_category_points.getInt(fav));
                add_point.fav = favValue;
            }

            add_point.owner = query_category_points.getString(owner);
            add_point.pic_a = query_category_points.getString(pic_a);
            category_points.add(add_point);
        }

        return category_points;
    }
}
