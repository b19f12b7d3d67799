/*
 * Opens the saved creations list once storage permission is granted, then shows the interstitial
 * over it, or only starts loading one if none is ready.
 */
package unique.boyfriend.photo.editor.boyfriend.photo.background.changer;

import android.content.Intent;
import android.view.View;

import com.activity.save.image.Act_Saved_Cut_Image;

class SavedCutClickListener implements View.OnClickListener
{
	final Act_Slash activity;
	
	SavedCutClickListener(Act_Slash act)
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
				Intent creationsIntent = new Intent(activity,Act_Saved_Cut_Image.class);
				activity.startActivity(creationsIntent);
				activity.showInterstitialAd();
			}
		}
		catch(Exception e){}
	}
}
