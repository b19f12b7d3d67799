package unique.boyfriend.photo.editor.boyfriend.photo.background.changer;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the permission dialog and asks for the storage permission again.
 */
class PermissionDialogClickListener implements View.OnClickListener
{
	final Act_Slash activity;
	private final Dialog dialog;
	
	PermissionDialogClickListener(Act_Slash act,final Dialog permitDialog)
	{
		activity = act;
		dialog = permitDialog;
	}
	
	@Override
	public void onClick(View view)
	{
		dialog.dismiss();
		activity.checkStoragePermission();
	}
}
