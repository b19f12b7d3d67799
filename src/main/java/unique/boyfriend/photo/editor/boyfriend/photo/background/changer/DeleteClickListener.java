/*
 * Delete button handler of the image screen. It builds a Yes/No confirmation dialog and stores its
 * builder in the activity's deleteDialog field; it passes itself to both button listeners, which
 * reach the activity through its activity field.
 */
package unique.boyfriend.photo.editor.boyfriend.photo.background.changer;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.view.View;

class DeleteClickListener implements View.OnClickListener
{
	final Act_Show_Image activity;
	
	DeleteClickListener(Act_Show_Image act)
	{
		activity = act;
	}
	
	/** Handle Delete Event  */
	@SuppressLint("InflateParams") @Override
	public void onClick(View view)
	{
		activity.deleteDialog = new AlertDialog.Builder(activity);
		activity.deleteDialog.setMessage("Are you sure want to Delete ?");
		activity.deleteDialog.setCancelable(true);
		activity.deleteDialog.setPositiveButton("Yes",new ConfirmDeleteListener(this));
		activity.deleteDialog.setNegativeButton("No",new CancelDeleteListener(this));
		activity.deleteDialog.create().show();
	}
}
