/*
 * Properties whose getProperty falls back to the given defaults when a key is missing.
 */
package com.elbelio.software.ejb.tools;

import java.util.Properties;

/**
 * The server's settings as read from its property files, over the given defaults (the system
 * properties).
 */
public class EJBProperties extends Properties {

    public EJBProperties(Properties defaults) {
        super(defaults);
    }
}
