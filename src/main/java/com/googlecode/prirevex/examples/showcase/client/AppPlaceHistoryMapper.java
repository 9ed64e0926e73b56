package com.googlecode.prirevex.examples.showcase.client;

import com.google.gwt.place.shared.PlaceHistoryMapper;
import com.google.gwt.place.shared.WithTokenizers;
import com.googlecode.prirevex.examples.showcase.client.activities.gcell.GroupedCellListPlace;
import com.googlecode.prirevex.examples.showcase.client.activities.loginscreen.LoginScreenPlace;
import com.googlecode.prirevex.examples.showcase.client.activities.orderforms.OrderFormsPlace;
import com.googlecode.prirevex.examples.showcase.client.places.HomePlace;

/**
 * The history tokens of the places.
 */
@WithTokenizers({ HomePlace.Tokenizer.class, LoginScreenPlace.LoginScreenTokenizer.class,
		GroupedCellListPlace.Tokenizer.class, OrderFormsPlace.OrderFormsTokenizer.class })
public interface AppPlaceHistoryMapper extends PlaceHistoryMapper {
}
