/*
 * Stand-in for the JDK's removed JNDI provider for the CORBA naming service: the factory that
 * "java.naming.factory.initial" names. Hands on to CNCtx, which works over the served
 * org.omg.CosNaming API (Yoko).
 */
package com.sun.jndi.cosnaming;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

public class CNCtxFactory implements InitialContextFactory {

    public Context getInitialContext(Hashtable env) throws NamingException {
        return new CNCtx(env);
    }
}
