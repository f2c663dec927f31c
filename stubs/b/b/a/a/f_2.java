/*
 * Stand-in for the shrunk store billing library: the product details query. Without the store's
 * service it answers "disconnected" on the main thread.
 */
package b.b.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.List;
import java.util.concurrent.Callable;

public class f_2 implements Callable<Object> {
    public final v c;
    public final l client;

    public f_2(l client, String itemType, List<String> skuList, v listener) {
        this.client = client;
        this.c = listener;
    }

    @Override
    public Object call() {
        // Ignores the request, unlike the billing library, which asks the store for the listed
        // products.
        l.a(client, new e_2(this, new SkuDetails.a_2(null, t.m.a, t.m.b)));
        return null;
    }
}
