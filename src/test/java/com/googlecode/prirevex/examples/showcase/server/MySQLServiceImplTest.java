/*
 * Calls the server RPC implementation directly against the sample MySQL database. It checks
 * logins, group and article names, the consistency of the grouping, overlapping calls, and the
 * null or false results when the database cannot be reached. The expected names and ids are the
 * exact sample rows, so changes to the sample data must be mirrored here.
 */
package com.googlecode.prirevex.examples.showcase.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.googlecode.prirevex.examples.showcase.server.sqlwrap.MySQLWrapper;
import com.seldetec.mgwt.datatypes.ArticleOverview;
import com.seldetec.mgwt.datatypes.GroupedArticles;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;

/**
 * The RPC service against the sample database that scripts/db-setup.sh loads.
 */
public class MySQLServiceImplTest {

	private final MySQLServiceImpl service = new MySQLServiceImpl();

	@Test
	public void checkLoginCredentialsAcceptsOnlyTheRightPair() {
		assertTrue(service.checkLoginCredentials("lager", "lager2026"));
		assertTrue(service.checkLoginCredentials("verkauf", "verkauf2026"));
		assertFalse(service.checkLoginCredentials("lager", "verkauf2026"));
		// Empty user name and password must be refused as well.
		assertFalse(service.checkLoginCredentials("", ""));
	}

	@Test
	public void groupsAndArticleNamesAreTheSampleData() {
		// Both lists are sorted before comparison, so the order the service returns is not checked
		// here.
		assertEquals(Arrays.asList("Getraenke", "Lebensmittel", "Werkzeug"),
				sorted(service.getArticleGroups()));
		assertEquals(Arrays.asList("Akku-Bohrschrauber mit zwei Akkus", "Apfelsaft naturtrueb aus Streuobst",
				"Bio-Erdbeermarmelade extra fein", "Hammer", "Kaffee", "Mineralwasser", "Vollkornbrot"),
				sorted(service.getArticleOverview()));
	}

	@Test
	public void getArticleGroupedGivesEveryGroupExactlyItsArticles() {
		GroupedArticles[] grouped = service.getArticleGrouped();
		List<String> groupNames = new ArrayList<String>();
		for (GroupedArticles group : grouped) {
			groupNames.add(group.getStrGroupName());
			List<String> ids = new ArrayList<String>();
			for (ArticleOverview ao : group.getArticles()) {
				// Every article must name its own group as its group id.
				assertEquals(group.getStrGroupName(), ao.getStrGroupId());
				ids.add(ao.getStrId());
			}
			// The ids of each group are compared sorted, and the group name is the failure
			// message.
			assertEquals(group.getStrGroupName(), expectedIds(group.getStrGroupName()), sorted(ids.toArray(new String[0])));
		}
		// The groups must come back in the same order as getArticleGroups gives them.
		assertEquals(Arrays.asList(service.getArticleGroups()), groupNames);
	}

	@Test
	public void overlappingRequestsEachGetTheirOwnAnswer() throws Exception {
		ExecutorService pool = Executors.newFixedThreadPool(4);
		List<Future<GroupedArticles[]>> answers = new ArrayList<Future<GroupedArticles[]>>();
		// Forty calls spread over four threads overlap, and each must still return all three
		// groups.
		for (int i = 0; i < 40; i++) {
			answers.add(pool.submit(new Callable<GroupedArticles[]>() {
				public GroupedArticles[] call() {
					return service.getArticleGrouped();
				}
			}));
		}
		pool.shutdown();
		for (Future<GroupedArticles[]> answer : answers) {
			assertEquals(3, answer.get().length);
		}
	}

	@Test
	public void unreachableDatabaseGivesNullOrFalse() {
		String host = System.getProperty("mysql.host");
		// Port 1 on localhost is used so that connections fail; connect() is expected to return 2
		// in that case.
		System.setProperty("mysql.host", "127.0.0.1:1");
		try {
			assertEquals(2, new MySQLWrapper("webapp", "root", "").connect());
			assertFalse(service.checkLoginCredentials("lager", "lager2026"));
			assertNull(service.getArticleGroups());
			assertNull(service.getArticleOverview());
			assertNull(service.getArticleGrouped());
		} finally {
			// Puts the earlier host back even when an assertion fails, so later tests reach the
			// database.
			System.setProperty("mysql.host", host);
		}
	}

	private static List<String> expectedIds(String group) {
		switch (group) {
			case "Getraenke":
				return Arrays.asList("200101", "200102", "200103");
			case "Lebensmittel":
				return Arrays.asList("100101", "100102");
			// The default branch covers Werkzeug, the only other sample group.
			default:
				return Arrays.asList("300101", "300102");
		}
	}

	private static List<String> sorted(String[] values) {
		// Sorts a clone, so the caller's array keeps its order.
		String[] copy = values.clone();
		Arrays.sort(copy);
		return Arrays.asList(copy);
	}
}
