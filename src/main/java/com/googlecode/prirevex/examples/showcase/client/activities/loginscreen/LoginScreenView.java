/*
 * Lists what the login activity needs from its screen: tap sources for the login and cancel
 * buttons, the typed username and password, a processing dialog it can show, retext and close, and
 * a failure alert.
 */
package com.googlecode.prirevex.examples.showcase.client.activities.loginscreen;

import com.googlecode.prirevex.dom.client.event.tap.HasTapHandlers;
import com.googlecode.prirevex.examples.showcase.client.DetailView;

/**
 * Detail view interface for the login screen.
 */
public interface LoginScreenView extends DetailView {

	HasTapHandlers getLoginButton();
	HasTapHandlers getCancelButton();

	public abstract void showProcessingDialog(final String headline, final String text);
	public abstract void closeProcessingDialog();
	public abstract void updateProcessingDialog(final String text);
	
	public abstract String getUsername();
	public abstract String getPasswort();
	
	public abstract void alertLoginFailed(); 
	
}
