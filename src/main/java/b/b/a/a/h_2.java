/*
 * Runnable that j schedules when the acknowledge call throws. It logs the exception under the
 * BillingClient tag and reads the response code of the fixed result t.m.
 */
package b.b.a.a;

public class h_2 implements Runnable {
    public final j b_4;
    public final Exception a;

    public h_2(j callable, Exception exception) {
        this.b_4 = callable;
        this.a = exception;
    }

    @Override
    public void run() {
        b.b.a.b.a_2.g("BillingClient", "Error acknowledge purchase; ex: " + this.a);
        s result = t.m;
        // the acknowledge listener only reads the response code
        int responseCode = result.a;
    }
}
