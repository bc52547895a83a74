/*
 * A JNDI environment table filled from system properties at construction, ready to pass to an
 * InitialContext.
 */
package com.elbelio.software.ejb.ext.jndi;

import java.util.Hashtable;

import javax.naming.Context;

/**
 * The naming environment of the server's own lookups: its JNDI provider
 * (java.naming.factory.initial, the server's InsContextFactory if unset) and the naming
 * service's URL (java.naming.provider.url, set when the naming service was located).
 */
public class ServerEnvironment extends Hashtable {

    public ServerEnvironment() {
        put(Context.INITIAL_CONTEXT_FACTORY,
                System.getProperty(Context.INITIAL_CONTEXT_FACTORY, "com.elbelio.software.ejb.jndi.InsContextFactory"));
        // The provider URL is added only when it is set; Hashtable rejects null values, so putting
        // an unset property would throw NullPointerException.
        String url = System.getProperty(Context.PROVIDER_URL);
        if (url != null) {
            put(Context.PROVIDER_URL, url);
        }
    }
}
