/*
 * Resolves a reference made by ConnectorReferenceable into a connection factory. The reference's
 * string addresses select the adapter's module container from the resource installer, and the
 * container supplies the managed connection factory. The pool manager then decides which
 * connection manager that factory is built with. The Name overload only turns the name into a
 * string, so both entry points share one path.
 */
package com.elbelio.software.ejb.porting1_3_1.enterprise.resource;

import com.elbelio.software.ejb.cm.ResourcePool;
import com.elbelio.software.ejb.cm.ResourcePoolManager;
import com.elbelio.software.ejb.cm.connector.ConnectorResourceFactory;
import com.elbelio.software.ejb.jndi.ObjectFactory;
import com.sun.enterprise.Switch;
import com.sun.enterprise.resource.ResourceSpec;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameNotFoundException;
import javax.naming.RefAddr;
import javax.naming.Reference;
import javax.resource.spi.ConnectionManager;
import javax.resource.spi.ManagedConnectionFactory;

/**
 * Makes the connection factory of a resource adapter on lookup of a ConnectorReferenceable's
 * reference: the running adapter's managed connection factory (of the named connection definition)
 * creates it with the connection manager of its pool, which is chosen by the name looked up; in the
 * pool manager's compatible mode the server's connection manager is used.
 */
public class ConnectorObjectFactory implements ObjectFactory {

    public Object getObjectInstance(Object obj, Name name, Context nameCtx, Hashtable env) throws Exception {
        // A null Name stays null rather than becoming the text "null".
        return getObjectInstance(obj, name == null ? null : name.toString(), nameCtx, env);
    }

    public Object getObjectInstance(Object obj, String name, Context nameCtx, Hashtable env) throws Exception {
        Reference ref = (Reference) obj;
        String connectorName = content(ref, ConnectorReferenceable.CONNECTOR_NAME);
        String appName = content(ref, ConnectorReferenceable.APPLICATION_NAME);
        // getReference stores the start mode as decimal text. A missing address gives null here,
        // so parseInt throws NumberFormatException to the caller.
        int mode = Integer.parseInt(content(ref, ConnectorReferenceable.START_MODE));
        String intf = content(ref, ConnectorReferenceable.CONNECTION_FACTORY_INTERFACE);

        ConnectorModuleContainer container = ((ResourceInstallerImpl) Switch.getSwitch().getResourceInstaller())
            .getConnectorModuleContainer(connectorName, appName, mode);
        // An adapter not registered under this name, application and mode is reported as an
        // unbound name.
        if (container == null) {
            throw new NameNotFoundException(connectorName);
        }
        // With no interface address (a 1.0 adapter), the container's single factory is used.
        ManagedConnectionFactory mcf = (intf == null)
            ? container.getManagedConnectionFactory() : container.getManagedConnectionFactory(intf);
        // The pool is looked up by the same adapter, application, mode and interface that found
        // the container.
        ResourcePool pool = ResourcePoolManager.getResourcePoolManager()
            .getResourcePool(new ResourceSpec(connectorName, 3, appName, mode, intf));
        // With no pool, the server's connection manager is used, or the factory's own default
        // manager when the server has none.
        if (pool == null) {
            ConnectionManager manager = Switch.getSwitch().getConnectionManager();
            return manager == null ? mcf.createConnectionFactory() : mcf.createConnectionFactory(manager);
        }
        ConnectorResourceFactory factory = (ConnectorResourceFactory) pool.getResourceFactory();
        try {
            // The looked-up name is passed on, so the pool's factory can hand out a connection
            // manager per lookup name.
            return mcf.createConnectionFactory(factory.getConnectionManager(connectorName, name));
        } finally {
            // This sits in finally, so the factory's post-creation step runs whether or not
            // createConnectionFactory succeeds or throws.
            factory.afterCreateConnectionFactory();
        }
    }

    private static String content(Reference ref, String type) {
        RefAddr addr = ref.get(type);
        // A missing address yields null. The cast relies on the string content that getReference
        // wrote.
        return addr == null ? null : (String) addr.getContent();
    }
}
