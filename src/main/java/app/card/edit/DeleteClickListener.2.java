package app.card.edit;

import android.view.View;

import app.viewmodel.PasswordViewModel;

import com.talralio.passboardapp.R;

/**
 * Asks for confirmation before deleting. The edit dialog is kept so it closes only after the user
 * confirms.
 */
public final class DeleteClickListener implements View.OnClickListener {
	public final NameEntryForm form;
	public final PasswordViewModel passwordViewModel;
	public final b.a.a.d dialog;

	public DeleteClickListener(NameEntryForm form_, PasswordViewModel passwordViewModel_, b.a.a.d dialog_) {
		this.form = form_;
		this.passwordViewModel = passwordViewModel_;
		this.dialog = dialog_;
	}

	@Override
	public final void onClick(View view) {
		b.a.a.d dialog = new b.a.a.d(this.form.context, null, 2);
		b.a.a.d.j(dialog, R.string.delete, null, 2);
		b.a.a.d.f(dialog, R.string.password_delete_question, null, null, 6);
		b.a.a.d.c(dialog, 14.0f, null, 2);
		// Confirming runs DeleteConfirmAction; cancelling leaves the edit dialog open and
		// untouched.
		b.a.a.d.h(dialog, R.string.delete, null, new DeleteConfirmAction(dialog, this), 2);
		b.a.a.d.g(dialog, R.string.cancel, null, null, 6);
		dialog.show();
	}
}
