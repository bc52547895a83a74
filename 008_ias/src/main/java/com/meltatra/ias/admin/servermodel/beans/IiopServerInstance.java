/*
 * A plain ServerComponent subtype; attribute reads use the object name handed to the constructor.
 */
package com.meltatra.ias.admin.servermodel.beans;

/**
 * A server instance of the IIOP cluster configuration.
 */
public class IiopServerInstance extends ServerComponent {

    public IiopServerInstance(String objectName, String name) {
        super(objectName, name);
    }
}
