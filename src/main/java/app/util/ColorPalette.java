/*
 * Hands out random entries from a shared defaultPalette, which the static block builds from twenty
 * ARGB ints. Each palette seeds its own Random from the current time, and the marker argument goes
 * unused.
 */
package app.util;

import java.util.List;
import java.util.Random;

/**
 * Pre defined colors from which a random one is picked.
 */
public final class ColorPalette {
 public static final Companion Companion = new Companion(null);

 public final List<Integer> colors;
 public final Random random;


 public static ColorPalette defaultPalette;

 public static final class Companion {


  public Companion(p.o.c.f marker){}

 }
 static {
  // built and discarded
  p.l.c.c(new Integer[]{-957596, -686759, -416706, -1784274, -9977996, -10902850, -14642227, -5414233, -8366207});
  new Random(System.currentTimeMillis());
  final List<Integer> colors = p.l.c.c(
   0xff00bcd4,
   0xff009688,
   0xff795548,
   0xff455a64,
   0xffe57b72,
   0xff8d2345,
   0xff607d8b,
   0xffff7043,
   0xffff4081,
   0xffe91e63,
   0xff03733f,
   0xfff5be25,
   0xff359ff2,
   0xff5677fc,
   0xd44e6cef,
   0xff263238,
   0xff009688,
   0xff029ae4,
   0xff009e29,
   0xff33b679
  );
  defaultPalette = new ColorPalette(colors,null);
 }

 public ColorPalette(List colors, p.o.c.f marker) {
  this.colors = colors;
  this.random = new Random(System.currentTimeMillis());
 }

 public final int randomColor() {
  // nextInt(size) yields 0 to size-1, so every index is valid, while an empty list would make
  // nextInt throw IllegalArgumentException. Since 0xff009688 appears twice, it comes up with 2 in
  // 20 odds.
  return this.colors.get(this.random.nextInt(this.colors.size()));
 }
}
