package com.fennolor.studio.backgrounderaser.helper;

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

    public static String fontPath = "fonts/title.ttf";
    public static Typeface typeface;

    public static int selectedPosition;
}
