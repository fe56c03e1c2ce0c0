/*
 * Robolectric tests that follow the eraser screen from the main screen's photo pick through each
 * tool, the tutorial path, the dialogs and saving. Before each test, makePhoto writes a striped
 * PNG the size of the drawing area. pickPhoto drives the photo button and answers the gallery
 * intent, and open builds the eraser from the intent it started. open then waits until the
 * activity either finishes or adds the drawing view as the second child of main_rel. Tests click
 * tool buttons, send synthetic strokes to that view, and read pixels of its final bitmap. Some
 * checks read static fields of EraserActivity, which outlive a single activity instance.
 */
package com.fennolor.studio.backgrounderaser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fennolor.studio.backgrounderaser.activity.EraserActivity;
import com.fennolor.studio.backgrounderaser.activity.MainActivity;
import com.fennolor.studio.backgrounderaser.activity.SmoothActivity;
import com.fennolor.studio.backgrounderaser.drawingview.DrawingView;
import com.fennolor.studio.backgrounderaser.drawingview.ImageUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * The eraser screen's jobs, each from the main screen's photo pick. The picked photo fills the
 * drawing area exactly (width x height): blue left of x 100, a blue 55 off up to 160, red beyond.
 */
@RunWith(RobolectricTestRunner.class)
public class EraserTest {

    /**
     * The auto tool keeps this strip at its first threshold and clears it once the bar is raised.
     */
    private static final int NEAR_BLUE = Color.rgb(0, 0, 200);
    private int width, height;
    private Uri photo;
    private EraserActivity eraser;
    private DrawingView view;

    @Before
    public void makePhoto() throws Exception {
        DisplayMetrics metrics = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        width = metrics.widthPixels;
        // The drawing area is the screen height less 120 dp converted to pixels; at density 2 that
        // removes 240 px.
        height = metrics.heightPixels - Math.round(120 * metrics.density);
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        Paint paint = new Paint();
        paint.setColor(NEAR_BLUE);
        // This paints three columns: x 0 to 100 blue, 100 to 160 near blue, and 160 to the width
        // red.
        new Canvas(picture).drawRect(100, 0, 160, height, paint);
        paint.setColor(Color.RED);
        new Canvas(picture).drawRect(160, 0, width, height, paint);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        FileOutputStream out = new FileOutputStream(file);
        // PNG is lossless, so the pixel values survive the file round trip exactly. Its quality
        // argument has no effect.
        picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        photo = Uri.fromFile(file);
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        // This polls up to 500 times with 20 ms sleeps and idles the main looper each round, so
        // results posted from other threads get delivered. The final assert fails if the condition
        // never held.
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.call());
    }

    // The main screen's photo button, the gallery's answer, and the eraser it starts, loaded
    private void pickPhoto(boolean firstRun) throws Exception {
        // The flag chooses between the tutorial and normal paths. commit writes it synchronously,
        // before MainActivity starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", 0).edit()
                .putBoolean("needForTut", firstRun).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_photo).performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
        // The gallery's result is faked as RESULT_OK with the photo URI as its data.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        Intent eraserIntent = shadowOf(main).getNextStartedActivity();
        shadowOf(main).clearNextStartedActivities();
        open(eraserIntent);
    }

    private void open(Intent intent) throws Exception {
        assertEquals(EraserActivity.class.getName(), intent.getComponent().getClassName());
        eraser = Robolectric.buildActivity(EraserActivity.class, intent).setup().get();
        // This advances the main looper's clock by one second so that delayed posts run before
        // waiting starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        final ViewGroup main = (ViewGroup) eraser.findViewById(R.id.main_rel);
        waitFor(() -> eraser.isFinishing() || main.getChildCount() == 2);
        // The view stays null when the import failed and the activity is finishing.
        view = eraser.isFinishing() ? null : (DrawingView) main.getChildAt(1);
    }

    private void click(int id) {
        // Each click also asserts that its tool button is enabled at that point.
        assertTrue(eraser.findViewById(id).isEnabled());
        eraser.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MotionEvent touch(int action, float x, float y) {
        return MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
    }

    // A finger through the points (x, y pairs), on the view; the worked point is 75 px above it
    private void stroke(View on, float... xy) {
        // Touching 75 px lower makes the given pairs picture coordinates of the worked point. For
        // example, stroke(view, 200, 100) touches at (200, 175) and works at (200, 100).
        on.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, xy[0], xy[1] + 75));
        for (int i = 2; i < xy.length; i += 2) {
            on.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, xy[i], xy[i + 1] + 75));
        }
        // With a single pair, down and up land on the same spot, which acts as a tap.
        on.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, xy[xy.length - 2], xy[xy.length - 1] + 75));
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Two fingers on the zoom layout, drawn apart from 100 to 200 px about x 150: twice the size
    private void pinch(View on) {
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        // The first pointer keeps the default id 0.
        ids[1].id = 1;
        on.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        // The pointer index is shifted into the action, so these events add, move and lift pointer
        // 1.
        int[] actions = {MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT,
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT};
        for (int i = 0; i < 3; i++) {
            MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
            // On the first pass the fingers are at 100 and 200, a spread of 100. On the later
            // passes they are at 50 and 250, a spread of 200. The midpoint stays at 150
            // throughout.
            at[0].x = i == 0 ? 100 : 50;
            at[1].x = 300 - at[0].x;
            at[0].y = at[1].y = 100;
            on.dispatchTouchEvent(MotionEvent.obtain(0, 0, actions[i], 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        }
        // Lifting the last finger ends the gesture.
        on.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 50, 100));
    }

    private int pixel(int x, int y) {
        return view.getFinalBitmap().getPixel(x, y);
    }

    private static Dialog dialog() {
        // The latest dialog is whichever one was shown most recently, so call this just after the
        // action that opens the dialog.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void firstRunTeachesEachToolOnTheDemoThenRestartsWithoutTheTutorial() throws Exception {
        // On the first run the view shows the bundled demo image scaled to the area instead of the
        // picked photo. The top buttons are hidden and erase is disabled until its step of the
        // tutorial.
        pickPhoto(true);
        Bitmap demo = ImageUtils.resizeBitmap(BitmapFactory.decodeResource(eraser.getResources(),
                R.drawable.demo_img), width, height);
        assertTrue(demo.sameAs(view.getFinalBitmap()));
        assertEquals(View.GONE, eraser.findViewById(R.id.rel_up_btns).getVisibility());
        assertFalse(eraser.findViewById(R.id.erase_btn).isEnabled());

        click(R.id.btn_up);
        // This lets 500 ms of delayed main-thread work run before the auto tool is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        click(R.id.auto_btn);
        stroke(view, 10, 10);
        click(R.id.erase_btn);
        // While the tutorial is in its erase step, the auto button is disabled.
        assertFalse(eraser.findViewById(R.id.auto_btn).isEnabled());
        stroke(view, 150, 150, 170, 150);
        click(R.id.restore_btn);
        stroke(view, 150, 150, 170, 150);
        click(R.id.lasso_btn);
        // The lasso trace runs along three corners, and then the instruction panel is shown.
        stroke(view, 100, 100, 200, 100, 200, 200);
        assertEquals(View.VISIBLE, eraser.findViewById(R.id.rel_instr).getVisibility());
        click(R.id.inside_cut_lay);
        click(R.id.zoom_btn);
        View layout = eraser.findViewById(R.id.main_rel);
        // In zoom mode a tap on the layout leads to a dialog whose ok button ends the tutorial.
        layout.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 50, 50));
        layout.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 50, 50));
        dialog().findViewById(R.id.ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(eraser.getSharedPreferences("MyPrefs", 0).getBoolean("needForTut", true));
        assertTrue(eraser.isFinishing());
        // The flag is now false, so the restarted eraser loads the real photo with the top buttons
        // showing.
        open(shadowOf(eraser).getNextStartedActivity());
        assertEquals(Color.RED, pixel(200, 10));
        assertEquals(View.VISIBLE, eraser.findViewById(R.id.rel_up_btns).getVisibility());
        assertTrue(eraser.findViewById(R.id.erase_btn).isEnabled());
    }

    @Test
    public void pickedPhotoIsErasedAutoClearedAndRestored() throws Exception {
        pickPhoto(false);
        assertEquals(Color.RED, pixel(200, 10));
        click(R.id.erase_btn);
        // The stroke runs along y 100. Pixels 15 px below it are cleared and pixels 30 px below
        // are not, so the brush reaches between these. At y 175, where the finger was, red
        // remains.
        stroke(view, 200, 100, 260, 100);
        assertEquals(0, Color.alpha(pixel(230, 100)));
        assertEquals(0, Color.alpha(pixel(230, 115)));
        assertEquals(Color.RED, pixel(230, 130));
        assertEquals(Color.RED, pixel(230, 175));

        click(R.id.auto_btn);
        // A tap on the blue area clears the pure blue and keeps the near-blue strip.
        stroke(view, 50, 200);
        assertEquals(0, Color.alpha(pixel(10, 10)));
        assertEquals(NEAR_BLUE, pixel(120, 10));
        // the threshold bar acts when let go: progress 70 is a threshold of 80
        SeekBar bar = (SeekBar) eraser.findViewById(R.id.threshold_seekbar);
        bar.setProgress(70);
        // setProgress alone does not call onStopTrackingTouch, so the test calls it directly.
        // After that, near blue is cleared while red stays.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertEquals(0, Color.alpha(pixel(120, 10)));
        assertEquals(Color.RED, pixel(200, 10));

        click(R.id.restore_btn);
        // Restore brings red back under the brush only. The auto-cleared blue elsewhere stays
        // clear.
        stroke(view, 200, 100, 260, 100);
        assertEquals(Color.RED, pixel(230, 100));
        assertEquals(0, Color.alpha(pixel(10, 10)));

        // zoomed twice, the offset and the brush keep their size on screen: half in the picture
        click(R.id.zoom_btn);
        pinch(eraser.findViewById(R.id.main_rel));
        assertEquals(2, eraser.findViewById(R.id.main_rel).getScaleX(), 0.01);
        click(R.id.erase_btn);
        // At a scale of 2, the 75 px screen offset is 37.5 px in the view, so touching at y 237.5
        // works at y 200. The brush is also halved, so y 212 stays red.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 300, 237.5f));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 300, 237.5f));
        assertEquals(0, Color.alpha(pixel(300, 200)));
        assertEquals(Color.RED, pixel(300, 212));
    }

    @Test
    public void aPickThatIsNoPictureSaysSoAndCloses() throws Exception {
        // The URI names a file that was never written, so decoding the pick fails.
        photo = Uri.fromFile(new File(RuntimeEnvironment.getApplication().getCacheDir(), "missing.png"));
        pickPhoto(false);
        assertTrue(eraser.isFinishing());
        assertEquals(eraser.getString(R.string.import_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lassoCutsInsideThenOutside() throws Exception {
        pickPhoto(false);
        click(R.id.lasso_btn);
        // Drawing the square from 20 to 80 clears nothing until a cut is chosen.
        stroke(view, 20, 20, 80, 20, 80, 80, 20, 80);
        assertEquals(Color.BLUE, pixel(50, 50));
        // Inside cut clears the centre of the square and keeps the blue below it.
        click(R.id.inside_cut_lay);
        assertTrue(eraser.getString(R.string.tap_inside).endsWith("clear what is inside the line"));
        assertEquals(0, Color.alpha(pixel(50, 50)));
        assertEquals(Color.BLUE, pixel(50, 150));

        stroke(view, 180, 120, 240, 120, 240, 180, 180, 180);
        // The second square surrounds (210, 150). Outside cut keeps that point and clears both
        // points outside the square.
        click(R.id.outside_cut_lay);
        assertTrue(eraser.getString(R.string.tap_outside).endsWith("clear what is outside the line"));
        assertEquals(Color.RED, pixel(210, 150));
        assertEquals(0, Color.alpha(pixel(50, 150)));
        assertEquals(0, Color.alpha(pixel(210, 50)));
    }

    @Test
    public void undoAndRedoButtonsStepBackAndForth() throws Exception {
        pickPhoto(false);
        final View undo = eraser.findViewById(R.id.btn_undo), redo = eraser.findViewById(R.id.btn_redo);
        final TextView undoCount = (TextView) eraser.findViewById(R.id.txt_undo);
        assertFalse(undo.isEnabled());
        click(R.id.erase_btn);
        // A single tap erases once, and the undo counter shows 1.
        stroke(view, 200, 100);
        assertEquals("1", undoCount.getText().toString());

        click(R.id.btn_undo);
        // Undo and redo each show a dialog while they work, so the test waits until it closes.
        waitFor(() -> !dialog().isShowing());
        assertEquals(Color.RED, pixel(200, 100));
        assertFalse(undo.isEnabled());
        assertTrue(redo.isEnabled());
        assertEquals("0", undoCount.getText().toString());

        click(R.id.btn_redo);
        waitFor(() -> !dialog().isShowing());
        assertEquals(0, Color.alpha(pixel(200, 100)));
        assertTrue(undo.isEnabled());
        assertFalse(redo.isEnabled());
    }

    @Test
    public void backgroundButtonCyclesThroughTheSixBackgrounds() throws Exception {
        pickPhoto(false);
        ImageView shown = (ImageView) eraser.findViewById(R.id.tbg_img);
        int[] tiles = {R.drawable.tbg1, R.drawable.tbg2, R.drawable.tbg3, R.drawable.tbg4, R.drawable.tbg5, R.drawable.tbg};
        for (int i = 0; i < 6; i++) {
            click(R.id.btn_bg);
            // The index goes 2, 3, 4, 5, 6 and then wraps to 1 on the sixth click. The image view
            // shows that tile repeated over the area, while the static background holds the
            // untiled resource.
            assertEquals(i == 5 ? 1 : i + 2, EraserActivity.backgroundIndex);
            Bitmap tiled = ImageUtils.getTiledBitmap(eraser, tiles[i], width, height);
            assertTrue(tiled.sameAs(((BitmapDrawable) shown.getDrawable()).getBitmap()));
            assertTrue(ImageUtils.getBitmapFromResource(eraser, tiles[i]).sameAs(EraserActivity.backgroundImage));
        }
    }

    @Test
    public void backAsksAndYesGoesToTheMainScreen() throws Exception {
        pickPhoto(false);
        click(R.id.btn_back);
        // Choosing no closes the dialog and starts nothing.
        dialog().findViewById(R.id.no).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog().isShowing());
        assertNull(shadowOf(eraser).getNextStartedActivity());

        eraser.onBackPressed();
        // Back pressed shows the same question again, and yes starts the main screen.
        dialog().findViewById(R.id.yes).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(eraser).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void saveOpensTheSmoothScreenWithTheCutOut() throws Exception {
        pickPhoto(false);
        click(R.id.erase_btn);
        stroke(view, 200, 100);
        click(R.id.save_image_btn);
        // Saving may finish off the main thread, so the test polls until an activity has been
        // started.
        waitFor(() -> shadowOf(eraser).peekNextStartedActivity() != null);
        assertEquals(SmoothActivity.class.getName(),
                shadowOf(eraser).getNextStartedActivity().getComponent().getClassName());
        // The cut-out, with its erased pixel, and the picked URI are handed over through static
        // fields.
        assertTrue(view.getFinalBitmap().sameAs(EraserActivity.finalBitmap));
        assertEquals(0, Color.alpha(EraserActivity.finalBitmap.getPixel(200, 100)));
        assertEquals(photo, EraserActivity.imageUri);
    }
}
