// Stand-in for the obfuscated CustomTabsIntent, written from this app's calls: opens a link with the prepared ACTION_VIEW intent.
package o.e.a;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class d {
    public final Intent a_4;
    private final Bundle startAnimationBundle;

    public d(Intent intent, Bundle startAnimationBundle) {
        a_4 = intent;
        this.startAnimationBundle = startAnimationBundle;
    }

    // launchUrl
    public void a(Context context, Uri url) {
        a_4.setData(url);
        context.startActivity(a_4, startAnimationBundle);
    }
}
