package com.activity.paste.image;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The text box of the text dialog; what it shows is captured as a picture layer.
 */
public class Class_Edit_Text extends EditText
{
	public Class_Edit_Text(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
}
