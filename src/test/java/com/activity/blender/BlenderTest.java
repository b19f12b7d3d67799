/*
 * Robolectric tests that drive Act_Blender through its buttons, dialogs and touch handlers, then
 * check the resulting bitmaps, layers and files. setUp makes AsyncTasks run inline and builds a
 * resumed activity. Each click is followed by idling the main looper, so posted results land
 * before the asserts. Helpers write solid PNGs under external storage, read the base and layer
 * bitmaps, and send synthetic multi-pointer events. The tests share the activity field, files on
 * external storage, and static paths in AdPolicy that the activity fills in.
 */
package com.activity.blender;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.activity.save.image.AdPolicy;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import unique.boyfriend.photo.editor.boyfriend.photo.background.changer.Act_Share_Image;
import unique.boyfriend.photo.editor.boyfriend.photo.background.changer.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlenderTest {
	/**
	 * Folder, relative to external storage, whose pictures the crop dialog lists; its saved
	 * subfolder receives the blends.
	 */
	static final String DIR = "DCIM/Boyfriend_Photo_Editor/";
	Act_Blender a;

	@Before
	public void setUp() {
		// Runs each AsyncTask's background work on the calling thread; only the work it posts
		// waits for the looper, which idle() then flushes.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		a = Robolectric.buildActivity(Act_Blender.class).setup().get();
		idle();
	}

	@After
	public void tearDown() { ImageLoader.getInstance().destroy(); }

	/** The media scanner that a file:// camera output goes through; it hands back the file's own Uri. */
	public static class Media extends ContentProvider {
		/**
		 * Only call carries data: arg is taken as a file path and echoed back as a file Uri under
		 * EXTRA_STREAM; the other methods are inert stubs.
		 */
		@Override public Bundle call(String method, String arg, Bundle extras) {
			Bundle out = new Bundle();
			out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
			return out;
		}
		@Override public boolean onCreate() { return true; }
		@Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
		@Override public String getType(Uri u) { return null; }
		@Override public Uri insert(Uri u, ContentValues v) { return null; }
		@Override public int delete(Uri u, String s, String[] a) { return 0; }
		@Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
	}

	/**
	 * Runs the tasks queued on the main looper that are due now.
	 */
	static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

	void click(int id) { a.findViewById(id).performClick(); idle(); }

	/**
	 * Writes a solid w by h PNG at path below external storage, creating its folders, and returns
	 * the file so callers can change its timestamp.
	 */
	static File png(String path, int w, int h, int color) throws Exception {
		File f = new File(Environment.getExternalStorageDirectory(), path);
		f.getParentFile().mkdirs();
		Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		b.eraseColor(color);
		try (FileOutputStream out = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
		return f;
	}

	/** Colours equal within JPEG's rounding. */
	static void near(int c, int p) {
		// Sums the absolute red, green and blue differences and requires under 12, ignoring alpha;
		// for example 255,0,0 against 250,3,0 sums to 8 and passes.
		assertTrue(Integer.toHexString(p), Math.abs(Color.red(c) - Color.red(p)) + Math.abs(Color.green(c) - Color.green(p)) + Math.abs(Color.blue(c) - Color.blue(p)) < 12);
	}

	Bitmap base() { return ((BitmapDrawable) a.baseImage.getDrawable()).getBitmap(); }

	RelativeLayout layer(int i) { return (RelativeLayout) a.overlayLayout.getChildAt(i); }

	ImageView shown(int i) { return (ImageView) layer(i).getChildAt(1); }

	Bitmap visible(int i) { return ((BitmapDrawable) shown(i).getDrawable()).getBitmap(); }

	/** Taps the newest file of the "Croped Images" dialog. */
	void addLayer() {
		click(R.id.btnBlenderCrop);
		Dialog d = ShadowDialog.getLatestDialog();
		((GridView) d.findViewById(R.id.gvDisplayCropImage)).performItemClick(null, 0, 0);
		idle();
		assertFalse(d.isShowing());
	}

	/** Dispatches a touch with one pointer per x,y pair. */
	static void touch(View v, int action, float... xy) {
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] pp = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] pc = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			pp[i] = new MotionEvent.PointerProperties();
			pp[i].id = i;
			pc[i] = new MotionEvent.PointerCoords();
			pc[i].x = xy[2 * i];
			pc[i].y = xy[2 * i + 1];
		}
		// All times are 0 and pointer ids run from 0 to n-1; dispatching to the view itself skips
		// any hit test by its parent.
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, pp, pc, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	@Test
	public void bundledBackgroundAndAlbumPickReplaceBaseImage() throws Exception {
		click(R.id.btnBlenderBackground);
		View panel = a.findViewById(R.id.relativeBlenderChooseImage);
		assertEquals(View.VISIBLE, panel.getVisibility());
		click(R.id.btnBlenderBG3);
		// Pixel (0,0) of the base bitmap must match the third bundled portrait background.
		assertEquals(BitmapFactory.decodeResource(a.getResources(), R.drawable.big_bg_portrait_1_3).getPixel(0, 0), base().getPixel(0, 0));
		assertEquals(base().getHeight(), a.baseLayout.getLayoutParams().height);

		click(R.id.btnAlbum);
		IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
		assertEquals("image/*", pick.intent.getType());
		// Request code 3 marks an album pick; the camera test below expects 4.
		assertEquals(3, pick.requestCode);
		// A pick that can't be read leaves the background as it was.
		shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "gone.png"))));
		idle();
		assertEquals(BitmapFactory.decodeResource(a.getResources(), R.drawable.big_bg_portrait_1_3).getPixel(0, 0), base().getPixel(0, 0));
		// Larger than the screen, so the resizer downsamples it to the screen width.
		File f = png("album.png", 700, 500, Color.RED);
		shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
		idle();
		int screen = a.getResources().getDisplayMetrics().widthPixels;
		// AdPolicy.tempImagePath is relative to external storage and holds the resized copy;
		// screen is the display width in pixels.
		assertEquals(screen, BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() + "/" + AdPolicy.tempImagePath).getWidth());
		near(Color.RED, base().getPixel(5, 5));
		assertEquals(View.GONE, panel.getVisibility());
	}

	@Test
	public void colourPickFillsBaseAndCameraShotLoads() throws Exception {
		click(R.id.btnColor);
		// Accepting the colour dialog unchanged yields white in the assert below.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		// A colour clears the base drawable and paints the base layout's background instead.
		assertNull(a.baseImage.getDrawable());
		assertEquals(Color.WHITE, ((ColorDrawable) a.baseLayout.getBackground()).getColor());

		// Registers Media under the MediaStore authority so the activity's scanner call gets an
		// answer.
		Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
		click(R.id.btnCamera);
		IntentForResult shot = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
		assertEquals(4, shot.requestCode);
		Uri out = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		assertEquals(a.imageUri, out);
		// The camera writes the shot where it was told to.
		png(out.getPath().substring(Environment.getExternalStorageDirectory().getPath().length()), 40, 60, Color.BLUE);
		// The result carries no data intent, so the blue picture reaches the base only from the
		// file written above.
		shadowOf(a).receiveResult(shot.intent, Activity.RESULT_OK, null);
		idle();
		near(Color.BLUE, base().getPixel(5, 5));
		// A loaded shot resets the colour background left by the colour pick to transparent.
		assertEquals(Color.TRANSPARENT, ((ColorDrawable) a.baseLayout.getBackground()).getColor());
	}

	@Test
	public void tappedCutOutBecomesFeatheredLayerThatMovesScalesAndRotates() throws Exception {
		// A folder that can't be listed (here a file in its place) shows the empty text.
		File dir = new File(Environment.getExternalStorageDirectory(), DIR);
		dir.getParentFile().mkdirs();
		// A plain file occupies the folder's path, so listing it fails.
		dir.createNewFile();
		click(R.id.btnBlenderCrop);
		assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.txtDisplayCropImage).getVisibility());
		dir.delete();
		// An early modification time makes this the oldest picture.
		png(DIR + "old.jpg", 60, 40, Color.RED).setLastModified(1000000000000L);
		// Files in the saved subfolder and the .txt file are not offered as cut-outs.
		png(DIR + "saved/blend.png", 60, 40, Color.RED);
		new File(Environment.getExternalStorageDirectory(), DIR + "notes.txt").createNewFile();
		png(DIR + "cut.png", 60, 40, Color.GREEN);
		addLayer();
		// Only the two pictures are listed, newest first.
		assertEquals(2, a.imageList.size());
		assertEquals(1, a.overlayLayout.getChildCount());
		// New layers are drawn at image alpha 125 of 255, about half transparent.
		assertEquals(125, shown(0).getImageAlpha());
		Bitmap v = visible(0);
		// Feathering fades the corner to almost clear while the centre keeps its pure green.
		assertTrue(Color.alpha(v.getPixel(0, 0)) < 8);
		assertEquals(Color.GREEN, v.getPixel(v.getWidth() / 2, v.getHeight() / 2));

		RelativeLayout l = layer(0);
		// One finger moving from (10,10) to (30,15) translates the layer by (20,5).
		touch(l, MotionEvent.ACTION_DOWN, 10, 10);
		touch(l, MotionEvent.ACTION_MOVE, 30, 15);
		assertEquals(20, l.getTranslationX(), 0.1);
		assertEquals(5, l.getTranslationY(), 0.1);
		// A second finger goes down: pointers at (0,0) and (10,0), a span of 10 along x.
		touch(l, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 0, 10, 0);
		// Pointers now at (0,0) and (0,20): the span doubles to 20 and the line turns a quarter,
		// giving scale 2 and rotation 90; the unmoved first finger leaves the translation alone.
		touch(l, MotionEvent.ACTION_MOVE, 0, 0, 0, 20);
		assertEquals(2, l.getScaleX(), 0.01);
		assertEquals(90, l.getRotation(), 0.1);
		assertEquals(20, l.getTranslationX(), 0.1);
	}

	@Test
	public void slidersSetCurrentLayerAlphaAndBlur() throws Exception {
		click(R.id.btnBlenderOpacity);
		assertEquals(View.VISIBLE, a.findViewById(R.id.relativeSeekbarBlender).getVisibility());
		SeekBar opacity = a.findViewById(R.id.seekBarBlender1), blur = a.findViewById(R.id.seekBarBlender2);
		// Both bars are set before any layer exists; the blur value is applied to the layer added
		// next.
		opacity.setProgress(50);
		blur.setProgress(50);
		png(DIR + "cut.png", 60, 40, Color.GREEN);
		addLayer();
		opacity.setProgress(200);
		assertEquals(200, shown(0).getImageAlpha());
		int y = visible(0).getHeight() / 2;
		// Blur 50, set before the layer existed, already thins the middle row at x=30 to under
		// half opacity.
		assertTrue(Color.alpha(visible(0).getPixel(30, y)) < 128);
		blur.setProgress(10);
		// The blur radius in use is recorded as the image view's content description, and a blur
		// of 0 is recorded as 1.
		assertEquals("10", shown(0).getContentDescription());
		assertTrue(Color.alpha(visible(0).getPixel(30, y)) > 240);
		blur.setProgress(0);
		assertEquals("1", shown(0).getContentDescription());
	}

	@Test
	public void deleteRemovesCurrentLayerAndResetRemovesAll() throws Exception {
		png(DIR + "cut.png", 60, 40, Color.GREEN);
		addLayer();
		addLayer();
		RelativeLayout first = layer(0), second = layer(1);
		// Touching a layer makes it current and moves it to the top, index 1.
		touch(first, MotionEvent.ACTION_DOWN, 1, 1);
		assertSame(first, layer(1));
		// Delete removes the current layer, the touched one, and keeps the other.
		click(R.id.btnDeleteblender);
		assertEquals(1, a.overlayLayout.getChildCount());
		assertSame(second, layer(0));
		Drawable background = a.baseImage.getDrawable();
		addLayer();
		click(R.id.btnResetblender);
		assertEquals(0, a.overlayLayout.getChildCount());
		// Reset drops all layers but leaves the base drawable in place.
		assertSame(background, a.baseImage.getDrawable());
		click(R.id.btnDeleteblender);
	}

	@Test
	public void saveWritesNewPngEachTimeAndOpensShare() throws Exception {
		png(DIR + "cut.png", 60, 40, Color.GREEN);
		addLayer();
		File saved = new File(Environment.getExternalStorageDirectory(), DIR + "saved");
		for (int n = 1; n <= 2; n++) {
			// Spaces the two saves apart in time; each save must add a new file rather than
			// replace the first.
			Thread.sleep(5);
			click(R.id.btnSaveblender);
			assertEquals(n, saved.list().length);
			Bitmap png = BitmapFactory.decodeFile(AdPolicy.imagePath);
			assertEquals(a.baseLayout.getWidth(), png.getWidth());
			// The half-transparent layer shows over the background.
			int mixed = png.getPixel(160, 100), plain = png.getPixel(160, png.getHeight() - 5);
			assertTrue(mixed != plain && mixed != Color.GREEN);
			assertTrue(AdPolicy.imagePath.startsWith(saved.getPath()) && AdPolicy.imagePath.endsWith(".png"));
			assertEquals(Act_Share_Image.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		}
		for (File f : saved.listFiles()) f.delete();
		saved.delete();
		// A plain file now stands where the saved folder was, so the next save cannot write and
		// shows the failure toast.
		saved.createNewFile();
		click(R.id.btnSaveblender);
		assertEquals("Saving Failed", ShadowToast.getTextOfLatestToast());
	}
}
