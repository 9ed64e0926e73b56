package com.googlecode.prirevex.ui.client.theme.base;

import com.google.gwt.resources.client.CssResource;

/**
 * Styles of the single widgets: buttons, input fields, the spinner and the scroll panel.
 */
public interface WidgetCss extends CssResource {
	String button();

	String input();

	String progressIndicator();

	String scrollPanel();
}
