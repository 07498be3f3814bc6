// Stands in for androidx.room.InvalidationTracker (o.s.i); written from this app's calls. Temp triggers note each write to a tracked table; when a transaction ends committed, live queries over the tables it changed run again.
package o.s;

import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public class i {
    /**
     * Queries run on this one daemon thread, not on the database's query executor as in Room.
     */
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "room-live-query");
        thread.setDaemon(true);
        return thread;
    });
    private final j database;
    private final String[] tables;
    private final Set<Query<?>> queries = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    /**
     * Ignores shadowTables and viewTables, unlike Room, which maps view and FTS names to their
     * base tables; a query listing a view here is never invalidated.
     */
    public i(j database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables, String... tableNames) {
        this.database = database;
        this.tables = tableNames;
    }

    /**
     * Unknown table names are accepted and simply never match, whereas Room's createLiveData
     * throws IllegalArgumentException for them.
     */
    public <T> LiveData<T> b(String[] tableNames, boolean inTransaction, Callable<T> computeFunction) {
        Query<T> query = new Query<>(Arrays.asList(tableNames), inTransaction, computeFunction);
        queries.add(query);
        return query;
    }

    public void init(SQLiteDatabase db) {
        for (String table : tables) {
            db.execSQL("CREATE TEMP TABLE IF NOT EXISTS `room_modified_" + table + "` (id INTEGER PRIMARY KEY)");
            for (String op : new String[]{"INSERT", "UPDATE", "DELETE"}) {
                db.execSQL("CREATE TEMP TRIGGER IF NOT EXISTS `room_modified_" + table + "_" + op + "` AFTER " + op + " ON `" + table
                        + "` BEGIN INSERT INTO `room_modified_" + table + "` VALUES (NULL); END");
            }
        }
    }

    public void refresh(SQLiteDatabase db) {
        List<String> changed = new ArrayList<>();
        for (String table : tables) {
            if (db.delete("`room_modified_" + table + "`", null, null) > 0) {
                changed.add(table);
            }
        }
        synchronized (queries) {
            for (Query<?> query : queries) {
                if (!Collections.disjoint(query.tables, changed)) {
                    query.invalidate();
                }
            }
        }
    }

    private final class Query<T> extends LiveData<T> implements Runnable {
        final List<String> tables;
        final boolean inTransaction;
        final Callable<T> compute;
        final AtomicBoolean invalid = new AtomicBoolean(true);

        Query(List<String> tables, boolean inTransaction, Callable<T> compute) {
            this.tables = tables;
            this.inTransaction = inTransaction;
            this.compute = compute;
        }

        @Override
        protected void onActive() {
            EXECUTOR.execute(this);
        }

        void invalidate() {
            invalid.set(true);
            if (hasActiveObservers()) {
                EXECUTOR.execute(this);
            }
        }

        @Override
        public void run() {
            if (!invalid.compareAndSet(true, false)) {
                return;
            }
            try {
                postValue(inTransaction ? database.runInTransaction(compute) : compute.call());
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
