/*
 * Runs when a delete is confirmed; its `f` method ignores its argument. It flags the form as
 * deleted and starts a DeletePasswordCoroutine for the form's password through ViewUtils.launch.
 * It then shows a short toast and dismisses the edit dialog held by the listener.
 */
package app.card.edit;

import android.widget.Toast;

import app.ui.overscroll.ViewUtils;
import app.model.Password;
import app.util.ClipboardUtil;
import app.viewmodel.DeletePasswordCoroutine;
import app.viewmodel.PasswordViewModel;

import com.talralio.passboardapp.R;

import p.o.b.l_2;

public final class DeleteConfirmAction extends p.o.c.j implements l_2 {

	public final b.a.a.d dialog;
	public final DeleteClickListener listener;

	public DeleteConfirmAction(b.a.a.d dialog_, DeleteClickListener listener_) {
		super(1);
		this.dialog = dialog_;
		this.listener = listener_;
	}

	@Override
	public Object f(Object obj) {
		NameEntryForm form = listener.form;
		// Set before the dismissal below, so any code that runs on dismissal already sees the
		// entry as deleted.
		form.deleted = true;
		PasswordViewModel passwordViewModel = listener.passwordViewModel;
		Password password = form.password;
		ViewUtils.launch(o.j.b.e.A(passwordViewModel), null, null, new DeletePasswordCoroutine(passwordViewModel, password), 3, null);
		// The text comes from this confirmation dialog's context, while the toast itself uses
		// ClipboardUtil's context.
		String string = dialog.getContext().getString(R.string.password_deleted);
		Toast.makeText(ClipboardUtil.context, string, Toast.LENGTH_SHORT).show();
		listener.dialog.dismiss();
		return p.k.a;
	}
}
