package com.googlecode.prirevex.examples.showcase.server.helper;

/**
 * Small helper methods used on the server side.
 */
public class Tools {
	// busy-waits for the given number of milliseconds
	public static void SleepEmulation(int iMilliseconds) {
	    // Busy-waits and keeps a CPU core busy the whole time. A value of zero or less returns at
	    // once.
	    long start=System.currentTimeMillis();
	    long now = start;
	    while (now < start + iMilliseconds)
	        now = System.currentTimeMillis();
	}
}
