/*
 * Callable that acknowledges one purchase through the in-app billing service held by client c,
 * then passes a Runnable describing the outcome to l.a along with c. A thrown exception goes to
 * h_2; otherwise the response code and debug message parsed from the returned bundle go to i. call
 * returns null on both paths.
 */
package b.b.a.a;

import android.os.Bundle;
import android.text.TextUtils;

import com.android.vending.billing.IInAppBillingService;

import java.util.concurrent.Callable;

public class j implements Callable {

    public final l c;
    public final a_2 a;
    public final b_2 b_4;

    public j(l client,
             a_2 params,
             b_2 listener) {
        this.c = client;
        this.a = params;
        this.b_4 = listener;
    }

    @Override
    public Object call() {
        Bundle bundle;
        try {
            IInAppBillingService service = c.h;
            String packageName = c.e.getPackageName();
            String purchaseToken = a.b;
            Bundle extraParams = new Bundle();
            // The extras carry the library version from c.b_4, plus the developer payload from a.a
            // only when it is neither null nor empty.
            extraParams.putString("playBillingLibraryVersion", c.b_4);
            String developerPayload = a.a;
            if (!TextUtils.isEmpty(developerPayload)) {
                extraParams.putString("developerPayload", developerPayload);
            }
            bundle = service.acknowledgePurchaseExtraParams(9,
                    packageName, purchaseToken,
                    extraParams);
        } catch (Exception e) {
            l.a(
                    this.c,
                    new h_2(this, e));
            return null;
        }
        // Reached only when the service call did not throw, so bundle is assigned by this point.
        final int i2 = b.b.a.b.a_2.e(bundle, "BillingClient");
        final String ackMsg = b.b.a.b.a_2.d(bundle, "BillingClient");
        l.a(
                this.c,
                new i(this, i2, ackMsg));
        return null;
    }
}
