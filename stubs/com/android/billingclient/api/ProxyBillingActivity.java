/*
 * Stand-in for the shrunk store billing library: the activity that would show the store's purchase
 * screen. There is no store on the device, so it closes straight away.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No result is set, so a caller waiting for one gets RESULT_CANCELED.
        finish();
    }
}
