/*
 * Paired JNDI state and object factories for the CORBA name space. Binding swaps a Remote object
 * for its stub. Lookup resolves a LinkRef by looking up its link name afresh.
 */
package com.elbelio.software.ejb.jndi;

import java.rmi.Remote;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.LinkRef;
import javax.naming.Name;
import javax.naming.spi.ObjectFactory;
import javax.naming.spi.StateFactory;
import javax.rmi.PortableRemoteObject;

/**
 * The server's object and state factory for the CORBA name space: a remote object is bound as
 * its stub; what is looked up comes back as the stub the name space holds, for the caller to
 * narrow, and a link (an environment's resource or EJB reference) as what its link name names.
 */
public class InsNamingFactory implements ObjectFactory, StateFactory {

    public Object getStateToBind(Object obj, Name name, Context nameCtx, Hashtable<?, ?> environment)
            throws javax.naming.NamingException {
        // CORBA objects are already bindable, so only plain RMI remote objects are converted.
        if (obj instanceof Remote && !(obj instanceof org.omg.CORBA.Object)) {
            try {
                return PortableRemoteObject.toStub((Remote) obj);
            } catch (java.rmi.NoSuchObjectException e) {
                // A remote object that is not exported has no stub. Null tells JNDI this factory
                // made no state, so it tries other factories or binds the object itself.
                return null;
            }
        }
        return null;
    }

    public Object getObjectInstance(Object obj, Name name, Context nameCtx, Hashtable<?, ?> environment)
            throws javax.naming.NamingException {
        if (obj instanceof LinkRef) {
            // Builds a new InitialContext from the lookup's environment, so the link name is
            // resolved from the root; it may itself be another LinkRef.
            return new InitialContext(environment).lookup(((LinkRef) obj).getLinkName());
        }
        // Null leaves any non-link object to other factories; JNDI then returns it unchanged.
        return null;
    }
}
