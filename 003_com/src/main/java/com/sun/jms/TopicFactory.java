/*
 * JNDI object factory that rebuilds a TopicImpl from a reference whose class name is TopicImpl,
 * reading the topic name from its "name" address.
 */
package com.sun.jms;

import java.util.Hashtable;
import javax.naming.Context;
import javax.naming.Name;
import javax.naming.Reference;
import javax.naming.spi.ObjectFactory;

/**
 * Rebuilds a TopicImpl from the JNDI reference it was bound with.
 */
public class TopicFactory implements ObjectFactory {

    public Object getObjectInstance(Object obj, Name name, Context ctx, Hashtable env) {
        if (obj instanceof Reference && TopicImpl.class.getName().equals(((Reference) obj).getClassName())) {
            return new TopicImpl((String) ((Reference) obj).get("name").getContent());
        }
        // Returning null for any other object tells JNDI that this factory cannot build it.
        return null;
    }
}
