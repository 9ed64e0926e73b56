/*
 * Puts a caller-supplied grouped list inside a scroll panel with horizontal scrolling off.
 * Rendering and selection-handler registration go straight to that list. The inner list fires the
 * selection events, so handlers see the inner list, not this composite, as the event source.
 */
package com.seldetec.mgwt.laziaswidgets;

import com.google.gwt.event.logical.shared.HasSelectionHandlers;
import com.google.gwt.event.logical.shared.SelectionHandler;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.user.client.ui.Composite;
import com.googlecode.prirevex.ui.client.widget.GroupingCellList;
import com.googlecode.prirevex.ui.client.widget.ScrollPanel;

import java.util.List;

/**
 * A grouped list in a scroll panel; it reports the tapped member.
 */
public class HeaderListConfigurable<G, T> extends Composite implements HasSelectionHandlers<T> {

	private final GroupingCellList<G, T> groupingCellList;

	public HeaderListConfigurable(GroupingCellList<G, T> groupingCellList) {
		this.groupingCellList = groupingCellList;
		ScrollPanel scrollPanel = new ScrollPanel();
		// Hides horizontal overflow. Position mode is never switched on here, so vertical
		// scrolling is left to the panel's default.
		scrollPanel.setScrollingEnabledX(false);
		scrollPanel.setWidget(groupingCellList);
		initWidget(scrollPanel);
	}

	/**
	 * Draws the groups; the group at selectedIndex is shown as selected.
	 */
	public void render(List<GroupingCellList.CellGroup<G, T>> groups, int selectedIndex) {
		// Redraws the inner list in place; the earlier rows are cleared first, so the earlier
		// groups disappear.
		groupingCellList.render(groups, selectedIndex);
	}

	@Override
	public HandlerRegistration addSelectionHandler(SelectionHandler<T> handler) {
		// The returned registration belongs to the inner list, so removing it detaches the handler
		// from that list.
		return groupingCellList.addSelectionHandler(handler);
	}
}
