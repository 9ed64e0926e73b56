/*
 * Wires the app at load: one client factory, the injected app stylesheet, and a display panel
 * driven by an ActivityManager. A history handler then maps URL tokens to places.
 */
package com.googlecode.prirevex.examples.showcase.client;

import com.google.gwt.activity.shared.ActivityManager;
import com.google.gwt.core.client.EntryPoint;
import com.google.gwt.core.client.GWT;
import com.google.gwt.dom.client.StyleInjector;
import com.google.gwt.place.shared.PlaceHistoryHandler;
import com.google.gwt.user.client.ui.RootPanel;
import com.google.gwt.user.client.ui.SimplePanel;
import com.googlecode.prirevex.examples.showcase.client.css.AppBundle;
import com.googlecode.prirevex.examples.showcase.client.places.HomePlace;

/**
 * The program's start: shows the screen of the place in the URL, the start screen by default.
 */
public class ShowcaseEntryPoint implements EntryPoint {

	@Override
	public void onModuleLoad() {
		ClientFactory clientFactory = new ClientFactoryImpl();
		// Injected before any view exists, because ClientFactoryImpl builds views only on request.
		StyleInjector.inject(AppBundle.INSTANCE.css().getText());

		SimplePanel display = new SimplePanel();
		RootPanel.get().add(display);
		ActivityManager activityManager = new ActivityManager(new AppActivityMapper(clientFactory),
				clientFactory.getEventBus());
		activityManager.setDisplay(display);

		AppPlaceHistoryMapper historyMapper = GWT.create(AppPlaceHistoryMapper.class);
		PlaceHistoryHandler historyHandler = new PlaceHistoryHandler(historyMapper);
		// HomePlace is used when the URL holds no token or one that the mapper cannot read.
		historyHandler.register(clientFactory.getPlaceController(), clientFactory.getEventBus(), new HomePlace());
		// Must come after setDisplay and register: it fires the place change for the current URL,
		// and the ActivityManager turns that into the first screen.
		historyHandler.handleCurrentHistory();
	}
}
