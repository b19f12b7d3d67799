package unique.boyfriend.photo.editor.boyfriend.photo.background.changer;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * Opens this app's store page through the market scheme; with nothing able to handle that scheme a
 * toast is shown instead of a crash.
 */
@SuppressWarnings("deprecation")
class MarketLinkClickListener implements View.OnClickListener
{
	final Act_Share_Image activity;
	
	MarketLinkClickListener(Act_Share_Image act)
	{
		activity = act;
	}
	
	@Override
	public void onClick(View view){
		Uri marketUri = Uri.parse("market://details?id="+activity.getPackageName());
		Intent marketLinkIntent = new Intent(Intent.ACTION_VIEW, marketUri);
		try {
			activity.startActivity(marketLinkIntent);
		}
		catch (ActivityNotFoundException e){
			Toast.makeText(activity,"You don't have Google Play installed",Toast.LENGTH_LONG).show();
		}
	}
}
