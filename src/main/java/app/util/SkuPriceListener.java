/*
 * Receives the outcome of BillingManager.querySkuDetails. With code 0 and a non-null list, the
 * entry whose productId equals the manager's becomes manager.skuDetails, which startPurchase
 * requires, and its price is saved as pro_price; any other outcome changes nothing.
 */
package app.util;

import app.prefs.Settings;

import b.b.a.a.s;
import b.b.a.a.v;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public class SkuPriceListener implements v {
    public final BillingManager manager;

    public SkuPriceListener(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void a(s billingResult, List<SkuDetails> skuDetailsList) {
        int responseCode = billingResult.a;
        if (responseCode == 0 && skuDetailsList != null) {
            for (SkuDetails sku : skuDetailsList) {
                String skuId = sku.b_4.optString("productId");
                String price = sku.b_4.optString("price");
                if (manager.productId.equals(skuId)) {
                    manager.skuDetails = sku;
                    Settings.putString("pro_price", price);
                }
            }
        }
    }
}
