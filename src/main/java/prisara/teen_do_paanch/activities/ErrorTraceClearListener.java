/*
 * Removes the stored error_trace preference whenever the bug report dialog is dismissed, whichever
 * button closed it; apply writes the change asynchronously.
 */
package prisara.teen_do_paanch.activities;

import android.content.DialogInterface;

class ErrorTraceClearListener implements DialogInterface.OnDismissListener
{
    final BugReportDialog dialog;
    
    ErrorTraceClearListener(BugReportDialog dialog)
    {
        this.dialog = dialog;
    }
    
    @Override
    public void onDismiss(DialogInterface dialog1)
    {
        dialog.activity.preferences.edit().remove("error_trace").apply();
    }
}
