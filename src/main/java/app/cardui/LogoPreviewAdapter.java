/*
 * Shows an array of drawable ids as images, each loaded by Glide at 250 by 250 pixels with caching
 * off. It passes the drawable id of a tapped image to the listener given at construction.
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

public class LogoPreviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

     public final Integer [] drawables;
     public final Context context;
     /**
      * May be null; onClick checks it before calling.
      */
     public PreviewClickListener listener;

    public LogoPreviewAdapter(Context context, Integer[] drawables, PreviewClickListener listener) {
        this.drawables = drawables;
        this.context = context;
        this.listener = listener;
    }



    public interface PreviewClickListener {
        void onItemClick(View v, int drawableId);

    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

        return new PreviewViewHolder(LayoutInflater.from(context).inflate(R.layout.logo_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        PreviewViewHolder previewHolder = (PreviewViewHolder) holder;

        try {

            // override(250,250) asks Glide for a 250 by 250 target instead of the full drawable
            // size, and memory and disk caching are disabled both in the options and on the
            // builder. Unlike the picker there is no fallback: a thrown error is dropped.
            Glide.with(context).load(this.drawables[position]).override(250,250).apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into( previewHolder.image);

        }catch (Exception | OutOfMemoryError e ){

        }

    }


    @Override
    public int getItemCount(){
        return this.drawables.length;
    }

    public class PreviewViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public PreviewViewHolder(final View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.logos);

           image.setOnClickListener(v -> onClick(v));
        }


        private void onClick(View view){
            // Reads drawables at the current binding position, so the listener receives the
            // drawable id, not the index.
            if (listener != null)
                listener.onItemClick(view, drawables[getBindingAdapterPosition()]);
        }
    }
}
