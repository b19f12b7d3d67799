/*
 * Opens the portrait paste-and-crop screen, but only once storage permission is granted; any
 * exception is swallowed.
 */
package unique.boyfriend.photo.editor.boyfriend.photo.background.changer;

import android.content.Intent;
import android.view.View;

import com.activity.paste.image.Act_Paste_Crop_Image_Portrait;

class PasteCropPortraitClickListener implements View.OnClickListener
{
	final Act_Slash activity;
	
	PasteCropPortraitClickListener(Act_Slash act)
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
				Intent portraitIntent = new Intent(activity,Act_Paste_Crop_Image_Portrait.class);
				activity.startActivity(portraitIntent);
			}
		}
		catch(Exception e){}
	}
}
