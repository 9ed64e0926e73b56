/*
 * Shows a popin dialog with a centered progress indicator, up to nine lines of message text and a
 * cancel button. The text is split on newlines into a fixed pool of nine labels, which setText
 * refills and getText reads back. Tapping cancel hides the popin and then calls onCancel when a
 * callback is present. show centers the popin, and closing hides it without a callback.
 */
package com.seldetec.mgwt.laziaswidgets;

import com.google.gwt.user.client.ui.HasText;
import com.google.gwt.user.client.ui.Label;
import com.googlecode.prirevex.dom.client.event.tap.TapEvent;
import com.googlecode.prirevex.dom.client.event.tap.TapHandler;
import com.googlecode.prirevex.ui.client.MGWTStyle;
import com.googlecode.prirevex.ui.client.dialog.Dialog;
import com.googlecode.prirevex.ui.client.dialog.HasTitleText;
import com.googlecode.prirevex.ui.client.dialog.PopinDialog;
import com.googlecode.prirevex.ui.client.theme.base.DialogCss;
import com.googlecode.prirevex.ui.client.widget.ProgressIndicator;

import java.util.Vector;

public class ProcessingDialog implements HasText, HasTitleText, Dialog {

    public interface ConfirmCallback {

		void onCancel();
	}

	private PopinDialog popinDialog;
	private DialogPanelProcessing dialogPanel1;
	/**
	 * Always holds exactly nine labels after construction, one for each line that can be shown.
	 */
	private Vector<Label> textLabels;
	private ConfirmCallback callback;

	/**
	 * Instantiates a new processing dialog.
	 * 
	 * @param title
	 *            the title
	 * @param text
	 *            the text
	 */
	public ProcessingDialog(String title, String text, ConfirmCallback callback) {
		// Uses the dialog CSS of the current theme.
		this(MGWTStyle.getTheme().getMGWTClientBundle().getDialogCss(), title,
				text, callback);
	}
	
	public ProcessingDialog(String title, String text,  ConfirmCallback callback, String Button1Text, String Button2Text, String Button3Text, String Button4Text, String cancelButtonText){
		this(MGWTStyle.getTheme().getMGWTClientBundle().getDialogCss(), title, text, callback, Button1Text, Button2Text, Button3Text, Button4Text, cancelButtonText);
	}

	/**
	 * Instantiates a new processing dialog.
	 * 
	 * @param title
	 *            the title
	 * @param text
	 *            the text
	 */
	public ProcessingDialog(DialogCss css, String title, String text, ConfirmCallback callback) {
		// Supplies default labels, of which only the cancel label is applied to this panel.
		this(css, title, text, callback, "Button1", "Button2", "Button3", "Button4", "Cancel");
	}
	
	/**
	 * Instantiates a new processing dialog.
	 * 
	 * @param title
	 *            the title
	 * @param text
	 *            the text
	 */
	public ProcessingDialog(DialogCss css, String title, String text, ConfirmCallback callback, String Button1Text, String Button2Text, String Button3Text, String Button4Text, String cancelButtonText) {
		this.callback = callback; 
		popinDialog = new PopinDialog(css);

		dialogPanel1 = new DialogPanelProcessing();
		dialogPanel1.showCancelButton(false);
	
		textLabels = new Vector<Label>();

		ProgressIndicator progressIndicator = new ProgressIndicator();
		// The inline style centers the indicator horizontally with 30px of space above and below.
		progressIndicator.getElement().setAttribute("style", "margin:auto; margin-bottom: 30px; margin-top: 30px");
		dialogPanel1.getContent().add(progressIndicator);
		// The text must not be null. Trailing empty lines are dropped by split, so "a\n\n" gives
		// one line.
		String[] arText = text.split("\n");
		// Creates nine empty labels up front so the loops can index them directly.
		for (int i = 0; i < 9; i++) {
			textLabels.add(new Label(""));
		}
		// at most nine lines are shown
		for (int i = 0; i < arText.length; i++) {
			textLabels.get(i).setText(arText[i]);
			dialogPanel1.getContent().add(textLabels.get(i));
			if (i == 8) {
				i = arText.length;
			}
		}

		popinDialog.add(dialogPanel1);

		// Hides the popin first, then calls onCancel only when a callback was given.
		dialogPanel1.getCancelButton().addTapHandler(new TapHandler() {

			@Override
			public void onTap(TapEvent event) {
				popinDialog.hide();
				if (callback != null) {
					callback.onCancel();
				}
			}
		});

		setText(text);
		setTitleText(title);
		
		// Sets the cancel label after the title and the text are in place.
		dialogPanel1.setCancelButtonText(cancelButtonText);
	}

	@Override
	public void setTitleText(String title) {
		dialogPanel1.getDialogTitle().setHTML(title);

	}

	@Override
	public void setText(String text) {
		// Applies the same nine-line limit as the constructor, writing line i into label i.
		String[] arText = text.split("\n");
		for (int i = 0; i < arText.length; i++) {
			textLabels.get(i).setText(arText[i]);
			dialogPanel1.getContent().add(textLabels.get(i));
			if (i == 8) {
				i = arText.length;
			}
		}

	}

	@Override
	public String getTitleText() {
		return dialogPanel1.getDialogTitle().getHTML();
	}

	@Override
	public String getText() {
		// Joins all nine labels with a newline after each, empty ones included, so after
		// setText("a\nb") the result is "a\nb" followed by eight more newlines.
		String strReturn = ""; 
		for (int i = 0; i < 9; i++) {
			strReturn += textLabels.get(i).getText() + "\n";			
		}
		return strReturn;
	}

	public void show() {
		popinDialog.center();
	}

	/**
	 * Hides the popin without calling onCancel.
	 */
	public void closing() {
		popinDialog.hide();

	}

}
