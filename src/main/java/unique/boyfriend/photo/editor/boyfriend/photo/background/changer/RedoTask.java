package unique.boyfriend.photo.editor.boyfriend.photo.background.changer;

import android.app.ProgressDialog;

/** Redoes one step off the UI thread, then dismisses the dialog (see UndoTask). */
class RedoTask extends UndoTask
{
	RedoTask(Act_Eraser act, ProgressDialog progressDialog)
	{
		super(act, progressDialog, true);
	}
}
