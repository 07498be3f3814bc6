// Stands in for the obfuscated kotlinx.coroutines main-dispatcher loader (l.a.a.n_2, b_4 = Dispatchers.Main); written from this app's calls.
package l.a.a;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public class n_2 {
    public static final MainCoroutineDispatcher b_4 = Dispatchers.getMain();
}
