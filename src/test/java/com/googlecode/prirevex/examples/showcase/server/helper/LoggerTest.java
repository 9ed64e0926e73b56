/*
 * Checks that Logger.log appends one line per call, holding a GMT timestamp, a colon and the
 * message, and that emptyLogfile replaces the file with a single line.
 */
package com.googlecode.prirevex.examples.showcase.server.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LoggerTest {

	/**
	 * Each test gets a fresh folder that is deleted afterwards.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void logAppendsTimestampedLinesAndEmptyLogfileLeavesOne() throws Exception {
		File file = new File(folder.getRoot(), "test.log");
		Logger.log("erste", file.getPath());
		Logger.log("zweite", file.getPath());
		List<String> lines = Files.readAllLines(file.toPath());
		assertEquals(2, lines.size());
		// The expected line is a day, a month word, a four-digit year, hh:mm:ss, then GMT and the
		// message.
		assertTrue(lines.get(0), lines.get(0).matches("\\d+ \\w+ \\d{4} \\d\\d:\\d\\d:\\d\\d GMT: erste"));
		assertTrue(lines.get(1), lines.get(1).endsWith("GMT: zweite"));

		Logger.emptyLogfile("neu", file.getPath());
		lines = Files.readAllLines(file.toPath());
		assertEquals(1, lines.size());
		assertTrue(lines.get(0), lines.get(0).endsWith("GMT: neu"));
	}
}
