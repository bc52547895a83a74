/*
 * Implements the JTA UserTransaction for bean-managed demarcation by passing each call to the
 * transaction manager obtained from Switch, while keeping the current component invocation in step
 * with the transaction. On the server side, begin attaches the new transaction to the invocation
 * on top of the invocation manager's stack, runs the container's after-begin hook and enlists the
 * component's resources. Commit and rollback delist those resources first and detach the
 * transaction afterwards. When the thread-scope system property is "all", begin can push a
 * placeholder invocation on a thread that has none, and commit or rollback pop it again. A timeout
 * set through setTransactionTimeout is held in the instance and used by the next begin only, and
 * the manager references are transient, so the transaction methods re-run init when the flag shows
 * they are missing.
 */
package com.elbelio.software.ejb.jta.distributedtx;

import com.elbelio.software.ejb.core.J2EEContext;
import com.elbelio.software.ejb.core.NameContext;
import com.elbelio.software.ejb.core.ServerThreadContainer;
import com.elbelio.software.ejb.core.ServerThreadObject;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.porting1_3_1.ejb.containers.MessageBeanContainer;
import com.elbelio.software.ejb.util.CprfWrapper;
import com.sun.enterprise.ComponentInvocation;
import com.sun.enterprise.Container;
import com.sun.enterprise.Invocation;
import com.sun.enterprise.InvocationManager;
import com.sun.enterprise.J2EETransactionManager;
import com.sun.enterprise.Switch;

import java.io.Serializable;
import java.rmi.RemoteException;

import javax.naming.NamingException;
import javax.naming.Reference;
import javax.naming.Referenceable;
import javax.transaction.HeuristicMixedException;
import javax.transaction.HeuristicRollbackException;
import javax.transaction.NotSupportedException;
import javax.transaction.RollbackException;
import javax.transaction.SystemException;
import javax.transaction.Transaction;
import javax.transaction.UserTransaction;

/**
 * UserTransactionImpl implements the UserTransaction interface of J2EE.
 * It is served as an API of Transaction Demarcation for J2EE application
 * which uses BMT.
 */
public class UserTransactionImpl implements UserTransaction, Serializable,
    Referenceable {

    /**
     * Name of the system property that decides whether begin may run on a thread that has no
     * component invocation.
     */
    private static final String PROPS_USER_TRAN_THREAD_SCOPE =
        "ejbserver.jta.UserTransaction.thread.scope";
    /**
     * Read once when the class is loaded, so changing the property later has no effect on this
     * class; when the property is unset the scope defaults to "app".
     */
    private static final String USER_TRAN_THREAD_SCOPE =
        System.getProperty(PROPS_USER_TRAN_THREAD_SCOPE) == null ? "app"
        : System.getProperty(PROPS_USER_TRAN_THREAD_SCOPE);
    /**
     * The match is exact and case-sensitive: only "all" turns the placeholder-invocation path on,
     * while "ALL", "app" or any other value leaves it off, so begin on a thread without an
     * invocation then fails with SystemException.
     */
    private static final boolean IS_THREAD_SCOPE_ALL =
        "all".equals(USER_TRAN_THREAD_SCOPE);

    /**
     * Transient, like the other instance state, so a deserialized copy starts with null managers,
     * a false initialized flag and a zero timeout; the transaction methods check the flag and call
     * init to fetch the managers again.
     */
    private transient J2EETransactionManager transactionManager;

    /**
     * Supplies the current component invocation, which begin tags with the new transaction and
     * which commit and rollback clear again.
     */
    private transient InvocationManager invocationManager;
    /**
     * False only on a deserialized copy, since the constructor always calls init; each transaction
     * method tests it before touching either manager.
     */
    private transient boolean initialized;
    /**
     * Seconds handed to the next begin; it is zero unless setTransactionTimeout stored a
     * non-negative value since the last begin, because begin resets it in its finally block.
     */
    private transient int transactionTimeout = 0;

    /**
     * Creates a new instance of UserTransactionImpl.
     */
    public UserTransactionImpl() {
        // Fetches the managers eagerly so that a normally constructed instance never needs the
        // lazy path in the other methods.
        init();
    }

    /**
     * Sets the flag and pulls both managers from the Switch singleton; a runtime exception or
     * error raised by the lookup is logged with its location and rethrown unchanged, so
     * construction fails with that same exception.
     */
    private void init() {
        try {
            initialized = true;
            Switch s = Switch.getSwitch();
            transactionManager = s.getTransactionManager();
            invocationManager = s.getInvocationManager();
        } catch (RuntimeException ex) {
            ExceptionLog.putCatchTrace(
                "RuntimeException", ex,
                "com.elbelio.software.ejb.jta.distributedtx.UserTransactionImpl.init",
                "com/elbelio/software/ejb/jta/distributedtx/UserTransactionImpl.java",
                78);
            throw ex;
        } catch (Error err) {
            ExceptionLog.putCatchTrace(
                "Error", err,
                "com.elbelio.software.ejb.jta.distributedtx.UserTransactionImpl.init",
                "com/elbelio/software/ejb/jta/distributedtx/UserTransactionImpl.java",
                81);
            throw err;
        }
    }

    /**
     * An application can explicitly begin a new transaction with this
     * begin method. The new transaction is associated with the current
     * component invocation.
     *
     * When rollback() or commit() is invoked, the caller transaction
     * is ended.
     *
     * @exception NotSupportedException - When nested transactions are not 
     * supported and the calling thread is already associated with a transaction.
     * @exception SystemException - Indicate that a transaction exception has 
     * occurred.
     */
    public void begin()
            throws NotSupportedException, SystemException{
        // Entry and return traces are written only when API tracing is on; an exception skips the
        // return trace because every catch below rethrows.
        if (J2EETMLog.enableAPITrace) {
            J2EETMLog.putMethodEntryTrace(
                "com.elbelio.software.ejb.jta.distributedtx.UserTransactionImpl.begin",
                90);
        }

        try {
            // Restores the transient managers after deserialization before anything else uses
            // them.
            if (initialized == false) {
                init();
            }

            // Stays null on the client side, where no invocation is consulted and both the checks
            // and the association below are skipped.
            ComponentInvocation cii = null;
            if (!J2EETransactionManagerImpl.CLIENT_SIDE) {
                // The invocation on top of the invocation manager's stack, that is the component
                // call currently running on this thread; it may be null.
                cii = invocationManager.peek();
                if (cii == null) {
                    // Without "all" scope a transaction can only begin inside a component
                    // invocation; with it, a placeholder context is built so that every later step
                    // has an invocation to check and tag.
                    if (IS_THREAD_SCOPE_ALL) {
                        // Create dummy ComponentInvocation
                        J2EEContext context = new J2EEContext();
                        // Each field of the placeholder is filled with a new server-thread object,
                        // so code reading the container, instance or naming context of the top
                        // invocation finds a value rather than null.
                        context.container = new ServerThreadContainer();
                        context.instance = new ServerThreadObject();
                        context.nameContext = new NameContext();
                        // Pushing makes the placeholder the top invocation, which commit and
                        // rollback later find with peek and remove with pop.
                        invocationManager.push(context);

                        // From here on the placeholder goes through the same checks and
                        // association as a real invocation.
                        cii = context;

                        // Set RootApInfo
                        CprfWrapper.createRootApInfoForServerThread();
                    } else {
                        // The message key is shared with other begin failures; the argument names
                        // the cause as an invocation exception.
                        String msg =
                            J2EETMLog.getMsg(
                                J2EETMMessage.KDJE11323,
                                "com.sun.enterprise.InvocationException");
                        throw new SystemException(msg);
                    }
                }

                // The type is read from the invocation found or pushed above; type 2 is refused
                // with NotSupportedException before any transaction is created, so nothing has to
                // be undone.
                if (cii.getInvocationType() == 2) {
                    String msg = J2EETMLog.getMsg(J2EETMMessage.KDJE11312);
                    throw new NotSupportedException(msg);
                } else if (cii.container instanceof MessageBeanContainer) {
                    // A message-driven bean invocation that has no bean context is rejected with
                    // SystemException; the message text lists the callbacks where this is not
                    // allowed.
                    if (((Invocation) cii).context == null) {
                        String msg =
                            J2EETMLog.getMsg(
                                J2EETMMessage.KDJE11323,
                                "not allowed operation in setMessageDrivenContext,"
                                + " ejbCreate, and ejbRemove");
                        throw new SystemException(msg);
                    }
                }
            }

            // Starts the transaction with the pending timeout and returns it so it can be attached
            // to the invocation; on the client side this call is the whole of begin.
            Transaction tx = transactionManager.beginAndGetTx(transactionTimeout);

            if (!J2EETransactionManagerImpl.CLIENT_SIDE) {
                // Associate tx with componentinvocation
                cii.setTransaction(tx);

                if (cii.container instanceof Container) {
                    // Invoke EJB callback hook
                    // ex, AFTER_BEGIN event is delivered to a Stateful Session
                    // Bean
                    try {
                        ((Container)cii.container).doAfterBegin(cii);
                    } catch (javax.ejb.EJBException e) {
                        ExceptionLog.putCatchTrace(
                            "EJBException", e,
                            "com.elbelio.software.ejb.jta.distributedtx.UserTransactionImpl.begin",
                            "com/elbelio/software/ejb/jta/distributedtx/UserTransactionImpl.java",
                            160);
                        // Wraps the hook's EJBException as the cause of a SystemException, since
                        // begin may only throw the checked exceptions its signature declares; note
                        // the transaction is already started and attached when this happens.
                        String msg =
                            J2EETMLog.getMsg(
                                J2EETMMessage.KDJE11323,
                                e.toString());
                        SystemException sex = new SystemException(msg);
                        sex.initCause(e);
                        throw sex;
                    }
                }

                try {
                    // Enlists the resources the current component already holds into the new
                    // transaction, after the after-begin hook has run.
                    transactionManager.enlistComponentResourcesForUserTran();
                } catch (javax.transaction.RollbackException e) {
                    ExceptionLog.putCatchTrace(
                        "RollbackException", e,
                        "com.elbelio.software.ejb.jta.distributedtx.UserTransactionImpl.begin",
                        "com/elbelio/software/ejb/jta/distributedtx/UserTransactionImpl.java",
                        172);
                    // A rollback during enlistment is reported as SystemException, with the
                    // message built from the original's string form and the original kept as the
                    // cause.
                    SystemException e1 =
                        new SystemException(String.valueOf(e));
                    e1.initCause(e);
                    throw e1;
                } catch (java.lang.IllegalStateException e) {
                    ExceptionLog.putCatchTrace(
                        "IllegalStateException", e,
                        "com.elbelio.software.ejb.jta.distributedtx.UserTransactionImpl.begin",
                        "com/elbelio/software/ejb/jta/distributedtx/UserTransactionImpl.java",
                        177);
                    // An illegal-state failure during enlistment surfaces as
                    // NotSupportedException, the other checked exception begin declares, again
                    // keeping the original as the cause.
                    NotSupportedException e1 =
                        new NotSupportedException(String.valueOf(e));
                    e1.initCause(e);
                    throw e1;
                }
            }
        } catch (NotSupportedException ex) {
            // The outer catches only log where an exception passed through and rethrow it, so the
            // types reaching the caller are those chosen by the conversions above.
            ExceptionLog.putCatchTrace(
                "NotSupportedException", ex,
                "com.elbelio.software.ejb.jta.distributedtx.UserTransactionImpl.begin",
                "com/elbelio/software/ejb/jta/distributedtx/UserTransactionImpl.java",
                186);
            throw ex;
        } catch (SystemException ex) {
            ExceptionLog.putCatchTrace(
                "SystemException", ex,
                "com.elbelio.software.ejb.jta.distributedtx.UserTransactionImpl.begin",
                "com/elbelio/software/ejb/jta/distributedtx/UserTransactionImpl.java",
                189);
            throw ex;
        } catch (RuntimeException ex) {
            ExceptionLog.putCatchTrace(
                "RuntimeException", ex,
                "com.elbelio.software.ejb.jta.distributedtx.UserTransactionImpl.begin",
                "com/elbelio/software/ejb/jta/distributedtx/UserTransactionImpl.java",
                192);
            throw ex;
        } catch (Error err) {
            ExceptionLog.putCatchTrace(
                "Error", err,
                "com.elbelio.software.ejb.jta.distributedtx.UserTransactionImpl.begin",
                "com/elbelio/software/ejb/jta/distributedtx/UserTransactionImpl.java",
                195);
            throw err;
        } finally {
            // Runs on success and failure alike, so a timeout covers one begin attempt only.
            // Example: setTransactionTimeout(30) then begin passes 30; a second begin with no new
            // call passes 0; a begin that throws before starting anything still consumes the 30.
            transactionTimeout = 0;
        }
        if (J2EETMLog.enableAPITrace) {
            J2EETMLog.putMethodReturnTrace(
                "com.elbelio.software.ejb.jta.distributedtx.UserTransactionImpl.begin",
                202);
        }
    }

    /**
     * Delists the component resources and commits the transaction
     * associated with the current thread. The caller transaction is ended.
     *
     * @exception RollbackException - Thrown to indicate that the transaction
     * has been rolled back rather than committed.
     * @exception HeuristicMixedException - Thrown to indicate that a 
     * heuristic decision was made during commit and parts of the transaction
     *  was committed and parts rolled back.
     * @exception HeuristicRollbackException - Thrown to indicate that a
     * heuristic decision was made during commit and the transaction has been
     * rolled back.
     * @exception SecurityException - Thrown to indicate that the caller thread
     * is not allowed to commit the transaction.
     * @exception IllegalStateException - Thrown if the current thread is not 
     * associated with a transaction.
     * @exception SystemException - Indicate that a transaction exception has
     * occurred.
     */
    public void commit() throws RollbackException,
                                HeuristicMixedException,
                                HeuristicRollbackException,
                                SecurityException,
                                IllegalStateException,
                                SystemException {

        // Same tracing pattern as begin: entry always when enabled, return only when commit
        // completes normally.
        if (J2EETMLog.enableAPITrace) {
            J2EETMLog.putMethodEntryTrace(
                "com.elbelio.software.ejb.jta.distributedtx.UserTransactionImpl.commit",
                211);
        }

        try {
            // Restores the managers on a deserialized copy before delisting.
            if (initialized==false) {
                init();
            }

            try {
                if (!J2EETransactionManagerImpl.CLIENT_SIDE) {
                    // On the server side the component's resources are delisted before the commit,
                    // with false as the argument, the same value rollback uses.
                    transactionManager.delistComponentResources(false);
                }

                // Ends the transaction bound to this thread through the manager; rollback and
                // heuristic outcomes pass straight to the outer catches.
                transactionManager.commit();

            } catch (RemoteException ex) {
                ExceptionLog.putCatchTrace(
                    "RemoteException", ex,
                    "com.elbelio.software.ejb.jta.distributedtx.UserTransactionImpl.commit",
                    "com/elbelio/software/ejb/jta/distributedtx/UserTransactionImpl.java",
                    230);
                // A RemoteException becomes a SystemException carrying only its string form, with
                // no cause attached, unlike the conversions in begin.
                throw new SystemException(ex.toString());
            } finally {
                // Runs whatever the commit outcome and before the outer catches log, so the
                // invocation never keeps a reference to the ended or failed transaction.
                if (!J2EETransactionManagerImpl.CLIENT_SIDE) {
                    // A thread with no invocation on the stack is left as it is; only an existing
                    // invocation is detached.
                    ComponentInvocation cii = invocationManager.peek();
                    if (cii != null) {
                        cii.setTransaction(null);

                        // Remove the dummy invocation pushed by begin()
                        if (IS_THREAD_SCOPE_ALL &&
                            cii.getInvocationType() == 4) {
                            // Popping happens only under "all" scope for an invocation of type 4,
                            // and the root application info set up in begin is cleared with it,
                            // leaving the thread as it was before begin.
                            invocationManager.pop();

                            // Clear RootApInfo.
                            CprfWrapper.clearRootApInfoForServerThread();
                        }
                    }
                }
            }
        } catch (RollbackException ex) {
            // Each catch logs the exception with this method's name and rethrows the same object,
            // so callers see the original type and message.
            ExceptionLog.putCatchTrace(
                "RollbackException", ex,
                "com.elbelio.software.ejb.jta.distributedtx.UserTransactionImpl.commit",
                "com/elbelio/software/ejb/jta/distributedtx/UserTransactionImpl.java",
                252);
            throw ex;
        } catch (HeuristicMixedException ex) {
            ExceptionLog.putCatchTrace(
                "HeuristicMixedException", ex,
                "com.elbelio.software.ejb.jta.distributedtx.UserTransactionImpl.commit",
                "com/elbelio/software/ejb/jta/distributedtx/UserTransactionImpl.java",
                255);
            throw ex;
        } catch (HeuristicRollbackException ex) {
            ExceptionLog.putCatchTrace(
                "HeuristicRollbackException", ex,
                "com.elbelio.software.ejb.jta.distributedtx.UserTransactionImpl.commit",
                "com/elbelio/software/ejb/jta/distributedtx/UserTransactionImpl.java",
                258);
            throw ex;
        } catch (SecurityException ex) {
            ExceptionLog.putCatchTrace(
                "SecurityException", ex,
                "com.elbelio.software.ejb.jta.distributedtx.UserTransactionImpl.commit",
                "com/elbelio/software/ejb/jta/distributedtx/UserTransactionImpl.java",
                261);
            throw ex;
        } catch (java.lang.IllegalStateException ex) {
            ExceptionLog.putCatchTrace(
                "IllegalStateException", ex,
                "com.elbelio.software.ejb.jta.distributedtx.UserTransactionImpl.commit",
                "com/elbelio/software/ejb/jta/distributedtx/UserTransactionImpl.java",
                264);
            throw ex;
        } catch (SystemException ex) {
            ExceptionLog.putCatchTrace(
                "SystemException", ex,
                "com.elbelio.software.ejb.jta.distributedtx.UserTransactionImpl.commit",
                "com/elbelio/software/ejb/jta/distributedtx/UserTransactionImpl.java",
                267);
            throw ex;
        } catch (RuntimeException ex) {
            ExceptionLog.putCatchTrace(
                "RuntimeException", ex,
                "com.elbelio.software.ejb.jta.distributedtx.UserTransactionImpl.commit",
                "com/elbelio/software/ejb/jta/distributedtx/UserTransactionImpl.java",
                270);
            throw ex;
        } catch (Error err) {
            ExceptionLog.putCatchTrace(
                "Error", err,
                "com.elbelio.software.ejb.jta.distributedtx.UserTransactionImpl.commit",
                "com/elbelio/software/ejb/jta/distributedtx/UserTransactionImpl.java",
                273);
            throw err;
        }
        if (J2EETMLog.enableAPITrace) {
            J2EETMLog.putMethodReturnTrace(
                "com.elbelio.software.ejb.jta.distributedtx.UserTransactionImpl.commit",
                278);
        }
    }

    /**
     * Delists the component resources and rolls back the transaction
     * associated with the current thread. The caller transaction is ended.
     * 
     * @exception IllegalStateException - Thrown if the current thread is not
     * associated with a transaction.
     * @exception SecurityException - Thrown to indicate that the caller thread
     * is not allowed to rollback the transaction.
     * @exception SystemException - Indicate that a transaction exception has
     * occurred.
     */
    public void rollback()
        throws IllegalStateException, SecurityException, SystemException {
        // Traced like commit; the return trace is written only when the rollback completes
        // normally.
        if (J2EETMLog.enableAPITrace) {
            J2EETMLog.putMethodEntryTrace(
                "com.elbelio.software.ejb.jta.distributedtx.UserTransactionImpl.rollback",
                286);
        }

        try {
            // Restores the managers on a deserialized copy before delisting.
            if (initialized==false) {
                init();
            }

            try {
                if (!J2EETransactionManagerImpl.CLIENT_SIDE) {
                    // Same order as commit: delist the component's resources on the server side
                    // first, then end the transaction.
                    transactionManager.delistComponentResources(false);
                }

                // Unlike commit there are no rollback or heuristic outcomes to pass on; failures
                // arrive as SystemException or as the unchecked exceptions caught below.
                transactionManager.rollback();

            } catch (RemoteException ex) {
                ExceptionLog.putCatchTrace(
                    "RemoteException", ex,
                    "com.elbelio.software.ejb.jta.distributedtx.UserTransactionImpl.rollback",
                    "com/elbelio/software/ejb/jta/distributedtx/UserTransactionImpl.java",
                    305);
                // Converted without a cause, exactly as in commit.
                throw new SystemException(ex.toString());
            } finally {
                // Same cleanup as commit, so even a failed rollback detaches the transaction from
                // the invocation and removes the placeholder pushed by begin.
                if (!J2EETransactionManagerImpl.CLIENT_SIDE) {
                    ComponentInvocation cii = invocationManager.peek();
                    if (cii != null) {
                        cii.setTransaction(null);

                        // Remove the dummy invocation pushed by begin()
                        if (IS_THREAD_SCOPE_ALL &&
                            cii.getInvocationType() == 4) {
                            invocationManager.pop();

                            // Clear RootApInfo.
                            CprfWrapper.clearRootApInfoForServerThread();
                        }
                    }
                }
            }
        } catch (SecurityException ex) {
            // Logged and rethrown unchanged, as in commit.
            ExceptionLog.putCatchTrace(
                "SecurityException", ex,
                "com.elbelio.software.ejb.jta.distributedtx.UserTransactionImpl.rollback",
                "com/elbelio/software/ejb/jta/distributedtx/UserTransactionImpl.java",
                327);
            throw ex;
        } catch (java.lang.IllegalStateException ex) {
            ExceptionLog.putCatchTrace(
                "IllegalStateException", ex,
                "com.elbelio.software.ejb.jta.distributedtx.UserTransactionImpl.rollback",
                "com/elbelio/software/ejb/jta/distributedtx/UserTransactionImpl.java",
                330);
            throw ex;
        } catch (SystemException ex) {
            ExceptionLog.putCatchTrace(
                "SystemException", ex,
                "com.elbelio.software.ejb.jta.distributedtx.UserTransactionImpl.rollback",
                "com/elbelio/software/ejb/jta/distributedtx/UserTransactionImpl.java",
                333);
            throw ex;
        } catch (RuntimeException ex) {
            ExceptionLog.putCatchTrace(
                "RuntimeException", ex,
                "com.elbelio.software.ejb.jta.distributedtx.UserTransactionImpl.rollback",
                "com/elbelio/software/ejb/jta/distributedtx/UserTransactionImpl.java",
                336);
            throw ex;
        } catch (Error err) {
            ExceptionLog.putCatchTrace(
                "Error", err,
                "com.elbelio.software.ejb.jta.distributedtx.UserTransactionImpl.rollback",
                "com/elbelio/software/ejb/jta/distributedtx/UserTransactionImpl.java",
                339);
            throw err;
        }
        if (J2EETMLog.enableAPITrace) {
            J2EETMLog.putMethodReturnTrace(
                "com.elbelio.software.ejb.jta.distributedtx.UserTransactionImpl.rollback",
                344);
        }
    }

    /**
     * With this method, the application can modify the transaction 
     * associated with the target object to mark rollback-only.
     *
     * @exception IllegalStateException - Thrown if the current thread is not 
     * associated with a transaction.
     * @exception SystemException - Indicate that a transaction exception has 
     * occurred.
     * see Transaction.setRollbackOnly()
     */
    public void setRollbackOnly() throws IllegalStateException, SystemException {

        if (J2EETMLog.enableAPITrace) {
            J2EETMLog.putMethodEntryTrace(
                "com.elbelio.software.ejb.jta.distributedtx.UserTransactionImpl.setRollbackOnly",
                351);
        }

        try {
            // Restores the managers on a deserialized copy.
            if (initialized==false) {
                init();
            }

            // Marks the thread's transaction through the manager; the invocation is not touched
            // here because the transaction stays associated until commit or rollback ends it.
            transactionManager.setRollbackOnly();
        } catch (java.lang.IllegalStateException ex) {
            // An illegal-state failure from the manager is logged and passed on unchanged.
            ExceptionLog.putCatchTrace(
                "IllegalStateException", ex,
                "com.elbelio.software.ejb.jta.distributedtx.UserTransactionImpl.setRollbackOnly",
                "com/elbelio/software/ejb/jta/distributedtx/UserTransactionImpl.java",
                361);
            throw ex;
        } catch (SystemException ex) {
            ExceptionLog.putCatchTrace(
                "SystemException", ex,
                "com.elbelio.software.ejb.jta.distributedtx.UserTransactionImpl.setRollbackOnly",
                "com/elbelio/software/ejb/jta/distributedtx/UserTransactionImpl.java",
                364);
            throw ex;
        } catch (RuntimeException ex) {
            ExceptionLog.putCatchTrace(
                "RuntimeException", ex,
                "com.elbelio.software.ejb.jta.distributedtx.UserTransactionImpl.setRollbackOnly",
                "com/elbelio/software/ejb/jta/distributedtx/UserTransactionImpl.java",
                367);
            throw ex;
        } catch (Error err) {
            ExceptionLog.putCatchTrace(
                "Error", err,
                "com.elbelio.software.ejb.jta.distributedtx.UserTransactionImpl.setRollbackOnly",
                "com/elbelio/software/ejb/jta/distributedtx/UserTransactionImpl.java",
                370);
            throw err;
        }
        if (J2EETMLog.enableAPITrace) {
            J2EETMLog.putMethodReturnTrace(
                "com.elbelio.software.ejb.jta.distributedtx.UserTransactionImpl.setRollbackOnly",
                375);
        }
    }

    /**
     * The status of the transaction associated with the target object is 
     * retrieved from this method.
     *
     * @return One of the following Status values. 
     * STATUS_ACTIVE, STATUS_NO_TRANSACTION, STATUS_MARKED_ROLLBACK, 
     * STATUS_PREPARED, STATUS_PREPARING, STATUS_COMMITTED, STATUS_COMMITTING, 
     * STATUS_ROLLEDBACK, STATUS_ROLLING_BACK, STATUS_UNKNOWN.
     *
     * @exception SystemException - Indicate that a transaction exception has
     * occurred.
     */
    public int getStatus() throws SystemException {

        // Assigned only on the normal path, which is also the only path that reaches the return
        // trace and the return.
        int status;

        if (J2EETMLog.enableAPITrace) {
            J2EETMLog.putMethodEntryTrace(
                "com.elbelio.software.ejb.jta.distributedtx.UserTransactionImpl.getStatus",
                382);
        }

        try {
            // Restores the managers on a deserialized copy.
            if (initialized == false) {
                init();
            }

            // The manager's status code is passed through as is, with no mapping in this class.
            status = transactionManager.getStatus();
        } catch (SystemException ex) {
            ExceptionLog.putCatchTrace(
                "SystemException", ex,
                "com.elbelio.software.ejb.jta.distributedtx.UserTransactionImpl.getStatus",
                "com/elbelio/software/ejb/jta/distributedtx/UserTransactionImpl.java",
                393);
            throw ex;
        } catch (RuntimeException ex) {
            ExceptionLog.putCatchTrace(
                "RuntimeException", ex,
                "com.elbelio.software.ejb.jta.distributedtx.UserTransactionImpl.getStatus",
                "com/elbelio/software/ejb/jta/distributedtx/UserTransactionImpl.java",
                396);
            throw ex;
        } catch (Error err) {
            ExceptionLog.putCatchTrace(
                "Error", err,
                "com.elbelio.software.ejb.jta.distributedtx.UserTransactionImpl.getStatus",
                "com/elbelio/software/ejb/jta/distributedtx/UserTransactionImpl.java",
                399);
            throw err;
        }
        if (J2EETMLog.enableAPITrace) {
            // The return trace records the status as its decimal text.
            J2EETMLog.putMethodReturnTrace(
                "com.elbelio.software.ejb.jta.distributedtx.UserTransactionImpl.getStatus",
                404,
                String.valueOf(status));
        }

        return status;
    }

    /**
     * User define transaction timeout value.
     *
     * @param seconds the value of transaction timeout (seconds)
     * @exception SystemException - SystemException indicates that a UserTransaction
     * exception has occurred or invalid timeout.
     */
    public void setTransactionTimeout(int seconds) throws SystemException {
        // The entry trace includes the requested seconds, so refused values also appear in the
        // trace.
        if (J2EETMLog.enableAPITrace) {
            J2EETMLog.putMethodEntryTrace(
                "com.elbelio.software.ejb.jta.distributedtx.UserTransactionImpl.setTransactionTimeout",
                412,
                "seconds=" + seconds);
        }
        try {
            // Restores the managers even though only the field below is written here.
            if (initialized == false) {
                init();
            }
            // Only negative values are refused: the message is written to the log and also used
            // for the exception, and the stored timeout keeps its previous value; zero is accepted
            // and stored.
            if (seconds < 0) {
                J2EETMLog.putMessage(
                    0, 
                    J2EETMMessage.KDJE31006);
                String msg = 
                    J2EETMLog.getMsg(J2EETMMessage.KDJE31006);
                throw new SystemException(msg);
            }
            // The value waits here until the next begin reads and resets it; a transaction that is
            // already running is not changed by this call.
            this.transactionTimeout = seconds;
        } catch (SystemException ex) {
            ExceptionLog.putCatchTrace(
                "SystemException", ex,
                "com.elbelio.software.ejb.jta.distributedtx.UserTransactionImpl.setTransactionTimeout",
                "com/elbelio/software/ejb/jta/distributedtx/UserTransactionImpl.java",
                431);
            throw ex;
        } catch (RuntimeException ex) {
            ExceptionLog.putCatchTrace(
                "RuntimeException", ex,
                "com.elbelio.software.ejb.jta.distributedtx.UserTransactionImpl.setTransactionTimeout",
                "com/elbelio/software/ejb/jta/distributedtx/UserTransactionImpl.java",
                434);
            throw ex;
        } catch (Error err) {
            ExceptionLog.putCatchTrace(
                "Error", err,
                "com.elbelio.software.ejb.jta.distributedtx.UserTransactionImpl.setTransactionTimeout",
                "com/elbelio/software/ejb/jta/distributedtx/UserTransactionImpl.java",
                437);
            throw err;
        }
        if (J2EETMLog.enableAPITrace) {
            J2EETMLog.putMethodReturnTrace(
                "com.elbelio.software.ejb.jta.distributedtx.UserTransactionImpl.setTransactionTimeout",
                442);
        }
    }

    /**
     * Return a Reference to User Transaction object.
     */
    public Reference getReference() throws NamingException {
        // Stays null only if the constructor below throws, in which case the method exits through
        // a catch.
        Reference ref = null;

        // Uses module tracing rather than API tracing, so this method's traces follow a different
        // switch from the transaction methods.
        if (J2EETMLog.enableModuleTrace) {
            J2EETMLog.putMethodEntryTrace(
                "com.elbelio.software.ejb.jta.distributedtx.UserTransactionImpl.getReference",
                449);
        }

        try {
            // The reference gives the class name and the factory class name as strings, a null
            // factory location and no addresses, so it carries no state of this instance such as a
            // pending timeout; what a lookup returns is decided by the named factory.
            ref =
                new Reference(
                    this.getClass().getName(),
                    "com.elbelio.software.ejb.jta.distributedtx.UserTransactionImplObjectFactory",
                    null);
        } catch (RuntimeException ex) {
            // Logged with this method's name and rethrown unchanged, like the other methods.
            ExceptionLog.putCatchTrace(
                "RuntimeException", ex,
                "com.elbelio.software.ejb.jta.distributedtx.UserTransactionImpl.getReference",
                "com/elbelio/software/ejb/jta/distributedtx/UserTransactionImpl.java",
                459);
            throw ex;
        } catch (Error err) {
            ExceptionLog.putCatchTrace(
                "Error", err,
                "com.elbelio.software.ejb.jta.distributedtx.UserTransactionImpl.getReference",
                "com/elbelio/software/ejb/jta/distributedtx/UserTransactionImpl.java",
                462);
            throw err;
        }
        if (J2EETMLog.enableModuleTrace) {
            J2EETMLog.putMethodReturnTrace(
                "com.elbelio.software.ejb.jta.distributedtx.UserTransactionImpl.getReference",
                467,
                String.valueOf(ref));
        }
        // Returned only after the optional return trace has recorded the reference's string form.
        return ref;
    }
}
