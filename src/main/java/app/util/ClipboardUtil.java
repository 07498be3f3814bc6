/*
 * Static fields hold one ClipboardManager and one Context for the whole process; both start null,
 * and Companion holds no logic.
 */
package app.util;

import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardUtil {
    public static final Companion Companion = new Companion(null);

    public static ClipboardManager clipboardManager;
    public static Context context;

    public static final class Companion {
        public Companion(p.o.c.f marker) {
        }
    }
}
