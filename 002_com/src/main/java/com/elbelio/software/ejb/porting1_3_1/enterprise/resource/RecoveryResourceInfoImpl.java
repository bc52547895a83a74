/*
 * Immutable holder of the resource name, user and password that the recovery manager uses to
 * reopen an XA connection definition. The constructor stores the three values, and they are
 * exposed only through the getters.
 */
package com.elbelio.software.ejb.porting1_3_1.enterprise.resource;

import com.elbelio.software.ejb.jta.distributedtx.RecoveryResourceInfo;

/**
 * A resource adapter's connection definition that the recovery manager reopens: registered for
 * adapters with XA transaction support (level 2), under the definition's resource name and the
 * user and password its connections are opened for.
 */
public final class RecoveryResourceInfoImpl implements RecoveryResourceInfo {

    private final String resourceName;
    private final String user;
    private final String password;

    public RecoveryResourceInfoImpl(int transactionSupport, String resourceName, String user, String password) {
        this.resourceName = resourceName;
        this.user = user;
        this.password = password;
    }

    public String getResourceName() {
        return resourceName;
    }

    public String getUser() {
        return user;
    }

    /**
     * Returned as stored, with no copy or masking.
     */
    public String getPassword() {
        return password;
    }
}
