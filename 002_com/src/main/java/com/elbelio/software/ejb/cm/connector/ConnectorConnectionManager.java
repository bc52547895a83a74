/*
 * allocateConnection builds a ConnectorAuthenticationInfo from the container's subject (container
 * sign-on) or no subject (application sign-on), plus the caller's request info. It asks the
 * ResourcePool for a Resource with that key and turns it into an application handle bound to the
 * current J2EETransaction with the configured sharing scope. If the handle cannot be made, the
 * resource goes back to the pool before the exception propagates. All fields are fixed at
 * construction.
 */
package com.elbelio.software.ejb.cm.connector;

import com.elbelio.software.ejb.cm.AuthenticationInfo;
import com.elbelio.software.ejb.cm.Resource;
import com.elbelio.software.ejb.cm.ResourcePool;
import com.elbelio.software.ejb.jta.distributedtx.J2EETransaction;
import com.sun.enterprise.J2EETransactionManager;
import com.sun.enterprise.Switch;
import com.sun.enterprise.resource.ResourceSpec;

import javax.resource.ResourceException;
import javax.resource.spi.ConnectionManager;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.ManagedConnectionFactory;
import javax.transaction.SystemException;
import javax.transaction.Transaction;

/**
 * The connection manager a connector's connection factory is given: each connection comes from
 * the pool, for the container's sign-on or the application's request information, and is
 * enlisted in the caller's transaction.
 */
public class ConnectorConnectionManager implements ConnectionManager {

    /**
     * Transient, because ConnectionManager is Serializable and the pool is not written with it;
     * after deserialization this field is null.
     */
    private final transient ResourcePool resourcePool;
    private final ResourceSpec resourceSpec;
    private final ConnectorAuthenticationInfo containerAuthenticationInfo;
    private final boolean isContainerAuth;
    private final boolean isShareable;

    public ConnectorConnectionManager(ResourcePool resourcePool, ResourceSpec resourceSpec,
                                      ConnectorAuthenticationInfo containerAuthenticationInfo,
                                      boolean isContainerAuth, boolean isShareable) {
        this.resourcePool = resourcePool;
        this.resourceSpec = resourceSpec;
        this.containerAuthenticationInfo = containerAuthenticationInfo;
        this.isContainerAuth = isContainerAuth;
        this.isShareable = isShareable;
    }

    public Object allocateConnection(ManagedConnectionFactory mcf, ConnectionRequestInfo cri)
        throws ResourceException {
        // With application sign-on, or when no container info was given, the subject is null and
        // only cri separates connections. The cri is kept even under container sign-on.
        AuthenticationInfo authInfo = new ConnectorAuthenticationInfo(
            isContainerAuth && containerAuthenticationInfo != null
                ? containerAuthenticationInfo.getSubject() : null, cri);
        Resource resource = resourcePool.getResource(authInfo);
        try {
            return resource.getUserHandle(currentTransaction(), isShareable, authInfo);
        } catch (ResourceException e) {
            // Gives back the resource taken above, so a failed handle creation does not keep a
            // pool slot in use. Only a ResourceException triggers this put-back.
            resourcePool.putbackResource(resource);
            throw e;
        }
    }

    /**
     * Null when no transaction manager is installed, or when the current transaction is absent or
     * is not a J2EETransaction; getUserHandle then receives null.
     */
    private static J2EETransaction currentTransaction() throws ResourceException {
        J2EETransactionManager tm = Switch.getSwitch().getTransactionManager();
        if (tm == null) {
            return null;
        }
        try {
            Transaction tx = tm.getTransaction();
            return tx instanceof J2EETransaction ? (J2EETransaction) tx : null;
        } catch (SystemException e) {
            // ResourceException(String) takes no cause, so the SystemException is attached with
            // initCause, and its toString() becomes the message.
            ResourceException re = new ResourceException(e.toString());
            re.initCause(e);
            throw re;
        }
    }

    public String toString() {
        return "ConnectorConnectionManager[" + resourceSpec + "]";
    }
}
