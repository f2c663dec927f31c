/*
 * Stand-in for the shrunk store billing library: the purchase-flow params, plain fields only.
 */
package b.b.a.a;

import com.android.billingclient.api.SkuDetails;

public class r {
    /** Product to buy. */
    public SkuDetails a;
    /** Old product to replace, or null. */
    public String b;
    /** Account id, or null. */
    public String c;
    /** VR purchase flag. */
    public boolean d;
    /** Proration mode, 0 when unset. */
    public int e;
    /** Developer id, or null. */
    public String f;
}
