/*
 * Stand-in for the shrunk store billing library: asks the billing service for a buy intent with
 * extra params. Fails when no service is connected.
 */
package b.b.a.a;

import android.os.Bundle;
import android.os.RemoteException;

import com.android.vending.billing.IInAppBillingService;

import java.util.concurrent.Callable;

public class m implements Callable<Bundle> {
    private final l client;
    private final int apiVersion;
    private final String sku;
    private final String skuType;
    private final Bundle extraParams;

    public m(l client, int apiVersion, String sku, String skuType, Bundle extraParams) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.sku = sku;
        this.skuType = skuType;
        this.extraParams = extraParams;
    }

    @Override
    public Bundle call() throws RemoteException {
        IInAppBillingService service = client.h;
        if (service == null) {
            throw new RemoteException("Billing service is not connected.");
        }
        return service.getBuyIntentExtraParams(apiVersion, client.e.getPackageName(), sku, skuType,
                null, extraParams);
    }
}
