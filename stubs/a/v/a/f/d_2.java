/*
 * Stand-in for the shrunk database library's default open-helper factory. It is only carried in
 * the configuration: a.t.g_2 opens the framework SQLiteOpenHelper itself.
 */
package a.v.a.f;

public class d_2 {
    public d_2() {
    }
}
