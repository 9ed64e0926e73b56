/*
 * Holds the app's single event bus and a place controller built on that bus, so place changes
 * travel over it. Each view is created on its first request, and the same instance is returned
 * after that. The order-forms view is the exception: it is cached only for the last article and
 * context pair, and it is rebuilt whenever either of them differs.
 */
package com.googlecode.prirevex.examples.showcase.client;

import com.google.gwt.event.shared.EventBus;
import com.google.gwt.event.shared.SimpleEventBus;
import com.google.gwt.place.shared.PlaceController;
import com.googlecode.prirevex.examples.showcase.client.activities.gcell.GroupedCellListView;
import com.googlecode.prirevex.examples.showcase.client.activities.gcell.GroupedCellListViewImpl;
import com.googlecode.prirevex.examples.showcase.client.activities.home.HomeView;
import com.googlecode.prirevex.examples.showcase.client.activities.home.HomeViewImpl;
import com.googlecode.prirevex.examples.showcase.client.activities.loginscreen.LoginScreenView;
import com.googlecode.prirevex.examples.showcase.client.activities.loginscreen.LoginScreenViewImpl;
import com.googlecode.prirevex.examples.showcase.client.activities.orderforms.OrderFormsView;
import com.googlecode.prirevex.examples.showcase.client.activities.orderforms.OrderFormsViewImpl;
import com.seldetec.mgwt.datatypes.ArticleOverview;
import com.seldetec.mgwt.datatypes.SimpleEvents;

/**
 * The one ClientFactory of the app; its views are made when first asked for.
 */
public class ClientFactoryImpl implements ClientFactory {

	private final EventBus eventBus = new SimpleEventBus();
	/**
	 * Relies on field order: eventBus is initialized first, so the controller receives a real bus
	 * rather than null.
	 */
	private final PlaceController placeController = new PlaceController(eventBus);
	private HomeView homeView;
	private LoginScreenView loginScreenView;
	private GroupedCellListView groupedCellListView;
	private OrderFormsView orderFormsView;
	/**
	 * Together with orderFormsContext, records the key that the cached order-forms view was built
	 * for.
	 */
	private ArticleOverview orderFormsArticle;
	private SimpleEvents orderFormsContext;

	@Override
	public EventBus getEventBus() {
		return eventBus;
	}

	@Override
	public PlaceController getPlaceController() {
		return placeController;
	}

	@Override
	public HomeView getHomeView() {
		if (homeView == null) {
			homeView = new HomeViewImpl();
		}
		return homeView;
	}

	@Override
	public LoginScreenView getLoginScreenView() {
		if (loginScreenView == null) {
			loginScreenView = new LoginScreenViewImpl();
		}
		return loginScreenView;
	}

	@Override
	public GroupedCellListView getGroupedCellListView() {
		if (groupedCellListView == null) {
			groupedCellListView = new GroupedCellListViewImpl();
		}
		return groupedCellListView;
	}

	@Override
	public OrderFormsView getOrderFormsView(ArticleOverview ao, SimpleEvents seContext) {
		// The comparison uses references, not equals. An equal but distinct ArticleOverview
		// therefore builds a new view. Null is a valid key: after a call with a null ao, a second
		// call with null ao and the same context returns the cached view.
		if (orderFormsView == null || ao != orderFormsArticle || seContext != orderFormsContext) {
			orderFormsView = new OrderFormsViewImpl(ao, seContext);
			orderFormsArticle = ao;
			orderFormsContext = seContext;
		}
		return orderFormsView;
	}
}
