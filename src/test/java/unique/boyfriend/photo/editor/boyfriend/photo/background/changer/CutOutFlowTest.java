/*
 * Follows the first tile from the launcher through the image picker and the crop screen to the
 * eraser, and separately checks the feather screen's save. The helper pick grants storage
 * permission and taps the start tile. It builds the picker from the recorded intent, hands the
 * picker a result for its system request, then passes the picker's own result back to the
 * launcher. Screens exchange bitmaps and paths through static fields on Act_Slash, Act_Eraser and
 * AdPolicy, so tests seed or read those fields directly.
 */
package unique.boyfriend.photo.editor.boyfriend.photo.background.changer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.SeekBar;

import com.activity.image.picker.Act_Image_Picker;
import com.activity.save.image.AdPolicy;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.theartofdev.edmodo.cropper.sample.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowActivity;

/** First tile to saved cut-out: pick, crop, hand to the eraser; feather and save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CutOutFlowTest
{
	@After
	public void tearDown() { ImageLoader.getInstance().destroy(); }

	/** Slash's tile opens the picker; the picker is fed a pick (or a cancel) and Slash gets its result. */
	static Act_Slash pick(int result, Intent picked)
	{
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		Act_Slash slash = Robolectric.buildActivity(Act_Slash.class).setup().get();
		slash.findViewById(R.id.relStart).performClick();
		ShadowActivity.IntentForResult toPicker = shadowOf(slash).getNextStartedActivityForResult();
		Act_Image_Picker picker = Robolectric.buildActivity(Act_Image_Picker.class, toPicker.intent).setup().get();
		ShadowActivity.IntentForResult toSystem = shadowOf(picker).getNextStartedActivityForResult();
		assertEquals("image/*", toSystem.intent.getType());
		shadowOf(picker).receiveResult(toSystem.intent, result, picked);
		assertTrue(picker.isFinishing());
		assertEquals(result, shadowOf(picker).getResultCode());
		// The picker intent is still queued on the launcher; clearing it makes the next started
		// activity the one caused by the result.
		shadowOf(slash).clearNextStartedActivities();
		shadowOf(slash).receiveResult(toPicker.intent, result, shadowOf(picker).getResultIntent());
		return slash;
	}

	@Test
	public void pickedPhotoIsCroppedAndHandedToEraser() throws Exception
	{
		// An 80 by 40 red PNG in Robolectric's external storage, picked by file URI.
		File file = new File(Environment.getExternalStorageDirectory(), "photo.png");
		Bitmap photo = Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888);
		photo.eraseColor(Color.RED);
		try (FileOutputStream out = new FileOutputStream(file)) {
			photo.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		Act_Slash slash = pick(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
		// Decoded to fit the screen, for Slash and, for the paste screens, in AdPolicy.
		assertEquals(AdPolicy.screenWidth, AdPolicy.croppedBitmap.getWidth());
		Bitmap picked = Act_Slash.selectedBitmap;
		// The 2:1 picture scaled to the screen width keeps its ratio, so a 480 px wide screen
		// gives a 240 px height.
		assertEquals(AdPolicy.screenWidth / 2, picked.getHeight());
		Intent toCrop = shadowOf(slash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), toCrop.getComponent().getClassName());
		assertTrue(slash.isFinishing());

		// visible() attaches the window so the crop view gets laid out. Idling runs any layout
		// work posted to the main looper before Done is tapped.
		MainActivity crop = Robolectric.buildActivity(MainActivity.class, toCrop).setup().visible().get();
		shadowOf(Looper.getMainLooper()).idle();
		crop.findViewById(R.id.btnCropDone).performClick();
		Bitmap cropped = Act_Slash.selectedBitmap;
		// The default crop window is smaller than the picture on both sides, and its centre still
		// comes from the red fill.
		assertTrue(cropped.getWidth() < picked.getWidth() && cropped.getHeight() < picked.getHeight());
		assertEquals(Color.RED, cropped.getPixel(cropped.getWidth() / 2, cropped.getHeight() / 2));
		assertEquals(Act_Eraser.class.getName(), shadowOf(crop).getNextStartedActivity().getComponent().getClassName());
		assertTrue(crop.isFinishing());
	}

	@Test
	public void cancelledPickLeavesSlashAsItIs()
	{
		// With RESULT_CANCELED and no data, the launcher starts nothing and stays open.
		Act_Slash slash = pick(Activity.RESULT_CANCELED, null);
		assertNull(shadowOf(slash).getNextStartedActivity());
		assertFalse(slash.isFinishing());
	}

	@Test
	public void pickWithoutDataColumnIsCancelled()
	{
		Uri uri = Uri.parse("content://com.android.providers.media.documents/document/image%3A1");
		// The content URI answers with a cursor that has a row but no data column (index -1), so
		// the picker cannot turn it into a path.
		shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).setCursor(uri, new BaseCursor() {
			public int getColumnIndex(String name) { return -1; }
			public boolean moveToFirst() { return true; }
			public void close() {}
		});
		// Built without an intent; its first started-for-result is the system image request.
		Act_Image_Picker picker = Robolectric.buildActivity(Act_Image_Picker.class).setup().get();
		shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(uri));
		assertTrue(picker.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
	}

	@Test
	public void featheredCutOutIsSavedAsPngKeepingTransparency()
	{
		// A 20 px opaque square in a clear 40 px picture.
		Bitmap cut = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
		// i runs 0 to 399, giving x = 10 + i % 20 and y = 10 + i / 20, so the square covers
		// columns and rows 10 to 29.
		for (int i = 0; i < 400; i++) {
			cut.setPixel(10 + i % 20, 10 + i / 20, Color.BLUE);
		}
		// Act_Feather takes its input from this static field, not from its intent.
		Act_Eraser.resultBitmap = cut;
		Act_Feather feather = Robolectric.buildActivity(Act_Feather.class).setup().get();
		((SeekBar) feather.findViewById(R.id.seekBarFeather)).setProgress(3);
		feather.findViewById(R.id.btnFeatherSave).performClick();

		String appName = feather.getString(R.string.app_name);
		// The save goes to DCIM/<app name> on external storage as exactly one file named app name,
		// underscore, digits, .png.
		File[] saved = new File(Environment.getExternalStorageDirectory(), "DCIM/" + appName).listFiles();
		assertEquals(1, saved.length);
		assertTrue(saved[0].getName().matches(appName + "_\\d+\\.png"));
		assertEquals(saved[0].getAbsolutePath(), AdPolicy.savedImagePath);
		Bitmap png = BitmapFactory.decodeFile(AdPolicy.savedImagePath);
		// Column 9 lies outside the square and stays clear; the centre keeps full opaque blue.
		assertEquals(0, Color.alpha(png.getPixel(9, 20)));
		assertEquals(Color.BLUE, png.getPixel(20, 20));
		// The edge column keeps 4 of the 7 opaque columns around it.
		assertEquals(255 * 4 / 7, Color.alpha(png.getPixel(10, 20)));
		// After saving, the feather screen opens the single-picture screen.
		assertEquals(Act_Show_Image.class.getName(), shadowOf(feather).getNextStartedActivity().getComponent().getClassName());
	}
}
