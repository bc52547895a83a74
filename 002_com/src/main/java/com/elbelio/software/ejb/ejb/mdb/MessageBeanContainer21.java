/*
 * Runs message-driven beans whose listener interface comes from the bean descriptor, with
 * javax.jms.MessageListener as the fallback. The constructor finds the bean's no-arg ejbCreate,
 * builds a message bean client from the descriptor and calls setup on it with this container;
 * doAfterApplicationDeploy then fills a MessageBeanPool of listeners and starts the client. Each
 * delivery checks a listener out with createMessageBeanListener and returns it with
 * destroyMessageBeanListener. In between, beforeMessageDelivery pushes an invocation context,
 * deliverMessage reads that current invocation back and calls the listener method, and
 * afterMessageDelivery pops it through postInvoke21, so the three must run in that order on one
 * thread. A system exception makes postInvoke21 swap the listener's bean instance for a new one,
 * and undeploy sets a flag under undeploySync that isBlockaded reads.
 */
package com.elbelio.software.ejb.ejb.mdb;

import com.elbelio.software.ejb.common.LogOutput;
import com.elbelio.software.ejb.core.J2EEContext;
import com.elbelio.software.ejb.core.NameContext;
import com.elbelio.software.ejb.deployment.EjbDescriptor;
import com.elbelio.software.ejb.deployment.EjbMessageBeanDescriptor;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.monitor.MonitorEnv;
import com.elbelio.software.ejb.namespace.ApplicationNamespace;
import com.elbelio.software.ejb.namespace.ContainerNamespace;
import com.elbelio.software.ejb.porting1_3_1.ejb.containers.LogMessage;
import com.elbelio.software.ejb.porting1_3_1.ejb.containers.MessageBeanContainer;
import com.elbelio.software.ejb.prf.CprfBuffer;
import com.elbelio.software.ejb.prf.CprfTime;
import com.elbelio.software.ejb.resourceadapter.inflow.ConnectorMessageBeanClientFactory;
import com.elbelio.software.ejb.server.EJBExceptionProcesser;
import com.elbelio.software.ejb.server.EJBean;
import com.elbelio.software.ejb.server.MessageBeanContextImpl;
import com.elbelio.software.ejb.util.CprfWrapper;
import com.sun.enterprise.ComponentContext;
import com.sun.enterprise.Invocation;
import com.sun.enterprise.InvocationException;
import com.sun.enterprise.resource.ResourceHandle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.MessageDrivenBean;
import javax.jms.ServerSessionPool;

/**
 * Adds to the base container the pooled listeners, per-message invocation handling and bean
 * instance lifecycle used by the message bean client.
 */
public final class MessageBeanContainer21
		extends
			MessageBeanContainer
		implements
			MessageBeanProtocolManager {

    /**
     * The constructor looks this up with getMethod and no parameter types, so only a public no-arg
     * ejbCreate matches; otherwise NoSuchMethodException ends construction. createMessageDrivenEJB
     * invokes it on every new instance.
     */
    private static final String EJB_CREATE = "ejbCreate";
    /**
     * Used by initializeMethodTable when the descriptor's message type is null or empty.
     */
    private static final String JMS_MESSAGE_LISTENER = "javax.jms.MessageListener";
    /**
     * Pool size kept when the descriptor's pool max size can't be parsed. For example "abc", or a
     * null value, makes parseInt throw, so the pool holds 1 listener.
     */
    private static final int DEFAULT_MAX_POOL_SIZE = 1;

    private int maxMessageBeanPoolSize_ = DEFAULT_MAX_POOL_SIZE;
	/**
	 * Created in the constructor and closed first thing in undeploy after the flag is set.
	 */
	private MessageBeanClient messageBeanClient_ = null;
	/**
	 * Stays null until doAfterApplicationDeploy runs, so createMessageBeanListener depends on that
	 * call having happened.
	 */
	private MessageBeanPool messageBeanPool = null;
	/**
	 * Written only by undeploy and read only by isBlockaded. Both hold undeploySync, so a change
	 * made on one thread is seen on another.
	 */
	private boolean isUndeployed = false;
	private final Object undeploySync = new Object();

    // for performance measurement
    private static final short PRF_EVENTID_MSGLISTENER_CALL = -31695;
    /**
     * Used with the CALL id written just before the reflective call. The RETURN record is written
     * in deliverMessage's finally block, so it is logged whether the call succeeds or throws.
     */
    private static final short PRF_EVENTID_MSGLISTENER_RETURN = -31694;
    /**
     * Return code written with the RETURN record: FAILURE when deliverMessage recorded an
     * exception, SUCCESS otherwise.
     */
    private static final int PRF_RETURN_SUCCESS =0;
    private static final int PRF_RETURN_FAILURE =1;

	/**
	 * Set by initializeMethodTable, possibly to the JMS default, and reported by
	 * getMessageListenerType.
	 */
	private String msgListenerType;

	/**
	 * The transaction synchronizer is taken from ejbean_ before the field is assigned, so ejbean_
	 * must not be null. The descriptor cast sits outside the try, so a wrong descriptor type
	 * throws without the error log below.
	 */
	public MessageBeanContainer21
			(
					EjbDescriptor ejbDescriptor, ClassLoader loader,
					ContainerNamespace containerNamespace, ApplicationNamespace appNamespace,
					EJBean ejbean_)
					throws Exception {
		super(ejbDescriptor, loader, containerNamespace, appNamespace, ejbean_.getTransactionSynchronizer());
		this.ejbean_ = ejbean_;
		destinationType = "Other";

		EjbMessageBeanDescriptor desc = (EjbMessageBeanDescriptor) this.ejbDescriptor;
		try {
			// ejbCreate()メソッド取得
            ejbCreateMethod_ = ejbClass.getMethod(EJB_CREATE);

			messageBeanClient_ = new ConnectorMessageBeanClientFactory().
                createMessageBeanClient(desc);

			// The client gets this container so it can call the delivery and listener methods
			// back.
			messageBeanClient_.setup(this);

			// Method monitoring is set up here; startMonitor and stopMonitor in deliverMessage
			// depend on it.
			this.ejbean_.initMethodMonitor(ejbDescriptor);

			if (LogMessage.DEBUG_MDB) {
				LogOutput.maintenanceLogDebug(
            		"KDJE24331-D",
					new String[] { this.toString(),
                        ejbClass.toString() } );
			}
		} catch (Exception e) {
			// Any failure is logged, then the original exception is rethrown unchanged so the
			// deployer sees its real cause.
			ExceptionLog.putCatchTrace
                ("Exception", e,
					"com.elbelio.software.ejb.ejb.mdb.MessageBeanContainer21.MessageBeanContainer21",
					"com/elbelio/software/ejb/ejb/mdb/MessageBeanContainer21.java", 145);
			if (LogMessage.LOG_ERROR) {
				LogMessage.error(
                    "KDJE24134-E",
					"<MDB>[{0}] in <<constructor>> ERROR: Failed to create Container for Message-driven Bean:{1}.",
					new String[] { this.toString(), desc.getName() } );
			}
			throw e;
		}
	}

	/**
	 * Maps each public method of the listener interface, including inherited ones, to its
	 * transaction attribute from findTxAttr, stored as an Integer. The class is loaded through the
	 * container's loader, so a listener type from the application resolves; an unknown name throws
	 * ClassNotFoundException. For javax.jms.MessageListener the table holds one entry, onMessage.
	 */
	protected void initializeMethodTable()
			throws Exception {
		methodTable = new Hashtable();

		//add methods of the message listener interface
		msgListenerType = ((EjbMessageBeanDescriptor) ejbDescriptor).getMsgType();
		if (msgListenerType == null || msgListenerType.equals("")){
			msgListenerType = JMS_MESSAGE_LISTENER;
		}

		Class messageListener = loader.loadClass(msgListenerType);

		Method[] methods = messageListener.getMethods();
		for (int i = 0; i < methods.length; ++i) {
			Integer iTxAttr = new Integer(findTxAttr(methods[i]));
			methodTable.put(methods[i], iTxAttr);
		}
    }

    /**
     * The pool is built before the client starts, so listeners exist before any message can
     * arrive. The method declares no checked exceptions, so failures are wrapped in
     * RuntimeException.
     */
    public void doAfterApplicationDeploy(){
		if (LogMessage.DEBUG_MDB) {
			LogMessage.debug(
            	"KDJE24163-D",
				"<MDB>[{0}] in doAfterApplicationDeploy() DEBUG: method start. now ready to consume messages.", new Object[]{this.toString()});
		}

        try {
        	createMessageBeanPool();

			messageBeanClient_.start();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * On a parse failure the bad value and the default are logged, and the field keeps its current
	 * value, which is 1 unless it was set earlier. For example "10" gives a pool of 10, and "ten"
	 * gives 1.
	 */
	private void createMessageBeanPool() throws Exception{
		try{
			maxMessageBeanPoolSize_ = Integer.parseInt(ejbDescriptor.getPoolMaxSize());
		}catch(Exception e){
			LogOutput.maintenanceLogError("KDJE24339-E", new Object[] {
				this.toString(), ejbDescriptor.getPoolMaxSize(),
                String.valueOf(DEFAULT_MAX_POOL_SIZE)
            } );
		}

		messageBeanPool = new MessageBeanPool(maxMessageBeanPoolSize_, this);
		// initialize is called right after construction, before the client is started.
		messageBeanPool.initialize();
	}

	/**
	 * Order of teardown: mark the container blocked so isBlockaded reports true at once, close the
	 * client, destroy the pool, then run the base undeploy. A pool failure is only logged, so
	 * super.undeploy still runs.
	 */
	public void undeploy(){
		synchronized (undeploySync){
			isUndeployed = true;
		}

		messageBeanClient_.close();

		try {
			messageBeanPool.destroy();
		} catch (Exception e) {
			LogOutput.maintenanceLogError("KDJE24348-E",new String[]{this.toString()});
		}

		super.undeploy();
	}

	/**
	 * Builds a J2EEContext for the call, pushes it with preInvoke and starts transaction handling
	 * with preInvokeTx. The context records the delivery method, the naming context, the bean
	 * instance and the transaction attribute. transacted and handle are only logged. A null
	 * context or one in state 3 is rejected.
	 */
	public void beforeMessageDelivery(ComponentContext ejbc, Method m,
			boolean transacted, ResourceHandle handle) {
		if (LogMessage.DEBUG_MDB) {
			LogOutput.maintenanceLogDebug(
            	"KDJE24332-D",
				new Object[] { this.toString(), ejbc, m,
                    Boolean.valueOf(transacted), handle } );
		}

        J2EEContext ivt = new J2EEContext();

		try {
			 // A context of another type throws ClassCastException, which the catch below wraps. A
			 // null passes the cast and is rejected next.
			 MessageBeanContextImpl ejb_context = 
				(MessageBeanContextImpl) ejbc;
			if ( ejb_context == null ) {
				LogOutput.maintenanceLogError(
                    "KDJE24340-E",
					new Object[] { this.toString(), ejbc, m,
                        Boolean.valueOf(transacted), handle } );	
				throw new EJBException("Message-driven Bean : "
                    + "unexpected exception occurred in "
                    + "beforeMessageDelivery(). EJBContext is null.");
			}
			// 3: DESTROYED
			if ( ejb_context.getState() == 3 ){
				LogOutput.maintenanceLogError("KDJE24341-E",
					new Object[] { this.toString(), ejbc, m,
                        Boolean.valueOf(transacted), handle } );			
				throw new EJBException("Message-driven Bean : "
                    + "unexpected exception occurred in "
                    + "beforeMessageDelivery(). state of EJBContext "
                    + "is DESTROYED.");
			}

			// setContextClassLoader returns the previous loader. It is kept on the context so
			// postInvoke21 can restore it after delivery.
			ivt.classLoader = setContextClassLoader(getClassLoader());

			ivt.method = m;
			ivt.nameContext = new NameContext();

			String app_name = ejbean_.getContainer().getApplicationName();
			ivt.nameContext.applicationName = app_name;
			ivt.nameContext.appLookupName = app_name;
			ivt.nameContext.archiveName = ejbean_
                    .getEjbBundleDescriptor().getArchivist().getArchiveUri();
			ivt.nameContext.ejbName = ejbean_.getBeanName();

            // rootName(資源参照ルートネームスペース)は
            // ApplicationNamespace から取得する。
            ApplicationNamespace appNamespace =
                ejbean_.getContainer().getApplicationNamespace();
            ivt.nameContext.rootName =
                appNamespace.getEnvironmentPath(ivt.nameContext.archiveName,
                    ivt.nameContext.ejbName);

			ivt.app_controlType = ejbean_.app_controlType;

			// pre invoke
			ejb_context.setState(2);
			ivt.context = ejb_context;
			ivt.instance = ejb_context.getEJB();
			ivt.ejb = ejb_context.getEJB();
			ivt.container = this;
			// getTxAttr works from the context, so method and the other fields must be set before
			// this line.
			ivt.transactionAttribute = super.getTxAttr(ivt);

			// The invocation must be current before the transaction starts. deliverMessage and
			// afterMessageDelivery later fetch it with getCurrentInvocation.
			invocationManager.preInvoke(ivt);

			txSync_.preInvokeTx(ivt);
		} catch (Throwable e) {
			ivt.exception = e;
			ExceptionLog.putCatchTrace
                ("Throwable", e,
					"com.elbelio.software.ejb.ejb.mdb.MessageBeanContainer21.beforeMessageDelivery",
					"com/elbelio/software/ejb/ejb/mdb/MessageBeanContainer21.java",338);
			LogOutput.maintenanceLogError("KDJE24342-E",
				new Object[] { this.toString(), ejbc, m, Boolean.valueOf(transacted),
                    handle } );
			if (e instanceof Exception)
				throw new EJBException(
                    "Exception in MessageBeanContainer21.beforeMessageDelivery(args x4)", (Exception) e);
			else {
				throw new EJBException(e.getMessage());
			}
		}
        // Reached only when setup succeeds. deliverMessage sets the flag true for the length of
        // the call.
        ivt.needToEnlist = false;
	}

	/**
	 * Calls the method recorded by beforeMessageDelivery on its bean with args and returns the
	 * result. A checked application exception from the bean is rethrown unchanged.
	 * RuntimeException, Error and RemoteException are wrapped in EJBException, and a failure of
	 * the call mechanism becomes IllegalStateException. On any failure the finally block runs
	 * postInvoke21 itself; on success that is left to afterMessageDelivery.
	 */
	public Object deliverMessage(Object[] args,MessageBeanInboundListener messageBeanInboundListener)
			throws Throwable {
		Throwable exception = null;
		Invocation ivt = null;
		try {
			ivt = (Invocation) invocationManager
					.getCurrentInvocation();
		} catch (InvocationException e) {
			ExceptionLog.putCatchTrace
                ("InvocationException", e,
					"com.elbelio.software.ejb.ejb.mdb.MessageBeanContainer21.deliverMessage",
					"com/elbelio/software/ejb/ejb/mdb/MessageBeanContainer21.java",376);
			if (LogMessage.LOG_ERROR) {
				LogMessage.error(
                	"KDJE24142-E",
					"<MDB>[{0}] in {1} ERROR: Cannot get the current Invocation.  exception:{2}",
					new String[]{this.toString(), "deliverMessage(args x2)", e.toString()});
			}
			throw new IllegalStateException(e);
		}

		// No invocation means beforeMessageDelivery did not run or its context was already popped
		// on this thread.
		if (ivt == null) {
			if (LogMessage.LOG_ERROR) {
				LogMessage.error("KDJE24142-E",
					"<MDB>[{0}] in {1} ERROR: Cannot get the current Invocation.  exception:{2}",
					new String[] { this.toString(), "deliverMessage(args x2)", null });
			}
			throw new IllegalStateException(
					"Cannot get the current Invocation");
		}	
	

		Object ret = null;
		long	ts = 0;
		long	te = 0;
		CprfTime pt = null;
        String prf_beanname = null;
        String prf_methodname = null;

		prf_beanname = ejbean_.getBeanName();
		prf_methodname = ivt.method.getName();

		// mark start time
		//
		((J2EEContext)ivt).needToEnlist = true;
		// Start time is taken only when both flags are set. It is paired with the end time further
		// down, which is reached only when the call returns normally.
		if (doManaged && doStatistics_) {
			ts = System.currentTimeMillis();
		}

		try {
            if (MonitorEnv.ENABLE_MONITER){
                ejbean_.startMonitor();
            }

			// The count goes up before the call, so deliveries that fail are counted too.
			if(mbean_ != null)
				mbean_.incrementMessageCount();

			// performance measurement
			pt = new CprfTime();
			// The same condition guards the RETURN record in finally, so the CALL and RETURN
			// records come in pairs.
			if (CprfWrapper.PRF_ENABLED &&
					CprfWrapper.isLevelA(26)) {
				CprfWrapper.putTraceEx(
                	PRF_EVENTID_MSGLISTENER_CALL, null, pt,
					0, prf_beanname, prf_methodname, 0 );
			}

			// Any throwable from the bean arrives as InvocationTargetException. Access or argument
			// problems with the call arrive as other throwables, which the second catch handles.
			ret = ivt.method.invoke(ivt.ejb, args);

            if (MonitorEnv.ENABLE_MONITER){
                ejbean_.stopMonitor();
            }
		} catch(InvocationTargetException ie){
			//
			// message処理途中で、例外が発生
			//
            if (MonitorEnv.ENABLE_MONITER){
                ejbean_.stopMonitor();
            }

			ExceptionLog.putStackTraceLog(ie);
			// The unwrapped cause, not the wrapper, goes on the invocation. postInvoke21 tests it
			// to decide whether to replace the bean.
			exception = ie.getCause();
			ivt.exception = exception;
			Throwable thrown = exception;
			// For example, a NullPointerException from onMessage is thrown as an EJBException with
			// it as cause, while an application exception such as a checked Exception is thrown as
			// is.
			if (isSystemException(thrown)) {
				EJBException ex = new EJBException("message-driven bean method " 
						+ ivt.method + " system exception");
                ex.initCause(thrown);
                thrown = ex;
            }
            // A throw from one catch clause is not caught by the sibling catch below, so this
            // leaves the method after finally runs.
            throw thrown;
		} catch (Throwable ex) {
			//
			// message処理中に、何らかの問題が発生
			//
            if (MonitorEnv.ENABLE_MONITER){
                ejbean_.stopMonitor();
            }

			exception = ex;
			ExceptionLog.putStackTraceLog(ex);
			// The invocation gets the IllegalStateException, a RuntimeException. postInvoke21
			// therefore counts this as a system exception and replaces the bean instance.
			IllegalStateException ise = new IllegalStateException("message-bean container dispatch error");
            ise.initCause(ex);
            ivt.exception = ise;
			throw ise;
		} finally {
			// performance measurement
			if (CprfWrapper.PRF_ENABLED &&
					CprfWrapper.isLevelA(26)) {
				CprfBuffer cb = CprfWrapper.getCprfBuffer();
				cb.writeTime(pt);
				int int_exception = PRF_RETURN_SUCCESS;
				// The class written is the original throwable's class, not the wrapper's.
				if (exception != null) {
					cb.writeString(exception.getClass().getName());
					int_exception = PRF_RETURN_FAILURE;
				}
				CprfWrapper.putTrace(
                	PRF_EVENTID_MSGLISTENER_RETURN, cb, int_exception,
					prf_beanname, prf_methodname, 0 );
			}
            // 例外が発生した場合には
            // J2EEContextの解放処理を行う
			if (exception != null) {
				// On failure the invocation is popped and the transaction ended here, because the
				// exception skips the normal return path.
				postInvoke21(ivt, messageBeanInboundListener);
			}
		}

		((J2EEContext)ivt).needToEnlist = false;
		// Time is recorded only for deliveries that return normally.
		if (doManaged && doStatistics_) {
			te = System.currentTimeMillis();
			recordMethodTime(ts, te);
		}

		return ret;
	}

	/**
	 * Completes a successful delivery. The current invocation must exist and carry a bean,
	 * otherwise EJBException is thrown without popping anything. Unlike deliverMessage, an
	 * InvocationException here is wrapped in EJBException.
	 */
	public void afterMessageDelivery(MessageBeanInboundListener messageBeanInboundListener) {
		if (LogMessage.DEBUG_MDB) {
			LogOutput.maintenanceLogDebug(
            	"KDJE24333-D", new Object[] { this, messageBeanInboundListener.getResourceHandle() } );
		}
		Invocation ivt = null;
		try {
			ivt = (Invocation) invocationManager
					.getCurrentInvocation();
		} catch (InvocationException e) {
			ExceptionLog.putCatchTrace
                ("InvocationException", e,
					"com.elbelio.software.ejb.ejb.mdb.MessageBeanContainer21.afterMessageDelivery",
					"com/elbelio/software/ejb/ejb/mdb/MessageBeanContainer21.java", 568);
			if (LogMessage.LOG_ERROR) {
				LogMessage.error(
                	"KDJE24142-E",
					"<MDB>[{0}] in {1} ERROR: Cannot get the current Invocation.  exception:{2}",
					new String[]{this.toString(), "afterMessageDelivery(args x2)",e.toString()});
			}
			throw new EJBException(e);
		}
		if (ivt == null) {
			if (LogMessage.LOG_ERROR) {
				LogMessage.error(
                	"KDJE24142-E",
					"<MDB>[{0}] in {1} ERROR: Cannot get the current Invocation.  exception:{2}",
					new String[]{this.toString(), "afterMessageDelivery(args x2)", null});
			}
			throw new EJBException("Cannot get the current Invocation");
		}
		if(ivt.ejb == null){
			if (LogMessage.LOG_ERROR) {
				LogMessage.error(
                	"KDJE24142-E",
					"<MDB>[{0}] in {1} ERROR: Cannot get the current Invocation.  exception:{2}",
					new String[]{this.toString(), "afterMessageDelivery(args x2)", null});
			}
			throw new EJBException("Cannot get the current Invocation");
		}

		postInvoke21(ivt, messageBeanInboundListener);

		if (LogMessage.DEBUG_MDB) {
			LogOutput.maintenanceLogDebug(
            	"KDJE24334-D", new String[] { this.toString() } );
		}
	}

	/**
	 * Pops the invocation, ends the transaction, then releases the bean context. A failure in the
	 * first two is logged and stored on ivt.exception as an EJBException, so the steps after it
	 * still run. If ivt.exception is then a system exception, from delivery or from this cleanup,
	 * the listener's bean is replaced. Last, the class loader saved by beforeMessageDelivery is
	 * restored. A null invocation returns at once, so no loader is restored.
	 */
	private void postInvoke21(Invocation ivt, MessageBeanInboundListener listener) {
		if (ivt == null)
			return;
            
		try {
            invocationManager.postInvoke(ivt);
			txSync_.postInvokeTx(ivt);
		} catch (Throwable _ex) {
			Throwable ex = _ex;
			ExceptionLog.putCatchTrace
                ("Throwable", ex,
				"com.elbelio.software.ejb.ejb.mdb.MessageBeanContainer21.postInvoke21",
				"com/elbelio/software/ejb/ejb/mdb/MessageBeanContainer21.java", 624);

			LogOutput.maintenanceLogError(
            	"KDJE24343-E",
				new Object[] { this.toString(), ivt.toString(), ivt.context } );

			// An EJBException is a RuntimeException, so each branch below leaves a system
			// exception. Any cleanup failure therefore leads to a bean replacement.
			if (ex instanceof EJBException){
				ivt.exception = (EJBException) ex;
			}
			else if(ex instanceof Exception){
				ivt.exception = new EJBException("Exception in MessageBeanContainer.aftermessageDelivery()", (Exception) ex);
			}
			else {
				ivt.exception = new EJBException(ex.getMessage());
			}
		}
		releaseContext(ivt);

		// A null exception fails every instanceof test, so a clean delivery keeps its bean.
		if ( isSystemException(ivt.exception) ) {
			replaceMessageBeanInstance(listener);
		}

		// The cast relies on the invocation being the J2EEContext built by beforeMessageDelivery.
		setContextClassLoader(((J2EEContext)ivt).classLoader);
	}

	/**
	 * Destroys the old bean unless its context is null or already in state 3, creates a new one
	 * and attaches it. On any failure the listener's context is set to null.
	 * createMessageBeanListener treats a null context as a signal to create a bean when the
	 * listener is next checked out.
	 */
	public void replaceMessageBeanInstance(
			MessageBeanInboundListener messageBeanInboundListener) {
		MessageBeanContextImpl messageBeanEJBContext = null;
		try {
			messageBeanEJBContext = (MessageBeanContextImpl) messageBeanInboundListener.getContext();

			// 3: DESTROYED
			if ((messageBeanEJBContext != null)
					&& messageBeanEJBContext.getState() != 3) {
				forceDestroyBean(messageBeanEJBContext);
			}

			MessageBeanContextImpl newMessageBeanEJBContext =
                createMessageDrivenEJB();
            messageBeanInboundListener.setContext(newMessageBeanEJBContext);

			if (LogMessage.DEBUG_MDB) {
				LogOutput.maintenanceLogDebug(
                	"KDJE24335-D",
					new Object[] { this.toString(),
                        messageBeanInboundListener, newMessageBeanEJBContext,
                        messageBeanEJBContext } );
			}
		} catch (Throwable e) {
			ExceptionLog.putCatchTrace
                ("Throwable", e,
					"com.elbelio.software.ejb.ejb.mdb.MessageBeanContainer21.replaceMessageBeanInstance",
					"com/elbelio/software/ejb/ejb/mdb/MessageBeanContainer21.java", 681);

			LogOutput.maintenanceLogError("KDJE24344-E",
                new Object[] { this.toString(), messageBeanEJBContext,
                    messageBeanInboundListener } );

			messageBeanInboundListener.setContext(null);
		}
	}

	/**
	 * Checks a listener out of the pool, gives it a bean on first use or after a failed
	 * replacement, and attaches the resource handle. An interrupt during getItem becomes
	 * RuntimeException. If creating the bean fails, the listener goes back to the pool before the
	 * rethrow, so failures don't drain the pool.
	 */
	public MessageBeanInboundListener createMessageBeanListener(
			ResourceHandle sh) {
		MessageBeanInboundListener ret = null;

		try {
			ret = (MessageBeanInboundListener) messageBeanPool.getItem();
		} catch (InterruptedException ie) {
			throw new RuntimeException(ie);
		}

		if (ret.getContext() == null) {
			MessageBeanContextImpl messageBeanEJBContext = null;
			try {
				messageBeanEJBContext = createMessageDrivenEJB();
			} catch (CreateException e) {
				// CreateException is checked, so it is wrapped. The RuntimeException and Error
				// paths below rethrow unchanged.
				messageBeanPool.returnItem(ret);
				throw new RuntimeException(e);
			} catch (RuntimeException re) {
				messageBeanPool.returnItem(ret);
				throw re;
			} catch (Error err) {
				messageBeanPool.returnItem(ret);
				throw err;
			}
			ret.setContext(messageBeanEJBContext);
		}
		ret.setResourceHandle(sh);

		return ret;
	}
	/**
	 * The listener goes back with its bean context still attached, so the next checkout reuses
	 * that bean.
	 */
	public void destroyMessageBeanListener(MessageBeanInboundListener ndlmb){
		messageBeanPool.returnItem(ndlmb);
	}

	/**
	 * Returns false for every method, whatever the transaction attribute in methodTable.
	 */
	public boolean isDeliveryTransacted(Method method) {
		return false;
	}

	/**
	 * Switches to the container's class loader, builds the bean through its public no-arg
	 * constructor and wraps it in a new context. An invocation context is pushed so the callbacks
	 * run with the bean's naming context. Then setMessageDrivenContext is called, the context is
	 * marked called, ejbCreate is invoked and the state is set to 1. Any failure becomes a
	 * CreateException that carries no cause. The finally block restores the old loader and calls
	 * postInvoke once the invocation context exists.
	 */
	public MessageBeanContextImpl createMessageDrivenEJB() throws CreateException {
		Object obj = null;
		J2EEContext ivt = null;
		ClassLoader oldClassLoader = null;
		MessageDrivenBean messageDrivenBean = null;
		MessageBeanContextImpl messageBeanEJBContext = null;

		try {
			oldClassLoader = setContextClassLoader(getClassLoader());

			try {
				// Class.newInstance needs an accessible no-arg constructor. Its failure is logged
				// and sent to the outer catch.
				obj = ejbClass.newInstance();
				messageDrivenBean = (MessageDrivenBean) obj;
			} catch (Throwable t) {
				ExceptionLog.putStackTraceLog(t);
				throw t;
			}

 			messageBeanEJBContext = new MessageBeanContextImpl(
                messageDrivenBean, this, null );
			messageBeanEJBContext.setBean(ejbean_);

			ivt = new J2EEContext();
			ivt.instance = obj;
			ivt.container = this;
			ivt.ejb = messageDrivenBean;
			ivt.nameContext = new NameContext();

			String app_name = ejbean_.getContainer().getApplicationName();
			ivt.nameContext.applicationName = app_name;
			ivt.nameContext.appLookupName = app_name;
			ivt.nameContext.archiveName = ejbean_
                .getEjbBundleDescriptor().getArchivist().getArchiveUri();
			ivt.nameContext.ejbName = ejbean_.getBeanName();

            // rootName(資源参照ルートネームスペース)は
            // ApplicationNamespace から取得する。
            ApplicationNamespace appNamespace =
                ejbean_.getContainer().getApplicationNamespace();
            ivt.nameContext.rootName =
                appNamespace.getEnvironmentPath(ivt.nameContext.archiveName,
                    ivt.nameContext.ejbName);

			invocationManager.preInvoke(ivt);
			try {
				if (LogMessage.LOG_INFORMATION) {
					StringBuffer addMsg = new StringBuffer("start.");
					if (LogMessage.LOG_DEBUG) {
						addMsg.append("  ejb_context:")
							.append(messageBeanEJBContext)
							.append(" ejb:").append(obj);
					}
					LogMessage.information("KDJE24105-I",
                        "<MDB>[{0}] in createMessageDrivenEJB(args x1) "
                        + "INFORMATION: container call back {1}."
                        + "setMessageDrivenContext(MessageDrivenContext ctx). {2}",
                            new Object[]{this.toString(),
                                this.getEjbDescriptor().getEjbClassName(),
                                addMsg.toString()});
				}
				// Whatever setMessageDrivenContext throws is logged and passed to
				// throwLocalDeploymentException with the bean name and callback name.
				try{
                    messageDrivenBean
                        .setMessageDrivenContext(messageBeanEJBContext);
				}catch(Throwable e){
					ExceptionLog.putStackTraceLog(e);
					EJBExceptionProcesser.throwLocalDeploymentException("KDJE43065-E",
						new String[]{this.getEjbDescriptor().getEjbName(), "setMessageDrivenContext()", e.toString()});				
				}
				if (LogMessage.LOG_INFORMATION) {
					StringBuffer addMsg = new StringBuffer("end.");
					if (LogMessage.LOG_DEBUG) {
						addMsg.append("  ejb_context:")
							.append(messageBeanEJBContext)
							.append(" ejb:").append(obj);
					}
					LogMessage.information("KDJE24105-I",
                        "<MDB>[{0}] in createMessageDrivenEJB(args x1) "
                        + "INFORMATION: container call back {1}.setMessageDrivenContext"
                        + "(MessageDrivenContext ctx). {2}",
                            new Object[]{this.toString(),
                                this.getEjbDescriptor().getEjbClassName(),
                                addMsg.toString()});
				}
			} catch (Exception e) {
				ExceptionLog.putCatchTrace
                    ("Exception", e,
					"com.elbelio.software.ejb.ejb.mdb.MessageBeanContainer21.createMessageDrivenEJB",
					"com/elbelio/software/ejb/ejb/mdb/MessageBeanContainer21.java", 837);
				if (LogMessage.LOG_ERROR) {
					try {
						LogMessage.error("KDJE24101-E",
							"<MDB>[{0}] in createMessageDrivenEJB(args x1) "
                            + "ERROR: container caught Exception thrown by "
                            + "{1}.setMessageDrivenContext(MessageDrivenContext ctx).  "
                            + "Exception:{2}",
								new Object[] {this.toString(),
                                    this.getEjbDescriptor().getEjbClassName(),
                                    e.toString() });
					} catch (Throwable t) {
						LogOutput.maintenanceLogError("KDJE24580-E",
                            new String[] {"KDJE24101-E", t.toString() } );
					}
				}
				throw e;
			}
			// Marked only after setMessageDrivenContext returns and before ejbCreate runs.
			messageBeanEJBContext.setContextCalled();
			
			try {
				if (LogMessage.LOG_INFORMATION) {
					StringBuffer addMsg = new StringBuffer("start.");
					if (LogMessage.LOG_DEBUG) {
						addMsg.append("  ejb_context:")
							.append(messageBeanEJBContext)
							.append(" ejb:").append(obj);
					}
					LogMessage.information("KDJE24104-I",
                        "<MDB>[{0}] in createMessageDrivenEJB(args x1) "
                        + "INFORMATION: container call back {1}.ejbCreate() {2}. ",
                            new Object[]{this.toString(),
                                this.getEjbDescriptor().getEjbClassName(),
                                addMsg.toString()});
				}
				try{
					// ejbCreateメソッドを リフレクションにより呼び出す
					ejbCreateMethod_.invoke(messageDrivenBean);
				} catch (InvocationTargetException ie){
					Throwable t = ie.getCause();
					ExceptionLog.putStackTraceLog(t);
					EJBExceptionProcesser.throwLocalDeploymentException("KDJE43065-E",
						new String[]{this.getEjbDescriptor().getEjbName(), EJB_CREATE + "()", t.toString()});
				} catch (Throwable t) {
					ExceptionLog.putStackTraceLog(t);
					EJBExceptionProcesser.throwLocalDeploymentException("KDJE43065-E",
						new String[]{this.getEjbDescriptor().getEjbName(), EJB_CREATE + "()", t.toString()});
				}
				if (LogMessage.LOG_INFORMATION) {
					StringBuffer addMsg = new StringBuffer("end.");
					if (LogMessage.LOG_DEBUG) {
						addMsg.append("  ejb_context:")
							.append(messageBeanEJBContext)
							.append(" ejb:").append(obj);
					}
					LogMessage.information("KDJE24104-I",
                        "<MDB>[{0}] in createMessageDrivenEJB(args x1) "
                        + "INFORMATION: container call back {1}.ejbCreate() {2}. ",
                            new Object[]{this.toString(),
                                this.getEjbDescriptor().getEjbClassName(),
                                addMsg.toString()});
				}
			} catch (Exception e) {
				ExceptionLog.putCatchTrace
                    ("Exception", e,
					"com.elbelio.software.ejb.ejb.mdb.MessageBeanContainer21.createMessageDrivenEJB",
					"com/elbelio/software/ejb/ejb/mdb/MessageBeanContainer21.java", 902);
				if (LogMessage.LOG_ERROR) {
					try {
						LogMessage.error("KDJE24202-E",
							"<MDB>[{0}] in createMessageDrivenEJB(args x1) "
                            + "ERROR: container caught Exception thrown by "
                            + "{1}.ejbCreate().  Exception:{2}",
								new Object[] {this.toString(),
                                    this.getEjbDescriptor().getEjbClassName(),
                                    e.toString() });
					} catch (Throwable t) {
						LogOutput.maintenanceLogError("KDJE24580-E",
                            new String[] {"KDJE24202-E", t.toString() } );
					}
				}
				throw e;
			}
			// State 1 is reached only when both callbacks succeed. A context that fails never gets
			// it, because the method throws.
			messageBeanEJBContext.setState(1);
		} catch (Throwable e) {
			ExceptionLog.putCatchTrace
                ("Throwable", e,
				"com.elbelio.software.ejb.ejb.mdb.MessageBeanContainer21.createMessageDrivenEJB",
				"com/elbelio/software/ejb/ejb/mdb/MessageBeanContainer21.java", 921);
			if (LogMessage.LOG_ERROR) {
				LogMessage.error("KDJE24137-E",
					"<MDB>[{0}] in createMessageDrivenEJB(args x1) "
                    + "ERROR: Failed to create Message-driven Bean.  "
                    + "associated_session:{1}", new Object[] {this.toString(), null } );
			}
			// The original throwable appears only in the logs above, not in this exception.
			throw new CreateException("Could not create Message-Driven EJB");
		} finally {
			if (oldClassLoader != null)
				setContextClassLoader(oldClassLoader);
			if (ivt != null)
				invocationManager.postInvoke(ivt);
		}
		return messageBeanEJBContext;
	}
	
	/**
	 * Runs ejbRemove inside a pushed invocation context with the container's class loader, then
	 * always calls forceDestroyBean. A failure in ejbRemove or in the context setup is logged by
	 * the outer catch and not rethrown, so the caller never sees it. The declared Exception can
	 * come only from the cast before the try or from forceDestroyBean.
	 */
	public void destroyMessageDrivenEJB(MessageBeanContextImpl messageBeanEJBContext)
			throws Exception {
		MessageDrivenBean messageDrivenBean = (MessageDrivenBean) messageBeanEJBContext.getEJB();

		J2EEContext ivt = null;
		ClassLoader oldClassLoader = null;

		try {
			oldClassLoader = setContextClassLoader(getClassLoader());

			ivt = new J2EEContext();
			ivt.instance = messageDrivenBean;
			ivt.container = this;
			ivt.ejb = messageDrivenBean;
			ivt.nameContext = new NameContext();
			String app_name = ejbean_.getContainer().getApplicationName();
			ivt.nameContext.applicationName = app_name;
			ivt.nameContext.appLookupName = app_name;
			ivt.nameContext.archiveName = ejbean_
                .getEjbBundleDescriptor().getArchivist().getArchiveUri();
			ivt.nameContext.ejbName = ejbean_.getBeanName();

            // rootName(資源参照ルートネームスペース)は
            // ApplicationNamespace から取得する。
            ApplicationNamespace appNamespace =
                ejbean_.getContainer().getApplicationNamespace();
            ivt.nameContext.rootName =
                appNamespace.getEnvironmentPath(ivt.nameContext.archiveName,
                    ivt.nameContext.ejbName);

			invocationManager.preInvoke(ivt);
			try {
				if (LogMessage.LOG_INFORMATION) {
					StringBuffer addMsg = new StringBuffer("start.");
					if (LogMessage.LOG_DEBUG) {
						addMsg.append("  ejb_context: ")
							.append(messageBeanEJBContext);
					}
					LogMessage.information("KDJE24107-I",
                        "<MDB>[{0}] in destroyMessageDrivenEJB(args x1) "
                        + "INFORMATION: container call back {1}.ejbRemove(). {2}",
                            new Object[]{this.toString(),
                                this.getEjbDescriptor().getEjbClassName(),
                                addMsg.toString()});				}
                messageDrivenBean.ejbRemove();
				if (LogMessage.LOG_INFORMATION) {
					StringBuffer addMsg = new StringBuffer("end.");
					if (LogMessage.LOG_DEBUG) {
						addMsg.append("  ejb_context: ")
							.append(messageBeanEJBContext);
					}
					LogMessage.information("KDJE24107-I",
                        "<MDB>[{0}] in destroyMessageDrivenEJB(args x1) "
                        + "INFORMATION: container call back {1}.ejbRemove(). {2}",
                            new Object[]{this.toString(),
                                this.getEjbDescriptor().getEjbClassName(),
                                addMsg.toString()});				}
			} catch (Throwable e) {
				ExceptionLog.putStackTraceLog(e);
				if (LogMessage.LOG_ERROR) {
					try {
						LogMessage.error("KDJE24203-E",
							"<MDB>[{0}] in destroyMessageDrivenEJB(args x1) "
                            + "ERRROR: container caught Exception thrown by "
                            + "{1}.ejbRemove().  Exception:{2}",
								new Object[] {this.toString(),
                                        this.getEjbDescriptor().getEjbClassName(),
                                        e.toString() });
					} catch (Throwable t) {
						LogOutput
							.maintenanceLogError(
								"KDJE24580-E",
								new String[] { "KDJE24203-E", t.toString() });
					}
				}
				// Goes to the outer catch below, which logs it and does not rethrow, so
				// forceDestroyBean still runs.
				throw e;
			}
		} catch (Throwable e) {
			ExceptionLog.putCatchTrace
                ("Throwable", e,
				"com.elbelio.software.ejb.ejb.mdb.MessageBeanContainer21.destroyMessageDrivenEJB",
				"com/elbelio/software/ejb/ejb/mdb/MessageBeanContainer21.java", 1018);
			if (LogMessage.LOG_ERROR) {
				LogMessage.error("KDJE24138-E",
					"<MDB>[{0}] in destroyMessageDrivenEJB(args x1) "
                    + "ERROR: Failed to destroy Message-driven Bean.  "
                    + "associated ejb_context:{1}",
						new Object[] {this.toString(),
                                messageBeanEJBContext });
			}
		} finally {
			if (oldClassLoader != null)
				setContextClassLoader(oldClassLoader);
			if (ivt != null)
				invocationManager.postInvoke(ivt);
		}
		// Runs whether or not ejbRemove succeeded, so a failing bean is still destroyed.
		forceDestroyBean(messageBeanEJBContext);
	}
	
	/**
	 * Checked exceptions other than RemoteException count as application exceptions. For example,
	 * IOException gives false, while IllegalStateException or OutOfMemoryError gives true.
	 */
	private boolean isSystemException(Throwable t) {
		if (t instanceof RuntimeException || t instanceof Error
				|| t instanceof RemoteException) {
			return true;
		}
		return false;
	}

    /**
     * Returns the test_mode value held by ejbean_.
     */
    public int getTestMode(){	
    	return ejbean_.test_mode;
    }

    /**
     * Always null here; messages arrive through the message bean client, not a JMS server session
     * pool.
     */
    public ServerSessionPool getServerSessionPool(){
		return null;
    }

	/**
	 * Null until doAfterApplicationDeploy has built the pool.
	 */
	public MessageBeanPool getMessageBeanPool(){
		return messageBeanPool;
	}

    public String getMessageListenerType(){
		return msgListenerType;
	}

	/**
	 * Becomes true as soon as undeploy starts and is never reset.
	 */
	public boolean isBlockaded(){
		synchronized(undeploySync){
			return isUndeployed;
		}
	}
}
