/*
 * A div-based button: its text is the element's inner text, and taps reach registered handlers as
 * TapEvents. The constructor injects the given dialog stylesheet, adds the theme's button style
 * and sets up tap recognition on this widget.
 */
package com.googlecode.prirevex.ui.client.widget.base;

import com.google.gwt.dom.client.Document;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.user.client.ui.HasText;
import com.google.gwt.user.client.ui.Widget;
import com.googlecode.prirevex.dom.client.event.tap.HasTapHandlers;
import com.googlecode.prirevex.dom.client.event.tap.TapEvent;
import com.googlecode.prirevex.dom.client.event.tap.TapHandler;
import com.googlecode.prirevex.ui.client.MGWTStyle;
import com.googlecode.prirevex.ui.client.theme.base.DialogCss;

/**
 * A button: a text that takes taps. Subclasses add their style names.
 */
public class ButtonBase extends Widget implements HasText, HasTapHandlers {

	public ButtonBase(DialogCss css) {
		// Injects the stylesheet handed in by the subclass, so that its classes exist in the page
		// once the button is attached.
		css.ensureInjected();
		setElement(Document.get().createDivElement());
		addStyleName(MGWTStyle.getTheme().getMGWTClientBundle().getWidgetCss().button());
		// Sets up tap recognition here, so that handlers added through addTapHandler can receive
		// TapEvents for this widget.
		TapEvent.recognize(this);
	}

	@Override
	public String getText() {
		return getElement().getInnerText();
	}

	@Override
	public void setText(String text) {
		// setInnerText treats the value as plain text, so any markup in it is shown literally
		// rather than parsed.
		getElement().setInnerText(text);
	}

	@Override
	public HandlerRegistration addTapHandler(TapHandler handler) {
		return addHandler(handler, TapEvent.getType());
	}
}
