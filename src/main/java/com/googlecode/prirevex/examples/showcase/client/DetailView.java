package com.googlecode.prirevex.examples.showcase.client;

import com.google.gwt.user.client.ui.HasText;
import com.google.gwt.user.client.ui.IsWidget;
import com.googlecode.prirevex.dom.client.event.tap.HasTapHandlers;

/**
 * A screen with a header bar: back button, title and main button.
 */
public interface DetailView extends IsWidget {
	HasText getHeader();

	HasText getBackbuttonText();

	/**
	 * Text and taps of the same button come from separate getters.
	 */
	HasTapHandlers getBackbutton();

	HasText getMainButtonText();

	HasTapHandlers getMainButton();
}
