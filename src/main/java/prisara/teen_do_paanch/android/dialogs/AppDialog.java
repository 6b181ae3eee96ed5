package prisara.teen_do_paanch.android.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Dialog for showing a message, which is
 * formatted from HTML.
 * 
 */
public class AppDialog extends BaseDialog {
    private TextView messageView;
    
    /**
     * Creates a new AppDialog instance
     * @param context The context to associate this
     * dialog with
     */
    public AppDialog(Context context) {
        // The message view is added after BaseDialog inflates the layout, so it lands in
        // contentLayout.
        super(context);
        this.createMessageView();
    }
    
    /**
     * Creates a new instance with initial message
     * @param context The context to associate this
     * dialog with
     * @param message The message to be shown
     */
    public AppDialog(Context context, String message) {
        this(context);
        this.setMessage(message);
    }
    
    /**
     * Creates a new instance with a title and initial
     * message
     * @param context The context to associate this dialog with
     * @param title The title to be shown
     * @param message The message to be shown
     */
    public AppDialog(Context context, String title, String message) {
        this(context);
        // setTitle has no visible effect, because BaseDialog removes the window title.
        this.setTitle(title);
        this.setMessage(message);
    }
    
    private void createMessageView() {
        /* Creating message TextView */
        this.messageView = new TextView(this.getContext());
        // MATCH_PARENT in both directions lets the message fill the content area.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT);
        this.messageView.setLayoutParams(layoutParams);
        this.messageView.setTextColor(Color.parseColor("#f3f3f3"));
        this.messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        /* Adding to contentLayout */
        this.contentLayout.addView(this.messageView);
    }
    
    /**
     * Sets the message of this dialog. This replaces
     * any message previously set to the dialog.
     * @param message The new message to be set
     */
    public void setMessage(String message) {
        /* The message is parsed as HTML */
        this.messageView.setText(Html.fromHtml(message));
    }
}
