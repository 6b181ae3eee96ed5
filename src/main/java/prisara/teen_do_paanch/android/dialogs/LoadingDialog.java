package prisara.teen_do_paanch.android.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import java.io.File;

/**
 * Dialog UI element that shows a message with
 * a loading animation and optional cancel
 * handler for the dialog.
 * 
 */
public class LoadingDialog extends BaseDialog {
    /**
     * frames stays null if the cache file is missing, and the animation then cannot run.
     */
    Bitmap[] frames;
    int frameIndex;
    ImageView imageView;
    private TextView messageView;
    private DisplayMetrics metrics; // To convert DP to PX
    private Runnable frameRunnable = new LoadingFrameRunnable(this);
    
    /**
     * Creates a new LoadingDialog instance
     * @param context The context to associate this
     * dialog with
     */
    public LoadingDialog(Context context) {
        super(context);
        this.frameIndex = 0; // start from first frame
        this.contentLayout.setGravity(Gravity.CENTER);
        this.contentLayout.setOrientation(LinearLayout.HORIZONTAL);
        
        /* Getting the metrics so we can convert dp to px */
        Display display = this.getWindow()
            .getWindowManager().getDefaultDisplay();
        this.metrics = new DisplayMetrics();
        display.getMetrics(this.metrics);
        
        this.loadFrames();
        this.buildLayout();
    }
    
    /**
     * Creates a new LoadingDialog instance
     * @param context The context to associate
     * this dialog with
     * @param message The message to be shown
     * @param cancelable Whether this dialog responds
     * to back key + touch-outside
     */
    public LoadingDialog(Context context, String message, boolean cancelable) {
        // The chain is this(context) then setCancelable, with the message set last, after the
        // layout exists.
        this(context, cancelable);
        this.setMessage(message);
    }
    
    /**
     * Creates a new LoadingDialog instance with
     * no initial message
     * @param context The context to associate
     * this dialog with
     * @param cancelable Whether this dialog responds
     * to back key + touch-outside
     */
    public LoadingDialog(Context context, boolean cancelable) {
        this(context);
        this.setCancelable(cancelable);
    }
    
    /**
     * Converts Dp to Px.
     * @param value The Dp value to be converted
     * @return The Px value
     */
    private int dp(int value) {
        // The dp value is rounded. For example, 40dp at density 1.5 gives 60px.
        return Math.round(value * this.metrics.density);
    }
    
    /**
     * (Re)loads the bitmap frames, leaving them unset if
     * the frame animation in app's cache is not found.
     */
    private void loadFrames() {
        // The sprite sheet is read from the app's cache directory, so it may be absent at any
        // time.
        String path = new File(this.getContext()
            .getCacheDir(), "loading_anim.txbs").getPath();
        Bitmap strip = BitmapFactory.decodeFile(path);
        if(strip == null) return;
        /* The frames are laid out horizontally on a bitmap */
        int size = strip.getHeight();
        this.frames = new Bitmap[]{
            Bitmap.createBitmap(strip, 0, 0, size, size),
            Bitmap.createBitmap(strip, size, 0, size, size),
            Bitmap.createBitmap(strip, size * 2, 0, size, size),
            Bitmap.createBitmap(strip, size * 3, 0, strip.getWidth() - size * 3, size)};
    }
    
    /**
     * Builds the layout of this dialog.
     */
    private void buildLayout() {
        /* Creating the ImageView, which will show
         * the loading animation */
        this.imageView = new ImageView(this.getContext());
        LayoutParams imageParams = new LayoutParams(
            /* Converting 40dp to px */
            this.dp(40), this.dp(40));
        this.imageView.setLayoutParams(imageParams);
        this.contentLayout.addView(this.imageView);
        
        /* Creating the TextView, which will contain
         * the message to be shown to the user */
        this.messageView = new TextView(this.getContext());
        // A width of 0 with weight 1 lets the text fill the space left beside the 40dp image.
        LayoutParams textParams = new LayoutParams(
            0, LayoutParams.WRAP_CONTENT, 1f);
        this.messageView.setLayoutParams(textParams);
        this.messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        this.messageView.setTextColor(Color.WHITE);
        this.messageView.setPadding(
            /* left */ this.dp(10), /* top */ 0,
            /* right */ this.dp(5), /* bottom */ 0);
        
        this.contentLayout.addView(this.messageView);
    }
    
    /**
     * Sets the text of this dialog.
     * @param message The message to be set
     */
    public void setMessage(String message) {
        this.messageView.setText(message);
    }
    
    /**
     * Sets a new cancel listener, sets the message
     * and shows the dialog
     * @param message The message to be set, which
     * would instantaneously show as soon as the
     * dialog is shown
     * @param listener Cancel listener (null for
     * no specific action)
     */
    public void showWithCancel(String message, OnCancelListener listener) {
        // The listener only applies if the dialog was built cancelable.
        this.setOnCancelListener(listener); // WARNING: Will not make non-cancelable dialog cancelable!
        this.showMessage(message);
    }
    
    /**
     * Shows a message immediately, starting animation
     * if not already running.
     * @param message The message to be shown
     */
    public void showMessage(String message) {
        this.setMessage(message);
        // This retries loading, because the cache file may have appeared since construction.
        if(this.frames == null)
            /* Loading frames if not already loaded */
            this.loadFrames();
        this.show();
    }
    
    @Override
    public void dismiss() {
        // The view's own removeCallbacks also works while it is detached, when it has no handler.
        if(this.imageView != null) // Sanity check
            this.imageView.removeCallbacks(this.frameRunnable);
        super.dismiss();
    }
    
    @Override
    public void show() {
        // super.show() attaches the view first, so the posted runnable has a handler.
        super.show();
        this.imageView.post(this.frameRunnable);
    }
}
