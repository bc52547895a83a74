/*
 * Publishes java.util.logging records to the native HTTP core log. Each record is formatted with
 * the handler's formatter, its level is mapped to a native level code, and the text is sent to the
 * engine, split into chunks when it is long. Exceptions while publishing are logged to the
 * javax.enterprise logger rather than thrown.
 */
package com.sun.enterprise.server.logging;

import com.sun.enterprise.util.logging.IASLevel;
import com.sun.httpservice.spi.NativeHttpService;
import com.sun.logging.LogDomains;

import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.StreamHandler;

/**
 * A Handler that passes server log messages to the native core log.
 */

public class ServerHandler extends StreamHandler {

    /**
     * Native level codes sent to the core; getNativeLevel picks the code for each record.
     */
    private static final int LOG_WARN        = 0;
    private static final int LOG_MISCONFIG   = 1;
    private static final int LOG_SECURITY    = 2;
    private static final int LOG_FAILURE     = 3;
    private static final int LOG_CATASTROPHE = 4;
    private static final int LOG_INFORM      = 5;
    private static final int LOG_VERBOSE     = 6;

    static {
        // The native core is not here: its stand-in is called in place of the library.
        engine = NativeHttpService.ENGINE;
    }

    private static NativeHttpService engine;
 
    /**
     * Created on first use by getLogger and shared by all handlers.
     */
    private static Logger _logger = null;
    private static Logger getLogger() {
        if (_logger == null) {
            _logger = LogDomains.getLogger("javax.enterprise");
        }
        return _logger;
    }
    
    private static native void logToCore(int intLevel, 
                    String logkey, String msg) ;

    public void publish(LogRecord record) {
        String msg = null;
        if (record != null) {
            try {
                // A null record is skipped; exceptions from formatting or from the engine are
                // caught below and logged, not thrown to the caller.
                msg = getFormatter().format(record);
                final Level level = record.getLevel();
                preLogToCore(getNativeLevel(level.intValue()),
                    level.getLocalizedName(), msg);
            } catch (Exception ex) {
                getLogger().log(Level.WARNING, "could not publish", ex);
            }
        }
    }

    /**
     * Example: a 7200-character message goes out in three calls with characters 0-3499, 3500-6999
     * and 7000-7199, and each call repeats the level and key.
     */
    private final void preLogToCore(int intLevel, String logkey, 
            String msg) throws Exception {
        // Long messages are passed to the core in chunks of at most 3500 characters
        int chunk = 3500;
        int msgLength = msg.length();
        if (msgLength <= chunk){
            engine.logToCore(intLevel, logkey, msg);
            return;
        }
        for (int i = 0; i < msgLength; i += chunk){
            String subMsg;
            if (msgLength > i + chunk){
                subMsg = msg.substring(i, i + chunk);
            } else {
                subMsg = msg.substring(i);
            }
            engine.logToCore(intLevel, logkey, subMsg);
        }
    }
                
    /**
     * Order matters: any level at or below FINE, including FINER, FINEST and ALL, maps to verbose
     * before the exact matches are tried. CONFIG and INFO both map to inform, while SEVERE and
     * ALERT both map to failure.
     */
    private int getNativeLevel(int level) {
        if (Level.FINE.intValue() >= level) return LOG_VERBOSE;
        if (Level.WARNING.intValue() == level) return LOG_WARN;
        if (Level.SEVERE.intValue() == level)  return LOG_FAILURE;
        if (Level.INFO.intValue() == level)    return LOG_INFORM;
        if (Level.CONFIG.intValue() == level)  return LOG_INFORM;
        if (IASLevel.ALERT.intValue() == level) return LOG_FAILURE; 
        if (IASLevel.FATAL.intValue() == level) return LOG_CATASTROPHE;
        // Any value not matched above is logged as a warning and sent as verbose.
        getLogger().log(Level.WARNING, "unexpected log level " + level); 
        return LOG_VERBOSE;
    }
}
