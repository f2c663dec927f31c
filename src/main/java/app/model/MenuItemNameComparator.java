package app.model;

import app.data.MenuItem;

import java.util.Comparator;

/**
 * Orders menu items by their name in the current language.
 */
public final class MenuItemNameComparator implements Comparator<MenuItem> {
    public final MainModel model;

    public MenuItemNameComparator(MainModel model) {
        this.model = model;
    }

    @Override
    public int compare(MenuItem first, MenuItem second) {
        // String.valueOf turns a null name into "null", so null names sort as that text instead of
        // throwing.
        return String.valueOf(MenuItem.localizedName(first)).compareTo(String.valueOf(MenuItem.localizedName(second)));
    }
}
