/*
 * Fills a spinner-style list with font names, each drawn in its own typeface. The dropdown reuses
 * getView, so the closed spinner and its open list look the same. Rows reuse a convert view when
 * one is given and find their TextView through the holder stored in its tag. Position selects both
 * the name in fontNames and the asset path in CardTemplates.FONT_FILES, so the two arrays must
 * line up index for index.
 */
package app.cardui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.renlera.master.bussiness.card.carkmaker.invitation.R;

import app.card.CardTemplates;

public class FontCardAdapter extends ArrayAdapter {
    public Context context;
    public String[] fontNames;

    public FontCardAdapter(Context context, String[] fontNames) {
        // No items are passed to the superclass, so getCount and getView read fontNames directly
        // instead of ArrayAdapter's own storage.
        super(context, R.layout.activity_font_title);
        this.fontNames = fontNames;
        this.context = context;
    }

    @Override
    public int getCount() {
        return this.fontNames.length;
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        return getView(position, view, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FontCardAdapter.FontCardHolder entry;
        // A new row is inflated only when there is no view to recycle; a recycled view carries its
        // holder in its tag.
        if (convertView == null) {
            entry = new FontCardAdapter.FontCardHolder();
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.activity_font_card, parent, false);
            entry.fontName = convertView.findViewById(R.id.font_name);
            convertView.setTag(entry);
        } else {
            entry = (FontCardAdapter.FontCardHolder) convertView.getTag();
        }
        entry.fontName.setText(fontNames[position]);

        // the first two entries use the default family, the rest load a font from the assets
        if (position == 0) {
            entry.fontName.setTypeface(null, Typeface.NORMAL);
        } else if (position == 1) {
            entry.fontName.setTypeface(null, Typeface.ITALIC);
        } else {
            // Each call builds a new Typeface from the asset. FONT_FILES must hold at least as
            // many entries as fontNames, or a high position throws ArrayIndexOutOfBoundsException.
            entry.fontName.setTypeface(Typeface.createFromAsset(context.getAssets(), CardTemplates.FONT_FILES[position]));
        }
        return convertView;
    }

    public static class FontCardHolder {
        public TextView fontName;
    }
}
