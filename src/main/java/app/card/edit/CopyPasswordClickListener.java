/*
 * On a click, closes the dialog and then copies the password shown in a PasswordGeneratorDialog
 * into an EditText.
 */
package app.card.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import p.o.c.i;

import b.a.a.d;

public final class CopyPasswordClickListener implements View.OnClickListener {
    public final d dialog;
    public final EditText passwordField;
    public final PasswordGeneratorDialog dialogState;

    public CopyPasswordClickListener(PasswordGeneratorDialog passwordGeneratorDialog, d dialog, EditText editText) {
        this.dialogState = passwordGeneratorDialog;
        this.dialog = dialog;
        this.passwordField = editText;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        EditText editText = this.passwordField;
        i.c(editText);
        TextView textView = this.dialogState.passwordText;
        i.c(textView);
        // Only a String snapshot is copied, so later changes to passwordText do not follow. The
        // text view is still read after the dialog has been dismissed.
        editText.setText(textView.getText().toString());
    }
}
