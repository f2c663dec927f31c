/*
 * Stand-in for the shrunk store billing library: asks the billing service for a buy intent that
 * replaces an old subscription. Fails when no service is connected.
 */
package b.b.a.a;

import android.os.Bundle;
import android.os.RemoteException;

import com.android.vending.billing.IInAppBillingService;

import java.util.Collections;
import java.util.concurrent.Callable;

public class n implements Callable<Bundle> {
    private final l client;
    private final r params;
    private final String sku;

    public n(l client, r params, String sku) {
        this.client = client;
        this.params = params;
        this.sku = sku;
    }

    @Override
    public Bundle call() throws RemoteException {
        IInAppBillingService service = client.h;
        if (service == null) {
            throw new RemoteException("Billing service is not connected.");
        }
        return service.getBuyIntentToReplaceSkus(5, client.e.getPackageName(),
                Collections.singletonList(params.b), sku, "subs", null);
    }
}
