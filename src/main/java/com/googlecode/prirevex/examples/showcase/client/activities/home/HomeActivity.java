/*
 * Starts the home screen: sets the header and main button captions, and routes taps on the login
 * entry to LoginScreenPlace. The base class adds the main button's nav handler and removes both
 * registrations when the activity stops.
 */
package com.googlecode.prirevex.examples.showcase.client.activities.home;

import com.google.gwt.event.shared.EventBus;
import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.googlecode.prirevex.dom.client.event.tap.TapEvent;
import com.googlecode.prirevex.dom.client.event.tap.TapHandler;
import com.googlecode.prirevex.examples.showcase.client.ClientFactory;
import com.googlecode.prirevex.examples.showcase.client.DetailActivity;
import com.googlecode.prirevex.examples.showcase.client.activities.loginscreen.LoginScreenPlace;

/**
 * Activity of the start screen.
 */
public class HomeActivity extends DetailActivity {

	private final ClientFactory clientFactory;

	public HomeActivity(ClientFactory clientFactory) {
		super(clientFactory.getHomeView(), "nav");
		this.clientFactory = clientFactory;
	}

	@Override
	public void start(AcceptsOneWidget panel, EventBus eventBus) {
		super.start(panel, eventBus);
		HomeView view = clientFactory.getHomeView();
		view.getHeader().setText("Start");
		view.getMainButtonText().setText("Nav");
		// Kept for removal because the cached view outlives this activity. Otherwise each return
		// home would add another handler, and one tap would navigate several times.
		addHandlerRegistration(view.getLoginEntry().addTapHandler(new TapHandler() {
			public void onTap(TapEvent event) {
				clientFactory.getPlaceController().goTo(new LoginScreenPlace());
			}
		}));
		panel.setWidget(view);
	}
}
