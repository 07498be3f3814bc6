package app.ui.task;

import b.a.a.d;
import b.f.b.a.a.c;
import b.f.b.a.a.k;

public final class DialogTask extends c {
 public final k task;

 public final d dialog;

 public DialogTask (k task, d dialog) {
  this.task = task;
  this.dialog = dialog;
 }

 @Override
 public void i() {
  this.task.a_4.c.f();
 }
 @Override
 public void f() {
  // This is the only place in this class where the dialog passed in is dismissed.
  dialog.dismiss();
 }
}
