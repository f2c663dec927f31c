/*
 * Runnable that j schedules after the acknowledge call returns. It copies the parsed response code
 * and debug message into a builder from s.a(), then builds the result.
 */
package b.b.a.a;

public class i implements Runnable {

    public final j c;
    public final int a;
    public final String b_4;

    public i(j callable, int responseCode, String debugMessage) {
        c = callable;
        this.a = responseCode;
        this.b_4 = debugMessage;
    }

    @Override
    public void run() {
        s.b_2 builder = s.a();
        builder.a = a;
        builder.b = this.b_4;
        // the acknowledge listener does not use the built result
        builder.a();
    }
}
