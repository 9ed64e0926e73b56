/*
 * Stand-in for the gwt-store library (org.krypsis.gwt.store), which no registry serves: only the
 * members this project calls.
 */
package org.krypsis.gwt.store.client.javascript;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * A plain JavaScript object that a JsStoreService can keep; its store gives it an id.
 */
public class JsStorable extends JavaScriptObject {

	protected JsStorable() {
	}

	final native boolean hasStoreId() /*-{
		return this.storeId !== undefined;
	}-*/;

	final native int getStoreId() /*-{
		return this.storeId;
	}-*/;

	final native void setStoreId(int storeId) /*-{
		this.storeId = storeId;
	}-*/;
}
