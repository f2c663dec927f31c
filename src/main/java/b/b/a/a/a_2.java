/*
 * Holds two strings that j reads as the developer payload (a) and the purchase token (b).
 */
package b.b.a.a;

public final class a_2 {
    public String a;
    public String b;

    public a_2(a_2$a builder) {
    }

}
