/*
 * Runs a full-text prefix search over the virtual_addr table for the words of the query, and
 * appends each match as a point to the list it receives. The model's address index splits the
 * query into words. The words are joined into one MATCH expression and bound as the single
 * argument of a Room query. The database is opened for each call and closed in the finally block,
 * together with the cursor and the pooled statement. The DAO asserts that it is not on the main
 * thread, so apply must run on a background scheduler.
 */
package app.model;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import android.database.Cursor;

import app.data.AppDatabaseFactory;
import app.data.GeoRecord;
import app.data.PlaceDao;
import app.data.Point;

import app.util.AddressIndex;
import app.util.MarkerModel;

import io.reactivex.functions.Function;

import com.aerostatmaps.tenerife.db.AppDatabase;

import java.util.ArrayList;
import java.util.List;

public final class AddressSearchFunction implements Function<Object, Object> {
    public final MainModel model;
    public final String query;

    public AddressSearchFunction(MainModel model, String query) {
        this.model = model;
        this.query = query;
    }

    @Override
    public final Object apply(Object value) {
        // The incoming value is the list that results are added to, and that same list object is
        // returned with the new points at its end.
        List result = (List) value;
        AddressIndex index = model.addressIndex;
        List<String> words = index.splitWords(query);
        // Each word gets a trailing "*" for prefix matching; words "a","b" give "a* b*".
        String[] vars = new String[]{words.get(0) + "*"};
        for (int i = 1; i < words.size(); i++) {
            vars[0] = vars[0] + " " + words.get(i) + "*";
        }
        AppDatabase db = AppDatabaseFactory.buildDatabase(index.context, false);
        PlaceDao placeDao = db.placeDao();
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT ");
        builder.append("*");
        builder.append(" FROM virtual_addr WHERE search MATCH ");
        // One placeholder makes the SQL end in "MATCH ?".
        StringUtil.appendPlaceholders(builder, 1);
        // The statement comes from Room's shared pool with one argument slot, and it must be
        // released, which the finally block does.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(builder.toString(), 1);
        int argIndex = 1;
        // Bind indexes are 1-based, so this single pass binds the expression at index 1. A null
        // expression would be bound as SQL NULL.
        for (int i = 0; i < 1; i++) {
            String arg = vars[i];
            if (arg == null) {
                statement.bindNull(argIndex);
            } else {
                statement.bindString(argIndex, arg);
            }
            argIndex++;
        }
        // This throws if apply is called on the main thread.
        placeDao.database.assertNotMainThread();
        Cursor cursor = DBUtil.query(placeDao.database, statement, false, null);
        ArrayList<GeoRecord> addresses;
        try {
            int addrIndex = CursorUtil.getColumnIndexOrThrow(cursor, "addr");
            int searchIndex = CursorUtil.getColumnIndexOrThrow(cursor, "search");
            int latIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lat");
            int lngIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lng");
            // The list is presized to the row count, so adding rows does not grow it.
            addresses = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                GeoRecord geo = new GeoRecord();
                geo.name = cursor.getString(addrIndex);
                cursor.getString(searchIndex);
                geo.latitude = cursor.getDouble(latIndex);
                geo.longitude = cursor.getDouble(lngIndex);
                addresses.add(geo);
            }
        } finally {
            // The cursor is closed before the statement returns to the pool, and the database
            // closes last.
            cursor.close();
            statement.release();
            db.close();
        }
        List<Point> points = new ArrayList();
        for (GeoRecord geo : addresses) {
            Point point = new Point();
            point.name = geo.name;
            point.lat = geo.latitude;
            point.lng = geo.longitude;
            // Rows carry no uid, so each point gets a new one here, and a repeated search gives
            // the same address a different uid.
            point.uid = MarkerModel.createUid();
            points.add(point);
        }
        result.addAll(points);
        return result;
    }
}
