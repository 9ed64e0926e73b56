/*
 * Builds the body of a dialog from nested flow panels: a main panel holds a container with a
 * title, a content area and a button row. The button row starts with cancel followed by four
 * generic buttons that carry placeholder labels. The show methods add, move or remove buttons, and
 * the showButton methods test the current label, so labels must be set before they run. Getters
 * expose the content area, the title and each button as a tap source, so an owner such as
 * ConfirmDialog4Opt can fill in content and attach handlers.
 */
package com.seldetec.mgwt.laziaswidgets;

import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.HTML;
import com.google.gwt.user.client.ui.HasHTML;
import com.google.gwt.user.client.ui.HasWidgets;
import com.googlecode.prirevex.dom.client.event.tap.HasTapHandlers;
import com.googlecode.prirevex.ui.client.MGWTStyle;
import com.googlecode.prirevex.ui.client.theme.base.DialogCss;
import com.googlecode.prirevex.ui.client.widget.base.ButtonBase;

public class DialogPanel4OptConfirm extends Composite {

	private FlowPanel main;
	private FlowPanel container;
	private HTML title;
	private FlowPanel content;
	/**
	 * The only panel here that gets no style name.
	 */
	private FlowPanel buttonContainer;
	private Button1 button1;
	private Button2 button2;
	private Button3 button3;
	private Button4 button4;
	private CancelButton cancelButton;
	/**
	 * Kept so each button can be styled from the same CSS.
	 */
	private final DialogCss css;

	/**
	 * Styled as cancelbutton; the four numbered buttons are styled as okbutton and differ only in
	 * their type.
	 */
	private static class CancelButton extends ButtonBase {

		public CancelButton(DialogCss css, String text) {
			super(css);
			setText(text);
			addStyleName(css.cancelbutton());
		}
	}

	private static class Button1 extends ButtonBase {

		public Button1(DialogCss css, String text) {
			super(css);
			setText(text);
			addStyleName(css.okbutton());
		}
	}
	
	private static class Button2 extends ButtonBase {

		public Button2(DialogCss css, String text) {
			super(css);
			setText(text);
			addStyleName(css.okbutton());
		}
	}
	
	private static class Button3 extends ButtonBase {

		public Button3(DialogCss css, String text) {
			super(css);
			setText(text);
			addStyleName(css.okbutton());
		}
	}
	
	private static class Button4 extends ButtonBase {

		public Button4(DialogCss css, String text) {
			super(css);
			setText(text);
			addStyleName(css.okbutton());
		}
	}
	

	public DialogPanel4OptConfirm() {
		this(MGWTStyle.getTheme().getMGWTClientBundle().getDialogCss());
	}

	public DialogPanel4OptConfirm(DialogCss css) {
		super();
		this.css = css;
		// Injects the stylesheet before any of its class names are applied.
		this.css.ensureInjected();
		main = new FlowPanel();
		// initWidget wraps main as the composite's widget and must run before the composite is
		// used.
		initWidget(main);
		main.addStyleName(css.getDialogPanel());

		container = new FlowPanel();
		container.addStyleName(css.container());

		main.add(container);

		title = new HTML();
		title.addStyleName(css.title());

		container.add(title);

		content = new FlowPanel();
		content.addStyleName(css.content());

		container.add(content);

		buttonContainer = new FlowPanel();

		container.add(buttonContainer);

		// Holds the default cancel label until setCancelButtonText replaces it.
		cancelButton = new CancelButton(css, "Zurück");
		buttonContainer.add(cancelButton);
		
		button1 = new Button1(css, "Generic Button 1");
		buttonContainer.add(button1);
		
		button2 = new Button2(css, "Generic Button 2");
		buttonContainer.add(button2);
		
		button3 = new Button3(css, "Generic Button 3");
		buttonContainer.add(button3);
		
		button4 = new Button4(css, "Generic Button 4");
		buttonContainer.add(button4);
	}

	public HasWidgets getContent() {
		return content;
	}

	public HasTapHandlers getCancelButton() {
		return cancelButton;
	}
	
	public HasTapHandlers getButton1() {
		return button1;
	}
	
	public HasTapHandlers getButton2() {
		return button2;
	}
	
	public HasTapHandlers getButton3() {
		return button3;
	}
	
	public HasTapHandlers getButton4() {
		return button4;
	}

	public void setCancelButtonText(String text) {
		cancelButton.setText(text);
	}	
	
	public void setButton1Text(String text) {
		button1.setText(text);
	}
	
	public void setButton2Text(String text) {
		button2.setText(text);
	}	
	
	public void setButton3Text(String text) {
		button3.setText(text);
	}
	
	public void setButton4Text(String text) {
		button4.setText(text);
	}	

	/**
	 * With true, cancel is added only when the row is empty. The constructor fills the row with
	 * five buttons, so true normally changes nothing. If cancel was removed while other buttons
	 * remain, for example with four in the row, true does not bring it back.
	 */
	public void showCancelButton(boolean show) {
		if (show) {
			int widgetCount = buttonContainer.getWidgetCount();
			if (widgetCount == 0) {
				buttonContainer.add(cancelButton);
			}
		} else {
			// Removing a widget that is not in the row has no effect.
			buttonContainer.remove(cancelButton);
		}
	}
	
	/**
	 * With true and a non-empty label, inserting at index 0 moves the button to the front, taking
	 * it out of its old place if needed. An empty label removes the button even when true is
	 * passed.
	 */
	public void showButton1(boolean show) {
		if (show) {
			if (!(button1.getText().equals(""))) {
				buttonContainer.insert(button1, 0);
			} else {
				buttonContainer.remove(button1);
			}
		} else {
			buttonContainer.remove(button1);
		}
	}
	
	public void showButton2(boolean show) {
		if (show) {
			if (!(button2.getText().equals(""))) {
				buttonContainer.insert(button2, 0);
			} else {
				buttonContainer.remove(button2);
			}
		} else {
			buttonContainer.remove(button2);
		}
	}
	
	public void showButton3(boolean show) {
		if (show) {
			if (!(button3.getText().equals(""))) {
				buttonContainer.insert(button3, 0);
			} else {
				buttonContainer.remove(button3);
			}
		} else {
			buttonContainer.remove(button3);
		}
	}
	
	/**
	 * Because each show call puts its button first, the button whose show method ran last ends up
	 * leftmost.
	 */
	public void showButton4(boolean show) {
		if (show) {
			if (!(button4.getText().equals(""))) {
				buttonContainer.insert(button4, 0);
			} else {
				buttonContainer.remove(button4);
			}
		} else {
			buttonContainer.remove(button4);
		}
	}

	/**
	 * Returned as HasHTML, so the title accepts markup.
	 */
	public HasHTML getDialogTitle() {
		return title;
	}

}
