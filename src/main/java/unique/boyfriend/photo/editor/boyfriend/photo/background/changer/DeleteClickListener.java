package unique.boyfriend.photo.editor.boyfriend.photo.background.changer;

import android.annotation.SuppressLint;
import android.view.View;

/**
 * Builds a fresh Yes/No dialog on each click and keeps it in the activity's deleteDialog field.
 */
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
		activity.deleteDialog = new android.support.v7.a.af(activity);
		activity.deleteDialog.b("Are you sure want to Delete ?");
		activity.deleteDialog.a(true);
		activity.deleteDialog.a("Yes",new ConfirmDeleteListener(this));
		activity.deleteDialog.b("No",new CancelDeleteListener(this));
		activity.deleteDialog.b().show();
	}
}
