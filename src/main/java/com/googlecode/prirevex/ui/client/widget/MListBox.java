/*
 * A standard list box that carries the theme's input style, the same style the text inputs use.
 */
package com.googlecode.prirevex.ui.client.widget;

import com.google.gwt.user.client.ui.ListBox;
import com.googlecode.prirevex.ui.client.MGWTStyle;

/**
 * A drop-down list of items.
 */
public class MListBox extends ListBox {

	public MListBox() {
		addStyleName(MGWTStyle.getTheme().getMGWTClientBundle().getWidgetCss().input());
	}
}
