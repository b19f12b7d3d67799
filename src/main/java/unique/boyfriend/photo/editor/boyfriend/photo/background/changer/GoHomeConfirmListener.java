package unique.boyfriend.photo.editor.boyfriend.photo.background.changer;

import android.content.DialogInterface;
import android.content.Intent;

/** Yes in the "go home?" dialog: opens Act_Slash and closes the eraser. */
class GoHomeConfirmListener implements DialogInterface.OnClickListener
{
	final Act_Eraser activity;

	GoHomeConfirmListener(Act_Eraser act)
	{
		activity = act;
	}

	@Override
	public void onClick(DialogInterface dialog, int i)
	{
		activity.startActivity(new Intent(activity, Act_Slash.class));
		activity.finish();
	}
}
