/*
 * Shows a quantity form for one article in a given context, checks the entered quantity when OK is
 * tapped, changes that article's stored plus/minus count in session storage, and then returns to
 * the grouped cell list. The article and context passed to the constructor are shared by start,
 * the validation and the storage update. In start, the header and button texts are set by context
 * and both tap handlers are registered before the view is placed in the panel. A confirm tap runs
 * FormDataIsValid, then processConfirm, which calls overwriteSavedArticleOverview, and only then
 * navigates.
 */
package com.googlecode.prirevex.examples.showcase.client.activities.orderforms;

import com.google.code.gwt.storage.client.Storage;
import com.google.gwt.core.client.GWT;
import com.google.gwt.event.shared.EventBus;
import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.googlecode.prirevex.dom.client.event.tap.TapEvent;
import com.googlecode.prirevex.dom.client.event.tap.TapHandler;
import com.googlecode.prirevex.examples.showcase.client.ClientFactory;
import com.googlecode.prirevex.examples.showcase.client.DetailActivity;
import com.googlecode.prirevex.examples.showcase.client.MySQLService;
import com.googlecode.prirevex.examples.showcase.client.MySQLServiceAsync;
import com.googlecode.prirevex.examples.showcase.client.activities.gcell.GroupedCellListPlace;
import com.googlecode.prirevex.ui.client.dialog.Dialogs;
import com.seldetec.mgwt.datatypes.ArticleOverview;
import com.seldetec.mgwt.datatypes.ArticleOverviewJS;
import com.seldetec.mgwt.datatypes.SimpleEvents;

import org.krypsis.gwt.store.client.Matcher;
import org.krypsis.gwt.store.client.Store;
import org.krypsis.gwt.store.client.StoreBackend;
import org.krypsis.gwt.store.client.StoreService;
import org.krypsis.gwt.store.client.backend.LocalStorageBackend;
import org.krypsis.gwt.store.client.javascript.JsStorable;
import org.krypsis.gwt.store.client.javascript.JsStoreService;

/** Activity for the order forms of an article. */
public class OrderFormsActivity extends DetailActivity {
	
	private MySQLServiceAsync mySQLService = GWT.create(MySQLService.class);
	private ArticleOverview ao;
	private SimpleEvents seContext;

	private final ClientFactory clientFactory;

	/**
	 * seContext may be null; start and processConfirm both check for null before switching on it.
	 */
	public OrderFormsActivity(ClientFactory clientFactory, ArticleOverview ao, SimpleEvents seContext) {
		super(clientFactory.getOrderFormsView(ao, seContext), "nav");
		this.clientFactory = clientFactory;
		this.ao = ao;
		this.seContext = seContext;
	}

	/** {@inheritDoc} */
	@Override
	public void start(AcceptsOneWidget panel, EventBus eventBus) {
		super.start(panel, eventBus);
		// The view is built for this article and context, so its layout follows the context; it is
		// the same view that the constructor handed to DetailActivity.
		final OrderFormsView view = clientFactory.getOrderFormsView(ao,seContext);
		view.getMainButtonText().setText("Nav");
		view.getBackbuttonText().setText("Abbrechen");
		// The ARTICLEINFORMATION case replaces the back button text that was set just above.
		if (seContext!=null){
			switch (seContext){
				case ARTICLEINFORMATION:	view.getHeader().setText("Artikelinformation");
											view.getBackbuttonText().setText("Zurueck");
											break;
				case ADJUSTINGENTRY:		view.getHeader().setText("Korrekturbuchung");
											break;
				case ORDER:					view.getHeader().setText("Bestellung");
											break;
				case BACK:					view.getHeader().setText("Zurueck an Org...");
											break;
				default:					view.getHeader().setText("Standartform");
			}
		}else{
			view.getHeader().setText("Null-Standartform");
		}
		// The back button navigates without touching storage, so nothing entered on the form is
		// kept.
		addHandlerRegistration(view.getBackbutton().addTapHandler(new TapHandler() {
					public void onTap(TapEvent event) {
						clientFactory.getPlaceController().goTo(
								new GroupedCellListPlace());
					}
				}));
		
		
		
		// If validation fails, an alert is shown and the user stays on the form; navigation
		// happens only after processConfirm has run.
		addHandlerRegistration(view.getConfirmButton().addTapHandler(new TapHandler() {
			public void onTap(TapEvent event) {
				if (FormDataIsValid(view)){
					processConfirm(view);
					clientFactory.getPlaceController().goTo(new GroupedCellListPlace());					
				}
			}

			
		}));

		panel.setWidget(view);
	}
	
	/**
	 * Accepts a positive integer in any context, and a negative one only under ADJUSTINGENTRY.
	 * Zero, other negatives and text that is not a number show an alert. A null value returns
	 * false without an alert. For example, "-3" passes under ADJUSTINGENTRY but fails under ORDER.
	 */
	private boolean FormDataIsValid(OrderFormsView view){
		String sTemp = view.getValue();
		if (sTemp!= null){
			try {
				if (Integer.parseInt(sTemp)>0){
					return true;
				}else if (Integer.parseInt(sTemp)<0 && seContext==SimpleEvents.ADJUSTINGENTRY){
					return true;
				}else{
					Dialogs.alert("Fehler", "Bitte pruefen sie ihre Mengenangabe.", null);	
					return false;
				}
			} catch (NumberFormatException exception) {
				Dialogs.alert("Fehler", "Bitte pruefen sie ihre Mengenangabe.", null);	
				return false;
			}	        
		}else{
			return false;
		}		
	}

	/**
	 * Parses the value again with the same rules as FormDataIsValid, and iTemp stays 0 if no rule
	 * matches. ADJUSTINGENTRY and ORDER add the quantity, while BACK subtracts it, so 5 items sent
	 * back lower the stored count by 5. ARTICLEINFORMATION, any other context and null write
	 * nothing.
	 */
	private void processConfirm(final OrderFormsView view) {
		int iTemp = 0;
		
		try {
			if (Integer.parseInt(view.getValue())>0){
				iTemp =  Integer.parseInt(view.getValue());
			}else if (Integer.parseInt(view.getValue())<0 && seContext==SimpleEvents.ADJUSTINGENTRY){
				iTemp = Integer.parseInt(view.getValue());
			}			
			System.out.println("iTemp: "+iTemp);
        } catch (NumberFormatException exception) {
        	Dialogs.alert("Fehler", "Fehler beim Eintragen", null);	
        	return;
        }
		if (seContext!=null){
			switch (seContext){
				case ADJUSTINGENTRY:		overwriteSavedArticleOverview(iTemp, view);
											break;
				case ORDER:					overwriteSavedArticleOverview(iTemp, view);
											break;
				case BACK:					overwriteSavedArticleOverview(-iTemp,view);
											break;
			}
		}
	}

	/**
	 * Opens the ArticleOverviewJS store in session storage and finds the first entry whose id and
	 * group id equal those of ao. It marks that entry changed and adds iDifference to its
	 * plus/minus string, so a stored "4" with -5 becomes "-1". Returns -1 on an empty store and 0
	 * after saving; processConfirm ignores the result.
	 */
	private int overwriteSavedArticleOverview(int iDifference, final OrderFormsView view) {
		Storage sessionStorage = Storage.getSessionStorage();
		StoreBackend backend = new LocalStorageBackend(sessionStorage);
		StoreService<JsStorable> storeService = new JsStoreService(backend);
		Store<ArticleOverviewJS> aoStore = storeService.getStore(ArticleOverviewJS.class,
				ArticleOverviewJS.NAMESPACE);
		if (aoStore.all().size()==0){
			return -1;
		}else{
			ArticleOverviewJS first = aoStore.findFirst(new Matcher<ArticleOverviewJS>() {
				@Override
				public boolean match(ArticleOverviewJS instance) {
					if (instance.getStrId().equals(ao.getStrId())
						&& instance.getStrGroupId().equals(ao.getStrGroupId())){
						return true;
					}else{
						return false;
					}
			}});
			first.setBChanged("true");
			Integer iTemp = iDifference + Integer.parseInt(first.getStrPlusMinus());
			first.setStrPlusMinus(iTemp.toString());
			// The entry is deleted and then saved again with its changed values.
			aoStore.delete(first);
			aoStore.save(first);
			return 0;
		}
	}
}
