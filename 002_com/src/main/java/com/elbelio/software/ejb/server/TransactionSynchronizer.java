package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.core.J2EEContext;
import com.elbelio.software.ejb.deployment.EjbDescriptor;
import com.sun.enterprise.ComponentInvocation;
import com.sun.enterprise.Container;
import com.sun.enterprise.Invocation;
import com.sun.enterprise.InvocationException;
import com.sun.enterprise.J2EETransactionManager;
import com.sun.enterprise.Switch;

import java.rmi.RemoteException;

import javax.ejb.EntityBean;
import javax.ejb.SessionSynchronization;
import javax.transaction.Status;
import javax.transaction.Transaction;
import javax.transaction.TransactionRequiredException;

/**
 * The transaction side of the classic container (EJBean, the message-driven containers): it
 * stands as the container of a bean's invocations, sets up each call's transaction from the
 * method's attribute (0 NotSupported, 1 Bean, 2 Required, 3 Supports, 4 RequiresNew,
 * 5 Mandatory, 6 Never) and ends it after the call (a transaction the call began is committed,
 * or rolled back after a system exception; a client's transaction is marked rollback-only after
 * one; a suspended client transaction is resumed), enlists the bean's context with the
 * transaction's synchronizer, and runs the bean's completion callbacks. Without a bean it serves
 * the persistence manager's synchronizations.
 */
public final class TransactionSynchronizer implements Container {

    private final EJBean bean;

    private final EjbDescriptor descriptor;

    public TransactionSynchronizer() {
        this(null, null);
    }

    public TransactionSynchronizer(EJBean bean, EjbDescriptor descriptor) {
        this.bean = bean;
        this.descriptor = descriptor;
    }

    public void preInvoke(J2EEContext context) {
        try {
            preInvokeTx(context);
        } catch (Exception e) {
            throw new InvocationException(e);
        }
    }

    public void postInvoke(J2EEContext context) {
        try {
            postInvokeTx(context);
        } catch (Exception e) {
            throw new InvocationException(e);
        }
    }

    public void preInvokeTx(Invocation inv) throws Exception {
        J2EETransactionManager tm = Switch.getSwitch().getTransactionManager();
        boolean clientHasTx = tm.getStatus() != Status.STATUS_NO_TRANSACTION;
        EJBContextImpl context = (inv.context instanceof EJBContextImpl) ? (EJBContextImpl) inv.context : null;
        switch (inv.transactionAttribute) {
        case 0: // NotSupported
            if (clientHasTx) inv.clientTx = tm.suspend();
            break;
        case 1: // Bean
            if (clientHasTx) inv.clientTx = tm.suspend();
            Transaction kept = (context == null) ? null : context.getTransaction();
            if (kept != null && kept.getStatus() != Status.STATUS_NO_TRANSACTION) {
                tm.resume(kept);
            }
            break;
        case 2: // Required
            if (clientHasTx) {
                inv.clientTx = tm.getTransaction();
            } else {
                tm.begin();
            }
            break;
        case 3: // Supports
            break;
        case 4: // RequiresNew
            if (clientHasTx) inv.clientTx = tm.suspend();
            tm.begin();
            break;
        case 5: // Mandatory
            if (!clientHasTx) throw new TransactionRequiredException();
            inv.clientTx = tm.getTransaction();
            break;
        case 6: // Never
            if (clientHasTx) throw new RemoteException("The EJB cannot be called in a global transaction");
            break;
        default:
            throw new RemoteException("Bad transaction attribute " + inv.transactionAttribute);
        }
        inv.transaction = tm.getTransaction();
        if (inv.transaction != null && inv.transactionAttribute != 1) {
            enlist(inv, context);
        }
    }

    public void postInvokeTx(Invocation inv) throws Exception {
        J2EETransactionManager tm = Switch.getSwitch().getTransactionManager();
        boolean systemException = inv.exception instanceof RuntimeException
            || inv.exception instanceof Error || inv.exception instanceof RemoteException;
        try {
            switch (inv.transactionAttribute) {
            case 1: // Bean: a transaction the bean left open stays with its context
                EJBContextImpl context = (inv.context instanceof EJBContextImpl) ? (EJBContextImpl) inv.context : null;
                Transaction open = tm.getTransaction();
                if (open != null) {
                    if (context != null) context.setTransaction(open);
                    tm.suspend();
                }
                break;
            case 2: // Required
            case 4: // RequiresNew
                if (inv.transactionAttribute == 4 || inv.clientTx == null) {
                    if (tm.getTransaction() == null) break;
                    if (systemException || tm.getStatus() == Status.STATUS_MARKED_ROLLBACK) {
                        tm.rollback();
                    } else {
                        tm.commit();
                    }
                    break;
                }
                // the client's transaction: fall through
            case 3: // Supports
            case 5: // Mandatory
                if (systemException && tm.getTransaction() != null) {
                    tm.setRollbackOnly();
                }
                break;
            default:
                break;
            }
        } catch (Exception e) {
            if (inv.exception == null) inv.exception = e;
        } finally {
            if (inv.clientTx != null && inv.transactionAttribute != 2 && inv.transactionAttribute != 3
                && inv.transactionAttribute != 5) {
                tm.resume(inv.clientTx);
            }
        }
    }

    /** A bean-managed transaction was begun in the call: the bean's context joins it. */
    public void doAfterBegin(ComponentInvocation ci) {
        if (ci instanceof Invocation) {
            try {
                Invocation inv = (Invocation) ci;
                inv.transaction = Switch.getSwitch().getTransactionManager().getTransaction();
                enlist(inv, (inv.context instanceof EJBContextImpl) ? (EJBContextImpl) inv.context : null);
            } catch (Exception e) {
                throw new InvocationException(e);
            }
        }
    }

    public void beforeCompletion(EJBContextImpl context) throws Exception {
        Object ejb = context.getEJB();
        if (ejb instanceof SessionSynchronization) {
            ((SessionSynchronization) ejb).beforeCompletion();
        } else if (ejb instanceof EntityBean) {
            ((EntityBean) ejb).ejbStore();
        }
    }

    public void afterCompletion(EJBContextImpl context, int status) throws Exception {
        context.setTransaction(null);
        Object ejb = context.getEJB();
        if (ejb instanceof SessionSynchronization) {
            ((SessionSynchronization) ejb).afterCompletion(status == Status.STATUS_COMMITTED);
        }
    }

    /** The context joins the transaction once: its synchronizer gets it, a session hears afterBegin. */
    private void enlist(Invocation inv, EJBContextImpl context) throws Exception {
        if (context == null) return;
        Transaction tx = inv.transaction;
        if (tx == context.getTransaction()) return;
        context.setTransaction(tx);
        if (Switch.getSwitch().getSynchronizerManager().getSynchronizer(tx).addEJBSynchronization(context)
            && context.getEJB() instanceof SessionSynchronization) {
            ((SessionSynchronization) context.getEJB()).afterBegin();
        }
    }
}
