/*
 * Opens the blender screen from the start screen's tile, but only once storage permission is
 * already granted; otherwise the click just triggers the request.
 */
package unique.boyfriend.photo.editor.boyfriend.photo.background.changer;

import android.content.Intent;
import android.view.View;

import com.activity.blender.Act_Blender;

class BlenderClickListener implements View.OnClickListener
{
	final Act_Slash activity;
	
	BlenderClickListener(Act_Slash act)
	{
		activity = act;
	}
	
	@Override
	public void onClick(View view)
	{
		// Exceptions from the permission check or launch are swallowed, so a failed click has no
		// visible effect.
		try
		{
			if (activity.checkStoragePermission())
			{
				Intent blenderIntent = new Intent(activity,Act_Blender.class);
				activity.startActivity(blenderIntent);
			}
		}
		catch(Exception e){}
	}
}
