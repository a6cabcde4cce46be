/*
 * Shows card templates from a list submitted through ListAdapter, compared with
 * CardUtils.cardDiffCallback, each with its image and a favourite heart. Tapping a card opens
 * EditCardActivity with the card's position and category. Tapping the heart asks the
 * FavouriteStore to flip that card's flag. The heart icon is set only in onBindViewHolder, from
 * item.favourite.
 */
package app.cardui;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.card.CardUtils;
import app.data.FavouriteStore;
import app.model.CardItem;

import com.renlera.master.bussiness.card.carkmaker.invitation.Activities.EditCardActivity;
import com.renlera.master.bussiness.card.carkmaker.invitation.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class SelectCardAdapter extends ListAdapter<CardItem, RecyclerView.ViewHolder> {

    public final Activity activity;
    public final FavouriteStore favourites;

    public SelectCardAdapter(Activity activity, FavouriteStore favourites) {
        super(CardUtils.cardDiffCallback);
        this.activity = activity;
        this.favourites = favourites;
    }

    @Override
    public int getItemViewType(int i) {
        CardItem item = getItem(i);
        // An image name of exactly ads gives type 1 and anything else gives 2, but every row is
        // created with the same layout and holder.
        return item.imageName.equals("ads") ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        CardHolder cardHolder = (CardHolder) holder;
        CardItem item = getItem(i);

        try {
            // CardUtils turns the image name into a drawable id, which is set directly on the main
            // thread. Glide is tried only if that throws, including on OutOfMemoryError.
            cardHolder.cardImage.setImageResource(CardUtils.getDrawableResourceId(activity, item.imageName));
        } catch (OutOfMemoryError | Exception ex) {
            // Setting the resource directly failed; let Glide load it instead
            try {
                Glide.with(activity).load(CardUtils.getDrawableResourceId(activity, item.imageName))
                        .apply(new RequestOptions()
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(cardHolder.cardImage);
            } catch (OutOfMemoryError | Exception ignore) {
            }
        }

        // Both branches set the icon, so a recycled holder never keeps the previous card's
        // favourite state.
        if (item.favourite) {
            cardHolder.favouriteIcon.setImageResource(R.drawable.icon_favourite_enable);
        } else {
            cardHolder.favouriteIcon.setImageResource(R.drawable.icon_favourite_disable);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View layout = LayoutInflater.from(activity)
                .inflate(R.layout.row_selectcard_invitation, viewGroup, false);
        return new CardHolder(layout);
    }

    public class CardHolder extends RecyclerView.ViewHolder {

        public ImageView cardImage;
        public ImageView favouriteIcon;

        public CardHolder(@NonNull View itemView) {
            super(itemView);
            cardImage = itemView.findViewById(R.id.card_image);
            favouriteIcon = itemView.findViewById(R.id.icon_favt);
            itemView.setOnClickListener(this::onCardClick);
            favouriteIcon.setOnClickListener(this::onFavouriteClick);
        }

        private void onCardClick(View view) {
            // Any failure, for instance reading a position that no longer matches the list, is
            // swallowed and the tap does nothing.
            try {
                CardItem item = getItem(getBindingAdapterPosition());
                Intent intent = new Intent(activity, EditCardActivity.class);
                intent.putExtra("cardPos", item.cardPosition);
                intent.putExtra("catid", item.categoryId);
                activity.startActivity(intent);
            } catch (Exception e) {
            }
        }

        private void onFavouriteClick(View view) {
            CardItem item = getItem(getBindingAdapterPosition());
            // Writes the inverse of the item's current flag, keyed by item.id. This handler does
            // not redraw the icon itself.
            favourites.setFavourite(item.id, !item.favourite);
        }

    }
}
