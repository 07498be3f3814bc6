package app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Map;

public final class DrawableCache {
 public static final Companion Companion = new Companion(null);

 public static Context appContext;
 /**
  * Static maps keyed by string, one of them for brand icons, that live as long as the process.
  */
 public static Map<String, Drawable> drawables = new HashMap<>();
 public static Map<String, Drawable> brandDrawables = new HashMap<>();

 public static final class Companion {
  public Companion(p.o.c.f marker) {
  }
 }
}
