// Stand-in for the Mobile Ads settings manager (singleton behind MobileAds), written from this app's calls.
package b.f.b.a.g.a;

import android.content.Context;
import android.os.RemoteException;

import b.f.b.a.a.p_2;
import b.f.b.a.a.w.b_2;
import b.f.b.a.a.w.c;

import java.util.ArrayList;
import java.util.List;

public class ho2 {
    private static final ho2 instance = new ho2();

    public final Object b_4 = new Object();
    public boolean d;
    public boolean e;
    public final List<c> a_4 = new ArrayList<>();
    public Settings c;
    public p_2 g = new p_2(-1, -1, null, new ArrayList<>(), null);
    public io2 h;

    public static ho2 e() {
        return instance;
    }

    public b_2 a() {
        return h;
    }

    public void d(Context context) {
        if (c == null) {
            c = new Settings();
        }
    }

    // The stand-in's SDK version
    public String b() {
        return "stand-in-1";
    }

    public final class a {
        public a(Object listener) {
        }
    }

    // The ads service side of the manager; no ads service runs here, so each call has nothing to do
    public static final class Settings {
        public void p1(a listener) throws RemoteException {
        }

        public void H2(fb adapterCreator) throws RemoteException {
        }

        public void x0() throws RemoteException {
        }

        public void R6(String appId, b.f.b.a.e.b_2 context) throws RemoteException {
        }
    }
}
