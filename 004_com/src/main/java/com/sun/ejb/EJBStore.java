/*
 * storeEJB comes in two forms: one picks the key and returns it, the other stores under the
 * caller's key. Keyed calls also name the container. passivateEJBs takes keys such as those
 * listActiveEJBKeys returns.
 */
package com.sun.ejb;

import java.util.Enumeration;

/**
 * Where a container keeps its active bean instances (contexts) by key, and passivates them.
 */
public interface EJBStore {

    /** Stores a new instance; returns the key it is stored under. */
    Object storeEJB(Object obj, Container container);

    void storeEJB(Object obj, Object key, Container container);

    Object lookupEJB(Object key, Container container);

    void deleteEJB(Object key, Container container);

    Enumeration listActiveEJBKeys();

    void passivateEJBs(Enumeration keys);
}
