package app.ui;

import app.adapter.MenuAdapter;
import app.data.Point;

import java.util.List;

/**
 * What the attractions list shows: its points, the typed filter and the adapter.
 */
public class MenuListHolder {
    public List<Point> items;
    /**
     * Stays null until a filter is typed; the constructor does not set it.
     */
    public String query;
    public MenuAdapter adapter;

    public MenuListHolder(List<Point> items_, MenuAdapter adapter_) {
        items = items_;
        adapter = adapter_;
    }
}
