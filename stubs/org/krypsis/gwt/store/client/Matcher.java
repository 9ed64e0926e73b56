/*
 * Stand-in for the gwt-store library (org.krypsis.gwt.store), which no registry serves: only the
 * members this project calls.
 */
package org.krypsis.gwt.store.client;

/**
 * Picks objects of a store.
 */
public interface Matcher<T> {
	boolean match(T instance);
}
