/*
 * Immutable data for one category tile: string, image and colour resource ids, a position and an
 * event name, each set once by the constructor.
 */
package app.model;

// An invitation or greeting category tile.
public class CardCategory {
    public final int titleRes;
    public final int imageRes;
    public final int categoryPos;
    public final int colorRes;
    public final String eventName;

    public CardCategory(int titleRes, int imageRes, int categoryPos, int colorRes, String eventName) {
        this.titleRes = titleRes;
        this.imageRes = imageRes;
        this.categoryPos = categoryPos;
        this.colorRes = colorRes;
        this.eventName = eventName;
    }
}
