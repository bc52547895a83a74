/*
 * Runs a transient CORBA name service on a free local port for the whole class and points the JNDI
 * provider URL at it. The test then takes InitialNamespace through one server's tree: initialize,
 * create the container namespace, publish an EJB service context, then remove both. The provider
 * URL is a process-wide property, so it is cleared after the name service is destroyed.
 */
package com.elbelio.software.ejb.namespace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.ServerSocket;

import javax.naming.Context;
import javax.naming.NameNotFoundException;

import org.apache.yoko.orb.CosNaming.tnaming.TransientNameService;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The server's tree in a CORBA name service on localhost: built, published into, taken down. */
public class InitialNamespaceTest {

    private static TransientNameService nameService;

    @BeforeClass
    public static void startNameService() throws Exception {
        int port;
        // Binding port 0 gets a free port from the system. The socket is closed again so the name
        // service can bind that port.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        nameService = new TransientNameService("localhost", port);
        nameService.run();
        System.setProperty(Context.PROVIDER_URL, "corbaname::localhost:" + port);
    }

    @AfterClass
    public static void stopNameService() {
        nameService.destroy();
        System.clearProperty(Context.PROVIDER_URL);
    }

    @Test
    public void serverTreeIsBuiltPublishedAndRemoved() throws Exception {
        // s1 becomes a path segment of every name the assertions below look up.
        System.setProperty("ejbserver.serverName", "s1");
        InitialNamespace ns = InitialNamespaceFactory.createInitialNamespace();
        assertTrue(ns.initializeNamespace());
        ContainerNamespace container = ns.createContainerNamespace();
        // The existing path for OPENRESOURCES resolves to the server's RESOURCES context, with a
        // trailing slash.
        assertEquals("HITACHI_EJB/SERVERS/s1/RESOURCES/", container.getExistingPath("OPENRESOURCES"));

        Context services = NamespaceHandler.lookupContext(NamespaceObjectManager.getInitialContext(), "HITACHI_EJB/SERVERS/s1/SERVICES");
        // Publishing takes the server's SERVICES context. Afterwards the name s1 under the
        // published EJB services resolves to a Context.
        ns.setEJBService("s1", services);
        assertTrue(NamespaceHandler.lookupFromInitialContext("HITACHI_EJB/PUBLISHED_SERVICES/EJB", "s1") instanceof Context);

        ns.removeEJBService("s1");
        ns.removeContainerNamespace();
        // After both removals the server's own entry under SERVERS is gone, so the lookup throws
        // NameNotFoundException.
        try {
            NamespaceHandler.lookupFromInitialContext("HITACHI_EJB/SERVERS", "s1");
            fail("the server's tree is still bound");
        } catch (NameNotFoundException expected) {
        }
    }
}
