package unique.boyfriend.photo.editor.boyfriend.photo.background.changer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.activity.save.image.AdPolicy;

import java.io.File;

/**
 * Shows the picture to share: the saved picture opened from Act_Show_Image (share mode 1, used for
 * this one opening), else the one the last save wrote (AdPolicy.imagePath). Share sends the file
 * to another app; Rate and Store open the store pages.
 */
public class Act_Share_Image extends Activity implements View.OnClickListener
{
	String imagePath;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_share_image);
		// A screen rebuilt (e.g. turned) keeps its picture, since the mode is already spent.
		imagePath = savedInstanceState != null ? savedInstanceState.getString("path")
				: AdPolicy.shareMode == 1 ? AdPolicy.savedImagePath : AdPolicy.imagePath;
		AdPolicy.shareMode = 0;
		((ImageView) findViewById(R.id.imgShareImage)).setImageBitmap(BitmapFactory.decodeFile(imagePath));
		findViewById(R.id.btnShareImage).setOnClickListener(this);
		findViewById(R.id.btnRate).setOnClickListener(new RateLinkClickListener(this));
		findViewById(R.id.btnStore).setOnClickListener(new MarketLinkClickListener(this));
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		outState.putString("path", imagePath);
	}
	
	/** Share button: sends the picture through the system chooser. */
	@Override
	public void onClick(View view)
	{
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("image/*");
		shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePath)));
		startActivity(Intent.createChooser(shareIntent, "Share Image"));
	}
}
