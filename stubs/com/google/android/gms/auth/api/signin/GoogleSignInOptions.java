// Stand-in for the Google Sign-In options, written from this app's calls.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike the Play services class, which is parcelable, this stub cannot be written to a Parcel and
 * only keeps the constructor's values.
 */
public class GoogleSignInOptions {
    public static final Scope q = new Scope("email");
    public static final Scope r = new Scope("openid");
    public static final Scope s = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope t = new Scope("https://www.googleapis.com/auth/games");
    public static final GoogleSignInOptions u = new GoogleSignInOptions(3,
            new ArrayList<>(Collections.singletonList(new Scope("profile"))), null, false, false, false, null, null,
            new HashMap<>(), null);

    public final ArrayList<Scope> g;
    public final Account h;
    public final boolean i, j, k;
    public final String l, m, o;
    public final ArrayList<b.f.b.a.b.a.d.c.a> n;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
            boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
            String hostedDomain, Map<Integer, b.f.b.a.b.a.d.c.a> extensions, String logSessionId) {
        g = scopes;
        h = account;
        i = idTokenRequested;
        j = serverAuthCodeRequested;
        k = forceCodeForRefreshToken;
        l = serverClientId;
        m = hostedDomain;
        n = new ArrayList<>(extensions.values());
        o = logSessionId;
    }

    public static Map<Integer, b.f.b.a.b.a.d.c.a> f(List<b.f.b.a.b.a.d.c.a> extensions) {
        Map<Integer, b.f.b.a.b.a.d.c.a> map = new HashMap<>();
        for (b.f.b.a.b.a.d.c.a extension : extensions) {
            map.put(extension.a, extension);
        }
        return map;
    }
}
