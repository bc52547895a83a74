/*
 * Binds a bean's business interface name in JNDI as a Reference and turns it back into a
 * client-side proxy on lookup. getReference records three strings: the proxy class, the JNDI name
 * of the home or proxy, and an optional stub directory. It also names Factory as the object
 * factory. When called by the naming provider, Factory loads the proxy class, looks up the home
 * under the recorded name, and passes it to the proxy's constructor.
 */
package com.elbelio.software.ejb.ejb.biclient;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.Name;
import javax.naming.RefAddr;
import javax.naming.Reference;
import javax.naming.Referenceable;
import javax.naming.StringRefAddr;
import javax.naming.spi.ObjectFactory;

/**
 * What a bean's business interface name is bound to: looked up, it gives a new client-side proxy
 * (the class generated for the bean, loaded from the stub directory when there is one) over the
 * business interface home or proxy bound under the home reference name.
 */
public final class BIClientSideProxyReferenceable implements Referenceable {

    private static final String PROXY_CLASS = "ProxyClass";
    private static final String HOME_REFERENCE = "HomeReference";
    private static final String STUB_PATH = "StubLoadingPath";

    private final String proxyClassName;
    private final String homeReference;
    private final String stubLoadingPath;

    public BIClientSideProxyReferenceable(String proxyClassName, String homeReference, String stubLoadingPath) {
        this.proxyClassName = proxyClassName;
        this.homeReference = homeReference;
        this.stubLoadingPath = stubLoadingPath;
    }

    public Reference getReference() {
        // The proxy class name doubles as the reference's class name. The factory location is
        // null, so the looking-up side must be able to load Factory itself.
        Reference ref = new Reference(proxyClassName, Factory.class.getName(), null);
        ref.add(new StringRefAddr(PROXY_CLASS, proxyClassName));
        ref.add(new StringRefAddr(HOME_REFERENCE, homeReference));
        ref.add(new StringRefAddr(STUB_PATH, stubLoadingPath));
        return ref;
    }

    /** Makes the client-side proxy: its constructor takes the home (or proxy) looked up. */
    public static final class Factory implements ObjectFactory {
        public Object getObjectInstance(Object obj, Name name, Context nameCtx, Hashtable env) throws Exception {
            Reference ref = (Reference) obj;
            String path = value(ref, STUB_PATH);
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            // A null or empty stub path keeps the thread's context class loader; otherwise that
            // loader becomes the parent of a loader over the stub directory.
            if (path != null && path.length() > 0) {
                loader = new URLClassLoader(new URL[] { new File(path).toURI().toURL() }, loader);
            }
            Class proxyClass = Class.forName(value(ref, PROXY_CLASS), true, loader);
            // The home is looked up with the same environment the lookup itself was given.
            Object home = new InitialContext(env).lookup(value(ref, HOME_REFERENCE));
            return proxyClass.getConstructor(Object.class).newInstance(home);
        }

        /**
         * Returns null when the address is missing.
         */
        private static String value(Reference ref, String type) {
            RefAddr addr = ref.get(type);
            return (addr == null) ? null : (String) addr.getContent();
        }
    }
}
