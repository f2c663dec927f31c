/*
 * Stand-in for the shrunk store billing library: reads billing results and purchases out of
 * bundles and intents, and logs.
 */
package b.b.a.b;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import b.b.a.a.s;

import com.android.billingclient.api.Purchase;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    public static s c(Intent intent, String tag) {
        s.b_2 builder = s.a();
        builder.a = e(intent.getExtras(), tag);
        builder.b = d(intent.getExtras(), tag);
        return builder.a();
    }

    // The purchases in the bundle, or null when it holds none
    public static List<Purchase> b(Bundle bundle) {
        List<String> data = bundle == null ? null : bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        if (data == null) {
            return null;
        }
        List<Purchase> purchases = new ArrayList<>();
        for (String json : data) {
            try {
                // Signatures are not read, unlike the billing library, which builds each Purchase
                // from its data and signature.
                purchases.add(new Purchase(json));
            } catch (JSONException ex) {
                g("BillingHelper", "Unreadable purchase: " + ex);
            }
        }
        return purchases;
    }

    // The response code, 6 (error) without a bundle
    public static int e(Bundle bundle, String tag) {
        return bundle == null ? 6 : bundle.getInt("RESPONSE_CODE");
    }

    public static String d(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }

    public static void f(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void g(String tag, String msg) {
        Log.w(tag, msg);
    }
}
