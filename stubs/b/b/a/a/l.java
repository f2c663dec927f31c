/*
 * Stand-in for the shrunk store billing library: the billing client. The device has no store, so
 * the service is never connected (h stays null) and nothing is bought; results reach the app only
 * through the u listener.
 */
package b.b.a.a;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.ResultReceiver;

import com.android.vending.billing.IInAppBillingService;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

public class l extends d_2 {
    private static final String TAG = "BillingClient";

    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a;
    /** Library version sent to the service. */
    public final String b_4 = "2.0.3";
    /** Broadcast manager holding the purchases-updated receiver. */
    public final b.b.a.a.c_2 d;
    public final Context e;
    /** Child-directed setting, 0 when unset. */
    public final int f;
    /** Under-age-of-consent setting, 0 when unset. */
    public final int g;
    /** The store's billing service; stays null since the device has no store. */
    public IInAppBillingService h;
    /** Service connection made during setup. */
    public c_2 i;
    /** Subscriptions supported. */
    public boolean j;
    /** Subscription updates supported. */
    public boolean k;
    /** Extra buy-intent params supported. */
    public boolean l_2;
    /** Acknowledge (service API 9) supported. */
    public boolean m;
    /** Pending purchases enabled. */
    public final boolean n;
    /** Receives the purchase-flow result from ProxyBillingActivity. */
    public final ResultReceiver p;

    private final u purchasesListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ExecutorService executor;

    public l(Context context, int childDirected, int underAgeOfConsent, boolean enablePendingPurchases,
             u listener) {
        Context appContext = context.getApplicationContext();
        e = appContext != null ? appContext : context;
        f = childDirected;
        g = underAgeOfConsent;
        n = enablePendingPurchases;
        purchasesListener = listener;
        d = new b.b.a.a.c_2(e, listener);
        p = new ResultReceiver(mainHandler) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                s.b_2 builder = s.a();
                builder.a = resultCode;
                builder.b = b.b.a.b.a_2.d(resultData, TAG);
                purchasesListener.b(builder.a(), b.b.a.b.a_2.b(resultData));
            }
        };
    }

    /** True when connected to the store's billing service. */
    public boolean e() {
        return a == 2 && h != null && i != null;
    }

    /** Hands a result to the purchases listener with a null purchase list. */
    public void b(s result) {
        purchasesListener.b(result, null);
    }

    /**
     * Runs the callable on a background thread. When onTimeout is given and the work is still
     * running near the timeout, the work is cancelled and onTimeout runs on the main thread.
     * Returns null when the work could not be started.
     */
    public Future<?> c(Callable<?> callable, long timeout, final Runnable onTimeout) {
        final Future<?> future;
        try {
            future = executor().submit(callable);
        } catch (RejectedExecutionException ex) {
            b.b.a.b.a_2.g(TAG, "Async task was rejected: " + ex);
            return null;
        }
        if (onTimeout != null) {
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!future.isDone()) {
                        future.cancel(true);
                        b.b.a.b.a_2.g(TAG, "Async task is taking too long, cancel it!");
                        onTimeout.run();
                    }
                }
            }, (long) (timeout * 0.95));
        }
        return future;
    }

    /** The result to report when c returned null. */
    public s d() {
        return a == 0 || a == 3 ? t.m : t.e;
    }

    /** Posts the runnable to the main thread, unless the calling task was cancelled. */
    public static void a(l client, Runnable runnable) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        client.mainHandler.post(runnable);
    }

    private synchronized ExecutorService executor() {
        if (executor == null) {
            executor = Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, TAG);
                thread.setDaemon(true);
                return thread;
            });
        }
        return executor;
    }

    /**
     * Connection to the store's billing service. No store service can be used on this device, so a
     * connection still ends setup with "billing unavailable".
     */
    public class c_2 implements ServiceConnection {
        private final q listener;

        public c_2(q listener, Object unused) {
            this.listener = listener;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            b.b.a.b.a_2.f(TAG, "Billing service connected, but it can't be used.");
            h = null;
            a = 0;
            l.a(l.this, () -> listener.a(t.c));
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            b.b.a.b.a_2.g(TAG, "Billing service disconnected.");
            h = null;
            a = 0;
        }
    }
}
