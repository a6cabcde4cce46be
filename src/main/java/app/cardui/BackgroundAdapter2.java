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

/**
 * Shows background drawables as thumbnails. A tap reports the chosen resource id and position to
 * the listener.
 */
public class BackgroundAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public Integer[] backgrounds;
    public OnItemClickListener listener;

    public BackgroundAdapter2(Context context, Integer[] arrayList, OnItemClickListener listener) {
        this.backgrounds = arrayList;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The array must not be null.
        return this.backgrounds.length;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.background_list, parent, false);
        return new BackgroundHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BackgroundHolder holderStoryBooks = (BackgroundHolder) holder;
        try {
            // This adapter has no fallback. If loading throws, the cell keeps its previous image.
            Glide.with(context).load(backgrounds[position]).override(250, 250).apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(holderStoryBooks.imageView);
        } catch (Exception | OutOfMemoryError e) {
        }

    }


    public class BackgroundHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BackgroundHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.logos);
            imageView.setOnClickListener(view -> {
                if (listener != null) {
                    // The Integer entry is unboxed, so array elements must not be null. The
                    // listener is called only when it is set.
                    listener.onItemClick(view, backgrounds[getAdapterPosition()], (getAdapterPosition()));
                }
            });
        }

    }

    public interface OnItemClickListener {
        /**
         * imagResid is the drawable id from the array. pos is the adapter position at click time.
         */
        void onItemClick(View view, int imagResid, int pos);
    }

}
