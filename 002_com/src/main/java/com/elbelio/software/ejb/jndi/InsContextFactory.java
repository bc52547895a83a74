/*
 * JNDI initial context factory that rewrites a corbaname provider URL into the iiop form and then
 * delegates to the JDK's CORBA naming factory.
 */
package com.elbelio.software.ejb.jndi;

import com.sun.jndi.cosnaming.CNCtxFactory;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

/**
 * The server's JNDI provider (java.naming.factory.initial): contexts of the CORBA naming service
 * the provider URL names. A corbaname::HOST:PORT URL is handed on as iiop://HOST:PORT.
 */
public class InsContextFactory implements InitialContextFactory {

    public Context getInitialContext(Hashtable env) throws NamingException {
        // Works on a copy of the environment, so the caller's table keeps its original URL. A null
        // environment becomes an empty one.
        Hashtable environment = (env == null) ? new Hashtable() : (Hashtable) env.clone();
        Object url = environment.get(Context.PROVIDER_URL);
        // Only a String URL with this exact prefix is rewritten. Other URLs, and non-String
        // values, pass through unchanged.
        if (url instanceof String && ((String) url).startsWith("corbaname::")) {
            String hostPort = ((String) url).substring("corbaname::".length());
            int end = hostPort.indexOf('/');
            if (end >= 0) {
                hostPort = hostPort.substring(0, end);
            }
            environment.put(Context.PROVIDER_URL, "iiop://" + hostPort);
        }
        return new CNCtxFactory().getInitialContext(environment);
    }
}
