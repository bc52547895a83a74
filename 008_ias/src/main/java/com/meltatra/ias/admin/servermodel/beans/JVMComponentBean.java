/*
 * Unnamed component: the single-argument constructor leaves the inherited name null.
 */
package com.meltatra.ias.admin.servermodel.beans;

/**
 * The Java VM configuration of a server instance.
 */
public class JVMComponentBean extends ServerComponent {

    public JVMComponentBean(String objectName) {
        super(objectName);
    }
}
