/*
 * Stand-in for the shrunk database library's SQL text helper.
 */
package a.t.i;

public class d_2 {
    /**
     * Appends count "?" placeholders separated by commas; count 3 gives "?,?,?".
     */
    public static void a(StringBuilder builder, int count) {
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                builder.append(',');
            }
            builder.append('?');
        }
    }
}
