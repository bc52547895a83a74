/*
 * Looks up a started resource adapter's managed connection factory by connector name through the
 * server's resource installer, and fails with a ResourceException instead of answering null.
 */
package com.elbelio.software.ejb.cm;

import com.elbelio.software.ejb.porting1_3_1.enterprise.resource.ConnectorModuleContainer;
import com.elbelio.software.ejb.porting1_3_1.enterprise.resource.ResourceInstallerImpl;
import com.sun.enterprise.Switch;

import javax.resource.ResourceException;
import javax.resource.spi.ManagedConnectionFactory;

/**
 * Finds the managed connection factory of a started stand-alone resource adapter by its display
 * name (for an adapter linked to another one).
 */
public class ManagedConnectionFactoryRetriever {

    public static ManagedConnectionFactory retrieve(String connectorName) throws ResourceException {
        // The installer from Switch is cast to ResourceInstallerImpl, and the second argument of
        // the lookup is passed as null.
        ConnectorModuleContainer container =
            ((ResourceInstallerImpl) Switch.getSwitch().getResourceInstaller())
                .getConnectorModuleContainer(connectorName, null);
        // A missing container and a container without a factory end in the same exception, so
        // callers see one failure and never receive null.
        ManagedConnectionFactory mcf = container == null ? null : container.getManagedConnectionFactory();
        if (mcf == null) {
            throw new ResourceException("The resource adapter " + connectorName + " is not started.");
        }
        return mcf;
    }
}
