/*
 * Maps each pool helper to an IASGenericPoolObjects, created on first use from the settings found
 * under the helper's JNDI name. getPooledConnection takes a connection from that pool. Inside a
 * transaction it also registers a synchronization, so the pool hears of completion through
 * doneCommitOrRollback.
 */
package com.sun.enterprise.resource;

import com.meltatra.ias.connectors.deployment.IASDeploymentException;
import com.meltatra.ias.connectors.deployment.IASMCFFactory;

import java.util.HashMap;

import javax.resource.spi.ConnectionRequestInfo;
import javax.security.auth.Subject;
import javax.transaction.Synchronization;
import javax.transaction.Transaction;

/**
 * Keeps one pool of connections per resource adapter instance (per pool helper), sized by the
 * instance's settings. A connection taken in a transaction is handed back to its pool's
 * bookkeeping when the transaction completes.
 */
public class ResourcePoolManagerImpl {

    /**
     * Keyed by the helper through its equals and hashCode. Access goes only through the
     * synchronized getPool and removePools.
     */
    private final HashMap pools = new HashMap();

    public IASPoolObject getPooledConnection(IASPoolHelper helper, ConnectionRequestInfo cri,
                                             Subject subject, final Transaction transaction,
                                             boolean allowShared)
            throws IASPoolManagerException {
        final IASGenericPoolObjects pool = getPool(helper);
        final IASPoolObject poolObject =
            pool.getPoolObject(cri, subject, transaction, allowShared);
        if (transaction != null) {
            try {
                // Registration must succeed. Otherwise the connection is given back and the caller
                // gets the exception instead of an untracked connection.
                transaction.registerSynchronization(new Synchronization() {
                    public void beforeCompletion() {
                    }

                    // Runs for commit and rollback alike, because the status is not examined.
                    // Failures are logged, since afterCompletion cannot throw checked exceptions.
                    public void afterCompletion(int status) {
                        try {
                            pool.doneCommitOrRollback(poolObject, transaction);
                        } catch (IASPoolManagerException e) {
                            PortabilityUtils.GetPoolManagerLogger().warning(e.getMessage());
                        }
                    }
                });
            } catch (Exception e) {
                // a connection another user of the transaction shares stays with that user
                if (poolObject.getShareCount() == 0) {
                    pool.returnObjectToPool(poolObject);
                }
                throw new IASPoolManagerException(e.getMessage());
            }
        }
        return poolObject;
    }

    private synchronized IASGenericPoolObjects getPool(IASPoolHelper helper)
            throws IASPoolManagerException {
        IASGenericPoolObjects pool = (IASGenericPoolObjects) pools.get(helper);
        if (pool == null) {
            try {
                // helper.toString() must yield the JNDI name, as IASPoolHelperImp does.
                pool = new IASGenericPoolObjects(helper, new IASConfigPool(
                    IASMCFFactory.getMCFFactory().getInstanceByJndiName(helper.toString())));
            } catch (IASDeploymentException e) {
                throw new IASPoolManagerException(e.getMessage());
            }
            pools.put(helper, pool);
        }
        return pool;
    }

    /** Forgets the pool of the helper. */
    public synchronized void removePools(IASPoolHelper helper) {
        // Only the map entry is dropped, so the next getPooledConnection with this helper builds a
        // fresh pool.
        pools.remove(helper);
    }
}
