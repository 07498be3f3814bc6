// Stands in for the obfuscated kotlinx.coroutines.Dispatchers (l.a.i0: b = IO); written from this app's calls.
package l.a;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public class i0 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();
}
