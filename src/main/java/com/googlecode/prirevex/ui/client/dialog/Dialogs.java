package com.googlecode.prirevex.ui.client.dialog;

import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.HTML;
import com.google.gwt.user.client.ui.Label;
import com.googlecode.prirevex.dom.client.event.tap.TapEvent;
import com.googlecode.prirevex.dom.client.event.tap.TapHandler;
import com.googlecode.prirevex.ui.client.MGWTStyle;
import com.googlecode.prirevex.ui.client.theme.base.DialogCss;
import com.googlecode.prirevex.ui.client.widget.Button;

/**
 * Ready-made dialogs.
 */
public class Dialogs {

	/**
	 * Called after the button of an alert closed it.
	 */
	public interface AlertCallback {
		void onButtonPressed();
	}

	/**
	 * Shows a modal with the title, the text and one button that closes it and then calls the
	 * callback, when one is given.
	 */
	public static void alert(String title, String text, final AlertCallback callback) {
		DialogCss css = MGWTStyle.getTheme().getMGWTClientBundle().getDialogCss();
		// Each alert gets its own popup, and without auto-hide only its button closes it.
		final PopinDialog popinDialog = new PopinDialog(css);
		FlowPanel panel = new FlowPanel();
		panel.addStyleName(css.getDialogPanel());
		FlowPanel container = new FlowPanel();
		container.addStyleName(css.container());
		panel.add(container);
		HTML titleHtml = new HTML();
		titleHtml.setText(title);
		titleHtml.addStyleName(css.title());
		container.add(titleHtml);
		Label content = new Label(text);
		content.addStyleName(css.content());
		container.add(content);
		Button okButton = new Button("OK");
		okButton.addStyleName(css.okbutton());
		okButton.addTapHandler(new TapHandler() {
			@Override
			public void onTap(TapEvent event) {
				// Hidden first, so the callback runs with the alert already gone.
				popinDialog.hide();
				// A null callback is allowed.
				if (callback != null) {
					callback.onButtonPressed();
				}
			}
		});
		container.add(okButton);
		popinDialog.add(panel);
		// center also shows the popup.
		popinDialog.center();
	}
}
