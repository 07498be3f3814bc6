// Stand-in for the Google Sign-In client, written from this app's calls.
package b.f.b.a.b.a.d;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class a {
    public final Context a_4;
    public final Object c;

    public a(Activity activity, GoogleSignInOptions options) {
        this.a_4 = activity;
        this.c = options;
    }

    // Which sign-in is available (1 fallback, 2 account picker, 3 none): here the picker intent is answered by the run
    public int b() {
        return 2;
    }
}
