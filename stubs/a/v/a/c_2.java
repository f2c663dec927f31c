/*
 * Stand-in for the shrunk database library's open helper type.
 */
package a.v.a;

public interface c_2 {
    /** Turns write-ahead logging on or off for the database file. */
    void a(boolean enabled);

    /** The writable database, opening (and creating or migrating) the file on first use. */
    b_2 b();

    /** Closes the file; a later b() opens it again. */
    void c();
}
