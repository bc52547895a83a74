/*
 * JNDI object factory that turns a reference made by QueueImpl.getReference back into a QueueImpl,
 * named by its "name" address.
 */
package com.sun.jms;

import java.util.Hashtable;
import javax.naming.Context;
import javax.naming.Name;
import javax.naming.Reference;
import javax.naming.spi.ObjectFactory;

/**
 * Rebuilds a QueueImpl from the JNDI reference it was bound with.
 */
public class QueueFactory implements ObjectFactory {

    public Object getObjectInstance(Object obj, Name name, Context ctx, Hashtable env) {
        if (obj instanceof Reference && QueueImpl.class.getName().equals(((Reference) obj).getClassName())) {
            return new QueueImpl((String) ((Reference) obj).get("name").getContent());
        }
        // Returning null for any other object tells JNDI that this factory cannot build it.
        return null;
    }
}
