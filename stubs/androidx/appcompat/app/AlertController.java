/*
 * Stand-in for appcompat's AlertController: only its params holder b_2 (message and positive
 * button) is used.
 */
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {
    public static class b_2 {
        /** Message. */
        public CharSequence d;
        /** Positive button text. */
        public CharSequence g;
        /** Positive button listener. */
        public DialogInterface.OnClickListener h;

        public b_2() {
        }
    }
}
