package com.googlecode.prirevex.ui.client.widget;

/**
 * A text input for numbers; getValue gives the text as typed.
 */
public class MNumberTextBox extends MTextBox {

	public MNumberTextBox() {
		// Only the HTML input type changes; nothing is parsed or checked here.
		getElement().setAttribute("type", "number");
	}
}
