package unique.boyfriend.photo.editor.boyfriend.photo.background.changer;

import android.widget.ImageView;

/** Updates a control image on the UI thread: its level shows the mode, its activated state the offset. */
class ImageUpdateTask implements Runnable
{
	final Act_Eraser activity;
	final ImageView imageView;
	final int mode;
	final boolean isOffset;

	ImageUpdateTask(Act_Eraser act, ImageView view, int mode, boolean offset)
	{
		activity = act;
		imageView = view;
		this.mode = mode;
		isOffset = offset;
	}

	@Override
	public void run()
	{
		imageView.setImageLevel(mode);
		imageView.setActivated(isOffset);
	}
}
