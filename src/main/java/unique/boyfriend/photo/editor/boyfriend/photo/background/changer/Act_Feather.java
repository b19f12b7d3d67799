package unique.boyfriend.photo.editor.boyfriend.photo.background.changer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.activity.save.image.AdPolicy;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Shows the cut-out from Act_Eraser.resultBitmap over a plain backdrop; the slider feathers its cut
 * edge, and Save writes it as a PNG into DCIM/<app_name>/ and opens Act_Show_Image on it.
 */
public class Act_Feather extends Activity implements SeekBar.OnSeekBarChangeListener, View.OnClickListener
{
	private ImageView imageView;
	private Bitmap featheredBitmap;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_feather);
		featheredBitmap = Act_Eraser.resultBitmap;
		imageView = (ImageView) findViewById(R.id.imgFeather);
		imageView.setImageBitmap(featheredBitmap);
		((SeekBar) findViewById(R.id.seekBarFeather)).setOnSeekBarChangeListener(this);
		findViewById(R.id.btnFeatherSave).setOnClickListener(this);
	}

	/**
	 * Each pixel's alpha becomes at most the mean alpha of the (2r+1) x (2r+1) square around it, so
	 * the cut edge fades inwards over r pixels while erased pixels stay clear; r = 0 changes nothing.
	 */
	static Bitmap feather(Bitmap bitmap, int r)
	{
		int w = bitmap.getWidth(), h = bitmap.getHeight();
		int[] pixels = new int[w * h], alpha = new int[w * h];
		bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
		for (int i = 0; i < pixels.length; i++) {
			alpha[i] = pixels[i] >>> 24;
		}
		int[] blurred = blurRows(blurRows(alpha, w, h, r), h, w, r);
		for (int i = 0; i < pixels.length; i++) {
			pixels[i] = Math.min(alpha[i], blurred[i]) << 24 | pixels[i] & 0xFFFFFF;
		}
		return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
	}

	// Running mean over 2r+1 values along each row (edges repeat), written transposed, so two
	// calls blur both ways and give the layout back.
	private static int[] blurRows(int[] in, int w, int h, int r)
	{
		int[] out = new int[w * h];
		for (int y = 0; y < h; y++) {
			int row = y * w, sum = 0;
			for (int k = -r; k <= r; k++) {
				sum += in[row + Math.min(w - 1, Math.max(0, k))];
			}
			for (int x = 0; x < w; x++) {
				out[x * h + y] = sum / (2 * r + 1);
				sum += in[row + Math.min(w - 1, x + r + 1)] - in[row + Math.max(0, x - r)];
			}
		}
		return out;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
	{
		featheredBitmap = feather(Act_Eraser.resultBitmap, progress);
		imageView.setImageBitmap(featheredBitmap);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {}

	/** Save: PNG keeps the transparency; the file gets a new time-stamped name each time. */
	@Override
	public void onClick(View view)
	{
		String appName = getString(R.string.app_name);
		File dir = new File(Environment.getExternalStorageDirectory() + "/DCIM/" + appName + "/");
		dir.mkdirs();
		File file = new File(dir, appName + "_" + System.currentTimeMillis() + ".png");
		try {
			FileOutputStream out = new FileOutputStream(file);
			featheredBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
			sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
			AdPolicy.savedImagePath = file.getAbsolutePath();
			startActivity(new Intent(this, Act_Show_Image.class));
			finish();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
