/*
 * Opens the address in AdPolicy.rateUrl with a VIEW intent. If no app can handle it,
 * ActivityNotFoundException is caught and a toast is shown instead of crashing.
 */
package unique.boyfriend.photo.editor.boyfriend.photo.background.changer;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.activity.save.image.AdPolicy;

@SuppressWarnings("deprecation")
class RateLinkClickListener implements View.OnClickListener
{
	final Act_Share_Image activity;
	
	RateLinkClickListener(Act_Share_Image act)
	{
		activity = act;
	}
	
	@Override
	public void onClick(View view)
	{
		Intent rateIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(AdPolicy.rateUrl));
		try{activity.startActivity(rateIntent);}
		catch (ActivityNotFoundException e) {
			Toast.makeText(activity,"You don't have Google Play installed OR Internet connection",Toast.LENGTH_LONG).show();
		}
	}
}
