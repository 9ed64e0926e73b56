/*
 * Exposes the stylesheet app.css as a text resource through one shared deferred-binding instance,
 * read by client code as INSTANCE.css().
 */
package com.googlecode.prirevex.examples.showcase.client.css;

import com.google.gwt.core.client.GWT;
import com.google.gwt.resources.client.ClientBundle;
import com.google.gwt.resources.client.ClientBundle.Source;
import com.google.gwt.resources.client.TextResource;

public interface AppBundle extends ClientBundle {

    public static AppBundle INSTANCE = GWT.create(AppBundle.class);
    public @Source("app.css")
    TextResource css();
}
