/*
 * Dialog button handler that opens an email composer addressed to support, with a subject naming
 * the current region and an empty body. When no app can take the request, it shows a long toast
 * instead.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.util.ResourceNames;

public class EmailClickListener implements DialogInterface.OnClickListener {

    public final MainScreenController controller;

    public EmailClickListener(MainScreenController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String region = ResourceNames.getPackageDir();
        String subj = "Question about map ("+region+")";
        String body = "";
        // Uri.encode percent-escapes the spaces and parentheses of the subject so that it stays
        // one query value; for region "x" the subject becomes "Question about map (x)".
        String uriText =
                "mailto:support@tourguide.example" +
                        "?subject=" + Uri.encode(subj) +
                        "&body=" + Uri.encode(body);
        Uri uri = Uri.parse(uriText);
        Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
        sendIntent.setData(uri);
        try {
            controller.activity.startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(controller.activity, "Error. No email client", Toast.LENGTH_LONG).show();
        }
    }
}
