package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.talralio.passboardapp.R;

import java.util.List;

import app.model.Card;
import app.ui.overscroll.ViewUtils;
import p.o.c.i;

/**
 * Adapter for the list of cards
 * <p>
 * Takes in a Card model
 * <p>
 * Shows each one with its name, masked number, expiry date and color.
 */
public final class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardViewHolder> {

    /**
     * The context. Used to load strings.
     */
    public Context context;

    /**
     * The context is used to format the expiry text in onBindViewHolder.
     */
    public CardAdapter(Context context) {
        this.context = context;
    }

    /**
     * Read on every count and bind, so assigning a new list changes what is shown once the adapter
     * is notified.
     */
    public List<Card> cards = p.l.e.f;


    /**
     * Views are looked up once per inflated item, so binding a recycled holder does no
     * findViewById calls.
     */
    public static final class CardViewHolder extends RecyclerView.ViewHolder {
        /**
         * The card name text
         */
        public TextView cardName;
        public TextView cardNumber;
        /**
         * The expiration date text
         */
        public TextView expirationText;
        /**
         * The cards color indicator
         */
        public MaterialCardView colorIndicator;
        /**
         * The root view
         */
        public CardView rootView;

        /**
         * The constructor
         *
         * @param itemView The view to init from
         */
        public CardViewHolder(View itemView) {
            super(itemView);
            itemView.getContext();
            // Each id must exist in card_item with the type it is cast to, or the cast throws
            // ClassCastException.
            View nameView = itemView.findViewById(R.id.card_name_text);


            i.d(nameView, "itemView.findViewById(R.id.card_name_text)");
            this.cardName = (TextView) nameView;
            View numberView = itemView.findViewById(R.id.card_number_text);
            i.d(numberView, "itemView.findViewById(R.id.card_number_text)");
            this.cardNumber = (TextView) numberView;
            View expirationView = itemView.findViewById(R.id.expiration_date_text_card);
            i.d(expirationView, "itemView.findViewById(R.\u2026xpiration_date_text_card)");
            this.expirationText = (TextView) expirationView;
            View root = itemView.findViewById(R.id.rootView);
            i.d(root, "itemView.findViewById(R.id.rootView)");
            this.rootView = (CardView) root;
            View indicatorView = itemView.findViewById(R.id.card_color_indicator);
            i.d(indicatorView, "itemView.findViewById(R.id.card_color_indicator)");
            this.colorIndicator = (MaterialCardView) indicatorView;
        }
    }


    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        i.e(parent, "parent");

        // attachToRoot is false because RecyclerView attaches item views itself; the parent is
        // still passed so the item's layout params apply.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_item, parent, false);
        i.d(itemView, "itemView");
        return new CardViewHolder(itemView);
    }


    @Override
    public int getItemCount() {
        return this.cards.size();
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        i.e(holder, "holder");

        Card card = this.cards.get(position);
        // set the name
        holder.cardName.setText(card.cardName);
        // The name uses the card's color, the same value that fills the indicator below.
        holder.cardName.setTextColor(card.cardColor);

        // set the expiry date
        holder.expirationText.setText(this.context.getString(R.string.expiring_on, card.cardExpirationDate));


        // set color of indicator
        holder.colorIndicator.setCardBackgroundColor(card.cardColor);

        // set the card number, showing only its last four characters
        String number = card.cardNumber;
        i.c(number);
        String processed = ViewUtils.decrypt(number);
        i.c(processed);
        // The processed number must have at least four characters; a shorter one makes start
        // negative and substring throws. For 16 characters, start is 12 and the last four are
        // kept.
        int start = processed.length() - 4;
        String lastDigits = processed.substring(start);
        i.d(lastDigits, "(this as java.lang.String).substring(startIndex)");
        // Always shows three groups of four stars, whatever the real length of the number.
        processed = "**** **** **** " + lastDigits;
        holder.cardNumber.setText(processed);

        // do the click listener
        holder.rootView.setOnClickListener(new SearchHeaderClickListener(this, card));
    }


}
