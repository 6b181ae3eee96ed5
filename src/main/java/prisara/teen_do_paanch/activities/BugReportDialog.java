/*
 * Builds and shows at once a yes/no dialog offering to email the given trace; Yes starts the email
 * report, and any dismissal removes the stored error trace.
 */
package prisara.teen_do_paanch.activities;

import android.content.Context;

import prisara.teen_do_paanch.android.dialogs.AppDialog;

class BugReportDialog extends AppDialog
{
    final GameActivity activity;
    final String trace;
    
    BugReportDialog(GameActivity activity, Context context, String message,
            String trace)
    {
        super(context, message);
        this.activity = activity;
        this.trace = trace;
        setPositiveButton("Yes", new EmailReportListener(this));
        setNegativeButton("No", null);
        setOnDismissListener(new ErrorTraceClearListener(this));
        show();
    }
}
