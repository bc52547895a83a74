/*
 * getReference describes the binding as a Reference naming Factory. Each lookup through it returns
 * whatever context currentContext finds on the server's invocation stack at that moment, so the
 * result depends on the thread doing the lookup.
 */
package com.elbelio.software.ejb.ejb;

import com.elbelio.software.ejb.core.J2EEContext;
import com.sun.enterprise.ComponentInvocation;
import com.sun.enterprise.Invocation;
import com.sun.enterprise.Switch;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.Reference;
import javax.naming.Referenceable;
import javax.naming.StringRefAddr;
import javax.naming.spi.ObjectFactory;

/**
 * What a session bean's java:comp/EJBContext names: looked up, it gives the context of the bean
 * instance whose call is running on the thread (the module context of the current invocation).
 */
public final class EJBContextReferenceable implements Referenceable {

    /** The kind of session bean the name is bound for. */
    public enum EjbType { STATELESS, STATEFUL }

    /**
     * The address type under which the enum name is stored, for example "STATEFUL".
     */
    private static final String TYPE = "EjbType";

    private final EjbType type;

    public EJBContextReferenceable(EjbType type) {
        this.type = type;
    }

    public Reference getReference() {
        // The null factory location leaves Factory to be found by its class name alone.
        Reference ref = new Reference("javax.ejb.SessionContext", Factory.class.getName(), null);
        ref.add(new StringRefAddr(TYPE, type.name()));
        return ref;
    }

    /** The bean context of the calling thread's current invocation, or null outside a bean call. */
    static Object currentContext() {
        ComponentInvocation inv = Switch.getSwitch().getInvocationManager().peek();
        // A J2EEContext's module context wins. Other invocations fall back to their context field,
        // and anything else gives null.
        if (inv instanceof J2EEContext && ((J2EEContext) inv).moduleContext != null) {
            return ((J2EEContext) inv).moduleContext;
        }
        return (inv instanceof Invocation) ? ((Invocation) inv).context : null;
    }

    /** Resolves the reference to the current bean context. */
    public static final class Factory implements ObjectFactory {
        public Object getObjectInstance(Object obj, Name name, Context nameCtx, Hashtable env) {
            // The reference and its EjbType address are not consulted; the answer depends only on
            // the calling thread.
            return currentContext();
        }
    }
}
