/*
 * Stand-in for the shrunk database library's migration: moves the schema from version a to b.
 */
package a.t.h;

public abstract class a_2 {
    public final int a;
    public final int b;

    public a_2(int start, int end) {
        this.a = start;
        this.b = end;
    }

    /**
     * Runs inside the transaction that upgrades the database file.
     */
    public abstract void a(a.v.a.b_2 db);
}
