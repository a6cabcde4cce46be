/*
 * Fills a spinner-style list with plain text titles. getDropDownView returns the same view as
 * getView. Rows are inflated from activity_font_title only when no view is recycled, and the
 * TextView is then found through the holder kept in the view's tag.
 */
package app.cardui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.renlera.master.bussiness.card.carkmaker.invitation.R;

public class FontTitleAdapter extends ArrayAdapter {
    public Context context;
    public String[] titles;

    /**
     * The titles array is kept as given, so later changes to it show on the next redraw.
     */
    public FontTitleAdapter(Context context, String[] titles) {
        // The superclass gets no items, so getCount must report the size from titles.
        super(context, R.layout.activity_font_title);
        this.titles = titles;
        this.context = context;
    }

    @Override
    public int getCount() {
        return this.titles.length;
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        return getView(position, view, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FontTitleAdapter.FontTitleHolder entry;
        if (convertView == null) {
            entry = new FontTitleAdapter.FontTitleHolder();
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.activity_font_title, parent, false);
            entry.fontName = convertView.findViewById(R.id.font_name);
            // Storing the holder in the tag lets recycled rows skip the findViewById lookup.
            convertView.setTag(entry);
        } else {
            entry = (FontTitleAdapter.FontTitleHolder) convertView.getTag();
        }
        entry.fontName.setText(titles[position]);
        return convertView;
    }

    public static class FontTitleHolder {
        public TextView fontName;
    }
}
