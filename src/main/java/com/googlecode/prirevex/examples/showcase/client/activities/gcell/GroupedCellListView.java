/*
 * Declares a view that lists articles under group headers. render takes groups of Header and
 * Content cells and the index to show as selected, and the view exposes its list widget and
 * selection handler for a caller to wire. Header carries a group name and Content carries one
 * ArticleOverview. The view also opens a confirmation dialog for a chosen unit, filled from the
 * given strings and answered through a callback, and shows or closes a processing dialog.
 */
package com.googlecode.prirevex.examples.showcase.client.activities.gcell;

import com.googlecode.prirevex.examples.showcase.client.DetailView;
import com.googlecode.prirevex.ui.client.widget.GroupingCellList;
import com.seldetec.mgwt.datatypes.ArticleOverview;
import com.seldetec.mgwt.laziaswidgets.ConfirmDialog4Opt;
import com.seldetec.mgwt.laziaswidgets.HeaderListConfigurable;

import java.util.List;

public interface GroupedCellListView extends DetailView {
	void render(List<GroupingCellList.CellGroup<Header, Content>> groups, int selectedIndex);
	
	HeaderListConfigurable<Header, Content> getCellSelectedHandler();
	
	GroupingCellList<Header, Content> getGroupingCellList();
	
	public static class Header{
		private final String name;
		
		public Header(String name){
			this.name = name;
		}
		
		public String getName(){
			return name;
		}
	}
	public static class Content{
		private final ArticleOverview oa;
		
		public Content(ArticleOverview oa){
			this.oa = oa;
		}
		
		public ArticleOverview getArticleOverview(){
			return oa;
		}
	}
	
	public abstract void confirmSelection(final String header,final String strSelectedUnitName, ConfirmDialog4Opt.ConfirmCallback callback, String strSubject, String strPrice, String strKind, String strAges, String strStates);
	
	public abstract void showProcessingDialog(final String headline, final String text);
	public abstract void closeProcessingDialog();
	
	public abstract void closeConfirmSelection();
}
