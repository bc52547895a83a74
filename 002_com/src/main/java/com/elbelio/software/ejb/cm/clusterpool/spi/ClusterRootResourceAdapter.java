package com.elbelio.software.ejb.cm.clusterpool.spi;

/**
 * Implemented by the managed connection factory of the resource adapter that is the root of a
 * cluster connection pool, over its member resource adapters.
 */
public interface ClusterRootResourceAdapter {
}
