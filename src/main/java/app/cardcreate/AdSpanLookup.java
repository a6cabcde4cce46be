/*
 * Sets grid span sizes from GreetingsFragment's filePaths, giving one column per entry except the
 * full-row "AdView" entries.
 */
package app.cardcreate;

import androidx.recyclerview.widget.GridLayoutManager;

// Entries marked "AdView" take the full row width.
public class AdSpanLookup extends GridLayoutManager.SpanSizeLookup {

    private final GreetingsFragment fragment;

    public AdSpanLookup(GreetingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        // position must be a valid index into the fragment's current filePaths.
        if (fragment.filePaths.get(position).equals("AdView")) {
            return 2;
        }
        return 1;
    }
}
