/*
 * Lays out the sticker's text with a StaticLayout that is cached in layout and rebuilt lazily on
 * the next draw after any setter that changes line breaking clears it. resizeText walks the text
 * size down from the box height one pixel at a time until the laid-out height fits, never going
 * below the floor. draw then maps the fixed box through the sticker's matrix and centres the text
 * vertically in it.
 */
package com.fennolor.studio.backgrounderaser.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/** Text laid out in a box of fixed size; resizeText picks the largest text size that fits it. */
public class TextSticker extends Sticker {

    /**
     * Carries size, colour, typeface, shadow and alpha; colour, shadow and alpha leave layout
     * alone because they do not change line breaks.
     */
    private final TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final int width, height;
    private final float minTextSize;
    private String text = "";
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    /**
     * Null means stale; draw rebuilds it through resizeText.
     */
    private StaticLayout layout;

    public TextSticker(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // The box is 240 by 120 dp in pixels, e.g. density 2 gives 480 by 240 with a floor of 12
        // px.
        width = Math.round(240 * density);
        height = Math.round(120 * density);
        minTextSize = 6 * density;
        textPaint.setTextSize(height);
    }

    public void setText(String text) {
        this.text = text;
        layout = null;
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
    }

    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        layout = null;
    }

    public void setShadowLayer(float radius, float dx, float dy, int color) {
        textPaint.setShadowLayer(radius, dx, dy, color);
    }

    public void setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
        layout = null;
    }

    /** Shrinks the text from the box's height until it fits the box. */
    public void resizeText() {
        float size = height;
        do {
            textPaint.setTextSize(size);
            // The layout is built before size drops, so the kept layout is at the last size tried:
            // with height 240 and floor 12, a text that never fits ends laid out at 12 px even
            // though it is still too tall.
            layout = new StaticLayout(text, textPaint, width, alignment, 1f, 0f, false);
            size -= 1;
        } while (size >= minTextSize && layout.getHeight() > height);
    }

    @Override
    public void draw(Canvas canvas) {
        if (layout == null) {
            resizeText();
        }
        canvas.save();
        canvas.concat(matrix);
        // Text taller than the box, as at the floor, gives a negative offset and spills evenly
        // above and below.
        canvas.translate(0, (height - layout.getHeight()) / 2f);
        layout.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
        textPaint.setAlpha(alpha);
    }
}
