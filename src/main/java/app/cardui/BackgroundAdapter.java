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

/**
 * Background picker over a fixed array of resource ids; the count is the array length, so the
 * array must not be null.
 */
public class BackgroundAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ItemClickListener listener;
    public Context context;
    public Integer[] logoIds;

    public BackgroundAdapter(Context context, Integer[] imageIDs, ItemClickListener listener) {
        this.logoIds = imageIDs;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return logoIds.length;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        LogoHolder logoHolder = (LogoHolder) holder;

        // Images are decoded at 250x250 whatever the view size, which bounds the memory used per
        // cell.
        Glide.with(context).load(logoIds[i])
                .override(250, 250)
                .apply(new RequestOptions()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(logoHolder.logoImage);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View layout = LayoutInflater.from(context).inflate(R.layout.background_list, viewGroup, false);
        return new LogoHolder(layout);
    }

    public interface ItemClickListener {
        void onItemClick(View v, int id, int pos);
    }

    public class LogoHolder extends RecyclerView.ViewHolder {

        public ImageView logoImage;

        public LogoHolder(@NonNull View itemView) {
            super(itemView);
            logoImage = itemView.findViewById(R.id.logos);
            logoImage.setOnClickListener(this::onLogoClick);
        }

        private void onLogoClick(View view) {
            // With no listener, taps are ignored; otherwise the listener gets the tapped resource
            // id and its position.
            if (listener != null) {
                listener.onItemClick(view, logoIds[getBindingAdapterPosition()], getBindingAdapterPosition());
            }
        }

    }

}
