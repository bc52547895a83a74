/*
 * Adds a check before the inherited object creation: the connector object is made only when the
 * server's Switch holds this package's ResourceInstallerImpl.
 */
package com.elbelio.software.ejb.porting1_3_1.enterprise.resource;

import com.sun.enterprise.Switch;

import java.util.Hashtable;

import javax.naming.Context;

/**
 * The connector object factory named in the references when application clients may look the
 * connection factories up (ejbserver.connector.appclientSupport.enabled): in the server it makes
 * the connection factory as ConnectorObjectFactory does; where no connector container runs (a
 * client's virtual machine) it makes nothing, so the lookup answers the reference itself.
 */
public class AppClientConnectorObjectFactory extends ConnectorObjectFactory {

    public Object getObjectInstance(Object obj, String name, Context nameCtx, Hashtable env) throws Exception {
        if (!(Switch.getSwitch().getResourceInstaller() instanceof ResourceInstallerImpl)) {
            // Any other installer type makes this return null, and ConnectorObjectFactory is not
            // called.
            return null;
        }
        return super.getObjectInstance(obj, name, nameCtx, env);
    }
}
