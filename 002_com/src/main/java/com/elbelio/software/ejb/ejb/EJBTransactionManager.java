package com.elbelio.software.ejb.ejb;

import com.elbelio.software.ejb.common.LogOutput;
import com.elbelio.software.ejb.core.J2EEContext;
import com.elbelio.software.ejb.core.MethodContext;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.logger.SysMsgLog;
import com.elbelio.software.ejb.prf.CprfTime;
import com.elbelio.software.ejb.util.CprfWrapper;
import com.sun.enterprise.J2EETransactionManager;
import com.sun.enterprise.SynchronizerManager;

import java.io.BufferedWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.RemoveException;
import javax.ejb.SessionSynchronization;
import javax.ejb.TransactionRequiredLocalException;
import javax.ejb.TransactionRolledbackLocalException;
import javax.transaction.RollbackException;
import javax.transaction.Status;
import javax.transaction.Transaction;

/**
 * A manager for transaction demarcation.
 *
 */
public final class EJBTransactionManager
{
    /**
     * Debug trace switch for transaction management.
     */
    public static final boolean TRACEABLE = Boolean.getBoolean("ejbserver.container.tm.trace.enabled");

    /**
     * Debug stack trace switch for transaction management.
     */
    public static final boolean STACKABLE = Boolean.getBoolean("ejbserver.container.tm.stack.enabled");

    /**
     * Trace type for transaction management.
     */
    public static final int TRACE_BEGIN                       = 0;
    public static final int TRACE_AFTERBEGIN                  = 1;
    public static final int TRACE_SETROLLBACKONLY             = 2;
    public static final int TRACE_GETROLLBACKONLY             = 3;
    public static final int TRACE_BEFORECOMPLETION            = 4;
    public static final int TRACE_AFTERCOMPLETION             = 5;
    public static final int TRACE_COMPLETE                    = 6;
    public static final int TRACE_REGISTERSYNCHRONIZATION     = 7;
    public static final int TRACE_CLEAR                       = 8;
    public static final int TRACE_ISNULLTRANSACTION           = 9;
    public static final int TRACE_SUSPENDCLIENTTRANSACTION    = 10;
    public static final int TRACE_APPLYBEANTRANSACTION        = 11;
    public static final int TRACE_BEGINNEWTRANSACTION         = 12;
    public static final int TRACE_APPLYCLIENTTRANSACTION      = 13;
    public static final int TRACE_CHECKUNFINISHEDTRANSACTION  = 14;
    public static final int TRACE_RESUMECLIENTTRANSACTION     = 15;
    public static final int TRACE_CHECKBEANTRANSACTION        = 16;
    public static final int TRACE_COMPLETENEWTRANSACTION      = 17;
    public static final int TRACE_CHECKCLIENTTRANSACTION      = 18;
    public static final int TRACE_CHECKNOTRANSACTION          = 19;
    public static final int TRACE_AFTERCHECKCLIENTTRANSACTION = 20;

    /**
     * Trace step for transaction management.
     */
    public static final int STEP_ENTRY = 0;
    public static final int STEP_BEGIN = 1;
    public static final int STEP_END   = 2;
    public static final int STEP_ERROR = 3;
    public static final int STEP_DEBUG = 4;

    /**
     * Log output switch.
     */
    private static final boolean ERR = LogOutput.MTLOG_ERROR;
    private static final boolean WAR = LogOutput.MTLOG_WARNING;
    private static final boolean INF = LogOutput.MTLOG_INFORMATION;
    private static final boolean DBG = LogOutput.MTLOG_DEBUG;

    /**
     * Performance message switch.
     */
    static final boolean PRF = CprfWrapper.PRF_ENABLED;

    /**
     * List of transaction attributes.
     */
    public static final List transactionAttributes;

    /**
     * Builds the attribute names once; index order matches the codes switched on in begin() and
     * complete(), so "NotSupported" is 0 and "Never" is 6.
     */
    static
    {
        List tmp = new ArrayList(7);
        tmp.add("NotSupported");
        tmp.add("Bean");
        tmp.add("Required");
        tmp.add("Supports");
        tmp.add("RequiresNew");
        tmp.add("Mandatory");
        tmp.add("Never");
        transactionAttributes = Collections.unmodifiableList(tmp);
    }

    /**
     * Context of container manager.
     */
    public final EJBContainer ejbContainer;

    /**
     * Transaction manager.
     */
    public final J2EETransactionManager transactionManager;

    /**
     * Synchronizer manager.
     */
    public final SynchronizerManager synchronizationManager;

//################################################################################################

    /**
     * Creates a new EJBTransactionManager.
     *
     * @param ejbContainer context of container manager
     */
    public EJBTransactionManager(EJBContainer ejbContainer)
    {
        // store context of container manager
        this.ejbContainer = ejbContainer;

        // the transaction manager set in kernel
        transactionManager = this.ejbContainer.kernel.getTransactionManager();

        // the synchronizer manager set in kernel
        synchronizationManager = this.ejbContainer.kernel.getSynchronizerManager();
    }

//################################################################################################

    /* ============================================================================================
     * [ Transaction Actions ]
     * ============================================================================================
     */

    /**************************************************/
    /* begin                                          */
    /**************************************************/
    /**
     * Enter the transaction context and do the BEGIN transaction.
     *
     * @param context context of method invocation
     * @throws EJBException when error
     */
    public final void begin(J2EEContext context)
        throws RemoveException, EJBException
    {
        // trace for start
        if (TRACEABLE) trace(TRACE_BEGIN, STEP_ENTRY, context, -1);

        // enter the transaction context
        transactionManager.preInvoke(context.clientContext);

        // status of transaction for current thread
        int status;

        // get the status
        try
        {
            status = transactionManager.getStatus();
        }
        catch (Exception e)
        {
            ExceptionLog.putCatchTrace("Exception", e, "com.elbelio.software.ejb.ejb.EJBTransactionManager.begin",
                    "com/elbelio/software/ejb/ejb/EJBTransactionManager.java", 183);
            if (ERR) EJBLogger.KDJE24720(e);
            if (TRACEABLE) trace(TRACE_BEGIN, STEP_ERROR, context, -1, e);
            throw new EJBException(e.toString());
        }

        // trace for transaction status
        if (TRACEABLE) trace(TRACE_BEGIN, STEP_DEBUG, context, status);

        // switch by the container transaction attribute
        switch (context.transactionAttribute)
        {
            // Only beans not implementing SessionSynchronization, or create/remove/home-create
            // calls, may run NotSupported; a SessionSynchronization bean would get no callbacks
            // with no transaction.
            case 0: // NotSupported
            {
                // check the invoked bean class
                if (!(context.ejb instanceof SessionSynchronization)
                        || MethodContext.MethodAttribute.CREATE == context.methodContext.methodAttribute
                        || MethodContext.MethodAttribute.REMOVE == context.methodContext.methodAttribute
                        || MethodContext.MethodAttribute.BI_HOME_CREATE == context.methodContext.methodAttribute)
                {
                    // nothing to do
                }
                else
                {
                    // other bean class types not allowed
                    throw new EJBException("invalid container transaction attribute");
                }

                // when no transaction or null transaction
                // do suspend the transaction only when active
                if (Status.STATUS_NO_TRANSACTION != status
                        || isNullTransaction(context))
                {
                    // Suspends when a transaction is present or the current one is a null
                    // transaction; the suspended one is kept in clientTx so complete() can resume
                    // it.
                    suspendClientTransaction(context, status);
                }

                // check the un-finished transaction
                checkUnfinishedTransaction(context);
                break;
            }

            case 1: // Bean
            {
                // check the invoked bean class
                if (!(context.ejb instanceof SessionSynchronization))
                {
                    // EJB that not implement EJBTransaction only
                }
                else
                {
                    // EJB that implement EJBTransaction not allowed
                    throw new EJBException("invalid container transaction attribute");
                }

                // when no transaction or null transaction
                // do suspend the transaction only when active
                if (Status.STATUS_NO_TRANSACTION != status
                        || isNullTransaction(context))
                {
                    suspendClientTransaction(context, status);
                }

                // apply the bean managed transaction
                applyBeanTransaction(context, status);
                break;
            }

            case 2: // Required
            {
                // A remote caller on a null transaction cannot be joined, so Required fails
                // instead of starting a new transaction.
                if (!context.isLocal && isNullTransaction(context))
                {
                    // no transaction for remote access with null transaction
                    throw new TransactionRequiredLocalException("no transaction");
                }
                else
                {
                    if (Status.STATUS_NO_TRANSACTION != status)
                    {
                        // apply the transaction context
                        applyClientTransaction(context, status);
                    }
                    else
                    {
                        // begin a new transaction
                        beginNewTransaction(context, status);
                    }
                }
                break;
            }

            case 3: // Supports
            {
                // check the invoked bean class
                if (context.ejb instanceof SessionSynchronization)
                {
                    // EJB that implement EJBTransaction not allowed
                    throw new EJBException("invalid container transaction attribute");
                }
                else
                {
                    // EJB that not implement EJBTransaction only
                }

                if (!context.isLocal && isNullTransaction(context))
                {
                    // no transaction for remote access with null transaction
                    throw new TransactionRequiredLocalException("no transaction");
                }
                else
                {
                    if (Status.STATUS_NO_TRANSACTION != status)
                    {
                        // apply the transaction context
                        applyClientTransaction(context, status);
                    }
                    else
                    {
                        // check the un-finished transaction
                        checkUnfinishedTransaction(context);
                    }
                }
                break;
            }

            case 4: // RequiresNew
            {
                // when no transaction or null transaction
                // do suspend the transaction only when active
                if (Status.STATUS_NO_TRANSACTION != status
                        || isNullTransaction(context))
                {
                    suspendClientTransaction(context, status);
                }

                // begin a new transaction
                beginNewTransaction(context, status);
                break;
            }

            case 5: // Mandatory
            {
                // Mandatory needs a real caller transaction; NO_TRANSACTION, or a null transaction
                // from a remote caller, is rejected.
                if (Status.STATUS_NO_TRANSACTION == status
                        || (!context.isLocal && isNullTransaction(context)))
                {
                    // no transaction or not be able to connect with remote client
                    throw new TransactionRequiredLocalException("no transaction");
                }
                else
                {
                    // apply the transaction context
                    applyClientTransaction(context, status);
                }
                break;
            }

            case 6: // Never
            {
                // check the invoked bean class
                if (context.ejb instanceof SessionSynchronization)
                {
                    // EJB that implement EJBTransaction not alloewd
                    throw new EJBException("invalid container transaction attribute");
                }
                else
                {
                    // EJB that not implement EJBTransaction only
                }

                // Never rejects any present transaction, so after this check clientTx stays null
                // for this attribute.
                if (Status.STATUS_NO_TRANSACTION != status
                        || (!context.isLocal && isNullTransaction(context)))
                {
                    // active transaction not alloewd
                    throw new EJBException("active transaction");
                }
                else
                {
                    // check the un-finished transaction
                    checkUnfinishedTransaction(context);
                }
                break;
            }

            default:
            {
                // no execution
                EJBException e = new EJBException("invalid transaction attribute");

                // trace for exception
                if (TRACEABLE) trace(TRACE_BEGIN, STEP_ERROR, context, status, e);
                throw e;
            }
        }
    }

//################################################################################################

    /**************************************************/
    /* afterBegin                                     */
    /**************************************************/
    /**
     * Notify the transaction has been started.
     *
     * @param context context of method invocation
     * @throws EJBException when error
     */
    public final void afterBegin(J2EEContext context)
        throws EJBException
    {
        // trace for start
        if (TRACEABLE) trace(TRACE_AFTERBEGIN, STEP_BEGIN, context, -1);

        // no action for EJB that not in session context
        if (!ejbContainer.isStatefulSession)
        {
            return;
        }

        // check the invoked bean class
        if (!(context.ejb instanceof SessionSynchronization))
        {
            // trace for end
            if (TRACEABLE) trace(TRACE_AFTERBEGIN, STEP_END, context, -1);
            return;
        }

        // keep the context status for recovering
        int status = context.status;

        // start time for PRF
        CprfTime EJB_tm=null;

        // Status 20 marks the context as inside afterBegin while user code runs; finally puts back
        // the saved status even on failure.
        try
        {
            // change current status for working (after begin)
            context.status = 20;

            // information log
            if (INF) EJBLogger.KDJE24718(context);

            // start:         EJB->SessionSynchronization#afterBegin()
            if (PRF) EJB_tm = EJBPRFManager.enter_C((short) -31713);
            ((SessionSynchronization)context.ejb).afterBegin();
            // Exit is recorded only when afterBegin returns normally; the catch blocks record the
            // exception event with the same code instead.
            if (PRF) EJBPRFManager.exit_C((short) -31712, EJB_tm);
            // end: EJB->SessionSynchronization#afterBegin()

            // information log
            if (INF) EJBLogger.KDJE24719(context);
        }
        catch (EJBException e)
        {
            // PRF
            if (PRF) EJBPRFManager.exception_C((short) -31712, EJB_tm, e);

            // set the stack trace
            ExceptionLog.putStackTraceLog(e);

            // out of EJBServer
            if (ERR) EJBLogger.KDJE24721(e);

            // mark rollback
            try
            {
                // set rollback context
                context.transaction.setRollbackOnly();
            }
            catch (Exception ex)
            {
                ExceptionLog.putCatchTrace("Exception", ex,
                        "com.elbelio.software.ejb.ejb.EJBTransactionManager.afterBegin",
                        "com/elbelio/software/ejb/ejb/EJBTransactionManager.java", 338);
                if (ERR) EJBLogger.KDJE24724(ex);
            }

            // trace for exception
            if (TRACEABLE) trace(TRACE_AFTERBEGIN, STEP_ERROR, context, -1, e);

            // throw an original exception
            throw e;
        }
        catch (Throwable t)
        {
            // PRF
            if (PRF) EJBPRFManager.exception_C((short) -31712, EJB_tm, t);

            // set the stack trace
            ExceptionLog.putStackTraceLog(t);

            // out of EJBServer
            if (ERR) EJBLogger.KDJE24725(t);

            // mark rollback
            try
            {
                // set rollback context
                context.transaction.setRollbackOnly();
            }
            catch (Exception ex)
            {
                ExceptionLog.putCatchTrace("Exception", ex,
                        "com.elbelio.software.ejb.ejb.EJBTransactionManager.afterBegin",
                        "com/elbelio/software/ejb/ejb/EJBTransactionManager.java", 350);
                if (ERR) EJBLogger.KDJE24728(ex);
            }

            // trace for exception
            if (TRACEABLE) trace(TRACE_AFTERBEGIN, STEP_ERROR, context, -1, t);

            // throw an alternate exception
            throw new EJBException(t.toString());
        }
        finally
        {
            // restore context status
            context.status = status;

            // trace for end
            if (TRACEABLE) trace(TRACE_AFTERBEGIN, STEP_END, context, -1);
        }
    }

//################################################################################################

    /**************************************************/
    /* setRollbackOnly                                */
    /**************************************************/
    /**
     * Set the transaction context will be rolled back.
     *
     * @param context context of method invocation
     * @throws IllegalStateException when error
     */
    public final void setRollbackOnly(J2EEContext context)
        throws IllegalStateException
    {
        // trace for start
        if (TRACEABLE) trace(TRACE_SETROLLBACKONLY, STEP_BEGIN, context, -1);

        // check the current transaction
        if (null == context.transaction)
        {
            IllegalStateException e = new IllegalStateException("no transaction");

            // trace for exception
            if (TRACEABLE) trace(TRACE_SETROLLBACKONLY, STEP_ERROR, context, -1, e);

            // trace for end
            if (TRACEABLE) trace(TRACE_SETROLLBACKONLY, STEP_END, context, -1);

            // no transaction
            throw e;
        }

        try
        {
            // force set rollback context
            context.transaction.setRollbackOnly();
        }
        catch (IllegalStateException e)
        {
            ExceptionLog.putCatchTrace("IllegalStateException", e,
                    "com.elbelio.software.ejb.ejb.EJBTransactionManager.setRollbackOnly",
                    "com/elbelio/software/ejb/ejb/EJBTransactionManager.java", 391);
            if (ERR) EJBLogger.KDJE24729(e);
            // no acceptable process here

            // trace for exception
            if (TRACEABLE) trace(TRACE_SETROLLBACKONLY, STEP_ERROR, context, -1, e);

            // pass the exception
            throw e;
        }
        catch (Exception e)
        {
            ExceptionLog.putCatchTrace("Exception", e,
                    "com.elbelio.software.ejb.ejb.EJBTransactionManager.setRollbackOnly",
                    "com/elbelio/software/ejb/ejb/EJBTransactionManager.java", 398);
            if (ERR) EJBLogger.KDJE24773(e);
            // no acceptable process here

            // trace for exception
            if (TRACEABLE) trace(TRACE_SETROLLBACKONLY, STEP_ERROR, context, -1, e);

            // pass the exception
            throw new IllegalStateException(e.toString());
        }
        finally
        {
            // trace for end
            if (TRACEABLE) trace(TRACE_SETROLLBACKONLY, STEP_END, context, -1);
        }
    }

//################################################################################################

    /**************************************************/
    /* getRollbackOnly                                */
    /**************************************************/
    /**
     * Get whether the transaction will be rolled back.
     *
     * @param context context of method invocation
     * @return true when the transaction will be rolled back, otherwise false
     * @throws IllegalStateException when error
     */
    public final boolean getRollbackOnly(J2EEContext context)
        throws IllegalStateException
    {
        // trace for start
        if (TRACEABLE) trace(TRACE_GETROLLBACKONLY, STEP_BEGIN, context, -1);

        // check the current transaction
        if (null == context.transaction)
        {
            IllegalStateException e = new IllegalStateException("no transaction");

            // trace for exception
            if (TRACEABLE) trace(TRACE_GETROLLBACKONLY, STEP_ERROR, context, -1, e);

            // trace for end
            if (TRACEABLE) trace(TRACE_GETROLLBACKONLY, STEP_END, context, -1);

            // no transaction
            throw e;
        }

        int status;
        boolean rollback;
        try
        {
            // get the status
            status = context.transaction.getStatus();

            // get the status: rollback or not
            rollback = (Status.STATUS_MARKED_ROLLBACK == status);
        }
        catch (Exception e)
        {
            ExceptionLog.putCatchTrace("Exception", e,
                    "com.elbelio.software.ejb.ejb.EJBTransactionManager.getRollbackOnly",
                    "com/elbelio/software/ejb/ejb/EJBTransactionManager.java", 439);
            if (ERR) EJBLogger.KDJE24774(e);
            // no acceptable process here

            // trace for exception
            if (TRACEABLE) trace(TRACE_GETROLLBACKONLY, STEP_ERROR, context, -1, e);

            // trace for end
            if (TRACEABLE) trace(TRACE_GETROLLBACKONLY, STEP_END, context, -1);

            // pass the exception
            throw new IllegalStateException(e.toString());
        }

        // trace for end
        if (TRACEABLE) trace(TRACE_GETROLLBACKONLY, STEP_END, context, status);
        return rollback;
    }

//################################################################################################

    /**************************************************/
    /* beforeCompletion                               */
    /**************************************************/
    /**
     * Notify the transaction will be complete.
     *
     * @param context context of method invocation
     * @throws EJBException when error
     */
    public final void beforeCompletion(J2EEContext context)
        throws EJBException
    {
        // trace for start
        if (TRACEABLE) trace(TRACE_BEFORECOMPLETION, STEP_BEGIN, context, -1);

        // no action for EJB that not in session context
        if (!ejbContainer.isStatefulSession)
        {
            return;
        }

        // check the invoked bean class
        if (!(context.ejb instanceof SessionSynchronization))
        {
            // trace for end
            if (TRACEABLE) trace(TRACE_BEFORECOMPLETION, STEP_END, context, -1);
            return;
        }

        // Resources are enlisted before beforeCompletion so work done by the bean there joins the
        // transaction; failure marks rollback and skips the callback.
        try
        {
            // enlist component resources to current transaction
            transactionManager.enlistComponentResources();
        }
        catch (Exception e)
        {
            ExceptionLog.putCatchTrace("Exception", e,
                    "com.elbelio.software.ejb.ejb.EJBTransactionManager.beforeCompletion",
                    "com/elbelio/software/ejb/ejb/EJBTransactionManager.java", 486);
            if (ERR) EJBLogger.KDJE24775(e);

            // mark rollback
            try
            {
                // set rollback context
                context.transaction.setRollbackOnly();
            }
            catch (Exception ex)
            {
                ExceptionLog.putCatchTrace("Exception", ex,
                        "com.elbelio.software.ejb.ejb.EJBTransactionManager.beforeCompletion",
                        "com/elbelio/software/ejb/ejb/EJBTransactionManager.java", 489);
                if (ERR) EJBLogger.KDJE24776(ex);
            }

            // trace for exception
            if (TRACEABLE)
            {
                trace(TRACE_BEFORECOMPLETION, STEP_ERROR, context, -1, e);
                trace(TRACE_BEFORECOMPLETION, STEP_END, context, -1);
            }

            // throw an alternate exception
            throw new EJBException(e.toString());
        }

        // keep the context status for recovering
        int status = context.status;

        // start time for PRF
        CprfTime EJB_tm=null;

        try
        {
            // change current status for working (before completion)
            context.status = 21;

            // information log
            if (INF) EJBLogger.KDJE24722(context);

            // start: EJB->SessionSynchronization#beforeCompletion()
            if(PRF) EJB_tm = EJBPRFManager.enter_C((short) -31711);
            ((SessionSynchronization)context.ejb).beforeCompletion();
            if(PRF) EJBPRFManager.exit_C((short) -31710, EJB_tm);
            // end: EJB->SessionSynchronization#beforeCompletion()

            // information log
            if (INF) EJBLogger.KDJE24723(context);
        }
        catch (EJBException e)
        {
            // PRF
            if(PRF) EJBPRFManager.exception_C((short) -31710, EJB_tm, e);

            // set the stack trace
            ExceptionLog.putStackTraceLog(e);

            // out of EJBServer
            if (ERR) EJBLogger.KDJE24777(e);

            // mark rollback
            try
            {
                // set rollback context
                context.transaction.setRollbackOnly();
            }
            catch (Exception ex)
            {
                ExceptionLog.putCatchTrace("Exception", ex,
                        "com.elbelio.software.ejb.ejb.EJBTransactionManager.beforeCompletion",
                        "com/elbelio/software/ejb/ejb/EJBTransactionManager.java", 517);
                if (ERR) EJBLogger.KDJE24778(ex);
            }

            // trace for exception
            if (TRACEABLE) trace(TRACE_BEFORECOMPLETION, STEP_ERROR, context, -1, e);

            // throw an original exception
            throw e;
        }
        catch (Throwable t)
        {
            // PRF
            if(PRF) EJBPRFManager.exception_C((short) -31710, EJB_tm, t);

            // set the stack trace
            ExceptionLog.putStackTraceLog(t);

            // out of EJBServer
            if (ERR) EJBLogger.KDJE24779(t);

            // mark rollback
            try
            {
                // set rollback context
                context.transaction.setRollbackOnly();
            }
            catch (Exception ex)
            {
                ExceptionLog.putCatchTrace("Exception", ex,
                        "com.elbelio.software.ejb.ejb.EJBTransactionManager.beforeCompletion",
                        "com/elbelio/software/ejb/ejb/EJBTransactionManager.java", 529);
                if (ERR) EJBLogger.KDJE24780(ex);
            }

            // trace for exception
            if (TRACEABLE) trace(TRACE_BEFORECOMPLETION, STEP_ERROR, context, -1, t);

            // throw an alternate exception
            throw new EJBException(t.toString());
        }
        finally
        {
            // restore context status
            context.status = status;

            // trace for end
            if (TRACEABLE) trace(TRACE_BEFORECOMPLETION, STEP_END, context, -1);
        }
    }

//################################################################################################

    /**************************************************/
    /* afterCompletion                                */
    /**************************************************/
    /**
     * Notify the transaction has been completed.
     *
     * @param context context of method invocation
     * @param status status of transaction for current thread
     */
    public final void afterCompletion(J2EEContext context, int status)
    {
        // trace for start
        if (TRACEABLE) trace(TRACE_AFTERCOMPLETION, STEP_BEGIN, context, status);

        // reset the transaction
        context.transaction = null;

        // no action for EJB that not in session context
        if (!ejbContainer.isStatefulSession)
        {
            return;
        }

        // check the invoked bean class
        if (!(context.ejb instanceof SessionSynchronization))
        {
            // trace for end
            if (TRACEABLE) trace(TRACE_AFTERCOMPLETION, STEP_END, context, status);
            return;
        }

        // keep the context status for recovering
        int _status = context.status;

        // start time for PRF
        CprfTime EJB_tm=null;

        try
        {
            // change current status for working (after completion)
            context.status = 22;

            // information log
            if (INF) EJBLogger.KDJE24726(context, status);

            // start: EJB->SessionSynchronization#afterCompletion()
            if(PRF) EJB_tm = EJBPRFManager.enter_C((short) -31709);
            // Locks the bean so afterCompletion does not run alongside another thread using the
            // same instance; true is passed only for STATUS_COMMITTED.
            synchronized (context.ejb)
            {
                ((SessionSynchronization)context.ejb).afterCompletion((Status.STATUS_COMMITTED == status));
            }
            if(PRF) EJBPRFManager.exit_C((short) -31708, EJB_tm);
            // end: EJB->SessionSynchronization#afterCompletion()

            // information log
            if (INF) EJBLogger.KDJE24727(context, status);
        }
        catch (Throwable t)
        {
            // PRF
            if(PRF) EJBPRFManager.exception_C((short) -31708, EJB_tm, t);

            // set the stack trace
            ExceptionLog.putStackTraceLog(t);

            // out of EJBServer
            if (ERR) EJBLogger.KDJE24781(t);

            // irresistible process

            // trace for exception
            if (TRACEABLE) trace(TRACE_AFTERCOMPLETION, STEP_ERROR, context, status, t);
        }
        finally
        {
            // restore context status
            context.status = _status;

            //trace for end
            if (TRACEABLE) trace(TRACE_AFTERCOMPLETION, STEP_END, context, status);
        }
    }

//################################################################################################

    /**************************************************/
    /* complete                                       */
    /**************************************************/
    /**
     * Recover and complete the transaction and leave the transaction context.
     *
     * @param context context of method invocation
     */
    public final void complete(J2EEContext context)
    {
        // trace for start
        if (TRACEABLE) trace(TRACE_COMPLETE, STEP_ENTRY, context, -1);

        // status of transaction for current thread
        int status;

        // get the status
        try
        {
            // If the status cannot be read, the transaction context is never left (postInvoke is
            // skipped) and the error is stored on the context, not thrown.
            status = transactionManager.getStatus();
        }
        catch (Exception e)
        {
            ExceptionLog.putCatchTrace("Exception", e, "com.elbelio.software.ejb.ejb.EJBTransactionManager.complete",
                    "com/elbelio/software/ejb/ejb/EJBTransactionManager.java", 652);
            if (ERR) EJBLogger.KDJE24782(e);

            // set the exception
            // ==> already set rollback context
            context.exception = new EJBException(e.toString());

            /// trace for exception
            if (TRACEABLE) trace(TRACE_COMPLETE, STEP_ERROR, context, -1, e);
            return;
        }

        // trace for transaction status
        if (TRACEABLE) trace(TRACE_COMPLETE, STEP_DEBUG, context, status);

        // flag for checking the client transaction
        boolean checked = false;

        // the correlative ACTION with applied transaction attribute
        switch (context.transactionAttribute)
        {
            case 0: // NotSupported
            case 6: // Never
            {
                // check the un-finished transaction
                checkNoTransaction(context, status);
                if (null != context.clientTx)
                {
                    resumeClientTransaction(context, status);
                }
                break;
            }
            case 1: // Bean
            {
                if (Status.STATUS_NO_TRANSACTION != status)
                {
                    checkBeanTransaction(context, status);
                }
                else
                {
                    // check the un-finished transaction
                    checkNoTransaction(context, status);
                }
                if (null != context.clientTx)
                {
                    resumeClientTransaction(context, status);
                }
                break;
            }
            case 2: // Required
            {
                if (null != context.clientTx)
                {
                    // check client transaction
                    checkClientTransaction(context, status);
                    checked = true;
                }
                else if (null != context.transaction)
                {
                    // complete the transaction context
                    completeNewTransaction(context, status);
                }
                break;
            }
            case 3: // Supports
            {
                if (null != context.clientTx)
                {
                    // check client transaction
                    checkClientTransaction(context, status);
                    checked = true;
                }
                else
                {
                    // check the un-finished transaction
                    checkNoTransaction(context, status);
                }
                break;
            }
            case 4: // RequiresNew
            {
                if (null != context.transaction)
                {
                    // complete the transaction context
                    completeNewTransaction(context, status);
                }
                if (null != context.clientTx)
                {
                    resumeClientTransaction(context, status);
                }
                break;
            }
            case 5: // Mandatory
            {
                // clientTx is set only when applyClientTransaction ran, so without it no client
                // check is needed.
                if (null != context.clientTx && null != context.transaction)
                {
                    // check client transaction
                    checkClientTransaction(context, status);
                    checked = true;
                }
                break;
            }
        }

        // leave the transaction context
        transactionManager.postInvoke(context, context.clientContext);

        // Runs after postInvoke so a stateful bean's transaction reference is dropped only once
        // the context has been left.
        if (checked)
        {
            // post checked
            afterCheckClientTransaction(context, status);
        }
    }

//################################################################################################

    /**************************************************/
    /* registerSynchronization                        */
    /**************************************************/
    /**
     * Register transaction synchronization.
     *
     * @param context context of method invocation
     * @return true if synchronization will be invoked, otherwise false
     * @throws EJBException when error
     */
    public final boolean registerSynchronization(J2EEContext context)
        throws EJBException
    {
        // trace for start
        if (TRACEABLE) trace(TRACE_REGISTERSYNCHRONIZATION, STEP_BEGIN, context, -1);

        boolean registered;
        try
        {
            // Message-driven beans register delivery callbacks; other beans register store/load
            // and, for stateful beans, the SessionSynchronization callbacks.
            if (ejbContainer.isMessageDriven)
            {
                // invoke beforeDelivery() and afterDelivery() when tx complete.
                registered = synchronizationManager.getSynchronizer(context.transaction).addMDBSynchronization(context);
            }
            else
            {
                // invoke ejbStore() and ejbLoad() when tx complete.
                // invoke afterBegin() and beforeCompletion() and afterCompletion() in case of stateful.
                registered = synchronizationManager.getSynchronizer(context.transaction).addEJBSynchronization(context);
            }
        }
        catch (Exception e)
        {
            ExceptionLog.putCatchTrace("Exception", e,
                    "com.elbelio.software.ejb.ejb.EJBTransactionManager.registerSynchronization",
                    "com/elbelio/software/ejb/ejb/EJBTransactionManager.java", 756);
            if (ERR) EJBLogger.KDJE24783(e);

            // trace for exception
            if (TRACEABLE)
            {
                trace(TRACE_REGISTERSYNCHRONIZATION, STEP_ERROR, context, -1, e);
                trace(TRACE_REGISTERSYNCHRONIZATION, STEP_END, context, -1);
            }

            // pass the exception
            throw new EJBException(e.toString());
        }

        // trace for end
        if (TRACEABLE) trace(TRACE_REGISTERSYNCHRONIZATION, STEP_END, context, -1);
        return registered;
    }

//################################################################################################

    /**************************************************/
    /* clear                                          */
    /**************************************************/
    /**
     * Clear and rollback the dispatched transaction.
     *
     * @param context context of method invocation
     */
    public final void clear(J2EEContext context)
    {
        // trace for start
        if (TRACEABLE) trace(TRACE_CLEAR, STEP_BEGIN, context, -1);

        if(EJBContainer.FINALIZABLE) {
            // check the finalization
            transactionManager.componentDestroyed(context.ejb);
        }

        // no effect for the container manages transaction
        // and also for no transaction
        if (!ejbContainer.managesTransaction && null != context.transaction)
        {
            try
            {
                // do rollback the transaction forcefully
                context.transaction.rollback();
            }
            catch (Exception e)
            {
                ExceptionLog.putCatchTrace("Exception", e, "com.elbelio.software.ejb.ejb.EJBTransactionManager.clear",
                        "com/elbelio/software/ejb/ejb/EJBTransactionManager.java", 792);
                if (ERR) EJBLogger.KDJE24784(e);

                // trace for exception
                if (TRACEABLE) trace(TRACE_CLEAR, STEP_ERROR, context, -1, e);
            }

            // no transaction
            context.transaction = null;
        }

        // trace for end
        if (TRACEABLE) trace(TRACE_CLEAR, STEP_END, context, -1);
    }

//################################################################################################

    /* ============================================================================================
     * [ Trace Action ]
     * ============================================================================================
     */

    /**************************************************/
    /* trace                                          */
    /**************************************************/
    /**
     * Debug trace for transaction management.
     *
     * @param action action name
     * @param step step name
     * @param context context of method invocation
     * @param status status of transaction for current thread
     */
    public static final void trace(int action, int step, J2EEContext context, int status)
    {
        trace(action, step, context, status, null);
    }

    /**
     * Debug trace for transaction management.
     *
     * @param action action name
     * @param step step name
     * @param context context of method invocation
     * @param status status of transaction for current thread
     * @param exception exception in case of transaction management
     */
    public static final void trace(int action, int step, J2EEContext context, int status, Throwable exception)
    {
        // message buffer
        StringBuffer text = new StringBuffer();

        // header
        text.append("[TM] ");

        // thread info
        text.append("[Thread: ");
        {
            Thread thread = Thread.currentThread();
            int hashval = System.identityHashCode(thread);
            String name = thread.getClass().getName();
            // Writes the short class name plus identity hash, e.g. "Thread@12345", so threads can
            // be told apart without calling toString().
            text.append(name.substring(name.lastIndexOf('.') + 1)).append('@').append(hashval);
        }
        text.append("]");
        text.append(", ");

        // transaction action
        text.append("[Action: ");
        switch (action)
        {
            case TRACE_BEGIN:                       // 0
                text.append("begin"); break;
            case TRACE_AFTERBEGIN:                  // 1
                text.append("afterBegin"); break;
            case TRACE_SETROLLBACKONLY:             // 2
                text.append("setRollbackOnly"); break;
            case TRACE_GETROLLBACKONLY:             // 3
                text.append("getRollbackOnly"); break;
            case TRACE_BEFORECOMPLETION:            // 4
                text.append("beforeCompletion"); break;
            case TRACE_AFTERCOMPLETION:             // 5
                text.append("afterCompletion"); break;
            case TRACE_COMPLETE:                    // 6
                text.append("complete"); break;
            case TRACE_REGISTERSYNCHRONIZATION:     // 7
                text.append("registerSynchronization"); break;
            case TRACE_CLEAR:                       // 8
                text.append("clear"); break;
            case TRACE_ISNULLTRANSACTION:           // 9
                text.append("isNullTransaction"); break;
            case TRACE_SUSPENDCLIENTTRANSACTION:    // 10
                text.append("suspendClientTransaction"); break;
            case TRACE_APPLYBEANTRANSACTION:        // 11
                text.append("applyBeanTransaction"); break;
            case TRACE_BEGINNEWTRANSACTION:         // 12
                text.append("beginNewTransaction"); break;
            case TRACE_APPLYCLIENTTRANSACTION:      // 13
                text.append("applyClientTransaction"); break;
            case TRACE_CHECKUNFINISHEDTRANSACTION:  // 14
                text.append("checkUnfinishedTransaction"); break;
            case TRACE_RESUMECLIENTTRANSACTION:     // 15
                text.append("resumeClientTransaction"); break;
            case TRACE_CHECKBEANTRANSACTION:        // 16
                text.append("checkBeanTransaction"); break;
            case TRACE_COMPLETENEWTRANSACTION:      // 17
                text.append("completeNewTransaction"); break;
            case TRACE_CHECKCLIENTTRANSACTION:      // 18
                text.append("checkClientTransaction"); break;
            case TRACE_CHECKNOTRANSACTION:          // 19
                text.append("checkNoTransaction"); break;
            case TRACE_AFTERCHECKCLIENTTRANSACTION: // 20
                text.append("afterCheckClientTransaction"); break;
            default:
                text.append(action);
        }
        switch (step)
        {
            case STEP_ENTRY:
                text.append("<entry>");
                break;
            case STEP_BEGIN:
                text.append("<begin>");
                break;
            case STEP_END:
                text.append("<end>");
                break;
            case STEP_ERROR:
                text.append("<error>");
                break;
            case STEP_DEBUG:
                text.append("<debug>");
                break;
            default:
                text.append(step);
        }
        text.append("]");
        text.append(", ");

        // context info
        text.append("[Context: ");
        {
            int hashval = System.identityHashCode(context);
            String name = context.getClass().getName();
            text.append(name.substring(name.lastIndexOf('.') + 1)).append('@').append(hashval);
        }
        text.append("]");
        text.append(", ");

        // ejb object info
        text.append("[Instance: ");
        if (null != context.instance)
        {
            int hashval = System.identityHashCode(context.instance);
            String name = context.instance.getClass().getName();
            text.append(name.substring(name.lastIndexOf('.') + 1)).append('@').append(hashval);
        }
        else
        {
            text.append("null");
        }
        text.append("]");
        text.append(", ");

        // method info
        text.append("[Method: ");
        if (null != context.methodContext)
        {
            // Assumes method is non-null whenever methodContext is set.
            text.append(context.methodContext.method.getName());
        }
        else
        {
            text.append("null");
        }
        text.append("]");
        text.append(", ");

        // transaction attribute
        text.append("[Attribute: ");
        int attribute = (null != context.methodContext)? context.methodContext.transactionAttribute: -1;
        switch (attribute)
        {
            case 0: // NotSupported
                text.append("NotSupported"); break;
            case 1: // Bean
                text.append("BeanManaged"); break;
            case 2: // Required
                text.append("Required"); break;
            case 3: // Supports
                text.append("Supports"); break;
            case 4: // RequiresNew
                text.append("RequiresNew"); break;
            case 5: // Mandatory
                text.append("Mandatory"); break;
            case 6: // Never
                text.append("Never"); break;
            default:
                text.append(attribute);
        }
        text.append("]");
        text.append(", ");

        // transaction info
        text.append("[Transaction: ");
        if (null != context.transaction)
        {
            int hashval = System.identityHashCode(context.transaction);
            String name = context.transaction.getClass().getName();
            text.append(name.substring(name.lastIndexOf('.') + 1)).append('@').append(hashval);
        }
        else
        {
            text.append("null");
        }
        text.append("]");
        text.append(", ");

        // client transaction info
        text.append("[Client: ");
        if (null != context.clientTx)
        {
            int hashval = System.identityHashCode(context.clientTx);
            String name = context.clientTx.getClass().getName();
            text.append(name.substring(name.lastIndexOf('.') + 1)).append('@').append(hashval);
        }
        else
        {
            text.append("null");
        }
        text.append("]");
        text.append(", ");

        // status as a transaction context
        text.append("[Status: ");
        switch (status)
        {
            case -1:                            // no status
                text.append("-"); break;
            case Status.STATUS_ACTIVE:          // 0
                text.append("Active"); break;
            case Status.STATUS_COMMITTED:       // 3
                text.append("Committed"); break;
            case Status.STATUS_COMMITTING:      // 8
                text.append("Committing"); break;
            case Status.STATUS_MARKED_ROLLBACK: // 1
                text.append("MarkedRollback"); break;
            case Status.STATUS_NO_TRANSACTION:  // 6
                text.append("NoTransaction"); break;
            case Status.STATUS_PREPARED:        // 2
                text.append("Prepared"); break;
            case Status.STATUS_PREPARING:       // 7
                text.append("Preparing"); break;
            case Status.STATUS_ROLLEDBACK:      // 4
                text.append("Rolled back"); break;
            case Status.STATUS_ROLLING_BACK:    // 9
                text.append("RollingBack"); break;
            case Status.STATUS_UNKNOWN:         // 5
                text.append("Unknown"); break;
            default:
                text.append(status);
        }
        text.append("]");
        text.append(", ");

        // exception in case of transaction behavior
        text.append("[Exception: ");
        if (null != exception)
        {
            text.append((exception.getClass()).getName()).append(';').append((exception.toString()));
        }
        else
        {
            text.append("null");
        }
        text.append("]");

        // stack trace
        if (STACKABLE)
        {
            try
            {
                StringWriter strw = new StringWriter();
                PrintWriter pw = new PrintWriter(new BufferedWriter(strw));

                // print the stack
                Exception dummy = new Exception("[TM] TRACE");
                dummy.printStackTrace(pw);

                // print it to log buffer
                pw.flush();
                text.append('\n').append(strw.toString());
                pw.close();
            }
            catch (Exception e)
            {
                ExceptionLog.putCatchTrace("Exception", e, "com.elbelio.software.ejb.ejb.EJBTransactionManager.trace",
                        "com/elbelio/software/ejb/ejb/EJBTransactionManager.java", 988);
                if (ERR) EJBLogger.KDJE24785(e);
            }
        }

        // write it
        SysMsgLog.println(text.toString());
    }

//################################################################################################
//################################################################################################
//################################################################################################

    /* ============================================================================================
     * [ Transaction Utilities ]
     * ============================================================================================
     */

    /**************************************************/
    /*                                                */
    /**************************************************/
    /**
     * Judge the current transaction is null transaction.
     *
     * @param context context of method invocation
     * @return true when the current transaction is null transaction
     * @throws EJBException when error
     */
    private final boolean isNullTransaction(J2EEContext context)
        throws EJBException
    {
        // trace for start
        if (TRACEABLE) trace(TRACE_ISNULLTRANSACTION, STEP_BEGIN, context, -1);

        boolean nullTx;
        try
        {
            // judge null transaction
            nullTx = transactionManager.isNullTransaction();

            return nullTx;
        }
        catch (Exception e)
        {
            ExceptionLog.putCatchTrace("Exception", e,
                    "com.elbelio.software.ejb.ejb.EJBTransactionManager.isNullTransaction",
                    "com/elbelio/software/ejb/ejb/EJBTransactionManager.java", 1018);
            if (ERR) EJBLogger.KDJE24786(e);

            // rollback
            try
            {
                // A failed null-transaction check marks the thread's transaction rollback-only
                // before throwing, so it cannot commit half-checked.
                transactionManager.setRollbackOnly();
            }
            catch (Exception ex)
            {
                ExceptionLog.putCatchTrace("Exception", ex,
                        "com.elbelio.software.ejb.ejb.EJBTransactionManager.isNullTransaction",
                        "com/elbelio/software/ejb/ejb/EJBTransactionManager.java", 1021);
                if (ERR) EJBLogger.KDJE24787(ex);
            }

            // trace for exception
            if (TRACEABLE) trace(TRACE_ISNULLTRANSACTION, STEP_ERROR, context, -1, e);

            // pass the exception
            throw new EJBException(e.toString());
        }
        finally
        {
            // trace for end
            if (TRACEABLE) trace(TRACE_ISNULLTRANSACTION, STEP_END, context, -1);
        }
    }

//################################################################################################

    /**************************************************/
    /*                                                */
    /**************************************************/
    /**
     * Suspend the current and client transaction.
     *
     * @param context context of method invocation
     * @param status status of transaction for current thread
     * @throws TransactionRolledbackLocalException when error
     */
    private final void suspendClientTransaction(J2EEContext context, int status)
        throws EJBException
    {
        // trace for start
        if (TRACEABLE) trace(TRACE_SUSPENDCLIENTTRANSACTION, STEP_BEGIN, context, status);

        try
        {
            // do suspend the transaction
            context.clientTx = transactionManager.suspend();
        }
        catch (Exception e)
        {
            ExceptionLog.putCatchTrace("Exception", e,
                    "com.elbelio.software.ejb.ejb.EJBTransactionManager.suspendClientTransaction",
                    "com/elbelio/software/ejb/ejb/EJBTransactionManager.java", 1053);
            if (ERR) EJBLogger.KDJE24788(e);

            // set rollback context
            try
            {
                transactionManager.setRollbackOnly();
            }
            catch (Exception ex)
            {
                ExceptionLog.putCatchTrace("Exception", ex,
                        "com.elbelio.software.ejb.ejb.EJBTransactionManager.suspendClientTransaction",
                        "com/elbelio/software/ejb/ejb/EJBTransactionManager.java", 1056);
                if (ERR) EJBLogger.KDJE24789(ex);
            }

            // trace for exception
            if (TRACEABLE) trace(TRACE_SUSPENDCLIENTTRANSACTION, STEP_ERROR, context, status, e);

            // pass the exception
            throw new TransactionRolledbackLocalException(e.toString());
        }
        finally
        {
            // trace for end
            if (TRACEABLE) trace(TRACE_SUSPENDCLIENTTRANSACTION, STEP_END, context, status);
        }
    }

//################################################################################################

    /**************************************************/
    /*                                                */
    /**************************************************/
    /**
     * Apply the container transaction context to the bean managed transaction.
     *
     * @param context context of method invocation
     * @param status status of transaction for current thread
     * @throws EJBException when error
     */
    private final void applyBeanTransaction(J2EEContext context, int status)
        throws EJBException
    {
        // trace for start
        if (TRACEABLE) trace(TRACE_APPLYBEANTRANSACTION, STEP_BEGIN, context, status);

        try
        {
            // no action for stateless session and entity
            if (!(ejbContainer.isStatefulSession)) return;

            // no action for no transaction
            if (null == context.transaction) return;
            // get the status
            status = context.transaction.getStatus();
            // A bean-managed transaction that already ended is not resumed.
            if (Status.STATUS_NO_TRANSACTION == status) return;

            // resume the bean managed transaction
            transactionManager.resume(context.transaction);

            // enlist the component with transaction
            transactionManager.enlistComponentResources(context);
        }
        catch (Exception e)
        {
            ExceptionLog.putCatchTrace("Exception", e,
                    "com.elbelio.software.ejb.ejb.EJBTransactionManager.applyBeanTransaction",
                    "com/elbelio/software/ejb/ejb/EJBTransactionManager.java", 1098);
            if (ERR) EJBLogger.KDJE24790(e);

            // cancel all the process
            try
            {
                context.transaction.setRollbackOnly();
            }
            catch (Exception ex)
            {
                ExceptionLog.putCatchTrace("Exception", ex,
                        "com.elbelio.software.ejb.ejb.EJBTransactionManager.applyBeanTransaction",
                        "com/elbelio/software/ejb/ejb/EJBTransactionManager.java", 1102);
                if (ERR) EJBLogger.KDJE24791(ex);
            }

            // trace for exception
            if (TRACEABLE) trace(TRACE_APPLYBEANTRANSACTION, STEP_ERROR, context, status, e);

            // pass the exception
            throw new EJBException(e.toString());
        }
        finally
        {
            // trace for end
            if (TRACEABLE) trace(TRACE_APPLYBEANTRANSACTION, STEP_END, context, status);
        }
    }

//################################################################################################

    /**************************************************/
    /*                                                */
    /**************************************************/
    /**
     * Begin a new container transaction.
     *
     * @param context context of method invocation
     * @param status status of transaction for current thread
     * @throws EJBException when error
     */
    private final void beginNewTransaction(J2EEContext context, int status)
        throws EJBException
    {
        // trace for start
        if (TRACEABLE) trace(TRACE_BEGINNEWTRANSACTION, STEP_BEGIN, context, status);

        // check the un-finished transaction
        checkUnfinishedTransaction(context);

        try
        {
            // make a new transaction
            int timeout = context.methodContext.transactionTimeout;
            // Only a positive timeout is passed; -1, 0 or negatives use the manager's default
            // timeout.
            if ((timeout != -1)
                    && (timeout > 0))
            {
                context.transaction = transactionManager.beginAndGetTx(timeout);
                if (DBG) EJBLogger.KDJE24905(ejbContainer, context);
            }
            else
            {
                context.transaction = transactionManager.beginAndGetTx();
                if (DBG) EJBLogger.KDJE24904(ejbContainer, context);
            }
        }
        catch (Exception e)
        {
            ExceptionLog.putCatchTrace("Exception", e,
                    "com.elbelio.software.ejb.ejb.EJBTransactionManager.beginNewTransaction",
                    "com/elbelio/software/ejb/ejb/EJBTransactionManager.java", 1147);
            if (ERR) EJBLogger.KDJE24792(e);

            // trace for end
            if (TRACEABLE)
            {
                trace(TRACE_BEGINNEWTRANSACTION, STEP_ERROR, context, -1, e);
                trace(TRACE_BEGINNEWTRANSACTION, STEP_END, context, -1);
            }

            // pass the exception
            throw new EJBException(e.toString(), e);
        }

        try
        {
            // enlist the component with transaction
            transactionManager.enlistComponentResources(context);

            if (ejbContainer.isStatelessSession)
            {
                // do nothing for stateless
            }
            else if (ejbContainer.isMessageDriven)
            {
                // do nothing for MDB
            }
            else if (ejbContainer.isEntity)
            {
                // do nothing for Home method
                if (ejbContainer.managesPersistence
                        && (MethodContext.MethodAttribute.HOME == context.methodContext.methodAttribute
                        || MethodContext.MethodAttribute.FIND == context.methodContext.methodAttribute))
                {
                    // do nothing
                }
                else
                {
                    // do register synchronization before completion and afterBegin and afterCompletion
                    if (registerSynchronization(context))
                    {
                        // notify afterBegin
                        afterBegin(context);
                    }
                }
            }
            else
            {
                // do register synchronization before completion and afterBegin and afterCompletion
                if (registerSynchronization(context))
                {
                    // notify afterBegin
                    afterBegin(context);
                }
            }
        }
        catch (EJBException e)
        {
            ExceptionLog.putCatchTrace("EJBException", e,
                    "com.elbelio.software.ejb.ejb.EJBTransactionManager.beginNewTransaction",
                    "com/elbelio/software/ejb/ejb/EJBTransactionManager.java", 1170);
            if (ERR) EJBLogger.KDJE24793(e);

            // cancel all the process
            try
            {
                transactionManager.setRollbackOnly();
            }
            catch (Exception ex)
            {
                ExceptionLog.putCatchTrace("Exception", ex,
                        "com.elbelio.software.ejb.ejb.EJBTransactionManager.beginNewTransaction",
                        "com/elbelio/software/ejb/ejb/EJBTransactionManager.java", 1173);
                if (ERR) EJBLogger.KDJE24794(ex);
            }

            // trace for exception
            if (TRACEABLE) trace(TRACE_BEGINNEWTRANSACTION, STEP_ERROR, context, -1, e);

            // throw an original exception
            throw e;
        }
        catch (Exception e)
        {
            ExceptionLog.putCatchTrace("Exception", e,
                    "com.elbelio.software.ejb.ejb.EJBTransactionManager.beginNewTransaction",
                    "com/elbelio/software/ejb/ejb/EJBTransactionManager.java", 1181);
            if (ERR) EJBLogger.KDJE24795(e);

            // cancel all the process
            try
            {
                transactionManager.setRollbackOnly();
            }
            catch (Exception ex)
            {
                ExceptionLog.putCatchTrace("Exception", ex,
                        "com.elbelio.software.ejb.ejb.EJBTransactionManager.beginNewTransaction",
                        "com/elbelio/software/ejb/ejb/EJBTransactionManager.java", 1184);
                if (ERR) EJBLogger.KDJE24796(ex);
            }

            // trace for exception
            if (TRACEABLE) trace(TRACE_BEGINNEWTRANSACTION, STEP_ERROR, context, -1, e);

            // throw an alternate exception
            throw new EJBException(e.toString());
        }
        finally
        {
            // trace for end
            if (TRACEABLE) trace(TRACE_BEGINNEWTRANSACTION, STEP_END, context, -1);
        }
    }

//################################################################################################

    /**************************************************/
    /*                                                */
    /**************************************************/
    /**
     * Apply the client transaction context.
     *
     * @param context context of method invocation
     * @param status status of transaction for current thread
     * @throws EJBException when error
     */
    private final void applyClientTransaction(J2EEContext context, int status)
        throws EJBException
    {
        // trace for start
        if (TRACEABLE) trace(TRACE_APPLYCLIENTTRANSACTION, STEP_BEGIN, context, status);

        // do not check the rolled back client transaction for stateless remove
        // do not check the rolled back client transaction for stateless create
        if (ejbContainer.isStatelessSession
                && (MethodContext.MethodAttribute.CREATE == context.methodContext.methodAttribute
                || MethodContext.MethodAttribute.REMOVE == context.methodContext.methodAttribute))
        {
            // do nothing on user code
        }
        else
        {
            // the correlative ACTION with status of rolled back
            switch (status)
            {
                // A caller transaction already marked or done rolling back is refused before any
                // bean code runs, except stateless create/remove.
                case Status.STATUS_MARKED_ROLLBACK:
                case Status.STATUS_ROLLEDBACK:
                case Status.STATUS_ROLLING_BACK:
                {
                    TransactionRolledbackLocalException e
                            = new TransactionRolledbackLocalException("rolled back client transaction");

                    // trace for exception
                    if (TRACEABLE) trace(TRACE_APPLYCLIENTTRANSACTION, STEP_ERROR, context, status, e);

                    // trace for end
                    if (TRACEABLE) trace(TRACE_APPLYCLIENTTRANSACTION, STEP_END, context, status);

                    // cancelable before beginning the client transaction
                    throw e;
                }
            }
        }

        try
        {
            // get current client transaction context
            context.clientTx = transactionManager.getTransaction();
        }
        catch (Exception e)
        {
            ExceptionLog.putCatchTrace("Exception", e,
                    "com.elbelio.software.ejb.ejb.EJBTransactionManager.applyClientTransaction",
                    "com/elbelio/software/ejb/ejb/EJBTransactionManager.java", 1237);
            if (ERR) EJBLogger.KDJE24797(e);

            // cancel all the process
            try
            {
                transactionManager.setRollbackOnly();
            }
            catch (Exception ex)
            {
                ExceptionLog.putCatchTrace("Exception", ex,
                        "com.elbelio.software.ejb.ejb.EJBTransactionManager.applyClientTransaction",
                        "com/elbelio/software/ejb/ejb/EJBTransactionManager.java", 1240);
                if (ERR) EJBLogger.KDJE24798(ex);
            }

            // trace for exception
            if (TRACEABLE) trace(TRACE_APPLYCLIENTTRANSACTION, STEP_ERROR, context, status, e);

            // trace for end
            if (TRACEABLE) trace(TRACE_APPLYCLIENTTRANSACTION, STEP_END, context, status);

            // can be rolled back before beginning the client transaction
            throw new TransactionRolledbackLocalException(e.toString());
        }

        if (null != context.transaction)
        {
            // do compare the incarnation of transaction context
            if (!context.transaction.equals(context.clientTx))
            {
                EJBException e = new EJBException("concurrent active transactions");

                // trace for exception
                if (TRACEABLE) trace(TRACE_APPLYCLIENTTRANSACTION, STEP_ERROR, context, status, e);

                // trace for end
                if (TRACEABLE) trace(TRACE_APPLYCLIENTTRANSACTION, STEP_END, context, status);

                // pass the exception
                throw e;
            }
        }
        else
        {
            context.transaction = context.clientTx;
        }

        try
        {
            // enlist the component with transaction
            transactionManager.enlistComponentResources(context);

            if (ejbContainer.isStatelessSession)
            {
                // do nothing for stateless
            }
            else if (ejbContainer.isMessageDriven)
            {
                // do nothing for MDB
            }
            else if (ejbContainer.isEntity)
            {
                if (ejbContainer.managesPersistence
                        && (MethodContext.MethodAttribute.HOME == context.methodContext.methodAttribute
                        || MethodContext.MethodAttribute.FIND == context.methodContext.methodAttribute))
                {
                    // do nothing for CMP and Home method
                }
                else
                {
                    // do register synchronization before completion and afterBegin and afterCompletion
                    if (registerSynchronization(context))
                    {
                        // notify afterBegin
                        afterBegin(context);
                    }
                }
            }
            else
            {
                // do register synchronization before completion and afterBegin and afterCompletion
                if (registerSynchronization(context))
                {
                    // notify afterBegin
                    afterBegin(context);
                }
            }
        }
        catch (Exception e)
        {
            ExceptionLog.putCatchTrace("Exception", e,
                    "com.elbelio.software.ejb.ejb.EJBTransactionManager.applyClientTransaction",
                    "com/elbelio/software/ejb/ejb/EJBTransactionManager.java", 1280);
            if (ERR) EJBLogger.KDJE24799(e);

            // cancel all the process
            try
            {
                transactionManager.setRollbackOnly();
            }
            catch (Exception ex)
            {
                ExceptionLog.putCatchTrace("Exception", ex,
                        "com.elbelio.software.ejb.ejb.EJBTransactionManager.applyClientTransaction",
                        "com/elbelio/software/ejb/ejb/EJBTransactionManager.java", 1283);
                if (ERR) EJBLogger.KDJE24800(ex);
            }

            // trace for exception
            if (TRACEABLE) trace(TRACE_APPLYCLIENTTRANSACTION, STEP_ERROR, context, status, e);

            // throw an alternative exception
            throw new TransactionRolledbackLocalException(e.toString());
        }
        finally
        {
            // trace for end
            if (TRACEABLE) trace(TRACE_APPLYCLIENTTRANSACTION, STEP_END, context, status);
        }
    }

//################################################################################################

    /**************************************************/
    /*                                                */
    /**************************************************/
    /**
     * Check the un-finished transaction.
     *
     * @param context context of method invocation
     * @throws EJBException when error
     */
    private final void checkUnfinishedTransaction(J2EEContext context)
        throws EJBException
    {
        // trace for start
        if (TRACEABLE) trace(TRACE_CHECKUNFINISHEDTRANSACTION, STEP_BEGIN, context, -1);

        // current status
        int status;

        try
        {
            // get the status
            status = (null != context.transaction)? context.transaction.getStatus(): Status.STATUS_NO_TRANSACTION;
        }
        catch (Exception e)
        {
            ExceptionLog.putCatchTrace("Exception", e,
                    "com.elbelio.software.ejb.ejb.EJBTransactionManager.checkUnfinishedTransaction",
                    "com/elbelio/software/ejb/ejb/EJBTransactionManager.java", 1316);
            if (ERR) EJBLogger.KDJE24801(e);

            // trace for exception
            if (TRACEABLE) trace(TRACE_CHECKUNFINISHEDTRANSACTION, STEP_ERROR, context, -1, e);

            // trace for end
            if (TRACEABLE) trace(TRACE_CHECKUNFINISHEDTRANSACTION, STEP_END, context, -1);

            // pass the exception
            throw new EJBException(e.toString());
        }

        // in case of un-finished transaction
        if ((ejbContainer.isStatefulSession || ejbContainer.isEntity)
                && Status.STATUS_NO_TRANSACTION != status)
        {
            EJBException e;
            e = new EJBException("unfinished transaction: " + context.transaction);

            // trace for exception
            if (TRACEABLE) trace(TRACE_CHECKUNFINISHEDTRANSACTION, STEP_ERROR, context, status, e);

            // trace for end
            if (TRACEABLE) trace(TRACE_CHECKUNFINISHEDTRANSACTION, STEP_END, context, status);

            // pass the exception
            throw e;
        }
        else
        {
            // do nothing for stateless session and message driven and no transaction
        }

        // trace for end
        if (TRACEABLE) trace(TRACE_CHECKUNFINISHEDTRANSACTION, STEP_END, context, status);
    }

//################################################################################################

    /**************************************************/
    /*                                                */
    /**************************************************/
    /**
     * Resume the client transaction.
     *
     * @param context context of method invocation
     * @param status status of transaction for current thread
     */
    private final void resumeClientTransaction(J2EEContext context, int status)
    {
        // trace for start
        if (TRACEABLE) trace(TRACE_RESUMECLIENTTRANSACTION, STEP_BEGIN, context, status);

        try
        {
            // do resume the client transaction context
            transactionManager.resume(context.clientTx);

            // check on the local access
            if (context.isLocal
                    && ejbContainer.exceptionManager.isNecessaryToRollback(context.exception))
            {
                // set the rollback context
                context.clientTx.setRollbackOnly();
            }
        }
        catch (Exception e)
        {
            ExceptionLog.putCatchTrace("Exception", e,
                    "com.elbelio.software.ejb.ejb.EJBTransactionManager.resumeClientTransaction",
                    "com/elbelio/software/ejb/ejb/EJBTransactionManager.java", 1360);
            if (ERR) EJBLogger.KDJE24802(e);

            // set rollback context
            try
            {
                // clientTx is reset to null afterwards in every case, so a second resume cannot
                // happen.
                context.clientTx.setRollbackOnly();
            }
            catch (Exception ex)
            {
                ExceptionLog.putCatchTrace("Exception", ex,
                        "com.elbelio.software.ejb.ejb.EJBTransactionManager.resumeClientTransaction",
                        "com/elbelio/software/ejb/ejb/EJBTransactionManager.java", 1363);
                if (ERR) EJBLogger.KDJE24803(ex);
            }

            // override with the alternate exception
            context.exception = new TransactionRolledbackLocalException(e.toString());

            // trace for exception
            if (TRACEABLE) trace(TRACE_RESUMECLIENTTRANSACTION, STEP_ERROR, context, status, e);
        }

        // reset the client transaction
        context.clientTx = null;

        // trace for end
        if (TRACEABLE) trace(TRACE_RESUMECLIENTTRANSACTION, STEP_END, context, status);
    }

//################################################################################################

    /**************************************************/
    /*                                                */
    /**************************************************/
    /**
     * Check the bean managed transaction.
     *
     * @param context context of method invocation
     * @param status status of transaction for current thread
     */
    private final void checkBeanTransaction(J2EEContext context, int status)
    {
        // trace for start
        if (TRACEABLE) trace(TRACE_CHECKBEANTRANSACTION, STEP_BEGIN, context, status);

        try
        {
            // A stateful bean may keep its own transaction open across calls (suspended), unless
            // the exception needs a rollback.
            if (ejbContainer.isStatefulSession)
            {
                // check to be rolled back
                if (ejbContainer.exceptionManager.isNecessaryToRollback(context.exception))
                {
                    // do rollback the bean managed transaction
                    transactionManager.rollback();
                    context.transaction = null;
                }
                else
                {
                    // do suspend the bean managed transaction
                    context.transaction = transactionManager.suspend();
                }
            }
            else if (ejbContainer.isStatelessSession)
            {
                // do rollback the un-finished bean managed transaction
                transactionManager.rollback();
                context.transaction = null;
                context.exception = new EJBException("rolled back transaction");
            }
            else
            {
                // no action for MDB and Entity
            }
        }
        catch (Exception e)
        {
            ExceptionLog.putCatchTrace("Exception", e,
                    "com.elbelio.software.ejb.ejb.EJBTransactionManager.checkBeanTransaction",
                    "com/elbelio/software/ejb/ejb/EJBTransactionManager.java", 1412);
            if (ERR) EJBLogger.KDJE24804(e);

            context.transaction = null;
            context.exception = new EJBException(e.toString());

            // trace for exception
            if (TRACEABLE) trace(TRACE_CHECKBEANTRANSACTION, STEP_ERROR, context, status, e);
        }
        finally
        {
            // trace for end
            if (TRACEABLE) trace(TRACE_CHECKBEANTRANSACTION, STEP_END, context, status);
        }
    }

//################################################################################################

    /**************************************************/
    /*                                                */
    /**************************************************/
    /**
     * Complete the new transaction.
     *
     * @param context context of method invocation
     * @param status status of transaction for current thread
     */
    private final void completeNewTransaction(J2EEContext context, int status)
    {
        // trace for start
        if (TRACEABLE) trace(TRACE_COMPLETENEWTRANSACTION, STEP_BEGIN, context, status);

        // check application exception
        if (ejbContainer.exceptionManager.isNecessaryToRollback(context.exception))
        {
            if (ejbContainer.isMessageDriven)
            {
            }

            try
            {
                // do rollback the current container transaction
                transactionManager.rollback();
            }
            catch (Exception e)
            {
                ExceptionLog.putCatchTrace("Exception", e,
                        "com.elbelio.software.ejb.ejb.EJBTransactionManager.completeNewTransaction",
                        "com/elbelio/software/ejb/ejb/EJBTransactionManager.java", 1451);
                if (ERR) EJBLogger.KDJE24805(e);

                // override with the alternate exception
                context.exception = new EJBException(e.toString());

                // trace for exception
                if (TRACEABLE) trace(TRACE_COMPLETENEWTRANSACTION, STEP_ERROR, context, -1, e);
            }

            // reset the transaction context
            context.transaction = null;

            // trace for end
            if (TRACEABLE) trace(TRACE_COMPLETENEWTRANSACTION, STEP_END, context, -1);
            return;
        }

        try
        {
            // check the status
            if (Status.STATUS_MARKED_ROLLBACK == status)
            {
                // do rollback the current container transaction
                transactionManager.rollback();
            }
            else
            {
                // do commit the current transaction
                transactionManager.commit();
            }
        }
        catch (RollbackException e)
        {
            ExceptionLog.putCatchTrace("RollbackException", e,
                    "com.elbelio.software.ejb.ejb.EJBTransactionManager.completeNewTransaction",
                    "com/elbelio/software/ejb/ejb/EJBTransactionManager.java", 1473);
            if (ERR) EJBLogger.KDJE24806(e);

            // resistable exception
            if (EJBContainer.RESURRECTABLE)
            {
                // omission of the exception
            }
            else
            {
                // override with the alternate exception
                context.exception = new EJBException(e.toString());

                // trace for exception
                if (TRACEABLE) trace(TRACE_COMPLETENEWTRANSACTION, STEP_ERROR, context, -1, e);
            }
        }
        catch (Exception e)
        {
            ExceptionLog.putCatchTrace("Exception", e,
                    "com.elbelio.software.ejb.ejb.EJBTransactionManager.completeNewTransaction",
                    "com/elbelio/software/ejb/ejb/EJBTransactionManager.java", 1487);
            if (ERR) EJBLogger.KDJE24807(e);

            // override with the alternate exception
            context.exception = new EJBException(e.toString());

            // trace for exception
            if (TRACEABLE) trace(TRACE_COMPLETENEWTRANSACTION, STEP_ERROR, context, -1, e);
        }

        // reset transaction context
        context.transaction = null;

        // trace for end
        if (TRACEABLE) trace(TRACE_COMPLETENEWTRANSACTION, STEP_END, context, -1);
    }

//################################################################################################

    /**************************************************/
    /*                                                */
    /**************************************************/
    /**
     * Check the client transaction
     *
     * @param context context of method invocation
     * @param status status of transaction for current thread
     */
    private final void checkClientTransaction(J2EEContext context, int status)
    {
        // trace for start
        if (TRACEABLE) trace(TRACE_CHECKCLIENTTRANSACTION, STEP_BEGIN, context, status);

        // check to be rolled back and set...
        if (ejbContainer.exceptionManager.isNecessaryToRollback(context.exception))
        {
            try
            {
                // mark rollback on the container transaction
                transactionManager.setRollbackOnly();
                // set the rolled back transaction exception
                if (!(context.exception instanceof TransactionRolledbackLocalException)
                        && ejbContainer.exceptionManager.isSystemException(context.exception))
                {
                    context.exception = new TransactionRolledbackLocalException(context.exception.toString());
                }
            }
            catch (Exception e)
            {
                ExceptionLog.putCatchTrace("Exception", e,
                        "com.elbelio.software.ejb.ejb.EJBTransactionManager.checkClientTransaction",
                        "com/elbelio/software/ejb/ejb/EJBTransactionManager.java", 1525);
                if (ERR) EJBLogger.KDJE24808(e);

                // override with the alternate exception
                context.exception = new TransactionRolledbackLocalException(e.toString());

                // trace for exception
                if (TRACEABLE) trace(TRACE_CHECKCLIENTTRANSACTION, STEP_ERROR, context, status, e);
            }
        }

        // Stateless, message-driven and CMP home/finder contexts drop the reference now; stateful
        // beans keep it until afterCheckClientTransaction.
        if (ejbContainer.isStatelessSession
                || ejbContainer.isMessageDriven)
        {
            // reset the transaction context
            context.transaction = null;
        }
        else if (ejbContainer.isEntity
                && ejbContainer.managesPersistence
                && (MethodContext.MethodAttribute.HOME == context.methodContext.methodAttribute
                || MethodContext.MethodAttribute.FIND == context.methodContext.methodAttribute))
        {
            // reset the transaction context
            context.transaction = null;
        }
        else
        {
            // do nothing for stateful and other entity methods
        }

        // reset the client transaction context
        context.clientTx = null;

        // trace for end
        if (TRACEABLE) trace(TRACE_CHECKCLIENTTRANSACTION, STEP_END, context, status);

    }

//################################################################################################

    /**************************************************/
    /*                                                */
    /**************************************************/
    /**
     * Post check the client transaction
     *
     * @param context context of method invocation
     * @param status status of transaction for current thread
     */
    private final void afterCheckClientTransaction(J2EEContext context, int status)
    {
        // trace for start
        if (TRACEABLE) trace(TRACE_AFTERCHECKCLIENTTRANSACTION, STEP_BEGIN, context, status);

        // check the env
        if (ejbContainer.isStatefulSession)
        {
            // the transaction reference is no longer valid
            context.transaction = null;
        }
        else
        {
            // do nothing for no-state
        }

        // trace for end
        if (TRACEABLE) trace(TRACE_AFTERCHECKCLIENTTRANSACTION, STEP_END, context, status);
    }

//################################################################################################

    /**************************************************/
    /*                                                */
    /**************************************************/
    /**
     * Check current transaction.
     *
     * @param context context of method invocation
     * @param status status of transaction for current thread
     *
     */
    private final void checkNoTransaction(J2EEContext context, int status)
    {
        // trace for start
        if (TRACEABLE) trace(TRACE_CHECKNOTRANSACTION, STEP_BEGIN, context, status);

        // reset the transaction context
        context.transaction = null;

        // trace for end
        if (TRACEABLE) trace(TRACE_CHECKNOTRANSACTION, STEP_END, context, status);
    }

//################################################################################################
//################################################################################################

    public final void checkRemoveBeanInTx(J2EEContext context)
            throws EJBException, RemoveException
    {
        if(ejbContainer.isStatefulSession) {
            if(MethodContext.MethodAttribute.REMOVE == context.methodContext.methodAttribute) {
                // Removing a stateful bean is refused while its transaction is still going, so the
                // transaction is not left without its bean.
                if(isLiving(context.transaction)) {
                    throw new RemoveException("transaction in progress");
                }
            }
        }
    }

    private static boolean isLiving(Transaction tx)
    throws EJBException
    {
        if(tx == null) return false;
        try {
            // Only COMMITTED, ROLLEDBACK and NO_TRANSACTION count as ended; marked-rollback,
            // preparing and unknown all count as living.
            switch(tx.getStatus())
            {
                case Status.STATUS_COMMITTED:
                case Status.STATUS_ROLLEDBACK:
                case Status.STATUS_NO_TRANSACTION:
                    return false;

                default:
                    return true;
            }
        } catch(Exception e) {
            ExceptionLog.putCatchTrace("Exception", e, "com.elbelio.software.ejb.ejb.EJBTransactionManager.isLiving",
                    "com/elbelio/software/ejb/ejb/EJBTransactionManager.java", 1622);
            if(ERR) EJBLogger.KDJE24903(e);
            throw new EJBException(e.toString());
        }
    }
}
