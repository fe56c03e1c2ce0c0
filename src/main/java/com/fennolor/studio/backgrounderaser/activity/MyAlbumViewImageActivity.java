/*
 * Shows the album's saved pictures one per page in a swipeable pager, starting at
 * CreativeStudio.selectedPosition, and offers share, rate, delete and back actions. Pictures come
 * from the static MyAlbumActivity.imagePaths list. decodeSampledBitmap reads each one at a reduced
 * sample size and scaleBitmap fits it to a box derived from the screen. Pager positions and path
 * indices stay equal throughout. Each share action first rewrites the current picture as one PNG
 * in a folder under external storage, then passes it to other apps through a FileProvider content
 * URI. A banner and two interstitial ads are requested in onCreate, and an interstitial is shown
 * on some taps only when it has already loaded.
 */
package com.fennolor.studio.backgrounderaser.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.InflateException;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fennolor.studio.backgrounderaser.R;
import com.fennolor.studio.backgrounderaser.adapter.ViewPagerAdapter;
import com.fennolor.studio.backgrounderaser.helper.CreativeStudio;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

public class MyAlbumViewImageActivity extends AppCompatActivity {

	 /**
	  * Two separate interstitials, one for share taps and one for leaving the screen, so each
	  * loads on its own. Each is requested once in onCreate and is not requested again anywhere in
	  * this class.
	  */
	 private InterstitialAd shareInterstitial;
	 private InterstitialAd backInterstitial;
	 /**
	  * Banner shown and loaded only when isNetworkConnected reported a connection at creation;
	  * otherwise it is hidden with GONE.
	  */
	 private AdView adView;

	ViewPager viewPager;
	ImageView pageImage;
	Bitmap currentBitmap;
	/**
	 * One view per entry of MyAlbumActivity.imagePaths, at the same index. Views far from the
	 * shown page hold no drawable, so memory tracks the pager window rather than the album size.
	 */
	List<ImageView> pageViews=new ArrayList<ImageView>();
	/**
	 * Fit box handed to scaleBitmap. It is set from the screen metrics whenever onCreate decodes a
	 * page, and the page listener reuses it. It stays 0 if onCreate decoded nothing.
	 */
	int targetWidth;
	int targetHeight;
	/**
	 * Index into imagePaths of the picture to open on. It is copied from the shared selection
	 * before the pages are built.
	 */
	int initialPage;
	/**
	 * Checked once in onCreate; it gates only the banner, since the interstitials are requested
	 * whatever its value.
	 */
	boolean connected = false;
	public static boolean isLoaded = false;
	RelativeLayout shareLayout, backLayout, rateLayout;
	ImageView deleteButton, whatsappButton, facebookButton, twitterButton;

	AlertDialog.Builder deleteDialogBuilder;
	RelativeLayout mainLayout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_myalbum_viewimage);

		connected = this.isNetworkConnected();
		adView = findViewById(R.id.viewimage_adView7);
		if (connected) {
			adView.setVisibility(View.VISIBLE);
			adView.loadAd(new AdRequest.Builder().build());
		} else {
			adView.setVisibility(View.GONE);

		}
		MobileAds.initialize(MyAlbumViewImageActivity.this, CreativeStudio.adMobAppId);

		// Create the interstitial.
				
				shareInterstitial = new InterstitialAd(MyAlbumViewImageActivity.this);
				shareInterstitial.setAdUnitId(CreativeStudio.interstitialAdUnitId);
				
				// Begin loading your interstitial.
				shareInterstitial.loadAd(new AdRequest.Builder()
				.build());
				
				backInterstitial = new InterstitialAd(MyAlbumViewImageActivity.this);
				backInterstitial.setAdUnitId(CreativeStudio.interstitialAdUnitId);
				backInterstitial.loadAd(new AdRequest.Builder()
				.build());

		viewPager = findViewById(R.id.viewimage_viewpager7);
		shareLayout = findViewById(R.id.viewimage_share7);
		backLayout = findViewById(R.id.viewimage_back7);
		rateLayout = findViewById(R.id.viewimage_rate7);
		deleteButton = findViewById(R.id.viewimage_delete7);
		whatsappButton = findViewById(R.id.viewimage_whatsapp7);
		facebookButton = findViewById(R.id.viewimage_facebook7);
		twitterButton = findViewById(R.id.viewimage_twitter7);

		mainLayout = findViewById(R.id.viewimage_main_layout7);

		// Overwrites the shared static typeface each time this screen is created, then applies it
		// to the header text.
		CreativeStudio.typeface = Typeface.createFromAsset(getAssets(),
				CreativeStudio.fontPath);
		TextView txtHeader = findViewById(R.id.viewimage_text7);
		txtHeader.setTypeface(CreativeStudio.typeface);

		
		initialPage =CreativeStudio.selectedPosition;

		
		// One ImageView per path, in the same order as imagePaths. This keeps pager positions
		// matching list indices. Only the first page shown and the pages the pager keeps beside it
		// are decoded and scaled here; the page listener below loads the others as the pager nears
		// them, so the album's pictures are never all held at once.
		for (int i = 0; i < MyAlbumActivity.imagePaths.size(); i++) {
			pageImage=new ImageView(this);
			// Example with the pager's default offscreen limit of 1 and initialPage 3: only pages
			// 2, 3 and 4 are decoded here; every other index gets an empty ImageView as a
			// placeholder.
			if (Math.abs(i - initialPage) > viewPager.getOffscreenPageLimit()) {
				pageViews.add(pageImage);
				continue;
			}
			currentBitmap =decodeSampledBitmap(new File(MyAlbumActivity.imagePaths.get(i)));
			// Fit box is the screen less 2 dp of width and 107 dp of height. On a 1080x1920 screen
			// at density 3 that gives 1074 x 1599 px.
			DisplayMetrics displaymetrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
			int height = displaymetrics.heightPixels;
			targetWidth = (displaymetrics.widthPixels)-(dpToPx(MyAlbumViewImageActivity.this,2));
			targetHeight = height - (dpToPx(MyAlbumViewImageActivity.this,107));
			Bitmap bitmap = scaleBitmap(currentBitmap, targetWidth, targetHeight);
			pageImage.setImageBitmap(bitmap);
			pageViews.add(pageImage);
            // Runs for every page decoded here, so the main layout ends up sized to the last of
            // them that could be read. A file that can't be read leaves its page empty.
            if (bitmap != null) {
                mainLayout.setLayoutParams(new RelativeLayout.LayoutParams(bitmap.getWidth(), bitmap.getHeight()));
            }
		}
		try {
			// The adapter must be set before setCurrentItem, or the requested position has no page
			// to move to. Any failure here is only logged, and onCreate goes on to wire the
			// buttons.
			ViewPagerAdapter adapter=new ViewPagerAdapter(pageViews);
			viewPager.setAdapter(adapter);
			viewPager.setCurrentItem(initialPage);
		
		} catch (NumberFormatException nfe) {
			nfe.printStackTrace();
		} catch (NoSuchMethodError nsme) {
			nsme.printStackTrace();
		} catch (IllegalArgumentException iae) {
			iae.printStackTrace();
		} catch (Resources.NotFoundException re) {
			re.printStackTrace();
		} catch (InflateException ie) {
			ie.printStackTrace();
		} catch (NoClassDefFoundError ncde) {
			ncde.printStackTrace();
		} catch (NullPointerException nuie) {
			nuie.printStackTrace();
		} catch (OutOfMemoryError oome) {
			oome.printStackTrace();
		} catch (ClassCastException cce) {
			cce.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// As the pager moves, the pages beside the one shown are decoded and the others let go.
		viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// Example with limit 1 and position 5: every view except 4, 5 and 6 loses its
				// drawable, and those three are decoded only if empty. A file that failed to
				// decode stays empty, so it is tried again on every later selection.
				for (int i = 0; i < pageViews.size(); i++) {
					if (Math.abs(i - position) > viewPager.getOffscreenPageLimit()) {
						pageViews.get(i).setImageDrawable(null);
					} else if (pageViews.get(i).getDrawable() == null) {
						pageViews.get(i).setImageBitmap(scaleBitmap(decodeSampledBitmap(
								new File(MyAlbumActivity.imagePaths.get(i))), targetWidth, targetHeight));
					}
				}
			}
		});
		
		
		
		
		shareLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The ad is shown if ready, but the share goes ahead either way, so the chooser
				// may open behind the ad.
				if (shareInterstitial.isLoaded()) {
					shareInterstitial.show();
				} else {
					Log.d("TAG", "The interstitial wasn't loaded yet.");
				}

				try {

					// Decodes the file at full size rather than reusing the pager's scaled bitmap,
					// so the shared picture keeps its stored resolution.
					Bitmap bitmap = BitmapFactory.decodeFile(MyAlbumActivity.imagePaths.get(viewPager.getCurrentItem()));

					OutputStream fOutputStream = null;
					// Every share writes to the same file name in the same folder, so each share
					// replaces the previous copy.
					File folder = new File(Environment.getExternalStorageDirectory().toString() + "/"+ CreativeStudio.appName);
					folder.mkdirs();
					File f = new File(folder, CreativeStudio.appName + ".png");

					// Deleting and then recreating gives the stream an empty file to write into.
					if(f.exists())
					{
						f.delete();
					}
					try
					{
						if (!f.exists()) {
							f.createNewFile();

						}
						fOutputStream = new FileOutputStream(f);
						// PNG is lossless, so the quality argument 10 is ignored. A picture that
						// can't be decoded or written ends the tap in the catch, with nothing shared.
						try {
							if (!bitmap.compress(Bitmap.CompressFormat.PNG, 10, fOutputStream)) {
								throw new IOException("The picture was not written");
							}
						} finally {
							fOutputStream.close();
						}
					} 

					catch (Exception e) {
						e.printStackTrace();
						return;
					}



					Toast.makeText(getApplicationContext(),"Share Image",Toast.LENGTH_SHORT).show();

					Intent intent = new Intent();
					intent.setAction(Intent.ACTION_SEND);



					// The authority must match a provider declared for the app, and the folder
					// must be covered by that provider's paths. Otherwise getUriForFile throws
					// IllegalArgumentException, which the outer catch only logs.
					Uri bmpUri = FileProvider.getUriForFile(MyAlbumViewImageActivity.this, CreativeStudio.shareAuthority, f);
					intent.setType("image/*");
					intent.putExtra(Intent.EXTRA_TEXT, CreativeStudio.appName +" Create By : "+CreativeStudio.appLink);
					intent.putExtra(Intent.EXTRA_STREAM, bmpUri);
					// Without the read grant, the receiving app could not open the content URI.
					intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

					Intent chooser = Intent.createChooser(intent, "Share image using");

					startActivity(chooser);
				} catch (Resources.NotFoundException re) {
					re.printStackTrace();
				} catch (InflateException ie) {
					ie.printStackTrace();
				} catch (NoClassDefFoundError ncde) {
					ncde.printStackTrace();
				} catch (NullPointerException nuie) {
					nuie.printStackTrace();
				} catch (OutOfMemoryError oome) {
					oome.printStackTrace();
				} catch (ClassCastException cce) {
					cce.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				} catch (NoSuchMethodError nsme) {
					nsme.printStackTrace();
				}

			}
		});


		rateLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {

					// The same app link is also appended to every share text. If no installed app
					// handles the view intent, a toast is shown instead of a crash.
					Uri uri = Uri.parse(CreativeStudio.appLink);
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					try {
						startActivity(intent);
					} catch (ActivityNotFoundException e) {
						Toast.makeText(getApplicationContext(), " unable to find market app",Toast.LENGTH_LONG).show();
					}
				} catch (NumberFormatException nfe) {
					nfe.printStackTrace();
				} catch (NoSuchMethodError nsme) {
					nsme.printStackTrace();
				} catch (IllegalArgumentException iae) {
					iae.printStackTrace();
				} catch (Resources.NotFoundException re) {
					re.printStackTrace();
				} catch (InflateException ie) {
					ie.printStackTrace();
				} catch (NoClassDefFoundError ncde) {
					ncde.printStackTrace();
				} catch (NullPointerException nuie) {
					nuie.printStackTrace();
				} catch (OutOfMemoryError oome) {
					oome.printStackTrace();
				} catch (ClassCastException cce) {
					cce.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});


		backLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				try{
					// Opens the album screen first, then shows the ad over it. This activity is
					// not finished here, so it stays beneath the new album screen.
					Intent intent= new Intent(MyAlbumViewImageActivity.this,MyAlbumActivity.class);
					startActivity(intent);
					if (backInterstitial.isLoaded()) {
						backInterstitial.show();
					} else {
						Log.d("TAG", "The interstitial wasn't loaded yet.");
					}

				}catch (NumberFormatException nfe) {
					nfe.printStackTrace();
				} catch (NoSuchMethodError nsme) {
					nsme.printStackTrace();
				} catch (IllegalArgumentException iae) {
					iae.printStackTrace();
				} catch (Resources.NotFoundException re) {
					re.printStackTrace();
				} catch (InflateException ie) {
					ie.printStackTrace();
				} catch (NoClassDefFoundError ncde) {
					ncde.printStackTrace();
				} catch (NullPointerException nuie) {
					nuie.printStackTrace();
				} catch (OutOfMemoryError oome) {
					oome.printStackTrace();
				} catch (ClassCastException cce) {
					cce.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}


			}
		});


		whatsappButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (shareInterstitial.isLoaded()) {
					shareInterstitial.show();
				} else {
					Log.d("TAG", "The interstitial wasn't loaded yet.");
				}
				// Same PNG rewrite as the general share, followed by an interstitial check like
				// the one above. This handler has no outer catch around the decode and file steps.
				Bitmap bitmap = BitmapFactory.decodeFile(MyAlbumActivity.imagePaths.get(viewPager.getCurrentItem()));

				OutputStream fOutputStream = null;
				File folder = new File(Environment.getExternalStorageDirectory().toString() + "/"+ CreativeStudio.appName);
				folder.mkdirs();
				File f = new File(folder, CreativeStudio.appName + ".png");

				if(f.exists())
				{
					f.delete();
				}
				try
				{
					if (!f.exists()) {
						f.createNewFile();

					}
					fOutputStream = new FileOutputStream(f);
					try {
						if (!bitmap.compress(Bitmap.CompressFormat.PNG, 10, fOutputStream)) {
							throw new IOException("The picture was not written");
						}
					} finally {
						fOutputStream.close();
					}
				} 

				catch (Exception e) {
					e.printStackTrace();
					return;
				}

				PackageManager pm=getPackageManager();
				try
				{
					Intent waIntent = new Intent(Intent.ACTION_SEND);
					waIntent.setAction(Intent.ACTION_SEND);

					// getPackageInfo throws NameNotFoundException when the named package is
					// absent, which routes to the toast before setPackage or the chooser runs. The
					// PNG has already been rewritten by then.
					pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
					// setPackage limits the send to that one package, so the chooser lists only
					// its matching activities.
					waIntent.setPackage("com.whatsapp");



					Uri bmpUri = FileProvider.getUriForFile(MyAlbumViewImageActivity.this, CreativeStudio.shareAuthority, f);
					waIntent.setType("image/*");
					waIntent.putExtra(Intent.EXTRA_TEXT,  CreativeStudio.appName +" Create By : "+CreativeStudio.appLink);
					waIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
					waIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

					Toast.makeText(getApplicationContext(),"Share whatsapp",Toast.LENGTH_SHORT).show();





					Intent chooser = Intent.createChooser(waIntent, "Share image using");

					startActivity(chooser);

				}

				catch(PackageManager.NameNotFoundException e)
				{
					Toast.makeText(getApplicationContext(),"Whatsapp not Installed",Toast.LENGTH_SHORT).show();

				}

			}
		});


		facebookButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {


				// Same steps as the handler above but with no interstitial: rewrite the shared
				// PNG, check that the package is installed, then send through a chooser limited to
				// it.
				Bitmap bitmap = BitmapFactory.decodeFile(MyAlbumActivity.imagePaths.get(viewPager.getCurrentItem()));

				OutputStream fOutputStream = null;
				File folder = new File(Environment.getExternalStorageDirectory().toString() + "/"+ CreativeStudio.appName);
				folder.mkdirs();
				File f = new File(folder, CreativeStudio.appName + ".png");

				if(f.exists())
				{
					f.delete();
				}
				try
				{
					if (!f.exists()) {
						f.createNewFile();

					}
					fOutputStream = new FileOutputStream(f);
					try {
						if (!bitmap.compress(Bitmap.CompressFormat.PNG, 10, fOutputStream)) {
							throw new IOException("The picture was not written");
						}
					} finally {
						fOutputStream.close();
					}
				} 

				catch (Exception e) {
					e.printStackTrace();
					return;
				}

				PackageManager pm=getPackageManager();
				try
				{
					Intent sendIntent = new Intent(Intent.ACTION_SEND);
					sendIntent.setAction(Intent.ACTION_SEND);

					pm.getPackageInfo("com.facebook.katana", PackageManager.GET_META_DATA);
					sendIntent.setPackage("com.facebook.katana");



					Uri bmpUri = FileProvider.getUriForFile(MyAlbumViewImageActivity.this, CreativeStudio.shareAuthority, f);
					sendIntent.setType("image/*");
					sendIntent.putExtra(Intent.EXTRA_TEXT,  CreativeStudio.appName +" Create By : "+CreativeStudio.appLink);
					sendIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
					sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

					Toast.makeText(getApplicationContext(),"Share Facebook",Toast.LENGTH_SHORT).show();





					Intent chooser = Intent.createChooser(sendIntent, "Share image using");

					startActivity(chooser);

				}

				catch(PackageManager.NameNotFoundException e)
				{
					Toast.makeText(getApplicationContext(),"Facebook not Installed",Toast.LENGTH_SHORT).show();

				}

			}
		});


		twitterButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {


				// Same rewrite, package check and package-limited send as the two handlers above,
				// with no interstitial.
				Bitmap bitmap = BitmapFactory.decodeFile(MyAlbumActivity.imagePaths.get(viewPager.getCurrentItem()));

				OutputStream fOutputStream = null;
				File folder = new File(Environment.getExternalStorageDirectory().toString() + "/"+ CreativeStudio.appName);
				folder.mkdirs();
				File f = new File(folder, CreativeStudio.appName + ".png");

				if(f.exists())
				{
					f.delete();
				}
				try
				{
					if (!f.exists()) {
						f.createNewFile();

					}
					fOutputStream = new FileOutputStream(f);
					try {
						if (!bitmap.compress(Bitmap.CompressFormat.PNG, 10, fOutputStream)) {
							throw new IOException("The picture was not written");
						}
					} finally {
						fOutputStream.close();
					}
				} 

				catch (Exception e) {
					e.printStackTrace();
					return;
				}

				PackageManager pm=getPackageManager();
				try
				{
					Intent sendIntent = new Intent(Intent.ACTION_SEND);
					sendIntent.setAction(Intent.ACTION_SEND);

					pm.getPackageInfo("com.twitter.android", PackageManager.GET_META_DATA);
					sendIntent.setPackage("com.twitter.android");



					Uri bmpUri = FileProvider.getUriForFile(MyAlbumViewImageActivity.this, CreativeStudio.shareAuthority, f);
					sendIntent.setType("image/*");
					sendIntent.putExtra(Intent.EXTRA_TEXT,  CreativeStudio.appName +" Create By : "+CreativeStudio.appLink);
					sendIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
					sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

					Toast.makeText(getApplicationContext(),"Share Twritter",Toast.LENGTH_SHORT).show();





					Intent chooser = Intent.createChooser(sendIntent, "Share image using");

					startActivity(chooser);

				}

				catch(PackageManager.NameNotFoundException e)
				{
					Toast.makeText(getApplicationContext(),"Twritter not Installed",Toast.LENGTH_SHORT).show();

				}

			}
		});


		deleteButton.setOnClickListener(new View.OnClickListener() {

			@SuppressLint("ResourceType")
			@Override
			public void onClick(View v) {

				try {


					// A new builder is made on every tap. The dialog's buttons read the pager
					// position only when pressed.
					deleteDialogBuilder = new AlertDialog.Builder(MyAlbumViewImageActivity.this);
					deleteDialogBuilder.setTitle("Confirm Delete...");
					deleteDialogBuilder.setMessage("Are you sure you want to delete this file permanently?");
					deleteDialogBuilder.setIcon(android.R.drawable.ic_delete);
					deleteDialogBuilder.setPositiveButton("YES",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.cancel();

							// Removes the file behind the page shown when YES is tapped. The path
							// list itself is not changed here.
							File file = new File(MyAlbumActivity.imagePaths.get(viewPager.getCurrentItem()));
							file.delete();

							// Asks the media scanner to rescan the now-missing path, so media
							// indexes can drop the entry for the deleted file.
							MyAlbumViewImageActivity.this.sendBroadcast(
							new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(MyAlbumActivity.imagePaths.get(viewPager.getCurrentItem())))));

							// finish() takes this screen off the stack because its page list still
							// refers to the deleted path.
							Intent intent = new Intent(getApplicationContext(), MyAlbumActivity.class);
							startActivity(intent);
							finish();
						}
					});

					deleteDialogBuilder.setNegativeButton("NO",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {

							dialog.cancel();
						}
					});

					deleteDialogBuilder.show();

				} 
				catch (NumberFormatException nfe) {
					nfe.printStackTrace();
				}catch (NoSuchMethodError nsme) {
					nsme.printStackTrace();
				} catch (IllegalArgumentException iae) {
					iae.printStackTrace();
				} catch (Resources.NotFoundException re) {
					re.printStackTrace();
				} catch (InflateException ie) {
					ie.printStackTrace();
				} catch (NoClassDefFoundError ncde) {
					ncde.printStackTrace();
				} catch (NullPointerException nuie) {
					nuie.printStackTrace();
				} catch (OutOfMemoryError oome) {
					oome.printStackTrace();
				} catch (ClassCastException cce) {
					cce.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

	}

	/**
	 * Two passes: the first reads only the picture's dimensions, the second decodes pixels with
	 * the chosen power-of-two inSampleSize. Example: 4000x3000 tests scales 1, 2 and 4, stops at 8
	 * because 4000/8/2 = 250 < 300, and decodes 500x375. A picture with a side under 600 px
	 * decodes at scale 1. Returns null on IOException, and the decode yields null for a file that
	 * is not a readable image.
	 */
	private Bitmap decodeSampledBitmap(File imageFile) {
		try {
			BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
			decodeOptions.inJustDecodeBounds = true;
			FileInputStream boundsStream = new FileInputStream(imageFile);
			BitmapFactory.decodeStream(boundsStream, null,decodeOptions); 
			boundsStream.close();
			int scale = 1;

			// Halve until either side would drop below 300 px
			while (true) {
				if ((decodeOptions.outWidth / scale / 2) < 300 || (decodeOptions.outHeight / scale / 2) < 300) 
				{
					break;
				}

				scale = scale * 2;
			}

			BitmapFactory.Options sampledOption = new BitmapFactory.Options();
			sampledOption.inSampleSize = scale;

			FileInputStream pixelStream = new FileInputStream(imageFile);
			Bitmap sampled = BitmapFactory.decodeStream(pixelStream, null, sampledOption);
			pixelStream.close();
			return sampled;
		} catch (IOException e) {
			return null;

		}
	}

	
	@Override
	public void onBackPressed(){
		
		// super.onBackPressed finishes this screen. The album is then started with CLEAR_TOP,
		// which reuses an album screen already in the task and removes the screens above it.
		super.onBackPressed();
		try{
		Intent intent= new Intent(getApplicationContext(),MyAlbumActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);

		if (backInterstitial.isLoaded()) {
			backInterstitial.show();
		} else {
			Log.d("TAG", "The interstitial wasn't loaded yet.");
		}
	
	}catch (NumberFormatException nfe) {
		nfe.printStackTrace();
	} catch (NoSuchMethodError nsme) {
		nsme.printStackTrace();
	} catch (IllegalArgumentException iae) {
		iae.printStackTrace();
	} catch (Resources.NotFoundException re) {
		re.printStackTrace();
	} catch (InflateException ie) {
		ie.printStackTrace();
	} catch (NoClassDefFoundError ncde) {
		ncde.printStackTrace();
	} catch (NullPointerException nuie) {
		nuie.printStackTrace();
	} catch (OutOfMemoryError oome) {
		oome.printStackTrace();
	} catch (ClassCastException cce) {
		cce.printStackTrace();
	} catch (Exception e) {
		e.printStackTrace();
	}
	}


	/**
	 * Fits a bitmap to the box while keeping its aspect ratio, and may enlarge pictures smaller
	 * than the box. Returns null for null input. A side over the box is fitted first, and the
	 * other side is rechecked against the box. Example: 2000x1500 into 1074x1599 gives 1074 x 805,
	 * since 1074 * 0.75 = 805.5 truncates. A picture inside the box is stretched to the box width
	 * when width/height > 0.75. It is stretched to the box height when height/width > 1.5, and to
	 * the width otherwise. Filtering is off, so scaling uses nearest-neighbour sampling.
	 */
	public static Bitmap scaleBitmap(Bitmap bitmapToScale, int newWidth, int newHeight) 
	{

		if(bitmapToScale == null)
			return null;

		float wr = newWidth;
		float hr = newHeight;
		float wd = bitmapToScale.getWidth();
		float he = bitmapToScale.getHeight();

		Log.i("testings", wr+"  "+hr+"  and  "+wd+"  "+he);
		float rat = wd / he;
		float rat1 = he / wd;

		// Too wide: take the box width, derive the height from the ratio, and fall back to the box
		// height if that height overflows.
		if (wd > wr) {

			float w1 = wr;
			float h1 = w1 * rat1;
			Log.i("testings", "if (wd > wr) "+w1+"  "+h1);
			if (h1 > hr) {
				h1 = hr;
				w1 = h1 * rat;
				Log.i("testings", "  if (he > hr) "+w1+"  "+h1);
			} else {
				Log.i("testings", " in else "+w1+"  "+h1);
			}

			return Bitmap.createScaledBitmap(bitmapToScale, (int) w1,
					(int) h1, false);

		} else if (he > hr) {

			float h1 = hr;
			float w1 = h1 * rat;
			Log.i("testings", "  if (he > hr) "+w1+"  "+h1);
			if (w1 > wr) {
				w1 = wr;
				h1 = w1 * rat1;
			} else {
				Log.i("testings", " in else "+w1+"  "+h1);
			}

			return Bitmap.createScaledBitmap(bitmapToScale, (int) w1,
					(int) h1, false);
		} else if (rat > .75f) {
			float h1 = wr * rat1;
			Log.i("testings", " if (rat1 > .75f) ");
			return Bitmap.createScaledBitmap(bitmapToScale, newWidth,
					(int) h1, false);
		} else if (rat1 > 1.5f) {
			float w1 = hr * rat;
			Log.i("testings", " if (rat2 > 1.5f) ");
			return Bitmap.createScaledBitmap(bitmapToScale, (int) w1,
					newHeight, false);
		} else {

			float h1 = wr * rat1;
			Log.i("testings", " in else ");
			return Bitmap.createScaledBitmap(bitmapToScale, newWidth,
					(int) h1, false);
		}

	}
	
	/**
	 * Uses the system display density and truncates the result. At density 3, 107 dp becomes 321
	 * px and 2 dp becomes 6 px.
	 */
	public static int dpToPx(Context context, int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

	/**
	 * Returns true on the first reported network whose state is CONNECTED. Returns false when
	 * there is no connectivity service, the network list is null, or no network is connected.
	 */
	public boolean isNetworkConnected() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivityManager != null) {
			NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
			if (info != null) {
				for (int i = 0; i < info.length; i++) {
					if (info[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}
			}
		}
		return false;
	}
	
	
}
