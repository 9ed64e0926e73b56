/*
 * Builds the order form for one article and picks its sections by context. ARTICLEINFORMATION
 * shows the article, a description and an image. Every other context, null included, shows size,
 * quantity and spacer lists, adding the article for ORDER and a comment area for ADJUSTINGENTRY
 * and BACK. The OK button is appended last, and the activity receives its taps through
 * getConfirmButton.
 */
package com.googlecode.prirevex.examples.showcase.client.activities.orderforms;

import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.HTML;
import com.googlecode.prirevex.dom.client.event.tap.HasTapHandlers;
import com.googlecode.prirevex.examples.showcase.client.ChromeWorkaround;
import com.googlecode.prirevex.examples.showcase.client.DetailViewGwtImpl;
import com.googlecode.prirevex.ui.client.MGWT;
import com.googlecode.prirevex.ui.client.MGWTStyle;
import com.googlecode.prirevex.ui.client.widget.Button;
import com.googlecode.prirevex.ui.client.widget.MListBox;
import com.googlecode.prirevex.ui.client.widget.MNumberTextBox;
import com.googlecode.prirevex.ui.client.widget.MTextArea;
import com.googlecode.prirevex.ui.client.widget.WidgetList;
import com.seldetec.mgwt.datatypes.ArticleOverview;
import com.seldetec.mgwt.datatypes.SimpleEvents;

/** View for the order forms activity; its content depends on the context. */
public class OrderFormsViewImpl extends DetailViewGwtImpl implements OrderFormsView {

	/**
	 * These are created in the constructor whatever the context, so getComment and getValue can
	 * read them even when their lists are not shown.
	 */
	MTextArea mTextArea;
	MNumberTextBox numberBox;
	Button confirmButton;
	Button cancelButton;

	public OrderFormsViewImpl(ArticleOverview ao, SimpleEvents seContext) {
		scrollPanel.setScrollingEnabledX(false);

		FlowPanel container = new FlowPanel();

		// A fixed list of size choices; the selection is not exposed through OrderFormsView.
		MListBox mListBox = new MListBox();
		mListBox.addItem("23");
		mListBox.addItem("24");
		mListBox.addItem("28");
		mListBox.addItem("29");
		mListBox.addItem("30");
		mListBox.addItem("32");

		// Four rounded lists hold the size, quantity, comment and bottom sections. They are filled
		// only after the container is laid out.
		WidgetList widgetList = new WidgetList();
		widgetList.setRound(true);
		WidgetList widgetList2 = new WidgetList();
		widgetList2.setRound(true);
		WidgetList widgetList3 = new WidgetList();
		widgetList3.setRound(true);
		WidgetList widgetList4 = new WidgetList();
		widgetList4.setRound(true);
		
		HTML header1 = new HTML("Variante/Groesse");
		header1.addStyleName(MGWTStyle.getTheme().getMGWTClientBundle().getListCss().listHeader());
		
		HTML header2 = new HTML("Menge");
		header2.addStyleName(MGWTStyle.getTheme().getMGWTClientBundle().getListCss().listHeader());		
		
		HTML header3 = new HTML("Kommentar");
		header3.addStyleName(MGWTStyle.getTheme().getMGWTClientBundle().getListCss().listHeader());

		// A header holding only a line break, placed above the fourth list, which stays empty.
		HTML header4 = new HTML("<br>");
		header4.addStyleName(MGWTStyle.getTheme().getMGWTClientBundle().getListCss().listHeader());

		
		// A null context also passes this test, so it gets the form layout without the article
		// header.
		if (seContext!=SimpleEvents.ARTICLEINFORMATION){
			if (seContext==SimpleEvents.ORDER){
				HTML header0 = new HTML("Artikel:");
				header0.addStyleName(MGWTStyle.getTheme().getMGWTClientBundle().getListCss().listHeader());
				// ao must not be null here, because toPreHTML1 is called on it; the same holds in
				// the ARTICLEINFORMATION branch.
				HTML content0 = ao.toPreHTML1();
				container.add(header0);
				container.add(content0);
			}
			container.add(header1);
			container.add(widgetList);
			container.add(header2);		
			container.add(widgetList2);
			if (seContext==SimpleEvents.ADJUSTINGENTRY || seContext==SimpleEvents.BACK){
				container.add(header3);
				container.add(widgetList3);
			}
			container.add(header4);
			container.add(widgetList4);
		}else{
			HTML header5 = new HTML("Artikel");
			header5.addStyleName(MGWTStyle.getTheme().getMGWTClientBundle().getListCss().listHeader());
			HTML content5 = ao.toPreHTML1();
			HTML header6 = new HTML("<br>Beschreibung");
			header6.addStyleName(MGWTStyle.getTheme().getMGWTClientBundle().getListCss().listHeader());
			HTML content6 = new HTML("<pre>\t\tLorem ipsum dolor sit amet, consectetuer adipiscing elit.\n" +
					"\t\tAenean commodo ligula eget dolor. Aenean massa.\n" +
					"\t\tCum sociis natoque penatibus et magnis dis parturient montes,\n" +
					"\t\tnascetur ridiculus mus.</pre>");
			content6.addStyleName(MGWTStyle.getTheme().getMGWTClientBundle().getListCss().canbeSelected());
			
			HTML content7 = new HTML("<br><img src=\"images/logosmall.png\" width=\"127\" height=\"80\" alt=\"logosmall\"><br><br>");
			content7.addStyleName(MGWTStyle.getTheme().getMGWTClientBundle().getListCss().listHeader());
			container.add(header5);
			container.add(content5);
			container.add(header6);			
			container.add(content6);
			container.add(content7);
		}
		
		scrollPanel.setWidget(container);

		// Position-based scrolling is turned on only when the OS is detected as Android; the
		// scroller is updated after its widget is set.
		scrollPanel.setUsePos(MGWT.getOsDetection().isAndroid());
		ChromeWorkaround.maybeUpdateScroller(scrollPanel);
		
		// Inputs are added to lists that are already in the container, so they show up only in the
		// lists that were attached.
		widgetList.add(mListBox);
		
		numberBox = new MNumberTextBox();
		// The box starts at "1", so confirming an untouched form passes validation with a quantity
		// of 1.
		numberBox.setPlaceHolder("1");
		numberBox.setValue("1");

		widgetList2.add(numberBox);

		mTextArea = new MTextArea();
		mTextArea.setPlaceHolder("Kommentar");
		widgetList3.add(mTextArea);

		confirmButton = new Button("OK");
		cancelButton = new Button("Abbrechen");
		// OK is placed after the last section, inside the scrolling container.
		container.add(confirmButton);
		main.add(scrollPanel);
	}

	@Override
	public HasTapHandlers getConfirmButton() {
		return confirmButton;
	}
	
	@Override
	public String getComment() {
		return mTextArea.getValue();
	}
	
	@Override
	public String getValue(){
		return numberBox.getValue();
	}
}
