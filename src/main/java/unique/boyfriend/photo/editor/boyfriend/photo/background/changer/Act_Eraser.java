/*
 * Runs the screen where the user erases parts of a picture. Once the canvas container has been
 * laid out, it scales the bitmap from Act_Slash to that container and stacks two EraserView
 * instances in it: a green-tinted preview under the editing view. onClick routes each tool button
 * to the same steps: mark the tab through selectTab, set the editing view's mode and touch
 * handling, then slide the tool bar away. Undo and redo run on background threads behind a
 * progress dialog that cannot be cancelled. Saving puts the edited bitmap in a static field,
 * starts Act_Feather and closes this screen; a banner ad replaces the header text when a network
 * is available.
 */
package unique.boyfriend.photo.editor.boyfriend.photo.background.changer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.activity.image.picker.ImageUtils;
import com.activity.save.image.AdPolicy;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdRequest.Builder;
import com.google.android.gms.ads.AdView;

/**
 * Acts as the single click listener for every tool, save, colour, undo/redo and cut control wired
 * in bindViews, and keeps the editing view, the preview view and their container as shared state
 * for all handlers.
 */
public class Act_Eraser extends Activity implements View.OnClickListener {

	/**
	 * Filled by saveAndOpenFeather with the editing view's final bitmap just before this activity
	 * finishes; being static, the reference outlives the activity instance.
	 */
	public static Bitmap resultBitmap;
	public static String folderName = "apps";
	private ImageButton autoButton, manualButton, restoreButton,
			lassoButton, zoomButton, toolsArrowButton;
	ImageButton undoButton, redoButton;
	RelativeLayout bottomPanel,upperButtons,secondButtonLayout;
	private RelativeLayout colorLayout, saveLayout, downButton,
			toolsToggleLayout;
	RelativeLayout mainLayout;
	Animation showAnimation, hideAnimation, fadeAnimation;
	/**
	 * Parallel arrays in the same tool order (manual, auto, cut, restore, zoom); selectTab colours
	 * topTabs[i] and bottomTabs[i] together, so both arrays must keep matching length and order.
	 */
	private View[] topTabs = new View[5];
	private View[] bottomTabs = new View[5];
	private TextView[] topLabels = new TextView[5];
	private TextView[] bottomLabels = new TextView[5];
	TextView manualLabel, autoLabel, zoomLabel, cutLabel, restoreLabel,
			manualLabel2, autoLabel2, zoomLabel2, cutLabel2,
			restoreLabel2;
	EraserView eraserView;
	private ImageButton colorButton;
	private TextView colorText;
	private LinearLayout eraseBar, manualBar, autoBar, lassoBar;
	RelativeLayout cutLayout, cancelCutLayout, canvasLayout;

	/**
	 * Each offset bar shows the editing view's offset shifted by 300, as set in selectTab.
	 */
	private SeekBar manualOffsetBar, autoOffsetBar, lassoOffsetBar;
	private SeekBar radiusBar, thresholdBar;
	private ImageView saveIcon;
	private AlertDialog.Builder dialogBuilder;
	private Point screenSize;
	private TextView saveText, headerText;
	private EraserView previewView;
	private SharedPreferences sharedPrefs;
	private SharedPreferences.Editor prefsEditor;
	SharedPreferences prefs;
	private AdView adView;

	@SuppressLint("NewApi")
	private static Point getScreenSize(Display display) {

		Point point = new Point();
		try {

			display.getSize(point);

		} catch (NoSuchMethodError methodError) {
			point.x = display.getWidth();
			point.y = display.getHeight();
		}
		return point;
	}

	/**
	 * Must run after setContentView and before anything touches canvasLayout or the bars, since
	 * onCreate's posted start and selectTab use the fields assigned here.
	 */
	private void bindViews() {
		bottomPanel = (RelativeLayout) findViewById(R.id.relativeEraseBotttom2);

		headerText = (TextView) findViewById(R.id.txtHeaders);
		canvasLayout = (RelativeLayout) findViewById(R.id.relativeEraseSub);
		autoBar = (LinearLayout) findViewById(R.id.linearEraseBotttom2);
		manualBar = (LinearLayout) findViewById(R.id.linearEraseBotttom1);
		lassoBar = (LinearLayout) findViewById(R.id.linearEraseBotttom3);
		cutLayout = (RelativeLayout) findViewById(R.id.relativeCut2);
		cancelCutLayout = (RelativeLayout) findViewById(R.id.relativeEraseBotttom3);
		undoButton = (ImageButton) findViewById(R.id.ibEraseUndo);
		redoButton = (ImageButton) findViewById(R.id.ibEraseRedo);
		toolsArrowButton = (ImageButton) findViewById(R.id.ibEraseArrow);
		
		upperButtons=(RelativeLayout) findViewById(R.id.rel_up_btns);
		
		secondButtonLayout=(RelativeLayout) findViewById(R.id.relativeEraseButton2);

		downButton = (RelativeLayout) findViewById(R.id.relativeDown);
		toolsToggleLayout = (RelativeLayout) findViewById(R.id.relativeEraseButton3);
		autoButton = (ImageButton) findViewById(R.id.ibAuto);
		manualButton = (ImageButton) findViewById(R.id.ibManual);
		restoreButton = (ImageButton) findViewById(R.id.ibRestore);

		lassoButton = (ImageButton) findViewById(R.id.ibCut);
		zoomButton = (ImageButton) findViewById(R.id.ibZoom);
		colorLayout = (RelativeLayout) findViewById(R.id.relativeColor);
		colorButton = (ImageButton) findViewById(R.id.ibColor);
		colorText = (TextView) findViewById(R.id.txtColor);
		saveLayout = (RelativeLayout) findViewById(R.id.relativeEraseSave);

		saveIcon = (ImageView) findViewById(R.id.ibEraseSave);
		saveText = (TextView) findViewById(R.id.txtEraseSave);

		
		toolsToggleLayout.setOnClickListener(this);
		toolsArrowButton.setOnClickListener(this);
		downButton.setOnClickListener(this);
		colorLayout.setOnClickListener(this);
		colorButton.setOnClickListener(this);
		colorText.setOnClickListener(this);
		undoButton.setOnClickListener(this);
		redoButton.setOnClickListener(this);

		// Both start disabled, and this class never enables them itself.
		undoButton.setEnabled(false);
		redoButton.setEnabled(false);
		saveLayout.setOnClickListener(this);
		saveIcon.setOnClickListener(this);
		saveText.setOnClickListener(this);
		manualButton.setOnClickListener(this);
		autoButton.setOnClickListener(this);
		lassoButton.setOnClickListener(this);
		restoreButton.setOnClickListener(this);
		zoomButton.setOnClickListener(this);

		cutLayout.setOnClickListener(this);
		cancelCutLayout.setOnClickListener(this);

		// Filled in the tool order manual, auto, cut, restore, zoom; selectTab compares
		// topTabs[i].getId() with the ID it is given, so each top view's ID decides which pair
		// lights up.
		topTabs[0] = findViewById(R.id.relativeManual2);
		topTabs[1] = findViewById(R.id.realtiveAuto);
		topTabs[2] = findViewById(R.id.relativeCut3);
		topTabs[3] = findViewById(R.id.relativeRestore3);
		topTabs[4] = findViewById(R.id.relativeZoom3);
		bottomTabs[0] = findViewById(R.id.relativeManual);
		bottomTabs[1] = findViewById(R.id.relativeAuto);
		bottomTabs[2] = findViewById(R.id.relativeCut);
		bottomTabs[3] = findViewById(R.id.relativeRestore);
		bottomTabs[4] = findViewById(R.id.relativeZoom);

		topLabels[0] = (TextView) findViewById(R.id.txtManual2);
		topLabels[1] = (TextView) findViewById(R.id.txtAuto2);
		topLabels[2] = (TextView) findViewById(R.id.txtCut3);
		topLabels[3] = (TextView) findViewById(R.id.txtRestore3);
		topLabels[4] = (TextView) findViewById(R.id.txtZoom3);
		bottomLabels[0] = (TextView) findViewById(R.id.txtManual);
		bottomLabels[1] = (TextView) findViewById(R.id.txtAuto);
		bottomLabels[2] = (TextView) findViewById(R.id.txtCut);
		bottomLabels[3] = (TextView) findViewById(R.id.txtRestore);
		bottomLabels[4] = (TextView) findViewById(R.id.txtZoom);
		manualOffsetBar = (SeekBar) findViewById(R.id.seekBarOffset_1);
		autoOffsetBar = (SeekBar) findViewById(R.id.seekbarOffset_2);
		lassoOffsetBar = (SeekBar) findViewById(R.id.seekBarOffset_3);
		// One listener instance is shared by all three offset bars.
		OffsetSeekBarListener offsetBarListener = new OffsetSeekBarListener(
				this);
		manualOffsetBar.setOnSeekBarChangeListener(offsetBarListener);
		autoOffsetBar.setOnSeekBarChangeListener(offsetBarListener);
		lassoOffsetBar.setOnSeekBarChangeListener(offsetBarListener);
		radiusBar = (SeekBar) findViewById(R.id.seekBarRadius_1);
		radiusBar.setOnSeekBarChangeListener(new RadiusSeekBarListener(this));
		thresholdBar = (SeekBar) findViewById(R.id.seekbarThresold);
		thresholdBar
				.setOnSeekBarChangeListener(new ThresholdSeekBarListener(this));
	}

	/**
	 * Builds the editing view and a preview view from the same scaled picture, the preview holding
	 * a green-tinted copy, and puts both into canvasLayout. The editing view starts with touch off
	 * and mode 0, the same settings the zoom button gives it, until a tool button is pressed.
	 */
	@SuppressLint("NewApi")
	void loadImage(Uri mImageUri) {

		eraserView = new EraserView(this);
		previewView = new EraserView(this);

		try {
			 // Scales to the canvas's measured size, so this must run after layout; it is reached
			 // through InitTask posted on canvasLayout, when getWidth() and getHeight() are no
			 // longer zero. On a failure, e.g. no picture to edit, this screen closes.
			 Bitmap bitmap =
			  ImageUtils.scaleBitmap(Act_Slash.selectedBitmap,canvasLayout.getWidth(),
			 canvasLayout.getHeight());

			eraserView.setImageBitmap(bitmap);
			// createOverlay returns a new bitmap, so the preview's tint is never drawn into the
			// bitmap being edited.
			previewView.setImageBitmap(createOverlay(bitmap));
			eraserView.enableTouch(false);

			eraserView.setMODE(0);

			eraserView.invalidate();

			// Initial slider values; progress 500 is an offset of 200 under the +300 mapping
			// used in selectTab.
			manualOffsetBar.setProgress(500);
			radiusBar.setProgress(18);
			thresholdBar.setProgress(20);

		} catch (Exception e) {
			e.printStackTrace();
			finish();
		}

		// The change to lp takes effect only at setLayoutParams below, after the two views have
		// been added.
		mainLayout = (RelativeLayout) findViewById(R.id.relativeEraseMain);

		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mainLayout.getLayoutParams();
		lp.addRule(17);

		// Clearing the children keeps a repeated load from stacking extra views; resetting the
		// scale to 1 means the first updateScale call in selectTab sees an unzoomed container.
		canvasLayout.removeAllViews();
		canvasLayout.setScaleX(1.0f);
		canvasLayout.setScaleY(1.0f);
		// previewView is added first, so eraserView is drawn above it.
		canvasLayout.addView(previewView);
		canvasLayout.addView(eraserView);

		mainLayout.setLayoutParams(lp);

		previewView.setMODE(5);
		previewView.enableTouch(false);
		eraserView.invalidate();
		// Stays hidden until the restore tool is picked, which is the only case in which selectTab
		// shows it.
		previewView.setVisibility(View.GONE);

		eraserView.setUndoRedoListener(new UndoRedoListener(
				this));
		eraserView.setActionListener(new EraserActionListener(
				this));

	}

	/**
	 * The visibility checks stop a show from replaying when the bar is already visible and a hide
	 * from running when it is not. On hide, this method leaves the bar VISIBLE and only starts the
	 * animation, with ToolsHiddenListener attached to it.
	 */
	private void toggleToolbar(boolean show) {

		if (show) {
			if (upperButtons.getVisibility() != View.VISIBLE) {
				upperButtons.setVisibility(View.VISIBLE);
				upperButtons.startAnimation(showAnimation);
				showAnimation.setAnimationListener(new ToolsShownListener(
						this));
			}

		} else {
			if (upperButtons.getVisibility() == View.VISIBLE) {
				upperButtons.startAnimation(hideAnimation);
				hideAnimation.setAnimationListener(new ToolsHiddenListener(this));
			}

		}

	}

	/**
	 * Opens the colour dialog preset to red; the picked colour is handed to EraserColorListener.
	 */
	private void openColorPicker() {

		new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED, true,
				new EraserColorListener(this)).show();

	}

	/**
	 * finish() follows startActivity, so pressing back in Act_Feather does not return to this
	 * screen.
	 */
	private void saveAndOpenFeather() {

		resultBitmap = eraserView.getFinalBitmap();

		Intent intent = new Intent(this, Act_Feather.class);
		startActivity(intent);
		finish();
	}

	// Copy of the bitmap with a translucent green tint drawn over it
	public Bitmap createOverlay(Bitmap bitmap) {
		// The output matches the input's size and config. The source is drawn at 0,0 and drawPaint
		// then fills the whole canvas with green at alpha 80 of 255, about 31%, so every pixel,
		// transparent ones included, gets the tint.
		Bitmap bmOverlay = Bitmap.createBitmap(bitmap.getWidth(),
				bitmap.getHeight(), bitmap.getConfig());
		Canvas canvas = new Canvas(bmOverlay);

		Paint paint = new Paint();
		paint.setColor(Color.GREEN);

		paint.setAlpha(80);
		canvas.drawBitmap(bitmap, 0, 0, null);
		canvas.drawPaint(paint);

		return bmOverlay;
	}

	/**
	 * index is a view ID from topTabs, not an array position. Pairs whose ID differs are cleared;
	 * the matching pair gets select_color only when b is true. For example,
	 * selectTab(R.id.realtiveAuto, true) highlights topTabs[1] and bottomTabs[1], shows only
	 * autoBar, and sets autoOffsetBar to offset plus 300.
	 */
	@SuppressLint("NewApi")
	public void selectTab(int index, boolean b) {

		for (int i = 0; i < topTabs.length; i++) {
			if (topTabs[i].getId() != index) {

				topTabs[i].setBackgroundColor(Color.TRANSPARENT);
				bottomTabs[i].setBackgroundColor(Color.TRANSPARENT);
				
				// unselect others
			} else if (b) {
				topTabs[i].setBackgroundColor(getResources().getColor(
						R.color.select_color));
				bottomTabs[i].setBackgroundColor(getResources().getColor(
						R.color.select_color));
				
				// select if b is true
			} else {
				topTabs[i].setBackgroundColor(Color.TRANSPARENT);
				bottomTabs[i].setBackgroundColor(Color.TRANSPARENT);
				
				// unselect if b is false
			}
		}
		if (index == R.id.relativeManual2) {
			// The +300 shift means an offset of 0 shows as progress 300 and an offset of -300 as
			// 0; SeekBar clamps values outside its range.
			manualOffsetBar.setProgress(eraserView.getOffset()+300);
			manualBar.setVisibility(View.VISIBLE);
			autoBar.setVisibility(View.GONE);
			lassoBar.setVisibility(View.GONE);
			headerText.setText(getResources().getString(R.string.btn_erase));
		}

		if (index == R.id.realtiveAuto) {
			autoOffsetBar.setProgress(eraserView.getOffset()+300);
			manualBar.setVisibility(View.GONE);
			autoBar.setVisibility(View.VISIBLE);
			lassoBar.setVisibility(View.GONE);
			headerText.setText(getResources().getString(R.string.btn_auto));
		}

		if (index == R.id.relativeCut3) {
			lassoOffsetBar.setProgress(eraserView.getOffset() + 300);
			manualBar.setVisibility(View.GONE);
			autoBar.setVisibility(View.GONE);
			lassoBar.setVisibility(View.VISIBLE);
			headerText.setText(getResources().getString(R.string.btn_lasso));
		}
		// Restore reuses the manual bar and slider rather than having its own.
		if (index == R.id.relativeRestore3) {
			
			manualOffsetBar.setProgress(eraserView.getOffset() + 300);
			manualBar.setVisibility(View.VISIBLE);
			autoBar.setVisibility(View.GONE);
			lassoBar.setVisibility(View.GONE);
			headerText.setText(getResources().getString(R.string.btn_restore));
		}
		
		// Zoom hides all three bars, so no offset slider is shown while zooming.
		if(index==R.id.relativeZoom3){
			manualBar.setVisibility(View.GONE);
			autoBar.setVisibility(View.GONE);
			lassoBar.setVisibility(View.GONE);
			headerText.setText(getResources().getString(R.string.btn_zoom));
		}

		// The tinted preview under the editing view is visible only while restore is the selected
		// tool.
		if (index == R.id.relativeRestore3) {

			previewView.setVisibility(View.VISIBLE);

		} else {
			
			previewView.setVisibility(View.GONE);
		}
		
		// Skipped for zoom; for every other tool the editing view receives the container's current
		// zoom factor.
		if(index!=R.id.relativeZoom3){
			
			eraserView.updateScale(canvasLayout.getScaleX());
		}

	}

	/**
	 * runOnUiThread runs the task at once when called on the UI thread and posts it otherwise, so
	 * callers on background threads can use this to update views.
	 */
	public void postImageUpdate(ImageView ivControl, final int mode,
			final boolean isOffset) {

		runOnUiThread(new ImageUpdateTask(this,ivControl,mode,isOffset));

	}

	/**
	 * Replaces the default back action with a Yes/No dialog; super is not called, so back alone
	 * never closes the screen, and what each answer does is left to its listener.
	 */
	@Override
	public void onBackPressed() {

		dialogBuilder = new AlertDialog.Builder(this);

		dialogBuilder.setMessage("Are you sure want to go home?");

		dialogBuilder.setCancelable(true);

		dialogBuilder.setPositiveButton("Yes", new GoHomeConfirmListener(this));
		dialogBuilder.setNegativeButton("No", new GoHomeCancelListener(this));
		dialogBuilder.create().show();

	}

	/**
	 * Until loadImage has created eraserView, most clicks only show a toast, because every tool
	 * handler below dereferences eraserView.
	 */
	@SuppressLint("ShowToast")
	@Override
	public void onClick(View v) {

		if (eraserView != null || v.getId() == R.id.ibBack) {

			switch (v.getId()) {
			
			// Cancel and confirm of a cut differ only in the flag given to applyCut; both bring
			// back the bottom panel and stop any running animation on the two cut buttons.
			case (R.id.relativeEraseBotttom3):
				bottomPanel.setVisibility(View.VISIBLE);
				eraserView.applyCut(false);
				cutLayout.clearAnimation();
				cancelCutLayout.clearAnimation();
				break;

			case (R.id.relativeCut2):
				bottomPanel.setVisibility(View.VISIBLE);
				eraserView.applyCut(true);

				cutLayout.clearAnimation();

				cancelCutLayout.clearAnimation();

				break;

			// The four drawing tools share one order: highlight the tab, turn on touch in the
			// editing view, remove the zoom touch listener from the container so touches reach the
			// editor, set mode 1 to 4, redraw, and hide the tool bar.
			case R.id.ibManual:

				selectTab(R.id.relativeManual2, true);

				eraserView.enableTouch(true);
				
				canvasLayout.setOnTouchListener(null);

				eraserView.setMODE(1);
				eraserView.invalidate();
				toggleToolbar(false);
				break;

			case R.id.ibAuto:

				selectTab(R.id.realtiveAuto, true);
				eraserView.enableTouch(true);
				
				canvasLayout.setOnTouchListener(null);
				
				eraserView.setMODE(2);
				eraserView.invalidate();
				toggleToolbar(false);
				break;

			case R.id.ibCut:

				selectTab(R.id.relativeCut3, true);
				eraserView.enableTouch(true);
				
				canvasLayout.setOnTouchListener(null);
				
				eraserView.setMODE(3);
				eraserView.invalidate();
				toggleToolbar(false);
				break;

			case R.id.ibRestore:
				
				selectTab(R.id.relativeRestore3, true);
				eraserView.enableTouch(true);
				
				canvasLayout.setOnTouchListener(null);
				
				eraserView.setMODE(4);
				eraserView.invalidate();
				toggleToolbar(false);
				break;

			// Zoom reverses the drawing setup: the editing view stops taking touches and the
			// container gets a ZoomTouchListener, with the editing view back in mode 0.
			case R.id.ibZoom: {
				eraserView.enableTouch(false);
				canvasLayout.setOnTouchListener(new ZoomTouchListener());

				selectTab(R.id.relativeZoom3, true);

				eraserView.setMODE(0);
				eraserView.invalidate();
				toggleToolbar(false);
			}
				break;

			case R.id.relativeEraseButton3:
			case R.id.ibEraseArrow:

				toggleToolbar(true);
				break;

			case R.id.ibEraseUndo:

				// The dialog is created on the UI thread and handed to UndoTask, which runs on a
				// new thread; since it cannot be cancelled, the user cannot start another undo or
				// redo while one is running.
				final ProgressDialog undoDialog = ProgressDialog.show(this, "",
						getString(R.string.btn_undoing) + "...", true);

				undoDialog.setCancelable(false);
				new Thread(new UndoTask(this, undoDialog)).start();

				break;

			case R.id.ibEraseRedo:

				final ProgressDialog redoDialog = ProgressDialog.show(this, "",
						getString(R.string.btn_redoing) + "...", true);

				redoDialog.setCancelable(false);

				// Same pattern as undo: the RedoTask owns dismissing redoDialog.
				new Thread(new RedoTask(this, redoDialog)).start();
				break;

			case R.id.relativeDown:
				toggleToolbar(false);
				break;

			case R.id.relativeColor:
			case R.id.ibColor:
			case R.id.txtColor:

				openColorPicker();

				break;
			// The icon, the label and the layout around them all trigger the same save.
			case R.id.relativeEraseSave:
			case R.id.ibEraseSave:
			case R.id.txtEraseSave:
				saveAndOpenFeather();
				break;

			}

		} else {
			Toast.makeText(this, "Please import image!!!", Toast.LENGTH_SHORT).show();
		}

	}

	/**
	 * requestWindowFeature must be called before setContentView, so the full-screen, untitled
	 * window is set up first. Any exception during ad setup is swallowed, so the editor still
	 * opens when the banner fails.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.act_erasor);

		try {

			// This local variable hides the headerText field, which bindViews assigns later from
			// the same view ID.
			TextView headerText = (TextView) findViewById(R.id.txtHeaders);

			if (AdPolicy.isNetworkAvailable(getApplicationContext())) {

				adView = (AdView) findViewById(R.id.bannerAds);
				headerText.setVisibility(View.GONE);
				adView.setVisibility(View.VISIBLE);
				// Ads are requested with every emulator as a test device and tagged as
				// child-directed.
				AdRequest adRequest = new Builder()
						.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)

						// All emulators
						.tagForChildDirectedTreatment(true).build();

				adView.loadAd(adRequest);
			}

			else {

				adView = (AdView) findViewById(R.id.bannerAds);
				headerText.setVisibility(View.VISIBLE);
				adView.setVisibility(View.GONE);

				// With no network the banner is also given zero height, so it leaves no empty
				// space in the layout.
				adView.getLayoutParams().height = 0;
			}

		} catch (Exception e) {
		}
		
		screenSize = getScreenSize(((WindowManager) getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay());

		sharedPrefs = getSharedPreferences("myshare",
				MODE_PRIVATE);

		prefsEditor = sharedPrefs.edit();

		showAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.anim4);
		hideAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.anim3);
		fadeAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.anim2);

		// Must come before the post below, because canvasLayout is assigned here.
		bindViews();

		eraseBar = (LinearLayout) findViewById(R.id.linearErase);
		manualLabel2 = (TextView) findViewById(R.id.txtManual2);
		autoLabel2 = (TextView) findViewById(R.id.txtAuto2);
		cutLabel2 = (TextView) findViewById(R.id.txtCut3);
		restoreLabel2 = (TextView) findViewById(R.id.txtRestore3);
		zoomLabel2 = (TextView) findViewById(R.id.txtZoom3);
		manualLabel = (TextView) findViewById(R.id.txtManual);
		autoLabel = (TextView) findViewById(R.id.txtAuto);
		cutLabel = (TextView) findViewById(R.id.txtCut);
		restoreLabel = (TextView) findViewById(R.id.txtRestore);
		zoomLabel = (TextView) findViewById(R.id.txtZoom);
		prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
		
		// Posting to canvasLayout defers the start until after the first layout pass; run directly
		// here, the container's width and height would still be zero.
		canvasLayout.post(new InitTask(this));

	}

	@Override
	public void onDestroy() {
		// adView stays null if the ad setup threw before assigning it, so each lifecycle call
		// checks for null first.
		if (adView != null) {
			adView.destroy();

		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		// The banner is paused before super.onPause, while onResume below resumes it only after
		// super.onResume.
		if (adView != null)

		{
			adView.pause();

		}

		super.onPause();

	}

	@Override
	public void onResume() {

		super.onResume();

		if (adView != null)

		{
			adView.resume();

		}
	}

}
