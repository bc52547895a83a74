/*
 * Carries per-deployment counts and a name-to-value map that are handed to each module container
 * call. Access is synchronized, except for toString, which prints the six planned counts in
 * constructor order.
 */
package com.elbelio.software.ejb.server;

import java.util.HashMap;
import java.util.Map;

/**
 * What the module containers of one deployment share: the number of modules of each kind being
 * deployed (web, EJB, client, connector and two more kinds, by kind code 10, 20 ... 60), how many
 * of each have been handled, and named values (the module's descriptors, its archive service ...).
 */
public class J2EEModuleDeploymentContext {

    private final int[] modules;

    /**
     * Handled counts, in the same order as the planned counts.
     */
    private final int[] deploying = new int[6];

    private final Map<String, Object> environment = new HashMap<String, Object>();

    public J2EEModuleDeploymentContext(int web, int ejb, int client, int connector, int other1, int other2) {
        modules = new int[] {web, ejb, client, connector, other1, other2};
    }

    /** One more module of the kind (10 web, 20 EJB, 30 client, 40 connector ...) is handled. */
    public synchronized void incrementDeployingModuleCount(int kind) {
        // Kind 10 maps to slot 0 and 60 to slot 5; for example 30 gives 30/10-1 = 2, the client
        // slot. A kind below 10 or above 69 throws ArrayIndexOutOfBoundsException.
        deploying[kind / 10 - 1]++;
    }

    public synchronized void addToEnvironment(String name, Object value) {
        // A later value under the same name replaces the earlier one.
        environment.put(name, value);
    }

    public synchronized Object getFromEnvironment(String name) {
        return environment.get(name);
    }

    public String toString() {
        return "J2EEModuleDeploymentContext" + java.util.Arrays.toString(modules);
    }
}
