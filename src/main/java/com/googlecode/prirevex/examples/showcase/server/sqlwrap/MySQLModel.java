package com.googlecode.prirevex.examples.showcase.server.sqlwrap;

import com.seldetec.mgwt.datatypes.GroupedArticles;

import java.util.Random;

/**
 * Static facade for database access. Every public method opens a new connection, runs one query
 * and then closes it; the methods are synchronized, so overlapping calls wait for each other.
 */
public class MySQLModel {
	private static MySQLWrapper SQLWrapper;
	
	private static final boolean DEBUGMODE = true;

	
	private static void OpenDB() {
		// Replaces the shared static wrapper on every call; the synchronized callers keep
		// overlapping calls apart.
		SQLWrapper = new MySQLWrapper("webapp", "root", "<db-password>");
		SQLWrapper.connect();
	}
	
	private static void CloseDB() {
		// Guards against close being called before any connection has been opened.
		if (SQLWrapper != null)
			SQLWrapper.close();
	}
	
	private static String generateRandomID() {		
		// Builds an ID of 16 characters, each taken from 62 letters and digits.
		String strRandomBase = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
		StringBuffer sb = new StringBuffer();
		
		Random r = new Random();
		
		for (int i=0; i<16; i++) {
			sb.append(strRandomBase.charAt(r.nextInt(strRandomBase.length())));
		}
				
		return sb.toString();
	}
	
	public static synchronized String[] getBezeichnungen () {
		OpenDB();
		// The result is read before CloseDB runs, so the connection is still open during the
		// query.
		String[] strReturn = SQLWrapper.get_article_overview_bezeichnung();
		CloseDB();
		return strReturn;
	}

	public static synchronized String[] getGruppen() {
		OpenDB();
		String[] strReturn = SQLWrapper.get_article_group();
		CloseDB();
		return strReturn;
	}	
	
	public static synchronized GroupedArticles[] getArticleGrouped () {
		OpenDB();
		GroupedArticles[] gaReturn = SQLWrapper.get_article_grouped();
		CloseDB();
		return gaReturn;
	}

	public static synchronized Boolean checkLoginCredentials(String strUsername, String strPassword) {
		OpenDB();
		Boolean bReturn = SQLWrapper.check_login_credentials(strUsername, strPassword);
		CloseDB();
		return bReturn;
	}

}
