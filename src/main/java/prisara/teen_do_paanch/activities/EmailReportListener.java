/*
 * Handles the bug report dialog's Yes button by opening a mail chooser with a prefilled report.
 * Its body template holds device fields read from Build and the dialog's stored trace, and a long
 * toast then asks the user to describe the problem before sending.
 */
package prisara.teen_do_paanch.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

class EmailReportListener implements DialogInterface.OnClickListener
{
    final BugReportDialog dialog;
    
    EmailReportListener(BugReportDialog dialog)
    {
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        /* Sending email */
        Intent i = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto",
                "reports@mail.example", null));
        i.putExtra(Intent.EXTRA_SUBJECT, "[Bug Report] 3-2-5 (Teen Do Paanch)");
        // The trace sits in its own delimited section under a do-not-modify note so it reaches the
        // report unchanged; string concatenation turns a null trace into the text null.
        i.putExtra(Intent.EXTRA_TEXT, "#Please add/modify content where"
                + " required! DO NOT MODIFY THE ERROR LOG!#\n\n"
                + "=====================\nPROBLEM\n" + "<<Describe your "
                + "problem here>>\n=====================" + "\nDEVICE INFO\n"
                + "Manufacturer : " + Build.MANUFACTURER + "\n"
                + "Model : " + Build.MODEL + "\n"
                + "Brand : " + Build.BRAND + "\n"
                + "Android Version : " + Build.VERSION.RELEASE + "\n"
                + "=====================\nERROR LOG (STACKTRACE)\n"
                + this.dialog.trace + "\n=====================");
        // The activity, not the dialog, starts the chooser, since ButtonClickListener dismisses
        // the dialog right after this click returns.
        this.dialog.activity.startActivity(Intent.createChooser(i,
                "Send report using"));
        Toast.makeText(this.dialog.activity, "Please edit email's body accordingly"
                + " before sending to describe your problem!", Toast.LENGTH_LONG)
                .show();
    }
}
