/*
 * Turns seek bar progress into a password length within PasswordGeneratorDialog's bounds and shows
 * that length in the dialog's label. Only progress changes matter, since the touch callbacks do
 * nothing.
 */
package app.card.edit;

import android.widget.SeekBar;
import android.widget.TextView;

import com.talralio.passboardapp.R;

import p.o.c.i;

public final class LengthSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final PasswordGeneratorDialog dialogState;

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public LengthSeekBarListener(PasswordGeneratorDialog passwordGeneratorDialog) {
        this.dialogState = passwordGeneratorDialog;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        PasswordGeneratorDialog passwordGeneratorDialog = this.dialogState;
        // Map the 0..100 progress onto the minLength..maxLength range.
        double steps = progress / ((double) 100 / (passwordGeneratorDialog.maxLength - passwordGeneratorDialog.minLength));
        // Math.round would turn NaN into 0, so a NaN value is rejected here instead.
        if (Double.isNaN(steps)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // With bounds 6 and 28 the divisor is 100/22 ≈ 4.545, so progress 50 gives 11.0 steps and
        // length 17. Progress 0 gives 6 and progress 100 gives 28.
        int length = ((int) Math.round(steps)) + passwordGeneratorDialog.minLength;
        TextView textView = passwordGeneratorDialog.lengthLabel;
        i.c(textView);
        textView.setText(this.dialogState.context.getString(R.string.length, Integer.valueOf(length)));
    }
}
