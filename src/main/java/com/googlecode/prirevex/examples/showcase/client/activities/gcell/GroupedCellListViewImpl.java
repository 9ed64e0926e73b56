/*
 * Adds a grouped list below the inherited header bar. A GroupingCellList draws group names as
 * escaped text and rows through ArticleOverview.render. A HeaderListConfigurable wraps that list,
 * is added to main, and serves both as the render target and as the selection source. Confirm
 * dialogs come from ConfirmDialog4Opt and processing dialogs from DialogsExt. The latest confirm
 * dialog is kept so closeConfirmSelection can close it.
 */
package com.googlecode.prirevex.examples.showcase.client.activities.gcell;

import com.google.gwt.cell.client.AbstractCell;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.googlecode.prirevex.examples.showcase.client.DetailViewGwtImpl;
import com.googlecode.prirevex.ui.client.widget.GroupingCellList;
import com.seldetec.mgwt.laziaswidgets.ConfirmDialog4Opt;
import com.seldetec.mgwt.laziaswidgets.DialogsExt;
import com.seldetec.mgwt.laziaswidgets.HeaderListConfigurable;

import java.util.List;

/**
 * The grouped article list: a header row per group, then its articles drawn by
 * ArticleOverview.render.
 */
public class GroupedCellListViewImpl extends DetailViewGwtImpl implements GroupedCellListView {

	private final GroupingCellList<Header, Content> groupingCellList;
	private final HeaderListConfigurable<Header, Content> headerList;
	private ConfirmDialog4Opt confirmDialog;

	public GroupedCellListViewImpl() {
		groupingCellList = new GroupingCellList<Header, Content>(new AbstractCell<Header>() {
			@Override
			public void render(Context context, Header value, SafeHtmlBuilder sb) {
				// Escaping keeps markup in a stored group name from being read as HTML.
				sb.appendEscaped(value.getName());
			}
		}, new AbstractCell<Content>() {
			@Override
			public void render(Context context, Content value, SafeHtmlBuilder sb) {
				value.getArticleOverview().render(sb);
			}
		});
		headerList = new HeaderListConfigurable<Header, Content>(groupingCellList);
		// Added straight to main, not inside scrollPanel.
		main.add(headerList);
	}

	@Override
	public void render(List<GroupingCellList.CellGroup<Header, Content>> groups, int selectedIndex) {
		headerList.render(groups, selectedIndex);
	}

	@Override
	public HeaderListConfigurable<Header, Content> getCellSelectedHandler() {
		// The same object that render fills also fires the row selection events.
		return headerList;
	}

	@Override
	public GroupingCellList<Header, Content> getGroupingCellList() {
		return groupingCellList;
	}

	@Override
	public void confirmSelection(String header, String strSelectedUnitName, ConfirmDialog4Opt.ConfirmCallback callback,
			String strSubject, String strPrice, String strKind, String strAges, String strStates) {
		// Each call builds a new dialog and replaces the reference, so closeConfirmSelection
		// reaches only the latest one.
		confirmDialog = new ConfirmDialog4Opt(header, strSelectedUnitName, callback, strSubject, strPrice, strKind,
				strAges, strStates);
		confirmDialog.show();
	}

	@Override
	public void showProcessingDialog(String headline, String text) {
		DialogsExt.showProcessing(headline, text);
	}

	@Override
	public void closeProcessingDialog() {
		DialogsExt.closeProcessing();
	}

	@Override
	public void closeConfirmSelection() {
		// Null until the first confirmSelection; a close before that does nothing.
		if (confirmDialog != null) {
			confirmDialog.closing();
		}
	}
}
