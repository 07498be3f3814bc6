// Stand-in for MaterialDialogs' input extension (written from this app's calls): an EditText in the dialog body; the callback
// gets each change, or the text when the positive button is pressed if waitForPositiveButton; an empty field disables that button.
@file:JvmName("DialogInputExtKt")

package com.afollestad.materialdialogs.input

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.widget.EditText
import b.a.a.d
import b.a.a.e
import b.a.a.f

fun d.input(hint: String? = null, inputType: Int = InputType.TYPE_CLASS_TEXT, maxLength: Int? = null,
            waitForPositiveButton: Boolean = true, callback: ((d, CharSequence) -> Any?)? = null): d {
    val field = EditText(context)
    field.hint = hint
    field.inputType = inputType
    if (maxLength != null) field.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    input = field
    body.addView(field)
    // As the library does without allowEmpty (never passed here): the positive button is enabled only while the field holds text.
    e.l(this, f.POSITIVE, false)
    field.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            e.l(this@input, f.POSITIVE, s.isNotEmpty())
            if (callback != null && !waitForPositiveButton) callback(this@input, s)
        }
    })
    if (callback != null && waitForPositiveButton) onPositive.add { callback(this, field.text) }
    return this
}
