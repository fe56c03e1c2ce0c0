package com.fennolor.studio.backgrounderaser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;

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

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class AlbumTest {

    private File folder;

    @Before
    public void saveTwoPictures() throws Exception {
        folder = new File(Environment.getExternalStorageDirectory(), CreativeStudio.appFolderName);
        folder.mkdirs();
        save("Bgs_1.png", Color.RED);
        save("Bgs_2.png", Color.BLUE);
    }

    private void save(String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        FileOutputStream out = new FileOutputStream(new File(folder, name));
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }

    private MyAlbumViewImageActivity openViewerOnSecond() {
        MyAlbumActivity album = Robolectric.buildActivity(MyAlbumActivity.class).setup().get();
        GridView grid = album.findViewById(R.id.album_grid);
        assertEquals(2, grid.getAdapter().getCount());
        grid.performItemClick(null, 1, 1);
        Intent next = shadowOf(album).getNextStartedActivity();
        assertEquals(MyAlbumViewImageActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MyAlbumViewImageActivity.class, next).setup().get();
    }

    @Test
    public void launcherOpensMainAndItsButtonOpensTheAlbum() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.fennolor.studio.backgrounderaser");
        ResolveInfo resolved = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launch, 0);
        assertEquals(MainActivity.class.getName(), resolved.activityInfo.name);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        main.findViewById(R.id.btn_album).performClick();
        assertEquals(MyAlbumActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTapOpensTheViewerOnThatPicture() {
        MyAlbumViewImageActivity viewer = openViewerOnSecond();
        assertEquals(1, CreativeStudio.selectedPosition);
        android.support.v4.view.ViewPager pager = viewer.findViewById(R.id.viewimage_viewpager7);
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void deleteAfterYesRemovesTheFileAndReopensTheAlbum() {
        MyAlbumViewImageActivity viewer = openViewerOnSecond();
        viewer.findViewById(R.id.viewimage_delete7).performClick();
        android.support.v7.app.AlertDialog dialog =
                (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File(folder, "Bgs_2.png").exists());
        assertTrue(new File(folder, "Bgs_1.png").exists());
        assertEquals(MyAlbumActivity.class.getName(),
                shadowOf(viewer).getNextStartedActivity().getComponent().getClassName());
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void shareWritesTheCopyAndSendsIt() {
        MyAlbumViewImageActivity viewer = openViewerOnSecond();
        viewer.findViewById(R.id.viewimage_share7).performClick();
        File copy = new File(Environment.getExternalStorageDirectory(),
                CreativeStudio.appName + "/" + CreativeStudio.appName + ".jpg");
        Bitmap shared = BitmapFactory.decodeFile(copy.getPath());
        assertEquals(Color.BLUE, shared.getPixel(5, 5));
        Intent sent = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(copy.getPath(), sent.getParcelableExtra(Intent.EXTRA_STREAM).toString());
    }

    @Test
    public void rateOpensTheAppLink() {
        MyAlbumViewImageActivity viewer = openViewerOnSecond();
        viewer.findViewById(R.id.viewimage_rate7).performClick();
        Intent sent = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals(CreativeStudio.appLink, sent.getDataString());
    }
}
