/*
 * Adapts a JTA2 transaction manager backend (pure-Java OTS, the other OTS implementation, or a
 * non-XA manager) to the server's J2EE transaction manager contract, and tracks which resource
 * handles belong to which component instance. registerComponentResource stamps each handle with
 * its owning instance and stores it in the shared J2EEInstanceToResourceMapper. The invocation
 * hooks use that mapping. preInvoke suspends the caller's handles before a nested call, and
 * postInvoke ends the finished call's handles and re-enlists the caller's. Any handle that fails
 * goes through handleResourceError, which removes it from the mapping, marks the transaction
 * rollback-only and then closes or destroys the handle. Demarcation (begin, commit,
 * enlistResource, delistResource, getTransaction and the rest) is abstract and supplied by
 * concrete subclasses.
 */
package com.elbelio.software.ejb.jta.distributedtx;

import com.elbelio.software.ejb.cm.LogicalConnection;
import com.elbelio.software.ejb.core.J2EEContext;
import com.elbelio.software.ejb.jta.distributedtx.interceptor.OTSInterceptorCallbackImpl;
import com.elbelio.software.ejb.jta2.CommandException;
import com.elbelio.software.ejb.jta2.utility.JTAMessage;

import javax.transaction.SystemException;

/**
 * Serves both as the server's transaction manager and as the factory for its recovery manager. The
 * recovery manager exists only when XA transactions are enabled.
 */
public abstract class J2EETransactionManagerImpl
    implements com.sun.enterprise.J2EETransactionManager,
    com.elbelio.software.ejb.jta.distributedtx.RecoveryManagerFactory
{

    /**
     * Read once at class load from EJBServer. It decides whether handleResourceError cleans
     * handles through the pool manager or by casting them to LogicalConnection.
     */
    private static final boolean CM_COMPATIBLEMODE_ENABLED
        = com.elbelio.software.ejb.server.EJBServer.CM_COMPATIBLEMODE_ENABLED;
    /**
     * True unless the property is exactly "false". An unset property or any other value picks the
     * pure-Java OTS backend, and the flag matters only when XA_TRANSACTION_ENABLED is true.
     */
    private static final boolean USE_PUREJAVA_OTS =
        !System.getProperty("ejbserver.distributedtx.ots.InProcessMode.enabled",
                            "true").equals("false");
    /**
     * Boolean.getBoolean is true only when the property is set to "true", ignoring case. Otherwise
     * the non-XA backend is used and no recovery manager is created.
     */
    private static final boolean XA_TRANSACTION_ENABLED =
        Boolean.getBoolean("ejbserver.distributedtx.XATransaction.enabled");
    /**
     * An unset property gives "true". Boolean.valueOf accepts only "true" in any case, so a value
     * such as "yes" makes this false. When true, registerTransactionListener skips collecting the
     * component name, application name and thread id.
     */
    public static final boolean CLIENT_SIDE =
        Boolean.valueOf(System.getProperty("ejbserver.client.clientside",
                                           "true")).booleanValue();
    /**
     * Chosen by the ORB constructor and never replaced. It is null only after the no-arg
     * constructor, so isNullTransaction, isTimedOut and executeListTrnCommand need the ORB
     * constructor.
     */
    protected final com.elbelio.software.ejb.jta2.JTA2TransactionManager jta2Tm;

    /**
     * Supplies the current, previous and top-of-stack invocations that decide whose handles are
     * enlisted or delisted.
     */
    protected final com.sun.enterprise.InvocationManager invMgr;
    /**
     * Used to close or destroy failed handles in compatible mode, and passed to every
     * J2EETransactionEventListener built by registerTransactionListener.
     */
    protected final com.sun.enterprise.PoolManager poolmgr;
    /**
     * Shared instance-to-handles store. registerComponentResource adds to it, while
     * unregisterComponentResource and handleResourceError remove from it. The enlist and delist
     * loops read it.
     */
    protected final J2EEInstanceToResourceMapper j2eeInstanceToResourceMapper;
    /**
     * Set to the recovery manager by the ORB constructor when XA is enabled; otherwise it stays
     * null unless setEnlistEventListener is called.
     */
    protected EnlistEventListener enlistEventListener = null;
    /**
     * Default transaction timeout in seconds. After the ORB constructor it is always positive, and
     * startService reports it through getTransactionTimeout.
     */
    protected int defaultTimeoutValue;
    /**
     * Stays null until registerTransactionAverageTimeCollector is called. While it is null,
     * registerTransactionSynchronization registers nothing and does not raise
     * activeTransactionCount.
     */
    protected TransactionAverageTimeCollector transactionAverageTimeCollector;
    /**
     * Raised for each TransactionSynchronization that registers successfully, and lowered through
     * decrementActiveTransactionCount. The two methods that change it are package-private.
     */
    protected int activeTransactionCount;
    /**
     * Names the system property parsed as an integer number of seconds for defaultTimeoutValue.
     */
    protected static final String PROP_TIMEOUT_VALUE =
        "ejbserver.jta.TransactionManager.defaultTimeOut";
    /**
     * Fallback in seconds. It is used when the property is absent, cannot be parsed, or parses to
     * zero or less.
     */
    protected static final int DEFAULT_TIMEOUT_VALUE = 180;

    /**
     * Created only when XA is enabled and returned as-is by getRecoveryManager, so callers get
     * null in non-XA mode.
     */
    protected RecoveryManager recoveryManager = null;

    // trace IDs
    public static final short TRACE_ID_TM_BEGIN_ENTER = -30703;
    public static final short TRACE_ID_TM_BEGIN_RETURN = -30702;
    public static final short TRACE_ID_TM_BEGIN_INT_ARG_ENTER = -30701;
    public static final short TRACE_ID_TM_BEGIN_INT_ARG_RETURN = -30700;
    public static final short TRACE_ID_TM_COMMIT_ENTER = -30699;
    public static final short TRACE_ID_TM_COMMIT_RETURN = -30698;
    public static final short TRACE_ID_TM_ROLLBACK_ENTER = -30697;
    public static final short TRACE_ID_TM_ROLLBACK_RETURN = -30696;

    /**
     * When true, startService builds and registers a management bean for this manager.
     */
    public final static boolean MANAGEABLE
        = Boolean.getBoolean("ejbserver.instrumentation.enabled");

    /**
     * Loaded by name through reflection in startService. If the class is missing, the failure is
     * caught and logged instead of stopping startup.
     */
    public static final String MBEAN_FACTORY_NAME
        = "com.elbelio.software.ejb.mbean.MBeanFactoryImpl";

    /**
     * Leaves every collaborator null and only sets the default timeout. Methods that touch jta2Tm,
     * invMgr, poolmgr or the mapper therefore fail with NullPointerException on an instance built
     * this way.
     */
    public J2EETransactionManagerImpl() {
        jta2Tm = null;
        poolmgr = null;
        j2eeInstanceToResourceMapper = null;
        invMgr = null;
        defaultTimeoutValue = DEFAULT_TIMEOUT_VALUE;
    }

    /**
     * Initialises in a fixed order: logging, backend selection, timeout, OTS callback, recovery
     * manager, then the server-wide managers. The OTS callback must be installed after jta2Tm is
     * assigned, because it is set on that object.
     */
    public J2EETransactionManagerImpl(org.omg.CORBA.ORB orb) {
        // Log properties are initialised first, so the trace flags tested below hold their
        // configured values.
        J2EETMLog.initProperty();
        if (J2EETMLog.enableModuleTrace) {
            J2EETMLog.putMethodEntryTrace(
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.<init>",
                160);
        }
        // Example: with XA enabled and InProcessMode unset, the pure-Java TransactionManagerImpl
        // is used. With XA enabled and InProcessMode "false", the other TransactionManagerImpl is
        // used. With XA unset, a NonXATransactionManagerImpl is created and the ORB is not passed
        // to it.
        if (XA_TRANSACTION_ENABLED) {
            if (USE_PUREJAVA_OTS) {
                jta2Tm =
                    com.elbelio.software.ejb.jta2.pjots.TransactionManagerImpl.
                    instance(orb);
            } else {
                jta2Tm = com.elbelio.software.ejb.jta2.TransactionManagerImpl.
                    instance(orb);
            }
        } else {
            jta2Tm =
                new com.elbelio.software.ejb.jta2.NonXATransactionManagerImpl();
        }
        // A missing property parses the string form of DEFAULT_TIMEOUT_VALUE, giving 180. A value
        // such as "abc" throws NumberFormatException, which is logged and replaced by 180. Values
        // like "0" or "-5" parse successfully and are handled by the next check.
        try {
            defaultTimeoutValue =
                Integer.parseInt(System.getProperty(PROP_TIMEOUT_VALUE,
                                                    Integer.toString(
                DEFAULT_TIMEOUT_VALUE)));
        } catch (NumberFormatException e) {
            com.elbelio.software.ejb.logger.ExceptionLog.
                putCatchTrace(
                "NumberFormatException",
                e,
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.J2EETransactionManagerImpl",
                "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                179);

            J2EETMLog.putMessage(0,
                                 JTAMessage.KDJE31005);
            // Reset so that a failed parse never leaves the field at its earlier value.
            defaultTimeoutValue = DEFAULT_TIMEOUT_VALUE;
        }
        // Catches what parsing accepts but a timeout cannot use. For example, "0" or "-30" logs
        // the same warning and falls back to 180 seconds.
        if (defaultTimeoutValue <= 0) {
            J2EETMLog.putMessage(0,
                                 JTAMessage.KDJE31005);
            defaultTimeoutValue = DEFAULT_TIMEOUT_VALUE;
        }

        // Every backend gets an OTS interceptor callback, including the non-XA one.
        OTSInterceptorCallbackImpl otsCallback =
            new OTSInterceptorCallbackImpl();
        jta2Tm.setOTSInterceptorCallback(otsCallback);

        // In XA mode the new recovery manager also becomes the enlist event listener, so
        // enlistment events reach it without any further set-up call.
        if (XA_TRANSACTION_ENABLED) {
            recoveryManager = RecoveryManagerImpl.createRecoveryManager(orb);
            setEnlistEventListener(recoveryManager);
        }
        // Both managers come from the server's Switch singleton, which must already be populated
        // when this constructor runs.
        poolmgr = com.sun.enterprise.Switch.getSwitch().getPoolManager();
        invMgr = com.sun.enterprise.Switch.getSwitch().getInvocationManager();
        activeTransactionCount = 0;
        // All instances take the mapper from J2EEInstanceToResourceMapper.getInstance, so
        // instances created this way share the same handle registry.
        j2eeInstanceToResourceMapper =
            J2EEInstanceToResourceMapper.getInstance();
        if (J2EETMLog.enableModuleTrace) {
            J2EETMLog.putMethodReturnTrace(
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.<init>",
                207);
        }
    }

    /**
     * Returns null on every call, so callers of this static factory get no manager from it.
     */
    public static com.sun.enterprise.J2EETransactionManager
        createTransactionManager() {
        return null;
    }

    /**
     * Replaces any earlier listener, including the recovery manager installed by the constructor.
     * Passing null removes the listener.
     */
    public void setEnlistEventListener(EnlistEventListener listener) {
        enlistEventListener = listener;
    }

    /**
     * Package-private counterpart of decrementActiveTransactionCount.
     * registerTransactionSynchronization raises the count after a synchronization registers
     * successfully.
     */
    final void incrementActiveTransactionCount() {
        activeTransactionCount++;
    }

    final void decrementActiveTransactionCount() {
        activeTransactionCount--;
    }

    /**
     * Returns the raw counter. It reflects only transactions registered while a time collector was
     * present.
     */
    public int getActiveTransactionCount() {
        return activeTransactionCount;
    }

    /**
     * Attaches a TransactionSynchronization tied to this manager and the collector, then counts
     * the transaction as active. If registration throws, the count is left unchanged and the
     * exception is only logged, so the caller's transaction goes on without timing.
     */
    protected void registerTransactionSynchronization(
        javax.transaction.Transaction tran) {
        try {
            if (transactionAverageTimeCollector != null) {
                tran.registerSynchronization(new TransactionSynchronization(
                    this, transactionAverageTimeCollector));
                incrementActiveTransactionCount();
            }
        }
        catch (Exception e) {
            com.elbelio.software.ejb.logger.ExceptionLog.
                putCatchTrace(
                "Exception",
                e,
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.registerTransactionSynchronization",
                "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                261);
        }
    }

    /**
     * Builds one J2EETransactionEventListener per transaction and registers it both for timeouts
     * and as a synchronization. Component details are collected only for non-local transactions on
     * the server side that have a current invocation; otherwise all three strings stay null.
     */
    protected void registerTransactionListener(
        J2EETransaction tran, boolean isLocal)
        throws
        IllegalStateException, SystemException {

        String uidString = null;
        String applicationName = null;
        String threadId = null;

        if (!isLocal && !CLIENT_SIDE) {
            com.sun.enterprise.ComponentInvocation curInvocation =
                invMgr.getCurrentInvocation();
            if (curInvocation != null) {
                uidString = curInvocation.getComponentName();
                // Assumes the current invocation is a J2EEContext. Any other ComponentInvocation
                // type raises ClassCastException, which propagates to the caller.
                applicationName =
                    ((com.elbelio.software.ejb.core.J2EEContext) curInvocation).
                    nameContext.applicationName;
                // Only invocations whose type equals 4 record the current thread's description.
                // Every other type leaves threadId null.
                if (curInvocation.getInvocationType() == 4) {
                    threadId = Thread.currentThread().toString();
                }
            }
        }

        J2EETransactionEventListener listener =
            new J2EETransactionEventListener(tran, poolmgr, uidString,
                                             applicationName, isLocal,
                                             threadId);
        // The timeout listener is registered before the synchronization. If the synchronization
        // registration fails, the timeout listener stays registered.
        tran.registerTimeoutListener(listener);
        try {
            tran.registerSynchronization(listener);
        }
        catch (javax.transaction.RollbackException e) {
            // RollbackException is not in this method's throws clause. It is rethrown as
            // IllegalStateException, and initCause keeps the original for stack traces.
            IllegalStateException ise =
                new IllegalStateException(e.toString());
            ise.initCause(e);
            throw ise;
        }
    }

    public boolean isNullTransaction()
        throws
        javax.transaction.SystemException {

        if (J2EETMLog.enableModuleTrace) {
            J2EETMLog.putMethodEntryTrace(
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.isNullTransaction",
                332);
        }
        // Delegates to the backend. On an instance built with the no-arg constructor, jta2Tm is
        // null.
        boolean ret = jta2Tm.isNullTx();

        if (J2EETMLog.enableModuleTrace) {
            J2EETMLog.putMethodReturnTrace(
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.isNullTransaction",
                338, String.valueOf(ret));
        }
        return ret;
    }

    public boolean isTimedOut()
        throws
        javax.transaction.SystemException {

        if (J2EETMLog.enableModuleTrace) {
            J2EETMLog.putMethodEntryTrace(
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.isTimedOut",
                346);
        }
        // The answer comes entirely from the backend; this class does not track timeouts itself.
        boolean ret = jta2Tm.isTimedOut();

        if (J2EETMLog.enableModuleTrace) {
            J2EETMLog.putMethodReturnTrace(
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.isTimedOut",
                352, String.valueOf(ret));
        }
        return ret;
    }

    /**
     * Called once per mapped handle by enlistComponentResourcesForInternal. Anything it throws
     * sends that handle through handleResourceError, and the first such exception is rethrown
     * after the loop.
     */
    public abstract boolean enlistResource(
        javax.transaction.Transaction tran, com.sun.enterprise.resource.
        ResourceHandle h) throws javax.transaction.RollbackException, IllegalStateException, javax.transaction.SystemException;

    /**
     * Binds the thread's current transaction to the current invocation and enlists that
     * invocation's handles. Checked transaction failures are recorded instead of thrown.
     * RuntimeException and Error are wrapped in RemoteException with an empty message.
     */
    public void enlistComponentResources()
        throws
        java.rmi.RemoteException {

        if (J2EETMLog.enableAPITrace) {
            J2EETMLog.putMethodEntryTrace(
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.enlistComponentResources",
                371);
        }
        Exception resourceException = null;

        // If there is no current invocation, setTransaction throws NullPointerException inside the
        // try below. It is then reported as RemoteException.
        com.sun.enterprise.ComponentInvocation inv =
            invMgr.
            getCurrentInvocation();

        try {
            // getTransaction may return null. The invocation then carries no transaction, and the
            // internal enlist returns without touching any handle.
            inv.setTransaction(getTransaction());
            enlistComponentResourcesForInternal(inv);
        }
        catch (javax.transaction.RollbackException e) {
            com.elbelio.software.ejb.logger.ExceptionLog.
                putCatchTrace(
                "RollbackException",
                e,
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.enlistComponentResources",
                "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                382);
            // The failed handles have already been cleaned up and the transaction marked
            // rollback-only by handleResourceError. Only the failure itself remains to report.
            resourceException = e;
        }
        catch (IllegalStateException e) {
            com.elbelio.software.ejb.logger.ExceptionLog.
                putCatchTrace(
                "IllegalStateException",
                e,
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.enlistComponentResources",
                "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                385);
            resourceException = e;
        }
        catch (javax.transaction.SystemException e) {
            com.elbelio.software.ejb.logger.ExceptionLog.
                putCatchTrace(
                "SystemException",
                e,
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.enlistComponentResources",
                "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                388);
            resourceException = e;
        }
        catch (RuntimeException e) {
            com.elbelio.software.ejb.logger.ExceptionLog.
                putCatchTrace(
                "RuntimeException",
                e,
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.enlistComponentResources",
                "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                391);
            RuntimeException re = e;
            throw new java.rmi.RemoteException("", e);
        }
        catch (Error e) {
            com.elbelio.software.ejb.logger.ExceptionLog.
                putCatchTrace(
                "Error",
                e,
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.enlistComponentResources",
                "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                395);
            Error ee = e;
            throw new java.rmi.RemoteException("", e);
        }
        // Only message-driven bean instances are told of a recorded failure, through their
        // container context cast to TransactionEventListener. For other components the failure
        // ends with the logging above. Any throwable raised while notifying is logged and
        // swallowed, so this method still returns normally.
        try {
            if (resourceException != null && (
                inv.getInstance() instanceof javax.ejb.MessageDrivenBean)) {
                // notify the message-driven bean's container of the enlist failure
                ( (com.elbelio.software.ejb.porting1_3_1.ejb.containers.
                   TransactionEventListener)
                 inv.getContainerContext()).
                    enlistErrorOccurred(resourceException);
            }
        }
        catch (Throwable t) {
            com.elbelio.software.ejb.logger.ExceptionLog.
                putCatchTrace(
                "Throwable",
                t,
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.enlistComponentResources",
                "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                406);
        }
        if (J2EETMLog.enableAPITrace) {
            J2EETMLog.putMethodReturnTrace(
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.enlistComponentResources",
                411);
        }
    }

    /*
      Enlists the current component's resources for a user transaction,
      unless the invocation has delayed enlistment turned off.
    */
    public void enlistComponentResourcesForUserTran()
        throws
        javax.transaction.RollbackException, IllegalStateException, javax.transaction.SystemException {
        if (J2EETMLog.enableAPITrace) {
            J2EETMLog.putMethodEntryTrace(
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.enlistComponentResourceForUserTran",
                424);
        }
        com.sun.enterprise.ComponentInvocation inv =
            invMgr.
            getCurrentInvocation();

        // The transaction is stored on the invocation even when enlistment is skipped below.
        inv.setTransaction(getTransaction());
        // Invocations that are not J2EEContext always enlist. A J2EEContext with
        // needToDelayedEnlist false skips enlistment.
        boolean needToDelayedEnlistForUserTran = true;
        if (inv instanceof J2EEContext) {
            needToDelayedEnlistForUserTran =
                ( (J2EEContext) inv).needToDelayedEnlist;
        }
        if (needToDelayedEnlistForUserTran) {
            // Unlike enlistComponentResources, this path lets RollbackException,
            // IllegalStateException and SystemException reach the caller. The failing handles have
            // already been cleaned by handleResourceError.
            enlistComponentResourcesForInternal(inv);
        }
        if (J2EETMLog.enableAPITrace) {
            J2EETMLog.putMethodReturnTrace(
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.enlistComponentResourceForUserTran",
                443);
        }
    }

    /**
     * Delists the handles of the invocation on top of the stack. internal true suspends them with
     * TMSUSPEND, and false ends them with TMSUCCESS. An empty stack (peek returns null) makes this
     * a no-op.
     */
    public void delistComponentResources(boolean internal)
        throws
        java.rmi.RemoteException {

        if (J2EETMLog.enableModuleTrace) {
            J2EETMLog.putMethodEntryTrace(
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.delistComponentResources",
                459,
                "suspend=" + internal);
        }
        com.sun.enterprise.ComponentInvocation inv =
            (com.sun.enterprise.ComponentInvocation) invMgr.peek();
        if (inv != null) {
            try {
                // The private overload logs every Exception itself. What reaches the catches here
                // are Errors, which are wrapped in RemoteException with an empty message.
                delistComponentResources(inv, internal);
            }
            catch (com.sun.enterprise.InvocationException e) {
                com.elbelio.software.ejb.logger.ExceptionLog.putCatchTrace(
                    "InvocationException",
                    e,
                    "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.delistComponentResources",
                    "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                    474);
                throw new java.rmi.RemoteException("", e.getNestedException());
            }
            catch (Throwable e) {
                com.elbelio.software.ejb.logger.ExceptionLog.putCatchTrace(
                    "Throwable",
                    e,
                    "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.delistComponentResources",
                    "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                    477);
                throw new java.rmi.RemoteException("", e);
            }
        }
        if (J2EETMLog.enableModuleTrace) {
            J2EETMLog.putMethodReturnTrace(
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.delistComponentResources",
                483);
        }
    }

    /**
     * Stamps the handle with the current component instance and maps it, but only when the
     * invocation has an instance and its needToEnlist flag is set. Otherwise the handle is never
     * enlisted or delisted by the invocation hooks. That stamp is what unregisterComponentResource
     * later uses to find the mapping.
     */
    public void registerComponentResource(
        com.sun.enterprise.resource.ResourceHandle h) {

        if (J2EETMLog.enableAPITrace) {
            J2EETMLog.putMethodEntryTrace(
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.registerComponentResource",
                498,
                "h=" + h);
        }
        try {
            // Assumes the current invocation is a J2EEContext. A ClassCastException, or a
            // NullPointerException when there is none, is logged and rethrown by the
            // RuntimeException catch below.
            J2EEContext inv = (J2EEContext) invMgr.getCurrentInvocation();
            Object instance = inv.getInstance();
            if (instance != null) {
                if (inv.needToEnlist) {
                    h.setComponentInstance(instance);
                    j2eeInstanceToResourceMapper.addMapping(instance, h);
                }
            }
        }
        catch (com.sun.enterprise.InvocationException e) {
            // ignored
        }
        catch (RuntimeException e) {
            com.elbelio.software.ejb.logger.ExceptionLog.
                putCatchTrace(
                "RuntimeException",
                e,
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.registerComponentResource",
                "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                514);
            throw e;
        }
        catch (Error e) {
            com.elbelio.software.ejb.logger.ExceptionLog.
                putCatchTrace(
                "Error",
                e,
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.registerComponentResource",
                "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                517);
            throw e;
        }
        if (J2EETMLog.enableAPITrace) {
            J2EETMLog.putMethodReturnTrace(
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.registerComponentResource",
                522);
        }
    }

    /**
     * Finds the mapping through the instance stored on the handle, not through the current
     * invocation, so a handle registered under one bean can be released from another bean's call.
     * The stamp is cleared first, which makes a second call for the same handle a no-op.
     */
    public void unregisterComponentResource(
        com.sun.enterprise.resource.ResourceHandle h) {

        if (J2EETMLog.enableAPITrace) {
            J2EETMLog.putMethodEntryTrace(
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.unregisterComponentResource",
                538,
                "h=" + h);
        }
        try {
            Object instance = h.getComponentInstance();
            if (instance != null) {
                h.setComponentInstance(null);
                j2eeInstanceToResourceMapper.removeMapping(instance, h);
            }
        }
        catch (RuntimeException e) {
            com.elbelio.software.ejb.logger.ExceptionLog.
                putCatchTrace(
                "RuntimeException",
                e,
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.unregisterComponentResource",
                "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                551);
            throw e;
        }
        catch (Error e) {
            com.elbelio.software.ejb.logger.ExceptionLog.
                putCatchTrace(
                "Error",
                e,
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.unregisterComponentResource",
                "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                554);
            throw e;
        }
        if (J2EETMLog.enableAPITrace) {
            J2EETMLog.putMethodReturnTrace(
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.unregisterComponentResource",
                559);
        }
    }

    /**
     * Runs in four steps: drop the handle from the invocation's mapping, delist it with TMSUCCESS
     * if it is transactional, mark the transaction rollback-only, then close or destroy the
     * handle. Each of the last three steps catches its own failures, so one failing step does not
     * stop the rest.
     */
    private void handleResourceError(com.sun.enterprise.resource.ResourceHandle h,
                                     Throwable ex, javax.transaction.Transaction tran,
                                     com.sun.enterprise.ComponentInvocation inv) {

        if (J2EETMLog.enableAPITrace) {
            J2EETMLog.putMethodEntryTrace(
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.handleResourceError",
                568,
                "h=" + h + ", ex=" + ex + ", tran=" + tran + ", inv=" + inv);
        }
        try {
            // The mapping is removed under the invocation's instance, so later enlist and delist
            // passes for that instance no longer see this handle. The handle's own
            // component-instance stamp is left as it is.
            Object instance = inv.getInstance();
            if (instance != null) {
                j2eeInstanceToResourceMapper.removeMapping(instance, h);
            }
            try {
                // The cast assumes the transaction is a J2EETransaction. A ClassCastException here
                // is caught by the catch below, like any delist failure.
                if (tran != null && h.isTransactional()) {
                    J2EETransaction j2eeTx = (J2EETransaction) tran;
                    // Local transactions release the handle through the non-XA delist path; global
                    // ones use delistResource.
                    if (j2eeTx.isLocalTx()) {
                        j2eeTx.
                            delistNonXAResource(h, javax.transaction.xa.
                                                XAResource.TMSUCCESS);
                    } else {
                        j2eeTx.delistResource(h, javax.transaction.xa.XAResource.
                                              TMSUCCESS);
                    }
                }
            }
            catch (Exception e) {
                com.elbelio.software.ejb.logger.ExceptionLog.
                    putCatchTrace(
                    "Exception",
                    e,
                    "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.handleResourceError",
                    "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                    595);
                // ignore
            }
            // Marking rollback-only runs even when the delist above failed. An
            // IllegalStateException or SystemException here is ignored, so cleanup of the handle
            // still runs.
            if (tran != null) {
                try {
                    tran.setRollbackOnly();
                }
                catch (IllegalStateException e) {
                    // do nothing
                }
                catch (javax.transaction.SystemException e) {
                    // do nothing
                }
            }

            // The exception type picks the treatment. RollbackException and IllegalStateException
            // clean the handle up, while every other type destroys it. For example, a
            // SystemException from enlistResource leads to destruction.
            if ( (ex instanceof javax.transaction.RollbackException) ||
                (ex instanceof IllegalStateException)) {
                // clean up the handle
                try {
                    // In compatible mode the pool manager closes the handle. Otherwise the handle
                    // must be a LogicalConnection, and a failed cast is caught and logged like any
                    // other cleanup failure.
                    if (CM_COMPATIBLEMODE_ENABLED) {
                        poolmgr.closeResourceHandle(h);
                    } else {
                        ( (LogicalConnection) h).forceCleanup();
                    }
                }
                catch (Exception e3) {
                    com.elbelio.software.ejb.logger.ExceptionLog.
                        putCatchTrace(
                        "Exception", e3,
                        "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.handleResourceError",
                        "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                        620);
                    //ignore
                }
            } else {
                // destroy the handle
                try {
                    // Same split as the cleanup branch, but the connection is discarded
                    // (destroyResourceHandle or forceDestroy) instead of cleaned up.
                    if (CM_COMPATIBLEMODE_ENABLED) {
                        poolmgr.destroyResourceHandle(h);
                    } else {
                        ( (LogicalConnection) h).forceDestroy();
                    }
                }
                catch (Exception e2) {
                    com.elbelio.software.ejb.logger.ExceptionLog.
                        putCatchTrace(
                        "Exception", e2,
                        "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.handleResourceError",
                        "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                        631);
                    //ignore
                }
            }
        }
        catch (RuntimeException e) {
            com.elbelio.software.ejb.logger.ExceptionLog.
                putCatchTrace(
                "RuntimeException",
                e,
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.handleResourceError",
                "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                635);
            throw e;
        }
        catch (Error e) {
            com.elbelio.software.ejb.logger.ExceptionLog.
                putCatchTrace(
                "Error",
                e,
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.handleResourceError",
                "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                638);
            throw e;
        }
        if (J2EETMLog.enableAPITrace) {
            J2EETMLog.putMethodReturnTrace(
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.handleResourceError",
                643);

        }
    }

    /**
     * Same error handling as the no-arg enlistComponentResources. It uses the transaction already
     * stored on the given invocation instead of fetching and storing the thread's current one, and
     * it is final, so subclasses cannot change it.
     */
    public final void enlistComponentResources(
        com.sun.enterprise.ComponentInvocation inv)
        throws
        java.rmi.RemoteException {

        if (J2EETMLog.enableAPITrace) {
            J2EETMLog.putMethodEntryTrace(
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.enlistComponentResources",
                661);
        }
        Exception resourceException = null;
        try {
            enlistComponentResourcesForInternal(inv);
        }
        catch (javax.transaction.RollbackException e) {
            com.elbelio.software.ejb.logger.ExceptionLog.
                putCatchTrace(
                "RollbackException",
                e,
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.enlistComponentResources",
                "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                667);
            resourceException = e;
        }
        catch (IllegalStateException e) {
            com.elbelio.software.ejb.logger.ExceptionLog.
                putCatchTrace(
                "IllegalStateException",
                e,
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.enlistComponentResources",
                "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                670);
            resourceException = e;
        }
        catch (javax.transaction.SystemException e) {
            com.elbelio.software.ejb.logger.ExceptionLog.
                putCatchTrace(
                "SystemException",
                e,
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.enlistComponentResources",
                "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                673);
            resourceException = e;
        }
        catch (RuntimeException e) {
            com.elbelio.software.ejb.logger.ExceptionLog.
                putCatchTrace(
                "RuntimeException",
                e,
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.enlistComponentResources",
                "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                676);
            RuntimeException re = e;
            throw new java.rmi.RemoteException("", e);
        }
        catch (Error e) {
            com.elbelio.software.ejb.logger.ExceptionLog.
                putCatchTrace(
                "Error",
                e,
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.enlistComponentResources",
                "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                680);
            Error ee = e;
            throw new java.rmi.RemoteException("", e);
        }

        try {
            // As in the no-arg variant, only message-driven beans are notified. Failures in the
            // notification are logged and swallowed.
            if (resourceException != null && (
                inv.getInstance() instanceof javax.ejb.MessageDrivenBean)) {
                // notify the message-driven bean's container of the enlist failure
                ( (com.elbelio.software.ejb.porting1_3_1.ejb.containers.
                   TransactionEventListener)
                 inv.getContainerContext()).
                    enlistErrorOccurred(resourceException);
            }
        }
        catch (Throwable t) {
            com.elbelio.software.ejb.logger.ExceptionLog.putCatchTrace(
                "Throwable",
                t,
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.enlistComponentResources",
                "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                691);
        }
        if (J2EETMLog.enableAPITrace) {
            J2EETMLog.putMethodReturnTrace(
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.enlistComponentResources",
                696);
        }
    }

    /**
     * Core enlist loop used by every enlist path and by postInvoke. It tries every mapped handle
     * even after one fails; each failure is logged and sent to handleResourceError. Only the first
     * failure is rethrown after the loop, with its original type.
     */
    private final void enlistComponentResourcesForInternal(
        com.sun.enterprise.ComponentInvocation inv)
        throws
        javax.transaction.RollbackException, IllegalStateException, javax.transaction.SystemException {
        // A null transaction counts as inactive and ends the call before the mapping is read.
        javax.transaction.Transaction tran = inv.getTransaction();
        if (!isTransactionActive( tran)) {
            return;
        }

        Object instance = inv.getInstance();

        Object[] resList =
            j2eeInstanceToResourceMapper.
            getMapping(instance);
        Throwable exception = null; // first exception raised

        // A null list means the instance has no registered handles, and nothing is enlisted.
        if (resList != null) {
            for (int ii = 0; ii != resList.length; ii++) {
                com.sun.enterprise.resource.ResourceHandle h =
                    (com.sun.enterprise.resource.ResourceHandle) resList[ii];
                try {
                    enlistResource(tran, h);
                }
                catch (javax.transaction.RollbackException ex) {
                    com.elbelio.software.ejb.logger.ExceptionLog.
                        putCatchTrace(
                        "RollbackException",
                        ex,
                        "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.enlistComponentResourcesForInternal",
                        "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                        727);
                    handleResourceError(h, ex, tran, inv);
                    // Later failures do not replace the first. Example: three handles, where the
                    // second throws SystemException and the third RollbackException. Both are
                    // cleaned up, and SystemException is rethrown.
                    if (exception == null) {
                        exception = ex;
                    }
                }
                catch (IllegalStateException ex) {
                    com.elbelio.software.ejb.logger.ExceptionLog.
                        putCatchTrace(
                        "IllegalStateException",
                        ex,
                        "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.enlistComponentResourcesForInternal",
                        "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                        733);
                    handleResourceError(h, ex, tran, inv);
                    if (exception == null) {
                        exception = ex;
                    }
                }
                catch (javax.transaction.SystemException ex) {
                    com.elbelio.software.ejb.logger.ExceptionLog.
                        putCatchTrace(
                        "IllegalStateException",
                        ex,
                        "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.enlistComponentResourcesForInternal",
                        "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                        740);
                    handleResourceError(h, ex, tran, inv);
                    if (exception == null) {
                        exception = ex;
                    }
                }
                catch (RuntimeException ex) {
                    com.elbelio.software.ejb.logger.ExceptionLog.
                        putCatchTrace(
                        "RuntimeException",
                        ex,
                        "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.enlistComponentResourcesForInternal",
                        "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                        747);
                    handleResourceError(h, ex, tran, inv);
                    if (exception == null) {
                        exception = ex;
                    }
                }
                catch (Error ex) {
                    com.elbelio.software.ejb.logger.ExceptionLog.
                        putCatchTrace(
                        "Error",
                        ex,
                        "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.enlistComponentResourcesForInternal",
                        "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                        754);
                    handleResourceError(h, ex, tran, inv);
                    if (exception == null) {
                        exception = ex;
                    }
                }
            }
        }
        // The instanceof chain covers every type the catch blocks store, so a recorded failure is
        // always rethrown as its own type.
        if (exception != null) {
            if (exception instanceof javax.transaction.RollbackException) {
                throw (javax.transaction.RollbackException) exception;
            }
            if (exception instanceof IllegalStateException) {
                throw (IllegalStateException) exception;
            }
            if (exception instanceof javax.transaction.SystemException) {
                throw (javax.transaction.SystemException) exception;
            }
            if (exception instanceof RuntimeException) {
                throw (RuntimeException) exception;
            }
            if (exception instanceof Error) {
                throw (Error) exception;
            }
        }
    }

    /**
     * Delists every mapped handle of the invocation with TMSUSPEND or TMSUCCESS. An
     * IllegalStateException from delistResource is only logged, and the handle stays mapped. Any
     * other Exception sends the handle through handleResourceError. The outer catch logs all
     * remaining Exceptions, including a NullPointerException from a null invocation, so only
     * Errors leave this method.
     */
    private void delistComponentResources(com.sun.enterprise.
                                          ComponentInvocation inv, boolean internal)
        throws
        com.sun.enterprise.InvocationException {
        if (J2EETMLog.enableAPITrace) {
            J2EETMLog.putMethodEntryTrace(
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.delistComponentResources",
                794,
                "inv=" + inv + ", suspend=" + internal);
        }
        try {
            javax.transaction.Transaction tran = inv.getTransaction();
            if (isTransactionActive(tran)) {
                Object instance = inv.getInstance();

                Object[] resList =
                    j2eeInstanceToResourceMapper.
                    getMapping(instance);
                if (resList != null) {
                    // internal true means a nested call is about to start, so the caller's branch
                    // is suspended and can be re-enlisted later. false means the invocation is
                    // ending, so work is ended with TMSUCCESS.
                    int suspend = javax.transaction.xa.XAResource.TMSUCCESS;
                    if (internal) {
                        suspend = javax.transaction.xa.XAResource.TMSUSPEND;
                    }

                    for (int ii = 0; ii != resList.length; ii++) {
                        com.sun.enterprise.resource.ResourceHandle h =
                            (com.sun.enterprise.resource.ResourceHandle) resList[ii];
                        try {
                            delistResource(tran, h, suspend);
                        }
                        catch (IllegalStateException ex) {
                            com.elbelio.software.ejb.logger.ExceptionLog.
                                putCatchTrace(
                                "IllegalStateException",
                                ex,
                                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.delistComponentResources",
                                "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                                819);
                            // ignored
                        }
                        catch (Exception ex) {
                            com.elbelio.software.ejb.logger.ExceptionLog.
                                putCatchTrace(
                                "Exception",
                                ex,
                                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.delistComponentResources",
                                "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                                822);
                            handleResourceError(h, ex, tran, inv);
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            com.elbelio.software.ejb.logger.ExceptionLog.
                putCatchTrace(
                "Exception",
                e,
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.delistComponentResources",
                "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                829);
        }

        if (J2EETMLog.enableAPITrace) {
            J2EETMLog.putMethodReturnTrace(
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.delistComponentResources",
                834);
        }
    }

    /**
     * Only a null check: the transaction's status is not consulted, so a transaction that has
     * already completed still counts as active here.
     */
    private boolean isTransactionActive(javax.transaction.Transaction tran) {
        return tran != null;
    }

    /**
     * Before a nested invocation, suspends the caller's handles so they are not part of the
     * callee's work. Skipped when there is no caller or the caller has no transaction.
     */
    public void preInvoke(com.sun.enterprise.ComponentInvocation prev)
        throws
        com.sun.enterprise.InvocationException {
        if (J2EETMLog.enableAPITrace) {
            J2EETMLog.putMethodEntryTrace(
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.preInvoke",
                849,
                "prev=" + prev);
        }
        try {
            if (prev != null && prev.getTransaction() != null) {
                delistComponentResources(prev, true);
            }
        }
        catch (com.sun.enterprise.InvocationException e) {
            com.elbelio.software.ejb.logger.ExceptionLog.
                putCatchTrace(
                "InvocationException",
                e,
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.preInvoke",
                "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                859);
            throw e;
        }
        catch (RuntimeException e) {
            com.elbelio.software.ejb.logger.ExceptionLog.
                putCatchTrace(
                "RuntimeException",
                e,
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.preInvoke",
                "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                862);
            throw e;
        }
        catch (Error e) {
            com.elbelio.software.ejb.logger.ExceptionLog.
                putCatchTrace(
                "Error",
                e,
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.preInvoke",
                "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                865);
            throw e;
        }
        if (J2EETMLog.enableAPITrace) {
            J2EETMLog.putMethodReturnTrace(
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.preInvoke",
                870);
        }
    }

    /**
     * Same as preInvoke(prev), but asks the invocation manager for the previous invocation. It
     * does not test that invocation's transaction; the private overload returns early when it is
     * null.
     */
    public void preInvoke()
        throws
        com.sun.enterprise.InvocationException {
        if (J2EETMLog.enableAPITrace) {
            J2EETMLog.putMethodEntryTrace(
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.preInvoke",
                878);
        }
        try {
            com.sun.enterprise.ComponentInvocation prev =
                invMgr.
                getPreviousInvocation();
            if (prev != null) {
                delistComponentResources(prev, true);
            }
        }
        catch (com.sun.enterprise.InvocationException e) {
            com.elbelio.software.ejb.logger.ExceptionLog.
                putCatchTrace(
                "InvocationException",
                e,
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.preInvoke",
                "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                887);
            throw e;
        }
        catch (RuntimeException e) {
            com.elbelio.software.ejb.logger.ExceptionLog.
                putCatchTrace(
                "RuntimeException",
                e,
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.preInvoke",
                "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                890);
            throw e;
        }
        catch (Error e) {
            com.elbelio.software.ejb.logger.ExceptionLog.
                putCatchTrace(
                "Error",
                e,
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.preInvoke",
                "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                893);
            throw e;
        }
        if (J2EETMLog.enableAPITrace) {
            J2EETMLog.putMethodReturnTrace(
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.preInvoke",
                898);
        }
    }

    /**
     * Counterpart of preInvoke. It first ends the finished invocation's handles with TMSUCCESS,
     * then re-enlists the caller's handles into the caller's transaction. Example: bean A calls
     * bean B. preInvoke suspends A's handles, and postInvoke ends B's and re-enlists A's.
     */
    public void postInvoke(com.sun.enterprise.ComponentInvocation curr,
                           com.sun.enterprise.ComponentInvocation prev)
        throws
        com.sun.enterprise.InvocationException {
        if (J2EETMLog.enableAPITrace) {
            J2EETMLog.putMethodEntryTrace(
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.postInvoke",
                906,
                "curr=" + curr + ", prev=" + prev);
        }
        try {
            if (curr != null) {
                if (curr.getTransaction() != null) {
                    delistComponentResources(curr, false);
                }
            }
            if (prev != null) {
                if (prev.getTransaction() != null) {
                    try {
                        // A failed re-enlist is only logged. handleResourceError has already
                        // marked the caller's transaction rollback-only and cleaned the handle, so
                        // the caller's own commit will surface the problem.
                        enlistComponentResourcesForInternal(prev);
                    }
                    catch (javax.transaction.RollbackException e) {
                        com.elbelio.software.ejb.logger.ExceptionLog.
                            putCatchTrace(
                            "RollbackException",
                            e,
                            "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.postInvoke",
                            "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                            920);
                    }
                    catch (IllegalStateException e) {
                        com.elbelio.software.ejb.logger.ExceptionLog.
                            putCatchTrace(
                            "IllegalStateException",
                            e,
                            "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.postInvoke",
                            "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                            923);
                    }
                    catch (javax.transaction.SystemException e) {
                        com.elbelio.software.ejb.logger.ExceptionLog.
                            putCatchTrace(
                            "IllegalStateException",
                            e,
                            "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.postInvoke",
                            "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                            926);
                    }
                }
            }
        }
        catch (com.sun.enterprise.InvocationException e) {
            com.elbelio.software.ejb.logger.ExceptionLog.
                putCatchTrace(
                "InvocationException",
                e,
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.postInvoke",
                "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                931);
            throw e;
        }
        catch (RuntimeException e) {
            com.elbelio.software.ejb.logger.ExceptionLog.
                putCatchTrace(
                "RuntimeException",
                e,
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.postInvoke",
                "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                934);
            throw e;
        }
        catch (Error e) {
            com.elbelio.software.ejb.logger.ExceptionLog.
                putCatchTrace(
                "Error",
                e,
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.postInvoke",
                "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                937);
            throw e;
        }
        if (J2EETMLog.enableAPITrace) {
            J2EETMLog.putMethodReturnTrace(
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.postInvoke",
                942);
        }

    }

    /**
     * Variant of postInvoke(curr, prev) that asks the invocation manager for both invocations. A
     * null current invocation is absorbed: the private overload catches and logs the resulting
     * exception.
     */
    public void postInvoke()
        throws
        com.sun.enterprise.InvocationException {
        if (J2EETMLog.enableAPITrace) {
            J2EETMLog.putMethodEntryTrace(
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.postInvoke",
                949);
        }
        try {
            com.sun.enterprise.ComponentInvocation curr =
                invMgr.
                getCurrentInvocation();
            com.sun.enterprise.ComponentInvocation prev =
                invMgr.
                getPreviousInvocation();
            delistComponentResources(curr,
                                     false);
            // The caller's transaction is not tested here; enlistComponentResourcesForInternal
            // returns early when it is null.
            if (prev != null) {
                try {
                    enlistComponentResourcesForInternal(prev);
                }
                catch (javax.transaction.RollbackException e) {
                    com.elbelio.software.ejb.logger.ExceptionLog.
                        putCatchTrace(
                        "RollbackException",
                        e,
                        "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.postInvoke",
                        "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                        960);
                }
                catch (IllegalStateException e) {
                    com.elbelio.software.ejb.logger.ExceptionLog.
                        putCatchTrace(
                        "IllegalStateException",
                        e,
                        "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.postInvoke",
                        "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                        963);
                }
                catch (javax.transaction.SystemException e) {
                    com.elbelio.software.ejb.logger.ExceptionLog.
                        putCatchTrace(
                        "IllegalStateException",
                        e,
                        "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.postInvoke",
                        "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                        966);
                }
            }
        }
        catch (com.sun.enterprise.InvocationException e) {
            com.elbelio.software.ejb.logger.ExceptionLog.
                putCatchTrace(
                "InvocationException",
                e,
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.postInvoke",
                "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                971);
            throw e;
        }
        catch (RuntimeException e) {
            com.elbelio.software.ejb.logger.ExceptionLog.
                putCatchTrace(
                "RuntimeException",
                e,
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.postInvoke",
                "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                974);
            throw e;
        }
        catch (Error e) {
            com.elbelio.software.ejb.logger.ExceptionLog.
                putCatchTrace(
                "Error",
                e,
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.postInvoke",
                "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                977);
            throw e;
        }
        if (J2EETMLog.enableAPITrace) {
            J2EETMLog.putMethodReturnTrace(
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.postInvoke",
                982);
        }
    }

    public Object[] getResourceList(Object instance) {
        if (J2EETMLog.enableAPITrace) {
            J2EETMLog.putMethodEntryTrace(
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.getResourceList",
                996,
                "instance=" + instance);
        }
        Object[] ret = null;

        try {
            // Returns the mapper's handle array for the instance, or null when none is registered,
            // which is how the enlist and delist loops treat it.
            ret = j2eeInstanceToResourceMapper.getMapping(instance);
        }
        catch (RuntimeException e) {
            com.elbelio.software.ejb.logger.ExceptionLog.
                putCatchTrace(
                "RuntimeException",
                e,
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.getResourceList",
                "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                1006);
            throw e;
        }
        catch (Error e) {
            com.elbelio.software.ejb.logger.ExceptionLog.
                putCatchTrace(
                "Error",
                e,
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.getResourceList",
                "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                1009);
            throw e;
        }
        if (J2EETMLog.enableAPITrace) {
            J2EETMLog.putMethodReturnTrace(
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.getResourceList",
                1014, String.valueOf(ret));
        }
        return ret;
    }

    /**
     * The flag is TMSUSPEND when the call comes from preInvoke and TMSUCCESS when it comes from
     * postInvoke or handleResourceError. The delist loop ignores an IllegalStateException from
     * this method but cleans up the handle on any other exception.
     */
    public abstract boolean delistResource(javax.transaction.Transaction tran,
                                           com.sun.enterprise.resource.
                                           ResourceHandle h, int flag) throws
        IllegalStateException,
        javax.transaction.SystemException;

    public void registerSynchronization(
        javax.transaction.Synchronization synchronization)
        throws
        IllegalStateException, javax.transaction.SystemException {

        if (J2EETMLog.enableAPITrace) {
            J2EETMLog.putMethodEntryTrace(
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.registerSynchronization",
                1032,
                "sync=" + synchronization);
        }
        try {
            // With no current transaction the synchronization is silently dropped and no exception
            // is raised.
            javax.transaction.Transaction tran = getTransaction();
            if (tran != null) {
                tran.registerSynchronization(synchronization);
            }
        }
        catch (javax.transaction.RollbackException e) {
            com.elbelio.software.ejb.logger.ExceptionLog.
                putCatchTrace(
                "RollbackException",
                e,
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.registerSynchronization",
                "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                1044);
            // Converted because RollbackException is not declared. Only the message text is kept,
            // and no cause is attached.
            throw new IllegalStateException(e.toString());
        }
        catch (IllegalStateException e) {
            com.elbelio.software.ejb.logger.ExceptionLog.
                putCatchTrace(
                "IllegalStateException",
                e,
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.registerSynchronization",
                "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                1047);
            throw e;
        }
        catch (javax.transaction.SystemException e) {
            com.elbelio.software.ejb.logger.ExceptionLog.
                putCatchTrace(
                "SystemException",
                e,
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.registerSynchronization",
                "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                1050);
            throw e;
        }
        catch (RuntimeException e) {
            com.elbelio.software.ejb.logger.ExceptionLog.
                putCatchTrace(
                "RuntimeException",
                e,
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.registerSynchronization",
                "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                1053);
            throw e;
        }
        catch (Error e) {
            com.elbelio.software.ejb.logger.ExceptionLog.
                putCatchTrace(
                "Error",
                e,
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.registerSynchronization",
                "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                1056);
            throw e;
        }
        if (J2EETMLog.enableAPITrace) {
            J2EETMLog.putMethodReturnTrace(
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.registerSynchronization",
                1061);
        }
    }

    public abstract void begin(int timeout) throws javax.transaction.NotSupportedException, javax.transaction.SystemException;

    public abstract void begin() throws javax.transaction.NotSupportedException,
        javax.transaction.SystemException;

    public abstract void commit() throws javax.transaction.RollbackException,
        javax.transaction.HeuristicMixedException,
        javax.transaction.HeuristicRollbackException,
        java.lang.SecurityException,
        java.lang.IllegalStateException,
        javax.transaction.SystemException;

    public abstract int getStatus() throws javax.transaction.SystemException;

    /**
     * The no-arg enlist paths and registerSynchronization rely on this. A null result makes them
     * skip enlistment or registration.
     */
    public abstract javax.transaction.Transaction getTransaction() throws
        javax.transaction.
        SystemException;

    public abstract void resume(javax.transaction.Transaction tran) throws
        javax.transaction.
        InvalidTransactionException,
        java.lang.IllegalStateException,
        javax.transaction.SystemException;

    public abstract void rollback() throws
        java.lang.IllegalStateException,
        java.lang.SecurityException,
        javax.transaction.SystemException;

    public abstract void setRollbackOnly() throws
        java.lang.IllegalStateException,
        javax.transaction.SystemException;

    public abstract void setTransactionTimeout(int seconds) throws
        javax.transaction.
        SystemException;

    public abstract javax.transaction.Transaction suspend() throws
        javax.transaction.SystemException;
    
    public void checkTransactionExport(boolean wantImport) {
    }
    
    public void checkTransactionImport() {
    }
    
    public void setRollbackOnlyIfActive() {
    }
    
    /**
     * Passing a collector turns on registerTransactionSynchronization, and passing null turns it
     * off again for later transactions.
     */
    public void registerTransactionAverageTimeCollector(TransactionAverageTimeCollector transactionAverageTimeCollector) {
        this.transactionAverageTimeCollector = transactionAverageTimeCollector;
    }

     public void startService() {
         if (J2EETMLog.enableAPITrace) {
             J2EETMLog.putMethodEntryTrace("com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.startService",
                 1080);
         }
         
         // The factory receives a vector whose first element is the default timeout as an Integer
         // and whose second is this manager, with the type name "TransactionFullJTA". Any failure,
         // including a missing factory class, is logged, and the service starts without the bean.
         if (MANAGEABLE) {
             try {
                 com.elbelio.software.ejb.mbean.MBeanFactory factory
                     = (com.elbelio.software.ejb.mbean.MBeanFactory) Class.forName(MBEAN_FACTORY_NAME).
                     newInstance();
                 java.util.Vector data = new java.util.Vector();
                 // transaction timeout
                 data.add(new Integer(getTransactionTimeout()));
                 // this transaction manager
                 data.add(this);

                 factory.create(data,
                                "TransactionFullJTA");
             }
             catch (Exception e) {
                 com.elbelio.software.ejb.logger.ExceptionLog.putCatchTrace(
                     "Exception", e,
                     "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.startService",
                     "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                     1094);
             }
         }
         if (J2EETMLog.enableAPITrace) {
             J2EETMLog.putMethodReturnTrace("com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.startService",
                 1099);
         }
    }

    public void closeConnectionForCurrentThread(Object instance) {
        if (J2EETMLog.enableAPITrace) {
            J2EETMLog.putMethodEntryTrace(
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.closeConnectionForCurrentThread",
                1272,
                "instance=" + instance);
        }
        try {
            // Pure delegation to the mapper. The local catches only log and rethrow, and they add
            // no handling of their own.
            j2eeInstanceToResourceMapper.closeConnectionForCurrentThread(instance);
        }
        catch (RuntimeException e) {
            com.elbelio.software.ejb.logger.ExceptionLog.
                putCatchTrace(
                "RuntimeException",
                e,
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.closeConnectionForCurrentThread",
                "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                1281);
            throw e;
        }
        catch (Error e) {
            com.elbelio.software.ejb.logger.ExceptionLog.
                putCatchTrace(
                "Error",
                e,
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.closeConnectionForCurrentThread",
                "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                1284);
            throw e;
        }
        if (J2EETMLog.enableAPITrace) {
            J2EETMLog.putMethodReturnTrace(
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.closeConnectionForCurrentThread",
                1289);
        }
    }

    public void componentDestroyed(Object instance) {
        if (J2EETMLog.enableAPITrace) {
            J2EETMLog.putMethodEntryTrace(
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.componentDestroyed",
                1296,
                "instance=" + instance);
        }
        try {
            // Delegates cleanup of the instance's handles to the mapper. Failures are logged and
            // rethrown unchanged.
            j2eeInstanceToResourceMapper.componentDestroyed(instance);
        }
        catch (RuntimeException e) {
            com.elbelio.software.ejb.logger.ExceptionLog.
                putCatchTrace(
                "RuntimeException",
                e,
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.componentDestroyed",
                "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                1305);
            throw e;
        }
        catch (Error e) {
            com.elbelio.software.ejb.logger.ExceptionLog.
                putCatchTrace(
                "Error",
                e,
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.componentDestroyed",
                "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                1308);
            throw e;
        }
        if (J2EETMLog.enableAPITrace) {
            J2EETMLog.putMethodReturnTrace(
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.componentDestroyed",
                1313);
        }
    }

    /**
     * Runs the mapper's forced completion for the target thread on a new thread, so the caller
     * does not wait for it. If the thread cannot be started, the failure is only logged, and no
     * forced completion happens for that call.
     */
    public void forcedCompletion(final Object instance, final Thread targetThread,
                                 javax.transaction.Transaction tran,
                                 final String rootAPInfo) {
        // the forced completion runs on its own thread
        Thread closer = new Thread() {
            // Reaches the mapper through the enclosing instance, using the final parameters
            // captured when the thread was built.
            public void run() {
                J2EETransactionManagerImpl.this.j2eeInstanceToResourceMapper.
                    forcedCompletionForTargetThread(instance, targetThread,
                                                    rootAPInfo);
            }
        };
        try {
            closer.setName("NoTransacion Forced Close");
            closer.start();
        }
        catch (IllegalThreadStateException e) {
            com.elbelio.software.ejb.logger.ExceptionLog.
                putCatchTrace(
                "IllegalThreadStateException",
                e,
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.forcedCompletion",
                "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                1347);
        }
        catch (SecurityException e) {
            com.elbelio.software.ejb.logger.ExceptionLog.
                putCatchTrace(
                "SecurityException",
                e,
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.forcedCompletion",
                "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                1349);
        }
        catch (Exception e) {
            com.elbelio.software.ejb.logger.ExceptionLog.
                putCatchTrace(
                "Exception",
                e,
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.forcedCompletion",
                "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                1351);
        }
    }

    public void recover(javax.transaction.xa.XAResource[] xaresList) {
        if (J2EETMLog.enableAPITrace) {
            J2EETMLog.putMethodEntryTrace(
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.recover",
                1359);
        }
         if (J2EETMLog.enableAPITrace) {
             J2EETMLog.putMethodReturnTrace(
                 "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.recover",
                 1372);
         }
    }
    
    /**
     * Null in non-XA mode, because the constructor creates the recovery manager only when XA
     * transactions are enabled.
     */
    public RecoveryManager getRecoveryManager() {
        return recoveryManager;
    }
    
    /**
     * Returns the default timeout, which this class writes only in its constructors. The abstract
     * setTransactionTimeout does not touch this value here.
     */
    public int getTransactionTimeout() {
        return defaultTimeoutValue;
    }

    public String executeListTrnCommand(String[] arg)
        throws com.elbelio.software.ejb.server.LocalDeploymentException{

        if (J2EETMLog.enableAPITrace) {
            J2EETMLog.putMethodEntryTrace(
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.executeListTrnCommand",
                1401);
        }
        String strImportTrnId;
        try {
            // The backend does the work. A CommandException is converted into
            // LocalDeploymentException carrying the same message id and message, and other
            // failures are logged and rethrown.
            strImportTrnId = jta2Tm.executeListTrnCommand(arg);
        } catch (CommandException e) {
            com.elbelio.software.ejb.logger.ExceptionLog.putCatchTrace(
                "CommandException", e,
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.executeListTrnCommand",
                "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                1408);
            throw
                new com.elbelio.software.ejb.server.LocalDeploymentException(
                e.getMessageId(), e.getMessage());
        } catch(RuntimeException e){
            com.elbelio.software.ejb.logger.ExceptionLog.putCatchTrace(
                "RuntimeException", e,
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.executeListTrnCommand",
                "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                1411);
            throw e;
        } catch(Error e){
            com.elbelio.software.ejb.logger.ExceptionLog.putCatchTrace(
                "Error", e,
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.executeListTrnCommand",
                "com/elbelio/software/ejb/jta/distributedtx/J2EETransactionManagerImpl.java",
                1414);
            throw e;
        }

        if (J2EETMLog.enableAPITrace) {
            J2EETMLog.putMethodReturnTrace(
                "com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerImpl.executeListTrnCommand",
                1419);
        }

        return strImportTrnId;
    }

}
