// Stand-in for a Realtime Database value-event registration, written from this app's calls.
package b.f.d.i.s;

import b.f.d.i.s.z0.k;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ValueEventListener;

public class r0 extends j {
    public final n_2 d;
    public final ValueEventListener e_3;

    public r0(n_2 repo, ValueEventListener listener, k spec) {
        super(spec);
        this.d = repo;
        this.e_3 = listener;
    }

    @Override
    void a(Object value) {
        e_3.onDataChange(new DataSnapshot(value));
    }
}
