/*
 * Start screen of the editor: onCreate stores the screen size and density in static fields of
 * AdPolicy, starts loading an interstitial ad, shows either a banner ad or a title text depending
 * on network access, and binds six tiles to listener classes. Most tiles call
 * checkStoragePermission first and do nothing until it returns true; a denied request comes back
 * through onRequestPermissionsResult and opens showPermissionDialog. The pick path runs getImages,
 * then the image picker with request code 100, then onActivityResult. That method decodes a scaled
 * bitmap into the static selectedBitmap, opens the cropper sample activity and finishes this one.
 */
package unique.boyfriend.photo.editor.boyfriend.photo.background.changer;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.activity.image.picker.Act_Image_Picker;
import com.activity.image.picker.ImageUtils;
import com.activity.save.image.AdPolicy;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.theartofdev.edmodo.cropper.sample.MainActivity;

public class Act_Slash extends Activity
{
	/**
	 * Static, so other screens can read it after this activity finishes. It is recycled and
	 * cleared on every new pick, so an old reference must not be drawn after getImages runs.
	 */
	public  static Bitmap selectedBitmap = null ;
	
	/**
	 * Assigned in onCreate; loadInterstitialAd dereferences it without a null check, so it may
	 * only be called after onCreate.
	 */
	private InterstitialAd interstitialAd;
	private WebView webView;
	/**
	 * Assigned only inside a try block in onCreate, which is why the lifecycle methods check it
	 * for null.
	 */
	private AdView adView;
	
	RelativeLayout startLayout,cropSavedLayout,savedImageLayout,pastePortraitLayout,blendLayout,pasteLandscapeLayout;


	/**
	 * Full-screen permission prompt that a touch outside it cannot close; the close button only
	 * dismisses it, and the allow button is handled by PermissionDialogClickListener.
	 */
	private void showPermissionDialog()
	{
		final Dialog permitDialog = new Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		permitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		permitDialog.setContentView(R.layout.permission_dialog);
		// Transparent, so only the layout's own background shows.
		permitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		permitDialog.setCanceledOnTouchOutside(false);
		Button closeButton = (Button) permitDialog.findViewById(R.id.btn1Permition);
		Button allowButton = (Button) permitDialog.findViewById(R.id.btn2Permition);
		closeButton.setOnClickListener(new DialogDismissListener(this,permitDialog));
		allowButton.setOnClickListener(new PermissionDialogClickListener(this,permitDialog));
		permitDialog.show();		
	}
	
	/** show an interstitial ad */
	final void showInterstitialAd()
	{
		// When no ad is ready, this call shows nothing and only starts a load, so a later call can
		// show it.
		if(interstitialAd!=null && interstitialAd.isLoaded()){
			interstitialAd.show();
		}
		else{
			loadInterstitialAd();
		}
	}

	/** load an interstitial ad */
	final void loadInterstitialAd()
	{
		// Skips the request when an ad is already loaded, so repeated calls from onCreate and from
		// the close listener do not stack loads.
		if(!interstitialAd.isLoaded()){
			AdRequest interstitialRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(interstitialRequest);
		}
	}

	/** This Method Requests and Checks the Permissions	 */
	@SuppressLint("NewApi")
	public boolean checkStoragePermission() 
    {
		// Below Marshmallow, permissions are granted at install time, so this returns true. On
		// newer versions it returns false and fires an asynchronous request with code 1, so the
		// caller's action is dropped and the user must tap again after granting.
		boolean status = true;
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M)
		{
			int permit = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
			if(permit != PackageManager.PERMISSION_GRANTED)
			{
				status = false;
				String[] writePermit = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
				ActivityCompat.requestPermissions(this,writePermit,1);
			}
		}
		return status;
    }

	public void getImages(View v)
	{
		// Frees the previous pick's pixels before the picker opens.
		if (selectedBitmap != null) {
			selectedBitmap.recycle();
			selectedBitmap = null;
		}
		Intent galleryIntent = new Intent(this,Act_Image_Picker.class);
		galleryIntent.setType("image/*");
		// Request code 100 is the only code onActivityResult acts on.
		startActivityForResult(galleryIntent, 100);
	}
	
	/** on image picker's result set the selected images	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// A cancelled pick or any other request code leaves this screen open, with selectedBitmap
		// still null after getImages.
		if (resultCode == RESULT_OK) {
			if (requestCode == 100 && data != null) {
				try {
					String filePath = data.getStringExtra("path");
					BitmapFactory.Options options=new BitmapFactory.Options();
					// Bounds-only decoding fills outWidth and outHeight without allocating the
					// pixels.
					options.inJustDecodeBounds = true;
					BitmapFactory.decodeFile(filePath, options);
					int w = AdPolicy.screenWidth;
					int h = AdPolicy.screenHeight;
					// If either side exceeds 1000, the target is half the screen. For example, on
					// a 1080x1920 screen a 3000x800 photo targets 540x960, and an 800x600 photo
					// targets 1080x1920.
					if (options.outWidth > 1000 || options.outHeight > 1000) {
						w = AdPolicy.screenWidth/2;
						h = AdPolicy.screenHeight/2;
					}
					selectedBitmap = ImageUtils.loadScaledBitmap(this, w, h, true, null, filePath);
				}
				catch (Exception e) {e.printStackTrace(); return;}
				
				// Reached only if loading did not throw, because the catch returns; finishing
				// removes the start screen from the back stack.
				startActivity(new Intent(this,com.theartofdev.edmodo.cropper.sample.MainActivity.class));
				finish();
			}
		}
	}

	/** <p>Handle instantaneous event on back button pressed "BACK" 
	 * This method will be called on every time when the user exit the activity by clicking back button. </p>	 */
	@SuppressLint("InlinedApi")
	@Override
	public void onBackPressed()
	{
	try{
			// Online goes to Act_Exit, offline asks for confirmation; any exception is swallowed,
			// so the back press then does nothing.
			if(AdPolicy.isNetworkAvailable(getApplicationContext()))
	
			{
				Intent exitIntent = new Intent(this,Act_Exit.class);
				exitIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				exitIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(exitIntent);
				finish();
			}
			else
			{
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setMessage("Are you sure want to Exit ?");
				builder.setCancelable(true);
				builder.setPositiveButton("Yes",new ExitConfirmListener(this));
				builder.setNegativeButton("No", new ExitCancelListener(this));
				builder.create().show();
				
			}
		}

		catch (Exception e) {}
	}

	/** <p>Handle onCreate activity execution.</p><p>this method will be called first into the function stack 
	 * This method will be called only once into the activity's life cycle </p>	 */
	@SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_slash);

		// These AdPolicy statics are read by onActivityResult to size the picked image, so
		// onCreate must have run first.
		AdPolicy.appName = getResources().getString(R.string.app_name);
		
		/* Task for Managing the Image Size and Density*/
		
        Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		// Screen size in pixels, taken from the default display.
		AdPolicy.screenWidth = size.x;
		AdPolicy.screenHeight = size.y;
		AdPolicy.density = getResources().getDisplayMetrics().density;
        

		/* Initiate Interstitial ad. */

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ads_int));

		//Initiate Interstitial close Listener
		interstitialAd.setAdListener(new InterstitialCloseListener(this));
		// Loads early so that the ad from SavedCutClickListener can be ready when it is needed.
		loadInterstitialAd();

		/*--/ set Ads Panel Visibility /--*/

		try{
			TextView titleText = (TextView) findViewById(R.id.slashText123);
			// Only one of the banner and the title text is visible at a time, chosen by network
			// availability when the screen is created.
			if (AdPolicy.isNetworkAvailable(getApplicationContext()))
			{  
				adView = (AdView) findViewById(R.id.bannerAds);
				titleText.setVisibility(View.GONE);
				adView.setVisibility(View.VISIBLE);
				AdRequest request = new AdRequest.Builder()
									.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
									.tagForChildDirectedTreatment(true)
									.build();
				adView.loadAd(request);
			}
			else
			{
				adView = (AdView) findViewById(R.id.bannerAds);
				titleText.setVisibility(View.VISIBLE);
				adView.setVisibility(View.GONE);
				ViewGroup.LayoutParams params = adView.getLayoutParams();
		        // Sets the layout height of the hidden banner to zero.
		        params.height = 0;
			}
		}
		catch(Exception e){

		}
		
        /*--/ set Web view Visibility /--*/
		
		try
		{
			webView = (WebView) findViewById(R.id.webViews1);
			// The web view loads only when online. Its address is the page "start/prankapps.html"
			// under the string returned by Act_Show_Image.buildUrl for AdPolicy.baseUrl.
			if (AdPolicy.isNetworkAvailable(getApplicationContext()))
			{
				webView.getSettings().setJavaScriptEnabled(true); 
				webView.getSettings().setLoadWithOverviewMode(true);
				webView.getSettings().setUseWideViewPort(true);
				webView.getSettings().setDomStorageEnabled(true);
				
				webView.loadUrl(Act_Show_Image.buildUrl(AdPolicy.baseUrl)+"start/"+"prankapps"+".html");
				webView.setBackgroundColor(Color.TRANSPARENT);
				webView.setVisibility(View.VISIBLE);
			}
			else
			{
				webView.setVisibility(View.GONE);
			}
		}
		catch(Exception e){}

		//---------------------------------------------------------------------
		startLayout = (RelativeLayout) findViewById(R.id.relStart);
		cropSavedLayout = (RelativeLayout) findViewById(R.id.relCropSaved);
		savedImageLayout = (RelativeLayout) findViewById(R.id.relSavedImage);
		pastePortraitLayout = (RelativeLayout) findViewById(R.id.relPortrait);
		// The field blendLayout is bound to the view relLandscape and opens the blender tile.
		blendLayout = (RelativeLayout) findViewById(R.id.relLandscape);
		pasteLandscapeLayout = (RelativeLayout) findViewById(R.id.relBgLandscape);
		/* ................... Set Click Listeners .......................*/
		
		startLayout.setOnClickListener(new ImagePickClickListener(this));
		cropSavedLayout.setOnClickListener(new SavedCropClickListener(this));
		savedImageLayout.setOnClickListener(new SavedCutClickListener(this));
		this.pastePortraitLayout.setOnClickListener(new PasteCropPortraitClickListener(this));
		pasteLandscapeLayout.setOnClickListener(new PasteCropLandscapeClickListener(this));
		blendLayout.setOnClickListener(new BlenderClickListener(this));
	}

	/*-- / destroy event /--*/
	@Override
	public void onDestroy()
	{
		// Destroy, pause and resume are forwarded to the banner so it stops and restarts with the
		// activity.
		if (adView != null){ adView.destroy(); }
		super.onDestroy();
	}

	/*-- / suspend event /--*/
	@Override
	public void onPause()
	{
		if (adView != null){ adView.pause(); }
		super.onPause();
	}

	/** <p>Handle Permission requests and responses	 */
	@SuppressLint("NewApi")
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// An empty result array, as when the request is interrupted, is ignored. Only the first
		// entry is checked because a single permission is requested.
		if(grantResults.length > 0 && grantResults[0]!=PackageManager.PERMISSION_GRANTED)
		{
			showPermissionDialog();
		}
	}

	/** <p>Handle instantaneous event on resumed activity</p><p>this method will be called every time when the activity comes back from other activity 
	 * and ready for user interaction or user interface activities</p>	 */
	@Override
	public void onResume()
	{
		super.onResume();
		if (adView != null){ adView.resume(); }
	}
}
