package com.activity.save.image;

import unique.boyfriend.photo.editor.boyfriend.photo.background.changer.R;

/**
 * The same list as Act_Saved_Crop_Image for DCIM/<app_name>/saved/, where the paste and blender
 * screens save their pictures.
 */
public class Act_Saved_Cut_Image extends Act_Saved_Crop_Image
{
	public Act_Saved_Cut_Image()
	{
		layoutId = R.layout.act_saved2;
		gridId = R.id.gvDisplayShowImage;
		emptyTextId = R.id.txtDisplayShowImage2;
		subFolder = "saved/";
	}
}
