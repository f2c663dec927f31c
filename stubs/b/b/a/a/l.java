/*
 * Stand-in for the shrunk store billing library: the billing client. The device has no store, so
 * the service never connects (h stays null) and nothing is bought; results reach the app through
 * the u listener.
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

public class l extends d_2 {
    public final Handler main = new Handler(Looper.getMainLooper());

    // Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed
    public int a;
    public final String b_4 = "2.0.3";
    public final b.b.a.a.c_2 d;
    public final Context e;
    public final int f;
    public final int g;
    public IInAppBillingService h;
    public c_2 i;
    public boolean j;
    public boolean k;
    public boolean l_2;
    public boolean m;
    public final boolean n;
    // Hands a purchase flow's result to the listener
    public final ResultReceiver p;
    public final u listener;
    public final ExecutorService executor = Executors.newCachedThreadPool();

    public l(Context context, int childDirected, int underAgeOfConsent, boolean enablePendingPurchases, u listener_) {
        e = context.getApplicationContext();
        f = childDirected;
        g = underAgeOfConsent;
        n = enablePendingPurchases;
        listener = listener_;
        d = new b.b.a.a.c_2(e, listener_);
        p = new ResultReceiver(main) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                s.b_2 builder = s.a();
                builder.a = resultCode;
                listener.b(builder.a(), b.b.a.b.a_2.b(resultData));
            }
        };
    }

    public boolean e() {
        return a == 2 && h != null;
    }

    public void b(s result) {
        listener.b(result, null);
    }

    public Future<?> c(Callable<?> callable, long timeout, Runnable onTimeout) {
        // Timeout and onTimeout are ignored, unlike the billing library, which cancels the task
        // and runs onTimeout.
        return executor.submit(callable);
    }

    public s d() {
        return t.m;
    }

    public static void a(l client, Runnable runnable) {
        client.main.post(runnable);
    }

    // The connection to the store's service, which this device doesn't have
    public class c_2 implements ServiceConnection {
        public final q setupListener;

        public c_2(q setupListener_, Object unused) {
            setupListener = setupListener_;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Reports billing unavailable and stays disconnected, unlike the billing library,
            // which connects to the bound service.
            a = 0;
            setupListener.a(t.c);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            a = 0;
        }
    }
}
