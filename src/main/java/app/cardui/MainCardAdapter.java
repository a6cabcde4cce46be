/*
 * Shows the main screen as a vertical list of strips, each a title above a horizontal row of
 * cards. The constructor takes the greeting or invitation MenuItem list from CardUtils according
 * to type. Items whose type is "ads" become view type 1 and are left unbound; all others are bound
 * by MainCardHolder.bindCategory. That method gives the strip's inner RecyclerView a new
 * horizontal layout manager and a new SelectCardAdapter2 over that item's cards.
 */
package app.cardui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlera.master.bussiness.card.carkmaker.invitation.R;

import app.model.MenuItem;
import app.analytics.AnalyticsInitializer;

import app.card.CardUtils;

import java.util.List;

public class MainCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The same list object as the chosen CardUtils field; it may be null, in which case the count
     * is zero.
     */
    public List<MenuItem> menuItems;
    public Activity activity;
    public AnalyticsInitializer preferences;

    public MainCardAdapter(Activity activity, int type) {

        this.activity = activity;
        // Type 13 selects the greeting strips. Every other value selects the invitation strips.
        if (type == 13)
            this.menuItems = CardUtils.greetingMenuItems;
        else
            this.menuItems = CardUtils.invitationMenuItems;

        this.preferences = AnalyticsInitializer.getInstance(activity);
    }

    @Override
    public int getItemCount() {
        if (this.menuItems == null)
            return 0;
        else
            return this.menuItems.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's view type matches getItemViewType for this position, so type 2 rows are
        // always MainCardHolder.
        switch (holder.getItemViewType()) {
            case 1:
                // ad rows are left unbound
                break;

            case 2:
                MainCardHolder cardHolder = (MainCardHolder) holder;

                cardHolder.bindCategory();
                break;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Ad rows inflate the same strip layout, so they show its unbound default contents.
        View view = LayoutInflater.from(activity).inflate(R.layout.row_single_main_card, parent, false);
        return new MainCardHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the exact string "ads" marks an ad row.
        if (this.menuItems.get(position).type.equals("ads")) {
            return 1;
        } else {
            return 2;
        }
    }

    public class MainCardHolder extends RecyclerView.ViewHolder {
        public RelativeLayout headerLayout;
        public TextView titleText;
        public RecyclerView categoryRecycler;

        public MainCardHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.item_name);
            categoryRecycler = itemView.findViewById(R.id.recyler_view);
            headerLayout = itemView.findViewById(R.id.rl_cat_name);
        }

        /**
         * Reads the item at the holder's current adapter position. A new layout manager and
         * adapter replace the old ones on every bind, so a recycled strip starts again at its
         * first card.
         */
        public void bindCategory() {
            titleText.setText(activity.getString(menuItems.get(getAdapterPosition()).titleRes));
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            categoryRecycler.setLayoutManager(layoutManager);
            categoryRecycler.setAdapter(new SelectCardAdapter2(activity, menuItems.get(getAdapterPosition()).cards));
        }
    }
}
