/*
 * Robolectric tests run once per paste screen, portrait and landscape. Each parameter row gives
 * the activity class, the ids of that screen's saved-pictures grid and empty text, and its third
 * bundled background. start stores a 320 by 470 screen size in AdPolicy before the activity is
 * built, and cx, cy are the centre of that size. The canvas is the PhotoSorterView inside
 * relPhotoSorterView: px renders it to read one pixel, add pastes a solid bitmap at the centre,
 * and touch sends it synthetic multi-pointer events. click idles the main looper, so posted work
 * finishes before the asserts.
 */
package com.activity.paste.image;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.activity.image.picker.Act_Image_Picker;
import com.activity.save.image.AdPolicy;
import com.library.photo.sorter.PhotoSorterView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import unique.boyfriend.photo.editor.boyfriend.photo.background.changer.Act_Share_Image;
import unique.boyfriend.photo.editor.boyfriend.photo.background.changer.R;
import unique.boyfriend.photo.editor.boyfriend.photo.background.changer.StickerIds;

/** The paste screens, each test on both: portrait and landscape. */
@RunWith(ParameterizedRobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PasteTest
{
	/**
	 * The name pattern {0} labels each run with its activity class.
	 */
	@ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
	public static Collection<Object[]> screens()
	{
		return Arrays.asList(new Object[][] {
				{ Act_Paste_Crop_Image_Portrait.class, R.id.gvDisplayCropImage, R.id.txtDisplayCropImage, R.drawable.big_bg_portrait_1_3 },
				{ Act_Paste_Crop_Image_Landscape.class, R.id.gvDisplayShowImage, R.id.txtDisplayShowImage2, R.drawable.big_bg_landscape_1_3 } });
	}

	final Class<? extends Activity> screen;
	final int savedGrid, savedEmpty, background3;
	Activity a;
	/**
	 * Centre of the stored screen size, where pasted items land.
	 */
	int cx, cy;

	public PasteTest(Class<? extends Activity> screen, int savedGrid, int savedEmpty, int background3)
	{
		this.screen = screen;
		this.savedGrid = savedGrid;
		this.savedEmpty = savedEmpty;
		this.background3 = background3;
	}

	/** The screen started as the launcher does, after it has stored the screen size. */
	@Before
	public void start()
	{
		// AsyncTasks run their background work inline; the looper idles handle whatever they post.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		AdPolicy.screenWidth = 320;
		AdPolicy.screenHeight = 470;
		cx = 160;
		cy = 235;
		a = Robolectric.buildActivity(screen).setup().get();
		idle();
	}

	/**
	 * Drops the shared ImageLoader singleton so no test inherits it.
	 */
	@After
	public void tearDown() { ImageLoader.getInstance().destroy(); }

	static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

	void click(View v) { v.performClick(); idle(); }

	Dialog dialog() { return ShadowDialog.getLatestDialog(); }

	/** The grid cell at position pos, as the grid's adapter makes it. */
	static View cell(Dialog d, int grid, int pos) { GridView g = d.findViewById(grid); return g.getAdapter().getView(pos, null, g); }

	PhotoSorterView canvas() { return (PhotoSorterView) ((ViewGroup) a.findViewById(R.id.relPhotoSorterView)).getChildAt(0); }

	/**
	 * Draws the whole canvas into a new bitmap on each call, so the result reflects the current
	 * layers; uncovered points read 0, fully transparent.
	 */
	int px(int x, int y)
	{
		Bitmap b = Bitmap.createBitmap(canvas().getWidth(), canvas().getHeight(), Bitmap.Config.ARGB_8888);
		canvas().draw(new Canvas(b));
		return b.getPixel(x, y);
	}

	static Bitmap solid(int w, int h, int color) { Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888); b.eraseColor(color); return b; }

	/**
	 * Pastes a solid w by h bitmap centred at cx, cy.
	 */
	void add(int w, int h, int color) { canvas().addImage(a, new BitmapDrawable(a.getResources(), solid(w, h, color)), cx, cy); }

	/** One touch event with a pointer at each (x, y) pair. */
	void touch(int action, float... xy)
	{
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] p = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] c = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++)
		{
			p[i] = new MotionEvent.PointerProperties();
			p[i].id = i;
			c[i] = new MotionEvent.PointerCoords();
			c[i].x = xy[2 * i];
			c[i].y = xy[2 * i + 1];
		}
		// All times are zero and pointer ids run from 0 to n-1; the event goes straight to the
		// canvas.
		canvas().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, p, c, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	@Test
	public void backgroundFromStripOrGallery()
	{
		click(a.findViewById(R.id.relativeBtnBack));
		assertEquals(View.VISIBLE, a.findViewById(R.id.hscBackground).getVisibility());
		// Tapping the third strip button shows that bundled background, compared here at pixel
		// (5,5).
		click(a.findViewById(R.id.ibBackGround3));
		ImageView bg = a.findViewById(R.id.imgBackGround);
		assertEquals(BitmapFactory.decodeResource(a.getResources(), background3).getPixel(5, 5), ((BitmapDrawable) bg.getDrawable()).getBitmap().getPixel(5, 5));
		click(a.findViewById(R.id.ibGallery));
		Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals(Act_Image_Picker.class.getName(), pick.getComponent().getClassName());
		// The picker hands its result back through AdPolicy.croppedBitmap, so this is set before
		// the result arrives.
		AdPolicy.croppedBitmap = solid(8, 8, Color.BLUE);
		shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent());
		// The very same bitmap object is shown, not a copy.
		assertSame(AdPolicy.croppedBitmap, ((BitmapDrawable) bg.getDrawable()).getBitmap());
		// A gallery pick also hides the background strip.
		assertEquals(View.GONE, a.findViewById(R.id.hscBackground).getVisibility());
	}

	@Test
	public void savedCutOutsListNewestFirstAndTapPastesMidScreen() throws Exception
	{
		click(a.findViewById(R.id.relativeBtnSaved));
		assertEquals(View.VISIBLE, dialog().findViewById(savedEmpty).getVisibility());
		assertTrue(dialog().findViewById(savedEmpty).getHeight() > 0); // online, beside the ad view
		// Cut-outs are listed from DCIM/<app name>/ under external storage.
		String dir = Environment.getExternalStorageDirectory() + "/DCIM/" + a.getString(R.string.app_name) + "/";
		// A folder that can't be listed (here a file in its place) shows the empty text too.
		new File(dir).getParentFile().mkdirs();
		// A plain file in the folder's place makes the listing fail.
		new File(dir).createNewFile();
		click(a.findViewById(R.id.relativeBtnSaved));
		assertEquals(View.VISIBLE, dialog().findViewById(savedEmpty).getVisibility());
		new File(dir).delete();
		// A saved subfolder and a .txt file must not be counted.
		new File(dir + "saved").mkdirs();
		new File(dir + "notes.txt").createNewFile();
		for (int i = 0; i < 2; i++)
		{
			File f = new File(dir + i + ".png");
			try (FileOutputStream out = new FileOutputStream(f)) { solid(20, 20, i == 0 ? Color.RED : Color.BLUE).compress(Bitmap.CompressFormat.PNG, 100, out); }
			// File 1, the blue one, gets the later timestamp, so it is newest and lands at grid
			// position 0.
			f.setLastModified(1000000000000L + i * 1000000);
		}
		click(a.findViewById(R.id.relativeBtnSaved));
		Dialog d = dialog();
		GridView grid = d.findViewById(savedGrid);
		assertEquals(2, grid.getAdapter().getCount());
		// The grid must be laid out with a real height, not collapsed.
		assertTrue(grid.getHeight() > 0);
		grid.performItemClick(null, 0, 0);
		idle();
		// Tapping position 0 pastes the blue picture at the screen centre.
		assertEquals(Color.BLUE, px(cx, cy));
		assertFalse(d.isShowing());
	}

	@Test
	public void stickerPastesMidScreenAndCloses()
	{
		click(a.findViewById(R.id.relativeBtnSticker));
		Dialog d = dialog();
		click(cell(d, R.id.gvSticker, 0));
		// The canvas centre shows the colour at (32,32) of the first sticker's bitmap.
		assertEquals(BitmapFactory.decodeResource(a.getResources(), StickerIds.stickers[0]).getPixel(32, 32), px(cx, cy));
		assertFalse(d.isShowing());
	}

	@Test
	public void textDoneAddsLayerOrAsksForText()
	{
		click(a.findViewById(R.id.relativeBtnText));
		Dialog d = dialog();
		click(d.findViewById(R.id.textDialogDone));
		// Done with no text only shows a toast and keeps the dialog open.
		assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
		assertTrue(d.isShowing());
		click(d.findViewById(R.id.textDialogColorBG));
		// Background cell 4 is a real palette colour, not a marker.
		click(cell(d, R.id.gvText3, 4));
		((TextView) d.findViewById(R.id.myEditText)).setText("Hi");
		click(d.findViewById(R.id.textDialogDone));
		assertFalse(d.isShowing());
		// the text box spans the screen width, its background coloured from the palette
		assertEquals(StickerIds.colors[4], px(5, cy));
		// a view not laid out yet is captured at its own size
		RelativeLayout box = new RelativeLayout(a);
		TextView t = new TextView(a);
		t.setText("Hi");
		box.addView(t, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		// The two screens name their capture helper differently.
		Bitmap b = a instanceof Act_Paste_Crop_Image_Portrait ? Act_Paste_Crop_Image_Portrait.captureView(box) : Act_Paste_Crop_Image_Landscape.getViewBitmap(box);
		// Wider than zero yet narrower than the screen, so its size comes from its text and not
		// from a parent width.
		assertTrue(b.getWidth() > 0 && b.getWidth() < AdPolicy.screenWidth);
	}

	@Test
	public void textToolsFontColourSentinelsOpacityAndAlign()
	{
		click(a.findViewById(R.id.relativeBtnText));
		Dialog d = dialog();
		TextView text = d.findViewById(R.id.myEditText);
		click(d.findViewById(R.id.textDialogColor));
		// Text cell 0 opens a colour picker; accepting the picker's initial colour sets red text.
		click(cell(d, R.id.gvText2, 0));
		click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
		assertEquals(Color.RED, text.getCurrentTextColor());
		click(d.findViewById(R.id.textDialogColorBG));
		// Background cell 1 opens the picker for the background, which again accepts red.
		click(cell(d, R.id.gvText3, 1));
		click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
		assertEquals(Color.RED, ((ColorDrawable) text.getBackground()).getColor());
		((SeekBar) d.findViewById(R.id.seekBarText)).setProgress(128);
		// Progress 128 becomes the background alpha, 0x80 over the red, giving 0x80FF0000.
		assertEquals(0x80FF0000, ((ColorDrawable) text.getBackground()).getColor());
		click(cell(d, R.id.gvText3, 0));
		assertEquals(Color.TRANSPARENT, ((ColorDrawable) text.getBackground()).getColor());
		click(d.findViewById(R.id.textDialogFont));
		Typeface plain = text.getTypeface();
		// Font cell 13 swaps in a different Typeface object.
		click(cell(d, R.id.gvText1, 13));
		assertNotSame(plain, text.getTypeface());
		// Each Align tap moves one step: left, right, then centre.
		int[] cycle = { Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL };
		for (int g : cycle)
		{
			click(d.findViewById(R.id.textDialogAlign));
			assertEquals(g, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		}
	}

	@Test
	public void layersDragScaleRotateAndDelete()
	{
		click(a.findViewById(R.id.relativeBtnDelete)); // none yet: nothing happens
		add(100, 100, Color.RED);
		add(20, 20, Color.BLUE);
		// touching the big layer beside the small one lifts it to the top; the drag moves it
		touch(MotionEvent.ACTION_DOWN, cx + 30, cy);
		touch(MotionEvent.ACTION_MOVE, cx + 40, cy);
		touch(MotionEvent.ACTION_UP, cx + 40, cy);
		// The big layer, now on top, covers the centre over the small blue one.
		assertEquals(Color.RED, px(cx, cy));
		// Dragged 10 to the right, the 100-wide layer spans cx-40 to cx+60, so cx+55 is red and
		// cx-45 is empty.
		assertEquals(Color.RED, px(cx + 55, cy));
		assertEquals(0, px(cx - 45, cy));
		// Delete removes the last touched layer.
		click(a.findViewById(R.id.relativeBtnDelete));
		assertEquals(Color.BLUE, px(cx, cy));
		// The 20-wide blue layer spans only cx-10 to cx+10.
		assertEquals(0, px(cx + 30, cy));
		// with none touched, the newest goes
		add(40, 10, Color.GREEN);
		click(a.findViewById(R.id.relativeBtnDelete));
		assertEquals(Color.BLUE, px(cx, cy));
		// two fingers spread to twice their span and turn a quarter: 40x10 becomes 20x80
		add(40, 10, Color.GREEN);
		touch(MotionEvent.ACTION_DOWN, cx - 10, cy);
		// Second finger: pointers at cx-10 and cx+10 on row cy, a span of 20 along x.
		touch(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, cx - 10, cy, cx + 10, cy);
		// Now one pointer above and one below the centre, 40 apart: the span doubles and the line
		// turns 90 degrees.
		touch(MotionEvent.ACTION_MOVE, cx, cy - 20, cx, cy + 20);
		// 80 tall means rows cy-40 to cy+40, so cy+35 is green; 20 wide means cx+15 lies outside.
		assertEquals(Color.GREEN, px(cx, cy + 35));
		assertEquals(0, px(cx + 15, cy));
	}

	@Test
	public void saveWritesCroppedPngAndOpensShare()
	{
		((ImageView) a.findViewById(R.id.imgBackGround)).setImageDrawable(null);
		add(30, 20, Color.RED);
		click(a.findViewById(R.id.relativeBtnCrop));
		File f = new File(AdPolicy.imagePath);
		// Saves go to the saved subfolder; AdPolicy.imagePath gives the new file's path.
		assertEquals(new File(Environment.getExternalStorageDirectory() + "/DCIM/" + a.getString(R.string.app_name) + "/saved"), f.getParentFile());
		Bitmap saved = BitmapFactory.decodeFile(f.getPath());
		assertEquals(30, saved.getWidth());
		assertEquals(20, saved.getHeight());
		// Saving then opens the share screen.
		assertEquals(Act_Share_Image.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		// saved again under the same name, the file holds only the new picture
		Bitmap blue = solid(10, 10, Color.BLUE);
		// Each screen names its save method differently; both must report true here.
		assertTrue(a instanceof Act_Paste_Crop_Image_Portrait ? ((Act_Paste_Crop_Image_Portrait) a).saveImageFile("", 100, blue)
				: ((Act_Paste_Crop_Image_Landscape) a).saveImage("", 100, blue));
		// Rereading the same path now gives the 10-wide blue picture.
		assertEquals(10, BitmapFactory.decodeFile(f.getPath()).getWidth());
	}
}
