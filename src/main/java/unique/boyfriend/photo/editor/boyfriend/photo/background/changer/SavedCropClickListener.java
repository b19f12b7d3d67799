/*
 * Opens the saved cut-outs list once storage permission is granted. It also finishes the start
 * screen, so that screen leaves the back stack.
 */
package unique.boyfriend.photo.editor.boyfriend.photo.background.changer;

import android.content.Intent;
import android.view.View;

import com.activity.save.image.Act_Saved_Crop_Image;

class SavedCropClickListener implements View.OnClickListener
{
	final Act_Slash activity;
	
	SavedCropClickListener(Act_Slash act)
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
				Intent cutOutsIntent = new Intent(activity,Act_Saved_Crop_Image.class);
				activity.startActivity(cutOutsIntent);
				activity.finish();
			}
		}
		catch(Exception e){}
	}
}
