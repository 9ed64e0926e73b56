package com.googlecode.prirevex.examples.showcase.server.helper;

/**
 * Tells which operating system the server runs on.
 */
public class OSValidator {
	public static boolean isWindows() {
		// Matched case-insensitively against the os.name system property.
		return System.getProperty("os.name").toLowerCase().contains("win");
	}
}
