package com.googlecode.prirevex.ui.client.theme.base;

import com.google.gwt.resources.client.CssResource;

/**
 * Styles of lists: headers above them, round lists, their rows and the grouped list.
 */
public interface ListCss extends CssResource {
	String listHeader();

	String canbeSelected();

	String round();

	String row();

	String group();

	String selected();
}
