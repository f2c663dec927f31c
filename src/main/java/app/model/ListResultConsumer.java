/*
 * Hands a computed point list to the model's data source. A null or empty list is still stored,
 * but first an "Error" event is reported. Its JSON object uses the Settings.getId() value as the
 * property name and tid as the value.
 */
package app.model;

import io.reactivex.functions.Consumer;

import app.data.Point;
import app.util.AppUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.prefs.Settings;

import java.util.List;

public final class ListResultConsumer implements Consumer<Object> {
    public final MainModel model;
    public final int tid;

    public ListResultConsumer(MainModel model, int tid) {
        this.model = model;
        this.tid = tid;
    }

    @Override
    public void accept(Object value) {
        List<Point> list = (List<Point>) value;
        if (list == null || list.size() == 0) {
            JsonObject o = new JsonObject();
            o.addProperty(Settings.getId(), tid);
            AppUtils.reportEvent("Error", new Gson().toJson(o));
        }
        model.dataSource.setResults(list);
    }
}
