/*
 * Answers, for a member resource adapter, the connector name of the cluster root that names it, or
 * null when none does; ResourcePoolManager.getClusterMemberResourcePool makes these objects.
 */
package com.elbelio.software.ejb.cm;

/**
 * The pool of a cluster member resource adapter as its cluster sees it: the root resource adapter
 * that has taken the member in, or null while the member is free.
 */
public final class ClusterMemberResourcePool {

    private final String rootResourceAdapterName;

    /**
     * The constructor is package-private, so only classes in this package create these objects.
     */
    ClusterMemberResourcePool(String rootResourceAdapterName) {
        this.rootResourceAdapterName = rootResourceAdapterName;
    }

    public String getRootResourceAdapterName() {
        return rootResourceAdapterName;
    }
}
