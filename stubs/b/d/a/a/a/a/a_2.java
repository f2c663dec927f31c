/*
 * Stand-in for the shrunk advertising-id service: there is no ad-id provider, so it always answers
 * that ad tracking is not limited.
 */
package b.d.a.a.a.a;

import android.content.Context;

import b.d.a.a.d.f_2;

import java.io.IOException;

public class a_2 {
    private a_2() {
    }

    public static a_3 b(Context context) throws f_2, IOException {
        return new a_3(false);
    }

    /** The ad-id info; b is the limit-ad-tracking flag. */
    public static class a_3 {
        public final boolean b;

        public a_3(boolean limitAdTracking) {
            b = limitAdTracking;
        }
    }
}
