package com.googlecode.prirevex.examples.showcase.client;

import com.google.gwt.event.shared.EventBus;
import com.google.gwt.place.shared.PlaceController;
import com.googlecode.prirevex.examples.showcase.client.activities.gcell.GroupedCellListView;
import com.googlecode.prirevex.examples.showcase.client.activities.home.HomeView;
import com.googlecode.prirevex.examples.showcase.client.activities.loginscreen.LoginScreenView;
import com.googlecode.prirevex.examples.showcase.client.activities.orderforms.OrderFormsView;
import com.seldetec.mgwt.datatypes.ArticleOverview;
import com.seldetec.mgwt.datatypes.SimpleEvents;

/**
 * Gives the activities the place controller and their views.
 */
public interface ClientFactory {
	/**
	 * The same bus the place controller fires on, so place changes reach the activity manager.
	 */
	EventBus getEventBus();

	PlaceController getPlaceController();

	/**
	 * Asked again, these return the same view, reused by every activity.
	 */
	HomeView getHomeView();

	LoginScreenView getLoginScreenView();

	GroupedCellListView getGroupedCellListView();

	/**
	 * A view built for that article and context; asked again for the same two, it is the same
	 * view.
	 */
	OrderFormsView getOrderFormsView(ArticleOverview ao, SimpleEvents seContext);
}
