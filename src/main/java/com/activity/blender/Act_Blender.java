/*
 * Builds a picture from a base image and blended layers. The base image comes from a bundled
 * drawable, a gallery pick (request 3) or a camera photo (request 4). Picked and captured images
 * are resized into a temp file, decoded and fitted to the screen area above bottomLayout by
 * scaleToScreen, and baseLayout is sized to match. addBlendLayer stacks more images into
 * overlayLayout, each drawn half transparent with edges feathered by blurEdges at a radius tied to
 * blurSeekBar. A tutorial stage stored under "tut" in the default preferences decides which
 * buttons are enabled: onCreate reads it, and loading a base image moves it from 0 to 1. Many
 * views are static fields that onCreate must assign before any listener or result handler runs.
 */
package com.activity.blender;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.activity.save.image.AdPolicy;
import com.activity.save.image.FileDateComparator;
import com.activity.save.image.ImageEditorHelper;
import com.activity.save.image.ImageFileFilter;
import com.activity.save.image.ImageItem;
import com.activity.save.image.SavedImageAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import unique.boyfriend.photo.editor.boyfriend.photo.background.changer.R;

public class Act_Blender extends Activity {
	ImageEditorHelper imageEditorHelper;
	private Button colorButton, cameraButton, albumButton;
	private Button backgroundButton1, backgroundButton2, backgroundButton3,
			backgroundButton4, backgroundButton5, backgroundButton6,
			backgroundButton7, backgroundButton8, backgroundButton9,
			backgroundButton10;
	private TextView headerText, titleLabel;
	private LinearLayout controlsLayout;
	private RelativeLayout bottomLayout;
	private Animation buttonAnimation;
	private Typeface typeface;
	private GridView gridView;
	private SavedImageAdapter imageAdapter;
	private SimpleDateFormat dateFormat;
	/**
	 * Rebuilt on each showCropDialog call as ImageItem entries of a formatted time and an absolute
	 * path.
	 */
	ArrayList imageList;
	Dialog cropDialog;
	/**
	 * Set to 1 by every handled activity result and by the background buttons; nothing in this
	 * class sets it back to 0.
	 */
	int activityState = 0;
	int pendingRequest = -1;
	Bitmap resultBitmap;
	/**
	 * The current base image after scaleToScreen; its width and height also become baseLayout's
	 * size.
	 */
	private Bitmap blendBitmap;
	/**
	 * Kept in a field so addBlendLayer can detach it while it resets the seek bar, then attach it
	 * again.
	 */
	private SeekBar.OnSeekBarChangeListener blurSeekListener;
	private InterstitialAd interstitialAd;
	private NativeExpressAdView nativeAdView;
	static SeekBar blurSeekBar;
	private SharedPreferences sharedPrefs;
	SharedPreferences.Editor prefsEditor;
	static SharedPreferences preferences;
	/**
	 * Feather radius in pixels. It starts at 150 to match blurSeekBar's first progress, and
	 * addBlendLayer replaces it with a sixth of the new layer's shorter side.
	 */
	int blurRadius = 150;
	static ImageView previewImage = null;
	static Bitmap cachedBitmap;
	static Bitmap scaledBitmap;
	Uri imageUri;
	/**
	 * Static views outlive a single instance, so a recreated activity overwrites them in onCreate
	 * before any listener uses them.
	 */
	static Boolean tutorialShown = true;
	static Boolean readyFlag = true;
	static RelativeLayout chooseImageLayout, blenderLayout3, blenderLayout4,
			seekbarLayout;
	static TextView addImageLabel2, mixingLabel, backgroundLabel, resetLabel,
			deleteLabel, doneLabel, touchLabel, adjustLabel, addImageLabel;
	RelativeLayout baseLayout, overlayLayout;
	static Button backgroundButton, cropButton, opacityButton, resetButton,
			deleteButton, saveButton;
	ImageView baseImage;
	static SeekBar opacitySeekBar;

	// Falls back to the URI's own path when the content resolver returns no cursor
	private String resolvePath(Uri uri) {
		String selectedImagePath;
		Cursor cursor = getContentResolver().query(uri, null, null, null, null);
		if (cursor == null) {
			selectedImagePath = uri.getPath();
		} else {
			try {
				cursor.moveToFirst();
				// Takes the path from the "_data" column of the first row; the finally block
				// closes the cursor even if this line throws.
				selectedImagePath = cursor.getString(cursor.getColumnIndex("_data"));
			} finally {
				cursor.close();
			}
		}
		return selectedImagePath;

	}

	/**
	 * Decodes a bundled drawable, fits it to the screen and gives baseLayout exactly the scaled
	 * size, so the base image and its layout line up.
	 */
	void setBackgroundFromResource(int resourceId) {
		blendBitmap = BitmapFactory.decodeResource(getResources(), resourceId);
		blendBitmap = scaleToScreen(blendBitmap);
		baseImage.setImageBitmap(blendBitmap);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				blendBitmap.getWidth(), blendBitmap.getHeight());
		baseLayout.setLayoutParams(lp);
		baseLayout.setBackgroundColor(Color.TRANSPARENT);
	}

	/**
	 * Request 4 handler. It reads the imageUri field and ignores data, so imageUri must be
	 * non-null when the camera result arrives; after that it follows the same resize-and-load path
	 * as onImagePicked.
	 */
	private void onPhotoTaken(int resultCode, Intent data) {
		String resolvedPath = resolvePath(imageUri);
		// A fixed temp path under external storage, the same one onImagePicked uses.
		String outputPath = Environment.getExternalStorageDirectory() + "/"
				+ AdPolicy.tempImagePath;
		try {
			DisplayMetrics displayMetrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(
					displayMetrics);
			int screenWidth = displayMetrics.widthPixels;
			// On a failure the temp path may still hold a previous image, so nothing is loaded.
			ImageResizer.resizeImage(resolvedPath, outputPath, screenWidth);
		} catch (Exception exception) {
			exception.printStackTrace();
			return;
		}
		blendBitmap = BitmapFactory.decodeFile(outputPath);
		blendBitmap = scaleToScreen(blendBitmap);
		baseImage.setImageBitmap(blendBitmap);
		baseLayout.setBackgroundColor(Color.TRANSPARENT);
		android.widget.RelativeLayout.LayoutParams lp = new android.widget.RelativeLayout.LayoutParams(
				blendBitmap.getWidth(), blendBitmap.getHeight());
		baseLayout.setLayoutParams(lp);
		// After any successful load the chooser and seekbar panels are hidden and both static
		// flags are set to true.
		seekbarLayout.setVisibility(View.GONE);
		readyFlag = true;
		chooseImageLayout.setVisibility(View.GONE);
		tutorialShown = true;
		// Stage 0 (background step) advances to stage 1: only cropButton stays enabled and the
		// add-image hint replaces the background hint. With the default of 9, an unset key skips
		// this block.
		if (preferences.getInt("tut", 9) == 0) {
			chooseImageLayout.setVisibility(View.GONE);
			tutorialShown = true;
			backgroundLabel.setVisibility(View.GONE);
			addImageLabel.setVisibility(View.VISIBLE);
			backgroundButton.setEnabled(false);
			cropButton.setEnabled(true);
			opacityButton.setEnabled(false);
			resetButton.setEnabled(false);
			deleteButton.setEnabled(false);
			saveButton.setEnabled(false);
			SharedPreferences.Editor prefsEditor;
			prefsEditor = preferences.edit();
			prefsEditor.putInt("tut", 1);
			prefsEditor.commit();
		}

	}

	private void onSecondResult(int resultCode, Intent data) {

	}

	// Feathers the bitmap's edges by masking it with a blurred rectangle
	public Bitmap blurEdges(Bitmap bitmap, int radius) {
		Bitmap destbit = Bitmap.createBitmap(bitmap.getWidth(),
				bitmap.getHeight(), bitmap.getConfig());
		Canvas canvas = new Canvas(destbit);

		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setMaskFilter(new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL));

		// A rectangle inset by radius on every side, so the blurred mask fades to transparent
		// toward the borders. For example, radius 120 on a 720x1080 bitmap gives corners (120,120)
		// and (600,960).
		Path back = new Path();
		back.moveTo(radius, radius);
		back.lineTo(canvas.getWidth() - radius, radius);
		back.lineTo(canvas.getWidth() - radius, canvas.getHeight() - radius);
		back.lineTo(radius, canvas.getHeight() - radius);
		back.lineTo(radius, radius);
		back.close();

		canvas.drawPath(back, paint);

		// With SRC_IN, the bitmap's pixels survive only where the mask already has alpha, scaled
		// by that alpha.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, 0, 0, paint);

		return destbit;
	}

	/**
	 * Removes the MediaStore row whose _data column equals this path. The file on disk is not
	 * deleted here, and any failure is only logged.
	 */
	void deleteMediaEntry(File path) {
		try {
			ContentResolver resolver = getContentResolver();
			Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
			String where = "_data=?";
			resolver.delete(uri, where, new String[] { path.getPath() });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Full-screen dialog listing images from the app's DCIM folder, sorted by FileDateComparator, each
	 * labelled with its last-modified time.
	 */
	@SuppressLint("SimpleDateFormat")
	protected void showCropDialog() {

		cropDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		cropDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		cropDialog.setContentView(R.layout.act_saved1);
		// The ad view of an earlier opening is released first.
		if (nativeAdView != null) {
			nativeAdView.destroy();
		}
		// Exceptions from ad setup fall into the empty catch, so the image list is still built and
		// shown.
		try {
			if (AdPolicy.isNetworkAvailable(getApplicationContext())) {
				nativeAdView = (NativeExpressAdView) cropDialog
						.findViewById(R.id.nativeAdsView);
				nativeAdView.loadAd(new AdRequest.Builder()
						.tagForChildDirectedTreatment(true).build());
			} else {
				nativeAdView = (NativeExpressAdView) cropDialog
						.findViewById(R.id.nativeAdsView);
				// When offline, the ad view is collapsed to zero height instead of requesting an
				// ad.
				nativeAdView.getLayoutParams().height = 0;
			}
		} catch (Exception ex) {
		}
		imageList = new ArrayList();
		// Abbreviated month, day, 12-hour time and an AM/PM marker.
		dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");

		titleLabel = (TextView) cropDialog.findViewById(R.id.txtNames123);
		titleLabel.setText("Croped Images");
		// The folder scanned is DCIM/<app name>/ under external storage, one level above where
		// saveImage writes.
		File file = new File(
				String.valueOf(Environment.getExternalStorageDirectory()
						.toString())
						+ "/DCIM/"
						+ getApplicationContext().getResources().getString(
								R.string.app_name) + "/");

		// listFiles is used only after the folder exists; an empty or unreadable folder yields an
		// empty list and shows the placeholder text instead of the grid.
		if (file.exists()) {
			File imgFile1[] = file.listFiles(new ImageFileFilter(this));
			if (imgFile1 == null) imgFile1 = new File[0];
			Arrays.sort(imgFile1, new FileDateComparator(this));

			for (int i = 0; i < imgFile1.length; i++) {
				imageList.add(new ImageItem(dateFormat.format(new Date(
						imgFile1[i].lastModified())),
						imgFile1[i].getAbsolutePath()));
			}
		}

		gridView = (GridView) cropDialog.findViewById(R.id.gvDisplayCropImage);
		TextView tv = (TextView) cropDialog.findViewById(R.id.txtDisplayCropImage);

		if (imageList.size() > 0) {
			tv.setVisibility(View.GONE);
			imageAdapter = new SavedImageAdapter(Act_Blender.this,
					R.layout.class_grid_view, imageList);
			gridView.setAdapter(imageAdapter);
			// Item clicks go to CropImageClickListener, which is given this activity.
			gridView.setOnItemClickListener(new CropImageClickListener(this));
			imageAdapter.setImageList(imageList);
		} else {
			gridView.setVisibility(View.GONE);
			tv.setVisibility(View.VISIBLE);
		}
		cropDialog.show();
	}

	/**
	 * Wraps one image in a new layout inside overlayLayout. The layout holds an invisible,
	 * unchanged copy and a feathered copy drawn at alpha 125 of 255. The blur seek bar's range
	 * becomes a third of the shorter side, and both its progress and blurRadius become half of
	 * that. For a 720x1080 layer: 720/3 = 240 is the max, and 120 is the radius; a square uses its
	 * width.
	 */
	@SuppressLint("NewApi")
	public void addBlendLayer(Bitmap bitmap) {
		Bitmap usableBitmap = scaleToScreen(bitmap);

		RelativeLayout blendLayout = new RelativeLayout(getApplicationContext());

		ImageView blendImage = new ImageView(getApplicationContext());
		blendImage.setImageBitmap(usableBitmap);
		// The unmodified copy stays hidden as the layout's first child; the feathered view is
		// added second.
		blendImage.setVisibility(View.INVISIBLE);
		blendLayout.addView(blendImage);

		ImageView blur = new ImageView(getApplicationContext());

		// setMax and setProgress notify any attached listener, so the listener is removed here to
		// keep these resets from reaching blurSeekListener.
		blurSeekBar.setOnSeekBarChangeListener(null);
		int width = usableBitmap.getWidth();
		int height = usableBitmap.getHeight();

		if (height < width) {
			blurSeekBar.setMax(height / 3);
			blurSeekBar.setProgress((height / 3) / 2);
			blurRadius = (height / 3) / 2;
		} else if (width < height) {
			blurSeekBar.setMax(width / 3);
			blurSeekBar.setProgress((width / 3) / 2);
			blurRadius = (width / 3) / 2;
		} else {
			blurSeekBar.setMax(width / 3);
			blurSeekBar.setProgress((width / 3) / 2);
			blurRadius = (width / 3) / 2;
		}
		blur.setImageBitmap(blurEdges(usableBitmap, blurRadius));

		// Stores the radius used for this layer on the view itself, as text.
		blur.setContentDescription("" + blurRadius);

		// setImageAlpha arrived in API 16. Older versions use the int setAlpha, which also takes 0
		// to 255, so 125 is about half opaque on both paths.
		if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.JELLY_BEAN) {
			blur.setAlpha(125);
		} else {
			blur.setImageAlpha(125);
		}

		blendLayout.addView(blur);

		blurSeekBar.setOnSeekBarChangeListener(blurSeekListener);
		blendLayout.setOnTouchListener(new LayerTouchListener());

		overlayLayout.addView(blendLayout);

	}

	/**
	 * Writes the bitmap as PNG to DCIM/<app name>/saved/ under AdPolicy.savedImageName; returns
	 * false when the file can't be opened or written.
	 */
	public boolean saveImage(String imgName, int width, Bitmap myBitmap) {

		boolean saving = true;

		String dirPath = String.valueOf(Environment
				.getExternalStorageDirectory().toString())
				+ "/DCIM/"
				+ getApplicationContext().getResources().getString(
						R.string.app_name) + "/" + "saved" + "/";

		try {
			File f = new File(dirPath);
			if (!f.exists()) {
				f.mkdirs();
			}
			// The whole PNG is compressed into memory first and then written in one call. PNG is
			// lossless, so the quality value 100 has no effect.
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			Intent intent = new Intent(
					Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			File imgFile = new File(dirPath, AdPolicy.savedImageName + ".png");
			Uri imgUri = Uri.fromFile(imgFile);
			imgFile.createNewFile();
			// An existing file with the same name is replaced.
			FileOutputStream fo = new FileOutputStream(imgFile);
			try {
				myBitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
				fo.write(bytes.toByteArray());
			} finally {
				// The stream is closed even when compress or write throws; the IOException then
				// makes the method return false.
				fo.close();
			}
			// The media scanner broadcast is sent once the file is written.
			intent.setData(imgUri);
			sendBroadcast(intent);

		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
			saving = false;
		} catch (IOException e) {
			e.printStackTrace();
			saving = false;
		}
		return saving;
	}

	/**
	 * Fits the bitmap into a box of screen width by (screen height minus bottomLayout's height),
	 * keeping its aspect ratio. Images larger than the box shrink and smaller ones grow. For
	 * example, on a 1080x1920 screen with a 200 px bottom bar the box is 1080x1720. A 2000x1500
	 * bitmap is wider than 1080, so it becomes 1080 x (1080*0.75) = 1080x810. A 600x1800 bitmap is
	 * not too wide but is taller than 1720, so it becomes (1720/3) x 1720 = 573x1720.
	 */
	public Bitmap scaleToScreen(Bitmap bitmap) {
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		float targetWidth = displayMetrics.widthPixels;
		// bottomLayout.getHeight() is 0 until the layout has been measured, so calls made that
		// early use the full screen height.
		float targetHeight = displayMetrics.heightPixels - bottomLayout.getHeight();
		float bitmapWidth = bitmap.getWidth();
		float bitmapHeight = bitmap.getHeight();
		float widthRatio = bitmapWidth / bitmapHeight;
		float heightRatio = bitmapHeight / bitmapWidth;
		if (bitmapWidth > targetWidth)
			targetHeight = targetWidth * heightRatio;
		else if (bitmapHeight > targetHeight)
			targetWidth = targetHeight * widthRatio;
		else if (widthRatio > 0.75f)
			targetHeight = targetWidth * heightRatio;
		else if (heightRatio > 1.5f)
			targetWidth = targetHeight * widthRatio;
		else
			targetHeight = targetWidth * heightRatio;
		// Passing false turns off bilinear filtering, so the scaling uses nearest-neighbour
		// sampling; the int casts drop the fractions.
		return Bitmap.createScaledBitmap(bitmap, (int) targetWidth,
				(int) targetHeight, false);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any non-OK result returns without handling the request.
		if (resultCode != RESULT_OK) {
			return;
		}

		// Each of requests 1 to 4 sets activityState to 1 before dispatch. Request 3 loads the
		// image from data, and request 4 loads imageUri. Exceptions from a handler are logged,
		// leaving the previous base image in place; any other request code does nothing.
		switch (requestCode) {
		case 1:
			try {
				activityState = 1;
				onFirstResult(resultCode, data);
			} catch (IOException e) {
				e.printStackTrace();
			}
			break;
		case 2:
			try {
				activityState = 1;
				onSecondResult(resultCode, data);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 3:
			try {
				activityState = 1;
				onImagePicked(resultCode, data);
			} catch (IOException e) {
				e.printStackTrace();
			}
			break;
		case 4:
			try {
				activityState = 1;
				onPhotoTaken(resultCode, data);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;

		}
	}

	private void onFirstResult(int resultCode, Intent data) throws IOException {

	}

	/**
	 * Request 3 result: resizes the picked image into the temp path and loads it as the base
	 * image; its URI is kept in imageUri.
	 */
	private void onImagePicked(int resultCode, Intent data) throws IOException {
		// The field is updated before resizing, so it holds the latest pick even if the resize
		// step fails and returns early.
		imageUri = data.getData();

		String resolvedPath = resolvePath(imageUri);

		String outputPath = Environment.getExternalStorageDirectory() + "/"
				+ AdPolicy.tempImagePath;
		try {
			DisplayMetrics displayMetrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(
					displayMetrics);
			int screenWidth = displayMetrics.widthPixels;
			ImageResizer.resizeImage(resolvedPath, outputPath, screenWidth);
		} catch (Exception exception) {
			exception.printStackTrace();
			return;
		}
		blendBitmap = BitmapFactory.decodeFile(outputPath);
		blendBitmap = scaleToScreen(blendBitmap);
		baseImage.setImageBitmap(blendBitmap);
		baseLayout.setBackgroundColor(Color.TRANSPARENT);
		android.widget.RelativeLayout.LayoutParams lp = new android.widget.RelativeLayout.LayoutParams(
				blendBitmap.getWidth(), blendBitmap.getHeight());
		baseLayout.setLayoutParams(lp);
		seekbarLayout.setVisibility(View.GONE);
		readyFlag = true;
		chooseImageLayout.setVisibility(View.GONE);
		tutorialShown = true;
		// Same step-0 to step-1 tutorial transition as in onPhotoTaken.
		if (preferences.getInt("tut", 9) == 0) {
			chooseImageLayout.setVisibility(View.GONE);
			tutorialShown = true;
			backgroundLabel.setVisibility(View.GONE);
			addImageLabel.setVisibility(View.VISIBLE);
			backgroundButton.setEnabled(false);
			cropButton.setEnabled(true);
			opacityButton.setEnabled(false);
			resetButton.setEnabled(false);
			deleteButton.setEnabled(false);
			saveButton.setEnabled(false);
			SharedPreferences.Editor prefsEditor;
			prefsEditor = preferences.edit();
			prefsEditor.putInt("tut", 1);
			prefsEditor.commit();
		}

	}

	/**
	 * Shows the interstitial once it has loaded; otherwise it starts a load so a later call can
	 * show it.
	 */
	final void showAdOrLoad() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitialAd();
		}
	}

	/**
	 * Requests a new ad only while none is loaded; interstitialAd must already exist, and onCreate
	 * creates it.
	 */
	final void loadInterstitialAd() {
		if (!interstitialAd.isLoaded()) {
			interstitialAd.loadAd(new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build());
		}
	}

	final void saveBitmapAsync(Bitmap bitmap) {
		new SaveBitmapTask(this, this, bitmap).execute();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so these calls come first.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.act_blender);

		// This "myshare" store is separate from the default preferences that hold the "tut" stage.
		sharedPrefs = getSharedPreferences("myshare", MODE_PRIVATE);
		prefsEditor = sharedPrefs.edit();
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ads_int));
		interstitialAd.setAdListener(new InterstitialAdListener(this));
		// An ad load starts right away so one may be ready when showAdOrLoad runs.
		loadInterstitialAd();

		headerText = (TextView) findViewById(R.id.textHeader);
		baseImage = (ImageView) findViewById(R.id.imgBlender1);

		cropButton = (Button) findViewById(R.id.btnBlenderCrop);
		backgroundButton = (Button) findViewById(R.id.btnBlenderBackground);
		opacityButton = (Button) findViewById(R.id.btnBlenderOpacity);
		saveButton = (Button) findViewById(R.id.btnSaveblender);
		deleteButton = (Button) findViewById(R.id.btnDeleteblender);
		resetButton = (Button) findViewById(R.id.btnResetblender);

		colorButton = (Button) findViewById(R.id.btnColor);
		cameraButton = (Button) findViewById(R.id.btnCamera);
		albumButton = (Button) findViewById(R.id.btnAlbum);
		bottomLayout = (RelativeLayout) findViewById(R.id.relativeBender);
		controlsLayout = (LinearLayout) findViewById(R.id.linearBlender);
		controlsLayout.setVisibility(View.INVISIBLE);
		opacitySeekBar = (SeekBar) findViewById(R.id.seekBarBlender1);
		// The range is 0 to 255, and the starting 125 matches the alpha that addBlendLayer gives
		// new layers.
		opacitySeekBar.setMax(255);
		opacitySeekBar.setProgress(125);
		blurSeekBar = (SeekBar) findViewById(R.id.seekBarBlender2);
		// These temporary values (max 300, progress 150) last until the first addBlendLayer
		// replaces both from the layer's size.
		blurSeekBar.setMax(300);
		blurSeekBar.setProgress(blurRadius);
		baseLayout = (RelativeLayout) findViewById(R.id.relativeBlender1);
		overlayLayout = (RelativeLayout) findViewById(R.id.relativeBlender2);
		chooseImageLayout = (RelativeLayout) findViewById(R.id.relativeBlenderChooseImage);
		seekbarLayout = (RelativeLayout) findViewById(R.id.relativeSeekbarBlender);

		backgroundButton1 = (Button) findViewById(R.id.btnBlenderBG1);
		backgroundButton2 = (Button) findViewById(R.id.btnBlenderBG2);
		backgroundButton3 = (Button) findViewById(R.id.btnBlenderBG3);
		backgroundButton4 = (Button) findViewById(R.id.btnBlenderBG4);
		backgroundButton5 = (Button) findViewById(R.id.btnBlenderBG5);
		backgroundButton6 = (Button) findViewById(R.id.btnBlenderBG6);
		backgroundButton7 = (Button) findViewById(R.id.btnBlenderBG7);
		backgroundButton8 = (Button) findViewById(R.id.btnBlenderBG8);
		backgroundButton9 = (Button) findViewById(R.id.btnBlenderBG9);
		backgroundButton10 = (Button) findViewById(R.id.btnBlenderBG10);

		blenderLayout3 = (RelativeLayout) findViewById(R.id.relativeBlender3);
		blenderLayout4 = (RelativeLayout) findViewById(R.id.relativeBlender4);
		backgroundLabel = (TextView) findViewById(R.id.txtBlenderBackGround);
		addImageLabel = (TextView) findViewById(R.id.txtBlenderAddImage);
		addImageLabel2 = (TextView) findViewById(R.id.txtBlenderAddImage2);

		mixingLabel = (TextView) findViewById(R.id.txtBlenderMixing);
		resetLabel = (TextView) findViewById(R.id.txtBlenderReset);
		deleteLabel = (TextView) findViewById(R.id.txtBlenderDelete);
		doneLabel = (TextView) findViewById(R.id.txtBlenderDone);
		touchLabel = (TextView) findViewById(R.id.txtBlenderTouch);
		adjustLabel = (TextView) findViewById(R.id.txtBlenderAdjust);

		// Font
		typeface = Typeface.createFromAsset(getAssets(), AdPolicy.fontPath);

		headerText.setTypeface(typeface);

		buttonAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.drawable.btn_selector);
		controlsLayout.setVisibility(View.VISIBLE);
		controlsLayout.startAnimation(buttonAnimation);

		// Static and assigned only here, so the result handlers that read "tut" depend on onCreate
		// having run.
		preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// Stage 0 enables only backgroundButton and stage 1 only cropButton. Any other value,
		// including 9 when the key is unset, leaves the buttons as the layout defines them.
		if (preferences.getInt("tut", 9) == 0) {
			backgroundLabel.setVisibility(View.VISIBLE);
			backgroundButton.setEnabled(true);
			cropButton.setEnabled(false);
			opacityButton.setEnabled(false);
			resetButton.setEnabled(false);
			deleteButton.setEnabled(false);
			saveButton.setEnabled(false);
		} else if (preferences.getInt("tut", 9) == 1) {
			addImageLabel.setVisibility(View.VISIBLE);
			backgroundButton.setEnabled(false);
			cropButton.setEnabled(true);
			opacityButton.setEnabled(false);
			resetButton.setEnabled(false);
			deleteButton.setEnabled(false);
			saveButton.setEnabled(false);
		}

		// listeners
		cropButton.setOnClickListener(new CropClickListener(this));

		backgroundButton.setOnClickListener(new BackgroundClickListener(this));

		opacityButton.setOnClickListener(new OpacityClickListener(this));

		opacitySeekBar.setOnSeekBarChangeListener(new OpacitySeekBarListener(
				this));

		// Kept in a field so addBlendLayer can reattach this same instance.
		blurSeekListener = new BlurSeekBarListener(this);
		blurSeekBar.setOnSeekBarChangeListener(blurSeekListener);
		colorButton.setOnClickListener(new ColorClickListener(this));

		cameraButton.setOnClickListener(new CameraClickListener(this));

		albumButton.setOnClickListener(new AlbumClickListener(this));

		resetButton.setOnClickListener(new ResetClickListener(this));

		deleteButton.setOnClickListener(new DeleteClickListener(this));

		saveButton.setOnClickListener(new SaveClickListener(this));

		backgroundButton1.setOnClickListener(new BackgroundOneClickListener(this));

		backgroundButton2.setOnClickListener(new BackgroundTwoClickListener(this));

		backgroundButton3.setOnClickListener(new BackgroundThreeClickListener(this));

		backgroundButton4.setOnClickListener(new BackgroundFourClickListener(this));

		backgroundButton5.setOnClickListener(new BackgroundFiveClickListener(this));

		backgroundButton6.setOnClickListener(new BackgroundSixClickListener(this));

		backgroundButton7.setOnClickListener(new BackgroundSevenClickListener(this));

		backgroundButton8.setOnClickListener(new BackgroundEightClickListener(this));

		backgroundButton9.setOnClickListener(new BackgroundNineClickListener(this));

		backgroundButton10.setOnClickListener(new BackgroundTenClickListener(this));

		// This default picture is set without scaling and without resizing baseLayout, and
		// blendBitmap stays null until a background or image is loaded.
		baseImage.setImageBitmap(BitmapFactory.decodeResource(getResources(),
				R.drawable.big_bg_portrait_1_1));

	}

}
