/*
 * Checks the smoothing screen that follows the eraser: a seek bar that softens the cut-out's edge,
 * PNG and JPEG saves, and the add-background and back buttons. Setup copies the eraser's hand-off
 * by writing a two-colour 100 by 100 photo to the cache folder, then setting EraserActivity's
 * static imageUri and finalBitmap before the activity is built. Saves run as AsyncTasks, so those
 * tests swap in a paused executor, run its queue by hand and then idle the main looper to deliver
 * the results. Results are read from the image view, the static SmoothActivity.outputBitmap,
 * toasts and the files in the album folder.
 */
package com.fennolor.studio.backgrounderaser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.fennolor.studio.backgrounderaser.activity.EditActivity;
import com.fennolor.studio.backgrounderaser.activity.EraserActivity;
import com.fennolor.studio.backgrounderaser.activity.MainActivity;
import com.fennolor.studio.backgrounderaser.activity.SmoothActivity;
import com.fennolor.studio.backgrounderaser.helper.CreativeStudio;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class SmoothTest {

    // The picked photo: blue on the left half, green on the right
    private static final int LEFT = Color.rgb(30, 60, 200), RIGHT = Color.rgb(40, 180, 60);
    /**
     * Kept so results can be compared by identity with assertSame, not just by content.
     */
    private Bitmap cutOut;
    private ActivityController<SmoothActivity> controller;
    private SmoothActivity screen;

    // As the eraser hands over: the picked photo's Uri and the cut-out, a square kept of it
    @Before
    public void startAsTheEraserDoes() throws Exception {
        Bitmap photo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        cutOut = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        // Photo columns 0 to 49 get LEFT and 50 to 99 get RIGHT. The cut-out copies only the 80 by
        // 80 square from 10 to 89 in both directions and stays transparent around it, so its left
        // edge is at x = 10 and its right edge at x = 89.
        for (int y = 0; y < 100; y++) {
            for (int x = 0; x < 100; x++) {
                photo.setPixel(x, y, x < 50 ? LEFT : RIGHT);
                if (x >= 10 && x < 90 && y >= 10 && y < 90) cutOut.setPixel(x, y, photo.getPixel(x, y));
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        FileOutputStream out = new FileOutputStream(file);
        // PNG at quality 100 is lossless, so the colours come back exactly when the file is read.
        photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        // Both statics must be set before building the activity, because setup() creates it at
        // once.
        EraserActivity.imageUri = Uri.fromFile(file);
        EraserActivity.finalBitmap = cutOut;
        controller = Robolectric.buildActivity(SmoothActivity.class).setup();
        screen = controller.get();
    }

    private Bitmap shown() {
        ImageView image = screen.findViewById(R.id.main_img);
        return ((BitmapDrawable) image.getDrawable()).getBitmap();
    }

    /**
     * Sets the progress and then calls onStopTrackingTouch directly. setProgress alone does not
     * play a finger lifting off the bar, and the test treats that callback as the release that
     * starts smoothing.
     */
    private void release(int progress) {
        SeekBar bar = screen.findViewById(R.id.seekbar);
        bar.setProgress(progress);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    /**
     * Clicks save and returns the newest dialog, which is the one that click opened.
     */
    private Dialog saveDialog() {
        screen.findViewById(R.id.save_image_btn).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void releasingTheBarSmoothsTheEdgeAndZeroGivesTheCutOutBackEvenAfterATurn() {
        // Idles so any work posted during creation has run before the first check.
        shadowOf(Looper.getMainLooper()).idle();
        // Before any smoothing, the view shows the very cut-out object.
        assertSame(cutOut, shown());
        release(5);
        Bitmap smooth = SmoothActivity.outputBitmap;
        assertSame(smooth, shown());
        // Pixels well inside the edge keep their colour. (35,50) is 25 px inside the left edge and
        // (65,50) is 24 px inside the right edge.
        assertEquals(LEFT, smooth.getPixel(35, 50));
        assertEquals(RIGHT, smooth.getPixel(65, 50));
        // Five pixels in from the left edge at x = 10, alpha must be partial: neither cut away nor
        // fully solid.
        int edge = Color.alpha(smooth.getPixel(15, 50));
        assertTrue("edge alpha " + edge, edge > 0 && edge < 255);
        // Setting the bar back to zero must hand back the original object, not a copy of it.
        release(0);
        assertSame(cutOut, SmoothActivity.outputBitmap);
        assertSame(cutOut, shown());

        // Recreating the activity, as on a rotation, must not recycle the shared cut-out and must
        // show it again.
        screen = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(cutOut.isRecycled());
        assertSame(cutOut, shown());
    }

    @Test
    public void pngAndJpegSavesWriteThePictureIntoTheAlbumFolder() {
        // The paused executor holds AsyncTask background work until runAll, so both saves are
        // queued before either runs.
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        saveDialog().findViewById(R.id.smooth_save_dailog_png).performClick();
        saveDialog().findViewById(R.id.smooth_save_dailog_jpg).performClick();
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        // The progress dialog is a static on CreativeStudio and must be hidden once the saves have
        // finished.
        assertFalse(CreativeStudio.progressDialog.isShowing());
        assertEquals("Save PNG Successfully", ShadowToast.getTextOfLatestToast());

        File[] files = new File(Environment.getExternalStorageDirectory(),
                CreativeStudio.appFolderName).listFiles();
        assertEquals(2, files.length);
        for (File file : files) {
            // Names are Bgs_, then a group of eight digits, an underscore, a group of six digits
            // and the extension. The pattern checks only the digit counts.
            assertTrue(file.getName(), file.getName().matches("Bgs_\\d{8}_\\d{6}\\.(png|jpg)"));
            Bitmap saved = BitmapFactory.decodeFile(file.getPath());
            if (file.getName().endsWith(".png")) {
                // PNG keeps transparency, so the saved file equals the cut-out pixel for pixel.
                assertTrue(saved.sameAs(cutOut));
            } else {
                // JPEG is lossy and has no alpha, so colours are compared within a tolerance, and
                // the transparent border at (3,3) must come out near black.
                assertNear(LEFT, saved.getPixel(30, 50));
                assertNear(RIGHT, saved.getPixel(70, 50));
                assertNear(Color.BLACK, saved.getPixel(3, 3));
            }
        }
    }

    @Test
    public void aPngSaveThatCannotWriteSaysSo() throws Exception {
        // A plain file placed at the album folder's path stops the folder from being made, so the
        // PNG save has to fail.
        File blocked = new File(Environment.getExternalStorageDirectory(), CreativeStudio.appFolderName);
        blocked.getParentFile().mkdirs();
        assertTrue(blocked.createNewFile()); // a file where the album folder belongs
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        saveDialog().findViewById(R.id.smooth_save_dailog_png).performClick();
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(CreativeStudio.progressDialog.isShowing());
        assertEquals("Save PNG Failed", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Adds up the absolute differences of the three channels and fails once the total reaches 24.
     * For example, differences of 10, 8 and 5 total 23 and pass. The failure message shows the
     * actual colour in hex.
     */
    private static void assertNear(int expected, int actual) {
        int off = Math.abs(Color.red(expected) - Color.red(actual)) + Math.abs(Color.green(expected)
                - Color.green(actual)) + Math.abs(Color.blue(expected) - Color.blue(actual));
        assertTrue(Integer.toHexString(actual), off < 24);
    }

    @Test
    public void addBackgroundOpensTheEditorAndBackOpensMain() {
        Dialog dialog = saveDialog();
        dialog.findViewById(R.id.smooth_save_dailog_add_background).performClick();
        assertEquals(EditActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Choosing add background also closes the dialog.
        assertFalse(dialog.isShowing());

        screen.findViewById(R.id.btn_back).performClick();
        Intent back = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertNotEquals(0, back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
}
