package com.fennolor.studio.backgrounderaser.drawingview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

/**
 * The magnifier: while a finger is down on the DrawingView, a round window in a top corner shows
 * the picture around the worked point enlarged, with the brush outline. It hides when the finger
 * lifts.
 */
public class ShaderView extends View {

    private static final float ZOOM = 2;
    private Bitmap bitmap;
    private float pointX, pointY, brushRadius;
    private boolean onLeft = true;
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();

    public ShaderView(Context context) {
        super(context);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(ImageUtils.dpToPx(context, 2));
        setVisibility(INVISIBLE);
    }

    // Shows bitmap around (x, y) with a brush of radius r, all in the bitmap's pixels. The window
    // goes to the side away from the finger (rawX, on the screen).
    void show(Bitmap bitmap, float x, float y, float r, float rawX) {
        this.bitmap = bitmap;
        pointX = x;
        pointY = y;
        brushRadius = r;
        int[] location = new int[2];
        getLocationOnScreen(location);
        onLeft = rawX - location[0] > getWidth() / 2;
        setVisibility(VISIBLE);
        invalidate();
    }

    void hide() {
        bitmap = null;
        setVisibility(INVISIBLE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        float size = ImageUtils.dpToPx(getContext(), 60);
        float margin = ImageUtils.dpToPx(getContext(), 8);
        float cx = onLeft ? margin + size : getWidth() - margin - size, cy = margin + size;
        canvas.save();
        clip.reset();
        clip.addCircle(cx, cy, size, Path.Direction.CW);
        canvas.clipPath(clip);
        // Erased pixels show as grey
        canvas.drawColor(Color.LTGRAY);
        canvas.translate(cx - pointX * ZOOM, cy - pointY * ZOOM);
        canvas.scale(ZOOM, ZOOM);
        canvas.drawBitmap(bitmap, 0, 0, null);
        canvas.restore();
        outlinePaint.setColor(Color.RED);
        canvas.drawCircle(cx, cy, brushRadius * ZOOM, outlinePaint);
        outlinePaint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, size, outlinePaint);
    }
}
