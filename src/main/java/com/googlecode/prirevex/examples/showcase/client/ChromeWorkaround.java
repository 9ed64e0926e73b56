package com.googlecode.prirevex.examples.showcase.client;

import com.google.gwt.core.client.Scheduler;
import com.google.gwt.core.client.Scheduler.ScheduledCommand;
import com.google.gwt.user.client.Window;
import com.googlecode.prirevex.ui.client.widget.ScrollPanel;

/**
 * Chrome lays a new view out only after it is attached, so its scroller is refreshed then.
 */
public class ChromeWorkaround {

	/**
	 * Only for user agents naming Chrome; the deferred refresh runs after the current event's
	 * work, once the view is attached.
	 */
	public static void maybeUpdateScroller(final ScrollPanel scrollPanel) {
		if (Window.Navigator.getUserAgent().contains("Chrome")) {
			Scheduler.get().scheduleDeferred(new ScheduledCommand() {
				@Override
				public void execute() {
					scrollPanel.refresh();
				}
			});
		}
	}
}
