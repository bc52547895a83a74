/*
 * Both methods take the transaction from the current component invocation, found through the
 * Switch singleton. registerResource enlists the handle in that transaction, if there is one, and
 * then records it as a resource of the component. unregisterResource undoes the two steps in the
 * same order, delisting first and then dropping the handle.
 */
package com.elbelio.software.ejb.cm.jms;

import com.sun.enterprise.ComponentInvocation;
import com.sun.enterprise.InvocationException;
import com.sun.enterprise.J2EETransactionManager;
import com.sun.enterprise.Switch;
import com.sun.enterprise.resource.ResourceException;
import com.sun.enterprise.resource.ResourceHandle;

import javax.transaction.SystemException;
import javax.transaction.Transaction;

/**
 * Ties the resource handle of a JMS session (its XA resource) to the current component when the
 * connection pool does not run in its compatible mode: the handle is enlisted in the component's
 * transaction, if one is active, and kept as a resource of the component; unregistering delists
 * it with the given flag and drops it.
 */
public class JmsAdapter {

    /**
     * Any failure, including a missing invocation or a refused enlistment, is wrapped in
     * ResourceException. If enlistment fails, the handle is not registered with the component.
     */
    public static void registerResource(ResourceHandle handle) throws ResourceException {
        try {
            J2EETransactionManager tm = Switch.getSwitch().getTransactionManager();
            ComponentInvocation inv = Switch.getSwitch().getInvocationManager().getCurrentInvocation();
            Transaction tran = inv.getTransaction();
            if (tran != null) {
                tm.enlistResource(tran, handle);
            }
            tm.registerComponentResource(handle);
        } catch (Exception ex) {
            throw new ResourceException(ex);
        }
    }

    /** Delisting errors are ignored, so that the handle is always dropped from the component. */
    public static void unregisterResource(ResourceHandle handle, int flags) {
        J2EETransactionManager tm = Switch.getSwitch().getTransactionManager();
        try {
            Transaction tran = Switch.getSwitch().getInvocationManager().getCurrentInvocation().getTransaction();
            if (tran != null) {
                // The flags are passed through unchanged, e.g. XAResource.TMSUCCESS or TMFAIL, to
                // say how the branch's work ends.
                tm.delistResource(tran, handle, flags);
            }
        } catch (SystemException ex) {
        } catch (IllegalStateException ex) {
        } catch (InvocationException ex) {
        }
        tm.unregisterComponentResource(handle);
    }
}
