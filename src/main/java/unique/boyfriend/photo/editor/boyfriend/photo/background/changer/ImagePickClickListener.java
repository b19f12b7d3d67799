/*
 * The start tile opens the image picker only if storage permission is already granted; otherwise
 * the click just triggers the permission request.
 */
package unique.boyfriend.photo.editor.boyfriend.photo.background.changer;

import android.view.View;

class ImagePickClickListener implements View.OnClickListener
{
	final Act_Slash activity;
	
	ImagePickClickListener(Act_Slash act)
	{
		activity = act;
	}
	
	@Override
	public void onClick(View view)
	{
		try
		{
			if(activity.checkStoragePermission()){
				activity.getImages(view);
			}
		}
		catch(Exception e){}
	}
}
