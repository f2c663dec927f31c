/*
 * Stand-in for the shrunk store billing library: the fixed billing results.
 */
package b.b.a.a;

public final class t {
    public static final s b_4 = make(-2, "Client does not support acknowledging purchases.");
    public static final s c = make(3, "Billing service unavailable on device.");
    public static final s d = make(5, "Client is already connecting to the billing service.");
    public static final s e = make(6, "An internal error occurred.");
    public static final s f = make(5, "SKU type can't be empty.");
    public static final s g = make(-2, "Client does not support extra params.");
    public static final s h = make(5, "Invalid purchase token.");
    public static final s j = make(5, "SKU can't be null.");
    public static final s k = make(5, "SKU type can't be null.");
    public static final s l = make(0, "");
    public static final s m = make(-1, "Service connection is disconnected.");
    public static final s n = make(-3, "Timeout communicating with service.");
    public static final s o = make(-2, "Client does not support subscriptions.");
    public static final s p = make(-2, "Client does not support subscriptions update.");

    private t() {
    }

    private static s make(int responseCode, String debugMessage) {
        s.b_2 builder = s.a();
        builder.a = responseCode;
        builder.b = debugMessage;
        return builder.a();
    }
}
