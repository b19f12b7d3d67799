package unique.boyfriend.photo.editor.boyfriend.photo.background.changer;

import android.app.ProgressDialog;

/**
 * Undoes one step off the UI thread, then runs again on the UI thread to redraw, update the
 * buttons and dismiss the dialog. RedoTask is the same with redo set.
 */
class UndoTask implements Runnable
{
	final Act_Eraser activity;
	final ProgressDialog dialog;
	final boolean redo;
	private boolean stepped;

	UndoTask(Act_Eraser act, ProgressDialog progressDialog)
	{
		this(act, progressDialog, false);
	}

	UndoTask(Act_Eraser act, ProgressDialog progressDialog, boolean redoStep)
	{
		activity = act;
		dialog = progressDialog;
		redo = redoStep;
	}

	@Override
	public void run()
	{
		if (stepped) {
			activity.eraserView.historyChanged();
			dialog.dismiss();
		} else {
			activity.eraserView.stepHistory(redo);
			stepped = true;
			activity.runOnUiThread(this);
		}
	}
}
