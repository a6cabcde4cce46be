/*
 * Keeps stickers in a list whose order is also draw order, with the last on top. currentSticker is
 * the selection, shared with icon events such as DefaultIconEvent. Stickers added before layout
 * wait in unplaced until onSizeChanged can fit them. A press goes first to a handle icon and then
 * to the topmost sticker under it. Later moves either run that icon's event or move the sticker
 * from its press-time matrix, optionally keeping its centre inside the view.
 */
package com.renlera.master.bussiness.card.carkmaker.invitation.ExampleSticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import sticker.DrawableSticker;
import sticker.StickerIcon;

/**
 * Holds drawable stickers and draws them over its children. A touch selects the top sticker under
 * it and drags it; the handle icons, drawn on the selected sticker's corners, run their events.
 */
public class StickerView extends FrameLayout {

    public final List<DrawableSticker> stickers = new ArrayList<>();
    public DrawableSticker currentSticker;
    /**
     * Holds stickers added while the view had zero width or height; they are fitted and cleared on
     * the next size change.
     */
    private final List<DrawableSticker> unplaced = new ArrayList<>();
    /**
     * Empty until setIcons is called; with no icons, no handles are drawn or hit.
     */
    private List<StickerIcon> icons = Collections.emptyList();
    /**
     * The handle pressed at ACTION_DOWN; while it is non-null, moves go to its event instead of
     * dragging.
     */
    private StickerIcon currentIcon;
    /**
     * When true, touches go to FrameLayout's own handling, so stickers can be neither selected nor
     * moved.
     */
    private boolean locked;
    private boolean constrained;
    private boolean showIcons = true;
    /**
     * Snapshot of the dragged sticker's matrix at ACTION_DOWN; each move translates from it by the
     * total finger offset.
     */
    private final Matrix downMatrix = new Matrix();
    private float downX;
    private float downY;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float iconRadius;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2);
        // A 12 dp handle radius in pixels, e.g. 36 px at density 3.
        iconRadius = 12 * getResources().getDisplayMetrics().density;
    }

    public void setIcons(List<StickerIcon> icons) {
        this.icons = icons;
        invalidate();
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setShowIcons(boolean showIcons) {
        this.showIcons = showIcons;
        invalidate();
    }

    public void addSticker(DrawableSticker sticker) {
        placeSticker(sticker);
    }

    /** Adds the sticker centred, its longer side half the view's shorter side, and selects it. */
    public void placeSticker(DrawableSticker sticker) {
        stickers.add(sticker);
        currentSticker = sticker;
        // Before the first layout there is no size to fit against, so fitting waits for
        // onSizeChanged.
        if (getWidth() == 0 || getHeight() == 0) {
            unplaced.add(sticker);
        } else {
            fit(sticker);
        }
        invalidate();
    }

    private void fit(DrawableSticker sticker) {
        // Example: in a 1080x1920 view, a 400x200 sticker gets scale 540/400 = 1.35 and becomes
        // 540x270, then is offset by (270, 825) to sit centred.
        float scale = Math.min(getWidth(), getHeight()) / 2f / Math.max(sticker.getWidth(), sticker.getHeight());
        sticker.matrix.setScale(scale, scale);
        sticker.matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2f, (getHeight() - sticker.getHeight() * scale) / 2f);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Fits only stickers added before a size was known; stickers already placed keep their
        // matrices when the view resizes.
        for (DrawableSticker sticker : unplaced) {
            fit(sticker);
        }
        unplaced.clear();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so stickers appear above them.
        super.dispatchDraw(canvas);
        for (DrawableSticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (showIcons && currentSticker != null) {
            float[] c = currentSticker.getCorners();
            // Draws the outline as four segments, left-top to right-top, right-top to
            // right-bottom, right-bottom to left-bottom, and left-bottom back to left-top, with
            // the corners read in left-top, right-top, left-bottom, right-bottom order.
            canvas.drawLines(new float[]{c[0], c[1], c[2], c[3], c[2], c[3], c[6], c[7],
                    c[6], c[7], c[4], c[5], c[4], c[5], c[0], c[1]}, borderPaint);
            for (StickerIcon icon : icons) {
                // An icon's position, which must be 0-3, selects a corner pair; e.g. position 3
                // reads c[6] and c[7], the right-bottom corner.
                icon.x = c[icon.position * 2];
                icon.y = c[icon.position * 2 + 1];
                icon.draw(canvas, iconRadius);
            }
        }
    }

    private StickerIcon findIcon(float x, float y) {
        if (!showIcons || currentSticker == null) {
            return null;
        }
        float[] c = currentSticker.getCorners();
        for (StickerIcon icon : icons) {
            // The positions are recomputed here too, so hit tests do not depend on a draw having
            // run since the sticker last moved.
            icon.x = c[icon.position * 2];
            icon.y = c[icon.position * 2 + 1];
            // Where handles overlap, the first icon in list order wins.
            if (icon.contains(x, y, iconRadius)) {
                return icon;
            }
        }
        return null;
    }

    private DrawableSticker findSticker(float x, float y) {
        // Scans from the end, so the topmost (last-drawn) sticker wins where stickers overlap.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (locked) {
            return super.onTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Handles are tested before stickers, so a handle lying over another sticker still
                // gets the press.
                currentIcon = findIcon(e.getX(), e.getY());
                if (currentIcon != null) {
                    if (currentIcon.iconEvent != null) {
                        currentIcon.iconEvent.onActionDown(this, e);
                    }
                    // The press is consumed even when the icon has no event, so nothing gets
                    // selected or dragged.
                    return true;
                }
                // A press on empty space clears the selection. Returning false then stops the rest
                // of this gesture from reaching the view.
                currentSticker = findSticker(e.getX(), e.getY());
                invalidate();
                if (currentSticker == null) {
                    return false;
                }
                downX = e.getX();
                downY = e.getY();
                downMatrix.set(currentSticker.matrix);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (currentIcon != null) {
                    if (currentIcon.iconEvent != null) {
                        currentIcon.iconEvent.onActionMove(this, e);
                    }
                } else if (currentSticker != null) {
                    // The move is the press-time matrix plus the total offset, so a finger 30 px
                    // right of the press places the sticker exactly 30 px right, however many
                    // moves arrived.
                    currentSticker.matrix.set(downMatrix);
                    currentSticker.matrix.postTranslate(e.getX() - downX, e.getY() - downY);
                    if (constrained) {
                        float[] center = currentSticker.getCenter();
                        // Clamps the centre: a centre at x = -20 in a 1080-wide view is shifted by
                        // +20 to x = 0, and a centre inside the view is not moved.
                        currentSticker.matrix.postTranslate(Math.max(0, Math.min(getWidth(), center[0])) - center[0],
                                Math.max(0, Math.min(getHeight(), center[1])) - center[1]);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only the icon is cleared; the sticker stays selected after the finger lifts.
                currentIcon = null;
                return true;
            default:
                return true;
        }
    }
}
