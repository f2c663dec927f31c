/*
 * Runnable that turns a details object into a result and delivers it. Fields b and c of the
 * details become the builder's a and b, and the built result goes, together with the details'
 * list, to the owner's listener c.
 */
package b.b.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public class e_2 implements Runnable {
    public final f_2 b_4;
    public final SkuDetails.a_2 a;

    public e_2(f_2 owner, SkuDetails.a_2 details) {
        this.b_4 = owner;
        this.a = details;
    }

    @Override
    public void run() {
        v listener = b_4.c;
        s.b_2 builder = s.a();
        SkuDetails.a_2 details = a;
        builder.a = details.b;
        builder.b = details.c;
        s billingResult = builder.a();
        List<SkuDetails> skuDetailsList = a.a;
        listener.a(billingResult, skuDetailsList);
    }
}
