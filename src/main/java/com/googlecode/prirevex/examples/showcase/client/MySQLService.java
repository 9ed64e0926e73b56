/*
 * Declares the synchronous server calls. The relative path "mysql" is resolved against the module
 * base URL to reach the servlet that serves them.
 */
package com.googlecode.prirevex.examples.showcase.client;

import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
import com.seldetec.mgwt.datatypes.ArticleOverview;
import com.seldetec.mgwt.datatypes.GroupedArticles;
import com.seldetec.mgwt.datatypes.SimpleEvents;

/**
 * RPC interface of the database service, served by MySQLServiceImpl.
 */
@RemoteServiceRelativePath("mysql")
public interface MySQLService extends RemoteService {
	String[] getArticleOverview();
	String[] getArticleGroups();
	GroupedArticles[] getArticleGrouped();
	Boolean checkLoginCredentials(String strUsername, String strPassword);
	/**
	 * Takes the event context and the article together as one confirmation.
	 */
	Integer processOrderFormsConfirm(SimpleEvents seContext, ArticleOverview ao);
}
