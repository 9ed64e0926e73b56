package com.googlecode.prirevex.ui.client;

import com.google.gwt.user.client.Window;

/**
 * Facts about the device the app runs on.
 */
public class MGWT {

	/**
	 * The operating system, read from the browser's user agent.
	 */
	public static class OsDetection {
		public boolean isAndroid() {
			return Window.Navigator.getUserAgent().toLowerCase().contains("android");
		}
	}

	/**
	 * One shared detector; the user agent is read again on every call.
	 */
	private static final OsDetection OS_DETECTION = new OsDetection();

	public static OsDetection getOsDetection() {
		return OS_DETECTION;
	}
}
