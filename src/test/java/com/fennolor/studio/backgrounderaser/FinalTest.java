package com.fennolor.studio.backgrounderaser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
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

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class FinalTest {

    private FinalActivity screen;

    @Before
    public void startAsTheEditorDoes() {
        Bitmap saved = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        saved.eraseColor(Color.GREEN);
        CreativeStudio.savedBitmap = saved;
        screen = Robolectric.buildActivity(FinalActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FinalActivity.class)).setup().get();
    }

    private Intent click(int id) {
        screen.findViewById(id).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void showsThePictureScaledToFitTheScreen() {
        Bitmap shown = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.final_image5)).getDrawable()).getBitmap();
        int width = screen.getResources().getDisplayMetrics().widthPixels - FinalActivity.dpToPx(screen, 2);
        assertEquals(width, shown.getWidth());
        assertEquals(width / 2, shown.getHeight());
        assertEquals(Color.GREEN, shown.getPixel(3, 3));
        assertNotEquals(Color.GREEN, AlbumTest.windowPixelAtTopOf(screen, screen.findViewById(R.id.final_header5)));
        assertEquals(Color.GREEN, AlbumTest.windowPixelAtTopOf(screen, screen.findViewById(R.id.final_image5)));
    }

    @Test
    public void whatsappShareWritesTheCopyAndSendsToThatApp() {
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(screen.getPackageManager()).installPackage(whatsapp);
        Intent sent = click(R.id.final_whatsapp5);
        File copy = new File(Environment.getExternalStorageDirectory(),
                CreativeStudio.appName + "/" + CreativeStudio.appName + ".jpg");
        assertEquals(Color.GREEN, BitmapFactory.decodeFile(copy.getPath()).getPixel(10, 10));
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals(copy.getPath(), sent.getParcelableExtra(Intent.EXTRA_STREAM).toString());
    }

    @Test
    public void whatsappShareWithoutTheAppSaysSo() {
        assertNull(click(R.id.final_whatsapp5));
        assertEquals("Whatsapp not Installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void genericShareNamesNoPackage() {
        Intent sent = click(R.id.final_share5);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertNull(sent.getPackage());
    }

    @Test
    public void rateOpensTheAppLinkAndBackOpensMain() {
        assertEquals(CreativeStudio.appLink, click(R.id.final_rate5).getDataString());
        AlbumTest.tap(screen, screen.findViewById(R.id.final_back5));
        Intent back = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
