/*
 * Stand-in for appcompat's AlertDialog: its Builder fills AlertController params and show()
 * shows a platform AlertDialog made from them.
 */
package androidx.appcompat.app;

import android.content.Context;

public final class AlertDialog {
    private AlertDialog() {
    }

    public static class Builder {
        public final AlertController.AlertParams P;
        private final Context context;

        public Builder(Context context) {
            this.context = context;
            this.P = new AlertController.AlertParams();
        }

        /** Builds the dialog from the params, shows it and returns it. */
        public android.app.AlertDialog show() {
            // Returns a platform dialog, unlike appcompat, whose show() returns its own
            // AlertDialog.
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
            if (P.mMessage != null) {
                builder.setMessage(P.mMessage);
            }
            if (P.mPositiveButtonText != null) {
                builder.setPositiveButton(P.mPositiveButtonText, P.mPositiveButtonListener);
            }
            android.app.AlertDialog dialog = builder.create();
            dialog.show();
            return dialog;
        }
    }
}
