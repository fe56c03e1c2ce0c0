/*
 * Checks StickerView's drawing and touch handling by rendering the view into a 200 by 200 bitmap
 * and reading pixels. Setup places the view in an activity at 200 by 200 and gives it three icons
 * drawn as solid colours, each with its event. It then adds one 40 by 40 two-colour sticker, which
 * the tests expect to be drawn 100 by 100 in the middle and already selected. Gestures are a down,
 * two moves and an up sent through dispatchTouchEvent; a gesture that ends where it started acts
 * as a tap.
 */
package com.fennolor.studio.backgrounderaser.sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StickerViewTest {

    // A 200x200 view; a 40x40 sticker (left half red, right half blue) is added at 100x100 in the middle.
    private StickerView view;
    /**
     * Solid icon colours let a single pixel tell which icon sits at a corner.
     */
    private final int deleteColor = Color.GREEN, flipColor = Color.YELLOW, zoomColor = Color.CYAN;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new StickerView(activity);
        activity.setContentView(view, new ViewGroup.LayoutParams(200, 200));
        // The second argument is the icon's gravity. The tests expect 0 at the top left, 1 at the
        // top right and 3 at the bottom right.
        BitmapStickerIcon delete = icon(deleteColor, 0, new DeleteIconEvent());
        BitmapStickerIcon flip = icon(flipColor, 1, new FlipHorizontallyEvent());
        BitmapStickerIcon zoom = icon(zoomColor, 3, new ZoomIconEvent());
        view.setIcons(Arrays.asList(delete, flip, zoom));
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        Canvas canvas = new Canvas(bitmap);
        // Clipping to the left 20 columns makes only that half red and leaves the right half blue.
        canvas.clipRect(0, 0, 20, 40);
        canvas.drawColor(Color.RED);
        // Giving the bitmap the display's density makes BitmapDrawable report a 40 by 40 intrinsic
        // size, with no density scaling.
        bitmap.setDensity(activity.getResources().getDisplayMetrics().densityDpi);
        view.addSticker(new DrawableSticker(new BitmapDrawable(activity.getResources(), bitmap)));
        // Idles so the layout pass runs and the view has its 200 px width before the tests start.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(200, view.getWidth());
    }

    private BitmapStickerIcon icon(int color, int gravity, StickerIconEvent event) {
        BitmapStickerIcon icon = new BitmapStickerIcon(new ColorDrawable(color), gravity);
        icon.setIconEvent(event);
        return icon;
    }

    private Bitmap draw() {
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Returns only whether the down event was taken; the results of the moves and the up are
     * ignored. The first move goes halfway to the target.
     */
    private boolean touch(float x, float y, float toX, float toY) {
        boolean taken = view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, (x + toX) / 2, (y + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, toX, toY, 0));
        return taken;
    }

    @Test
    public void addedStickerDrawsSelectedWithFrameAndIconsAtTheirCorners() {
        Bitmap shown = draw();
        // A 40 px sticker scaled to 100 and centred spans 50 to 150. Red covers 50 to 99 and blue
        // 100 to 149, so x = 70 is red, x = 130 is blue and x = 30 is outside.
        assertEquals(Color.RED, shown.getPixel(70, 100));
        assertEquals(Color.BLUE, shown.getPixel(130, 100));
        assertEquals(Color.TRANSPARENT, shown.getPixel(30, 100));
        assertTrue(view.hasSelectedSticker());
        // Icon colours are read at (42,42), (158,42) and (158,158), each 8 px beyond the sticker
        // corners at (50,50), (150,50) and (150,150).
        assertEquals(deleteColor, shown.getPixel(42, 42));
        assertEquals(flipColor, shown.getPixel(158, 42));
        assertEquals(zoomColor, shown.getPixel(158, 158));
        // (100,49) lies just above the sticker's top edge, where the selection frame must draw
        // something.
        assertNotEquals(0, Color.alpha(shown.getPixel(100, 49)));
    }

    @Test
    public void aTapOffTheStickerDeselectsAndATapOnItSelectsThenADragMovesIt() {
        // A tap at (20,20) hits neither the sticker nor an icon. The down is not taken, the
        // selection is dropped and the icons disappear.
        assertFalse(touch(20, 20, 20, 20));
        assertFalse(view.hasSelectedSticker());
        assertEquals(Color.TRANSPARENT, draw().getPixel(42, 42));
        assertTrue(touch(100, 100, 100, 100));
        assertTrue(view.hasSelectedSticker());
        // A 50 px drag to the right moves the span to 100 to 200. Blue now covers 150 to 199,
        // which includes 185, and x = 65 is empty.
        touch(100, 100, 150, 100);
        Bitmap moved = draw();
        assertEquals(Color.BLUE, moved.getPixel(185, 100));
        assertEquals(Color.TRANSPARENT, moved.getPixel(65, 100));
    }

    @Test
    public void deleteIconRemovesTheSticker() {
        // (50,50) is the top-left corner, where the delete icon sits.
        touch(50, 50, 50, 50);
        assertFalse(view.hasSelectedSticker());
        assertEquals(Color.TRANSPARENT, draw().getPixel(100, 100));
    }

    @Test
    public void flipIconMirrorsTheSticker() {
        // (150,50) is the top-right flip icon. After mirroring, the two halves change places.
        touch(150, 50, 150, 50);
        Bitmap flipped = draw();
        assertEquals(Color.BLUE, flipped.getPixel(70, 100));
        assertEquals(Color.RED, flipped.getPixel(130, 100));
    }

    @Test
    public void zoomIconScalesAndTurnsWithTheDrag() {
        // The corner at (+50,+50) from the centre is dragged to (-100,+100): twice as far, a quarter turn on.
        touch(150, 150, 0, 200);
        Bitmap turned = draw();
        // Doubled to 200 px and turned a quarter clockwise, the sticker fills the view, with red
        // moved to the top half and blue to the bottom.
        assertEquals(Color.RED, turned.getPixel(140, 30));
        assertEquals(Color.BLUE, turned.getPixel(60, 170));
    }

    @Test
    public void lockedDrawsNoFrameAndTakesNoTouches() {
        // When locked, the sticker is still drawn, but there is no frame or icons and touches are
        // ignored.
        view.setLocked(true);
        Bitmap shown = draw();
        assertEquals(Color.RED, shown.getPixel(70, 100));
        assertEquals(Color.TRANSPARENT, shown.getPixel(42, 42));
        assertEquals(0, Color.alpha(shown.getPixel(100, 49)));
        // The down is not taken, and the drag leaves the sticker where it was.
        assertFalse(touch(100, 100, 150, 100));
        assertEquals(Color.RED, draw().getPixel(70, 100));
    }

    @Test
    public void textStickerDrawsItsTextInItsColourInsideItsBox() {
        // Locking removes the frame and icons, so only sticker pixels remain in the picture.
        view.setLocked(true);
        TextSticker text = new TextSticker(view.getContext());
        text.setText("A much longer line of text than fits on one line");
        text.setTextColor(Color.MAGENTA);
        // Fits the long text into the sticker's box before the sticker is added.
        text.resizeText();
        view.addSticker(text);
        Bitmap shown = draw();
        int inside = 0;
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                // Every pixel that is exactly magenta must lie inside the sticker's area as
                // contains reports it. Anti-aliased edge pixels are not exactly magenta, so they
                // escape this check. More than 50 such pixels confirms the text was drawn.
                if (shown.getPixel(x, y) == Color.MAGENTA) {
                    assertTrue(text.contains(x, y));
                    inside++;
                }
            }
        }
        assertTrue(inside > 50);
    }
}
