/*
 * A password box carrying the theme's input style. setPlaceHolder writes the HTML placeholder
 * attribute, which the browser shows while the box is empty.
 */
package com.googlecode.prirevex.ui.client.widget;

import com.google.gwt.user.client.ui.PasswordTextBox;
import com.googlecode.prirevex.ui.client.MGWTStyle;

/**
 * A password input with a place holder.
 */
public class MPasswordTextBox extends PasswordTextBox {

	public MPasswordTextBox() {
		addStyleName(MGWTStyle.getTheme().getMGWTClientBundle().getWidgetCss().input());
	}

	public void setPlaceHolder(String placeHolder) {
		getElement().setAttribute("placeholder", placeHolder);
	}
}
