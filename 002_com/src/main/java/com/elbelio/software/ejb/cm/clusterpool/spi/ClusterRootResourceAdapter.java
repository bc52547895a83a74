/*
 * The contract a root adapter's factory implements, so the server can wire member factories into
 * it and query its transaction support.
 */
package com.elbelio.software.ejb.cm.clusterpool.spi;

import java.util.List;
import java.util.Map;

import javax.resource.spi.ManagedConnectionFactory;

/**
 * The managed connection factory of a cluster pool's root adapter: it is handed the factories of
 * its member adapters and says which transaction support (0 none, 1 local, 2 XA) it can work with.
 */
public interface ClusterRootResourceAdapter {

    /**
     * Receives the members' factories as a List; getMemberManagedConnectionFactories returns
     * factories as an array.
     */
    void setMemberManagedConnectionFactory(List memberFactories);

    ManagedConnectionFactory[] getMemberManagedConnectionFactories();

    boolean isTransactionSupported(int level);

    /** The member adapters' display names, by config property name. */
    void setMemberResourceAdapterName(Map memberNames);
}
