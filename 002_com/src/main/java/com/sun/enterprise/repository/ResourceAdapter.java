/*
 * A J2EEResourceBase whose getType() always reports 7; the given name goes straight to the base
 * constructor.
 */
package com.sun.enterprise.repository;

/**
 * The resource adapter of a connector as the resource installer registers it beside the
 * connector's resource: kind 7 (a connector resource is 6), named by the connector.
 */
public class ResourceAdapter extends J2EEResourceBase {

    public ResourceAdapter(String name) {
        super(name);
    }

    public int getType() {
        return 7;
    }
}
