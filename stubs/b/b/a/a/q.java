/*
 * Stand-in for the shrunk store billing library: the setup-finished listener.
 */
package b.b.a.a;

public interface q {
    void a(s billingResult);
}
