package com.activity.paste.image;

import android.view.View;
import android.widget.TextView;

/**
 * Hands the tapped font cell's asset path to the screen.
 */
class FontClickListener implements View.OnClickListener
{
	final FontAdapter adapter;
	final TextView textView;

	FontClickListener(FontAdapter fontAdapter, TextView view)
	{
		adapter = fontAdapter;
		textView = view;
	}

	public void onClick(View v)
	{
		adapter.listener.onFontSelected(textView.getTag());
	}
}
