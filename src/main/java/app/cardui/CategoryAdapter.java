/*
 * Shows card categories as a list of titled images and opens the card picker for the chosen one.
 * The constructor picks the invitation or greeting category list from CardUtils by type, and every
 * bind and click reads that shared list. Binding sets the title from a string resource and loads
 * the category image. A row click builds an Intent for SelectACardActivity from the category's
 * fields and the adapter type, logs the category's event, and starts it.
 */
package app.cardui;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import com.renlera.master.bussiness.card.carkmaker.invitation.Activities.SelectACardActivity;
import com.renlera.master.bussiness.card.carkmaker.invitation.R;
import com.bumptech.glide.Glide;

import app.model.CardCategory;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.card.CardUtils;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    /**
     * The same list object as the CardUtils field, not a copy.
     */
    public final List<CardCategory> categories;
    /**
     * Also read on every click to choose the heading suffix: 1 means invitation, any other value
     * means greeting.
     */
    public int type;
    /**
     * Shared by all rows and rewritten on every click just before use, so it never carries a value
     * from one row to another.
     */
    public String headers = "";


    public CategoryAdapter(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
        // Only 1 selects invitation categories; 0, 2 or any other value selects greeting
        // categories.
        if (type == 1)
            this.categories = CardUtils.invitationCategories;
        else
            this.categories = CardUtils.greetingCategories;

    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryHolder categoryHolder = (CategoryHolder) holder;
        try {
            // If the title lookup throws, the image load below is skipped and the catch sets the
            // drawable directly instead.
            categoryHolder.titleText.setText(activity.getString(this.categories.get(position).titleRes));
            // The first row goes through Glide with caching off; the others go through Picasso
            // with no network or memory cache.
            if (position == 0)
                Glide.with(this.activity).load(this.categories.get(position).imageRes).apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(categoryHolder.imageView);
            else
                Picasso.get().load(this.categories.get(position).imageRes).networkPolicy(NetworkPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_CACHE).into(categoryHolder.imageView);

        } catch (Exception | OutOfMemoryError e) {
            try {
                // Runs only when a load call throws right away, and sets the drawable
                // synchronously; a second failure leaves the previous image.
                categoryHolder.imageView.setImageResource(this.categories.get(position).imageRes);
            } catch (Exception | OutOfMemoryError e2) {
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.row_category_invitation, parent, false);
        return new CategoryHolder(view);
    }

    public class CategoryHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView titleText;
        public LinearLayout mainLayout;

        public CategoryHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.logo_image);
            titleText = itemView.findViewById(R.id.tv_text);
            mainLayout = itemView.findViewById(R.id.main_layout);
            // The whole row is clickable. Any exception while building the Intent is swallowed,
            // and then nothing opens.
            itemView.setOnClickListener(v -> {
                try {
                    Intent intent = new Intent(activity, SelectACardActivity.class);
                    // "card_pos" is the category's own categoryPos, not the row's adapter
                    // position.
                    intent.putExtra("card_pos", categories.get(getAdapterPosition()).categoryPos);
                    // categories 5 and 13 list the general cards
                    if (categories.get(getAdapterPosition()).categoryPos != 5 && categories.get(getAdapterPosition()).categoryPos != 13)
                        intent.putExtra("key_card", "Cards_ALL");
                    else
                        intent.putExtra("key_card", "Cards_GENERAL");

                    // The leading space puts a gap between the category title and the card-kind
                    // label when the two are joined below.
                    if (type == 1)
                        headers = " " + activity.getString(R.string.InvitationCard);
                    else
                        headers = " " + activity.getString(R.string.GreetingsCard);

                    // Each category supplies its own event name.
                    CardUtils.logCardEvent(activity, categories.get(getAdapterPosition()).eventName);
                    intent.putExtra("headings", activity.getString(categories.get(getAdapterPosition()).titleRes) + headers);
                    activity.startActivity(intent);
                } catch (Exception ignore) {
                }
            });
        }

    }


}
