/*
 * Robolectric tests of the eraser's DrawingView and its helpers. A 200 by 200 picture is put into
 * the view, touches are fed in through dispatchTouchEvent, and results are read back from
 * getFinalBitmap. The modes picked with setMODE are tested one by one: 1 erases, 2 clears by
 * colour, 3 draws a lasso for applyLassoCut, and 4 restores from the static pattern shader. Every
 * listener callback is logged as a string in heard, so tests can check the order and arguments of
 * the calls. Separate tests drive MultiTouchListener's drag and pinch on a plain layout and check
 * the sizes ImageUtils returns.
 */
package com.fennolor.studio.backgrounderaser;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.fennolor.studio.backgrounderaser.activity.EraserActivity;
import com.fennolor.studio.backgrounderaser.drawingview.DrawingView;
import com.fennolor.studio.backgrounderaser.drawingview.ImageUtils;
import com.fennolor.studio.backgrounderaser.drawingview.MultiTouchListener;
import com.fennolor.studio.backgrounderaser.drawingview.ShaderView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DrawingTest {

    /**
     * Only the blue channel differs from pure blue (215 against 255). Auto mode's default
     * threshold leaves it alone, while a threshold of 50 takes it in.
     */
    private static final int NEAR_BLUE = Color.rgb(0, 0, 215);
    private Activity activity;
    private DrawingView view;
    private ShaderView shaderView;
    /**
     * Log entries are "touch state" from onAction, "done state" from onActionCompleted, and
     * "undo|redo available count" from the undo and redo listeners.
     */
    private final List<String> heard = new ArrayList<String>();

    // 200 x 200: blue where x < 100, a blue 40 off below 150, red from 150
    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bitmap picture = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        Paint paint = new Paint();
        paint.setColor(NEAR_BLUE);
        new Canvas(picture).drawRect(100, 0, 150, 200, paint);
        paint.setColor(Color.RED);
        new Canvas(picture).drawRect(150, 0, 200, 200, paint);
        // Restore mode reads from this static shader. The picture is recycled a few lines below,
        // so the shader is given an immutable copy made beforehand.
        EraserActivity.patternShader = new BitmapShader(picture.copy(Bitmap.Config.ARGB_8888, false),
                Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

        FrameLayout layout = new FrameLayout(activity);
        view = new DrawingView(activity);
        view.setImageBitmap(picture);
        picture.recycle();
        shaderView = new ShaderView(activity);
        layout.addView(view);
        layout.addView(shaderView);
        activity.setContentView(layout);
        // The magnifier view is linked after both views are in the layout; the erase test checks
        // that it shows during a move and hides on up.
        view.setShaderView(shaderView);
        view.setTouchEnabled(true);
        view.setActionListener(new DrawingView.ActionListener() {
            public void onActionCompleted(int state) {
                heard.add("done " + state);
            }

            public void onAction(int state) {
                heard.add("touch " + state);
            }
        });
        view.setUndoRedoListener(new DrawingView.UndoRedoListener() {
            public void onUndoStateChanged(boolean available, int count) {
                heard.add("undo " + available + " " + count);
            }

            public void onRedoStateChanged(boolean available, int count) {
                heard.add("redo " + available + " " + count);
            }
        });
    }

    // Pointers as x, y pairs
    private static MotionEvent event(int action, float... xy) {
        // Builds n pointers from 2n coordinates, and each pointer's id equals its index, so a
        // pointer-down with index 1 adds id 1. Both times are 0 and the x and y precision is 1. No
        // meta state, buttons, device, edge flags, source or flags are set.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        return MotionEvent.obtain(0, 0, action, n, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    // A finger down on the first point, through the others, up on the last
    private void stroke(float... xy) {
        // A single pair gives a down and an up at one point with no move. Each further pair adds
        // one move.
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, xy[0], xy[1]));
        for (int i = 2; i < xy.length; i += 2) {
            view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, xy[i], xy[i + 1]));
        }
        view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, xy[xy.length - 2], xy[xy.length - 1]));
    }

    private int pixel(int x, int y) {
        return view.getFinalBitmap().getPixel(x, y);
    }

    @Test
    public void eraseClearsAtTheOffsetPointWithTheMagnifierUpMeanwhile() {
        // Mode 1 erases. Touch y values land 75 higher in the picture at scale 1, with a radius of
        // 20.
        view.setMODE(1);
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 40, 150));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 60, 150));
        assertEquals(View.VISIBLE, shaderView.getVisibility());
        view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 60, 150));
        assertEquals(View.INVISIBLE, shaderView.getVisibility());
        // offset 75 and radius 20 at start
        assertEquals(0, Color.alpha(pixel(50, 75)));
        // The finger at y 150 clears around y 150 - 75 = 75. y 93 is 18 away and cleared, while y
        // 100 is 25 away and kept. x 10 lies 30 left of the stroke's start at 40, so it stays
        // blue.
        assertEquals(0, Color.alpha(pixel(50, 93)));
        assertEquals(Color.BLUE, pixel(50, 100));
        assertEquals(Color.BLUE, pixel(50, 150));
        assertEquals(Color.BLUE, pixel(10, 75));
        // The down reports touch 0. The up then pushes one undo step, empties redo, completes mode
        // 1 and reports touch 1, in that order.
        assertEquals(Arrays.asList("touch 0", "undo true 1", "redo false 0", "done 1", "touch 1"), heard);

        // Zoomed twice: offset and radius halve in the picture's pixels
        view.updateOnScale(2);
        // At scale 2 the offset is 37.5 picture pixels and the radius 10. A tap at y 150 clears
        // around y 112.5, so y 113 goes, and y 100, 12.5 away, keeps its red.
        stroke(170, 150);
        assertEquals(0, Color.alpha(pixel(170, 113)));
        assertEquals(Color.RED, pixel(170, 100));
    }

    @Test
    public void autoClearsTheColourWithinThresholdAndApplyThresholdWidensIt() {
        view.setMODE(2);
        // Mode 2 stroke over the pure blue strip. Pixels far from the finger, such as (0, 0) and
        // (99, 199), are cleared too, because they share the touched colour.
        stroke(20, 175, 50, 175);
        assertEquals(0, Color.alpha(pixel(0, 0)));
        assertEquals(0, Color.alpha(pixel(99, 199)));
        assertEquals(NEAR_BLUE, pixel(100, 100));
        // The fourth entry follows touch, undo and redo.
        assertEquals("done 2", heard.get(3));

        // At threshold 50 the near-blue strip (x 100 to 149) is also cleared; red, far further
        // off, is kept.
        view.setThreshold(50);
        view.applyThreshold();
        assertEquals(0, Color.alpha(pixel(50, 100)));
        assertEquals(0, Color.alpha(pixel(149, 0)));
        assertEquals(Color.RED, pixel(150, 100));
        // Pins how many callbacks the stroke and applyThreshold fire between them.
        assertEquals(5, heard.size());
    }

    @Test
    public void lassoCutsInsideOrOutside() {
        view.setMODE(3);
        // With the 75 offset, this lasso encloses picture x and y 20 to 80, so (50, 50) is inside
        // and (10, 50) outside. Drawing it changes no pixel yet.
        stroke(20, 95, 80, 95, 80, 155, 20, 155);
        assertEquals(Color.BLUE, pixel(50, 50));
        // The lasso stroke completes with state 5 right after touch 0, and no undo step comes
        // between them.
        assertEquals("done 5", heard.get(1));
        view.applyLassoCut(true);
        assertEquals(0, Color.alpha(pixel(50, 50)));
        assertEquals(Color.BLUE, pixel(10, 50));
        assertEquals(Color.RED, pixel(170, 170));
        // A cut completes with state 3.
        assertEquals("done 3", heard.get(heard.size() - 1));

        // The undo brings the picture back. The same lasso is drawn again and cut with false,
        // which keeps the inside and clears everything outside, red included.
        view.undo();
        stroke(20, 95, 80, 95, 80, 155, 20, 155);
        view.applyLassoCut(false);
        assertEquals(Color.BLUE, pixel(50, 50));
        assertEquals(0, Color.alpha(pixel(10, 50)));
        assertEquals(0, Color.alpha(pixel(170, 170)));
        // a cut without a closed lasso does nothing
        view.applyLassoCut(true);
        // (50, 50) keeps the blue that the last cut left inside.
        assertEquals(Color.BLUE, pixel(50, 50));
    }

    @Test
    public void restoreBringsTheOriginalBack() {
        view.setMODE(1);
        // Erases picture y 100 from x 90 to 160, radius 20, across all three strips.
        stroke(90, 175, 160, 175);
        assertEquals(0, Color.alpha(pixel(120, 100)));
        view.setMODE(4);
        // Mode 4 on the same stroke brings back each strip's own colour from the shader, so it
        // does not paint one colour over the area.
        stroke(90, 175, 160, 175);
        assertEquals(Color.BLUE, pixel(95, 100));
        assertEquals(NEAR_BLUE, pixel(120, 100));
        assertEquals(Color.RED, pixel(155, 100));
        // The stroke's last entry is the touch report, with "done 4" just before it.
        assertEquals("done 4", heard.get(heard.size() - 2));
    }

    @Test
    public void undoAndRedoStepThroughActionsWithTheirCounts() {
        view.setMODE(1);
        // An erase at picture (50, 25), then an auto clear at picture (175, 100) that takes out
        // the red strip.
        stroke(50, 100);
        view.setMODE(2);
        stroke(175, 175);
        heard.clear();
        // The first undo reverts only the auto clear, leaving one step to undo and one to redo.
        view.undo();
        assertEquals(Color.RED, pixel(175, 100));
        assertEquals(0, Color.alpha(pixel(50, 25)));
        view.undo();
        assertEquals(Color.BLUE, pixel(50, 25));
        // The third undo has nothing to revert and logs nothing; the next entries come from the
        // redo.
        view.undo();
        view.redo();
        assertEquals(0, Color.alpha(pixel(50, 25)));
        assertEquals(Color.RED, pixel(175, 100));
        assertEquals(Arrays.asList("undo true 1", "redo true 1", "undo false 0", "redo true 2",
                "undo true 1", "redo true 1"), heard);
        // The second redo applies the auto clear again.
        view.redo();
        assertEquals(0, Color.alpha(pixel(175, 100)));
        // a new action drops what could be redone
        view.undo();
        view.setMODE(1);
        stroke(20, 100);
        // From the end, the new stroke logs touch, done, and before them "redo false 0": the step
        // that could have been redone has gone.
        assertEquals("redo false 0", heard.get(heard.size() - 3));
    }

    @Test
    public void multiTouchDragsAndPinches() {
        FrameLayout target = new FrameLayout(activity);
        final List<String> touches = new ArrayList<String>();
        // Touch is enabled on the listener, and the callbacks log only the start and end of each
        // gesture.
        MultiTouchListener listener = new MultiTouchListener().setTouchEnabled(true);
        listener.setOnTouchCallbackListener(new MultiTouchListener.TouchCallbackListener() {
            public void onTouchDown(View v) {
                touches.add("down");
            }

            public void onTouchUp(View v) {
                touches.add("up");
            }
        });
        target.setOnTouchListener(listener);
        target.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 10, 10));
        target.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 40, 30));
        target.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 40, 30));
        // A drag from (10, 10) to (40, 30) moves the view by (30, 20).
        assertEquals(30, target.getTranslationX(), 0.01);
        assertEquals(20, target.getTranslationY(), 0.01);

        // A second gesture: one finger, then a second 100 apart, spread to 200 apart, which scales
        // by 200 / 100 = 2. The midpoint stays at x 100.
        target.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 50, 50));
        target.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN
                | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 50, 50, 150, 50));
        target.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 0, 50, 200, 50));
        target.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_UP
                | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 0, 50, 200, 50));
        // the finger left down moves the view on from where it is, without a jump
        target.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 0, 50));
        // The remaining finger moves 10 and the translation grows by 20 at scale 2, with no jump
        // from the lifted finger.
        target.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 10, 50));
        target.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 10, 50));
        assertEquals(2, target.getScaleX(), 0.01);
        assertEquals(2, target.getScaleY(), 0.01);
        assertEquals(30 + 20, target.getTranslationX(), 0.01);
        // The pointer down and up events fire no callbacks; each gesture gives one down and one
        // up.
        assertEquals(Arrays.asList("down", "up", "down", "up"), touches);
    }

    @Test
    public void imageUtilsSampleAndFitKeepingTheAspect() throws Exception {
        // A 400 by 200 PNG is written to the cache directory and read back through a file URI.
        Bitmap photo = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        File file = new File(activity.getCacheDir(), "photo.png");
        FileOutputStream out = new FileOutputStream(file);
        photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        Uri uri = Uri.fromFile(file);
        // The decoded widths are 400 / 4 = 100 for a request of 100 and 400 / 2 = 200 for a
        // request of 150.
        assertEquals(100, ImageUtils.getBitmapFromUri(uri, activity, 100).getWidth());
        assertEquals(200, ImageUtils.getBitmapFromUri(uri, activity, 150).getWidth());
        Bitmap scaled = ImageUtils.loadScaledBitmap(uri, activity, 120);
        // Scaled to width 120 with the 2:1 aspect kept, which gives 120 by 60.
        assertEquals(Arrays.asList(120, 60), Arrays.asList(scaled.getWidth(), scaled.getHeight()));
        Bitmap fitted = ImageUtils.resizeBitmap(photo, 1000, 300);
        // The height limit decides: 300 high gives 600 wide, which fits within 1000.
        assertEquals(Arrays.asList(600, 300), Arrays.asList(fitted.getWidth(), fitted.getHeight()));
    }
}
