/*
 * Robolectric tests of the editor screen at a 360 by 640 dp size. Each test starts the editor as
 * the smoothing screen leaves it, with a red disc cut-out in SmoothActivity's static output
 * bitmap. Tests press the editor's buttons and answer its dialogs: colour picker, effect list,
 * sticker sets and text. They check the composed picture by drawing the save layout off-screen, or
 * they check started intents, toasts, stickers and written files. Background work is awaited by
 * polling CreativeStudio's shared progress dialog until it closes. Static state that outlives an
 * editor is set before each build.
 */
package com.fennolor.studio.backgrounderaser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.fennolor.studio.backgrounderaser.activity.EditActivity;
import com.fennolor.studio.backgrounderaser.activity.FinalActivity;
import com.fennolor.studio.backgrounderaser.activity.SmoothActivity;
import com.fennolor.studio.backgrounderaser.helper.CreativeStudio;
import com.fennolor.studio.backgrounderaser.sticker.Sticker;
import com.fennolor.studio.backgrounderaser.sticker.StickerView;
import com.fennolor.studio.backgrounderaser.sticker.TextSticker;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class EditTest {

    /**
     * The colour of the cut-out. The composed picture's centre shows it when the cut-out sticker
     * is on top.
     */
    private static final int CUT_OUT = Color.RED;
    private ActivityController<EditActivity> controller;
    private EditActivity screen;
    private StickerView stickers;

    @Before
    public void startAsTheSmoothScreenDoes() {
        // A transparent 120 by 160 bitmap with a red disc of radius 50 at its centre. The editor
        // reads it from the static field, so it must be set before the activity is built.
        Bitmap cutOut = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        new Canvas(cutOut).drawCircle(60, 80, 50, paint(CUT_OUT));
        SmoothActivity.outputBitmap = cutOut;
        // The frame panel's state is static: it outlives an editor that left the panel open.
        EditActivity.framePanelState = 0;
        controller = Robolectric.buildActivity(EditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditActivity.class)).setup();
        screen = controller.get();
        stickers = screen.findViewById(R.id.edit_stickerview4);
        // Runs work posted during setup before any test inspects the sticker view.
        idle();
    }

    private static Paint paint(int color) {
        Paint paint = new Paint();
        paint.setColor(color);
        return paint;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the task behind the editor's progress dialog finish and hand back its result. */
    private static void awaitTask() throws InterruptedException {
        // Polls at most 1000 times with a 10 ms sleep, about ten seconds. The sleep lets the
        // background thread run, and the idle delivers whatever it posted to the main thread. The
        // assertion fails the test if the dialog is still showing.
        for (int i = 0; i < 1000 && CreativeStudio.progressDialog.isShowing(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertFalse(CreativeStudio.progressDialog.isShowing());
    }

    private void click(int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    /** The picture the save button writes: background, colour and stickers. */
    private Bitmap picture() {
        View layout = screen.findViewById(R.id.edit_save_layout4);
        // Uses the layout's laid-out size; createBitmap throws for a zero width or height, so
        // setup must have measured the layout.
        Bitmap shot = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
        layout.draw(new Canvas(shot));
        return shot;
    }

    private static int centre(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /**
     * Depth-first search that returns the first view of the type, the root included, or null if
     * none is found.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Types the colour into the picker dialog's hex field and presses its positive button. */
    private static void chooseColour(int color) {
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The first EditText in the dialog is taken as the hex field. The colour is written as 8
        // hex digits with alpha, so Color.MAGENTA becomes #FFFF00FF.
        find(picker.getWindow().getDecorView(), EditText.class).setText(String.format("#%08X", color));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private File savePicture(String name, int color) throws Exception {
        // A flat 300 by 400 picture in the app's files directory, used as the picked photo or as
        // the crop result.
        Bitmap picture = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        picture.eraseColor(color);
        File file = new File(screen.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void copyAddsTheCutOutAsASticker() {
        // The editor opens with the cut-out already placed as the current sticker.
        Sticker first = stickers.getCurrentSticker();
        assertNotNull(first);
        click(R.id.edit_copy4);
        Sticker copy = stickers.getCurrentSticker();
        assertNotSame(first, copy);
        // The copy's width is the cut-out drawable's intrinsic width at the screen density, not
        // the raw 120 pixels.
        assertEquals(new BitmapDrawable(screen.getResources(), SmoothActivity.outputBitmap).getIntrinsicWidth(), copy.getWidth());
        // The picture's centre shows the red disc.
        assertEquals(CUT_OUT, centre(picture()));
    }

    @Test
    public void offlineTheFrameListHoldsTheTenFramesAndOneBecomesTheBackground() {
        AlbumTest.goOffline();
        // The connectivity broadcast is sent by hand so that the editor's network receiver sees
        // the offline state.
        screen.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        click(R.id.edit_frame4);
        RecyclerView list = screen.findViewById(R.id.edit_frame_recyclerview4);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(10, list.getAdapter().getItemCount());
        // A magenta background is set first, so the frame pick can be seen to replace it.
        click(R.id.edit_bg_color4);
        chooseColour(Color.MAGENTA);
        Bitmap frame = BitmapFactory.decodeResource(screen.getResources(), CreativeStudio.frameResources[3]);
        ImageView thumb = frameThumb(list, 3);
        // Frame 3's thumbnail shows the same top-left pixel as its resource.
        assertEquals(frame.getPixel(0, 0), ((BitmapDrawable) thumb.getDrawable()).getBitmap().getPixel(0, 0));
        thumb.performClick();
        idle();
        // The picked frame now fills the picture's corner.
        assertEquals(frame.getPixel(0, 0), picture().getPixel(0, 0));
        frameThumb(list, 9).performClick(); // stands for "no connection"
        // Position 9 gives the connection toast and leaves frame 3 in place.
        assertEquals("Plase Net Connection", ShadowToast.getTextOfLatestToast());
        assertEquals(frame.getPixel(0, 0), picture().getPixel(0, 0));
    }

    private static ImageView frameThumb(RecyclerView list, int position) {
        // Scrolls first so that the holder at that position is bound;
        // findViewHolderForAdapterPosition returns null for a position not laid out.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.frame_image_item21_my_album_Image_item51);
    }

    @Test
    public void galleryPickIsCroppedAndTheCropBecomesTheBackgroundOrItsErrorIsShown() throws Exception {
        click(R.id.edit_gallery4);
        ShadowActivity shadow = shadowOf(screen);
        // The gallery button starts a pick for result. Feeding back a file URI makes the editor
        // start the crop screen with that URI as input.
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri photo = Uri.fromFile(savePicture("photo.png", Color.BLUE));
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        // The crop is started for result with request code 69, and its results are fed back below
        // under the same intent.
        assertEquals(69, crop.requestCode);
        assertEquals(photo, crop.intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        // The background is made magenta first, so that the green crop can be seen to replace it.
        click(R.id.edit_bg_color4);
        chooseColour(Color.MAGENTA);
        Uri cropped = Uri.fromFile(savePicture("cropped.png", Color.GREEN));
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
        idle();
        // The crop's output URI is decoded and becomes the background, so the corner turns green.
        assertEquals(Color.GREEN, picture().getPixel(0, 0));
        shadow.receiveResult(crop.intent, UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, new IllegalStateException("no room")));
        // An error result shows the message of the throwable it carries as a toast.
        assertEquals("no room", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chosenColourFillsTheBackground() {
        click(R.id.edit_bg_color4);
        chooseColour(Color.MAGENTA);
        // The corner is outside the cut-out, so it shows the background colour.
        assertEquals(Color.MAGENTA, picture().getPixel(0, 0));
    }

    @Test
    public void effectAppliedAndDoneIsAddedAsASticker() throws Exception {
        Sticker before = stickers.getCurrentSticker();
        click(R.id.edit_effect4);
        Dialog dialog = ShadowDialog.getLatestDialog();
        AdapterView<?> effects = dialog.findViewById(R.id.edit_effect_horizontallistview4);
        // The effect is computed behind the progress dialog, so the test waits for it before
        // pressing done.
        effects.performItemClick(effects.getChildAt(15), 15, 15); // invert
        awaitTask();
        dialog.findViewById(R.id.edit_effect_done4).performClick();
        idle();
        assertNotSame(before, stickers.getCurrentSticker());
        // Inverting red (255, 0, 0) gives (0, 255, 255), cyan, at the new sticker's centre.
        assertEquals(Color.CYAN, centre(picture()));
    }

    @Test
    public void aStickerFromEachSetIsAdded() {
        // The five tabs match these five resource arrays in order. For each set the last cell is
        // clicked, and its art must end up on top at the picture's centre.
        int[][] sets = {CreativeStudio.stickers, CreativeStudio.heartStickers, CreativeStudio.coupleStickers,
                CreativeStudio.featherStickers, CreativeStudio.emojiStickers};
        int[] tabs = {R.id.edit_s1, R.id.edit_s2, R.id.edit_s3, R.id.edit_s4, R.id.edit_s5};
        for (int s = 0; s < sets.length; s++) {
            Sticker before = stickers.getCurrentSticker();
            click(R.id.edit_symbol4);
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(tabs[s]).performClick();
            GridView grid = dialog.findViewById(R.id.edit_symbol_gridview4);
            int last = grid.getAdapter().getCount() - 1;
            // The grid must list exactly the stickers of its set.
            assertEquals(sets[s].length - 1, last);
            grid.performItemClick(null, last, last);
            idle();
            // Picking a sticker closes the dialog.
            assertFalse(dialog.isShowing());
            assertNotSame(before, stickers.getCurrentSticker());
            // The art is loaded at screen density, and its centre pixel must match the picture's
            // centre.
            Bitmap art = ((BitmapDrawable) ContextCompat.getDrawable(screen, sets[s][last])).getBitmap();
            assertEquals(centre(art), centre(picture()));
        }
    }

    @Test
    public void textWithFontColourAndShadowIsAddedAndEmptyTextIsNot() throws Exception {
        Sticker before = stickers.getCurrentSticker();
        click(R.id.edit_add_text4);
        // Done with empty text adds nothing, so the current sticker stays the same object.
        ShadowDialog.getLatestDialog().findViewById(R.id.edit_addtext_done4).performClick();
        assertSame(before, stickers.getCurrentSticker());

        click(R.id.edit_add_text4);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_addtext_edit4)).setText("Hi");
        ((GridView) dialog.findViewById(R.id.edit_addtext_gridview4)).performItemClick(null, 2, 2);
        dialog.findViewById(R.id.edit_addtext_color4).performClick();
        chooseColour(Color.BLUE);
        ((SeekBar) dialog.findViewById(R.id.edit_addtext_shadow4)).setProgress(3);
        ((SeekBar) dialog.findViewById(R.id.edit_addtext_shadowX4)).setProgress(20);
        ((SeekBar) dialog.findViewById(R.id.edit_addtext_shadowY4)).setProgress(10);
        dialog.findViewById(R.id.edit_addtext_shadow_color4).performClick();
        chooseColour(Color.GREEN);
        dialog.findViewById(R.id.edit_addtext_done4).performClick();
        idle();
        TextSticker text = (TextSticker) stickers.getCurrentSticker();
        // The private fields text and textPaint are read by reflection, so renaming them breaks
        // this test.
        assertEquals("Hi", field(text, "text"));
        Paint paint = (Paint) field(text, "textPaint");
        assertEquals(Color.BLUE, paint.getColor());
        assertEquals(3, paint.getShadowLayerRadius(), 0);
        assertEquals(20, paint.getShadowLayerDx(), 0);
        assertEquals(10, paint.getShadowLayerDy(), 0);
        assertEquals(Color.GREEN, paint.getShadowLayerColor());
        // The typeface is checked by measurement: a copy of the paint given font 2 from the assets
        // must measure "Hi" at the same width.
        Paint font = new Paint(paint);
        font.setTypeface(Typeface.createFromAsset(screen.getAssets(), CreativeStudio.fonts[2]));
        assertEquals(font.measureText("Hi"), paint.measureText("Hi"), 0.01f);
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField finds only fields declared on the object's own class, not inherited
        // ones.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void saveWritesThePngAndOpensTheFinalScreen() throws Exception {
        click(R.id.edit_save4);
        awaitTask();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(FinalActivity.class.getName(), next.getComponent().getClassName());
        File folder = new File(Environment.getExternalStorageDirectory(), CreativeStudio.appFolderName);
        // Exactly one file named Bgs_, then 8 digits, an underscore, 6 digits and .png.
        File[] saved = folder.listFiles((dir, name) -> name.matches("Bgs_\\d{8}_\\d{6}\\.png"));
        assertEquals(1, saved.length);
        Bitmap png = BitmapFactory.decodeFile(saved[0].getPath());
        // The written PNG equals CreativeStudio.savedBitmap pixel for pixel.
        assertTrue(png.sameAs(CreativeStudio.savedBitmap));
        assertEquals(CUT_OUT, centre(png));
        // With no background chosen, the corner shows the frame00 resource.
        Bitmap frame = BitmapFactory.decodeResource(screen.getResources(), R.mipmap.frame00);
        assertEquals(frame.getPixel(0, 0), png.getPixel(0, 0));
    }

    @Test
    public void aSaveThatCannotWriteSaysSo() throws Exception {
        // A plain file at the album folder's path stops the folder from being made, so the write
        // fails. The parent is created first so that createNewFile can succeed.
        File blocked = new File(Environment.getExternalStorageDirectory(), CreativeStudio.appFolderName);
        blocked.getParentFile().mkdirs();
        assertTrue(blocked.createNewFile()); // a file where the album folder belongs
        click(R.id.edit_save4);
        awaitTask();
        assertEquals("Save Image Failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingTheEditorStopsItsNetworkReceiver() {
        // Goes through pause and stop to destroy. No receiver still registered on the application
        // may then be the editor's NetworkChangeReceiver.
        controller.pause().stop().destroy();
        for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            assertFalse(wrapper.broadcastReceiver instanceof EditActivity.NetworkChangeReceiver);
        }
    }
}
