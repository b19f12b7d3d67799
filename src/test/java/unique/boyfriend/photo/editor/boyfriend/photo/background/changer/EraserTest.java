/*
 * Exercises the eraser screen on a synthetic 40 by 40 opaque picture: manual erase with a finger
 * offset, auto erase by colour threshold, lasso cut, restore, undo and redo, pinch zoom, the
 * hiding tool bar, background colour and the Back dialog. start puts the picture in
 * Act_Slash.selectedBitmap, builds the activity and idles the main looper so canvasLayout is sized
 * and eraserView exists. Touch points are fractions of eraserView's final bitmap, multiplied by
 * its size before they are sent, and pixel reads that same bitmap. This keeps positions valid
 * whatever size the picture is scaled to. Undo and redo finish in the background behind a progress
 * dialog, so history polls until it closes.
 */
package unique.boyfriend.photo.editor.boyfriend.photo.background.changer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.activity.save.image.AdPolicy;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EraserTest {
	/**
	 * The red channels are 200 and 210, 10 apart, which lets the auto-erase threshold be set on
	 * either side of that step.
	 */
	static final int RED_A = 0xFFC80000, RED_B = 0xFFD20000, BLUE = 0xFF0000FF;
	/**
	 * Reassigned by every start call; tests that call start twice work on the second activity.
	 */
	Act_Eraser a;

	@After
	public void tearDown() {
		ImageLoader.getInstance().destroy();
	}

	/** 40x40 without alpha, as a JPEG decodes: left half two reds 10 apart (top, bottom), right half blue with a red A island. */
	void start() {
		Bitmap bm = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
		// x below 20: RED_A above row 20, RED_B below it. Otherwise blue, except an 8 by 8 RED_A
		// island at columns and rows 28 to 35 that no red touches.
		for (int x = 0; x < 40; x++)
			for (int y = 0; y < 40; y++)
				bm.setPixel(x, y, x < 20 ? (y < 20 ? RED_A : RED_B)
						: x >= 28 && x < 36 && y >= 28 && y < 36 ? RED_A : BLUE);
		// Marks the bitmap opaque, as a decoded JPEG would be, so the eraser must give it
		// transparency itself.
		bm.setHasAlpha(false);
		Act_Slash.selectedBitmap = bm;
		a = Robolectric.buildActivity(Act_Eraser.class).setup().get();
		// Without this idle the canvas has not been measured yet and eraserView is not yet
		// created.
		idle();
		assertTrue(a.canvasLayout.getWidth() > 0 && a.canvasLayout.getHeight() > 0);
		assertNotNull(a.eraserView);
	}

	void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	void click(int id) {
		a.findViewById(id).performClick();
		idle();
	}

	/** Picks a tool and sets its offset bar (progress - 300 is the offset). */
	void tool(int button, int offsetBar, int offset) {
		click(button);
		((SeekBar) a.findViewById(offsetBar)).setProgress(offset + 300);
	}

	/** A finger gesture through the given points, as fractions of the picture. */
	void touch(float... xy) {
		Bitmap b = a.eraserView.getFinalBitmap();
		for (int i = 0; i < xy.length; i += 2) {
			int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
			send(action, xy[i] * b.getWidth(), xy[i + 1] * b.getHeight());
		}
		// The gesture ends with an ACTION_UP at the last point, so even a single point makes a
		// tap.
		send(MotionEvent.ACTION_UP, xy[xy.length - 2] * b.getWidth(), xy[xy.length - 1] * b.getHeight());
	}

	void send(int action, float x, float y) {
		MotionEvent e = MotionEvent.obtain(0, 0, action, x, y, 0);
		// Fails if the view refuses any event in the gesture.
		assertTrue(a.eraserView.dispatchTouchEvent(e));
		e.recycle();
	}

	int pixel(float fx, float fy) {
		Bitmap b = a.eraserView.getFinalBitmap();
		return b.getPixel((int) (fx * b.getWidth()), (int) (fy * b.getHeight()));
	}

	/** Manual erase along a horizontal stroke whose finger is 40 px below the erased line. */
	void eraseStroke() {
		tool(R.id.ibManual, R.id.seekBarOffset_1, 40);
		// Converts 40 picture pixels into a fraction of the height, so the finger moves 40 px
		// below the row that should clear.
		float dy = 40f / a.eraserView.getFinalBitmap().getHeight();
		touch(0.1f, 0.3f + dy, 0.45f, 0.3f + dy);
	}

	@Test
	public void manualEraseClearsAlongStrokeAtOffset() {
		start();
		// Before any tool is chosen, the offset reads 200.
		assertEquals(200, a.eraserView.getOffset());
		eraseStroke();
		// Both ends of the row at 0.3 are cleared, while the finger row, the top row and the right
		// half, which the stroke never reached, keep their colours.
		assertEquals(0, Color.alpha(pixel(0.1f, 0.3f)));
		assertEquals(0, Color.alpha(pixel(0.3f, 0.3f)));
		float dy = 40f / a.eraserView.getFinalBitmap().getHeight();
		assertEquals(RED_A, pixel(0.3f, 0.3f + dy));
		assertEquals(RED_A, pixel(0.3f, 0.05f));
		assertEquals(BLUE, pixel(0.6f, 0.3f));
		// Saved through Act_Feather with its slider untouched, the erased line stays clear.
		click(R.id.ibEraseSave);
		// Erase-save starts Act_Feather; building it from that intent continues the same flow.
		Act_Feather feather = Robolectric.buildActivity(Act_Feather.class, shadowOf(a).getNextStartedActivity()).setup().get();
		feather.findViewById(R.id.btnFeatherSave).performClick();
		Bitmap png = BitmapFactory.decodeFile(AdPolicy.savedImagePath);
		assertEquals(0, Color.alpha(png.getPixel((int) (0.3f * png.getWidth()), (int) (0.3f * png.getHeight()))));
		assertEquals(RED_A, png.getPixel((int) (0.3f * png.getWidth()), (int) (0.05f * png.getHeight())));
	}

	@Test
	public void autoEraseClearsConnectedAreaWithinThreshold() throws Exception {
		start();
		// With offset 0 the erase point is the tapped point itself.
		tool(R.id.ibAuto, R.id.seekbarOffset_2, 0);
		touch(0.1f, 0.1f);
		// The fill crosses from RED_A into RED_B, 10 apart and within the default threshold, and
		// stops at blue. The island is not connected to the tapped area, so it survives.
		assertEquals(0, Color.alpha(pixel(0.1f, 0.1f)));
		assertEquals(0, Color.alpha(pixel(0.1f, 0.9f)));
		assertEquals(BLUE, pixel(0.9f, 0.1f));
		assertEquals(RED_A, pixel(0.8f, 0.8f));
		// A tap on an erased spot is no step: one undo brings the area back.
		touch(0.1f, 0.1f);
		history(R.id.ibEraseUndo);
		assertEquals(RED_B, pixel(0.1f, 0.9f));

		// A threshold below the step between the two reds stops the fill there.
		start();
		tool(R.id.ibAuto, R.id.seekbarOffset_2, 0);
		((SeekBar) a.findViewById(R.id.seekbarThresold)).setProgress(5);
		touch(0.1f, 0.1f);
		assertEquals(0, Color.alpha(pixel(0.1f, 0.1f)));
		assertEquals(RED_B, pixel(0.1f, 0.9f));
	}

	@Test
	public void lassoCutKeepsOnlyTheInside() {
		start();
		tool(R.id.ibCut, R.id.seekBarOffset_3, 0);
		// A closed square from 0.6 to 0.95 on both axes that surrounds the RED_A island and some
		// blue.
		touch(0.6f, 0.6f, 0.95f, 0.6f, 0.95f, 0.95f, 0.6f, 0.95f);
		View bottom = a.findViewById(R.id.relativeEraseBotttom2);
		// Closing the lasso hides the lower bar; relativeEraseBotttom3 brings it back and applies
		// no cut, so the top-left pixel is still red.
		assertEquals(View.GONE, bottom.getVisibility());
		click(R.id.relativeEraseBotttom3);
		assertEquals(View.VISIBLE, bottom.getVisibility());
		assertEquals(RED_A, pixel(0.1f, 0.1f));

		touch(0.6f, 0.6f, 0.95f, 0.6f, 0.95f, 0.95f, 0.6f, 0.95f);
		click(R.id.ibManual); // the closed lasso outlasts a change of tool
		// relativeCut2 applies the cut: inside the lasso the island and the blue remain, and three
		// sample points outside turn clear.
		click(R.id.relativeCut2);
		assertEquals(View.VISIBLE, bottom.getVisibility());
		assertEquals(RED_A, pixel(0.8f, 0.8f));
		assertEquals(BLUE, pixel(0.9f, 0.65f));
		assertEquals(0, Color.alpha(pixel(0.1f, 0.1f)));
		assertEquals(0, Color.alpha(pixel(0.9f, 0.3f)));
		assertEquals(0, Color.alpha(pixel(0.5f, 0.8f)));
	}

	@Test
	public void restorePaintsOriginalPixelsBack() {
		start();
		eraseStroke();
		// The restore tool makes the canvas's first child visible.
		click(R.id.ibRestore);
		assertEquals(View.VISIBLE, a.canvasLayout.getChildAt(0).getVisibility());
		float dy = 40f / a.eraserView.getFinalBitmap().getHeight();
		// The restore stroke covers x 0.2 to 0.3 with the same offset, so 0.25 gets RED_A back
		// while 0.4, outside the stroke, stays clear.
		touch(0.2f, 0.3f + dy, 0.3f, 0.3f + dy);
		assertEquals(RED_A, pixel(0.25f, 0.3f));
		assertEquals(0, Color.alpha(pixel(0.4f, 0.3f)));
	}

	/** Clicks undo or redo and waits until its task has dismissed the progress dialog. */
	void history(int id) throws InterruptedException {
		click(id);
		Dialog d = ShadowDialog.getLatestDialog();
		// Polls up to 200 times, 10 ms apart (about 2 s), idling each time so the task's posted
		// dismissal can run on the main looper.
		for (int i = 0; i < 200 && d.isShowing(); i++) {
			Thread.sleep(10);
			idle();
		}
		assertFalse(d.isShowing());
	}

	@Test
	public void undoAndRedoStepWithButtonStates() throws Exception {
		start();
		View undo = a.findViewById(R.id.ibEraseUndo), redo = a.findViewById(R.id.ibEraseRedo);
		// A newly loaded picture has no history, so both buttons start disabled.
		assertFalse(undo.isEnabled() || redo.isEnabled());
		eraseStroke();
		assertTrue(undo.isEnabled());
		assertFalse(redo.isEnabled());
		// One undo empties the undo side and fills the redo side; redo reverses both.
		history(R.id.ibEraseUndo);
		assertEquals(RED_A, pixel(0.3f, 0.3f));
		assertFalse(undo.isEnabled());
		assertTrue(redo.isEnabled());
		history(R.id.ibEraseRedo);
		assertEquals(0, Color.alpha(pixel(0.3f, 0.3f)));
		assertTrue(undo.isEnabled());
		assertFalse(redo.isEnabled());
	}

	@Test
	public void backAsksAndYesGoesHome() {
		start();
		a.onBackPressed();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// No closes the dialog and keeps the eraser open; Yes starts the launcher and finishes.
		d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(d.isShowing() || a.isFinishing());
		a.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(Act_Slash.class.getName(),
				shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		assertTrue(a.isFinishing());
	}

	/** A gesture on the zoom canvas with one or two fingers at the given pixel points. */
	void zoomTouch(int action, float... xy) {
		// n fingers with ids 0 to n-1 at the given coordinates. The event goes to canvasLayout,
		// which handles zoom, rather than to eraserView.
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		MotionEvent e = MotionEvent.obtain(0, 0, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
		a.canvasLayout.dispatchTouchEvent(e);
		e.recycle();
	}

	@Test
	public void zoomPinchesAndPansCanvasAndBrushFollowsScale() {
		start();
		click(R.id.ibZoom);
		zoomTouch(MotionEvent.ACTION_DOWN, 100, 100);
		// The pointer index, 1, is shifted into the action so the second finger goes down.
		zoomTouch(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 100, 100, 120, 100);
		zoomTouch(MotionEvent.ACTION_MOVE, 100, 100, 120, 100);
		zoomTouch(MotionEvent.ACTION_MOVE, 100, 100, 140, 100);
		// The fingers move from 20 px apart to 40 px apart, so the scale doubles to 2.
		assertEquals(2f, a.canvasLayout.getScaleX(), 0.01f);
		zoomTouch(MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 100, 100, 140, 100);
		zoomTouch(MotionEvent.ACTION_MOVE, 100, 100);
		// With one finger left, moving from (100, 100) to (130, 110) pans the canvas by 30 and 10.
		zoomTouch(MotionEvent.ACTION_MOVE, 130, 110);
		assertEquals(30f, a.canvasLayout.getTranslationX(), 0.01f);
		assertEquals(10f, a.canvasLayout.getTranslationY(), 0.01f);

		// At scale 2 an offset of 40 screen pixels is 20 picture pixels.
		tool(R.id.ibManual, R.id.seekBarOffset_1, 40);
		// Half of the earlier 40 px, so the expected erased row is 0.3 and the row 2 * dy lower is
		// untouched.
		float dy = 20f / a.eraserView.getFinalBitmap().getHeight();
		touch(0.1f, 0.3f + dy, 0.45f, 0.3f + dy);
		assertEquals(0, Color.alpha(pixel(0.3f, 0.3f)));
		assertEquals(RED_A, pixel(0.3f, 0.3f + 2 * dy));
	}

	@Test
	public void toolsBarHidesAndShowsAndColourPaintsBackground() {
		start();
		View tools = a.findViewById(R.id.rel_up_btns);
		assertEquals(View.VISIBLE, tools.getVisibility());
		click(R.id.ibManual);
		// Moves the looper clock on by one second so the delayed hide of the tool bar runs.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(View.GONE, tools.getVisibility());
		click(R.id.ibEraseArrow);
		assertEquals(View.VISIBLE, tools.getVisibility());

		click(R.id.ibColor);
		// Accepting the colour dialog without a choice gives a red background.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(Color.RED, ((ColorDrawable) a.mainLayout.getBackground()).getColor());
	}

	@Test
	public void toolBeforeLoadAsksForImage() {
		// Only created, never laid out, so the eraser has no picture yet and a tool tap only shows
		// a toast.
		a = Robolectric.buildActivity(Act_Eraser.class).create().get();
		a.findViewById(R.id.ibManual).performClick();
		assertEquals("Please import image!!!", ShadowToast.getTextOfLatestToast());
	}
}
