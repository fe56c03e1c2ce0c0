package com.fennolor.studio.backgrounderaser.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * An icon drawn at a corner of the selected sticker (gravity 0 top-left, 1 top-right, 2 bottom-left,
 * 3 bottom-right); a touch on it goes to its event.
 */
public class BitmapStickerIcon {

    private final Drawable drawable;
    private final int gravity;
    private StickerIconEvent iconEvent;
    float x, y;

    public BitmapStickerIcon(Drawable drawable, int gravity) {
        this.drawable = drawable;
        this.gravity = gravity;
    }

    public void setIconEvent(StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }

    StickerIconEvent getIconEvent() {
        return iconEvent;
    }

    int getGravity() {
        return gravity;
    }

    void draw(Canvas canvas, float radius) {
        drawable.setBounds(Math.round(x - radius), Math.round(y - radius),
                Math.round(x + radius), Math.round(y + radius));
        drawable.draw(canvas);
    }

    boolean contains(float px, float py, float radius) {
        return (px - x) * (px - x) + (py - y) * (py - y) <= radius * radius;
    }
}
