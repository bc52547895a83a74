/*
 * Binds a javax.naming.Reference whose factory, the nested Factory, ignores the reference and
 * looks up java:comp/EJBContext on each resolution, returning that context's TimerService.
 */
package com.elbelio.software.ejb.ejb.timerservice;

import java.util.Hashtable;

import javax.ejb.EJBContext;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.Name;
import javax.naming.Reference;
import javax.naming.Referenceable;
import javax.naming.spi.ObjectFactory;

/**
 * What a stateless session bean's java:comp/TimerService names: looked up, it gives the timer
 * service of the bean whose call is running on the thread, through its EJBContext.
 */
public final class EJBTimerServiceReferenceable implements Referenceable {

    public Reference getReference() {
        // No factory location is given, so the Factory class must be loadable wherever the name is
        // resolved.
        return new Reference("javax.ejb.TimerService", Factory.class.getName(), null);
    }

    /** Resolves the reference to the current bean's timer service. */
    public static final class Factory implements ObjectFactory {
        public Object getObjectInstance(Object obj, Name name, Context nameCtx, Hashtable env)
                throws Exception {
            // A new InitialContext for each lookup, so the result follows the component of the
            // calling thread at lookup time.
            return ((EJBContext) new InitialContext().lookup("java:comp/EJBContext")).getTimerService();
        }
    }
}
