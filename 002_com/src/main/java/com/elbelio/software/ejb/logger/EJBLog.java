/*
 * A registry of named loggers in which every logger handed out is an LWLoggerImpl, either shared
 * through a static map or new on each call.
 */
package com.elbelio.software.ejb.logger;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out the named logs: getInstance shares one Logger a name in the process, newInstance
 * gives a fresh one (its console streams can then be set without touching the shared one).
 */
public abstract class EJBLog implements Logger {

    /**
     * A raw map from name to logger, guarded by the class lock of getInstance; it grows by one
     * entry for each new name and is never emptied here.
     */
    private static final Map instances = new HashMap();

    /**
     * A null name is a valid HashMap key, so it too maps to one shared logger.
     */
    public static synchronized EJBLog getInstance(String name) {
        EJBLog logger = (EJBLog) instances.get(name);
        if (logger == null) {
            logger = new LWLoggerImpl(name);
            instances.put(name, logger);
        }
        return logger;
    }

    public static EJBLog newInstance(String name) {
        return new LWLoggerImpl(name);
    }
}
