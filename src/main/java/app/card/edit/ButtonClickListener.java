/*
 * Handles three different taps, chosen by `which`: 0 opens a password generator for a
 * NameEntryForm, 1 opens a color picker for a NameEntryForm, and 2 dismisses a dialog. The type of
 * `target` has to match `which`, because each branch casts it without checking. In the generator
 * branch the form's password field is captured first and then passed to the copy listener, so a
 * generated password can reach the form. The color branch starts from the form's `selectedColor`
 * and reports changes through a ColorTransitionListener built on the same form.
 */
package app.card.edit;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.talralio.passboardapp.R;

import unnamed.PasswordGenClickListener;

public final class ButtonClickListener implements View.OnClickListener {
	/**
	 * Fixed at construction, so each button always runs the same branch.
	 */
	public final int which;
	public final Object target;

	public ButtonClickListener(int which, Object target) {
		this.which = which;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		int n = this.which;
		if (n != 0) {
			if (n != 1) {
				if (n != 2) {
					// Any other `which` value stops here with an exception; throwing null raises a
					// NullPointerException.
					throw null;
				}
				((b.a.a.d) this.target).dismiss();
				return;
			}
			NameEntryForm form = (NameEntryForm) this.target;
			b.a.a.d dialog = new b.a.a.d(form.context, null, 2);
			b.a.a.d.j(dialog, R.string.colors, null, 2);
			// The picker opens on the form's current color, which is either the stored color or a
			// random one.
			Integer initialColor = form.selectedColor;
			b.a.a.e.e(dialog, b.a.a.i.d.a, null, initialColor, false, true, true, false, new ColorTransitionListener(form), 74);
			b.a.a.d.h(dialog, R.string.color_palette, null, null, 6);
			b.a.a.d.g(dialog, android.R.string.cancel, null, null, 6);
			dialog.show();
			return;
		}
		// The form's password field is read before the generator dialog is built, so the copy
		// listener below can be given that field.
		PasswordGeneratorDialog passwordGeneratorDialog = new PasswordGeneratorDialog(((NameEntryForm) this.target).context);
		EditText editText = ((NameEntryForm) this.target).passText;
		b.a.a.d dialog = new b.a.a.d(passwordGeneratorDialog.context, new b.a.a.g.c(b.a.a.c.WRAP_CONTENT));
		b.a.a.d.j(dialog, R.string.password_generator, null, 2);
		b.a.a.d.c(dialog, 14.0F, null, 2);
		b.a.a.i.i.c(dialog, R.layout.activity_password_generator, null, false, false, true, false, 42);
		// The dialog is shown before the view lookups below, and every field is filled before any
		// listener is attached at the end.
		dialog.show();
		passwordGeneratorDialog.symbolsCheck = (CheckBox) b.a.a.i.i.d(dialog).findViewById(R.id.symbol_check);
		passwordGeneratorDialog.digitsCheck = (CheckBox) b.a.a.i.i.d(dialog).findViewById(R.id.numbers_check);
		passwordGeneratorDialog.lowercaseCheck = (CheckBox) b.a.a.i.i.d(dialog).findViewById(R.id.lowercase_check);
		passwordGeneratorDialog.uppercaseCheck = (CheckBox) b.a.a.i.i.d(dialog).findViewById(R.id.uppercase_check);
		passwordGeneratorDialog.ambiguousCheck = (CheckBox) b.a.a.i.i.d(dialog).findViewById(R.id.similar_char_check);
		passwordGeneratorDialog.lengthSeekBar = (SeekBar) b.a.a.i.i.d(dialog).findViewById(R.id.seekbar_password);
		passwordGeneratorDialog.lengthLabel = (TextView) b.a.a.i.i.d(dialog).findViewById(R.id.seekbar_length);
		passwordGeneratorDialog.generateButton = (Button) b.a.a.i.i.d(dialog).findViewById(R.id.generate);
		passwordGeneratorDialog.copyButton = (MaterialButton) b.a.a.i.i.d(dialog).findViewById(R.id.add_password);
		passwordGeneratorDialog.passwordText = (TextView) b.a.a.i.i.d(dialog).findViewById(R.id.generated_password_text);
		passwordGeneratorDialog.copyHintText = (TextView) b.a.a.i.i.d(dialog).findViewById(R.id.tap_for_copy);
		// The length starts at 10 (progress 18 maps to it), and the label is set by hand because
		// the seek bar listener is attached only afterwards.
		passwordGeneratorDialog.lengthSeekBar.setProgress(18);
		passwordGeneratorDialog.lengthLabel.setText(passwordGeneratorDialog.context.getString(R.string.length, Integer.valueOf(10)));
		passwordGeneratorDialog.lengthSeekBar.setOnSeekBarChangeListener(new LengthSeekBarListener(passwordGeneratorDialog));
		passwordGeneratorDialog.generateButton.setOnClickListener(new PasswordGenClickListener(0, passwordGeneratorDialog));
		passwordGeneratorDialog.passwordText.setOnClickListener(new PasswordGenClickListener(1, passwordGeneratorDialog));
		// The copy listener gets the generator, this dialog and the form's password field.
		passwordGeneratorDialog.copyButton.setOnClickListener(new CopyPasswordClickListener(passwordGeneratorDialog, dialog, editText));
	}
}
