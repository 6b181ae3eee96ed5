package prisara.teen_do_paanch.android.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import prisara.teen_do_paanch.R;

/**
 * Base dialog UI class which allows more control over visual
 * appearance of a dialog than a standard Android dialog.
 * 
 */
public class BaseDialog extends Dialog {
    protected Button positiveButton;
    protected Button negativeButton;
    protected LinearLayout contentLayout;
    
    /**
     * Constructor for BaseDialog.
     * @param context The context to associate this dialog with
     */
    public BaseDialog(Context context) {
        // requestWindowFeature must run before setContentView, or the platform throws.
        super(context);
        
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawableResource(R.drawable.dialog_bg);
        this.setContentView(R.layout.base_dialog);
        
        /* Disallowing user to dismiss by touching outside */
        this.setCanceledOnTouchOutside(false);
        
        // The layout must provide the content, positive, negative and separator ids, or these
        // lookups return null.
        this.contentLayout =
            (LinearLayout)this.findViewById(R.id.content);
        this.positiveButton =
            (Button)this.findViewById(R.id.positive);
        this.negativeButton =
            (Button)this.findViewById(R.id.negative);
    }
    
    /**
     * Configures a button so that clicking it forwards
     * the click to the given listener and then
     * dismisses the dialog.
     * @param button The button to be configured
     * @param text The button's text, or null to hide it
     * @param listener The click listener to forward button
     * actions to
     */
    private void configureButton(Button button, String text,
        final DialogInterface.OnClickListener listener) {
        // A null text hides the button; the listener may be null and only dismissal happens then.
        if(text != null) {
            button.setVisibility(View.VISIBLE);
            button.setText(text);
            // Each call replaces the button's previous click listener.
            button.setOnClickListener(new ButtonClickListener(this, listener));
        } else button.setVisibility(View.GONE);
    }
    
    /**
     * Sets the positive button's text and click listener
     * @param text The button's text, or null to hide it
     * @param listener The click listener to call upon
     * clicking the button
     */
    public void setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        this.configureButton(this.positiveButton, text, listener);
    }
    
    /**
     * Sets the negative button's text and click listener
     * @param text The button's text, or null to hide it
     * @param listener The click listener to call upon
     * clicking the button
     */
    public void setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        this.configureButton(this.negativeButton, text, listener);
    }
    
    /**
     * The separator is checked only at show time, so buttons hidden after show() leave it visible.
     */
    @Override
    public void show() {
        /* Hiding the separator if the positive button is hidden */
        if(this.positiveButton.getVisibility() == View.GONE)
            this.findViewById(R.id.separator).setVisibility(View.GONE);
            
        super.show();
    }
}
