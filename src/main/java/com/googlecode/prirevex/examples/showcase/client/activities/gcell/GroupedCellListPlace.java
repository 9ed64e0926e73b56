/*
 * Place for the grouped list. It carries no state, so the tokenizer writes an empty token, and any
 * token reads back as a fresh place.
 */
package com.googlecode.prirevex.examples.showcase.client.activities.gcell;

import com.google.gwt.place.shared.Place;
import com.google.gwt.place.shared.PlaceTokenizer;

/**
 * Place for the grouped article list.
 */
public class GroupedCellListPlace extends Place {

	public static class Tokenizer implements PlaceTokenizer<GroupedCellListPlace> {

		@Override
		public GroupedCellListPlace getPlace(String token) {
			return new GroupedCellListPlace();
		}

		@Override
		public String getToken(GroupedCellListPlace place) {
			return "";
		}
	}
}
