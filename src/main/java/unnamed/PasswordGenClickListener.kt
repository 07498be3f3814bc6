/*
 * Handles the password generator dialog's buttons. Type 0 builds a random password from the
 * dialog's seek bar and check boxes and displays it. Type 1 copies the displayed text through the
 * shared ClipboardUtil.clipboardManager. All inputs are read from the PasswordGeneratorDialog
 * owner at click time.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import com.talralio.passboardapp.R
import app.ui.overscroll.animateTextChange
import app.card.edit.PasswordGeneratorDialog
import app.util.ClipboardUtil
import java.security.SecureRandom
import kotlin.math.roundToInt

class PasswordGenClickListener(@JvmField val type: Int, @JvmField val owner: Any?): View.OnClickListener{

    override fun onClick(v: View?) {
        when(type){
            0 ->{
                val owner = this.owner as PasswordGeneratorDialog
                // Maps progress linearly onto minLength..maxLength: with minLength 8 and maxLength
                // 32, progress 50 gives 50 / (100/24) = 12, so length 20; progress 100 gives 32.
                val length = (owner.lengthSeekBar!!.progress / (100.0 / (owner.maxLength - owner.minLength))).roundToInt() + owner.minLength

                var characterSet = ""

                //symbols
                if (owner.symbolsCheck!!.isChecked) {
                    characterSet += owner.symbolChars
                }

                //digits
                if (owner.digitsCheck!!.isChecked) {
                    characterSet += owner.digitChars
                }

                //lowercase
                if (owner.lowercaseCheck!!.isChecked) {
                    characterSet += owner.lowercaseChars

                    //ambiguous characters
                    if (!owner.ambiguousCheck!!.isChecked) {
                        // The extra characters are added only when the ambiguous box is unchecked,
                        // and only together with the letter set they follow.
                        characterSet += owner.similarChars
                    }
                }

                //uppercase
                if (owner.uppercaseCheck!!.isChecked) {
                    characterSet += owner.uppercaseChars

                    //ambiguous characters
                    if (!owner.ambiguousCheck!!.isChecked) {
                        characterSet += owner.ambiguousChars
                    }
                }

                //find random characters
                var generatedPassword = ""

                //double the character set ten times
                for (i in 0..9) {
                    // Ten doublings repeat the set 1024 times, so 10 characters become 10240. Each
                    // character keeps the same share, so the odds of each pick do not change.
                    characterSet += characterSet
                }

                val characterSetLength = characterSet.length

                // With no box checked the set is empty, so the error message is shown instead and
                // nothing is animated.
                if (characterSetLength == 0) {
                    owner.passwordText!!.setText(owner.context.resources.getText(R.string.err_nothing_selected))
                } else {
                    val random = SecureRandom()
                    for (i in 0 until length) {
                        val index = random.nextInt(characterSetLength)
                        // Each position is drawn on its own from SecureRandom, so characters may
                        // repeat and a chosen set may not appear at all.
                        val nextChar = characterSet.substring(index, index + 1)
                        generatedPassword += nextChar
                    }

                    owner.passwordText!!.setText(generatedPassword)
                    animateTextChange(owner.passwordText!!)
                    animateTextChange(owner.copyHintText!!)
                }
            }
            1 ->{
                val owner = this.owner as PasswordGeneratorDialog
                // Copies whatever passwordText holds, which may be the nothing-selected message
                // rather than a password.
                val copiedText = owner.passwordText!!.text.toString()
                val clipboard = ClipboardUtil.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                ClipboardUtil.clipboardManager = clipboard
                val clip = ClipData.newPlainText("Label", copiedText)
                ClipboardUtil.clipboardManager!!.setPrimaryClip(clip)
                Toast.makeText(ClipboardUtil.context, "Copied", Toast.LENGTH_SHORT).show()

            }
            else -> throw NullPointerException()
        }
    }
}
