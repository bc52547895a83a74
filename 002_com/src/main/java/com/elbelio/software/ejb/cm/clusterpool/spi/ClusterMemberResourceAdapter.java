/*
 * Gives the login timeout in milliseconds, whereas the pool's check interval is set in seconds.
 */
package com.elbelio.software.ejb.cm.clusterpool.spi;

/**
 * The managed connection factory of a cluster pool's member adapter: its login timeout, which
 * must stay below the pool's database check interval.
 */
public interface ClusterMemberResourceAdapter {

    long getLoginTimeoutByMilliSecond();
}
