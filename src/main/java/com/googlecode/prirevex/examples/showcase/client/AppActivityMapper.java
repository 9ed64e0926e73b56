/*
 * Turns each place that the place controller reaches into a new activity, and every activity gets
 * the same client factory. Four place types are told apart by instanceof checks. OrderFormsPlace
 * passes its article and its context on to the activity.
 */
package com.googlecode.prirevex.examples.showcase.client;

import com.google.gwt.activity.shared.Activity;
import com.google.gwt.activity.shared.ActivityMapper;
import com.google.gwt.place.shared.Place;
import com.googlecode.prirevex.examples.showcase.client.activities.gcell.GroupedCellListActivity;
import com.googlecode.prirevex.examples.showcase.client.activities.gcell.GroupedCellListPlace;
import com.googlecode.prirevex.examples.showcase.client.activities.home.HomeActivity;
import com.googlecode.prirevex.examples.showcase.client.activities.loginscreen.LoginScreenActivity;
import com.googlecode.prirevex.examples.showcase.client.activities.loginscreen.LoginScreenPlace;
import com.googlecode.prirevex.examples.showcase.client.activities.orderforms.OrderFormsActivity;
import com.googlecode.prirevex.examples.showcase.client.activities.orderforms.OrderFormsPlace;
import com.googlecode.prirevex.examples.showcase.client.places.HomePlace;

/**
 * The activity of each place.
 */
public class AppActivityMapper implements ActivityMapper {

	/**
	 * Passed unchanged to every activity made here, so all of them share its event bus, place
	 * controller and views.
	 */
	private final ClientFactory clientFactory;

	public AppActivityMapper(ClientFactory clientFactory) {
		this.clientFactory = clientFactory;
	}

	@Override
	public Activity getActivity(Place place) {
		if (place instanceof HomePlace) {
			return new HomeActivity(clientFactory);
		}
		if (place instanceof LoginScreenPlace) {
			return new LoginScreenActivity(clientFactory);
		}
		if (place instanceof GroupedCellListPlace) {
			return new GroupedCellListActivity(clientFactory);
		}
		if (place instanceof OrderFormsPlace) {
			// The cast comes after the instanceof test. The article and context read from the
			// place decide what the order screen shows.
			OrderFormsPlace orderFormsPlace = (OrderFormsPlace) place;
			return new OrderFormsActivity(clientFactory, orderFormsPlace.getArticleOverview(),
					orderFormsPlace.getContext());
		}
		// Any other place, null included, fails every instanceof test, so no activity is returned
		// for it.
		return null;
	}
}
