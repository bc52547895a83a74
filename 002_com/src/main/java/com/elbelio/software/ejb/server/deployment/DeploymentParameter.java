/*
 * A plain string-keyed map with no synchronization: set replaces a key's earlier value, and get
 * yields null for a key never set.
 */
package com.elbelio.software.ejb.server.deployment;

import java.util.HashMap;
import java.util.Map;

/**
 * The named values an archive extracter works from when an application is imported to a given
 * path (EARFILE, EXTRACT_PATH, APPLICATION_ID, DISPLAY_NAME, LOOKUP_NAME ...).
 */
public class DeploymentParameter {

    private final Map<String, Object> values = new HashMap<String, Object>();

    public void set(String key, Object value) {
        values.put(key, value);
    }

    public Object get(String key) {
        return values.get(key);
    }
}
