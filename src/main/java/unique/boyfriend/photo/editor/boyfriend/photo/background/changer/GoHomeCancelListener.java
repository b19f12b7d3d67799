package unique.boyfriend.photo.editor.boyfriend.photo.background.changer;

import android.content.DialogInterface;

/** No in the "go home?" dialog; closes the dialog and keeps the eraser open. */
class GoHomeCancelListener implements DialogInterface.OnClickListener
{
	final Act_Eraser activity;

	GoHomeCancelListener(Act_Eraser act)
	{
		activity = act;
	}

	@Override
	public void onClick(DialogInterface dialog, int i)
	{
		dialog.cancel();
	}
}
