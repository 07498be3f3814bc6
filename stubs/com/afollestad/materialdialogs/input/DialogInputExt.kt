// Stand-in for MaterialDialogs' input extension (written from this app's calls): an EditText in the dialog body; the callback
// gets each change, or the text when the positive button is pressed if waitForPositiveButton.
@file:JvmName("DialogInputExtKt")

package com.afollestad.materialdialogs.input

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.widget.EditText
import b.a.a.d

fun d.input(hint: String? = null, inputType: Int = InputType.TYPE_CLASS_TEXT, maxLength: Int? = null,
            waitForPositiveButton: Boolean = true, callback: ((d, CharSequence) -> Any?)? = null): d {
    val field = EditText(context)
    field.hint = hint
    field.inputType = inputType
    if (maxLength != null) field.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    input = field
    body.addView(field)
    if (callback != null) {
        if (waitForPositiveButton) {
            onPositive.add { callback(this, field.text) }
        } else {
            field.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    callback(this@input, s)
                }
            })
        }
    }
    return this
}
