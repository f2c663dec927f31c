/*
 * Stand-in for the shrunk store billing library: a purchase, kept as its JSON data.
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    /** The purchase data ("productId", "purchaseToken", "purchaseState", "acknowledged", ...). */
    public final JSONObject c;

    public Purchase(String json) throws JSONException {
        c = new JSONObject(json);
    }
}
