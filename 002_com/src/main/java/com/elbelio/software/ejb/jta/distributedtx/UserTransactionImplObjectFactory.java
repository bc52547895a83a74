/*
 * Resolves a JNDI reference whose class name is UserTransactionImpl into a new
 * UserTransactionImpl. Anything else gets null, which tells the naming layer this factory cannot
 * build it, so another factory may be tried.
 */
package com.elbelio.software.ejb.jta.distributedtx;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.Reference;
import javax.naming.spi.ObjectFactory;

/**
 * Rebuilds a UserTransactionImpl from the reference it is bound under: it carries no state, so
 * a fresh one, tied to this server's managers, stands for it.
 */
public class UserTransactionImplObjectFactory implements ObjectFactory {

    public Object getObjectInstance(Object obj, Name name, Context nameCtx, Hashtable environment) {
        if (obj instanceof Reference
            && UserTransactionImpl.class.getName().equals(((Reference) obj).getClassName())) {
            return new UserTransactionImpl();
        }
        return null;
    }
}
