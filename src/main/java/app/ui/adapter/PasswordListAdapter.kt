/*
 * Shows a mixed list of category headers, password cards and ad rows in a RecyclerView. Each
 * ListItem reports its own view type, and that number picks both the layout built in
 * onCreateViewHolder and the branch taken in onBindViewHolder. setPasswords swaps in a whole new
 * list and redraws every row. Binding a header reads a shared preference to decide whether to show
 * its image. Binding a password tints its card from the stored colour, runs the stored email
 * through decrypt(), and sends taps to MainActivity. lastAnimatedPosition is kept across all bind
 * calls, so each position fades in only the first time it is reached.
 */
package app.ui.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.google.android.material.card.MaterialCardView
import com.talralio.passboardapp.R
import app.ui.overscroll.hide
import app.ui.overscroll.setCategoryImage
import app.ui.overscroll.show
import app.ui.overscroll.decrypt
import app.model.CardItem
import app.model.ListItem
import app.model.HeaderItem
import app.model.Password
import com.talralio.passboardapp.ui.activity.MainActivity
import app.util.PreferenceUtil

class PasswordListAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Rows are looked up by adapter position, so this list must match what RecyclerView was last
     * told. It is only replaced through setPasswords, which notifies the view.
     */
    private var passwords: List<ListItem>

    private var context = context

    init {
        passwords = emptyList()
    }

    /**
     * Each holder looks up its child views once when it is created, so later binds reuse them.
     */
    class PasswordViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var titleView: TextView = itemView.findViewById(R.id.title)
        var emailView: TextView = itemView.findViewById(R.id.email)
        var cardView: MaterialCardView = itemView.findViewById(R.id.rootView)
        var colorIndicatorView: MaterialCardView = itemView.findViewById(R.id.password_color_indicator)
    }

    class HeaderViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var titleView: TextView = itemView.findViewById(R.id.tvTitle)
        var headerImageView: AppCompatImageView = itemView.findViewById(R.id.header_image)
    }

    class NativeAdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast throws if the view with id ad_view in the layout is not a UnifiedNativeAdView.
         */
        val adView: UnifiedNativeAdView = view.findViewById<View>(R.id.ad_view) as UnifiedNativeAdView

        /**
         * Registering each child view with the ad view tells the ad library which view shows which
         * ad asset.
         */
        init {
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.bodyView = adView.findViewById(R.id.ad_body)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById(R.id.ad_icon)
            adView.priceView = adView.findViewById(R.id.ad_price)
            adView.storeView = adView.findViewById(R.id.ad_store)
        }
    }

    /**
     * This is the highest position animated so far. It starts at -1 so that position 0 animates on
     * its first bind. setPasswords does not reset it, so rows at positions already reached do not
     * fade in again after the list is replaced.
     */
    private var lastAnimatedPosition = -1

    //Set passwords
    fun setPasswords(consolidatedPasswords: List<ListItem>) {
        passwords = consolidatedPasswords
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    //Get number of items
    override fun getItemCount(): Int {
        return passwords.size
    }

    //Select VIEWTYPE
    override fun getItemViewType(position: Int): Int {
        // The value must be 0, 1 or 2 to match onCreateViewHolder.
        return passwords[position].getViewType()
    }


    //Create view holder for the view type: 0 = name header, 1 = password, 2 = native ad
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any other view type gives null, and the trailing !! then throws a NullPointerException.
        return when (viewType) {
            0 -> {
                val view: View = inflater.inflate(R.layout.password_item_header, parent, false)
                HeaderViewHolder(view)
            }
            1 -> {
                val view: View = inflater.inflate(R.layout.password_item, parent, false)
                PasswordViewHolder(view)
            }
            2 -> {
                val view: View =
                    inflater.inflate(R.layout.layout_nativead_item, parent, false)
                NativeAdViewHolder(view)
            }
            else -> null
        }!!
    }

    //Insert password information OR header string in View
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // holder.itemViewType is the value getItemViewType returned for this row when the holder
        // was created.
        when (holder.itemViewType) {
            0 -> {
                // View type 0 must belong to a HeaderItem with a non-null title, or this cast or the
                // title assertion throws.
                val header: HeaderItem = passwords[position] as HeaderItem
                holder as HeaderViewHolder
                holder.titleView.text = header.title!!
                runEnterAnimation(holder.itemView,position)

                val preferences = PreferenceUtil.sharedPreferences

                // preferences!! throws if PreferenceUtil has no preferences yet. Because the
                // default is false, header images are shown unless "disable_icon" has been set.
                if (preferences!!.getBoolean("disable_icon", false)) {
                    holder.headerImageView.hide()
                } else {
                    holder.headerImageView.setCategoryImage(header.title)
                    holder.headerImageView.show()
                }

            }
            1 -> {
                // View type 1 must belong to a CardItem whose password and passColor are
                // non-null.
                val passwordItem: CardItem = passwords[position] as CardItem
                holder as PasswordViewHolder
                val password: Password = passwordItem.password!!

                runEnterAnimation(holder.itemView, position)

                holder.titleView.text = password.passName
                // passEmail must be non-null. Only the email is decrypted; the title is shown as
                // stored.
                holder.emailView.text = password.passEmail!!.decrypt()
                holder.titleView.setTextColor(password.passColor!!)
                holder.colorIndicatorView.setCardBackgroundColor(password.passColor!!)
                // The card is the password colour moved 90% toward white.
                // Pure red 0xFFFF0000 gives about 0xFFFFE5E5 (0 * 0.1 + 255 * 0.9 = 229.5,
                // truncated to 229).
                holder.cardView.setCardBackgroundColor(ColorUtils.blendARGB(password.passColor!!, Color.WHITE, .90f))
                // The ripple uses the full, unblended password colour while the card is pressed,
                // so it stands out against the pale card.
                holder.cardView.setRippleColor(
                    ColorStateList(
                        arrayOf(intArrayOf(android.R.attr.state_pressed)),
                        intArrayOf(password.passColor!!)
                    )
                )

                // The listener captures this row's password. If the adapter was built with a
                // Context that is not a MainActivity, taps do nothing.
                holder.cardView.setOnClickListener {
                    if (context is MainActivity) {
                        (context as MainActivity).openItemDialog(password)
                    }
                }
            }
            2 -> {
                val nativeAd: UnifiedNativeAd? = null
                holder as NativeAdViewHolder
                val adView: UnifiedNativeAdView = holder.adView

                // No ad is handed to this row, so it is left unbound rather than forcing the null ad.
                (adView.headlineView as TextView).text = (nativeAd ?: return).headline
                (adView.bodyView as TextView).text = nativeAd.body
                (adView.callToActionView as Button).text = nativeAd.callToAction

                val icon = nativeAd.icon

                if (icon != null) {
                    (adView.iconView as ImageView).setImageDrawable(
                        icon.drawable
                    )
                }

                if (nativeAd.price != null) {
                    (adView.priceView as TextView).text = nativeAd.price
                }

                if (nativeAd.store != null) {
                    (adView.storeView as TextView).text = nativeAd.store
                }

                adView.setNativeAd(nativeAd)
            }
        }
    }

    // Fades in items the first time their position is shown
    private fun runEnterAnimation(view: View, position : Int) {
        // Example: scrolling down binds positions 0 to 5, and each one fades in. Scrolling back to
        // position 2 does not animate it, because 2 is not greater than 5.
        if (position > lastAnimatedPosition) {
            val animation = AlphaAnimation(0f, 1f)
            animation.duration = 400
            view.startAnimation(animation)
            lastAnimatedPosition = position
        }
    }

}
