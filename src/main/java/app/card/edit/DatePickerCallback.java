/*
 * Takes the date picked in the expiry picker and writes it into the owning EntryForm's expiration
 * date label. It reaches that label through the ExpiryDateClickListener that created the callback.
 */
package app.card.edit;

import android.widget.TextView;

import com.talralio.passboardapp.R;

import java.util.Calendar;

import p.o.b.p_2;

public final class DatePickerCallback extends p.o.c.j implements p_2 {
  public final ExpiryDateClickListener clickListener;
  public final b.a.a.d dialog;
  @Override
  public Object e(Object p1, Object p2) {
    // MONTH counts from zero, so 1 is added. March becomes "03".
    Calendar date = (Calendar)p2;
    // Only the month and year are shown, so the day of the picked Calendar is dropped. The text
    // size is set to 22 on every pick.
    TextView expirationDate = clickListener.entryForm.expirationDateText;
    expirationDate.setTextSize((float) 22);
    int month = date.get(Calendar.MONTH) + 1;
    int year = date.get(Calendar.YEAR);
    String monthStr = (month < 10) ? "0" + month : String.valueOf(month);
    // The string is read through the picker dialog's context, with the zero-padded month and the
    // full Calendar.YEAR value as its two arguments.
    expirationDate.setText(this.dialog.getContext().getString(R.string.expiration_date_format, monthStr, year));
    return p.k.a;
  }
  public DatePickerCallback(b.a.a.d dialog, ExpiryDateClickListener clickListener) {
    super(2);
    this.dialog = dialog;
    this.clickListener = clickListener;
  }
}
