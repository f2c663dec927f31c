/*
 * Runnable that passes the fixed result t.n and a null list to the listener; the client argument
 * is not kept.
 */
package b.b.a.a;

public class g_2 implements Runnable {
    public final v a;

    public g_2(l client, v listener) {
        this.a = listener;
    }

    @Override
    public void run() {
        v listener = this.a;
        s result = t.n;
        listener.a(result, null);
    }
}
