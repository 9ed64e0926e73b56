/*
 * Fills the grouped list screen from session storage and routes what the user selects. Tapping an
 * article opens a choice dialog. Each of its four buttons goes to an OrderFormsPlace with that
 * article and a different SimpleEvents context. The back button leads to HomePlace, and
 * DetailActivity wires the main button to nav. Every handler goes through addHandlerRegistration,
 * so onStop removes it. ClientFactoryImpl keeps one cached view, so without that removal, handlers
 * would pile up on each visit.
 */
package com.googlecode.prirevex.examples.showcase.client.activities.gcell;

import com.google.code.gwt.storage.client.Storage;
import com.google.gwt.event.logical.shared.SelectionEvent;
import com.google.gwt.event.logical.shared.SelectionHandler;
import com.google.gwt.event.shared.EventBus;
import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.googlecode.prirevex.dom.client.event.tap.TapEvent;
import com.googlecode.prirevex.dom.client.event.tap.TapHandler;
import com.googlecode.prirevex.examples.showcase.client.ClientFactory;
import com.googlecode.prirevex.examples.showcase.client.DetailActivity;
import com.googlecode.prirevex.examples.showcase.client.activities.gcell.GroupedCellListView.Content;
import com.googlecode.prirevex.examples.showcase.client.activities.gcell.GroupedCellListView.Header;
import com.googlecode.prirevex.examples.showcase.client.activities.orderforms.OrderFormsPlace;
import com.googlecode.prirevex.examples.showcase.client.places.HomePlace;
import com.googlecode.prirevex.ui.client.widget.GroupingCellList.CellGroup;
import com.seldetec.mgwt.datatypes.ArticleOverview;
import com.seldetec.mgwt.datatypes.ArticleOverviewJS;
import com.seldetec.mgwt.datatypes.GroupJS;
import com.seldetec.mgwt.datatypes.SimpleEvents;
import com.seldetec.mgwt.laziaswidgets.ConfirmDialog4Opt;

import java.util.ArrayList;
import java.util.List;

import org.krypsis.gwt.store.client.StoreService;
import org.krypsis.gwt.store.client.backend.LocalStorageBackend;
import org.krypsis.gwt.store.client.javascript.JsStorable;
import org.krypsis.gwt.store.client.javascript.JsStoreService;

/**
 * Activity of the grouped article list: shows the groups and articles that the login saved in
 * session storage; a tapped article offers its order forms.
 */
public class GroupedCellListActivity extends DetailActivity {

	private final ClientFactory clientFactory;

	public GroupedCellListActivity(ClientFactory clientFactory) {
		// The view given to super is the same cached view that start fetches again. "nav" sends
		// the main button to HomePlace.
		super(clientFactory.getGroupedCellListView(), "nav");
		this.clientFactory = clientFactory;
	}

	@Override
	public void start(AcceptsOneWidget panel, EventBus eventBus) {
		// Runs first so that the main button handler is registered and kept for removal like the
		// others.
		super.start(panel, eventBus);
		final GroupedCellListView view = clientFactory.getGroupedCellListView();
		view.getHeader().setText("Artikelbestand");
		view.getBackbuttonText().setText("Start");
		view.getMainButtonText().setText("Nav");
		// Rebuilt from storage on every start, so entries saved since the last visit appear; 0 is
		// passed as the selected index.
		view.render(buildGroups(), 0);

		addHandlerRegistration(view.getBackbutton().addTapHandler(new TapHandler() {
			public void onTap(TapEvent event) {
				clientFactory.getPlaceController().goTo(new HomePlace());
			}
		}));

		addHandlerRegistration(view.getCellSelectedHandler().addSelectionHandler(new SelectionHandler<Content>() {
			public void onSelection(SelectionEvent<Content> event) {
				// Final, so the dialog callbacks below can capture it after this method returns.
				final ArticleOverview ao = event.getSelectedItem().getArticleOverview();
				// the column-header row of each group is no article
				if (ao.getStrId().equals("Artikelnr.")) {
					return;
				}
				// Each button callback navigates with the same article, each with its own context:
				// ARTICLEINFORMATION, ADJUSTINGENTRY, ORDER or BACK. onCancel leaves the screen as
				// it is.
				view.confirmSelection("Artikel", ao.getStrName(), new ConfirmDialog4Opt.ConfirmCallback() {
					public void onCancel() {
					}

					public void onButton1() {
						clientFactory.getPlaceController().goTo(new OrderFormsPlace(ao, SimpleEvents.ARTICLEINFORMATION));
					}

					public void onButton2() {
						clientFactory.getPlaceController().goTo(new OrderFormsPlace(ao, SimpleEvents.ADJUSTINGENTRY));
					}

					public void onButton3() {
						clientFactory.getPlaceController().goTo(new OrderFormsPlace(ao, SimpleEvents.ORDER));
					}

					public void onButton4() {
						clientFactory.getPlaceController().goTo(new OrderFormsPlace(ao, SimpleEvents.BACK));
					}
				}, "Artikelinformation", "Korrekturbuchung", "Bestellung", "Zurueck an Org...", "Abbrechen");
			}
		}));

		// Shown only after every handler is registered.
		panel.setWidget(view);
	}

	/**
	 * The saved groups in saved order, each with a column-header row and the saved articles whose
	 * group id is the group's name.
	 */
	private List<CellGroup<Header, Content>> buildGroups() {
		// Built anew on each call over sessionStorage; both reads below go through this one
		// service.
		StoreService<JsStorable> storeService = new JsStoreService(new LocalStorageBackend(Storage.getSessionStorage()));
		List<ArticleOverviewJS> aos = storeService.getStore(ArticleOverviewJS.class,
				ArticleOverviewJS.NAMESPACE).all();
		List<CellGroup<Header, Content>> groups = new ArrayList<CellGroup<Header, Content>>();
		for (GroupJS group : storeService.getStore(GroupJS.class, GroupJS.NAMESPACE).all()) {
			List<Content> members = new ArrayList<Content>();
			// Every group, even one without articles, starts with this column-header row. A group
			// with no matching articles still shows that one row.
			members.add(new Content(new ArticleOverview("Artikelnr.", "Bezeichnung", "Kosten", "Max", "Ist", "+/-")));
			for (ArticleOverviewJS ao : aos) {
				// Each group scans the whole article list, so 3 groups and 20 articles make 60
				// comparisons. An article whose group id matches no group name is never shown. One
				// that matches two groups with the same name shows in both.
				if (ao.getStrGroupId().equals(group.getStrName())) {
					members.add(new Content(new ArticleOverview(ao)));
				}
			}
			// The group name serves both as the shown header and as the key that articles are
			// matched against.
			groups.add(new CellGroup<Header, Content>(new Header(group.getStrName()), members));
		}
		return groups;
	}
}
