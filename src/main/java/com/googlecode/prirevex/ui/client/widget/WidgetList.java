/*
 * Stacks widgets vertically, wrapping each added widget in its own row panel styled as a list row.
 * setRound switches the round style of the whole list.
 */
package com.googlecode.prirevex.ui.client.widget;

import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.SimplePanel;
import com.google.gwt.user.client.ui.Widget;
import com.googlecode.prirevex.ui.client.MGWTStyle;
import com.googlecode.prirevex.ui.client.theme.base.ListCss;

/**
 * A list of widgets, each in a row of its own.
 */
public class WidgetList extends Composite {

	private final ListCss css = MGWTStyle.getTheme().getMGWTClientBundle().getListCss();
	private final FlowPanel main = new FlowPanel();

	public WidgetList() {
		initWidget(main);
	}

	/**
	 * Adds or removes the round style on the outer panel; calling it twice with the same value
	 * changes nothing.
	 */
	public void setRound(boolean round) {
		setStyleName(css.round(), round);
	}

	/**
	 * Each call appends a new wrapper at the end, so rows appear in the order of the add calls.
	 */
	public void add(Widget widget) {
		SimplePanel row = new SimplePanel(widget);
		row.addStyleName(css.row());
		main.add(row);
	}
}
