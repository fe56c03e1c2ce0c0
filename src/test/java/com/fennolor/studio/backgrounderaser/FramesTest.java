/*
 * Checks the editor's frame list against a local HTTP server that serves stub frame images. The
 * test starts FrameServer on a free port over stubs/frames, points CreativeStudio at it, and opens
 * the list after a connectivity broadcast. It then polls until the first thumbnail shows the
 * frame's colour and, after a tap, until the editor's image shows that frame. Polling idles the
 * main looper between short sleeps because image loads finish off the test thread and their
 * results must be run on the main looper before any view changes.
 */
package com.fennolor.studio.backgrounderaser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.fennolor.studio.backgrounderaser.activity.EditActivity;
import com.fennolor.studio.backgrounderaser.helper.CreativeStudio;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.concurrent.Callable;

import frameserver.FrameServer;

@RunWith(RobolectricTestRunner.class)
public class FramesTest {

    private HttpServer server;

    @After
    public void stopServer() {
        // Null when the test failed before the server started.
        if (server != null) {
            // A delay of zero stops the server straight away, so its port is released before the
            // next test.
            server.stop(0);
        }
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        // At most 1200 rounds of 25 ms, about 30 seconds. Each round idles the main looper so
        // posted results get applied, and the final assert fails the test if the condition never
        // became true.
        for (int i = 0; i < 1200 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.call());
    }

    // Delivers the connectivity broadcast and opens the frame list.
    private RecyclerView openFrameList(EditActivity editor) {
        editor.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        editor.findViewById(R.id.edit_frame4).performClick();
        RecyclerView list = editor.findViewById(R.id.edit_frame_recyclerview4);
        // Measured and laid out by hand at 1000 by 200 so the RecyclerView binds its view holders.
        // Without a layout, findViewHolderForAdapterPosition finds no holder.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 200);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /**
     * Returns the image view inside the item at that adapter position. The holder exists only if
     * that position was laid out, so a position off screen would give a NullPointerException here.
     */
    private static View frameAt(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.frame_image_item21_my_album_Image_item51);
    }

    /**
     * True when each RGB channel differs by less than 8; alpha is ignored. For example, red 0xF8
     * against 0xFF differs by 7 and passes.
     */
    private static boolean near(int colour, int expected) {
        return Math.abs(Color.red(colour) - Color.red(expected)) < 8
                && Math.abs(Color.green(colour) - Color.green(expected)) < 8
                && Math.abs(Color.blue(colour) - Color.blue(expected)) < 8;
    }

    // The colour at the middle of what the view draws.
    private static int shown(View view) {
        // Draws the view into an offscreen bitmap of its own size. A view not yet laid out has
        // zero size, and createBitmap throws on that.
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        return drawn.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    @Test
    public void connectedListShowsTheServersFramesAndATapMakesOneTheBackground() throws Exception {
        // Port 0 lets the system choose a free port, which is read back through
        // getAddress().getPort().
        server = FrameServer.start(0, new File("stubs/frames"));
        CreativeStudio.setFrameServer("http://localhost:" + server.getAddress().getPort() + "/");
        // The expected colour comes from decoding the same stub file that the server serves.
        final int frameColour = BitmapFactory.decodeFile("stubs/frames/frame1.png").getPixel(5, 5);

        final EditActivity editor = Robolectric.buildActivity(EditActivity.class).setup().visible().get();
        final RecyclerView list = openFrameList(editor);
        assertEquals(69, list.getAdapter().getItemCount());
        // Glide decodes thumbnails as RGB 565, so the colour comes back a little rounded.
        waitFor(() -> near(shown(frameAt(list, 0)), frameColour));

        frameAt(list, 0).performClick();
        final ImageView background = editor.findViewById(R.id.edit_image4);
        // The background must match the frame pixel exactly, with none of the tolerance the
        // thumbnail check allows.
        waitFor(() -> shown(background) == frameColour);
    }
}
