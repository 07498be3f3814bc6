// Stand-in for the Google Sign-In result, written from this app's calls.
package b.f.b.a.b.a.d;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class b_2 {
    public final GoogleSignInAccount g;
    public final Status f;

    public b_2(GoogleSignInAccount account, Status status) {
        this.g = account;
        this.f = status;
    }
}
