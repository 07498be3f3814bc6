// Stands in for the obfuscated kotlinx.coroutines.CoroutineDispatcher (l.a.x); written from this app's calls.
package l.a;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public class x extends CoroutineDispatcher {
    private final CoroutineDispatcher dispatcher;

    public x(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }
}
