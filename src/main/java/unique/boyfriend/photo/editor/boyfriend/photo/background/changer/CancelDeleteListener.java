/*
 * Handles the "No" button of the delete dialog by cancelling it, which leaves the shown image and
 * its file untouched.
 */
package unique.boyfriend.photo.editor.boyfriend.photo.background.changer;

import android.content.DialogInterface;

class CancelDeleteListener implements DialogInterface.OnClickListener
{
	final DeleteClickListener owner;
	
	CancelDeleteListener(DeleteClickListener ad)
	{
		owner = ad;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int i)
	{
		dialog.cancel();
	}
}
