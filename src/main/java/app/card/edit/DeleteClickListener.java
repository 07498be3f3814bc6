/*
 * Opens a delete confirmation dialog for either a card or a password, depending on which
 * constructor built the listener. The card constructor leaves form null, and the password
 * constructor leaves entryForm and cardViewModel null, so onClick tests form to choose the path.
 * Both paths build the same title, message, text size and buttons. They differ only in the context
 * used and in the confirm callback: DeleteConfirmAction for passwords and DeleteConfirmCallback
 * for cards.
 */
package app.card.edit;

import android.view.View;

import com.talralio.passboardapp.R;

import app.viewmodel.CardViewModel;
import app.viewmodel.PasswordViewModel;

 public final class DeleteClickListener implements View.OnClickListener {
      /**
       * The dialog this listener was created for. DeleteConfirmCallback dismisses it once a card
       * deletion is confirmed.
       */
      public final b.a.a.d dialog;
      public CardViewModel cardViewModel;

      public EntryForm entryForm; // the entry form for the card to delete
	public NameEntryForm form; // or the password form
	public PasswordViewModel passwordViewModel;

      public DeleteClickListener(EntryForm entryForm, CardViewModel cardViewModel, b.a.a.d dialog) {
          this.entryForm = entryForm;
          this.cardViewModel = cardViewModel;
          this.dialog = dialog;
      }

	public DeleteClickListener(NameEntryForm form_, PasswordViewModel passwordViewModel_, b.a.a.d dialog_) {
		this.form = form_;
		this.passwordViewModel = passwordViewModel_;
		this.dialog = dialog_;
	}
    @Override
    public final void onClick(View view) {
	if (form != null) {
		b.a.a.d dialog = new b.a.a.d(this.form.context, null, 2);
		b.a.a.d.j(dialog, R.string.delete, null, 2);
		b.a.a.d.f(dialog, R.string.password_delete_question, null, null, 6);
		b.a.a.d.c(dialog, 14.0f, null, 2);
		b.a.a.d.h(dialog, R.string.delete, null, new DeleteConfirmAction(dialog, this), 2);
		b.a.a.d.g(dialog, R.string.cancel, null, null, 6);
		dialog.show();
		return;
	}
        b.a.a.d deleteDialog = new b.a.a.d(entryForm.context, null, 2);
        b.a.a.d.j(deleteDialog, R.string.delete, null, 2);
        b.a.a.d.f(deleteDialog, R.string.password_delete_question, null, null, 6);
        b.a.a.d.c(deleteDialog, (float) 14, null, 2);
        b.a.a.d.h(deleteDialog, R.string.delete, null, new DeleteConfirmCallback(deleteDialog,this),2);
        b.a.a.d.g(deleteDialog, R.string.cancel, null, null, 6);
        deleteDialog.show();
    }
}
