/*
 * Pools one JCA ManagedConnection as a transaction-aware resource and hands out connection handles
 * over it. The constructor picks an XAResource from the transaction support level, registers an
 * event listener on the connection and counts the resource into its pool. getUserHandle gets a
 * handle from the connection, wraps it in a LogicalConnectionImpl, registers it with the
 * transaction manager and enlists it in the given transaction. Two collections under the
 * resource's monitor track current use: open handles and enlisted transactions. Once both are
 * empty, the resource is either put back into the pool or destroyed, depending on its reusable and
 * slight-exception flags.
 */
package com.elbelio.software.ejb.cm.connector;

import com.elbelio.software.ejb.cm.AuthenticationInfo;
import com.elbelio.software.ejb.cm.LogicalConnection;
import com.elbelio.software.ejb.cm.Resource;
import com.elbelio.software.ejb.cm.ResourcePool;
import com.elbelio.software.ejb.cm.ResourcePoolManager;
import com.elbelio.software.ejb.cm.XAResourceWrapper;
import com.elbelio.software.ejb.cm.spi.ConnectionID;
import com.elbelio.software.ejb.cm.spi.SlightExceptionEventListener;
import com.elbelio.software.ejb.cm.util.CMLog;
import com.elbelio.software.ejb.cm.util.CMMBeanRecorder;
import com.elbelio.software.ejb.jta.distributedtx.J2EETransaction;
import com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerOpt;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.prf.CprfTime;
import com.elbelio.software.ejb.util.CprfWrapper;
import com.sun.enterprise.Switch;
import com.sun.enterprise.resource.ResourceSpec;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.resource.ResourceException;
import javax.resource.spi.ApplicationServerInternalException;
import javax.resource.spi.ConnectionEvent;
import javax.resource.spi.ConnectionEventListener;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.LocalTransaction;
import javax.resource.spi.ManagedConnection;
import javax.security.auth.Subject;
import javax.transaction.RollbackException;
import javax.transaction.Status;
import javax.transaction.SystemException;
import javax.transaction.Transaction;
import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

/**
 * Resource class that creates for a resource manager on a EIS.<br>
 * It is connected to the transaction manager and enlisted.<br>
 * The LogicalConnection instance of it is added to transaction manager.
 *
 * @see ConnectorResource.LogicalConnectionImpl
 */

public class ConnectorResource extends Resource {



    /**
     * Transaction support level codes compared against the constructor argument; any level other
     * than the local or XA code, including this one, produces a non-transactional resource with no
     * XAResource.
     */
    private static final int NO_TRANSACTION = 0;



    /**
     * Local level: the constructor adapts the connection's LocalTransaction into an XAResource so
     * that the transaction manager can drive it through XA calls.
     */
    private static final int LOCAL_TRANSACTION = 1;



    /**
     * XA level: the only level for which supportsXA is true and the connection's own XAResource is
     * used, wrapped in XAResourceWrapper.
     */
    private static final int XA_TRANSACTION = 2;



    /**
     * Copied once from ResourcePoolManager when the class loads. When true, isAssociatableWith
     * skips comparing authentication info between the two resources.
     */
    private static final boolean APPLICATION_AUTHENTICATION_DISABLED = ResourcePoolManager.APPLICATION_AUTHENTICATION_DISABLED;



    /**
     * When true, forceCleanup and forceDestroy cascade to every other resource that one of the
     * cleared logical connections is associated with.
     */
    private static final boolean ASSOCIATION_ENABLED = ResourcePoolManager.ASSOCIATION_ENABLED;



    /**
     * When true, association is allowed even if either resource was requested as unshareable; when
     * false, both must be shareable.
     */
    private static final boolean ASSOCIATION_ENABLED_DESPITE_UNSHAREABLE = ResourcePoolManager.ASSOCIATION_ENABLED_DESPITE_UNSHAREABLE;



    /**
     * When true, registerResource reads the transaction status right after enlisting and rejects
     * the handle unless the transaction is still active.
     */
    private static final boolean CHECK_TRANSACTION_ENABLED = ResourcePoolManager.CHECK_TRANSACTION_ENABLED;



    /**
     * Empty array that recover returns for local transactions, shared because it has no elements
     * to change.
     */
    private static final Xid[] DUMMY_XID_ARRAY = new Xid[0];



    /**
     * Physical connection this resource owns; every handle, cleanup and destroy goes through it.
     */
    private final ManagedConnection managedConnection;



    /**
     * XA adapter chosen by the constructor; null when the support level is neither local nor XA,
     * which is also when isTransactional is false.
     */
    private final XAResource xaResource;



    /**
     * Raw support level as passed in; only the constructor reads it to derive the two flags that
     * follow.
     */
    private final int transactionSupportLevel;



    /**
     * True for local and XA levels; registerResource only enlists in a transaction when this is
     * set.
     */
    private final boolean isTransactional;



    /**
     * True only for the XA level; a local-level resource is transactional but does not support XA.
     */
    private final boolean supportsXA;



    /**
     * Owning pool. Its exist size is incremented in the constructor and decremented in doDestroy,
     * and doEnd reports each resource back to it as put back or destroyed.
     */
    private final ResourcePool resourcePool;



    /**
     * Distributed spec, used for logging, MBean recording and the XAResourceWrapper; association
     * matching uses sharedResourceSpec instead.
     */
    private final ResourceSpec resourceSpec;



    // sharedResourceSpec:undistributed, resourceSpec:distributed
    private ResourceSpec sharedResourceSpec;



    /**
     * Transaction manager from the server switch, cast to its extended type for component
     * registration and for enlisting and delisting logical connections.
     */
    private final J2EETransactionManagerOpt j2eeTransactionManagerOpt;



    /**
     * Open handles: maps each user handle to its logical connection. A non-empty map keeps the
     * resource in use. Entries come from getUserHandle and from handles associated from another
     * resource.
     */
    private final Map logicalConnections = new HashMap();



    /**
     * Transactions this resource is enlisted in, added by resourceEnlisted and removed by
     * transactionCompleted; as a Set it ignores a duplicate enlistment of the same transaction.
     */
    private final Set associatedTransactions =  new HashSet();



    /**
     * Set under the monitor by whichever path first decides to end the resource; each of those
     * paths checks it first, so doDestroy is reached only by the caller that set it.
     */
    private boolean isDestroyed;



    /**
     * Starts true and is only ever cleared, by errors, timeouts, markAsUnreusable or the
     * listener's exceptionOccurred, so that the resource is destroyed rather than pooled when its
     * last use ends.
     */
    private boolean isReusable;



    /**
     * Set by a slight exception event and cleared by its cancel event. While set, the resource is
     * destroyed rather than pooled when its last use ends, and isReusable reports false.
     */
    private boolean slightExOccurred;



    /**
     * Overwritten by each getUserHandle call; isAssociatableWith compares it with the other
     * resource's value unless association despite unshareable is enabled.
     */
    private boolean isShareable = true;



    /**
     * Also overwritten on each getUserHandle call. Must be a ConnectorAuthenticationInfo, because
     * getConnectionHandle casts it to read the subject and request info.
     */
    private AuthenticationInfo authenticationInfo = null;



    /**
     * True once a separate undistributed spec is supplied, either to the constructor or to
     * setSharedResourceSpec; it is never reset to false.
     */
    private boolean isClustered = false;



    /***** for managable interface *****/
    public static final boolean MANAGEABLE = ResourcePoolManager.MANAGEABLE;

    /**
     * This method is constructor
     *
     * @param managedConnection ManagedConnection
     * @param transactionSupportLevel ManagedConnectionFactory.NO_TRANSACTION,
     * ManagedConnectionFactory.LOCAL_TRANSACTION or ManagedConnectionFactory.XA_TRANSACTION
     * @param resourcePool ResourcePool
     * @param resourceSpec ResourceSpec (distributed)
     * @param sharedResourceSpec ResourceSpec (undistributed)
     * @exception ResourceException
     * It is delivered from ManagedConnection
     * @see ManagedConnection
     * @see ResourcePool
     */
    ConnectorResource(ManagedConnection managedConnection, int transactionSupportLevel, ResourcePool resourcePool, ResourceSpec resourceSpec, ResourceSpec sharedResourceSpec) throws ResourceException {

        // Entry and exit traces use levels 0 and 1, call traces around calls out use levels 2 and
        // 3, throughout the class.
        if (CMLog.ON_TRACE) {
            CMLog.trace(0, this, "<init>", "ManagedConnection=" + managedConnection + ", TransactionSupportLevel=" + transactionSupportLevel +  ", ResourcePool=" + resourcePool + ", ResourceSpec=" + resourceSpec);
        }

        this.managedConnection = managedConnection;
        this.transactionSupportLevel = transactionSupportLevel;
        // Chooses the XAResource from the support level. For example level 1 gives an
        // XAResourceForLocalTransaction around getLocalTransaction(), level 2 wraps
        // getXAResource(), and 0 or any other value gives null with isTransactional false.
        switch (transactionSupportLevel) {
            case LOCAL_TRANSACTION :
                isTransactional = true;
                if (CMLog.ON_TRACE) {
                    CMLog.calltrace(2, this, "<init>", managedConnection, "getLocalTransaction");
                }
                // If getLocalTransaction throws, the constructor fails before the pool count is
                // incremented, so the pool never counts a resource that was not built.
                xaResource = new XAResourceForLocalTransaction(managedConnection.getLocalTransaction());
                if (CMLog.ON_TRACE) {
                    CMLog.calltrace(3, this, "<init>", managedConnection, "getLocalTransaction", xaResource + "");
                }
                break;
            case XA_TRANSACTION :
                isTransactional = true;
                if (CMLog.ON_TRACE) {
                    CMLog.calltrace(2, this, "<init>", managedConnection, "getXAResource");
                }
                // The wrapper is given this resource, the distributed spec and the connection
                // along with the raw XAResource.
                xaResource = new XAResourceWrapper(managedConnection.getXAResource(), this, resourceSpec, managedConnection);
                if (CMLog.ON_TRACE) {
                    CMLog.calltrace(3, this, "<init>", managedConnection, "getXAResource", xaResource + "");
                }
                break;
            default :
                isTransactional = false;
                xaResource = null;
                break;
        }
        if (transactionSupportLevel == XA_TRANSACTION) {
            supportsXA = true;
        } else {
            supportsXA = false;
        }

        this.resourcePool = resourcePool;
        this.resourceSpec = resourceSpec;
        // A non-null undistributed spec marks the resource as clustered; otherwise both specs are
        // the same object, so getResourceSpec and association matching use the distributed one.
        if (sharedResourceSpec != null) {
            this.sharedResourceSpec = sharedResourceSpec;
            this.isClustered = true;
        } else {
            this.sharedResourceSpec = resourceSpec;
        }
        
        // The server switch's transaction manager must be the J2EETransactionManagerOpt type, or
        // this cast throws ClassCastException.
        j2eeTransactionManagerOpt = (J2EETransactionManagerOpt) Switch.getSwitch().getTransactionManager();

        isDestroyed = false;
        isReusable = true;
        slightExOccurred = false;

        // The listener routes close, error and slight-exception events from the connection back
        // into this resource's state.
        ConnectionEventListenerImpl listener = new ConnectionEventListenerImpl();
        if (CMLog.ON_TRACE) {
            CMLog.calltrace(2, this, "<init>", managedConnection, "addConnectionEventListener", "ConnectionEventListener=" + listener);
        }
        this.managedConnection.addConnectionEventListener(listener);
        if (CMLog.ON_TRACE) {
            CMLog.calltrace(3, this, "<init>", managedConnection, "addConnectionEventListener", "ConnectionEventListener=" + listener);
        }

        // Records creation time through the inherited Resource method before the resource becomes
        // visible to the pool.
        touchCreateConnectionTime();

        // Done last, so that a failure earlier in the constructor does not leave the pool's count
        // raised; doDestroy's finally block lowers it again.
        this.resourcePool.incrementExistSize();

        if (CMLog.ON_TRACE) {
            CMLog.trace(1, this, "<init>", "ManagedConnection=" + managedConnection + ", TransactionSupportLevel=" + transactionSupportLevel +  ", ResourcePool=" + resourcePool + ", ResourceSpec=" + resourceSpec);
        }

    }

    /**
     * {@inheritDoc com.elbelio.software.ejb.cm.Resource#isTransactional}
     * @return boolean
     * @see Resource#isTransactional
     */
    public final boolean isTransactional() {

        return isTransactional;

    }

    /**
     * {@inheritDoc com.elbelio.software.ejb.cm.Resource#supportsXA}
     * @return boolean
     * @see Resource#supportsXA
     */
    public final boolean supportsXA() {

        return supportsXA;

    }

    /**
     * {@inheritDoc com.elbelio.software.ejb.cm.Resource#getResourceSpec}
     * @return ResourceSpec
     * @see Resource#getResourceSpec
     */
    public final ResourceSpec getResourceSpec() {

        // Returns the undistributed spec, which equals resourceSpec unless the resource is
        // clustered; other resources compare against this value in isAssociatableWith.
        return sharedResourceSpec;

    }

    /**
     * Set sharedResourceSpec when clustered resource.
     * @param sharedResourceSpec ResourceSpec(undistributed)
     */
    public final void setSharedResourceSpec(ResourceSpec sharedResourceSpec) {
        // Replacing the spec changes which resources this one can be associated with, because
        // association compares sharedResourceSpec.
        this.sharedResourceSpec = sharedResourceSpec;
        this.isClustered = true;
    }

    /**
     * determine that resourceSpec is distributed.
     * @return isClustered boolean true:clustered false:not clustered
     */
    public boolean isClusterd() {
        return this.isClustered;
    }

    /**
     * {@inheritDoc com.elbelio.software.ejb.cm.Resource#getPhysicalConnection}
     * @return Object
     * @see Resource#getPhysicalConnection
     */
    public final Object getPhysicalConnection() {

        return managedConnection;

    }

    /**
     * This method return XAResource of ManagedConnection.
     *
     * @return XAResource
     */
    final XAResource getXAResource() {

        return xaResource;

    }

    /**
     * {@inheritDoc com.elbelio.software.ejb.cm.Resource#getShareable}
     * @return boolean
     * @see Resource#getShareable
     */
    public final boolean getShareable() {

        return isShareable;

    }

    /**
     * {@inheritDoc com.elbelio.software.ejb.cm.Resource#getAuthenticationInfo}
     * @return AuthenticationInfo
     * @see Resource#getAuthenticationInfo
     */
    public final AuthenticationInfo getAuthenticationInfo() {

        return authenticationInfo;

    }

    /**
     * {@inheritDoc com.elbelio.software.ejb.cm.Resource#getUserHandle}
     * @param j2eeTransaction J2EETransaction
     * @return Object
     * @see Resource#getUserHandle
     */
    public final Object getUserHandle(J2EETransaction j2eeTransaction) throws ResourceException {
        // This one-argument variant returns null every time; handles come only from the
        // three-argument variant.
        return null;
    }

    /**
     * Get the logical connection that is a connection handle for the resource manager.
     *
     * @see ManagedConnection
     * @param j2eeTransaction J2EETransaction object
     * @param isShareable boolean (for Sharing)
     * @param authenticationInfo AuthenticationInfo
     * @return Object
     * @exception ResourceException
     * It is delivered from ManagedConnection
     * @see ManagedConnection
     */
    public final Object getUserHandle(J2EETransaction j2eeTransaction, boolean isShareable, AuthenticationInfo authenticationInfo) throws ResourceException {

        if (CMLog.ON_TRACE) {
            CMLog.trace(0, this, "getUserHandle", "ResourceSpec=" + resourceSpec + ", ManagedConnection=" + managedConnection + ", J2EETransaction=" + j2eeTransaction);
        }

        Object userHandle = null;

        // Checked under the monitor; a destroyed resource rejects new handles with the JCA
        // IllegalStateException, which is a ResourceException.
        synchronized (this) {
            if (isDestroyed) {
                throw new javax.resource.spi.IllegalStateException("This resource is already destroyed.");
            }
        }

        // Stored before the handle is obtained, so the latest caller's shareability and
        // credentials are what later association checks see.
        this.isShareable = isShareable;
        this.authenticationInfo = authenticationInfo;

        // Getting the handle comes before registration; on failure nothing is registered, and
        // getConnectionHandle has already reported the error through handleErrorOccurred.
        userHandle = getConnectionHandle(authenticationInfo);
        // Registers the new logical connection with the transaction manager, records it in the
        // handle map and enlists it in the transaction if one is given.
        registerResource(j2eeTransaction, userHandle, new LogicalConnectionImpl(userHandle));

        if (CMLog.ON_TRACE) {
            CMLog.trace(1, this, "getUserHandle", "ResourceSpec=" + resourceSpec + ", ManagedConnection=" + managedConnection + ", J2EETransaction=" + j2eeTransaction + ", " + userHandle);
        }

        return userHandle;

    }

    /**
     * This method return the connection handle for the resource manager.
     *
     * @param authenticationInfo AuthenticationInfo
     * @return Object
     * @exception ResourceException
     * It is delivered from ManagedConnection
     * @see ManagedConnection
     */
    private final Object getConnectionHandle(AuthenticationInfo authenticationInfo) throws ResourceException {

        if (CMLog.ON_TRACE) {
            CMLog.trace(0, this, "getConnectionHandle", "ResourceSpec=" + resourceSpec + ", ManagedConnection=" + managedConnection);
        }

        Object connectionHandle = null;

        try {
            // A null authenticationInfo throws NullPointerException and another type throws
            // ClassCastException here; neither is caught by the ResourceException handler below.
            Subject subject = ((ConnectorAuthenticationInfo) authenticationInfo).getSubject();
            ConnectionRequestInfo connectionRequestInfo = ((ConnectorAuthenticationInfo) authenticationInfo).getConnectionRequestInfo();
            if (CMLog.ON_TRACE) {
                CMLog.calltrace(2, this, "getConnectionHandle", managedConnection, "getConnection");
            }
            connectionHandle = managedConnection.getConnection(subject, connectionRequestInfo);
            if (CMLog.ON_TRACE) {
                CMLog.calltrace(3, this, "getConnectionHandle", managedConnection, "getConnection", connectionHandle + "");
            }
            if (MANAGEABLE) {
                CMMBeanRecorder.recordManagedConnectionGetConnection(resourceSpec);
            }
        } catch (ResourceException resourceException) {
            ExceptionLog.putCatchTrace("ResourceException", resourceException, "com.elbelio.software.ejb.cm.connector.ConnectorResource.getConnectionHandle", "com/elbelio/software/ejb/cm/connector/ConnectorResource.java", 369);
            handleErrorOccurred(false);
            throw resourceException;
        }

        if (CMLog.ON_TRACE) {
            CMLog.trace(1, this, "getConnectionHandle", "ResourceSpec=" + resourceSpec + ", ManagedConnection=" + managedConnection + ", " + connectionHandle);
        }

        return connectionHandle;

    }

    /**
     * {@inheritDoc com.elbelio.software.ejb.cm.Resource#getConnectionID}
     * @return String
     * @see Resource#getConnectionID
     */
    public final String getConnectionID() {

        // Falls back to "N/A": for example a connection that does not implement ConnectionID, or
        // one that returns null or an empty string, yields "N/A".
        String connectionID = "";
        if (managedConnection instanceof ConnectionID) {
            connectionID = ((ConnectionID) managedConnection).getConnectionID();
        }
        if (connectionID == null || connectionID.length() == 0) {
            connectionID = "N/A";
        }
        return connectionID;

    }

    /**
     * This method enlists this resource to the transaction if a transaction is active.
     *
     * @param j2eeTransaction J2EETransaction object
     * @param userHandle Object
     * @param logicalConnection LogicalConnection object
     * @exception ResourceException
     */
    private final void registerResource(J2EETransaction j2eeTransaction, Object userHandle, LogicalConnection logicalConnection) throws ResourceException {

        if (CMLog.ON_TRACE) {
            CMLog.trace(0, this, "registerResource", "ResourceSpec=" + resourceSpec + ", ManagedConnection=" + managedConnection + ", J2EETransaction=" + j2eeTransaction + ", Connection=" + userHandle + ", LogicalConnection=" + logicalConnection);
        }

        if (CMLog.ON_TRACE) {
            CMLog.calltrace(2, this, "registerResource", j2eeTransactionManagerOpt, "registerComponentResource", "LogicalConnection=" + logicalConnection);
        }
        // Component registration comes before the map entry and enlistment, and every failure path
        // below reverses it through unregisterResource.
        j2eeTransactionManagerOpt.registerComponentResource(logicalConnection);
        if (CMLog.ON_TRACE) {
            CMLog.calltrace(3, this, "registerResource", j2eeTransactionManagerOpt, "registerComponentResource", "LogicalConnection=" + logicalConnection);
        }

        synchronized (this) {
            logicalConnections.put(userHandle, logicalConnection);
        }

        try {
            // Enlists only when the resource is transactional and a transaction is given;
            // otherwise the handle is only registered and recorded.
            if (isTransactional && j2eeTransaction != null) {
                if (CMLog.ON_TRACE) {
                    CMLog.calltrace(2, this, "registerResource", j2eeTransactionManagerOpt, "enlistResource", "J2EETransaction=" + j2eeTransaction + ", LogicalConnection=" + logicalConnection);
                }
                j2eeTransactionManagerOpt.enlistResource(j2eeTransaction, logicalConnection);
                if (CMLog.ON_TRACE) {
                    CMLog.calltrace(3, this, "registerResource", j2eeTransactionManagerOpt, "enlistResource", "J2EETransaction=" + j2eeTransaction + ", LogicalConnection=" + logicalConnection);
                }
                // After enlisting, any status other than active, for example marked rollback,
                // undoes the registration and fails the request.
                if (CHECK_TRANSACTION_ENABLED) {
                    if (CMLog.ON_TRACE) {
                        CMLog.calltrace(2, this, "registerResource", j2eeTransaction, "getStatus");
                    }
                    int transactionStatus = j2eeTransaction.getStatus();
                    if (CMLog.ON_TRACE) {
                        CMLog.calltrace(3, this, "registerResource", j2eeTransaction, "getStatus", CMLog.Transaction.statusToString(transactionStatus));
                    }
                    // The JCA IllegalStateException thrown here is a ResourceException, so it
                    // leaves the method directly and is not caught by the
                    // java.lang.IllegalStateException clause below.
                    if (transactionStatus != Status.STATUS_ACTIVE) {
                        synchronized (this) {
                            logicalConnections.remove(userHandle);
                        }
                        synchronized (logicalConnection) {
                            ((LogicalConnectionImpl) logicalConnection).isClosed = true;
                        }
                        // Undo order: remove the map entry, mark the logical connection closed,
                        // delist and unregister, then let handleErrorOccurred(true) end the
                        // resource if it is no longer used, keeping it reusable.
                        unregisterResource(j2eeTransaction, logicalConnection);
                        handleErrorOccurred(true);
                        throw new javax.resource.spi.IllegalStateException("Transaction is not in the active state.");
                    }
                }
            }
        } catch (RollbackException rollbackException) {
            ExceptionLog.putCatchTrace("RollbackException", rollbackException, "com.elbelio.software.ejb.cm.connector.ConnectorResource.registerResource", "com/elbelio/software/ejb/cm/connector/ConnectorResource.java", 445);
            synchronized (this) {
                logicalConnections.remove(userHandle);
            }
            synchronized (logicalConnection) {
                ((LogicalConnectionImpl) logicalConnection).isClosed = true;
            }
            unregisterResource(j2eeTransaction, logicalConnection);
            handleErrorOccurred(true);
            javax.resource.spi.IllegalStateException illegalStateException = new javax.resource.spi.IllegalStateException(rollbackException.toString());
            illegalStateException.initCause(rollbackException);
            throw illegalStateException;
        } catch (IllegalStateException illegalStateException) {
            ExceptionLog.putCatchTrace("java.lang.IllegalStateException", illegalStateException, "com.elbelio.software.ejb.cm.connector.ConnectorResource.registerResource", "com/elbelio/software/ejb/cm/connector/ConnectorResource.java", 459);
            synchronized (this) {
                logicalConnections.remove(userHandle);
            }
            synchronized (logicalConnection) {
                ((LogicalConnectionImpl) logicalConnection).isClosed = true;
            }
            unregisterResource(j2eeTransaction, logicalConnection);
            handleErrorOccurred(true);
            javax.resource.spi.IllegalStateException illegalStateException2 = new javax.resource.spi.IllegalStateException(illegalStateException.toString());
            illegalStateException2.initCause(illegalStateException);
            throw illegalStateException2;
        } catch (SystemException systemException) {
            ExceptionLog.putCatchTrace("SystemException", systemException, "com.elbelio.software.ejb.cm.connector.ConnectorResource.registerResource", "com/elbelio/software/ejb/cm/connector/ConnectorResource.java", 473);
            synchronized (this) {
                logicalConnections.remove(userHandle);
            }
            synchronized (logicalConnection) {
                ((LogicalConnectionImpl) logicalConnection).isClosed = true;
            }
            unregisterResource(j2eeTransaction, logicalConnection);
            handleErrorOccurred(false);
            ApplicationServerInternalException applicationServerInternalException = new ApplicationServerInternalException(systemException.toString());
            applicationServerInternalException.initCause(systemException);
            throw applicationServerInternalException;
        }

        if (CMLog.ON_TRACE) {
            CMLog.trace(1, this, "registerResource", "ResourceSpec=" + resourceSpec + ", ManagedConnection=" + managedConnection + ", J2EETransaction=" + j2eeTransaction + ", Connection=" + userHandle + ", LogicalConnection=" + logicalConnection);
        }

    }

    /**
     * This method is called when an error occurred,
     * so set flag for determining delete from the pool or not
     * if no connection and no transaction on this resource,
     * call doEnd for checking. physical connection will be destroyed
     * @param reusable boolean value for making reusable flag, false is unreuseable
     */
    private final void handleErrorOccurred (boolean reusable) {
    	
    	if (CMLog.ON_TRACE) {
    		CMLog.trace(0, this, "handleErrorOccurred" ,"ResourceSpec=" + resourceSpec +
    				", ManagedConnection=" + managedConnection + ", reusable=" + reusable);
    	}
        // complete means no handles and no transactions remain; destroy additionally requires that
        // the resource is unreusable or has a slight exception pending.
        boolean complete = true;
        boolean destroy = false;
        
        synchronized (this) {
            // The unreusable mark is applied before the destroyed check, so it is recorded even
            // when the resource has already ended.
            if (!reusable) {
                isReusable = false;
            }
            if (isDestroyed) {
                return;
            }
            if (!logicalConnections.isEmpty() || !associatedTransactions.isEmpty()) {
                complete = false;
            }
            // Example: reusable false, empty map and set gives doEnd(true, true, null), destroying
            // the resource. With reusable true and no slight exception, doEnd(false, true, null)
            // cleans it up and puts it back into the pool.
            if (complete && (!isReusable || slightExOccurred)) {
                isDestroyed = true;
                destroy = true;
            }
        }
        if (complete) {
        	// doEnd runs outside the monitor because it calls into the connection, the transaction
        	// manager and the pool.
        	doEnd(destroy, true, null);
        }
    
    	if (CMLog.ON_TRACE) {
    		CMLog.trace(1, this, "handleErrorOccurred" ,"ResourceSpec=" + resourceSpec +
    				", ManagedConnection=" + managedConnection + ", reusable=" + reusable);
    	}

    }


    /**
     * Associate the given connection handle with the managedConnection of this resource.
     * @param userHandle Object
     * @exception ResourceException
     * It is delivered from ManagedConnection
     */
    private final void associate(Object userHandle) throws ResourceException {

        if (CMLog.ON_TRACE) {
            CMLog.trace(0, this, "associate", "ResourceSpec=" + resourceSpec + ", ManagedConnection=" + managedConnection + ", Connection=" + userHandle);
        }

        try {
            if (CMLog.ON_TRACE) {
                CMLog.calltrace(2, this, "associate", managedConnection, "associateConnection", "Connection=" + userHandle);
            }
            // Moves the handle onto this resource's ManagedConnection; a failure is logged and
            // rethrown, and the caller has not changed any state yet.
            managedConnection.associateConnection(userHandle);
            if (CMLog.ON_INFORMATION) {
            	CMLog.information("KDJE80210-I", new Object [] {resourceSpec, userHandle, this, managedConnection});
            }
            if (CMLog.ON_TRACE) {
                CMLog.calltrace(3, this, "associate", managedConnection, "associateConnection", "Connection=" + userHandle);
            }
        } catch (ResourceException resourceException) {
            ExceptionLog.putCatchTrace("ResourceException", resourceException, "com.elbelio.software.ejb.cm.connector.ConnectorResource.associate", "com/elbelio/software/ejb/cm/connector/ConnectorResource.java", 538);
            throw resourceException;
        }

        if (CMLog.ON_TRACE) {
            CMLog.trace(1, this, "associate", "ResourceSpec=" + resourceSpec + ", ManagedConnection=" + managedConnection + ", Connection=" + userHandle);
        }

    }

    /**
     * Add new userhandle when associated resource.
     * @param userHandle Object
     * @param logicalConnection LogicalConnection
     */
    private final void addAssociateUserHandle(Object userHandle, LogicalConnection logicalConnection) {

        if (CMLog.ON_TRACE) {
            CMLog.trace(0, this, "addAssociateUserHandle", "ResourceSpec=" + resourceSpec + ", ManagedConnection=" + managedConnection + ", Connection=" + userHandle);
        }
        synchronized (this) {
            // An associated handle counts as open use, so this resource stays out of the pool
            // until deleteAssociateUserHandle or a forced cleanup removes the handle.
            logicalConnections.put(userHandle, logicalConnection);
        }
        if (CMLog.ON_TRACE) {
            CMLog.trace(1, this, "addAssociateUserHandle", "ResourceSpec=" + resourceSpec + ", ManagedConnection=" + managedConnection + ", Connection=" + userHandle);
        }

    }

    /**
     * Delete temporary userhandle when disassociated resource.
     * @param userHandle Object
     */
    private final void deleteAssociateUserHandle(Object userHandle) {

        if (CMLog.ON_TRACE) {
            CMLog.trace(0, this, "deleteAssociateUserHandle", "ResourceSpec=" + resourceSpec + ", ManagedConnection=" + managedConnection + ", Connection=" + userHandle);
        }
        boolean complete = true;
        boolean destroy = false;
        LogicalConnection logicalConnection = null;
        synchronized (this) {
            // Returns without changes if the handle is not in the map, so deleting it twice ends
            // the resource only once.
            logicalConnection = (LogicalConnection) logicalConnections.remove(userHandle);
            if (logicalConnection == null) {
                return;
            }
            if (isDestroyed) {
                return;
            }
            // Same end rule as the other paths: with the map and transaction set empty the
            // resource is put back into the pool, or destroyed if it is unreusable or a slight
            // exception is pending.
            if (!logicalConnections.isEmpty() || !associatedTransactions.isEmpty()) {
                complete = false;
            }
            if (complete && (!isReusable || slightExOccurred)) {
                isDestroyed = true;
                destroy = true;
            }
        }
        if (complete) {
            doEnd(destroy, true, null);
        }
        if (CMLog.ON_TRACE) {
            CMLog.trace(1, this, "deleteAssociateUserHandle", "ResourceSpec=" + resourceSpec + ", ManagedConnection=" + managedConnection + ", Connection=" + userHandle);
        }

    }

    /**
     * judge this associatable this resource with other resource.
     * @param otherResource Resource
     * @return rc boolean result of this method
     */
    private final boolean isAssociatableWith(Resource otherResource) {

        // Association is refused if shareability does not allow it, if the specs differ, or,
        // unless authentication checks are disabled, if the authentication info differs; for
        // example two shareable resources with equal specs and equal credentials are associatable.
        if (
            (!ASSOCIATION_ENABLED_DESPITE_UNSHAREABLE && (!isShareable || !otherResource.getShareable())) ||
            !otherResource.getResourceSpec().equals(sharedResourceSpec) ||
            (!APPLICATION_AUTHENTICATION_DISABLED && !authenticationInfo.equals(otherResource.getAuthenticationInfo())) ) {
            return false;
        }

        return true;

    }

    /**
     * {@inheritDoc com.elbelio.software.ejb.cm.Resource#resourceEnlisted}
     * @param journal Transaction
     * @see Resource#resourceEnlisted
     */
    public final void resourceEnlisted(Transaction journal) {

        if (CMLog.ON_TRACE) {
            CMLog.trace(0, this, "resourceEnlisted", "ResourceSpec=" + resourceSpec + ", ManagedConnection=" + managedConnection + ", Transaction=" + journal);
        }

        synchronized (this) {
            // Called through the logical connection when it is enlisted; the recorded transaction
            // keeps the resource out of the pool until transactionCompleted removes it.
            associatedTransactions.add(journal);
        }

        if (CMLog.ON_TRACE) {
            CMLog.trace(1, this, "resourceEnlisted", "ResourceSpec=" + resourceSpec + ", ManagedConnection=" + managedConnection + ", Transaction=" + journal);
        }

    }

    /**
     * {@inheritDoc com.elbelio.software.ejb.cm.Resource#transactionCompleted}
     * @param journal Transaction
     * @see Resource#transactionCompleted
     */
    public final void transactionCompleted(Transaction journal) {
    	
    	if (CMLog.ON_INFORMATION) {
    		CMLog.information("KDJE80200-I", new Object[] {resourceSpec, this, journal});
    	}

        if (CMLog.ON_TRACE) {
            CMLog.trace(0, this, "transactionCompleted", "ResourceSpec=" + resourceSpec + ", ManagedConnection=" + managedConnection + ", Transaction=" + journal);
        }

        boolean complete = true;
        boolean destroy = false;
        synchronized (this) {
            // A transaction this resource never recorded is ignored, which also makes a second
            // completion for the same transaction a no-op.
            if (!associatedTransactions.remove(journal)) {
                if (CMLog.ON_TRACE) {
                    CMLog.trace(1, this, "transactionCompleted", "ResourceSpec=" + resourceSpec + ", ManagedConnection=" + managedConnection + ", Transaction=" + journal);
                }
                return;
            }
            if (isDestroyed) {
                return;
            }
            if (!logicalConnections.isEmpty() || !associatedTransactions.isEmpty()) {
                complete = false;
            }
            // Once the last transaction completes with no handles open, the resource is pooled or
            // destroyed by the same rule as handle removal.
            if (complete && (!isReusable || slightExOccurred)) {
                isDestroyed = true;
                destroy = true;
            }
        }

        if (complete) {
            doEnd(destroy, true, null);
        }

        if (CMLog.ON_TRACE) {
            CMLog.trace(1, this, "transactionCompleted", "ResourceSpec=" + resourceSpec + ", ManagedConnection=" + managedConnection + ", Transaction=" + journal);
        }

    }

    /**
     * {@inheritDoc com.elbelio.software.ejb.cm.Resource#transactionTimeoutOccurred}
     * @param j2eeTransaction J2EETransaction
     * @see Resource#transactionTimeoutOccurred
     */
    public final void transactionTimeoutOccurred(J2EETransaction j2eeTransaction) {
    	
    	// Logged at error level every time, even when the resource turns out to be already
    	// destroyed.
    	CMLog.error("KDJE80201-W", new Object[] {resourceSpec, this, j2eeTransaction});
        if (CMLog.ON_TRACE) {
            CMLog.trace(0, this, "transactionTimeoutOccurred", "ResourceSpec=" + resourceSpec + ", ManagedConnection=" + managedConnection + ", J2EETransaction=" + j2eeTransaction);
        }

        Object [] deregisteredLogicalConnections = null;

        synchronized (this) {
            if (isDestroyed) {
                return;
            }
            // A timed-out resource is marked unreusable and all its handles are closed and taken
            // off the map. It is not ended here: once its transactions complete,
            // transactionCompleted finds nothing open and destroys it.
            isReusable = false;
            // deregister all logical connection
            deregisteredLogicalConnections = clearLogicalConnections();
        }
        // Cleanup and unregistration run outside the monitor; each cleared logical connection is
        // delisted from the timed-out transaction and unregistered.
        doCleanup();
        if (deregisteredLogicalConnections != null) {
            if (deregisteredLogicalConnections.length > 0) {
                int connectionSize = deregisteredLogicalConnections.length;
                for (int i = 0; i < connectionSize; i++) {
                    unregisterResource(j2eeTransaction, (LogicalConnection) deregisteredLogicalConnections[i]);
                }
            }
        }

        if (CMLog.ON_TRACE) {
            CMLog.trace(1, this, "transactionTimeoutOccurred", "ResourceSpec=" + resourceSpec + ", ManagedConnection=" + managedConnection + ", J2EETransaction=" + j2eeTransaction);
        }

    }

    /**
     * {@inheritDoc com.elbelio.software.ejb.cm.Resource#forceCleanup}
     * @see Resource#forceCleanup
     */
    public final void forceCleanup() {

        if (CMLog.ON_TRACE) {
            CMLog.trace(0, this, "forceCleanup", "ResourceSpec=" + resourceSpec + ", ManagedConnection=" + managedConnection);
        }

        boolean complete = true;
        boolean destroy = false;
        Object [] deregisteredLogicalConnections = null;
        synchronized (this) {
            if (isDestroyed) {
                return;
            }
            // Only pending transactions keep this from completing, because all handles are cleared
            // below regardless of whether they are open.
            if (!associatedTransactions.isEmpty()) {
                complete = false;
            }
            if (complete && (!isReusable || slightExOccurred)) {
                isDestroyed = true;
                destroy = true;
            }
            deregisteredLogicalConnections = clearLogicalConnections();
        }

        // force cleanup all associated resources.
        if (ASSOCIATION_ENABLED) {
            if (deregisteredLogicalConnections != null) {
                if (deregisteredLogicalConnections.length > 0) {
                    for (int i = 0; i < deregisteredLogicalConnections.length; i++) {
                        Resource resource = ((LogicalConnection) deregisteredLogicalConnections[i]).getAssociatedResource();
                        if (resource != null) {
                            if (resource != this) {
                                ((ConnectorResource) resource).forceCleanup();
                            }
                        }
                    }
                }
            }
        }

        // Example: no transactions and reusable gives a cleanup, unregistration of the cleared
        // handles, then putback; with a transaction still recorded the resource is cleaned up but
        // stays out of the pool.
        doEnd(destroy, complete, deregisteredLogicalConnections);

        if (CMLog.ON_TRACE) {
            CMLog.trace(1, this, "forceCleanup", "ResourceSpec=" + resourceSpec + ", ManagedConnection=" + managedConnection);
        }

    }

    /**
     * {@inheritDoc com.elbelio.software.ejb.cm.Resource#forceDestroy}
     * @see Resource#forceDestroy
     */
    public final void forceDestroy() {

        if (CMLog.ON_TRACE) {
            CMLog.trace(0, this, "forceDestroy", "ResourceSpec=" + resourceSpec + ", ManagedConnection=" + managedConnection);
        }

        Object [] deregisteredLogicalConnections = null;

        synchronized (this) {
            if (isDestroyed) {
                return;
            }
            // Unlike the other end paths, this destroys the resource whatever handles or
            // transactions remain; only an earlier destroy makes it return.
            isDestroyed = true;
            deregisteredLogicalConnections = clearLogicalConnections();
        }

        // force all resources associated with this resource to destroy.
        if (ASSOCIATION_ENABLED) {
            if (deregisteredLogicalConnections != null) {
                if (deregisteredLogicalConnections.length > 0) {
                    for (int i = 0; i < deregisteredLogicalConnections.length; i++) {
                        Resource resource = ((LogicalConnection) deregisteredLogicalConnections[i]).getAssociatedResource();
                        if (resource != null) {
                            if (resource != this) {
                                ((ConnectorResource) resource).forceDestroy();
                            }
                        }
                    }
                }
            }
        }

        // destroy true skips cleanup, unregisters the cleared handles, destroys the connection and
        // reports it to the pool as destroyed.
        doEnd(true, true, deregisteredLogicalConnections);

        if (CMLog.ON_TRACE) {
            CMLog.trace(1, this, "forceDestroy", "ResourceSpec=" + resourceSpec + ", ManagedConnection=" + managedConnection);
        }
    }

    /**
     * remove registered userhandle, if all userhandle removed, connection returns to the pool
     * called from this and other resource object.
     * @param logicalConnection LogicalConnection
     */
    private final void removeUserHandle(LogicalConnection logicalConnection) {

        if (CMLog.ON_TRACE) {
            CMLog.trace(0, this, "removeUserHandle", "ResourceSpec=" + resourceSpec + ", ManagedConnection=" + managedConnection);
        }

        boolean complete = true;
        boolean destroy = false;
        J2EETransaction j2eeTransaction = null;

        // The caller must already have taken the handle out of the map, so the emptiness test sees
        // the state after this removal.
        synchronized (this) {
            if (isDestroyed) {
                return;
            }
            if (!logicalConnections.isEmpty() || !associatedTransactions.isEmpty()) {
                complete = false;
            }
            if (complete && (!isReusable || slightExOccurred)) {
                isDestroyed = true;
                destroy = true;
            }
        }
        try {
            if (CMLog.ON_TRACE) {
                CMLog.calltrace(2, this, "removeUserHandle", j2eeTransactionManagerOpt, "getTransaction");
            }
            // Delisting uses the caller thread's current transaction; if the lookup fails, the
            // failure is logged and the handle is only unregistered, not delisted.
            j2eeTransaction = (J2EETransaction) j2eeTransactionManagerOpt.getTransaction();
            if (CMLog.ON_TRACE) {
                CMLog.calltrace(3, this, "removeUserHandle", j2eeTransactionManagerOpt, "getTransaction", j2eeTransaction + "");
            }
        } catch (Throwable throwable) {
            ExceptionLog.putCatchTrace("Throwable", throwable, "com.elbelio.software.ejb.cm.connector.ConnectorResource.removeUserHandle", "com/elbelio/software/ejb/cm/connector/ConnectorResource.java", 796);
        }

        // The handle is delisted and unregistered before doEnd can put the resource back into the
        // pool.
        unregisterResource(j2eeTransaction, logicalConnection);

        if (complete) {
            doEnd(destroy, true, null);
        }

        if (CMLog.ON_TRACE) {
            CMLog.trace(1, this, "removeUserHandle", "ResourceSpec=" + resourceSpec + ", ManagedConnection=" + managedConnection);
        }

    }

    /**
     * {@inheritDoc com.elbelio.software.ejb.cm.Resource#markAsUnreusable}
     * @see Resource#markAsUnreusable
     */
    public final void markAsUnreusable() {

        synchronized (this) {
            isReusable = false;
        }

    }

    /**
     * {@inheritDoc com.elbelio.software.ejb.cm.Resource#isReusable}
     * @return boolean
     * @see Resource#isReusable
     */
    public final boolean isReusable() {

        boolean reusable = false;
        synchronized (this) {
            // Example: isReusable true with a slight exception pending reports false, and clearing
            // the slight exception makes it true again if nothing else marked it unreusable.
            reusable = isReusable && !slightExOccurred;
        }

        return reusable;

    }

    /**
     * {@inheritDoc com.elbelio.software.ejb.cm.Resource#destroy}
     * @see Resource#destroy
     */
    public final void destroy() {

        if (CMLog.ON_TRACE) {
            CMLog.trace(0, this, "destroy", "ResourceSpec=" + resourceSpec + ", ManagedConnection=" + managedConnection);
        }

        // Ends the connection directly: unlike doEnd's destroy branch, this path neither
        // unregisters handles nor notifies the pool.
        synchronized (this) {
            if (isDestroyed) {
                return;
            }
            isDestroyed = true;
        }

        doDestroy();

        if (CMLog.ON_TRACE) {
            CMLog.trace(1, this, "destroy", "ResourceSpec=" + resourceSpec + ", ManagedConnection=" + managedConnection);
        }

    }

    /**
     * This method clear LogicalConnection which is cached
     * during resource handling.
     * call this method in sync(this)
     * @return Object[] deregistered logical connections array
     */
    private final Object[] clearLogicalConnections() {

        // Callers must hold this resource's monitor. Returns null when no handles are open, which
        // is why every caller checks for null before looping.
        Object[] clearLogicalConnections = null;
        int collectionSize = logicalConnections.size();

        if (collectionSize > 0) {
            clearLogicalConnections = new Object[collectionSize];
            Iterator iterator = logicalConnections.values().iterator();
            for (int i = 0; i < collectionSize; i++) {
                LogicalConnection logicalConnection = (LogicalConnection) iterator.next();
                // Takes each logical connection's own lock while already holding the resource
                // lock; other code follows the same order, resource first, then logical
                // connection.
                synchronized (logicalConnection) {
                    ((LogicalConnectionImpl) logicalConnection).isClosed = true;
                }
                clearLogicalConnections[i] = logicalConnection;
            }
            logicalConnections.clear();
        }

        return clearLogicalConnections;

    }

    /**
     * Clean up or destroy this resource and unregister the given logical connections.
     * When not destroyed and complete, the resource returns to the pool.
     * @param destroy boolean
     * @param complete boolean
     * @param deregisteredLogicalConnections Object []
     */
    private final void doEnd(boolean destroy, boolean complete, Object [] deregisteredLogicalConnections) {

        if (CMLog.ON_TRACE) {
            CMLog.trace(0, this, "doEnd", "ResourceSpec=" + resourceSpec + ", ManagedConnection=" + managedConnection + ", destroy=" + destroy + ", complete=" + complete);
        }

        // Cleanup happens only when the connection is kept; a connection about to be destroyed is
        // not cleaned up first.
        if (!destroy) {
            doCleanup();
        }

        if (deregisteredLogicalConnections != null) {
            if (deregisteredLogicalConnections.length > 0) {
                J2EETransaction j2eeTransaction = null;
                try {
                    if (CMLog.ON_TRACE) {
                        CMLog.calltrace(2, this, "doEnd", j2eeTransactionManagerOpt, "getTransaction");
                    }
                    // Handles are delisted from the calling thread's current transaction; a lookup
                    // failure is logged and the loop runs with a null transaction, so the handles
                    // are only unregistered.
                    j2eeTransaction = (J2EETransaction) j2eeTransactionManagerOpt.getTransaction();
                    if (CMLog.ON_TRACE) {
                        CMLog.calltrace(3, this, "doEnd", j2eeTransactionManagerOpt, "getTransaction", j2eeTransaction + "");
                    }
                } catch (Throwable throwable) {
                    ExceptionLog.putCatchTrace("Throwable", throwable, "com.elbelio.software.ejb.cm.connector.ConnectorResource.doEnd", "com/elbelio/software/ejb/cm/connector/ConnectorResource.java", 891);
                }

                int connectionSize = deregisteredLogicalConnections.length;
                for (int i = 0; i < connectionSize; i++) {
                    unregisterResource(j2eeTransaction, (LogicalConnection) deregisteredLogicalConnections[i]);
                }
            }
        }
        // Exactly one of three outcomes: destroy and report to the pool, put back into the pool
        // when complete, or neither while transactions are still pending.
        if (destroy) {
            doDestroy();
            resourcePool.resourceDestroyed(this);
        } else if (complete) {
            resourcePool.putbackResource(this);
        }

        if (CMLog.ON_TRACE) {
            CMLog.trace(1, this, "doEnd", "ResourceSpec=" + resourceSpec + ", ManagedConnection=" + managedConnection + ", destroy=" + destroy + ", complete=" + complete);
        }

    }

    /**
     * This method delists this resource from the transaction and unregister this LogicalConnection from the transaction.
     *
     * @param j2eeTransaction J2EETransaction object
     * @param logicalConnection LogicalConnection object
     */
    private final void unregisterResource(J2EETransaction j2eeTransaction, LogicalConnection logicalConnection) {

        if (CMLog.ON_TRACE) {
            CMLog.trace(0, this, "unregisterResource", "ResourceSpec=" + resourceSpec + ", ManagedConnection=" + managedConnection + ", J2EETransaction=" + j2eeTransaction + ", LogicalConnection=" + logicalConnection);
        }

        // delist if a transaction is given
        try {
            // Delisting uses TMSUCCESS and happens only when a transaction is given; any failure
            // is logged and swallowed so that unregistration still runs.
            if (j2eeTransaction != null) {
                if (CMLog.ON_TRACE) {
                    CMLog.calltrace(2, this, "unregisterResource", j2eeTransactionManagerOpt, "delistResource", "J2EETransaction=" + j2eeTransaction + ", LogicalConnection=" + logicalConnection + ", flag=" + CMLog.XA.flagToString(XAResource.TMSUCCESS));
                }
                j2eeTransactionManagerOpt.delistResource(j2eeTransaction, logicalConnection, XAResource.TMSUCCESS);
                if (CMLog.ON_TRACE) {
                    CMLog.calltrace(3, this, "unregisterResource", j2eeTransactionManagerOpt, "delistResource", "J2EETransaction=" + j2eeTransaction + ", LogicalConnection=" + logicalConnection + ", flag=" + CMLog.XA.flagToString(XAResource.TMSUCCESS));
                }
            }
        } catch (Throwable throwable) {
            ExceptionLog.putCatchTrace("Throwable", throwable, "com.elbelio.software.ejb.cm.connector.ConnectorResource.unregisterResource", "com/elbelio/software/ejb/cm/connector/ConnectorResource.java", 928);
        }

        if (CMLog.ON_TRACE) {
            CMLog.calltrace(2, this, "unregisterResource", j2eeTransactionManagerOpt, "unregisterComponentResource", "LogicalConnection=" + logicalConnection);
        }
        // Always runs and is outside the try block, so an exception from unregistration propagates
        // to the caller.
        j2eeTransactionManagerOpt.unregisterComponentResource(logicalConnection);
        if (CMLog.ON_TRACE) {
            CMLog.calltrace(3, this, "unregisterResource", j2eeTransactionManagerOpt, "unregisterComponentResource", "LogicalConnection=" + logicalConnection);
        }

        if (CMLog.ON_TRACE) {
            CMLog.trace(1, this, "unregisterResource", "ResourceSpec=" + resourceSpec + ", ManagedConnection=" + managedConnection + ", J2EETransaction=" + j2eeTransaction + ", LogicalConnection=" + logicalConnection);
        }

    }

    /**
     * destroy this resource,
     * dispose managedConnection.
     */
    private final void doDestroy() {
        CprfTime prfTime = null;

        try {
            // Performance tracing is gated on the wrapper being enabled and on level B 20; the
            // enter and exit entries use the short codes shown.
            if (CprfWrapper.PRF_ENABLED) {
                if (CprfWrapper.isLevelB(20)) {
                    prfTime = CprfWrapper.putTraceEnter((short) -29822);
                }
            }
            if (CMLog.ON_TRACE) {
                CMLog.trace(0, this, "doDestroy", "ResourceSpec=" + resourceSpec + ", ManagedConnection=" + managedConnection);
                CMLog.calltrace(2, this, "doDestroy", managedConnection, "destroy");
            }
            // A ResourceException from destroy is logged and swallowed, so end paths continue and
            // the pool is still notified by doEnd.
            managedConnection.destroy();
            if (CMLog.ON_TRACE) {
                CMLog.calltrace(3, this, "doDestroy", managedConnection, "destroy");
                CMLog.trace(1, this, "doDestroy", "ResourceSpec=" + resourceSpec + ", ManagedConnection=" + managedConnection);
            }
            if (MANAGEABLE) {
                CMMBeanRecorder.recordManagedConnectionDestroy(resourceSpec);
            }
            if (CprfWrapper.PRF_ENABLED) {
                if (CprfWrapper.isLevelB(20)) {
                    CprfWrapper.putTraceExit((short) -29821, prfTime);
                }
            }
        } catch (ResourceException resourceException) {
            ExceptionLog.putCatchTrace("ResourceException", resourceException, "com.elbelio.software.ejb.cm.connector.ConnectorResource.doDestroy", "com/elbelio/software/ejb/cm/connector/ConnectorResource.java", 952);
            if (CMLog.ON_TRACE) {
                CMLog.trace(1, this, "doDestroy", "ResourceSpec=" + resourceSpec + ", ManagedConnection=" + managedConnection + ", " + resourceException);
            }
            if (CprfWrapper.PRF_ENABLED) {
                if (CprfWrapper.isLevelB(20)) {
                    CprfWrapper.putTraceException((short) -29821, prfTime, resourceException);
                }
            }
        } finally {

            // In finally, so the pool's exist size is lowered even when destroy fails, matching
            // the constructor's increment.
            resourcePool.decrementExistSize();

        }

    }

    /**
     * Clean up managedConnection.
     * Called from doEnd and when a transaction timeout occurred.
     *
     * @see Resource#transactionTimeoutOccurred
     */
    private final void doCleanup() {

        try {
            if (CMLog.ON_TRACE) {
                CMLog.trace(0, this, "doCleanup", "ResourceSpec=" + resourceSpec + ", ManagedConnection=" + managedConnection);
                CMLog.calltrace(2, this, "doCleanup", managedConnection, "cleanup");
            }
            // A failed cleanup is logged and swallowed; the caller still goes on, and doEnd may
            // still put the resource back into the pool.
            managedConnection.cleanup();
            if (CMLog.ON_TRACE) {
                CMLog.calltrace(3, this, "doCleanup", managedConnection, "cleanup");
                CMLog.trace(1, this, "doCleanup", "ResourceSpec=" + resourceSpec + ", ManagedConnection=" + managedConnection);
            }
            if (MANAGEABLE) {
                CMMBeanRecorder.recordManagedConnectionCleanup(resourceSpec);
            }
        } catch (ResourceException resourceException) {
            ExceptionLog.putCatchTrace("ResourceException", resourceException, "com.elbelio.software.ejb.cm.connector.ConnectorResource.doCleanup", "com/elbelio/software/ejb/cm/connector/ConnectorResource.java", 973);
            if (CMLog.ON_TRACE) {
                CMLog.trace(1, this, "doCleanup", "ResourceSpec=" + resourceSpec + ", ManagedConnection=" + managedConnection + ", " + resourceException);
            }
        }

    }



    /**
     * ConnectionEventListener and SlightExceptionEventListener interface implementation.
     *
     */
    class ConnectionEventListenerImpl implements ConnectionEventListener, SlightExceptionEventListener {



        /**
         * This method handle a close event from a ManagedConnection.
         *
         * @see ConnectionEventListener
         */
        public final void connectionClosed(ConnectionEvent connectionEvent) {

            if (CMLog.ON_TRACE) {
                CMLog.trace(0, this, "connectionClosed", "ResourceSpec=" + resourceSpec + ", Resource=" + ConnectorResource.this + ", ManagedConnection=" + managedConnection);
            }

            Object connectionHandle = connectionEvent.getConnectionHandle();
            if (CMLog.ON_INFORMATION) {
            	CMLog.information("KDJE80230-I", new Object[] {resourceSpec, connectionHandle, ConnectorResource.this, managedConnection});
            }
            LogicalConnection logicalConnection = null;

            synchronized (ConnectorResource.this) {
                // Removing the entry under the resource lock makes a repeated close event, or one
                // that races closeAutomatically, a no-op for the second caller.
                logicalConnection = (LogicalConnection) logicalConnections.remove(connectionHandle);
                if (logicalConnection == null) {
                    return;
                }
                synchronized (logicalConnection) {
                    ((LogicalConnectionImpl) logicalConnection).isClosed = true;
                }
            }
            // Called outside the monitor because removeUserHandle delists, unregisters and may
            // pool or destroy the resource.
            removeUserHandle(logicalConnection);

            if (CMLog.ON_TRACE) {
                CMLog.trace(1, this, "connectionClosed", "ResourceSpec=" + resourceSpec + ", Resource=" + ConnectorResource.this + ", ManagedConnection=" + managedConnection);
            }

        }

        /**
         * This method handle an error event from a ManagedConnection.
         *
         * @see ConnectionEventListener
         */
        public final void connectionErrorOccurred(ConnectionEvent connectionEvent) {

            if (CMLog.ON_TRACE) {
                CMLog.trace(0, this, "connectionErrorOccurred", "ResourceSpec=" + resourceSpec + ", Resource=" + ConnectorResource.this + ", ManagedConnection=" + managedConnection);
            }

            if (MANAGEABLE) {
                CMMBeanRecorder.recordConnectionErrorOccurred(resourceSpec);
            }

            CMLog.error("KDJE80231-I", new Object[] {resourceSpec, ConnectorResource.this, managedConnection});

            // A connection error destroys the resource at once, including any associated resources
            // when association is enabled.
            forceDestroy();

            if (CMLog.ON_TRACE) {
                CMLog.trace(1, this, "connectionErrorOccurred", "ResourceSpec=" + resourceSpec + ", Resource=" + ConnectorResource.this + ", ManagedConnection=" + managedConnection);
            }

        }

        /**
         * This method handle a exception event from a ManagedConnection.
         *
         * @see SlightExceptionEventListener
         */
        public final void exceptionOccurred(Object exception) {

            if (CMLog.ON_WARNING) {
            	CMLog.warning("KDJE80232-I", new Object[] {resourceSpec, ConnectorResource.this, managedConnection});
            }

            if (CMLog.ON_TRACE) {
                CMLog.trace(0, this, "exceptionOccurred", "ResourceSpec=" + resourceSpec + ", Resource=" + ConnectorResource.this + ", ManagedConnection=" + managedConnection);
            }

            synchronized (ConnectorResource.this) {
                // Does not end the resource now; it only ensures the resource is destroyed instead
                // of pooled when its last use ends.
                isReusable = false;
            }

            if (CMLog.ON_TRACE) {
                CMLog.trace(1, this, "exceptionOccurred", "ResourceSpec=" + resourceSpec + ", Resource=" + ConnectorResource.this + ", ManagedConnection=" + managedConnection);
            }

        }

        /**
         * This method handle a slight exception event from a ManagedConnection.
         *
         * @see SlightExceptionEventListener
         */
        public final void slightExceptionOccurred(Object exception) {

            if (CMLog.ON_WARNING) {
            	CMLog.warning("KDJE80233-I", new Object[] {resourceSpec, ConnectorResource.this, managedConnection});
            }

            if (CMLog.ON_TRACE) {
                CMLog.trace(0, this, "slightExceptionOccurred", "ResourceSpec=" + resourceSpec + ", Resource=" + ConnectorResource.this + ", ManagedConnection=" + managedConnection);
            }

            synchronized (ConnectorResource.this) {
                // Has the same end-of-use effect as an unreusable mark, but
                // cancelPreviousSlightException can clear it later.
                slightExOccurred = true;
            }

            if (CMLog.ON_TRACE) {
                CMLog.trace(1, this, "slightExceptionOccurred", "ResourceSpec=" + resourceSpec + ", Resource=" + ConnectorResource.this + ", ManagedConnection=" + managedConnection);
            }

        }

        /**
         * This method cancel a previous slight exception.
         *
         * @see SlightExceptionEventListener
         */
        public final void cancelPreviousSlightException(Object exception) {

            if (CMLog.ON_TRACE) {
                CMLog.trace(0, this, "cancelPreviousSlightException", "ResourceSpec=" + resourceSpec + ", Resource=" + ConnectorResource.this + ", ManagedConnection=" + managedConnection);
            }

            synchronized (ConnectorResource.this) {
                // Warns and clears only if a slight exception was pending; a cancel with nothing
                // pending changes nothing.
                if (slightExOccurred) {
                    if (CMLog.ON_WARNING) {
                    	CMLog.warning("KDJE80234-I", new Object[] {resourceSpec, ConnectorResource.this, managedConnection});
                    }
                    slightExOccurred = false;
                }
            }

            if (CMLog.ON_TRACE) {
                CMLog.trace(1, this, "cancelPreviousSlightException", "ResourceSpec=" + resourceSpec + ", Resource=" + ConnectorResource.this + ", ManagedConnection=" + managedConnection);
            }

        }

        /**
         * This method handle an event from a EIS local transaction and does nothing.
         *
         * @see ConnectionEventListener
         */
        public final void localTransactionStarted(ConnectionEvent connectionEvent) {

            // Local transaction events only trace; the local transaction's state is tracked by
            // XAResourceForLocalTransaction instead.
            if (CMLog.ON_TRACE) {
                CMLog.trace(0, this, "localTransactionStarted", "ResourceSpec=" + resourceSpec + ", Resource=" + ConnectorResource.this + ", ManagedConnection=" + managedConnection);
                CMLog.trace(1, this, "localTransactionStarted", "ResourceSpec=" + resourceSpec + ", Resource=" + ConnectorResource.this + ", ManagedConnection=" + managedConnection);
            }

        }

        /**
         * This method handle an event from a EIS local transaction and does nothing.
         *
         * @see ConnectionEventListener
         */
        public final void localTransactionCommitted(ConnectionEvent connectionEvent) {

            if (CMLog.ON_TRACE) {
                CMLog.trace(0, this, "localTransactionCommitted", "ResourceSpec=" + resourceSpec + ", Resource=" + ConnectorResource.this + ", ManagedConnection=" + managedConnection);
                CMLog.trace(1, this, "localTransactionCommitted", "ResourceSpec=" + resourceSpec + ", Resource=" + ConnectorResource.this + ", ManagedConnection=" + managedConnection);
            }

        }

        /**
         * This method handle an event from a EIS local transaction and does nothing.
         *
         * @see ConnectionEventListener
         */
        public final void localTransactionRolledback(ConnectionEvent connectionEvent) {

            if (CMLog.ON_TRACE) {
                CMLog.trace(0, this, "localTransactionRolledback", "ResourceSpec=" + resourceSpec + ", Resource=" + ConnectorResource.this + ", ManagedConnection=" + managedConnection);
                CMLog.trace(1, this, "localTransactionRolledback", "ResourceSpec=" + resourceSpec + ", Resource=" + ConnectorResource.this + ", ManagedConnection=" + managedConnection);
            }

        }



    }



    /**
     * Logical connection for one user handle. It delegates transactional queries and enlistment to
     * delegateResource, which is the owning resource unless the handle has been associated with
     * another one.
     */
    public class LogicalConnectionImpl extends LogicalConnection {



        /**
         * Key under which this connection is stored in the owner's handle map and in any
         * associated resource's map.
         */
        private final Object userHandle;



        /**
         * Guarded by this object's monitor. Once set, associateResource, forceCleanup and
         * forceDestroy do nothing for this connection, and resetAssociation removes the handle
         * instead of re-associating it.
         */
        boolean isClosed = false;



        /**
         * True only while delegateResource is another resource reached by associateResource;
         * getAssociatedResource returns null otherwise.
         */
        boolean isAssociating = false;



        /**
         * Resource that answers transactional queries and receives enlistments; it starts as the
         * owning resource and changes on association.
         */
        ConnectorResource delegateResource = null;



        /**
         * Constructor.
         *
         * @param connectionHandle connection handle obtained from the ManagedConnection
         * @see LogicalConnectionImpl
         */
        LogicalConnectionImpl(Object connectionHandle) throws ResourceException {

            // Built from the owning resource's connection and distributed spec, regardless of any
            // later association.
            super(managedConnection, resourceSpec);
            userHandle = connectionHandle;
            delegateResource = ConnectorResource.this;

        }

        /**
         * {@inheritDoc com.elbelio.software.ejb.cm.LogicalConnection#getUserHandle}
         * @return Object
         * @see LogicalConnection#getUserHandle
         */
        public final Object getUserHandle() {

            return userHandle;

        }

        /**
         * {@inheritDoc com.elbelio.software.ejb.cm.LogicalConnection#isTransactional}
         * @return boolean
         * @see LogicalConnection#isTransactional
         */
        public final boolean isTransactional() {

            // Follows the delegate, so after association this reports the other resource's support
            // level rather than the owner's.
            return delegateResource.isTransactional();

        }

        /**
         * {@inheritDoc com.elbelio.software.ejb.cm.LogicalConnection#supportsXA}
         * @return boolean
         * @see LogicalConnection#supportsXA
         */
        public final boolean supportsXA() {

            return delegateResource.supportsXA();

        }

        /**
         * Get physical conncetion for a resource manager.
         * @return Object
         */
        public final Object getResource() {

            return delegateResource.getPhysicalConnection();

        }

        /**
         * {@inheritDoc com.elbelio.software.ejb.cm.LogicalConnection#getXAResource}
         * @return XAResource
         * @see LogicalConnection#getXAResource
         */
        public final XAResource getXAResource() {

            return delegateResource.getXAResource();

        }

        /**
         * {@inheritDoc com.elbelio.software.ejb.cm.LogicalConnection#associateResource}
         * @param resource Resource
         * @see LogicalConnection#associateResource
         */
        public final void associateResource(Resource resource) throws ResourceException {

            if (CMLog.ON_TRACE) {
                CMLog.trace(0, this, "associateResource", "ResourceSpec=" + resourceSpec + ", Resource=" + delegateResource + ", ManagedConnection=" + managedConnection + ", Association=" + resource);
            }

            // Associating with the current delegate is a no-op.
            if (delegateResource.equals(resource)) {
                return;
            }

            boolean open = true;
            synchronized (this) {
                if (isClosed) {
                    open = false;
                }
            }
            // A closed connection is not moved. The physical association happens before the map
            // entry, so if associate throws, the other resource records nothing and the delegate
            // is unchanged.
            if (open) {
                ((ConnectorResource) resource).associate(userHandle);
                ((ConnectorResource) resource).addAssociateUserHandle(userHandle, this);
                // The handle also stays in the owner's map, so the owner is still in use while the
                // handle is associated elsewhere.
                delegateResource = ((ConnectorResource) resource);
                isAssociating = true;
            }

            if (CMLog.ON_TRACE) {
                CMLog.trace(1, this, "associateResource", "ResourceSpec=" + resourceSpec + ", Resource=" + delegateResource + ", ManagedConnection=" + managedConnection + ", Association=" + resource);
            }

        }

        /**
         * {@inheritDoc com.elbelio.software.ejb.cm.LogicalConnection#resetAssociation}
         * @see LogicalConnection#resetAssociation
         */
        public final void resetAssociation() throws ResourceException {

            if (CMLog.ON_TRACE) {
            	CMLog.trace(0, this, "resetAssociation", "ResourceSpec=" + resourceSpec + ", Resource=" + delegateResource + ", ManagedConnection=" + managedConnection + ", Association=" + ConnectorResource.this);
            }

            // Returns unless the handle is currently associated with a different resource.
            if (!isAssociating) {
            	return;
            }
            if (delegateResource.equals(ConnectorResource.this)) {
            	return;
            }

            // Removing the handle from the other resource may let that resource be pooled or
            // destroyed if it was its last use.
            delegateResource.deleteAssociateUserHandle(userHandle);
            delegateResource = ConnectorResource.this;
            isAssociating = false;
            boolean open = true;
            synchronized (this) {
                if (isClosed) {
                    open = false;
                }
            }
            // An open handle is moved back onto the owner's connection; a closed one is removed
            // from the owner's map instead, which may end the owner.
            if (open) {
                delegateResource.associate(userHandle);
            } else {
                delegateResource.deleteAssociateUserHandle(userHandle);
            }

            if (CMLog.ON_TRACE) {
            	CMLog.trace(1, this, "resetAssociation", "ResourceSpec=" + resourceSpec + ", Resource=" + delegateResource + ", ManagedConnection=" + managedConnection + ", Association=" + ConnectorResource.this);
            }

        }

        /**
         * {@inheritDoc com.elbelio.software.ejb.cm.LogicalConnection#isAssociatableWith}
         * @param resource Resource
         * @return boolean
         * @see LogicalConnection#isAssociatableWith
         */
        public final boolean isAssociatableWith(Resource resource) {

            if (CMLog.ON_TRACE) {
                CMLog.trace(0, this, "isAssociatableWith", "ResourceSpec=" + resourceSpec + ", Resource=" + delegateResource + ", ManagedConnection=" + managedConnection + ", Association=" + resource);
            }

            // Always applies the owning resource's rules, even while the handle is associated
            // elsewhere.
            boolean isAssociatable = ConnectorResource.this.isAssociatableWith(resource);

            if (CMLog.ON_TRACE) {
                CMLog.trace(1, this, "isAssociatableWith", "ResourceSpec=" + resourceSpec + ", Resource=" + delegateResource + ", ManagedConnection=" + managedConnection + ", Association=" + resource + ", " + isAssociatable);
            }

            return isAssociatable;

        }

        /**
         * {@inheritDoc com.elbelio.software.ejb.cm.LogicalConnection#getAssociatedResource}
         * @return Resource
         * @see LogicalConnection#getAssociatedResource
         */
        public final Resource getAssociatedResource() {

            if (isAssociating) {
            	return delegateResource;
            }
            return null;

        }

        /**
         * {@inheritDoc com.elbelio.software.ejb.cm.LogicalConnection#resourceEnlisted}
         * @param journal Transaction
         * @see LogicalConnection#resourceEnlisted
         */
        public final void resourceEnlisted(Transaction journal) {

            if (CMLog.ON_TRACE) {
                CMLog.trace(0, this, "resourceEnlisted", "ResourceSpec=" + resourceSpec + ", Resource=" + delegateResource + ", ManagedConnection=" + managedConnection + ", Transaction=" + journal);
            }

            // The enlistment is recorded on the delegate, so an associated resource stays out of
            // the pool until that transaction completes.
            delegateResource.resourceEnlisted(journal);

            if (CMLog.ON_TRACE) {
                CMLog.trace(1, this, "resourceEnlisted", "ResourceSpec=" + resourceSpec + ", Resource=" + delegateResource + ", ManagedConnection=" + managedConnection + ", Transaction=" + journal);
            }

        }

        /**
         * {@inheritDoc com.elbelio.software.ejb.cm.LogicalConnection#forceCleanup}
         * @see LogicalConnection#forceCleanup
         */
        public final void forceCleanup() {

            if (CMLog.ON_TRACE) {
                CMLog.trace(0, this, "forceCleanup", "ResourceSpec=" + resourceSpec + ", Resource=" + delegateResource + ", ManagedConnection=" + managedConnection);
            }
            boolean open = true;
            synchronized (this) {
                if (isClosed) {
                    open = false;
                }
            }
            // Only an open connection forces cleanup of its current delegate; a closed one is
            // skipped with no warning.
            if (open) {
                if (CMLog.ON_WARNING) {
                    CMLog.warning("KDJE80250-I", new Object[] {resourceSpec, delegateResource});
                }
                delegateResource.forceCleanup();
            }

            if (CMLog.ON_TRACE) {
                CMLog.trace(1, this, "forceCleanup", "ResourceSpec=" + resourceSpec + ", Resource=" + delegateResource + ", ManagedConnection=" + managedConnection);
            }

        }

        /**
         * {@inheritDoc com.elbelio.software.ejb.cm.LogicalConnection#forceDestroy}
         * @see LogicalConnection#forceDestroy
         */
        public final void forceDestroy() {

            if (CMLog.ON_TRACE) {
                CMLog.trace(0, this, "forceDestroy", "ResourceSpec=" + resourceSpec + ", Resource=" + delegateResource + ", ManagedConnection=" + managedConnection);
            }

            boolean open = true;
            synchronized (this) {
                if (isClosed) {
                    open = false;
                }
            }
            if (open) {
            	CMLog.error("KDJE80251-I", new Object[] {resourceSpec, delegateResource});
                // Logged at error level, then the delegate and, through it, any resources
                // associated with its cleared handles are destroyed.
                delegateResource.forceDestroy();
            }

            if (CMLog.ON_TRACE) {
                CMLog.trace(1, this, "forceDestroy", "ResourceSpec=" + resourceSpec + ", Resource=" + delegateResource + ", ManagedConnection=" + managedConnection);
            }

        }

        /**
         * {@inheritDoc com.elbelio.software.ejb.cm.LogicalConnection#closeAutomatically}
         * @see LogicalConnection#closeAutomatically
         */
        public final void closeAutomatically() {
            CprfTime prfTime = null;
            if (CprfWrapper.PRF_ENABLED && CprfWrapper.isLevelB(20)) {
                // The performance entry records the owning resource's connection ID, which is
                // "N/A" when none is available.
                prfTime = CprfWrapper.putTraceEnter((short) -29820, ConnectorResource.this.getConnectionID() , null);
            }
            if (CMLog.ON_TRACE) {
                CMLog.trace(0, this, "closeAutomatically", "ResourceSpec=" + resourceSpec + ", Resource=" + delegateResource + ", ManagedConnection=" + managedConnection);
            }

            if (CMLog.ON_INFORMATION) {
            	CMLog.information("KDJE80252-I", new Object[] {resourceSpec, userHandle, ConnectorResource.this, managedConnection});
            }

            try {
                LogicalConnection logicalConnection = null;
                synchronized (ConnectorResource.this) {
                    // Only the owner's map is checked; if the handle was already removed, the
                    // method returns and the finally block still writes the trace and performance
                    // exit.
                    logicalConnection = (LogicalConnection) logicalConnections.remove(userHandle);
                    if (logicalConnection == null) {
                        return;
                    }
                }
                // The handle is removed from the owner and delisted before it is marked closed, so
                // the owner may be pooled or destroyed by this call.
                removeUserHandle(logicalConnection);
                synchronized (this) {
                    isClosed = true;
                }
            } finally {
                if (CMLog.ON_TRACE) {
                    CMLog.trace(1, this, "closeAutomatically", "ResourceSpec=" + resourceSpec + ", Resource=" + delegateResource + ", ManagedConnection=" + managedConnection);
                }
                if (CprfWrapper.PRF_ENABLED && CprfWrapper.isLevelB(20)) {
                    CprfWrapper.putTraceExit((short) -29819, prfTime);
                }
            }
        }

        /**
         * {@inheritDoc com.elbelio.software.ejb.cm.LogicalConnection#getParentResource}
         * @return Resource
         * @see LogicalConnection#getParentResource
         */
        public final Resource getParentResource() {

            // Always the owning resource, regardless of association.
            return ConnectorResource.this;

        }



    }



    /**
     * XAResource implementation for local transaction.
     *
     */
    class XAResourceForLocalTransaction implements XAResource {



        /**
         * Local transaction of the owning connection; begin, commit and rollback are mapped onto
         * XA start, commit and rollback.
         */
        private final LocalTransaction localTransaction;



        /**
         * Guarded by this adapter's monitor. It stops a second start from beginning the local
         * transaction again, and commit or rollback clears it.
         */
        private boolean isLocalTransactionActive;



        public XAResourceForLocalTransaction(LocalTransaction localTransaction) {

            this.localTransaction = localTransaction;

        }



        /**
         * The Xid and flags are used only for tracing. Example: start, start, commit calls begin
         * once and commit once.
         */
        public final void start(Xid xid, int flags) throws XAException {

            try {
                if (CMLog.ON_TRACE) {
                    CMLog.trace(0, this, "start", "flags=" + CMLog.XA.flagToString(flags) + ", Xid=" + CMLog.XA.xidToString(xid) + ", LocalTransaction=" + localTransaction + ", ResourceSpec=" + resourceSpec + ", Resource=" + ConnectorResource.this + ", ManagedConnection=" + managedConnection);
                }
                synchronized (this) {
                    if (isLocalTransactionActive) {
                        return;
                    }
                    isLocalTransactionActive = true;
                }
                if (CMLog.ON_TRN_TRACE) {
                    CMLog.calltrace(2, this, "start", localTransaction, "begin");
                }
                localTransaction.begin();
                if (CMLog.ON_TRN_TRACE) {
                    CMLog.calltrace(3, this, "start", localTransaction, "begin");
                }
                if (CMLog.ON_TRACE) {
                    CMLog.trace(1, this, "start", "flags=" + CMLog.XA.flagToString(flags) + ", Xid=" + CMLog.XA.xidToString(xid));
                }
            } catch (ResourceException resourceException) {
                ExceptionLog.putCatchTrace("ResourceException", resourceException, "com.elbelio.software.ejb.cm.connector.ConnectorResource.XAResourceForLocalTransaction.start", "com/elbelio/software/ejb/cm/connector/ConnectorResource.java", 1419);
                XAException xaException = new XAException(resourceException.toString());
                // Every ResourceException from the local transaction becomes an XAException with
                // XAER_RMERR, keeping the original as the cause.
                xaException.errorCode =  XAException.XAER_RMERR;
                xaException.initCause(resourceException);
                if (CMLog.ON_TRN_TRACE) {
                    CMLog.trace(1, this, "start", "flags=" + CMLog.XA.flagToString(flags) + ", Xid=" + CMLog.XA.xidToString(xid) + ", " + CMLog.XA.xaExceptionToString(xaException));
                }
                throw xaException;
            }

        }

        /**
         * No-op: a local transaction has nothing to end separately from commit or rollback.
         */
        public final void end(Xid xid, int flags) throws XAException {

            if (CMLog.ON_TRACE) {
                CMLog.trace(0, this, "end", "flags=" + CMLog.XA.flagToString(flags) + ", Xid=" + CMLog.XA.xidToString(xid) + ", LocalTransaction=" + localTransaction + ", ResourceSpec=" + resourceSpec + ", Resource=" + ConnectorResource.this + ", ManagedConnection=" + managedConnection);
                CMLog.trace(1, this, "end", "flags=" + CMLog.XA.flagToString(flags) + ", Xid=" + CMLog.XA.xidToString(xid));
            }

        }

        /**
         * Always votes XA_OK without calling the EIS; the local work is only committed in commit.
         */
        public final int prepare(Xid xid) throws XAException {

            if (CMLog.ON_TRACE) {
                CMLog.trace(0, this, "prepare", "Xid=" + CMLog.XA.xidToString(xid) + ", LocalTransaction=" + localTransaction + ", ResourceSpec=" + resourceSpec + ", Resource=" + ConnectorResource.this + ", ManagedConnection=" + managedConnection);
                CMLog.trace(1, this, "prepare", "Xid=" + CMLog.XA.xidToString(xid) + ", XA_OK");
            }

            return XAResource.XA_OK;

        }

        /**
         * onePhase is ignored; the flag is cleared before commit, so a later start begins a new
         * local transaction even if this commit fails.
         */
        public final void commit(Xid xid, boolean onePhase) throws XAException {

            try {
                if (CMLog.ON_TRACE) {
                    CMLog.trace(0, this, "commit", "onePhase=" + onePhase + ", Xid=" + CMLog.XA.xidToString(xid) + ", LocalTransaction=" + localTransaction + ", ResourceSpec=" + resourceSpec + ", Resource=" + ConnectorResource.this + ", ManagedConnection=" + managedConnection);
                }
                synchronized (this) {
                    isLocalTransactionActive = false;
                }
                if (CMLog.ON_TRN_TRACE) {
                    CMLog.calltrace(2, this, "commit", localTransaction, "commit");
                }
                localTransaction.commit();
                if (CMLog.ON_TRN_TRACE) {
                    CMLog.calltrace(3, this, "commit", localTransaction, "commit");
                }
                if (CMLog.ON_TRACE) {
                    CMLog.trace(1, this, "commit", "onePhase=" + onePhase + ", Xid=" + CMLog.XA.xidToString(xid));
                }
            } catch (ResourceException resourceException) {
                ExceptionLog.putCatchTrace("ResourceException", resourceException, "com.elbelio.software.ejb.cm.connector.ConnectorResource.XAResourceForLocalTransaction.commit", "com/elbelio/software/ejb/cm/connector/ConnectorResource.java", 1474);
                XAException xaException = new XAException(resourceException.toString());
                xaException.errorCode =  XAException.XAER_RMERR;
                xaException.initCause(resourceException);
                if (CMLog.ON_TRN_TRACE) {
                    CMLog.trace(1, this, "commit", "onePhase=" + onePhase + ", Xid=" + CMLog.XA.xidToString(xid) + ", " + CMLog.XA.xaExceptionToString(xaException));
                }
                throw xaException;
            }

        }

        /**
         * Like commit, clears the active flag before rolling back the local transaction.
         */
        public final void rollback(Xid xid) throws XAException {

            try {
                if (CMLog.ON_TRACE) {
                    CMLog.trace(0, this, "rollback", "Xid=" + CMLog.XA.xidToString(xid) + ", LocalTransaction=" + localTransaction + ", ResourceSpec=" + resourceSpec + ", Resource=" + ConnectorResource.this + ", ManagedConnection=" + managedConnection);
                }
                synchronized (this) {
                    isLocalTransactionActive = false;
                }
                if (CMLog.ON_TRN_TRACE) {
                    CMLog.calltrace(2, this, "rollback", localTransaction, "rollback");
                }
                localTransaction.rollback();
                if (CMLog.ON_TRN_TRACE) {
                    CMLog.calltrace(3, this, "rollback", localTransaction, "rollback");
                }
                if (CMLog.ON_TRACE) {
                    CMLog.trace(1, this, "rollback", "Xid=" + CMLog.XA.xidToString(xid));
                }
            } catch (ResourceException resourceException) {
                ExceptionLog.putCatchTrace("ResourceException", resourceException, "com.elbelio.software.ejb.cm.connector.ConnectorResource.XAResourceForLocalTransaction.rollback", "com/elbelio/software/ejb/cm/connector/ConnectorResource.java", 1502);
                XAException xaException = new XAException(resourceException.toString());
                xaException.errorCode =  XAException.XAER_RMERR;
                xaException.initCause(resourceException);
                if (CMLog.ON_TRACE) {
                    CMLog.trace(1, this, "rollback", "Xid=" + CMLog.XA.xidToString(xid) + ", " + CMLog.XA.xaExceptionToString(xaException));
                }
                throw xaException;
            }

        }

        /**
         * Reports no in-doubt branches, returning the shared empty array.
         */
        public final Xid[] recover(int flags) throws XAException {

            if (CMLog.ON_TRACE) {
                CMLog.trace(0, this, "recover", "flag=" + CMLog.XA.flagToString(flags) + ", LocalTransaction=" + localTransaction + ", ResourceSpec=" + resourceSpec + ", Resource=" + ConnectorResource.this + ", ManagedConnection=" + managedConnection);
                CMLog.trace(1, this, "recover", "flag=" + CMLog.XA.flagToString(flags));
            }

            return DUMMY_XID_ARRAY;

        }

        public final void forget(Xid xid) throws XAException {

            if (CMLog.ON_TRACE) {
                CMLog.trace(0, this, "forget", "Xid=" + CMLog.XA.xidToString(xid) + ", LocalTransaction=" + localTransaction + ", ResourceSpec=" + resourceSpec + ", Resource=" + ConnectorResource.this + ", ManagedConnection=" + managedConnection);
                CMLog.trace(1, this, "forget", "Xid=" + CMLog.XA.xidToString(xid));
            }

        }

        /**
         * Reports a timeout of 0, and setTransactionTimeout below always declines to change it.
         */
        public final int getTransactionTimeout() throws XAException {

            if (CMLog.ON_TRACE) {
                CMLog.trace(0, this, "getTransactionTimeout", "XAResource=" + localTransaction + ", ResourceSpec=" + resourceSpec + ", Resource=" + ConnectorResource.this + ", ManagedConnection=" + managedConnection);
                CMLog.trace(1, this, "getTransactionTimeout", 0 + "");
            }

            return 0;

        }

        public final boolean setTransactionTimeout(int seconds) throws XAException {

            if (CMLog.ON_TRACE) {
                CMLog.trace(0, this, "setTransactionTimeout", "seconds=" + seconds + ", LocalTransaction=" + localTransaction + ", ResourceSpec=" + resourceSpec + ", Resource=" + ConnectorResource.this + ", ManagedConnection=" + managedConnection);
                CMLog.trace(1, this, "setTransactionTimeout", "seconds=" + seconds + ", false");
            }

            return false;

        }

        /**
         * This class does not override equals, so the result is true only for the same adapter
         * instance; adapters of two different resources are never the same resource manager.
         */
        public final boolean isSameRM(XAResource otherRes) throws XAException {

            if (CMLog.ON_TRACE) {
                CMLog.trace(0, this, "isSameRM", "otherRes=" + otherRes + ", LocalTransaction=" + localTransaction + ", ResourceSpec=" + resourceSpec + ", Resource=" + ConnectorResource.this + ", ManagedConnection=" + managedConnection);
            }

            if (otherRes != null) {
                if (otherRes instanceof XAResourceForLocalTransaction) {
                    if (this == otherRes || equals(otherRes)) {
                        if (CMLog.ON_TRACE) {
                            CMLog.trace(1, this, "isSameRM", "otherRes=" + otherRes + ", true");
                        }
                        return true;
                    }
                }
            }

            if (CMLog.ON_TRACE) {
                CMLog.trace(1, this, "isSameRM", "otherRes=" + otherRes + ", false");
            }

            return false;

        }



    }



}
