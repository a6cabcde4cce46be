/*
 * Lists card templates, each row showing an image with edit and preview buttons. Rows are bound
 * from the shared CardSetItem list, so its size and contents at each call decide what shows.
 * Tapping the image or the edit button logs an "EDIT" event and opens CardCreation for that card.
 * The preview button logs "PREVIEW" and opens PreviewCard with the card's image. Two view types
 * are reported, but every row uses the same row_list layout and holder.
 */
package app.cardui;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import com.renlera.master.bussiness.card.carkmaker.invitation.Activities.CardCreation;
import com.renlera.master.bussiness.card.carkmaker.invitation.Activities.PreviewCard;
import com.renlera.master.bussiness.card.carkmaker.invitation.R;
import com.bumptech.glide.Glide;

import app.cardset.CardSetItem;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.card.CardUtils;

import java.util.List;

public class CardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list itself is kept, so changes to it show up once the adapter is told to
     * refresh.
     */
    public final List<CardSetItem> cardItems;
    public final Activity activity;

    public CardListAdapter(Activity activity, List<CardSetItem> cardItems) {
        this.cardItems = cardItems;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return this.cardItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An imageRes of 0 means no image and gives type 1; any other value gives type 2. For
        // example, imageRes 0 gives 1 and a real drawable id gives 2. onCreateViewHolder ignores
        // the type.
        if (this.cardItems.get(position).imageRes == 0)
            return 1;
        else
            return 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CardListHolder cardHolder = (CardListHolder) holder;
        try {
            // the first item is loaded with Glide, the others with the second image loader
            if (position == 0) {
                Glide.with(this.activity).load(this.cardItems.get(position).imageRes).apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(cardHolder.cardImage);
            } else {
                // Picasso loads the drawable with no memory or network cache, so each bind decodes
                // it again.
                Picasso.get().load(this.cardItems.get(position).imageRes).memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE).into(cardHolder.cardImage);
            }
        } catch (Exception | OutOfMemoryError e) {
            // This runs only when a loader throws before returning. It sets the drawable directly
            // on the UI thread; if that fails too, the row keeps the image from whatever it was
            // last bound to.
            try {
                cardHolder.cardImage.setImageResource(this.cardItems.get(position).imageRes);
            } catch (Exception | OutOfMemoryError e2) {
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.row_list, parent, false);
        return new CardListHolder(view);
    }

    public class CardListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView cardImage;
        public LinearLayout cardEdit, cardPrev;

        public CardListHolder(View itemView) {
            super(itemView);
            cardImage = itemView.findViewById(R.id.card_one);
            cardEdit = itemView.findViewById(R.id.card_one_edit);
            cardPrev = itemView.findViewById(R.id.card_one_preview);
            // All three views share this holder as their click listener, and onClick tells them
            // apart by view id.
            cardImage.setOnClickListener(this);
            cardEdit.setOnClickListener(this);
            cardPrev.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            // The image and the edit button lead to the same screen.
            if (id == R.id.card_one || id == R.id.card_one_edit) {
                CardUtils.logCardEvent(activity, "EDIT");
                // "pos" carries the item's cardIndex, not its adapter position, so list order does
                // not change which card is edited.
                activity.startActivity(new Intent(activity, CardCreation.class).putExtra("pos", cardItems.get(getAdapterPosition()).cardIndex));
            } else if (id == R.id.card_one_preview) {
                CardUtils.logCardEvent(activity, "PREVIEW");
                // "name" carries the drawable resource id as an int, and "isPreview" is false on
                // this path.
                activity.startActivity(new Intent(activity, PreviewCard.class).putExtra("name", cardItems.get(getAdapterPosition()).imageRes).putExtra("isPreview", false));
            }
        }
    }
}
