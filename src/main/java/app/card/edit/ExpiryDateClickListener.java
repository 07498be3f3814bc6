/*
 * Opens the expiry date picker for an EntryForm. Each click builds a new dialog around the
 * md_datetime_picker_date layout and registers a b.a.a.k.a listener with the DatePicker inside it.
 * It then wires the OK button to a b.a.a.k.b_2 holding a DatePickerCallback, which writes the
 * chosen month and year back to the form.
 */
package app.card.edit;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

import com.afollestad.date.DatePicker;
import com.talralio.passboardapp.R;

public final class ExpiryDateClickListener implements View.OnClickListener {
    public final EntryForm entryForm;
    public ExpiryDateClickListener(EntryForm entryForm) {
        this.entryForm = entryForm;
    }
    @Override
        public final void onClick(View view) {
        b.a.a.d datePickerTaskDialog = new b.a.a.d(entryForm.context, null, 2);
        b.a.a.d.j(datePickerTaskDialog, R.string.choose_expiry_date, null, 2);

        b.a.a.d.c(datePickerTaskDialog, (float)14, null, 2);
        // The callback is given this listener so it can reach entryForm.expirationDateText.
        DatePickerCallback dateCallback = new DatePickerCallback(datePickerTaskDialog,this);

        // The landscape flag passed along with the layout comes from the orientation of the
        // context held in the dialog's v field.
        Context context = datePickerTaskDialog.v;
        Resources resources = context.getResources();
        boolean islandscape = resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        b.a.a.i.i.c(datePickerTaskDialog, R.layout.md_datetime_picker_date, null, false, true, false, islandscape, 22);

        DatePicker picker = (DatePicker)datePickerTaskDialog.findViewById(R.id.datetimeDatePicker);
        b.a.a.k.a dateListener = new b.a.a.k.a(datePickerTaskDialog, null, null, null, false);
        picker.f_3.b_4.add(dateListener);

        // The OK button hands the picked date to the callback
        b.a.a.d.h(datePickerTaskDialog, android.R.string.ok, null, new b.a.a.k.b_2(datePickerTaskDialog,dateCallback),2);


        // Show the cancel button for the dialog
        b.a.a.d.g(datePickerTaskDialog, android.R.string.cancel, null, null, 6);

        // Show accept/cancel dialog
        datePickerTaskDialog.show();
    }
}
