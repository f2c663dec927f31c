/*
 * Stand-in for the shrunk store billing library: asks the billing service for a plain buy intent.
 * Fails when no service is connected.
 */
package b.b.a.a;

import android.os.Bundle;
import android.os.RemoteException;

import com.android.vending.billing.IInAppBillingService;

import java.util.concurrent.Callable;

public class o implements Callable<Bundle> {
    private final l client;
    private final String sku;
    private final String skuType;

    public o(l client, String sku, String skuType) {
        this.client = client;
        this.sku = sku;
        this.skuType = skuType;
    }

    @Override
    public Bundle call() throws RemoteException {
        IInAppBillingService service = client.h;
        if (service == null) {
            throw new RemoteException("Billing service is not connected.");
        }
        return service.getBuyIntent(3, client.e.getPackageName(), sku, skuType, null);
    }
}
