/*
 * A tappable text button that passes the theme's dialog styles to ButtonBase, which injects them,
 * then shows the given text.
 */
package com.googlecode.prirevex.ui.client.widget;

import com.googlecode.prirevex.ui.client.MGWTStyle;
import com.googlecode.prirevex.ui.client.widget.base.ButtonBase;

/**
 * A button with a text.
 */
public class Button extends ButtonBase {

	public Button(String text) {
		super(MGWTStyle.getTheme().getMGWTClientBundle().getDialogCss());
		setText(text);
	}
}
