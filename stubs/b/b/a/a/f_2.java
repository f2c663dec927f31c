/*
 * Stand-in for the shrunk store billing library: queries product details through the billing
 * service and posts the answer (e_2) to the main thread. Without a service it answers "service
 * disconnected".
 */
package b.b.a.a;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;
import com.android.vending.billing.IInAppBillingService;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class f_2 implements Callable<Object> {
    private static final String TAG = "BillingClient";

    public final v c;
    private final l client;
    private final String itemType;
    private final List<String> skuList;

    public f_2(l client, String itemType, List<String> skuList, v listener) {
        this.client = client;
        this.itemType = itemType;
        this.skuList = skuList;
        this.c = listener;
    }

    @Override
    public Object call() {
        l.a(client, new e_2(this, query()));
        return null;
    }

    private SkuDetails.a_2 query() {
        IInAppBillingService service = client.h;
        if (service == null) {
            return new SkuDetails.a_2(null, t.m.a, t.m.b);
        }
        Bundle request = new Bundle();
        request.putStringArrayList("ITEM_ID_LIST", new ArrayList<>(skuList));
        request.putString("playBillingLibraryVersion", client.b_4);
        Bundle response;
        try {
            response = service.getSkuDetails(3, client.e.getPackageName(), itemType, request);
        } catch (Exception ex) {
            b.b.a.b.a_2.g(TAG, "querySkuDetails got an exception: " + ex);
            return new SkuDetails.a_2(null, t.m.a, t.m.b);
        }
        int responseCode = b.b.a.b.a_2.e(response, TAG);
        String debugMessage = b.b.a.b.a_2.d(response, TAG);
        if (responseCode != 0) {
            return new SkuDetails.a_2(null, responseCode, debugMessage);
        }
        ArrayList<String> detailsList = response.getStringArrayList("DETAILS_LIST");
        if (detailsList == null) {
            b.b.a.b.a_2.g(TAG, "querySkuDetails got no details list.");
            return new SkuDetails.a_2(null, t.e.a, t.e.b);
        }
        List<SkuDetails> skuDetailsList = new ArrayList<>();
        for (String json : detailsList) {
            try {
                skuDetailsList.add(new SkuDetails(json));
            } catch (JSONException ex) {
                b.b.a.b.a_2.g(TAG, "Got a JSON exception trying to decode SkuDetails.");
                return new SkuDetails.a_2(null, t.e.a, t.e.b);
            }
        }
        return new SkuDetails.a_2(skuDetailsList, responseCode, debugMessage);
    }
}
