// Stand-in for the colour picker library's ColorPickerView (com.flask.colorpicker), which is not
// served: a wheel of colour dots, hue by angle and lightness by ring (white at the centre, the pure
// hues half way, darker ones outside), with `density` rings round the centre. A touch picks the dot
// under it: each dot it passes is reported as a change, the one where it ends as the selection.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.graphics.ColorUtils;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws 1 + 3·density·(density + 1) dots (331 at the default density of 10) and rings the one
 * whose RGB is nearest the selected colour. A touch maps its distance from the centre to a ring,
 * rounded and capped at density, and its angle to a dot on that ring. onTouchEvent calls setColor
 * only when the touched colour differs, so change listeners hear each new dot once.
 */
public class ColorPickerView extends View {

    public enum WHEEL_TYPE { FLOWER, CIRCLE }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<OnColorChangedListener> colorChangedListeners = new ArrayList<>();
    private final List<OnColorSelectedListener> colorSelectedListeners = new ArrayList<>();
    private WHEEL_TYPE wheelType = WHEEL_TYPE.FLOWER;
    private int density = 10;
    private int selectedColor = Color.WHITE;

    public ColorPickerView(Context context) {
        super(context);
    }

    public void setWheelType(WHEEL_TYPE wheelType) {
        this.wheelType = wheelType;
        invalidate();
    }

    public void setDensity(int density) {
        this.density = Math.max(1, density);
        invalidate();
    }

    public void addOnColorChangedListener(OnColorChangedListener listener) {
        colorChangedListeners.add(listener);
    }

    public void addOnColorSelectedListener(OnColorSelectedListener listener) {
        colorSelectedListeners.add(listener);
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setColor(int color) {
        selectedColor = color;
        invalidate();
        for (OnColorChangedListener listener : colorChangedListeners) {
            listener.onColorChanged(color);
        }
    }

    /** The dot on ring (0 is the centre) at position dot of its 6 * ring. */
    private int colorAt(int ring, int dot) {
        float hue = ring == 0 ? 0 : 360f * dot / (6 * ring);
        return ColorUtils.HSLToColor(new float[]{hue, 1, 1 - (float) ring / (density + 1)});
    }

    private float step() {
        return Math.min(getWidth(), getHeight()) / (2 * density + 1f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = step(), cx = getWidth() / 2f, cy = getHeight() / 2f;
        float markX = cx, markY = cy, markRadius = 0, nearest = Float.MAX_VALUE;
        for (int ring = 0; ring <= density; ring++) {
            float radius = wheelType == WHEEL_TYPE.FLOWER ? step * (0.25f + 0.25f * ring / density) : step * 0.4f;
            for (int dot = 0; dot < Math.max(1, 6 * ring); dot++) {
                double angle = ring == 0 ? 0 : 2 * Math.PI * dot / (6 * ring);
                float x = cx + (float) (ring * step * Math.cos(angle)), y = cy + (float) (ring * step * Math.sin(angle));
                int color = colorAt(ring, dot);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(color);
                canvas.drawCircle(x, y, radius, paint);
                float distance = (float) (Math.pow(Color.red(color) - Color.red(selectedColor), 2)
                        + Math.pow(Color.green(color) - Color.green(selectedColor), 2)
                        + Math.pow(Color.blue(color) - Color.blue(selectedColor), 2));
                if (distance < nearest) {
                    nearest = distance;
                    markX = x;
                    markY = y;
                    markRadius = radius;
                }
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setColor(Color.BLACK);
        canvas.drawCircle(markX, markY, markRadius + 3, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float step = step(), dx = event.getX() - getWidth() / 2f, dy = event.getY() - getHeight() / 2f;
        int ring = Math.min(density, Math.round((float) Math.hypot(dx, dy) / step));
        double angle = (Math.atan2(dy, dx) + 2 * Math.PI) % (2 * Math.PI);
        int dot = ring == 0 ? 0 : (int) Math.round(angle / (2 * Math.PI) * 6 * ring) % (6 * ring);
        int color = colorAt(ring, dot);
        if (color != selectedColor) {
            setColor(color);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            for (OnColorSelectedListener listener : colorSelectedListeners) {
                listener.onColorSelected(color);
            }
        }
        return true;
    }
}
