package com.fennolor.studio.backgrounderaser.helper;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;

/**
 * Values shared by the screens: the app's name and store link, the ad ids, the title font, the
 * album folder and the album position being viewed.
 */
public class CreativeStudio {

    public static String appName = "Background Eraser";
    public static String appLink = "market://details?id=com.fennolor.studio.backgrounderaser";
    public static String appFolderName = "BackgroundEraser";

    // The ad stand-ins ignore these ids.
    public static String adMobAppId = "stand-in-app-id";
    public static String interstitialAdUnitId = "stand-in-interstitial";
    public static String interstitialAdId = "stand-in-interstitial";
    public static String interstitialAdId2 = "stand-in-interstitial-2";
    public static String textInterstitialAdId = "stand-in-text-interstitial";
    public static String moreAppsUrl = "market://search?q=com.fennolor.studio";

    public static String fontPath = "fonts/title.ttf";
    public static Typeface typeface;

    public static int selectedPosition;

    // The editor's saved picture, shown by the final screen.
    public static Bitmap savedBitmap;
    // Set to 1 each time the final screen is created.
    public static int t;

    // The save screens' progress dialog, dismissed when their task ends.
    public static ProgressDialog progressDialog;

    // The editor's choices: the effect, the sticker set's size, the sticker alpha and the text.
    public static int effectPosition;
    public static int stickerCount;
    public static int seekValue = 255;
    public static int textColor = Color.BLACK;
    public static int shadowColor = Color.BLACK;
    public static int shadowRadius, shadowDx, shadowDy;

    // The editor's frame list: 69 online frames while connected, else the 10 offline ones.
    public static int frameCount;
    // The frame server (stubs/frameserver/FrameServer): a setting that points at this machine.
    public static String frameServerUrl = System.getProperty("frames.url", "http://localhost:8642/");
    public static String[] frameUrls = new String[69];
    public static String[] frameThumbUrls = new String[69];

    static {
        setFrameServer(frameServerUrl);
    }

    public static void setFrameServer(String url) {
        frameServerUrl = url;
        for (int i = 0; i < frameUrls.length; i++) {
            frameUrls[i] = url + "frame" + (i + 1) + ".png";
            frameThumbUrls[i] = url + "thumb" + (i + 1) + ".png";
        }
    }
}
