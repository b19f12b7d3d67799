package unique.boyfriend.photo.editor.boyfriend.photo.background.changer;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import com.activity.save.image.AdPolicy;

/**
 * Shows the saved picture at AdPolicy.savedImagePath full screen, with Delete and Share.
 */
public class Act_Show_Image extends Activity
{
	/** The Yes/No dialog of the last Delete click (DeleteClickListener). */
	AlertDialog.Builder deleteDialog;
	
	/** The address that page names are appended to; it is used as given. */
	public static String buildUrl(String base)
	{
		return base;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_show_image);
		((ImageView) findViewById(R.id.imgShowImage)).setImageBitmap(BitmapFactory.decodeFile(AdPolicy.savedImagePath));
		findViewById(R.id.btnDelete).setOnClickListener(new DeleteClickListener(this));
		findViewById(R.id.btnShare).setOnClickListener(new ShareClickListener(this));
	}
}
