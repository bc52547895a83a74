/*
 * Keeps one ThreadModifier per ORB in a weak map, so an entry can go once its ORB is no longer
 * referenced elsewhere. A ThreadLocal gives each thread its own timeout value.
 */
package com.elbelio.software.ejb.rmi;

import java.util.Map;
import java.util.WeakHashMap;

import org.omg.CORBA.ORB;

/**
 * Keeps the RMI request timeout of the calling thread on one ORB, as ORBModifier sets it for the
 * whole ORB. 0 seconds means no limit.
 */
public class ThreadModifier {

    private static final Map instances = new WeakHashMap();

    /** Seconds of the calling thread's requests; none set means the ORB's own timeout. */
    private final ThreadLocal requestTimeout = new ThreadLocal();

    public static synchronized ThreadModifier getInstance(ORB orb) {
        ThreadModifier modifier = (ThreadModifier) instances.get(orb);
        if (modifier == null) {
            modifier = new ThreadModifier();
            instances.put(orb, modifier);
        }
        return modifier;
    }

    public void setRequestTimeout(int seconds) {
        // The value stays on the thread until unsetRequestTimeout runs; on pooled threads it
        // otherwise carries over to the next task.
        requestTimeout.set(Integer.valueOf(seconds));
    }

    public void unsetRequestTimeout() {
        requestTimeout.remove();
    }
}
