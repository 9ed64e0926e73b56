package com.seldetec.mgwt.laziaswidgets;

/**
 * Dialog body of the processing dialog: title, content and the cancel button, without the four
 * action buttons.
 */
public class DialogPanelProcessing extends DialogPanel4OptConfirm {

	public DialogPanelProcessing() {
		// All four action buttons are hidden, leaving only cancel.
		showButton1(false);
		showButton2(false);
		showButton3(false);
		showButton4(false);
	}
}
