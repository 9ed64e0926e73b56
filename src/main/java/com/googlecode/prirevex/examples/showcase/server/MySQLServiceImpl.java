/*
 * Serves the client's RPC calls by passing each one to the static MySQLModel facade and returning
 * its result unchanged, so each call opens and closes its own database connection there.
 */
package com.googlecode.prirevex.examples.showcase.server;

import com.google.gwt.user.server.rpc.RemoteServiceServlet;
import com.googlecode.prirevex.examples.showcase.client.MySQLService;
import com.googlecode.prirevex.examples.showcase.server.sqlwrap.MySQLModel;
import com.seldetec.mgwt.datatypes.ArticleOverview;
import com.seldetec.mgwt.datatypes.GroupedArticles;
import com.seldetec.mgwt.datatypes.SimpleEvents;

public class MySQLServiceImpl extends RemoteServiceServlet implements
		MySQLService {
	private static final long serialVersionUID = 698049374756955286L;

	@Override
	public String[] getArticleOverview() {
		return MySQLModel.getBezeichnungen();
	}

	@Override
	public String[] getArticleGroups() {
		return MySQLModel.getGruppen();
	}	
	
	@Override
	public GroupedArticles[] getArticleGrouped() {
		return MySQLModel.getArticleGrouped();
	}

	/**
	 * The username and password go to MySQLModel exactly as received; the Boolean it returns is
	 * sent back to the client as is.
	 */
	@Override
	public Boolean checkLoginCredentials(String strUsername, String strPassword) {
		return MySQLModel.checkLoginCredentials(strUsername, strPassword);
	}

	@Override
	public Integer processOrderFormsConfirm(SimpleEvents seContext,
			ArticleOverview ao) {
		return null;
	}
}
