/*
 * Shows a fixed array of drawable ids as images and reports a tapped image's drawable id to an
 * optional PickerClickListener. Binding loads each id without caching, falling back to a direct
 * setImageResource when the loader throws. The listener can be set or replaced at any time through
 * setListener and is checked for null on each tap.
 */
package app.cardui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import com.renlera.master.bussiness.card.carkmaker.invitation.R;
import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class LogoPickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

     public final Integer [] drawables;
     public final Context context;
    /**
     * Null until setListener is called; taps before then are ignored.
     */
    public PickerClickListener listener;

    public LogoPickerAdapter(Context context, Integer[] drawables) {
        this.drawables = drawables;
        this.context = context;
    }

    public void setListener(PickerClickListener listener) {
        this.listener = listener;
    }

    public interface PickerClickListener {
        void onItemClick(View v, int drawableId);

    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

        return new PickerViewHolder(LayoutInflater.from(context).inflate(R.layout.logo_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        PickerViewHolder pickerHolder = (PickerViewHolder) holder;

        try {

            // Only position 0 loads through Glide; every other item uses Picasso.
            if (position == 0) {
                // Glide's memory and disk caches are disabled twice, once in the options and once
                // on the builder.
                Glide.with(context).load(this.drawables[position]).apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into( pickerHolder.image);
            }else {
                // Picasso bypasses both its memory cache and the network cache.
                Picasso.get().load(this.drawables[position]).memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE)
                        .into(pickerHolder.image);
            }



        }catch (Exception | OutOfMemoryError e ){

            // If the loader throws or runs out of memory, the id is set straight on the view. A
            // second failure is ignored and the view keeps its previous image.
            try {
                pickerHolder.image .setImageResource(this.drawables[position]);

            } catch (Exception | OutOfMemoryError e2) {

            }

        }

    }


    @Override
    public int getItemCount(){
        return this.drawables.length;
    }

    public class PickerViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public PickerViewHolder(final View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.logos);

           // Only the image view listens for taps, not the whole row.
           image.setOnClickListener(v -> notifyClick(v));
        }


        private void notifyClick(View view){
            // The callback gets the drawable id at the bound position, not the index itself.
            if (listener != null)
                listener.onItemClick(view, drawables[getBindingAdapterPosition()]);

        }
    }
}
