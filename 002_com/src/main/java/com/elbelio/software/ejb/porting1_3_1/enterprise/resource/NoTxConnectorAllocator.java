/*
 * Builds connection allocators for adapters without transaction support by overriding two
 * ConnectorAllocator hooks. No XA resource is ever supplied, and every connection is reported as
 * not transactional. The register flag passed to the superclass is fixed to false instead of being
 * taken from the caller.
 */
package com.elbelio.software.ejb.porting1_3_1.enterprise.resource;

import com.elbelio.software.ejb.deployment.ConnectorDescriptor;
import com.sun.enterprise.PoolManager;
import com.sun.enterprise.resource.ClientSecurityInfo;
import com.sun.enterprise.resource.ResourceSpec;

import java.lang.reflect.Method;

import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.ManagedConnection;
import javax.resource.spi.ManagedConnectionFactory;
import javax.security.auth.Subject;
import javax.transaction.xa.XAResource;

/**
 * Makes the pooled connections of a resource adapter without transaction support: they take no
 * part in transactions.
 */
public class NoTxConnectorAllocator extends ConnectorAllocator {

    public NoTxConnectorAllocator(PoolManager poolManager, ManagedConnectionFactory mcf, ResourceSpec spec,
                                  Subject subject, ConnectionRequestInfo connRequestInfo,
                                  ClientSecurityInfo clientSecurityInfo, ConnectorDescriptor descriptor,
                                  String displayName, String appName, int startMode, Method validateMethod) {
        // register is always false here, whereas LocalTxConnectorAllocator passes its caller's
        // value.
        super(poolManager, mcf, spec, subject, connRequestInfo, clientSecurityInfo, descriptor,
              false, displayName, appName, startMode, validateMethod);
    }

    protected XAResource getXAResource(ManagedConnection mc) {
        // There is nothing to enlist, so this hook returns null for every connection.
        return null;
    }

    protected boolean isTransactional() {
        // Lets the superclass tell these connections apart from transactional ones.
        return false;
    }
}
