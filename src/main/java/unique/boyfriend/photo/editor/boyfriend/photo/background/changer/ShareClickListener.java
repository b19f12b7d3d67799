/*
 * Share button of the image screen: it sets AdPolicy.shareMode to 1 before starting the share
 * screen, so the value is in place when that screen starts.
 */
package unique.boyfriend.photo.editor.boyfriend.photo.background.changer;

import android.content.Intent;
import android.view.View;

import com.activity.save.image.AdPolicy;

class ShareClickListener implements View.OnClickListener
{
	final Act_Show_Image activity;
	
	ShareClickListener(Act_Show_Image act)
	{
		activity = act;
	}

	/* On Click Listener for Share Button */
	@Override
	public void onClick(View view)
	{
		try{
			AdPolicy.shareMode = 1;
			Intent shareIntent = new Intent(activity,Act_Share_Image.class);
			activity.startActivity(shareIntent);
		}
		catch(Exception e){}
		
	}
}
