// Stand-in for MaterialDialogs' MaterialDialog as Kotlin code names it (written from this app's calls): the dialog b.a.a.d
// under its real name, with the builder calls the app makes; it holds nothing of its own.
package com.afollestad.materialdialogs

import android.content.Context
import b.a.a.d

class MaterialDialog(windowContext: Context) : d(windowContext, null, 2) {
    fun show(func: MaterialDialog.() -> Unit): MaterialDialog = apply {
        func()
        show()
    }

    fun title(res: Int): MaterialDialog = apply { d.j(this, res, null, 0) }

    fun message(res: Int): MaterialDialog = apply { d.f(this, res, null, null, 0) }

    fun cornerRadius(literalDp: Float): MaterialDialog = apply { d.c(this, literalDp, null, 0) }

    fun positiveButton(res: Int): MaterialDialog = apply { d.h(this, res, null, null, 0) }

    fun negativeButton(res: Int): MaterialDialog = apply { d.g(this, res, null, null, 0) }
}
