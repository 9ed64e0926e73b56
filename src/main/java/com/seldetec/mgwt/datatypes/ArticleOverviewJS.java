/*
 * Gives typed access, through JSNI, to a plain JavaScript object whose properties mirror the
 * fields of ArticleOverview. Each getter and setter reads or writes the property of the same name
 * directly, with no conversion. The changed flag is kept as a string. Objects come from build,
 * which parses JSON, and ArticleOverview.toJS fills them one field at a time.
 */
package com.seldetec.mgwt.datatypes;

import org.krypsis.gwt.store.client.javascript.JsStorable;

public class ArticleOverviewJS extends JsStorable {

    public static final String NAMESPACE = "com.seldetec.mgwt.datatypes.ArticleOverviewJS";

    /**
     * Protected, so instances are obtained through build rather than with new.
     */
    protected ArticleOverviewJS() {

    }

    public final native String getStrId() /*-{ 
        return this.strId;
    }-*/;

    public final native void setStrId(String p_strId) /*-{
        this.strId = p_strId;
    }-*/;

    public final native String getStrGroupId() /*-{
        return this.strGroupId;
    }-*/;

    public final native void setStrGroupId(String p_strGroupId) /*-{
        this.strGroupId = p_strGroupId;
    }-*/;

    public final native String getStrName() /*-{
        return this.strName;
    }-*/;

    public final native void setStrName(String p_strName) /*-{
        this.strName = p_strName;
    }-*/;

    public final native String getStrCosts() /*-{
        return this.strCosts;
    }-*/;

    public final native void setStrCosts(String p_strCosts) /*-{
        this.strCosts = p_strCosts;
    }-*/;

    public final native String getStrMax() /*-{
        return this.strMax;
    }-*/;

    public final native void setStrMax(String p_strMax) /*-{
        this.strMax = p_strMax;
    }-*/;

    public final native String getStrIs() /*-{
        return this.strIs;
    }-*/;

    public final native void setStrIs(String p_strIs) /*-{
        this.strIs = p_strIs;
    }-*/;

    public final native String getStrPlusMinus() /*-{
        return this.strPlusMinus;
    }-*/;

    public final native void setStrPlusMinus(String p_strPlusMinus) /*-{
        this.strPlusMinus = p_strPlusMinus;
    }-*/;

    /**
     * Holds the flag as text; ArticleOverview treats only "true" as set.
     */
    public final native String getBChanged() /*-{
        return this.bChanged;
    }-*/;

    public final native void setBChanged(String p_bChanged) /*-{
        this.bChanged = p_bChanged;
    }-*/;

    /**
     * Parsing "{}" gives an object with no properties, which the caller then fills through the
     * setters.
     */
    public static ArticleOverviewJS build() {

	return ArticleOverviewJS.build("{}");
    }

    /**
     * Returns whatever JSON.parse produces, typed as this class, without checking its properties;
     * invalid JSON makes the JavaScript parser throw.
     */
    public static native ArticleOverviewJS build(String json) /*-{
        return JSON.parse(json);
    }-*/;
}
