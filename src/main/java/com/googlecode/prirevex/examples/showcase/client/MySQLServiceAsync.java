/*
 * Mirrors MySQLService method for method, with each result moved into a trailing AsyncCallback.
 * GWT RPC requires the names and parameter order to match the synchronous interface.
 */
package com.googlecode.prirevex.examples.showcase.client;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.seldetec.mgwt.datatypes.ArticleOverview;
import com.seldetec.mgwt.datatypes.GroupedArticles;
import com.seldetec.mgwt.datatypes.SimpleEvents;

/**
 * Asynchronous counterpart of MySQLService for the client.
 */
public interface MySQLServiceAsync {
	void getArticleOverview(AsyncCallback<String[]> callback);
	void getArticleGroups(AsyncCallback<String[]> callback);
	void getArticleGrouped(AsyncCallback<GroupedArticles[]> callback);
	void checkLoginCredentials(String strUsername, String strPassword, AsyncCallback<Boolean> callback);
	void processOrderFormsConfirm(SimpleEvents seContext, ArticleOverview ao, AsyncCallback<Integer> callback);
}
