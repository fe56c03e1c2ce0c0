/*
 * Runs the editing screen: the cut-out bitmap in SmoothActivity.outputBitmap is placed as a
 * movable sticker over a background, and the user can add more stickers, text, filtered copies, a
 * background color, a downloaded or bundled frame, or a cropped gallery photo, then save the
 * result as a PNG. The background is kept unscaled in baseBitmap, and each path that replaces it
 * (the default frame in onCreate, bundled frame taps, GetXMLTask downloads and uCrop results) ends
 * in updateEditImage, which fits it to the screen and sizes saveLayout to match. Many settings are
 * shared through static fields here and in CreativeStudio (frameCount, stickerCount,
 * effectPosition, text and shadow values, the progress dialog), which the dialogs, adapters and
 * AsyncTasks read and write. A connectivity receiver registered in onCreate and removed in
 * onDestroy switches the frame list between remote and bundled frames.
 */
package com.fennolor.studio.backgrounderaser.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Layout;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.fennolor.studio.backgrounderaser.R;
import com.fennolor.studio.backgrounderaser.adapter.CardFontStyleAdapter;
import com.fennolor.studio.backgrounderaser.adapter.EffectHorizontalAdapter;
import com.fennolor.studio.backgrounderaser.adapter.StickerAdapter;
import com.fennolor.studio.backgrounderaser.custome.HorizontalListView;
import com.fennolor.studio.backgrounderaser.drawingview.ImageUtils;
import com.fennolor.studio.backgrounderaser.fillter.ImageFilters;
import com.fennolor.studio.backgrounderaser.helper.CreativeStudio;
import com.fennolor.studio.backgrounderaser.sticker.BitmapStickerIcon;
import com.fennolor.studio.backgrounderaser.sticker.DeleteIconEvent;
import com.fennolor.studio.backgrounderaser.sticker.DrawableSticker;
import com.fennolor.studio.backgrounderaser.sticker.FlipHorizontallyEvent;
import com.fennolor.studio.backgrounderaser.sticker.StickerView;
import com.fennolor.studio.backgrounderaser.sticker.TextSticker;
import com.fennolor.studio.backgrounderaser.sticker.ZoomIconEvent;
import com.fennolor.studio.backgrounderaser.util.HelloIconEvent;
import com.bumptech.glide.Glide;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorChangedListener;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropFragment;
import com.yalantis.ucrop.UCropFragmentCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Implements UCropFragmentCallback so that an embedded UCropFragment can report its busy state
 * through loadingProgress and its outcome through onCropFinish.
 */
public class EditActivity extends AppCompatActivity implements UCropFragmentCallback {

    /**
     * One filter helper shared by every AsyncTaskRunner run; each effect in the effect dialog is a
     * call on this object.
     */
    ImageFilters imageFilters = new ImageFilters();

    /**
     * Static so the touch listener and button handlers can hide it; its numeric transformer set in
     * onCreate writes the chosen value into the selected sticker's alpha.
     */
    public static DiscreteSeekBar seekBar;

    /**
     * Selects which CreativeStudio sticker array a grid tap indexes: 1 to 5 match the five tabs of
     * the sticker dialog, and symbolButton resets it to 1 before the dialog opens.
     */
    public static int stickerCategory;

    public static RelativeLayout galleryButton;
    /**
     * Request code sent with the gallery pick intent and matched in onActivityResult; cropImage
     * also compares it with 2 to choose between an embedded crop fragment and the full uCrop
     * screen.
     */
    private int pickRequestCode = 1;
    /**
     * Refreshed by isNetworkAvailable just before each banner load and before the more-apps link,
     * so it reflects the state at the moment of the tap.
     */
    boolean hasNetwork = false;
    /**
     * Last state seen by NetworkChangeReceiver; it lets the receiver rebuild the frame list only
     * on the change from offline to online, not on every broadcast while connected.
     */
    private boolean isConnected = false;

    ImageView editImage;
    public static RelativeLayout frameButton;
    /**
     * Unscaled background image; updateEditImage derives the displayed, screen-fitted bitmap from
     * it each time it is replaced.
     */
    private Bitmap baseBitmap;

    public static RecyclerView frameRecyclerView;
    public static RelativeLayout bgColorButton, copyButton;
    /**
     * Shared starting color for all three color pickers (background, text and shadow); whichever
     * picker confirms last writes it, so the next picker opens on that color.
     */
    public static int selectedColor = Color.WHITE;
    public static RelativeLayout colorLayout;

    private StickerView stickerView;
    public static RelativeLayout symbolButton;
    public static RelativeLayout symbolLayout;
    ImageView symbolTab1, symbolTab2, symbolTab3, symbolTab4, symbolTab5;
    Drawable stickerDrawable;
    /**
     * Toggle for the frame list: 0 means hidden and 1 means shown; frameButton flips it and
     * addTextButton forces it back to 0.
     */
    public static int framePanelState;

    public static RelativeLayout addTextButton;
    TextView textPreview;
    public static int textPanelState;

    public static RelativeLayout saveButton;
    public static RelativeLayout saveLayout;
    public static RelativeLayout mainLayout;

    public static RelativeLayout effectButton;
    public static RelativeLayout effectDoneButton, effectCancelButton;
    ImageView effectImage;
    TextView effectText;
    HorizontalListView effectListView;
    /**
     * Source image for the filters, set from SmoothActivity.outputBitmap each time the effect
     * dialog opens; AsyncTaskRunner filters it for the preview and returns it unchanged.
     */
    private Bitmap effectBitmap;

    private NetworkChangeReceiver networkReceiver;
    /**
     * Space the background may fill, recomputed from the display metrics on every updateEditImage
     * call.
     */
    private int canvasWidth, canvasHeight;

    private UCropFragment cropFragment;
    /**
     * True while the embedded crop fragment reports that it is working; onPrepareOptionsMenu then
     * shows the loader item in place of the crop item.
     */
    private boolean isCropping;
    /**
     * Toolbar styling read from the uCrop option extras in applyCropOptions, with uCrop's own
     * resources as defaults; setupToolbar and onCreateOptionsMenu apply them.
     */
    private int statusBarColor, toolbarColor, toolbarWidgetColor, cancelIconRes;
    int cropIconRes;
    private String toolbarTitle;
    private Toolbar toolbar;
    public static RelativeLayout backButton;
    private static final String logTag = EditActivity.class.getSimpleName();
    /**
     * Interstitial loaded once in onCreate and shown after copying the cut-out, opening the frame
     * list, and opening or cancelling the sticker dialog.
     */
    private InterstitialAd mainInterstitial;

    /**
     * Second interstitial with its own unit id, shown after a text sticker is added and when
     * leaving through the back button or back key.
     */
    private InterstitialAd textInterstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before any view lookup: the layout must be set first so that the findViewById calls
        // below resolve.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        // Initial network check; the frame list mode itself is set by NetworkChangeReceiver once
        // connectivity broadcasts arrive.
        hasNetwork = isNetworkAvailable();

        //added for adview

        MobileAds.initialize(this, CreativeStudio.adMobAppId);
        // Each interstitial is loaded once here and never reloaded in this screen; every show is
        // guarded by isLoaded, so taps made before an ad arrives just log and continue.
        mainInterstitial = new InterstitialAd(this);
        mainInterstitial.setAdUnitId(CreativeStudio.interstitialAdId);
        AdRequest adRequest = new AdRequest.Builder().build();
        mainInterstitial.loadAd(adRequest);

        textInterstitial = new InterstitialAd(this);
        textInterstitial.setAdUnitId(CreativeStudio.textInterstitialAdId);
        adRequest = new AdRequest.Builder().build();
        textInterstitial.loadAd(adRequest);

        // The receiver reacts to connectivity changes by switching CreativeStudio.frameCount and
        // rebuilding the frame adapter; it is unregistered in onDestroy so it does not outlive
        // this activity.
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        networkReceiver = new NetworkChangeReceiver();
        registerReceiver(networkReceiver, filter);


        //hooks

        saveLayout = findViewById(R.id.edit_save_layout4);
        // Both the sticker view and saveLayout must be found before the try block below, which
        // adds the first sticker and sizes saveLayout.
        stickerView = findViewById(R.id.edit_stickerview4);

        // Each control icon shown on a selected sticker gets its own event object; the four are
        // handed to the sticker view together in one list further down.
        BitmapStickerIcon deleteIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.mipmap.icon_delete), 0);
        deleteIcon.setIconEvent(new DeleteIconEvent());

        BitmapStickerIcon zoomIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.mipmap.icon_resize), 3);
        zoomIcon.setIconEvent(new ZoomIconEvent());

        BitmapStickerIcon flipIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.mipmap.icon_flip), 1);
        flipIcon.setIconEvent(new FlipHorizontallyEvent());

        BitmapStickerIcon opacityIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.mipmap.icon_opacity), 2);
        opacityIcon.setIconEvent(new HelloIconEvent());

        // Sets the corner controls used by every sticker added later, including text stickers.
        stickerView.setIcons(Arrays.asList(deleteIcon, zoomIcon, flipIcon, opacityIcon));

        // Most views go into static fields so that the frame adapter, the network receiver and the
        // dialog handlers can reach them outside onCreate.
        editImage = findViewById(R.id.edit_image4);
        copyButton = findViewById(R.id.edit_copy4);
        backButton = findViewById(R.id.edit_back4);
        saveButton = findViewById(R.id.edit_save4);
        frameButton = findViewById(R.id.edit_frame4);
        galleryButton = findViewById(R.id.edit_gallery4);
        bgColorButton = findViewById(R.id.edit_bg_color4);
        effectButton = findViewById(R.id.edit_effect4);
        symbolButton = findViewById(R.id.edit_symbol4);
        addTextButton = findViewById(R.id.edit_add_text4);
        colorLayout = findViewById(R.id.edit_color_layout4);
        seekBar = findViewById(R.id.edit_seek4);
        mainLayout = findViewById(R.id.edit_main_layout4);
        frameRecyclerView = findViewById(R.id.edit_frame_recyclerview4);

        //Creative Label
        CreativeStudio.typeface = Typeface.createFromAsset(getAssets(), CreativeStudio.fontPath);
        // Uses the shared typeface, which the font grid in the add-text dialog later overwrites;
        // labels set up after a font pick, such as the effect and sticker dialog titles, use that
        // last chosen font.
        TextView text = findViewById(R.id.edit_text4);
        text.setTypeface(CreativeStudio.typeface);

        // Failures here are printed and swallowed, so the screen still opens even if the default
        // frame cannot be decoded or the cut-out sticker cannot be added.
        try{

            // Default background: a bundled frame resource decoded at full size and then fitted to
            // the screen by updateEditImage.
            baseBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.frame00);
            updateEditImage();

            // The cut-out from the previous screen becomes the first sticker; the copy button adds
            // further stickers from the same bitmap.
            stickerDrawable = new BitmapDrawable(getResources(), SmoothActivity.outputBitmap);
            stickerView.addSticker(new DrawableSticker(stickerDrawable));

        }catch (Resources.NotFoundException e){
            e.printStackTrace();
        }catch (InflateException e){
            e.printStackTrace();
        }catch (NoClassDefFoundError e){
            e.printStackTrace();
        }catch (NullPointerException e){
            e.printStackTrace();
        }catch (OutOfMemoryError e){
            e.printStackTrace();
        }catch (ClassCastException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }catch (NoSuchMethodError e) {
            e.printStackTrace();
        }


        // Every touch unlocks the sticker view and hides the alpha bar; SaveImage changes the lock
        // state while capturing, and a touch brings it back to unlocked.
        stickerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                stickerView.setLocked(false);

                if (framePanelState == 1){

                    seekBar.setVisibility(View.GONE);
                }else {
                    seekBar.setVisibility(View.GONE);
                }
                // Returning false leaves the event unconsumed, so the sticker view's own touch
                // handling (drag, zoom, icons) still runs after this listener.
                return false;
            }
        });


        //on copy button click
        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try{

                    // Each tap wraps SmoothActivity.outputBitmap in a new drawable and adds
                    // another independent sticker, so the cut-out can appear several times on the
                    // canvas.
                    stickerDrawable = new BitmapDrawable(getResources(), SmoothActivity.outputBitmap);
                    stickerView.addSticker(new DrawableSticker(stickerDrawable));

                    //show ad if available
                    if (mainInterstitial.isLoaded()) {
                        mainInterstitial.show();
                    } else {
                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                    }
                }catch (Resources.NotFoundException e){
                    e.printStackTrace();
                }catch (InflateException e){
                    e.printStackTrace();
                }catch (NoClassDefFoundError e){
                    e.printStackTrace();
                }catch (NullPointerException e){
                    e.printStackTrace();
                }catch (OutOfMemoryError e){
                    e.printStackTrace();
                }catch (ClassCastException e) {
                    e.printStackTrace();
                }catch (Exception e) {
                    e.printStackTrace();
                }catch (NoSuchMethodError e) {
                    e.printStackTrace();
                }
            }
        });

        //on back button click
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try{

                    // Starts MainActivity without finishing this screen or clearing the task;
                    // onBackPressed takes a different route with FLAG_ACTIVITY_CLEAR_TOP after
                    // super has finished this activity.
                    Intent intent = new Intent(EditActivity.this, MainActivity.class);
                    startActivity(intent);

                    //show ad if available
                    if (textInterstitial.isLoaded()) {
                        textInterstitial.show();
                    } else {
                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                    }
                }catch (Resources.NotFoundException e){
                    e.printStackTrace();
                }catch (InflateException e){
                    e.printStackTrace();
                }catch (NoClassDefFoundError e){
                    e.printStackTrace();
                }catch (NullPointerException e){
                    e.printStackTrace();
                }catch (OutOfMemoryError e){
                    e.printStackTrace();
                }catch (ClassCastException e) {
                    e.printStackTrace();
                }catch (Exception e) {
                    e.printStackTrace();
                }catch (NoSuchMethodError e) {
                    e.printStackTrace();
                }
            }
        });


        // Each tap first shows the main interstitial if ready, then rebuilds the frame adapter,
        // then toggles the list using framePanelState.
        frameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //show ad if available
                if (mainInterstitial.isLoaded()) {
                    mainInterstitial.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }

                try {

                    // The new adapter reads CreativeStudio.frameCount, which the network receiver
                    // sets, so the list shows remote thumbnails when online and bundled frames
                    // when offline.
                    frameRecyclerView.setAdapter(new FrameHorizontalAdapter(EditActivity.this));

                    // A GridLayoutManager with one span and horizontal orientation lays the frames
                    // out as a single scrolling row.
                    GridLayoutManager layoutManager = new GridLayoutManager(EditActivity.this, 1, GridLayoutManager.HORIZONTAL, false);
                    frameRecyclerView.setLayoutManager(layoutManager);
                }catch (Resources.NotFoundException e){
                    e.printStackTrace();
                }catch (InflateException e){
                    e.printStackTrace();
                }catch (NoClassDefFoundError e){
                    e.printStackTrace();
                }catch (NullPointerException e){
                    e.printStackTrace();
                }catch (OutOfMemoryError e){
                    e.printStackTrace();
                }catch (ClassCastException e) {
                    e.printStackTrace();
                }catch (Exception e) {
                    e.printStackTrace();
                }catch (NoSuchMethodError e) {
                    e.printStackTrace();
                }
                // State 0 opens the list and hides the alpha bar, state 1 closes it; any other
                // value leaves the list as it is.
                if (framePanelState == 0){

                    seekBar.setVisibility(View.GONE);
                    frameRecyclerView.setVisibility(View.VISIBLE);
                    framePanelState = 1;
                }else if (framePanelState == 1){

                    frameRecyclerView.setVisibility(View.GONE);
                    framePanelState = 0;
                }

            }
        });

        galleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both panels are hidden before the system picker opens; framePanelState is not
                // touched here.
                frameRecyclerView.setVisibility(View.GONE);
                seekBar.setVisibility(View.GONE);

                try {
                    // The picked image continues through onActivityResult to cropImage and finally
                    // handleCropResult, which makes it the new background.
                    pickImage();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                } catch (NoSuchMethodError e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e){
                    e.printStackTrace();
                }catch (Resources.NotFoundException e){
                    e.printStackTrace();
                }catch (InflateException e){
                    e.printStackTrace();
                }catch (NoClassDefFoundError e){
                    e.printStackTrace();
                }catch (NullPointerException e){
                    e.printStackTrace();
                }catch (OutOfMemoryError e){
                    e.printStackTrace();
                }catch (ClassCastException e){
                    e.printStackTrace();
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });

        effectButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // A new full-screen dialog is built on every tap, so the views found below are
                // fresh each time the effect dialog opens.
                final Dialog dialog = new Dialog(EditActivity.this,android.R.style.Theme_Light_NoTitleBar_Fullscreen);
                dialog.setContentView(R.layout.dialog_effect);

                //Adview
                AdView adView = dialog.findViewById(R.id.edit_effect_adView4);
                // The banner is shown and loaded only if a network is connected at the moment of
                // the tap; otherwise it is hidden so it takes no space.
                AdRequest adRequest1 = new AdRequest.Builder().build();
                hasNetwork = isNetworkAvailable();
                if (hasNetwork) {
                    adView.setVisibility(View.VISIBLE);
                    adView.loadAd(adRequest1);
                } else {
                    adView.setVisibility(View.GONE); //hide if no network
                }

                // These static and instance fields are reassigned to the views of the dialog just
                // created, which is what AsyncTaskRunner later draws into.
                effectDoneButton = dialog.findViewById(R.id.edit_effect_done4);
                effectCancelButton = dialog.findViewById(R.id.edit_effect_cancel4);
                effectImage = dialog.findViewById(R.id.edit_effect_image4);
                effectText = dialog.findViewById(R.id.edit_effect_text4);
                effectListView = dialog.findViewById(R.id.edit_effect_horizontallistview4);

                effectText.setTypeface(CreativeStudio.typeface);

                try{

                    effectListView.setAdapter(new EffectHorizontalAdapter(EditActivity.this));
                    // The preview starts from the cut-out itself; each filter result is shown in
                    // effectImage, while effectBitmap stays the source for the next filter.
                    effectBitmap = SmoothActivity.outputBitmap;
                    effectImage.setImageBitmap(effectBitmap);
                }catch (Resources.NotFoundException e){
                    e.printStackTrace();
                }catch (InflateException e){
                    e.printStackTrace();
                }catch (NoClassDefFoundError e){
                    e.printStackTrace();
                }catch (NullPointerException e){
                    e.printStackTrace();
                }catch (OutOfMemoryError e){
                    e.printStackTrace();
                }catch (ClassCastException e) {
                    e.printStackTrace();
                }catch (Exception e) {
                    e.printStackTrace();
                }catch (NoSuchMethodError e) {
                    e.printStackTrace();
                }


                effectListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View v,
                                            int position, long id) {

                        // The tapped index goes into a shared static because AsyncTaskRunner takes
                        // no parameters and reads the effect choice from there.
                        CreativeStudio.effectPosition = position;

                        AsyncTaskRunner runner = new AsyncTaskRunner();
                        // The spinner is indeterminate and not cancelable (the last two arguments
                        // are true and false); it blocks further input until AsyncTaskRunner's
                        // onPostExecute dismisses it.
                        CreativeStudio.progressDialog = ProgressDialog.show(EditActivity.this, "Sketching", "Wait a moment please", true, false);
                        CreativeStudio.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        // Each tap starts a new task; on current Android releases
                        // AsyncTask.execute queues tasks on one background thread, so rapid taps
                        // run one after another.
                        runner.execute();
                    }
                });

                effectDoneButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try{

                            // The drawing cache holds what the ImageView currently shows at its
                            // on-screen size, including any scaling, so the sticker matches the
                            // preview rather than the full-size filter output.
                            effectImage.setDrawingCacheEnabled(true);
                            // createBitmap copies the cache so the new sticker keeps its pixels
                            // after the view's cache is rebuilt or released.
                            Bitmap stickerBitmap = Bitmap.createBitmap(effectImage.getDrawingCache());

                            stickerDrawable = new BitmapDrawable(getResources(), stickerBitmap);
                            stickerView.addSticker(new DrawableSticker(stickerDrawable));

                        }catch (NumberFormatException e){
                            e.printStackTrace();
                        }catch (NoSuchMethodError e){
                            e.printStackTrace();
                        }catch (IllegalArgumentException e){
                            e.printStackTrace();
                        }catch (Resources.NotFoundException e){
                            e.printStackTrace();
                        }catch (InflateException e){
                            e.printStackTrace();
                        }catch (NoClassDefFoundError e){
                            e.printStackTrace();
                        }catch (NullPointerException e){
                            e.printStackTrace();
                        }catch (OutOfMemoryError e){
                            e.printStackTrace();
                        }catch (ClassCastException e){
                            e.printStackTrace();
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        // Outside the try block, so the dialog closes even when building the
                        // sticker fails.
                        dialog.dismiss();
                    }
                });

                effectCancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog.show();
            }
        });

        symbolButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opening the dialog always starts on the first category, matching the first tab
                // that showStickerDialog highlights.
                CreativeStudio.stickerCount = 83;
                stickerCategory = 1;
                try {

                    // The dialog is shown before the interstitial, so a ready ad appears on top of
                    // the sticker dialog.
                    showStickerDialog();

                    //show ad if available
                    if (mainInterstitial.isLoaded()) {
                        mainInterstitial.show();
                    } else {
                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                    }

                }catch (NoClassDefFoundError e){
                    e.printStackTrace();
                }catch (NullPointerException e){
                    e.printStackTrace();
                }catch (OutOfMemoryError e){
                    e.printStackTrace();
                }catch (ClassCastException e) {
                    e.printStackTrace();
                }catch (Exception e) {
                    e.printStackTrace();
                }catch (NoSuchMethodError e) {
                    e.printStackTrace();
                }


            }
        });

        bgColorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts at the shared selectedColor, so reopening the picker shows the last color
                // confirmed in any of the three pickers.
                ColorPickerDialogBuilder.with(EditActivity.this)
                        .initialColor(selectedColor)
                        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                        .density(14)
                        .setOnColorChangedListener(new OnColorChangedListener() {
                            @Override
                            public void onColorChanged(int color) {
                                Log.d("ColorPicker", "onColorChanged: 0x" + Integer.toHexString(color));
                            }
                        })
                        .setOnColorSelectedListener(new OnColorSelectedListener() {
                            @Override
                            public void onColorSelected(int color) {
                            }
                        })
                        .setPositiveButton("ok", new ColorPickerClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                                // Only the positive button applies a color; the cancel handler and
                                // the live color callbacks leave the background unchanged.
                                setSelectedColor(selectedColor);
                                if (allColors != null) {
                                    StringBuilder sb = null;
                                    for (Integer color : allColors) {
                                        if (color == null) continue;
                                        if (sb == null) sb = new StringBuilder("Color List:");
                                        sb.append("\r\n#" + Integer.toHexString(color).toUpperCase());
                                    }
                                }
                            }

                            // Besides painting colorLayout, the chosen color becomes the starting
                            // color of the text and shadow pickers. Choosing a frame or a cropped
                            // photo later sets colorLayout back to transparent.
                            private void setSelectedColor(int selectedColor) {
                                EditActivity.selectedColor = selectedColor;

                                colorLayout.setBackgroundColor(selectedColor);
                            }
                        })
                        .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .showColorEdit(true)
                        .setColorEditTextColor(ContextCompat.getColor(EditActivity.this, android.R.color.holo_blue_bright))
                        .build()
                        .show();
            }
        });

        //Seekbar
        seekBar.setProgress(255);
        // The transformer runs whenever the bar's displayed value is computed, so it is used as a
        // change hook: the value is stored in CreativeStudio.seekValue and applied as the current
        // sticker's alpha.
        seekBar.setNumericTransformer(new DiscreteSeekBar.NumericTransformer() {
            @Override
            public int transform(int value) {

                // Stored even when no sticker is selected, so the last slider position is kept for
                // other code that reads it.
                CreativeStudio.seekValue = value;

                // With no sticker selected only a log line is written; the alpha is applied only
                // to the sticker currently selected in the sticker view.
                if (!stickerView.hasSelectedSticker()) {
                    Log.d(logTag, "onStickerClicked");
                } else {
                    stickerView.getCurrentSticker().setAlpha(value);
                    stickerView.invalidate();
                }
                // Returned unchanged, so the bubble above the thumb shows the same number that was
                // applied as alpha.
                return value;
            }
        });

        addTextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Closes the frame list and alpha bar and resets both panel flags before the text
                // dialog opens over the screen.
                frameRecyclerView.setVisibility(View.GONE);
                seekBar.setVisibility(View.GONE);
                framePanelState = 0;
                textPanelState = 0;

                try{

                    // Each new text starts black; the text color picker in the dialog may replace
                    // it before Done is pressed.
                    CreativeStudio.textColor = Color.BLACK;
                    showAddTextDialog();

                }catch (NoClassDefFoundError e){
                    e.printStackTrace();
                }catch (NullPointerException e){
                    e.printStackTrace();
                }catch (OutOfMemoryError e){
                    e.printStackTrace();
                }catch (ClassCastException e) {
                    e.printStackTrace();
                }catch (Exception e) {
                    e.printStackTrace();
                }catch (NoSuchMethodError e) {
                    e.printStackTrace();
                }


            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Hides the frame list and alpha bar before the capture begins, so that they are
                // closed while saveLayout's drawing cache is taken.
                frameRecyclerView.setVisibility(View.GONE);
                seekBar.setVisibility(View.GONE);
                textPanelState = 0;

                try{

                    SaveImage saveTask = new SaveImage();
                    // The progress dialog is stored in CreativeStudio so the task's onImageSaved
                    // can dismiss it after starting the next screen.
                    CreativeStudio.progressDialog = ProgressDialog.show(EditActivity.this, "Save Image PNG", "Wait a moment please", true, false);
                    CreativeStudio.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    // The task captures saveLayout, writes the PNG and then opens FinalActivity
                    // from onPostExecute whether or not the write succeeded.
                    saveTask.execute();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        // Only successful results are routed here; a cancelled pick or crop does nothing.
        if (resultCode == Activity.RESULT_OK) {

            // A picked image is not used directly: it is first sent through uCrop, whose result
            // arrives later under UCrop.REQUEST_CROP.
            if (requestCode == pickRequestCode) {

                Uri selectedImageUri = intent.getData();

                if (selectedImageUri != null) {
                    cropImage(selectedImageUri);
                } else {
                    Toast.makeText(this, R.string.toast_cannot_retrieve_selected_image, Toast.LENGTH_SHORT).show();
                }

            } else if (requestCode == UCrop.REQUEST_CROP) {
                handleCropResult(intent);
            }
        }

        // Checked independently of requestCode, because uCrop reports failures with its own result
        // code instead of RESULT_OK.
        if (resultCode == UCrop.RESULT_ERROR) {
            handleCropError(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode){

            case 101:

                // Request 101 reopens the gallery picker once the first requested permission is
                // granted; a denial does nothing.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED){

                    pickImage();
                }

                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void pickImage() {

        Intent intent = new Intent(Intent.ACTION_PICK).setType("image/*");

        // EXTRA_MIME_TYPES is honoured from KitKat on and narrows the choice to JPEG and PNG;
        // older devices accept any image type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            String[] mimeTypes = new String[]{"image/jpeg", "image/png"};
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        }

        startActivityForResult(intent, pickRequestCode);
    }

    private void cropImage(Uri sourceUri) {

        // The destination is a file in the app cache named after CreativeStudio.appFolderName, so
        // each crop writes to the same cache file.
        String destinationFileName = CreativeStudio.appFolderName;

        // Cropping reads from the picked URI and writes to the cache file; handleCropResult later
        // reads the output URI back from the result intent.
        UCrop uCrop = UCrop.of(sourceUri, Uri.fromFile(new File(getCacheDir(), destinationFileName)));

        uCrop = withCropOptions(uCrop);

        // With pickRequestCode 2 the cropper is embedded in this activity as a fragment; otherwise
        // uCrop opens its own activity and replies through onActivityResult.
        if (pickRequestCode == 2) {

            addCropFragment(uCrop);

        } else {

            uCrop.start(this);
        }
    }

    private UCrop withCropOptions(UCrop uCrop) {

        UCrop.Options options = new UCrop.Options();

        // Free-style cropping lets the user drag the crop box to any aspect ratio instead of a
        // fixed one.
        options.setFreeStyleCropEnabled(true);

        return uCrop.withOptions(options);
    }

    private void handleCropResult(Intent intent) {

        // The cropped URI is also stored in EraserActivity.imageUri, a static shared with that
        // screen.
        EraserActivity.imageUri = UCrop.getOutput(intent);

        if (EraserActivity.imageUri != null) {

            // Decoded downsampled to keep memory bounded; a null result still reaches
            // updateEditImage, which then fails inside its own try block and leaves the old layout
            // size.
            baseBitmap = decodeSampledBitmap(EraserActivity.imageUri);

            // The photo replaces any chosen background color, so colorLayout is cleared before the
            // new image is shown.
            colorLayout.setBackgroundColor(Color.TRANSPARENT);
            updateEditImage();

        } else {
            Toast.makeText(this, R.string.toast_cannot_retrieve_cropped_image, Toast.LENGTH_SHORT).show();
        }
    }

    private void handleCropError(Intent result) {
        // uCrop puts the failure cause into the result intent; without one only a generic message
        // can be shown.
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            Log.e(logTag, "handleCropError: ", cropError);
            Toast.makeText(this, cropError.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, R.string.toast_unexpected_error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override // UCropFragmentCallback interface
    public void loadingProgress(boolean isLoading) {

        // Called by the crop fragment when its work starts and stops; the flag decides which menu
        // item onPrepareOptionsMenu shows.
        isCropping = isLoading;

        // Invalidating the menu makes the framework call onPrepareOptionsMenu again so the crop
        // and loader items swap visibility.
        supportInvalidateOptionsMenu();
    }



    @Override
    public void onCropFinish(UCropFragment.UCropResult result) {

        // RESULT_OK and RESULT_ERROR reuse the activity-result handlers; any other code, such as a
        // cancel, falls through and only removes the fragment.
        switch (result.mResultCode) {

            case Activity.RESULT_OK:

                handleCropResult(result.mResultData);

                break;

            case UCrop.RESULT_ERROR:
                handleCropError(result.mResultData);
                break;
        }

        // Runs for every outcome, so the fragment and its toolbar never stay on screen after a
        // crop ends.
        removeCropFragment();
    }

    public void removeCropFragment() {

        // Requires addCropFragment to have run first, since it sets cropFragment.
        getSupportFragmentManager().beginTransaction().remove(cropFragment).commit();

        // Hides the toolbar that setupToolbar made visible for the crop session.
        toolbar.setVisibility(View.GONE);
    }

    public void addCropFragment(UCrop uCrop) {

        // The fragment is configured from the same extras uCrop would put into its own activity
        // intent.
        cropFragment = UCropFragment.newInstance(uCrop.getIntent(this).getExtras());

        // commitAllowingStateLoss lets the fragment be added even if the activity state has
        // already been saved, at the cost of the transaction being lost on restore.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment_container, cropFragment, "UCropFragment")
                .commitAllowingStateLoss();

        // Reads the toolbar styling from those extras and shows the toolbar above the fragment.
        applyCropOptions(uCrop.getIntent(this).getExtras());
    }

    public void applyCropOptions(Bundle extras) {

        // Each value falls back to uCrop's own color or drawable resource when the option was not
        // set on the UCrop builder.
        statusBarColor = extras.getInt("com.yalantis.ucrop.StatusBarColor", ContextCompat.getColor(this, R.color.ucrop_color_statusbar));

        toolbarColor = extras.getInt("com.yalantis.ucrop.ToolbarColor", ContextCompat.getColor(this, R.color.ucrop_color_toolbar));

        cancelIconRes = extras.getInt("com.yalantis.ucrop.UcropToolbarCancelDrawable", R.drawable.ucrop_ic_cross);
        cropIconRes = extras.getInt("com.yalantis.ucrop.UcropToolbarCropDrawable", R.drawable.ucrop_ic_done);

        toolbarWidgetColor = extras.getInt("com.yalantis.ucrop.UcropToolbarWidgetColor", ContextCompat.getColor(this, R.color.ucrop_color_toolbar_widget));
        toolbarTitle = extras.getString("com.yalantis.ucrop.UcropToolbarTitleText");
        // withCropOptions sets no title, so the title normally comes from uCrop's edit-photo
        // string.
        toolbarTitle = toolbarTitle != null ? toolbarTitle : getResources().getString(R.string.ucrop_label_edit_photo);

        setupToolbar();
    }

    /**
     * Configures and styles both status bar and toolbar.
     */
    private void setupToolbar() {

        // The status bar takes the crop color first; this only has an effect from Lollipop on, see
        // setStatusBarColor.
        setStatusBarColor(statusBarColor);

        // The toolbar is looked up lazily here rather than in onCreate, so removeCropFragment
        // depends on setupToolbar having run.
        toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(toolbarColor);
        toolbar.setTitleTextColor(toolbarWidgetColor);

        // Shown for the crop session and hidden again by removeCropFragment.
        toolbar.setVisibility(View.VISIBLE);

        final TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(toolbarWidgetColor);
        toolbarTitle.setText(this.toolbarTitle);

        // Color buttons inside the Toolbar
        Drawable stateButtonDrawable = ContextCompat.getDrawable(getBaseContext(), cancelIconRes);

        // The cancel drawable becomes the navigation icon, whose click arrives in
        // onOptionsItemSelected as android.R.id.home and removes the fragment.
        if (stateButtonDrawable != null) {
            // mutate gives this drawable its own state, so the color filter does not tint other
            // users of the same resource.
            stateButtonDrawable.mutate();
            stateButtonDrawable.setColorFilter(toolbarWidgetColor, PorterDuff.Mode.SRC_ATOP);
            toolbar.setNavigationIcon(stateButtonDrawable);
        }

        // Makes the toolbar the action bar so onCreateOptionsMenu and onOptionsItemSelected drive
        // its crop and loader items.
        setSupportActionBar(toolbar);

        final ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            // The title is shown in the toolbar_title TextView instead, so the action bar's own
            // title is turned off to avoid showing it twice.
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    /**
     * Sets status-bar color for L devices.
     *
     * @param color - status-bar color
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setStatusBarColor(int color) {
        // Window.setStatusBarColor exists only from Lollipop on, and it has an effect only when
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, hence the flag first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            if (window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(color);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // The menu holds a crop item and a loader item; onPrepareOptionsMenu keeps exactly one of
        // them visible according to isCropping.
        getMenuInflater().inflate(R.menu.ucrop_menu_activity, menu);

        // Tint the loader menu icon to match the toolbar widget color

        MenuItem menuItemLoader = menu.findItem(R.id.menu_loader);

        // Until applyCropOptions runs, toolbarWidgetColor is still 0, so the tint below uses that
        // value.
        Drawable menuItemLoaderIcon = menuItemLoader.getIcon();

        if (menuItemLoaderIcon != null) {

            try {

                // Some drawables throw IllegalStateException on mutate; that case is logged with
                // uCrop's hint string and the icon is kept untinted.
                menuItemLoaderIcon.mutate();
                menuItemLoaderIcon.setColorFilter(toolbarWidgetColor, PorterDuff.Mode.SRC_ATOP);
                menuItemLoader.setIcon(menuItemLoaderIcon);

            } catch (IllegalStateException e) {

                Log.i(getClass().getName(),
                        String.format("%s - %s", e.getMessage(), getString(R.string.ucrop_mutate_exception_hint)));
            }

            ((Animatable) menuItemLoader.getIcon()).start();
        }

        // Returning true makes the menu visible in the toolbar.
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // Only one item shows at a time: the crop button when idle and the animated loader while
        // isCropping is true.
        menu.findItem(R.id.menu_crop).setVisible(!isCropping);
        menu.findItem(R.id.menu_loader).setVisible(isCropping);

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.menu_crop) {

            // The crop runs only if the fragment is attached; its result comes back through
            // onCropFinish.
            if (cropFragment.isAdded()) {
                cropFragment.cropAndSaveImage();
            }

        } else if (item.getItemId() == android.R.id.home) {

            // The navigation icon cancels the crop by removing the fragment without a result.
            removeCropFragment();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Decodes an image URI at a reduced power-of-two size, returning null when the stream cannot
     * be opened or decoded; any exception or error is printed and ends in that null.
     */
    private Bitmap decodeSampledBitmap(Uri selectedImage) {

        InputStream stream = null;

        try {

            BitmapFactory.Options bmOptions = new BitmapFactory.Options();

            // First pass: with inJustDecodeBounds only outWidth and outHeight are filled and no
            // pixels are allocated.
            bmOptions.inJustDecodeBounds = true;

            // The stream is opened twice because the bounds pass consumes it; the second open
            // starts again from the first byte.
            stream = getContentResolver().openInputStream(selectedImage);
            BitmapFactory.decodeStream(stream, null, bmOptions);
            stream.close();

            // If the bounds pass failed these sizes are -1 or 0, the loop below does not run, and
            // the full decode is attempted with a sample size of 1.
            int width = bmOptions.outWidth;
            int height = bmOptions.outHeight;

            int targetWidth = 400;
            int targetHeight = 400;
            int scaleFactor = 1;

            // Halves while both halves stay at least 400, so each side stays at or above 400 when
            // the source was. Example: 3000x2000 becomes 1500x1000 (factor 2), then 750x500
            // (factor 4); 375 is below 400, so decoding uses inSampleSize 4 for about 750x500.
            while (width / 2 >= targetWidth && height / 2 >= targetHeight) {

                width /= 2;
                height /= 2;
                scaleFactor *= 2;
            }

            BitmapFactory.Options bmOptions2 = new BitmapFactory.Options();
            // The factor is always a power of two, which BitmapFactory applies exactly when
            // subsampling.
            bmOptions2.inSampleSize = scaleFactor;

            stream = getContentResolver().openInputStream(selectedImage);

            Bitmap bitmap = BitmapFactory.decodeStream(stream, null, bmOptions2);
            stream.close();
            return bitmap;

        }catch (NoClassDefFoundError e){
            e.printStackTrace();
        }catch (NullPointerException e){
            e.printStackTrace();
        }catch (OutOfMemoryError e){
            e.printStackTrace();
        }catch (ClassCastException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }catch (NoSuchMethodError e) {
            e.printStackTrace();
        }

        // Reached only after a caught failure; callers receive null in that case.
        return null;
    }

    //Main ImageView Setup
    public void updateEditImage(){

        // Any failure is printed and swallowed, leaving the previous image and saveLayout size in
        // place.
        try{
            DisplayMetrics metrics = new DisplayMetrics();
            this.getWindowManager().getDefaultDisplay().getMetrics(metrics);

            // Available area is the full display minus fixed dp margins: 2 dp across and 107 dp
            // down, both converted to pixels by ImageUtils.dpToPx.
            canvasWidth = metrics.widthPixels - ImageUtils.dpToPx(this, 2);
            canvasHeight = metrics.heightPixels - ImageUtils.dpToPx(this, 107);

            // If baseBitmap is null, scaleBitmap returns null, setImageBitmap clears the view, and
            // the getWidth call below throws into the catch, so saveLayout keeps its old size.
            Bitmap scaledBitmap = scaleBitmap(baseBitmap, canvasWidth, canvasHeight);

            editImage.setImageBitmap(scaledBitmap);
            // saveLayout is sized to the exact scaled image so that SaveImage's drawing-cache
            // capture covers the background and nothing beyond it; new params with only width and
            // height replace the previous ones.
            saveLayout.setLayoutParams(new RelativeLayout.LayoutParams(scaledBitmap.getWidth(), scaledBitmap.getHeight()));

        }catch (Resources.NotFoundException e){
            e.printStackTrace();
        }catch (InflateException e){
            e.printStackTrace();
        }catch (NoClassDefFoundError e){
            e.printStackTrace();
        }catch (NullPointerException e){
            e.printStackTrace();
        }catch (OutOfMemoryError e){
            e.printStackTrace();
        }catch (ClassCastException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }catch (NoSuchMethodError e) {
            e.printStackTrace();
        }
    }

    /**
     * Fits a bitmap into a wantedWidth by wantedHeight box while keeping its aspect ratio,
     * shrinking it when too large and enlarging it when it already fits; returns null for a null
     * bitmap.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int wantedWidth, int wantedHeight) {


        // A null bitmap returns null at once; updateEditImage relies on its own catch to handle
        // that result.
        if (bitmap == null){
            return null;
        }

        float ws = wantedWidth;



        float hs = wantedHeight;

        float wr = bitmap.getWidth();

        float hr = bitmap.getHeight();

        Log.i("testings", ws+"  "+hs+"  and  "+wr+"  "+hr);

        // rat1 is width over height and rat2 its inverse; multiplying a chosen side by one of them
        // gives the other side with the same proportions.
        float rat1 = wr / hr;

        float rat2 = hr / wr;



        // Wider than the box: fit the width first, then clamp the height. Example: 2000x1000 into
        // 1074x1600 gives width 1074 and height 0.5 x 1074 = 537, which fits, so the result is
        // 1074x537.
        if (wr > ws) {

            float wd = ws;

            float he = rat2 * wd;

            Log.i("testings","if (wd > wr) "+wd+"  "+he);

            if (he > hs) {

                he = hs;

                wd = rat1 * he;

                Log.i("testings","  if (he > hr) "+wd+"  "+he);

            } else {

                Log.i("testings"," in else "+wd+"  "+he);

            }

            ws = wd;

            hs = he;

        } else if (hr > hs) {

            // Not too wide but too tall: fit the height first, then clamp the width. Example:
            // 800x2000 into 1074x1600 gives height 1600 and width 0.4 x 1600 = 640, so the result
            // is 640x1600.
            float he = hs;

            float wd = rat1 * he;

            Log.i("testings","  if (he > hr) "+wd+"  "+he);

            if (wd > ws) {

                wd = ws;

                he = rat2 * wd;

            } else {

                Log.i("testings"," in else "+wd+"  "+he);

            }

            ws = wd;

            hs = he;

        } else {

            // The image already fits, so it is enlarged. Above 0.75 width to height it fills the
            // box width: 500x500 into 1074x1600 becomes 1074x1074.
            if (rat1 > .75f) {

                float wd = ws;

                float he = rat2 * wd;

                Log.i("testings"," if (rat1 > .75f) ");

                ws = wd;

                hs = he;

            } else if (rat2 > 1.5f) {

                // Tall images, with height more than 1.5 times the width, fill the box height
                // instead; 300x600 into 1074x1600 becomes 800x1600.
                float he = hs;

                float wd = rat1 * he;

                Log.i("testings"," if (rat2 > 1.5f) ");

                ws = wd;

                hs = he;

            } else {

                // Ratios in between (height from about 1.33 to 1.5 times the width) also fill the
                // width, like the first case above.
                float wd = ws;

                float he = rat2 * wd;

                Log.i("testings"," in else ");

                ws = wd;

                hs = he;

            }

        }


        // The float sizes are truncated by the casts, so 536.9 becomes 536; filter false skips
        // bilinear filtering during the resize.
        bitmap = Bitmap.createScaledBitmap(bitmap, (int)ws, (int)hs, false);
        return bitmap;

    }

    //Sticker Dialog
    private void showStickerDialog() {
        //custom dialog
        final Dialog dialog = new Dialog(EditActivity.this,android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        // Built anew on each call, so tab colors and the grid adapter start fresh every time the
        // dialog opens.
        dialog.setContentView(R.layout.dialog_sticker);

        //Adview
        AdView adView = dialog.findViewById(R.id.edit_symbole_adView4);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        // The banner is loaded only with a network at open time; otherwise it is hidden.
        hasNetwork = isNetworkAvailable();
        if (hasNetwork) {
            adView.setVisibility(View.VISIBLE);
            adView.loadAd(adRequest1);
        } else {
            adView.setVisibility(View.GONE); //hide if no network
        }

        RelativeLayout moreLayout = dialog.findViewById(R.id.edit_symbol_more4);
        RelativeLayout cancelLayout = dialog.findViewById(R.id.edit_symbol_cancel4);
        TextView text = dialog.findViewById(R.id.edit_symbol_text4);
        final GridView symbolGrid = dialog.findViewById(R.id.edit_symbol_gridview4);

        // The static symbolLayout and the tab fields are rebound to this dialog's views on every
        // open.
        symbolLayout = dialog.findViewById(R.id.edit_symbol_layout4);
        symbolTab1 = dialog.findViewById(R.id.edit_s1);
        symbolTab2 = dialog.findViewById(R.id.edit_s2);
        symbolTab3 = dialog.findViewById(R.id.edit_s3);
        symbolTab4 = dialog.findViewById(R.id.edit_s4);
        symbolTab5 = dialog.findViewById(R.id.edit_s5);

        // Each tab starts white; the selected tab is then shown darker, and each tab handler
        // repeats this pattern.
        symbolTab1.setImageResource(R.drawable.st_sticker);
        symbolTab1.setColorFilter(Color.parseColor("#ffffffff"));

        symbolTab2.setImageResource(R.drawable.st_heart);
        symbolTab2.setColorFilter(Color.parseColor("#ffffffff"));

        symbolTab3.setImageResource(R.drawable.st_couple);
        symbolTab3.setColorFilter(Color.parseColor("#ffffffff"));

        symbolTab4.setImageResource(R.drawable.st_feather);
        symbolTab4.setColorFilter(Color.parseColor("#ffffffff"));

        symbolTab5.setImageResource(R.drawable.st_emoji);
        symbolTab5.setColorFilter(Color.parseColor("#ffffffff"));

        text.setTypeface(CreativeStudio.typeface);

        try{

            symbolGrid.setAdapter(new StickerAdapter(EditActivity.this));
            // Marks the first tab as selected, matching the stickerCount of 83 and category 1 that
            // symbolButton set before calling this method.
            symbolTab1.setColorFilter(Color.parseColor("#3D3D3D"));
        }catch (Resources.NotFoundException e){
            e.printStackTrace();
        }catch (InflateException e){
            e.printStackTrace();
        }catch (NoClassDefFoundError e){
            e.printStackTrace();
        }catch (NullPointerException e){
            e.printStackTrace();
        }catch (OutOfMemoryError e){
            e.printStackTrace();
        }catch (ClassCastException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }catch (NoSuchMethodError e) {
            e.printStackTrace();
        }

        // Each tab writes its item count into CreativeStudio.stickerCount, darkens only itself,
        // builds a fresh adapter and records its category for grid taps.
        symbolTab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                CreativeStudio.stickerCount = 83;
                symbolTab1.setColorFilter(Color.parseColor("#3D3D3D"));
                symbolTab2.setColorFilter(Color.parseColor("#ffffffff"));
                symbolTab3.setColorFilter(Color.parseColor("#ffffffff"));
                symbolTab4.setColorFilter(Color.parseColor("#ffffffff"));
                symbolTab5.setColorFilter(Color.parseColor("#ffffffff"));

                // A new adapter is created rather than refreshing the old one, so the grid is
                // rebuilt for the new category.
                symbolGrid.setAdapter(new StickerAdapter(EditActivity.this));
                stickerCategory = 1;
            }
        });

        symbolTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                CreativeStudio.stickerCount = 105;
                symbolTab1.setColorFilter(Color.parseColor("#ffffffff"));
                symbolTab2.setColorFilter(Color.parseColor("#3D3D3D"));
                symbolTab3.setColorFilter(Color.parseColor("#ffffffff"));
                symbolTab4.setColorFilter(Color.parseColor("#ffffffff"));
                symbolTab5.setColorFilter(Color.parseColor("#ffffffff"));

                symbolGrid.setAdapter(new StickerAdapter(EditActivity.this));
                stickerCategory = 2;

            }
        });

        symbolTab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                CreativeStudio.stickerCount = 35;
                symbolTab1.setColorFilter(Color.parseColor("#ffffffff"));
                symbolTab2.setColorFilter(Color.parseColor("#ffffffff"));
                symbolTab3.setColorFilter(Color.parseColor("#3D3D3D"));
                symbolTab4.setColorFilter(Color.parseColor("#ffffffff"));
                symbolTab5.setColorFilter(Color.parseColor("#ffffffff"));

                symbolGrid.setAdapter(new StickerAdapter(EditActivity.this));
                stickerCategory = 3;
            }
        });

        symbolTab4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                CreativeStudio.stickerCount = 74;
                symbolTab1.setColorFilter(Color.parseColor("#ffffffff"));
                symbolTab2.setColorFilter(Color.parseColor("#ffffffff"));
                symbolTab3.setColorFilter(Color.parseColor("#ffffffff"));
                symbolTab4.setColorFilter(Color.parseColor("#3D3D3D"));
                symbolTab5.setColorFilter(Color.parseColor("#ffffffff"));

                symbolGrid.setAdapter(new StickerAdapter(EditActivity.this));
                stickerCategory = 4;
            }
        });

        symbolTab5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                CreativeStudio.stickerCount = 69;
                symbolTab1.setColorFilter(Color.parseColor("#ffffffff"));
                symbolTab2.setColorFilter(Color.parseColor("#ffffffff"));
                symbolTab3.setColorFilter(Color.parseColor("#ffffffff"));
                symbolTab4.setColorFilter(Color.parseColor("#ffffffff"));
                symbolTab5.setColorFilter(Color.parseColor("#3D3D3D"));

                symbolGrid.setAdapter(new StickerAdapter(EditActivity.this));
                stickerCategory = 5;
            }
        });

        symbolGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                try{


                    // The stored category picks the resource array and the tapped position indexes
                    // it; the new sticker is added and the dialog closes. With a category outside
                    // 1 to 5 nothing is added and the dialog stays open.
                    if (stickerCategory == 1){

                        stickerDrawable = ContextCompat.getDrawable(EditActivity.this, CreativeStudio.stickers[position]);
                        stickerView.addSticker(new DrawableSticker(stickerDrawable));
                        dialog.dismiss();
                    }else if (stickerCategory == 2){

                        stickerDrawable = ContextCompat.getDrawable(EditActivity.this, CreativeStudio.heartStickers[position]);
                        stickerView.addSticker(new DrawableSticker(stickerDrawable));
                        dialog.dismiss();
                    }else if (stickerCategory == 3){

                        stickerDrawable = ContextCompat.getDrawable(EditActivity.this, CreativeStudio.coupleStickers[position]);
                        stickerView.addSticker(new DrawableSticker(stickerDrawable));
                        dialog.dismiss();
                    }else if (stickerCategory == 4){

                        stickerDrawable = ContextCompat.getDrawable(EditActivity.this, CreativeStudio.featherStickers[position]);
                        stickerView.addSticker(new DrawableSticker(stickerDrawable));
                        dialog.dismiss();
                    }else if (stickerCategory == 5){

                        stickerDrawable = ContextCompat.getDrawable(EditActivity.this, CreativeStudio.emojiStickers[position]);
                        stickerView.addSticker(new DrawableSticker(stickerDrawable));
                        dialog.dismiss();
                    }

                    // Resets all tab tints after a pick; the next open resets them again anyway.
                    symbolTab1.setColorFilter(Color.parseColor("#ffffffff"));
                    symbolTab2.setColorFilter(Color.parseColor("#ffffffff"));
                    symbolTab3.setColorFilter(Color.parseColor("#ffffffff"));
                    symbolTab4.setColorFilter(Color.parseColor("#ffffffff"));
                    symbolTab5.setColorFilter(Color.parseColor("#ffffffff"));

                }catch (NumberFormatException e){
                    e.printStackTrace();
                }catch (NoSuchMethodError e){
                    e.printStackTrace();
                }catch (IllegalArgumentException e){
                    e.printStackTrace();
                }catch (Resources.NotFoundException e){
                    e.printStackTrace();
                }catch (InflateException e){
                    e.printStackTrace();
                }catch (NoClassDefFoundError e){
                    e.printStackTrace();
                }catch (NullPointerException e){
                    e.printStackTrace();
                }catch (OutOfMemoryError e){
                    e.printStackTrace();
                }catch (ClassCastException e) {
                    e.printStackTrace();
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{

                    // Dismissed before the interstitial is shown, so the ad appears over the
                    // editor rather than over the dialog.
                    dialog.dismiss();

                    //show ad if available
                    if (mainInterstitial.isLoaded()) {
                        mainInterstitial.show();
                    } else {
                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                    }
                }catch (NumberFormatException e){
                    e.printStackTrace();
                }catch (NoSuchMethodError e){
                    e.printStackTrace();
                }catch (IllegalArgumentException e){
                    e.printStackTrace();
                }catch (Resources.NotFoundException e){
                    e.printStackTrace();
                }catch (InflateException e){
                    e.printStackTrace();
                }catch (NoClassDefFoundError e){
                    e.printStackTrace();
                }catch (NullPointerException e){
                    e.printStackTrace();
                }catch (OutOfMemoryError e){
                    e.printStackTrace();
                }catch (ClassCastException e) {
                    e.printStackTrace();
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        moreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{


                    // The link is opened only when a network is connected; offline the dialog
                    // stays open and a toast explains why.
                    hasNetwork = isNetworkAvailable();

                    if (hasNetwork) {

                        // Opened with ACTION_VIEW, so whichever app handles that URL (store or
                        // browser) is started.
                        Uri uri = Uri.parse(CreativeStudio.moreAppsUrl);
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        try {
                            startActivity(goToMarket);
                        } catch (ActivityNotFoundException e) {
                            // When no app can handle the link, a toast is shown and the dialog is
                            // closed.
                            Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
                            dialog.dismiss();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "You don't have Internet connection", Toast.LENGTH_LONG).show();
                    }
                }catch (NumberFormatException e){
                    e.printStackTrace();
                }catch (NoSuchMethodError e){
                    e.printStackTrace();
                }catch (IllegalArgumentException e){
                    e.printStackTrace();
                }catch (Resources.NotFoundException e){
                    e.printStackTrace();
                }catch (InflateException e){
                    e.printStackTrace();
                }catch (NoClassDefFoundError e){
                    e.printStackTrace();
                }catch (NullPointerException e){
                    e.printStackTrace();
                }catch (OutOfMemoryError e){
                    e.printStackTrace();
                }catch (ClassCastException e) {
                    e.printStackTrace();
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        dialog.show();

    }

    //Add Text Dialog
    private void showAddTextDialog() {
        //custom dialog
        final Dialog dialog = new Dialog(EditActivity.this,android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        // Built anew per call; showAddTextDialog is reached only through addTextButton, which
        // first resets the text color to black.
        dialog.setContentView(R.layout.dialog_addtext);

        //Adview
        AdView adView = dialog.findViewById(R.id.edit_addtext_adView4);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        hasNetwork = isNetworkAvailable();
        // Same banner rule as the other dialogs: load when connected, hide otherwise.
        if (hasNetwork) {
            adView.setVisibility(View.VISIBLE);
            adView.loadAd(adRequest1);
        } else {
            adView.setVisibility(View.GONE); //hide if no network
        }

        RelativeLayout doneLayout = dialog.findViewById(R.id.edit_addtext_done4);
        RelativeLayout cancelLayout = dialog.findViewById(R.id.edit_addtext_cancel4);
        ImageView colorButton = dialog.findViewById(R.id.edit_addtext_color4);
        // Kept in a field, not a local, because updateTextShadow and the color picker callbacks
        // need it outside this method.
        textPreview = dialog.findViewById(R.id.edit_addtext_font_text4);
        ImageView shadowColorButton = dialog.findViewById(R.id.edit_addtext_shadow_color4);

        SeekBar shadowSeekbar = dialog.findViewById(R.id.edit_addtext_shadow4);
        SeekBar shadowSeekbarX = dialog.findViewById(R.id.edit_addtext_shadowX4);
        SeekBar shadowSeekbarY = dialog.findViewById(R.id.edit_addtext_shadowY4);
        // Final so the Done handler can read its text when clicked.
        final EditText editText = dialog.findViewById(R.id.edit_addtext_edit4);
        GridView fontGrid = dialog.findViewById(R.id.edit_addtext_gridview4);

        // Only onTextChanged is used: the preview mirrors every edit of the field as it happens.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                try{

                    textPreview.setText(s);
                }catch (NoClassDefFoundError e){
                    e.printStackTrace();
                }catch (NullPointerException e){
                    e.printStackTrace();
                }catch (OutOfMemoryError e){
                    e.printStackTrace();
                }catch (ClassCastException e) {
                    e.printStackTrace();
                }catch (Exception e) {
                    e.printStackTrace();
                }catch (NoSuchMethodError e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The grid shows the asset font paths in CreativeStudio.fonts; a tap loads that asset as a
        // Typeface.
        fontGrid.setAdapter(new CardFontStyleAdapter(EditActivity.this, CreativeStudio.fonts));
        fontGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The choice is stored in the shared typeface, so it is used for the text sticker
                // and stays in effect for later screens and dialogs that read it.
                CreativeStudio.typeface = Typeface.createFromAsset(getAssets(), CreativeStudio.fonts[position]);
                textPreview.setTypeface(CreativeStudio.typeface);
            }

        });

        shadowSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Each shadow bar writes one of the shared shadow values and redraws the preview
                // with all four values together.
                CreativeStudio.shadowRadius = progress;
                updateTextShadow();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        shadowSeekbarX.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Horizontal offset of the shadow, taken directly from the bar's integer progress.
                CreativeStudio.shadowDx = progress;
                updateTextShadow();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        shadowSeekbarY.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Vertical offset of the shadow, taken directly from the bar's integer progress.
                CreativeStudio.shadowDy = progress;
                updateTextShadow();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        colorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The text color picker starts from the shared selectedColor and uses a lighter
                // wheel density (12) than the other two pickers.
                ColorPickerDialogBuilder.with(EditActivity.this)
                        .initialColor(selectedColor)
                        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                        .density(12)
                        .setOnColorChangedListener(new OnColorChangedListener() {
                            @Override
                            public void onColorChanged(int color) {
                                Log.d("ColorPicker", "onColorChanged: 0x" + Integer.toHexString(color));
                            }
                        })
                        .setOnColorSelectedListener(new OnColorSelectedListener() {
                            @Override
                            public void onColorSelected(int color) {
                            }
                        })
                        .setPositiveButton("ok", new ColorPickerClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                                setSelectedColor(selectedColor);
                                if (allColors != null) {
                                    StringBuilder sb = null;
                                    for (Integer color : allColors) {
                                        if (color == null) continue;
                                        if (sb == null) sb = new StringBuilder("Color List:");
                                        sb.append("\r\n#" + Integer.toHexString(color).toUpperCase());
                                    }
                                }
                            }

                            private void setSelectedColor(int selectedColor) {
                                EditActivity.selectedColor = selectedColor;
                                // Stored for the Done handler, which reads
                                // CreativeStudio.textColor when it builds the sticker.
                                CreativeStudio.textColor = selectedColor;
                                // The preview shows the color at once; the sticker itself is only
                                // built when Done is pressed.
                                textPreview.setTextColor(selectedColor);
                            }
                        })
                        .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .showColorEdit(true)
                        .setColorEditTextColor(ContextCompat.getColor(EditActivity.this, android.R.color.holo_blue_bright))
                        .build()
                        .show();

            }
        });

        shadowColorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shadow color picker; like the others it updates the shared selectedColor on
                // confirm.
                ColorPickerDialogBuilder.with(EditActivity.this)
                        .initialColor(selectedColor)
                        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                        .density(14)
                        .setOnColorChangedListener(new OnColorChangedListener() {
                            @Override
                            public void onColorChanged(int color) {
                                Log.d("ColorPicker", "onColorChanged: 0x" + Integer.toHexString(color));
                            }
                        })
                        .setOnColorSelectedListener(new OnColorSelectedListener() {
                            @Override
                            public void onColorSelected(int color) {
                            }
                        })
                        .setPositiveButton("ok", new ColorPickerClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                                setSelectedColor(selectedColor);
                                if (allColors != null) {
                                    StringBuilder sb = null;
                                    for (Integer color : allColors) {
                                        if (color == null) continue;
                                        if (sb == null) sb = new StringBuilder("Color List:");
                                        sb.append("\r\n#" + Integer.toHexString(color).toUpperCase());
                                    }
                                }
                            }

                            private void setSelectedColor(int selectedColor) {
                                EditActivity.selectedColor = selectedColor;
                                // Only the shadow color is stored; radius and offsets keep the
                                // values from the bars.
                                CreativeStudio.shadowColor = selectedColor;
                                // Re-applies all four shadow values so the new color appears in
                                // the preview at once.
                                updateTextShadow();
                            }
                        })
                        .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .showColorEdit(true)
                        .setColorEditTextColor(ContextCompat.getColor(EditActivity.this, android.R.color.holo_blue_bright))
                        .build()
                        .show();

            }
        });

        doneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{

                    // The text is read only on Done; the live preview is fed separately by the
                    // TextWatcher.
                    String text = editText.getText().toString();

                    // Empty text adds no sticker and shows no ad, but the dialog still closes
                    // below.
                    if (text.length() != 0) {

                        // The sticker takes every style from the shared statics set through the
                        // dialog: color, typeface and the full shadow layer.
                        TextSticker sticker = new TextSticker(EditActivity.this);
                        sticker.setText(text);
                        sticker.setTextColor(CreativeStudio.textColor);
                        sticker.setTypeface(CreativeStudio.typeface);
                        sticker.setShadowLayer(CreativeStudio.shadowRadius, CreativeStudio.shadowDx, CreativeStudio.shadowDy, CreativeStudio.shadowColor);
                        // Alignment is set before resizeText so that the text is measured with the
                        // final layout settings.
                        sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
                        // Resizing happens before addSticker so the sticker view receives it at
                        // its final size.
                        sticker.resizeText();
                        stickerView.addSticker(sticker);

                        // Radius and offsets go back to 0 so the next text starts without a
                        // shadow; the shadow color and the chosen typeface are kept.
                        CreativeStudio.shadowRadius = 0;
                        CreativeStudio.shadowDx = 0;
                        CreativeStudio.shadowDy = 0;

                        //show ad if available
                        if (textInterstitial.isLoaded()) {
                            // The text interstitial is shown only after a sticker was actually
                            // added.
                            textInterstitial.show();
                        } else {
                            Log.d("TAG", "The interstitial wasn't loaded yet.");
                        }
                    }
                }catch (NumberFormatException e){
                    e.printStackTrace();
                }catch (NoSuchMethodError e){
                    e.printStackTrace();
                }catch (IllegalArgumentException e){
                    e.printStackTrace();
                }catch (Resources.NotFoundException e){
                    e.printStackTrace();
                }catch (InflateException e){
                    e.printStackTrace();
                }catch (NoClassDefFoundError e){
                    e.printStackTrace();
                }catch (NullPointerException e){
                    e.printStackTrace();
                }catch (OutOfMemoryError e){
                    e.printStackTrace();
                }catch (ClassCastException e) {
                    e.printStackTrace();
                }catch (Exception e) {
                    e.printStackTrace();
                }
                // Outside the try block so the dialog closes even when building the sticker fails.
                dialog.dismiss();

            }
        });

        cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Discards the typed text; any font and color chosen in the dialog remain in the
                // shared statics.
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    @Override
    protected void onDestroy() {
        // Pairs with registerReceiver in onCreate, so broadcasts stop reaching this activity once
        // it is destroyed.
        unregisterReceiver(networkReceiver);
        super.onDestroy();
    }

    private void updateTextShadow() {

        // Needs textPreview to be set, which happens only once the add-text dialog has been
        // opened.
        textPreview.setShadowLayer(CreativeStudio.shadowRadius, CreativeStudio.shadowDx, CreativeStudio.shadowDy, CreativeStudio.shadowColor);
    }

    @Override
    public void onBackPressed() {

        try{

            // super finishes this activity first; the MainActivity start below then runs as this
            // screen closes.
            super.onBackPressed();

            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            // CLEAR_TOP brings an existing MainActivity in the task to the front and clears the
            // activities above it, instead of stacking a new copy on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

            //show ad if available
            if (textInterstitial.isLoaded()) {
                textInterstitial.show();
            } else {
                Log.d("TAG", "The interstitial wasn't loaded yet.");
            }
        }catch (NumberFormatException e){
            e.printStackTrace();
        }catch (NoSuchMethodError e){
            e.printStackTrace();
        }catch (IllegalArgumentException e){
            e.printStackTrace();
        }catch (Resources.NotFoundException e){
            e.printStackTrace();
        }catch (InflateException e){
            e.printStackTrace();
        }catch (NoClassDefFoundError e){
            e.printStackTrace();
        }catch (NullPointerException e){
            e.printStackTrace();
        }catch (OutOfMemoryError e){
            e.printStackTrace();
        }catch (ClassCastException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Captures the composite from saveLayout on a background thread, writes it as a PNG to
     * external storage and then opens the final screen; the bitmap is also kept in
     * CreativeStudio.savedBitmap.
     */
    @SuppressLint("StaticFieldLeak")
    private class SaveImage extends AsyncTask<Integer, String, Bitmap> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Bitmap doInBackground(Integer... params) {

            // The work is delegated so onPostExecute receives the captured bitmap, or null if
            // capture failed before it was made.
            return saveImageToDisk(params);
        }

        protected Bitmap saveImageToDisk(Integer... params) {

            try{

                stickerView.setLocked(!stickerView.isLocked());

                // saveLayout holds the background and stickers and was sized to the image by
                // updateEditImage, so its cache is exactly the composite to save.
                saveLayout.setDrawingCacheEnabled(true);
                // A copy of the cache is kept so the saved bitmap survives the view's cache being
                // rebuilt or released.
                CreativeStudio.savedBitmap = Bitmap.createBitmap(saveLayout.getDrawingCache());

                // Files go into a folder named CreativeStudio.appFolderName at the root of
                // external storage; mkdirs is a no-op when the folder already exists.
                String storageRoot = Environment.getExternalStorageDirectory().toString();
                File folder = new File(storageRoot + "/"+CreativeStudio.appFolderName);
                folder.mkdirs();

                // The name is Bgs_ followed by the time in yyyyMMdd_HHmmss form and .png, so two
                // saves within the same second get the same name.
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                String fileName = "Bgs_" + timeStamp + ".png";
                File file = new File(folder, fileName);
                // A file with that name is deleted first, so a save in the same second replaces
                // the earlier one.
                if (file.exists()) {

                    file.delete();
                }

                // try-with-resources closes the stream on every path, including the failure path
                // below; PNG is lossless, so the quality argument of 100 does not change the
                // output.
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // compress reports a failed write by returning false
                    if (!CreativeStudio.savedBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                        // compress returns false rather than throwing on a failed write, so the
                        // false result is turned into an exception to reach the failure toast.
                        throw new IOException("PNG not written");
                    }
                    // Flushing before close makes sure the data is pushed to the file before the
                    // success toast is shown.
                    out.flush();

                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(), "Save Image Failed", Toast.LENGTH_SHORT).show();
                        }
                    });
                    // On a failed write the captured bitmap is still returned, so onPostExecute
                    // opens the final screen anyway.
                    return CreativeStudio.savedBitmap;
                }

                // a toast must be shown from the UI thread
                runOnUiThread(new Runnable() {
                    // Reached only when the PNG was written without an exception.
                    @Override
                    public void run() {
                        Toast.makeText(getApplicationContext(), "Save Image Successfully", Toast.LENGTH_SHORT).show();
                    }
                });

            }catch (NoClassDefFoundError e){
                e.printStackTrace();
            }catch (NullPointerException e){
                e.printStackTrace();
            }catch (OutOfMemoryError e){
                e.printStackTrace();
            }catch (ClassCastException e) {
                e.printStackTrace();
            }catch (Exception e) {
                e.printStackTrace();
                Log.e("saveBitmap", e.getMessage());
            }catch (NoSuchMethodError e) {
                e.printStackTrace();
            }

            // Also reached after the outer catches; then savedBitmap holds whatever it had before,
            // possibly from an earlier save.
            return CreativeStudio.savedBitmap;
        }

        @Override
        protected void onProgressUpdate(String... values) {
        }

        // -- called as soon as doInBackground method completes
        // -- this method runs on UI thread.
        @Override
        protected void onPostExecute(Bitmap result) {

            // Runs on the UI thread, which is required for starting an activity and dismissing the
            // progress dialog.
            onImageSaved(result);
        }

        protected void onImageSaved(Bitmap bitmap) {

            try{

                // FinalActivity is started before the progress dialog is dismissed, so the spinner
                // stays up until the next screen is requested.
                Intent intent = new Intent(getApplicationContext(), FinalActivity.class);
                startActivity(intent);
                // The dialog was created by the save button handler and kept in
                // CreativeStudio.progressDialog for this call.
                CreativeStudio.progressDialog.dismiss();
            }catch (NoClassDefFoundError e){
                e.printStackTrace();
            }catch (NullPointerException e){
                e.printStackTrace();
            }catch (OutOfMemoryError e){
                e.printStackTrace();
            }catch (ClassCastException e) {
                e.printStackTrace();
            }catch (Exception e) {
                e.printStackTrace();
            }catch (NoSuchMethodError e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Applies the effect chosen in the effect dialog to effectBitmap in the background, shows the
     * result in effectImage through the UI thread and closes the spinner when done.
     */
    @SuppressLint("StaticFieldLeak")
    private class AsyncTaskRunner extends AsyncTask<Integer, String, Bitmap> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Bitmap doInBackground(Integer... integers) {

            try{

                // Positions 0 to 24 each map to one ImageFilters call with fixed arguments; the
                // position is the tapped index in the effect list, so reordering that list needs
                // these branches reordered too. Any other position leaves the preview unchanged.
                if (CreativeStudio.effectPosition == 0){

                    // Positions 0 to 2 use the same boost filter with different first and second
                    // arguments.
                    Bitmap sketch = imageFilters.boost(effectBitmap, 1, 40.0f);
                    showEffectPreview(sketch, "effect_boost_1");

                }else if (CreativeStudio.effectPosition == 1){

                    Bitmap sketch = imageFilters.boost(effectBitmap, 2, 30.0f);
                    showEffectPreview(sketch, "effect_boost_2");
                }else if (CreativeStudio.effectPosition == 2){

                    Bitmap sketch = imageFilters.boost(effectBitmap, 3, 67.0f);
                    showEffectPreview(sketch, "effect_boost_3");

                }  else if (CreativeStudio.effectPosition == 3){

                    // Positions 3 to 6: one brightness change, then three single-channel color
                    // filters, each with only one channel argument set to 255.
                    Bitmap sketch = imageFilters.brightness(effectBitmap, 80);
                    showEffectPreview(sketch, "effect_brightness");

                } else if (CreativeStudio.effectPosition == 4){

                    Bitmap sketch = imageFilters.colorFilter(effectBitmap, 255.0, 0.0, 0.0);
                    showEffectPreview(sketch, "effect_color_red");

                }else if (CreativeStudio.effectPosition == 5){

                    Bitmap sketch = imageFilters.colorFilter(effectBitmap, 0.0, 255.0, 0.0);
                    showEffectPreview(sketch, "effect_color_green");

                }else if (CreativeStudio.effectPosition == 6){

                    Bitmap sketch = imageFilters.colorFilter(effectBitmap, 0.0, 0.0, 255.0);
                    showEffectPreview(sketch, "effect_color_blue");

                }else if (CreativeStudio.effectPosition == 7){

                    // Positions 7 and 8 differ only in the color depth value passed to the filter.
                    Bitmap sketch = imageFilters.decreaseColorDepth(effectBitmap, 64);
                    showEffectPreview(sketch, "effect_color_depth_64");

                }else if (CreativeStudio.effectPosition == 8){

                    Bitmap sketch = imageFilters.decreaseColorDepth(effectBitmap, 32);
                    showEffectPreview(sketch, "effect_color_depth_32");

                }else if (CreativeStudio.effectPosition == 9){

                    Bitmap sketch = imageFilters.contrast(effectBitmap, 70.0);
                    showEffectPreview(sketch, "effect_contrast");

                }else if (CreativeStudio.effectPosition == 10){

                    Bitmap sketch = imageFilters.emboss(effectBitmap);
                    showEffectPreview(sketch, "effect_emboss");

                }else if (CreativeStudio.effectPosition == 11){

                    Bitmap sketch = imageFilters.engrave(effectBitmap);
                    showEffectPreview(sketch, "effect_engrave");

                }else if (CreativeStudio.effectPosition == 12){

                    // Kernel-style filters (emboss, engrave, blur, gamma, grayscale, invert, mean
                    // removal) take only the bitmap or fixed factors.
                    Bitmap sketch = imageFilters.gaussianBlur(effectBitmap);
                    showEffectPreview(sketch, "effect_gaussian_blue");

                }else if (CreativeStudio.effectPosition == 13){

                    Bitmap sketch = imageFilters.gamma(effectBitmap, 1.8, 1.8, 1.8);
                    showEffectPreview(sketch, "effect_gamma");

                }else if (CreativeStudio.effectPosition == 14){

                    Bitmap sketch = imageFilters.grayscale(effectBitmap);
                    showEffectPreview(sketch, "effect_grayscale");

                }else if (CreativeStudio.effectPosition == 15){

                    Bitmap sketch = imageFilters.invert(effectBitmap);
                    showEffectPreview(sketch, "effect_invert");

                }else if (CreativeStudio.effectPosition == 16){

                    Bitmap sketch = imageFilters.meanRemoval(effectBitmap);
                    showEffectPreview(sketch, "effect_mean_remove");

                }else if (CreativeStudio.effectPosition == 17){

                    // Round corner uses a fixed radius argument of 45 as passed to ImageFilters.
                    Bitmap sketch = imageFilters.roundCorner(effectBitmap, 45.0f);
                    showEffectPreview(sketch, "effect_round_corner");

                }else if (CreativeStudio.effectPosition == 18){

                    // Positions 18 to 20 are the same sepia filter with three different sets of
                    // channel factors.
                    Bitmap sketch = imageFilters.sepiaToning(effectBitmap, 10, 1.5, .6, .12);
                    showEffectPreview(sketch, "effect_sepia");

                }else if (CreativeStudio.effectPosition == 19){

                    Bitmap sketch = imageFilters.sepiaToning(effectBitmap, 10, .88, 2.45, 1.43);
                    showEffectPreview(sketch, "effect_sepia_green");

                }else if (CreativeStudio.effectPosition == 20){

                    Bitmap sketch = imageFilters.sepiaToning(effectBitmap, 10, 1.2, .87, 2.1);
                    showEffectPreview(sketch, "effect_sepia_blue");

                }else if (CreativeStudio.effectPosition == 21){

                    Bitmap sketch = imageFilters.smooth(effectBitmap, 100.0);
                    showEffectPreview(sketch, "effect_smooth");

                }else if (CreativeStudio.effectPosition == 22){

                    // Positions 22 to 24 pass a platform Color constant as the shading color.
                    Bitmap sketch = imageFilters.shading(effectBitmap, Color.CYAN);
                    showEffectPreview(sketch, "effect_sheding_cyan");

                }else if (CreativeStudio.effectPosition == 23){

                    Bitmap sketch = imageFilters.shading(effectBitmap, Color.YELLOW);
                    showEffectPreview(sketch, "effect_sheding_yellow");

                }else if (CreativeStudio.effectPosition == 24){

                    Bitmap sketch = imageFilters.shading(effectBitmap, Color.GREEN);
                    showEffectPreview(sketch, "effect_sheding_green");

                }

            }catch (NoClassDefFoundError e){
                e.printStackTrace();
            }catch (NullPointerException e){
                e.printStackTrace();
            }catch (OutOfMemoryError e){
                e.printStackTrace();
            }catch (ClassCastException e) {
                e.printStackTrace();
            }catch (Exception e) {
                e.printStackTrace();
            }catch (NoSuchMethodError e) {
                e.printStackTrace();
            }

            // The unfiltered source is returned; the filtered image reaches the screen only
            // through showEffectPreview, and onPostExecute merely closes the spinner.
            return effectBitmap;
        }

        /**
         * doInBackground runs off the main thread, and views may only be changed on the UI thread,
         * so the new bitmap is posted with runOnUiThread.
         */
        private void showEffectPreview(final Bitmap sketch, String text) {

            try{

                // views may only be touched from the UI thread
                runOnUiThread(new Runnable() {
                    // The posted runnable runs later on the UI thread; because posting and the
                    // spinner's dismissal both go to the main thread, the preview is set no later
                    // than the spinner closes.
                    @Override
                    public void run() {
                        effectImage.setImageBitmap(sketch);
                    }
                });
            }catch (NumberFormatException e){
                e.printStackTrace();
            }catch (NoSuchMethodError e){
                e.printStackTrace();
            }catch (IllegalArgumentException e){
                e.printStackTrace();
            }catch (Resources.NotFoundException e){
                e.printStackTrace();
            }catch (InflateException e){
                e.printStackTrace();
            }catch (NoClassDefFoundError e){
                e.printStackTrace();
            }catch (NullPointerException e){
                e.printStackTrace();
            }catch (OutOfMemoryError e){
                e.printStackTrace();
            }catch (ClassCastException e) {
                e.printStackTrace();
            }catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onProgressUpdate(String... text) {

        }

        /**
         * Closes the spinner opened in the effect list's item-click handler; the bitmap argument
         * is not needed for that.
         */
        protected void dismissProgress(Bitmap bitmap) {

            try{

                // The dialog comes from the shared CreativeStudio field, so it must still be the
                // one this task's click handler created.
                CreativeStudio.progressDialog.dismiss();
            }catch (NoClassDefFoundError e){
                e.printStackTrace();
            }catch (NullPointerException e){
                e.printStackTrace();
            }catch (OutOfMemoryError e){
                e.printStackTrace();
            }catch (ClassCastException e) {
                e.printStackTrace();
            }catch (Exception e) {
                e.printStackTrace();
            }catch (NoSuchMethodError e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onPostExecute(Bitmap result) {

            // Runs on the UI thread after doInBackground, which Android requires before a dialog
            // can be dismissed.
            dismissProgress(result);
        }
    }

    /**
     * Downloads a frame image off the UI thread and, when one arrives, makes it the new
     * background.
     */
    @SuppressLint("StaticFieldLeak")
    private class GetXMLTask extends AsyncTask<String, Integer, Bitmap> {

        @Override
        protected Bitmap doInBackground(String... urls) {
            // Network access must stay off the main thread; the download happens here and the
            // result goes to onPostExecute.
            return downloadFirstBitmap(urls);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {

            // Runs on the UI thread so onBitmapLoaded may touch views.
            onBitmapLoaded(bitmap);
        }

        protected Bitmap downloadFirstBitmap(String... urls) {

            Bitmap bitmap = null;
            for (String url : urls) {
                bitmap = downloadBitmap(url);
            }

            return bitmap;
        }

        protected void onBitmapLoaded(Bitmap bitmap) {

            // A failed download returns null, and the current background is kept unchanged.
            if (bitmap == null) {
                return;
            }
            // The downloaded image replaces the background and is fitted to the screen like any
            // other background source.
            baseBitmap = bitmap;
            updateEditImage();
        }

        /**
         * Returns the decoded image or null; an IOException from opening or reading the stream is
         * printed and leaves the result null.
         */
        private Bitmap downloadBitmap(String url) {

            BitmapFactory.Options bmOptions = new BitmapFactory.Options();
            // A sample size of 1 decodes at full resolution, unlike decodeSampledBitmap, which
            // shrinks gallery images.
            bmOptions.inSampleSize = 1;
            InputStream inputStream = null;
            Bitmap bitmap = null;
            try {
                // May return null when the server does not answer with HTTP 200 or the connection
                // fails.
                inputStream = openUrlStream(url);
                bitmap = BitmapFactory.decodeStream(inputStream, null, bmOptions);
                // The stream is closed after a successful decode; it is null when opening failed.
                if (inputStream != null) {
                    inputStream.close();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }

            return bitmap;
        }

        /**
         * Opens a GET request and returns its body stream only for HTTP 200; other status codes
         * disconnect and return null.
         */
        private InputStream openUrlStream(String url) throws IOException {

            // A malformed address throws MalformedURLException here, outside the try below, so it
            // propagates as an IOException to downloadBitmap's catch.
            URL realUrl = new URL(url);

            // Like the URL parse, an IOException from openConnection propagates to the caller
            // instead of being caught here.
            URLConnection urlConnection = realUrl.openConnection();

            HttpURLConnection httpConnection = null;
            InputStream in = null;

            try {

                // The cast assumes an http or https address; for other schemes the
                // ClassCastException is caught below and null is returned.
                httpConnection = (HttpURLConnection) urlConnection;
                httpConnection.setRequestMethod("GET");
                httpConnection.connect();

                // Only HTTP 200 yields a stream; redirects and errors return null to the caller.
                if (httpConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    in = httpConnection.getInputStream();
                } else {
                    // Non-200 responses release the connection right away since no body will be
                    // read.
                    httpConnection.disconnect();
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // The caller must close the returned stream, which also releases the connection.
            return in;
        }
    }

    /**
     * Inner, non-static class so a frame tap can set baseBitmap, clear colorLayout and call
     * updateEditImage on this activity; CreativeStudio.frameCount is both its item count and its
     * mode flag.
     */
    public class FrameHorizontalAdapter extends RecyclerView.Adapter<PlaceViewHolder> {

        /**
         * Used by Glide and for toasts; it is the activity passed in by the frame button and the
         * network receiver.
         */
        private Context context;


        public FrameHorizontalAdapter(Context context) {

            this.context = context;
        }

        /**
         * Each row inflates frame_item; holder fields are looked up once in PlaceViewHolder.
         */
        @Override
        public PlaceViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Passing the parent with false uses its layout params without attaching, as the
            // RecyclerView does the attaching.
            View itemView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.frame_item, viewGroup, false);

            return new PlaceViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final PlaceViewHolder holder, int position) {

            // frameCount 69 is the online mode: thumbnails come from frameThumbUrls through Glide
            // with a placeholder until they load. Any count other than 69 or 10 binds no image.
            if (CreativeStudio.frameCount == 69) {  //Download Frame
                Glide
                        .with(context)
                        .load(CreativeStudio.frameThumbUrls[position])
                        .placeholder(R.drawable.ic_launcher_background)
                        .into(holder.image);

            } else if (CreativeStudio.frameCount == 10) {  // Check Frame

                // frameCount 10 is the offline mode: thumbnails are bundled resources, indexed by
                // position from frameResources.
                holder.image.setImageResource(CreativeStudio.frameResources[position]);
            }

            // The listener is replaced on every bind and reads getAdapterPosition at click time,
            // so it uses the row's current position rather than the one it was bound with.
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The mode is read again at click time, so a connectivity change after binding
                    // decides which branch runs.
                    if (CreativeStudio.frameCount == 69) { //Click on Download Frame

                        try{

                            // The frame replaces any background color, so colorLayout is cleared
                            // before the download starts.
                            colorLayout.setBackgroundColor(Color.TRANSPARENT);
                            // A new task per tap, since an AsyncTask can run only once; the frame
                            // URL is picked by row position.
                            new GetXMLTask().execute(CreativeStudio.frameUrls[holder.getAdapterPosition()]);
                        }catch (Resources.NotFoundException e){
                            e.printStackTrace();
                        }catch (InflateException e){
                            e.printStackTrace();
                        }catch (NoClassDefFoundError e){
                            e.printStackTrace();
                        }catch (NullPointerException e){
                            e.printStackTrace();
                        }catch (OutOfMemoryError e){
                            e.printStackTrace();
                        }catch (ClassCastException e) {
                            e.printStackTrace();
                        }catch (Exception e) {
                            e.printStackTrace();
                        }catch (NoSuchMethodError e) {
                            e.printStackTrace();
                        }

                    } else if (CreativeStudio.frameCount == 10) { //click on Check Frame

                        // In offline mode position 9, the last of the ten bundled entries, only
                        // shows a toast; the other nine decode a frame from frameResources.
                        if (holder.getAdapterPosition() == 9){

                            Toast.makeText(context, "Plase Net Connection", Toast.LENGTH_SHORT).show();
                        }else {

                            try{

                                // The resource is decoded at full size and then fitted by
                                // updateEditImage.
                                baseBitmap = BitmapFactory.decodeResource(getResources(), CreativeStudio.frameResources[holder.getAdapterPosition()]);
                                colorLayout.setBackgroundColor(Color.TRANSPARENT);
                                updateEditImage();

                            }catch (Resources.NotFoundException e){
                                e.printStackTrace();
                            }catch (InflateException e){
                                e.printStackTrace();
                            }catch (NoClassDefFoundError e){
                                e.printStackTrace();
                            }catch (NullPointerException e){
                                e.printStackTrace();
                            }catch (OutOfMemoryError e){
                                e.printStackTrace();
                            }catch (ClassCastException e) {
                                e.printStackTrace();
                            }catch (Exception e) {
                                e.printStackTrace();
                            }catch (NoSuchMethodError e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count doubles as the mode flag: 69 rows with remote thumbnails online, 10
            // bundled rows offline.
            return CreativeStudio.frameCount;
        }
    }

    /**
     * Holds the image views of one frame_item row; image receives the thumbnail and the click
     * listener.
     */
    class PlaceViewHolder extends RecyclerView.ViewHolder {

        ImageView image, errorImage;

        public PlaceViewHolder(View itemView) {
            super(itemView);
            // The ids come from frame_item, the layout inflated in onCreateViewHolder.
            image = itemView.findViewById(R.id.frame_image_item21_my_album_Image_item51);
            errorImage = itemView.findViewById(R.id.frame_image_item_error21);
        }
    }

    //Network Broadcast Receiver
    public class NetworkChangeReceiver extends BroadcastReceiver {
        /**
         * Runs on the main thread for each connectivity broadcast, so it may rebuild the frame
         * list directly.
         */
        @Override
        public void onReceive(final Context context, final Intent intent) {
            Log.v("CheckNetworkStatus", "Receieved notification about network status");
            // The returned connected flag is not needed here; only the side effects on frameCount
            // and the adapter matter.
            updateConnectionState(context);
        }

        /**
         * Scans all networks for one in CONNECTED state; online it switches to 69 frames once per
         * offline-to-online change, offline it switches to 10 and rebuilds the adapter on every
         * broadcast.
         */
        private boolean updateConnectionState(Context context) {

            // With no connectivity service the method falls through to the offline branch.
            ConnectivityManager connect = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            if (connect != null) {

                // Each entry is one network; any single connected entry counts as online.
                NetworkInfo[] info = connect.getAllNetworkInfo();

                if (info != null) {

                    // The first connected entry ends the scan; the rest are not checked.
                    for (int i = 0; i < info.length; i++) {

                        if (info[i].getState() == NetworkInfo.State.CONNECTED) {

                            // isConnected makes the switch to online happen once per transition,
                            // so repeated broadcasts while connected do not rebuild the list.
                            if (!isConnected) {
                                Log.v("CheckNetworkStatus", "Now you are connected to Internet!");

                                // Switching the count before building the adapter is what makes
                                // the new adapter bind remote thumbnails.
                                CreativeStudio.frameCount = 69;
                                // frameRecyclerView is the static set in onCreate, which runs
                                // before the receiver is registered.
                                frameRecyclerView.setAdapter(new FrameHorizontalAdapter(EditActivity.this));

                                isConnected = true;


                            }
                            // Returns true whether or not the online switch happened this time.
                            return true;
                        }
                    }
                }
            }


            Log.v("CheckNetworkStatus", "You are not connected to Internet!");


            // The offline switch has no transition guard and runs on every broadcast without a
            // connected network.
            CreativeStudio.frameCount = 10;
            isConnected = false;

            // Rebuilding the adapter makes the list show the ten bundled frames, even if it is
            // hidden.
            frameRecyclerView.setAdapter(new FrameHorizontalAdapter(EditActivity.this));

            // Reached when no network is connected or no connectivity information is available.
            return false;
        }
    }

    /**
     * Same connected-network scan as the receiver but with no side effects; it only answers
     * whether any network is connected right now.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connect = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connect != null) {
            NetworkInfo[] info = connect.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    // The first connected network returns true at once.
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        // False when no service or network info is available or no network is connected.
        return false;
    }
}
