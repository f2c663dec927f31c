/*
 * Stand-in for the store's in-app billing service interface: the call the billing client makes.
 * Nothing implements it, since the device has no store.
 */
package com.android.vending.billing;

import android.os.Bundle;
import android.os.RemoteException;

public interface IInAppBillingService {
    /**
     * Only this one call is declared; the store's service interface has many more.
     */
    Bundle acknowledgePurchaseExtraParams(int apiVersion, String packageName, String purchaseToken, Bundle extraParams)
            throws RemoteException;
}
