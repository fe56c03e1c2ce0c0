/*
 * Keeps stickers in a list in insertion order and draws them after its children in that order. On
 * each touch-down it picks either an icon of the selected sticker or the topmost sticker under the
 * finger. A drag rebuilds the sticker's matrix from a copy taken at touch-down plus the finger's
 * offset, so movement does not accumulate. Icon gestures go to the icon's StickerIconEvent, and
 * those events can call the package-private removeCurrentSticker, flipCurrentSticker and
 * zoomAndRotateCurrentSticker. The selection (handlingSticker) is shared by drawing, touch
 * handling and those callbacks.
 */
package com.fennolor.studio.backgrounderaser.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds stickers over its children. A touch selects the top sticker under it and a drag moves it;
 * the selected sticker shows a frame and its icons, and a touch on an icon goes to the icon's
 * event. When locked it shows no frame or icons and takes no touches.
 */
public class StickerView extends FrameLayout {

    /**
     * mode records what the current gesture does from down to up: nothing, moving the sticker, or
     * feeding an icon's event.
     */
    private static final int NONE = 0, DRAG = 1, ICON = 2;

    private final List<Sticker> stickers = new ArrayList<>();
    /**
     * setIcons copies the list, so later changes to the caller's list do not reach the view.
     */
    private List<BitmapStickerIcon> icons = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float iconRadius;
    /**
     * The selected sticker's matrix at touch-down; dragging and zooming restart from it on every
     * event.
     */
    private final Matrix downMatrix = new Matrix();
    private Sticker handlingSticker;
    private BitmapStickerIcon currentIcon;
    private boolean locked;
    private int mode = NONE;
    /**
     * oldDistance and oldRotation are the touch-down point's distance and angle from the sticker's
     * centre (midPoint), the baselines that zoomAndRotateCurrentSticker compares against.
     */
    private float downX, downY, oldDistance, oldRotation;
    private PointF midPoint = new PointF();

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // 14 dp, used both as the drawn icon's half-size and as its touch radius, so the area that
        // is drawn is the area that is hit.
        iconRadius = 14 * density;
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2 * density);
    }

    public void setIcons(List<BitmapStickerIcon> icons) {
        this.icons = new ArrayList<>(icons);
        invalidate();
    }

    /** Adds the sticker in the middle at half the view's size and selects it. */
    public void addSticker(final Sticker sticker) {
        // Before the first layout the size is 0, which would make the scale 0, so the call is
        // queued with post and retried until the view has a size.
        if (getWidth() == 0 || getHeight() == 0) {
            post(new Runnable() {
                @Override
                public void run() {
                    addSticker(sticker);
                }
            });
            return;
        }
        // Fits the sticker to half the view: a 1000 x 800 view and a 500 x 500 sticker give min(2,
        // 1.6) / 2 = 0.8. The translation centres the sticker first, and scaling about the view's
        // centre keeps it there.
        float scale = Math.min((float) getWidth() / sticker.getWidth(), (float) getHeight() / sticker.getHeight()) / 2;
        sticker.matrix.setTranslate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
        sticker.matrix.postScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
        stickers.add(sticker);
        // The new sticker becomes the selection and, being last in the list, is drawn on top.
        handlingSticker = sticker;
        invalidate();
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean hasSelectedSticker() {
        return handlingSticker != null;
    }

    public Sticker getCurrentSticker() {
        return handlingSticker;
    }

    void removeCurrentSticker() {
        // With no selection this removes nothing and leaves handlingSticker null.
        stickers.remove(handlingSticker);
        handlingSticker = null;
        invalidate();
    }

    void flipCurrentSticker() {
        if (handlingSticker != null) {
            // preScale works in the sticker's own coordinates, so the mirror is about its own
            // centre and it keeps its place, turn and size on the view.
            handlingSticker.matrix.preScale(-1, 1, handlingSticker.getWidth() / 2f, handlingSticker.getHeight() / 2f);
            invalidate();
        }
    }

    void zoomAndRotateCurrentSticker(MotionEvent event) {
        // oldDistance is 0 before any touch-down or when the gesture started exactly on the
        // centre; dividing by it would give infinity or NaN.
        if (handlingSticker == null || oldDistance == 0) {
            return;
        }
        // A finger 100 px from the centre at touch-down and 150 px now gives scale 1.5; the change
        // in angle since touch-down becomes the rotation, both taken about the centre.
        float scale = distance(event.getX(), event.getY()) / oldDistance;
        // Starting from downMatrix each time makes the result depend only on the current finger
        // position.
        handlingSticker.matrix.set(downMatrix);
        handlingSticker.matrix.postScale(scale, scale, midPoint.x, midPoint.y);
        handlingSticker.matrix.postRotate(rotation(event.getX(), event.getY()) - oldRotation, midPoint.x, midPoint.y);
        invalidate();
    }

    private float distance(float x, float y) {
        return (float) Math.hypot(x - midPoint.x, y - midPoint.y);
    }

    private float rotation(float x, float y) {
        return (float) Math.toDegrees(Math.atan2(y - midPoint.y, x - midPoint.x));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (locked || handlingSticker == null) {
            return;
        }
        // The four lines join the mapped corners into the outline: top, left, right and bottom
        // edges.
        float[] c = handlingSticker.getMappedCorners();
        canvas.drawLine(c[0], c[1], c[2], c[3], borderPaint);
        canvas.drawLine(c[0], c[1], c[4], c[5], borderPaint);
        canvas.drawLine(c[2], c[3], c[6], c[7], borderPaint);
        canvas.drawLine(c[4], c[5], c[6], c[7], borderPaint);
        for (BitmapStickerIcon icon : icons) {
            placeIcon(icon, c);
            icon.draw(canvas, iconRadius);
        }
    }

    /** Puts the icon on the corner its gravity names. */
    private void placeIcon(BitmapStickerIcon icon, float[] corners) {
        // Gravity indexes corner pairs: gravity 3 reads corners[6] and corners[7], the
        // bottom-right point, while a gravity above 3 would run past the array.
        icon.x = corners[icon.getGravity() * 2];
        icon.y = corners[icon.getGravity() * 2 + 1];
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Handing the touch to FrameLayout's handler makes the view behave as if no stickers were
        // there.
        if (locked) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                currentIcon = null;
                if (handlingSticker != null) {
                    for (BitmapStickerIcon icon : icons) {
                        // Icons are placed again from the current matrix because they are
                        // otherwise positioned only while drawing; with no break, the last listed
                        // icon wins where two overlap.
                        placeIcon(icon, handlingSticker.getMappedCorners());
                        if (icon.contains(downX, downY, iconRadius)) {
                            currentIcon = icon;
                        }
                    }
                }
                if (currentIcon == null) {
                    // A touch on no icon clears the selection; the list is scanned from the end
                    // because later stickers are drawn on top.
                    handlingSticker = null;
                    for (int i = stickers.size() - 1; i >= 0 && handlingSticker == null; i--) {
                        if (stickers.get(i).contains(downX, downY)) {
                            handlingSticker = stickers.get(i);
                        }
                    }
                }
                invalidate();
                if (handlingSticker == null) {
                    mode = NONE;
                    // Returning false declines the rest of the gesture, so no MOVE or UP follows
                    // for a touch on empty space.
                    return false;
                }
                // Snapshots the baselines that MOVE and the icon events measure against.
                downMatrix.set(handlingSticker.matrix);
                midPoint = handlingSticker.getMappedCenter();
                oldDistance = distance(downX, downY);
                oldRotation = rotation(downX, downY);
                mode = currentIcon != null ? ICON : DRAG;
                if (mode == ICON && currentIcon.getIconEvent() != null) {
                    currentIcon.getIconEvent().onActionDown(this, event);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    // Only translation is applied here: dragging from (100, 100) to (130, 90)
                    // shifts the snapshot by (30, -10).
                    handlingSticker.matrix.set(downMatrix);
                    handlingSticker.matrix.postTranslate(event.getX() - downX, event.getY() - downY);
                    invalidate();
                } else if (mode == ICON && currentIcon.getIconEvent() != null) {
                    currentIcon.getIconEvent().onActionMove(this, event);
                }
                return true;
            case MotionEvent.ACTION_UP:
                // The icon's action fires on lift, after which the gesture is over.
                if (mode == ICON && currentIcon.getIconEvent() != null) {
                    currentIcon.getIconEvent().onActionUp(this, event);
                }
                mode = NONE;
                invalidate();
                return true;
        }
        // Other masked actions, such as an extra pointer going down, are consumed only while a
        // gesture is active.
        return mode != NONE;
    }
}
