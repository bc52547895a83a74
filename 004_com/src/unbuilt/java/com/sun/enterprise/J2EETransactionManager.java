package com.sun.enterprise;

import com.sun.enterprise.resource.PoolManager;
import com.sun.enterprise.resource.ResourceHandle;

import java.rmi.RemoteException;

import javax.transaction.NotSupportedException;
import javax.transaction.RollbackException;
import javax.transaction.Synchronization;
import javax.transaction.SystemException;
import javax.transaction.Transaction;
import javax.transaction.TransactionManager;
import javax.transaction.xa.XAResource;

/**
 * Adds to the JTA TransactionManager: enlisting per component resource, a pool manager, recovery,
 * and a begin that takes a timeout.
 */
public interface J2EETransactionManager extends TransactionManager {

	/**
	 * Acts on the resources registered for the current component, not on a single handle.
	 */
	public void enlistComponentResources() throws RemoteException;

	/**
	 * notifyContainer decides whether the container is told about the delisting.
	 */
	public void delistComponentResources(boolean notifyContainer) throws RemoteException;

	/**
	 * Registration only records the handle. Joining a transaction happens through enlistResource
	 * or enlistComponentResources.
	 */
	public void registerComponentResource(ResourceHandle h);

	public void unregisterComponentResource(ResourceHandle h);

	/**
	 * returns the PoolManager instance.
	 *
	 * @return PoolManager that maintains resource instances.
	 */
	public PoolManager getPoolManager();

	/**
	 * called for post-transactional behaviour.
	 */
	public void postInvoke() throws InvocationException ;

	/**
	 * called for pre-transactional behaviour.
	 */
	public void preInvoke() throws InvocationException ;

	/**
	 * recover transactions using the given resources.
	 *
	 * @param resources XAResources to be used for recovery.
	 */
	public void recover(XAResource[] resources);

	/**
	 * Takes the container as a plain Object, so the interface does not depend on a container type.
	 */
	public void componentDestroyed (Object container); 

	/**
	 * Overload of begin that takes a timeout for the new transaction.
	 */
	public void begin(int timeout) throws NotSupportedException, SystemException;

	/**
	 * enlist the input resource with the input transaction.
	 * 
	 * @param tran Transaction instance with which the resource has to
	 * be enlisted.
	 *
	 * @param h ResourceHandle instance that represents the
	 * resource.
	 * 
	 * @return boolean indicating if the resource was enlisted.
	 */
	public boolean enlistResource(Transaction tran, ResourceHandle h) throws RollbackException, IllegalStateException, SystemException;

	/**
	 * delist the input resource from the input transaction.
	 * 
	 * @param tran Transaction instance from which the resource has to
	 * be delisted.
	 *
	 * @param h ResourceHandle instance that represents the
	 * resource.
	 *
	 * @param flag delist flag.
	 * 
	 * @return boolean indicating if the resource was delisted.
	 */
	public boolean delistResource(Transaction tran, ResourceHandle h, int flag) throws IllegalStateException, SystemException;

	/**
	 * register the input synchronization to be notified of
	 * transaction events.
	 * 
	 * @param listener Synchronization instance to be registered.
	 */
	public void registerSynchronization(Synchronization listener) throws RollbackException, IllegalStateException, SystemException;

}
