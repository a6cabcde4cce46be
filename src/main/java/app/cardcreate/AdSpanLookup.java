package app.cardcreate;

import androidx.recyclerview.widget.GridLayoutManager;

// Entries marked "AdView" take the full row width.
public class AdSpanLookup extends GridLayoutManager.SpanSizeLookup {

    private final GreetingsFragment f;

    public AdSpanLookup(GreetingsFragment f) {
        this.f = f;
    }

    /**
     * 2 equals the grid's column count. The loaders add only absolute paths, which never equal
     * "AdView", so their entries each take one column.
     */
    @Override
    public int getSpanSize(int position) {
        if (((String) GreetingsFragment.getFilePaths(f).get(position)).equals("AdView")) {
            return 2;
        }
        return 1;
    }
}
