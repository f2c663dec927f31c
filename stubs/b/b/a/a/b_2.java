/*
 * Stand-in for the shrunk store billing library: the acknowledge listener. The app only creates an
 * empty one and nothing calls it, so it has no methods.
 */
package b.b.a.a;

public interface b_2 {
}
