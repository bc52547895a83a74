/*
 * Stand-in for the managed object agent library's options of a bean: the domain and the key
 * properties of the object name it is registered under, and whether it registers when made.
 */
package com.sun.management.j2se.MOAgents;

import java.util.Hashtable;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

public class EmmaOptions {

    private final String domain;

    private final Hashtable keys = new Hashtable();

    /** Options in the agent's default domain. */
    public EmmaOptions() {
        this(MOAgentFactory.getAgent().getDefaultDomain());
    }

    public EmmaOptions(String domain) {
        this.domain = domain;
    }

    public void addKeyValue(String key, String value) {
        keys.put(key, value);
    }

    public boolean isAutoRegisterEnabled() {
        return true;
    }

    public ObjectName getObjectName() throws MalformedObjectNameException {
        return new ObjectName(domain, keys);
    }
}
