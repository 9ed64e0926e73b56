/*
 * A text area carrying the theme's input style. setPlaceHolder writes the HTML placeholder
 * attribute, which the browser shows while the area is empty.
 */
package com.googlecode.prirevex.ui.client.widget;

import com.google.gwt.user.client.ui.TextArea;
import com.googlecode.prirevex.ui.client.MGWTStyle;

/**
 * A text area with a place holder.
 */
public class MTextArea extends TextArea {

	public MTextArea() {
		addStyleName(MGWTStyle.getTheme().getMGWTClientBundle().getWidgetCss().input());
	}

	public void setPlaceHolder(String placeHolder) {
		getElement().setAttribute("placeholder", placeHolder);
	}
}
