/*
 * Implements the "java:" URL context as a dynamic Context proxy. Every call goes through invoke.
 * It looks up the name space root afresh, takes the current component from the invocation stack or
 * the EJB thread local, and rewrites a "java:" first argument under that component's root name. It
 * then calls the same method on the root context. Creating and destroying the whole "java:"
 * context are intercepted only in CREATE and REMOVE operations.
 */
package com.elbelio.software.ejb.jndi.prefixes.java;

import com.elbelio.software.ejb.core.J2EEContext;
import com.elbelio.software.ejb.jndi.JndiTestMode;
import com.elbelio.software.ejb.namespace.NamespaceHandler;
import com.elbelio.software.ejb.namespace.NamespaceObjectManager;
import com.elbelio.software.ejb.server.EJBThreadLocal;
import com.sun.enterprise.InvocationManager;
import com.sun.enterprise.Switch;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Hashtable;

import javax.naming.CompositeName;
import javax.naming.Context;
import javax.naming.Name;
import javax.naming.spi.ObjectFactory;

/**
 * The "java:" URL context of the server's naming (its package is the prefix the server sets as
 * java.naming.factory.url.pkgs). A "java:" name is the environment of the component whose
 * J2EEContext is on top of the thread's invocation stack (else the runtime context of the bean
 * the thread runs, EJBThreadLocal): the context at its nameContext.rootName
 * in the name space, under $HITACHI_TEST/ for a test mode invocation. With operation CREATE,
 * createSubcontext("java:") makes that context; with REMOVE, destroySubcontext("java:") removes it
 * with all it holds. Without a root name the name is handed to the name space as it is.
 */
public class javaURLContextFactory implements ObjectFactory, InvocationHandler {

    private static final String SCHEME = "java:";

    public Object getObjectInstance(Object obj, Name name, Context nameCtx, Hashtable<?, ?> environment) {
        // Each lookup of the URL context gets a new proxy. All proxies share this handler, which
        // holds no state of its own, so the component is resolved per call, not per proxy.
        return Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {Context.class}, this);
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // The root is fetched on every call, so the proxy never holds a stale context.
        Context root = (Context) NamespaceObjectManager.getInitialContext().lookup("");
        InvocationManager manager = Switch.getSwitch().getInvocationManager();
        Object top = (manager == null) ? null : manager.peek();
        // The invocation stack takes precedence. The thread local is used only when the top entry
        // is missing or not a J2EEContext.
        J2EEContext current = (top instanceof J2EEContext) ? (J2EEContext) top : EJBThreadLocal.getCurrentContext();
        // Rewriting needs a component with a root name and a first argument naming "java:". Calls
        // without arguments, or names of other schemes, go to the root unchanged.
        if (current != null && current.nameContext != null && current.nameContext.rootName != null
                && args != null && args[0] != null && args[0].toString().startsWith(SCHEME)) {
            String rootName = current.nameContext.rootName;
            // In test mode the root is moved under the test tree, e.g. "app/bean" becomes
            // "$HITACHI_TEST/app/bean".
            if (current.isTesting == 1) {
                rootName = JndiTestMode.testmodeChangeString(rootName);
            }
            String rest = args[0].toString().substring(SCHEME.length());
            // Only a bare "java:" with createSubcontext during CREATE builds the component's
            // context chain. In other operations the same call falls through and is mapped to the
            // root name.
            if (rest.length() == 0 && method.getName().equals("createSubcontext") && current.operation == J2EEContext.CREATE) {
                return NamespaceHandler.lookupOrCreateSubcontexts(root, rootName);
            }
            // A bare "java:" with destroySubcontext during REMOVE clears the component's whole
            // subtree.
            if (rest.length() == 0 && method.getName().equals("destroySubcontext") && current.operation == J2EEContext.REMOVE) {
                NamespaceHandler.clearAllNamespace(root, rootName);
                return null;
            }
            // E.g. root "app/bean" and "java:comp/env/jdbc/ds" give "app/bean/comp/env/jdbc/ds"; a
            // bare "java:" maps to "app/bean".
            String mapped = (rest.length() == 0) ? rootName : rootName + "/" + rest;
            // Keeps the argument's kind, so the Name or String overload invoked on the root still
            // matches the argument.
            args[0] = (args[0] instanceof Name) ? new CompositeName(mapped) : mapped;
        }
        try {
            return method.invoke(root, args);
        } catch (InvocationTargetException e) {
            // Unwraps the reflective wrapper, so callers see the NamingException or runtime error
            // the root context threw.
            throw e.getCause();
        }
    }
}
