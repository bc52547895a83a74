/*
 * Describes one connector resource to RecoveryManagerImpl, which opens a connection with the given
 * user and password.
 */
package com.elbelio.software.ejb.jta.distributedtx;

/**
 * An XA resource the recovery manager reopens to find the transaction branches it holds in
 * doubt: its name and the user and password its connections are opened for.
 */
public interface RecoveryResourceInfo {

    String getResourceName();

    String getUser();

    String getPassword();
}
