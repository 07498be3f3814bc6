/*
 * On click, copies the card number (type 0) or security code (type 1) of an EntryForm to the
 * clipboard, but only when that form's matching validator returns true. The ClipboardManager is
 * stored in the shared ClipboardUtil.clipboardManager before a clip labelled "Label" is set and
 * "Copied" is toasted. Other types throw NullPointerException.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import app.card.edit.EntryForm
import app.util.ClipboardUtil

class CopyTextClickListener(@JvmField val type: Int, @JvmField val owner: Any?): View.OnClickListener {

    override fun onClick(v: View?) {
        when(type){
            0 ->{
                // owner is cast only here, so a wrong owner fails with ClassCastException on click
                // rather than at construction.
                val owner = this.owner as EntryForm
                if (owner.validateCardNumber()){
                    val copiedText = owner.cardNumberEdit!!.text.toString()
                    val clipboard = ClipboardUtil.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    ClipboardUtil.clipboardManager = clipboard
                    val clip = ClipData.newPlainText("Label", copiedText)
                    ClipboardUtil.clipboardManager!!.setPrimaryClip(clip)
                    Toast.makeText(ClipboardUtil.context, "Copied", Toast.LENGTH_SHORT).show()
                }
            }
            1 ->{
                val owner = this.owner as EntryForm
                // A failed validation copies nothing and shows no toast from this listener.
                if (owner.validateSecurityCode()){
                    val copiedText = owner.securityCodeEdit!!.text.toString()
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
