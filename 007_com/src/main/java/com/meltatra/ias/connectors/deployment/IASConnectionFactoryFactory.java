/*
 * A JNDI object factory. On each lookup it makes sure the Switch holds a connection manager,
 * refreshes the manager's principal mapping for the looked-up name, and then asks that name's
 * ManagedConnectionFactory for a connection factory bound to the manager.
 */
package com.meltatra.ias.connectors.deployment;

import com.sun.enterprise.Switch;
import com.sun.enterprise.resource.IASConnectionManagerImpl;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.spi.ObjectFactory;

/**
 * Makes the connection factory that a resource adapter instance's JNDI name stands for, when the
 * name is looked up: the instance's ManagedConnectionFactory makes it over the server's
 * connection manager (registered with the Switch on first use), so its connections come from the
 * instance's pool. The manager takes the instance's principal map as it is at the lookup, so an
 * adapter deployed after the manager was made signs on as its map says.
 */
public class IASConnectionFactoryFactory implements ObjectFactory {

    public Object getObjectInstance(Object ref, Name name, Context ctx, Hashtable env)
            throws Exception {
        // The class lock makes the check and the set atomic, so two concurrent first lookups
        // install only one manager.
        synchronized (IASConnectionFactoryFactory.class) {
            if (Switch.getSwitch().getConnectionManager() == null) {
                Switch.getSwitch().setConnectionManager(
                    IASConnectionManagerImpl.getConnectionManager());
            }
        }
        // The cast expects the Switch's manager to be an IASConnectionManagerImpl, like the one
        // installed above.
        IASConnectionManagerImpl manager =
            (IASConnectionManagerImpl) Switch.getSwitch().getConnectionManager();
        manager.addPrincipalsMapping(IASMCFFactory.getMCFFactory(), name.toString());
        return IASMCFFactory.getMCFFactory().getManagedConnectionFactory(name.toString())
            .createConnectionFactory(manager);
    }
}
