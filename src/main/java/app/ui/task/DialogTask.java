/*
 * Holds an interstitialAd and a dialog; the override i forwards to interstitialAd.a_4.c.f(), and
 * the override f dismisses the dialog.
 */
package app.ui.task;

import b.a.a.d;
import b.f.b.a.a.c;
import b.f.b.a.a.k;

public final class DialogTask extends c {
 public final k interstitialAd;

 public final d dialog;

 public DialogTask (k interstitialAd, d dialog) {
  this.interstitialAd = interstitialAd;
  this.dialog = dialog;
 }

 @Override
 public void i() {
  this.interstitialAd.a_4.c.f();
 }
 @Override
 public void f() {
  dialog.dismiss();
 }
}
