package com.googlecode.prirevex.ui.client.widget;

import com.google.gwt.dom.client.Document;
import com.google.gwt.user.client.ui.Widget;
import com.googlecode.prirevex.ui.client.MGWTStyle;

/**
 * A spinner that shows that work is going on.
 */
public class ProgressIndicator extends Widget {

	public ProgressIndicator() {
		// A plain empty div; the spinner look comes only from the style name.
		setElement(Document.get().createDivElement());
		addStyleName(MGWTStyle.getTheme().getMGWTClientBundle().getWidgetCss().progressIndicator());
	}
}
