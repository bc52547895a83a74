/*
 * Runs message-driven beans: it builds one bean instance per delivery session, drives each message
 * through a fixed three-step delivery, and destroys or replaces instances. The constructor
 * resolves onMessage and ejbCreate by reflection, reads the transaction attribute of onMessage,
 * and from it decides whether the delivering session is registered as a transactional resource.
 * createMessageDrivenEJBListener pairs a new bean context with a MessageBeanListenerConcurrent and
 * records the pair in a table. A delivery is beforeMessageDelivery, onMessage and
 * afterMessageDelivery on one thread: the first switches the class loader and pushes the
 * invocation, the second calls the bean, and the third pops the invocation, restores the loader
 * and replaces the bean if an exception was recorded. Per-thread holders carry the saved loader
 * and any enlist error between these calls, and the trace helpers pass timers through static slots
 * on MessageBeanContextImpl.
 */
package com.elbelio.software.ejb.porting1_3_1.ejb.containers;

import com.elbelio.software.ejb.cm.jms.JmsAdapter;
import com.elbelio.software.ejb.common.LogOutput;
import com.elbelio.software.ejb.core.J2EEContext;
import com.elbelio.software.ejb.core.NameContext;
import com.elbelio.software.ejb.deployment.EjbDescriptor;
import com.elbelio.software.ejb.deployment.EjbMessageBeanDescriptor;
import com.elbelio.software.ejb.ext.jms1_3_1.mdb.TransactionTimeoutListener;
import com.elbelio.software.ejb.jta.distributedtx.J2EETransaction;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.logger.SysMsgLog;
import com.elbelio.software.ejb.management.mbean.HMessageDrivenBean;
import com.elbelio.software.ejb.mbean.MBeanMessageBeanRecorder;
import com.elbelio.software.ejb.monitor.MonitorEnv;
import com.elbelio.software.ejb.namespace.ApplicationNamespace;
import com.elbelio.software.ejb.namespace.ContainerNamespace;
import com.elbelio.software.ejb.prf.CprfBuffer;
import com.elbelio.software.ejb.prf.CprfTime;
import com.elbelio.software.ejb.server.ContainerTransaction;
import com.elbelio.software.ejb.server.EJBExceptionProcesser;
import com.elbelio.software.ejb.server.EJBServer;
import com.elbelio.software.ejb.server.EJBean;
import com.elbelio.software.ejb.server.MessageBeanContextImpl;
import com.elbelio.software.ejb.server.MessageDrivenEJBean;
import com.elbelio.software.ejb.server.TransactionSynchronizer;
import com.elbelio.software.ejb.util.CprfWrapper;
import com.sun.enterprise.ComponentContext;
import com.sun.enterprise.EJBLocalRemoteObject;
import com.sun.enterprise.Invocation;
import com.sun.enterprise.InvocationException;
import com.sun.enterprise.PoolManager;
import com.sun.enterprise.Switch;
import com.sun.enterprise.jms.SessionWrapper;
import com.sun.enterprise.resource.ResourceHandle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.MessageDrivenBean;
import javax.ejb.RemoveException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ServerSessionPool;
import javax.jms.Session;
import javax.transaction.Transaction;

/**
 * Fields such as ejbClass, methodTable, isBeanManagedTran, loader, undeployed, invocationManager,
 * transactionManager and txSync_ are not declared here and come from BaseContainer.
 */
public class MessageBeanContainer
    extends BaseContainer
    implements TransactionEventListener
{
    /**
     * Boolean.getBoolean is true only when the system property equals "true" (case ignored), and
     * it is read once per container instance; it gates every SysMsgLog trace line in this class.
     */
    private boolean debug_ = Boolean.getBoolean("ejbserver.ejb.container.mdb.sysmsg.debug.enabled");
    /**
     * Copied once from the server; when true, session resource handles are registered and
     * unregistered through the PoolManager from Switch, otherwise through JmsAdapter.
     */
    private static final boolean CM_COMPATIBLEMODE_ENABLED =  
        EJBServer.CM_COMPATIBLEMODE_ENABLED;
    // Throwable when getting warning from J2EETM and
    // put it to TP1MQ(exception).
    private ThreadLocal warnFromTM = new ThreadLocal();
    // MessageBeanContext States
    protected static final int POOLED = 1;
    /**
     * Context life cycle: createMessageDrivenEJB ends at POOLED, preInvoke sets INVOKING,
     * releaseContext returns it to POOLED, and forceDestroyBean sets DESTROYED, which
     * releaseContext leaves untouched and beforeMessageDelivery rejects.
     */
    protected static final int INVOKING = 2;
    protected static final int DESTROYED = 3;
    /**
     * Serves both as the key for the transaction attribute lookup in methodTable and as
     * inv.method, which getTxAttr reads during preInvoke.
     */
    private Method onMessageMethod_ = null;
    /**
     * The public no-argument ejbCreate, invoked reflectively on each new instance right after
     * setMessageDrivenContext.
     */
    protected Method ejbCreateMethod_ = null;
    /**
     * Built by the first constructor; deploy start, undeploy close and getServerSessionPool all
     * delegate to it, and it is cast to MessageBeanHelperBase wherever the isRDBQ test is needed.
     */
    private MessageBeanHelper messageBeanHelper_ = null;
    /**
     * Supplies the application name, bean name, archive URI and namespace used to build each
     * NameContext, plus the method monitor and the blockade flag checked before delivery.
     */
    protected EJBean ejbean_ = null;
    /**
     * Maps each live bean context to its listener; being a Hashtable it is synchronized and
     * rejects null keys and values. Entries are added on create and replace and removed on destroy
     * and replace.
     */
    private Hashtable messageBeanInstances_ = null;
    // Whether the transaction attribute of onMessage(Message) is 2;
    // decides whether the session is enlisted in the transaction.
    private boolean msgDeliveryPartOfCMT_;
    private final boolean mbeanDebug = false;
    /**
     * True only when the property is exactly "true"; onMessage measures the bean call time only
     * when this and doStatistics_ are both set.
     */
    protected final boolean doManaged = 
        System.getProperty("ejbserver.instrumentation.enabled", "false")
            .equals("true");
    /**
     * Receives timings from recordMethodTime; while it is null no time is recorded even if
     * statistics are on.
     */
    private MBeanMessageBeanRecorder recorder_ = null;
    /**
     * Toggled through setCollectStatistics; starts off, so no timing happens until enabled.
     */
    protected boolean doStatistics_ = false;
    // =========================================================
    // Monitor specification value for Timeout occurred
    private static final String MONITOR_COUNT_NAME =
            "ejbserver.ejb.mdb.transaction.completion.monitor.count";
    /**
     * Used as the fallback below, so the count is -1 when the property is absent or not a valid
     * integer.
     */
    private static final int MONITOR_COUNT_DEFAULT_VALUE = -1;
    /**
     * Integer.getInteger returns the default both for a missing property and for one that does not
     * parse as an int.
     */
    private static final int MONITOR_COUNT_VALUE =
            Integer.getInteger(MONITOR_COUNT_NAME, MONITOR_COUNT_DEFAULT_VALUE)
                    .intValue();
    /**
     * Milliseconds, filled in once by the static block that follows when the class is initialised.
     */
    private static long MONITOR_INTERVAL_VALUE = 0L;
    static {
        // The property is in whole seconds and defaults to 3.
        int value =
            Integer.getInteger("ejbserver.ejb.mdb.transaction.completion.monitor.interval",
                    3).intValue();
        // Zero or negative values fall back to 3000 ms; otherwise seconds are scaled, e.g. a
        // property of 5 gives 5000 and the default 3 gives 3000.
        if (value <= 0) {
            MONITOR_INTERVAL_VALUE = 3000L;
        } else {
            MONITOR_INTERVAL_VALUE = value * 1000;
        }
    }
    // =========================================================
    // For Cprf
    private static final int LEVEL_A = 0;
    private static final int LEVEL_B = 1;
    private static final int LEVEL_C = 2;
    private static final int LEVEL_D = 3;
    /**
     * Passed to CprfWrapper.isLevelB and isLevelC to ask whether level B or C tracing is on for
     * this layer.
     */
    private static final int BIT_SHIFT_EJB = 26;
    private static final int LAYER_EJB = 201326592;
    private static final int CPRF_DEFAULT = 0;
    private static final int TRACE_00 = 0;
    private static final int TRACE_01 = 1;
    private static final int TRACE_10 = 2;
    private static final int TRACE_11 = 3;
    private static final int SUCCESS = 0;
    private static final int FAILURE = 1;
    private CprfTime traceTime = null;
    private CprfBuffer userData = new CprfBuffer();
    // 1 once the trace event 0x842B has been entered
    private int on842B = 0;
    // =========================================================
    private boolean enlistToTransaction = true;
    /**
     * Filled lazily by getMdbMBean; onMessage bumps the message count only when this is non-null,
     * so counting begins after that getter has returned a bean.
     */
    protected HMessageDrivenBean mbean_ = null;
    /**
     * Written only by beforeMessageDelivery and read then cleared only by afterMessageDelivery on
     * the same thread.
     */
    private ThreadLocal originalClassLoaderHolder = new ThreadLocal();
    /**
     * Set to Queue or Topic by the first constructor and returned by getDestinationType; the
     * second constructor leaves it null.
     */
    protected String destinationType;
    /**
     * Bean or Container depending on the inherited isBeanManagedTran flag, set by both
     * constructors.
     */
    protected String transactionType;
    protected static final String DESTINATION_TYPE_TOPIC = "Topic";
    protected static final String DESTINATION_TYPE_QUEUE = "Queue";
    protected static final String DESTINATION_TYPE_OTHER = "Other";
    protected static final String TRANSACTION_TYPE_CONTAINER = "Container";
    protected static final String TRANSACTION_TYPE_BEAN = "Bean";

    /**
     * Any exception in the setup block is logged and rethrown unchanged, so deployment sees the
     * original cause, for example an EJBException when onMessage has no transaction attribute or a
     * NoSuchMethodException when ejbCreate is absent.
     */
    public MessageBeanContainer(EjbDescriptor ejbDesc, ClassLoader loader,
            ContainerNamespace container_namespace, ApplicationNamespace app_namespace,
            EJBean bean) throws Exception {
        // The transaction synchronizer is taken from the bean, which must therefore be non-null
        // before the superclass runs.
        super(ejbDesc, loader, container_namespace, app_namespace, bean.getTransactionSynchronizer());
        ejbean_ = bean;
        // Runs outside the try block, so a descriptor of another kind fails with
        // ClassCastException without the error log below.
        EjbMessageBeanDescriptor msgBeanDesc = (EjbMessageBeanDescriptor) ejbDesc;
        try {
            boolean isQueue = msgBeanDesc.hasQueueDest();
            transactionType = isBeanManagedTran ? TRANSACTION_TYPE_BEAN : TRANSACTION_TYPE_CONTAINER;
            // Any destination that is not a queue is reported as Topic; DESTINATION_TYPE_OTHER is
            // not assigned on this path.
            destinationType = isQueue ? DESTINATION_TYPE_QUEUE : DESTINATION_TYPE_TOPIC;
            messageBeanInstances_ = new Hashtable();
            Class[] argClass = { javax.jms.Message.class };
            // getMethod finds only a public onMessage(Message), inherited ones included.
            onMessageMethod_ = ejbClass.getMethod("onMessage", argClass);
            // A null parameter array makes getMethod look up the no-argument ejbCreate, the same
            // as an empty array.
            argClass = null;
            ejbCreateMethod_ = ejbClass.getMethod("ejbCreate", argClass);
            // methodTable is keyed by Method and yields an Integer attribute; a missing entry
            // stops construction with the EJBException built below.
            Integer txAttr = (Integer) methodTable.get(onMessageMethod_);
            if (txAttr == null) {
                StringBuffer buffer = new StringBuffer();
                buffer
                        .append("Message-driven Bean ( ").append(msgBeanDesc.getName()).append("): ");
                buffer.append("Transaction Attribute does not found");
                buffer.append(" for method ").append(onMessageMethod_.getName());
                throw new EJBException(buffer.toString());
            }
            int attr = txAttr.intValue();
            // Only that exact attribute value makes delivery part of the container transaction;
            // every other value leaves the flag false.
            msgDeliveryPartOfCMT_ = attr == 2;
            // Asks the connector container, by the bean's connection factory name, whether a local
            // transaction can serve this bean.
            boolean useLocalTx =
                EJBServer.getEJBServerInstance().getConnectorContainer().canUseLocalTransactionOnMDB(
                    msgBeanDesc.getConnectionFactoryName());
            // Both conditions must hold: attribute 2 with no local transaction gives true;
            // attribute 2 with a usable local transaction, or any other attribute, gives false and
            // the session is never registered in preInvoke.
            enlistToTransaction = msgDeliveryPartOfCMT_ && !useLocalTx;
            MessageBeanHelperFactory helperFactory = new MessageBeanHelperFactory();
            // setup(this) runs only after the transaction flags above are computed.
            messageBeanHelper_ = helperFactory.createConcurrentMessageBeanHelper(msgBeanDesc);
            messageBeanHelper_.setup(this);
            // Prepares the monitor that onMessage starts and stops around each bean call when
            // MonitorEnv.ENABLE_MONITER is set.
            ejbean_.initMethodMonitor(ejbDesc);
            
            if (LogMessage.DEBUG_MDB) {
                LogMessage
                        .debug(
                                "KDJE24150-D", // message ID
                                "<MDB>[{0}] in <<constractor>> DEBUG: ejbClass: {1} isQueue: {2} txAttr: {3}" // message
                                        + " msgDeliveryPartOfCMT: {4} enlistToTransaction: {5}",
                                new Object[] {
                                        toString(),
                                        ejbClass.toString(),
                                        Boolean.toString(isQueue),
                                        ContainerTransaction.getMethodTxAttr(attr),
                                        Boolean.toString(msgDeliveryPartOfCMT_),
                                        Boolean.toString(enlistToTransaction) });
            }

        } catch (Exception ex) {
            // Logs the trace with this class and method name; the error message itself is only
            // written when error logging is enabled.
            ExceptionLog.putCatchTrace("Exception", ex,
                    "com.elbelio.software.ejb.porting1_3_1.ejb.containers.MessageBeanContainer.MessageBeanContainer",
                    "com/elbelio/software/ejb/porting1_3_1/ejb/containers/MessageBeanContainer.java", 282);
            if (LogMessage.LOG_ERROR) {
                LogMessage.error("KDJE24134-E", // message ID
                        "<MDB>[{0}] in <<constructor>> ERROR: Failed to create Container for Message-driven Bean:{1}.", // message
                        new Object[] { toString(), msgBeanDesc.getName() });
            }
            // The same exception object is rethrown, so callers see the first failure rather than
            // a wrapper.
            throw ex;
        }
    }

    /**
     * Sets only transactionType; the reflected methods, helper, instance table and destinationType
     * stay null and enlistToTransaction keeps its initial true.
     */
    public MessageBeanContainer(EjbDescriptor ejbDesc, ClassLoader loader, 
                                ContainerNamespace container_namespace, ApplicationNamespace app_namespace,
                                TransactionSynchronizer tsync) throws Exception {
        super(ejbDesc, loader, container_namespace, app_namespace, tsync);
        transactionType = isBeanManagedTran ? TRANSACTION_TYPE_BEAN : TRANSACTION_TYPE_CONTAINER;
    }

    /**
     * Message-driven beans have no home, so this setter rejects every call, null included.
     */
    public void setEJBHome(EJBHome ejbHome) throws Exception {
        throw new Exception("Can't set EJB Home on Message-driven bean");
    }

    /**
     * There are no remote or local objects for these beans, so each lookup or creation entry point
     * here throws EJBException without checking its argument.
     */
    @Override
    public EJBObject getEJBObject(byte[] primaryKey) {
        throw new EJBException("No EJBObject for message-driven beans");
    }

    @Override
    public EJBObject createEJBObject() throws CreateException {
        throw new EJBException("No EJBObject for message-driven beans");
    }

    @Override
    void removeBean(EJBLocalRemoteObject ejbObject, Method removeMethod, boolean local)
        throws RemoveException, EJBException {
        // Bean removal goes through destroyMessageDrivenEJB instead, so this inherited entry point
        // always fails.
        throw new EJBException("not used in message-driven beans");
    }

    /**
     * Returns whatever pool the helper built; the helper comes from the first constructor.
     */
    public ServerSessionPool getServerSessionPool() {
        return messageBeanHelper_.getServerSessionPool();
    }

    // Return transaction type of MessageBean.
    public final String getTransactionType() {
        return transactionType;
    }

    // Return destination type of MessageBean.
    public String getDestinationType() {
        return destinationType;
    }

    /**
     * Marks the context DESTROYED and tells the transaction manager the instance is gone, without
     * calling ejbRemove; destroyMessageDrivenEJB calls this after ejbRemove, while
     * replaceMessageBeanInstance calls it alone.
     */
    @Override
    public void forceDestroyBean(com.elbelio.software.ejb.server.EJBContextImpl ejb_context) {
        if (LogMessage.DEBUG_MDB) {
            LogMessage.debug("KDJE24151-D", // message ID
                    "<MDB>[{0}] in forceDestroyBean(args x1) DEBUG:" // message
                            + " ejb_context: {1}",
                    new Object[] { toString(), ejb_context });
        }
        MessageBeanContextImpl ctx = (MessageBeanContextImpl) ejb_context;
        MessageDrivenBean msgDriveBean = (MessageDrivenBean) ctx.getEJB();
        transactionManager.componentDestroyed(msgDriveBean);
        ctx.setState(DESTROYED);
    }

    /**
     * The single-argument forms reject every call; delivery uses the private two-argument
     * overloads that also take the bean context.
     */
    @Override
    public void preInvoke(Invocation invocation) {
        throw new EJBException("preInvoke(Invocation) not supported");
    }

    @Override
    public ComponentContext getContext(Invocation invocation) {
        throw new EJBException("getContext(Invocation) not supported");
    }

    /**
     * Order matters: the context becomes INVOKING and the invocation is filled before
     * invocationManager.preInvoke pushes it, then the session is registered (only when
     * enlistToTransaction is true), and txSync_.preInvokeTx runs last.
     */
    private void preInvoke(Invocation invocation, MessageBeanContextImpl ejb_context)
        throws Exception {
        if (debug_) {
            SysMsgLog.println("[MDB] START preInvoke(args x2)");
        }

        try {
            ejb_context.setState(INVOKING);
            invocation.context = ejb_context;
            invocation.instance = ejb_context.getEJB();
            invocation.ejb = ejb_context.getEJB();
            invocation.container = this;
            // getTxAttr reads invocation.method, which beforeMessageDelivery sets to
            // onMessageMethod_ before calling here.
            invocation.transactionAttribute = super.getTxAttr(invocation);

            if (LogMessage.DEBUG_MDB) {
                LogMessage.debug(
                        "KDJE24152-D", // message ID
                        "<MDB>[{0}] in preInvoke(args x2) DEBUG: inv:{1} ejb_context:{2} ejb:{3} container:{4} tx_attr:{5}", // message
                        new Object[] { toString(), invocation, invocation.context, invocation.ejb,
                                invocation.container,
                                ContainerTransaction.getMethodTxAttr(invocation.transactionAttribute) });
            }

            invocationManager.preInvoke(invocation);
            if (enlistToTransaction) {
                registerMessageBeanSession(ejb_context);
            }
            txSync_.preInvokeTx(invocation);
        } catch (Throwable ex) {
            ExceptionLog.putCatchTrace("Throwable", ex,
                    "com.elbelio.software.ejb.porting1_3_1.ejb.containers.MessageBeanContainer.preInvoke",
                    "com/elbelio/software/ejb/porting1_3_1/ejb/containers/MessageBeanContainer.java", 437);
            if (LogMessage.LOG_ERROR) {
                LogMessage
                        .error(
                                "KDJE24135-E", // message ID
                                "<MDB>[{0}] in preInvoke(args x2) ERROR: Failed to execute preInvoke(args x2) method. the arguments(Invocation and MessageBeanContextImpl) is... inv:{1} ejb_context:{2}", // message
                                new Object[] { toString(), invocation, ejb_context });
            }
            // Checked and runtime exceptions become the EJBException cause; an Error keeps only
            // its message.
            if (ex instanceof Exception) {
                throw new EJBException("Exception in MessageBeanContainer.preInvoke(args x2)", (Exception) ex);
            }
            throw new EJBException(ex.getMessage());
        }

        if (debug_) {
            SysMsgLog.println("[MDB] END preInvoke(args x2)");
        }
    }

    @Override
    public void postInvoke(Invocation invocation) {
        throw new EJBException("postInvoke(Invocation) not supported in message-driven bean container");
    }

    /**
     * Unregisters the session when it was registered, pops the invocation, runs transaction
     * post-processing and then releases the context. A failure there is normalised into
     * invocation.exception rather than thrown, and afterMessageDelivery checks that field.
     */
    private void postInvoke(Invocation invocation, MessageBeanContextImpl ejb_context)
        throws EJBException {
        
    if (debug_) {
        SysMsgLog.println("[MDB] START postInvoke(args x2");
    }

    if (LogMessage.DEBUG_MDB) {
        LogMessage.debug(
                "KDJE24153-D", // message ID
                "<MDB>[{0}] in postInvoke(args x2) DEBUG: inv:{1} ejb_context:{2} inv.exception:{3} inv.ejb:{4}" // message
                        + " msgDeliveryPartOfCMT_:{5}",
                new Object[] { toString(), invocation, ejb_context, invocation.exception, invocation.ejb,
                        Boolean.toString(msgDeliveryPartOfCMT_), Boolean.toString(enlistToTransaction) });
    }
    
    // An exception already on the invocation is only logged here; it is rethrown at the end of the
    // main block, after transaction post-processing, so it gets normalised like any other.
    if (invocation.exception != null) {
        try {
            LogMessage
                    .error(
                            "KDJE24148-E", // message ID
                            "<MDB>[{0}] in postInvoke(args x2) ERROR: Before calling postInvoke(args x2), exception occurred. exception:{1}", // message
                            new Object[] { toString(), invocation.exception.toString() });
        } catch (Throwable errLog) {
            LogOutput.maintenanceLogError("KDJE24580-E", new String[] { "KDJE24148-E", 
                                                                        errLog.toString() });
        }
    }

    // With no bean on the invocation nothing is unregistered, popped or released, and the context
    // keeps its current state.
    if (invocation.ejb != null) {
        if (debug_) {
            SysMsgLog.println("[MDB] \t inv.EJB is : " + invocation.ejb);
        }

        try {
            // Uses the same flag as registration in preInvoke, so register and unregister stay
            // paired for each delivery.
            if (enlistToTransaction) {
                if (debug_) {
                    SysMsgLog.println("[MDB] \t START unregisterMessageBeanSession(ctx)");
                }
                unregisterMessageBeanSession(ejb_context);
                if (debug_) {
                    SysMsgLog.println("[MDB] \t END unregisterMessageBeanSession(ctx)");
                }
            }

            if (debug_) {
                SysMsgLog.println("[MDB] \t START invMgr.postInvoke().");
            }
            // The invocation is popped before txSync_.postInvokeTx runs.
            invocationManager.postInvoke(invocation);
            if (debug_) {
                SysMsgLog.println("[MDB] \t END invMgr.postInvoke().");
            }
            txSync_.postInvokeTx(invocation);

            // Rethrowing into the catch below replaces the stored exception with its EJBException
            // form.
            if (invocation.exception != null) {
                if (debug_) {
                    SysMsgLog.println("[MDB] \t inv.EXP : " + invocation.exception);
                }
                throw invocation.exception;
            }
        } catch (Throwable ex) {
            ExceptionLog.putCatchTrace("Throwable", ex,
                    "com.elbelio.software.ejb.porting1_3_1.ejb.containers.MessageBeanContainer.postInvoke",
                    "com/elbelio/software/ejb/porting1_3_1/ejb/containers/MessageBeanContainer.java", 523);
            if (LogMessage.LOG_ERROR) {
            try {
                LogMessage
                        .error(
                                "KDJE24136-E", // message ID
                                "<MDB>[{0}] in postInvoke(args x2) ERROR: Failed to execute postInvoke(args x2). exception:{1}", // message
                                new Object[] { toString(), ex.toString() });
            } catch (Throwable errLog) {
                LogOutput.maintenanceLogError("KDJE24580-E", new String[] { "KDJE24136-E", 
                                                                            errLog.toString() });
            }
            }

            // An EJBException is kept, other exceptions are wrapped with their cause, and an Error
            // keeps only its message; nothing is thrown from here.
            if (ex instanceof EJBException) {
                invocation.exception = (EJBException) ex;
            } else if (ex instanceof Exception) {
                invocation.exception = new EJBException("Exception in MessageBeanContainer.postInvoke(args x2)",
                        (Exception) ex);
            } else {
                invocation.exception = new EJBException(ex.getMessage());
            }
        } finally {
            // Runs even when post-processing failed, so the context returns to POOLED with no
            // transaction unless it was already DESTROYED.
            releaseContext(invocation);
        }
    }

        if (debug_) {
            SysMsgLog.println("[MDB] END postInvoke(args x2)");
    }
    }

    /**
     * Create a message-driven bean for the given session and return a listener bound to it.
     * 
     * @param session
     * @throws Exception
     */
    public MessageListener createMessageDrivenEJBListener(Session session) throws Exception {
        MessageListener ml = null;
        MessageBeanContextImpl ejb_context = null;
        if (LogMessage.DEBUG_MDB) {
            LogMessage.debug("KDJE24154-D", // message ID
                    "<MDB>[{0}] in createMessageDrivenEJBListener(args x1) DEBUG: method start." // message
                            + " session:{1}",
                    new Object[] { toString(), session });
        }
        ejb_context = createMessageDrivenEJB(session);
        ml = new MessageBeanListenerConcurrent(this, ejb_context);

        // The context is the key; replaceMessageBeanInstance later moves the listener to a new
        // context key.
        messageBeanInstances_.put(ejb_context, ml);

        if (LogMessage.DEBUG_MDB) {
            LogMessage.debug("KDJE24155-D", // message ID
                    "<MDB>[0] in createMessageDrivenEJBListener(args x1) DEBUG: method end." // message
                            + " session:{1} ejb_context:{2} msg_listener:{3} ",
                    new Object[] { toString(), session, ejb_context, ml });
        }
        return ml;

    }

    /**
     * destroy the message-driven bean for the given message listener.
     */
    public void destroyMessageDrivenEJBListener(MessageListener ml) throws Exception {
        if (LogMessage.DEBUG_MDB) {
            LogMessage.debug(
                    "KDJE24156-D", // message ID
                    "<MDB>[{0}] in destroyMessageDrivenEJBListener(args x1) DEBUG: method start." // message
                            + " listener:{1}",
                    new Object[] { toString(), ml });
        }

        MessageBeanContextImpl ejb_context = ((MessageBeanListener) ml).getBeanContext();
        if (ejb_context != null) {
            messageBeanInstances_.remove(ejb_context);
            // Removal from the table happens first, so the table no longer holds the context even
            // when destruction is skipped.
            checkDestoryMessageDrivenEJB(ejb_context);
        }

        if (LogMessage.DEBUG_MDB) {
            LogMessage.debug("KDJE24157-D", // message ID
                    "<MDB>[{0}] in destroyMessageDrivenEJBListener(args x1) DEBUG:" // message
                            + " remove ejb context from container."
                            + " ejb_context:{1}",
                    new Object[] { toString(), ejb_context });
        }
    }

    /**
     * Skips destruction only when the helper is an RDBQ helper and the container is already
     * undeployed, e.g. RDBQ and undeployed returns at once, RDBQ still deployed destroys, and any
     * other helper always destroys.
     */
    private void checkDestoryMessageDrivenEJB(MessageBeanContextImpl ejb_context) throws Exception {
        if (((MessageBeanHelperBase) messageBeanHelper_).isRDBQ()) {
            if (undeployed) {
                return;
        }
    }
        destroyMessageDrivenEJB(ejb_context);
    }

    /**
     * Instantiates the bean, calls setMessageDrivenContext and then ejbCreate while the container
     * class loader is current and a naming invocation is pushed. Any failure ends in a
     * CreateException whose only detail is its message; the cause goes to the trace log.
     */
    private MessageBeanContextImpl createMessageDrivenEJB(Session session) throws CreateException {
        MessageBeanContextImpl ejb_context = null;
        ClassLoader old = null;
        J2EEContext inv = null;
        MessageDrivenBean msgDriveBean = null;

        try {
        // setContextClassLoader returns the thread's previous loader; the finally block restores
        // it only when it was non-null.
        old = setContextClassLoader(getClassLoader());

            try {
            // newInstance needs an accessible no-argument constructor; any failure is logged here
            // and rethrown to the outer handler.
            msgDriveBean = (MessageDrivenBean) ejbClass.newInstance();
            } catch (Throwable ex) {
                ExceptionLog.putStackTraceLog(ex);
                throw ex;
            }

            // The context binds the bean to this container and to the session whose resource
            // handle is registered during transactional deliveries.
            ejb_context = new MessageBeanContextImpl(msgDriveBean, this, session);
            ejb_context.setBean(ejbean_);
            inv = new J2EEContext();
            inv.instance = msgDriveBean;
            inv.container = this;
            inv.ejb = msgDriveBean;
            // Set NameContext
            inv.nameContext = new NameContext();
            String application = ejbean_.getContainer().getApplicationName();
            inv.nameContext.applicationName = application;
            inv.nameContext.appLookupName = application;
            inv.nameContext.archiveName = ejbean_.getEjbBundleDescriptor().getArchivist().getArchiveUri();
            inv.nameContext.ejbName = ejbean_.getBeanName();
            inv.nameContext.rootName = ejbean_.getContainer().getApplicationNamespace().getEnvironmentPath(inv.nameContext.archiveName, inv.nameContext.ejbName);
            // Pushed before the callbacks run and popped in the finally block only when it was
            // created, so a failure before this point pops nothing.
            invocationManager.preInvoke(inv);
            try {
            if (LogMessage.LOG_INFORMATION) {
                StringBuffer buffer = new StringBuffer("start.");
                if (LogMessage.LOG_DEBUG) {
                    buffer.append("  ejb_context:").append(ejb_context).append(" ejb:").append(msgDriveBean);
                }
                LogMessage
                        .information("KDJE24105-I", // message ID
                                "<MDB>[{0}] in createMessageDrivenEJB(args x1) INFORMATION: container call back" // message
                                        + " {1}.setMessageDrivenContext(MessageDrivenContext ctx)." // message
                                        + " {2}",
                                new Object[] {
                                        toString(),
                                        getEjbDescriptor().getEjbClassName(),
                                        buffer.toString() });
            }
                try {
            // A failure in the bean callback is logged and reported as a deployment error under
            // the bean name and callback name.
            msgDriveBean.setMessageDrivenContext(ejb_context);
                } catch (Throwable ex) {
                    ExceptionLog.putStackTraceLog(ex);
                    EJBExceptionProcesser.throwLocalDeploymentException("KDJE43065-E", new String[] {getEjbDescriptor().getEjbName(), "setMessageDrivenContext()", ex.toString()});
                }

            if (LogMessage.LOG_INFORMATION) {
                StringBuffer buffer = new StringBuffer("end.");
                if (LogMessage.LOG_DEBUG) {
                    buffer.append("  ejb_context:").append(ejb_context).append(" ejb:").append(msgDriveBean);
                }
                LogMessage
                        .information("KDJE24105-I", // message ID
                                "<MDB>[{0}] in createMessageDrivenEJB(args x1) INFORMATION: container call back" // message
                                        + " {1}.setMessageDrivenContext(MessageDrivenContext ctx)." // message
                                        + " {2}",
                                new Object[] {
                                        toString(),
                                        getEjbDescriptor().getEjbClassName(),
                                        buffer.toString() });
                }
            } catch (Exception ex) {
                ExceptionLog.putCatchTrace("Exception", ex,
                        "com.elbelio.software.ejb.porting1_3_1.ejb.containers.MessageBeanContainer.createMessageDrivenEJB",
                        "com/elbelio/software/ejb/porting1_3_1/ejb/containers/MessageBeanContainer.java", 728);
                if (LogMessage.LOG_ERROR) {
                try {
                    LogMessage
                            .error("KDJE24101-E", // message ID
                                    "<MDB>[{0}] in createMessageDrivenEJB(args x1) ERROR: container caught Exception thrown by " // message
                                            + "{1}.setMessageDrivenContext(MessageDrivenContext ctx). "
                                            + " Exception:" + "{2}",
                                   new Object[] { toString(), getEjbDescriptor().getEjbClassName(),
                                                 ex.toString() });
                } catch (Throwable errLog) {
                    LogOutput.maintenanceLogError("KDJE24580-E", new String[] { "KDJE24101-E", 
                                                                                errLog.toString() });
                }
                }
                throw ex;
            }

            // Marks the context-set step as done before ejbCreate is attempted.
            ejb_context.setContextCalled();
            try {
            if (LogMessage.LOG_INFORMATION) {
                StringBuffer buffer = new StringBuffer("start.");
                if (LogMessage.LOG_DEBUG) {
                    buffer.append("  ejb_context:").append(ejb_context).append(" ejb:").append(msgDriveBean);
                }
                LogMessage
                        .information("KDJE24104-I", // message ID
                                "<MDB>[{0}] in createMessageDrivenEJB(args x1) INFORMATION: container call back" // message
                                        + " {1}.ejbCreate() {2}. ",
                                new Object[] {
                                        toString(),
                                        getEjbDescriptor().getEjbClassName(),
                                        buffer.toString() });
            }
                try {
            // Passing null as the argument array calls the no-argument method; an exception inside
            // the bean arrives wrapped in InvocationTargetException, so its cause is what gets
            // logged.
            ejbCreateMethod_.invoke(msgDriveBean, null);
                } catch (Throwable ex) {
                    if (ex instanceof InvocationTargetException) {
                        ExceptionLog.putStackTraceLog(ex.getCause());
                    }else {    
                        ExceptionLog.putStackTraceLog(ex);
                    }   
                    EJBExceptionProcesser.throwLocalDeploymentException("KDJE43065-E", new String[] {getEjbDescriptor().getEjbName(), "ejbCreate()", ex.toString()});
                }

            if (LogMessage.LOG_INFORMATION) {
                StringBuffer buffer = new StringBuffer("end.");
                if (LogMessage.LOG_DEBUG) {
                    buffer.append("  ejb_context:").append(ejb_context).append(" ejb:").append(msgDriveBean);
                }
                LogMessage
                        .information("KDJE24104-I", // message ID
                                "<MDB>[{0}] in createMessageDrivenEJB(args x1) INFORMATION: container call back" // message
                                        + " {1}.ejbCreate() {2}. ",
                                new Object[] {
                                        toString(),
                                        getEjbDescriptor().getEjbClassName(),
                                        buffer.toString() });
                }
            } catch (Exception ex) {
                ExceptionLog.putCatchTrace("Exception", ex,
                        "com.elbelio.software.ejb.porting1_3_1.ejb.containers.MessageBeanContainer.createMessageDrivenEJB",
                        "com/elbelio/software/ejb/porting1_3_1/ejb/containers/MessageBeanContainer.java", 801);
                if (LogMessage.LOG_ERROR) {
                try {
                    LogMessage
                            .error("KDJE24202-E", // message ID
                                    "<MDB>[{0}] in createMessageDrivenEJB(args x1) ERROR: container caught Exception thrown by " // message
                                            + "{1}.ejbCreate(). " + " Exception:" + "{2}",
                                   new Object[] { toString(), getEjbDescriptor().getEjbClassName(),
                                                 ex.toString() });
                } catch (Throwable errLog) {
                    LogOutput.maintenanceLogError("KDJE24580-E", new String[] { "KDJE24202-E", 
                                                                                errLog.toString() });
                }
            }
                throw ex;
            }
            // POOLED is reached only when both callbacks succeeded.
            ejb_context.setState(POOLED);

        } catch (Throwable ex) {
            ExceptionLog.putCatchTrace("Throwable", ex,
                    "com.elbelio.software.ejb.porting1_3_1.ejb.containers.MessageBeanContainer.createMessageDrivenEJB",
                    "com/elbelio/software/ejb/porting1_3_1/ejb/containers/MessageBeanContainer.java", 824);
            if (LogMessage.LOG_ERROR) {
            LogMessage
                    .error(
                            "KDJE24137-E", // message ID
                            "<MDB>[{0}] in createMessageDrivenEJB(args x1) ERROR: Failed to create Message-driven Bean." // message
                                    + "  associated_session:{1}",
                            new Object[] { toString(), session });
            }
            // The cause is not attached; only putCatchTrace above keeps it.
            throw new CreateException("Could not create Message-Driven EJB");
        } finally {
            if (old != null) {
        setContextClassLoader(old);
        }
            if (inv != null) {
                invocationManager.postInvoke(inv);
    }
        }
        return ejb_context;
    }

    /**
     * Pushes the same naming invocation as creation, calls ejbRemove, then always marks the
     * context destroyed. A failure from ejbRemove or from the setup is logged and swallowed, so
     * callers never see it.
     */
    private void destroyMessageDrivenEJB(MessageBeanContextImpl ejb_context) throws Exception {
        MessageDrivenBean msgDriveBean = (MessageDrivenBean) ejb_context.getEJB();
        ClassLoader old = null;
        J2EEContext inv = null;
        try {
            old = setContextClassLoader(getClassLoader());
        inv = new J2EEContext();
        inv.instance = msgDriveBean;
        inv.container = this;
        inv.ejb = msgDriveBean;
        // Set NameContext
        inv.nameContext = new NameContext();
            String application = ejbean_.getContainer().getApplicationName();
        inv.nameContext.applicationName = application;
        inv.nameContext.appLookupName = application;
        inv.nameContext.archiveName = ejbean_.getEjbBundleDescriptor().getArchivist().getArchiveUri();
        inv.nameContext.ejbName = ejbean_.getBeanName();
            inv.nameContext.rootName = ejbean_.getContainer().getApplicationNamespace().getEnvironmentPath(inv.nameContext.archiveName, inv.nameContext.ejbName);
        invocationManager.preInvoke(inv);

            try {
                if (LogMessage.LOG_INFORMATION) {
                    StringBuffer buffer = new StringBuffer("start.");
                    if (LogMessage.LOG_DEBUG) {
                        buffer.append("  ejb_context: ").append(ejb_context);
                    }
                    LogMessage
                            .information(
                                    "KDJE24107-I", // message ID
                                    "<MDB>[{0}] in destroyMessageDrivenEJB(args x1) INFORMATION: container call back" // message
                                            + " {1}.ejbRemove(). {2}",
                                    new Object[] { toString(), getEjbDescriptor().getEjbClassName(),
                                                   buffer.toString() });
                }
            msgDriveBean.ejbRemove();
                if (LogMessage.LOG_INFORMATION) {
                    StringBuffer buffer = new StringBuffer("end.");
                    if (LogMessage.LOG_DEBUG) {
                        buffer.append("  ejb_context: ").append(ejb_context);
                    }
                    LogMessage
                            .information("KDJE24107-I", // message ID
                                    "<MDB>[{0}] in destroyMessageDrivenEJB(args x1) INFORMATION: container call back" // message
                                            + " {1}.ejbRemove(). {2}",
                                    new Object[] { toString(), getEjbDescriptor().getEjbClassName(),
                                                   buffer.toString() });
                }
            } catch (Throwable ex) {
                ExceptionLog.putStackTraceLog(ex);
                if (LogMessage.LOG_ERROR) {
                try {
                LogMessage
                        .error("KDJE24203-E", // message ID
                                "<MDB>[{0}] in destroyMessageDrivenEJB(args x1) ERRROR: container caught Exception thrown by " // message
                                        + "{1}.ejbRemove(). " + " Exception:" + "{2}",
                               new Object[] { toString(), getEjbDescriptor().getEjbClassName(),
                                             ex.toString() });
                } catch (Throwable errLog) {
                    LogOutput.maintenanceLogError("KDJE24580-E", new String[] { "KDJE24203-E", 
                                                                                errLog.toString() });
                }
                }
                // Rethrown only so that the outer handler adds its own log entry; the method still
                // returns normally.
                throw ex;
            }
        } catch (Throwable ex) {
            ExceptionLog.putCatchTrace("Throwable", ex,
                    "com.elbelio.software.ejb.porting1_3_1.ejb.containers.MessageBeanContainer.destroyMessageDrivenEJB",
                    "com/elbelio/software/ejb/porting1_3_1/ejb/containers/MessageBeanContainer.java", 925);
            if (LogMessage.LOG_ERROR) {
            LogMessage
                    .error(
                            "KDJE24138-E", // message ID
                            "<MDB>[{0}] in destroyMessageDrivenEJB(args x1) ERROR: Failed to destroy Message-driven Bean." // message
                                    + "  associated ejb_context:{1}",
                            new Object[] { toString(), ejb_context });
            }
        } finally {
        if (old != null) {
            setContextClassLoader(old);
        }
            if (inv != null) {
                invocationManager.postInvoke(inv);
            }
        }
        // Reached after the finally block on both the success and failure paths, so the context
        // ends DESTROYED even when ejbRemove failed.
        forceDestroyBean(ejb_context);
    }

    /**
     * Performs necessary cleanup at the end of a method invocation. Puts the context back
     * into the pooled state and clears its transaction.
     * 
     * @param inv
     *            invocation holding the context
     */
    @Override
    public void releaseContext(Invocation inv) {
        // The invocation's context must be a MessageBeanContextImpl, as preInvoke sets it.
        MessageBeanContextImpl ejb_context = (MessageBeanContextImpl) inv.context;
        // A destroyed context is never put back to POOLED.
        if (ejb_context.getState() == DESTROYED) {
            return;
        }
        ejb_context.setState(POOLED);
        ejb_context.setTransaction(null);
        if (LogMessage.DEBUG_MDB) {
            LogMessage.debug(
                    "KDJE24158-D", // message ID
                    "<MDB>[{0}] in releaseContext(args x1) DEBUG:" // message
                            + " released ejb_context:{1} state:{2} current_tx:{3}",
                    new Object[] { toString(), ejb_context, Integer.toString(ejb_context.getState()),
                            ejb_context.getTransaction() });
        }
    }

    /**
     * The session must be a SessionWrapper, because getResourceHandle casts it to get the handle
     * registered here.
     */
    private void registerMessageBeanSession(MessageBeanContextImpl ejb_context) throws Exception {
        if (LogMessage.DEBUG_MDB) {
            LogMessage.debug("KDJE24159-D", // message ID
                    "<MDB>[{0}] in registerMessageBeanSession(args x1) DEBUG:" // message
                            + " method start."
                            + "  ejb_context:{1}",
                    new Object[] { toString(), ejb_context });
        }
        // Goes through the same lookup that unregisterMessageBeanSession uses, so both act on the
        // handle current at that moment.
        ResourceHandle msgListener = getResourceHandle(ejb_context.getSession());
        if (CM_COMPATIBLEMODE_ENABLED) {
            PoolManager poolManager = Switch.getSwitch().getPoolManager();
            poolManager.registerResource(msgListener);
        } else {
            JmsAdapter.registerResource(msgListener);
        }

        if (LogMessage.DEBUG_MDB) {
            LogMessage
                    .debug(
                            "KDJE24160-D", // message ID
                            "<MDB>[{0}] in registerMessageBeanSession(args x1) DEBUG:" // message
                                    + " method end."
                                    + "  ejb_context:{1} associated resource_handle:{2}",
                            new Object[] { toString(), ejb_context, msgListener });
        }
    }

    /**
     * Unlike registration, a null handle is skipped here rather than passed on.
     */
    private void unregisterMessageBeanSession(MessageBeanContextImpl ejb_context) {
        if (debug_) {
            SysMsgLog.println("[MDB] START unregisterMessageBeanSession()");
        }

        if (LogMessage.DEBUG_MDB) {
            LogMessage.debug("KDJE24161-D", // message ID
                    "<MDB>[{0}] in unregisterMessageBeanSession(args x1) DEBUG:" // message
                            + " method start."
                            + "  ejb_context:{1}",
                    new Object[] { toString(), ejb_context });
        }

        ResourceHandle msgListener = getResourceHandle(ejb_context.getSession());
        if (debug_) {
            SysMsgLog.println("[MDB] \t ResourceHandle : " + msgListener);
            }
        if (msgListener != null) {
        // This constant is passed unchanged as the second argument to whichever unregister call
        // runs below.
        int isDisconnected = 67108864;
            if (CM_COMPATIBLEMODE_ENABLED) {
            PoolManager poolManager = Switch.getSwitch().getPoolManager();
                if (debug_) {
                    SysMsgLog.println("[MDB] CALL poolMgr.unregisterResource(args x3)");
        }
            poolManager.unregisterResource(msgListener, isDisconnected);
                if (debug_) {
                    SysMsgLog.println("[MDB] CALLED poolMgr.unregisterResource(args x3)");
                }
            } else {
            JmsAdapter.unregisterResource(msgListener, isDisconnected);
        }
        }

        if (LogMessage.DEBUG_MDB) {
            LogMessage
                    .debug(
                            "KDJE24162-D", // message ID
                            "<MDB>[{0}] in unregisterMessageBeanSession(args x1) DEBUG:" // message
                                    + " method end."
                                    + "  ejb_context:{1} associated resource_handle:{2}",
                            new Object[] { toString(), ejb_context, msgListener });
        }
        if (debug_) {
            SysMsgLog.println("[MDB] END unregisterMessageBeanSession()");
        }
    }

    /**
     * Throws ClassCastException for a session that is not a SessionWrapper.
     */
    private ResourceHandle getResourceHandle(Session session) {
        return ((SessionWrapper) session).getResourceHandle();
    }

    /**
     * Transaction begin and completion need no per-context work in this container, so these three
     * hooks do nothing.
     */
    @Override
    void afterBegin(com.elbelio.software.ejb.server.EJBContextImpl ejb_context) {

    }

    @Override
    void beforeCompletion(com.elbelio.software.ejb.server.EJBContextImpl ejb_context) {

    }

    @Override
    void afterCompletion(com.elbelio.software.ejb.server.EJBContextImpl ctx, int status) {

    }

    /**
     * passivate is not implemented in this container since it does not have any state. EJBeans call
     * this method on their container when they prepare for passivation.
     * 
     * @param ctx
     *            the context of the bean which is passivated
     */
    @Override
    public void passivateEJB(ComponentContext ctx) {
        // no implementation
    }

    /**
     * Like passivation, activation has no work here because the container keeps no conversational
     * state for these beans.
     */
    public void activateEJB(Object pk, Object bean) {
        // no implementation
    }

    /**
     * this method is called just after the bean is deployed. Starts consuming messages.
     */
    @Override
    public void doAfterApplicationDeploy() {
        // Starts the helper so messages begin to flow; a checked failure is rethrown unchecked so
        // the deploy callback can report it.
        if (LogMessage.DEBUG_MDB) {
            LogMessage.debug("KDJE24163-D", // message ID
                    "<MDB>[{0}] in doAfterApplicationDeploy() DEBUG:" // message
                            + " method start."
                            + " now ready to consume messages.",
                    new Object[] { toString() });
        }

        try {
            messageBeanHelper_.start();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * this method is called when the message-driven bean is undeployed.
     */
    @Override
    public void undeploy() {
        // undeployed is set before the helper is closed, so any checkDestoryMessageDrivenEJB call
        // from then on skips destruction for RDBQ helpers.
        if (LogMessage.DEBUG_MDB) {
            LogMessage.debug("KDJE24164-D", // message ID
                    "<MDB>[{0}] in undeploy() DEBUG:" // message
                            + " method start."
                            + " now ready to stop the message consuming.",
                    new Object[] { toString() });
        }
        undeployed = true;
        if (messageBeanHelper_ != null) {
            try {
                // If close fails, the RuntimeException skips super.undeploy.
                messageBeanHelper_.close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        super.undeploy();
    }

    /**
     * Does preInvoke with the context of the given listener before the onMessage method is
     * invoked. (is called by MessageBeanListener)
     */
    public void beforeMessageDelivery(Message message, MessageListener msgListener) {
        // The bean must be a MessageDrivenEJBean; a blockaded bean rejects the delivery before any
        // trace, class loader change or state change.
        if (((MessageDrivenEJBean) ejbean_).isBlockaded) {
            EJBExceptionProcesser.throwRuntimeException("KDJE43130-E", new String[] { ejbean_.getContainer().getApplicationName(), ejbean_.getBeanName() });
        }

        // PRF :A+
        if (CprfWrapper.PRF_ENABLED) {
            // Opens the outermost timer, which afterMessageDelivery closes; on842B is reset so
            // afterMessageDelivery closes the level C segment only if onMessage later opened one.
            traceEnterAndSetLevelA(33829);
            on842B = 0;
        }

        MessageBeanContextImpl ejb_context = null;

        if (debug_) {
            SysMsgLog.println("[MDB] START beforeMessageDelivery() ");
        }

        // Get MessageBeanContext from MessageBeanListener.
        ejb_context = ((MessageBeanListener) msgListener).getBeanContext();
        if (debug_) {
            SysMsgLog.println("[MDB] \t EJBContext : " + ejb_context);
            SysMsgLog.println("[MDB] \t MsgListener: " + msgListener);
        }

        if (LogMessage.DEBUG_MDB) {
            LogMessage
                    .debug(
                            "KDJE24165-D", // message ID
                            "<MDB>[{0}] in beforeMessageDelivery(args x2) DEBUG:" // message
                                    + " message:{1} listener:{2} ejb_context:{3}",
                            new Object[] { toString(), message, msgListener, ejb_context });
        }

        // A listener whose context was cleared by a failed replacement ends up here, so that
        // delivery fails instead of reaching the bean.
        if (ejb_context == null) {
            if (LogMessage.LOG_ERROR) {
            LogMessage
                    .error(
                            "KDJE24139-E", // message ID
                            "<MDB>[{0}] in beforeMessageDelivery(args x2) ERROR: Container does not have valid MessageBeanContext."
                                    + " Cannot execute this method any more." // message
                                    + "  message:{1} listener:{2}",
                            new Object[] { toString(), message, msgListener });
            }
            throw new EJBException("Message-driven Bean : unexpected exception occurred in beforeMessageDelivery()."
                                    + " EJBContext is null.");
        }
        // A destroyed context cannot take deliveries; replaceMessageBeanInstance is what binds a
        // fresh one to the listener.
        if (ejb_context.getState() == DESTROYED) {
            if (LogMessage.LOG_ERROR) {
            LogMessage
                    .error(
                            "KDJE24140-E", // message ID
                            "<MDB>[{0}] in beforeMessageDelivery(args x2) ERROR: State of EJBContext is invalid(DESTROYED)."
                                    + " Cannot execute this method any more." // message
                                    + "  message:{1} listener:{2}",
                            new Object[] { toString(), message, msgListener });
            }
            throw new EJBException("Message-driven Bean : unexpected exception occurred in beforeMessageDelivery()."
                                    + " state of EJBContext is DESTROYED.");
        }

        // Created here but only pushed by preInvoke; the catch below writes its exception field.
        J2EEContext inv = new J2EEContext();

        try {
            // The previous context class loader is kept in a field, not a local, because it is
            // restored only in afterMessageDelivery on a later call. The field holds a separate
            // value for each thread that delivers through this container. It is set back to null after restoring,
            // so a delivery whose afterMessageDelivery finds null restores nothing.
            originalClassLoaderHolder.set(setContextClassLoader(loader));

        // Must be set before preInvoke, which reads it through getTxAttr.
        inv.method = onMessageMethod_;

            // Set NameContext
            inv.nameContext = new NameContext();
            String application = ejbean_.getContainer().getApplicationName();
            inv.nameContext.applicationName = application;
            inv.nameContext.appLookupName = application;
            inv.nameContext.archiveName = ejbean_.getEjbBundleDescriptor().getArchivist().getArchiveUri();
            inv.nameContext.ejbName = ejbean_.getBeanName();
            inv.nameContext.rootName = ejbean_.getContainer().getApplicationNamespace().getEnvironmentPath(inv.nameContext.archiveName, inv.nameContext.ejbName);

        // Carries the bean's app_controlType onto this invocation.
        inv.app_controlType = ejbean_.app_controlType;

        // Pushes the invocation, so a later getCurrentInvocation on this thread returns it for
        // onMessage and afterMessageDelivery.
        preInvoke(inv, ejb_context);
        } catch (Throwable ex) {
            ExceptionLog.putCatchTrace("Throwable", ex,
                    "com.elbelio.software.ejb.porting1_3_1.ejb.containers.MessageBeanContainer.beforeMessageDelivery",
                    "com/elbelio/software/ejb/porting1_3_1/ejb/containers/MessageBeanContainer.java", 1215);
            // PRF:B- // traceExceptionLevelA
            if (CprfWrapper.PRF_ENABLED) {
                // Closes the outer timer with an error record, so the level A exit in
                // afterMessageDelivery finds the slot already cleared.
                traceExceptionLevelA(
                        33830,
                        new EJBException("Exception in MessageBeanContainer"));
            }
            if (LogMessage.LOG_ERROR) {
            LogMessage.error(
                    "KDJE24141-E", // message ID
                        "<MDB>[{0}] in beforeMessageDelivery(args x2) ERROR: Failed to execute beforeMessageDelivery(args x2)." // message
                            + "  message:{1} listener:{2} ejb_context:{3}",
                    new Object[] { toString(), message, msgListener, ((MessageBeanListener)msgListener).getBeanContext() });
            }
            inv.exception = ex;
            if (debug_) {
                SysMsgLog.println("[MDB] \t caught exception in beforeMsgDelivery.");
            }
            // The cause is kept, and the restore of the saved class loader is left to
            // afterMessageDelivery.
            throw new RuntimeException(
                "Message-driven Bean: unexpected exception occurred.", ex);
        }

        // put trouble to J2EETM after preInvoke then.
        Throwable throwable = getEnlistError();
        if (throwable != null) {
            if (debug_) {
                SysMsgLog.println("[MDB] \t error in J2EETM. now throw exception to TP1MQ.");
            }
            inv.exception = throwable;
            throw new RuntimeException(
                "Message-driven Bean: unexpected exception occurred.", throwable);
        }

        // For deliveries outside the container transaction the enlist flag stays off here;
        // onMessage turns it on only around the bean call.
        if (!msgDeliveryPartOfCMT_) {
        inv.needToEnlist = false;
        }
        if (debug_) {
            SysMsgLog.println("[MDB] END beforeMessageDelivery()");
        }

        // PRF:A+ // traceEnterLevelC
        if (CprfWrapper.PRF_ENABLED) {
            // Opens the segment between this method and onMessage, which onMessage closes first
            // thing.
            traceEnterLevelC(33833);
        }
    }

    /**
     * Calls the bean through the invocation pushed by beforeMessageDelivery. The bean is skipped
     * when there is no current invocation or it already carries an exception. A runtime exception
     * or error from the bean is stored on the invocation and rethrown as EJBException, so
     * afterMessageDelivery replaces the instance; a checked throwable is only logged and counts as
     * success.
     */
    public void onMessage(javax.jms.Message msg, MessageBeanListener msgListener) {

        // PRF:B- // traceExitAllLevelC
        if (CprfWrapper.PRF_ENABLED) {
            // Closes the level C segment opened at the end of beforeMessageDelivery; levels B and
            // C share one timer slot, so it must be closed before level B opens below.
            traceExitLevelC(33834);
        }
        Invocation invocation = null;
        long methodStart = 0;
        long methodFinish = 0;

        if (debug_) {
            SysMsgLog.println("[MDB] START onMessage()");
        }

        try {

            try {
            // If this fails, invocation stays null, the bean is not called and the method returns
            // normally.
            invocation = (Invocation) invocationManager.getCurrentInvocation();
                if (debug_) {
                    SysMsgLog.println("[MDB] \t invocation : " + invocation);
                }
            } catch (InvocationException ex) {
                ExceptionLog.putCatchTrace("InvocationException", ex,
                        "com.elbelio.software.ejb.porting1_3_1.ejb.containers.MessageBeanContainer.onMessage",
                        "com/elbelio/software/ejb/porting1_3_1/ejb/containers/MessageBeanContainer.java", 1279);
                if (LogMessage.LOG_ERROR) {
                LogMessage
                        .error(
                                "KDJE24142-E", // message ID
                                "<MDB>[{0}] in {1} ERROR:" // message
                                        + " Cannot get the current Invocation." + "  exception:{2}",
                                new Object[] { toString(), "onMessage(args x2)", ex });
                }
            }

            if (invocation != null) {
                if (invocation.exception == null) {
                // Only the non-container-transaction case is switched on here; the finally block
                // switches it back off.
                if (!msgDeliveryPartOfCMT_) { //to avoid changing the flag for CMT case
                    ((J2EEContext) invocation).needToEnlist = true;
                }

                MessageBeanContextImpl ejb_ctx = msgListener.getBeanContext();

            try {
            // invocation.ejb is the instance that preInvoke took from the context; it must
            // implement MessageListener.
            MessageListener msgBean = (MessageListener) invocation.ejb;
            
                        // The start time is taken only when both statistics flags are on;
                        // otherwise it stays 0 and recordMethodTime ignores the call.
                        if (doManaged && doStatistics_) {
                            methodStart = System.currentTimeMillis();
                        }
                try {
                if (LogMessage.LOG_INFORMATION) {
                    StringBuffer buffer = new StringBuffer("start.");
                    if (LogMessage.LOG_DEBUG) {
                        buffer.append("  ejb_context: ").append(ejb_ctx);
                    }
                    LogMessage
                            .information(
                                    "KDJE24106-I", // message ID
                                    "<MDB>[{0}] in onMessage(args x2) INFORMATION: Container call back" // message
                                            + " {1}.onMessage(Message msg) {2}.",
                                    new Object[] { toString(), getEjbDescriptor().getEjbClassName(),
                                                   buffer.toString() });
                }
                
                    // Stop is also called in the catch below, so every started monitor is stopped
                    // whether the bean returns or throws.
                    if (MonitorEnv.ENABLE_MONITER) {    
                         /* The method monitoring is started. */
                      ejbean_.startMonitor();
                         }   
                    // PRF:B+ // traceEnterLevelB
                if (CprfWrapper.PRF_ENABLED) {
                traceEnterLevelB(33831);
                        }   
                        // Counted before the bean runs, so failed deliveries are included in the
                        // count.
                        if (mbean_ != null) {
                    mbean_.incrementMessageCount();
                            }
                            
                msgBean.onMessage(msg);
                    // PRF:B- // traceExitLevelB
                if (CprfWrapper.PRF_ENABLED) {
                traceExitLevelB(33832);
                    }   
                    if (MonitorEnv.ENABLE_MONITER) {    
                        /* The method monitoring is ended. */
                      ejbean_.stopMonitor();
                    }   

                if (LogMessage.LOG_INFORMATION) {
                    StringBuffer buffer = new StringBuffer("end.");
                    if (LogMessage.LOG_DEBUG) {
                        buffer.append("  ejb_context: ").append(ejb_ctx);
                    }
                    LogMessage
                            .information("KDJE24106-I", // message ID
                                    "<MDB>[{0}] in onMessage(args x2) INFORMATION: Container call back" // message
                                            + " {1}.onMessage(Message msg) {2}.",
                                         new Object[] { toString(), getEjbDescriptor().getEjbClassName(),
                                                       buffer.toString() });
                }
                } catch (Throwable ex) {
                    ExceptionLog.putStackTraceLog(ex);
                    // PRF:B- // traceExceptionLevelB
                    if (CprfWrapper.PRF_ENABLED) {
                        traceExceptionLevelB(33832,
                                ex);
                    }
                    if (MonitorEnv.ENABLE_MONITER) { // monitoring
            ejbean_.stopMonitor();
        	}   
                    if (LogMessage.LOG_ERROR) {
                    try {
                    LogMessage
                            .error("KDJE24100-E", // message ID
                                    "<MDB>[{0}] in onMessage(args x2) ERROR: container caught Exception thrown by "
                                            + "{1}.onMessage(Message message). " + " Exception:"
                                            + "{2}",
                                    new Object[] { toString(), getEjbDescriptor().getEjbClassName(),
                                                  ex.toString() });
                    } catch (Throwable errLog) {
                    LogOutput.maintenanceLogError("KDJE24580-E", new String[] { "KDJE24100-E", 
                                                                                    errLog.toString() });
                    }
                    }

                    // unchecked throwables are rethrown, checked ones are only logged
                    if (ex instanceof RuntimeException)
                        throw (RuntimeException) ex;
                    if (ex instanceof Error)
                        throw (Error) ex;

                }
                    // Reached only when the bean call did not rethrow; e.g. start 1000 and finish
                    // 1250 record 250 ms stamped at 1250.
                    if (doManaged && doStatistics_) {
                        methodFinish = System.currentTimeMillis();
                        recordMethodTime(methodStart, methodFinish);
                    }
            } catch (RuntimeException ex) {
                ExceptionLog.putCatchTrace("RuntimeException", ex,
                        "com.elbelio.software.ejb.porting1_3_1.ejb.containers.MessageBeanContainer.onMessage",
                        "com/elbelio/software/ejb/porting1_3_1/ejb/containers/MessageBeanContainer.java", 1402);
                // PRF:B- // traceExceptionLevelB
                if (CprfWrapper.PRF_ENABLED) {
                    traceExceptionLevelB(33832, ex);
                }
                if (LogMessage.LOG_ERROR) {
                    try {
                    LogMessage
                            .error("KDJE24144-E", // message ID
                    				"<MDB>[{0}] in onMessage(args x2) ERROR: {1} occurred." // message
                                        + "  inv:{2}",
                    				new Object[] { toString(), 
                                               ex.toString(),
                                               invocation.toString() });
                    } catch (Throwable errLog) {
                        LogOutput.maintenanceLogError("KDJE24580-E", new String[] { "KDJE24144-E", 
                                                                                    errLog.toString() });
                    }
                }

                invocation.exception = ex;
                if (debug_) {
                    SysMsgLog.println("[MDB] END onMessage()"
                            + " throw RuntimeException");
                }
        // PRF:A+ // traceEnterAllLevelC
                if (CprfWrapper.PRF_ENABLED) {
            // Opens the trailing level C segment and sets on842B so afterMessageDelivery closes
            // it, even though this path throws.
            traceEnterLevelC(33835);
            on842B = 1;
        }
            // The wrapper keeps the original as its cause.
            throw new EJBException(ex.getMessage(), ex); 
            } catch (Error ex) {
                ExceptionLog.putCatchTrace("Error", ex,
                        "com.elbelio.software.ejb.porting1_3_1.ejb.containers.MessageBeanContainer.onMessage",
                        "com/elbelio/software/ejb/porting1_3_1/ejb/containers/MessageBeanContainer.java", 1430);
                // PRF:B- // traceExceptionLevelB
                if (CprfWrapper.PRF_ENABLED) {
                    traceExceptionLevelB(33832, ex);
                }
                if (LogMessage.LOG_ERROR) {
                    try {
                        LogMessage
                                .error("KDJE24145-E", // message ID
                                        "<MDB>[{0}] in onMessage(args x2) ERROR: {1} occurred." // message
                                        + " inv:{2}",
                                       new Object[] { toString(), 
                                                      ex.toString(), invocation.toString() });
                    } catch (Throwable errLog) {
                        LogOutput.maintenanceLogError("KDJE24580-E", new String[] { "KDJE24145-E", 
                                                                                    errLog.toString() });
        }
                }
                // Like the runtime case, but the EJBException thrown below keeps only the Error's
                // message, not the Error itself.
                invocation.exception = ex;
                if (debug_) {
                    SysMsgLog.println("[MDB] END onMessage() throw Error");
                }
                // PRF:A+ // traceEnterAllLevelC
                if (CprfWrapper.PRF_ENABLED) {
                    traceEnterLevelC(33835);
                    on842B = 1;
                }
                throw new EJBException(ex.getMessage());

                }
            }
            }
        } finally {
        // Runs on every exit path, so a non-container-transaction invocation never leaves this
        // method with the enlist flag on.
        if (!msgDeliveryPartOfCMT_ && invocation != null) {
            ((J2EEContext) invocation).needToEnlist = false;
        }
        }

        if (debug_) {
            SysMsgLog.println("[MDB] END onMessage()");
        }

        // PRF:A+ // traceEnterAllLevelC
        if (CprfWrapper.PRF_ENABLED) {
            // Normal-path counterpart of the trace in the catch blocks; afterMessageDelivery
            // closes this segment.
            traceEnterLevelC(33835);
            on842B = 1;
        }

    }

    /**
     * Closes the delivery opened by beforeMessageDelivery: postInvoke pops and releases, a
     * recorded exception triggers bean replacement, and the saved class loader is restored in a
     * finally block so it happens even when postInvoke fails.
     */
    public void afterMessageDelivery(Message message, MessageListener msgListener) {
        // PRF:B- // traceExitAllLevelC
        if (CprfWrapper.PRF_ENABLED && (on842B == 1)) {
            // Closes the trailing level C segment only if onMessage opened it.
            traceExitLevelC(33836);
    }

        if (debug_) {
            SysMsgLog.println("[MDB] START afterMessageDelivery()");
        }
        if (LogMessage.LOG_DEBUG) {
            LogMessage
                    .debug(
                            "KDJE24245-D", // message ID
                            "<MDB>[{0}] in afterMessageDelivery(args x2) DEBUG:" // message
                                    + " method start. message:{1} listener:{2}",
                            new Object[] { toString(), message, msgListener });
        }

        Invocation inv = null;
        try {
            try {
                // Returns the invocation pushed by beforeMessageDelivery on this thread; on
                // failure inv stays null and only the loader restore and trace exit run.
                inv = (Invocation) invocationManager.getCurrentInvocation();
                if (debug_) {
                    SysMsgLog.println("[MDB] \t invocation : " + inv);
    }
    } catch (InvocationException ex) {
                ExceptionLog.putCatchTrace("InvocationException", ex,
                        "com.elbelio.software.ejb.porting1_3_1.ejb.containers.MessageBeanContainer.afterMessageDelivery",
                        "com/elbelio/software/ejb/porting1_3_1/ejb/containers/MessageBeanContainer.java", 1497);
                // PRF:B- // traceExceptionLevelA
                if (CprfWrapper.PRF_ENABLED) {
                    traceExceptionLevelA(
                            33830, ex);
                }
                if (LogMessage.LOG_ERROR) {
                LogMessage.error(
                        "KDJE24142-E", // message ID
                        "<MDB>[{0}] in {1} ERROR: Cannot get the current Invocation." // message
                                + "  exception:{2}",
                        new Object[] { toString(), "afterMessageDelivery(args x2)", ex });
                }
    }

            if (inv != null) {
                MessageBeanContextImpl msgBeanCtx = null;
                msgBeanCtx = ((MessageBeanListener) msgListener).getBeanContext();
                if (debug_) {
                    SysMsgLog.println("[MDB] \t EJBContext : " + msgBeanCtx);
                }

                try {
                    // postInvoke stores failures from its main block in inv.exception instead of
                    // throwing; anything that still escapes is logged here and the method goes on
                    // to the replacement check.
                    postInvoke(inv, msgBeanCtx);
                } catch (Throwable trwbl) {
                    ExceptionLog.putCatchTrace("Throwable", trwbl,
                            "com.elbelio.software.ejb.porting1_3_1.ejb.containers.MessageBeanContainer.afterMessageDelivery",
                            "com/elbelio/software/ejb/porting1_3_1/ejb/containers/MessageBeanContainer.java", 1520);
                    // PRF:B- // traceExceptionLevelA
                    if (CprfWrapper.PRF_ENABLED) {
                        traceExceptionLevelA(
                                33830,
                                trwbl);
        }
                    if (LogMessage.LOG_ERROR) {
                    LogMessage
                            .error(
                                    "KDJE24146-E", // message ID
                                    "<MDB>[{0}] in afterMessageDelivery(args x2) ERROR:" // message
                                            + " Failed to execute postInvoke(args x2) " + " inv:{1} ejb_context:{2}",
                                    new Object[] { toString(), inv.toString(), msgBeanCtx });
                }
                }
                // Any exception left on the invocation, whether from the bean or from
                // post-processing, discards this instance and binds a fresh one to the listener on
                // the same session.
                if (inv.exception != null) {
                    replaceMessageBeanInstance(msgBeanCtx, (MessageBeanListener) msgListener);
                }
            }
        } finally {
            // A null holder, as after a delivery that never saved a loader, leaves the current
            // loader alone; clearing it stops a later call from restoring a stale value.
            ClassLoader savedClassLoader = (ClassLoader) originalClassLoaderHolder.get();
            if (savedClassLoader != null) {
                setContextClassLoader(savedClassLoader);
                originalClassLoaderHolder.set(null);
        }
        }

        if (LogMessage.LOG_DEBUG) {
            // Without a transaction, status is 6 as the existing note says; if getStatus throws,
            // status keeps its initial 0.
            Transaction transaction = (inv != null) ? inv.getTransaction() : null;
            int status = 0;
            if (transaction != null) {
                try {
                    status = transaction.getStatus();
                } catch (Throwable ignore) {
                }
            } else {
                // javax.transaction.Status.STATUS_NO_TRANSACTION
                status = 6;
            }
            LogMessage
                    .debug(
                            "KDJE24246-D", // message ID
                            "<MDB>[{0}] in afterMessageDelivery(args x2) DEBUG:" // message
                                    + " method end. Transaction status:{1}",
                            new Object[] { toString(), new Integer(status) });
        }

        if (debug_) {
            SysMsgLog.println("[MDB] END afterMessageDelivery()");
        }

        // PRF:A- // traceExitLevelA
        if (CprfWrapper.PRF_ENABLED) {
            // Closes the outermost timer opened in beforeMessageDelivery, unless an earlier
            // exception trace already cleared it.
            traceExitLevelA(33830);
        }
    }

    /**
     * Registers a timeout listener for the session on the transaction of the given context.
     * If that fails, the session's own transaction timeout listener is notified.
     */
    public void doAfterTransactionBegin(MessageBeanContextImpl mdbContext) {
        // The session must be a SessionWrapper and the context transaction a J2EETransaction; if
        // registering the timeout listener fails, the session's own timeout listener is told at
        // once that a timeout occurred. Failures of that call are only logged.
        TimeoutListenerImpl listener = null;
        SessionWrapper session = (SessionWrapper)mdbContext.getSession();
        listener = new TimeoutListenerImpl(session);
        J2EETransaction txn = (J2EETransaction)mdbContext.getTransaction();
        try {
            if (LogMessage.LOG_INFORMATION) {// start
               LogMessage.information("KDJE24324-I", // message ID
                    "<MDB>[{0}] in doAfterTransactionBegin(args x1)" // info
                        + " INFORMATION: container call back {1}.registerTimeoutListener(SessionWrapper session)" // info
                        + " start. SessionWrapper:{2}",
                    new Object[] { toString(), txn.toString(), session.toString() });
            } 

            // On success the transaction holds a listener built around this delivery session.
            txn.registerTimeoutListener(listener);

            if (LogMessage.LOG_INFORMATION) {// end
                LogMessage.information("KDJE24325-I", // message ID
                    "<MDB>[{0}] in doAfterTransactionBegin(args x1)" // info
                        + " INFORMATION: container call back {1}.registerTimeoutListener(SessionWrapper session)" // info
                        + " end. SessionWrapper:{2}",
                    new Object[] { toString(), txn.toString(), session.toString() });
            } 
        } catch (Throwable tx) {
            ExceptionLog.putCatchTrace("Throwable", tx,
                    "com.elbelio.software.ejb.porting1_3_1.ejb.containers.MessageBeanContainer.doAfterTransactionBegin",
                    "com/elbelio/software/ejb/porting1_3_1/ejb/containers/MessageBeanContainer.java", 1598);
            LogMessage.error("KDJE24326-E", // message ID
                "<MDB>[{0}] in doAfterTransactionBegin()" // error
                     + " ERROR: container caught Throwable thrown by" // error
                     + " {1}.registerTimeoutListener(args x1)." // error
                     + " Throwable:{2}" //error
                     + " SessionWrapper:{3}",
                new Object[] { toString(), txn.toString(), tx.toString(), session.toString() });
            // The fallback needs the session's listener; when it has none, only a warning is
            // logged.
            TransactionTimeoutListener timeoutListener = session.getTransactionTimeoutListener();
            if(timeoutListener != null) {
                try {
            if (LogMessage.LOG_INFORMATION) {
                        LogMessage.information("KDJE24327-I", // message ID
                            "<MDB>[{0}] in doAfterTransactionBegin(args x1)" // info
                                + " INFORMATION: container call back {1}.timeoutOccurred()." // info
                                + " start.",
                            new Object[] { toString(), timeoutListener.toString() });
                        
                      }   
                    // Acts as if the transaction had timed out, because the transaction could not
                    // register the listener.
                    timeoutListener.timeoutOccurred();
                        
                    if (LogMessage.LOG_INFORMATION) {
                        LogMessage.information("KDJE24328-I", // message ID
                            "<MDB>[{0}] in doAfterTransactionBegin(args x1)" // info
                                + " INFORMATION: container call back {1}.timeoutOccurred()." // info
                                + " end.",
                            new Object[] { toString(), timeoutListener.toString() });
                    }                                           
                    
                } catch (Throwable ex) {
                    ExceptionLog.putCatchTrace("Throwable", ex,
                            "com.elbelio.software.ejb.porting1_3_1.ejb.containers.MessageBeanContainer.doAfterTransactionBegin",
                            "com/elbelio/software/ejb/porting1_3_1/ejb/containers/MessageBeanContainer.java", 1624);
                    LogMessage.error("KDJE24329-E", // message ID
                        "<MDB>[{0}] in doAfterTransactionBegin()" // error
                            + " ERROR: container caught Throwable thrown by" // error
                             + " {1}.timeoutOccurred()."
                             + " Throwable:{2}",
                        new Object[] { toString(), timeoutListener.toString(), ex.toString() });
                } 
            } else {
                if (LogMessage.LOG_WARNING) {
                    LogMessage.warning("KDJE24330-W", // message ID
                        "<MDB>[{0}] in doAfterTransactionBegin()" // warning
                            + " WARNING: JMS Session does not have TransactionTimeoutListener.", // warning
                        new Object[] { toString() });
                }
            }
        }
    }

    /**
     * Destroys the bean bound to the listener and binds a newly created one in its place.
     */
    private void replaceMessageBeanInstance(MessageBeanContextImpl ejb_context, MessageBeanListener ml) {
        // Marks the old context destroyed without ejbRemove, gives a non-RDBQ session a fresh
        // resource handle if it has none, creates a new bean on the same session and rebinds the
        // listener. On failure the listener is left with no context, so later deliveries are
        // rejected in beforeMessageDelivery.
        try {
            if (debug_) {
                SysMsgLog.println("[MDB] START replaceMessageBeanInstance()");
                SysMsgLog.println("[MDB] \t EJBContext : " + ejb_context
                                                + "  State : " + ejb_context.getState());
            }

            Session session = ejb_context.getSession();
            // Skipped for an already destroyed context so the transaction manager is not told
            // twice about the same instance.
            if (ejb_context.getState() != DESTROYED) {
            forceDestroyBean(ejb_context);
            }
            // Only a missing handle is replaced; an existing handle is kept as is.
            if (!((MessageBeanHelperBase)messageBeanHelper_).isRDBQ()) { // resource handle is not used for RDB MDB.
                ResourceHandle jmsRH = getResourceHandle(session);
                if (debug_) {
                    SysMsgLog.println("[MDB] \t old ResourceHandle : " + jmsRH);
                }
                if (jmsRH == null) {
                   SessionWrapper wrapper = (SessionWrapper)session;
                   wrapper.resetResourceHandle();
                   if (debug_) {
                       SysMsgLog.println("[MDB] \t created new ResourceHandle : " + 
                                      wrapper.getResourceHandle());
                   }
            }
        }

            // A CreateException here goes to the catch below, after the old context is already
            // destroyed.
            MessageBeanContextImpl new_ejb_context = createMessageDrivenEJB(session);
            if (debug_) {
                SysMsgLog.println("[MDB] \t new EJBContext : " + new_ejb_context);
            }
            ml.setBeanContext(new_ejb_context);
            // The new context is added before the finally block removes the old one; the keys
            // differ, so both steps take effect.
            messageBeanInstances_.put(new_ejb_context, ml);
            if (LogMessage.DEBUG_MDB) {
                LogMessage
                        .debug(
                                "KDJE24143-D", // message ID
                                "<MDB>[{0}] in replaceMessageBeanInstance(args x2) DEBUG:" // message
                                        + " listener:{1} new_ejb_context(associate with listener):{2}"
                                        + " old_ejb_context(try to remove from container):{3}"
                                        + " session:{4}",
                                new Object[] {
                                        toString(),
                                        ml,
                                        new_ejb_context,
                                        ejb_context,
                                        session });
            }
        } catch (Throwable ex) {
            ExceptionLog.putCatchTrace("Throwable", ex,
                    "com.elbelio.software.ejb.porting1_3_1.ejb.containers.MessageBeanContainer.replaceMessageBeanInstance",
                    "com/elbelio/software/ejb/porting1_3_1/ejb/containers/MessageBeanContainer.java", 1690);
            if (LogMessage.LOG_ERROR) {
            LogMessage
                    .error("KDJE24147-E", // message ID
                            "<MDB>[{0}] in replaceMessageBeanInstance(args x2) ERROR: Failed to execute replaceMessageBeanInstance." // message
                                    + "  ejb_context(try to remove):{1} listener:{2}",
                            new Object[] { toString(), ejb_context, ml });
            }
            // Clearing the listener's context makes its next delivery fail and makes
            // destroyMessageDrivenEJBListener skip destruction.
            ml.setBeanContext(null);
        } finally {

            // Runs on success and failure alike, so the old context never stays in the instance
            // table.
            messageBeanInstances_.remove(ejb_context);
            if (debug_) {
                SysMsgLog.println("[MDB] \t old EJBContext:" + ejb_context + " was removed from MDBContainer.");
            }
    }
    }

    /**
     * Returns the loader that was current before the change; the set runs inside doPrivileged so
     * it uses this code's permissions under a security manager. A null argument sets a null
     * context loader.
     */
    protected ClassLoader setContextClassLoader(final ClassLoader classloader_) { 
        final ClassLoader loader = classloader_; 
        final Thread currentThread = Thread.currentThread();
        ClassLoader oldClassLoader = currentThread.getContextClassLoader();
        PrivilegedAction action = new PrivilegedAction() {
            public Object run() {
                currentThread.setContextClassLoader(loader);
                return null;
            }
        };
        AccessController.doPrivileged(action);
        return oldClassLoader;
    }

    protected final void recordMethodTime(long start, long finish) {
        if (recorder_ != null) {
            // A start of 0 means timing was off for that call; the difference is cast to int, e.g.
            // 1000 to 1250 records 250.
            if (start != 0) {
                recorder_.recordEjbMethodTime(finish, (int) (finish - start),
                        "EjbMethodTime");
    }
        } 
    }  

    /**
     * The recorder stays null until this is called, and recordMethodTime does nothing while it is
     * null.
     */
    public final void setMessageBeanRecorder(MBeanMessageBeanRecorder _recorder) {
        recorder_ = _recorder;
    }
    
    /**
     * Takes effect only when doManaged is also true.
     */
    public final void setCollectStatistics(boolean collect) {
        doStatistics_ = collect;
    }
    
    /**
     * Stores the error for the current thread only, replacing any earlier unread one, until
     * getEnlistError takes it.
     */
    public void enlistErrorOccurred(Throwable warnning) {
        if (debug_) {
            SysMsgLog.println("[MDB] START enlistErrorOccurred(args x1)");
            SysMsgLog.println("[MDB] \t J2EETM set throwable : " + warnning);
        }

        warnFromTM.set(warnning);
        if (debug_) {
            SysMsgLog.println("[MDB] END enlistErrorOccurred(args x1)");
        }
    }

    private Throwable getEnlistError() {
        if (debug_) {
            SysMsgLog.println("[MDB] START getEnlistError()");
        }

        // Reading and then clearing makes an error fail only the delivery that reads it; a thread
        // that records nothing reads null.
        Throwable throwable = (Throwable) warnFromTM.get();
        if (debug_) {
            SysMsgLog.println("[MDB] \t throwable :" + throwable);
        }

        warnFromTM.set(null);
        if (debug_) {
            SysMsgLog.println("[MDB] END getEnlistError()");
        }
        return throwable;
    }

    /* methods for Cprf. */

    private void traceEnterLevelA(int cprfId) {
       // Stores the new timer in the all-levels slot read by traceExitLevelA and
       // traceExceptionLevelA.
       MessageBeanContextImpl.setPrfTimerAll(CprfWrapper
            .putTraceEnter((short) cprfId));
    }

    private void traceEnterAndSetLevelA(int cprfId) {
        // The local traceTime is a fresh object on each call and is put in the all-levels slot;
        // the field of the same name is not written.
        CprfTime traceTime = new CprfTime();
        CprfWrapper.putTraceExAndSet((short) cprfId, null, traceTime, TRACE_00,
            null, null, TRACE_00, null);
        MessageBeanContextImpl.setPrfTimerAll(traceTime);
    }

    private void traceEnterLevelB(int cprfId) {
        // When level B is off the slot is set to null, so no earlier segment's timer is left for
        // the next exit.
        if (CprfWrapper.isLevelB(BIT_SHIFT_EJB)) {
            MessageBeanContextImpl.setPrfTimer(CprfWrapper
                    .putTraceEnter((short) cprfId));
        } else {
            MessageBeanContextImpl.setPrfTimer(null);
        }
    }

    private void traceEnterLevelC(int cprfId) {
        // Shares the single timer slot with level B, so a level C segment must be closed before
        // level B opens, as onMessage does.
        if (CprfWrapper.isLevelC(BIT_SHIFT_EJB)) {
            MessageBeanContextImpl.setPrfTimer(CprfWrapper
                    .putTraceEnter((short) cprfId));
        } else {
            MessageBeanContextImpl.setPrfTimer(null);
        }
    }

    private void traceExitLevelA(int cprfId) {
        // Writes the exit against the all-levels timer and then clears it, so a second exit writes
        // against null.
        CprfWrapper.putTraceExit((short) cprfId, MessageBeanContextImpl
                .getPrfTimerAll());
        MessageBeanContextImpl.setPrfTimerAll(null);
    }

    private void traceExitLevelB(int cprfId) {
        // With level B off the call does nothing, matching the null timer stored by
        // traceEnterLevelB.
        if (CprfWrapper.isLevelB(BIT_SHIFT_EJB)) {
            CprfWrapper.putTraceExit((short) cprfId, MessageBeanContextImpl
                    .getPrfTimer());
            MessageBeanContextImpl.setPrfTimer(null);
        } else {
            return;
        }
    }

    private void traceExitLevelC(int cprfId) {
        // Does nothing when level C is off, matching the null timer stored by traceEnterLevelC.
        if (CprfWrapper.isLevelC(BIT_SHIFT_EJB)) {
            CprfWrapper.putTraceExit((short) cprfId, MessageBeanContextImpl
                    .getPrfTimer());
            MessageBeanContextImpl.setPrfTimer(null);
        } else {
            return;
        }
    }

    private void traceExceptionLevelA(int cprfId, Throwable ex) {
        try {
        // A failure inside tracing is caught and sent to the maintenance log, so tracing never
        // breaks a delivery.
        CprfWrapper.putTraceException((short) cprfId, MessageBeanContextImpl
                    .getPrfTimerAll(), ex);
        MessageBeanContextImpl.setPrfTimerAll(null);
        } catch(Throwable ene) {
        String hexEventId = Integer.toHexString(cprfId);
            // Formats the id as 0x plus its last four hex digits; e.g. 74565 is hex 12345 and
            // gives 0x2345.
            String checkHexEventId = "0x" + hexEventId.substring(
                            hexEventId.length() - 4, hexEventId.length());
            LogOutput.maintenanceLogError("KDJE24910-E", // message ID
                    new String[] { checkHexEventId, "", "", ene.toString() });
        }
    }

    private void traceExceptionLevelB(int cprfId, Throwable ex) {
        // Same handling as level A but for the shared slot, and only when level B is on.
        if (CprfWrapper.isLevelB(BIT_SHIFT_EJB)) {
            try {
                CprfWrapper.putTraceException((short) cprfId, MessageBeanContextImpl
                            .getPrfTimer(), ex);
                MessageBeanContextImpl.setPrfTimer(null);
            } catch (Throwable ene) {
        String hexEventId = Integer.toHexString(cprfId);
                String checkHexEventId = "0x" + hexEventId.substring(
                                hexEventId.length() - 4, hexEventId.length());
                LogOutput.maintenanceLogError("KDJE24910-E", // message ID
                        new String[] { checkHexEventId, "", "", ene.toString() });
            }
        } else {
            return;
        }
    }

    private void traceExceptionLevelC(int cprfId, Throwable ex) {
        // Unlike levels A and B, a failure inside tracing here is not caught.
        if (CprfWrapper.isLevelC(BIT_SHIFT_EJB)) {
            CprfWrapper.putTraceException((short) cprfId, MessageBeanContextImpl
                    .getPrfTimer(), ex);
            MessageBeanContextImpl.setPrfTimer(null);
        } else {
            return;
        }
    }
    
    public HMessageDrivenBean getMdbMBean() {
        // Refreshes mbean_ from the bean on every call; onMessage counts messages only once this
        // has stored a non-null bean.
        mbean_ = ((MessageDrivenEJBean) ejbean_).getMdbMBean();
        return mbean_;
    }
    
}
