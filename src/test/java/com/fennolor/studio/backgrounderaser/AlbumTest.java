/*
 * Robolectric tests of the album flow: a launcher intent reaches the main screen, its album button
 * opens the grid, and a tap on a grid cell opens the single-picture viewer at that position.
 * Before each test the share provider's cached roots are cleared and two flat-coloured PNGs are
 * written into the app's folder on external storage. openViewerOn drives album to viewer by
 * starting the viewer with the intent the album fired. The viewer tests then check its layout,
 * buttons, page loading, delete, share and rate. goOffline is also called from the editor tests.
 */
package com.fennolor.studio.backgrounderaser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.content.FileProvider;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.fennolor.studio.backgrounderaser.activity.MainActivity;
import com.fennolor.studio.backgrounderaser.activity.MyAlbumActivity;
import com.fennolor.studio.backgrounderaser.activity.MyAlbumViewImageActivity;
import com.fennolor.studio.backgrounderaser.helper.CreativeStudio;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AlbumTest {

    private File folder;

    /** FileProvider keeps an authority's roots for good, while each test has an external folder of its own. */
    static void forgetShareRoots() throws Exception {
        // The cache is a private static field, so it is reached by reflection; if the name did not
        // match, getDeclaredField would throw NoSuchFieldException and every test would fail in
        // setup.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @Before
    public void saveTwoPictures() throws Exception {
        // Must come before anything is shared, so that the viewer's provider resolves paths under
        // this test's storage and not under a root cached by an earlier test.
        forgetShareRoots();
        // The album lists pictures from this folder; mkdirs also makes any missing parents.
        folder = new File(Environment.getExternalStorageDirectory(), CreativeStudio.appFolderName);
        folder.mkdirs();
        // The viewer tests expect the blue picture at grid position 1 and the red one at 0.
        save("Bgs_1.png", Color.RED);
        save("Bgs_2.png", Color.BLUE);
    }

    private void save(String name, int color) throws Exception {
        // A small flat picture, so that any single decoded pixel tells which file a page shows.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        FileOutputStream out = new FileOutputStream(new File(folder, name));
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }

    private MyAlbumViewImageActivity openViewerOnSecond() {
        // Position 1 of two pictures, the blue one.
        return openViewerOn(1, 2);
    }

    /**
     * Builds a fresh album and sets it up fully, checks the grid count, then clicks the cell. The
     * viewer is built from the very intent the album recorded, so it gets the extras the album put
     * there.
     */
    private MyAlbumViewImageActivity openViewerOn(int position, int pictures) {
        MyAlbumActivity album = Robolectric.buildActivity(MyAlbumActivity.class).setup().get();
        GridView grid = album.findViewById(R.id.album_grid);
        // Fails early if the album did not find exactly the files written for this test.
        assertEquals(pictures, grid.getAdapter().getCount());
        grid.performItemClick(null, position, position);
        // Robolectric starts no activity; the intent is only recorded on the album's shadow and
        // read back here.
        Intent next = shadowOf(album).getNextStartedActivity();
        assertEquals(MyAlbumViewImageActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MyAlbumViewImageActivity.class, next).setup().get();
    }

    @Test
    public void launcherOpensMainAndItsButtonOpensTheAlbum() {
        // An implicit launcher query for this package checks the manifest's entry point, rather
        // than a class the test picks.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.fennolor.studio.backgrounderaser");
        ResolveInfo resolved = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launch, 0);
        assertEquals(MainActivity.class.getName(), resolved.activityInfo.name);
        // The main screen is built with the launcher intent, as the system would start it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        main.findViewById(R.id.btn_album).performClick();
        assertEquals(MyAlbumActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTapOpensTheViewerOnThatPicture() {
        MyAlbumViewImageActivity viewer = openViewerOnSecond();
        // The selected position is kept in a static field on CreativeStudio and also as the
        // pager's current item; both must be 1.
        assertEquals(1, CreativeStudio.selectedPosition);
        android.support.v4.view.ViewPager pager = viewer.findViewById(R.id.viewimage_viewpager7);
        assertEquals(1, pager.getCurrentItem());
    }

    /** Presses and lifts a finger on the middle of the view, through the activity's window. */
    static void tap(Activity activity, View view) {
        // The view's centre in window coordinates. For example, a view at (0, 560) that is 360
        // wide and 80 high gives (180, 600).
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The touch goes through the activity's window and not to the view directly, so a view
        // drawn over the button would take it first. Down and up share one time and point, with no
        // move between them.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            activity.dispatchTouchEvent(event);
            event.recycle();
        }
        // View posts its click when the finger lifts, so the main looper must run before the
        // listener has fired.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The window's colour halfway across, a few pixels into the view's top. */
    static int windowPixelAtTopOf(Activity activity, View view) {
        // Draws the whole decor view into an off-screen bitmap, as the screen would show it. It
        // then samples the middle column 3 pixels below the view's top, so whatever is drawn on
        // top at that point decides the colour.
        View window = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return picture.getPixel(window.getWidth() / 2, at[1] + 3);
    }

    /** Reports both the mobile and the wifi network as disconnected. */
    static void goOffline() {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Each network's info on the connectivity shadow is replaced with a disconnected state, so
        // code that reads the mobile or wifi info finds it not connected.
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(network).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
    }

    @Test
    public void headerAndBarStayInPlaceAndAnswerTouchesOnlineAndOffline() {
        // One pass online, then one offline. goOffline is not undone within the test, so the
        // offline pass has to come second.
        for (boolean online : new boolean[]{true, false}) {
            if (!online) {
                goOffline();
            }
            MyAlbumViewImageActivity viewer = openViewerOnSecond();
            View header = viewer.findViewById(R.id.viewimage_header7), bar = viewer.findViewById(R.id.viewimage_bar7);
            View banner = viewer.findViewById(R.id.viewimage_adView7);
            // The ad banner is visible only when online.
            assertEquals(online, banner.getVisibility() == View.VISIBLE);
            // The header covers the top of its area, so the blue picture must not show there; at
            // the pager's top it must show.
            assertNotEquals(Color.BLUE, windowPixelAtTopOf(viewer, header));
            assertEquals(Color.BLUE, windowPixelAtTopOf(viewer, viewer.findViewById(R.id.viewimage_viewpager7)));
            // Online, the button bar ends where the banner begins; offline, it reaches the bottom
            // of its parent, so no gap is left where the banner was.
            assertEquals(online ? banner.getTop() : ((View) bar.getParent()).getHeight(), bar.getBottom());

            // Tapping through the window shows that nothing covers the back and delete buttons in
            // either pass.
            tap(viewer, viewer.findViewById(R.id.viewimage_back7));
            assertEquals(MyAlbumActivity.class.getName(),
                    shadowOf(viewer).getNextStartedActivity().getComponent().getClassName());
            // The previous latest dialog is kept, so that the check is on a new dialog and not on
            // one left from the online pass.
            Dialog before = ShadowDialog.getLatestDialog();
            tap(viewer, viewer.findViewById(R.id.viewimage_delete7));
            assertNotSame(before, ShadowDialog.getLatestDialog());
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void deleteAfterYesRemovesTheFileAndReopensTheAlbum() {
        MyAlbumViewImageActivity viewer = openViewerOnSecond();
        viewer.findViewById(R.id.viewimage_delete7).performClick();
        android.support.v7.app.AlertDialog dialog =
                (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button confirms the delete. Idling runs whatever the handler posted before
        // the file and the started intent are checked.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File(folder, "Bgs_2.png").exists());
        // Only the picture on show is deleted; the other one stays.
        assertTrue(new File(folder, "Bgs_1.png").exists());
        assertEquals(MyAlbumActivity.class.getName(),
                shadowOf(viewer).getNextStartedActivity().getComponent().getClassName());
        // The viewer also finishes itself after starting the album.
        assertTrue(viewer.isFinishing());
    }

    /** The colour that each page the pager holds shows, null for none. */
    private static List<Integer> shownColours(ViewGroup pager) {
        List<Integer> shown = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Each pager child is cast to an ImageView holding a BitmapDrawable. Pixel (1, 1)
            // names the flat colour, and a missing drawable or bitmap gives null.
            BitmapDrawable drawable = (BitmapDrawable) ((ImageView) pager.getChildAt(i)).getDrawable();
            shown.add(drawable == null || drawable.getBitmap() == null ? null : drawable.getBitmap().getPixel(1, 1));
        }
        return shown;
    }

    @Test
    public void theViewerHoldsOnlyThePagesBesideTheShownOneAndAnUnreadableFileLeavesItsPageEmpty() throws Exception {
        // Three more files make five cells: green, yellow, and an empty Bgs_5 that cannot be
        // decoded.
        save("Bgs_3.png", Color.GREEN);
        save("Bgs_4.png", Color.YELLOW);
        new FileOutputStream(new File(folder, "Bgs_5.png")).close();
        // Opens the viewer on position 4, the last cell, which is the unreadable file.
        MyAlbumViewImageActivity viewer = openViewerOn(4, 5);
        ViewGroup pager = viewer.findViewById(R.id.viewimage_viewpager7);
        List<Integer> shown = shownColours(pager);
        // At the last page the pager holds only that page and its one neighbour, the yellow one.
        // That makes 2 children, one of them null.
        assertEquals(2, shown.size());
        assertTrue(shown.contains(null));
        // The yellow page's view is kept, to check that it is let go once the pager moves away.
        ImageView fourth = (ImageView) pager.getChildAt(shown.indexOf(Color.YELLOW));

        // The first picture is read only when the pager nears it, so it shows as it is by then.
        save("Bgs_1.png", Color.MAGENTA);
        ((android.support.v4.view.ViewPager) pager).setCurrentItem(1, false);
        // After the jump to position 1 the pager holds pages 0, 1 and 2 (magenta, blue and green)
        // and drops page 3. The comparison uses sets, so child order does not matter.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(fourth.getDrawable());
        assertEquals(new HashSet<>(Arrays.asList(Color.MAGENTA, Color.BLUE, Color.GREEN)), new HashSet<>(shownColours(pager)));
    }

    /** The picture that the app receiving a share reads through the share's stream URI. */
    static Bitmap sharedPicture(Context context, Intent share) throws Exception {
        // Checks what a receiving app depends on: a content URI and the read-grant flag. Decoding
        // through the content resolver goes through the file provider whose roots were reset in
        // setup.
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        return BitmapFactory.decodeStream(context.getContentResolver().openInputStream(stream));
    }

    @Test
    public void shareSendsACopyThatTheReceivingAppCanRead() throws Exception {
        MyAlbumViewImageActivity viewer = openViewerOnSecond();
        viewer.findViewById(R.id.viewimage_share7).performClick();
        // The started intent carries the actual send intent in EXTRA_INTENT, as a chooser does.
        Intent share = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The received copy is blue, the picture at position 1.
        assertEquals(Color.BLUE, sharedPicture(viewer, share).getPixel(5, 5));
    }

    @Test
    public void rateOpensTheAppLink() {
        MyAlbumViewImageActivity viewer = openViewerOnSecond();
        viewer.findViewById(R.id.viewimage_rate7).performClick();
        Intent sent = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        // The data string must equal CreativeStudio.appLink exactly.
        assertEquals(CreativeStudio.appLink, sent.getDataString());
    }
}
