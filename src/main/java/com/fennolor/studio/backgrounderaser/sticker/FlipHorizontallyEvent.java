/*
 * Acts only when the finger lifts off the icon, calling StickerView.flipCurrentSticker on the
 * selection; down and move do nothing.
 */
package com.fennolor.studio.backgrounderaser.sticker;

import android.view.MotionEvent;

/** Mirrors the selected sticker left to right. */
public class FlipHorizontallyEvent implements StickerIconEvent {

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.flipCurrentSticker();
    }
}
