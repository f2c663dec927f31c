/*
 * Feeds a ListView with one text row per point, showing the point's name. Rows come from shown(),
 * which uses the filtered list once a caller sets it and otherwise the list given at construction.
 * Both lists are held by reference, so callers change them and then call notifyDataSetChanged.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.data.Point;

import java.util.List;

/**
 * Rows of point names: the filtered points when a filter is set, else all of them.
 */
public class MenuAdapter extends BaseAdapter {
    public Context context;
    public List<Point> items;
    /**
     * Null means no filter is applied, while an empty list hides every row.
     */
    public List<Point> filtered;

    public MenuAdapter(Context context_, List<Point> items_) {
        context = context_;
        items = items_;
    }

    public List<Point> shown() {
        return filtered != null ? filtered : items;
    }

    @Override
    public int getCount() {
        return shown().size();
    }

    @Override
    public Point getItem(int position) {
        return shown().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when the list passes one; the root of simple_list_item_1 is a
        // TextView, so the cast holds either way.
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
        row.setText(getItem(position).name);
        return row;
    }
}
