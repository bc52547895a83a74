/*
 * Holds no state of its own; attribute reads go through ServerComponent with the given MBean
 * object name.
 */
package com.meltatra.ias.admin.servermodel.beans;

/**
 * A J2EE application deployed on a server instance.
 */
public class DeployedApplicationComponentBean extends ServerComponent {

    public DeployedApplicationComponentBean(String objectName, String name) {
        super(objectName, name);
    }
}
