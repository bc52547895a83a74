/*
 * Checks that some installed security provider offers a TLS SSLContext.
 */
package com.sun.enterprise.security;

import java.security.Security;

/**
 * Key and certificate support of the server and its clients.
 */
public class KeyTool
{
    /** Makes sure an SSL (TLS) provider is installed; the JDK's own serves. */
    public static void initProvider()
    {
	// Security.getProviders returns null, not an empty array, when no provider matches the filter.
	if (Security.getProviders("SSLContext.TLS") == null)
	    throw new IllegalStateException("No SSL provider is installed");
    }
}
