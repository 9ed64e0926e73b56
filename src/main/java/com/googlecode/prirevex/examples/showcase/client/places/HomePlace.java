package com.googlecode.prirevex.examples.showcase.client.places;

import com.google.gwt.place.shared.Place;
import com.google.gwt.place.shared.PlaceTokenizer;
import com.google.gwt.place.shared.Prefix;

/**
 * Place for the start screen; its history prefix is the "nav" that the main buttons name.
 */
public class HomePlace extends Place {

	/**
	 * Tokens read "nav:" followed by the empty token; whatever follows the prefix, the result is a
	 * new HomePlace.
	 */
	@Prefix("nav")
	public static class Tokenizer implements PlaceTokenizer<HomePlace> {

		@Override
		public HomePlace getPlace(String token) {
			return new HomePlace();
		}

		@Override
		public String getToken(HomePlace place) {
			return "";
		}
	}
}
