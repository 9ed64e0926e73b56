/*
 * Stand-in for the gwt-store library (org.krypsis.gwt.store), which no registry serves: only the
 * members this project calls.
 */
package org.krypsis.gwt.store.client;

/**
 * Hands out the stores of one backend.
 */
public interface StoreService<B> {
	/** The store of that type kept under the name. */
	<T extends B> Store<T> getStore(Class<T> type, String name);
}
