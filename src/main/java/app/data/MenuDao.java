/*
 * Reads the whole list_menu table through Room's low-level query helpers and turns each row into a
 * MenuItem with a menu id and names in seven languages. The DAO keeps the RoomDatabase it was
 * constructed with and uses it for both the main-thread check and the query. The statement comes
 * from Room's shared pool and goes back to it once the cursor is closed.
 */
package app.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

public final class MenuDao {
    public final RoomDatabase database;

    public MenuDao(RoomDatabase database) {
        super();
        this.database = database;
    }

    /**
     * Returns an empty list, not null, when the table has no rows. Throws when called on the main
     * thread unless the database allows main-thread queries.
     */
    public List<MenuItem> getMenuItems() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM list_menu", 0);

        database.assertNotMainThread();
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            // Every column index is looked up once, before the loop. getColumnIndexOrThrow throws
            // if the table lacks any listed column, including columns whose values end up outside
            // the item.
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int menu_id = CursorUtil.getColumnIndexOrThrow(cursor, "mid");
            int ru_id = CursorUtil.getColumnIndexOrThrow(cursor, "mru");
            int en_id = CursorUtil.getColumnIndexOrThrow(cursor, "men");
            int de_id = CursorUtil.getColumnIndexOrThrow(cursor, "mde");
            int fr_id = CursorUtil.getColumnIndexOrThrow(cursor, "mfr");
            int it_id = CursorUtil.getColumnIndexOrThrow(cursor, "mit");
            int pt_id = CursorUtil.getColumnIndexOrThrow(cursor, "mpt");
            int es_id = CursorUtil.getColumnIndexOrThrow(cursor, "mes");
            int ja_id = CursorUtil.getColumnIndexOrThrow(cursor, "mja");
            int ko_id = CursorUtil.getColumnIndexOrThrow(cursor, "mko");
            int zh_id = CursorUtil.getColumnIndexOrThrow(cursor, "mzh");
            int primary_menu_id = CursorUtil.getColumnIndexOrThrow(cursor, "primmid");
            int type_id = CursorUtil.getColumnIndexOrThrow(cursor, "tid");

            // The initial capacity comes from the cursor's row count.
            ArrayList<MenuItem> items = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                MenuItem item = new MenuItem();

                cursor.getInt(id);
                String menuIdText = cursor.getString(menu_id);
                String ruText = cursor.getString(ru_id);
                String enText = cursor.getString(en_id);
                String deText = cursor.getString(de_id);
                String frText = cursor.getString(fr_id);
                String itText = cursor.getString(it_id);
                String ptText = cursor.getString(pt_id);
                String esText = cursor.getString(es_id);
                cursor.getString(ja_id);
                cursor.getString(ko_id);
                cursor.getString(zh_id);
                if(!cursor.isNull(primary_menu_id)) {
                    cursor.getInt(primary_menu_id);
                }

                if(!cursor.isNull(type_id)) {
                    cursor.getInt(type_id);
                }

                // Only the menu id and the seven names that MenuItem has fields for are stored. A
                // NULL text column arrives here as null.
                item.menuId = menuIdText;
                item.nameRu = ruText;
                item.nameEn = enText;
                item.nameDe = deText;
                item.nameFr = frText;
                item.nameIt = itText;
                item.namePt = ptText;
                item.nameEs = esText;
                items.add(item);
            }

            return items;
        }
        finally {
            // Runs even when mapping a row throws, so the cursor is closed and the pooled
            // statement released on every path.
            cursor.close();
            statement.release();
        }
    }
}
