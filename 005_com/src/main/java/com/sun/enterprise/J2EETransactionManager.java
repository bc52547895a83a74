package com.sun.enterprise;

import com.sun.enterprise.resource.ResourceHandle;

import java.rmi.RemoteException;
import java.util.Vector;

import javax.transaction.NotSupportedException;
import javax.transaction.RollbackException;
import javax.transaction.Synchronization;
import javax.transaction.SystemException;
import javax.transaction.Transaction;
import javax.transaction.TransactionManager;
import javax.transaction.xa.XAResource;

/**
 * A ContainerTransactionManager manages the transactions of a certain
 * container.
 */
public interface J2EETransactionManager 
    extends TransactionManager {

    /**
    * registerSynchronization
    */
    public void registerSynchronization(Synchronization synch)
    throws RollbackException, IllegalStateException, 
    SystemException;

    /**
    * enlist the resource in the transaction manager.
    */
    public boolean enlistResource(Transaction tx,
                 ResourceHandle res)
              throws RollbackException, IllegalStateException, 
              SystemException;

    /**
    * delist the resource from the transaction manager.
    */
         public boolean delistResource(Transaction tx,
                 ResourceHandle res, int flags)
              throws IllegalStateException, SystemException;

    /**
     * Enlist all resources for the current component.
     */
    public void enlistComponentResources()
        throws RemoteException;

    /**
     * Enlist the resources of the given invocation, which callers pass as the current one.
     */
    default void enlistComponentResources(ComponentInvocation inv)
        throws RemoteException {
        enlistComponentResources();
    }

    /**
     * Delist (suspend or end resources) for the current component.
     */
    public void delistComponentResources(boolean suspend)
        throws RemoteException;

    /**
     *  Notification that an instance of the component is being destroyed.
     */
    public void componentDestroyed(Object instance);

    /**
     * This is called by the container to signal the start of a container 
     * method invocation.
     */
    public void preInvoke() throws InvocationException;

    /**
     * Variant of preInvoke that receives the invocation being started instead of looking up the
     * current one.
     */
    public void preInvoke(ComponentInvocation inv)
        throws InvocationException;

    /**
     * This is called by the container at the end of a container 
     * method invocation.
     */
    public void postInvoke() throws InvocationException;

    /**
     * Receives both the invocation that is ending and the one that was active before it, so the
     * caller can restore the earlier context.
     */
    public void postInvoke(ComponentInvocation inv, ComponentInvocation oldInv)
        throws InvocationException;

    /**
     * Obtain the list of resources enlisted in this transaction.
     */
    public Object getResourceList(Object resourceTable);

    /**
     * Add this resource to a list of resources associated with 
     * the component which allocated this resource.
     */
    public void registerComponentResource(ResourceHandle resource);

    /**
     * Remove this resource from the list of this component's resources.
     */
    public void unregisterComponentResource(ResourceHandle resource);

    /**
     * Recover resources from the given array of XAResource.
     */
    public void recover(XAResource [] xaresArray);

    /**
     * Begin a transaction using the given value.
     */
    public void begin(int inv) 
        throws NotSupportedException, SystemException;

    /**
     * Begins a transaction with the given timeout (seconds) and returns it.
     */
    default Transaction beginAndGetTx(int timeout)
        throws NotSupportedException, SystemException {
        begin(timeout);
        return getTransaction();
    }

    /**
     * Begins a transaction with the default timeout and returns it.
     */
    default Transaction beginAndGetTx()
        throws NotSupportedException, SystemException {
        begin();
        return getTransaction();
    }

    /**
     * Enlists the current component's resources in the user transaction it has just begun.
     */
    default void enlistComponentResourcesForUserTran()
        throws RollbackException, IllegalStateException, SystemException {
        try {
            enlistComponentResources();
        } catch (RemoteException e) {
            SystemException se = new SystemException(e.toString());
            se.initCause(e);
            throw se;
        }
    }

    /**
     * Reports whether the current transaction is a null transaction; the return value is defined
     * by the implementing class.
     */
    public boolean isNullTransaction() throws SystemException;

    /**
     * Starts what the manager serves beside transactions (its management beans); called once the
     * server is up.
     */
    public void startService();

    /**
     * Closes the connections that the component instance holds on a thread the server is stopping
     * (its transaction and root application information name the work); a manager that keeps no
     * connections by thread has nothing to close.
     */
    default void forcedCompletion(Object instance, Thread targetThread, Transaction tran,
                                  String rootAPInfo) {
    }

    /**
     * The transaction list command: one line each transaction in progress.
     */
    public String executeListTrnCommand(String[] arg)
        throws com.elbelio.software.ejb.server.LocalDeploymentException;
}
