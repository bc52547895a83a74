/*
 * Passes its MBean object name and endpoint name to ServerComponent and adds nothing else.
 */
package com.meltatra.ias.admin.servermodel.beans;

/**
 * An IIOP endpoint of a server instance in the IIOP cluster configuration.
 */
public class IiopEndpoint extends ServerComponent {

    public IiopEndpoint(String objectName, String name) {
        super(objectName, name);
    }
}
