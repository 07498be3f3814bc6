// Stand-in for MaterialDialogs' date-picker "date changed" lambda under b.a.a.k.a (written from this app's calls): the positive
// button stays enabled only for a date within the bounds (and in the future when that is required).
package b.a.a.k;

import java.util.Calendar;

import b.a.a.d;
import b.a.a.e;
import p.k;
import p.o.b.l_2;

public final class a implements l_2<Calendar, k> {
    private final d dialog;
    private final Calendar minDate, maxDate;
    private final boolean requireFutureDate;

    public a(d dialog, Calendar minDate, Calendar maxDate, Calendar currentDate, boolean requireFutureDate) {
        this.dialog = dialog;
        this.minDate = minDate;
        this.maxDate = maxDate;
        this.requireFutureDate = requireFutureDate;
    }

    @Override
    public k f(Calendar date) {
        e.l(dialog, b.a.a.f.POSITIVE, (minDate == null || !date.before(minDate)) && (maxDate == null || !date.after(maxDate))
                && (!requireFutureDate || date.after(Calendar.getInstance())));
        return k.a;
    }
}
