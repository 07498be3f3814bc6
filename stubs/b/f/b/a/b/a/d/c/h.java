// Stand-in for the Google Sign-In intent helper, written from this app's calls: whoever runs the app answers the intent.
package b.f.b.a.b.a.d.c;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class h {
    public static final b.f.b.a.d.n.a a = new b.f.b.a.d.n.a("GoogleSignInCommon");

    public static Intent a(Context context, GoogleSignInOptions options) {
        a.a("getSignInIntent()");
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }
}
