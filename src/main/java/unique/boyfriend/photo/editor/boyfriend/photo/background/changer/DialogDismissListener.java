/*
 * Close button of the permission dialog: it only dismisses the dialog and does not request the
 * permission again.
 */
package unique.boyfriend.photo.editor.boyfriend.photo.background.changer;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener
{
	final Act_Slash activity;
	private final Dialog dialog;
	
	DialogDismissListener(Act_Slash act,final Dialog permitDialog)
	{
		activity = act;
		dialog = permitDialog;
	}
	
	@Override
	public void onClick(View view)
	{
		dialog.dismiss();
	}
}
