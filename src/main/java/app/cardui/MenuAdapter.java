/*
 * Lists the main menu entries, each with a title, description and icon, and turns a tap on an
 * entry into the action for its numeric id. The hosting activity has to implement
 * RemoveAdsListener, because the constructor casts it and the remove-ads entry calls back into it.
 * Binding decides per entry whether the forward arrow shows and whether the remove-ads row is
 * hidden, and it asks the AnalyticsInitializer instance for the ad-free state on each such bind.
 * Taps travel from the holder to onMenuItemClicked, which starts activities or calls CardUtils
 * helpers.
 */
package app.cardui;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsInitializer;
import app.callbacks.RemoveAdsListener;
import app.card.CardUtils;
import app.items.MenuEntry;

import com.renlera.master.bussiness.card.carkmaker.invitation.Activities.CardList;
import com.renlera.master.bussiness.card.carkmaker.invitation.Activities.FeedbackActivity;
import com.renlera.master.bussiness.card.carkmaker.invitation.Activities.PrivacyPolicy;
import com.renlera.master.bussiness.card.carkmaker.invitation.Activities.SelectACardActivity;
import com.renlera.master.bussiness.card.carkmaker.invitation.R;

import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    public RemoveAdsListener listener;
    public List<MenuEntry> items;
    public AnalyticsInitializer purchaseHelper;

    public MenuAdapter(Activity activity, List<MenuEntry> items) {
        this.activity = activity;
        this.items = items;
        // The cast throws ClassCastException when the activity does not implement
        // RemoveAdsListener, so the adapter can only be built from such an activity.
        this.listener = (RemoveAdsListener) activity;
        purchaseHelper = AnalyticsInitializer.getInstance(activity);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        MenuHolder menuHolder = (MenuHolder) holder;
        // bind sets the texts, icon and click handler. Visibility is set afterwards on every bind,
        // since a recycled holder keeps whatever the previous entry left.
        menuHolder.bind(items.get(i));

        // Only ids 1 to 4 show the forward arrow; id 6, for example, hides it.
        if (items.get(i).id == 1 || items.get(i).id == 2 ||
                items.get(i).id == 3 || items.get(i).id == 4) {
            menuHolder.nextArrow.setVisibility(View.VISIBLE);
        } else {
            menuHolder.nextArrow.setVisibility(View.GONE);
        }

        // The remove-ads row (id 5) is hidden while isAdFree() holds; a recycled row is shown again
        if (items.get(i).id == 5) {
            if (purchaseHelper.isAdFree()) {
                menuHolder.layout.setVisibility(View.GONE);
            } else {
                menuHolder.layout.setVisibility(View.VISIBLE);
            }
        } else {
            menuHolder.layout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(activity).inflate(R.layout.recycler_item_menu, parent, false);
        return new MenuHolder(layout);
    }

    public class MenuHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public TextView subtitle;
        public ImageView icon;
        public ImageView nextArrow;
        public RelativeLayout layout;

        public MenuHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_main_title);
            subtitle = itemView.findViewById(R.id.tv_title_desc);
            icon = itemView.findViewById(R.id.icon_menu_image);
            nextArrow = itemView.findViewById(R.id.image_next);
            layout = itemView.findViewById(R.id.lyt);
        }

        private void onItemClicked(MenuEntry item, View v) {
            onMenuItemClicked(item.id);
        }

        /**
         * titleRes and descriptionRes are string resource ids resolved through the activity. A new
         * click listener is attached on each bind, so it carries the entry now shown.
         */
        public void bind(MenuEntry item) {
            title.setText(activity.getString(item.titleRes));
            subtitle.setText(activity.getString(item.descriptionRes));
            icon.setImageResource(item.iconRes);
            itemView.setOnClickListener(v -> onItemClicked(item, v));
        }

    }

    /**
     * Receives MenuEntry.id. Ids outside 1 to 8 do nothing. Most cases log before acting; privacy
     * policy (3) logs nothing and sharing (6) logs after it starts.
     */
    public final void onMenuItemClicked(int id) {
        switch (id) {
            case 1:
                CardUtils.logCardEvent(activity, "FAVOURITE");
                // Opens the card picker with key_card naming the favourites set and headings
                // holding its translated title.
                activity.startActivity(new Intent(activity, SelectACardActivity.class)
                        .putExtra("key_card", "Cards_FAVOURITE")
                        .putExtra("headings", activity.getString(R.string.favouritescards)));
                break;
            case 2:
                CardUtils.logCardEvent(activity, "TEMPLATES");
                // Sends the same Position extra that ImageGridAdapter fills with a one-based grid
                // index, fixed here at 9.
                activity.startActivity(new Intent(activity, CardList.class).putExtra("Position", 9));
                break;
            case 3:
                activity.startActivity(new Intent(activity, PrivacyPolicy.class));
                break;
            case 4:
                CardUtils.logCardEvent(activity, "FEEDBACK");
                activity.startActivity(new Intent(activity, FeedbackActivity.class));
                break;
            case 5:
                // With no listener the tap does nothing and is not logged.
                if (listener != null) {
                    CardUtils.logCardEvent(activity, "REMOVE_ADD");
                    listener.onRemoveAds();
                }
                break;
            case 6:
                CardUtils.shareApp(activity);
                CardUtils.logCardEvent(activity, "SHARE_APP");
                break;
            case 7:
                CardUtils.logCardEvent(activity, "RATE_US");
                CardUtils.rateApp(activity);
                break;
            case 8:
                CardUtils.logCardEvent(activity, "MORE_APPS");
                CardUtils.openDeveloperPage(activity);
                break;
            default:
                break;
        }
    }
}
