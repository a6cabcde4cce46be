/*
 * Lists saved cards, each with delete and share buttons, and opens a full preview when a card is
 * tapped. Each entry is a string: a file path, a drawable resource id written in digits, or the
 * marker "AdView". Binding loads the entry through Glide as a resource or as a path. Delete is
 * handed to the ItemDeleteListener with the row's position. Share sends the file through the
 * system chooser after a two-second debounce whose timestamp is shared by every row.
 */
package app.cardui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.renlera.master.bussiness.card.carkmaker.invitation.Activities.PreviewCardPortrait;
import com.renlera.master.bussiness.card.carkmaker.invitation.R;
import com.bumptech.glide.Glide;

import app.card.CardUtils;
import app.cardlistener.ItemDeleteListener;
import app.analytics.AnalyticsInitializer;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.util.List;

public class HistoryCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null, in which case getItemCount reports no rows.
     */
    public List<String> cardPaths;
    public final Activity activity;
    public ItemDeleteListener listener;
    public AnalyticsInitializer preferences;
    /**
     * One timestamp for the whole adapter, so a share on any row blocks shares on every row for
     * two seconds.
     */
    public long lastClickTime = 0;

    public HistoryCardAdapter(Activity activity, List<String> cardPaths, ItemDeleteListener listener) {
        this.activity = activity;
        this.cardPaths = cardPaths;
        this.listener = listener;
        this.preferences = AnalyticsInitializer.getInstance(activity);
    }

    @Override
    public int getItemCount() {
        if (this.cardPaths == null)
            return 0;
        else
            return this.cardPaths.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The marker "AdView" gives type 1 and anything else type 2; both get the same
        // row_history_cards layout.
        if (this.cardPaths.get(position).equals("AdView"))
            return 1;
        else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HistoryCardHolder historyHolder = (HistoryCardHolder) holder;
        try {
            // Glide reports a failed load only through the target, so an entry that is a drawable
            // resource id written as text is loaded as that resource, and anything else as a path.
            String entry = cardPaths.get(position);
            // For example, an entry "12345" is loaded as resource id 12345, while
            // "/data/cards/a.png" is loaded as a file path.
            Glide.with(this.activity).load(TextUtils.isDigitsOnly(entry) ? (Object) Integer.valueOf(entry) : entry).apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(historyHolder.cardImage);
        } catch (Exception | OutOfMemoryError e) {
            // Glide threw before loading; the entry may still be a drawable resource id
            try {
                int id = Integer.parseInt(cardPaths.get(position));
                historyHolder.cardImage.setImageResource(id);
            } catch (Exception | OutOfMemoryError e2) {
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.row_history_cards, parent, false);
        return new HistoryCardHolder(view);
    }

    public class HistoryCardHolder extends RecyclerView.ViewHolder {
        public ImageView cardImage;
        public LinearLayout cardDelete, cardShare;

        public HistoryCardHolder(View itemView) {
            super(itemView);
            cardImage = itemView.findViewById(R.id.card_image);
            cardDelete = itemView.findViewById(R.id.card_one_delete);
            cardShare = itemView.findViewById(R.id.card_one_share);
            // The adapter does not remove the entry itself; the listener owns the dialog and any
            // change to cardPaths.
            cardDelete.setOnClickListener(v -> {
                if (listener != null) {
                    listener.showDeleteDialog(getAdapterPosition());
                }
            });

            cardImage.setOnClickListener(v -> {
                try {

                    Intent intent = new Intent(activity, PreviewCardPortrait.class);
                    // The raw entry is passed on unchanged, whether it is a path or a resource id
                    // in digits.
                    intent.putExtra("BitmapImage", cardPaths.get(getAdapterPosition()));
                    intent.putExtra("isPreview", true);
                    activity.startActivity(intent);
                } catch (Exception e) {
                }
            });

            cardShare.setOnClickListener(v -> {
                try {
                    long t = SystemClock.elapsedRealtime();
                    // For example, a share at 10000 ms sets the timestamp; a click at 11500 ms is
                    // 1500 ms later and is dropped, while one at 12100 ms goes through.
                    if ((t - lastClickTime) < 2 * 1000) {  // 1000 = 1 second.
                        return;
                    }
                    // The time is stored before the file check, so a click on a missing file still
                    // starts the two-second window.
                    lastClickTime = SystemClock.elapsedRealtime();
                    // A digits-only resource entry does not name an existing file, so sharing does
                    // nothing for it.
                    File f = new File(cardPaths.get(getAdapterPosition()));

                    if (f.exists()) {
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("image/*");
                        Uri photoURI;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // getUriForFile needs a FileProvider declared with the authority
                            // package name plus ".provider"; if there is none it throws, and the
                            // catch drops the share.
                            photoURI = FileProvider.getUriForFile(activity,
                                    activity.getApplicationContext().getPackageName() + ".provider", f);
                            // Lets the receiving app read the content URI without its own storage
                            // permission.
                            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            share.putExtra(Intent.EXTRA_STREAM, photoURI);
                        } else {
                            // Before API level 23 a plain file URI is sent instead.
                            photoURI = Uri.fromFile(f);
                            share.putExtra(Intent.EXTRA_STREAM, photoURI);
                        }
                        // The toast and chooser appear only if some installed app accepts an image
                        // send; otherwise nothing happens.
                        if (share.resolveActivity(activity.getPackageManager()) != null) {
                            CardUtils.showToast(activity, activity.getString(R.string.Selecttoshareimage));
                            activity.startActivity(Intent.createChooser(share, "Image Share via"));
                        }
                    }
                } catch (Exception e) {
                }
            });

        }

    }
}
