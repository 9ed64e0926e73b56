/*
 * Stand-in for the gwt-store library (org.krypsis.gwt.store), which no registry serves: only the
 * members this project calls.
 */
package org.krypsis.gwt.store.client.javascript;

import com.google.gwt.core.client.JsArray;
import com.google.gwt.core.client.JsonUtils;
import java.util.ArrayList;
import java.util.List;
import org.krypsis.gwt.store.client.Matcher;
import org.krypsis.gwt.store.client.Store;
import org.krypsis.gwt.store.client.StoreBackend;
import org.krypsis.gwt.store.client.StoreService;

/**
 * Keeps each store as one JSON array under its name in the backend.
 */
public class JsStoreService implements StoreService<JsStorable> {

	private final StoreBackend backend;

	public JsStoreService(StoreBackend backend) {
		this.backend = backend;
	}

	@Override
	public <T extends JsStorable> Store<T> getStore(Class<T> type, final String name) {
		return new Store<T>() {

			private JsArray<T> read() {
				String json = backend.get(name);
				return json == null ? JsArray.createArray().<JsArray<T>>cast() : JsonUtils.<JsArray<T>>safeEval(json);
			}

			@Override
			public List<T> all() {
				JsArray<T> array = read();
				List<T> list = new ArrayList<T>();
				for (int i = 0; i < array.length(); i++) {
					list.add(array.get(i));
				}
				return list;
			}

			@Override
			public void save(T object) {
				JsArray<T> array = read();
				if (!object.hasStoreId()) {
					int max = 0;
					for (int i = 0; i < array.length(); i++) {
						max = Math.max(max, array.get(i).getStoreId());
					}
					object.setStoreId(max + 1);
				}
				array.push(object);
				backend.put(name, JsonUtils.stringify(array));
			}

			@Override
			public void delete(T object) {
				JsArray<T> array = read();
				JsArray<T> kept = JsArray.createArray().cast();
				for (int i = 0; i < array.length(); i++) {
					if (!object.hasStoreId() || array.get(i).getStoreId() != object.getStoreId()) {
						kept.push(array.get(i));
					}
				}
				backend.put(name, JsonUtils.stringify(kept));
			}

			@Override
			public T findFirst(Matcher<T> matcher) {
				for (T object : all()) {
					if (matcher.match(object)) {
						return object;
					}
				}
				return null;
			}
		};
	}
}
