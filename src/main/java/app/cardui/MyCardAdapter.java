/*
 * Shows saved card or logo images given as strings, each either a file path or digits naming a
 * drawable resource, with buttons to preview, delete or share the image. Deletion is handed to the
 * caller's DeleteListener with the position. Preview and share read the entry at the tapped
 * position when the button is clicked.
 */
package app.cardui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.card.CardUtils;

import com.renlera.master.bussiness.card.carkmaker.invitation.Activities.PreviewCard;
import com.renlera.master.bussiness.card.carkmaker.invitation.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.List;

public class MyCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<String> paths;
    public final Activity activity;
    public final DeleteListener listener;
    /**
     * A value of 1 selects the card row layout; any other value selects the logo layout, for the
     * whole list.
     */
    public final int viewType;

    public MyCardAdapter(List<String> paths, Activity activity, int viewType, DeleteListener listener) {
        this.paths = paths;
        this.activity = activity;
        this.viewType = viewType;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return paths == null ? 0 : paths.size();
    }

    @Override
    public int getItemViewType(int i) {
        // The comparison is exact, so only the two marker strings get types 1 or 2; a path such as
        // /x/card.png gets 3.
        String type = paths.get(i);
        if (type.equals("AdView")) {
            return 1;
        } else if (type.equals("AdViewFaceBook")) {
            return 2;
        }
        return 3;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder returns an ItemHolder for every type, so
        // marker entries are loaded like any other string.
        ItemHolder itemHolder = (ItemHolder) holder;
        try {
            // Glide reports a failed load only through the target, so an entry of digits such as
            // "123" is loaded as drawable resource 123 and anything else as a path. If Glide
            // throws, the entry is parsed as a drawable id; non-numeric strings fail silently.
            String entry = paths.get(i);
            Glide.with(activity).load(TextUtils.isDigitsOnly(entry) ? (Object) Integer.valueOf(entry) : entry)
                    .apply(new RequestOptions()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(itemHolder.cardImage);
        } catch (Exception | OutOfMemoryError e) {
            // Fall back to treating the entry as a drawable resource id
            try {
                itemHolder.cardImage.setImageResource(Integer.parseInt(paths.get(i)));
            } catch (Exception | OutOfMemoryError ignore) {
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This tests the constructor's field, not the viewType argument, so every row gets the
        // same layout whatever getItemViewType returned.
        if (this.viewType == 1) {
            View layout = LayoutInflater.from(activity)
                    .inflate(R.layout.my_card_list, parent, false);
            return new ItemHolder(layout);
        } else {
            View layout = LayoutInflater.from(activity)
                    .inflate(R.layout.my_logo_list, parent, false);
            return new ItemHolder(layout);
        }
    }

    public interface DeleteListener {
        void onDelete(int pos);
    }

    public class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView cardImage;
        public LinearLayout deleteButton;
        public LinearLayout previewButton;
        public LinearLayout shareButton;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);

            cardImage = itemView.findViewById(R.id.card_one);
            deleteButton = itemView.findViewById(R.id.card_one_delete);
            previewButton = itemView.findViewById(R.id.card_one_preview);
            shareButton = itemView.findViewById(R.id.card_one_share);

            // The image and all three buttons share this one listener, which tells them apart by
            // view id.
            cardImage.setOnClickListener(this);
            previewButton.setOnClickListener(this);
            deleteButton.setOnClickListener(this);
            shareButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.card_one || id == R.id.card_one_preview) {
                Intent intent = new Intent(activity, PreviewCard.class);
                // The preview screen receives the raw entry string under BitmapImage, whether it
                // is a path or digits, with isPreview set to true.
                intent.putExtra("BitmapImage", paths.get(getBindingAdapterPosition()));
                intent.putExtra("isPreview", true);
                activity.startActivity(intent);
            } else if (id == R.id.card_one_delete) {
                // The adapter does not remove the entry itself; the list change is left to the
                // listener.
                listener.onDelete(getBindingAdapterPosition());
            } else if (id == R.id.card_one_share) {
                File file = new File(paths.get(getBindingAdapterPosition()));
                // Sharing does nothing when the entry is not an existing file, as with a
                // resource-id entry such as 123.
                if (file.exists()) {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    Uri uri;
                    share.setType("image/*");

                    // From API 23 (M) the file is sent as a content URI from the app's
                    // FileProvider, whose authority is the package name plus .provider, and the
                    // receiver is granted read access. Older versions send a plain file URI.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        uri = FileProvider.getUriForFile(activity,
                                activity.getApplicationContext().getPackageName() + ".provider", file);
                        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        share.putExtra(Intent.EXTRA_STREAM, uri);
                    } else {
                        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                    }

                    // The toast and the chooser appear only when some installed app can handle the
                    // send intent.
                    if (share.resolveActivity(activity.getPackageManager()) != null) {
                        CardUtils.showToast(activity, activity.getString(R.string.Selecttoshareimage));
                        activity.startActivity(Intent.createChooser(share, "Image Share via"));
                    }
                }
            }
        }
    }
}
