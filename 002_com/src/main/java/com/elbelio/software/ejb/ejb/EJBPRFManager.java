/*
 * Wraps the performance tracer's enter, exit and exception calls so that each is gated on level C
 * for its event. The start time returned by enter_C is a token the caller passes back to exit_C or
 * exception_C. A null token, returned when level C is off, makes them write nothing, so the one
 * check at entry decides the whole trace pair.
 */
package com.elbelio.software.ejb.ejb;

import com.elbelio.software.ejb.prf.CprfTime;
import com.elbelio.software.ejb.util.CprfWrapper;

/**
 * The container's level-C trace points around calls into the bean (afterBegin, setSessionContext,
 * ejbCreate ...): each is written to the performance tracer only when level C is on for its
 * event; otherwise nothing is recorded and enter returns null.
 */
final class EJBPRFManager {

    /**
     * Only static helpers; never instantiated.
     */
    private EJBPRFManager() {
    }

    static CprfTime enter_C(short eventId) {
        return CprfWrapper.isLevelC(eventId) ? CprfWrapper.putTraceEnter(eventId) : null;
    }

    static CprfTime enter_C(short eventId, String className, String methodName) {
        return CprfWrapper.isLevelC(eventId)
            ? CprfWrapper.putTraceEnter(eventId, className, methodName) : null;
    }

    static void exit_C(short eventId, CprfTime start) {
        if (start != null) CprfWrapper.putTraceExit(eventId, start);
    }

    static void exit_C(short eventId, CprfTime start, String className, String methodName) {
        if (start != null) CprfWrapper.putTraceExit(eventId, start, className, methodName, 0);
    }

    static void exception_C(short eventId, CprfTime start, Throwable t) {
        if (start != null) CprfWrapper.putTraceException(eventId, start, t);
    }

    static void exception_C(short eventId, CprfTime start, String className, String methodName, Throwable t) {
        if (start != null) CprfWrapper.putTraceException(eventId, start, className, methodName, 0, t);
    }
}
