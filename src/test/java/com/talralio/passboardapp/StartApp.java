/*
 * Starts the app the way a launcher does. It resolves the package's MAIN/LAUNCHER activity, builds
 * it, and then builds each activity that one starts in turn, stopping at the first that starts
 * nothing. The last screen is drawn into a bitmap and saved as target/start-screen.png. NATIVE
 * graphics mode makes that drawing render real pixels.
 */
package com.talralio.passboardapp;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/** The start: the host's part only. Starts the app from its manifest as a device's launcher does. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // resolveActivity gives null when the manifest has no launcher activity, and the next line
        // then throws NullPointerException.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        Intent intent = launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        Activity top = null;
        while (intent != null) {
            Activity next = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            // Runs the tasks already queued on the main looper, so an activity start posted from
            // them is recorded before the check below.
            ShadowLooper.idleMainLooper();
            top = next;
            // A null result means this activity started nothing more, which ends the loop with it
            // as top.
            intent = shadowOf(next).getNextStartedActivity();
        }
        View view = top.getWindow().getDecorView();
        // The decor view must have a laid-out size; a zero width or height makes createBitmap
        // throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and a missing target folder throws
        // FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Showing: " + top.getClass().getSimpleName() + " (target/start-screen.png)");
    }
}
