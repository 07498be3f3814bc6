/*
 * Shows a list of Password objects in a RecyclerView, one row per entry. onCreateViewHolder
 * inflates password_item, and PasswordViewHolder looks up its title, email, color indicator and
 * root views once. onBindViewHolder then fills those views from the Password at that position and
 * sets a click listener on the root. The row count and every bind read the public passwords field,
 * so after replacing it a RecyclerView notify call is needed before the rows change.
 */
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

import app.model.Password;
import app.ui.overscroll.ViewUtils;
import p.o.c.i;

/**
 * The recycler adapter for the passwords
 */
public final class PasswordAdapter extends RecyclerView.Adapter<PasswordAdapter.PasswordViewHolder> {

    /**
     * The context.
     */
    public Context context;

    public PasswordAdapter(Context context) {
        this.context = context;
    }

    public List<Password> passwords = p.l.e.f;


    public static final class PasswordViewHolder extends RecyclerView.ViewHolder {
        /**
         * The title of the password
         */
        public TextView title;

        /**
         * The email of the password
         */
        public TextView email;

        /**
         * The password's color indicator
         */
        public MaterialCardView colorIndicator;

        /**
         * The root view
         */
        public CardView rootView;

        /**
         * The views are found once per holder here, so each later bind reuses them instead of
         * searching the layout again.
         */
        public PasswordViewHolder(View itemView) {
            super(itemView);
            View titleView = itemView.findViewById(R.id.title);
            i.d(titleView, "itemView.findViewById(R.id.title)");
            this.title = (TextView) titleView;
            View emailView = itemView.findViewById(R.id.email);
            i.d(emailView, "itemView.findViewById(R.id.email)");
            this.email = (TextView) emailView;
            View root = itemView.findViewById(R.id.rootView);
            i.d(root, "itemView.findViewById(R.id.rootView)");
            this.rootView = (CardView) root;

            View indicatorView = itemView.findViewById(R.id.password_color_indicator);
            i.d(indicatorView, "itemView.findViewById(R.\u2026password_color_indicator)");
            this.colorIndicator = (MaterialCardView) indicatorView;

        }
    }

    @Override
    public PasswordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        i.e(parent, "parent");

        // The parent is passed for its layout parameters, and attachToRoot is false because
        // RecyclerView adds the view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.password_item, parent, false);
        i.d(itemView, "v");
        return new PasswordViewHolder(itemView);
    }


    @Override
    public int getItemCount() {
        return this.passwords.size();
    }



    @Override
    public void onBindViewHolder(PasswordViewHolder holder, int position) {
        i.e(holder, "holder");

        // position indexes straight into passwords, so it must be below getItemCount().
        Password password = this.passwords.get(position);

        holder.title.setText(password.passName);

        // the email, need null check
        String emailText = password.passEmail;
        i.c(emailText);
        // The email goes through the same ViewUtils.decrypt call that card numbers use.
        holder.email.setText(ViewUtils.decrypt(emailText));
        // The single passColor int serves as both the title's text color and the indicator's
        // background.
        holder.title.setTextColor(password.passColor);

        holder.colorIndicator.setCardBackgroundColor(password.passColor);

        // A new listener carrying this row's Password replaces any listener left from when the
        // holder showed another row.
        holder.rootView.setOnClickListener(new SearchCardClickListener(this, password));
    }
}
