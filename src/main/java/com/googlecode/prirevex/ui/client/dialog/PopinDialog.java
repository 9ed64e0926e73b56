package com.googlecode.prirevex.ui.client.dialog;

import com.google.gwt.user.client.ui.PopupPanel;
import com.google.gwt.user.client.ui.Widget;
import com.googlecode.prirevex.ui.client.theme.base.DialogCss;

/**
 * A modal dialog that pops in over the page, which is dimmed and takes no input while it shows.
 */
public class PopinDialog {

	/**
	 * Not auto-hiding and modal: outside clicks neither close it nor reach the page.
	 */
	private final PopupPanel popup = new PopupPanel(false, true);

	public PopinDialog(DialogCss css) {
		css.ensureInjected();
		popup.setGlassEnabled(true);
		popup.setGlassStyleName(css.glass());
		// Z-index 1000 puts the popup above page content with a lower z-index.
		popup.getElement().getStyle().setZIndex(1000);
	}

	public void add(Widget widget) {
		popup.setWidget(widget);
	}

	public void center() {
		popup.center();
	}

	public void hide() {
		popup.hide();
	}
}
