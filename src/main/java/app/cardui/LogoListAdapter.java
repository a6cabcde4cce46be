/*
 * Shows a list of LogoTemplate items as images and opens LogoCreation with a tapped template's
 * fields. Binding loads imageRes with caching off, through Glide for position 0 and Picasso
 * otherwise. If loading throws, it sets imageRes directly as an image resource. Click handling
 * reads the template from logos at the holder's binding position.
 */
package app.cardui;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.LogoTemplate;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import com.renlera.master.bussiness.card.carkmaker.invitation.Activities.LogoCreation;
import com.renlera.master.bussiness.card.carkmaker.invitation.R;
import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class LogoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null, which getItemCount reports as zero items.
     */
    public final List<LogoTemplate> logos;
    public final Activity activity;


    public LogoListAdapter(Activity activity, List<LogoTemplate> list) {
        this.activity = activity;
        this.logos = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        return new LogoListViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.row_logos, parent, false));
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        try {

            // As in the picker, only the first item loads through Glide; the rest use Picasso.
            if (position == 0) {
                // Caching is turned off both in RequestOptions and on the builder, so neither the
                // memory cache nor the disk cache is used.
                Glide
                        .with(activity)
                        .load(this.logos.get(position).imageRes)
                        .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(((LogoListViewHolder) holder).logoImage);
            }else {
                // Picasso bypasses its memory cache and the network cache for these loads.
                Picasso
                        .get()
                        .load(this.logos.get(position).imageRes)
                        .memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE)
                        .into(((LogoListViewHolder) holder).logoImage);
            }


        }catch (Exception | OutOfMemoryError e ){

            // Fallback after a thrown error or OutOfMemoryError: imageRes is set directly as a
            // drawable resource. If that also fails, the error is dropped and the view keeps its
            // previous image.
            try {
                ((LogoListViewHolder) holder).logoImage.setImageResource(this.logos.get(position).imageRes);

            } catch (Exception | OutOfMemoryError e2) {

            }

        }

    }


    @Override
    public int getItemCount() {
        if (this.logos == null) {
            return 0;
        }
        return this.logos.size();
    }


    public class LogoListViewHolder extends RecyclerView.ViewHolder {
        public ImageView logoImage;

        public LogoListViewHolder(View v) {
            super(v);
            this.logoImage = v.findViewById(R.id.logo_image);

            // The whole row view takes the tap, not only the image.
            v.setOnClickListener((v1) -> openLogoCreation(v1));

        }

        private void openLogoCreation(View view){
            try {
                Intent intent = new Intent(activity, LogoCreation.class);
                // Six fields of the template at the current binding position travel as
                // string-keyed extras, with getBindingAdapterPosition called again for each.
                intent.putExtra("logo_id", logos.get(getBindingAdapterPosition()).id);
                intent.putExtra("logo_type", logos.get(getBindingAdapterPosition()).type);
                intent.putExtra("logo_color", logos.get(getBindingAdapterPosition()).color);
                intent.putExtra("image_logo", logos.get(getBindingAdapterPosition()).logoImage);
                intent.putExtra("main_heading", logos.get(getBindingAdapterPosition()).mainHeading);
                intent.putExtra("subheading_heading", logos.get(getBindingAdapterPosition()).subheading);

                // Any exception while building or starting the intent is swallowed, so a failed
                // tap does nothing.
                activity.startActivity(intent);
            }catch (Exception e){

            }

        }
    }


}
