// Stands in for the obfuscated name of androidx.lifecycle.ViewModelProvider (o.p.b0); written from this app's calls.
package o.p;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public class b0 extends ViewModelProvider {
    public b0(ViewModelStoreOwner owner) {
        super(owner);
    }

    public <T extends a0> T a(Class<T> modelClass) {
        return get(modelClass);
    }
}
