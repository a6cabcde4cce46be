/*
 * Scales the selected sticker by dragging a handle. The press records the sticker's matrix and the
 * touch's distance from the sticker centre. Each move then rescales from that snapshot by the
 * ratio of the two distances.
 */
package com.renlera.master.bussiness.card.carkmaker.invitation.ExampleSticker;

import android.graphics.Matrix;
import android.view.MotionEvent;

import sticker.DrawableSticker;

/** Scale handle: dragging it scales the selected sticker about its centre. */
public class DefaultIconEvent {

    private final Matrix downMatrix = new Matrix();
    private float downDistance;

    public void onActionDown(StickerView view, MotionEvent e) {
        downMatrix.set(view.currentSticker.matrix);
        downDistance = distance(view.currentSticker, e);
    }

    public void onActionMove(StickerView view, MotionEvent e) {
        DrawableSticker sticker = view.currentSticker;
        float[] center = sticker.getCenter();
        // Example: a press 50 px from the centre dragged to 100 px gives scale 2; a press exactly
        // on the centre (distance 0) keeps scale 1 and avoids dividing by zero.
        float scale = downDistance > 0 ? distance(sticker, e) / downDistance : 1f;
        // Restarting from the press snapshot keeps the scale relative to the press, so it does not
        // compound across moves.
        sticker.matrix.set(downMatrix);
        sticker.matrix.postScale(scale, scale, center[0], center[1]);
        view.invalidate();
    }

    private static float distance(DrawableSticker sticker, MotionEvent e) {
        float[] center = sticker.getCenter();
        return (float) Math.hypot(e.getX() - center[0], e.getY() - center[1]);
    }
}
