package prisara.teen_do_paanch.android.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Dialog that allows you to enter the player's name
 * and saves it in SharedPreferences. This dialog is
 * not cancelable unless created with a current name.
 * 
 */
public class PlayerNameDialog extends BaseDialog
    implements DialogInterface.OnClickListener {
    private EditText nameInput;
    
    /**
     * Creates a new PlayerNameDialog
     * @param context The context to associate this dialog with
     */
    public PlayerNameDialog(Context context) {
        // The dialog shows itself at the end of the constructor, so callers only need to construct
        // it.
        super(context);
        
        /* Creating the title to show "Player Name" */
        TextView title = new TextView(context);
        title.setText("Player Name");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        title.setTextColor(Color.WHITE);
        title.setPadding(0, 0, 0, 5);
        this.contentLayout.addView(title);
        
        /* Creating the EditText where user must enter name */
        this.nameInput = new EditText(context);
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        this.nameInput.setLayoutParams(layoutParams);
        this.nameInput.setBackgroundColor(Color.parseColor("#33000000"));
        this.nameInput.setTextColor(Color.WHITE);
        this.nameInput.setHint("Enter your name");
        this.nameInput.setSingleLine(true);
        this.nameInput.setLines(1);
        
        this.contentLayout.addView(this.nameInput);
        
        /* Setting the properties of dialog */
        this.setPositiveButton("Save", this);
        // It is not cancelable by default, so the user can't leave without a name; the currentName
        // constructor re-enables cancelling.
        this.setCancelable(false);
        
        /* Handling the Save click here so the dialog stays
         * open until a valid name has been entered */
        this.positiveButton.setOnClickListener(new SaveClickListener(this));
        
        this.show();
    }
    
    /**
     * Creates a new PlayerNameDialog
     * @param context The context to associate
     * this dialog with.
     * @param currentName The current player name
     * to be set as default text in the input field
     */
    public PlayerNameDialog(Context context, CharSequence currentName) {
        this(context);
        // The text is set after the base constructor has already called show(), so it fills a
        // dialog that is already visible.
        this.nameInput.setText(currentName);
        this.setCancelable(true);
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        String inputName = this.nameInput.getText().toString();
        // Whitespace-only input is rejected, but the untrimmed text is what gets saved.
        if(inputName.trim().equals("")) {
            Toast.makeText(
                this.getContext(),
                "You must enter your name to continue!",
                Toast.LENGTH_SHORT).show();
        } else {
            SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(this.getContext());
            
            /* Saving the new player name! */
            prefs.edit().putString("p_name", inputName).commit();
            this.dismiss();
        }
    }
}
