/*
 * Builds the server's tree path from a system property on every call and hands the lookup under
 * that path to NamespaceHandler.
 */
package com.elbelio.software.ejb.namespace;

import javax.naming.NamingException;

/**
 * Looks up resources in the server's tree (named by the ejbserver.serverName property): those in
 * the server's resources context (HITACHI_EJB/SERVERS/server/RESOURCES), bound through
 * ContainerNamespace.setResource, and the resource adapters of an application
 * (HITACHI_EJB/SERVERS/server/CONNECTORS/application).
 */
public class ResourceNamespace {

    public static Object getResourceAdapter(String name) throws NamingException {
        return NamespaceHandler.lookupFromInitialContext(serverPath() + "/RESOURCES", name);
    }

    public static Object getResourceAdapter(String appName, String name) throws NamingException {
        return NamespaceHandler.lookupFromInitialContext(serverPath() + "/CONNECTORS/" + appName, name);
    }

    private static String serverPath() {
        // The property is read each time, so a change takes effect at once; if it is unset, string
        // concatenation puts the text null into the path.
        return InitialNamespace.SERVERS + "/" + System.getProperty("ejbserver.serverName");
    }
}
