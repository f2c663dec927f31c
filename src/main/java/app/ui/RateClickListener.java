/*
 * Dialog button handler that opens this app's store page. It tries the market URI scheme first
 * and, if no app handles that, falls back to the web store address. It then records in Settings
 * that the rate button was clicked.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.prefs.Settings;

public class RateClickListener implements DialogInterface.OnClickListener {

    public final MainScreenController controller;

    public RateClickListener(MainScreenController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String appName = controller.activity.getPackageName();
        String appLink = "market://details?id=" + appName;
        try {
            controller.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(appLink)));
        } catch (ActivityNotFoundException anfe) {
            controller.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + controller.activity.getPackageName())));
        }
        // Reached only if one of the two startActivity calls did not throw; an exception from the
        // web fallback propagates and leaves the flag unset.
        Settings.putBoolean("rated_clicked", true);
    }
}
