package com.elbelio.software.ejb.cm.clusterpool.spi;

/**
 * Implemented by the managed connection factory of a resource adapter that is a member of a
 * cluster connection pool.
 */
public interface ClusterMemberResourceAdapter {
}
