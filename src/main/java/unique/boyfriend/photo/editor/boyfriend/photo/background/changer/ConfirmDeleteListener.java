/*
 * Handles "Yes" in the delete dialog: it deletes the saved image at AdPolicy.savedImagePath, tells
 * the media store, and closes the image screen that owns the dialog. The screen is reached through
 * the DeleteClickListener passed in.
 */
package unique.boyfriend.photo.editor.boyfriend.photo.background.changer;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import com.activity.save.image.AdPolicy;

import java.io.File;

class ConfirmDeleteListener implements DialogInterface.OnClickListener
{
	final DeleteClickListener owner;
	
	ConfirmDeleteListener(DeleteClickListener ad)
	{
		owner = ad;
	}
	
	@SuppressLint("InlinedApi")
	@Override
	public void onClick(DialogInterface dialog, int i)
	{
		try
		{
			// When the path is not a regular file, nothing is deleted and no toast is shown, but
			// the screen still closes.
			if(new File(AdPolicy.savedImagePath).isFile())
			{
				new File(AdPolicy.savedImagePath).delete();
				// Newer than JELLY_BEAN_MR2 means KITKAT and up, and the next check is below
				// KITKAT, so exactly one of the two broadcasts is sent.
				if(Build.VERSION.SDK_INT>Build.VERSION_CODES.JELLY_BEAN_MR2)
				{
					owner.activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,Uri.fromFile(new File(AdPolicy.savedImagePath))));
				}	
				
				if(Build.VERSION.SDK_INT<Build.VERSION_CODES.KITKAT)
				{
					owner.activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED,Uri.parse("file://"+ Environment.getExternalStorageDirectory())));
				}
				Toast.makeText(owner.activity,"Creation deleted.",Toast.LENGTH_SHORT).show();
			}
			// Any exception before this line is swallowed, so the screen then stays open with the
			// dialog showing.
			owner.activity.finish();
			dialog.cancel();
		}
		catch(Exception e){}
	}
}
