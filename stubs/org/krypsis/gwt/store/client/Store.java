/*
 * Stand-in for the gwt-store library (org.krypsis.gwt.store), which no registry serves: only the
 * members this project calls.
 */
package org.krypsis.gwt.store.client;

import java.util.List;

/**
 * A named collection of saved objects.
 */
public interface Store<T> {
	/** The saved objects in the order saved; empty when there are none. */
	List<T> all();

	void save(T object);

	void delete(T object);

	/** The first saved object that the matcher accepts, or null. */
	T findFirst(Matcher<T> matcher);
}
