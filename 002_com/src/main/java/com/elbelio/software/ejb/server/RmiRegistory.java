/*
 * Lazily makes one registry for the JVM and keeps it in a static field, doing nothing unless the
 * protocol kind is 2. It creates a registry on the naming port or, when that fails, connects to
 * one already there and checks it by listing. The methods are synchronized on the class, so
 * concurrent callers create the registry once.
 */
package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.server.deployment.ProductInfo;

import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;

/**
 * The RMI registry in which a server using RMI-JRMP (ejbserver.naming.protocol rmi) publishes its
 * services, on the naming port (ejbserver.naming.port, 900 if unset); one already running there is
 * used as it is.
 */
public class RmiRegistory {

    private static Registry registry;

    public static synchronized void createRMIRegistory() throws RmiRegistoryException {
        // Returns at once under other protocols, or when a registry is already held.
        if (ProductInfo.getProtocolKind() != 2 || registry != null) {
            return;
        }
        // A non-numeric port makes parseInt throw NumberFormatException, which is not wrapped.
        int port = Integer.parseInt(System.getProperty("ejbserver.naming.port", "900"));
        try {
            registry = LocateRegistry.createRegistry(port);
        } catch (RemoteException e) {
            try {
                registry = LocateRegistry.getRegistry(port);
                // getRegistry only builds a stub, so list() is the call that reaches the port and
                // proves a registry answers there.
                registry.list();
            } catch (RemoteException e2) {
                registry = null;
                // The field is reset so a later call tries again; the cause given is the failure
                // to create.
                throw new RmiRegistoryException("RMI registry on port " + port, e);
            }
        }
    }

    public static synchronized Registry getRMIRegistory() {
        return registry;
    }
}
