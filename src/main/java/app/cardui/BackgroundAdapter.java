/*
 * Shows a fixed array of drawable resource ids as a list of small thumbnails and reports taps
 * through ItemClickListener. RecyclerView sizes the list from the array, creates a
 * BackgroundHolder for each row it needs and binds each by loading the id at its position. The
 * holder then sends a tapped row's id and position back to the adapter's listener.
 */
package app.cardui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renlera.master.bussiness.card.carkmaker.invitation.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class BackgroundAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ItemClickListener listener;
    public Context context;
    public Integer[] backgroundIds;

    public BackgroundAdapter(Context context, Integer[] backgroundIds, ItemClickListener listener) {
        this.backgroundIds = backgroundIds;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return backgroundIds.length;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder returns a BackgroundHolder for every view
        // type.
        BackgroundHolder backgroundHolder = (BackgroundHolder) holder;

        // Each image is decoded at 250 by 250 pixels and skips Glide's memory and disk caches, so
        // every rebind loads the resource again.
        Glide.with(context).load(backgroundIds[i])
                .override(250, 250)
                .apply(new RequestOptions()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(backgroundHolder.backgroundImage);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View layout = LayoutInflater.from(context).inflate(R.layout.background_list, viewGroup, false);
        return new BackgroundHolder(layout);
    }

    public interface ItemClickListener {
        void onItemClick(View v, int id, int pos);
    }

    public class BackgroundHolder extends RecyclerView.ViewHolder {

        public ImageView backgroundImage;

        public BackgroundHolder(@NonNull View itemView) {
            super(itemView);
            backgroundImage = itemView.findViewById(R.id.logos);
            backgroundImage.setOnClickListener(this::onBackgroundClick);
        }

        private void onBackgroundClick(View view) {
            // A null listener makes taps do nothing. The position is read at tap time, so it
            // reflects the row's current binding.
            if (listener != null) {
                listener.onItemClick(view, backgroundIds[getBindingAdapterPosition()], getBindingAdapterPosition());
            }
        }

    }

}
