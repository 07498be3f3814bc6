/*
 * Holds the state a password generator dialog shares with its listeners: fixed character sets,
 * length bounds and references to its views. LengthSeekBarListener and CopyPasswordClickListener
 * read these references.
 */
package app.card.edit;

import android.content.Context;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import p.o.c.i;

public final class PasswordGeneratorDialog {
    public final String ambiguousChars;
    public final String digitChars;
    public final String lowercaseChars;
    public final String similarChars;
    public final String symbolChars;
    public final String uppercaseChars;
    /**
     * These are the ends of the length range that LengthSeekBarListener maps seek bar progress
     * onto, and both ends can be reached.
     */
    public final int minLength = 6;
    public final int maxLength = 28;
    /**
     * The view references are plain fields that stay null until they are assigned after
     * construction.
     */
    public CheckBox ambiguousCheck;
    public Button generateButton;
    public CheckBox lowercaseCheck;
    public SeekBar lengthSeekBar;
    public TextView lengthLabel;
    public CheckBox uppercaseCheck;
    public CheckBox symbolsCheck;
    public CheckBox digitsCheck;
    public MaterialButton copyButton;
    public TextView passwordText;
    public TextView copyHintText;
    public Context context;

    public PasswordGeneratorDialog(Context context) {
        i.e(context, "context");
        this.context = context;
        this.symbolChars = "!@#$%^&*?()";
        this.digitChars = "0123456789";
        this.lowercaseChars = "abcdefghjkmnpqrstuvwxyz";
        this.similarChars = "ilo";
        this.uppercaseChars = "ABCDEFGHJKLMNPQRSTUVWXYZ";
        this.ambiguousChars = "IO";
    }
}
