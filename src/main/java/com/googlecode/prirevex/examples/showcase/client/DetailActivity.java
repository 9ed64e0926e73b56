package com.googlecode.prirevex.examples.showcase.client;

import com.google.gwt.activity.shared.AbstractActivity;
import com.google.gwt.event.shared.EventBus;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.user.client.History;
import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.googlecode.prirevex.dom.client.event.tap.TapEvent;
import com.googlecode.prirevex.dom.client.event.tap.TapHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the activities: the main button goes to the navigation screen that eventId names (the
 * history prefix of its place, "nav" for HomePlace); the registrations kept by
 * addHandlerRegistration are removed when the activity stops.
 */
public abstract class DetailActivity extends AbstractActivity {

	private final DetailView view;
	private final String eventId;
	/**
	 * Emptied in onStop, so a restarted activity leaves no old handlers on the reused views.
	 */
	private final List<HandlerRegistration> handlerRegistrations = new ArrayList<HandlerRegistration>();

	public DetailActivity(DetailView view, String eventId) {
		this.view = view;
		this.eventId = eventId;
	}

	@Override
	public void start(AcceptsOneWidget panel, EventBus eventBus) {
		addHandlerRegistration(view.getMainButton().addTapHandler(new TapHandler() {
			@Override
			public void onTap(TapEvent event) {
				// With eventId "nav" the token is "nav:", which HomePlace's tokenizer maps to the
				// start screen.
				History.newItem(eventId + ":");
			}
		}));
	}

	/**
	 * Subclasses must pass every registration they make on a view here, or it outlives onStop.
	 */
	protected void addHandlerRegistration(HandlerRegistration handlerRegistration) {
		handlerRegistrations.add(handlerRegistration);
	}

	@Override
	public void onStop() {
		for (HandlerRegistration handlerRegistration : handlerRegistrations) {
			handlerRegistration.removeHandler();
		}
		handlerRegistrations.clear();
	}
}
