/*
 * Stand-in for the gwt-store library (org.krypsis.gwt.store), which no registry serves: only the
 * members this project calls.
 */
package org.krypsis.gwt.store.client.backend;

import com.google.code.gwt.storage.client.Storage;
import org.krypsis.gwt.store.client.StoreBackend;

/**
 * A backend over a Web Storage.
 */
public class LocalStorageBackend implements StoreBackend {

	private final Storage storage;

	public LocalStorageBackend(Storage storage) {
		this.storage = storage;
	}

	@Override
	public String get(String key) {
		return storage.getItem(key);
	}

	@Override
	public void put(String key, String value) {
		storage.setItem(key, value);
	}
}
