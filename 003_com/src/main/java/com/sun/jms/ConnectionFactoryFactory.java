/*
 * getReference turns a factory into a Reference that names this class as the factory, and
 * getObjectInstance reverses it. The two must agree on the address types "url", "transport" and
 * "clientID". A factory rebuilt this way has only those three settings.
 */
package com.sun.jms;

import java.util.Hashtable;
import javax.naming.Context;
import javax.naming.Name;
import javax.naming.Reference;
import javax.naming.RefAddr;
import javax.naming.StringRefAddr;
import javax.naming.spi.ObjectFactory;

/**
 * Binds the provider's connection factories into JNDI by reference (their
 * class, server URL, transport and client ID) and rebuilds them on lookup.
 */
public class ConnectionFactoryFactory implements ObjectFactory {

    static Reference getReference(ConnectionFactoryImpl cf) {
        // The runtime class is recorded, so a subclass such as an XA factory comes back as that
        // same subclass.
        Reference ref = new Reference(cf.getClass().getName(), ConnectionFactoryFactory.class.getName(), null);
        ref.add(new StringRefAddr("url", cf.getServerURL()));
        ref.add(new StringRefAddr("transport", cf.getTransport()));
        // clientID is added only when set; value then yields null on lookup, so a round trip
        // restores null.
        if (cf.getClientID() != null) {
            ref.add(new StringRefAddr("clientID", cf.getClientID()));
        }
        return ref;
    }

    public Object getObjectInstance(Object obj, Name name, Context ctx, Hashtable env) throws Exception {
        // Returning null for anything else follows the ObjectFactory contract, which lets JNDI try
        // other factories.
        if (!(obj instanceof Reference)) {
            return null;
        }
        Reference ref = (Reference) obj;
        Class type = Class.forName(ref.getClassName());
        if (!ConnectionFactoryImpl.class.isAssignableFrom(type)) {
            return null;
        }
        // The recorded class needs a public constructor taking the URL string; without one,
        // getConstructor throws and the lookup fails.
        ConnectionFactoryImpl cf = (ConnectionFactoryImpl)
            type.getConstructor(new Class[] {String.class}).newInstance(new Object[] {value(ref, "url")});
        cf.setTransport(value(ref, "transport"));
        cf.setClientID(value(ref, "clientID"));
        return cf;
    }

    private static String value(Reference ref, String type) {
        RefAddr addr = ref.get(type);
        return addr == null ? null : (String) addr.getContent();
    }
}
