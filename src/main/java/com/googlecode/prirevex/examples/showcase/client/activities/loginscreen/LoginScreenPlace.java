/*
 * Identifies the login screen in navigation history. Its tokenizer carries no state: it turns any
 * token into a new LoginScreenPlace and any place into an empty token.
 */
package com.googlecode.prirevex.examples.showcase.client.activities.loginscreen;

import com.google.gwt.place.shared.Place;
import com.google.gwt.place.shared.PlaceTokenizer;

/**
 * Place for the login screen.
 */

public class LoginScreenPlace extends Place {

	
	public static class LoginScreenTokenizer implements
			PlaceTokenizer<LoginScreenPlace> {

		@Override
		public LoginScreenPlace getPlace(String token) {
			
			return new LoginScreenPlace();
			
		}

		@Override
		public String getToken(LoginScreenPlace place) {
			
			return "";
			
		}
	}


}
