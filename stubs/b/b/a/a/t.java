/*
 * Stand-in for the shrunk store billing library: the fixed billing results.
 */
package b.b.a.a;

public final class t {
    public static final s b_4 = make(-2, "Not supported");
    public static final s c = make(3, "Billing unavailable");
    public static final s d = make(5, "Already connecting");
    public static final s e = make(6, "Error");
    public static final s f = make(5, "Empty type");
    public static final s g = make(-2, "Not supported");
    public static final s h = make(5, "Invalid token");
    public static final s j = make(5, "No product");
    public static final s k = make(5, "No type");
    public static final s l = make(0, "");
    public static final s m = make(-1, "Disconnected");
    public static final s n = make(-3, "Timeout");
    public static final s o = make(-2, "Not supported");
    public static final s p = make(-2, "Not supported");

    private static s make(int responseCode, String debugMessage) {
        s.b_2 builder = s.a();
        builder.a = responseCode;
        builder.b = debugMessage;
        return builder.a();
    }
}
