/*
 * Dialog button handler that, when clicked, starts ChangeRegionActivity from the controller's
 * activity. It does not read the dialog or the button index, so any button it is attached to opens
 * the same screen.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.aerostatmaps.tenerife.activities.ChangeRegionActivity;

/**
 * Handler of go to change region button
 */
public class ChangeRegionListener implements DialogInterface.OnClickListener {

    public final MainScreenController controller;

    public ChangeRegionListener(MainScreenController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(controller.activity, ChangeRegionActivity.class);
        controller.activity.startActivity(intent);
    }
}
