/*
 * Shows a list of drawable resource ids as thumbnails and reports which one the user taps. Each
 * row inflates background_list, and onBindViewHolder loads the id at that position into the row's
 * image through Glide. Clicking a row's image passes the drawable id and the row's position to the
 * listener given to the constructor. The array is read on every call, so its length is the row
 * count.
 */
package app.cardui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlera.master.bussiness.card.carkmaker.invitation.R;
import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class BackgroundAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Drawable resource ids, one per row in array order; a null array makes getItemCount throw.
     */
    public Integer[] filters;
    public OnItemClickListener listener;

    public BackgroundAdapter2(Context context, Integer[] filters, OnItemClickListener listener) {
        this.filters = filters;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.filters.length;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.background_list, parent, false);
        return new FilterHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FilterHolder filterHolder = (FilterHolder) holder;
        try {
            // Decodes at 250 by 250 pixels with memory and disk caching turned off, so every bind
            // decodes the drawable again. Any exception or OutOfMemoryError is swallowed, and the
            // image keeps whatever it last showed.
            Glide.with(context).load(filters[position]).override(250, 250).apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(filterHolder.imageView);
        } catch (Exception | OutOfMemoryError e) {
        }

    }


    public class FilterHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public FilterHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.logos);
            // The listener field is read when the click happens, so it can be set or cleared after
            // the holder exists.
            imageView.setOnClickListener(view -> {
                if (listener != null) {
                    // Both the id and the position come from the holder's current adapter position
                    // at click time, not the one it was bound with.
                    listener.onItemClick(view, filters[getAdapterPosition()], getAdapterPosition());
                }
            });
        }

    }

    public interface OnItemClickListener {
        /**
         * imageResId is the drawable id from the array. pos is the adapter position at click time.
         */
        void onItemClick(View view, int imageResId, int pos);
    }

}
