/*
 * "No" in the exit dialog: it cancels the dialog and keeps the start screen running.
 */
package unique.boyfriend.photo.editor.boyfriend.photo.background.changer;

import android.content.DialogInterface;

class ExitCancelListener implements DialogInterface.OnClickListener
{
	final Act_Slash activity;
	
	ExitCancelListener(Act_Slash act)
	{
		activity = act;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int i)
	{
		dialog.cancel();
	}
}
