/*
 * Keeps entity bean contexts in memory in a Hashtable, under keys the caller supplies. storeEJB
 * adds entries and may first ask the recycler to free space. lookupEJB reads entries and deleteEJB
 * removes them. passivateEJBs hands each listed context to its container and drops it once
 * passivation succeeds.
 */
package com.sun.ejb.ejbstore;

import com.sun.ejb.ComponentContext;
import com.sun.ejb.Container;
import com.sun.ejb.EJBStore;
import com.sun.ejb.Recycler;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.util.Enumeration;
import java.util.Hashtable;

public final class
EntityStore
    implements EJBStore
{
    private static LocalStringManagerImpl localStrings =
        new LocalStringManagerImpl(EntityStore.entityStoreClass!=null ?
                                   EntityStore.entityStoreClass :
                                   (EntityStore.entityStoreClass = loadClass("com.sun.ejb.ejbstore.EntityStore")));

    private static final double LOW_WATER_MARK = 0.25;
    private final boolean debug = false;
    private Hashtable table;
    private Recycler recycler;

    public EntityStore(Recycler rec)
    {
        table = new Hashtable();
        recycler = rec;
    }

    static Class entityStoreClass;

    static Class loadClass(String className)
    {
        try {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public synchronized void
    deleteEJB(Object key, Container container)
    {
        table.remove(key);
    }

    /**
     * Not synchronized. A Hashtable key enumeration does not fail when the table changes during
     * iteration.
     */
    public Enumeration listActiveEJBKeys()
    {
        return table.keys();
    }

    public synchronized Object
    lookupEJB(Object key, Container container)
    {
        Object obj = table.get(key);
        return obj;
    }

    /**
     * Each listed key must still be in the table, because its context is cast and asked for its
     * container. A context whose passivation the container refuses stays in the table.
     */
    public synchronized void
    passivateEJBs(Enumeration toPassivate)
    {
        while(toPassivate.hasMoreElements()) {
            Object key = toPassivate.nextElement();
            ComponentContext ctx = (ComponentContext) table.get(key);
            Container container = ctx.getContainer();
            synchronized(table) {
                boolean passivateOK = container.passivateEJB(ctx);
                if(passivateOK) {
                    table.remove(key);
                }
            }
        }
    }

    /**
     * Entities are stored under an explicit key, so this keyless form always throws.
     */
    public synchronized Object storeEJB(Object obj, Container container)
    {
        throw new RuntimeException(localStrings.getLocalString("ejbstore.store_not_implemented","EntityStore.storeEJB(obj) not implemented"));
    }

    public void storeEJB(Object obj, Object key, Container container)
    {
        // The size is checked before the insert and outside the lock. recycle runs whenever the
        // table holds a multiple of 10 entries, including when it is empty.
        if(table.size() % 10 == 0)
            recycler.recycle();

        synchronized(this) {
            table.put(key, obj);
        }
    }
}
