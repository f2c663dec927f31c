package app.model;

import io.reactivex.functions.Function;

import com.mapbox.mapboxsdk.Mapbox;

import java.io.IOException;

/**
 * Returns whether the license result's flag is set; any read failure is printed and treated as
 * false.
 */
public final class MapboxLicenseCheck implements Function<Object, Object> {
    public final MainModel model;

    public MapboxLicenseCheck(MainModel model) {
        this.model = model;
    }

    @Override
    public final Object apply(Object value) {
        MainModel model = this.model;
        Boolean find = (Boolean) value;
        b.d.a.a.a.a.a_2.a_3 output = null;
        try {
            output = b.d.a.a.a.a.a_2.b(Mapbox.getApplicationContext());
        } catch (b.d.a.a.d.f_2 ex) {
            ex.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A null output, from either caught exception, maps to FALSE instead of throwing.
        return Boolean.valueOf(output != null ? output.b : false);
    }
}
