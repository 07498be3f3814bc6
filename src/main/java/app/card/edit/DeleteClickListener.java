package app.card.edit;

import android.view.View;

import com.talralio.passboardapp.R;

import app.viewmodel.CardViewModel;

 public final class DeleteClickListener implements View.OnClickListener {
      /**
       * The edit dialog is kept so that a confirmed delete can close it.
       */
      public final b.a.a.d dialog;
      public final CardViewModel cardViewModel;

      public final EntryForm entryForm; // the entry form for the card to delete
      public DeleteClickListener(EntryForm entryForm, CardViewModel cardViewModel, b.a.a.d dialog) {
          this.entryForm = entryForm;
          this.cardViewModel = cardViewModel;
          this.dialog = dialog;
      }
    @Override
    public final void onClick(View view) {
        b.a.a.d deleteDialog = new b.a.a.d(entryForm.context, null, 2);
        b.a.a.d.j(deleteDialog, R.string.delete, null, 2);
        b.a.a.d.f(deleteDialog, R.string.password_delete_question, null, null, 6);
        b.a.a.d.c(deleteDialog, (float) 14, null, 2);
        // Only the confirm button carries a callback. Cancel closes the confirmation and leaves
        // the card and edit dialog untouched.
        b.a.a.d.h(deleteDialog, R.string.delete, null, new DeleteConfirmCallback(deleteDialog,this),2);
        b.a.a.d.g(deleteDialog, R.string.cancel, null, null, 6);
        deleteDialog.show();
    }
}
