// Stand-in for the Play services call status, written from this app's calls.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public class Status implements Parcelable {
    public static final Status j = new Status(0);
    public static final Status l = new Status(8);

    public final int a;

    public Status(int code) {
        this.a = code;
    }

    public boolean e() {
        return a <= 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the code is parcelled here; the Play services Status also writes its message and
     * resolution intent.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a);
    }

    public static final Creator<Status> CREATOR = new Creator<Status>() {
        public Status createFromParcel(Parcel in) {
            return new Status(in.readInt());
        }

        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
}
