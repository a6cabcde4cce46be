/*
 * Supplies spinner rows that show the label of each feedback reason in CardUtils.feedbackReasons.
 * The list reference is taken from that shared static field once, in the constructor. getView and
 * getDropDownView inflate different layouts for the collapsed and opened spinner, and both fill
 * their row through a TextHolder kept in the row's tag.
 */
package app.cardui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.card.CardUtils;
import app.model.FeedbackReason;

import com.renlera.master.bussiness.card.carkmaker.invitation.R;

import java.util.List;

public class TextSpinnerAdapter extends BaseAdapter {

    public final Context context;
    public final List<FeedbackReason> items;
    public final LayoutInflater inflater;

    public TextSpinnerAdapter(Context context) {
        this.context = context;
        items = CardUtils.feedbackReasons;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns null and id 0 for every position, so the chosen reason can only be found by its
        // position in items.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_spiner_second, null);
            holder = new TextHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (TextHolder) convertView.getTag();
        }

        // labelResId is a string resource id, so setText resolves it. Any failure, such as a
        // position past the list, is swallowed and the row keeps its old text.
        try {
            FeedbackReason item = items.get(position);
            holder.nameView.setText(item.labelResId);
        } catch (Exception e) {
        }

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextHolder holder;
        // A row is inflated only when no recycled view is passed; otherwise its stored holder is
        // reused.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_spinner, null);
            holder = new TextHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (TextHolder) convertView.getTag();
        }

        try {
            FeedbackReason item = items.get(position);
            holder.nameView.setText(item.labelResId);
        } catch (Exception e) {
        }

        return convertView;
    }

    /**
     * Used here only as a holder kept in a row's tag, not inside a RecyclerView.
     */
    public static class TextHolder extends RecyclerView.ViewHolder {

        public TextView nameView;

        public TextHolder(@NonNull View itemView) {
            super(itemView);

            this.nameView = itemView.findViewById(R.id.text_name_id);
        }

    }
}
