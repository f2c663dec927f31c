/*
 * Stand-in for the shrunk store billing library: the purchases-updated listener.
 */
package b.b.a.a;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface u {
    void b(s billingResult, List<Purchase> purchases);
}
