package unique.boyfriend.photo.editor.boyfriend.photo.background.changer;

import java.util.ArrayList;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch view over the picture. Modes: 0 nothing, 1 manual erase, 2 auto (colour-threshold) erase,
 * 3 lasso, 4 restore of the original pixels, 5 preview (only draws its bitmap). Touches act at the
 * finger's point shifted up by the offset; brush and offset are divided by the canvas scale.
 */
public class EraserView extends View {

	/** Snapshots kept for undo; older steps are dropped to keep memory modest. */
	private static final int MAX_STEPS = 10;

	private Bitmap bitmap, original;
	private final ArrayList<Bitmap> undoSteps = new ArrayList<Bitmap>();
	private final ArrayList<Bitmap> redoSteps = new ArrayList<Bitmap>();
	private final Path lasso = new Path();
	private final Paint brush = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint outline = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int mode, offset, radius, threshold;
	private float scale = 1, lastX, lastY;
	private boolean touchEnabled, touching;
	private UndoRedoListener undoRedoListener;
	private EraserActionListener actionListener;

	public EraserView(Context context) {
		super(context);
		brush.setStyle(Paint.Style.STROKE);
		brush.setStrokeCap(Paint.Cap.ROUND);
		brush.setStrokeJoin(Paint.Join.ROUND);
		outline.setStyle(Paint.Style.STROKE);
		outline.setStrokeWidth(2);
		outline.setColor(Color.RED);
	}

	/** Keeps the given bitmap as the original and edits a mutable copy of it. */
	public void setImageBitmap(Bitmap bm) {
		original = bm;
		bitmap = bm.copy(Bitmap.Config.ARGB_8888, true);
		bitmap.setHasAlpha(true);
		requestLayout();
	}

	public void enableTouch(boolean enable) {
		touchEnabled = enable;
	}

	public void setMODE(int m) {
		mode = m;
		brush.setXfermode(m == 1 ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
		brush.setShader(m == 4 ? new BitmapShader(original, Shader.TileMode.CLAMP,
				Shader.TileMode.CLAMP) : null);
	}

	public int getOffset() {
		return offset;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public void setRadius(int radius) {
		this.radius = radius;
	}

	public void setThreshold(int threshold) {
		this.threshold = threshold;
	}

	public void updateScale(float scale) {
		this.scale = scale;
	}

	public void setUndoRedoListener(UndoRedoListener listener) {
		undoRedoListener = listener;
	}

	public void setActionListener(EraserActionListener listener) {
		actionListener = listener;
	}

	public Bitmap getFinalBitmap() {
		return bitmap;
	}

	/** true keeps what lies inside the closed lasso and erases the rest; false only drops the lasso. */
	public void applyCut(boolean keep) {
		if (keep) {
			saveStep();
			Paint clear = new Paint();
			clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
			lasso.setFillType(Path.FillType.INVERSE_WINDING);
			new Canvas(bitmap).drawPath(lasso, clear);
			lasso.setFillType(Path.FillType.WINDING);
		}
		lasso.reset();
		invalidate();
	}

	/** Moves one step back (or forward when redo is true); safe off the UI thread. */
	void stepHistory(boolean redo) {
		ArrayList<Bitmap> from = redo ? redoSteps : undoSteps;
		if (!from.isEmpty()) {
			(redo ? undoSteps : redoSteps).add(bitmap);
			bitmap = from.remove(from.size() - 1);
		}
	}

	/** Tells the listener whether undo and redo are possible and redraws; on the UI thread. */
	void historyChanged() {
		if (undoRedoListener != null) {
			undoRedoListener.onHistoryChanged(!undoSteps.isEmpty(), !redoSteps.isEmpty());
		}
		invalidate();
	}

	private void saveStep() {
		undoSteps.add(bitmap.copy(Bitmap.Config.ARGB_8888, true));
		if (undoSteps.size() > MAX_STEPS) {
			undoSteps.remove(0).recycle();
		}
		for (Bitmap step : redoSteps) {
			step.recycle();
		}
		redoSteps.clear();
		historyChanged();
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		setMeasuredDimension(bitmap == null ? 0 : bitmap.getWidth(),
				bitmap == null ? 0 : bitmap.getHeight());
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (bitmap == null) {
			return;
		}
		canvas.drawBitmap(bitmap, 0, 0, null);
		if (mode == 3) {
			canvas.drawPath(lasso, outline);
		} else if (touching && (mode == 1 || mode == 4)) {
			canvas.drawCircle(lastX, lastY, radius / scale, outline);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!touchEnabled || bitmap == null || mode < 1 || mode > 4) {
			return false;
		}
		float x = event.getX(), y = event.getY() - offset / scale;
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			touching = true;
			if (mode == 3) {
				// A new lasso; the last one stays for the cut choice until then, whatever the tool.
				lasso.reset();
				lasso.moveTo(x, y);
			} else if (mode != 2) {
				saveStep();
			}
			if (mode == 2) {
				fill((int) x, (int) y);
			} else {
				lastX = x;
				lastY = y;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (mode == 3) {
				lasso.lineTo(x, y);
			}
			break;
		case MotionEvent.ACTION_UP:
			touching = false;
			if (mode == 3) {
				lasso.close();
				if (actionListener != null) {
					actionListener.onLassoClosed();
				}
			}
			break;
		}
		if (touching && (mode == 1 || mode == 4)) {
			brush.setStrokeWidth(2 * radius / scale);
			new Canvas(bitmap).drawLine(lastX, lastY, x, y, brush);
		}
		lastX = x;
		lastY = y;
		invalidate();
		return true;
	}

	/** Erases the 4-connected area whose colour lies within the threshold of the pixel at x, y. */
	private void fill(int x, int y) {
		int w = bitmap.getWidth(), h = bitmap.getHeight();
		if (x < 0 || y < 0 || x >= w || y >= h) {
			return;
		}
		int[] pixels = new int[w * h];
		int[] stack = new int[w * h];
		bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
		int seed = pixels[y * w + x], n = 0;
		if (Color.alpha(seed) == 0) {
			return;
		}
		// Only a fill that erases something is a step to undo.
		saveStep();
		pixels[y * w + x] = 0;
		stack[n++] = y * w + x;
		while (n > 0) {
			int p = stack[--n];
			int[] next = { p % w > 0 ? p - 1 : -1, p % w < w - 1 ? p + 1 : -1, p - w, p + w };
			for (int q : next) {
				if (q >= 0 && q < w * h && isNear(pixels[q], seed)) {
					pixels[q] = 0;
					stack[n++] = q;
				}
			}
		}
		bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
	}

	private boolean isNear(int color, int seed) {
		return Color.alpha(color) != 0
				&& Math.abs(Color.red(color) - Color.red(seed)) <= threshold
				&& Math.abs(Color.green(color) - Color.green(seed)) <= threshold
				&& Math.abs(Color.blue(color) - Color.blue(seed)) <= threshold;
	}
}
