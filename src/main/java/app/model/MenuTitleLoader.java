/*
 * Reads the list_menu rows whose tid is '4' and emits the menuId of the first row. It emits null
 * when the offline map store reports no network or no row matches. Each call builds its own
 * database and runs a fixed Room query with no arguments. It maps every row into a MenuItem with
 * its per-language names, then releases the cursor and statement and closes the database. Only the
 * first item's menuId leaves the method.
 */
package app.model;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.data.AppDatabaseFactory;
import app.data.MenuDao;
import app.data.MenuItem;

import io.reactivex.functions.Function;

import com.aerostatmaps.tenerife.db.AppDatabase;

import java.util.ArrayList;

public final class MenuTitleLoader implements Function<Object, Object> {
    public final MainModel model;

    public MenuTitleLoader(MainModel model) {
        this.model = model;
    }

    @Override
    public final Object apply(Object value) {
        // The hasNetwork flag gates the whole database read, so without network no database is
        // opened.
        if (!model.offlineMapStore.hasNetwork) {
            return null;
        }
        AppDatabase db = AppDatabaseFactory.buildDatabase(model.context, false);
        MenuDao menuDao = db.menuDao();
        // The tid filter is written into the SQL as a literal, so the statement takes zero bound
        // arguments.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM list_menu WHERE tid='4'", 0);
        // This throws if apply runs on the main thread, so the chain must be on a background
        // scheduler.
        menuDao.database.assertNotMainThread();
        Cursor cursor = DBUtil.query(menuDao.database, statement, false, null);
        ArrayList<MenuItem> items;
        try {
            // getColumnIndexOrThrow fails at once if list_menu lacks any of these fourteen
            // columns.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int menuIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mid");
            int ruIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mru");
            int enIndex = CursorUtil.getColumnIndexOrThrow(cursor, "men");
            int deIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mde");
            int frIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mfr");
            int itIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mit");
            int ptIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mpt");
            int esIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mes");
            int jaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mja");
            int koIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mko");
            int zhIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mzh");
            int primMidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "primmid");
            int tidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tid");
            // The list is presized to the row count.
            items = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                MenuItem item = new MenuItem();
                cursor.getInt(idIndex);
                item.menuId = cursor.getString(menuIdIndex);
                item.nameRu = cursor.getString(ruIndex);
                item.nameEn = cursor.getString(enIndex);
                item.nameDe = cursor.getString(deIndex);
                item.nameFr = cursor.getString(frIndex);
                item.nameIt = cursor.getString(itIndex);
                item.namePt = cursor.getString(ptIndex);
                item.nameEs = cursor.getString(esIndex);
                cursor.getString(jaIndex);
                cursor.getString(koIndex);
                cursor.getString(zhIndex);
                // The primmid and tid columns may hold NULL, and such a column is skipped rather
                // than read as 0.
                if (!cursor.isNull(primMidIndex)) {
                    cursor.getInt(primMidIndex);
                }
                if (!cursor.isNull(tidIndex)) {
                    cursor.getInt(tidIndex);
                }
                items.add(item);
            }
        } finally {
            cursor.close();
            statement.release();
        }
        // The database closes only after the finally block has released the cursor and the
        // statement.
        db.close();
        items.size();
        // An empty result gives null. Otherwise the first row wins, and with no ORDER BY that row
        // depends on the order SQLite returns rows in.
        if (items.size() <= 0) {
            return null;
        }
        return items.get(0).menuId;
    }
}
