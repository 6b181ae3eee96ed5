package prisara.teen_do_paanch.activities;

/**
 * Shows the host/join dialog on the UI thread.
 */
class HostJoinTask implements Runnable
{
    final GameActivity activity;
    
    HostJoinTask(GameActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void run()
    {
        // Run through runOnUiThread by showHostJoinDialog, so the dialog is built on the UI
        // thread.
        new HostJoinDialog(this, activity);
    }
}
