package com.googlecode.prirevex.dom.client.event.tap;

import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.dom.client.TouchEndEvent;
import com.google.gwt.event.dom.client.TouchEndHandler;
import com.google.gwt.event.dom.client.TouchStartEvent;
import com.google.gwt.event.dom.client.TouchStartHandler;
import com.google.gwt.event.shared.GwtEvent;
import com.google.gwt.user.client.ui.Widget;

/**
 * A tap: a click, or a touch that ends where it began.
 */
public class TapEvent extends GwtEvent<TapHandler> {

	/**
	 * Shared by all tap events; handlers are registered and looked up under it.
	 */
	private static final Type<TapHandler> TYPE = new Type<TapHandler>();

	/** How far, in pixels, a touch may move and still count as a tap. */
	private static final int TOUCH_SLOP = 10;

	public static Type<TapHandler> getType() {
		return TYPE;
	}

	/**
	 * Makes the widget fire a TapEvent for each click or tapping touch on it.
	 */
	public static void recognize(final Widget widget) {
		// Client x and y where the last touch on this widget began; both touch handlers share it.
		final int[] start = new int[2];
		widget.addDomHandler(new TouchStartHandler() {
			@Override
			public void onTouchStart(TouchStartEvent event) {
				start[0] = event.getTouches().get(0).getClientX();
				start[1] = event.getTouches().get(0).getClientY();
			}
		}, TouchStartEvent.getType());
		widget.addDomHandler(new TouchEndHandler() {
			@Override
			public void onTouchEnd(TouchEndEvent event) {
				// At touch end the lifted finger is no longer in getTouches, so it is read from
				// the changed touches.
				int x = event.getChangedTouches().get(0).getClientX();
				int y = event.getChangedTouches().get(0).getClientY();
				// Start (100, 200) and end (108, 195) move by at most 10 each way, so this is a
				// tap; end (112, 200) is not.
				if (Math.abs(x - start[0]) <= TOUCH_SLOP && Math.abs(y - start[1]) <= TOUCH_SLOP) {
					// no click follows a handled touch, so the tap is fired once
					event.preventDefault();
					widget.fireEvent(new TapEvent());
				}
			}
		}, TouchEndEvent.getType());
		widget.addDomHandler(new ClickHandler() {
			@Override
			public void onClick(ClickEvent event) {
				widget.fireEvent(new TapEvent());
			}
		}, ClickEvent.getType());
	}

	@Override
	public Type<TapHandler> getAssociatedType() {
		return TYPE;
	}

	@Override
	protected void dispatch(TapHandler handler) {
		handler.onTap(this);
	}
}
