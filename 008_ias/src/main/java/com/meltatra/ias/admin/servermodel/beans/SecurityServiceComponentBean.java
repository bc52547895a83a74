/*
 * Only an object name is given, so the inherited getName returns null.
 */
package com.meltatra.ias.admin.servermodel.beans;

/**
 * The security service of a server instance.
 */
public class SecurityServiceComponentBean extends ServerComponent {

    public SecurityServiceComponentBean(String objectName) {
        super(objectName);
    }
}
