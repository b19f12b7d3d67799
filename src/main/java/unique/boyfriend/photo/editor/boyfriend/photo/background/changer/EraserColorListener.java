package unique.boyfriend.photo.editor.boyfriend.photo.background.changer;

import yuku.ambilwarna.AmbilWarnaDialog;

/** Color picker listener for the "Act_Eraser" Activity. */
class EraserColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    
	final Act_Eraser eraserActivity;

	EraserColorListener(Act_Eraser activity)
	{
		eraserActivity = activity;
	}
	
	/** <p>Sets the picked color as the background.</p>
	 */
	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) 
	{
        eraserActivity.mainLayout.setBackgroundColor(color);
	}
	
	/**
	 * The picker's second callback is ignored, so the background stays unchanged.
	 */
	@Override
	public void onCancel(AmbilWarnaDialog dialog){
	}

}
