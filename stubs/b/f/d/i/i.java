// Stand-in for the Realtime Database component of an app, written from this app's calls: one database per URL.
package b.f.d.i;

import java.util.HashMap;
import java.util.Map;

public class i {
    private final b.f.d.a app;
    private final Map<String, h> databases = new HashMap<>();

    public i(b.f.d.a app) {
        this.app = app;
    }

    public synchronized h a(String repoInfo) {
        h database = databases.get(repoInfo);
        if (database == null) {
            database = new h(app, repoInfo);
            databases.put(repoInfo, database);
        }
        return database;
    }
}
