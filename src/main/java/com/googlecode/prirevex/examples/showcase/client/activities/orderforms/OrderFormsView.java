/*
 * Adds the confirm button, the comment and the quantity text that the activity reads on confirm.
 */
package com.googlecode.prirevex.examples.showcase.client.activities.orderforms;

import com.googlecode.prirevex.dom.client.event.tap.HasTapHandlers;
import com.googlecode.prirevex.examples.showcase.client.DetailView;

public interface OrderFormsView extends DetailView {
	HasTapHandlers getConfirmButton();	
	String getComment();
	String getValue();
}
