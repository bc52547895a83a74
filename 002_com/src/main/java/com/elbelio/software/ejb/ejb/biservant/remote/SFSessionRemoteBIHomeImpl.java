/*
 * Creates a stateful session bean instance for a remote business interface home and returns a stub
 * that refers to it. create() drives the path: __preinvoke takes the container resources in a
 * fixed order and obtains a fresh session context, a reflectively built invocation context runs
 * the post-construct interceptors, the context's remote business proxy is turned into a stub, and
 * __postinvoke releases the resources in reverse order. When a __preinvoke step fails, __undo
 * falls through its switch from that step down and releases what was already taken. The
 * J2EEContext's exception field is shared state: create() and the release steps write failures
 * into it, and __postinvoke reads and clears it to decide whether the instance is discarded or
 * kept.
 */
package com.elbelio.software.ejb.ejb.biservant.remote;

import com.elbelio.software.ejb.common.LogOutput;
import com.elbelio.software.ejb.corba.CORBAUtil;
import com.elbelio.software.ejb.core.J2EEContext;
import com.elbelio.software.ejb.core.MethodContext;
import com.elbelio.software.ejb.ejb.EJBContainer;
import com.elbelio.software.ejb.ejb.EJBContextBase;
import com.elbelio.software.ejb.ejb.EJBServantBase;
import com.elbelio.software.ejb.ejb.SFSessionContainer;
import com.elbelio.software.ejb.ejb.SFSessionContextImpl;
import com.elbelio.software.ejb.ejb.biclient.remote.SFSessionRemoteBIHome;
import com.elbelio.software.ejb.ejb.interceptor.InvocationContextBase;
import com.elbelio.software.ejb.ejb.util.MessageId;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.monitor.MonitorEnv;
import com.elbelio.software.ejb.prf.CprfTime;
import com.elbelio.software.ejb.server.EJBExceptionProcesser;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;

import javax.ejb.EJBAccessException;
import javax.ejb.EJBException;
import javax.ejb.EJBObject;
import javax.interceptor.InvocationContext;

/**
 * The servant class to process <code>create()</code> method of the
 * remote business interface home of a stateful session bean.
 * @ee.internal
 */
public class SFSessionRemoteBIHomeImpl extends EJBRemoteBIHomeBase
    implements SFSessionRemoteBIHome
{

    /**
     * Read once from the descriptor at construction; in create()'s failure path it chooses whether
     * the client sees a RemoteException or an EJBException.
     */
    private final boolean hasRemoteBIExtendsRemote;

    public SFSessionRemoteBIHomeImpl(EJBContainer bi) {
        super(bi);

        hasRemoteBIExtendsRemote = bi.ejbDescriptorBridge.hasRemoteBIExtendsRemote();
    }

    /**
     * Execute <code>create()</code> method.
     *
     * @return The reference to the created remote business O.R.
     * @exception EJBException If an unexpected error occurs.
     * @exception RemoteException If an error occurs related network.
     * @ee.internal
     */
    public final Object create()
        throws EJBException, RemoteException
    {
        // Declared outside the try so the catch and finally can use it; it stays null if
        // __preinvoke throws, which tells the catch that __preinvoke's own __undo has already
        // released everything and __postinvoke must not run.
        J2EEContext ctx = null;
        // Holds the result of __postinvoke; the catch reads it to learn whether post-processing
        // has already happened before it overwrites it with the caught exception.
        Throwable t = null;
        Object ref = null;
        // Reported to __replyPoint in the finally block together with e, which stays null on
        // success.
        boolean abnormal = false;
        Throwable e = null;

        // The request point is recorded only in No-ORB mode, while the __replyPoint call in the
        // finally block runs in every mode.
        if(CORBAUtil.isNoORBMode()) {
            // The creating business instance in No-ORB mode is called.
            __requestPoint("getBIInstance()");
        }
        // The returned start object is handed to either the exit trace or the exception trace, so
        // both paths measure from the same point.
        CprfTime start = __putEnterPrfTrace(
            (short)0x8474, 1, ejbContainer.ejbClassName, ""
        );
        try {
            // Unset the bind policy when the call is not a remote invocation.
            if(!__isRemoteInv()){
                __unsetBindPolicy();
            }

            // Index 0 selects this create method's method context; on return the context's
            // moduleContext holds a newly created stateful session context with security,
            // invocation, login and transaction already set up.
            ctx = __preinvoke(MethodContext.InterfaceType.EJB_REMOTE_BI_HOME, 0);

            // The concrete invocation context class comes from the container, so its constructor
            // is looked up by reflection; it must accept (EJBContextBase, InterceptorMethodType),
            // otherwise NoSuchMethodException reaches the catch below.
            Class invclz = ejbContainer.invocationContextImplClass;
            Class abclz = InvocationContextBase.InterceptorMethodType.class;
            Constructor construct = invclz.getConstructor(
                new Class[]{EJBContextBase.class, abclz});

            // An exception thrown inside the constructor arrives wrapped in
            // InvocationTargetException, which is why the catch logs that exception's cause rather
            // than the wrapper.
            InvocationContext inctx = (InvocationContext)
                construct.newInstance(
                    new Object[]{
                        (EJBContextBase)ctx.moduleContext,
                        InvocationContextBase.InterceptorMethodType.POSTCONSTRUCT
                    }
                );
            // Runs the post-construct interceptor chain on the new instance; it has to come after
            // __preinvoke, so the transaction and security context are in place, and before the
            // stub is handed out.
            inctx.proceed();

            SFSessionContextImpl stub_target = ((SFSessionContextImpl)ctx.moduleContext);
            // The stub is built from the proxy held by this particular session context, so the
            // returned reference addresses the instance created above.
            ref = ejbContainer.ejbRemoteBIAdapter.toStub(stub_target.ejbRemoteBIProxyImpl);

            // A non-null result is rethrown so the catch finds t already set and does not call
            // __postinvoke a second time.
            t = __postinvoke(ctx);
            if(t!=null){
                throw t;
            }

            // Only the success path writes the exit trace; failures write the exception trace in
            // the catch instead.
            __putExitPrfTrace((short)0x8475, 1, ejbContainer.ejbClassName, "", start);

            return ref;

        } catch(Throwable t1){
            // A non-null result means post-processing has already been done.
            boolean postinvoked = (t != null);
            // The postinvoked flag has to be captured before this assignment, because afterwards t
            // no longer shows whether __postinvoke has run.
            t = t1;

            // Reflective construction wraps the real failure, so its cause is logged to show the
            // real stack trace.
            if(t instanceof InvocationTargetException){
                ExceptionLog.putStackTraceLog( t.getCause() );
            } else {
                ExceptionLog.putStackTraceLog( t );
            }

            abnormal = true;

            // If __preinvoke succeeded but a later step failed, for example proceed() threw, the
            // exception is stored in the context so __postinvoke chooses between discarding and
            // releasing the instance based on it; t becomes the cause __postinvoke returns, which
            // a failing release step may have replaced.
            if(ctx!=null){
                if(!postinvoked){
                    ctx.exception = t;
                    t = __postinvoke(ctx);
                }
            }

            __putExceptionPrfTrace(
                (short)0x8475, 1, ejbContainer.ejbClassName, "", start, t
            );

            // Copied for the finally block, which needs the final cause after __postinvoke may
            // have replaced it.
            e = t;

            // The helper gets the first chance to throw for the cause; control only reaches the
            // next lines if it returns normally, and then the cause is wrapped in a
            // RemoteException naming its class.
            if(hasRemoteBIExtendsRemote) {
				__throwRemoteExceptionForRemoteBI(t);
				String errMsg = "Unexpected exception \""
                                + t.getClass().getName()
                                + "\" occurred in "
                                + "\"SFSessionRemoteBIHomeImpl.create()\""
                                + " cause=" + t.toString();
				throw new RemoteException(errMsg);
            } else {
				// Same fallback as above, but for business interfaces that do not extend Remote,
				// the unhandled cause is wrapped in an EJBException.
				__throwExceptionForRemoteBI(t);
				String errMsg = "Unexpected exception \""
                                + t.getClass().getName()
                                + "\" occurred in "
                                + "\"SFSessionRemoteBIHomeImpl.create()\""
                                + " cause=" + t.toString();
				throw new EJBException(errMsg);
			}

        } finally {
            // Runs on success as well, with abnormal false and e null.
            __replyPoint("create()", abnormal, e);
        }
    }


    /**
     * Execute pre-processing common to all remote BI Home methods.
     *
     * @param index Index of the classification of its method.
     * @return Context of its method invocation.
     * @exception Throwable If an error occurred.
     *
     * @ee.internal
     */
    @Override
    protected final J2EEContext __preinvoke(MethodContext.InterfaceType type, int index)
        throws Throwable
    {
        // Each step below is guarded separately; its catch logs the failure and passes a status
        // naming that step to __undo, which for these statuses rethrows, so no later step runs on
        // partial state.
        MethodContext methodCtx = null;
        EJBContextBase ejbCtx = null;
        J2EEContext ctx = null;

        // check blockade
        if (ejbContainer.isBlockaded) {
            // A blockaded container rejects the call before any resource is taken, so nothing has
            // to be undone.
            EJBExceptionProcesser.throwRemoteException("KDJE43130-E",
                                                    new String [] {
                ejbContainer.applicationContainer.getApplicationName(),
                ejbContainer.getEJBName() });
        }

        /* Pre-Invocation of Security Association */

        try {
            // A failure here is reported as SETTING_SECURITY, for which __undo only logs and
            // rethrows because nothing has been acquired yet.
            methodCtx = ejbContainer.methodManager.getMethodContext(type, index);
            ejbContainer.securityManager.setSecurityContext(methodCtx);
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.ejb.biservant.remote.SFSessionRemoteBIHomeImpl.__preinvoke", "com/elbelio/software/ejb/ejb/biservant/remote/SFSessionRemoteBIHomeImpl.java", 165);
            __undo(EJBServantBase.PreinvokeStatus.SETTING_SECURITY, null, null, t);
        }
        try {
            // An IllegalStateException from the permission check is turned into an
            // EJBAccessException before __undo, so the client receives an access failure; __undo
            // then unsets the security context set just above.
            ejbContainer.securityManager.checkPermission(methodCtx);
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.ejb.biservant.remote.SFSessionRemoteBIHomeImpl.__preinvoke", "com/elbelio/software/ejb/ejb/biservant/remote/SFSessionRemoteBIHomeImpl.java", 174);
            if (t instanceof IllegalStateException) {
                t = new EJBAccessException(t.toString());
            }
            __undo(EJBServantBase.PreinvokeStatus.CHECKING_PERMISSION, methodCtx, null, t);
        }
        try {
            // Paired with invocationManager.out() in __undo and __postinvoke; if in() fails,
            // __undo starts at CHECKING_FLOWRATE and skips out().
            ejbContainer.invocationManager.in();
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.ejb.biservant.remote.SFSessionRemoteBIHomeImpl.__preinvoke", "com/elbelio/software/ejb/ejb/biservant/remote/SFSessionRemoteBIHomeImpl.java", 186);
            __undo(EJBServantBase.PreinvokeStatus.CHECKING_FLOWRATE, methodCtx, null, t);
        }

        /* Pre-Invocation of Home methods */

        try {
            // Assumes the container is a SFSessionContainer; the state manager supplies the new
            // session context whose j2eeContext is what this method returns.
            SFSessionContainer c = (SFSessionContainer)ejbContainer;
            ejbCtx = c.stateManager.create();
            ctx = ejbCtx.j2eeContext;
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.ejb.biservant.remote.SFSessionRemoteBIHomeImpl.__preinvoke", "com/elbelio/software/ejb/ejb/biservant/remote/SFSessionRemoteBIHomeImpl.java", 196);
            __undo(EJBServantBase.PreinvokeStatus.GETTING_EJBCONTEXT, methodCtx, null, t);
        }
        try {
            // From here on ctx is passed to __undo so it can release or discard the session
            // context that was just obtained.
            ejbCtx.reset(methodCtx);
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.ejb.biservant.remote.SFSessionRemoteBIHomeImpl.__preinvoke", "com/elbelio/software/ejb/ejb/biservant/remote/SFSessionRemoteBIHomeImpl.java", 205);
            __undo(EJBServantBase.PreinvokeStatus.CONSTRUCTING_ENVIRONMENT, methodCtx, ctx, t);
        }
        try {
            // The next four steps are released in __postinvoke in reverse order (transaction
            // complete, logout, unset, end); each failure status tells __undo which case its
            // fall-through starts from.
            ejbContainer.invocationManager.start(ctx);
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.ejb.biservant.remote.SFSessionRemoteBIHomeImpl.__preinvoke", "com/elbelio/software/ejb/ejb/biservant/remote/SFSessionRemoteBIHomeImpl.java", 214);
            __undo(EJBServantBase.PreinvokeStatus.STARTING_INVOCATION, methodCtx, ctx, t);
        }
        try {
            ejbContainer.invocationManager.set(ctx);
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.ejb.biservant.remote.SFSessionRemoteBIHomeImpl.__preinvoke", "com/elbelio/software/ejb/ejb/biservant/remote/SFSessionRemoteBIHomeImpl.java", 223);
            __undo(EJBServantBase.PreinvokeStatus.SETTING_ENVIRONMENT, methodCtx, ctx, t);
        }
        try {
            ejbContainer.securityManager.login(ctx);
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.ejb.biservant.remote.SFSessionRemoteBIHomeImpl.__preinvoke", "com/elbelio/software/ejb/ejb/biservant/remote/SFSessionRemoteBIHomeImpl.java", 233);
            __undo(EJBServantBase.PreinvokeStatus.AUTHORIZING_CLIENT, methodCtx, ctx, t);
        }
        try {
            ejbContainer.transactionManager.begin(ctx);
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.ejb.biservant.remote.SFSessionRemoteBIHomeImpl.__preinvoke", "com/elbelio/software/ejb/ejb/biservant/remote/SFSessionRemoteBIHomeImpl.java", 243);
            __undo(EJBServantBase.PreinvokeStatus.BEGINNING_TRANSACTION, methodCtx, ctx, t);
        }

        /* Start of Monitoring thread */
        if (MonitorEnv.ENABLE_MONITER) {
            // The monitor is started only after every step has succeeded; __postinvoke stops it,
            // and __undo never has to because __undo runs only before this point.
            ejbContainer.thdMgr.startMonitor();
        }

        return ctx;
    }

    /**
     * Execute clean-up common to all remote BI Home methods.
     *
     * @param status Status of each operation for pre-processing.
     * @param method MethodContext information.
     * @param ctx J2EEContext information.
     * @param cause Throwable after preinvoke was stopped.
     * @exception Throwable Throwable to return to the client.
     *
     * @ee.internal
     */
    @Override
    protected final void __undo(EJBServantBase.PreinvokeStatus status,
        MethodContext method, J2EEContext ctx, Throwable cause)
        throws Throwable
    {
        // Logged before any cleanup, so the failing status and the cause are recorded even if the
        // cleanup itself fails.
        LogOutput.maintenanceLogError(
            MessageId.KDJE24965E.toString(),
            new String[] {
                getClass().getName(),
                status.toString(),
                cause.toString() }
        );
        /* Post-Invocation of Home methods */
        switch (status) {
        // The cases have no break, so each one runs its own release and then all cases below it,
        // undoing the __preinvoke steps in reverse order; every release has its own try so one
        // failed release does not skip the rest.
        case BEGINNING_TRANSACTION:
            try {
                ejbContainer.transactionManager.complete(ctx);
            } catch (Throwable t) {
                ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.ejb.biservant.remote.SFSessionRemoteBIHomeImpl.__undo", "com/elbelio/software/ejb/ejb/biservant/remote/SFSessionRemoteBIHomeImpl.java", 280);
            }
            try {
                ejbContainer.securityManager.logout(ctx);
            } catch (Throwable t) {
                ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.ejb.biservant.remote.SFSessionRemoteBIHomeImpl.__undo", "com/elbelio/software/ejb/ejb/biservant/remote/SFSessionRemoteBIHomeImpl.java", 286);
            }
        case AUTHORIZING_CLIENT:
            try {
                ejbContainer.invocationManager.unset(ctx);
            } catch (Throwable t) {
                ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.ejb.biservant.remote.SFSessionRemoteBIHomeImpl.__undo", "com/elbelio/software/ejb/ejb/biservant/remote/SFSessionRemoteBIHomeImpl.java", 295);
            }
        case SETTING_ENVIRONMENT:
            try {
                ejbContainer.invocationManager.end(ctx);
            } catch (Throwable t) {
                ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.ejb.biservant.remote.SFSessionRemoteBIHomeImpl.__undo", "com/elbelio/software/ejb/ejb/biservant/remote/SFSessionRemoteBIHomeImpl.java", 304);
            }
            // Only failures at SETTING_ENVIRONMENT or later have their cause converted by the
            // exception manager before the discard-or-release decision below.
            cause = ejbContainer.exceptionManager.toCause(cause);
        case STARTING_INVOCATION:
        case CONSTRUCTING_ENVIRONMENT:
            // Chooses the fate of the instance: for a system exception the transaction association
            // is cleared and the instance is discarded and removed, otherwise it is released back
            // to the state manager and cleared.
            boolean isSystemException = ejbContainer.exceptionManager.isSystemException(cause);
            try {
                SFSessionContextImpl scx = (SFSessionContextImpl)ctx.moduleContext;
                if (isSystemException) {
                    ejbContainer.transactionManager.clear(ctx);
                    SFSessionContainer c = (SFSessionContainer)ejbContainer;
                    c.stateManager.discard(scx);
                    scx.remove();
                } else {
                    SFSessionContainer c = (SFSessionContainer)ejbContainer;
                    c.stateManager.release(scx);
                    scx.clear();
                }
            } catch (Throwable t) {
                // A failed discard or release is logged with the undo status but does not stop the
                // cleanup; checkout below still runs with the same decision.
                ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.ejb.biservant.remote.SFSessionRemoteBIHomeImpl.__undo", "com/elbelio/software/ejb/ejb/biservant/remote/SFSessionRemoteBIHomeImpl.java", 325);
                if (isSystemException) {
                    LogOutput.maintenanceLogError(
                        MessageId.KDJE24967E.toString(),
                        new String[] {
                            getClass().getName(),
                            EJBServantBase.UndoStatus.STATE_MANAGER_DISCARD.toString(),
                            cause.toString() }
                    );
                } else {
                    LogOutput.maintenanceLogError(
                        MessageId.KDJE24967E.toString(),
                        new String[] {
                            getClass().getName(),
                            EJBServantBase.UndoStatus.STATE_MANAGER_RELEASE.toString(),
                            cause.toString() }
                    );
                }
            }
            ((SFSessionContextImpl)ctx.moduleContext).checkout(isSystemException);
        // Balances invocationManager.in() from __preinvoke.
        case GETTING_EJBCONTEXT:
            try {
                ejbContainer.invocationManager.out();
            } catch (Throwable t) {
                ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.ejb.biservant.remote.SFSessionRemoteBIHomeImpl.__undo", "com/elbelio/software/ejb/ejb/biservant/remote/SFSessionRemoteBIHomeImpl.java", 340);
            }
        // The security context set at the start of __preinvoke is removed for every status from
        // here upward; method can be null only for SETTING_SECURITY, which does not reach this
        // call.
        case CHECKING_FLOWRATE:
        case CHECKING_PERMISSION:
            try {
                ejbContainer.securityManager.unsetSecurityContext(method);
            } catch (Throwable t) {
                ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.ejb.biservant.remote.SFSessionRemoteBIHomeImpl.__undo", "com/elbelio/software/ejb/ejb/biservant/remote/SFSessionRemoteBIHomeImpl.java", 351);
            }
            // Leaves the switch so the cause is rethrown below.
            break;
        // The security context was never set, so only the rethrow remains.
        case SETTING_SECURITY:
            break;
        // A status not handled by the cases above returns normally without rethrowing the cause.
        default:
            return;
        }
        // Rethrows the possibly converted cause, which ends __preinvoke and lands in create()'s
        // catch with ctx still null.
        throw cause;
    }

    /**
     * Execute post-processing common to all remote BI Home methods.
     *
     * @param ctx J2EEContext information.
     * @return Throwable generated during post-processing or
     *         <code>Throwable</code> information generated during execution.
     *
     * @ee.internal
     */
    @Override
    protected final Throwable __postinvoke(J2EEContext ctx) {

        // Stop the monitor thread
        if (MonitorEnv.ENABLE_MONITER) {
            // Stops the monitor started at the end of __preinvoke.
            ejbContainer.thdMgr.stopMonitor();
        }

        // Taken before the release steps so the discard-or-release step below can use it.
        SFSessionContextImpl scx = (SFSessionContextImpl)ctx.moduleContext;

        try {
            // Each release step logs its own failure and replaces ctx.exception with the converted
            // error, so if several steps fail, the last failure becomes the returned cause.
            ejbContainer.transactionManager.complete(ctx);
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.ejb.biservant.remote.SFSessionRemoteBIHomeImpl.__postinvoke", "com/elbelio/software/ejb/ejb/biservant/remote/SFSessionRemoteBIHomeImpl.java", 390);
            LogOutput.maintenanceLogError(
                MessageId.KDJE24966E.toString(),
                new String[] {
                    getClass().getName(),
                    EJBServantBase.PostinvokeStatus.TRANSACTION_MANAGER_COMPLETE.toString(),
                    t.toString() }
            );
            ctx.exception = ejbContainer.exceptionManager.toCause(t);
        }
        try {
            ejbContainer.securityManager.logout(ctx);
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.ejb.biservant.remote.SFSessionRemoteBIHomeImpl.__postinvoke", "com/elbelio/software/ejb/ejb/biservant/remote/SFSessionRemoteBIHomeImpl.java", 399);
            LogOutput.maintenanceLogError(
                MessageId.KDJE24966E.toString(),
                new String[] {
                    getClass().getName(),
                    EJBServantBase.PostinvokeStatus.SECURITY_MANAGER_LOGOUT.toString(),
                    t.toString() }
            );
            ctx.exception = ejbContainer.exceptionManager.toCause(t);
        }
        try {
            ejbContainer.invocationManager.unset(ctx);
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.ejb.biservant.remote.SFSessionRemoteBIHomeImpl.__postinvoke", "com/elbelio/software/ejb/ejb/biservant/remote/SFSessionRemoteBIHomeImpl.java", 408);
            LogOutput.maintenanceLogError(
                MessageId.KDJE24966E.toString(),
                new String[] {
                    getClass().getName(),
                    EJBServantBase.PostinvokeStatus.INVOCATION_MANAGER_UNSET.toString(),
                    t.toString() }
            );
            ctx.exception = ejbContainer.exceptionManager.toCause(t);
        }
        try {
            ejbContainer.invocationManager.end(ctx);
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.ejb.biservant.remote.SFSessionRemoteBIHomeImpl.__postinvoke", "com/elbelio/software/ejb/ejb/biservant/remote/SFSessionRemoteBIHomeImpl.java", 417);
            LogOutput.maintenanceLogError(
                MessageId.KDJE24966E.toString(),
                new String[] {
                    getClass().getName(),
                    EJBServantBase.PostinvokeStatus.INVOCATION_MANAGER_END.toString(),
                    t.toString() }
            );
            ctx.exception = ejbContainer.exceptionManager.toCause(t);
        }
        // The method context is read here, before the session context is checked out, for the
        // unsetSecurityContext call at the end.
        MethodContext method = ctx.methodContext;
        Throwable cause = ctx.exception;
        // Cleared after reading so the context does not carry the exception forward; the caller
        // gets it only as the return value.
        ctx.exception = null;
        // Same discard-or-release rule as in __undo; for example, when create() stored an
        // exception from proceed() that counts as a system exception, the new instance is
        // discarded and removed rather than kept for the client.
        boolean isSysEx = ejbContainer.exceptionManager.isSystemException(cause);
        try {
            if (isSysEx) {
                ejbContainer.transactionManager.clear(ctx);
                SFSessionContainer c = (SFSessionContainer)ejbContainer;
                c.stateManager.discard(scx);
                scx.remove();
            } else {
                SFSessionContainer c = (SFSessionContainer)ejbContainer;
                c.stateManager.release(scx);
                scx.clear();
            }
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.ejb.biservant.remote.SFSessionRemoteBIHomeImpl.__postinvoke", "com/elbelio/software/ejb/ejb/biservant/remote/SFSessionRemoteBIHomeImpl.java", 437);
            if (isSysEx) {
                LogOutput.maintenanceLogError(
                    MessageId.KDJE24966E.toString(),
                    new String[] {
                        getClass().getName(),
                        EJBServantBase.PostinvokeStatus.STATE_MANAGER_DISCARD.toString(),
                        t.toString() }
                );
            } else {
                LogOutput.maintenanceLogError(
                    MessageId.KDJE24966E.toString(),
                    new String[] {
                        getClass().getName(),
                        EJBServantBase.PostinvokeStatus.STATE_MANAGER_RELEASE.toString(),
                        t.toString() }
                );
            }
        }
        ((SFSessionContextImpl)ctx.moduleContext).checkout(isSysEx);
        // Balances invocationManager.in(); a failure is logged but, unlike the earlier steps, does
        // not change the returned cause.
        try {
            ejbContainer.invocationManager.out();
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.ejb.biservant.remote.SFSessionRemoteBIHomeImpl.__postinvoke", "com/elbelio/software/ejb/ejb/biservant/remote/SFSessionRemoteBIHomeImpl.java", 451);
            LogOutput.maintenanceLogError(
                MessageId.KDJE24966E.toString(),
                new String[] {
                    getClass().getName(),
                    EJBServantBase.PostinvokeStatus.INVOCATION_MANAGER_OUT.toString(),
                    t.toString() }
            );
        }
        try {
            // Last release, mirroring the first step of __preinvoke; its failure is also only
            // logged.
            ejbContainer.securityManager.unsetSecurityContext(method);
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.ejb.biservant.remote.SFSessionRemoteBIHomeImpl.__postinvoke", "com/elbelio/software/ejb/ejb/biservant/remote/SFSessionRemoteBIHomeImpl.java", 459);
            LogOutput.maintenanceLogError(
                MessageId.KDJE24966E.toString(),
                new String[] {
                    getClass().getName(),
                    EJBServantBase.PostinvokeStatus.SECURITY_MANAGER_UNSET_SECURITY_CONTEXT.toString(),
                    t.toString() }
            );
        }

        // Null when no step failed and create() stored no exception, which lets create() return
        // the stub.
        return cause;
    }

    /**
     * Return the stub for the created O.R.
     *
     * @param ctx J2EEContext information.
     * @return Stub for the created O.R.
     * @exception RemoteException Remote exception generated during creation of
     *            stub.
     *
     * @ee.internal
     */
    protected final EJBObject __create(J2EEContext ctx)
        throws RemoteException
    {
        // Builds a component-interface (EJBObject) stub from the session context's ejbObject, not
        // from the business-interface proxy that create() uses.
        return (EJBObject)ejbContainer.ejbRemoteComponentAdapter.toStub(
               ((SFSessionContextImpl)ctx.moduleContext).ejbObject);
    }

}
