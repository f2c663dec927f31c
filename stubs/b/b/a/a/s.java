/*
 * Stand-in for the shrunk store billing library: a billing result (response code and debug message).
 */
package b.b.a.a;

public final class s {
    /** Response code: 0 ok, 1 user canceled, 3 billing unavailable, 5 developer error, ... */
    public final int a;
    /** Debug message, never null. */
    public final String b;

    private s(int responseCode, String debugMessage) {
        a = responseCode;
        b = debugMessage != null ? debugMessage : "";
    }

    public static b_2 a() {
        return new b_2();
    }

    public static final class b_2 {
        public int a;
        public String b = "";

        public s a() {
            return new s(a, b);
        }
    }
}
