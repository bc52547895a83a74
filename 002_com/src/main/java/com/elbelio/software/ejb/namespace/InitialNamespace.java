/*
 * Keeps the root context and the server name between calls. initializeNamespace must run first,
 * because it sets root, and createContainerNamespace records the name that
 * removeContainerNamespace later clears. The publication methods bind and unbind by name under the
 * two PUBLISHED_SERVICES paths.
 */
package com.elbelio.software.ejb.namespace;

import javax.naming.Context;
import javax.naming.NamingException;

/**
 * The server's part of the name space: the published services (HITACHI_EJB/PUBLISHED_SERVICES:
 * each server's admin service under EJB, its service factory under SERVERS) and the server's own
 * tree under HITACHI_EJB/SERVERS.
 */
public class InitialNamespace {

    static final String PUBLISHED_EJB = "HITACHI_EJB/PUBLISHED_SERVICES/EJB";

    static final String PUBLISHED_SERVERS = "HITACHI_EJB/PUBLISHED_SERVICES/SERVERS";

    /**
     * Package-private, so ContainerNamespace can build each server's tree under the same path.
     */
    static final String SERVERS = "HITACHI_EJB/SERVERS";

    private Context root;

    private String containerName;

    /** Opens the name space and makes sure its base contexts exist; false if it can't be reached. */
    public boolean initializeNamespace() {
        try {
            // If a later step fails, root may already be set while the base paths are incomplete;
            // the method still returns false.
            root = NamespaceObjectManager.getInitialContext();
            NamespaceHandler.lookupOrCreateSubcontexts(root, PUBLISHED_EJB);
            NamespaceHandler.lookupOrCreateSubcontexts(root, PUBLISHED_SERVERS);
            NamespaceHandler.lookupOrCreateSubcontexts(root, SERVERS);
            return true;
        } catch (NamingException e) {
            // The failure is logged and not rethrown; callers see only the false result.
            Message.error("KDJE27001-E", "Failed to initialize {0}", new String[] {"InitialNamespace"});
            return false;
        }
    }

    /** The tree of the server named by ejbserver.serverName, made afresh. */
    public ContainerNamespace createContainerNamespace() throws NamingException {
        // Read on every call; if the property is not set, the name is null.
        containerName = System.getProperty("ejbserver.serverName");
        return new ContainerNamespace(root, containerName);
    }

    public void removeContainerNamespace() throws NamingException {
        // Clears only the tree under the shared root for the last created name; the test-mode and
        // local trees that the constructor built are left alone.
        NamespaceHandler.clearAllNamespace(root, SERVERS + "/" + containerName);
    }

    public void setEJBService(String name, Object service) throws NamingException {
        NamespaceHandler.rebindWithCreatingSubcontexts(root, PUBLISHED_EJB + "/" + name, service);
    }

    /** Publishes the server's service factory under SERVERS, by the server's name. */
    public void setEJBServiceFactory(String name, Object factory) throws NamingException {
        // Example: the name s1 is bound at PUBLISHED_SERVICES/SERVERS/s1 under the base path.
        NamespaceHandler.rebindWithCreatingSubcontexts(root, PUBLISHED_SERVERS + "/" + name, factory);
    }

    public void removeEJBServiceFactory(String name) throws NamingException {
        NamespaceHandler.unbindObject(root, PUBLISHED_SERVERS + "/" + name);
    }

    public void removeEJBService(String name) throws NamingException {
        NamespaceHandler.unbindObject(root, PUBLISHED_EJB + "/" + name);
    }
}
