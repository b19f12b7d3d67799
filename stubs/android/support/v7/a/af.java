package android.support.v7.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** Stand-in for the support library's alert-dialog builder under this name; it hands on to the platform's AlertDialog.Builder. */
public class af
{
	private final AlertDialog.Builder builder;

	public af(Context context) { builder = new AlertDialog.Builder(context); }

	/** The message. */
	public void b(String message) { builder.setMessage(message); }

	public void a(boolean cancelable) { builder.setCancelable(cancelable); }

	/** The positive button. */
	public void a(String text, DialogInterface.OnClickListener listener) { builder.setPositiveButton(text, listener); }

	/** The negative button. */
	public void b(String text, DialogInterface.OnClickListener listener) { builder.setNegativeButton(text, listener); }

	/** The dialog, ready to show. */
	public AlertDialog b() { return builder.create(); }
}
