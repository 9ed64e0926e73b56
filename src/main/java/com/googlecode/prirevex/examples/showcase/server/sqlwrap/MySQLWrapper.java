package com.googlecode.prirevex.examples.showcase.server.sqlwrap;

import com.seldetec.mgwt.datatypes.ArticleOverview;
import com.seldetec.mgwt.datatypes.GroupedArticles;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Properties;
import java.util.Vector;

/**
 * A class for easy access to the MySQL JDBC driver.
 */
public class MySQLWrapper {

	// The JDBC Driver package.
	private final static String strDBDriver = "com.mysql.jdbc.Driver";
	// The connection string to the database -
	// assuming you're on the same machine.

	// ###############CHANGE THIS#########################################
	private String strConnection = "jdbc:mysql://127.0.0.1/test";
	private String strUser = "root";
	private String strPassword = "CHANGE_ME";
	// ###################################################

	// The variable holding the database connection.
	private Connection c;
	// The connection properties
	private Properties p;
	// Is any connection set up right now?
	private boolean isConnected = false;
	// The error log for warnings and such (for now this is only a string.
	// maybe later extend to a file)
	private String strErrorLog = "";
	// The result set of the last query that was executed (used for the
	// execute and executeSelect)
	private ResultSet rsLastQuery;
	// The number of affected rows during the last update(!)
	private int iLastUpdateCount;

	/**
	 * Constructor without arguments
	 * 
	 * Sets the "user" and "password" properties and disables the connection
	 * option
	 */
	public MySQLWrapper() {
		this.isConnected = false;
		Properties p = new Properties();
		p.put("user", this.strUser);
		p.put("password", this.strPassword);
	}

	/**
	 * Constructs a new MySQLWrapper object that connects to
	 * jdbc:mysql://HOST/strDatabase, HOST being the mysql.host system property (default 203.0.113.10).
	 * 
	 * Sets the "user" and "password" properties and disables the connection
	 * option
	 * 
	 * @param _strDatabase
	 *            The name of the database to connect to
	 */
	public MySQLWrapper(String _strDatabase) {
		// The host is read from the system property once, here; changing it later does not affect
		// this object.
		this.strConnection = "jdbc:mysql://" + System.getProperty("mysql.host", "203.0.113.10") + "/" + _strDatabase;
		this.isConnected = false;

		Properties p = new Properties();
		p.put("user", this.strUser);
		p.put("password", this.strPassword);
	}

	/**
	 * Constructs a new MySQLWrapper object that connects to
	 * jdbc:mysql://HOST/strDatabase, HOST being the mysql.host system property (default 203.0.113.10),
	 * with the supplied user credentials.
	 * 
	 * Sets the "user" and "password" properties and disables the connection
	 * option
	 * 
	 * @param _strDatabase
	 *            The name of the database to connect to
	 * @param _strUser
	 *            The username to connect as
	 * @param _strPassword
	 *            The password belonging to the username
	 * 
	 */
	public MySQLWrapper(String _strDatabase, String _strUser,
			String _strPassword) {
		this.strConnection = "jdbc:mysql://" + System.getProperty("mysql.host", "203.0.113.10") + "/" + _strDatabase;
		this.strUser = _strUser;
		this.strPassword = _strPassword;
		this.isConnected = false;

		Properties p = new Properties();
		p.put("user", this.strUser);
		p.put("password", this.strPassword);
	}

	/**
	 * Connects to the MySQL database.
	 * 
	 * @return Returns 0 on successful connect, 1 on a ClassNotFound exception
	 *         of JDBC driver, and 2 on a SQLException of connecting to database
	 */
	public int connect() {
		// load the JDBC driver
		try {
			// Loading the class registers the driver with DriverManager before getConnection is
			// called.
			Class.forName(strDBDriver);
		} catch (ClassNotFoundException e) {
			// Printout
			e.printStackTrace();
			System.out.println("Couldn't load JDBC driver.");
			logError("Couldn't load JDBC driver.");
			logError(e.toString());

			this.isConnected = false;
			// Code 1 means no connection attempt was made at all.
			return 1;
		}

		try {
			// Connect to the database
			c = DriverManager.getConnection(strConnection, strUser, strPassword);

			// Set the connection flag
			this.isConnected = true;
			return 0;
		} catch (SQLException e) {

			// Printout
			e.printStackTrace();
			System.out.println("Couldn't connect to " + strConnection);
			System.out.println("as " + strUser + ".");
			logError("Couldn't connect to " + strConnection);
			logError("as " + strUser + ".");

			this.isConnected = false;
			// Code 2 means the driver loaded but the connection failed; the flag stays false so
			// every query returns early.
			return 2;
		}
	}

	/**
	 * Closes the database connection.
	 * 
	 * @return Returns 0 on a normal closing, 1 otherwise (no open connection).
	 * 
	 */
	public int close() {
		// Set the connection flag
		this.isConnected = false;

		// Returns 1 when connect() never succeeded.
		if (this.c == null)
			return 1;
		// Try to close the connection
		try {
			this.c.close();
			return 0;
		} catch (SQLException e) {

			// Printout
			e.printStackTrace();
			System.out
					.println("Couldn't close DB Connection. Probably no open connection?");

			return 1;
		}
	}

	/**
	 * Performs a call to the DB to check whether the user credentials were set
	 * correctly
	 * 
	 * MySQL to be executed (with the username and password bound as parameters):
	 * SELECT `username`,`password` FROM `login_credentials` WHERE `username` =
	 * ? AND `password` = ?
	 * 
	 * @param strUsername
	 *            The username to check
	 * @param strPassword
	 *            The corresponding password to check
	 * @return true if username/password combination found in DB, false
	 *         otherwise, null in case of failure (!)
	 */
	public Boolean check_login_credentials(String strUsername,
			String strPassword) {
		String strSQL = "SELECT `username`,`password` FROM `login_credentials` WHERE `username` = ? AND `password` = ?";

		// Variable for return value
		ResultSet rs = this.executeSelect(strSQL, strUsername, strPassword);
		// A failed query or a missing connection yields false here, not null; null comes back only
		// when reading the rows throws.
		if (rs == null)
			return false;
		else if (isEmptyRS(rs))
			return false;
		else {
			boolean bReturn = false;
			try {
				// The rows are compared again in Java with equals, so a match needs exact,
				// case-sensitive equality even where the database comparison is looser. A null
				// username or password never matches.
				while (rs.next()) {
					if (strUsername != null && strPassword != null
							&& strUsername.equals(rs.getString(1))
							&& strPassword.equals(rs.getString(2)))
						bReturn = true;
				}
			} catch (SQLException e) {
				// Printout
				e.printStackTrace();
				System.out
						.println("Exception during get_article_overview_bezeichnung.");
				logError("Exception during get_article_overview_bezeichnung.");
				return null;
			}

			return bReturn;
		}

	}

	/**
	 * Performs a call to the DB to run the supplied query and thereby returns
	 * the result
	 * 
	 * @return A string array containing the desired values.
	 * 
	 */
	public String[] get_article_overview_bezeichnung() {
		String strSQL = "SELECT `bezeichnung` FROM `article_overview`";

		// Variable for return value
		ResultSet rs = this.executeSelect(strSQL);
		// An empty table gives null, the same as a failure, not an empty array.
		if (rs == null)
			return null;
		else if (isEmptyRS(rs))
			return null;
		else {
			try {
				Vector<String> vecBezeichnung = new Vector<String>();

				while (rs.next()) {
					vecBezeichnung.add(rs.getString(1));
				}

				String[] strReturn = new String[vecBezeichnung.size()];

				for (int i = 0; i < vecBezeichnung.size(); i++) {
					strReturn[i] = vecBezeichnung.get(i);
				}

				return strReturn;
			} catch (SQLException e) {
				// Printout
				e.printStackTrace();
				System.out
						.println("Exception during get_article_overview_bezeichnung.");
				logError("Exception during get_article_overview_bezeichnung.");
				return null;
			}
		}

	}
	
	/**
	 * Performs a call to the DB to run the supplied query and thereby returns
	 * the result
	 * 
	 * @return A string array containing the desired values.
	 * 
	 */
	public String[] get_article_group() {
		String strSQL = "SELECT `name` FROM `article_group`";

		// Variable for return value
		ResultSet rs = this.executeSelect(strSQL);
		// An empty table gives null, the same as a failure, not an empty array.
		if (rs == null)
			return null;
		else if (isEmptyRS(rs))
			return null;
		else {
			try {
				Vector<String> vecBezeichnung = new Vector<String>();

				while (rs.next()) {
					vecBezeichnung.add(rs.getString(1));
				}

				String[] strReturn = new String[vecBezeichnung.size()];

				for (int i = 0; i < vecBezeichnung.size(); i++) {
					strReturn[i] = vecBezeichnung.get(i);
				}

				return strReturn;
			} catch (SQLException e) {
				// Printout
				e.printStackTrace();
				System.out
						.println("Exception during get_article_overview_bezeichnung.");
				logError("Exception during get_article_overview_bezeichnung.");
				return null;
			}
		}
	}
	
	/**
	 * Performs a call to the DB to prepare the list of Groups (with their belonging articles) for the Grouped view
	 * 
	 * @return A GroupedArticles array containing the desired values.
	 */
	public GroupedArticles[] get_article_grouped() {
		String strSQL = "SELECT `name` FROM `article_group`";

		// Variable for return value
		ResultSet rs = this.executeSelect(strSQL);
		Vector<String> vecName = new Vector<String>();
		if (rs == null)
			return null;
		else if (isEmptyRS(rs))
			return null;
		else {
			try {
				while (rs.next()) {
					vecName.add(rs.getString(1));
				}
			} catch (SQLException e) {
				// Printout
				e.printStackTrace();
				System.out
						.println("Exception during get_article_overview_bezeichnung.");
				logError("Exception during get_article_overview_bezeichnung.");
				return null;
			}
		}
		
		// Now get all the articles from DB
		strSQL = "SELECT `name`,AO.`idarticle_overview`,`bezeichnung`,`kosten`,`max`,`ist`,`plusminus` "+
				"FROM (`article_overview` AS AO INNER JOIN `article_overview-group` AS AOG "+
				"ON AO.`idarticle_overview` = AOG.`idarticle_overview`) INNER JOIN `article_group` "+
				"ON AOG.`idgroup` = `article_group`.`idgroup`";

		// Variable for return value
		rs = this.executeSelect(strSQL);
		// An empty join result is not treated as a failure; every group is then returned with an
		// empty list.
		if (rs == null)
			return null;
		Vector<GroupedArticles> vecGA = new Vector<GroupedArticles>();
		try {
			// For every group, scan all articles and rewind afterwards
			for(int i=0;i < vecName.size();i++) {
				Vector<ArticleOverview> vecAoTemps = new Vector<ArticleOverview>();
				while (rs.next()) {
					// Articles are matched to groups by name, not id. Two groups with the same
					// name each get the articles of both, and an article in several groups appears
					// in each of them.
					if(vecName.get(i).equals(rs.getString(1))) {
						// Columns 2 to 7 are passed as strings in select order: id, bezeichnung,
						// kosten, max, ist, plusminus.
						vecAoTemps.add(new ArticleOverview(rs.getString(2),rs.getString(3),rs.getString(4),rs.getString(5),rs.getString(6),rs.getString(7)));
					}
				}
				// A group without articles is still added, with an empty list.
				vecGA.add(new GroupedArticles(vecName.get(i),vecAoTemps));
				// The cursor goes back before the first row so the next group can scan the same
				// result again.
				rs.beforeFirst();
			}
			GroupedArticles[] gaReturn = new GroupedArticles[vecGA.size()];
			for(int i=0;i<vecGA.size();i++)
			{
				gaReturn[i] = vecGA.get(i);
			}
			
			return gaReturn;
		} catch (SQLException e) {
			// Printout
			e.printStackTrace();
			System.out.println("Exception during get_article_overview_bezeichnung.");
			logError("Exception during get_article_overview_bezeichnung.");
			return null;
		}
		
	}


	/**
	 * Execute as a statement that returns a ResultSet (i.e. SELECT) on the
	 * database.
	 * 
	 * This function is private, since we want to disable the exploitation by an
	 * unaware/malicious user/developer(!). Use the supplied getter functions
	 * instead.
	 * 
	 * @param strSelectStatement
	 *            The SELECT statement to be executed.
	 * @param astrParams
	 *            The values bound to the statement's placeholders, in order.
	 * @return Returns a ResultSet object containing the result of the
	 *         statement, null without a connection or on an SQLException.
	 * 
	 */
	private ResultSet executeSelect(String strSelectStatement, String... astrParams) {
		// Try to execute the query.
		if (!this.isConnected)
			return null;

		PreparedStatement ps = null;

		try {
			ps = c.prepareStatement(strSelectStatement);
			// Placeholders are 1-based and bound in argument order, so the first value fills the
			// first "?". Without arguments nothing is bound.
			for (int i = 0; i < astrParams.length; i++)
				ps.setString(i + 1, astrParams[i]);
			// The returned set is also kept as the last query, so reading it here moves the cursor
			// that ResultToString() and printResult() later use.
			this.rsLastQuery = ps.executeQuery();

			return this.rsLastQuery;
		} catch (SQLException e) {

			// Printout
			e.printStackTrace();
			System.out
					.println("Exception while trying to execute as SELECT query:");
			System.out.println(strSelectStatement);
			logError("Exception while trying to execute as SELECT query:");
			logError(strSelectStatement);

			return null;
		}
	}

	/**
	 * Execute a general (literally any) statement on the database.
	 * 
	 * This function is private, since we want to disable the exploitation by an
	 * unaware/malicious user/developer(!). Use the supplied getter functions
	 * instead.
	 * 
	 * @param strStatement
	 *            The statement to be executed.
	 * @return Returns a ResultSet object containing the result IF THE STATEMENT
	 *         WAS A SELECT STATEMENT. In any other case the result set of the
	 *         previous query is returned.
	 * 
	 * 
	 */
	private ResultSet execute(String strStatement) {
		// Try to execute the query.
		if (!this.isConnected)
			return null;

		PreparedStatement ps = null;

		try {
			ps = c.prepareStatement(strStatement);
			if (ps.execute()) {
				this.rsLastQuery = ps.getResultSet();

				return this.rsLastQuery;
			} else {
				this.iLastUpdateCount = ps.getUpdateCount();

				// For a statement without a result set, the update count is stored and the set of
				// the previous SELECT is returned again.
				return this.rsLastQuery;
			}
		} catch (SQLException e) {

			// Printout
			e.printStackTrace();
			System.out
					.println("Exception while trying to execute as general query:");
			System.out.println(strStatement);
			logError("Exception while trying to execute as general query:");
			logError(strStatement);

			// On failure the previous result set comes back too, so a caller cannot tell failure
			// from success by the return value.
			return this.rsLastQuery;
		}
	}

	/**
	 * Execute a general (literally any) statement on the database.
	 * 
	 * This function is private, since we want to disable the exploitation by an
	 * unaware/malicious user/developer(!). Use the supplied getter functions
	 * instead.
	 * 
	 * @param strStatement
	 *            The statement to be executed.
	 * @return Error Code:
	 *         0 -> success result of SELECT
	 *         1 -> Error no connection
	 *         2 -> success result of UPDATE/DDL
	 *         3 -> Exception during execution
	 * 
	 * 
	 */
	private int executeTry(String strStatement) {
		// Try to execute the query.
		if (!this.isConnected)
			return 1;//Error no connection

		PreparedStatement ps = null;

		try {
			ps = c.prepareStatement(strStatement);
			if (ps.execute()) {
				// Code 0 means a result set is available in the last query; code 2 means only the
				// update count was stored.
				this.rsLastQuery = ps.getResultSet();

				return 0;//Result of SELECT
			} else {
				this.iLastUpdateCount = ps.getUpdateCount();

				return 2;
			}
		} catch (SQLException e) {

			// Printout
			e.printStackTrace();
			System.out
					.println("Exception while trying to execute as general query:");
			System.out.println(strStatement);
			logError("Exception while trying to execute as general query:" + strStatement + "\n\n");
			logError(strStatement);
			logError(e.getMessage());
					

			return 3;
		}
	}

	/**
	 * Execute an update statement (e.g. INSERT or DELETE) on the database
	 * 
	 * This function is private, since we want to disable the exploitation by an
	 * unaware/malicious user/developer(!). Use the supplied getter functions
	 * instead.
	 * 
	 * @param strUpdateStatement
	 *            The MySQL statement to be executed.
	 * @return Returns the number of affected rows as may be returned by
	 *         ps.executeUpdate(). In case of an exception or without a
	 *         connection it will be -1 (negative).
	 * 
	 */
	private int executeUpdate(String strUpdateStatement) {
		// Stays -1 when the update throws, so a negative value marks failure and 0 means no rows
		// were affected.
		int iReturn = -1;
		// Try to execute the query.
		if (!this.isConnected)
			return -1;

		PreparedStatement ps = null;

		try {
			ps = c.prepareStatement(strUpdateStatement);
			iReturn = ps.executeUpdate();

		} catch (SQLException e) {

			// Printout
			e.printStackTrace();
			System.out
					.println("Exception while trying to execute as UPDATE query:");
			System.out.println(strUpdateStatement);
			logError("Exception while trying to execute as UPDATE query:");
			logError(strUpdateStatement);

		}

		return iReturn;
	}

	/**
	 * Helper function that checks whether a result set contains no tuples or
	 * not
	 * 
	 * @param rs
	 *            (ResultSet) The ResultSet to check.
	 * @return True if empty, false otherwise.
	 * 
	 */
	private boolean isEmptyRS(ResultSet rs) {
		if (rs == null)
			return true;
		try {
			// isBeforeFirst is false for a set without rows, so this reports empty. It is only
			// meaningful before the first next(); once the cursor has moved, a set with rows also
			// reads as empty.
			return !rs.isBeforeFirst();
		} catch (SQLException e) {
			// Printout
			e.printStackTrace();
			System.out
					.println("Exception while checking whether ResultSet is empty/before first row.");
			logError("Exception while checking whether ResultSet is empty/before first row.");

			return true;
		}
	}

	/**
	 * Helper function that translates a result set as much as possible to a
	 * human readable/printable string.
	 * 
	 * @param rs
	 *            (ResultSet) The ResultSet to translate.
	 * @return The human readable/printable string of the result set.
	 * 
	 */
	private String ResultToString(ResultSet rs) {
		if (rs == null)
			return "null";

		String strResult = "";

		try {
			ResultSetMetaData rsmd = rs.getMetaData();

			int columnCount = rsmd.getColumnCount();
			// This reads the set to its end, so the same set cannot be read again afterwards.
			while (rs.next()) {
				for (int i = 1; i < (columnCount + 1); i++) {
					switch (rsmd.getColumnType(i)) {
					case Types.CHAR:
					case Types.VARCHAR:
						strResult += rs.getString(i);
						break;

					case Types.INTEGER:
						strResult += rs.getInt(i);
						break;

					case Types.FLOAT:
						strResult += rs.getFloat(i);
						break;

					case Types.DOUBLE:
						strResult += rs.getDouble(i);
						break;

					case Types.NCHAR:
					case Types.NVARCHAR:
						strResult += rs.getNString(i);
						break;

					default:
						strResult += rs.getString(i);
						break;
					}
					// Columns are split by tabs, but rows are joined without a separator, e.g.
					// rows (a,1) and (b,2) become "a\t1b\t2".
					if ((i + 1) < (columnCount + 1))
						strResult += "\t";
				}
			}
		} catch (SQLException e) {

			// Printout
			e.printStackTrace();
			System.out
					.println("Exception during ResultSet conversion to String.");

		}

		// A set without rows, or one whose values are all empty strings, gives "empty result set".
		if (strResult.equals(""))
			strResult = "empty result set";

		return strResult;

	}

	/**
	 * Helper function that translates the last result set as much as possible
	 * to a human readable/printable string.
	 * 
	 * @return The human readable/printable string of the last result set.
	 * 
	 */
	private String ResultToString() {
		return this.ResultToString(rsLastQuery);
	}

	/**
	 * Helper function that prints the human readable/printable string of a
	 * result set to System.out
	 * 
	 * @param rs
	 *            (ResultSet) The ResultSet to print.
	 * @return The number of columns plus the number of rows.
	 * 
	 */
	private int printResult(ResultSet rs) {
		int cnt = 0;

		if (rs == null)
			return -1;

		try {
			ResultSetMetaData rsmd = rs.getMetaData();

			int columnCount = rsmd.getColumnCount();
			// The count starts with the number of columns and grows by one per row, e.g. 3 columns
			// and 2 rows give 5.
			cnt = columnCount;
			for (int i = 0; i < columnCount; i++) {
				System.out.print(rsmd.getColumnName(i + 1));
				if ((i + 1) < columnCount)
					System.out.print('\t');
			}
			System.out.println();
			System.out
					.println("-----------------------------------------------------------------------------");
			while (rs.next()) {

				for (int i = 1; i < (columnCount + 1); i++) {
					switch (rsmd.getColumnType(i)) {
					case Types.CHAR:
					case Types.VARCHAR:
						// Each value is printed on its own line, followed by a tab, rather than on
						// one line per row.
						System.out.println(rs.getString(i));
						break;

					case Types.INTEGER:
						System.out.println(rs.getInt(i));
						break;

					case Types.FLOAT:
						System.out.println(rs.getFloat(i));
						break;

					case Types.DOUBLE:
						System.out.println(rs.getDouble(i));
						break;

					case Types.NCHAR:
					case Types.NVARCHAR:
						System.out.println(rs.getNString(i));
						break;

					default:
						System.out.println(rs.getString(i));
						break;
					}
					if ((i + 1) < (columnCount + 1))
						System.out.print('\t');
				}

				System.out.println();
				cnt++;
			}

			return cnt;
		} catch (SQLException e) {

			// Printout
			e.printStackTrace();
			System.out
					.println("Exception during ResultSet printout @result: "
							+ cnt);
		}

		// After an exception the partial count so far is returned, not -1; -1 is returned only for
		// a null set.
		return cnt;
	}

	/**
	 * Helper function that prints the human readable/printable string of the
	 * last result set to System.out
	 * 
	 * @return The number of columns plus the number of rows.
	 * 
	 */
	private int printResult() {

		return this.printResult(this.rsLastQuery);
	}

	/**
	 * Notes the supplied error string into the errorlog.
	 * 
	 * @param strErrorMessage
	 *            The error message to note
	 * 
	 */
	private void logError(String strErrorMessage) {
		// Messages are appended with no separator, so they run together unless the message carries
		// its own line break.
		this.strErrorLog += strErrorMessage;
		System.out.println("Error: " + strErrorMessage);
	}

	/**
	 * Thin wrapper to check whether there was a NULL value in the result of a
	 * query.
	 * 
	 * @param rs
	 *            (ResultSet) The ResultSet to check.
	 * @return True, if there was a null value, false otherwise or for a failure
	 *         of the function.
	 * 
	 * 
	 */
	private boolean wasNullValue(ResultSet rs) {
		if (rs == null)
			return false;

		if (isEmptyRS(rs))
			return false;

		try {
			// This moves the cursor one row forward and checks only the first column of that row.
			rs.next();
			rs.getString(1);
			if (rs.wasNull())
				return true;
		} catch (SQLException e) {
			this.logError("wasNullValueException.\n");
			this.logError(e.toString());
			e.printStackTrace();
			return false;
		}

		return false;
	}

	/**
	 * Thin wrapper to check whether there was a NULL value in the result of a
	 * last query.
	 * 
	 * @return True, if there was a null value, false otherwise or for a failure
	 *         of the function.
	 * 
	 * 
	 */
	private boolean wasNullValue() {
		return this.wasNullValue(this.rsLastQuery);
	}

	/**
	 * Reveals whether the MySQLWrapper currently has a connection to the DB.
	 * 
	 * @return True or false
	 * 
	 */
	public boolean isConnected() {
		return isConnected;
	}

	/**
	 * Reveals the entire current error log
	 * 
	 * @return The error log.
	 * 
	 */
	public String getErrorLog() {
		return this.strErrorLog;
	}

	/**
	 * Helper function that supplies the connection string.
	 * 
	 * @return The connection string.
	 * 
	 */
	public String getStrConnection() {
		return strConnection;
	}

	/**
	 * Function to set a new connection string. This function does NOT disconnect or connect.
	 * 
	 * @param strConnection
	 *            The new connection string
	 *
	 */
	public void setStrConnection(String strConnection) {
		this.strConnection = strConnection;
	}

	/**
	 * Function to set a new database. This function does NOT disconnect or connect.
	 * 
	 * @param strDatabase
	 *            The name of the database on 127.0.0.1
	 *
	 */
	public void setDatabase(String strDatabase) {
		this.strConnection = "jdbc:mysql://127.0.0.1/" + strDatabase;
	}

}
