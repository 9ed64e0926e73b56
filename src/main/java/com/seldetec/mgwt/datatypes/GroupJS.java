/*
 * Gives typed access, through JSNI, to a plain JavaScript object with a single name property.
 * build parses JSON to create instances.
 */
package com.seldetec.mgwt.datatypes;

import org.krypsis.gwt.store.client.javascript.JsStorable;

public class GroupJS extends JsStorable {

	public static final String NAMESPACE = "com.seldetec.mgwt.datatypes.GroupJS";
	
	protected GroupJS() {
		
	}
	
	public final native String getStrName()/*-{ 
		return this.strName; 
	}-*/;
	public final native void setStrName(String p_strName)/*-{ 
		this.strName = p_strName; 
	}-*/;
	
	public static GroupJS build()
    {
        // Starts from an object with no properties; set the name afterwards.
        return GroupJS.build("{}");
    }

    public static native GroupJS build(String json) /*-{
        return JSON.parse(json);
    }-*/;
    
}
