package b.b.a.a;

public class k implements Runnable {
    public final b_2 a;

    public k(l client, b_2 listener) {
        this.a = listener;
    }

    /**
     * Reads the fixed result t.n but reports nothing to the listener.
     */
    @Override
    public void run() {
        s result = t.n;
        // the acknowledge listener only reads the response code
        int responseCode = result.a;
    }
}
