/*
 * Plain mutable holder for a single integer count value.
 */
package app.data;

public class CountHolder {
    public int count;
}
