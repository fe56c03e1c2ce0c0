/*
 * Serves as a launch check run through JUnit, so the Robolectric runner supplies the app's
 * manifest, resources and package manager. The launcher activity is found by resolving the launch
 * intent and is then built with that same intent. It is made visible so its window is laid out,
 * the texts on screen are printed in tree order, and only then is the window drawn.
 */
package com.fennolor.studio.backgrounderaser;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;

/**
 * The host's part of a start: launches the activity that the manifest's launcher intent names,
 * prints the texts on screen and writes a picture of the window to target/start.png.
 * Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Setting the package limits the match to this app. If no launcher activity is declared,
        // info is null and the next line throws.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // visible() attaches the window and lays it out, which gives the decor view the size it is
        // drawn at. Without it, width and height stay zero and createBitmap would throw.
        Activity activity = Robolectric.buildActivity(type, launch).setup().visible().get();
        System.out.println("Started " + type.getName());
        View window = activity.getWindow().getDecorView();
        printTexts(window);
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        // FileOutputStream creates no folders, so target must already exist.
        FileOutputStream out = new FileOutputStream("target/start.png");
        picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("Window written to target/start.png");
    }

    /**
     * Walks the tree depth first and prints each TextView that is shown, meaning it and all its
     * ancestors are visible. Hidden subtrees are still walked but print nothing.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
