/*
 * Stand-in for the shrunk store billing library: helpers that read billing results and purchases
 * out of bundles and intents, and log.
 */
package b.b.a.b;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import b.b.a.a.s;
import b.b.a.a.t;

import com.android.billingclient.api.Purchase;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    private a_2() {
    }

    /** Builds a result from the response code and debug message in the intent's extras. */
    public static s c(Intent intent, String tag) {
        if (intent == null) {
            g(tag, "Got null intent!");
            return t.e;
        }
        Bundle extras = intent.getExtras();
        s.b_2 builder = s.a();
        builder.a = e(extras, tag);
        builder.b = d(extras, tag);
        return builder.a();
    }

    /**
     * Reads the purchases in the bundle ("INAPP_PURCHASE_DATA_LIST", or a single
     * "INAPP_PURCHASE_DATA"); returns null when there are none. Unreadable entries are skipped.
     */
    @SuppressWarnings("deprecation")
    public static List<Purchase> b(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        List<String> dataList = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        if (dataList == null) {
            String data = bundle.getString("INAPP_PURCHASE_DATA");
            if (data == null) {
                f("BillingHelper", "No purchase data found in the bundle.");
                return null;
            }
            dataList = new ArrayList<>();
            dataList.add(data);
        }
        List<Purchase> purchases = new ArrayList<>();
        for (String json : dataList) {
            try {
                purchases.add(new Purchase(json));
            } catch (JSONException | NullPointerException ex) {
                g("BillingHelper", "Got an exception trying to decode the purchase: " + ex);
            }
        }
        return purchases;
    }

    /** Response code in the bundle ("RESPONSE_CODE"): 0 when missing, 6 when unreadable. */
    @SuppressWarnings("deprecation")
    public static int e(Bundle bundle, String tag) {
        if (bundle == null) {
            g(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            f(tag, "getResponseCodeFromBundle() got null response code, assuming OK");
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        if (code instanceof Long) {
            return ((Long) code).intValue();
        }
        g(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    /** Debug message in the bundle ("DEBUG_MESSAGE"): "" when missing. */
    @SuppressWarnings("deprecation")
    public static String d(Bundle bundle, String tag) {
        if (bundle == null) {
            g(tag, "Unexpected null bundle received!");
            return "";
        }
        Object message = bundle.get("DEBUG_MESSAGE");
        if (message == null) {
            return "";
        }
        if (message instanceof String) {
            return (String) message;
        }
        g(tag, "Unexpected type for debug message: " + message.getClass().getName());
        return "";
    }

    public static void f(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void g(String tag, String msg) {
        Log.w(tag, msg);
    }
}
