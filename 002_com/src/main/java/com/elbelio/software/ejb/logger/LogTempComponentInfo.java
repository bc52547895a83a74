/*
 * A mutable holder pairing a component name, an array of enabled levels and a map from category to
 * the channel names assigned to it.
 */
package com.elbelio.software.ejb.logger;

import java.util.HashMap;
import java.util.Map;

/**
 * The definition of a logger added while the server runs: its component name, the levels it
 * writes (Error, Warning ...) and, by category ("*" for all), the channels it writes to.
 */
public class LogTempComponentInfo {

    private String name;

    /**
     * Starts as an empty array; the setter and getter share the caller's array without copying it.
     */
    private String[] enabled = new String[0];

    private final Map<String, String[]> channelsAssign = new HashMap<String, String[]>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String[] getEnabled() {
        return enabled;
    }

    public void setEnabled(String[] enabled) {
        this.enabled = enabled;
    }

    /**
     * Returns null for a category never assigned; "*" is only another key here, so this method
     * falls back to nothing.
     */
    public String[] getChannelsAssign(String category) {
        return channelsAssign.get(category);
    }

    /**
     * Setting a category again replaces its earlier channel array.
     */
    public void setChannelsAssign(String category, String[] channels) {
        channelsAssign.put(category, channels);
    }
}
