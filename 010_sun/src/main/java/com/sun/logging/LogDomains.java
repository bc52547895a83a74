package com.sun.logging;

import java.util.logging.Logger;

/**
 * Hands out the server's loggers by domain name
 * ("javax.enterprise.system.container.web", "javax.ejb", ...).
 */
public class LogDomains {

    private LogDomains() {
    }

    public static Logger getLogger(String domain) {
        return Logger.getLogger(domain);
    }
}
