/*
 * Runs the background-erasing screen. After a one-second delay, a worker thread decodes the image
 * from the launching intent's data Uri, or a bundled demo image on the tutorial run, and fits it
 * to the screen. A DrawingView is then installed together with a green-tinted preview and a
 * ShaderView. Tool clicks go through onClick, which sets the DrawingView mode, touch handling and
 * visible seek bars via selectMode; the seek bar listeners pass offset, radius and threshold
 * values into the DrawingView. Its undo/redo and action callbacks update the counters and, during
 * the tutorial, unlock one tool at a time. Saving runs getFinalBitmap in an AsyncTask and stores
 * the result in the static finalBitmap before SmoothActivity opens.
 */
package com.fennolor.studio.backgrounderaser.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.InflateException;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.fennolor.studio.backgrounderaser.R;
import com.fennolor.studio.backgrounderaser.drawingview.DrawingView;
import com.fennolor.studio.backgrounderaser.drawingview.ImageUtils;
import com.fennolor.studio.backgrounderaser.drawingview.MultiTouchListener;
import com.fennolor.studio.backgrounderaser.drawingview.ShaderView;
import com.fennolor.studio.backgrounderaser.helper.CreativeStudio;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * One listener serves every tool button, tool layout, undo, redo, panel and background control, so
 * onClick tells them apart only by view id. Several ids (the button, its outer "_rel" layout and
 * its "_lay1" highlight) lead to the same tool.
 */
@SuppressLint("WrongConstant")
public class EraserActivity extends Activity implements View.OnClickListener {
    private RelativeLayout seekContainerLayout;
    private RelativeLayout mainLayout;
    private DrawingView drawingView;
    private ImageView previewImage;
    private ImageView tbgImage;
    /**
     * Static so the saved cut-out outlives this instance and can be read once SmoothActivity
     * starts. fetchFinalBitmap sets it, and onDestroy recycles it and sets it back to null.
     */
    public static Bitmap finalBitmap;
    private ShaderView shaderView;
    private SeekBar offsetSeekBar;
    private SeekBar autoOffsetSeekBar;
    private SeekBar lassoOffsetSeekBar;
    private RelativeLayout offsetSeekbarLayout;
    private SeekBar radiusSeekBar;
    private SeekBar thresholdSeekBar;
    private ImageButton undoButton;
    private ImageButton redoButton;
    private ImageButton eraseButton;
    private ImageButton restoreButton;
    private ImageButton lassoButton;
    private ImageButton zoomButton;
    private ImageButton backButton;
    private ImageButton bgButton;
    private ImageButton upButton;
    private RelativeLayout saveImageLayout;
    private RelativeLayout insideCutLayout;
    private RelativeLayout outsideCutLayout;
    private ImageButton autoButton;

    private TextView undoText;
    private TextView redoText;

    private TextView headerText;
    private TextView descText;
    private RelativeLayout instr1Layout;
    private RelativeLayout instr2Layout;
    private RelativeLayout eraseBtnLayout;

    private RelativeLayout restoreBtnLayout;
    private RelativeLayout lassoBtnLayout;
    private RelativeLayout zoomBtnLayout;
    private RelativeLayout descLayout;
    private RelativeLayout colorLayout;
    private RelativeLayout autoLayout;
    private RelativeLayout bwLayout;
    private LinearLayout instrLayout;
    private RelativeLayout zoomLayout;
    private RelativeLayout lassoLayout;

    private RelativeLayout autoBtnLayout;

    private RelativeLayout arrowUpLayout;

    private Animation slideUpAnim;
    private Animation slideDownAnim;
    private Animation scaleAnim;
    private RelativeLayout upBtnsLayout;
    private RelativeLayout downLayout;
    private RelativeLayout downBtnsLayout;

    /**
     * btnLayouts and btnHighlights are parallel arrays in the same tool order: auto, erase,
     * restore, lasso, zoom. selectMode relies on index i naming the same tool in both, so a tool
     * added to one must be added to the other at the same index.
     */
    private View[] btnLayouts = new View[5];
    private View[] btnHighlights = new View[5];
    private LinearLayout offsetSeekContainer;
    private LinearLayout thresholdSeekContainer;
    private LinearLayout lassoCutLayout;
    Typeface typeface;

    /**
     * Holds the untiled pattern currently chosen as the backdrop. onCreate's delayed task sets it
     * first, and cycleBackground replaces it on every click of the background button.
     */
    public static Bitmap backgroundImage;

    /**
     * Takes values 1 to 6 and names the pattern that cycleBackground shows next, not the one on
     * screen. Because it is static, onCreate resets it to 1 so a new instance always starts on the
     * first pattern.
     */
    public static int backgroundIndex = 1;

    SharedPreferences prefs;

    /**
     * True until the user confirms the instruction dialog after the zoom step. The value is stored
     * in shared preferences under "needForTut" and read back in onCreate. It decides whether
     * loadImage uses the demo image and whether tools unlock one at a time.
     */
    private boolean needTutorial = true;
    /**
     * Written by the import thread and read by the progress dialog's dismiss listener on the UI
     * thread. A true value makes the activity show an error and finish instead of building the
     * drawing view.
     */
    private boolean importFailed = false;
    private int screenWidth;
    /**
     * Screen height minus 120 dp, the vertical space left for the image. scaleBitmap, resizeBitmap
     * and the tiled background all use it as the target height.
     */
    private int availableHeight;

    /**
     * Two interstitials are loaded up front so that one is ready when an inside cut or an outside
     * cut is applied. The inside one is shown again after a successful save.
     */
    private InterstitialAd insideInterstitialAd;
    private InterstitialAd outsideInterstitialAd;

    /**
     * Static copy of the intent's data Uri. loadImage sets it before starting the import thread,
     * and the thread reads it when the tutorial is off.
     */
    public static  Uri imageUri;

    boolean hasNetwork = false;
    /**
     * Repeating shader built from the screen-sized image in createTintedPreview. It is static so
     * code outside this instance can read it.
     */
    public static BitmapShader patternShader;

    /**
     * Decoded and fitted on the import thread, then handed to the DrawingView and preview.
     * setupDrawingView recycles it once both have been given the image.
     */
    private Bitmap sourceBitmap = null;


    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Title removal and the fullscreen flag come before setContentView, because the platform
        // rejects window feature requests made after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_eraser);

        // Both interstitials start loading as soon as the screen opens. The click handlers only
        // show one if isLoaded reports it ready by then, and otherwise log and carry on.
        MobileAds.initialize(this, CreativeStudio.adMobAppId);
        insideInterstitialAd = new InterstitialAd(this);
        insideInterstitialAd.setAdUnitId(CreativeStudio.interstitialAdId);
        insideInterstitialAd.loadAd(new AdRequest.Builder().build());

        outsideInterstitialAd = new InterstitialAd(this);
        outsideInterstitialAd.setAdUnitId(CreativeStudio.interstitialAdId2);
        outsideInterstitialAd.loadAd(new AdRequest.Builder().build());

        // These three Animation objects are shared by many views. Because of that,
        // toggleBottomPanel replaces the single listener on slideUpAnim or slideDownAnim each time
        // it runs, rather than adding listeners.
        slideUpAnim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.slide_up);
        slideDownAnim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.slide_down);
        scaleAnim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.scale_anim);

        typeface = Typeface.createFromAsset(getAssets(), CreativeStudio.fontPath);

        // bindViews must run before the tutorial block below, which reads fields such as
        // upBtnsLayout and autoButton that only bindViews assigns.
        bindViews();

        ((TextView) findViewById(R.id.headertext)).setTypeface(typeface);
        ((TextView) findViewById(R.id.txt_offset)).setTypeface(typeface);
        ((TextView) findViewById(R.id.txt_offset1)).setTypeface(typeface);
        ((TextView) findViewById(R.id.txt_offset2)).setTypeface(typeface);
        ((TextView) findViewById(R.id.txt_radius)).setTypeface(typeface);
        ((TextView) findViewById(R.id.txt_threshold)).setTypeface(typeface);
        ((TextView) findViewById(R.id.txt_inside)).setTypeface(typeface);
        ((TextView) findViewById(R.id.txt_outside)).setTypeface(typeface);
        ((TextView) findViewById(R.id.txt_erase)).setTypeface(typeface);
        ((TextView) findViewById(R.id.txt_auto)).setTypeface(typeface);
        ((TextView) findViewById(R.id.txt_lasso)).setTypeface(typeface);
        ((TextView) findViewById(R.id.txt_restore)).setTypeface(typeface);
        ((TextView) findViewById(R.id.txt_zoom)).setTypeface(typeface);

        ((TextView) findViewById(R.id.txt_erase1)).setTypeface(typeface);
        ((TextView) findViewById(R.id.txt_auto1)).setTypeface(typeface);
        ((TextView) findViewById(R.id.txt_lasso1)).setTypeface(typeface);
        ((TextView) findViewById(R.id.txt_restore1)).setTypeface(typeface);
        ((TextView) findViewById(R.id.txt_zoom1)).setTypeface(typeface);

        // The tutorial flag defaults to true, so a first install or cleared data always starts in
        // tutorial mode.
        prefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        needTutorial = prefs.getBoolean("needForTut", true);

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        screenWidth = displaymetrics.widthPixels;

        // Keeps 120 dp of the screen height free. For example, a 1920 px tall screen where 120 dp
        // converts to 360 px leaves 1560 px for the image.
        availableHeight = height - ImageUtils.dpToPx(EraserActivity.this,120);

        backgroundIndex = 1;

        // Loading waits one second after onCreate. Only then are the tiled background drawn, the
        // first pattern stored and loadImage called with the intent's data Uri.
        mainLayout.postDelayed(new Runnable() {
            @Override
            public void run() {

                tbgImage.setImageBitmap(ImageUtils.getTiledBitmap(EraserActivity.this, R.drawable.tbg, screenWidth, availableHeight));
                backgroundImage=ImageUtils.getBitmapFromResource(EraserActivity.this,R.drawable.tbg);
                loadImage(getIntent().getData());
            }
        }, 1000);

        // First run: only the tutorial step's controls stay usable
        if (needTutorial) {
            // The bottom buttons start collapsed with a pulsing up-arrow. Since
            // toggleBottomPanel(false) does nothing while needTutorial is true, the expanded panel
            // stays open once the user raises it.
            upBtnsLayout.setVisibility(View.GONE);
            downBtnsLayout.setVisibility(View.VISIBLE);
            arrowUpLayout.setVisibility(View.VISIBLE);
            arrowUpLayout.startAnimation(scaleAnim);

            autoButton.setEnabled(false);
            eraseButton.setEnabled(false);
            restoreButton.setEnabled(false);
            lassoButton.setEnabled(false);
            zoomButton.setEnabled(false);
            upBtnsLayout.setEnabled(false);
            backButton.setEnabled(false);
            // The "_lay1" highlight views are also click targets in onClick, so they are disabled
            // here as well. Otherwise a tool could be selected before the tutorial unlocks it.
            findViewById(R.id.erase_btn_lay1).setEnabled(false);
            findViewById(R.id.auto_btn_lay1).setEnabled(false);
            findViewById(R.id.lasso_btn_lay1).setEnabled(false);
            findViewById(R.id.restore_btn_lay1).setEnabled(false);
            findViewById(R.id.zoom_btn_lay1).setEnabled(false);

            autoBtnLayout.setEnabled(false);
            eraseBtnLayout.setEnabled(false);
            restoreBtnLayout.setEnabled(false);
            lassoBtnLayout.setEnabled(false);
            zoomBtnLayout.setEnabled(false);
        }
	}

	/**
	 * Looks up every view once and stores it in a field. It attaches this activity as click
	 * listener, wires the three slider listeners and the save handler, and fills the two parallel
	 * button arrays.
	 */
	private void bindViews() {
        arrowUpLayout = findViewById(R.id.rel_arrow_up);

        autoLayout = findViewById(R.id.rel_auto);
        colorLayout = findViewById(R.id.rel_color);
        bwLayout = findViewById(R.id.rel_bw);
        lassoLayout = findViewById(R.id.rel_lasso);
        zoomLayout = findViewById(R.id.rel_zoom);

        descLayout = findViewById(R.id.rel_desc);

        instrLayout = findViewById(R.id.rel_instr);

        instr1Layout = findViewById(R.id.rel_instr1);
        instr2Layout = findViewById(R.id.rel_instr2);
        offsetSeekbarLayout = findViewById(R.id.offset_seekbar_lay);

        seekContainerLayout = findViewById(R.id.rel_seek_container);

        autoBtnLayout = findViewById(R.id.auto_btn_rel);
        eraseBtnLayout = findViewById(R.id.erase_btn_rel);
        restoreBtnLayout = findViewById(R.id.restore_btn_rel);
        lassoBtnLayout = findViewById(R.id.lasso_btn_rel);
        zoomBtnLayout = findViewById(R.id.zoom_btn_rel);

        headerText = findViewById(R.id.headertext);
        descText = findViewById(R.id.txt_desc);
        mainLayout = findViewById(R.id.main_rel);
        offsetSeekContainer = findViewById(R.id.lay_offset_seek);
        thresholdSeekContainer = findViewById(R.id.lay_threshold_seek);
        lassoCutLayout = findViewById(R.id.lay_lasso_cut);
        insideCutLayout = findViewById(R.id.inside_cut_lay);
        outsideCutLayout = findViewById(R.id.outside_cut_lay);
        undoButton = findViewById(R.id.btn_undo);
        redoButton = findViewById(R.id.btn_redo);
        upButton = findViewById(R.id.btn_up);
        upBtnsLayout = findViewById(R.id.rel_up_btns);
        downBtnsLayout = findViewById(R.id.rel_down_btns);
        downLayout = findViewById(R.id.rel_down);
        autoButton = findViewById(R.id.auto_btn);
        eraseButton = findViewById(R.id.erase_btn);
        restoreButton = findViewById(R.id.restore_btn);
        lassoButton = findViewById(R.id.lasso_btn);
        zoomButton = findViewById(R.id.zoom_btn);
        backButton = findViewById(R.id.btn_back);
        saveImageLayout = findViewById(R.id.save_image_btn);
        bgButton = findViewById(R.id.btn_bg);
        tbgImage = findViewById(R.id.tbg_img);

        undoText = findViewById(R.id.txt_undo);
        redoText = findViewById(R.id.txt_redo);

        upButton.setOnClickListener(this);
        downLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);
        undoButton.setOnClickListener(this);
        redoButton.setOnClickListener(this);

        // Undo and redo start disabled. They are enabled only by updateUndoRedo when the
        // DrawingView reports that a history step exists.
        undoButton.setEnabled(false);
        redoButton.setEnabled(false);

        bgButton.setOnClickListener(this);

        eraseButton.setOnClickListener(this);
        autoButton.setOnClickListener(this);
        lassoButton.setOnClickListener(this);
        restoreButton.setOnClickListener(this);
        zoomButton.setOnClickListener(this);
        insideCutLayout.setOnClickListener(this);
        outsideCutLayout.setOnClickListener(this);

        btnLayouts[0] = findViewById(R.id.auto_btn_lay);
        btnLayouts[1] = findViewById(R.id.erase_btn_lay);
        btnLayouts[2] = findViewById(R.id.restore_btn_lay);
        btnLayouts[3] = findViewById(R.id.lasso_btn_lay);
        btnLayouts[4] = findViewById(R.id.zoom_btn_lay);

        btnHighlights[0] = findViewById(R.id.auto_btn_lay1);
        btnHighlights[1] = findViewById(R.id.erase_btn_lay1);
        btnHighlights[2] = findViewById(R.id.restore_btn_lay1);
        btnHighlights[3] = findViewById(R.id.lasso_btn_lay1);
        btnHighlights[4] = findViewById(R.id.zoom_btn_lay1);

        offsetSeekBar = findViewById(R.id.offset_seekbar);
        autoOffsetSeekBar = findViewById(R.id.offset_seekbar1);
        lassoOffsetSeekBar = findViewById(R.id.offset_seekbar2);

        // One listener serves the erase, auto and lasso offset sliders, so moving any of them
        // changes the single offset kept by the DrawingView.
        SeekBar.OnSeekBarChangeListener offsetSeekChangeListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                if (drawingView != null) {
                    // The slider's progress is shifted down by 150. For example, the 225 set in
                    // setupDrawingView becomes an offset of 75. selectMode adds the 150 back when
                    // it puts the current offset on the active slider. The null check covers
                    // progress changes made before an image is loaded.
                    drawingView.setOffset(progress - 150);
                    drawingView.invalidate();
                }
            }
        };

        offsetSeekBar.setOnSeekBarChangeListener(offsetSeekChangeListener);
        autoOffsetSeekBar.setOnSeekBarChangeListener(offsetSeekChangeListener);
        lassoOffsetSeekBar.setOnSeekBarChangeListener(offsetSeekChangeListener);

        radiusSeekBar = findViewById(R.id.radius_seekbar);
        radiusSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (drawingView != null) {
                    // Adding 2 keeps the brush radius at 2 or more even at progress 0. The 18 set
                    // in setupDrawingView gives a radius of 20.
                    drawingView.setRadius(progress + 2);
                    drawingView.invalidate();
                }
            }
        });


        thresholdSeekBar = findViewById(R.id.threshold_seekbar);

        // The threshold is applied only when the user lets go of the slider, not on every progress
        // change. Adding 10 makes progress 20 a threshold of 30. Because onProgressChanged is
        // empty, the setProgress call in setupDrawingView does not reach the DrawingView.
        thresholdSeekBar
                .setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        if (drawingView != null) {
                            drawingView.setThreshold(seekBar.getProgress() + 10);
                            drawingView.applyThreshold();
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress,
                                                  boolean fromUser) {
                    }
                });

        // Saving shows a blocking spinner stored in the shared CreativeStudio.progressDialog, then
        // starts AsyncTaskRunner. openSmoothScreen dismisses that same dialog when the task
        // finishes.
        saveImageLayout.setOnClickListener(new View.OnClickListener() {

            @SuppressWarnings("unchecked")
            @Override
            public void onClick(View v) {
                try {
                    AsyncTaskRunner runner = new AsyncTaskRunner();
                    // The dialog is created before execute, so it already exists by the time
                    // openSmoothScreen dismisses it after the background step.
                    CreativeStudio.progressDialog = ProgressDialog.show(EraserActivity.this, "Sketching",
                            "Wait a moment please", true, false);
                    CreativeStudio.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    runner.execute();
                }

                catch (NoClassDefFoundError e) {
                    e.printStackTrace();
                }
                catch (NullPointerException e) {
                    e.printStackTrace();
                }
                catch (OutOfMemoryError e) {
                    e.printStackTrace();
                }
                catch (ClassCastException e) {
                    e.printStackTrace();
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                catch (NoSuchMethodError e) {
                    e.printStackTrace();
                }
            }
        });
	}

    @Override
	public void onClick(View view) {
        // Before setupDrawingView has created the drawing view, every control except the back
        // button only shows a warning toast. This keeps the cases below from touching a null
        // drawingView.
        if (drawingView == null && view.getId() != R.id.btn_back) {
            Toast.makeText(EraserActivity.this, getResources().getString(R.string.import_img_warning), Toast.LENGTH_SHORT).show();
            return;
        }

        switch (view.getId()) {
            case R.id.btn_back:
                showBackDialog();
                break;

            case R.id.auto_btn:
            case R.id.auto_btn_rel:
            case R.id.auto_btn_lay1:
                selectMode(R.id.auto_btn_lay);
                // Drawing tools turn DrawingView touch back on and remove any pan/zoom listener
                // left on mainLayout by the zoom tool. This activity pairs mode 2 with the auto
                // tool.
                drawingView.setTouchEnabled(true);
                mainLayout.setOnTouchListener(null);
                drawingView.setMODE(2);
                drawingView.invalidate();

                // A click on the collapsed row's highlight view leaves the panel as it is. The
                // other ids for the tool ask to slide the expanded panel down, which is ignored
                // during the tutorial.
                if (view.getId() != R.id.auto_btn_lay1) {
                    toggleBottomPanel(false);
                }

                // In the tutorial, picking the tool hides its pointer hint and shows the next
                // instruction text. The next tool stays locked until the DrawingView reports an
                // action through updateStateUi.
                if (needTutorial) {
                    autoLayout.setVisibility(View.GONE);
                    autoLayout.clearAnimation();
                    descText.setText(getResources().getString(R.string.targate_drag));
                    descLayout.setVisibility(View.VISIBLE);
                    descLayout.startAnimation(scaleAnim);
                    autoBtnLayout.clearAnimation();
                }
                break;

            case R.id.erase_btn:
            case R.id.erase_btn_lay1:
            case R.id.erase_btn_rel:
                selectMode(R.id.erase_btn_lay);
                drawingView.setTouchEnabled(true);
                mainLayout.setOnTouchListener(null);
                // This activity pairs mode 1 with the erase tool.
                drawingView.setMODE(1);
                drawingView.invalidate();

                if (view.getId() != R.id.erase_btn_lay1) {
                    toggleBottomPanel(false);
                }

                if (needTutorial) {
                    colorLayout.setVisibility(View.GONE);
                    colorLayout.clearAnimation();
                    descText.setText(getResources().getString(R.string.drag_color));
                    descLayout.setVisibility(View.VISIBLE);
                    descLayout.startAnimation(scaleAnim);
                    eraseBtnLayout.clearAnimation();
                }
                break;
            case R.id.lasso_btn:
            case R.id.lasso_btn_lay1:
            case R.id.lasso_btn_rel:
                // The lasso tool shows the offset slider row. It is hidden again when the
                // DrawingView reports state 5, either through updateStateUi or the non-tutorial
                // listener, and shown again after a cut. This activity pairs mode 3 with the lasso
                // tool.
                offsetSeekbarLayout.setVisibility(View.VISIBLE);
                selectMode(R.id.lasso_btn_lay);
                drawingView.setTouchEnabled(true);
                mainLayout.setOnTouchListener(null);
                drawingView.setMODE(3);
                drawingView.invalidate();

                if (view.getId() != R.id.lasso_btn_lay1) {
                    toggleBottomPanel(false);
                }

                if (needTutorial) {
                    lassoLayout.setVisibility(View.GONE);
                    lassoLayout.clearAnimation();
                    descText.setText(getResources().getString(R.string.draw_lasso));
                    descLayout.setVisibility(View.VISIBLE);
                    descLayout.startAnimation(scaleAnim);
                    lassoBtnLayout.clearAnimation();
                }
                break;

            case R.id.restore_btn:
            case R.id.restore_btn_lay1:
            case R.id.restore_btn_rel:
                selectMode(R.id.restore_btn_lay);
                drawingView.setTouchEnabled(true);
                mainLayout.setOnTouchListener(null);
                // This activity pairs mode 4 with the restore tool. selectMode also makes the
                // tinted preview visible only for this tool.
                drawingView.setMODE(4);
                drawingView.invalidate();

                if (view.getId() != R.id.restore_btn_lay1) {
                    toggleBottomPanel(false);
                }

                if (needTutorial) {
                    bwLayout.setVisibility(View.GONE);
                    bwLayout.clearAnimation();
                    descText.setText(getResources().getString(R.string.drag_bw));
                    descLayout.setVisibility(View.VISIBLE);
                    descLayout.startAnimation(scaleAnim);
                    restoreBtnLayout.clearAnimation();
                }
                break;

            case R.id.zoom_btn:
            case R.id.zoom_btn_lay1:
            case R.id.zoom_btn_rel:

                // Zoom turns DrawingView touch off and gives mainLayout a new MultiTouchListener,
                // so gestures move the whole layout instead of drawing. Mode 0 is also the mode
                // set in setupDrawingView.
                drawingView.setTouchEnabled(false);
                MultiTouchListener multiTouchListener = new MultiTouchListener();
                mainLayout.setOnTouchListener(multiTouchListener);
                selectMode(R.id.zoom_btn_lay);
                drawingView.setMODE(0);
                drawingView.invalidate();

                if (view.getId() != R.id.zoom_btn_lay1) {
                    toggleBottomPanel(false);
                }

                if (needTutorial) {
                    zoomLayout.setVisibility(View.GONE);
                    zoomLayout.clearAnimation();
                    descText.setText(getResources().getString(R.string.zoom_pinch));
                    descLayout.setVisibility(View.VISIBLE);
                    descLayout.startAnimation(scaleAnim);
                    zoomBtnLayout.clearAnimation();

                    // Zoom is the last tutorial step. The first time the finger lifts after a
                    // pinch, the panel collapses and a non-cancelable instruction dialog opens.
                    multiTouchListener.setOnTouchCallbackListener(new MultiTouchListener.TouchCallbackListener() {
                        @Override
                        public void onTouchUp(View view) {
                            downBtnsLayout.setVisibility(View.VISIBLE);
                            upBtnsLayout.setVisibility(View.GONE);
                            descLayout.setVisibility(View.GONE);
                            descLayout.clearAnimation();
                            // Dialog styles are picked by API level, with the device default
                            // dialog theme used from Ice Cream Sandwich on.
                            int style = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH ? android.R.style.Theme_DeviceDefault_Dialog : android.R.style.Theme_Dialog;
                            final Dialog dialog = new Dialog(EraserActivity.this, style);
                            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.instructiondialog);
                            dialog.setCancelable(false);
                            Button ok = dialog.findViewById(R.id.ok);
                            ok.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    // Confirming stores "needForTut" as false with a synchronous
                                    // commit before the restart. The relaunched activity therefore
                                    // reads false in onCreate and loads the intent's own image
                                    // instead of the demo.
                                    SharedPreferences.Editor editor = prefs.edit();
                                    editor.putBoolean("needForTut", false);
                                    editor.commit();
                                    dialog.dismiss();
                                    Intent intent = getIntent();
                                    finish();
                                    startActivity(intent);

                                }
                            });
                            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_;
                            dialog.show();
                        }

                        @Override
                        public void onTouchDown(View view) {
                        }
                    });

                }
                break;

            case R.id.inside_cut_lay:
                offsetSeekbarLayout.setVisibility(View.VISIBLE);
                // The argument true is used for the inside cut and false for the outside cut
                // below. Clearing both pulsing animations ends the tutorial's hint on these
                // buttons.
                drawingView.applyLassoCut(true);
                insideCutLayout.clearAnimation();
                outsideCutLayout.clearAnimation();

                if (insideInterstitialAd.isLoaded()) {
                    insideInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }

                break;

            case R.id.outside_cut_lay:
                offsetSeekbarLayout.setVisibility(View.VISIBLE);
                drawingView.applyLassoCut(false);
                insideCutLayout.clearAnimation();
                outsideCutLayout.clearAnimation();

                if (outsideInterstitialAd.isLoaded()) {
                    outsideInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
                break;

            case R.id.btn_undo:
                // The spinner is non-cancelable and stays up while the worker thread waits. Undo
                // itself runs on the UI thread because the DrawingView is a view.
                final ProgressDialog undoProgress = ProgressDialog
                        .show(EraserActivity.this, "", getString(R.string.undoing) + "...", true);
                undoProgress.setCancelable(false);
                Thread undoThread = new Thread(new Runnable() {

                    public void run() {
                        try {
                            // runOnUiThread only queues the undo, and the 500 ms sleep then keeps
                            // the spinner visible before the worker thread dismisses it. An
                            // exception during the sleep is printed, and the dialog is still
                            // dismissed.
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    drawingView.undo();
                                }
                            });

                            Thread.sleep(500);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        undoProgress.dismiss();
                    }
                });
                undoThread.start();
                break;

            case R.id.btn_redo:
                // Mirrors undo: redo is queued on the UI thread, the worker thread sleeps 500 ms,
                // and then the spinner is dismissed.
                final ProgressDialog redoProgress = ProgressDialog
                        .show(EraserActivity.this, "", getString(R.string.redoing) + "...", true);
                redoProgress.setCancelable(false);
                Thread redoThread = new Thread(new Runnable() {
                    public void run() {
                        try {
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    drawingView.redo();
                                }
                            });
                            Thread.sleep(500);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        redoProgress.dismiss();
                    }
                });
                redoThread.start();
                break;


            // The up button expands the tool panel, and the collapsed-row area collapses it.
            case R.id.btn_up:
                toggleBottomPanel(true);
                break;

            case R.id.rel_down:
                toggleBottomPanel(false);
                break;

            // Each click moves to the next of six background patterns.
            case R.id.btn_bg:
                cycleBackground();
                break;
        }
	}

    @Override
    public void onBackPressed() {

        // Back presses open the leave dialog instead of closing the screen. showBackDialog already
        // catches the same exceptions, so these catches only cover anything it lets through.
        try {
            showBackDialog();
        }
        catch (NumberFormatException e) {
            e.printStackTrace();
        }
        catch (NoSuchMethodError e) {
            e.printStackTrace();
        }
        catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        catch (InflateException e) {
            e.printStackTrace();
        }
        catch (NoClassDefFoundError e) {
            e.printStackTrace();
        }
        catch (NullPointerException e) {
            e.printStackTrace();
        }
        catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        catch (ClassCastException e) {
            e.printStackTrace();
        }
        catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Steps through six patterns in a ring: index 1 shows tbg1, 2 shows tbg2, up to 6, which shows
     * tbg. Each step also puts the following pattern on the button as a preview and stores the
     * untiled pattern in backgroundImage. For example, index 1 shows tbg1, puts tbg2 on the button
     * and moves to 2. Index 6 wraps back to 1 and shows tbg. Any other index leaves everything
     * unchanged.
     */
    private void cycleBackground() {

        if (backgroundIndex == 1) {
            backgroundIndex = 2;
            // The old tiled bitmap is detached before the new one is built and set.
            tbgImage.setImageBitmap(null);
            tbgImage.setImageBitmap(ImageUtils.getTiledBitmap(EraserActivity.this, R.drawable.tbg1, screenWidth, availableHeight));
            bgButton.setBackgroundResource(R.drawable.tbg2);
            backgroundImage=ImageUtils.getBitmapFromResource(EraserActivity.this,R.drawable.tbg1);
        }
        else if (backgroundIndex == 2) {
            backgroundIndex = 3;
            tbgImage.setImageBitmap(null);
            tbgImage.setImageBitmap(ImageUtils.getTiledBitmap(EraserActivity.this, R.drawable.tbg2, screenWidth, availableHeight));
            bgButton.setBackgroundResource(R.drawable.tbg3);
            backgroundImage=ImageUtils.getBitmapFromResource(EraserActivity.this,R.drawable.tbg2);
        }
        else if (backgroundIndex == 3) {
            backgroundIndex = 4;
            tbgImage.setImageBitmap(null);
            tbgImage.setImageBitmap(ImageUtils.getTiledBitmap(EraserActivity.this, R.drawable.tbg3, screenWidth, availableHeight));
            bgButton.setBackgroundResource(R.drawable.tbg4);
            backgroundImage=ImageUtils.getBitmapFromResource(EraserActivity.this,R.drawable.tbg3);
        }
        else if (backgroundIndex == 4) {
            backgroundIndex = 5;
            tbgImage.setImageBitmap(null);
            tbgImage.setImageBitmap(ImageUtils.getTiledBitmap(EraserActivity.this, R.drawable.tbg4, screenWidth, availableHeight));
            bgButton.setBackgroundResource(R.drawable.tbg5);
            backgroundImage=ImageUtils.getBitmapFromResource(EraserActivity.this,R.drawable.tbg4);
        }
        else if (backgroundIndex == 5) {
            backgroundIndex = 6;
            tbgImage.setImageBitmap(null);
            tbgImage.setImageBitmap(ImageUtils.getTiledBitmap(EraserActivity.this, R.drawable.tbg5, screenWidth, availableHeight));
            bgButton.setBackgroundResource(R.drawable.tbg);
            backgroundImage=ImageUtils.getBitmapFromResource(EraserActivity.this,R.drawable.tbg5);
        }
        else if (backgroundIndex == 6) {
            backgroundIndex = 1;
            tbgImage.setImageBitmap(null);
            tbgImage.setImageBitmap(ImageUtils.getTiledBitmap(EraserActivity.this, R.drawable.tbg, screenWidth, availableHeight));
            bgButton.setBackgroundResource(R.drawable.tbg1);
            backgroundImage=ImageUtils.getBitmapFromResource(EraserActivity.this,R.drawable.tbg);
        }

    }

    /**
     * With true, the tool panel becomes visible and slides up. Once the slide ends, the collapsed
     * row is hidden, and in the tutorial the auto tool is unlocked as the first step. With false,
     * and only outside the tutorial, the panel slides down and is then set to GONE. Each branch
     * does nothing if the panel is already in the requested state.
     */
    private void toggleBottomPanel(boolean up) {
        if (up) {
            if (upBtnsLayout.getVisibility() != View.VISIBLE) {
                upBtnsLayout.setVisibility(View.VISIBLE);
                upBtnsLayout.startAnimation(slideUpAnim);
                // The listener is attached after startAnimation on a shared Animation object, so
                // each call replaces the previous listener. onAnimationEnd still fires when the
                // slide finishes.
                slideUpAnim.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // INVISIBLE keeps the collapsed row's space in the layout while it is
                        // hidden behind the expanded panel.
                        downBtnsLayout.setVisibility(View.INVISIBLE);
                        if (needTutorial) {
                            arrowUpLayout.setVisibility(View.GONE);
                            autoLayout.setVisibility(View.VISIBLE);
                            arrowUpLayout.clearAnimation();
                            autoLayout.startAnimation(scaleAnim);
                            autoButton.setEnabled(true);
                            autoBtnLayout.setEnabled(true);
                            autoBtnLayout.startAnimation(scaleAnim);
                        }
                    }
                });
            }
        } else {
            // While the tutorial runs, the panel is never collapsed, so the pointer hints and
            // pulsing tool buttons stay on screen.
            if (!needTutorial) {
                if (upBtnsLayout.getVisibility() == View.VISIBLE) {
                    upBtnsLayout.startAnimation(slideDownAnim);
                    slideDownAnim.setAnimationListener(new Animation.AnimationListener() {

                        @Override
                        public void onAnimationStart(Animation animation) {
                            downBtnsLayout.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            upBtnsLayout.setVisibility(View.GONE);
                        }
                    });
                }
            }
        }
    }

    /**
     * Shows a blocking "importing" dialog and decodes the image on a new thread. The thread ends
     * by dismissing the dialog, and the dismiss listener then picks the outcome on the UI thread.
     * On success it runs setupDrawingView, and on failure it shows an error toast and finishes the
     * activity.
     */
    private void loadImage(Uri data) {
        imageUri = data;
        importFailed = false;
        final ProgressDialog progressDialog = ProgressDialog.show(EraserActivity.this, "", getResources().getString(R.string.importing_image), true);
        progressDialog.setCancelable(false);
        Thread importThread = new Thread(new Runnable() {
            public void run() {
                try {
                    // The tutorial always works on the bundled demo image, fitted to the screen
                    // and available height, whatever the intent carried.
                    if (needTutorial) {

                        sourceBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.demo_img);
                        sourceBitmap = ImageUtils.resizeBitmap(sourceBitmap, screenWidth, availableHeight);
                    }
                    else {
                        // The decode limit is the larger of the screen width and available height,
                        // for example 1560 when the width is 1080 and the available height is
                        // 1560. scaleBitmap then fits the result into the screen area.
                        sourceBitmap = ImageUtils.getBitmapFromUri(imageUri, EraserActivity.this, screenWidth > availableHeight ? screenWidth : availableHeight);
                        sourceBitmap = scaleBitmap(sourceBitmap, screenWidth, availableHeight);
                        Log.i("texting", sourceBitmap.getWidth() + " " + screenWidth+" Resizing Image " + ((sourceBitmap.getWidth() > screenWidth || sourceBitmap.getHeight() > availableHeight)) + " " + sourceBitmap.getHeight()  + " " + availableHeight);
                        // A further resize runs when the scaled image still overflows either side,
                        // or is smaller on both sides. For example, 1080 x 720 fits inside 1080 x
                        // 1560 and has a side equal to the width, so it is kept. If the decode
                        // returned null, the getWidth call in the log line above throws, and the
                        // catch marks the import as failed.
                        if (sourceBitmap.getWidth() > screenWidth || sourceBitmap.getHeight() > availableHeight ||
                                (sourceBitmap.getWidth() < screenWidth && sourceBitmap.getHeight() < availableHeight)) {
                            sourceBitmap = ImageUtils.resizeBitmap(sourceBitmap, screenWidth, availableHeight);
                        }
                    }

                    // A null here means the demo path produced no bitmap. It is handled like a
                    // thrown failure: the dismiss listener shows the error and finishes.
                    if (sourceBitmap == null) {
                        importFailed = true;
                    }
                    // The extra second keeps the import dialog on screen even for quick decodes.
                    Thread.sleep(1000);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                    importFailed = true;
                    progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                    importFailed = true;
                    progressDialog.dismiss();
                }
                progressDialog.dismiss();
            }
        });
        importThread.start();

        // Dismissal is the only signal from the import thread. The outcome is read from
        // importFailed, which the thread sets before it dismisses the dialog.
        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (importFailed) {
                    Toast.makeText(EraserActivity.this, getResources().getString(R.string.import_error), Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    setupDrawingView();
                }
            }
        });
    }

    // Scales the bitmap towards the wanted size, keeping its aspect ratio
    public static Bitmap scaleBitmap(Bitmap bitmap, int wantedWidth, int wantedHeight) {
        // Fits the bitmap to the wanted width and height, keeping its aspect ratio, and rescales
        // it without filtering. A null bitmap returns null.
        if (bitmap == null) {
            return null;
        }
        float scaledWidth = wantedWidth;
        float scaledHeight = wantedHeight;

        float bitmapWidth = bitmap.getWidth();
        float bitmapHeight = bitmap.getHeight();
        Log.i("testings", scaledWidth + "  " + scaledHeight+"  and  " + bitmapWidth + "  " + bitmapHeight);

        // Each branch fixes one side to a wanted size and derives the other side from these
        // ratios.
        float heightPerWidth = bitmapHeight / bitmapWidth;
        float widthPerHeight = bitmapWidth / bitmapHeight;

        // A bitmap wider than wanted first gets the wanted width. If the height that follows from
        // it overflows, the wanted height is used instead. For example, 2000 x 1000 into 1080 x
        // 1560 gives 1080 x 540. A 4000 x 8000 image gives 1080 x 2160, which overflows, so the
        // result is 780 x 1560.
        if (bitmapWidth > wantedWidth) {
            float wr = bitmapWidth;
            float hr = bitmapHeight;

            float wf = wantedWidth;
            float hf = wantedHeight;

            wr = wf;
            hr = wr * heightPerWidth;
            Log.i("testings","if (wd > wr) "+wf+"  "+hr);

            if (hr > hf) {

                hr = hf;
                wr = hr * widthPerHeight;
                Log.i("testings","  if (he > hr) "+wr+"  "+hr);

            } else {
                Log.i("testings"," in else "+wf+"  "+hr);
            }

            scaledHeight = hr;
            scaledWidth = wr;
        } else if (bitmapHeight > wantedHeight) {

            float wr = bitmapWidth;
            float hr = bitmapHeight;
            float hf = wantedHeight;
            float wf = wantedWidth;

            hr = hf;
            wr = hr * widthPerHeight;
            Log.i("testings","  if (he > hr) "+wr+"  "+hr);

            if (wr > wf) {

                wr = wf;
                hr = wr * heightPerWidth;

            } else {
                Log.i("testings"," in else "+wr+"  "+hr);
            }

            scaledWidth = wr;
            scaledHeight = hr;
        }

        else {
            // A bitmap that fits both ways is scaled up. Images wider than 0.75 of their height
            // fill the width: 600 x 400 into 1080 x 1560 gives 1080 x 720. Images more than 1.5
            // times as tall as wide fill the height: 300 x 800 gives 585 x 1560. Anything else
            // fills the width: 500 x 700 gives 1080 x 1512.
            if(widthPerHeight>.75f){

                scaledHeight = wantedWidth * heightPerWidth;
                Log.i("testings"," if (rat1 > .75f) ");
            }else if (heightPerWidth > 1.5f) {

                scaledWidth = wantedHeight * widthPerHeight;
                Log.i("testings"," if (rat2 > 1.5f) ");
            } else {

                scaledHeight = wantedWidth * heightPerWidth;
                Log.i("testings"," in else ");
            }
        }
        // Fractional sizes are cut to whole pixels by the int casts.
        return Bitmap.createScaledBitmap(bitmap, (int) scaledWidth, (int) scaledHeight, false);
    }

    /**
     * Builds the editing views on the UI thread once the import has succeeded. The DrawingView
     * gets the fitted image and a ShaderView, and the tinted preview is placed under it in
     * mainLayout. The sliders are set to their starting values, and the undo/redo and action
     * listeners are attached, with the action listener chosen by tutorial mode.
     */
    private void setupDrawingView() {
        drawingView = new DrawingView(EraserActivity.this);
        previewImage = new ImageView(EraserActivity.this);
        // drawingView is assigned before the sliders are set, so the offset and radius listeners,
        // which skip a null view, pass the starting values through.
        drawingView.setImageBitmap(sourceBitmap);
        previewImage.setImageBitmap(createTintedPreview(sourceBitmap));

        drawingView.setTouchEnabled(false);
        drawingView.setMODE(0);
        drawingView.invalidate();
        // Starts the offset at 75 (225 - 150) and the radius at 20 (18 + 2). The threshold
        // progress of 20 only moves the slider, since that listener acts on release.
        offsetSeekBar.setProgress(225);
        radiusSeekBar.setProgress(18);
        thresholdSeekBar.setProgress(20);

        RelativeLayout layout = findViewById(R.id.main_rel_parent);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout.getLayoutParams();

        // The ShaderView fills the parent layout rather than mainLayout, so removeAllViews below
        // does not remove it and it is not moved by mainLayout's zoom scaling.
        shaderView = new ShaderView(EraserActivity.this);
        shaderView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        layout.addView(shaderView);
        drawingView.setShaderView(shaderView);

        // Any previous content of mainLayout is cleared and its scale reset to 1. The preview is
        // added first so that it sits under the DrawingView.
        mainLayout.removeAllViews();
        mainLayout.setScaleX(1);
        mainLayout.setScaleY(1);
        mainLayout.addView(previewImage);
        mainLayout.addView(drawingView);
        layout.setLayoutParams(params);

        drawingView.invalidate();
        previewImage.setVisibility(View.GONE);

        // The undo and redo icons switch between an active drawable and a "_1" drawable, and the
        // button is enabled only while that history is available. The counter shows the reported
        // length in both cases.
        drawingView.setUndoRedoListener(new DrawingView.UndoRedoListener() {
            @Override
            public void onUndoStateChanged(boolean isStillUndoAvailable, int undoLength) {
                if (isStillUndoAvailable) {
                    updateUndoRedo(undoText, undoLength, undoButton, R.drawable.ic_undo, isStillUndoAvailable);
                }
                else {
                    updateUndoRedo(undoText, undoLength, undoButton, R.drawable.ic_undo_1, isStillUndoAvailable);
                }
            }

            @Override
            public void onRedoStateChanged(boolean isStillRedoAvailable, int redoLength) {
                if (isStillRedoAvailable) {
                    updateUndoRedo(redoText, redoLength, redoButton, R.drawable.ic_redo, isStillRedoAvailable);

                } else {
                    updateUndoRedo(redoText, redoLength, redoButton, R.drawable.ic_redo_1, isStillRedoAvailable);

                }
            }
        });

        // Recycled only after setImageBitmap and createTintedPreview have been given it. Moving
        // this line above either call would pass them a recycled bitmap.
        sourceBitmap.recycle();


        // The tutorial listener sends completed actions to updateStateUi to unlock the next tool.
        // The normal listener only hides the offset slider row on state 5. Both show the slider
        // container on action state 1 and hide it on state 0.
        if (needTutorial) {
            drawingView.setActionListener(new DrawingView.ActionListener() {
                @Override
                public void onActionCompleted(int state) {

                    updateStateUi(state);
                }

                @Override
                public void onAction(final int state) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // Action callbacks are posted to the UI thread because these
                            // visibility changes must happen there, whatever thread the
                            // DrawingView calls from.
                            if (state == 0) {
                                seekContainerLayout.setVisibility(View.GONE);
                            }
                            if (state == 1) {
                                seekContainerLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
            });
        } else {
            drawingView.setActionListener(new DrawingView.ActionListener() {
                @Override
                public void onActionCompleted(final int state) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // Outside the tutorial, state 5 only hides the offset slider row. It
                            // becomes visible again when the lasso tool or a cut is chosen.
                            if (state == 5) {
                                offsetSeekbarLayout.setVisibility(View.GONE);
                            }
                        }
                    });
                }

                @Override
                public void onAction(final int state) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            if (state == 0) {
                                seekContainerLayout.setVisibility(View.GONE);
                            }
                            if (state == 1) {
                                seekContainerLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
            });
        }
    }

    // Moves the tutorial on to the next tool
    private void updateStateUi(final int state) {
        // Each reported state hands the tutorial to the next control. State 2 unlocks erase and
        // locks auto, 1 unlocks restore and locks erase, 4 unlocks lasso and locks restore, and 3
        // unlocks zoom and locks lasso. State 5 shows the inside and outside cut instructions and
        // hides the offset slider row.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The description hint is hidden before the next pointer hint starts pulsing, so
                // only one instruction is shown at a time.
                if (state == 2) {
                    descLayout.setVisibility(View.GONE);
                    descLayout.clearAnimation();
                    colorLayout.setVisibility(View.VISIBLE);
                    colorLayout.startAnimation(scaleAnim);
                    eraseBtnLayout.startAnimation(scaleAnim);
                    eraseButton.setEnabled(true);
                    eraseBtnLayout.setEnabled(true);
                    autoButton.setEnabled(false);
                    autoBtnLayout.setEnabled(false);
                }
                if (state == 1) {
                    descLayout.setVisibility(View.GONE);
                    descLayout.clearAnimation();
                    bwLayout.setVisibility(View.VISIBLE);
                    bwLayout.startAnimation(scaleAnim);
                    restoreBtnLayout.startAnimation(scaleAnim);
                    restoreButton.setEnabled(true);
                    restoreBtnLayout.setEnabled(true);
                    eraseButton.setEnabled(false);
                    eraseBtnLayout.setEnabled(false);
                }
                if (state == 4) {
                    descLayout.setVisibility(View.GONE);
                    descLayout.clearAnimation();
                    lassoLayout.setVisibility(View.VISIBLE);
                    lassoLayout.startAnimation(scaleAnim);
                    lassoBtnLayout.startAnimation(scaleAnim);
                    lassoButton.setEnabled(true);
                    lassoBtnLayout.setEnabled(true);
                    restoreButton.setEnabled(false);
                    restoreBtnLayout.setEnabled(false);
                }
                // Unlike the other states, this one hides the cut instructions rather than the
                // description, since the cut step shows the instruction layout instead of
                // descLayout.
                if (state == 3) {
                    instrLayout.setVisibility(View.GONE);
                    zoomLayout.setVisibility(View.VISIBLE);
                    zoomLayout.startAnimation(scaleAnim);
                    zoomBtnLayout.startAnimation(scaleAnim);
                    zoomButton.setEnabled(true);
                    zoomBtnLayout.setEnabled(true);
                    lassoButton.setEnabled(false);
                    lassoBtnLayout.setEnabled(false);
                }
                // The cut buttons pulse until one of them is pressed, and the onClick cases for
                // both cuts clear both animations.
                if (state == 5) {
                    descLayout.setVisibility(View.GONE);
                    descLayout.clearAnimation();
                    instrLayout.setVisibility(View.VISIBLE);
                    instr1Layout.startAnimation(scaleAnim);
                    instr2Layout.startAnimation(scaleAnim);
                    outsideCutLayout.startAnimation(scaleAnim);
                    insideCutLayout.startAnimation(scaleAnim);

                    offsetSeekbarLayout.setVisibility(View.GONE);

                    zoomLayout.setVisibility(View.GONE);
                    zoomButton.clearAnimation();
                }
            }
        });

    }

    /**
     * Posted to the UI thread so it can be called from any thread. It sets the icon, whether the
     * button is enabled, and the step count shown next to it.
     */
    public void updateUndoRedo(final TextView text, final int length, final ImageView view, final int drawable, final boolean enable) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                view.setBackgroundResource(drawable);
                view.setEnabled(enable);
                text.setText(String.valueOf(length));
            }
        });
    }

    /**
     * Returns a copy of the image with translucent green painted over it. selectMode shows it
     * under the DrawingView only in restore mode.
     */
    public Bitmap createTintedPreview(Bitmap sourceImage) {
        final Bitmap resultBitmap = Bitmap.createBitmap(
							sourceImage.getWidth(),
                            sourceImage.getHeight(),
                            sourceImage.getConfig());
        Canvas canvas = new Canvas(resultBitmap);
		Paint paint = new Paint();
        paint.setColor(Color.GREEN);
        // Alpha 80 out of 255 is about 31 percent, so the image still shows through the green.
        paint.setAlpha(80);
        canvas.drawBitmap(sourceImage, 0, 0, null);
        canvas.drawPaint(paint);
        // As a side effect, the static patternShader is rebuilt from a screen-sized copy of the
        // image, tiled by repeating in both directions.
        patternShader = new BitmapShader(ImageUtils.resizeBitmap(sourceImage, screenWidth,
                availableHeight),
				Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        return resultBitmap;
	}

    /**
     * Highlights the tool whose layout id matches btn and dims the other four. It then shows the
     * slider group for that tool, with its offset slider set back to the current offset, and sets
     * the header text. An id matching none of the five dims every tool.
     */
    public void selectMode(int btn) {
        for (int i = 0; i < btnLayouts.length; i++) {
            if (btnLayouts[i].getId() == btn) {
                ((RelativeLayout) btnLayouts[i]).getChildAt(0).setBackgroundResource(R.drawable.rounded_corner);
                btnHighlights[i].setBackgroundResource(R.drawable.crop_buttons1);
            } else {
                ((RelativeLayout) btnLayouts[i]).getChildAt(0).setBackgroundResource(R.drawable.rounded_corner1);
                btnHighlights[i].setBackgroundColor(Color.TRANSPARENT);
            }
        }
        if (btn == R.id.erase_btn_lay) {
            // Adding 150 undoes the shift in the offset listener, so switching tools shows the
            // offset already in use. For example, an offset of 75 puts the slider at 225. This
            // setProgress also sends the same offset back through the listener.
            offsetSeekBar.setProgress(drawingView.getOffset() + 150);
            offsetSeekContainer.setVisibility(View.VISIBLE);
            thresholdSeekContainer.setVisibility(View.GONE);
            lassoCutLayout.setVisibility(View.GONE);
            headerText.setText(getResources().getString(R.string.erase));
        }
        if (btn == R.id.auto_btn_lay) {
            autoOffsetSeekBar.setProgress(drawingView.getOffset() + 150);
            offsetSeekContainer.setVisibility(View.GONE);
            thresholdSeekContainer.setVisibility(View.VISIBLE);
            lassoCutLayout.setVisibility(View.GONE);
            headerText.setText(getResources().getString(R.string.auto));
        }
        if (btn == R.id.lasso_btn_lay) {
            lassoOffsetSeekBar.setProgress(drawingView.getOffset() + 150);
            offsetSeekContainer.setVisibility(View.GONE);
            thresholdSeekContainer.setVisibility(View.GONE);
            lassoCutLayout.setVisibility(View.VISIBLE);
            headerText.setText(getResources().getString(R.string.lasso));
        }
        if (btn == R.id.restore_btn_lay) {
            offsetSeekBar.setProgress(drawingView.getOffset() + 150);
            offsetSeekContainer.setVisibility(View.VISIBLE);
            thresholdSeekContainer.setVisibility(View.GONE);
            lassoCutLayout.setVisibility(View.GONE);
            headerText.setText(getResources().getString(R.string.restore));
        }
        if (btn == R.id.zoom_btn_lay) {
            offsetSeekContainer.setVisibility(View.GONE);
            thresholdSeekContainer.setVisibility(View.GONE);
            lassoCutLayout.setVisibility(View.GONE);
            headerText.setText(getResources().getString(R.string.zoom));
        }
        // Only the restore tool shows the tinted preview of the original image under the drawing.
        if (btn == R.id.restore_btn_lay) {
            previewImage.setVisibility(View.VISIBLE);
        } else {
            previewImage.setVisibility(View.GONE);
        }
        // Drawing tools pass the current zoom of mainLayout to the DrawingView. The zoom tool
        // skips this because its own gestures change that scale.
        if (btn != R.id.zoom_btn_lay) {
            drawingView.updateOnScale(mainLayout.getScaleX());
        }
    }

    /**
     * Runs the save: doInBackground builds the final bitmap off the UI thread, and onPostExecute
     * returns to the UI thread to close the spinner and open the next screen.
     */
    class AsyncTaskRunner extends AsyncTask<Integer, String, Bitmap> {

        protected void onPreExecute() {
        }

        @Override
        protected Bitmap doInBackground(Integer... params) {
            // The task is started without parameters, so params is empty and fetchFinalBitmap does
            // not read it.
            return fetchFinalBitmap(params);
        }

        @Override
        protected void onProgressUpdate(String... text) {
            onProgress(text);
        }

        @Override
        protected void onPostExecute(final Bitmap result) {
            openSmoothScreen(result);

        }

        protected void onProgress(String... progress) {
        }

        /**
         * Dismisses the shared save spinner first so it closes on both outcomes. SmoothActivity
         * opens only if a bitmap was produced, and the first interstitial is then shown when
         * loaded. Otherwise an error toast appears.
         */
        protected void openSmoothScreen(final Bitmap result) {


            try {

                CreativeStudio.progressDialog.dismiss();
                // This checks the static field rather than result. Both hold the same value, since
                // fetchFinalBitmap returns the field it has just set.
                if (finalBitmap != null) {

                    Intent i = new Intent(getApplicationContext(),SmoothActivity.class);
                    startActivity(i);

                    if (insideInterstitialAd.isLoaded()) {
                        insideInterstitialAd.show();
                    } else {
                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                    }

                } else {
                    Toast.makeText(EraserActivity.this, getResources().getString(R.string.toast_unexpected_error), Toast.LENGTH_SHORT).show();
                }
            }
            catch (NoClassDefFoundError e) {
                e.printStackTrace();
            }
            catch (NullPointerException e) {
                e.printStackTrace();
            }
            catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
            catch (ClassCastException e) {
                e.printStackTrace();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            catch (NoSuchMethodError e) {
                e.printStackTrace();
            }

        }

        /**
         * Asks the DrawingView for the finished cut-out on the background thread and stores it in
         * the static field. Every listed error or exception is printed and leaves the field null.
         */
        protected Bitmap fetchFinalBitmap(Integer... params) {

            try {

                // On any failure, finalBitmap is left null, so no earlier result is passed on.
                finalBitmap = null;
                finalBitmap = drawingView.getFinalBitmap();
            }
            catch (NoClassDefFoundError e) {
                e.printStackTrace();
            }
            catch (NullPointerException e) {
                e.printStackTrace();
            }
            catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
            catch (ClassCastException e) {
                e.printStackTrace();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            catch (NoSuchMethodError e) {
                e.printStackTrace();
            }

            return finalBitmap;
        }
    }

    /**
     * Releases both bitmaps still held and sets the fields to null. Since finalBitmap is static,
     * this also clears the saved result for every other reader.
     */
    @Override
    protected void onDestroy() {
        if (sourceBitmap != null) {
            sourceBitmap.recycle();
            sourceBitmap = null;
        }
        if (finalBitmap != null) {
            finalBitmap.recycle();
            finalBitmap = null;
        }
        super.onDestroy();
    }

    /**
     * Opens a translucent confirm dialog. A banner ad is loaded only when some network is
     * connected, and its area is otherwise removed. "Yes" starts MainActivity and dismisses the
     * dialog, and "no" only dismisses it.
     */
    public void showBackDialog() {
        try {

            hasNetwork = isNetworkConnected();

            final Dialog mdialog = new Dialog(EraserActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
            mdialog.setCancelable(true);
            mdialog.setContentView(R.layout.back_dialog);
            TextView yes = mdialog.findViewById(R.id.yes);
            TextView no = mdialog.findViewById(R.id.no);

            RelativeLayout bannerLayout = mdialog.findViewById(R.id.eraser_back_dialog_adview_layout);
            AdView mAdView = mdialog.findViewById(R.id.eraser_back_dialog_adView);

            AdRequest adRequest = new AdRequest.Builder().build();

            // Skipping the ad request with no connection removes the banner area instead of
            // leaving an empty slot.
            if (hasNetwork) {
                bannerLayout.setVisibility(View.VISIBLE);
                mAdView.loadAd(adRequest);
            }
            else {
                bannerLayout.setVisibility(View.GONE);
            }

            yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent i = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(i);
                    mdialog.dismiss();
                }
            });

            no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    mdialog.dismiss();
                }
            });

            mdialog.show();
        }

        catch (NumberFormatException e) {
            e.printStackTrace();
        }
        catch (NoSuchMethodError e) {
            e.printStackTrace();
        }
        catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        catch (InflateException e) {
            e.printStackTrace();
        }
        catch (NoClassDefFoundError e) {
            e.printStackTrace();
        }
        catch (NullPointerException e) {
            e.printStackTrace();
        }
        catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        catch (ClassCastException e) {
            e.printStackTrace();
        }
        catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reports true as soon as any network the ConnectivityManager lists is CONNECTED. It returns
     * false when there is no manager, the list is null or empty, or nothing is connected.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager conMngr = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        if (conMngr != null) {

            NetworkInfo[] netInfos = conMngr.getAllNetworkInfo();

            if (netInfos != null) {

                for (int index = 0; index < netInfos.length; index++) {

                    if (netInfos[index].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
