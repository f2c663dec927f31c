/*
 * Stand-in for the shrunk play-services library: the "services not available" error that the
 * ad-id lookup may declare.
 */
package b.d.a.a.d;

public class f_2 extends Exception {
}
