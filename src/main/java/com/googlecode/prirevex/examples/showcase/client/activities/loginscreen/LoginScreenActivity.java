/*
 * Runs the login screen. start sets the view's labels and wires three tap handlers: Back and
 * Cancel go to the home place, and Login shows a processing dialog and asks the server to check
 * the typed credentials. Accepted credentials lead to builtGroupList, which makes sure session
 * storage holds grouped articles and then opens the grouped list place. Each outcome of the server
 * calls closes the processing dialog.
 */
package com.googlecode.prirevex.examples.showcase.client.activities.loginscreen;

import com.google.code.gwt.storage.client.Storage;
import com.google.gwt.core.client.GWT;
import com.google.gwt.event.shared.EventBus;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.googlecode.prirevex.dom.client.event.tap.TapEvent;
import com.googlecode.prirevex.dom.client.event.tap.TapHandler;
import com.googlecode.prirevex.examples.showcase.client.ClientFactory;
import com.googlecode.prirevex.examples.showcase.client.DetailActivity;
import com.googlecode.prirevex.examples.showcase.client.MySQLService;
import com.googlecode.prirevex.examples.showcase.client.MySQLServiceAsync;
import com.googlecode.prirevex.examples.showcase.client.activities.gcell.GroupedCellListPlace;
import com.googlecode.prirevex.examples.showcase.client.places.HomePlace;
import com.seldetec.mgwt.datatypes.ArticleOverviewJS;
import com.seldetec.mgwt.datatypes.GroupJS;
import com.seldetec.mgwt.datatypes.GroupedArticles;

import java.util.List;
import java.util.Vector;

import org.krypsis.gwt.store.client.Store;
import org.krypsis.gwt.store.client.StoreBackend;
import org.krypsis.gwt.store.client.StoreService;
import org.krypsis.gwt.store.client.backend.LocalStorageBackend;
import org.krypsis.gwt.store.client.javascript.JsStorable;
import org.krypsis.gwt.store.client.javascript.JsStoreService;

/**
 * Detail activity for the login screen.
 */

public class LoginScreenActivity extends DetailActivity {

	/**
	 * Asynchronous proxy for the server calls; both request methods recreate it with GWT.create if
	 * it is ever null.
	 */
	private MySQLServiceAsync mySQLService = GWT.create(MySQLService.class);
	
	private final ClientFactory clientFactory;
	/**
	 * Reset to false at each start and set true when a credential or article callback returns,
	 * whether the call succeeded or failed.
	 */
	protected boolean bFinishedCall;

	public LoginScreenActivity(ClientFactory clientFactory) {
		super(clientFactory.getLoginScreenView(), "nav");
		this.clientFactory = clientFactory;
	}

	@Override
	public void start(AcceptsOneWidget panel, EventBus eventBus) {
		super.start(panel, eventBus);

		final LoginScreenView view = clientFactory.getLoginScreenView();
		view.getHeader().setText("Loginformular ");
		view.getMainButtonText().setText("Nav");
		view.getBackbuttonText().setText("Start");
		
		panel.setWidget(view);

		bFinishedCall = false;
		
		addHandlerRegistration(view.getBackbutton().addTapHandler(new TapHandler() {

			public void onTap(TapEvent event) {
				
				clientFactory.getPlaceController().goTo(new HomePlace());
				
			}
		}));
		
		addHandlerRegistration(view.getLoginButton().addTapHandler(new TapHandler() {

			public void onTap(TapEvent event) {

				// The dialog stays open through the credential check and, on success, through the
				// article load; the callbacks close it.
				view.showProcessingDialog("Bitte warten.",
						"Anmeldedaten werden geprueft...");

				CheckFormData(view);
				

			}

		}));
		
		addHandlerRegistration(view.getCancelButton().addTapHandler(new TapHandler() {

			public void onTap(TapEvent event) {
				
				clientFactory.getPlaceController().goTo(new HomePlace());
				
			}

		}));

	}
	
	private void CheckFormData(final LoginScreenView view) {

		if (mySQLService == null) mySQLService = GWT.create(MySQLService.class);

		// On failure the dialog closes. A false result closes it and shows the login-failed alert.
		// A true result changes the dialog text and hands over to builtGroupList, which closes the
		// dialog later.
		AsyncCallback<Boolean> callback = new AsyncCallback<Boolean>() {

			public void onFailure(Throwable caught) {
				caught.printStackTrace();
				System.out.println("FAILED!");
				bFinishedCall = true;
				view.closeProcessingDialog();
			}

			public void onSuccess(Boolean result) {

				long now = System.currentTimeMillis();
				while (System.currentTimeMillis() - now < 2000) {
				}

				bFinishedCall = true;

				if (result) {
					view.updateProcessingDialog("Artikelbestand wird aufgebaut...");	

					now = System.currentTimeMillis();
					while (System.currentTimeMillis() - now < 2000) {
					}
					
					builtGroupList(view);
					
				} else {
					view.closeProcessingDialog();
					view.alertLoginFailed();
				}

			}

		};

		// Sends the field texts as they read at the moment Login was tapped.
		mySQLService.checkLoginCredentials(view.getUsername(), view.getPasswort(),
				callback);
	}
	
	/**
	 * Fetches grouped articles only when session storage holds none. Otherwise no call is made:
	 * the dialog closes and the grouped list shows the stored articles.
	 */
	private void builtGroupList(final LoginScreenView view){

		if (mySQLService == null)
			mySQLService = GWT
					.create(MySQLService.class);

		AsyncCallback<GroupedArticles[]> callback = new AsyncCallback<GroupedArticles[]>() {

				public void onFailure(Throwable caught) {
					caught.printStackTrace();
					System.out.println("FAILED!");
					bFinishedCall = true;
					view.closeProcessingDialog();
				}

				public void onSuccess(GroupedArticles[] result) {
					bFinishedCall = true;
					                 
					storeGroupedArticles(result);
					
					view.closeProcessingDialog();
					
					clientFactory.getPlaceController().goTo(new GroupedCellListPlace());
				}
				

		};	
		
		// Opens the article store in session storage under ArticleOverviewJS.NAMESPACE, the same
		// store that storeGroupedArticles writes. A second login in the same session therefore
		// takes the else branch and makes no server call.
		Storage sessionStorage = Storage.getSessionStorage();
		
		StoreBackend backend = new LocalStorageBackend(sessionStorage);
	    StoreService<JsStorable> storeService = new JsStoreService(backend);
	    
		Store<ArticleOverviewJS> aoStore = storeService.getStore(ArticleOverviewJS.class, ArticleOverviewJS.NAMESPACE);
		
		List<ArticleOverviewJS> aos = aoStore.all();
		
		// Only fetch from the server when no articles are stored yet
		if (aos.isEmpty()){
		
			mySQLService.getArticleGrouped(callback);
		
		} else {
			view.closeProcessingDialog();
			clientFactory.getPlaceController().goTo(new GroupedCellListPlace());
		}
		
	}

	/**
	 * Copies the server groups into a Vector. It then saves one GroupJS for each group that has at
	 * least one article, written when j is 0, and saves every article as an ArticleOverviewJS.
	 * Example: group A with two articles and group B with none store one group, A, and two
	 * articles.
	 */
	private void storeGroupedArticles(GroupedArticles[] result){
		
		Vector<GroupedArticles> vecLabels = new Vector<GroupedArticles>();

		for (int i = 0; i < result.length; i++) {
			vecLabels.add(result[i]);
			}

		Storage sessionStorage = Storage.getSessionStorage();
		
		StoreBackend backend = new LocalStorageBackend(sessionStorage);
	    StoreService<JsStorable> storeService = new JsStoreService(backend);
	    
		Store<ArticleOverviewJS> aoStore = storeService.getStore(ArticleOverviewJS.class, ArticleOverviewJS.NAMESPACE);
		Store<GroupJS> gpStore = storeService.getStore(GroupJS.class, GroupJS.NAMESPACE);
			
			if (vecLabels.size() > 0) {
				for (int i = 0; i < vecLabels.size(); i++) { //Gruppen
					for (int j = 0; j < vecLabels.get(i).getArticles().length; j++) { //Artikel
						if(j==0){
							GroupJS gpTemp = GroupJS.build();
							gpTemp.setStrName(vecLabels.get(i).getStrGroupName());
							gpStore.save(gpTemp);
						}
						ArticleOverviewJS aoTemp = vecLabels.get(i).getArticles()[j].toJS();
						aoStore.save(aoTemp);
					}
				}
			}
	}
}
