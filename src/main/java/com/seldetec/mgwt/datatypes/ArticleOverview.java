/*
 * Holds one article row as strings (id, name, costs, max, is, plus/minus), together with a group
 * id and a changed flag. It renders the row as HTML and converts to and from ArticleOverviewJS.
 * The JS form stores the changed flag as the string "true" or "false", and toJS and the JS
 * constructor translate between the two forms. GroupedArticles fills in the group id after
 * construction.
 */
package com.seldetec.mgwt.datatypes;

import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.user.client.ui.HTML;
import com.googlecode.prirevex.ui.client.MGWTStyle;

import java.io.Serializable;

public class ArticleOverview implements Serializable{

    private static final long	serialVersionUID	= -7674143517713792981L;

    public static final String	NAMESPACE			= "com.seldetec.mgwt.datatypes.ArticleOverview";

    private String				strId;
    private String				strGroupId;
    private String				strName;
    private String				strCosts;
    private String				strMax;
    private String				strIs;
    private String				strPlusMinus;
    /**
     * A Boolean object, so it stays null after the no-arg constructor or after setChanged(null);
     * toJS writes such a null as "false".
     */
    private Boolean				bChanged;

    public ArticleOverview() {

    }

    /**
     * The group id starts as null, and GroupedArticles sets it later. The changed flag starts
     * false.
     */
    public ArticleOverview(String p_strId, String p_strName,
	    String p_strCosts, String p_strMax, String p_strIs,
	    String p_strPlusMinus) {

	strId = p_strId;
	strName = p_strName;
	strCosts = p_strCosts;
	strMax = p_strMax;
	strIs = p_strIs;
	strPlusMinus = p_strPlusMinus;
	setStrGroupId(null);
	bChanged = false;

    }

    /**
     * Copies every field from the JS object. The changed flag becomes true only for the exact
     * string "true", so any other string gives false; a JS object whose flag was never set makes
     * getBChanged().equals throw.
     */
    public ArticleOverview(ArticleOverviewJS p_JSArticleOverview) {

	strId = p_JSArticleOverview.getStrId();
	strName = p_JSArticleOverview.getStrName();
	strCosts = p_JSArticleOverview.getStrCosts();
	strMax = p_JSArticleOverview.getStrMax();
	strIs = p_JSArticleOverview.getStrIs();
	strPlusMinus = p_JSArticleOverview.getStrPlusMinus();
	strGroupId = p_JSArticleOverview.getStrGroupId();
	bChanged = p_JSArticleOverview.getBChanged().equals("true");

    }

    /**
     * Writes two pre blocks: the id and name first, then costs, max, is and plus/minus, with two
     * tabs between items. A null id or a single-space id writes one blank pre block instead.
     */
    public void render(SafeHtmlBuilder sb) {

	String strTab = "\t";

	if (strId == null || strId.equals(" ")) {

	    sb.appendHtmlConstant("<pre> </pre>");

	}
	else {
	    sb.appendHtmlConstant("<pre>");

	    // The header text "Artikelnr." is written unchanged. Any other id gets a hyphen before its
	    // last two characters, so "123456" becomes "1234-56". The id must have at least two
	    // characters, or substring throws.
	    if (strId.equals("Artikelnr."))
		sb.appendEscaped("Artikelnr.");
	    else
		sb.appendEscaped(strId.substring(0, strId.length() - 2) + "-"
			+ strId.substring(strId.length() - 2, strId.length()));

	    // A name of 20 or more characters is cut to its first 17 characters plus "...", so a
	    // 25-character name shows as 20 characters. Shorter names are written whole.
	    if (strName.length() >= 20) {

		sb.appendEscaped(strTab + strTab
			+ strName.substring(0, 17) + "...");
	    }
	    else {

		sb.appendEscaped(strTab + strTab + strName);
	    }

	    sb.appendHtmlConstant("</pre>");

	    sb.appendHtmlConstant("<pre>");

	    sb.appendEscaped(strCosts);
	    sb.appendEscaped(strTab + strTab + strMax);
	    sb.appendEscaped(strTab + strTab + strIs);
	    sb.appendEscaped(strTab + strTab + strPlusMinus);

	    sb.appendHtmlConstant("</pre>");

	}
    }

    /**
     * Builds one pre block with the hyphenated id, the name and the group id, each on its own line
     * after two tabs. A null group id shows as the text "null" through string concatenation. The
     * widget gets the theme list style canbeSelected.
     */
    public HTML toPreHTML1() {

	SafeHtmlBuilder sb = new SafeHtmlBuilder();
	sb.appendHtmlConstant("<pre>");
	sb.appendEscaped("\t\t"
			+ getStrId().substring(0, getStrId().length() - 2) + "-"
			+ getStrId().substring(getStrId().length() - 2,
				getStrId().length())
			+ "\n"
			+ "\t\t" + getStrName() + "\n" + "\t\t" + getStrGroupId()
			+ "\n");
	sb.appendHtmlConstant("</pre>");

	HTML htmlreturn = new HTML(sb.toSafeHtml());

	htmlreturn.addStyleName(MGWTStyle.getTheme()
		.getMGWTClientBundle().getListCss().canbeSelected());

	return htmlreturn;
    }

    /**
     * Prints the caller name and then every field to standard output.
     */
    public void toConsole(String p_strCaller) {

	System.out.println("Called by: " + p_strCaller);
	System.out.println("strID: " + strId + " strGroupId: " + strGroupId
		+ " strName: " + strName + "\n" + " strCosts: " + strCosts
		+ " strMax: " + strMax + " strIs: " + strIs
		+ " strPlusMinus: " + strPlusMinus + " bChanged: " + bChanged);

    }

    // Getters & Setters
    public void setStrId(String p_strId) {

	strId = p_strId;
    }

    public String getStrId() {

	return strId;
    }

    public void setStrName(String p_strName) {

	strName = p_strName;
    }

    public String getStrName() {

	return strName;
    }

    public void setStrCosts(String p_strCosts) {

	strCosts = p_strCosts;
    }

    public String getStrCosts() {

	return strCosts;
    }

    public void setStrMax(String p_strMax) {

	strMax = p_strMax;
    }

    public String getStrMax() {

	return strMax;
    }

    public void setStrIs(String p_strIs) {

	strIs = p_strIs;
    }

    public String getStrIs() {

	return strIs;
    }

    public void setStrPlusMinus(String p_strPlusMinus) {

	strPlusMinus = p_strPlusMinus;
    }

    public String getStrPlusMinus() {

	return strPlusMinus;
    }

    public void setStrGroupId(String p_strGroupId) {

	strGroupId = p_strGroupId;
    }

    public String getStrGroupId() {

	return strGroupId;
    }

    public void setChanged(Boolean p_bChanged) {

	bChanged = p_bChanged;
    }

    public Boolean wasChanged() {

	return bChanged;

    }

    // Helper Methods
    public ArticleOverviewJS toJS() {
	// Starts from an empty JS object and copies each field into it.
	final ArticleOverviewJS aoJSreturn = ArticleOverviewJS.build();
	aoJSreturn.setStrId(strId);
	aoJSreturn.setStrGroupId(strGroupId);
	aoJSreturn.setStrName(strName);
	aoJSreturn.setStrCosts(strCosts);
	aoJSreturn.setStrMax(strMax);
	aoJSreturn.setStrIs(strIs);
	aoJSreturn.setStrPlusMinus(strPlusMinus);
	// A flag never set (null) is written as "false".
	if (Boolean.TRUE.equals(bChanged))
	    aoJSreturn.setBChanged("true");
	else
	    aoJSreturn.setBChanged("false");

	return aoJSreturn;
    }
}
