package com.googlecode.prirevex.ui.client.widget;

import com.google.gwt.dom.client.Style.Overflow;
import com.google.gwt.dom.client.Style.Position;
import com.google.gwt.dom.client.Style.Unit;
import com.google.gwt.event.dom.client.TouchMoveEvent;
import com.google.gwt.event.dom.client.TouchMoveHandler;
import com.google.gwt.event.dom.client.TouchStartEvent;
import com.google.gwt.event.dom.client.TouchStartHandler;
import com.google.gwt.user.client.ui.SimplePanel;
import com.googlecode.prirevex.ui.client.MGWTStyle;

/**
 * A panel that scrolls its one child vertically: natively, or in position mode by moving the
 * child's top position as a touch drags it.
 */
public class ScrollPanel extends SimplePanel {

	/**
	 * While this is off, both touch handlers do nothing and native scrolling applies.
	 */
	private boolean usePos;
	private int dragStartY;
	private int dragStartTop;

	public ScrollPanel() {
		addStyleName(MGWTStyle.getTheme().getMGWTClientBundle().getWidgetCss().scrollPanel());
		addDomHandler(new TouchStartHandler() {
			@Override
			public void onTouchStart(TouchStartEvent event) {
				if (usePos && getWidget() != null) {
					// Only the first touch is followed; other fingers are ignored.
					dragStartY = event.getTouches().get(0).getClientY();
					dragStartTop = getWidget().getElement().getOffsetTop();
				}
			}
		}, TouchStartEvent.getType());
		addDomHandler(new TouchMoveHandler() {
			@Override
			public void onTouchMove(TouchMoveEvent event) {
				if (usePos && getWidget() != null) {
					// Stops the browser's own scrolling so that only the moved top position takes
					// effect.
					event.preventDefault();
					// Example: start top -100, finger moves from y 300 to y 250, so the new top is
					// -150 before clamping.
					setTop(dragStartTop + event.getTouches().get(0).getClientY() - dragStartY);
				}
			}
		}, TouchMoveEvent.getType());
	}

	public void setScrollingEnabledX(boolean enabled) {
		getElement().getStyle().setOverflowX(enabled ? Overflow.AUTO : Overflow.HIDDEN);
	}

	/**
	 * Switches between native scrolling and position mode.
	 */
	public void setUsePos(boolean usePos) {
		this.usePos = usePos;
		// Position mode hides native vertical scrolling so the two do not move the child at once.
		getElement().getStyle().setOverflowY(usePos ? Overflow.HIDDEN : Overflow.AUTO);
		refresh();
	}

	/**
	 * In position mode, keeps the child within its scrollable range after a change of its size.
	 */
	public void refresh() {
		if (usePos && getWidget() != null) {
			setTop(getWidget().getElement().getOffsetTop());
		}
	}

	private void setTop(int top) {
		// Lowest allowed top, e.g. a 400 px panel and a 1000 px child give -600; a child shorter
		// than the panel gives 0, so it cannot move.
		int min = Math.min(0, getOffsetHeight() - getWidget().getOffsetHeight());
		getWidget().getElement().getStyle().setPosition(Position.RELATIVE);
		// Clamped to min..0, so the child's top never goes below the panel's top and its bottom
		// never rises above the panel's bottom.
		getWidget().getElement().getStyle().setTop(Math.max(min, Math.min(0, top)), Unit.PX);
	}
}
