package com.googlecode.prirevex.ui.client.dialog;

/**
 * A dialog that can be shown.
 */
public interface Dialog {
	/**
	 * Shows the dialog; how it is placed is left to each kind.
	 */
	void show();
}
