// Stand-in for MaterialDialogs' date-picker positive-button lambda under b.a.a.k.b_2 (written from this app's calls): hands the
// picker's chosen date to the date callback.
package b.a.a.k;

import com.afollestad.date.DatePicker;
import com.talralio.passboardapp.R;

import b.a.a.d;
import p.k;
import p.o.b.l_2;
import p.o.b.p_2;

public final class b_2 implements l_2<d, k> {
    private final d dialog;
    private final p_2 dateCallback;

    public b_2(d dialog, p_2 dateCallback) {
        this.dialog = dialog;
        this.dateCallback = dateCallback;
    }

    @Override
    public k f(d it) {
        DatePicker picker = dialog.findViewById(R.id.datetimeDatePicker);
        dateCallback.e(dialog, picker.getDate());
        return k.a;
    }
}
