/*
 * Stand-in for the shrunk appcompat AlertDialog: its builder a_2 fills AlertController params and
 * d() shows a platform AlertDialog made from them.
 */
package a.b.c;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public final class c_2 {
    private c_2() {
    }

    public static class a_2 {
        public final AlertController.b_2 a_5;
        private final Context context;

        public a_2(Context context) {
            this.context = context;
            this.a_5 = new AlertController.b_2();
        }

        /** Builds the dialog from the params, shows it and returns it. */
        public AlertDialog d() {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            if (a_5.d != null) {
                builder.setMessage(a_5.d);
            }
            if (a_5.g != null) {
                builder.setPositiveButton(a_5.g, a_5.h);
            }
            AlertDialog dialog = builder.create();
            dialog.show();
            return dialog;
        }
    }
}
