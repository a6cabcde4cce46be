/*
 * Supplies spinner rows for picking a language, each showing a flag image and a name from the
 * language list of TemplateCatalog's shared instance, fetched once in the constructor. getView
 * builds the collapsed row and getDropDownView builds the rows of the opened list, from two
 * different layouts. Both fill their row through a LanguageHolder kept in the row's tag.
 */
package app.cardui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.items.Language;
import app.resources.TemplateCatalog;

import com.renlera.master.bussiness.card.carkmaker.invitation.R;

import java.util.List;

public class LanguageAdapter extends BaseAdapter {

    public final Context context;
    public final List<Language> languages;
    public final LayoutInflater inflater;

    public LanguageAdapter(Context context) {
        this.context = context;
        languages = TemplateCatalog.getInstance().getLanguages();
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return languages.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns null for every position and 0 as every id, so the chosen language can only be
        // found by indexing languages with the selected position.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LanguageHolder holder;
        // A row is inflated only when the spinner passes no recycled view. The holder stored in
        // the tag lets a reused row skip the view lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_spiner_second_lang, null);
            holder = new LanguageHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (LanguageHolder) convertView.getTag();
        }

        // Any failure while filling the row, such as a position past the list, is swallowed, and
        // the row keeps whatever it showed before.
        try {
            Language item = languages.get(position);
            holder.flagView.setImageResource(item.flagRes);
            holder.nameView.setText(item.name);
        } catch (Exception e) {
        }

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        LanguageHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_spinner_lang, null);
            holder = new LanguageHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (LanguageHolder) convertView.getTag();
        }

        try {
            Language item = languages.get(position);
            holder.flagView.setImageResource(item.flagRes);
            holder.nameView.setText(item.name);
        } catch (Exception e) {
        }

        return convertView;
    }

    /**
     * Extends RecyclerView.ViewHolder only to hold the two looked-up views. Here it lives in a
     * row's tag rather than in a RecyclerView.
     */
    public static class LanguageHolder extends RecyclerView.ViewHolder {

        public ImageView flagView;
        public TextView nameView;

        public LanguageHolder(@NonNull View itemView) {
            super(itemView);

            this.flagView = itemView.findViewById(R.id.image_country_id);
            this.nameView = itemView.findViewById(R.id.text_name_id);
        }

    }
}
