/*
 * Reads the device's advertising-id info and reports whether ad tracking is limited, boxed as a
 * Boolean so it fits an Rx map step. MainModel.checkAdTracking runs it on the io scheduler because
 * the read blocks.
 */
package app.model;

import io.reactivex.functions.Function;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.mapbox.mapboxsdk.Mapbox;

import java.io.IOException;

/**
 * Returns whether the ad-id service limits ad tracking; any read failure is printed and treated as
 * false.
 */
public final class AdTrackingCheck implements Function<Object, Object> {
    public final MainModel model;

    public AdTrackingCheck(MainModel model) {
        this.model = model;
    }

    @Override
    public final Object apply(Object value) {
        // Stays null when either caught exception is thrown.
        AdvertisingIdClient.Info output = null;
        try {
            output = AdvertisingIdClient.getAdvertisingIdInfo(Mapbox.getApplicationContext());
        } catch (GooglePlayServicesNotAvailableException ex) {
            ex.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Boolean.valueOf(output != null ? output.isLimitAdTrackingEnabled() : false);
    }
}
