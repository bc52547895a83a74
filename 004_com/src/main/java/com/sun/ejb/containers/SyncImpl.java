/*
 * Passes a transaction's completion callbacks for one bean context on to that context's container.
 */
package com.sun.ejb.containers;

import com.sun.enterprise.log.Log;

import java.rmi.RemoteException;

import javax.transaction.Synchronization;
import javax.transaction.SystemException;
import javax.transaction.Transaction;

final class SyncImpl
    implements Synchronization
{
    private EJBContextImpl context;
    private Transaction tx;

    SyncImpl(EJBContextImpl ctx, Transaction t)
	throws RemoteException
    {
	context = ctx;
	tx = t;
    }

    public void afterCompletion(int status)
    {
	BaseContainer container = (BaseContainer) context.getContainer();

	container.afterCompletion(context, status);
    }

    /**
     * If the container's pre-commit work fails, the error is logged and the transaction is marked
     * rollback-only so it cannot commit. A SystemException while marking is ignored.
     */
    public void beforeCompletion()
    {
	BaseContainer container = (BaseContainer) context.getContainer();

	try { container.beforeCompletion(context); }
	catch(RemoteException ex) {
	    Log.err.println(ex);
	    try { tx.setRollbackOnly(); }
	    catch(SystemException e){}
	}
    }
}
