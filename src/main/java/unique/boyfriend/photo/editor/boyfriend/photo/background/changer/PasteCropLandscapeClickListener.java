/*
 * Opens the landscape paste-and-crop screen, but only once storage permission is granted; any
 * exception is swallowed.
 */
package unique.boyfriend.photo.editor.boyfriend.photo.background.changer;

import android.content.Intent;
import android.view.View;

import com.activity.paste.image.Act_Paste_Crop_Image_Landscape;

class PasteCropLandscapeClickListener implements View.OnClickListener
{
	final Act_Slash activity;
	
	PasteCropLandscapeClickListener(Act_Slash act)
	{
		activity = act;
	}
	
	@Override
	public void onClick(View view)
	{
		try
		{
			if (activity.checkStoragePermission())
			{
				Intent landscapeIntent = new Intent(activity,Act_Paste_Crop_Image_Landscape.class);
				activity.startActivity(landscapeIntent);
			}
		}
		catch(Exception e){}
	}
}
