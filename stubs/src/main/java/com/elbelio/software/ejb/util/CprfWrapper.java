package com.elbelio.software.ejb.util;

import com.elbelio.software.ejb.prf.CprfBuffer;
import com.elbelio.software.ejb.prf.CprfTime;

/**
 * Stand-in for the interface to the performance tracer (PRF), a native trace daemon that does
 * not run here: PRF_ENABLED is false and no trace level is on, so callers skip their trace
 * points; a trace call that is made records nothing, and no request carries root application
 * information.
 */
public class CprfWrapper {

    public static final boolean PRF_ENABLED = false;

    public static boolean isLevelA(int eventId) { return false; }
    public static boolean isLevelB(int eventId) { return false; }
    public static boolean isLevelC(int eventId) { return false; }

    public static int openService(String serverName, boolean enterprise) { return 0; }
    public static void closeService() { }

    public static CprfBuffer getCprfBuffer() { return new CprfBuffer(); }

    public static CprfTime putTraceEnter(short eventId) { return new CprfTime(); }
    public static CprfTime putTraceEnter(short eventId, String className, String methodName) { return new CprfTime(); }
    public static CprfTime putTraceEnter(short eventId, String className, String methodName, int code) { return new CprfTime(); }

    public static void putTraceExit(short eventId, CprfTime start) { }
    public static void putTraceExit(short eventId, CprfTime start, String className, String methodName, int code) { }

    public static void putTraceException(short eventId, CprfTime start, Throwable t) { }
    public static void putTraceException(short eventId, CprfTime start, String className, String methodName, int code, Throwable t) { }

    public static void putTrace(short eventId, CprfBuffer buffer, int returnCode, String className, String methodName, int code) { }
    public static void putTraceEx(short eventId, CprfBuffer buffer, CprfTime start, int returnCode, String className, String methodName, int code) { }
    public static void putTraceExAndSet(short eventId, CprfBuffer buffer, CprfTime start, int returnCode, String className, String methodName, int code, String apInfo) { }

    public static String getRootApInfoString() { return null; }
    public static String getRootApKeyString() { return null; }
    public static String getClientApKeyString() { return null; }
    public static void setRootApKeyString(String key) { }
    public static void setClientApKeyString(String key) { }
    public static void createRootApInfoForServerThread() { }
    public static void clearRootApInfoForServerThread() { }
    public static void setApInfoForBatchApplication() { }
}
