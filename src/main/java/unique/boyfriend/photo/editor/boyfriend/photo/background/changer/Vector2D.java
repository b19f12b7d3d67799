/*
 * Point type that adds in-place normalization and a signed angle in degrees between two
 * directions.
 */
package unique.boyfriend.photo.editor.boyfriend.photo.background.changer;

import android.graphics.PointF;

public class Vector2D extends PointF
{
	
	/**
	 * angleBetween normalizes both arguments in place, so the callers' vectors are changed. The
	 * result is not wrapped and lies strictly between -360 and 360. For example, first (1,0) and
	 * last (0,1) give atan2 values 0 and π/2, which is 90.
	 */
	public static float angleBetween(Vector2D first, Vector2D last){
		first.normalize();
		last.normalize();
		double  radians = Math.atan2(last.y, last.x) - Math.atan2(first.y, first.x);
		// radians to degrees
		return (float) (57.29577951308232 * radians);
	}

	public void normalize(){
		// For a zero-length vector the magnitude is 0, so both components become NaN.
		float magnitude =  (float) Math.sqrt(x*x + y*y);
		x /= magnitude;
		y /= magnitude;
	}

    
}
