/*
 * Lists the shared CardUtils.filterItems entries as rows, each with a category name and a
 * horizontal list of that category's logos. Entries of type "ads" get view type 1 and stay
 * unbound; all others get type 2 and are filled by CategoryViewHolder.bindCategory, which passes
 * the entry's logos to a new LogoListAdapter.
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

import app.analytics.AnalyticsInitializer;
import app.card.CardUtils;
import app.model.FilterItem;

import com.renlera.master.bussiness.card.carkmaker.invitation.R;

import java.util.List;

public class CategoryAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<FilterItem> categories;
    public final Activity activity;
    public AnalyticsInitializer preferences;



    public CategoryAdapter2(Activity activity) {

        this.activity = activity;
        // Stores a reference to the static list, not a copy, so this adapter and CardUtils share
        // one list.
        categories = CardUtils.filterItems;
        preferences = AnalyticsInitializer.getInstance(activity);
    }


    @Override
    public int getItemViewType(int position) {
        if (categories.get(position).type.equals("ads")) {
            return 1;
        } else {
            return 2;
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Binds only when the view type is 2; other holders stay as inflated.
        if (holder.getItemViewType() == 2) {
            ((CategoryViewHolder) holder).bindCategory();
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


            // viewType is ignored, so an ads entry also gets a category row, which
            // onBindViewHolder then leaves unfilled.
            return new CategoryViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_single_main, parent, false));

    }

    @Override
    public int getItemCount(){
        if(categories == null){
            return 0;
        }else {
            return categories.size();
        }
    }



    public class CategoryViewHolder extends RecyclerView.ViewHolder{

        public TextView nameText;
        public RecyclerView recyclerView;
        public RelativeLayout nameLayout;

        public CategoryViewHolder(View view){
            super(view);

            this.nameText = view.findViewById(R.id.item_name);
            this.recyclerView = view.findViewById(R.id.recyler_view);
            this.nameLayout = view.findViewById(R.id.rl_cat_name);

        }

        public void bindCategory(){
            // nameResId is a string resource id, resolved through the activity.
            nameText.setText(activity.getString(categories.get(getBindingAdapterPosition()).nameResId));
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
            // Each bind sets a fresh horizontal layout manager and adapter, so a recycled row
            // drops the previous category's logo list instead of reusing it.
            recyclerView.setLayoutManager(layoutManager);

            recyclerView.setAdapter(new LogoListAdapter(activity, categories.get(getBindingAdapterPosition()).logos));
        }
    }
}
