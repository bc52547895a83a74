/*
 * Static helpers that name the standard SSL key store system properties and the default key store
 * path.
 */
package com.sun.enterprise.security;

import java.io.File;

/**
 * Where the server's SSL key store is: the system property that names it and its default file
 * (.keystore in the user's home directory).
 */
public class SSLUtils
{
    private static final String KEYSTORE_PROP = "javax.net.ssl.keyStore";
    private static final String KEYSTORE_PASS_PROP = "javax.net.ssl.keyStorePassword";

    /**
     * Returns the property's name, not its value.
     */
    public static String getKeyStoreProp()
    {
	return KEYSTORE_PROP;
    }

    /** The key store's password, as the JDK's SSL reads it (the property is null if unset). */
    public static String getKeyStorePass()
    {
	return System.getProperty(KEYSTORE_PASS_PROP);
    }

    public static String getDefaultKeyStoreName()
    {
	// For example, with user.home set to /home/app on Unix this gives /home/app/.keystore.
	return System.getProperty("user.home") + File.separator + ".keystore";
    }
}
