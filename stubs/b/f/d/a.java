// Stand-in for FirebaseApp, written from this app's calls: the default app's options come from the string
// resources firebase_database_url and project_id of the running application.
package b.f.d;

import android.app.ActivityThread;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class a {
    private static a instance;

    public final Options c_3;
    public final Components d_3 = new Components();

    private a(Context context) {
        c_3 = new Options(string(context, "firebase_database_url"), string(context, "project_id"));
        d_3.types.put(b.f.d.i.i.class, new b.f.d.i.i(this));
    }

    public static synchronized a b() {
        if (instance == null) {
            instance = new a(ActivityThread.currentApplication());
        }
        return instance;
    }

    // An app here is never deleted, so there is nothing to check
    public void a() {
    }

    private static String string(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    public static final class Options {
        public final String c;
        public final String g;

        Options(String databaseUrl, String projectId) {
            c = databaseUrl;
            g = projectId;
        }
    }

    public static final class Components {
        final Map<Class<?>, Object> types = new HashMap<>();

        public <T> T a(Class<T> type) {
            return type.cast(types.get(type));
        }
    }
}
