// Stands in for the obfuscated name of androidx.lifecycle.ViewModel (o.p.a0); written from this app's calls.
package o.p;

import androidx.lifecycle.ViewModel;

public abstract class a0 extends ViewModel {
}
