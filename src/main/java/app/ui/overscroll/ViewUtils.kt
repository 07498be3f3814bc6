// View, text, crypto and coroutine helpers the app calls as ViewUtils (Java) and as extensions (Kotlin).
@file:JvmName("ViewUtils")

package app.ui.overscroll

import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import app.util.DrawableCache
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * One key serves every encrypt and decrypt call, so text encrypted in one run can be decrypted in
 * any later run.
 */
private val appKey = SecretKeySpec("pb-app-key-2020!".toByteArray(), "AES")

fun View.show() { visibility = View.VISIBLE }
fun View.hide() { visibility = View.GONE }
fun View.enable() { isEnabled = true; alpha = 1f }
fun View.disable() { isEnabled = false; alpha = 0.5f }
fun View.styleCardScheme() = show()

/**
 * Shows a Toast through the view's context; duration defaults to Toast.LENGTH_SHORT.
 */
fun View.showSnackBar(text: String, duration: Int = Toast.LENGTH_SHORT) = Toast.makeText(context, text, duration).show()
// Java calls pass the Kotlin default-argument shape (duration, mask)
fun showSnackbar(view: View, text: String, duration: Int, mask: Int) = view.showSnackBar(text, duration)

// AES/CBC with a random IV put before the cipher text, all as Base64 text
fun String.encrypt(): String {
    // A fresh 16-byte IV per call means the same text does not encrypt to the same output twice,
    // so two cipher texts can't be compared to find equal values.
    val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
    val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding").apply { init(Cipher.ENCRYPT_MODE, appKey, IvParameterSpec(iv)) }
    // Layout is the 16 IV bytes, then the padded cipher text: "123" pads to one 16-byte block,
    // which gives 32 bytes and 44 Base64 characters.
    return Base64.encodeToString(iv + cipher.doFinal(toByteArray()), Base64.NO_WRAP)
}
fun String.decrypt(): String {
    // Splits the decoded bytes back into the leading 16-byte IV and the rest; input shorter than
    // 16 bytes, or not made by encrypt with this key, can make the cipher throw.
    val bytes = Base64.decode(this, Base64.NO_WRAP)
    val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding").apply { init(Cipher.DECRYPT_MODE, appKey, IvParameterSpec(bytes, 0, 16)) }
    return String(cipher.doFinal(bytes, 16, bytes.size - 16))
}

/**
 * Tries the category map first, then the brand map; a category in neither leaves the view with no
 * drawable.
 */
fun ImageView.setCategoryImage(category: String?) = setImageDrawable(DrawableCache.drawables[category] ?: DrawableCache.brandDrawables[category])
fun ImageView.resetCategoryImage() = setImageDrawable(null)

fun random(range: p.r.c, random: p.q.c) = range.toIntRange().random(random)

/**
 * Null context and start fall back to the coroutine defaults; mask and unused only match the Java
 * call shape and are ignored.
 */
fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int, unused: Any?) =
    scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)
fun createScope(context: CoroutineContext) = CoroutineScope(context)

/**
 * The alpha drops to 0 at once, then fades back to 1 over 300 ms.
 */
fun animateTextChange(view: TextView) { view.alpha = 0f; view.animate().alpha(1f).setDuration(300) }
fun TextView.textString() = text.toString()
