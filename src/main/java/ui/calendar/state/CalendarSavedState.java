/*
 * Saved view state that carries a selected Calendar through a Parcel along with the parent state,
 * so the selection survives view state restoration.
 */
package ui.calendar.state;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.io.Serializable;
import java.util.Calendar;

import p.o.c.f;
import p.o.c.i;

public final class CalendarSavedState extends View.BaseSavedState  {

    public Calendar selectedDate;

    public CalendarSavedState(Calendar selectedDate, Parcelable parcelable) {
        super(parcelable);
        this.selectedDate = selectedDate;
    }

    public CalendarSavedState(Parcel source) {
        super(source);
        i.f(source, "source");
        Serializable serializable = source.readSerializable();
        // Anything read back that is not a Calendar, including a null entry, becomes a null
        // selection.
        selectedDate = (Calendar) (serializable instanceof Calendar ? serializable : null);
    }

    /**
     * The platform looks up this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Creator CREATOR = new Creator(null);


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        i.f(parcel, "parcel");
        // The parent state is written first because super(source) reads it first, so this order
        // must match the Parcel constructor.
        super.writeToParcel(parcel, flags);
        parcel.writeSerializable(selectedDate);
    }

    public static final class Creator implements Parcelable.Creator<CalendarSavedState> {

        // The marker argument is unused.
        public Creator(f marker) {
        }

        @Override
        public CalendarSavedState createFromParcel(Parcel parcel) {
            i.f(parcel, "parcel");
            return new CalendarSavedState(parcel);
        }

        @Override
        public CalendarSavedState[] newArray(int size) {
            return new CalendarSavedState[size];
        }
    }
}
