package app.data;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class MenuDao {
    public final a.t.d_2 database;

    public MenuDao(a.t.d_2 database) {
        super();
        this.database = database;
    }

    public List<MenuItem> getMenuItems() {
        a.t.f_2 makeshift_count_cols = a.t.f_2.g("SELECT * FROM list_menu", 0);

        a.t.d_2 database = this.database;
        database.a();
        // The cursor is closed and the query statement released in the finally block, even when
        // reading a row throws.
        Cursor query_result = a.t.i.b_2.a(database, makeshift_count_cols, false, null);
        try {
            // Column indexes are looked up once, before the row loop, and reused for every row.
            int id = a.s.a_2.j(query_result, "id");
            int menu_id = a.s.a_2.j(query_result, "mid");
            int ru_id = a.s.a_2.j(query_result, "mru");
            int en_id = a.s.a_2.j(query_result, "men");
            int de_id = a.s.a_2.j(query_result, "mde");
            int fr_id = a.s.a_2.j(query_result, "mfr");
            int it_id = a.s.a_2.j(query_result, "mit");
            int pt_id = a.s.a_2.j(query_result, "mpt");
            int es_id = a.s.a_2.j(query_result, "mes");
            int ja_id = a.s.a_2.j(query_result, "mja");
            int ko_id = a.s.a_2.j(query_result, "mko");
            int zh_id = a.s.a_2.j(query_result, "mzh");
            int primary_menu_id = a.s.a_2.j(query_result, "primmid");
            int type_id = a.s.a_2.j(query_result, "tid");

            // The initial capacity comes from the cursor's row count.
            ArrayList<MenuItem> menu_id_str = new ArrayList<>(query_result.getCount());
            while (query_result.moveToNext()) {
                MenuItem add_string = new MenuItem();

                // The id, the ja/ko/zh names, the primary menu id and the type id are read but
                // never stored on MenuItem.
                query_result.getInt(id);
                String menuIdText = query_result.getString(menu_id);
                String ruText = query_result.getString(ru_id);
                String enText = query_result.getString(en_id);
                String deText = query_result.getString(de_id);
                String frText = query_result.getString(fr_id);
                String itText = query_result.getString(it_id);
                String ptText = query_result.getString(pt_id);
                String esText = query_result.getString(es_id);
                query_result.getString(ja_id);
                query_result.getString(ko_id);
                query_result.getString(zh_id);
                // The null checks skip getInt on null cells; the result is discarded either way.
                if(!query_result.isNull(primary_menu_id)) {
                    query_result.getInt(primary_menu_id);
                }

                if(!query_result.isNull(type_id)) {
                    query_result.getInt(type_id);
                }

                add_string.menuId = menuIdText;
                add_string.nameRu = ruText;
                add_string.nameEn = enText;
                add_string.nameDe = deText;
                add_string.nameFr = frText;
                add_string.nameIt = itText;
                add_string.namePt = ptText;
                add_string.nameEs = esText;
                menu_id_str.add(add_string);
            }

            return menu_id_str;
        }
        finally {
            query_result.close();
            makeshift_count_cols.H();
        }
    }
}
