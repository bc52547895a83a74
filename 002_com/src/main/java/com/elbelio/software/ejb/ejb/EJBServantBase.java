/*
 * Defines the skeleton that generated servants fill in: the subclass's __preinvoke, __undo and
 * __postinvoke bracket each bean call, and this base holds the owning container and supplies trace
 * and exception helpers. The trace helpers share the enter result as a token, and a null start
 * skips the exit and exception records. __throwExceptionForLocalBI uses the container's exception
 * manager to unwrap and classify what the bean threw before it reaches a local caller.
 */
package com.elbelio.software.ejb.ejb;

import com.elbelio.software.ejb.core.J2EEContext;
import com.elbelio.software.ejb.core.MethodContext;
import com.elbelio.software.ejb.prf.CprfTime;
import com.elbelio.software.ejb.util.CprfWrapper;

import javax.ejb.EJBException;

/**
 * The base of the container's servants (business interface homes and proxies): every call goes
 * through __preinvoke (security, flow control, bean context, invocation, login, transaction, in
 * the order of PreinvokeStatus), the bean method, and __postinvoke (the reverse, in the order of
 * PostinvokeStatus); a set-up step that fails is undone by __undo from the step it reached.
 * Trace points are written to the performance tracer when it runs.
 */
public abstract class EJBServantBase {

    /** The set-up steps of a call, in order. */
    public enum PreinvokeStatus {
        SETTING_SECURITY, CHECKING_PERMISSION, CHECKING_FLOWRATE, GETTING_EJBCONTEXT,
        CONSTRUCTING_ENVIRONMENT, STARTING_INVOCATION, SETTING_ENVIRONMENT, AUTHORIZING_CLIENT,
        BEGINNING_TRANSACTION
    }

    /** The clean-up steps of a call, in order. */
    public enum PostinvokeStatus {
        TRANSACTION_MANAGER_COMPLETE, SECURITY_MANAGER_LOGOUT, INVOCATION_MANAGER_UNSET,
        INVOCATION_MANAGER_END, STATE_MANAGER_DISCARD, STATE_MANAGER_RELEASE,
        INVOCATION_MANAGER_OUT, SECURITY_MANAGER_UNSET_SECURITY_CONTEXT
    }

    /** The steps of undoing a call's set-up that can fail. */
    public enum UndoStatus { STATE_MANAGER_DISCARD, STATE_MANAGER_RELEASE }

    protected final EJBContainer ejbContainer;

    protected EJBServantBase(EJBContainer ejbContainer) {
        this.ejbContainer = ejbContainer;
    }

    protected abstract J2EEContext __preinvoke(MethodContext.InterfaceType type, int sortId) throws Throwable;

    protected abstract void __undo(PreinvokeStatus status, MethodContext methodContext,
                                   J2EEContext context, Throwable th) throws Throwable;

    protected abstract Throwable __postinvoke(J2EEContext context);

    /**
     * Returns null when tracing is off or the event is not at the given level; pass that result
     * unchanged to the exit or exception helper.
     */
    protected final CprfTime __putEnterPrfTrace(short eventId, int level, String className, String methodName) {
        return traced(eventId, level) ? CprfWrapper.putTraceEnter(eventId, className, methodName) : null;
    }

    protected final void __putExitPrfTrace(short eventId, int level, String className, String methodName,
                                           CprfTime start) {
        if (start != null) CprfWrapper.putTraceExit(eventId, start, className, methodName, 0);
    }

    protected final void __putExceptionPrfTrace(short eventId, int level, String className,
                                                String methodName, CprfTime start, Throwable th) {
        if (start != null) CprfWrapper.putTraceException(eventId, start, className, methodName, 0, th);
    }

    /**
     * Level 1 tests level A, level 2 tests level B, and any other value tests level C, so 3 and 0
     * both test level C. Nothing is traced while PRF_ENABLED is false.
     */
    private static boolean traced(short eventId, int level) {
        if (!CprfWrapper.PRF_ENABLED) return false;
        return level == 1 ? CprfWrapper.isLevelA(eventId)
             : level == 2 ? CprfWrapper.isLevelB(eventId) : CprfWrapper.isLevelC(eventId);
    }

    /**
     * Throws what a local business interface caller receives for a failed call: an unchecked
     * exception the bean declared as an application exception, or an EJBException. Returns for a
     * checked exception, which the caller wraps.
     */
    protected final void __throwExceptionForLocalBI(Throwable th) {
        th = ejbContainer.exceptionManager.toCause(th);
        // EJBException and Error reach the caller unchanged, before the system-exception test
        // could wrap them again.
        if (th instanceof EJBException || th instanceof Error) throwUnchecked(th);
        if (th instanceof RuntimeException) {
            // An unchecked exception that the descriptor does not treat as a system exception is
            // the bean's application exception and is thrown as it is. A system one is wrapped in
            // an EJBException that keeps it as the cause and its text as the message.
            if (!ejbContainer.exceptionManager.isSystemException(th)) throwUnchecked(th);
            throw (EJBException) new EJBException(th.toString()).initCause(th);
        }
    }

    /**
     * Throws any Throwable without declaring it: the cast to T is unchecked and erased, so a
     * checked exception passes through a method with no throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
