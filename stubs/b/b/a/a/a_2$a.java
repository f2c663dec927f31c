/*
 * Stand-in for the shrunk store billing library: the builder type taken by the acknowledge params
 * (a_2). The app passes null, so it has no members.
 */
package b.b.a.a;

public final class a_2$a {
}
