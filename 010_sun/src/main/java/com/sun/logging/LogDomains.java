package com.sun.logging;

import java.util.logging.Logger;

/**
 * Hands out the server's loggers by domain name
 * ("javax.enterprise.system.container.web", "javax.ejb", ...).
 */
public class LogDomains {

    private LogDomains() {
    }

    /** The domain's logger, with the domain's LogStrings bundle where the domain has one. */
    public static Logger getLogger(String domain) {
        try {
            return Logger.getLogger(domain, domain + ".LogStrings");
        } catch (java.util.MissingResourceException e) {
            return Logger.getLogger(domain);
        }
    }
}
