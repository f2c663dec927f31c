/*
 * Pairs a context with a BroadcastReceiver, created in the constructor and kept in a final field;
 * nothing in this class registers that receiver. Its onReceive passes the received intent and the
 * intent's extras to static helpers in b.b.a.b.a_2, then hands both results to the listener's b
 * method.
 */
package b.b.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.billingclient.api.Purchase;

import java.util.List;

public class c_2 {
    public final Context a;
    public final b_2 b_4;

    public c_2(Context context, u listener) {
        a = context;
        b_4 = new b_2(listener);
    }

    public class b_2 extends BroadcastReceiver {
        public boolean b_4;
        public final u a;

        public b_2(u listener) {
            a = listener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            s billingResult =
                    b.b.a.b.a_2
                            .c(intent, "BillingBroadcastManager");
            List<Purchase> purchases = b.b.a.b.a_2
                    .b(intent.getExtras());
            a.b(billingResult, purchases);
        }
    }
}
