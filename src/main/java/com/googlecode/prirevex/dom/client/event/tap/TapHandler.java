/*
 * Callback that TapEvent.dispatch calls through onTap for each tap fired.
 */
package com.googlecode.prirevex.dom.client.event.tap;

import com.google.gwt.event.shared.EventHandler;

/**
 * Handler for {@link TapEvent}.
 */
public interface TapHandler extends EventHandler {
	void onTap(TapEvent event);
}
