package unique.boyfriend.photo.editor.boyfriend.photo.background.changer;

/** Enables the undo and redo buttons only when there is a step to undo or redo. */
class UndoRedoListener
{
	final Act_Eraser activity;

	UndoRedoListener(Act_Eraser act)
	{
		activity = act;
	}

	void onHistoryChanged(boolean canUndo, boolean canRedo)
	{
		activity.undoButton.setEnabled(canUndo);
		activity.redoButton.setEnabled(canRedo);
	}
}
