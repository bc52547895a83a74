/*
 * Stand-in for the JDK's removed JNDI URL context factory for "corbaname:" names
 * (corbaname:iiop:HOST:PORT#PATH): resolves PATH in the naming service at HOST:PORT through the
 * CORBA naming provider (com.sun.jndi.cosnaming.CNCtx, over Yoko). The context it makes only
 * looks names up.
 */
package com.sun.jndi.url.corbaname;

import com.sun.jndi.cosnaming.CNCtxFactory;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InvalidNameException;
import javax.naming.Name;
import javax.naming.OperationNotSupportedException;
import javax.naming.spi.ObjectFactory;

public class corbanameURLContextFactory implements ObjectFactory {

    public Object getObjectInstance(Object obj, Name name, Context nameCtx, Hashtable env)
        throws Exception {
        final Hashtable environment = (env == null) ? new Hashtable() : env;
        if (obj instanceof String) {
            return lookup((String) obj, environment);
        }
        // Any obj that is not a String gets a proxy that answers only lookup, getEnvironment and
        // close and throws OperationNotSupportedException for the rest, where the JDK's URL
        // context also lists and binds.
        return Proxy.newProxyInstance(Context.class.getClassLoader(), new Class[] {Context.class},
            new InvocationHandler() {
                public Object invoke(Object proxy, Method m, Object[] args) throws Exception {
                    if (m.getName().equals("lookup")) {
                        return lookup(args[0].toString(), environment);
                    } else if (m.getName().equals("getEnvironment")) {
                        return environment;
                    } else if (m.getName().equals("close")) {
                        return null;
                    }
                    throw new OperationNotSupportedException(m.getName());
                }
            });
    }

    /** corbaname:iiop:HOST:PORT#PATH (the "iiop" and a "1.2@" version may be left out). */
    static Object lookup(String url, Hashtable env) throws Exception {
        if (!url.startsWith("corbaname:")) {
            throw new InvalidNameException(url);
        }
        String rest = url.substring("corbaname:".length());
        int hash = rest.indexOf('#');
        String address = (hash < 0) ? rest : rest.substring(0, hash);
        String path = (hash < 0) ? "" : rest.substring(hash + 1);
        address = address.substring(address.indexOf(':') + 1);
        address = address.substring(address.indexOf('@') + 1);
        if (address.length() == 0) {
            address = "localhost";
        }
        Hashtable naming = (Hashtable) env.clone();
        naming.put(Context.PROVIDER_URL, "iiop://" + address);
        return new CNCtxFactory().getInitialContext(naming).lookup(path);
    }
}
