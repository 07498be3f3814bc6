// Stand-in for the date picker view com.afollestad.date.DatePicker (written from this app's calls): a month wheel and a year
// wheel; a change is reported to the listeners in f_3.b_4.
package com.afollestad.date;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;

import p.k;
import p.o.b.l_2;

public class DatePicker extends LinearLayout {
    public final b.a.b.a.a f_3;
    private final NumberPicker month, year;

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar now = Calendar.getInstance();
        month = wheel(0, 11, now.get(Calendar.MONTH));
        month.setDisplayedValues(Arrays.copyOf(new DateFormatSymbols().getShortMonths(), 12));
        year = wheel(now.get(Calendar.YEAR) - 5, now.get(Calendar.YEAR) + 20, now.get(Calendar.YEAR));
        f_3 = new b.a.b.a.a(month);
    }

    private NumberPicker wheel(int min, int max, int value) {
        NumberPicker wheel = new NumberPicker(getContext());
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(value);
        wheel.setOnValueChangedListener((picker, old, now) -> {
            for (l_2<Calendar, k> listener : f_3.b_4) {
                listener.f(getDate());
            }
        });
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    public Calendar getDate() {
        Calendar date = Calendar.getInstance();
        date.clear();
        // getDate always gives day 1 of the chosen month, because this stub has only month and
        // year wheels, unlike the library's calendar grid where a day is picked.
        date.set(year.getValue(), month.getValue(), 1);
        return date;
    }
}
