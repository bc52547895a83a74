/*
 * Manages the per-thread environment table that surrounds a bean invocation. setup copies
 * invocation type, credential and transaction from the caller's table into a new one, adds bean,
 * runtime context and resource entries, switches the context class loader to the application's,
 * and returns the caller's table. restore must later get that table to put it and the old loader
 * back. Between them, preInvoke and postInvoke fill the thread's runtime context and pass it to
 * the bean's transaction synchronizer, unwrapping its InvocationExceptions. Debug and trace
 * records are switched by system properties read once at class load.
 */
package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.common.ThreadState;
import com.elbelio.software.ejb.core.J2EEContext;
import com.elbelio.software.ejb.core.NameContext;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.logger.SysMsgLog;
import com.sun.enterprise.Invocation;
import com.sun.enterprise.InvocationException;
import com.sun.enterprise.InvocationManager;
import com.sun.enterprise.Switch;

import java.io.BufferedWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.Hashtable;

/**
 * Static-only helper; every method works on the table ThreadState holds for the calling thread, so
 * results depend on which setup or restore ran last on that thread.
 */
public final class EJBThreadLocal {
    /**
     * Boolean.getBoolean is true only when the property equals "true", ignoring case; it is read
     * once at class load, so later changes to the property have no effect. This flag gates the
     * debug records written when the synchronizer throws.
     */
    static public final boolean DEBUGGABLE =
        Boolean.getBoolean("ejbserver.container.tl.debug.enabled");
    /**
     * Gates every entry and exit trace record; when false, no trace string is built at all.
     */
    static public final boolean TRACEABLE =
        Boolean.getBoolean("ejbserver.container.tl.trace.enabled");
    /**
     * Lets trace append a stack dump to entry records, limited further by STACKLEVEL.
     */
    static public final boolean STACKABLE =
        Boolean.getBoolean("ejbserver.container.tl.stack.enabled");
    /**
     * Highest trace depth that gets a stack dump; Integer.getInteger falls back to 1 when the
     * property is absent or not a number, so by default only setup, restore, preInvoke and
     * postInvoke (depth 1) dump stacks.
     */
    static public final int STACKLEVEL =
        Integer.getInteger("ejbserver.container.tl.stack.level", 1)
            .intValue();
    
    // methods
    static public final int DEBUG_SETUP = 0;
    /**
     * Debug action codes run 0 to 11; debug maps each to its method name and prints any other code
     * as its number.
     */
    static public final int DEBUG_MAP = 1;
    static public final int DEBUG_GETCURRENTCONTEXT = 2;
    static public final int DEBUG_RESTORE = 3;
    static public final int DEBUG_GETTHREADSTATE = 4;
    static public final int DEBUG_CREATEINVOCATION = 5;
    static public final int DEBUG_SETINVOCATION = 6;
    static public final int DEBUG_PREINVOKE = 7;
    static public final int DEBUG_GETMANAGEDCONTEXT = 8;
    static public final int DEBUG_POSTINVOKE = 9;
    static public final int DEBUG_ISREMOTEINVOCATION = 10;
    static public final int DEBUG_ISLOCALINVOCATION = 11;
    /**
     * Trace codes use the same 0 to 11 order as the debug codes; trace also maps each code to a
     * stack-dump depth.
     */
    static public final int TRACE_SETUP = 0;
    static public final int TRACE_MAP = 1;
    static public final int TRACE_GETCURRENTCONTEXT = 2;
    static public final int TRACE_RESTORE = 3;
    static public final int TRACE_GETTHREADSTATE = 4;
    static public final int TRACE_CREATEINVOCATION = 5;
    static public final int TRACE_SETINVOCATION = 6;
    static public final int TRACE_PREINVOKE = 7;
    static public final int TRACE_GETMANAGEDCONTEXT = 8;
    static public final int TRACE_POSTINVOKE = 9;
    static public final int TRACE_ISREMOTEINVOCATION = 10;
    static public final int TRACE_ISLOCALINVOCATION = 11;
    
    // keys
    static public final String INVOCATION_TYPE = "invocationType";
    /**
     * Keys of the thread environment table: setup copies the first three from the caller's table,
     * adds the next five itself, and puts CLASS_LOADER only into the caller's table.
     */
    static public final String CREDENTIAL = "simpleCredential";
    static public final String TRANSACTION_ID = "transaction";
    static public final String EJB_CONTAINER = "bean";
    static public final String RUNTIME_CONTEXT = "RuntimeContext";
    static public final String EJB_CONTEXT = "context";
    static public final String XA_RESOURCES = "xaresources";
    static public final String CACHED_CONNECTIONS = "cachedconnections";
    static public final String CLASS_LOADER = "classLoader";
    
    // members
    private static InvocationManager invocationManager = null;

    /**
     * Returns the caller's table, not the new one; the caller must keep it and pass it to restore,
     * which relies on the CLASS_LOADER entry added here. bean must be non-null because the class
     * loader step uses it, and any failure inside the try surfaces as IllegalStateException with
     * the original cause.
     */
    public final static Hashtable setup(EJBean bean, EJBContextImpl context)
        throws IllegalStateException
    {
        // check in
        if (TRACEABLE) {
            trace(TRACE_SETUP, true, null, null, bean, context);
        }
        
        // init.
        Hashtable current = ThreadState.getThreadEnv();
        // Capacity 8 with load factor 1.0 fits the most entries this method adds (three copied
        // plus five bean and context keys) without a rehash.
        Hashtable local = new Hashtable(8, 1.0f);
        Thread thread = Thread.currentThread();
        
        try {
            // store
            Object object;
            object = current.get(INVOCATION_TYPE);
            // Absent keys are skipped because Hashtable rejects null values.
            if (null != object) {
                local.put(INVOCATION_TYPE, object);
            }
            if (null != (object =
                current.get(CREDENTIAL))) {
                local.put(CREDENTIAL, object);
            }
            if (null != (object =
                current.get(TRANSACTION_ID))) {
                local.put(TRANSACTION_ID, object);
            }
            
            // bean and context entries
            if (null != bean) {
                local.put(EJB_CONTAINER, bean);
                local.put(RUNTIME_CONTEXT,
                    EJBThreadLocal.map(context,
                                       bean.getTransactionSynchronizer(),
                                       bean));
            }
            // A null from getXAResources or getCachedConnections makes Hashtable.put throw, which
            // ends in the catch block below.
            if (null != context) {
                local.put(EJB_CONTEXT, context);
                local.put(XA_RESOURCES, context.getXAResources());
                local.put(CACHED_CONNECTIONS,
                    context.getCachedConnections());
            }
            
            // store
            current.put(CLASS_LOADER, thread.getContextClassLoader());
            thread.setContextClassLoader(bean.getContainer()
                .getApplicationClassLoader());
            
            // setup
            ThreadState.setThreadEnv(local);
            
        } catch (Exception error) {
            ExceptionLog.putCatchTrace("Exception", error,
                "com.elbelio.software.ejb.server.EJBThreadLocal.setup",
                "com/elbelio/software/ejb/server/EJBThreadLocal.java", 158);
            // Puts the caller's table back as the thread environment before reporting the failure.
            ThreadState.setThreadEnv(current);
            throw (IllegalStateException) new IllegalStateException
                ("Unexpected error occurred at thread local setting")
                .initCause(error);
        }
        
        // check out
        if (TRACEABLE) {
            trace(TRACE_SETUP, false, local, current, bean, context);
        }
        
        return current;
    }
    
    
    /**
     * Builds a fresh runtime context for the bean: instance and ejb both come from
     * context.getEJB() and are null when context is null, container is the given synchronizer, and
     * the naming context carries application, archive and bean names. bean must be non-null;
     * context may be null.
     */
    public final static J2EEContext map(EJBContextImpl context,
        TransactionSynchronizer container, EJBean bean)
    {
        // check in
        if (TRACEABLE) {
            trace(TRACE_MAP, true, null, null, bean, context);
        }
        
        // init.
        J2EEContext m_context = new J2EEContext();
        // The name context is created and attached in one step, so the fields set through
        // m_namecontext below land in m_context.
        NameContext m_namecontext = m_context.nameContext = new NameContext();
        
        // mapping
        m_context.instance = (null != context) ? context.getEJB() : null;
        m_context.ejb = (null != context) ?  context.getEJB() : null;
        m_context.container = container;
        m_context.isTesting = bean.test_mode;
        m_context.app_controlType = bean.app_controlType;
        
        // naming context
        m_namecontext.applicationName = bean.getContainer()
            .getApplicationName();
        // The lookup name is simply the application name.
        m_namecontext.appLookupName = m_namecontext.applicationName;
        m_namecontext.archiveName = bean.getEjbBundleDescriptor()
            .getArchivist().getArchiveUri();
        m_namecontext.ejbName = bean.getBeanName();
        // Derived from archiveName and ejbName, so those two must be set before this line.
        m_namecontext.rootName = bean.getContainer().getApplicationNamespace()
            .getEnvironmentPath(m_namecontext.archiveName,
                                m_namecontext.ejbName);
        
        // check out
        if (TRACEABLE) {
            trace(TRACE_MAP, false, m_context, null, bean, context);
        }
        
        return m_context;
    }
    
    
    /**
     * Returns the RUNTIME_CONTEXT entry that setup stored; null when setup got no bean or the
     * installed table lacks the entry.
     */
    public final static J2EEContext getCurrentContext() {
        // check in
        if (TRACEABLE) {
            trace(TRACE_GETCURRENTCONTEXT, true, null, null, null, null);
        }
        
        // init.
        J2EEContext context = (J2EEContext) ThreadState.getThreadEnv().get(
            RUNTIME_CONTEXT);
        
        // check out
        if (TRACEABLE) {
            trace(TRACE_GETCURRENTCONTEXT, false, context, null, null, null);
        }
        
        return context;
    }
    
    
    /**
     * Counterpart of setup and must be given the table setup returned; a null table leaves the
     * thread untouched.
     */
    public final static void restore(final Hashtable store) {
        // check in
        if (TRACEABLE) {
            trace(TRACE_RESTORE, true, null, store, null, null);
        }
        
        // check
        if (null == store) {
            return;
        }
        
        // init.
        Hashtable current = ThreadState.getThreadEnv();
        Thread thread = Thread.currentThread();
        
        // restore
        thread.setContextClassLoader((ClassLoader)
            store.remove(CLASS_LOADER));
        ThreadState.setThreadEnv(store);
        
        // check out
        if (TRACEABLE) {
            // The end record labels the reinstated table as the new store and the replaced one as
            // the old store.
            trace(TRACE_RESTORE, false, store, current, null, null);
        }
    }
    
    
    /**
     * Returns whatever ThreadState holds for this thread, with trace records around the lookup.
     */
    public final static Hashtable getThreadState() {
        // check in
        if (TRACEABLE) {
            trace(TRACE_GETTHREADSTATE, true, null, null, null, null);
        }
        
        // init.
        Hashtable threadState = ThreadState.getThreadEnv();
        
        // check out
        if (TRACEABLE) {
            trace(TRACE_GETTHREADSTATE, false, threadState, null, null, null);
        }
        
        return threadState;
    }
    
    /**
     * Builds a runtime context holding only the method, transaction attribute and local flag, with
     * no EJB object, and returns it as an Invocation for setInvocation to store.
     */
    public final static Invocation createInvocation(Method method,
        int transactionAttribute, boolean isLocal)
    {
        // check in
        if (TRACEABLE) {
            trace(TRACE_CREATEINVOCATION, true, null, null, null, null);
        }
        
        // init.
        J2EEContext context = new J2EEContext();
        
        // mapping
        context.ejbObject = null;
        context.method = method;
        context.transactionAttribute = transactionAttribute;
        context.isLocal = isLocal;
        
        // check out
        if (TRACEABLE) {
            trace(TRACE_CREATEINVOCATION, false, context, null, null, null);
        }
        
        return context;
    }
    
    /**
     * Attaches the invocation to the container transaction, where preInvoke and postInvoke read it
     * back through getInvocation; current must be non-null.
     */
    public final static void setInvocation(Invocation invocation,
        ContainerTransaction current)
    {
        // check in
        if (TRACEABLE) {
            trace(TRACE_SETINVOCATION, true, invocation, current, null, null);
        }
        
        // store
        current.setInvocation(invocation);
        
        // check out
        if (TRACEABLE) {
            trace(TRACE_SETINVOCATION, false, invocation, current, null, null);
        }
    }
    
    
    /**
     * Fills the thread's runtime context from the invocation held by current and passes it to the
     * synchronizer's preInvoke. Returns without effect when container or context is null, or when
     * no invocation or runtime context is found; current itself must be non-null.
     */
    public final static void preInvoke(EJBean container,
        EJBContextImpl context, ContainerTransaction current)
        throws Exception
    {
        // check in
        if (TRACEABLE) {
            trace(TRACE_PREINVOKE, true, null, current, container, context);
        }
        
        // check
        if ((null == container) || (null == context)) {
            return;
        }
        
        // mapping
        Invocation invocation = current.getInvocation();
        J2EEContext j2eecontext = getCurrentContext();
        if ((null == invocation) || (null == j2eecontext)) {
            return;
        }
        try {
            // The first four fields flow one way, from the invocation into the runtime context;
            // the next four are written into both, so the two objects agree on instance, ejb,
            // context and container.
            j2eecontext.method = invocation.method;
            j2eecontext.transactionAttribute = invocation.transactionAttribute;
            j2eecontext.clientTx = invocation.clientTx;
            j2eecontext.transaction = invocation.transaction;
            j2eecontext.instance = invocation.instance
                = context.getEJB();
            j2eecontext.ejb = invocation.ejb
                = context.getEJB();
            j2eecontext.context = invocation.context
                = context;
            j2eecontext.container = invocation.container = container
                .getTransactionSynchronizer();
            
            // pre-invoke
            container.getTransactionSynchronizer().preInvoke(j2eecontext);
            
        } catch (InvocationException error) {
            if (DEBUGGABLE) {
                debug(DEBUG_PREINVOKE, j2eecontext, "Error="
                    + String.valueOf(error.getNestedException()));
            }
            // Unwraps the InvocationException: a nested Exception is rethrown unchanged, an Error
            // as an Error, anything else wrapped in RuntimeException; with no nested exception the
            // cause is a new InternalError, so the wrapper never has a null cause.
            if (error.getNestedException() instanceof Exception) {
                throw error.getNestedException();
            } else if ((Object) error.getNestedException() instanceof Error) {
                throw (Error) (Object) error.getNestedException();
            } else {
                throw new RuntimeException("Unexpected Throwable"
                    , (null != error.getNestedException())
                        ? error.getNestedException() : new InternalError());
            }
        }
        
        // check out
        if (TRACEABLE) {
            trace(TRACE_PREINVOKE, false, j2eecontext, current, container
                , context);
        }
        
        return;
    }
    
    
    /**
     * Returns the invocation manager's current invocation cast to J2EEContext; any other
     * Invocation type there causes a ClassCastException.
     */
    public final static J2EEContext getManagedContext() {
        // check in
        if (TRACEABLE) {
            trace(TRACE_GETMANAGEDCONTEXT, true, null, null, null, null);
        }
        
        // invocation manager
        if (null == invocationManager) {
            invocationManager = Switch.getSwitch().getInvocationManager();
        }
        
        // init.
        J2EEContext context = (J2EEContext) invocationManager.peek();
        
        // check out
        if (TRACEABLE) {
            trace(TRACE_GETMANAGEDCONTEXT, false, context, null, null, null);
        }
        
        return context;
    }
    
    
    /**
     * Copies the exception recorded in the container transaction's context into the runtime
     * context and invocation, runs the synchronizer's postInvoke, then rethrows any exception the
     * runtime context holds. Returns quietly when container is null or when no invocation or
     * runtime context is found.
     */
    public final static void postInvoke(EJBean container,
        ContainerTransaction current)
        throws Exception
    {
        // check in
        if (TRACEABLE) {
            trace(TRACE_POSTINVOKE, true, null, current, container, null);
        }
        
        // check
        if (null == container) {
            return;
        }
        
        // mapping
        Invocation invocation = current.getInvocation();
        J2EEContext j2eecontext = getCurrentContext();
        if ((null == invocation) || (null == j2eecontext)) {
            return;
        }
        // When current has no context, the exception field keeps its earlier value, which is still
        // checked at the end.
        if ((null != current) && (null != current.getContext())) {
            j2eecontext.exception = invocation.exception = current
                .getContext().getException();
        }
        try {
            // post invoke
            container.getTransactionSynchronizer().postInvoke(j2eecontext);
            
        } catch (InvocationException error) {
            if (DEBUGGABLE) {
                debug(DEBUG_POSTINVOKE, j2eecontext, "Error="
                    + String.valueOf(error.getNestedException()));
            }
            // Same unwrapping as in preInvoke.
            if (error.getNestedException() instanceof Exception) {
                throw error.getNestedException();
            } else if ((Object) error.getNestedException() instanceof Error) {
                throw (Error) (Object) error.getNestedException();
            } else {
                throw new RuntimeException("Unexpected Throwable"
                    , (null != error.getNestedException())
                        ? error.getNestedException() : new InternalError());
            }
        }
        
        // check out
        if (TRACEABLE) {
            // The end record is written before the rethrow below, so it appears even when the call
            // ends in an exception.
            trace(TRACE_POSTINVOKE, false, j2eecontext, current, container
                , null);
        }
        
        // end
        if (null != j2eecontext.exception) {
            if (DEBUGGABLE) {
                debug(DEBUG_POSTINVOKE, j2eecontext, "Error="
                    + String.valueOf(j2eecontext.exception));
            }
            if (j2eecontext.exception instanceof Exception) {
                throw (Exception) j2eecontext.exception;
            } else if (j2eecontext.exception instanceof Error) {
                throw (Error) j2eecontext.exception;
            } else {
                throw new RuntimeException("Unexpected Throwable"
                    , j2eecontext.exception);
            }
        }
        
        return;
    }
    
    
    /**
     * Reads INVOCATION_TYPE from the thread table; a missing entry throws IllegalStateException
     * and a non-String value fails the cast. True only for the exact, case-sensitive value
     * "remote".
     */
    public final static boolean isRemoteInvocation()
            throws IllegalStateException {
        // check in
        if (TRACEABLE) {
            trace(TRACE_ISREMOTEINVOCATION, true, null, null, null, null);
        }
        
        // init.
        Hashtable threadState = ThreadState.getThreadEnv();
        String isRemote = (String) threadState.get(INVOCATION_TYPE);
        if (null == isRemote) {
            throw new IllegalStateException("cannot get invocation type");
        }
        
        // check out
        if (TRACEABLE) {
            trace(TRACE_ISREMOTEINVOCATION, false, threadState, null, null
                , isRemote);
        }
        
        // end
        return isRemote.equals("remote");
    }
    
    
    /**
     * Same lookup as isRemoteInvocation, true only for exactly "local"; both methods return false
     * for any other value, e.g. "REMOTE".
     */
    public final static boolean isLocalInvocation()
            throws IllegalStateException {
        // check in
        if (TRACEABLE) {
            trace(TRACE_ISLOCALINVOCATION, true, null, null, null, null);
        }
        
        // init.
        Hashtable threadState = ThreadState.getThreadEnv();
        String isLocal = (String) threadState.get(INVOCATION_TYPE);
        if (null == isLocal) {
            throw new IllegalStateException("cannot get invocation type");
        }
        
        // check out
        if (TRACEABLE) {
            trace(TRACE_ISLOCALINVOCATION, false, threadState, null, null
                , isLocal);
        }
        
        // end
        return isLocal.equals("local");
    }
    
    
    /**
     * Writes one line of the form [TL] [Thread: Name@hash], [Action: name], [Context: Name@hash],
     * [Message: text] to the system message log. Names are class names without the package and
     * hashes are identity hash codes; a null current prints as null@-1.
     */
    static public final void debug(int action, Object current, String message) {
        // buffer
        StringBuffer buffer = new StringBuffer();
        
        // source
        buffer.append("[TL] ");
        
        // thread
        buffer.append("[Thread: ");
        Thread thread = Thread.currentThread();
        int threadHash = System.identityHashCode(thread);
        String threadClassName = thread.getClass().getName();
        // lastIndexOf gives -1 when there is no dot, so +1 keeps the whole name;
        // "java.lang.Thread" becomes "Thread".
        buffer.append(threadClassName.substring(threadClassName
            .lastIndexOf('.') + 1)).append('@').append(threadHash);
        buffer.append("]");
        
        // action
        buffer.append(", ");
        buffer.append("[Action: ");
        switch (action) {
        case DEBUG_SETUP:
            buffer.append("setup");
            break;
        case DEBUG_MAP:
            buffer.append("map");
            break;
        case DEBUG_GETCURRENTCONTEXT:
            buffer.append("getCurrentContext");
            break;
        case DEBUG_RESTORE:
            buffer.append("restore");
            break;
        case DEBUG_GETTHREADSTATE:
            buffer.append("getThreadState");
            break;
        case DEBUG_CREATEINVOCATION:
            buffer.append("createInvocation");
            break;
        case DEBUG_SETINVOCATION:
            buffer.append("setInvocation");
            break;
        case DEBUG_PREINVOKE:
            buffer.append("preInvoke");
            break;
        case DEBUG_GETMANAGEDCONTEXT:
            buffer.append("getManagedContext");
            break;
        case DEBUG_POSTINVOKE:
            buffer.append("postInvoke");
            break;
        case DEBUG_ISREMOTEINVOCATION:
            buffer.append("isRemoteInvocation");
            break;
        case DEBUG_ISLOCALINVOCATION:
            buffer.append("isLocalInvocation");
            break;
        // Unknown codes print as their number, e.g. [Action: 42].
        default:
            buffer.append(action);
            break;
        }
        buffer.append("]");
        
        // current
        buffer.append(", ");
        buffer.append("[Context: ");
        int currentHash = (null != current)
            ? System.identityHashCode(current) : -1;
        String currentClassName = (null != current) ? current
            .getClass().getName() : "null";
        buffer.append(currentClassName.substring(currentClassName
            .lastIndexOf('.') + 1)).append('@').append(currentHash);
        buffer.append("]");
        
        // message
        buffer.append(", ");
        buffer.append("[Message: ");
        buffer.append(message);
        buffer.append("]");
        
        SysMsgLog.println(buffer.toString());
    }

    
    /**
     * Writes an entry or exit record with the thread, the action plus <begin> or <end>, and the
     * short class name and identity hash of each of the four objects, labelled NewStore, OldStore,
     * Container and Context; a null object prints as null@-1.
     */
    static public final void trace(int action, boolean entry, Object store,
        Object locals, Object container, Object current) {
        // buffer
        StringBuffer buffer = new StringBuffer();
        // depth ranks actions for stack dumps: 1 for setup, restore, preInvoke and postInvoke, 2
        // for the two context getters, 3 for the rest and for unknown codes.
        int depth = 1;
        
        // source
        buffer.append("[TL] ");
        
        // thread
        buffer.append("[Thread: ");
        Thread thread = Thread.currentThread();
        int threadHash = System.identityHashCode(thread);
        String threadClassName = thread.getClass().getName();
        buffer.append(threadClassName.substring(threadClassName
            .lastIndexOf('.') + 1)).append('@').append(threadHash);
        buffer.append("]");
        
        // action
        buffer.append(", ");
        buffer.append("[Action: ");
        switch (action) {
        case TRACE_SETUP:
            buffer.append("setup");
            depth = 1;
            break;
        case TRACE_MAP:
            buffer.append("map");
            depth = 3;
            break;
        case TRACE_GETCURRENTCONTEXT:
            buffer.append("getCurrentContext");
            depth = 2;
            break;
        case TRACE_RESTORE:
            buffer.append("restore");
            depth = 1;
            break;
        case TRACE_GETTHREADSTATE:
            buffer.append("getThreadState");
            depth = 3;
            break;
        case TRACE_CREATEINVOCATION:
            buffer.append("createInvocation");
            depth = 3;
            break;
        case TRACE_SETINVOCATION:
            buffer.append("setInvocation");
            depth = 3;
            break;
        case TRACE_PREINVOKE:
            buffer.append("preInvoke");
            depth = 1;
            break;
        case TRACE_GETMANAGEDCONTEXT:
            buffer.append("getManagedContext");
            depth = 2;
            break;
        case TRACE_POSTINVOKE:
            buffer.append("postInvoke");
            depth = 1;
            break;
        case TRACE_ISREMOTEINVOCATION:
            buffer.append("isRemoteInvocation");
            depth = 3;
            break;
        case TRACE_ISLOCALINVOCATION:
            buffer.append("isLocalInvocation");
            depth = 3;
            break;
        default:
            buffer.append(action);
            depth = 3;
            break;
        }
        // The marker follows the name directly, e.g. [Action: setup<begin>].
        buffer.append((entry) ? "<begin>" : "<end>");
        buffer.append("]");
        
        // store
        buffer.append(", ");
        buffer.append("[NewStore: ");
        int storeHash = (null != store)
            ? System.identityHashCode(store) : -1;
        String storeClassName = (null != store) ? store
            .getClass().getName() : "null";
        buffer.append(storeClassName.substring(
            storeClassName.lastIndexOf('.') + 1)).append('@').append(
            storeHash);
        buffer.append("]");
        
        // locals
        buffer.append(", ");
        buffer.append("[OldStore: ");
        int localsHash = (null != locals) ? System.identityHashCode(locals)
            : -1;
        String localsClassName = (null != locals) ? locals
            .getClass().getName() : "null";
        buffer.append(localsClassName.substring(
            localsClassName.lastIndexOf('.') + 1)).append('@').append(
            localsHash);
        buffer.append("]");
        
        // container
        buffer.append(", ");
        buffer.append("[Container: ");
        int containerHash = (null != container)
            ? System.identityHashCode(container) : -1;
        String containerClassName = (null != container) ? container
            .getClass().getName() : "null";
        buffer.append(containerClassName.substring(
            containerClassName.lastIndexOf('.') + 1)).append('@').append(
            containerHash);
        buffer.append("]");
        
        // current
        buffer.append(", ");
        buffer.append("[Context: ");
        int currentHash = (null != current)
            ? System.identityHashCode(current) : -1;
        String currentClassName = (null != current) ? current
            .getClass().getName() : "null";
        buffer.append(currentClassName.substring(currentClassName
            .lastIndexOf('.') + 1)).append('@').append(currentHash);
        buffer.append("]");
        // A stack dump is added only on entry records, only when STACKABLE is set, and only for
        // actions whose depth is at most STACKLEVEL; with STACKLEVEL 2, getCurrentContext entries
        // dump but map entries do not.
        if (STACKABLE && entry && (depth <= STACKLEVEL)) {
            // Any exception while capturing the dump is swallowed, and the record below is still
            // logged.
            try {
                StringWriter writer = new StringWriter();
                PrintWriter printer = new PrintWriter(new BufferedWriter(
                    writer));
                // The exception is never thrown; it only captures the current call stack as text.
                new Exception("[TL] TRACE").printStackTrace(printer);
                // flush pushes the buffered text into the StringWriter before its contents are
                // read.
                printer.flush();
                buffer.append('\n').append(writer.toString());
                printer.close();
            } catch (Exception error) {
            }
        }
        
        SysMsgLog.println(buffer.toString());
    }
    
}
