/*
 * Runs a landscape photo-editing screen: a background image sits under a PhotoSorterView canvas
 * that takes stickers, and dialogs pick stickers, style text and list saved images. onCreate
 * builds the views and attaches listener objects that receive this activity; those listeners call
 * back into the show, toggle and save methods here. The sticker and text adapters report choices
 * through the StickerSelectListener callbacks, which read fields set when the matching dialog was
 * built, so each dialog must be opened before its callbacks fire. Shared values such as the screen
 * size, the output file name and the cropped bitmap are read from static fields of AdPolicy.
 * Banner ads in the two dialogs follow the activity's pause, resume and destroy.
 */
package com.activity.paste.image;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import com.activity.save.image.AdPolicy;
import com.activity.save.image.FileDateComparator;
import com.activity.save.image.ImageEditorHelper;
import com.activity.save.image.ImageFileFilter;
import com.activity.save.image.ImageItem;
import com.library.photo.sorter.PhotoSorterView;
import unique.boyfriend.photo.editor.boyfriend.photo.background.changer.R;
import unique.boyfriend.photo.editor.boyfriend.photo.background.changer.StickerIds;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * Fields without an access modifier can be reached by other classes in this package, such as the
 * listeners that receive this activity.
 */
public class Act_Paste_Crop_Image_Landscape extends Activity implements StickerSelectListener {

	/**
	 * Looked up in onCreate, which attaches one click listener to each.
	 */
	private RelativeLayout photoSorterLayout, cropButton, backButton, textButton,
			stickerButton, deleteButton, savedButton;
	int textAlignMode = 1;
	private Dialog stickerDialog;
	Dialog textDialog;
	/**
	 * Built in onCreate with null attributes and added as the only child of the photo sorter
	 * layout; stickers are added to it at run time.
	 */
	PhotoSorterView canvasView;
	private GridView stickerGrid;
	/**
	 * Starts with a bundled landscape drawable and is replaced by AdPolicy.croppedBitmap when
	 * request 108 returns.
	 */
	ImageView backgroundImage;
	RelativeLayout saveLayout;
	private StickerImageAdapter stickerAdapter;

	private SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;

	ImageEditorHelper saveProgressDialog;
	private com.activity.save.image.SavedImageAdapter savedImageAdapter;
	Dialog savedDialog;
	/**
	 * Raw list of ImageItem, built again each time the saved dialog opens.
	 */
	ArrayList savedImages;
	private SimpleDateFormat dateFormat;
	private GridView savedImageGrid;
	
	/**
	 * Created in onCreate. loadInterstitial uses it with no null check, so it must be set before
	 * any load is requested.
	 */
	private InterstitialAd interstitialAd;
	/**
	 * Each banner is replaced every time its dialog opens. The lifecycle methods forward pause,
	 * resume and destroy to whichever banner is current.
	 */
	private AdView stickerBannerAd,savedBannerAd;
	private TextView titleText;
	
	/**
	 * Looked up again and given new listeners on every call to toggleBackgroundPanel.
	 */
	private ImageButton galleryButton,backgroundButton1, backgroundButton2, backgroundButton3, backgroundButton4, backgroundButton5,
			backgroundButton6, backgroundButton7, backgroundButton8,
			backgroundButton9, backgroundButton10;
	
	/**
	 * Hidden in onCreate, shown or hidden by toggleBackgroundPanel, and hidden again after a crop
	 * result arrives.
	 */
	HorizontalScrollView backgroundScroll;
	

	// Text Dialog Start	
	String fontPaths[]={"fonts/text_type_face_1.ttf",
			"fonts/text_type_face_2.ttf",
			"fonts/text_type_face_3.TTF",
			"fonts/text_type_face_4.ttf",
			"fonts/text_type_face_5.ttf",
			"fonts/text_type_face_6.ttf",
			"fonts/text_type_face_7.ttf",
			"fonts/text_type_face_8.ttf",
			"fonts/text_type_face_9.TTF",
			"fonts/text_type_face_10.ttf",
			"fonts/text_type_face_11.ttf",
			"fonts/text_type_face_12.ttf",
			"fonts/text_type_face_13.ttf",
			"fonts/text_type_face_14.TTF",
			"fonts/text_type_face_15.ttf"
			};

	/**
	 * Holds the last text background chosen. The "#123123" swatch sets it to TRANSPARENT.
	 */
	int textBgColor;

	ImageView keyboardButton,fontButton,colorButton,colorBgButton,alignButton,doneButton;
	/**
	 * Assigned in showTextDialog. onTextColorSelected, onFontSelected and
	 * onBackgroundColorSelected use it directly, so they depend on that dialog having been built.
	 */
	Class_Edit_Text editText;
	GridView fontGrid,colorGrid,bgColorGrid;
	/**
	 * Reset to 255 after every background colour choice.
	 */
	private SeekBar alphaBar;
	LinearLayout textBgColorPanel;
	TextColorAdapter textColorAdapter;
	FontAdapter fontAdapter;
	TextBgColorAdapter textBgColorAdapter;

	// Text Dialog End


	public static Bitmap getViewBitmap(View v) {
		// Returns a new ARGB_8888 bitmap of the view's drawn content, using its laid-out size when
		// it has one.
		Bitmap b;
		// A view that has not been laid out yet (measured height 0) is measured at its own size
		// (UNSPECIFIED) and laid out at the origin before drawing. Without this, createBitmap would
		// get a zero size and throw.
		if (v.getMeasuredHeight() <= 0) {
			v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(b);
			v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
			v.draw(c);
		} else {
			// For a laid-out view, the bitmap matches its current size, and layout is called again
			// with the same bounds, so nothing moves.
			b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(b);
			v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
			v.draw(c);
		}
		return b;
	}
	
	/**
	 * Hides the soft keyboard for the window the view is attached to; flag 0 sets no extra
	 * condition.
	 */
	public static void hideKeyboard(Context ctx, View view) {
		InputMethodManager inputMethodManager = (InputMethodManager) ctx
				.getSystemService(Activity.INPUT_METHOD_SERVICE);
		inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * Hands the bitmap to SaveCroppedLandscapeTask and returns at once; the save runs when the
	 * task executes.
	 */
	void saveBitmapAsync(Bitmap bitmapOrg) {
		new SaveCroppedLandscapeTask(this, this, bitmapOrg).execute();
	}

	/**
	 * Draws layoutForSave at its current size. There is no measure pass here, so the layout must
	 * already have a non-zero width and height, or createBitmap throws.
	 */
	final Bitmap captureLayoutBitmap() {
		RelativeLayout layoutView = (RelativeLayout) findViewById(R.id.layoutForSave);
		Bitmap layoutBitmap = Bitmap.createBitmap(layoutView.getWidth(),
				layoutView.getHeight(), Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(layoutBitmap);
		layoutView.draw(canvas);
		return layoutBitmap;
	}

	/**
	 * When no ad is ready, nothing is shown on this call; a load is started instead, so a later
	 * call can show it.
	 */
	final void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}

	final void loadInterstitial() {
		// A new request is sent only when no ad is loaded, so repeated calls keep an ad that is
		// ready. The request is tagged for child-directed treatment.
		if (! interstitialAd.isLoaded()){
		AdRequest adRequest = new AdRequest.Builder()
				.tagForChildDirectedTreatment(true).build();
		interstitialAd.loadAd(adRequest);
	}
	}
	
	protected void showStickerDialog() {
		// A new full-screen dialog is built on every call. The adapter gets this activity as its
		// listener, so a tap on a sticker comes back to onStickerSelected.
		stickerDialog = new Dialog(Act_Paste_Crop_Image_Landscape.this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);

		stickerDialog.setContentView(R.layout.class_paste_image_sticker_landscape);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		// Any failure while setting up the banner is ignored so the sticker grid still opens. When
		// ads are off, the banner is hidden and its height set to 0 so it takes up no space. The
		// banner of an earlier opening is released first.
		if (stickerBannerAd != null) {
			stickerBannerAd.destroy();
		}
		try {
			
			if(AdPolicy.isNetworkAvailable(getApplicationContext())){
				stickerBannerAd = (AdView) stickerDialog.findViewById(R.id.bannerAds2);
				stickerBannerAd.setVisibility(View.VISIBLE);
				
				AdRequest adRequest = new AdRequest.Builder()
						.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
						.tagForChildDirectedTreatment(true).build();
				stickerBannerAd.loadAd(adRequest);
			}else {
				stickerBannerAd = (AdView) stickerDialog.findViewById(R.id.bannerAds2);
				stickerBannerAd.setVisibility(View.GONE);
				stickerBannerAd.getLayoutParams().height=0;
			}
		} catch (Exception e) {			

		}
		
		stickerGrid = (GridView) stickerDialog.findViewById(R.id.gvSticker);

		// The grid shows the resource ids in StickerIds.stickers, one cell per id, using the
		// class_sticker layout.
		stickerAdapter = new StickerImageAdapter(this,R.layout.class_sticker,StickerIds.stickers,this);
		stickerGrid.setAdapter(stickerAdapter);

		stickerDialog.show();
	}
	
	// Text Dialog District
	
	@Override
	public void onTextColorSelected(int color) {
		// The swatch equal to "#123123" opens the AmbilWarna picker, starting at red, and its
		// listener applies the colour picked. Any other colour is set on the text right away.
		if(Color.parseColor("#123123")==color){
			new yuku.ambilwarna.AmbilWarnaDialog(Act_Paste_Crop_Image_Landscape.this, Color.RED, true, new LandscapeTextColorPickerListener(Act_Paste_Crop_Image_Landscape.this)).show();
		}else {
			editText.setTextColor(color);	
		}
		
	}

	@Override
	public void onFontSelected(Object font) {
		
		// The selected object's string form is used as an asset path, for example an entry of
		// fontPaths. createFromAsset throws a RuntimeException if no such asset exists.
		Typeface typeface = Typeface.createFromAsset(getAssets(), font.toString());
		editText.setTypeface(typeface);
	}
	
	
	/**
	 * Returns false when the file can't be opened or written. The uniqueName and imageQuality
	 * arguments do not affect the output.
	 */
	public boolean saveImage(String uniqueName, int imageQuality, final Bitmap image) {
	    // Stays true unless an IOException, including FileNotFoundException, is caught.
	    boolean result = true;

	    FileOutputStream fOut;
	    // Files go to DCIM/<app name>/saved/ under external storage. The name comes from
	    // AdPolicy.imageName, so saving again under the same name replaces that file.
	    String path = Environment.getExternalStorageDirectory().toString()
		    + "/DCIM/" + getApplicationContext().getResources().getString(R.string.app_name)+ "/" + "saved" + "/";
	    
	    try {

	    	// The result of mkdirs is ignored. If the folder can't be made, opening the stream
	    	// below throws FileNotFoundException and the method returns false.
	    	File outDir = new File(path);
	    	if (!outDir.exists()) {
	    		outDir.mkdirs();
	    	}

	    	ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	    	Intent mediaScan = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
	    	// The file name is AdPolicy.imageName plus ".png". If imageName is "img1", the file is
	    	// DCIM/<app name>/saved/img1.png.
	    	File f = new File(path,AdPolicy.imageName + ".png");

	    	// createNewFile returns false when the file already exists, and that result is
	    	// ignored, so an existing file goes on to be overwritten.
	    	f.createNewFile();
	    	// An existing file under this name is overwritten.
	    	fOut = new FileOutputStream(f);
	    	try {
	    		// The whole PNG is built in memory first and then written in one call. The quality
	    		// of 100 has no effect on PNG, which is lossless.
	    		image.compress(Bitmap.CompressFormat.PNG, 100, bytes);
	    		fOut.write(bytes.toByteArray());
	    	} finally {
	    		fOut.close();
	    	}

	    	// The media scan is broadcast once the file is written.
	    	mediaScan.setData(Uri.fromFile(f));
	    	sendBroadcast(mediaScan);
	    }

	    catch (FileNotFoundException e) {
	    	e.printStackTrace();
	    	result = false;
	    }

	    catch (IOException e) {
	    	e.printStackTrace();
	    	result = false;
	    }
	    return result;

	}
	

	// Saved Dialog District

	@SuppressLint("SimpleDateFormat")
	protected void showSavedDialog() {
		// A new full-screen dialog with a transparent window background is built on every call.
		savedDialog = new Dialog(Act_Paste_Crop_Image_Landscape.this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		savedDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		savedDialog.setContentView(R.layout.act_saved2);
		// Banner setup failures are swallowed so the saved-images dialog still opens. When ads are
		// disabled, the banner's height is collapsed to 0. The banner of an earlier opening is
		// released first.
		if (savedBannerAd != null) {
			savedBannerAd.destroy();
		}
		try {
			if (AdPolicy.isNetworkAvailable(getApplicationContext())) {
				savedBannerAd = (AdView) savedDialog
						.findViewById(R.id.bannerAds2);
				savedBannerAd.setVisibility(View.VISIBLE);

				AdRequest adRequest = new AdRequest.Builder()
						.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
						.tagForChildDirectedTreatment(true).build();
				savedBannerAd.loadAd(adRequest);
			} else {
				savedBannerAd = (AdView) savedDialog
						.findViewById(R.id.bannerAds2);
				savedBannerAd.setVisibility(View.GONE);
				savedBannerAd.getLayoutParams().height = 0;
			}
		} catch (Exception e) {
		}

		savedImages = new ArrayList();
		// Labels show an abbreviated month, the day, and 12-hour time with an AM/PM marker.
		dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");
		titleText=(TextView)savedDialog.findViewById(R.id.txtDisplayShowImage1);
		titleText.setText("Croped Images");
				
		// Scans DCIM/<app name>/ itself, while saveImage writes into its "saved" subfolder. Which
		// files are listed depends on ImageFileFilter.
		File imageFileFolder = new File(Environment.getExternalStorageDirectory().toString()
				+ "/DCIM/" + getApplicationContext().getResources().getString(R.string.app_name)+ "/" );
		
		if (imageFileFolder.exists()) {
			File[] imageFiles = imageFileFolder
					.listFiles(new ImageFileFilter(this));

			// listFiles returns null if the directory cannot be read; that lists nothing. The order
			// of entries comes from FileDateComparator.
			if (imageFiles == null) imageFiles = new File[0];
			Arrays.sort(imageFiles, new FileDateComparator(this));

			// One ImageItem per file, pairing its formatted last-modified time with its absolute
			// path, in sorted order.
			for (int i = 0; i < imageFiles.length; i++) {
				savedImages.add(new ImageItem(dateFormat.format(new Date(
						imageFiles[i].lastModified())),
						imageFiles[i].getAbsolutePath()));
			}
		}

		savedImageGrid = (GridView) savedDialog.findViewById(R.id.gvDisplayShowImage);
		TextView emptyGridText=(TextView)savedDialog.findViewById(R.id.txtDisplayShowImage2);
		
		// An empty list hides the grid and shows the message view instead. In that case
		// savedImageAdapter keeps any adapter from an earlier opening.
		if (savedImages.size()>0) {
			emptyGridText.setVisibility(View.GONE);
			savedImageAdapter = new com.activity.save.image.SavedImageAdapter(this, R.layout.class_grid_view, savedImages);
			savedImageGrid.setAdapter(savedImageAdapter);
			savedImageGrid.setOnItemClickListener(new LandscapeSavedImageItemClickListener(this));
			savedImageAdapter.setImageList(savedImages);
		}  else{
			// text empty
			savedImageGrid.setVisibility(View.GONE);
			emptyGridText.setVisibility(View.VISIBLE);
		}
		savedDialog.show();
	}
	

	@Override
	public void onBackgroundColorSelected(int color) {
			
		// Three cases: "#f2f1f0" opens the AmbilWarna picker for the text background, "#123123"
		// clears the background to transparent, and any other value is used as it is.
		if(Color.parseColor("#f2f1f0")==color){
			new yuku.ambilwarna.AmbilWarnaDialog(Act_Paste_Crop_Image_Landscape.this, Color.RED, true, new LandscapeTextBgColorPickerListener(Act_Paste_Crop_Image_Landscape.this)).show();
		}else if(Color.parseColor("#123123")==color){
			textBgColor=Color.TRANSPARENT;
			editText.setBackgroundColor(Color.TRANSPARENT);
		}else{
			textBgColor=color;
			editText.setBackgroundColor(color);
		}
		
		// Runs in all three cases, including when the picker has only just opened and no colour
		// has been chosen yet.
		alphaBar.setProgress(255);
	}

	protected void toggleBackgroundPanel() {
		// Flips the panel's visibility.
		if (backgroundScroll.getVisibility() == View.VISIBLE) {
			backgroundScroll.setVisibility(View.GONE);
		} else {
			backgroundScroll.setVisibility(View.VISIBLE);
		}
		
		// The buttons are looked up and new listener instances attached on every toggle, each
		// replacing the previous listener.
		galleryButton=(ImageButton) findViewById(R.id.ibGallery);

		backgroundButton1 = (ImageButton) findViewById(R.id.ibBackGround1);
		backgroundButton2 = (ImageButton) findViewById(R.id.ibBackGround2);
		backgroundButton3 = (ImageButton) findViewById(R.id.ibBackGround3);
		backgroundButton4 = (ImageButton) findViewById(R.id.ibBackGround4);
		backgroundButton5 = (ImageButton) findViewById(R.id.ibBackGround5);
		backgroundButton6 = (ImageButton) findViewById(R.id.ibBackGround6);
		backgroundButton7 = (ImageButton) findViewById(R.id.ibBackGround7);
		backgroundButton8 = (ImageButton) findViewById(R.id.ibBackGround8);
		backgroundButton9 = (ImageButton) findViewById(R.id.ibBackGround9);
		backgroundButton10 = (ImageButton) findViewById(R.id.ibBackGround10);

		
		galleryButton.setOnClickListener(new LandscapeGalleryClickListener(this));
		backgroundButton1.setOnClickListener(new LandscapeBg1Listener(this));
		backgroundButton2.setOnClickListener(new LandscapeBg2Listener(this));
		backgroundButton3.setOnClickListener(new LandscapeBg3Listener(this));
		backgroundButton4.setOnClickListener(new LandscapeBg4Listener(this));
		backgroundButton5.setOnClickListener(new LandscapeBg5Listener(this));
		backgroundButton6.setOnClickListener(new LandscapeBg6Listener(this));
		backgroundButton7.setOnClickListener(new LandscapeBg7Listener(this));
		backgroundButton8.setOnClickListener(new LandscapeBg8Listener(this));
		backgroundButton9.setOnClickListener(new LandscapeBg9Listener(this));
		backgroundButton10.setOnClickListener(new LandscapeBg10Listener(this));

	}
	

	@Override
	public void onStickerSelected(int stickerRID) {
		// Decodes the sticker resource at full size and places it at the screen centre from
		// AdPolicy. On a 1280×720 screen it is placed at (640, 360).
		BitmapDrawable imDrawable = new BitmapDrawable(getResources(), 
				BitmapFactory.decodeResource(getResources(), stickerRID));		
		canvasView.addImage(getApplicationContext(), imDrawable, AdPolicy.screenWidth/2, AdPolicy.screenHeight/2);	
		// stickerDialog is used without a null check, so a sticker can only be selected after
		// showStickerDialog has created the dialog.
		if(stickerDialog.isShowing()){
			stickerDialog.dismiss();
		}
	}
	
	protected void showTextDialog() {
		// A new full-screen dialog is built on every call, and its views are assigned to the text
		// fields that the colour and font callbacks use.
		textDialog = new Dialog(Act_Paste_Crop_Image_Landscape.this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		textDialog.setContentView(R.layout.class_paste_image_font_landscape);

		RelativeLayout textRelative=(RelativeLayout)textDialog.findViewById(R.id.textRelative);
		// The text area gets half the screen height; a screen height of 720 gives 360.
		textRelative.getLayoutParams().height=AdPolicy.screenHeight/2;
		keyboardButton=(ImageView)textDialog.findViewById(R.id.textDialogKeyboard);
		fontButton=(ImageView)textDialog.findViewById(R.id.textDialogFont);
		colorButton=(ImageView)textDialog.findViewById(R.id.textDialogColor);
		colorBgButton=(ImageView)textDialog.findViewById(R.id.textDialogColorBG);
		alignButton=(ImageView)textDialog.findViewById(R.id.textDialogAlign);
		doneButton=(ImageView)textDialog.findViewById(R.id.textDialogDone);
		editText=(Class_Edit_Text) textDialog.findViewById(R.id.myEditText);
		fontGrid=(GridView)textDialog.findViewById(R.id.gvText1);
		colorGrid=(GridView)textDialog.findViewById(R.id.gvText2);
		bgColorGrid=(GridView)textDialog.findViewById(R.id.gvText3);
		textBgColorPanel=(LinearLayout)textDialog.findViewById(R.id.linearText3);
		
		alphaBar=(SeekBar)textDialog.findViewById(R.id.seekBarText);
	
		editText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
		
		alphaBar.setOnSeekBarChangeListener(new LandscapeAlphaSeekListener(this));
		
		
		doneButton.setOnClickListener(new LandscapeTextDoneListener(this));
		
		colorBgButton.setOnClickListener(new LandscapeTextBgColorTabListener(Act_Paste_Crop_Image_Landscape.this));
		alignButton.setOnClickListener(new LandscapeTextAlignListener(this));
		colorButton.setOnClickListener(new LandscapeTextColorTabListener(this));
		fontButton.setOnClickListener(new LandscapeFontTabListener(this));
		keyboardButton.setOnClickListener(new LandscapeKeyboardToggleListener(this));
		
		InputMethodManager inputMethodManager=(InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
		
		// Forces the soft keyboard open so typing can start as soon as the dialog shows.
		inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 
	            InputMethodManager.HIDE_IMPLICIT_ONLY);

		textDialog.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// For request 108, resultCode is not checked; a non-null data intent is enough. The image
		// is taken from AdPolicy.croppedBitmap, not from the intent.
		if (requestCode == 108) {
			if (data != null) {
				try {
					
					backgroundScroll.setVisibility(View.GONE);
					backgroundImage.setImageBitmap(AdPolicy.croppedBitmap);
					
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// requestWindowFeature has to come before setContentView; Android throws if it is called
		// after content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.act_paste_image_landscape);

		prefs = getSharedPreferences("myshare", Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();
		
		// The interstitial is created and given its listener before loadInterstitial runs, because
		// that method uses it without a null check.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ads_int));
		interstitialAd.setAdListener(new LandscapeInterstitialAdListener(this));
		loadInterstitial();
		saveLayout = (RelativeLayout) findViewById(R.id.layoutForSave);
		photoSorterLayout = (RelativeLayout) findViewById(R.id.relPhotoSorterView);
		backgroundImage = (ImageView) findViewById(R.id.imgBackGround);
		backgroundImage.setImageResource(R.drawable.big_bg_landscape_1_1);

		// removeAllViews clears anything from the layout file, so the canvas is the only child of
		// the sorter layout.
		canvasView = new PhotoSorterView(this, null);
		photoSorterLayout.removeAllViews();
		photoSorterLayout.addView(canvasView);
		
		cropButton = (RelativeLayout) findViewById(R.id.relativeBtnCrop);
		backButton = (RelativeLayout) findViewById(R.id.relativeBtnBack);
		textButton = (RelativeLayout) findViewById(R.id.relativeBtnText);
		stickerButton = (RelativeLayout) findViewById(R.id.relativeBtnSticker);
		deleteButton = (RelativeLayout) findViewById(R.id.relativeBtnDelete);
		savedButton = (RelativeLayout) findViewById(R.id.relativeBtnSaved);
		backgroundScroll = (HorizontalScrollView) findViewById(R.id.hscBackground);
		backgroundScroll.setVisibility(View.GONE);


		cropButton.setOnClickListener(new LandscapeCropClickListener(this));
		backButton.setOnClickListener(new LandscapeBackgroundToggleListener(this));
		textButton.setOnClickListener(new LandscapeTextClickListener(this));
		stickerButton.setOnClickListener(new LandscapeStickerClickListener(this));
		deleteButton.setOnClickListener(new LandscapeDeleteClickListener(this));
		savedButton.setOnClickListener(new LandscapeSavedClickListener(this));
		
	}

	@Override
	protected void onDestroy() {
		// The adapter is released and both banners destroyed before super.onDestroy. Only the most
		// recent adapter and banners are held here.
		if (savedImageAdapter != null) {
			savedImageAdapter.release();
		}

		if (savedBannerAd != null) {
			savedBannerAd.destroy();
		}

		if (stickerBannerAd != null) {
			stickerBannerAd.destroy();
		}
		super.onDestroy();

	}

	@Override
	public void onPause() {
		// Banners are paused before super.onPause.
		if (savedBannerAd != null) {
			savedBannerAd.pause();
		}

		if (stickerBannerAd != null) {
			stickerBannerAd.pause();
		}

		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Banners are resumed after super.onResume, the reverse of the order used in onPause.
		if (savedBannerAd != null) {
			savedBannerAd.resume();
		}

		if (stickerBannerAd != null) {
			stickerBannerAd.resume();
		}
	}


}
