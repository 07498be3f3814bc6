/*
 * Shows a RecyclerView list that mixes section headers and payment card rows, choosing the holder
 * and layout from each item's viewType (0 for a header, 1 for a card). Callers assign items
 * directly, and the adapter never notifies itself, so the caller must trigger the refresh. On each
 * bind a row fades in only the first time the list reaches a new, higher position. Card rows take
 * all their colours from the card's colour, show only the last four digits of the decrypted
 * number, and open the item dialog when the host is MainActivity.
 */
package app.ui.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import app.model.CardItem
import app.model.HeaderItem
import app.model.ListItem
import app.util.PreferenceUtil
import com.google.android.material.card.MaterialCardView
import com.talralio.passboardapp.R
import com.talralio.passboardapp.ui.activity.MainActivity
import app.ui.overscroll.hide
import app.ui.overscroll.decrypt
import app.ui.overscroll.setCategoryImage
import app.ui.overscroll.show

class CardListAdapter(
    private val context: Context,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every item's viewType must be 0 or 1, or onCreateViewHolder throws.
     */
    var items: List<ListItem> = listOf()
    /**
     * Highest position faded in so far. It starts at -1 so that position 0 animates on its first
     * bind, and it is never reset, so positions already reached stay static even after items is
     * replaced.
     */
    private var lastAnimatedPosition = -1

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any viewType other than 0 or 1 throws NullPointerException here.
        return when (viewType) {
            0 -> HeaderViewHolder(inflater.inflate(R.layout.password_item_header, parent, false))
            1 -> CardViewHolder(inflater.inflate(R.layout.card_item, parent, false))
            else -> throw NullPointerException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            0 -> {
                // The casts assume that every viewType 0 item is a HeaderItem with a non-null
                // title.
                val headerItem = items[position] as HeaderItem
                val headerHolder = holder as HeaderViewHolder
                headerHolder.titleView.text = headerItem.title!!

                animateEntry(holder.itemView, position)
                // The "disable_icon" preference hides the header icon, and it defaults to false,
                // which shows the icon.
                if (PreferenceUtil.sharedPreferences.getBoolean("disable_icon", false)) {
                    headerHolder.headerImage.hide()
                } else {
                    // The rename is stored on the item itself. It changes the image lookup now,
                    // and on later binds it also changes the title text.
                    if (headerItem.title == "Other") {
                        headerItem.title = "Other Card"
                    }
                    headerHolder.headerImage.setCategoryImage(headerItem.title)
                    headerHolder.headerImage.show()
                }
            }
            1 -> {
                val cardItem = items[position] as CardItem
                val card = cardItem.card!!
                val cardHolder = holder as CardViewHolder
                animateEntry(holder.itemView, position)
                cardHolder.cardNameView.text = card.cardName
                cardHolder.expirationView.text =
                    context.getString(R.string.expiring_on, card.cardExpirationDate)
                cardHolder.cardNameView.setTextColor(card.cardColor)
                cardHolder.colorIndicatorView.setCardBackgroundColor(card.cardColor)
                // Mixes 10% card colour with 90% white, so a pure red card gets a pale pink
                // background.
                val backgroundColor = ColorUtils.blendARGB(card.cardColor, Color.WHITE, 0.9f)
                cardHolder.rootCardView.setCardBackgroundColor(backgroundColor)
                // The state list has a single pressed-state entry, so the ripple always uses the
                // full card colour.
                cardHolder.rootCardView.rippleColor = ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_pressed)),
                    intArrayOf(card.cardColor)
                )
                // Keeps the last four characters of the decrypted number, for example
                // "4111111111111111" becomes "**** **** **** 1111". A number shorter than four
                // characters throws.
                val plainNumber = card.cardNumber!!.decrypt()
                val lastDigits = plainNumber.substring(plainNumber.length - 4)
                val maskedNumber = "**** **** **** " + lastDigits
                cardHolder.cardNumberView.text = maskedNumber
                // If the context is not MainActivity, the click does nothing. The card is read
                // again from the item when the click happens.
                cardHolder.rootCardView.setOnClickListener {
                    if (context is MainActivity) {
                        context.openItemDialog(cardItem.card!!)
                    }
                }
            }
        }
    }

    /**
     * Because only positions past the maximum animate, scrolling back up shows the rows without a
     * fade.
     */
    private fun animateEntry(view: View, position: Int) {
        if (position > lastAnimatedPosition) {
            val alpha = AlphaAnimation(0.0f, 1.0f)
            alpha.duration = 400L
            view.startAnimation(alpha)
            lastAnimatedPosition = position
        }
    }

    /**
     * Views are looked up once per holder. The !! throws if the inflated layout lacks one of these
     * ids.
     */
    class HeaderViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val titleView = itemView.findViewById<TextView>(R.id.tvTitle)!!
        val headerImage = itemView.findViewById<AppCompatImageView>(R.id.header_image)!!
    }

    class CardViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val cardNameView = itemView.findViewById<TextView>(R.id.card_name_text)!!
        val cardNumberView = itemView.findViewById<TextView>(R.id.card_number_text)!!
        val expirationView = itemView.findViewById<TextView>(R.id.expiration_date_text_card)!!
        val rootCardView = itemView.findViewById<MaterialCardView>(R.id.rootView)!!
        val colorIndicatorView = itemView.findViewById<MaterialCardView>(R.id.card_color_indicator)!!
    }
}
