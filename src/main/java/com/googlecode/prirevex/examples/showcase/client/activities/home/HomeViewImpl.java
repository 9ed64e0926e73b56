/*
 * Sets up the start screen on the base layout. It hides the inherited back button and puts a
 * rounded list holding the login entry into the scroll panel. The scroll panel is then added under
 * the header bar.
 */
package com.googlecode.prirevex.examples.showcase.client.activities.home;

import com.googlecode.prirevex.dom.client.event.tap.HasTapHandlers;
import com.googlecode.prirevex.examples.showcase.client.DetailViewGwtImpl;
import com.googlecode.prirevex.ui.client.widget.Button;
import com.googlecode.prirevex.ui.client.widget.WidgetList;

/**
 * The start screen: one entry that opens the login form. It has no back button.
 */
public class HomeViewImpl extends DetailViewGwtImpl implements HomeView {

	private final Button loginEntry = new Button("Loginformular");

	public HomeViewImpl() {
		// Hidden, not removed, so getBackbutton still returns a widget.
		backButton.setVisible(false);
		WidgetList widgetList = new WidgetList();
		widgetList.setRound(true);
		widgetList.add(loginEntry);
		scrollPanel.setWidget(widgetList);
		main.add(scrollPanel);
	}

	@Override
	public HasTapHandlers getLoginEntry() {
		return loginEntry;
	}
}
