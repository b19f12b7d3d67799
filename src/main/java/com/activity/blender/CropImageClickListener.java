package com.activity.blender;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

import com.activity.save.image.ImageItem;

/**
 * Adds the tapped picture of the "Croped Images" dialog as a new layer and closes the dialog.
 */
class CropImageClickListener implements AdapterView.OnItemClickListener {
	final Act_Blender blender;

	CropImageClickListener(Act_Blender activity) {
		blender = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ImageItem item = (ImageItem) blender.imageList.get(position);
		blender.addBlendLayer(BitmapFactory.decodeFile(item.getPath()));
		blender.cropDialog.dismiss();
	}
}
