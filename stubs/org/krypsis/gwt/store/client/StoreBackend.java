/*
 * Stand-in for the gwt-store library (org.krypsis.gwt.store), which no registry serves: only the
 * members this project calls.
 */
package org.krypsis.gwt.store.client;

/**
 * Where the stores keep their data: text under a key.
 */
public interface StoreBackend {
	String get(String key);

	void put(String key, String value);
}
