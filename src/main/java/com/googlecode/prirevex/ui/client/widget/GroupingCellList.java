package com.googlecode.prirevex.ui.client.widget;

import com.google.gwt.cell.client.Cell;
import com.google.gwt.event.logical.shared.HasSelectionHandlers;
import com.google.gwt.event.logical.shared.SelectionEvent;
import com.google.gwt.event.logical.shared.SelectionHandler;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.HTML;
import com.googlecode.prirevex.dom.client.event.tap.TapEvent;
import com.googlecode.prirevex.dom.client.event.tap.TapHandler;
import com.googlecode.prirevex.ui.client.MGWTStyle;
import com.googlecode.prirevex.ui.client.theme.base.ListCss;

import java.util.List;

/**
 * A list of groups, each a header row drawn by the header cell and its members' rows drawn by
 * the content cell. A tapped member row is reported as a SelectionEvent of that member.
 */
public class GroupingCellList<G, T> extends Composite implements HasSelectionHandlers<T> {

	/**
	 * One group: its header value and its members.
	 */
	public static class CellGroup<G, T> {
		/**
		 * Both fields keep the given objects as they are; changes to the member list show at the
		 * next render.
		 */
		private final G group;
		private final List<T> member;

		public CellGroup(G group, List<T> member) {
			this.group = group;
			this.member = member;
		}

		public G getGroup() {
			return group;
		}

		public List<T> getMember() {
			return member;
		}
	}

	private final ListCss css = MGWTStyle.getTheme().getMGWTClientBundle().getListCss();
	private final FlowPanel main = new FlowPanel();
	private final Cell<G> header;
	private final Cell<T> content;

	public GroupingCellList(Cell<G> header, Cell<T> content) {
		this.header = header;
		this.content = content;
		initWidget(main);
	}

	/**
	 * Draws the groups in place of the earlier ones; the group at selectedIndex is shown as
	 * selected.
	 */
	public void render(List<CellGroup<G, T>> groups, int selectedIndex) {
		// Earlier rows are removed first, so each call fully replaces the list.
		main.clear();
		for (int i = 0; i < groups.size(); i++) {
			SafeHtmlBuilder sb = new SafeHtmlBuilder();
			// Cells get a null context, so a cell that reads its context sees no index or key.
			header.render(null, groups.get(i).getGroup(), sb);
			HTML groupRow = new HTML(sb.toSafeHtml());
			groupRow.addStyleName(css.group());
			// An index outside the list, such as -1, leaves every header unselected.
			groupRow.setStyleName(css.selected(), i == selectedIndex);
			main.add(groupRow);
			// member is final, so each row's handler reports the member of its own row.
			for (final T member : groups.get(i).getMember()) {
				sb = new SafeHtmlBuilder();
				content.render(null, member, sb);
				HTML row = new HTML(sb.toSafeHtml());
				row.addStyleName(css.row());
				// Only member rows recognize taps, so tapping a header row selects nothing.
				TapEvent.recognize(row);
				row.addHandler(new TapHandler() {
					@Override
					public void onTap(TapEvent event) {
						// Fired with the list as source, so handlers added with
						// addSelectionHandler receive it.
						SelectionEvent.fire(GroupingCellList.this, member);
					}
				}, TapEvent.getType());
				main.add(row);
			}
		}
	}

	@Override
	public HandlerRegistration addSelectionHandler(SelectionHandler<T> handler) {
		return addHandler(handler, SelectionEvent.getType());
	}
}
