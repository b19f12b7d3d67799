/*
 * Covers the two saved-picture lists, the single-picture screen's delete and share, and the share
 * screen's rate and store buttons. Tests write real PNG files with chosen modification times into
 * the app's DCIM folder on Robolectric's external storage. That way the lists' filtering,
 * newest-first order and date labels can be checked against known files. The chosen picture passes
 * between screens through AdPolicy's static savedImagePath and imagePath, which tests set and read
 * directly.
 */
package unique.boyfriend.photo.editor.boyfriend.photo.background.changer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.activity.save.image.Act_Saved_Crop_Image;
import com.activity.save.image.Act_Saved_Cut_Image;
import com.activity.save.image.AdPolicy;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SavedPicturesTest
{
	/**
	 * Ends with a slash so callers can append a name or a subfolder path such as saved/.
	 */
	static String dir() { return Environment.getExternalStorageDirectory() + "/DCIM/" + RuntimeEnvironment.getApplication().getString(R.string.app_name) + "/"; }

	@After
	public void tearDown() { ImageLoader.getInstance().destroy(); }

	/** A square PNG of the given side, modified at the given time. */
	static File png(String path, int width, long time) throws Exception
	{
		File f = new File(dir() + path);
		// Creates subfolders such as saved/ as needed. The width is used for both sides, and the
		// modification time fixes the file's place in the lists.
		f.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(f)) { Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out); }
		f.setLastModified(time);
		return f;
	}

	/**
	 * Reads the bitmap behind the ImageView, so the width tells which file is on screen.
	 */
	static int shownWidth(Activity a, int id) { return ((BitmapDrawable) ((ImageView) a.findViewById(id)).getDrawable()).getBitmap().getWidth(); }

	@Test
	public void cropListShowsFolderNewestFirstAndTapOpensPicture() throws Exception
	{
		// young.jpg holds PNG bytes under a .jpg name. The crop list counts it and old.png, but
		// not the file in saved/ or the text file.
		File old = png("old.png", 4, 1000000000000L), young = png("young.jpg", 800, 1500000000000L);
		png("saved/cut.png", 4, 1600000000000L);
		new File(dir() + "notes.txt").createNewFile();
		Act_Saved_Crop_Image a = Robolectric.buildActivity(Act_Saved_Crop_Image.class).setup().get();
		GridView grid = a.findViewById(R.id.gvDisplayCropImage);
		assertEquals(2, grid.getAdapter().getCount());
		assertEquals(View.GONE, a.findViewById(R.id.txtDisplayCropImage).getVisibility());
		shadowOf(Looper.getMainLooper()).idle();
		// Only after idling has the grid a height, in its online layout beside the ad view.
		assertTrue(grid.getHeight() > 0); // online, beside the ad view
		View cell = grid.getAdapter().getView(0, null, grid);
		// The label uses the default locale and time zone, the same ones the assertion formats
		// with.
		assertEquals(new SimpleDateFormat("MMM dd hh:mm aaa").format(new Date(1500000000000L)), ((TextView) cell.findViewById(R.id.txtGridDate)).getText().toString());
		// The thumbnail is decoded downsampled.
		assertEquals(200, ((BitmapDrawable) ((ImageView) cell.findViewById(R.id.imgGridItem)).getDrawable()).getBitmap().getWidth());
		// Newest first puts the older file at position 1 and the newer one at 0.
		grid.performItemClick(cell, 1, 1);
		assertEquals(old.getAbsolutePath(), AdPolicy.savedImagePath);
		assertEquals(Act_Show_Image.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		grid.performItemClick(cell, 0, 0);
		assertEquals(young.getAbsolutePath(), AdPolicy.savedImagePath);
	}

	@Test
	public void cutListShowsEmptyTextThenSavedFolderOnReturn() throws Exception
	{
		// A top-level file only; the cut list reads saved/, so at first it shows its empty text.
		png("crop.png", 4, 1000000000000L);
		ActivityController<Act_Saved_Cut_Image> c = Robolectric.buildActivity(Act_Saved_Cut_Image.class).setup();
		Activity a = c.get();
		assertEquals(View.VISIBLE, a.findViewById(R.id.txtDisplayShowImage2).getVisibility());
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(a.findViewById(R.id.txtDisplayShowImage2).getHeight() > 0);
		assertEquals(View.GONE, a.findViewById(R.id.gvDisplayShowImage).getVisibility());
		File saved = png("saved/s.png", 4, 1000000000000L);
		// Pausing and resuming reloads the list, picking up the file written meanwhile.
		c.pause().resume();
		GridView grid = a.findViewById(R.id.gvDisplayShowImage);
		assertEquals(View.VISIBLE, grid.getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.txtDisplayShowImage2).getVisibility());
		assertEquals(1, grid.getAdapter().getCount());
		grid.performItemClick(null, 0, 0);
		assertEquals(saved.getAbsolutePath(), AdPolicy.savedImagePath);
	}

	/** Opens the picture, clicks Delete and answers the dialog with the given button. */
	static Act_Show_Image deleteAnswering(File f, int button)
	{
		// The single-picture screen reads the path from AdPolicy when created.
		AdPolicy.savedImagePath = f.getAbsolutePath();
		Act_Show_Image a = Robolectric.buildActivity(Act_Show_Image.class).setup().get();
		a.findViewById(R.id.btnDelete).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return a;
	}

	@Test
	public void deleteYesRemovesFileAndClosesNoKeepsIt() throws Exception
	{
		File f = png("a.png", 4, 1000000000000L);
		// No keeps the file and the screen. Yes deletes the file, finishes and shows a toast.
		Act_Show_Image a = deleteAnswering(f, DialogInterface.BUTTON_NEGATIVE);
		assertTrue(f.exists());
		assertFalse(a.isFinishing());
		a = deleteAnswering(f, DialogInterface.BUTTON_POSITIVE);
		assertFalse(f.exists());
		assertTrue(a.isFinishing());
		assertEquals("Creation deleted.", ShadowToast.getTextOfLatestToast());
	}

	/** Opens the share screen with the given intent and turns it; it must show the picture of that width and share its file. */
	static void shareShows(Intent open, File f, int width)
	{
		// recreate() rebuilds the activity as on rotation, and the picture and share data must
		// survive it.
		Act_Share_Image s = Robolectric.buildActivity(Act_Share_Image.class, open).setup().recreate().get();
		assertEquals(width, shownWidth(s, R.id.imgShareImage));
		s.findViewById(R.id.btnShareImage).performClick();
		Intent chooser = shadowOf(s).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/*", send.getType());
		assertEquals(Uri.fromFile(f), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void shareFromShownPictureThenAfterASaveSendsEachFile() throws Exception
	{
		// Widths 6 and 8 tell the shown file apart from the saved one.
		File shown = png("shown.png", 6, 1000000000000L), made = png("saved/made.png", 8, 1000000000000L);
		AdPolicy.savedImagePath = shown.getAbsolutePath();
		AdPolicy.imagePath = made.getAbsolutePath();
		Act_Show_Image a = Robolectric.buildActivity(Act_Show_Image.class).setup().get();
		assertEquals(6, shownWidth(a, R.id.imgShowImage));
		a.findViewById(R.id.btnShare).performClick();
		// Opened from the single-picture screen, share uses savedImagePath.
		shareShows(shadowOf(a).getNextStartedActivity(), shown, 6);
		// The mode served one opening: the next one (as after a save) shows the saved file.
		shareShows(new Intent(), made, 8);
	}

	@Test
	public void rateAndStoreLinksStartOrToastWithoutApp() throws Exception
	{
		AdPolicy.imagePath = png("x.png", 4, 1000000000000L).getAbsolutePath();
		Act_Share_Image s = Robolectric.buildActivity(Act_Share_Image.class).setup().get();
		s.findViewById(R.id.btnRate).performClick();
		// Rate opens AdPolicy.rateUrl, and store opens a store URI built from the package name.
		assertEquals(Uri.parse(AdPolicy.rateUrl), shadowOf(s).getNextStartedActivity().getData());
		s.findViewById(R.id.btnStore).performClick();
		assertEquals("market://details?id=" + s.getPackageName(), shadowOf(s).getNextStartedActivity().getDataString());
		// From now on, starting an activity that nothing resolves throws
		// ActivityNotFoundException, so both buttons fall back to toasts.
		shadowOf(s.getApplication()).checkActivities(true);
		s.findViewById(R.id.btnRate).performClick();
		assertEquals("You don't have Google Play installed OR Internet connection", ShadowToast.getTextOfLatestToast());
		s.findViewById(R.id.btnStore).performClick();
		assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
	}
}
