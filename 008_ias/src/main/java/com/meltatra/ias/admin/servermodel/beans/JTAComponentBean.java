/*
 * Takes only an object name, so the inherited name is always null.
 */
package com.meltatra.ias.admin.servermodel.beans;

/**
 * The transaction service of a server instance.
 */
public class JTAComponentBean extends ServerComponent {

    public JTAComponentBean(String objectName) {
        super(objectName);
    }
}
