/*
 * Stand-in for the store's in-app billing service interface: only the calls the billing client
 * makes. Nothing implements it, since the device has no store.
 */
package com.android.vending.billing;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

public interface IInAppBillingService {
    Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle)
            throws RemoteException;

    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type,
                        String developerPayload) throws RemoteException;

    Bundle getBuyIntentToReplaceSkus(int apiVersion, String packageName, List<String> oldSkus,
                                     String newSku, String type, String developerPayload)
            throws RemoteException;

    Bundle getBuyIntentExtraParams(int apiVersion, String packageName, String sku, String type,
                                   String developerPayload, Bundle extraParams) throws RemoteException;

    Bundle acknowledgePurchaseExtraParams(int apiVersion, String packageName, String purchaseToken,
                                          Bundle extraParams) throws RemoteException;
}
