/*
 * "Yes" in the offline exit dialog: it finishes the start screen; exceptions are ignored.
 */
package unique.boyfriend.photo.editor.boyfriend.photo.background.changer;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class ExitConfirmListener implements DialogInterface.OnClickListener
{
	final Act_Slash activity;
	
	ExitConfirmListener(Act_Slash act)
	{
		activity = act;
	}
	
	@SuppressLint("InlinedApi")
	@Override
	public void onClick(DialogInterface dialog, int i)
	{
		try{
			activity.finish();
		}
		catch(Exception e){}
	}
}
