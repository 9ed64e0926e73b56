/*
 * Lists four event kinds with no data or behavior attached.
 */
package com.seldetec.mgwt.datatypes;

public enum SimpleEvents {
	ARTICLEINFORMATION, ADJUSTINGENTRY, ORDER, BACK;

}
