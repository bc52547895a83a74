package com.elbelio.software.ejb.logger;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out the named logs: getInstance shares one Logger a name in the process, newInstance
 * gives a fresh one (its console streams can then be set without touching the shared one).
 */
public class EJBLog {

    private static final Map instances = new HashMap();

    public static synchronized Logger getInstance(String name) {
        Logger logger = (Logger) instances.get(name);
        if (logger == null) {
            logger = new Logger(name);
            instances.put(name, logger);
        }
        return logger;
    }

    public static Logger newInstance(String name) {
        return new Logger(name);
    }
}
