/*
 * Draws a drawable through its matrix and answers geometry questions by mapping the drawable's
 * bounds. Corners and centre go forward through the matrix into view coordinates; touch points go
 * back through its inverse into drawable coordinates.
 */
package sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

/** A drawable placed on a StickerView; its matrix maps the drawable's bounds onto the view. */
public class DrawableSticker {

    public final Drawable drawable;
    public final Matrix matrix = new Matrix();

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
        // The bounds use the clamped size, so a drawable with no intrinsic size (-1) gets 1x1
        // bounds.
        drawable.setBounds(0, 0, getWidth(), getHeight());
    }

    public int getWidth() {
        // Never less than 1, which keeps StickerView's fit scale from dividing by zero.
        return Math.max(drawable.getIntrinsicWidth(), 1);
    }

    public int getHeight() {
        return Math.max(drawable.getIntrinsicHeight(), 1);
    }

    public void draw(Canvas canvas) {
        // save and restore keep this sticker's matrix from affecting anything drawn after it.
        canvas.save();
        canvas.concat(matrix);
        drawable.draw(canvas);
        canvas.restore();
    }

    /** Corners in view coordinates: left-top, right-top, left-bottom, right-bottom. */
    public float[] getCorners() {
        float[] points = {0, 0, getWidth(), 0, 0, getHeight(), getWidth(), getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    public float[] getCenter() {
        float[] point = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(point);
        return point;
    }

    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        // A matrix scaled to zero cannot be inverted, so such a sticker never contains a point.
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }
}
