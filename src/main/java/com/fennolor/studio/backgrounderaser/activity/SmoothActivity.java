/*
 * Lets the user smooth the edges of the cut-out image made on the eraser screen, then save it or
 * pass it on. onCreate reads EraserActivity's static finalBitmap, imageUri and backgroundIndex. It
 * shows the cut-out over a background drawable picked by index and loads banner and interstitial
 * ads. Releasing the seek bar rebuilds the static outputBitmap through smoothImage, which blurs
 * the cut-out's alpha, insets it and fills it with colors from the image at imageUri. The save
 * dialog either runs one of two AsyncTasks that write outputBitmap to external storage or opens
 * EditActivity, and back navigation returns to MainActivity.
 */
package com.fennolor.studio.backgrounderaser.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.InflateException;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.fennolor.studio.backgrounderaser.R;
import com.fennolor.studio.backgrounderaser.drawingview.ImageUtils;
import com.fennolor.studio.backgrounderaser.drawingview.MultiTouchListener;
import com.fennolor.studio.backgrounderaser.helper.CreativeStudio;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressLint("WrongConstant")
public class SmoothActivity extends AppCompatActivity implements OnClickListener {
    /**
     * Set to the display width in pixels in onCreate; being static, it can be read without an
     * instance of this activity.
     */
    public static int screenWidth;
    /**
     * The result that is shown and saved: either EraserActivity.finalBitmap itself (progress 0) or
     * a new smoothed bitmap. Both save tasks read it on a worker thread, and onDestroy recycles it
     * only when it is not the eraser's bitmap.
     */
    public static Bitmap outputBitmap;
    AdView adView;
    /**
     * Sampled once in onCreate; it decides whether the banner on this screen and the banner in the
     * save dialog are requested or hidden.
     */
    boolean isOnline = false;
    RelativeLayout saveImageButton;
    InterstitialAd interstitialAd;
    private SeekBar seekBar;
    private ImageView mainImage;
    private RelativeLayout mainLayout;
    /**
     * Color source for smoothing: the image at EraserActivity.imageUri, loaded at the final
     * bitmap's width and resized to its exact size before each smoothing pass.
     */
    private Bitmap maskBitmap;
    private ImageView backgroundImage;
    private int displayWidth;
    /**
     * Display height minus 105 dp, used as the height the background drawable is resampled to.
     */
    private int availableHeight;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_smooth);

        isOnline = isNetworkConnected();
        adView = findViewById(R.id.smooth_adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner is requested only when a connected network was found; the interstitial below
        // is requested either way.
        if (isOnline) {
            adView.setVisibility(View.VISIBLE);
            adView.loadAd(adRequest);
        } else {
            adView.setVisibility(View.GONE);
        }
        MobileAds.initialize(this, CreativeStudio.adMobAppId);

        // One interstitial is loaded here and shared by the back, save and edit paths, each of
        // which checks isLoaded before showing it.
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(CreativeStudio.interstitialAdUnitId);
        this.interstitialAd.loadAd(new AdRequest.Builder().build());

        this.saveImageButton = findViewById(R.id.save_image_btn);

        this.backgroundImage = findViewById(R.id.tbg_img);
        this.mainImage = findViewById(R.id.main_img);

        this.mainLayout = findViewById(R.id.main_rel);

        CreativeStudio.typeface = Typeface.createFromAsset(getAssets(), CreativeStudio.fontPath);

        // If loading throws, the error is only printed and onCreate carries on, so maskBitmap may
        // stay unset.
        try {
            this.maskBitmap = ImageUtils.loadScaledBitmap(EraserActivity.imageUri, this, EraserActivity.finalBitmap.getWidth());
            outputBitmap = EraserActivity.finalBitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        int displayHeight = dm.heightPixels;
        displayWidth = dm.widthPixels;
        // For example, with dpToPx(105) returning 315 px, a 1920 px tall display leaves 1605 px.
        this.availableHeight = displayHeight
                - ImageUtils.dpToPx(this, 105);
        screenWidth = this.displayWidth;
        // Index 1 to 6 picks tbg to tbg5; any other value, including 0, keeps tbg, so index 1 and
        // the fallback give the same drawable.
        int backgroundRes = R.drawable.tbg;
        if (EraserActivity.backgroundIndex == 1) {
            backgroundRes = R.drawable.tbg;
        } else if (EraserActivity.backgroundIndex == 2) {
            backgroundRes = R.drawable.tbg1;
        } else if (EraserActivity.backgroundIndex == 3) {
            backgroundRes = R.drawable.tbg2;
        } else if (EraserActivity.backgroundIndex == 4) {
            backgroundRes = R.drawable.tbg3;
        } else if (EraserActivity.backgroundIndex == 5) {
            backgroundRes = R.drawable.tbg4;
        } else if (EraserActivity.backgroundIndex == 6) {
            backgroundRes = R.drawable.tbg5;
        }


        // Copied into a final local because the anonymous Runnable can only read effectively final
        // locals.
        final int finalBgRes = backgroundRes;
        // Posting to the layout's queue runs the resampling and image setup later on the UI
        // thread, not inside onCreate itself.
        this.mainLayout.post(new Runnable() {
            public void run() {
                backgroundImage.setImageBitmap(ImageUtils.getResampledResource(SmoothActivity.this, finalBgRes, displayWidth, SmoothActivity.this.availableHeight));
                mainImage.setImageBitmap(outputBitmap);
            }
        });

        this.mainImage.setOnTouchListener(new MultiTouchListener().setTouchEnabled(true));
        this.seekBar = findViewById(R.id.seekbar);
        this.seekBar.setProgress(0);
        this.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Work happens only on release, so a drag runs one smoothing pass rather than one per
            // step; that pass runs on the UI thread.
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Progress 0 means no smoothing, so the unmodified eraser bitmap is shown again.
                // This branch also keeps a zero radius away from BlurMaskFilter, which needs a
                // positive radius.
                if (seekBar.getProgress() == 0) {
                    outputBitmap = EraserActivity.finalBitmap;
                    mainImage.setImageBitmap(outputBitmap);
                    return;
                }

                // Progress is used directly as both blur radius and inset in pixels. For example,
                // progress 10 blurs the alpha by 10 px and shrinks the shape by 10 px on every
                // side. Each release starts again from finalBitmap, so passes do not build on each
                // other.
                SmoothActivity.outputBitmap = smoothImage(EraserActivity.finalBitmap, seekBar.getProgress());
                mainImage.setImageBitmap(SmoothActivity.outputBitmap);
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }


            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }
        });

        ((TextView) findViewById(R.id.headertext)).setTypeface(CreativeStudio.typeface);
        ((TextView) findViewById(R.id.txt_smooth)).setTypeface(CreativeStudio.typeface);


        // Save opens a full-screen translucent dialog with three choices; any error while building
        // it is only printed.
        this.saveImageButton.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                try {
                    final Dialog dialog = new Dialog(SmoothActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
                    dialog.setCancelable(true);
                    dialog.setContentView(R.layout.layout_save);

                    RelativeLayout banner = dialog.findViewById(R.id.smooth_save_dialog_adview_layout);
                    AdView saveAdView = dialog.findViewById(R.id.smooth_save_dialog_adView);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // Reuses the isOnline value from onCreate rather than checking the network
                    // again.
                    if (isOnline) {
                        banner.setVisibility(View.VISIBLE);
                        saveAdView.loadAd(adRequest);
                    } else {
                        banner.setVisibility(View.GONE);
                    }
                    // Closes the chooser and opens EditActivity, then shows the interstitial if it
                    // has finished loading; otherwise only a debug line is logged.
                    dialog.findViewById(R.id.smooth_save_dailog_add_background).setOnClickListener(new OnClickListener() {
                        public void onClick(View view) {
                            dialog.dismiss();
                            startActivity(new Intent(getApplicationContext(), EditActivity.class));
                            if (interstitialAd.isLoaded()) {
                                interstitialAd.show();
                            } else {
                                Log.d("TAG", "The interstitial wasn't loaded yet.");
                            }
                        }
                    });
                    dialog.findViewById(R.id.smooth_save_dailog_png).setOnClickListener(new OnClickListener() {
                        public void onClick(View view) {

                            SavePNGImage savePNGImage = new SavePNGImage();
                            // ProgressDialog.show is called with indeterminate true and cancelable
                            // false, so the user cannot close it. It is stored in the static
                            // CreativeStudio.progressDialog, where the task's onPostExecute
                            // dismisses it, so it must be assigned before execute.
                            CreativeStudio.progressDialog = ProgressDialog.show(SmoothActivity.this, "Save Image PNG", "Wait a moment please", true, false);
                            CreativeStudio.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            savePNGImage.execute();


                            // The interstitial is shown right after the task starts, while the
                            // file may still be being written.
                            if (interstitialAd.isLoaded()) {
                                interstitialAd.show();
                            } else {
                                Log.d("TAG", "The interstitial wasn't loaded yet.");
                            }

                            dialog.dismiss();
                        }
                    });
                    dialog.findViewById(R.id.smooth_save_dailog_jpg).setOnClickListener(new OnClickListener() {
                        public void onClick(View view) {

                            try {
                                SaveJPEGImage saveJPEGImage = new SaveJPEGImage();
                                // Same order as the PNG path: the shared progress dialog is
                                // assigned before the task is started.
                                CreativeStudio.progressDialog = ProgressDialog.show(SmoothActivity.this, "Save Image JPEG", "Wait a moment please", true, false);
                                CreativeStudio.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                saveJPEGImage.execute();

                                if (interstitialAd.isLoaded()) {
                                    interstitialAd.show();
                                } else {
                                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                                }
                            } catch (NoClassDefFoundError e) {
                                e.printStackTrace();
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            } catch (OutOfMemoryError oom) {
                                oom.printStackTrace();
                            } catch (ClassCastException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            } catch (NoSuchMethodError e) {
                                e.printStackTrace();
                            }
                            dialog.dismiss();
                        }
                    });
                    // Set before show so that the dialog's window uses the custom animation style.
                    dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_;
                    dialog.show();
                } catch (NoClassDefFoundError e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (OutOfMemoryError oom) {
                    oom.printStackTrace();
                } catch (ClassCastException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (NoSuchMethodError e) {
                    e.printStackTrace();
                }
            }
        });


    }

    /**
     * Only btn_back is handled and any other id returns with no effect. FLAG_ACTIVITY_CLEAR_TOP
     * makes an existing MainActivity in the task come forward with the activities above it
     * cleared.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
                return;
            default:
                return;
        }
    }

    // Blurs the alpha edge of the bitmap and fills the blurred shape with the mask image
    Bitmap smoothImage(Bitmap finalBitmap, int radius) {
        // Same size and config as finalBitmap; a new bitmap starts fully transparent.
        Bitmap maskedBitmap = Bitmap.createBitmap(finalBitmap.getWidth(),
                finalBitmap.getHeight(), finalBitmap.getConfig());

        // Resized on every call so that the SRC_IN draw lines up pixel for pixel with finalBitmap;
        // with filtering off, the resize takes nearest pixels.
        this.maskBitmap = Bitmap.createScaledBitmap(this.maskBitmap,
                finalBitmap.getWidth(), finalBitmap.getHeight(), false);
        Bitmap scaledInputAlpha = createBlurredMask(finalBitmap, radius);

        Canvas canvas = new Canvas();
        canvas.setBitmap(maskedBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // The first draw lays down the blurred, inset alpha shape as the destination.
        canvas.drawBitmap(scaledInputAlpha, 0.0f, 0.0f, paint);

        // SRC_IN keeps the source colors only where the destination has alpha, scaled by that
        // alpha. The result therefore takes its colors from maskBitmap and its shape from the
        // blurred mask, and pixels outside the shape stay transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(this.maskBitmap, 0.0f, 0.0f, paint);
        // The temporary mask is recycled here; the returned bitmap belongs to the caller.
        scaledInputAlpha.recycle();
        return maskedBitmap;
    }

    /**
     * extractAlpha gives an alpha-only copy of input, and drawing it paints the Paint's color
     * (black by default) through that alpha. So result holds only a blurred silhouette, whose
     * alpha is all that smoothImage uses. size must be positive for BlurMaskFilter.
     */
    public Bitmap createBlurredMask(Bitmap input, int size) {
        Bitmap result = Bitmap.createBitmap(input.getWidth(),
                input.getHeight(), input.getConfig());
        Bitmap extractAlpha = input.extractAlpha();

        Canvas tempCanvas = new Canvas();
        tempCanvas.setBitmap(result);

        Paint p = new Paint();
        p.setAntiAlias(true);
        p.setMaskFilter(new BlurMaskFilter(size, BlurMaskFilter.Blur.NORMAL));
        tempCanvas.drawBitmap(extractAlpha, 0.0f, 0.0f, p);

        // The blur spreads the outline outward by about size pixels; the inset step pulls the
        // shape back inward by the same amount.
        return insetBitmap(result, size);
    }

    /**
     * Shrinks mask by 2 * size in each dimension with filtering and draws it offset by size,
     * leaving a transparent border size pixels wide. For a 400x300 mask and size 10, the copy is
     * 380x280 drawn at (10, 10). Width and height must both exceed 2 * size, because
     * createScaledBitmap throws for a zero or negative size.
     */
    public Bitmap insetBitmap(Bitmap mask, int size) {
        Bitmap result = Bitmap.createBitmap(mask.getWidth(), mask.getHeight(),
                mask.getConfig());
        Bitmap bitmapTmp = Bitmap.createScaledBitmap(mask, mask.getWidth()
                - (size * 2), mask.getHeight() - (size * 2), true);
        Canvas canvas = new Canvas();
        canvas.setBitmap(result);
        canvas.drawBitmap(bitmapTmp, (float) size, (float) size, null);

        return result;
    }

    /**
     * Recycles the mask and the static output bitmap and nulls them, so later reads see null
     * rather than a recycled bitmap. An output that is still the eraser's final bitmap is left
     * alone, since the eraser and the next screen keep using it.
     */
    public void onDestroy() {
        if (this.maskBitmap != null) {
            this.maskBitmap.recycle();
            this.maskBitmap = null;
        }
        if (outputBitmap != null && outputBitmap != EraserActivity.finalBitmap) {
            outputBitmap.recycle();
            outputBitmap = null;
        }
        super.onDestroy();
    }


    /**
     * Returns true as soon as any network reported by getAllNetworkInfo is CONNECTED; a missing
     * service or a null array gives false.
     */
    public boolean isNetworkConnected() {
        boolean isConnected = false;

        ConnectivityManager connectivity = (ConnectivityManager) getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        isConnected = true;
                        break;
                    }
                }
            }
        }
        return isConnected;
    }


    /**
     * Writes outputBitmap as PNG under the app folder on external storage, on a worker thread.
     * Toasts are posted through runOnUiThread because doInBackground does not run on the UI
     * thread.
     */
    class SavePNGImage extends AsyncTask<Integer, String, Bitmap> {

        private SavePNGImage() {
        }

        protected void onPreExecute() {
            super.onPreExecute();
        }

        protected Bitmap doInBackground(Integer... params) {
            try {

                String extr = Environment.getExternalStorageDirectory()
                        .toString();
                File mFolder = new File(extr + "/" + CreativeStudio.appFolderName);


                if (!mFolder.exists()) {
                    // mkdirs also creates missing parent folders; its result is not checked, so a
                    // failure shows up when the stream is opened.
                    mFolder.mkdirs();
                }


                // Names the file after the current time to the second, as Bgs_ plus
                // yyyyMMdd_HHmmss plus .png. Two saves in the same second share a name, and the
                // earlier file is deleted first.
                SimpleDateFormat s = new SimpleDateFormat("yyyyMMdd_HHmmss");
                String format = s.format(new Date());
                String fname = "Bgs_" + format + ".png";

                File f = new File(mFolder, fname);

                if (f.exists()) {
                    f.delete();
                }
                // try-with-resources closes the stream on both the success and the failure path.
                try (FileOutputStream out = new FileOutputStream(f)) {
                    // PNG keeps the alpha channel, so erased areas stay transparent.
                    // compress reports a failed write by returning false.
                    if (!outputBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                        throw new IOException("PNG not written");
                    }
                    out.flush();
                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        public void run() {
                            Toast.makeText(getApplicationContext(), "Save PNG Failed", Toast.LENGTH_SHORT).show();
                        }
                    });
                    // Returns early so the success toast below is skipped after a failed write.
                    return outputBitmap;
                }

                runOnUiThread(new Runnable() {
                    public void run() {
                        Toast.makeText(getApplicationContext(), "Save PNG Successfully", Toast.LENGTH_SHORT).show();
                    }
                });

            } catch (NoClassDefFoundError e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (OutOfMemoryError oom) {
                oom.printStackTrace();
            } catch (ClassCastException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
                String data = e.getMessage();
                Log.e("saveBitmap", data);
            } catch (NoSuchMethodError e) {
                e.printStackTrace();
            }
            // Every path returns outputBitmap; onPostExecute only hands it on to dismissProgress.
            return outputBitmap;
        }

        protected void onProgressUpdate(String... values) {
        }

        protected void onPostExecute(Bitmap result) {

            // Runs on the UI thread, where it is allowed to dismiss the dialog.
            dismissProgress(result);
        }


        /**
         * Closes the shared progress dialog; errors such as a null dialog are printed rather than
         * thrown, and result is not used.
         */
        protected void dismissProgress(Bitmap result) {
            try {
                CreativeStudio.progressDialog.dismiss();
            } catch (NoClassDefFoundError e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (OutOfMemoryError oom) {
                oom.printStackTrace();
            } catch (ClassCastException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } catch (NoSuchMethodError e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Writes outputBitmap as JPEG under the app folder on external storage, off the UI thread. No
     * toast is shown on success.
     */
    class SaveJPEGImage extends AsyncTask<Integer, String, Bitmap> {

        private SaveJPEGImage() {
        }

        protected void onPreExecute() {
            super.onPreExecute();
        }

        protected Bitmap doInBackground(Integer... params) {
            try {

                String extr = Environment.getExternalStorageDirectory()
                        .toString();
                File mFolder = new File(extr + "/" + CreativeStudio.appFolderName);


                if (!mFolder.exists()) {
                    mFolder.mkdirs();
                }


                // Same timestamp naming as the PNG task, with a .jpg extension; a PNG and a JPEG
                // saved in the same second do not clash.
                SimpleDateFormat s = new SimpleDateFormat("yyyyMMdd_HHmmss");
                String format = s.format(new Date());
                String fname = "Bgs_" + format + ".jpg";

                File f = new File(mFolder, fname);

                if (f.exists()) {
                    f.delete();
                }
                try (FileOutputStream out = new FileOutputStream(f)) {
                    // JPEG has no alpha channel, so transparency is not kept in this file.
                    // compress reports a failed write by returning false.
                    if (!outputBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                        throw new IOException("JPEG not written");
                    }
                    out.flush();
                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        public void run() {
                            Toast.makeText(getApplicationContext(), "Save JPEG Failed", Toast.LENGTH_SHORT).show();
                        }
                    });
                }


            } catch (NoClassDefFoundError e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (OutOfMemoryError oom) {
                oom.printStackTrace();
            } catch (ClassCastException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
                String data = e.getMessage();
                Log.e("saveBitmap", data);
            } catch (NoSuchMethodError e) {
                e.printStackTrace();
            }
            // outputBitmap is returned whether or not the write succeeded.
            return outputBitmap;
        }

        protected void onProgressUpdate(String... values) {
        }

        protected void onPostExecute(Bitmap result) {

            dismissProgress(result);
        }


        /**
         * Same dismissal as the PNG task: it closes the shared CreativeStudio.progressDialog and
         * only prints errors.
         */
        protected void dismissProgress(Bitmap result) {
            try {
                CreativeStudio.progressDialog.dismiss();
            } catch (NoClassDefFoundError e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (OutOfMemoryError oom) {
                oom.printStackTrace();
            } catch (ClassCastException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } catch (NoSuchMethodError e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity before MainActivity is started. Any exception
        // from the steps below is printed, not rethrown, so back navigation does not crash the
        // screen.
        super.onBackPressed();
        try {
            Intent mIntent = new Intent(getApplicationContext(), MainActivity.class);
            mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(mIntent);
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                Log.d("TAG", "The interstitial wasn't loaded yet.");
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (InflateException e) {
            e.printStackTrace();
        } catch (NoClassDefFoundError e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError oom) {
            oom.printStackTrace();
        } catch (ClassCastException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
