package app.model;

import android.database.Cursor;

import app.data.AppDatabaseFactory;
import app.data.MenuDao;
import app.data.MenuItem;

import io.reactivex.functions.Function;

import com.aerostatmaps.tenerife.db.AppDatabase;

import java.util.ArrayList;

/**
 * Maps a Boolean trigger to the menu id of the first list_menu row with tid '4', or null.
 */
public final class MenuTitleLoader implements Function<Object, Object> {
    public final MainModel model;

    public MenuTitleLoader(MainModel model) {
        this.model = model;
    }

    @Override
    public final Object apply(Object value) {
        MainModel model = this.model;
        Boolean find = (Boolean) value;
        // Without network no lookup is made, so the result is null rather than a stale or empty
        // id.
        if (!model.offlineMapStore.hasNetwork) {
            return null;
        }
        AppDatabase db = AppDatabaseFactory.buildDatabase(model.context, false);
        MenuDao menuDao = db.menuDao();
        a.t.f_2 statement = a.t.f_2.g("SELECT * FROM list_menu WHERE tid='4'", 0);
        menuDao.database.a();
        Cursor cursor = a.t.i.b_2.a(menuDao.database, statement, false, null);
        ArrayList<MenuItem> items;
        try {
            int idIndex = a.s.a_2.j(cursor, "id");
            int menuIdIndex = a.s.a_2.j(cursor, "mid");
            int ruIndex = a.s.a_2.j(cursor, "mru");
            int enIndex = a.s.a_2.j(cursor, "men");
            int deIndex = a.s.a_2.j(cursor, "mde");
            int frIndex = a.s.a_2.j(cursor, "mfr");
            int itIndex = a.s.a_2.j(cursor, "mit");
            int ptIndex = a.s.a_2.j(cursor, "mpt");
            int esIndex = a.s.a_2.j(cursor, "mes");
            int jaIndex = a.s.a_2.j(cursor, "mja");
            int koIndex = a.s.a_2.j(cursor, "mko");
            int zhIndex = a.s.a_2.j(cursor, "mzh");
            int primMidIndex = a.s.a_2.j(cursor, "primmid");
            int tidIndex = a.s.a_2.j(cursor, "tid");
            items = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                MenuItem item = new MenuItem();
                // Columns read without storing are still read so every column index is resolved
                // against the cursor.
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
                if (!cursor.isNull(primMidIndex)) {
                    cursor.getInt(primMidIndex);
                }
                if (!cursor.isNull(tidIndex)) {
                    cursor.getInt(tidIndex);
                }
                items.add(item);
            }
        } finally {
            // Cursor and statement are released in finally so a failed read does not leak them.
            cursor.close();
            statement.H();
        }
        db.b();
        items.size();
        // An empty result yields null; with several rows only the first row's menu id is returned.
        if (items.size() <= 0) {
            return null;
        }
        return ((MenuItem) items.get(0)).menuId;
    }
}
