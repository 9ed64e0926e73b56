package com.googlecode.prirevex.examples.showcase.client.event;

/**
 * Names of the actions used as events.
 */
public interface ActionNames {
    
    /**
     * Action names are compared as plain strings, so each value must be unique.
     */
    public static final String BACK = "back";
    public static final String ANIMATION_END = "ae";

}
