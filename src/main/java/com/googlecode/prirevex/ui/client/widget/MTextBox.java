/*
 * A one-line text box carrying the theme's input style. MNumberTextBox builds on it, and
 * setPlaceHolder writes the HTML placeholder attribute.
 */
package com.googlecode.prirevex.ui.client.widget;

import com.google.gwt.user.client.ui.TextBox;
import com.googlecode.prirevex.ui.client.MGWTStyle;

/**
 * A text input with a place holder.
 */
public class MTextBox extends TextBox {

	public MTextBox() {
		addStyleName(MGWTStyle.getTheme().getMGWTClientBundle().getWidgetCss().input());
	}

	public void setPlaceHolder(String placeHolder) {
		getElement().setAttribute("placeholder", placeHolder);
	}
}
