/*
 * Classifies a resource adapter from its connector descriptor by loading its managed connection
 * factory class and testing it against the two cluster pool interfaces. It keeps no state.
 */
package com.elbelio.software.ejb.tools;

import com.elbelio.software.ejb.cm.clusterpool.spi.ClusterMemberResourceAdapter;
import com.elbelio.software.ejb.cm.clusterpool.spi.ClusterRootResourceAdapter;
import com.elbelio.software.ejb.deployment.ConnectorDescriptor;

/**
 * The kind of a resource adapter, from its descriptor: a member or the root of a cluster
 * connection pool, as its managed connection factory class implements ClusterMemberResourceAdapter
 * or ClusterRootResourceAdapter (the connector container tells them the same way). A class that
 * cannot be loaded here is of neither kind.
 */
public class ResourceAdapterTypeChecker {

    public static boolean isClusterPoolMember(ConnectorDescriptor cd) {
        return implementsType(cd, ClusterMemberResourceAdapter.class);
    }

    public static boolean isClusterPoolRoot(ConnectorDescriptor cd) {
        return implementsType(cd, ClusterRootResourceAdapter.class);
    }

    private static boolean implementsType(ConnectorDescriptor cd, Class type) {
        String name = cd.getManagedConnectionFactoryImpl();
        // No factory class named means neither kind.
        if (name == null) {
            return false;
        }
        try {
            // The class is loaded without initializing, so its static initializers do not run; the
            // context class loader must be able to see the adapter's classes.
            return type.isAssignableFrom(Class.forName(name, false, Thread.currentThread().getContextClassLoader()));
        } catch (ClassNotFoundException e) {
            return false;
        } catch (LinkageError e) {
            return false;
        }
    }
}
