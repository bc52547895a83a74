/*
 * Returns a java.util.logging Logger for a domain name. The message bundle is attached only if it
 * can be loaded.
 */
package com.sun.logging;

import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Logger;

/**
 * Hands out the server's loggers by domain name
 * ("javax.enterprise.system.container.web", "javax.ejb", ...), each with the messages of its
 * domain (the bundle DOMAIN.LogStrings) where the domain has them.
 */
public class LogDomains {

    private LogDomains() {
    }

    public static Logger getLogger(String domain) {
        try {
            // Loading the bundle first checks that it exists. Logger.getLogger with a bundle name
            // throws MissingResourceException when the bundle is absent, so a domain without
            // LogStrings gets a logger without a bundle instead.
            ResourceBundle.getBundle(domain + ".LogStrings");
        } catch (MissingResourceException e) {
            return Logger.getLogger(domain);
        }
        return Logger.getLogger(domain, domain + ".LogStrings");
    }
}
