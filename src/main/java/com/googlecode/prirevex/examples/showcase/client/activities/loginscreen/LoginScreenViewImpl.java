/*
 * Builds the login form inside the inherited scroll panel: a heading, then three rounded lists
 * holding the username box, the password box, and the login and cancel buttons, with spacer
 * headers between them. The getters expose the buttons as tap sources and return the boxes'
 * current text. The dialog methods pass straight through to DialogsExt and Dialogs.
 */
package com.googlecode.prirevex.examples.showcase.client.activities.loginscreen;

import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.HTML;
import com.googlecode.prirevex.dom.client.event.tap.HasTapHandlers;
import com.googlecode.prirevex.examples.showcase.client.ChromeWorkaround;
import com.googlecode.prirevex.examples.showcase.client.DetailViewGwtImpl;
import com.googlecode.prirevex.ui.client.MGWT;
import com.googlecode.prirevex.ui.client.MGWTStyle;
import com.googlecode.prirevex.ui.client.dialog.Dialogs;
import com.googlecode.prirevex.ui.client.widget.Button;
import com.googlecode.prirevex.ui.client.widget.MPasswordTextBox;
import com.googlecode.prirevex.ui.client.widget.MTextBox;
import com.googlecode.prirevex.ui.client.widget.WidgetList;
import com.seldetec.mgwt.laziaswidgets.DialogsExt;

/**
 * The implementation of the login screen view.
 */

public class LoginScreenViewImpl extends DetailViewGwtImpl implements
		LoginScreenView {

	/**
	 * Package-private fields, set once in the constructor and read by the getters.
	 */
	MTextBox mTextBox;
	MPasswordTextBox mPasswordTextBox;
	Button loginButton;
	Button cancelButton;
	
	public LoginScreenViewImpl() {

		scrollPanel.setScrollingEnabledX(false);		
		
		FlowPanel p = new FlowPanel();

		WidgetList widgetList = new WidgetList();
		widgetList.setRound(true);
		
		WidgetList widgetList2 = new WidgetList();
		widgetList2.setRound(true);
		WidgetList widgetList3 = new WidgetList();
		widgetList3.setRound(true);
		
		HTML header = new HTML("Anmeldedaten");
		header.addStyleName(MGWTStyle.getTheme().getMGWTClientBundle()
				.getListCss().listHeader());

		// Spacer headers between the lists
		HTML header2 = new HTML("<br>");
		header2.addStyleName(MGWTStyle.getTheme().getMGWTClientBundle()
				.getListCss().listHeader());
		// The third spacer holds two line breaks, so the buttons sit further below the password
		// list than the password list sits below the username list.
		HTML header3 = new HTML("<br><br>");
		header3.addStyleName(MGWTStyle.getTheme().getMGWTClientBundle()
				.getListCss().listHeader());
		
		p.add(header);
		p.add(widgetList);
		p.add(header2);
		p.add(widgetList2);
		p.add(header3);
		p.add(widgetList3);
		
		scrollPanel.setWidget(p);
		// setUsePos is true only on Android and false on every other platform.
		scrollPanel.setUsePos(MGWT.getOsDetection().isAndroid());
		ChromeWorkaround.maybeUpdateScroller(scrollPanel);

		// Feld für Benutzername
		mTextBox = new MTextBox(); 
		mTextBox.setPlaceHolder("Benutzername:");
		widgetList.add(mTextBox);
		
		// Feld für Passwort
		mPasswordTextBox = new MPasswordTextBox(); 
		mPasswordTextBox.setPlaceHolder("Passwort:");
		widgetList2.add(mPasswordTextBox);
		
		// Buttons
		loginButton = new Button("Einloggen");
		cancelButton = new Button("Abbrechen");
		
		widgetList3.add(loginButton);
		widgetList3.add(cancelButton);
		
		scrollPanel.setScrollingEnabledX(false);
		
		main.add(scrollPanel);

	}
	
	@Override
	public  HasTapHandlers getLoginButton() {
		return loginButton;
	}

	@Override
	public  HasTapHandlers getCancelButton() {
		return cancelButton;
	}
	
	@Override
	public String getPasswort(){
		// Returns the text at the time of the call, so the activity gets what is typed when Login
		// is tapped.
		return mPasswordTextBox.getText();
	}
	
	@Override
	public String getUsername(){
		return mTextBox.getText();
	}
	
	public void showProcessingDialog(final String headline, final String text){
		DialogsExt.showProcessing(headline, text);
	}
	
	public void updateProcessingDialog(final String text){
		DialogsExt.updateProcessing(text);
	}
	
	public void closeProcessingDialog(){
		DialogsExt.closeProcessing();
	}
	
	public void alertLoginFailed(){
		Dialogs.alert("Fehlgeschlagen", "Ihre Anmeldedaten konnten nicht gefunden werden.",null);
	}

}
