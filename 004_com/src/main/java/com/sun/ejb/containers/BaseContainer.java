package com.sun.ejb.containers;

import com.sun.ejb.ComponentContext;
import com.sun.ejb.Container;
import com.sun.ejb.Invocation;
import com.sun.enterprise.ComponentInvocation;
import com.sun.enterprise.InvocationManager;
import com.sun.enterprise.J2EETransactionManager;
import com.sun.enterprise.NamingManager;
import com.sun.enterprise.ProtocolManager;
import com.sun.enterprise.Switch;
import com.sun.enterprise.deployment.ContainerTransaction;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.EjbEntityDescriptor;
import com.sun.enterprise.deployment.EjbSessionDescriptor;
import com.sun.enterprise.log.Log;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Method;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.ejb.NoSuchEntityException;
import javax.ejb.RemoveException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;
import javax.transaction.InvalidTransactionException;
import javax.transaction.RollbackException;
import javax.transaction.Status;
import javax.transaction.SystemException;
import javax.transaction.Transaction;
import javax.transaction.TransactionRequiredException;
import javax.transaction.TransactionRolledbackException;
import javax.transaction.UserTransaction;

/**
      * Base class for the EJB containers. It provides the common handling
      * of invocations, container-managed transactions and serialization.
      */

public abstract class BaseContainer
        implements Container
{
    /**
     * Written into the first byte of the home's instance key in setEJBHome.
     */
    public final static byte EJBHOME_MARKER = (byte) 0xFF;

    protected final static boolean debug = false;

    // Transaction attribute values for methods.
    protected final static int TX_NOT_SUPPORTED = 0;
    protected final static int TX_BEAN_MANAGED  = 1;
    protected final static int TX_REQUIRED      = 2;
    protected final static int TX_SUPPORTS      = 3;
    protected final static int TX_REQUIRES_NEW  = 4;
    protected final static int TX_MANDATORY     = 5;
    protected final static int TX_NEVER         = 6;

    protected int                   contId          = -1;
    protected ClassLoader           loader          = null;
    protected Class                 ejbClass        = null;  
    protected Class                 ejbObjectClass  = null;
    protected Class                 remoteClass     = null;
    protected Class                 homeIntf        = null;
    protected Method                ejbPassivateMethod    = null;
    protected Method                ejbActivateMethod     = null;
    protected EJBMetaData           metadata        = null;
    protected ProtocolManager       protocolMgr     = null;

    // the stub and implementation object of EJBHome (if present)
    protected EJBHome ejbHome;
    protected EJBHome ejbHomeStub;

    protected J2EETransactionManager transactionManager;    
    protected InvocationManager     invocationManager;    
    protected NamingManager         namingManager;
    protected UserTransaction       userTx;
    protected Switch                theSwitch;
    protected boolean               isSession;
    protected boolean               isStatelessSession;
    boolean                         isBeanManagedTran = false;

    protected EjbDescriptor ejbDescriptor;
    protected Hashtable             methodTable;
    protected com.sun.enterprise.SecurityManager securityManager;
    protected Properties            envProps;
    
    static Class baseContainerClass;
    static Class ejbObjectInterfaceClass;

    /**
     * classForName caches the Class in baseContainerClass. A missing class surfaces as
     * NoClassDefFoundError while the class is being initialized.
     */
    private static LocalStringManagerImpl _localStrings =
        new LocalStringManagerImpl(
            (baseContainerClass != null ? baseContainerClass :
                 (baseContainerClass = 
                  classForName("com.sun.ejb.containers.BaseContainer"))));

         
    // Constructor for BaseContainer
    protected BaseContainer(EjbDescriptor ejbDesc, ClassLoader loader) 
	throws Exception 
    {
        // Any failure is logged and rethrown unchanged, so the container is never returned half
        // built.
        try {
            // init fields
            this.loader = loader;
            this.ejbDescriptor = ejbDesc;

            // init services
            theSwitch           = Switch.getSwitch();
            protocolMgr         = theSwitch.getProtocolManager();
            transactionManager  = theSwitch.getTransactionManager();
            invocationManager   = theSwitch.getInvocationManager();
            namingManager       = theSwitch.getNamingManager(); 
            userTx = (UserTransaction) 
                (new InitialContext()).lookup("java:comp/UserTransaction");
            theSwitch.setDescriptorFor(this, ejbDescriptor);

            // init class fields
            String ejbObjectName;

            ejbClass = loader.loadClass(ejbDescriptor.getEjbClassName());
            // The implementation class name is the bean class name with "_EJBObjectImpl" appended,
            // for example "Foo" becomes "Foo_EJBObjectImpl". A missing class aborts construction.
            ejbObjectName = ejbClass.getName() + "_EJBObjectImpl";
            ejbObjectClass  = loader.loadClass(ejbObjectName);
            homeIntf         = loader.loadClass(ejbDescriptor.getHomeClassName());
            remoteClass     = loader.loadClass(ejbDescriptor.getRemoteClassName());

            // init method fields
            ejbPassivateMethod  
                            = ejbClass.getMethod("ejbPassivate", null);
            // This and the lookup above require public no-argument methods; getMethod throws
            // NoSuchMethodException if either is absent.
            ejbActivateMethod 
                            = ejbClass.getMethod("ejbActivate", null);

            // cache a few boolean variables use throughout the container
            if (ejbDescriptor.getType().equals(EjbEntityDescriptor.TYPE)) {
                isSession           = false;
            } else {
                isSession           = true;
                EjbSessionDescriptor sd = (EjbSessionDescriptor)ejbDescriptor;
                isStatelessSession  = sd.isStateless();
                // Only the exact string "Bean" selects bean-managed transactions. Entity beans
                // keep both flags false.
                if (sd.getTransactionType().equals("Bean")) {
                    isBeanManagedTran = true;
                } else {
                    isBeanManagedTran = false;
                }
            }

            // This must run after isSession and isBeanManagedTran are set, because findTxAttr
            // returns TX_BEAN_MANAGED from that flag without reading the descriptor; a
            // bean-managed bean whose methods have no container transaction would otherwise make
            // construction fail.
            initializeMethodTable();
            setupEnvironment();
        } catch (Exception ex) {
            Log.err.println(ex);
            throw ex;
        }
    }

    public abstract void activateEJB(Object instance, Object primaryKey) 
	throws RemoteException;

    /** 
     * Callback invoked after the bean's context has been associated
     * with a transaction.
     */
    abstract void afterBegin(EJBContextImpl context) throws RemoteException;

    /** 
     * Callback invoked when the transaction of the given context completed.
     */
    abstract void afterCompletion(EJBContextImpl context, int status);

    /** 
     * Callback invoked before the transaction of the given context completes.
     */
    abstract void beforeCompletion(EJBContextImpl context) 
	throws RemoteException;

    /** 
     * Creates the EJBObject for a bean; implemented by each container.
     */    
    protected abstract EJBObject createEJBObject() 
	throws RemoteException, CreateException;

    // cleans up after a method with bean-managed transaction
    private Throwable checkExceptionBeanMgTx(EJBContextImpl context, 
        Throwable exception, int status) throws Exception
    {
        Throwable newException = exception;

        if (exception != null && exception instanceof PreInvokeException) {
            // preInvoke failed, ie. exception thrown before preInvoke
            newException = ((PreInvokeException)exception).exception;
        } else if (status == Status.STATUS_NO_TRANSACTION) {

            newException = checkExceptionNoTx(context, exception);

        } else if (isSession && !isStatelessSession) {

            // A stateful bean may leave its own transaction open across calls. It is suspended so
            // the next call can resume it. A system exception instead destroys the bean, and the
            // rollback in finally runs even if destroying fails.
            if (!isSystemUncheckedException(exception)) {
                transactionManager.suspend();
           } else {
                try {
                    forceDestroyBean(context);
                } finally {
                    transactionManager.rollback();
                }
                newException = processSystemException(exception);
            }

        } else {

            // isBeanManagedTran is only ever set for session beans, so this branch is reached only
            // by stateless session beans, which may not return with an open transaction. The
            // RemoteException replaces whatever the method threw.
            try {
                forceDestroyBean(context);
            } finally {
                transactionManager.rollback();
            }
            newException = new RemoteException(
                "Stateless SessionBean method returned without " +
                "completing transaction");
            Log.err.println(newException);
        }

        return newException;
    }

    // exception handling for a method that ran in the client's transaction
    private Throwable checkExceptionClientTx(EJBContextImpl context, 
            Throwable exception) throws Exception
    {
        // The client owns this transaction, so the container only marks it rollback-only and never
        // rolls it back itself. The client receives a TransactionRolledbackException without the
        // original cause. Application exceptions pass through unchanged.
        if (exception instanceof PreInvokeException) {
            // preInvoke failed, ie. exception thrown before preInvoke
            return ((PreInvokeException)exception).exception;
        }

        Throwable newException = exception;

        if (isSystemUncheckedException(exception)) {
            try {
                forceDestroyBean(context);
            } finally {
                transactionManager.setRollbackOnly();
            }
            newException = new TransactionRolledbackException();
        }

        return newException;
    }

    // exception handling for a method that ran without a transaction
    private Throwable checkExceptionNoTx(EJBContextImpl context, 
            Throwable exception) throws Exception
    {
        if (exception instanceof PreInvokeException) {
            // preInvoke failed, ie. exception thrown before preInvoke
            return ((PreInvokeException)exception).exception;
        }

        Throwable newException = exception;

        // The exception is converted before the bean is destroyed. If forceDestroyBean throws, its
        // exception leaves this method instead.
        if (isSystemUncheckedException(exception)) {
            newException = processSystemException(exception);
            forceDestroyBean(context);
        }

        return newException;
    }

    private void checkUnfinishedTx(Transaction prevTx, 
                Invocation inv) throws RemoteException
    {

        try {
            // Stateful and entity contexts that still hold a live transaction may not be used by a
            // method running outside it. Stateless contexts are not checked.
            if (!isStatelessSession && prevTx != null && 
                    prevTx.getStatus() != Status.STATUS_NO_TRANSACTION) {
                // method should not be invoked in a transaction
                throw new InvalidTransactionException();
            }
        } catch (SystemException ex) { 
            // getStatus failures reach the client as a RemoteException with an empty message and
            // the cause attached.
            throw new RemoteException("", ex);
        }
    }

    /**
     * The checked ClassNotFoundException is turned into NoClassDefFoundError so the call can be
     * used inside field initializers.
     */
    static Class classForName (String s) {
	try {
	    return Class.forName(s);
	} catch (ClassNotFoundException ee) {
	    throw new NoClassDefFoundError(ee.getMessage());
	}
    }

    // Determines commit or rollback of container-managed transaction
    private Throwable completeNewTx(EJBContextImpl context, 
            Throwable exception) throws Exception
    {
        Throwable newException = exception;

        if (exception instanceof PreInvokeException) {
            // preInvoke failed, ie. exception thrown before preInvoke
            newException = ((PreInvokeException)exception).exception;
        }

        // This maybe the case if tx is suspended in preInvoke(ex. bean-managed
        // tx attribute case) after which transactionManager.begin() throws an
        // exception
        if (context.getTransaction() == null) {
            return newException;
        }

        // The flag is set before commit or rollback so that it is already in place while the
        // completion callbacks run.
        if (isSession && !isStatelessSession) {
            ((SessionContextImpl)context).setTxCompleting(true);
        }

        if (newException != null && isSystemUncheckedException(newException)) {

            // RuntimeException, Error, and RemoteException (system level error)
            try {
                forceDestroyBean(context);
            } finally {
                transactionManager.rollback();
            }
            newException = processSystemException(newException);

        } else {

            // app exception or normal return
            try {
                // An application exception alone does not cause a rollback; only a rollback-only
                // mark does, and then the bean is kept.
                int status = transactionManager.getStatus();
                // Transaction marked for rollback: roll back instead of
                // committing, without destroying the bean
                if (status == Status.STATUS_MARKED_ROLLBACK) {
                    transactionManager.rollback();
                } else {
                    // If commit or rollback fails, the RemoteException built below replaces
                    // anything the method threw, including an application exception.
                    transactionManager.commit();
                }
            } catch (RollbackException ex) {
                // transaction did not commit
                // create system exception to pass back to client
                newException = new RemoteException( 
                    "Transaction aborted (possibly due to transaction " +
                    "time out).", ex);
            } catch (Exception ex) {
                // create system exception to pass back to client
                newException = new RemoteException( 
                    "Unable to complete container-managed transaction.", ex);
            }
        }

        return newException;
    }

    /**
     * Deserialize the input byte array to produce an Object
     */
    public final Object deserializeObject(byte[] data) throws Exception
    {    
        // null input gives null. An empty array fails while the stream header is read.
        if (data == null) {
            return null;
        }

	ByteArrayInputStream bis = new ByteArrayInputStream(data);

	ObjectInputStream ois = null;
        try {
            // The stream is constructed inside doPrivileged, so its constructor runs with this
            // class's permissions rather than the caller's.
            ois = (ObjectInputStream) 
            AccessController.doPrivileged(
                new PrivilegedExceptionAction() 
                {
                    ByteArrayInputStream bis = null;
                    BaseContainer bc = null;

                    public Object run() throws IOException {
                        return new ObjectInputStream(bis) {
                            // Classes resolve through the container's loader, so bean-specific
                            // classes can be found. Passing false means static initializers do not
                            // run while a class is being resolved.
                            public Class resolveClass(ObjectStreamClass v) 
            					throws IOException, ClassNotFoundException {
			        return Class.forName(v.getName(), false, 
					bc.getClassLoader());
                        	}
                    	};
                    }

		    // init stores the stream and container in fields and returns the action itself, so the
		    // anonymous class captures no local variables.
		    PrivilegedExceptionAction init(ByteArrayInputStream bs, 
			BaseContainer b) {
		        bis = bs;
			bc = b;
			return this;
		    }
                }.init(bis, this));
        } catch (PrivilegedActionException ex) {
            // run only throws IOException, so the cast holds.
            throw (IOException) ex.getException();
        }

	return ois.readObject();
    }

    /**
     * Associates the invocation's context with the current transaction
     * and registers a synchronization for it.
     */
    public final void doAfterBegin(ComponentInvocation ci) 
            throws RemoteException
    {
        Invocation inv = (Invocation) ci;
        try {
            EJBContextImpl sc = (EJBContextImpl)inv.context;
            Transaction tx = transactionManager.getTransaction();
            sc.setTransaction(tx);
            // registerSynchronization throws RollbackException for a transaction already marked
            // for rollback and IllegalStateException when it cannot register. Both reach the
            // caller as RemoteException.
            transactionManager.registerSynchronization(new SyncImpl(sc, tx));
        } catch (SystemException ex) {
            throw new RemoteException("", ex);
        } catch (RollbackException ex) {
            throw new RemoteException("", ex);
        } catch (IllegalStateException ex) {
            throw new RemoteException("", ex);
        }
    }

    // Returns transaction attribute for input method parameter
    private int findTxAttr(Method method) throws RemoteException
    {
	// -1 is returned neither for a missing ContainerTransaction nor for an unrecognised attribute
	// string; both end in the RemoteException below.
	int txAttr = -1; // initialize to transaction attribute not found

        // The ejb class overrides the native transaction handling
        if (isBeanManagedTran)
            return TX_BEAN_MANAGED;

	ContainerTransaction ct = (ContainerTransaction) ejbDescriptor.getContainerTransactionFor(method);
        if (ct != null) {
            String attr = ct.getTransactionAttribute();

            // Check for Not Supported
            if (attr.equals(ContainerTransaction.NOT_SUPPORTED))
                txAttr = TX_NOT_SUPPORTED;
            // Check for Supports
            else if (attr.equals(ContainerTransaction.SUPPORTS))
                txAttr = TX_SUPPORTS;
            // Check for Required
            else if (attr.equals(ContainerTransaction.REQUIRED))
                txAttr = TX_REQUIRED;
            // Check for Requires New
            else if (attr.equals(ContainerTransaction.REQUIRES_NEW))
                txAttr = TX_REQUIRES_NEW;
            // Check for Mandatory
            else if (attr.equals(ContainerTransaction.MANDATORY))
                txAttr = TX_MANDATORY;
            // Check for Never
            else if (attr.equals(ContainerTransaction.NEVER))
                txAttr = TX_NEVER;
        }
        
        if (txAttr == -1)
            throw new RemoteException // shouldn't happen
                ("Transaction Attribute not found for method " + method);

	return txAttr;
    }

    abstract void forceDestroyBean(EJBContextImpl context) 
	throws RemoteException;        

    public final ClassLoader getClassLoader() {
	return loader;
    }

    public final int getContainerId() {
	return contId;
    }

    protected abstract ComponentContext getContext(Invocation inv) 
	throws RemoteException; 

    public final EJBHome getEJBHome() {
	return ejbHome;
    }

    public final EJBHome getEJBHomeStub() {
	return ejbHomeStub;
    }

    public final EJBMetaData getEJBMetaData() {
	return metadata;
    }

    public abstract EJBObject getEJBObject(byte[] primaryKey) 
			throws RemoteException;

    public final EjbDescriptor getEjbDescriptor() {
	return this.ejbDescriptor;
    }

    // package-private accessor
    final Properties getEnvironmentProperties() {
	return this.envProps;
    }

    public final com.sun.enterprise.SecurityManager getSecurityManager() {
	return securityManager;
    }

    final int getTxAttr(Method method) throws RemoteException {
        // Lookup is by Method equality, that is declaring class, name and parameter types, so only
        // Method objects from the remote or home interface match.
        Integer i = (Integer)methodTable.get(method);

        if (i != null) {
            return i.intValue();
        }

        throw new RemoteException 
        ("Transaction Attribute not found for method " + method);
    }

    final UserTransaction getUserTransaction() {
        // Entity beans and container-managed session beans never receive the UserTransaction.
        if (isSession && isBeanManagedTran) {
            return userTx;
        } else {
            throw new IllegalStateException("ERROR: only SessionBeans " +
                "with bean-managed transactions can obtain UserTransaction");
        }
    }

    private void initializeMethodTable() throws Exception {
        methodTable = new Hashtable();
        // getMethods includes inherited public interface methods, so each of them needs a
        // transaction attribute or construction fails.
        Method[] methods = remoteClass.getMethods();
        Method method = null;
        Integer attr = null;

        for (int i = 0; i < methods.length; i++) {
            method = methods[i];
            attr = new Integer(findTxAttr(method));
            methodTable.put(method, attr);
        }
        methods = homeIntf.getMethods();

        for (int i = 0; i < methods.length; i++) {
            method = methods[i];
            String name = method.getName();
            // Only create, remove and names starting with "find" get an entry, for example
            // "findByPrimaryKey". Any other home method makes getTxAttr throw.
            if(name.equals("create") || name.equals("remove") 
                    || name.startsWith("find")) {
                attr = new Integer(findTxAttr(method));
                methodTable.put(method, attr);
	    }
        }
    }

    final boolean isBeanManagedTx() {
	return isBeanManagedTran;
    }

    final boolean isBusinessMethod(Method method) {
	Class methodClass = method.getDeclaringClass();
	// Only the declaring class is compared. A method that the home interface inherits, for example
	// from javax.ejb.EJBHome, counts as a business method here. The EJBObject class is looked up
	// once and cached in the static field.
	return (methodClass != homeIntf && methodClass != (ejbObjectInterfaceClass != null ? ejbObjectInterfaceClass : (ejbObjectInterfaceClass = classForName("javax.ejb.EJBObject")))) ? true: false;
    }

    private boolean isSystemUncheckedException(Throwable exception) {
        // null is not a system exception. RemoteException counts as one, together with unchecked
        // exceptions and errors.
        if (exception != null && 
               (exception instanceof RuntimeException ||
                exception instanceof Error ||
                exception instanceof RemoteException)) {
            return true;
        }
        return false;
    }


    /** 
     * Passivates the bean of the given context.
     */
    public abstract boolean passivateEJB(ComponentContext ctx);

    
    
    
    /**
     * This always throws here; a create can only complete in a container that overrides it.
     */
    public void postCreate(Invocation inv, Object primaryKey) 
			throws RemoteException, CreateException 
    {
        throw new RemoteException("Internal error");
    }

    /** 
     * Not supported by the base container.
     */
    public Object postFind(Invocation inv, Object primaryKeys, 
				    Object[] findParams) 
			throws RemoteException, FinderException 
    {
        throw new RemoteException("Internal error");
    }

    /**
     * This method is invoked by the container interceptor after the
     * actual bean method. It invokes postInvokeTx.
     */
    public final void postInvoke(Invocation inv) throws RemoteException
    {
        // PreInvokeException is skipped because preInvoke already logged the underlying failure.
        if (inv.exception != null && 
            !(inv.exception instanceof PreInvokeException)) {
            Log.err.println(inv.exception);
        }

        // If inv.ejb is null, then no bean method was executed and hence 
        // there is nothing to be done. If inv.ejb is set, then the ejb is 
        // finished executing simply invoke postInvokeTx. We however need to 
        // make sure that releaseContext is called even if postInvokeTx 
        // throws an exception.  
        if (inv.ejb != null) {
            // The bean's exception is captured rather than propagated, so releaseContext runs even
            // when postInvokeTx fails. When inv.ejb is null, preInvoke failed before obtaining a
            // bean, and no transaction or context work is done.
            invocationManager.postInvoke(inv);
            try {
                postInvokeTx(inv);
            } catch (Throwable ex) {
                if (ex instanceof RemoteException) {
                    inv.exception = (RemoteException)ex;
                } else {
                    inv.exception = new RemoteException("Unknown error: ", ex);
                }
            }
            releaseContext(inv);
        }

        // The PreInvokeException is unwrapped before protocol mapping, so the client never sees
        // the wrapper.
        if (inv.exception != null) {
            if (inv.exception instanceof PreInvokeException) {
                inv.exception = 
                    ((PreInvokeException)inv.exception).exception; 
            } 

            inv.exception = protocolMgr.mapException(inv.exception);
            
            if (isSystemUncheckedException(inv.exception)) {
                Log.err.println(inv.exception);
            }
        }
    }

    /**
     * This method is invoked by the container interceptor after the
     * actual bean method. It carries out the logic of deciding 
     * whether to commit or rollback the current transaction depending
     * on the current transaction attribute.
     */
    public final void postInvokeTx(Invocation inv) throws RemoteException 
    {
        Method  method      = inv.method;
        Throwable exception = inv.exception;

        // If not a session bean's business method, ignore the 
        // transaction attribute and resume the client's tx
        if (isSession && !isBusinessMethod(method)) {
            if (inv.clientTx != null) {
                try {
                    transactionManager.resume(inv.clientTx);
                } catch (Exception ex) {
                    throw new RemoteException("", ex);
                }
            }
            if (exception != null && exception instanceof PreInvokeException) {
                inv.exception = ((PreInvokeException)exception).exception;
            }
            return;
        }

        // check container-managed transaction attributes
        EJBContextImpl context = (EJBContextImpl)inv.context;

        try {
            // The status is read once after the bean returns. For SUPPORTS it shows whether the
            // client's transaction is still on the thread; for bean-managed beans it shows whether
            // the bean left a transaction open.
            int status = transactionManager.getStatus();

            // get method transaction attribute
            int txAttr  = getTxAttr(method);
            context.getEJB();

            // initially set exception to be returned to exception passed in
            Throwable newException = exception;

            switch (txAttr) {
                case TX_NOT_SUPPORTED:
                case TX_NEVER:
                    newException = checkExceptionNoTx(context, exception);
                    if (inv.clientTx != null) {
                        transactionManager.resume(inv.clientTx);
                    }
                    break;
                case TX_BEAN_MANAGED:
                    newException = checkExceptionBeanMgTx(context, exception,
                                                status);
                    if (inv.clientTx != null) {
                        transactionManager.resume(inv.clientTx);
                    }
                    break;
                case TX_REQUIRED:
                     // clientTx is null only when preInvokeTx started a new transaction, because
                     // preInvokeTx explicitly clears it in that case. The client's transaction is
                     // never suspended for REQUIRED, so it is not resumed here.
                     if (inv.clientTx == null) {
                        newException = completeNewTx(context, exception);
                    } else {
                        newException = checkExceptionClientTx(context, exception);
                    }
                    break;
                case TX_SUPPORTS:
                    if (status == Status.STATUS_NO_TRANSACTION) {
                        newException = checkExceptionNoTx(context, exception);
                    } else {
                        newException = checkExceptionClientTx(context, exception);
                    }
                    break;
                case TX_REQUIRES_NEW:
                    // The new transaction must be completed before the client's transaction is
                    // resumed, since the thread is associated with only one transaction at a time.
                    newException = completeNewTx( context, exception);
                    if (inv.clientTx != null) {
                        transactionManager.resume(inv.clientTx);
                    }
                    break;
                case TX_MANDATORY:
                    // the client transaction is required by preInvokeTx
                    newException = checkExceptionClientTx(context, exception);
                    // do nothing, transaction commit/rollback is handled 
                    // by client natural transaction handling
                    break;
            }
            inv.exception = newException;

        } catch (Exception ex) {
            // this should not happen
            // finish with system error
            Log.err.println(ex);
            throw new RemoteException("Unknown exception: ", ex);
        }
    }

    /**
     * This method is invoked by the container interceptor before the 
     * actual bean method. It checks authorization, obtains the bean 
     * context and sets up the transaction for the invocation.
     */
    public final void preInvoke(Invocation inv) throws RemoteException
    {
        try {
            // Authorization comes first, so a refused call never takes a bean instance and leaves
            // inv.ejb null.
            if (! securityManager.authorize(inv)) {
                throw new RemoteException( 
                    "Client not authorized for this invocation.");
            }
            
            // Get a bean instance
            ComponentContext ctx = getContext(inv);
            inv.context  = ctx;
            // inv.ejb is set before preInvokeTx runs, so if transaction setup fails, postInvoke
            // still sees a bean and calls releaseContext for it.
            inv.instance = inv.ejb = ctx.getEJB();
            inv.container= this;

            invocationManager.preInvoke(inv);

            // handle container-managed transactions
            preInvokeTx(inv);
        } catch (Throwable ex) {
            Log.err.println(ex);
            RemoteException rex = null;
            if (ex instanceof RemoteException) {
                rex = (RemoteException)ex;
            } else {
                rex = new RemoteException("Unknown exception: ", ex);
            }
            // Every failure is wrapped in PreInvokeException, so the post-invoke paths can tell a
            // failed setup from an exception thrown by the bean method and unwrap it instead of
            // destroying the bean.
            throw new PreInvokeException(rex);
        }  
    }

    /**
     * This method is invoked by the container interceptor before the 
     * actual bean method. It carries out the logic of deciding  
     * whether to enlist the bean in the client's ongoing transaction 
     * or start a new one.
     */
    public final void preInvokeTx(Invocation inv) throws RemoteException
    {
        Method method = inv.method;

        // get transaction status to determine whether client was 
        // already involved in a transaction
        int status = Status.STATUS_UNKNOWN;
        try {
            status = transactionManager.getStatus();
        } catch (SystemException ex) {
            throw new RemoteException("", ex);
        }

        // If this is not a session bean's business method, ignore the
        // transaction attribute. Simply suspend the client's tx.
        if (isSession && !isBusinessMethod(method)) {
            // Suspend only when the thread has a transaction; otherwise inv.clientTx is left
            // unchanged.
            if (status != Status.STATUS_NO_TRANSACTION) {
                try {
                    inv.clientTx = transactionManager.suspend();
                } catch (SystemException ex) {
                    throw new RemoteException("", ex);
                }
            }
            return;
        }

        int txAttr = getTxAttr(method);
        EJBContextImpl context = (EJBContextImpl)inv.context;
        context.getEJB();

        try {
            Transaction prevTx = context.getTransaction();

            switch (txAttr) {
                case TX_NOT_SUPPORTED:
                    if (status != Status.STATUS_NO_TRANSACTION) {
                        // suspend client's transaction
                        inv.clientTx = transactionManager.suspend(); 
                    }
                    checkUnfinishedTx(prevTx, inv);
                    break;
                case TX_BEAN_MANAGED:
                    if (status != Status.STATUS_NO_TRANSACTION) {
                        // suspend client's transaction 
                        inv.clientTx = transactionManager.suspend(); 
                    }
                    // For a stateful bean-managed bean, this resumes the transaction its context
                    // kept open after an earlier call (checkExceptionBeanMgTx suspends it there)
                    // and enlists its resources again.
                    if (!isStatelessSession && prevTx != null &&
                        prevTx.getStatus() != Status.STATUS_NO_TRANSACTION) {
                        // resume prevTx
                        transactionManager.resume(prevTx);
                        transactionManager.enlistComponentResources();
                    }
                    break;
                case TX_REQUIRED:
                    if (status == Status.STATUS_NO_TRANSACTION) {
                        // The client's transaction is recorded but not suspended; postInvokeTx
                        // uses a non-null clientTx to choose checkExceptionClientTx.
                        inv.clientTx = null;
                        startNewTx(prevTx, inv);
                    } else {
                    inv.clientTx = transactionManager.getTransaction();
                        // use client-controlled transaction
                    useClientTx(prevTx, inv);
                    }
                    break;
                case TX_SUPPORTS:
                    if (status != Status.STATUS_NO_TRANSACTION) {
                        // use client-controlled transction to 
                        // execute method 
                        useClientTx(prevTx, inv);
                    } else {
                        // but check that prevTx was completed 
                        checkUnfinishedTx(prevTx, inv);
                    }
                    break;
                case TX_REQUIRES_NEW:
                    // begin requires the thread to be free of a transaction, so the client's
                    // transaction is suspended first.
                    if (status != Status.STATUS_NO_TRANSACTION) {
                        // suspend client's transaction and 
                        // start a new one
                        inv.clientTx = transactionManager.suspend(); 
                    }
                    // check that prevTx was not in a transaction 
                    // and start new tx
                    startNewTx(prevTx, inv);
                    break;
                case TX_MANDATORY:
                    if (status == Status.STATUS_NO_TRANSACTION) {
                        // TransactionRequiredException, InvalidTransactionException and
                        // TransactionRolledbackException in javax.transaction extend
                        // RemoteException, so the catch below rethrows them unchanged.
                        throw new TransactionRequiredException();
                    } else {
                        // use client-controlled transaction.
                        useClientTx(prevTx, inv);
                    }
                    break;
                case TX_NEVER:
                    if (status != Status.STATUS_NO_TRANSACTION) {
                        // client's tx, throw an exception and 
                        // DOES NOT return
                        throw new RemoteException( 
                            "EJB cannot be invoked in global transaction");
                    } else {
                        // but check that prevTx was completed
                        checkUnfinishedTx(prevTx, inv);
                    }
                    break;
                default:
                    throw new RemoteException("Bad transaction attribute");
            }
            return;
        } catch (Exception ex) {
            Log.err.println(ex);
            // Only non-remote exceptions are wrapped, and they get an empty message.
            if (ex instanceof RemoteException) {
                throw (RemoteException)ex;
            } else {
                throw new RemoteException("", ex);
            }
        }
    }

    // converts a system exception thrown by the bean to one for the client
    private Throwable processSystemException(Throwable sysEx)
    {
        if (sysEx instanceof RemoteException) {
            return sysEx;
        }

        Throwable newException;
        // NoSuchEntityException is unchecked and becomes a NoSuchObjectException without the
        // original cause. Other exceptions and errors are wrapped with their cause.
        if (sysEx instanceof NoSuchEntityException) {
            newException = new NoSuchObjectException(
                "NoSuchEntityException thrown by EJB method.");
        } else {
            newException = new RemoteException(
                "Unknown Exception/Error thrown by EJB method.", sysEx);
        }
        return newException;
    }

    protected abstract void releaseContext(Invocation inv) 
	throws RemoteException;

    abstract void removeBean(Invocation inv) 
	throws RemoteException, RemoveException;

    abstract void removeByPrimaryKey(Object primaryKey) 
	throws RemoteException, RemoveException;

    public final byte[] serializeObject(Object obj) throws IOException
    {    
	ByteArrayOutputStream bos = new ByteArrayOutputStream();

	ObjectOutputStream oos = null;
        try {
            oos = (ObjectOutputStream) 
            AccessController.doPrivileged(
                new PrivilegedExceptionAction() 
                {
                    ByteArrayOutputStream bos = null;
                    public Object run() throws IOException {
                        return new ObjectOutputStream(bos);
                    }

                    PrivilegedExceptionAction init(
                        ByteArrayOutputStream bs) {
                        bos = bs;
                        return this;
                    }
                }.init(bos));
        } catch (PrivilegedActionException ex) {
            throw (IOException) ex.getException();
        }

	oos.writeObject(obj);
        // flush must come before toByteArray, or buffered block data would be missing from the
        // result.
        oos.flush();
        byte[] data = bos.toByteArray();
	oos.close(); bos.close();
	return data;
    }

    public final void setContainerId(int id) {
	this.contId = id;
    }

    // this method should be called only by container factory
    void setEJBHome(EJBHome ejbHome) throws Exception {

        try {
            this.ejbHome = ejbHome;

            // The home's instance key is four bytes with the marker first and the rest left zero:
            // {0xFF, 0, 0, 0}.
            byte[] instanceKey = new byte[4];
            instanceKey[0] = EJBHOME_MARKER;
            Object stub = protocolMgr.createReference(ejbHome, getContainerId(), instanceKey);
            this.ejbHomeStub = (EJBHome)
                                  PortableRemoteObject.narrow(stub, homeIntf);
            namingManager.publishObject(ejbDescriptor.getJndiName(), 
                                        this.ejbHomeStub, true);

            Class primaryKeyClass = null;

            // Only entity beans have a primary key class; session metadata gets null.
            if (!isSession) {
                EjbEntityDescriptor ed = (EjbEntityDescriptor)ejbDescriptor; 
                primaryKeyClass = loader.loadClass(ed.getPrimaryKeyClassName());
            }

            metadata = new EJBMetaDataImpl(ejbHomeStub, homeIntf, remoteClass, 
                                    primaryKeyClass, isSession, isStatelessSession);
        } catch (Exception ex) {
            Log.err.println(ex);
            throw ex;
        }
    }

    public final void setSecurityManager(com.sun.enterprise.SecurityManager sm) {
	this.securityManager = sm;
    }

    private void setupEnvironment() throws NamingException {
	// bind all ejb objects to the JNDI ENC
	namingManager.bindObjects(ejbDescriptor);
        Set env = ejbDescriptor.getEnvironmentProperties();
        SafeProperties safeProps = new SafeProperties();
        safeProps.copy(env);
        this.envProps = safeProps;
    }

    // starts a new container-managed transaction and associates
    // the bean's context with it
    private void startNewTx(Transaction prevTx, Invocation inv) throws Exception {

        // The check runs before begin, so a context with an unfinished transaction never gets a
        // second one started for it.
        checkUnfinishedTx(prevTx, inv);

        // start a new tx 
        transactionManager.begin();

        // notify resource manager of new transaction
        EJBContextImpl context = (EJBContextImpl)inv.context;
        Transaction tx = transactionManager.getTransaction();
        context.setTransaction(tx);
        
        // The context holds the transaction before resources are enlisted. afterBegin runs last,
        // so the bean sees a fully set up transaction before any business method.
        transactionManager.enlistComponentResources();
        SyncImpl sync = new SyncImpl(context, tx);
        transactionManager.registerSynchronization(sync);

        // call the callback method for new tx before calling 
        // any business method on it
        afterBegin(context);
    }

    public void undeploy() {
	theSwitch.removeDescriptorFor(this);
        securityManager.destroy();
        ejbDescriptor = null;
    }

    // associates the bean's context with the client's transaction
    private void useClientTx(Transaction prevTx, Invocation inv) throws RemoteException
    {
        // -1 means the status was not read; prevStatus stays -1 when prevTx is null.
        int status = -1;
        int prevStatus = -1;
        Transaction clientTx;

        try {
            clientTx = transactionManager.getTransaction();
            status = clientTx.getStatus();
            if (prevTx != null) {
                prevStatus = prevTx.getStatus();
            }
        } catch (Exception ex) {
            // Marking rollback-only is best effort; a second failure is ignored so the original
            // cause is reported.
            try { transactionManager.setRollbackOnly(); } catch (Exception exx) {}
            throw new TransactionRolledbackException(ex.toString());
        }

        // A client transaction that is doomed or finished is refused before the context is
        // associated with it.
        if (status==Status.STATUS_MARKED_ROLLBACK || 
                status==Status.STATUS_ROLLEDBACK || 
                status==Status.STATUS_ROLLING_BACK) {
            // client's tx is being or has been rolled back
            throw new TransactionRolledbackException("Transaction aborted");
        }

        // This is the first association for the context: bind the client's transaction, enlist
        // resources and, for non-stateless beans, register the callbacks. If the context already
        // holds a different transaction, a session bean is rejected and an entity bean continues
        // without enlisting. If it holds the same transaction, resources are only enlisted again.
        if (prevTx==null || prevStatus==Status.STATUS_NO_TRANSACTION) {

            EJBContextImpl context = (EJBContextImpl) inv.context;

            context.setTransaction(clientTx);
            try {
                transactionManager.enlistComponentResources();

                // Register synchronization only for stateful session bean and
                // entity beans 
                if (!isStatelessSession) {
                    SyncImpl sync = new SyncImpl(context, clientTx);
                    transactionManager.registerSynchronization(sync);
                    afterBegin(context);
                }
            } catch (Exception ex) {
                try { transactionManager.setRollbackOnly(); } 
                catch (Exception exx) {}
                throw new TransactionRolledbackException(ex.toString());
            }
        }
        else if (!prevTx.equals(clientTx)) {
            // prevTx is in a different transaction than the in-coming tx
            if (isSession) {
                // raise exception that this is an invalid tx context
                throw new InvalidTransactionException(
                    "EJB is already associated with an incomplete transaction");
            }
        }
        else {
            // prevTx and clientTx are same, and needs to be enlisted
            transactionManager.enlistComponentResources();
        }
    }
}
