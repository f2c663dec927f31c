/*
 * Runs the purchase of a single in-app product whose id comes from ResourceNames.getPackageDir.
 * The constructor creates the client l, passing this object as the u implementation, and binds the
 * billing service; a setup result with code 0 makes the inline listener call querySkuDetails,
 * whose SkuPriceListener stores the matching SkuDetails in skuDetails. startPurchase needs that
 * field, so it only works after the query has answered and otherwise shows a toast. b takes a
 * result code and purchase list, marks owned products in Settings under their product id, reports
 * analytics and submits acknowledgement for unacknowledged purchases.
 */
package app.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import app.prefs.Settings;

import b.b.a.a.b_2;
import b.b.a.a.c_2;
import b.b.a.a.d_2;
import b.b.a.a.l;
import b.b.a.a.q;
import b.b.a.a.r;
import b.b.a.a.s;
import b.b.a.a.t;
import b.b.a.a.u;
import b.b.a.a.v;

import b.b.a.b.a_2;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.yandex.metrica.YandexMetrica;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

public class BillingManager implements u {
    public Activity activity;
    /**
     * Product id queried in querySkuDetails, matched by SkuPriceListener, and the Settings key set
     * to true when a purchase is restored.
     */
    public String productId;
    public d_2 billingClient;
    /**
     * Stays null until SkuPriceListener finds the product in a successful query; startPurchase
     * refuses to run while it is null.
     */
    public SkuDetails skuDetails = null;
    public b_2 acknowledgeListener;

    public BillingManager(Activity activity_) {
        activity = activity_;
        productId = ResourceNames.getPackageDir();
        l client = new l(activity_, 0, 0, true, this);
        billingClient = client;

        q listener = new q() {
            @Override
            public void a(s billingResult) {
                // Any other setup code leaves skuDetails null, so later startPurchase calls only
                // show the billing error toast.
                if (billingResult.a == 0) {
                    // Query the price of the PRO item once connected
                    querySkuDetails();
                }

            }
        };

        // Connect to the billing service
        connect:
        {
            s setupResult;
            // The client's current state decides the outcome first: when e() is true, or a is 1 or
            // 3, a fixed result from t goes straight to the listener and no bind is attempted.
            if (client.e()) {
                a_2.f("BillingClient", "Service connection is valid. No need to re-initialize.");
                setupResult = t.l;
            } else if (client.a == 1) {
                a_2.g("BillingClient", "Client is already in the process of connecting to billing service.");
                setupResult = t.d;
            } else if (client.a == 3) {
                a_2.g("BillingClient",
                        "Client was already closed and can't be reused. Please create another instance.");
                setupResult = t.m;
            } else {
                // a is set to 1 before binding and put back to 0 on every failure path below, so a
                // later attempt reaches this branch again.
                client.a = 1;
                c_2 broadcastManager = client.d;
                c_2.b_2 receiver = broadcastManager.b_4;
                Context receiverContext = broadcastManager.a;
                IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                // The flag on the receiver keeps the same receiver from being registered a second
                // time when setup runs again.
                if (!receiver.b_4) {
                    receiverContext.registerReceiver(broadcastManager.b_4, filter);
                    receiver.b_4 = true;
                }
                a_2.f("BillingClient", "Starting in-app billing setup.");
                // The listener is handed to the c_2 object that bindService receives as its
                // ServiceConnection, so after a successful bind this block never calls the
                // listener itself.
                client.i = client.new c_2(listener, null);
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                // Only the first resolved service is considered; it must belong to
                // com.android.vending and have a non-null class name, and any other outcome falls
                // through to the unavailable result.
                List<ResolveInfo> services = client.e.getPackageManager().queryIntentServices(intent, 0);
                if (services != null && !services.isEmpty()) {
                    ServiceInfo serviceInfo = services.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String className = serviceInfo.name;
                        String message;
                        if ("com.android.vending".equals(packageName) && className != null) {
                            ComponentName component = new ComponentName(packageName, className);
                            Intent bindIntent = new Intent(intent);
                            bindIntent.setComponent(component);
                            bindIntent.putExtra("playBillingLibraryVersion", client.b_4);
                            // A false return means the bind was refused, which logs the blocked
                            // message and falls through.
                            if (client.e.bindService(bindIntent, client.i, Context.BIND_AUTO_CREATE)) {
                                a_2.f("BillingClient", "Service was bonded successfully.");
                                // Leaves the labelled block and so skips the listener call at its
                                // end, which every other path reaches.
                                break connect;
                            }
                            message = "Connection to Billing service is blocked.";
                        } else {
                            message = "The device doesn't have valid Play Store.";
                        }
                        a_2.g("BillingClient", message);
                    }
                }
                // Reached when no service resolves, its service info is null, the package check
                // fails or the bind is refused.
                client.a = 0;
                a_2.f("BillingClient", "Billing service unavailable on device.");
                setupResult = t.c;
            }
            listener.a(setupResult);
        }

        // No action is taken once a purchase is acknowledged
        acknowledgeListener = new b_2() {};
    }

    /**
     * Checks the stored SkuDetails against the client's capability flags, builds the buy request
     * and launches ProxyBillingActivity with the returned PendingIntent. Every failure hands a
     * result object to client.b and returns without launching anything.
     */
    public void startPurchase() {
        // Null whenever the query in querySkuDetails has not succeeded.
        if (skuDetails == null) {
            Toast.makeText(activity, "Billing error. Do you have internet connection?", Toast.LENGTH_LONG).show();
            return;
        }

        // Only the SkuDetails is set; b through f are fixed at null, false and 0, so the old-SKU
        // and extra-parameter checks below cannot fail on them, and the Bundle only gets keys
        // driven by client flags and the SkuDetails JSON.
        r billingParams = new r();
        billingParams.a = skuDetails;
        billingParams.b = null;
        billingParams.c = null;
        billingParams.d = false;
        billingParams.e = 0;
        billingParams.f = null;

        d_2 billingClient_ = billingClient;
        Activity currentActivity = activity;
        // With e() false, t.m goes to client.b and no request is built.
        if (!((l) billingClient_).e()) {
            ((l) billingClient_).b(t.m);
            return;
        }
        s billingResult;

        String skuType = null;
        String sku = null;
        boolean isRewardedSku = false;
        boolean hasSkuType = false;
        boolean hasSkuProductId = false;
        if (billingParams.a != null) {
            skuType = billingParams.a.b_4.optString("type");
            hasSkuType = skuType != null;
            sku = billingParams.a.b_4.optString("productId");
            hasSkuProductId = sku != null;
            isRewardedSku = billingParams.a.b_4.has("rewardToken");
        }

        if (!hasSkuProductId) {
            a_2.g("BillingClient", "Please fix the input params. SKU can't be null.");
            d_2 billingClient__5 = billingClient_;
            s skuResult_5 = t.j;
            l client_5 = (l) billingClient__5;
            client_5.b(skuResult_5);
            return;
        }
        if (hasSkuType) {
            // A subs item additionally needs the client flag j.
            if (skuType.equals("subs") && !((l) billingClient_).j) {
                a_2.g("BillingClient", "Current client doesn't support subscriptions.");
                d_2 billingClient__4 = billingClient_;
                s skuResult_4 = t.o;
                l client_4 = (l) billingClient__4;
                client_4.b(skuResult_4);
                return;
            }
            boolean hasSkuOldSku = billingParams.b != null;
            if (hasSkuOldSku && !((l) billingClient_).k) {
                a_2.g("BillingClient", "Current client doesn't support subscriptions update.");
                d_2 billingClient__3 = billingClient_;
                s result_11 = t.p;
                l client_3 = (l) billingClient__3;
                client_3.b(result_11);
                return;
            }
            boolean hasExtraParams = billingParams.d || billingParams.c != null || billingParams.f != null || billingParams.e != 0;
            // Reads as (extra params and no l_2) or (reward token and no l_2); either case is
            // rejected when the client lacks l_2.
            if (hasExtraParams && !((l) billingClient_).l_2 || isRewardedSku && !((l) billingClient_).l_2) {
                a_2.g("BillingClient", "Current client doesn't support extra params for buy intent.");
                d_2 billingClient__2 = billingClient_;
                s result_10 = t.g;
                l client_2 = (l) billingClient__2;
                client_2.b(result_10);
                return;
            }
            a_2.f("BillingClient", "Constructing buy intent for " + sku + ", item type: " + skuType);
            Callable callable;
            // The request is built by m with a Bundle of extras when l_2 is set, by n when an old
            // SKU is replaced, and by o otherwise; each is a Callable run through client.c.
            if (((l) billingClient_).l_2) {
                boolean hasSkuEnableAutoRenewing = ((l) billingClient_).m;
                boolean hasSkuEnablePrepaidPlans = ((l) billingClient_).n;
                String playBillingLibraryVersion = ((l) billingClient_).b_4;
                Bundle extraParams_1 = new Bundle();
                extraParams_1.putString("playBillingLibraryVersion", playBillingLibraryVersion);
                if (billingParams.e != 0) {
                    extraParams_1.putInt("prorationMode", billingParams.e);
                }
                if (!TextUtils.isEmpty(billingParams.c)) {
                    extraParams_1.putString("accountId", billingParams.c);
                }
                if (billingParams.d) {
                    extraParams_1.putBoolean("vr", true);
                }
                if (!TextUtils.isEmpty(billingParams.b)) {
                    extraParams_1.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(billingParams.b)));
                }
                if (!TextUtils.isEmpty(billingParams.f)) {
                    extraParams_1.putString("developerId", billingParams.f);
                }
                // enablePendingPurchases is added only when both client flags m and n are true.
                if (hasSkuEnableAutoRenewing && hasSkuEnablePrepaidPlans) {
                    extraParams_1.putBoolean("enablePendingPurchases", true);
                }
                if (!billingParams.a.b_4.optString("skuDetailsToken").isEmpty()) {
                    extraParams_1.putString("skuDetailsToken", billingParams.a.b_4.optString("skuDetailsToken"));
                }
                if (isRewardedSku) {
                    extraParams_1.putString("rewardToken", billingParams.a.b_4.optString("rewardToken"));
                    int childDirected = ((l) billingClient_).f;
                    // Zero values of f and g are left out of the Bundle rather than sent.
                    if (childDirected != 0) {
                        extraParams_1.putInt("childDirected", childDirected);
                    }

                    int underAgeOfConsent = ((l) billingClient_).g;
                    if (underAgeOfConsent != 0) {
                        extraParams_1.putInt("underAgeOfConsent", underAgeOfConsent);
                    }
                }
                // Starts at 6, becomes 9 when m is set and otherwise 7 when d is set; d is always
                // false here, so the level is 9 or 6.
                int apiVersion = 6;
                if (((l) billingClient_).m) {
                    apiVersion = 9;
                } else if (billingParams.d) {
                    apiVersion = 7;
                }
                callable = new b.b.a.a.m((l) billingClient_, apiVersion, sku, skuType, extraParams_1);
            } else if (hasSkuOldSku) {
                callable = new b.b.a.a.n((l) billingClient_, billingParams, sku);
            } else {
                callable = new b.b.a.a.o((l) billingClient_, sku, skuType);
            }
            long timeout = 5000L;
            // The same 5000 ms bound goes to client.c and to future.get, so this method blocks the
            // calling thread for up to five seconds.
            Future future = ((l) billingClient_).c(callable, timeout, null);
            try {
                Bundle extras_2 = (Bundle) future.get(timeout, TimeUnit.MILLISECONDS);
                int responseCode_2 = a_2.e(extras_2, "BillingClient");
                String debugMessage_2 = a_2.d(extras_2, "BillingClient");
                // Only code 0 launches the flow: ProxyBillingActivity receives the client's
                // receiver p and the BUY_INTENT PendingIntent, started from the activity given to
                // the constructor.
                if (responseCode_2 == 0) {
                    Intent intent_3 = new Intent(currentActivity, ProxyBillingActivity.class);
                    intent_3.putExtra("result_receiver", ((l) billingClient_).p);
                    intent_3.putExtra("BUY_INTENT", (PendingIntent) extras_2.getParcelable("BUY_INTENT"));
                    currentActivity.startActivity(intent_3);
                    return;
                }
                a_2.g("BillingClient", "Unable to buy item, Error response code: " + responseCode_2);
                d_2 billingClient__7 = billingClient_;
                // A non-zero code is wrapped with its debug message into a new result built
                // through s.a(), so client.b sees the returned code instead of a fixed one.
                s.b_2 result_3 = s.a();
                result_3.a = responseCode_2;
                result_3.b = debugMessage_2;
                l client_7 = (l) billingClient__7;
                client_7.b(result_3.a());
                return;
            } catch (TimeoutException | CancellationException exception_6) {
                a_2.g("BillingClient", "Time out while launching billing flow: ; for sku: " + sku + "; try to reconnect");
                s result_9 = t.n;
                billingResult = result_9;
            } catch (Exception exception_7) {
                a_2.g("BillingClient", "Exception while launching billing flow: ; for sku: " + sku + "; try to reconnect");
                s result_9 = t.m;
                billingResult = result_9;
            }
        } else {
            a_2.g("BillingClient", "Please fix the input params. SkuType can't be null.");
            d_2 billingClient__6 = billingClient_;
            s skuResult_6 = t.k;
            l client_6 = (l) billingClient__6;
            client_6.b(skuResult_6);
            return;
        }
        // Only the two catch paths get here; every other branch has already returned.
        d_2 billingClient__1 = billingClient_;
        ((l) billingClient__1).b(billingResult);
    }

    /**
     * Code 1 shows a cancel toast, code 8 reports an ItemNotOwned event, code 7 restores the
     * product flag, and any other non-zero code or a null list shows a generic error; only code 0
     * with a list walks the purchases.
     */
    @Override
    public void b(s billingResult, List<Purchase> purchases) {
        int responseCode = billingResult.a;

        if (responseCode == 1) {
            Toast.makeText(activity, "Billing error. Canceled", Toast.LENGTH_LONG).show();
            return;
        }

        if (responseCode == 8) {
            String purchaseData = "{\"" + Locale.getDefault().getLanguage() + "\":\"" + Settings.getAnalyticsValue() + "\"}";
            AppUtils.reportEvent("ItemNotOwned", purchaseData);
            return;
        }

        if (responseCode != 0 || purchases == null ) {
            if (responseCode == 7) {
                // A restore sets the flag under this manager's productId, the same key a fresh
                // purchase sets under its own productId below.
                Settings.putBoolean(productId, true);
                Toast.makeText(activity, "Purchase restored", Toast.LENGTH_LONG).show();
                return;
            }
            Toast.makeText(activity, "Billing error", Toast.LENGTH_LONG).show();
            return;
        }

        for (Purchase purchase_14 : purchases) {

            // Check purchase state, pending purchases are skipped
            if (purchase_14.c.optInt("purchaseState", 1) == 4) {
                continue;
            }

            String purchaseData = "{\"" + Locale.getDefault().getLanguage() + "\":\"" + Settings.getAnalyticsValue() + "\"}";

            // Revenue uses the fixed amount and currency written here, not the purchase's price;
            // the Purchased event after it is checked against the same flags inside reportEvent.
            if (AppUtils.isAnalyticsEnabled()) {
                String currencyCode = "RUB";
                Currency currency = Currency.getInstance(currencyCode);
                com.yandex.metrica.b_2.b_3 revenueBuilder = new com.yandex.metrica.b_2.b_3(160.0, currency);
                com.yandex.metrica.b_2 revenue = new com.yandex.metrica.b_2(revenueBuilder, null);
                YandexMetrica.reportRevenue(revenue);
            }

            AppUtils.reportEvent("Purchased", purchaseData);

            // handle new purchase
            Settings.putBoolean(purchase_14.c.optString("productId"), true);

            // Acknowledge the purchase if it hasn't been yet
            if (!purchase_14.c.optBoolean("acknowledged", true)) {
                // Reached only when acknowledged is explicitly false; a missing key counts as
                // acknowledged because optBoolean defaults to true.
                JSONObject purchase_1 = purchase_14.c;
                String tokenDefaultValue = purchase_1.optString("purchaseToken");
                // The token key wins when present, otherwise purchaseToken is used; an empty
                // result is rejected below with t.h.
                String token = purchase_1.optString("token", tokenDefaultValue);
                String developerPayload = null;
                b.b.a.a.a_2 params = new b.b.a.a.a_2(null);
                params.a = developerPayload;
                params.b = token;

                d_2 billingClient_ = billingClient;
                b_2 acknowledgeListener_ = acknowledgeListener;
                s result_5;
                // With e() false the result is t.m, with a false m flag t.b_4; otherwise j is
                // submitted with a 30000 ms bound and k as the third argument, both given
                // acknowledgeListener.
                if (!((l) billingClient_).e()) {
                    result_5 = t.m;
                } else if (TextUtils.isEmpty(params.b)) {
                    a_2.g("BillingClient", "Please provide a valid purchase token.");
                    result_5 = t.h;
                } else if (!((l) billingClient_).m) {
                    result_5 = t.b_4;
                } else {
                    Future future = ((l) billingClient_).c(new b.b.a.a.j((l) billingClient_, params, acknowledgeListener_), 30000L, new b.b.a.a.k((l) billingClient_, acknowledgeListener_));
                    s result_6 = future != null ? t.l : ((l) billingClient_).d();
                    result_5 = result_6;
                }
            }
        }
        // Shown once after the loop for any code 0 response with a non-null list.
        Toast.makeText(activity, "You are PRO now", Toast.LENGTH_LONG).show();
    }

    /**
     * Requests details for productId as an inapp item, with SkuPriceListener as the listener
     * handed to f_2 and g_2 or called directly at the end.
     */
    private void querySkuDetails() {
        List<String> skuList_ = new ArrayList<>();
        skuList_.add(productId);
        final ArrayList<String> skuList = new ArrayList<>(skuList_);
        String itemType = "inapp";
        d_2 billingClient_ = billingClient;
        v listener = new SkuPriceListener(this);
        s result_;
        // With e() false the listener is called at once with t.m and a null list, which
        // SkuPriceListener ignores.
        if (!((l) billingClient_).e()) {
            result_ = t.m;
        } else if (TextUtils.isEmpty(itemType)) {
            a_2.g("BillingClient", "Please fix the input params. SKU type can't be empty.");
            result_ = t.f;
        } else {
            Future future = ((l) billingClient_).c(new b.b.a.a.f_2((l) billingClient_, itemType, skuList, listener), 30000L, new b.b.a.a.g_2((l) billingClient_, listener));
            // With a non-null future this method returns without calling the listener itself;
            // otherwise the result comes from client.d().
            if (future != null) {
                return;
            }
            result_ = ((l) billingClient_).d();
        }
        listener.a(result_, null);
    }

}
