/*
 * Holds one component's type, fixed at construction, its class, and its display names keyed by
 * each DisplayNameBean's language.
 */
package com.sun.rave.jsfmeta.beans;

import java.util.HashMap;
import java.util.Map;

/**
 * A component element of a faces config file: its type, class and display names by language.
 */
public class ComponentBean {

    private String componentType;
    private String componentClass;
    private Map displayNames = new HashMap();

    public ComponentBean(String componentType) {
        this.componentType = componentType;
    }

    public String getComponentType() {
        return componentType;
    }

    public String getComponentClass() {
        return componentClass;
    }

    public void setComponentClass(String componentClass) {
        this.componentClass = componentClass;
    }

    /** The display name for the language, "" for the one without xml:lang; null if none. */
    public DisplayNameBean getDisplayName(String lang) {
        return (DisplayNameBean) displayNames.get(lang);
    }

    public void addDisplayName(DisplayNameBean displayName) {
        // Replaces any earlier name of the same language, so each language keeps only its last
        // name.
        displayNames.put(displayName.getLang(), displayName);
    }
}
