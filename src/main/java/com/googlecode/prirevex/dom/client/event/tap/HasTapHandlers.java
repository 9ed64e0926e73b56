package com.googlecode.prirevex.dom.client.event.tap;

import com.google.gwt.event.shared.HandlerRegistration;

/**
 * A widget that fires {@link TapEvent}s.
 */
public interface HasTapHandlers {
	/**
	 * The returned registration removes the handler again when asked.
	 */
	HandlerRegistration addTapHandler(TapHandler handler);
}
