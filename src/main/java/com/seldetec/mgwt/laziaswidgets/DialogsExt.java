package com.seldetec.mgwt.laziaswidgets;

/**
 * The one processing dialog of the app: open, change its text, close.
 */
public class DialogsExt {

	private static ProcessingDialog processingDialog;

	public static void showProcessing(String headline, String text) {
		// Any open dialog is closed first, so at most one is open at a time.
		closeProcessing();
		processingDialog = new ProcessingDialog(headline, text, null);
		processingDialog.show();
	}

	/**
	 * Does nothing when no dialog is open.
	 */
	public static void updateProcessing(String text) {
		if (processingDialog != null) {
			processingDialog.setText(text);
		}
	}

	public static void closeProcessing() {
		if (processingDialog != null) {
			processingDialog.closing();
			// Cleared so that a later update or close does nothing.
			processingDialog = null;
		}
	}
}
