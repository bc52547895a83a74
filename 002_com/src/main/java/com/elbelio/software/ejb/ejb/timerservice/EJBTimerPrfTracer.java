/*
 * Static pass-throughs to CprfWrapper for timer events: an enter call returns the CprfTime that
 * the caller keeps and hands to the matching exit or throwable call.
 */
package com.elbelio.software.ejb.ejb.timerservice;

import com.elbelio.software.ejb.prf.CprfTime;
import com.elbelio.software.ejb.util.CprfWrapper;

/**
 * The timer service's trace points for the performance tracer: each names the event and the bean
 * class; an exit or throwable closes the entry it was handed.
 */
public final class EJBTimerPrfTracer {

    private EJBTimerPrfTracer() {
    }

    public static CprfTime putTraceEnter(short eventId, String className, String methodName) {
        return CprfWrapper.putTraceEnter(eventId, className, methodName);
    }

    /** An entry that also sets the request's root application information. */
    public static CprfTime putTraceEnterAndSet(short eventId, String className, String methodName) {
        CprfTime start = CprfWrapper.putTraceEnter(eventId, className, methodName);
        // Runs after the enter is recorded, so the entry itself is made before the root
        // information exists.
        CprfWrapper.createRootApInfoForServerThread();
        return start;
    }

    public static void putTraceExit(short eventId, String className, CprfTime start) {
        // Passes null and 0 for CprfWrapper's remaining arguments; putTraceThrowable does the same
        // and adds the Throwable.
        CprfWrapper.putTraceExit(eventId, start, className, null, 0);
    }

    public static void putTraceThrowable(short eventId, String className, CprfTime start, Throwable t) {
        CprfWrapper.putTraceException(eventId, start, className, null, 0, t);
    }
}
