package com.googlecode.prirevex.ui.client.theme.base;

import com.google.gwt.resources.client.CssResource;

/**
 * Styles of a dialog: the dimmed page behind it, its panel, the box inside it, title, content and buttons.
 */
public interface DialogCss extends CssResource {
	/**
	 * The CSS class is named dialogPanel, not after the method name.
	 */
	@ClassName("dialogPanel")
	String getDialogPanel();

	String glass();

	String container();

	String title();

	String content();

	String cancelbutton();

	String okbutton();
}
