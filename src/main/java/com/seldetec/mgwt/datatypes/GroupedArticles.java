/*
 * Pairs a group name with an array of ArticleOverview entries. Both filling constructors write the
 * group name into each article's group id, so every article records its group.
 */
package com.seldetec.mgwt.datatypes;

import java.io.Serializable;
import java.util.Vector;

public class GroupedArticles implements Serializable{
	
	private static final long serialVersionUID = 8507025797828982846L;
	
	private String	strGroupName;
	private ArticleOverview[] saArticles;
	
	public GroupedArticles(){};
	
	/**
	 * Keeps the caller's array itself and changes the articles in it. A null array throws when the
	 * loop reads its length.
	 */
	public GroupedArticles(String p_strGroupName, ArticleOverview[] p_saArticles) {
		
		strGroupName = p_strGroupName;		
		saArticles = p_saArticles;
		
		for (int i = 0; i < p_saArticles.length; i++) {
			
			saArticles[i].setStrGroupId(p_strGroupName);
			
		}		
	}
	
	/**
	 * Copies the vector's entries into a new array of the same size. The article objects are
	 * shared with the vector and are stamped with the group name.
	 */
	public GroupedArticles(String p_strGroupName, Vector<ArticleOverview> p_vecArticles) {
		
		strGroupName = p_strGroupName;	
		saArticles = new ArticleOverview[p_vecArticles.size()];
		
		for (int i = 0; i < p_vecArticles.size(); i++) {
			saArticles[i] = p_vecArticles.get(i);
			saArticles[i].setStrGroupId(p_strGroupName);
		}
	}

	/**
	 * Renames only the group; the group ids already stored in the articles keep the old name.
	 */
	public void setStrGroupName(String p_strGroupName) {
		strGroupName = p_strGroupName;
	}

	public String getStrGroupName() {
		return strGroupName;
	}

	public void setArticles(ArticleOverview[] p_saArticles) {
		saArticles = p_saArticles;
	}

	public ArticleOverview[] getArticles() {
		return saArticles;
	}
	
	
	
	
}
