/*
 * Runs when a card deletion is confirmed. It flags the EntryForm as deleted, starts
 * DeleteCardCoroutine for the form's card, shows a card_deleted toast and then dismisses the edit
 * dialog held by the DeleteClickListener.
 */
package app.card.edit;

import android.widget.Toast;

import com.talralio.passboardapp.R;

import app.ui.overscroll.ViewUtils;
import app.util.ClipboardUtil;
import app.viewmodel.CardViewModel;
import app.viewmodel.DeleteCardCoroutine;

public final class DeleteConfirmCallback extends p.o.c.j implements p.o.b.l_2 {
  public final DeleteClickListener clickListener;
  /**
   * The confirm dialog itself. It is used here only as the context for the toast string, while the
   * dialog dismissed at the end is clickListener.dialog.
   */
  public final b.a.a.d dialog;

  @Override
  public Object f(Object p1) {
    EntryForm entryForm = clickListener.entryForm;
    // This flag is set before the edit dialog is dismissed, so any code run on dismissal already
    // sees the form as deleted.
    entryForm.deleted = true;
    CardViewModel cardViewModel = clickListener.cardViewModel;
    // Delete the card in the view model's coroutine scope
    ViewUtils.launch(o.j.b.e.A(cardViewModel), null, null, new DeleteCardCoroutine(cardViewModel, entryForm.card), 3, null);
    String string = this.dialog.getContext().getString(R.string.card_deleted);
    // The toast uses ClipboardUtil.context rather than either dialog.
    Toast.makeText(ClipboardUtil.context, string, Toast.LENGTH_SHORT).show();
    clickListener.dialog.dismiss();
    return p.k.a;
  }
  public DeleteConfirmCallback(b.a.a.d dialog, DeleteClickListener clickListener) {
    super(1);
    this.dialog = dialog;
    this.clickListener = clickListener;
  }
}
