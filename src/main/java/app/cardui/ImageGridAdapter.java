/*
 * Fills a grid with the images in CardUtils.categoryCardImages and opens the card list for a
 * category when a cell is tapped. Both the grid size and each cell's image come from that shared
 * static array, so the adapter keeps no data of its own beyond the hosting activity. A tap turns
 * the holder's current position into a one-based category number and starts CardList with it.
 */
package app.cardui;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.card.CardUtils;

import com.renlera.master.bussiness.card.carkmaker.invitation.Activities.CardList;
import com.renlera.master.bussiness.card.carkmaker.invitation.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.ImageHolder> {

    public Activity activity;

    public ImageGridAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder imageHolder, int position) {
        try {
            // Any load failure is swallowed, leaving the cell's previous image.
            Glide.with(activity)
                    .load(CardUtils.categoryCardImages[position])
                    .apply(new RequestOptions()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(imageHolder.imageView);
        } catch (Exception | OutOfMemoryError ignore) {
        }
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(activity).inflate(R.layout.custom_image_layout, parent, false);
        return new ImageHolder(layout);
    }

    @Override
    public int getItemCount() {
        // The count is read from the shared static array on every call, so it follows whatever
        // that array holds at the time.
        return CardUtils.categoryCardImages.length;
    }

    public class ImageHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public ImageHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.image);
            imageView.setOnClickListener(this::onImageClick);
        }

        private void onImageClick(View view) {
            // The position is read when tapped, so it matches the row's current binding.
            startCardList(getBindingAdapterPosition());
        }

    }


    /**
     * The Position extra is one-based: the cell at index 0 sends 1, and the cell at index 4 sends
     * 5.
     */
    public final void startCardList(int position) {
        activity.startActivity(new Intent(activity, CardList.class).putExtra("Position", position + 1));
    }

}
