/*
 * Stand-in for Room's SQL text helper.
 */
package androidx.room.util;

public class StringUtil {
    /**
     * Appends count "?" placeholders separated by commas; count 3 gives "?,?,?".
     */
    public static void appendPlaceholders(StringBuilder builder, int count) {
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                builder.append(',');
            }
            builder.append('?');
        }
    }
}
