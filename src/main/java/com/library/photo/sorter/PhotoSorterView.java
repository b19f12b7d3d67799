package com.library.photo.sorter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import unique.boyfriend.photo.editor.boyfriend.photo.background.changer.Vector2D;

/**
 * Multitouch canvas of picture layers. One finger drags the touched layer; two fingers scale and
 * rotate it about their midpoint. A touched layer comes to the top and is the one that
 * removeImage takes away.
 */
public class PhotoSorterView extends View
{
	/** One picture and where it is drawn. */
	private static class Layer
	{
		final Bitmap bitmap;
		final Matrix matrix = new Matrix();

		Layer(Bitmap bitmap)
		{
			this.bitmap = bitmap;
		}

		/** True when the view point (x, y) lies on the picture. */
		boolean contains(float x, float y)
		{
			Matrix inverse = new Matrix();
			matrix.invert(inverse);
			float[] point = { x, y };
			inverse.mapPoints(point);
			return point[0] >= 0 && point[1] >= 0 && point[0] < bitmap.getWidth()
					&& point[1] < bitmap.getHeight();
		}
	}

	/** Drawn first to last, so the last is on top. */
	private final ArrayList<Layer> layers = new ArrayList<Layer>();
	private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
	/** The layer under the last touch, or null when that touch missed them all. */
	private Layer touched;
	/** The previous touch: the first finger's point, or the two fingers' midpoint and span. */
	private float lastX, lastY;
	private Vector2D lastSpan;

	public PhotoSorterView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	/** Adds a layer on top, its centre at (x, y). */
	public void addImage(Context context, BitmapDrawable drawable, int x, int y)
	{
		Layer layer = new Layer(drawable.getBitmap());
		layer.matrix.setTranslate(x - layer.bitmap.getWidth() / 2f, y - layer.bitmap.getHeight() / 2f);
		layers.add(layer);
		invalidate();
	}

	/** Removes the last touched layer or, with none touched, the newest. */
	public void removeImage()
	{
		if (touched != null)
		{
			layers.remove(touched);
			touched = null;
		}
		else if (!layers.isEmpty())
		{
			layers.remove(layers.size() - 1);
		}
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		for (Layer layer : layers)
		{
			canvas.drawBitmap(layer.bitmap, layer.matrix, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		switch (event.getActionMasked())
		{
		case MotionEvent.ACTION_DOWN:
			touched = null;
			for (int i = layers.size() - 1; i >= 0 && touched == null; i--)
			{
				if (layers.get(i).contains(event.getX(), event.getY()))
				{
					touched = layers.remove(i);
					layers.add(touched);
				}
			}
			remember(event);
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
		case MotionEvent.ACTION_POINTER_UP:
			remember(event);
			break;
		case MotionEvent.ACTION_MOVE:
			if (touched != null)
			{
				Vector2D span = lastSpan;
				float x = lastX, y = lastY;
				remember(event);
				touched.matrix.postTranslate(lastX - x, lastY - y);
				if (span != null && lastSpan != null)
				{
					float scale = lastSpan.length() / span.length();
					// angleBetween normalizes its arguments, so it gets a copy of the new span
					Vector2D now = new Vector2D();
					now.set(lastSpan);
					float angle = Vector2D.angleBetween(span, now);
					touched.matrix.postScale(scale, scale, lastX, lastY);
					touched.matrix.postRotate(angle, lastX, lastY);
				}
				invalidate();
			}
			break;
		}
		return true;
	}

	/**
	 * Keeps the fingers that stay down: one gives a point, two their midpoint and span. A lifting
	 * finger (ACTION_POINTER_UP) is left out, so the next move does not jump.
	 */
	private void remember(MotionEvent event)
	{
		int lifted = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
		float[] xy = new float[4];
		int count = 0;
		for (int i = 0; i < event.getPointerCount() && count < 2; i++)
		{
			if (i != lifted)
			{
				xy[2 * count] = event.getX(i);
				xy[2 * count++ + 1] = event.getY(i);
			}
		}
		lastSpan = null;
		lastX = xy[0];
		lastY = xy[1];
		if (count == 2)
		{
			lastSpan = new Vector2D();
			lastSpan.set(xy[2] - xy[0], xy[3] - xy[1]);
			lastX = (xy[0] + xy[2]) / 2;
			lastY = (xy[1] + xy[3]) / 2;
		}
	}
}
