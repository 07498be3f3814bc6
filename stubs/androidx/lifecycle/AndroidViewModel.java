// Stands in for androidx.lifecycle.AndroidViewModel; written from this app's calls.
package androidx.lifecycle;

import android.app.Application;

import o.p.a0;

public class AndroidViewModel extends a0 {
    public AndroidViewModel(Application application) {
    }
}
