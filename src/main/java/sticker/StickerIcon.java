/*
 * A round handle. Its drawable is drawn as a square with sides twice the radius, centred on x and
 * y, and a touch inside the circle of that radius hits it. StickerView sets x and y before each
 * draw and each hit test.
 */
package sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.renlera.master.bussiness.card.carkmaker.invitation.ExampleSticker.DefaultIconEvent;

/** A handle drawn at one corner of the selected sticker (0 left-top, 1 right-top, 2 left-bottom, 3 right-bottom). */
public class StickerIcon {

    public final Drawable drawable;
    public final int position;
    public DefaultIconEvent iconEvent;
    public float x;
    public float y;

    public StickerIcon(Drawable drawable, int position) {
        this.drawable = drawable;
        this.position = position;
    }

    public void setIconEvent(DefaultIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }

    public void draw(Canvas canvas, float radius) {
        drawable.setBounds((int) (x - radius), (int) (y - radius), (int) (x + radius), (int) (y + radius));
        drawable.draw(canvas);
    }

    public boolean contains(float px, float py, float radius) {
        // Compares squared distances, so no square root is needed; e.g. a touch 10 px right and 10
        // px down lies inside a 15 px radius, since 200 <= 225.
        return (px - x) * (px - x) + (py - y) * (py - y) <= radius * radius;
    }
}
