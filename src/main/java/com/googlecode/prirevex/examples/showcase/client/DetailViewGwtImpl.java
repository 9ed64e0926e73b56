/*
 * Builds the shared screen skeleton. The composite's widget is a main FlowPanel holding a header
 * bar with a back button, title and main button. A scroll panel is also created, and subclasses
 * fill it and attach it themselves. The getters hand out the same two buttons under two
 * interfaces: HasText for captions and HasTapHandlers for taps.
 */
package com.googlecode.prirevex.examples.showcase.client;

import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.HTML;
import com.google.gwt.user.client.ui.HasText;
import com.googlecode.prirevex.dom.client.event.tap.HasTapHandlers;
import com.googlecode.prirevex.ui.client.widget.Button;
import com.googlecode.prirevex.ui.client.widget.ScrollPanel;

/**
 * Base of the views: the header bar above, then what the views add to main, usually scrollPanel.
 */
public abstract class DetailViewGwtImpl extends Composite implements DetailView {

	protected FlowPanel main;
	protected ScrollPanel scrollPanel;
	protected HTML title;
	protected Button backButton;
	protected Button mainButton;

	public DetailViewGwtImpl() {
		main = new FlowPanel();
		main.addStyleName("detailView");
		// Makes main the composite's root, so children added to main later, including those from
		// subclasses, appear inside this view.
		initWidget(main);

		FlowPanel headerBar = new FlowPanel();
		headerBar.addStyleName("headerBar");
		// Starts with an empty caption; activities set the text through getBackbuttonText and
		// getMainButtonText.
		backButton = new Button("");
		backButton.addStyleName("backButton");
		title = new HTML();
		title.addStyleName("headerTitle");
		mainButton = new Button("");
		mainButton.addStyleName("mainButton");
		headerBar.add(backButton);
		headerBar.add(title);
		headerBar.add(mainButton);
		main.add(headerBar);

		// Created but not added to main here; a subclass has to add it, as HomeViewImpl does, for
		// it to show.
		scrollPanel = new ScrollPanel();
	}

	@Override
	public HasText getHeader() {
		return title;
	}

	@Override
	public HasText getBackbuttonText() {
		return backButton;
	}

	@Override
	public HasTapHandlers getBackbutton() {
		return backButton;
	}

	@Override
	public HasText getMainButtonText() {
		return mainButton;
	}

	@Override
	public HasTapHandlers getMainButton() {
		return mainButton;
	}
}
