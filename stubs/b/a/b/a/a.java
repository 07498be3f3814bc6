// Stand-in for the date picker's controller under b.a.b.a.a (written from this app's calls): its date-change listeners (b_4) and
// its mode (YEAR_LIST shows only the year wheel, CALENDAR month and year).
package b.a.b.a;

import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import p.k;
import p.o.b.l_2;

public final class a {
    public enum c {
        YEAR_LIST, CALENDAR
    }

    public final List<l_2<Calendar, k>> b_4 = new ArrayList<>();
    private final View month;

    public a(View month) {
        this.month = month;
    }

    public void a(c mode) {
        month.setVisibility(mode == c.YEAR_LIST ? View.GONE : View.VISIBLE);
    }
}
