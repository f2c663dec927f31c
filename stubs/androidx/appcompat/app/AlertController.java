/*
 * Stand-in for appcompat's AlertController: only its AlertParams (message and positive button)
 * are used.
 */
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {
    public static class AlertParams {
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;

        public AlertParams() {
        }
    }
}
