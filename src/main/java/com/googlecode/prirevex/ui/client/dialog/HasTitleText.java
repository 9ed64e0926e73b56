package com.googlecode.prirevex.ui.client.dialog;

/**
 * Something with a title text.
 */
public interface HasTitleText {
	/**
	 * Sets the title text; getTitleText returns the one shown.
	 */
	void setTitleText(String text);

	String getTitleText();
}
