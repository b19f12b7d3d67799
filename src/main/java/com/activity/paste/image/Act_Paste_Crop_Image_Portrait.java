/*
 * Builds a portrait photo composition: a background image with a PhotoSorterView layer on top that
 * takes stickers. It also hosts the text-editing dialog, the background picker panel, PNG saving
 * under the app's DCIM folder, a dialog listing saved images, and banner, interstitial and native
 * ads. onCreate wires each toolbar layout to a helper listener that gets this activity, and those
 * listeners reach the protected show and toggle methods. Dialog grids call back through the
 * overridden selection methods. These share state: textEditor and alphaSeekBar exist only after
 * showTextDialog, stickerDialog only after showStickerDialog, and backgroundScroll only after
 * onCreate. Screen size, the cropped bitmap and the image name come from static fields of
 * AdPolicy.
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

import com.activity.save.image.AdPolicy;
import com.activity.save.image.FileDateComparator;
import com.activity.save.image.ImageEditorHelper;
import com.activity.save.image.ImageFileFilter;
import com.activity.save.image.ImageItem;
import com.activity.save.image.SavedImageAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.library.photo.sorter.PhotoSorterView;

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
import unique.boyfriend.photo.editor.boyfriend.photo.background.changer.StickerIds;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Implements StickerSelectListener so the sticker, font and color adapters can pass their choice
 * straight back to this activity.
 */
public class Act_Paste_Crop_Image_Portrait extends Activity implements
        StickerSelectListener {

    /**
     * Created and given its ad unit in onCreate; loadInterstitialAd dereferences it without a null
     * check, so neither ad method may run before onCreate.
     */
    private InterstitialAd interstitialAd;
    private AdView bannerAd;
    /**
     * Each field is replaced whenever its dialog is rebuilt; the earlier instance is destroyed
     * first, and the current ones are paused, resumed and destroyed with the activity.
     */
    private NativeExpressAdView savedNativeAd, stickerNativeAd;
    /**
     * Private preferences file "myshare", opened in onCreate together with its editor.
     */
    private SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;

    /**
     * The layout whose pixels become the saved image; captureSaveLayout looks it up again rather
     * than reading this field.
     */
    RelativeLayout saveLayout;
    /**
     * Built in code in onCreate and put into photoSorterLayout; stickers are added to it at screen
     * centre.
     */
    PhotoSorterView canvasView;
    private RelativeLayout photoSorterLayout;
    /**
     * Shows the default portrait background until a picker listener or a crop result replaces the
     * bitmap.
     */
    ImageView backgroundImage;
    private RelativeLayout cropButtonLayout, backButtonLayout,
            textButtonLayout, stickerButtonLayout, deleteButtonLayout,
            savedButtonLayout;
    /**
     * The row of background choices, hidden at start and shown or hidden by toggleBackgroundPanel.
     */
    HorizontalScrollView backgroundScroll;
    // Sticker Dialog
    private Dialog stickerDialog;
    GridView stickerGrid;
    StickerImageAdapter stickerAdapter;
    // save
    private TextView titleText;

    private SavedImageAdapter savedImageAdapter;
    private GridView savedImagesGrid;
    private SimpleDateFormat dateFormat;
    /**
     * Raw list of ImageItem entries, rebuilt from disk each time showSavedDialog runs.
     */
    ArrayList savedImages;
    Dialog savedDialog;

    // Text Dialog
    Dialog textDialog;
    /**
     * Last text background chosen; holds Color.TRANSPARENT when the clearing entry is picked.
     */
    int textBgColor;
    ImageView keyboardIcon, fontIcon, colorIcon, bgColorIcon, alignIcon,
            doneIcon;
    /**
     * Null until showTextDialog inflates the text dialog; the font and color callbacks dereference
     * it, so they must only fire from that dialog.
     */
    Class_Edit_Text textEditor;
    GridView fontGrid, colorGrid, bgColorGrid;
    TextBgColorAdapter textBgColorAdapter;
    FontAdapter fontListAdapter;
    TextColorAdapter textColorAdapter;
    ImageEditorHelper saveProgressDialog;
    LinearLayout textBgColorPanel;
    /**
     * Reset to 255, full opacity, after every background color choice.
     */
    private SeekBar alphaSeekBar;
    int textAlignMode = 1;

    // font
    String[] fontPaths = { "fonts/text_type_face_1.ttf",
            "fonts/text_type_face_2.ttf", "fonts/text_type_face_3.TTF",
            "fonts/text_type_face_4.ttf", "fonts/text_type_face_5.ttf",
            "fonts/text_type_face_6.ttf", "fonts/text_type_face_7.ttf",
            "fonts/text_type_face_8.ttf", "fonts/text_type_face_9.TTF",
            "fonts/text_type_face_10.ttf", "fonts/text_type_face_11.ttf",
            "fonts/text_type_face_12.ttf", "fonts/text_type_face_13.ttf",
            "fonts/text_type_face_14.TTF", "fonts/text_type_face_15.ttf" };
    /**
     * Looked up and given new listeners on every toggleBackgroundPanel call, not in onCreate.
     */
    private ImageButton backgroundButton1, backgroundButton2, backgroundButton3,
            backgroundButton4, backgroundButton5, backgroundButton6,
            backgroundButton7, backgroundButton8, backgroundButton9,
            backgroundButton10;

    private ImageButton galleryButton;

    /**
     * Returns a new ARGB_8888 bitmap of the view at 4 bytes per pixel, so a 300x400 view gives
     * 480,000 bytes. The view is laid out again before drawing in both branches.
     */
    public static Bitmap captureView(View view) {
        Bitmap returnedBitmap;
        // A view that has not been measured yet reports a height of 0, and creating a bitmap with
        // a zero size throws. In that case it is measured at its own size (UNSPECIFIED) and laid
        // out at the origin before drawing.
        if (view.getMeasuredHeight() <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                    view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(returnedBitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(canvas);
        } else {
            // A view that has already been measured is captured at its current width and height
            // and re-laid at its own bounds, so its position in the parent does not change.
            returnedBitmap = Bitmap.createBitmap(view.getWidth(),
                    view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(returnedBitmap);
            view.layout(view.getLeft(), view.getTop(), view.getRight(),
                    view.getBottom());
            view.draw(canvas);
        }
        return returnedBitmap;

    }

    /**
     * The keyboard is closed for whichever window holds eView, so eView must be attached to a
     * window.
     */
    public static void hideKeyboard(Context context, View eView) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(eView.getWindowToken(), 0);
    }

    /**
     * The bitmap and this activity, passed twice, go to SavePortraitCroppedTask; execute() returns
     * at once and the saving happens inside that task.
     */
    void saveCroppedImage(Bitmap btm) {
        new SavePortraitCroppedTask(
                Act_Paste_Crop_Image_Portrait.this,
                Act_Paste_Crop_Image_Portrait.this, btm).execute();
    }

    /**
     * Unlike captureView there is no measuring fallback: the layout must already have a nonzero
     * width and height, or Bitmap.createBitmap throws IllegalArgumentException.
     */
    final Bitmap captureSaveLayout() {
        // This local shadows the field of the same name and reads the view again from the content
        // layout.
        RelativeLayout saveLayout = (RelativeLayout) findViewById(R.id.layoutForSave);
        Bitmap result = Bitmap.createBitmap(saveLayout.getWidth(),
                saveLayout.getHeight(), Bitmap.Config.ARGB_8888);
        saveLayout.draw(new Canvas(result));
        return result;
    }

    /**
     * When no ad is ready, nothing is shown now; a load is started so a later call can show one.
     */
    final void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitialAd();
        }
    }

    /**
     * A second request is skipped while an ad is already loaded.
     */
    final void loadInterstitialAd() {
        if (interstitialAd.isLoaded() == false) {
            // Every ad request in this activity is tagged for child-directed treatment.
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Builds a new full-screen dialog on each call, and stickerDialog then points at it. The grid
     * adapter gets StickerIds.stickers and this activity as its listener, so a tap ends in
     * onStickerSelected.
     */
    protected void showStickerDialog() {
        stickerDialog = new Dialog(Act_Paste_Crop_Image_Portrait.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog
                .setContentView(R.layout.class_paste_image_sticker_portrait);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        // Any failure here, such as a missing ad view, is swallowed so the sticker dialog still
        // opens. The ad view of an earlier opening is released first.
        if (stickerNativeAd != null) {
            stickerNativeAd.destroy();
        }
        try {
            if (AdPolicy.isNetworkAvailable(getApplicationContext())) {
                stickerNativeAd = (NativeExpressAdView) stickerDialog.findViewById(R.id.native_ads123);
                AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
                stickerNativeAd.loadAd(adRequest);
            } else {
                stickerNativeAd = (NativeExpressAdView) stickerDialog.findViewById(R.id.native_ads123);
                // With no network the native ad slot is collapsed to zero height instead of being
                // requested.
                stickerNativeAd.getLayoutParams().height = 0;
            }
        } catch (Exception e) {

        }
        stickerGrid = (GridView) stickerDialog.findViewById(R.id.gvSticker);
        stickerAdapter = new StickerImageAdapter(
                Act_Paste_Crop_Image_Portrait.this,
                R.layout.class_sticker, StickerIds.stickers,
                Act_Paste_Crop_Image_Portrait.this);
        stickerGrid.setAdapter(stickerAdapter);
        stickerDialog.show();
    }

    /**
     * A normal swatch is applied to textEditor at once. The picker entry starts AmbilWarnaDialog
     * on red with alpha allowed, and its listener handles the chosen color.
     */
    @Override
    public void onTextColorSelected(int selectedColor) {
        // "#123123" is the entry that opens the custom color picker
        int pickerColor = Color.parseColor("#123123");
        if (pickerColor == selectedColor) {
            int initialColor = Color.RED;
            boolean alphaSupport = true;
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(
                    Act_Paste_Crop_Image_Portrait.this, initialColor,
                    alphaSupport, new PortraitTextColorPickerListener(
                    Act_Paste_Crop_Image_Portrait.this));
            dialog.show();
        } else {
            textEditor.setTextColor(selectedColor);
        }
    }

    @Override
    public void onFontSelected(Object object) {
        // The object's string form is used as an asset path, such as one of the fontPaths entries.
        Typeface newTypeface = Typeface.createFromAsset(getAssets(),
                object.toString());
        textEditor.setTypeface(newTypeface);
    }

    /**
     * Writes to <external storage>/DCIM/<app_name>/saved/<AdPolicy.imageName>.png and returns true
     * when both the file write and the broadcast call complete.
     */
    public boolean saveImageFile(String folderName, int saveExtension,
                                 Bitmap finalBitmap) {
        // This returns false when the file can't be opened or written.
        boolean result = true;
        String fileLocation = Environment.getExternalStorageDirectory()
                .toString()
                + "/DCIM/"
                + getApplicationContext()
                .getResources()
                .getString(
                        R.string.app_name) + "/" + "saved" + "/";
        try {
            File folder = new File(fileLocation);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            // The whole PNG is encoded into memory first and then written in one call; the quality
            // value 100 makes no difference to PNG, which is lossless.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            Intent mediaScanIntent = new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            // The name is AdPolicy.imageName, new for each save. A repeated name overwrites the
            // old file.
            File f = new File(fileLocation, AdPolicy.imageName + ".png");
            Uri contentUri = Uri.fromFile(f);
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            try {
                finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                fo.write(bytes.toByteArray());
            } finally {
                // The stream is closed even if compress or write throws; that IOException then
                // reaches the catch below and the method returns false.
                fo.close();
            }
            // The media scan broadcast goes out once the file is written.
            mediaScanIntent.setData(contentUri);
            Act_Paste_Crop_Image_Portrait.this.sendBroadcast(mediaScanIntent);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            result = false;
        } catch (IOException e) {
            e.printStackTrace();
            result = false;
        }
        return result;
    }


    /**
     * The lint suppression covers the SimpleDateFormat built without an explicit locale.
     */
    @SuppressLint("SimpleDateFormat")
    protected void showSavedDialog() {
        savedDialog = new Dialog(Act_Paste_Crop_Image_Portrait.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        savedDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        savedDialog.setContentView(R.layout.act_saved1);
        // The ad view of an earlier opening is released first.
        if (savedNativeAd != null) {
            savedNativeAd.destroy();
        }
        try {
            if (AdPolicy.isNetworkAvailable(getApplicationContext())) {
                savedNativeAd = (NativeExpressAdView) savedDialog
                        .findViewById(R.id.nativeAdsView);
                AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
                savedNativeAd.loadAd(adRequest);
            } else {
                savedNativeAd = (NativeExpressAdView) savedDialog
                        .findViewById(R.id.nativeAdsView);
                savedNativeAd.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
        }
        savedImages = new ArrayList();
        // Entries are labelled with a three-letter month, the day, a 12-hour time and an AM/PM
        // marker, taken from each file's last-modified time.
        dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");
        titleText = (TextView) savedDialog.findViewById(R.id.txtNames123);
        titleText.setText("Croped Images");
        // This scans the app's DCIM folder itself, not its "saved" subfolder. Which files are
        // listed, and their order, come from ImageFileFilter and FileDateComparator.
        File f = new File(Environment.getExternalStorageDirectory()
                .toString()
                + "/DCIM/"
                + getApplicationContext()
                .getResources()
                .getString(
                        R.string.app_name) + "/");
        if (f.exists()) {
            File[] files = f.listFiles(new ImageFileFilter(this));
            // listFiles returns null when the path is not a directory or cannot be read, and then
            // the list stays empty.
            if (files != null) {
                Arrays.sort(files, new FileDateComparator(this));
                for (int i = 0; i < files.length; i++) {
                    savedImages.add(new ImageItem(dateFormat
                            .format(new Date(files[i].lastModified())), files[i]
                            .getAbsolutePath()));
                }
            }
        }
        savedImagesGrid = (GridView) savedDialog
                .findViewById(R.id.gvDisplayCropImage);
        TextView noResultText = (TextView) savedDialog
                .findViewById(R.id.txtDisplayCropImage);
        // An empty list hides the grid and shows the no-result text instead of setting an adapter.
        if (savedImages.size() > 0) {
            noResultText.setVisibility(View.GONE);
            savedImageAdapter = new SavedImageAdapter(
                    Act_Paste_Crop_Image_Portrait.this,
                    R.layout.class_grid_view, savedImages);
            savedImagesGrid.setAdapter(savedImageAdapter);
            savedImagesGrid
                    .setOnItemClickListener(new PortraitSavedImageItemClickListener(
                            Act_Paste_Crop_Image_Portrait.this));
            // The same list goes to the adapter again after its constructor has already received
            // it.
            savedImageAdapter.setImageList(savedImages);
        } else {
            savedImagesGrid.setVisibility(View.GONE);
            noResultText.setVisibility(View.VISIBLE);
        }
        savedDialog.show();
    }

    /**
     * The picker entry opens AmbilWarnaDialog, whose listener applies the color. The clearing
     * entry stores and shows transparent. Any other swatch is stored in textBgColor and painted
     * behind textEditor.
     */
    @Override
    public void onBackgroundColorSelected(int selectedColor) {
        // "#f2f1f0" opens the custom color picker, "#123123" clears the background
        int pickerColor = Color.parseColor("#f2f1f0");
        int noneColor = Color.parseColor("#123123");
        if (pickerColor == selectedColor) {
            int initialColor = Color.RED;
            boolean alphaSupport = true;
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(
                    Act_Paste_Crop_Image_Portrait.this, initialColor,
                    alphaSupport,
                    new PortraitTextBgColorPickerListener(
                            Act_Paste_Crop_Image_Portrait.this));
            dialog.show();
        } else {
            if (noneColor == selectedColor) {
                this.textBgColor = Color.TRANSPARENT;
                textEditor.setBackgroundColor(Color.TRANSPARENT);
            } else {
                this.textBgColor = selectedColor;
                textEditor.setBackgroundColor(selectedColor);
            }
        }
        // This runs on every path, including when only the picker is opened.
        alphaSeekBar.setProgress(255);
    }

    /**
     * Flips the panel's visibility, then on every call, whether showing or hiding, looks up the
     * gallery button and the ten background buttons again and gives each a new listener.
     */
    protected void toggleBackgroundPanel() {
        if (backgroundScroll.getVisibility() == View.VISIBLE) {
            backgroundScroll.setVisibility(View.GONE);
        } else {
            backgroundScroll.setVisibility(View.VISIBLE);
        }
        galleryButton = (ImageButton) findViewById(R.id.ibGallery);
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
        galleryButton.setOnClickListener(new PortraitGalleryClickListener(
                Act_Paste_Crop_Image_Portrait.this));
        backgroundButton1.setOnClickListener(new PortraitBg1Listener(
                Act_Paste_Crop_Image_Portrait.this));
        backgroundButton2.setOnClickListener(new PortraitBg2Listener(
                Act_Paste_Crop_Image_Portrait.this));
        backgroundButton3.setOnClickListener(new PortraitBg3Listener(
                Act_Paste_Crop_Image_Portrait.this));
        backgroundButton4.setOnClickListener(new PortraitBg4Listener(
                Act_Paste_Crop_Image_Portrait.this));
        backgroundButton5.setOnClickListener(new PortraitBg5Listener(
                Act_Paste_Crop_Image_Portrait.this));
        backgroundButton6.setOnClickListener(new PortraitBg6Listener(
                Act_Paste_Crop_Image_Portrait.this));
        backgroundButton7.setOnClickListener(new PortraitBg7Listener(
                Act_Paste_Crop_Image_Portrait.this));
        backgroundButton8.setOnClickListener(new PortraitBg8Listener(
                Act_Paste_Crop_Image_Portrait.this));
        backgroundButton9.setOnClickListener(new PortraitBg9Listener(
                Act_Paste_Crop_Image_Portrait.this));
        backgroundButton10.setOnClickListener(new PortraitBg10Listener(
                Act_Paste_Crop_Image_Portrait.this));
    }

    /**
     * The resource is decoded at full size and placed at the centre of the screen size stored in
     * AdPolicy; for 1080x1920 that is (540, 960).
     */
    @Override
    public void onStickerSelected(int resourceId) {
        BitmapDrawable stickerDrawable = new BitmapDrawable(getResources(),
                BitmapFactory.decodeResource(getResources(), resourceId));
        canvasView.addImage(getApplicationContext(), stickerDrawable, AdPolicy.screenWidth / 2,
                AdPolicy.screenHeight / 2);
        // stickerDialog must already exist, so this callback relies on showStickerDialog having
        // run first.
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }

    /**
     * Inflates a new text dialog on each call and refreshes every text-related field, including
     * textEditor and alphaSeekBar, which the color and font callbacks then use.
     */
    protected void showTextDialog() {
        textDialog = new Dialog(Act_Paste_Crop_Image_Portrait.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        textDialog.setContentView(R.layout.class_paste_image_font_portrait);
        RelativeLayout editTextLayout = (RelativeLayout) textDialog
                .findViewById(R.id.textRelative);
        // The editing area takes half the screen height, so 1920 gives 960 pixels.
        editTextLayout.getLayoutParams().height = AdPolicy.screenHeight / 2;
        keyboardIcon = (ImageView) textDialog
                .findViewById(R.id.textDialogKeyboard);
        fontIcon = (ImageView) textDialog.findViewById(R.id.textDialogFont);
        colorIcon = (ImageView) textDialog.findViewById(R.id.textDialogColor);
        bgColorIcon = (ImageView) textDialog
                .findViewById(R.id.textDialogColorBG);
        alignIcon = (ImageView) textDialog.findViewById(R.id.textDialogAlign);
        doneIcon = (ImageView) textDialog.findViewById(R.id.textDialogDone);
        textEditor = (Class_Edit_Text) textDialog
                .findViewById(R.id.myEditText);
        fontGrid = (GridView) textDialog.findViewById(R.id.gvText1);
        colorGrid = (GridView) textDialog.findViewById(R.id.gvText2);
        bgColorGrid = (GridView) textDialog.findViewById(R.id.gvText3);
        textBgColorPanel = (LinearLayout) textDialog
                .findViewById(R.id.linearText3);
        alphaSeekBar = (SeekBar) textDialog.findViewById(R.id.seekBarText);
        textEditor.setGravity(Gravity.CENTER);
        // Each icon listener gets this activity so it can reach the grids, the panel and
        // textEditor found above.
        alphaSeekBar.setOnSeekBarChangeListener(new PortraitAlphaSeekListener(
                Act_Paste_Crop_Image_Portrait.this));
        doneIcon.setOnClickListener(new PortraitTextDoneListener(
                Act_Paste_Crop_Image_Portrait.this));
        bgColorIcon.setOnClickListener(new PortraitTextBgColorTabListener(
                Act_Paste_Crop_Image_Portrait.this));
        alignIcon.setOnClickListener(new PortraitTextAlignListener(
                Act_Paste_Crop_Image_Portrait.this));
        colorIcon.setOnClickListener(new PortraitTextColorTabListener(
                Act_Paste_Crop_Image_Portrait.this));
        fontIcon.setOnClickListener(new PortraitFontTabListener(
                Act_Paste_Crop_Image_Portrait.this));
        keyboardIcon.setOnClickListener(new PortraitKeyboardToggleListener(
                Act_Paste_Crop_Image_Portrait.this));
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                .toggleSoftInput(InputMethodManager.SHOW_FORCED,
                        InputMethodManager.HIDE_IMPLICIT_ONLY);
        // The soft keyboard is forced open just before the dialog is shown, so typing can start at
        // once.
        textDialog.show();
    }

    // Declare Activity Result
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 108 is handled; other codes pass through to the superclass alone.
        super.onActivityResult(requestCode, resultCode, data);

        // For request 108, the bitmap is taken from AdPolicy.croppedBitmap, not from the Intent.
        // The Intent only needs to be non-null.
        if (requestCode == 108) {

            try {
                if (data != null) {
                    // The background panel is hidden once the cropped bitmap becomes the new
                    // background.
                    backgroundScroll.setVisibility(View.GONE);
                    backgroundImage.setImageBitmap(AdPolicy.croppedBitmap);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // on create
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature and the fullscreen flags are set before setContentView, since a
        // window feature cannot be requested after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_paste_image_portrait);
        prefs = getSharedPreferences("myshare", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.ads_int));
        this.interstitialAd.setAdListener(new PortraitInterstitialAdListener(this));
        // The first interstitial starts loading as soon as the activity is created.
        loadInterstitialAd();
        try {
            TextView headerText = (TextView) findViewById(R.id.headerTextView);
            if (AdPolicy.isNetworkAvailable(getApplicationContext())) {
                bannerAd = (AdView) findViewById(R.id.bannerAds);
                headerText.setVisibility(View.GONE);
                bannerAd.setVisibility(View.VISIBLE);
                // The emulator is registered as a test device on the banner request.
                AdRequest adRequest = new AdRequest.Builder().addTestDevice(
                        AdRequest.DEVICE_ID_EMULATOR).tagForChildDirectedTreatment(true).build();
                bannerAd.loadAd(adRequest);
            } else {
                bannerAd = (AdView) findViewById(R.id.bannerAds);
                headerText.setVisibility(View.VISIBLE);
                bannerAd.setVisibility(View.GONE);
                // Offline, the banner's space is collapsed and the plain header text is shown
                // instead.
                bannerAd.getLayoutParams().height = 0;

            }
        } catch (Exception e) {
        }
        saveLayout = (RelativeLayout) findViewById(R.id.layoutForSave);
        photoSorterLayout = (RelativeLayout) findViewById(R.id.relPhotoSorterView);
        backgroundImage = (ImageView) findViewById(R.id.imgBackGround);
        backgroundImage
                .setImageResource(R.drawable.big_bg_portrait_1_1);
        // The layer is built with null attributes, and any children already in the container are
        // removed so that only this view stays.
        canvasView = new PhotoSorterView(this, null);
        photoSorterLayout.removeAllViews();
        photoSorterLayout.addView(canvasView);
        cropButtonLayout = (RelativeLayout) findViewById(R.id.relativeBtnCrop);
        backButtonLayout = (RelativeLayout) findViewById(R.id.relativeBtnBack);
        textButtonLayout = (RelativeLayout) findViewById(R.id.relativeBtnText);
        stickerButtonLayout = (RelativeLayout) findViewById(R.id.relativeBtnSticker);
        deleteButtonLayout = (RelativeLayout) findViewById(R.id.relativeBtnDelete);
        savedButtonLayout = (RelativeLayout) findViewById(R.id.relativeBtnSaved);
        backgroundScroll = (HorizontalScrollView) findViewById(R.id.hscBackground);
        // The background row starts hidden, and toggleBackgroundPanel wires its buttons the first
        // time it is opened.
        backgroundScroll.setVisibility(View.GONE);
        cropButtonLayout.setOnClickListener(new PortraitCropClickListener(
                Act_Paste_Crop_Image_Portrait.this));
        backButtonLayout.setOnClickListener(new PortraitBackgroundToggleListener(
                Act_Paste_Crop_Image_Portrait.this));
        textButtonLayout.setOnClickListener(new PortraitTextClickListener(
                Act_Paste_Crop_Image_Portrait.this));
        stickerButtonLayout.setOnClickListener(new PortraitStickerClickListener(
                Act_Paste_Crop_Image_Portrait.this));
        deleteButtonLayout.setOnClickListener(new PortraitDeleteClickListener(
                Act_Paste_Crop_Image_Portrait.this));
        savedButtonLayout.setOnClickListener(new PortraitSavedClickListener(
                Act_Paste_Crop_Image_Portrait.this));
    }

    /**
     * The saved-image adapter and the three ad views are released before the superclass tears the
     * activity down.
     */
    @Override
    protected void onDestroy() {
        if (savedImageAdapter != null) {
            savedImageAdapter.release();
        }
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (savedNativeAd != null) {
            savedNativeAd.destroy();
        }
        if (stickerNativeAd != null) {
            stickerNativeAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Ad views are paused before the superclass pause, and onResume resumes them after the
     * superclass resume.
     */
    @Override
    public void onPause() {
        if (bannerAd != null) {
            bannerAd.pause();
        }
        if (savedNativeAd != null) {
            savedNativeAd.pause();
        }
        if (stickerNativeAd != null) {
            stickerNativeAd.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
        if (savedNativeAd != null) {
            savedNativeAd.resume();
        }
        if (stickerNativeAd != null) {
            stickerNativeAd.resume();
        }
    }
}
