/*
 * Adds the login entry to the detail screen contract, so the activity can listen for taps on it.
 */
package com.googlecode.prirevex.examples.showcase.client.activities.home;

import com.googlecode.prirevex.dom.client.event.tap.HasTapHandlers;
import com.googlecode.prirevex.examples.showcase.client.DetailView;

/**
 * View of the start screen.
 */
public interface HomeView extends DetailView {
	HasTapHandlers getLoginEntry();
}
