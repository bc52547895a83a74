/*
 * Constructed from the object name only, so it carries no name.
 */
package com.meltatra.ias.admin.servermodel.beans;

/**
 * The ORB (IIOP service) of a server instance.
 */
public class ORBComponentBean extends ServerComponent {

    public ORBComponentBean(String objectName) {
        super(objectName);
    }
}
