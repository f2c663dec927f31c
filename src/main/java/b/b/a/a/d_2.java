/*
 * Declares an empty abstract class with no fields or methods.
 */
package b.b.a.a;

public abstract class d_2 {
}
