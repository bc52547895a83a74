package com.sun.ejb.containers;

import com.sun.ejb.EJBStore;
import com.sun.ejb.Recycler;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The recycler shared by the stateful session store and the entity store: when free memory runs
 * below a quarter of the heap, half of each store's active instances are passivated. Its
 * TimeoutThread removes stateful session beans idle beyond their timeout every minute.
 */
final class RecyclerImpl implements Recycler {

    private static final double LOW_MEMORY = 0.25;

    EJBStore statefulSessionStore;
    EJBStore entityStore;

    RecyclerImpl() {
        TimeoutThread t = new TimeoutThread(this);
        t.setDaemon(true);
        t.start();
    }

    public void recycle() {
        Runtime rt = Runtime.getRuntime();
        long free = rt.maxMemory() - rt.totalMemory() + rt.freeMemory();
        if (free < rt.maxMemory() * LOW_MEMORY) {
            passivateHalf(statefulSessionStore);
            passivateHalf(entityStore);
        }
    }

    private static void passivateHalf(EJBStore store) {
        if (store == null) {
            return;
        }
        Vector keys = new Vector();
        for (Enumeration e = store.listActiveEJBKeys(); e.hasMoreElements();) {
            keys.addElement(e.nextElement());
        }
        keys.setSize(keys.size() / 2);
        store.passivateEJBs(keys.elements());
    }

    void removeTimedoutSessionEJBs() {
        if (statefulSessionStore == null) {
            return;
        }
        for (Enumeration e = statefulSessionStore.listActiveEJBKeys(); e.hasMoreElements();) {
            Object key = e.nextElement();
            Object obj = statefulSessionStore.lookupEJB(key, null);
            if (obj instanceof SessionContextImpl) {
                SessionContextImpl ctx = (SessionContextImpl) obj;
                if (ctx.isTimedOut()) {
                    ((StatefulSessionContainer) ctx.container).forceDestroyBean(ctx);
                }
            }
        }
    }
}
