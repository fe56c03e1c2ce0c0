package com.fennolor.studio.backgrounderaser.drawingview;

import android.view.MotionEvent;
import android.view.View;

/**
 * Pans the view it is set on with one finger and pinch-zooms it with two, through the view's
 * translation and scale.
 */
public class MultiTouchListener implements View.OnTouchListener {

    public interface TouchCallbackListener {
        void onTouchDown(View view);

        void onTouchUp(View view);
    }

    private boolean touchEnabled = true;
    private TouchCallbackListener touchCallbackListener;
    // The last focus point and finger spread, in the parent's coordinates
    private float lastX, lastY, lastSpan;
    private int lastCount;

    public MultiTouchListener setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
        return this;
    }

    public void setOnTouchCallbackListener(TouchCallbackListener listener) {
        touchCallbackListener = listener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (!touchEnabled) {
            return false;
        }
        // The event comes in the view's own coordinates, which move as the view moves; the view's
        // matrix takes it to the parent's, which stay put.
        MotionEvent e = MotionEvent.obtain(event);
        e.transform(view.getMatrix());
        int action = e.getActionMasked();
        int count = e.getPointerCount();
        float x = e.getX(0), y = e.getY(0), span = 0;
        if (count > 1) {
            x = (x + e.getX(1)) / 2;
            y = (y + e.getY(1)) / 2;
            span = (float) Math.hypot(e.getX(0) - e.getX(1), e.getY(0) - e.getY(1));
        }
        e.recycle();

        if (action == MotionEvent.ACTION_DOWN && touchCallbackListener != null) {
            touchCallbackListener.onTouchDown(view);
        }
        // A move right after a finger goes down or up only takes the new fingers' place
        if (action == MotionEvent.ACTION_MOVE && count == lastCount) {
            view.setTranslationX(view.getTranslationX() + x - lastX);
            view.setTranslationY(view.getTranslationY() + y - lastY);
            if (count > 1 && lastSpan > 0) {
                view.setScaleX(view.getScaleX() * span / lastSpan);
                view.setScaleY(view.getScaleX());
            }
        }
        lastX = x;
        lastY = y;
        lastSpan = span;
        lastCount = count;
        if (action == MotionEvent.ACTION_UP && touchCallbackListener != null) {
            touchCallbackListener.onTouchUp(view);
        }
        return true;
    }
}
