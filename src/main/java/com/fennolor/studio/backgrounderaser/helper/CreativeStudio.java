/*
 * Holds plain public static fields that the app's screens read and write directly, so a value set
 * on one screen is seen by every other in the same process and lasts until it is reassigned or the
 * process ends. The only logic is setFrameServer, which the static initializer runs once when the
 * class loads, filling the two 69-entry frame address arrays from frameServerUrl; calling it again
 * rebuilds both arrays for a new base. The sticker arrays are fixed lists of drawable resource
 * ids, each ordered by the number in its resource names.
 */
package com.fennolor.studio.backgrounderaser.helper;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;

import com.fennolor.studio.backgrounderaser.R;

/**
 * Values shared by the screens: the app's name and store link, the ad ids, the title font and the
 * text fonts, the album folder, the album position being viewed, the saved picture and the sticker
 * sets.
 */
public class CreativeStudio {

    /**
     * Not final, like every field here, so any screen can replace it at run time; the class itself
     * only stores the value.
     */
    public static String appName = "Background Eraser";
    /**
     * The store URI embeds the package name, so it has to change along with the application id.
     */
    public static String appLink = "market://details?id=com.fennolor.studio.backgrounderaser";
    /**
     * Holds only a folder name, not a path.
     */
    public static String appFolderName = "BackgroundEraser";
    // The manifest's FileProvider, through which the final and album screens share their copy.
    public static String shareAuthority = "com.fennolor.studio.backgrounderaser.fileprovider";

    // The ad stand-ins ignore these ids.
    public static String adMobAppId = "stand-in-app-id";
    /**
     * interstitialAdUnitId and interstitialAdId hold equal strings but are separate fields, so
     * changing one leaves the other as it was.
     */
    public static String interstitialAdUnitId = "stand-in-interstitial";
    public static String interstitialAdId = "stand-in-interstitial";
    public static String interstitialAdId2 = "stand-in-interstitial-2";
    public static String textInterstitialAdId = "stand-in-text-interstitial";
    /**
     * A store search URI keyed on the same package prefix that appLink uses.
     */
    public static String moreAppsUrl = "market://search?q=com.fennolor.studio";

    /**
     * Equal to fonts[0] but a separate string, so changing one does not change the other; both
     * paths are relative, with no leading slash.
     */
    public static String fontPath = "fonts/title.ttf";
    /**
     * Three entries, so an index into fonts must be 0..2.
     */
    public static String[] fonts = {"fonts/title.ttf", "fonts/serif_italic.ttf", "fonts/mono_oblique.ttf"};
    /**
     * Null until something assigns it; being static, a Typeface stored here outlives the screen
     * that created it.
     */
    public static Typeface typeface;

    /**
     * Starts at 0, the first album entry, until a screen sets it.
     */
    public static int selectedPosition;

    // The editor's saved picture, shown by the final screen.
    public static Bitmap savedBitmap;
    // Set to 1 each time the final screen is created.
    public static int t;

    // The save screens' progress dialog, dismissed when their task ends.
    public static ProgressDialog progressDialog;

    // The editor's choices: the effect, the sticker set's size, the sticker alpha and the text.
    public static int effectPosition;
    /**
     * Starts at 0, like every int field here without an initializer.
     */
    public static int stickerCount;
    /**
     * 255 is full opacity in the 0..255 range that Sticker.setAlpha takes.
     */
    public static int seekValue = 255;
    /**
     * Color.BLACK is opaque black, 0xFF000000.
     */
    public static int textColor = Color.BLACK;
    public static int shadowColor = Color.BLACK;
    /**
     * All three start at 0 since they have no initializer.
     */
    public static int shadowRadius, shadowDx, shadowDy;

    // The editor's frame list: 69 online frames while connected, else the 10 offline ones.
    public static int frameCount;
    // The offline frames; the last one stands for "no connection".
    public static int[] frameResources = {
            R.mipmap.frame00, R.mipmap.frame01, R.mipmap.frame02, R.mipmap.frame03, R.mipmap.frame04,
            R.mipmap.frame05, R.mipmap.frame06, R.mipmap.frame07, R.mipmap.frame08, R.mipmap.frame09};
    // The frame server (stubs/frameserver/FrameServer): a setting that points at this machine.
    public static String frameServerUrl = System.getProperty("frames.url", "http://localhost:8642/");
    /**
     * Sized 69 to match the online frame count; index i holds frame number i + 1.
     */
    public static String[] frameUrls = new String[69];
    /**
     * Parallel to frameUrls: the same index names the same frame's thumbnail.
     */
    public static String[] frameThumbUrls = new String[69];

    static {
        // Must stay below the declarations of frameServerUrl and both arrays: static initializers
        // run in textual order, and before frameUrls is assigned it is still null, so
        // setFrameServer would throw NullPointerException on frameUrls.length.
        setFrameServer(frameServerUrl);
    }

    /**
     * Appends file names to url as given, so the base must end with its own separator: a base
     * ending in "/" gives ".../frame1.png" at index 0 and ".../frame69.png" at index 68, while a
     * base without it runs the names into its last segment. The arrays are overwritten in place,
     * so any reference to them held elsewhere sees the new values.
     */
    public static void setFrameServer(String url) {
        // Stored first so that frameServerUrl always names the base the arrays were built from.
        frameServerUrl = url;
        for (int i = 0; i < frameUrls.length; i++) {
            frameUrls[i] = url + "frame" + (i + 1) + ".png";
            frameThumbUrls[i] = url + "thumb" + (i + 1) + ".png";
        }
    }

    /**
     * 83 entries, sticker_1 to sticker_83 in order, so index i is sticker number i + 1; the array
     * is public and not final, so code indexing it should bound by length rather than by a fixed
     * count.
     */
    public static int[] stickers = {
            R.drawable.sticker_1, R.drawable.sticker_2, R.drawable.sticker_3, R.drawable.sticker_4, R.drawable.sticker_5, R.drawable.sticker_6,
            R.drawable.sticker_7, R.drawable.sticker_8, R.drawable.sticker_9, R.drawable.sticker_10, R.drawable.sticker_11, R.drawable.sticker_12,
            R.drawable.sticker_13, R.drawable.sticker_14, R.drawable.sticker_15, R.drawable.sticker_16, R.drawable.sticker_17, R.drawable.sticker_18,
            R.drawable.sticker_19, R.drawable.sticker_20, R.drawable.sticker_21, R.drawable.sticker_22, R.drawable.sticker_23, R.drawable.sticker_24,
            R.drawable.sticker_25, R.drawable.sticker_26, R.drawable.sticker_27, R.drawable.sticker_28, R.drawable.sticker_29, R.drawable.sticker_30,
            R.drawable.sticker_31, R.drawable.sticker_32, R.drawable.sticker_33, R.drawable.sticker_34, R.drawable.sticker_35, R.drawable.sticker_36,
            R.drawable.sticker_37, R.drawable.sticker_38, R.drawable.sticker_39, R.drawable.sticker_40, R.drawable.sticker_41, R.drawable.sticker_42,
            R.drawable.sticker_43, R.drawable.sticker_44, R.drawable.sticker_45, R.drawable.sticker_46, R.drawable.sticker_47, R.drawable.sticker_48,
            R.drawable.sticker_49, R.drawable.sticker_50, R.drawable.sticker_51, R.drawable.sticker_52, R.drawable.sticker_53, R.drawable.sticker_54,
            R.drawable.sticker_55, R.drawable.sticker_56, R.drawable.sticker_57, R.drawable.sticker_58, R.drawable.sticker_59, R.drawable.sticker_60,
            R.drawable.sticker_61, R.drawable.sticker_62, R.drawable.sticker_63, R.drawable.sticker_64, R.drawable.sticker_65, R.drawable.sticker_66,
            R.drawable.sticker_67, R.drawable.sticker_68, R.drawable.sticker_69, R.drawable.sticker_70, R.drawable.sticker_71, R.drawable.sticker_72,
            R.drawable.sticker_73, R.drawable.sticker_74, R.drawable.sticker_75, R.drawable.sticker_76, R.drawable.sticker_77, R.drawable.sticker_78,
            R.drawable.sticker_79, R.drawable.sticker_80, R.drawable.sticker_81, R.drawable.sticker_82, R.drawable.sticker_83};

    /**
     * 105 entries, heart_1 to heart_105, so index i is heart number i + 1.
     */
    public static int[] heartStickers = {
            R.drawable.heart_1, R.drawable.heart_2, R.drawable.heart_3, R.drawable.heart_4, R.drawable.heart_5, R.drawable.heart_6,
            R.drawable.heart_7, R.drawable.heart_8, R.drawable.heart_9, R.drawable.heart_10, R.drawable.heart_11, R.drawable.heart_12,
            R.drawable.heart_13, R.drawable.heart_14, R.drawable.heart_15, R.drawable.heart_16, R.drawable.heart_17, R.drawable.heart_18,
            R.drawable.heart_19, R.drawable.heart_20, R.drawable.heart_21, R.drawable.heart_22, R.drawable.heart_23, R.drawable.heart_24,
            R.drawable.heart_25, R.drawable.heart_26, R.drawable.heart_27, R.drawable.heart_28, R.drawable.heart_29, R.drawable.heart_30,
            R.drawable.heart_31, R.drawable.heart_32, R.drawable.heart_33, R.drawable.heart_34, R.drawable.heart_35, R.drawable.heart_36,
            R.drawable.heart_37, R.drawable.heart_38, R.drawable.heart_39, R.drawable.heart_40, R.drawable.heart_41, R.drawable.heart_42,
            R.drawable.heart_43, R.drawable.heart_44, R.drawable.heart_45, R.drawable.heart_46, R.drawable.heart_47, R.drawable.heart_48,
            R.drawable.heart_49, R.drawable.heart_50, R.drawable.heart_51, R.drawable.heart_52, R.drawable.heart_53, R.drawable.heart_54,
            R.drawable.heart_55, R.drawable.heart_56, R.drawable.heart_57, R.drawable.heart_58, R.drawable.heart_59, R.drawable.heart_60,
            R.drawable.heart_61, R.drawable.heart_62, R.drawable.heart_63, R.drawable.heart_64, R.drawable.heart_65, R.drawable.heart_66,
            R.drawable.heart_67, R.drawable.heart_68, R.drawable.heart_69, R.drawable.heart_70, R.drawable.heart_71, R.drawable.heart_72,
            R.drawable.heart_73, R.drawable.heart_74, R.drawable.heart_75, R.drawable.heart_76, R.drawable.heart_77, R.drawable.heart_78,
            R.drawable.heart_79, R.drawable.heart_80, R.drawable.heart_81, R.drawable.heart_82, R.drawable.heart_83, R.drawable.heart_84,
            R.drawable.heart_85, R.drawable.heart_86, R.drawable.heart_87, R.drawable.heart_88, R.drawable.heart_89, R.drawable.heart_90,
            R.drawable.heart_91, R.drawable.heart_92, R.drawable.heart_93, R.drawable.heart_94, R.drawable.heart_95, R.drawable.heart_96,
            R.drawable.heart_97, R.drawable.heart_98, R.drawable.heart_99, R.drawable.heart_100, R.drawable.heart_101, R.drawable.heart_102,
            R.drawable.heart_103, R.drawable.heart_104, R.drawable.heart_105};

    /**
     * 35 entries, couple_1 to couple_35, so index i is couple number i + 1.
     */
    public static int[] coupleStickers = {
            R.drawable.couple_1, R.drawable.couple_2, R.drawable.couple_3, R.drawable.couple_4, R.drawable.couple_5, R.drawable.couple_6,
            R.drawable.couple_7, R.drawable.couple_8, R.drawable.couple_9, R.drawable.couple_10, R.drawable.couple_11, R.drawable.couple_12,
            R.drawable.couple_13, R.drawable.couple_14, R.drawable.couple_15, R.drawable.couple_16, R.drawable.couple_17, R.drawable.couple_18,
            R.drawable.couple_19, R.drawable.couple_20, R.drawable.couple_21, R.drawable.couple_22, R.drawable.couple_23, R.drawable.couple_24,
            R.drawable.couple_25, R.drawable.couple_26, R.drawable.couple_27, R.drawable.couple_28, R.drawable.couple_29, R.drawable.couple_30,
            R.drawable.couple_31, R.drawable.couple_32, R.drawable.couple_33, R.drawable.couple_34, R.drawable.couple_35};

    /**
     * 74 entries, feather_1 to feather_74, so index i is feather number i + 1.
     */
    public static int[] featherStickers = {
            R.drawable.feather_1, R.drawable.feather_2, R.drawable.feather_3, R.drawable.feather_4, R.drawable.feather_5, R.drawable.feather_6,
            R.drawable.feather_7, R.drawable.feather_8, R.drawable.feather_9, R.drawable.feather_10, R.drawable.feather_11, R.drawable.feather_12,
            R.drawable.feather_13, R.drawable.feather_14, R.drawable.feather_15, R.drawable.feather_16, R.drawable.feather_17, R.drawable.feather_18,
            R.drawable.feather_19, R.drawable.feather_20, R.drawable.feather_21, R.drawable.feather_22, R.drawable.feather_23, R.drawable.feather_24,
            R.drawable.feather_25, R.drawable.feather_26, R.drawable.feather_27, R.drawable.feather_28, R.drawable.feather_29, R.drawable.feather_30,
            R.drawable.feather_31, R.drawable.feather_32, R.drawable.feather_33, R.drawable.feather_34, R.drawable.feather_35, R.drawable.feather_36,
            R.drawable.feather_37, R.drawable.feather_38, R.drawable.feather_39, R.drawable.feather_40, R.drawable.feather_41, R.drawable.feather_42,
            R.drawable.feather_43, R.drawable.feather_44, R.drawable.feather_45, R.drawable.feather_46, R.drawable.feather_47, R.drawable.feather_48,
            R.drawable.feather_49, R.drawable.feather_50, R.drawable.feather_51, R.drawable.feather_52, R.drawable.feather_53, R.drawable.feather_54,
            R.drawable.feather_55, R.drawable.feather_56, R.drawable.feather_57, R.drawable.feather_58, R.drawable.feather_59, R.drawable.feather_60,
            R.drawable.feather_61, R.drawable.feather_62, R.drawable.feather_63, R.drawable.feather_64, R.drawable.feather_65, R.drawable.feather_66,
            R.drawable.feather_67, R.drawable.feather_68, R.drawable.feather_69, R.drawable.feather_70, R.drawable.feather_71, R.drawable.feather_72,
            R.drawable.feather_73, R.drawable.feather_74};

    /**
     * 69 entries, emoji_1 to emoji_69, so index i is emoji number i + 1.
     */
    public static int[] emojiStickers = {
            R.drawable.emoji_1, R.drawable.emoji_2, R.drawable.emoji_3, R.drawable.emoji_4, R.drawable.emoji_5, R.drawable.emoji_6,
            R.drawable.emoji_7, R.drawable.emoji_8, R.drawable.emoji_9, R.drawable.emoji_10, R.drawable.emoji_11, R.drawable.emoji_12,
            R.drawable.emoji_13, R.drawable.emoji_14, R.drawable.emoji_15, R.drawable.emoji_16, R.drawable.emoji_17, R.drawable.emoji_18,
            R.drawable.emoji_19, R.drawable.emoji_20, R.drawable.emoji_21, R.drawable.emoji_22, R.drawable.emoji_23, R.drawable.emoji_24,
            R.drawable.emoji_25, R.drawable.emoji_26, R.drawable.emoji_27, R.drawable.emoji_28, R.drawable.emoji_29, R.drawable.emoji_30,
            R.drawable.emoji_31, R.drawable.emoji_32, R.drawable.emoji_33, R.drawable.emoji_34, R.drawable.emoji_35, R.drawable.emoji_36,
            R.drawable.emoji_37, R.drawable.emoji_38, R.drawable.emoji_39, R.drawable.emoji_40, R.drawable.emoji_41, R.drawable.emoji_42,
            R.drawable.emoji_43, R.drawable.emoji_44, R.drawable.emoji_45, R.drawable.emoji_46, R.drawable.emoji_47, R.drawable.emoji_48,
            R.drawable.emoji_49, R.drawable.emoji_50, R.drawable.emoji_51, R.drawable.emoji_52, R.drawable.emoji_53, R.drawable.emoji_54,
            R.drawable.emoji_55, R.drawable.emoji_56, R.drawable.emoji_57, R.drawable.emoji_58, R.drawable.emoji_59, R.drawable.emoji_60,
            R.drawable.emoji_61, R.drawable.emoji_62, R.drawable.emoji_63, R.drawable.emoji_64, R.drawable.emoji_65, R.drawable.emoji_66,
            R.drawable.emoji_67, R.drawable.emoji_68, R.drawable.emoji_69};
}
