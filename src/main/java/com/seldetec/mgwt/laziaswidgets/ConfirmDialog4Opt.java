/*
 * Shows a popin dialog with a title, a plain-text message and up to four action buttons plus a
 * cancel button. Every constructor chains to the fullest one, filling in the theme's dialog CSS
 * and default labels where they are omitted. Each button tap first hides the popin and then calls
 * the matching ConfirmCallback method when a callback is present. show centers the popin, and
 * closing hides it without calling the callback.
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

public class ConfirmDialog4Opt implements HasText, HasTitleText, Dialog {

    public interface ConfirmCallback {

		void onCancel();

		void onButton1();

		void onButton2();

		void onButton3();

		void onButton4();

	}

	private PopinDialog popinDialog;
	private DialogPanel4OptConfirm dialogPanel1;
	private Label textLabel;
	/**
	 * May be null; each tap handler then only hides the dialog.
	 */
	private ConfirmCallback callback;

	/**
	 * Instantiates a new confirm dialog.
	 * 
	 * @param title
	 *            the title
	 * @param text
	 *            the text
	 */
	public ConfirmDialog4Opt(String title, String text, ConfirmCallback callback) {
		// Uses the dialog CSS of the current theme.
		this(MGWTStyle.getTheme().getMGWTClientBundle().getDialogCss(), title,
				text, callback);
	}
	
	public ConfirmDialog4Opt(String title, String text,  ConfirmCallback callback, String Button1Text, String Button2Text, String Button3Text, String Button4Text, String cancelButtonText){
		this(MGWTStyle.getTheme().getMGWTClientBundle().getDialogCss(), title, text, callback, Button1Text, Button2Text, Button3Text, Button4Text, cancelButtonText);
	}

	/**
	 * Instantiates a new confirm dialog.
	 * 
	 * @param title
	 *            the title
	 * @param text
	 *            the text
	 */
	public ConfirmDialog4Opt(DialogCss css, String title, String text, ConfirmCallback callback) {
		// Default labels. A label passed as an empty string instead leaves its button out.
		this(css, title, text, callback, "Button1", "Button2", "Button3", "Button4", "Cancel");
	}
	
	/**
	 * Instantiates a new confirm dialog.
	 * 
	 * @param title
	 *            the title
	 * @param text
	 *            the text
	 */
	public ConfirmDialog4Opt(DialogCss css, String title, String text, ConfirmCallback callback, String Button1Text, String Button2Text, String Button3Text, String Button4Text, String cancelButtonText) {
		this.callback = callback; 
		popinDialog = new PopinDialog(css);

		dialogPanel1 = new DialogPanel4OptConfirm();
		// The button texts are set before the show calls, so an empty text removes its button.
		dialogPanel1.setCancelButtonText(cancelButtonText);
		dialogPanel1.setButton1Text(Button1Text);
		dialogPanel1.setButton2Text(Button2Text);
		dialogPanel1.setButton3Text(Button3Text);
		dialogPanel1.setButton4Text(Button4Text);
		// The panel already holds all five buttons. These calls reorder the four action buttons to
		// the front, in reverse order: 4, 3, 2, 1, then cancel.
		dialogPanel1.showCancelButton(true);
		dialogPanel1.showButton1(true);
		dialogPanel1.showButton2(true);
		dialogPanel1.showButton3(true);
		dialogPanel1.showButton4(true);

		// The message goes into a Label, so it is shown as plain text, while the title is set as
		// HTML.
		textLabel = new Label();		

		dialogPanel1.getContent().add(textLabel);

		popinDialog.add(dialogPanel1);

		dialogPanel1.getCancelButton().addTapHandler(new TapHandler() {

			@Override
			public void onTap(TapEvent event) {
				// Hides the popin first and then calls the callback. The four action handlers
				// below follow the same pattern, each calling its own callback method.
				popinDialog.hide();
				if (callback != null) {
					callback.onCancel();
				}
			}
		});

		dialogPanel1.getButton1().addTapHandler(new TapHandler() {

			@Override
			public void onTap(TapEvent event) {
				popinDialog.hide();
				if (callback != null) {
					callback.onButton1();
				}
			}
		});

		dialogPanel1.getButton2().addTapHandler(new TapHandler() {

			@Override
			public void onTap(TapEvent event) {
				popinDialog.hide();
				if (callback != null) {
					callback.onButton2();
				}
			}
		});

		dialogPanel1.getButton3().addTapHandler(new TapHandler() {

			@Override
			public void onTap(TapEvent event) {
				popinDialog.hide();
				if (callback != null) {
					callback.onButton3();
				}
			}
		});

		dialogPanel1.getButton4().addTapHandler(new TapHandler() {

			@Override
			public void onTap(TapEvent event) {
				popinDialog.hide();
				if (callback != null) {
					callback.onButton4();
				}
			}
		});

		// Runs last because setText needs textLabel and setTitleText needs the finished panel.
		setText(text);
		setTitleText(title);
	}

	@Override
	public void setTitleText(String title) {
		// The title is interpreted as HTML, and getTitleText reads it back as HTML.
		dialogPanel1.getDialogTitle().setHTML(title);

	}

	@Override
	public void setText(String text) {
		textLabel.setText(text);
	}

	@Override
	public String getTitleText() {
		return dialogPanel1.getDialogTitle().getHTML();
	}

	@Override
	public String getText() {
		return textLabel.getText();
	}

	public void show() {
		popinDialog.center();
	}

	/**
	 * Hides the popin without calling any callback method.
	 */
	public void closing() {
		popinDialog.hide();

	}

}
