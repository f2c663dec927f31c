/*
 * Stand-in for a shrunk library helper class: j is the database library's cursor column lookup;
 * h, v and H are the app's small helpers (region name, keyboard, settings).
 */
package a.s;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.prefs.Settings;
import app.util.ResourceNames;

public class a_2 {
    // The region's name, as the mail subject gives it
    public static String h() {
        return ResourceNames.getPackageDir();
    }

    // Hides the keyboard
    public static void v(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static void H(String key, boolean value) {
        Settings.putBoolean(key, value);
    }

    /**
     * Index of the named column in the cursor; a missing column throws IllegalArgumentException
     * instead of returning -1.
     */
    public static int j(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        if (index < 0) {
            throw new IllegalArgumentException("no column named '" + name + "' in the query result");
        }
        return index;
    }
}
