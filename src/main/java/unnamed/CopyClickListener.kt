/*
 * Copies one field of a NameEntryForm to the system clipboard when a view is clicked, with type
 * choosing the field: 0 the email, 1 the link, 2 the password. Each branch checks the field first.
 * It then fetches the ClipboardManager through ClipboardUtil.context and stores it in the shared
 * ClipboardUtil.clipboardManager. Last, it sets a plain-text clip labelled "Label" and shows a
 * short "Copied" toast. Any other type throws NullPointerException on click.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import app.card.edit.NameEntryForm
import app.util.ClipboardUtil

/**
 * Both values are fixed at construction, but owner is only cast when clicked, so an owner that is
 * not a NameEntryForm fails with ClassCastException at that point.
 */
class CopyClickListener(@JvmField val type: Int, @JvmField val owner: Any?): View.OnClickListener {

    override fun onClick(v: View?) {
        when
        (type){
            0 -> {
                val owner = this.owner as NameEntryForm
                // emailText is copied only when validateEmail() passes.
                if (owner.validateEmail()){
                    val copiedText = owner.emailText!!.text.toString()
                    val clipboard = ClipboardUtil.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The manager is written to the shared field just before the !! read below, so
                    // that read does not see null here.
                    ClipboardUtil.clipboardManager = clipboard
                    val clip = ClipData.newPlainText("Label", copiedText)
                    ClipboardUtil.clipboardManager!!.setPrimaryClip(clip)
                    Toast.makeText(ClipboardUtil.context, "Copied", Toast.LENGTH_SHORT).show()
                }
            }
            1 -> {
                val owner = this.owner as NameEntryForm
                var isValid = true
                // An empty link sets the error on linkLayout and skips the copy. A non-empty
                // link does not clear an earlier error.
                if(owner.linkText!!.text.isEmpty()){
                    owner.linkLayout!!
                        .error = "Link Field is Empty"
                    isValid = false
                }
                if(isValid){
                    // The link is read again after the empty check and copied as entered, with no
                    // further format check.
                    val copiedText = owner.linkText!!.text.toString()
                    val clipboard = ClipboardUtil.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    ClipboardUtil.clipboardManager = clipboard
                    val clip = ClipData.newPlainText("Label", copiedText)
                    ClipboardUtil.clipboardManager!!.setPrimaryClip(clip)
                    Toast.makeText(ClipboardUtil.context, "Copied", Toast.LENGTH_SHORT).show()
                }
            }
            2 -> {
                val owner = this.owner as NameEntryForm
                // passText is copied only when validatePassword() passes.
                if (owner.validatePassword()){
                    val copiedText = owner.passText!!.text.toString()
                    val clipboard = ClipboardUtil.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    ClipboardUtil.clipboardManager = clipboard
                    val clip = ClipData.newPlainText("Label", copiedText)
                    ClipboardUtil.clipboardManager!!.setPrimaryClip(clip)
                    Toast.makeText(ClipboardUtil.context, "Copied", Toast.LENGTH_SHORT).show()
                }
            }
            else -> throw NullPointerException()
        }

    }
}
