package com.fennolor.studio.backgrounderaser.helper;

import android.graphics.Bitmap;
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

    public static String fontPath = "fonts/title.ttf";
    public static Typeface typeface;

    public static int selectedPosition;

    // The editor's saved picture, shown by the final screen.
    public static Bitmap savedBitmap;
    // Set to 1 each time the final screen is created.
    public static int t;
}
