/*
 * Shows one horizontal strip of card templates and opens the editor for the tapped card. Each row
 * inflates row_selectcard_invitation_new and loads the template's drawable into its image. A tap
 * sends the template's cardPos and categoryId to EditCardActivity. The list is held as given and
 * may be null, which shows no rows.
 */
package app.cardui;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import com.renlera.master.bussiness.card.carkmaker.invitation.Activities.EditCardActivity;
import com.renlera.master.bussiness.card.carkmaker.invitation.R;
import com.bumptech.glide.Glide;

import model.CardTemplate;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class SelectCardAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    /**
     * Read on every bind and click, so changes by the owner show after a refresh.
     */
    public final List<CardTemplate> cards;

    public SelectCardAdapter2(Activity activity, List<CardTemplate> cards) {
        this.activity = activity;
        this.cards = cards;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so a strip whose MenuItem has no cards shows nothing.
        if (this.cards == null)
            return 0;
        else
            return this.cards.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.row_selectcard_invitation_new, parent, false);
        return new SelectCardHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectCardHolder cardHolder = (SelectCardHolder) holder;
        try {
            // Position 0 is loaded through Glide. Later positions use Picasso with no memory or
            // network cache.
            if (position == 0)
                Glide.with(this.activity).load(cards.get(position).imageRes).apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(cardHolder.cardImage);
            else
                Picasso.get().load(cards.get(position).imageRes).networkPolicy(NetworkPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_CACHE).into(cardHolder.cardImage);

        } catch (Exception | OutOfMemoryError e) {
            // Runs only when a load call throws right away; it sets the drawable directly, and a
            // second failure leaves the row's previous image.
            try {
                cardHolder.cardImage.setImageResource(cards.get(position).imageRes);
            } catch (Exception | OutOfMemoryError e2) {
            }
        }
    }

    public class SelectCardHolder extends RecyclerView.ViewHolder {
        public ImageView cardImage;

        public SelectCardHolder(View itemView) {
            super(itemView);
            cardImage = itemView.findViewById(R.id.card_image);
            // The whole row is clickable. Any exception while building or starting the Intent is
            // swallowed, and the editor does not open.
            itemView.setOnClickListener(v -> {
                try {
                    Intent intent = new Intent(activity, EditCardActivity.class);

                    // The template's own cardPos and categoryId are sent as "cardPos" and "catid",
                    // not the adapter position, so strip order does not affect which card opens.
                    intent.putExtra("cardPos", cards.get(getAdapterPosition()).cardPos);
                    intent.putExtra("catid", cards.get(getAdapterPosition()).categoryId);

                    activity.startActivity(intent);
                } catch (Exception ex) {
                }
            });

        }
    }
}
