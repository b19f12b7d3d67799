/*
 * Drives the launcher activity under Robolectric with native graphics and checks four things: what
 * it shows with and without a network, how it handles a denied storage permission, which screen
 * each tile opens, and what Back does. The helper start builds a new activity through the full
 * lifecycle. Before that it can clear the shadow connectivity manager's active network so the
 * screen sees itself offline. The image loader is a process-wide singleton that the application is
 * expected to initialise. tearDown destroys it after every test, so each test's fresh application
 * must set it up again.
 */
package unique.boyfriend.photo.editor.boyfriend.photo.background.changer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.activity.blender.Act_Blender;
import com.activity.image.picker.Act_Image_Picker;
import com.activity.paste.image.Act_Paste_Crop_Image_Landscape;
import com.activity.paste.image.Act_Paste_Crop_Image_Portrait;
import com.activity.save.image.Act_Saved_Crop_Image;
import com.activity.save.image.Act_Saved_Cut_Image;
import com.activity.save.image.AdPolicy;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The launcher: start, storage permission, tiles and Back, as the manifest joins them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Act_SlashTest
{
	/**
	 * Order matters: eachTileOpensItsScreenWithPermission pairs TILES[i] with screens[i]. The
	 * first child of every tile is expected to be a TextView holding its label.
	 */
	static final int[] TILES = {R.id.relStart, R.id.relCropSaved, R.id.relSavedImage, R.id.relPortrait,
			R.id.relBgLandscape, R.id.relLandscape};

	@After
	public void tearDown() { ImageLoader.getInstance().destroy(); }

	/**
	 * Returns a launcher that has gone through create, start, resume and visible, so views are
	 * laid out and onCreate side effects such as the AdPolicy metrics are already in place.
	 */
	static Act_Slash start(boolean online)
	{
		if (!online) {
			// A null active network is how the shadow reports no connection; the online case keeps
			// Robolectric's default connected network.
			shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
					.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		}
		return Robolectric.buildActivity(Act_Slash.class).setup().get();
	}

	@Test
	public void startSetsUpLoaderShowsTilesAndWritesPicture() throws Exception
	{
		// The manifest must name Class_Uniloaders as the application, and the loader must be
		// initialised before any activity exists.
		assertTrue(RuntimeEnvironment.getApplication() instanceof Class_Uniloaders);
		assertTrue(ImageLoader.getInstance().isInited());
		Act_Slash slash = start(true);
		// The launcher copies the display metrics into AdPolicy's static fields, which later
		// screens read.
		assertEquals(slash.getResources().getDisplayMetrics().widthPixels, AdPolicy.screenWidth);
		assertTrue(AdPolicy.screenHeight > 0 && AdPolicy.density > 0);
		for (int id : TILES) {
			// A tile whose first child is not a TextView fails here with a ClassCastException
			// rather than an assertion.
			assertTrue(((TextView) ((ViewGroup) slash.findViewById(id)).getChildAt(0)).getText().length() > 0);
		}
		assertEquals(View.VISIBLE, slash.findViewById(R.id.bannerAds).getVisibility());
		assertEquals(View.VISIBLE, slash.findViewById(R.id.webViews1).getVisibility());
		assertEquals(View.GONE, slash.findViewById(R.id.slashText123).getVisibility());

		// The picture of the launcher screen that the README names.
		View root = slash.getWindow().getDecorView();
		// The decor view already has its size from setup, so the bitmap matches the laid-out
		// window. The relative "target" folder must already exist, or FileOutputStream throws.
		Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(picture));
		try (FileOutputStream out = new FileOutputStream(new File("target", "act_slash.png"))) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	@Test
	public void offlineHidesBannerAndWebPanel()
	{
		Act_Slash slash = start(false);
		assertEquals(View.GONE, slash.findViewById(R.id.bannerAds).getVisibility());
		assertEquals(View.GONE, slash.findViewById(R.id.webViews1).getVisibility());
		assertEquals(View.VISIBLE, slash.findViewById(R.id.slashText123).getVisibility());
	}

	@Test
	public void deniedPermissionShowsDialogWhoseSecondButtonAsksAgain()
	{
		Act_Slash slash = start(true);
		ShadowActivity shadow = shadowOf(slash);
		// Without a granted storage permission, a tile asks for it with request code 1 instead of
		// opening its screen.
		slash.findViewById(R.id.relPortrait).performClick();
		ShadowActivity.PermissionsRequest first = shadow.getLastRequestedPermission();
		assertEquals(1, first.requestCode);

		String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
		// The result is fed in directly because Robolectric never answers a permission request by
		// itself.
		slash.onRequestPermissionsResult(1, perms, new int[] {PackageManager.PERMISSION_DENIED});
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.btn1Permition).performClick();
		assertFalse(dialog.isShowing());
		// The first button only closes the dialog, so the last recorded request is still the very
		// same object.
		assertSame(first, shadow.getLastRequestedPermission());

		slash.onRequestPermissionsResult(1, perms, new int[] {PackageManager.PERMISSION_DENIED});
		dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.btn2Permition).performClick();
		assertFalse(dialog.isShowing());
		// The second button asks again, which records a new request object.
		assertNotSame(first, shadow.getLastRequestedPermission());
	}

	@Test
	public void eachTileOpensItsScreenWithPermission()
	{
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		Class<?>[] screens = {Act_Image_Picker.class, Act_Saved_Crop_Image.class, Act_Saved_Cut_Image.class,
				Act_Paste_Crop_Image_Portrait.class, Act_Paste_Crop_Image_Landscape.class, Act_Blender.class};
		// A new launcher is built for each tile because the saved-crops tile, index 1, finishes
		// the launcher it was tapped on.
		for (int i = 0; i < TILES.length; i++) {
			Act_Slash slash = start(true);
			slash.findViewById(TILES[i]).performClick();
			ShadowActivity.IntentForResult started = shadowOf(slash).getNextStartedActivityForResult();
			assertEquals(screens[i].getName(), started.intent.getComponent().getClassName());
			// Only the start tile uses startActivityForResult, with code 100. The shadow records
			// plain startActivity calls with request code -1.
			assertEquals(i == 0 ? 100 : -1, started.requestCode);
			assertEquals(i == 1, slash.isFinishing());
		}
	}

	@Test
	public void backOnlineOpensExitScreen()
	{
		Act_Slash slash = start(true);
		slash.onBackPressed();
		Intent exit = shadowOf(slash).getNextStartedActivity();
		assertEquals(Act_Exit.class.getName(), exit.getComponent().getClassName());
		assertTrue(slash.isFinishing());

		// Yes and No each finish their own screen, so each button gets its own Act_Exit built from
		// the same intent.
		Act_Exit back = Robolectric.buildActivity(Act_Exit.class, exit).setup().get();
		back.findViewById(R.id.btnExitNo).performClick();
		assertEquals(Act_Slash.class.getName(), shadowOf(back).getNextStartedActivity().getComponent().getClassName());
		Act_Exit leave = Robolectric.buildActivity(Act_Exit.class, exit).setup().get();
		leave.findViewById(R.id.btnExitYes).performClick();
		// Yes starts nothing, while No starts the launcher again.
		assertNull(shadowOf(leave).getNextStartedActivity());
		assertTrue(back.isFinishing() && leave.isFinishing());
	}

	@Test
	public void backOfflineAsksBeforeExit()
	{
		Act_Slash slash = start(false);
		slash.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Offline, Back shows an exit alert instead of the exit screen.
		assertEquals("Are you sure want to Exit ?", shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Dialog button clicks post their dismissal, so the main looper must run before isShowing
		// is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(slash.isFinishing());

		slash.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(slash.isFinishing());
	}
}
