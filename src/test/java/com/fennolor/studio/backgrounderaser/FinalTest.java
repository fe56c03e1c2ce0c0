/*
 * Checks the final screen, which shows the saved picture and has share, rate and back buttons, by
 * driving it under Robolectric. Every test starts from the same setup: a 200 by 100 green bitmap
 * is put in CreativeStudio.savedBitmap before the activity is built, so the screen already has
 * that picture. Clicks go through a helper that returns the next activity the screen started, or
 * null when the click started none. Results are read from the image view, from window pixels taken
 * through AlbumTest, from started intents and from toasts.
 */
package com.fennolor.studio.backgrounderaser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.fennolor.studio.backgrounderaser.activity.FinalActivity;
import com.fennolor.studio.backgrounderaser.activity.MainActivity;
import com.fennolor.studio.backgrounderaser.helper.CreativeStudio;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class FinalTest {

    private FinalActivity screen;

    @Before
    public void startAsTheEditorDoes() throws Exception {
        // Runs AlbumTest's reset of its share roots first, so nothing from an earlier test carries
        // into this one.
        AlbumTest.forgetShareRoots();
        Bitmap saved = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        saved.eraseColor(Color.GREEN);
        // Set before the activity is built, because setup() runs the whole start of the lifecycle
        // and the first test reads the shown picture right after it.
        CreativeStudio.savedBitmap = saved;
        screen = Robolectric.buildActivity(FinalActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FinalActivity.class)).setup().get();
    }

    /**
     * Performs the click and then takes the next intent from the shadow's queue of started
     * activities; this is null when the click launched nothing, as in the test where WhatsApp is
     * not installed.
     */
    private Intent click(int id) {
        screen.findViewById(id).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void showsThePictureScaledToFitTheScreen() {
        Bitmap shown = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.final_image5)).getDrawable()).getBitmap();
        // The expected width is the display width less 2 dp. The source is 2:1, so scaling it to
        // that width gives a height of width / 2. For example, with 2 dp equal to 2 px on a 480 px
        // display, the picture is 478 by 239.
        int width = screen.getResources().getDisplayMetrics().widthPixels - FinalActivity.dpToPx(screen, 2);
        assertEquals(width, shown.getWidth());
        assertEquals(width / 2, shown.getHeight());
        assertEquals(Color.GREEN, shown.getPixel(3, 3));
        // A non-green header pixel shows the picture sits below the header, not behind it, while
        // the top of the image view in the window is green.
        assertNotEquals(Color.GREEN, AlbumTest.windowPixelAtTopOf(screen, screen.findViewById(R.id.final_header5)));
        assertEquals(Color.GREEN, AlbumTest.windowPixelAtTopOf(screen, screen.findViewById(R.id.final_image5)));
    }

    @Test
    public void whatsappShareSendsThatAppACopyItCanRead() throws Exception {
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(screen.getPackageManager()).installPackage(whatsapp);
        // The started intent carries the real share intent in EXTRA_INTENT, the way a chooser
        // intent does.
        Intent share = click(R.id.final_whatsapp5).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.whatsapp", share.getPackage());
        // The picture that reaches the shared app, read back through AlbumTest, must still be the
        // green saved bitmap.
        assertEquals(Color.GREEN, AlbumTest.sharedPicture(screen, share).getPixel(10, 10));
    }

    @Test
    public void whatsappShareWithoutTheAppSaysSo() {
        // With no WhatsApp package installed, nothing is started and a toast says why.
        assertNull(click(R.id.final_whatsapp5));
        assertEquals("Whatsapp not Installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void genericShareNamesNoPackage() {
        Intent share = click(R.id.final_share5).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // No package is set, so any app that handles ACTION_SEND can take the share.
        assertNull(share.getPackage());
    }

    @Test
    public void rateOpensTheAppLinkAndBackOpensMain() {
        assertEquals(CreativeStudio.appLink, click(R.id.final_rate5).getDataString());
        AlbumTest.tap(screen, screen.findViewById(R.id.final_back5));
        Intent back = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // CLEAR_TOP means going back reuses an existing MainActivity and drops the screens above
        // it.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
