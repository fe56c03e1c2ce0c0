/*
 * Robolectric tests that run the image filters on tiny solid or single-dot bitmaps and pin the
 * result by exact pixel colours, then drive the horizontal effect list with synthetic touches. The
 * bitmap helper builds each input, and the filter tests read only one or a few fixed pixels,
 * checking that the source bitmap keeps its colour. The list test lays the list out at 150 by 40
 * px in a bare activity, drags it sideways, and then taps an item, so the reported position must
 * account for the scroll.
 */
package com.fennolor.studio.backgrounderaser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.fennolor.studio.backgrounderaser.adapter.EffectHorizontalAdapter;
import com.fennolor.studio.backgrounderaser.custome.HorizontalListView;
import com.fennolor.studio.backgrounderaser.fillter.ImageFilters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EffectsTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own filters
     * object.
     */
    private final ImageFilters filters = new ImageFilters();
    /**
     * Worked example for the invert line below: each channel becomes 255 minus itself, so (200,
     * 100, 50) turns into (55, 155, 205).
     */
    private static final int SOURCE = Color.rgb(200, 100, 50);

    private static Bitmap bitmap(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /**
     * Each input in these channel tests is one uniform colour, so the top-left pixel stands for
     * the whole result.
     */
    private static void assertPixel(int r, int g, int b, Bitmap result) {
        assertEquals(Color.rgb(r, g, b), result.getPixel(0, 0));
    }

    @Test
    public void channelRulesMapEachPixelIntoANewBitmap() {
        Bitmap src = bitmap(3, 2, SOURCE);
        Bitmap inverted = filters.invert(src);
        assertEquals(3, inverted.getWidth());
        assertEquals(2, inverted.getHeight());
        assertPixel(55, 155, 205, inverted);
        // The source still holds its colour, so invert returns a new bitmap rather than writing in
        // place.
        assertEquals(SOURCE, src.getPixel(0, 0));
        assertPixel(124, 124, 124, filters.grayscale(src));
        // Brightness 80 adds to each channel and clamps, so red is 200 + 80 = 280, which is capped
        // at 255.
        assertPixel(255, 180, 130, filters.brightness(src, 80));
        assertPixel(200, 0, 0, filters.colorFilter(src, 255, 0, 0));
        // Depth 64 rounds each channel to the nearest multiple of 64: 200 becomes 192, 100 becomes
        // 128 and 50 becomes 64.
        assertPixel(192, 128, 64, filters.decreaseColorDepth(src, 64));
        assertPixel(200, 130, 50, filters.boost(src, 2, 30));
        assertPixel(0, 100, 50, filters.shading(src, Color.CYAN));
        assertPixel(255, 48, 0, filters.contrast(src, 70));
        assertPixel(223, 152, 103, filters.gamma(src, 1.8, 1.8, 1.8));
        assertPixel(139, 130, 125, filters.sepiaToning(src, 10, 1.5, .6, .12));
    }

    @Test
    public void convolutionsSpreadASingleBrightPixel() {
        Bitmap dot = bitmap(5, 5, Color.BLACK);
        // One white pixel on black makes each kernel's weights show up as grey levels around it.
        // For the blur, 255 times 4/16 gives 63 at the centre, 2/16 gives 31 beside it and 1/16
        // gives 15 on the diagonal.
        dot.setPixel(2, 2, Color.WHITE);
        // values at the centre, the pixel right of it, the one down-right of it, and a far corner
        int[][] expected = {
                {63, 31, 15, 0}, {255, 127, 0, 127}, {255, 95, 0, 95}, {255, 0, 0, 0}, {237, 3, 3, 1}};
        Bitmap[] results = {filters.gaussianBlur(dot), filters.emboss(dot), filters.engrave(dot),
                filters.meanRemoval(dot), filters.smooth(dot, 100)};
        for (int i = 0; i < results.length; i++) {
            Bitmap r = results[i];
            int[] at = {r.getPixel(2, 2), r.getPixel(3, 2), r.getPixel(3, 3), r.getPixel(0, 4)};
            for (int k = 0; k < 4; k++) {
                // The message names the filter index and the point, so a failure shows which
                // kernel and which position differ.
                assertEquals("filter " + i + " point " + k, Color.rgb(expected[i][k], expected[i][k], expected[i][k]), at[k]);
            }
        }
        assertEquals(Color.WHITE, dot.getPixel(2, 2));
    }

    @Test
    public void roundCornerClearsOnlyTheCorners() {
        // With a 20 px square and radius 8, the two opposite corners become fully transparent,
        // while an edge midpoint and the centre stay red.
        Bitmap rounded = filters.roundCorner(bitmap(20, 20, Color.RED), 8);
        assertEquals(0, Color.alpha(rounded.getPixel(0, 0)));
        assertEquals(0, Color.alpha(rounded.getPixel(19, 19)));
        assertEquals(Color.RED, rounded.getPixel(0, 10));
        assertEquals(Color.RED, rounded.getPixel(10, 10));
    }

    private static void touch(View view, int action, float x) {
        // This is a single-pointer event at height 10. It is recycled after dispatch because
        // obtain takes it from a shared pool.
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, 10, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void aTapOnTheThirdEffectAfterADragReportsPositionTwo() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HorizontalListView list = new HorizontalListView(activity);
        list.setAdapter(new EffectHorizontalAdapter(activity));
        activity.setContentView(list, new ViewGroup.LayoutParams(150, 40));
        // Idling the main looper runs the layout pass that creates the item views.
        shadowOf(Looper.getMainLooper()).idle();
        // All 25 effects become children even though the view is only 150 px wide.
        assertEquals(25, list.getChildCount());
        assertEquals("Blue Boost", ((TextView) list.getChildAt(2)).getText().toString());
        assertEquals("Green Shade", ((TextView) list.getChildAt(24)).getText().toString());

        // This drags 100 px to the left, from 120 to 20, so the list scrolls forward.
        touch(list, MotionEvent.ACTION_DOWN, 120);
        touch(list, MotionEvent.ACTION_MOVE, 60);
        touch(list, MotionEvent.ACTION_MOVE, 20);
        touch(list, MotionEvent.ACTION_UP, 20);
        assertTrue(list.getScrollX() > 0);

        // A one-element array lets the anonymous listener write the position, and -1 means no
        // click came.
        final int[] clicked = {-1};
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                clicked[0] = position;
            }
        });
        // The child's left edge is in content coordinates. Subtracting the scroll gives the
        // on-screen x, and the extra 2 px puts the tap just inside the third item.
        float x = list.getChildAt(2).getLeft() - list.getScrollX() + 2;
        touch(list, MotionEvent.ACTION_DOWN, x);
        touch(list, MotionEvent.ACTION_UP, x);
        assertEquals(2, clicked[0]);
    }
}
