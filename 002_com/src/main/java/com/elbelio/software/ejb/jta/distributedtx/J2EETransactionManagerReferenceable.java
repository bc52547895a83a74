/*
 * Lets JNDI bind the transaction manager by reference. getReference names TransactionManager as
 * the type and this class as the factory. Resolving that reference calls getObjectInstance, which
 * ignores its arguments and returns Switch's current transaction manager.
 */
package com.elbelio.software.ejb.jta.distributedtx;

import com.sun.enterprise.Switch;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.Reference;
import javax.naming.Referenceable;
import javax.naming.spi.ObjectFactory;

/**
 * What an application's naming binds under "TransactionManager": a reference that looking it
 * up turns into the server's transaction manager (it is its own object factory).
 */
public class J2EETransactionManagerReferenceable implements Referenceable, ObjectFactory {

    public Reference getReference() {
        return new Reference(javax.transaction.TransactionManager.class.getName(),
                             J2EETransactionManagerReferenceable.class.getName(), null);
    }

    public Object getObjectInstance(Object obj, Name name, Context nameCtx, Hashtable environment) {
        return Switch.getSwitch().getTransactionManager();
    }
}
