/*
 * Stand-in for the shrunk store billing library: product details, kept as their JSON data.
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class SkuDetails {
    /** The details ("productId", "type", "price", ...). */
    public final JSONObject b_4;

    public SkuDetails(String json) throws JSONException {
        b_4 = new JSONObject(json);
    }

    /** A details query answer: the list (may be null), response code and debug message. */
    public static class a_2 {
        public final List<SkuDetails> a;
        public final int b;
        public final String c;

        public a_2(List<SkuDetails> skuDetailsList, int responseCode, String debugMessage) {
            a = skuDetailsList;
            b = responseCode;
            c = debugMessage;
        }
    }
}
