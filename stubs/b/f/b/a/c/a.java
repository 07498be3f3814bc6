// Stand-in for the Play services static helpers (logging, argument checks, API exceptions), written from this app's calls.
package b.f.b.a.c;

import android.util.Log;

import com.google.android.gms.common.api.Status;

public class a {
    public static void o2(String message) {
        Log.w("Ads", message);
    }

    public static void e2(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void c(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static <T> T l(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    public static b.f.b.a.d.l.b_2 E(Status status) {
        return new b.f.b.a.d.l.b_2(status);
    }
}
