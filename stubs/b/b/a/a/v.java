/*
 * Stand-in for the shrunk store billing library: the product-details listener. The list may be null.
 */
package b.b.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface v {
    void a(s billingResult, List<SkuDetails> skuDetailsList);
}
