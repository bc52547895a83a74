/*
 * Starts the naming registry on a free local port and binds an exported object's stub under a
 * name. It then looks the name up through a plain RMI registry client and checks that
 * DeployPortableRemoteObject.toImpl turns the found stub back into the very same object. Protocol
 * and port go in as system properties, which are cleared afterwards so later tests see the
 * defaults.
 */
package com.elbelio.software.ejb.server;

import static org.junit.Assert.assertSame;

import com.elbelio.software.ejb.server.deployment.DeployPortableRemoteObject;

import java.net.ServerSocket;
import java.rmi.Remote;
import java.rmi.registry.LocateRegistry;

import org.junit.Test;

/** A server on RMI-JRMP publishes its remote object in its registry; a client's stub leads back to it. */
public class RmiRegistoryTest {

    public interface Service extends Remote {
    }

    static class ServiceImpl implements Service {
    }

    @Test
    public void publishedObjectIsFoundAndTurnedBack() throws Exception {
        int port;
        // Binding port 0 and closing the socket borrows a port the system reports free; another
        // process could still take it before the registry binds.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        System.setProperty("ejbserver.naming.protocol", "rmi");
        System.setProperty("ejbserver.naming.port", Integer.toString(port));
        try {
            RmiRegistory.createRMIRegistory();
            ServiceImpl impl = new ServiceImpl();
            DeployPortableRemoteObject.exportObject(impl);
            RmiRegistory.getRMIRegistory().rebind("HITACHI_EJB/PUBLISHED_SERVICES/EJB/s1", DeployPortableRemoteObject.toStub(impl));

            Object found = LocateRegistry.getRegistry("localhost", port).lookup("HITACHI_EJB/PUBLISHED_SERVICES/EJB/s1");
            assertSame(impl, DeployPortableRemoteObject.toImpl(found));
            DeployPortableRemoteObject.unexportObject(impl);
        } finally {
            System.clearProperty("ejbserver.naming.protocol");
            System.clearProperty("ejbserver.naming.port");
        }
    }
}
