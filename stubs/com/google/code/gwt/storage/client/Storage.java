/*
 * Stand-in for the Storage class of the gwt-storage library (com.google.code.gwt.storage), which
 * no registry serves: only the members this project calls, handed on to GWT's own
 * com.google.gwt.storage.client.Storage.
 */
package com.google.code.gwt.storage.client;

/**
 * The browser's Web Storage.
 */
public class Storage {

	private final com.google.gwt.storage.client.Storage storage;

	private Storage(com.google.gwt.storage.client.Storage storage) {
		this.storage = storage;
	}

	/**
	 * The session storage of the browser tab.
	 */
	public static Storage getSessionStorage() {
		return new Storage(com.google.gwt.storage.client.Storage.getSessionStorageIfSupported());
	}

	public String getItem(String key) {
		return storage.getItem(key);
	}

	public void setItem(String key, String data) {
		storage.setItem(key, data);
	}
}
