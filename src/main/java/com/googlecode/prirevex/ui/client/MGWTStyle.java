/*
 * Holds one theme instance, created when the class is initialized; its constructor injects the
 * list and widget stylesheets. The dialog stylesheet is not injected here, because PopinDialog
 * injects it when a dialog is built.
 */
package com.googlecode.prirevex.ui.client;

import com.google.gwt.core.client.GWT;
import com.google.gwt.resources.client.ClientBundle;
import com.googlecode.prirevex.ui.client.theme.base.DialogCss;
import com.googlecode.prirevex.ui.client.theme.base.ListCss;
import com.googlecode.prirevex.ui.client.theme.base.WidgetCss;

/**
 * The theme: the stylesheets of the framework's widgets.
 */
public class MGWTStyle {

	public interface MGWTClientBundle extends ClientBundle {
		@Source("theme/base/list.css")
		ListCss getListCss();

		@Source("theme/base/dialog.css")
		DialogCss getDialogCss();

		@Source("theme/base/widget.css")
		WidgetCss getWidgetCss();
	}

	/**
	 * Static initialization runs the constructor once, so the injection happens before getTheme
	 * first returns.
	 */
	private static final MGWTStyle THEME = new MGWTStyle();

	private final MGWTClientBundle bundle = GWT.create(MGWTClientBundle.class);

	private MGWTStyle() {
		bundle.getListCss().ensureInjected();
		bundle.getWidgetCss().ensureInjected();
	}

	public static MGWTStyle getTheme() {
		return THEME;
	}

	public MGWTClientBundle getMGWTClientBundle() {
		return bundle;
	}
}
