// Stands in for androidx.room.CoroutinesRoom; written from this app's calls.
package androidx.room

import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object CoroutinesRoom {
    suspend fun <R> execute(db: RoomDatabase, inTransaction: Boolean, callable: Callable<R>): R =
        withContext(Dispatchers.IO) { if (inTransaction) db.runInTransaction(callable) else callable.call() }
}
