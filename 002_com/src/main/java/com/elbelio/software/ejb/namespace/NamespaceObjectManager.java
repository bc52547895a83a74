package com.elbelio.software.ejb.namespace;

import com.elbelio.software.ejb.ext.jndi.ServerEnvironment;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * The server's root context of the name space, opened once with the server's naming environment
 * and shared by the name space's handlers.
 */
public class NamespaceObjectManager {

    private static Context initialContext;

    public static synchronized Context getInitialContext() throws NamingException {
        if (initialContext == null) {
            initialContext = new InitialContext(new ServerEnvironment());
        }
        return initialContext;
    }
}
