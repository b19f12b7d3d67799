package unique.boyfriend.photo.editor.boyfriend.photo.background.changer;

/** Posted on the canvas: loads the picture once the canvas is laid out. */
class InitTask implements Runnable
{
	final Act_Eraser activity;

	InitTask(Act_Eraser act)
	{
		activity = act;
	}

	@Override
	public void run()
	{
		activity.loadImage(null);
	}
}
