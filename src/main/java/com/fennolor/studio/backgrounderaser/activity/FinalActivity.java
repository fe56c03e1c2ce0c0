/*
 * Shows the finished picture held in CreativeStudio.savedBitmap, scaled to fit the screen, and
 * lets the user share it or open the store link, with a banner ad and two interstitial ads around
 * these actions. onCreate wires everything: it copies the bitmap into resultBitmap, sizes the
 * views through showResultImage (which relies on scaleBitmap and dpToPx), and attaches one click
 * listener per button. Each share listener writes resultBitmap as a PNG to the same file on
 * external storage, wraps that file in a FileProvider content URI and sends it through a chooser,
 * either to one fixed app package after checking it is installed or to any app. Leaving, by the
 * back layout or the back key, returns to MainActivity and may show the second interstitial.
 */
package com.fennolor.studio.backgrounderaser.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.InflateException;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fennolor.studio.backgrounderaser.R;
import com.fennolor.studio.backgrounderaser.helper.CreativeStudio;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Has no state between taps apart from the views, the two ads and the copied bitmap, so each share
 * tap rebuilds its file and intent from scratch.
 */
public class FinalActivity extends AppCompatActivity {
 /**
  * Loaded once in onCreate and shown by the general share listener and by two of the app-specific
  * share listeners; a shown interstitial is not reloaded here, so later taps only log.
  */
 private InterstitialAd shareInterstitial;
 /**
  * Shown after MainActivity is started, both from the back layout and from onBackPressed.
  */
 private InterstitialAd exitInterstitial;

 RelativeLayout backLayout;
 RelativeLayout mainLayout;
 RelativeLayout contentLayout;
 RelativeLayout rateLayout;
 ImageView imageView;
 ImageView whatsappButton;
 ImageView facebookButton;
 RelativeLayout shareLayout;
 ImageView twitterButton;
 ImageView hikeButton;
 /**
  * Compressed to PNG by every share listener; it stays null if CreativeStudio.savedBitmap was
  * null, in which case compress throws and the share is abandoned.
  */
 Bitmap resultBitmap;
 /**
  * Both bounds are set only in showResultImage and feed scaleBitmap as the box the picture must
  * fit.
  */
 private int imageMaxWidth;
 private int imageMaxHeight;

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.activity_final);
  AdView adView = findViewById(R.id.final_adView5);
  adView.loadAd(new AdRequest.Builder().build());
  MobileAds.initialize(this, CreativeStudio.adMobAppId);
  shareInterstitial = new InterstitialAd(this);
  shareInterstitial.setAdUnitId(CreativeStudio.interstitialAdId);
  shareInterstitial.loadAd(new AdRequest.Builder().build());
  exitInterstitial = new InterstitialAd(this);
  exitInterstitial.setAdUnitId(CreativeStudio.interstitialAdId2);
  exitInterstitial.loadAd(new AdRequest.Builder().build());
  CreativeStudio.t = 1;
  backLayout = findViewById(R.id.final_back5);
  imageView = findViewById(R.id.final_image5);
  whatsappButton = findViewById(R.id.final_whatsapp5);
  facebookButton = findViewById(R.id.final_facebook5);
  shareLayout = findViewById(
   R.id.final_share5);
  twitterButton = findViewById(R.id.final_twitter5);
  hikeButton = findViewById(R.id.final_hike5);
  rateLayout = findViewById(
   R.id.final_rate5);
  mainLayout = findViewById(
   R.id.final_main_layout5);
  contentLayout = findViewById(
   R.id.final_layout5);

  // The typeface is written back to the shared static field, so it replaces the value for any
  // other reader of CreativeStudio.typeface.
  CreativeStudio.typeface = Typeface.createFromAsset(getAssets(),
   CreativeStudio.fontPath);
  TextView txt = findViewById(R.id.final_text5);
  txt.setTypeface(CreativeStudio.typeface);
  try {
   // The image is read once here from shared static state. Every share handler later compresses
   // this field, not CreativeStudio.savedBitmap, so later changes to CreativeStudio.savedBitmap are not seen.
   resultBitmap = CreativeStudio.savedBitmap;
   showResultImage();
  } catch (NoClassDefFoundError e) {
   e.printStackTrace();
  } catch (NullPointerException e) {
   e.printStackTrace();
  } catch (OutOfMemoryError e) {
   e.printStackTrace();
  } catch (ClassCastException e) {
   e.printStackTrace();
  } catch (Exception e) {
   e.printStackTrace();
  }
     catch (NoSuchMethodError e) {
   e.printStackTrace();
  }
  // Back layout: starts MainActivity first, then shows the exit interstitial over it if one has
  // loaded; otherwise it only logs.
  backLayout.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View v) {
    try {
     Intent intent = new Intent(
      getApplicationContext(), MainActivity.class);
     // With CLEAR_TOP, an existing MainActivity in the task is brought forward and the activities
     // above it, including this one, are finished.
     intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
     startActivity(intent);
     if (exitInterstitial.isLoaded()) {
      exitInterstitial.show();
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
    } catch (OutOfMemoryError e) {
     e.printStackTrace();
    } catch (ClassCastException e) {
     e.printStackTrace();
    } catch (Exception e) {
     e.printStackTrace();
    }

   }
  });

  whatsappButton.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View v) {
    // The ad is shown before the file is written, so the write and the chooser happen while the
    // interstitial is on screen.
    if (shareInterstitial.isLoaded()) {
     shareInterstitial.show();
    } else {
     Log.d("TAG", "The interstitial wasn't loaded yet.");
    }
    // It save the bitmap in sdcard
    String extStorageDirectory = Environment
     .getExternalStorageDirectory().toString();
    // Every share listener uses this same folder and the same file name, so each tap overwrites
    // the picture left by the previous one. The result of mkdirs is not checked; if the folder is
    // missing, createNewFile throws and the listener returns.
    File folder = new File(extStorageDirectory + "/"
     + CreativeStudio.appName);
    folder.mkdirs();
    // create a File object for the output file
    File file = new File(folder, CreativeStudio.appName + ".png");

    // Deleting first means that exists() is false afterwards unless the delete failed, so
    // createNewFile normally runs; FileOutputStream would truncate an existing file anyway.
    if (file.exists()) {
     file.delete();
    }
    FileOutputStream outStream;
    try {
     if (!file.exists()) {
      file.createNewFile();
     }
     outStream = new FileOutputStream(file);
     // PNG is lossless, so the quality value of 10 has no effect. If resultBitmap is null or the
     // write fails, the stream is still closed and the catch below ends the tap with nothing shared.
     try {
      if (!resultBitmap.compress(Bitmap.CompressFormat.PNG, 10, outStream)) {
       throw new IOException("The picture was not written");
      }
     } finally {
      outStream.close();
     }
    } catch (Exception e) {
     e.printStackTrace();
     return;
    }
    // This point is reached only when the PNG was written completely, because every failure above
    // returns.
    PackageManager pm = getPackageManager();
    try {
     Intent waIntent = new Intent();
     waIntent.setAction(Intent.ACTION_SEND);
     // getPackageInfo throws NameNotFoundException when the package is not installed, which skips
     // the toast and chooser and shows the "not Installed" message instead.
     pm.getPackageInfo(
      "com.whatsapp", PackageManager.GET_META_DATA);
     // Check if package exists or not. If not then code
     // in catch block will be called
     waIntent.setPackage("com.whatsapp");
     // getUriForFile turns the file into a content URI under the authority
     // CreativeStudio.shareAuthority; the file must lie under a path that this provider is
     // configured to expose.
     Uri uri = FileProvider.getUriForFile(FinalActivity.this,
      CreativeStudio.shareAuthority, file);
     waIntent.setType("image/*");
     waIntent.putExtra(Intent.EXTRA_TEXT,
      CreativeStudio.appName + " Create By : "
       + CreativeStudio.appLink);
     waIntent.putExtra(Intent.EXTRA_STREAM, uri);
     // The receiving app can read the content URI only because of this grant; the file itself is
     // not handed over.
     waIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
     Toast.makeText(getApplicationContext(),
      "Share whatsapp", Toast.LENGTH_SHORT).show();
     // Even with setPackage set, the chooser still wraps the intent, so the user confirms the
     // single target app.
     Intent shareIntent = Intent.createChooser(waIntent,
      "Share image using");
     startActivity(shareIntent);
    } catch (PackageManager.NameNotFoundException e) {
     Toast.makeText(getApplicationContext(),
      "Whatsapp not Installed", Toast.LENGTH_SHORT)
      .show();
    }
   }
  });
  // Same sequence as the previous listener (ad, PNG write, installed-package check, chooser),
  // aimed at a different fixed package.
  facebookButton
   .setOnClickListener(new View.OnClickListener() {

    @Override
    public void onClick(View v) {
     if (shareInterstitial.isLoaded()) {
      shareInterstitial.show();
     } else {
      Log.d("TAG",
       "The interstitial wasn't loaded yet.");
     }
     String extStorageDirectory = Environment
      .getExternalStorageDirectory()
      .toString();
     File folder = new File(extStorageDirectory
      + "/" + CreativeStudio.appName);
     folder.mkdirs();
     // create a File object for the output file
     File file = new File(folder, CreativeStudio.appName
      + ".png");

     if (file.exists()) {
      file.delete();
     }
     FileOutputStream outStream;
     try {
      if (!file.exists()) {
       file.createNewFile();
      }
      outStream = new FileOutputStream(file);
      try {
       if (!resultBitmap.compress(Bitmap.CompressFormat.PNG, 10, outStream)) {
        throw new IOException("The picture was not written");
       }
      } finally {
       outStream.close();
      }
     } catch (Exception e) {
      e.printStackTrace();
      return;
     }
     PackageManager pm = getPackageManager();
     try {
      Intent sendIntent = new Intent();
      sendIntent.setAction(Intent.ACTION_SEND);
      pm.getPackageInfo(
       "com.facebook.katana",
       PackageManager.GET_META_DATA);
      // Check if package exists or not. If not then
      // code
      // in catch block will be called
      sendIntent.setPackage("com.facebook.katana");
      Uri uri = FileProvider.getUriForFile(FinalActivity.this,
       CreativeStudio.shareAuthority, file);
      sendIntent.setType("image/*");
      sendIntent.putExtra(Intent.EXTRA_TEXT,
       CreativeStudio.appName + " Create By : "
        + CreativeStudio.appLink);
      sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
      sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      Toast.makeText(getApplicationContext(),
       "Share Facebook", Toast.LENGTH_SHORT).show();
      Intent shareIntent = Intent.createChooser(sendIntent,
       "Share image using");
      startActivity(shareIntent);
     } catch (PackageManager.NameNotFoundException e) {
      Toast.makeText(getApplicationContext(),
       "Facebook not Installed",
       Toast.LENGTH_SHORT).show();
     }
    }
   });
  // Same write-and-send sequence as the listeners above, but no interstitial is shown before it.
  hikeButton.setOnClickListener(new View.OnClickListener() {

   @Override
   public void onClick(View v) {
    String extStorageDirectory = Environment
     .getExternalStorageDirectory().toString();
    File folder = new File(extStorageDirectory + "/"
     + CreativeStudio.appName);
    folder.mkdirs();
    // create a File object for the output file
    File file = new File(folder, CreativeStudio.appName + ".png");

    if (file.exists()) {
     file.delete();
    }
    FileOutputStream outStream;
    try {
     if (!file.exists()) {
      file.createNewFile();
     }
     outStream = new FileOutputStream(file);
     try {
      if (!resultBitmap.compress(Bitmap.CompressFormat.PNG, 10, outStream)) {
       throw new IOException("The picture was not written");
      }
     } finally {
      outStream.close();
     }
    } catch (Exception e) {
     e.printStackTrace();
     return;
    }
    PackageManager pm = getPackageManager();
    try {
     Intent sendIntent = new Intent();
     sendIntent.setAction(Intent.ACTION_SEND);
     pm.getPackageInfo(
      "com.bsb.hike", PackageManager.GET_META_DATA);
     // Check if package exists or not. If not then code
     // in catch block will be called
     sendIntent.setPackage("com.bsb.hike");
     Uri uri = FileProvider.getUriForFile(FinalActivity.this,
      CreativeStudio.shareAuthority, file);
     sendIntent.setType("image/*");
     sendIntent.putExtra(Intent.EXTRA_TEXT,
      CreativeStudio.appName + " Create By : "
       + CreativeStudio.appLink);
     sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
     sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
     Toast.makeText(getApplicationContext(),
      "Share Hike", Toast.LENGTH_SHORT).show();
     Intent shareIntent = Intent.createChooser(sendIntent,
      "Share image using");
     startActivity(shareIntent);
    } catch (PackageManager.NameNotFoundException e) {
     Toast.makeText(getApplicationContext(),
      "Hike not Installed", Toast.LENGTH_SHORT)
      .show();
    }
   }
  });
  // Same as the previous listener apart from the target package and the messages; this one shows
  // no interstitial either.
  twitterButton.setOnClickListener(new View.OnClickListener() {

   @Override
   public void onClick(View v) {
    String extStorageDirectory = Environment
     .getExternalStorageDirectory().toString();
    File folder = new File(extStorageDirectory + "/"
     + CreativeStudio.appName);
    folder.mkdirs();
    // create a File object for the output file
    File file = new File(folder, CreativeStudio.appName + ".png");

    if (file.exists()) {
     file.delete();
    }
    FileOutputStream outStream;
    try {
     if (!file.exists()) {
      file.createNewFile();
     }
     outStream = new FileOutputStream(file);
     try {
      if (!resultBitmap.compress(Bitmap.CompressFormat.PNG, 10, outStream)) {
       throw new IOException("The picture was not written");
      }
     } finally {
      outStream.close();
     }
    } catch (Exception e) {
     e.printStackTrace();
     return;
    }
    PackageManager pm = getPackageManager();
    try {
     Intent sendIntent = new Intent();
     sendIntent.setAction(Intent.ACTION_SEND);
     pm.getPackageInfo(
      "com.twitter.android",
      PackageManager.GET_META_DATA);
     // Check if package exists or not. If not then code
     // in catch block will be called
     sendIntent.setPackage("com.twitter.android");
     Uri uri = FileProvider.getUriForFile(FinalActivity.this,
      CreativeStudio.shareAuthority, file);
     sendIntent.setType("image/*");
     sendIntent.putExtra(Intent.EXTRA_TEXT,
      CreativeStudio.appName + " Create By : "
       + CreativeStudio.appLink);
     sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
     sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
     Toast.makeText(getApplicationContext(),
      "Share Twritter", Toast.LENGTH_SHORT).show();
     Intent shareIntent = Intent.createChooser(sendIntent,
      "Share image using");
     startActivity(shareIntent);
    } catch (PackageManager.NameNotFoundException e) {
     Toast.makeText(getApplicationContext(),
      "Twritter not Installed", Toast.LENGTH_SHORT)
      .show();
    }

   }
  });
  shareLayout.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View v) {
    if (shareInterstitial.isLoaded()) {
     shareInterstitial.show();
    } else {
     Log.d("TAG", "The interstitial wasn't loaded yet.");
    }
    // Unlike the app-specific listeners, this whole body is guarded, so an
    // IllegalArgumentException from getUriForFile, for example, ends up in the final Exception
    // catch and is only logged.
    try {

     String extStorageDirectory = Environment
      .getExternalStorageDirectory().toString();
     File folder = new File(extStorageDirectory + "/"
      + CreativeStudio.appName);
     folder.mkdirs();
     // create a File object for the output file
     File file = new File(folder, CreativeStudio.appName
      + ".png");

     if (file.exists()) {
      file.delete();
     }
     FileOutputStream outStream;
     try {
      if (!file.exists()) {
       file.createNewFile();
      }
      outStream = new FileOutputStream(file);
      try {
       if (!resultBitmap.compress(Bitmap.CompressFormat.PNG, 10, outStream)) {
        throw new IOException("The picture was not written");
       }
      } finally {
       outStream.close();
      }
     } catch (Exception e) {
      e.printStackTrace();
      return;
     }
     // The toast appears only after a successful write; a failed write returns silently apart from
     // the stack trace.
     Toast.makeText(getApplicationContext(),
      "Share Image", Toast.LENGTH_SHORT).show();
     Intent sendIntent = new Intent();
     sendIntent.setAction(Intent.ACTION_SEND);
     Uri uri = FileProvider.getUriForFile(FinalActivity.this,
      CreativeStudio.shareAuthority, file);
     sendIntent.setType("image/*");
     sendIntent.putExtra(Intent.EXTRA_TEXT,
      CreativeStudio.appName + " Create By : "
       + CreativeStudio.appLink);
     sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
     sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
     Intent shareIntent = Intent.createChooser(sendIntent,
      "Share image using");
     startActivity(shareIntent);
    } catch (Resources.NotFoundException e) {
     e.printStackTrace();
    } catch (InflateException e) {
     e.printStackTrace();
    } catch (NoClassDefFoundError e) {
     e.printStackTrace();
    } catch (NullPointerException e) {
     e.printStackTrace();
    } catch (OutOfMemoryError e) {
     e.printStackTrace();
    } catch (ClassCastException e) {
     e.printStackTrace();
    } catch (Exception e) {
     e.printStackTrace();
    } catch (NoSuchMethodError e) {
     e.printStackTrace();
    }

   }
  });
  // Opens CreativeStudio.appLink with ACTION_VIEW, so the link must be a URI that some installed
  // app handles.
  rateLayout.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View v) {

    try {
     Uri marketUri = Uri.parse(CreativeStudio.appLink);
     Intent marketIntent = new Intent(Intent.ACTION_VIEW,
      marketUri);
     // ActivityNotFoundException is caught here, inside the outer try, so the user gets a long
     // toast instead of only a log entry.
     try {
      startActivity(marketIntent);
     } catch (ActivityNotFoundException e) {
      Toast.makeText(getApplicationContext(),
       " unable to find market app",
       Toast.LENGTH_LONG).show();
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
    } catch (OutOfMemoryError e) {
     e.printStackTrace();
    } catch (ClassCastException e) {
     e.printStackTrace();
    } catch (Exception e) {
     e.printStackTrace();
    }

   }
  });

 }

 // FUNCTION TO SET RESULT IMAGE IN IMAGEVIEW
 private void showResultImage() {
  // Any failure here, including a null resultBitmap, leaves the image view and the layouts at
  // their layout-file sizes.
  try {
   DisplayMetrics displaymetrics = new DisplayMetrics();
   getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
   // These are the full display sizes in pixels, not the size of the image view, so the margins
   // below are subtracted by hand.
   int h = displaymetrics.heightPixels;
   int w = displaymetrics.widthPixels;

   // ESTIMATING IMAGEVIEW DIMENSION
   imageMaxWidth = w - dpToPx(FinalActivity.this, 2);
   imageMaxHeight = h - dpToPx(FinalActivity.this, 107);
   // SCALING IMAGE DIMENSION
   Bitmap bmp = scaleBitmap(resultBitmap, imageMaxWidth, imageMaxHeight);
   // SETTING IMAGEVIEW TO RESULTANT IMAGE
   imageView.setImageBitmap(bmp);
   // SETTING MAINLAYOUT TO RESULTANT IMAGE DIMENSION
   mainLayout.setLayoutParams(new RelativeLayout.LayoutParams(
    bmp.getWidth(), bmp.getHeight()));
   // SETTING CONTENTLAYOUT TO RESULTANT IMAGE DIMENSION
   contentLayout.setLayoutParams(new RelativeLayout.LayoutParams(bmp
    .getWidth(), bmp.getHeight() + 30));
  } catch (Resources.NotFoundException e) {
   e.printStackTrace();
  } catch (InflateException e) {
   e.printStackTrace();
  } catch (NoClassDefFoundError e) {
   e.printStackTrace();
  } catch (NullPointerException e) {
   e.printStackTrace();
  } catch (OutOfMemoryError e) {
   e.printStackTrace();
  } catch (ClassCastException e) {
   e.printStackTrace();
  } catch (Exception e) {
   e.printStackTrace();
  }
  catch (NoSuchMethodError e) {
   e.printStackTrace();
  }
 }

 // FUNCTION TO SCALE BITMAP
 /**
  * Return scaled Bitmap
  * 
  * @param bmp
  *            : bitmap to scale
  * @param w
  *            : maximum width of the scaled bitmap
  * @param h
  *            : maximum height of the scaled bitmap
  * @return : scaled bitmap, or null if bmp is null
  */
 public static Bitmap scaleBitmap(Bitmap bmp, int w, int h) {
  // Always returns a new scaled bitmap whose aspect ratio matches bmp up to integer truncation and
  // whose sides fit within w by h; a smaller image is scaled up to touch the box on one side.
  if (bmp == null)
   return null;
  float we = w;
  float he = h;
  float bitmapWidth = bmp.getWidth();
  float bitmapHeight = bmp.getHeight();
  Log.i("testings", we + "  " + he + "  and  " + bitmapWidth + "  " + bitmapHeight);
  // rat1 is width over height and rat2 its inverse; each derived side is the known side times one
  // of them.
  float rat1 = bitmapWidth / bitmapHeight;
  float rat2 = bitmapHeight / bitmapWidth;
  // Wider than the box: fit the width first. Example: a 2000 by 1000 image in a 1080 by 1600 box
  // gives hr = 0.5 * 1080 = 540, so the result is 1080 by 540.
  if (bitmapWidth > we) {
   float hr = rat2 * we;
   Log.i("testings", "if (wd > wr) " + we + "  " + hr);
   // Fitting the width would still be too tall. Example: 3000 by 6000 in 1080 by 1600 gives hr =
   // 2160 > 1600, so the height is pinned at 1600 and wr = 0.5 * 1600 = 800.
   if (hr > he) {
    float wr = rat1 * he;
    Log.i("testings", "  if (he > hr) " + wr + "  " + he);
    h = (int) he;
    w = (int) wr;
   } else {

    Log.i("testings", " in else " + we + "  " + hr);
    h = (int) hr;
   }
  } else if (bitmapHeight > he) {
   float wr = rat1 * he;
   Log.i("testings", "  if (he > hr) " + wr + "  " + he);
   // This inner branch can be entered only if wr > we, yet bitmapWidth <= we here and wr <=
   // bitmapWidth, so in practice the else branch runs.
   if (wr > we) {
    float hr = rat2 * we;
    h = (int) hr;
    w = (int) we;
   } else {

    Log.i("testings", " in else " + wr + "  " + he);

    w = (int) wr;
   }
  } else if (rat1 > 0.75f) {
   h = (int) (rat2 * w);
   Log.i("testings", " if (rat1 > .75f) ");
  } else if (rat2 > 1.5f) {
   w = (int) (rat1 * h);
   Log.i("testings", " if (rat2 > 1.5f) ");
  } else {
   h = (int) (rat2 * w);
   Log.i("testings", " in else ");
  }
  // The three cases that scale up fill one side from the box alone. In a wide box, or a tall box
  // with a tall image, the other side can then pass its maximum, so that side is pinned instead.
  if (h > he) {
   w = (int) (rat1 * he);
   h = (int) he;
  }
  if (w > we) {
   h = (int) (rat2 * we);
   w = (int) we;
  }
  // Passing false disables filtering, so the scaling is nearest-neighbour. createScaledBitmap
  // rejects a side of 0, which a very thin image can reach through the int casts above.
  return Bitmap.createScaledBitmap(bmp, w, h, false);
 }

 // FUNCTION TO GET PIXEL VALUE FROM DP UNITS
 /**
  * Return the pixel's value
  * 
  * @param context
  *            : Activity context
  * @param dp
  *            : dp value
  * @return pixel's value
  */
 public static int dpToPx(Context context, int dp) {
  // Uses the system display density and truncates toward zero: 107dp at density 2.75 is 294.25,
  // which becomes 294 px.
  return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
 }

 @Override
 public void onBackPressed() {
  // super.onBackPressed() finishes this activity first; MainActivity is then started and the exit
  // interstitial shown if loaded, as in the back layout listener.
  super.onBackPressed();
  try {
   Intent intent = new Intent(getApplicationContext(), MainActivity.class);
   intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
   startActivity(intent);
   if (exitInterstitial.isLoaded()) {
    exitInterstitial.show();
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
  } catch (OutOfMemoryError e) {
   e.printStackTrace();
  } catch (ClassCastException e) {
   e.printStackTrace();
  } catch (Exception e) {
   e.printStackTrace();
  }

 }

}
