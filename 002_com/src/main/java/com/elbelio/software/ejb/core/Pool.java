/*
 * Lends reusable instances up to a count limit and keeps a minimum stock, handing every lifecycle
 * step to a Factory. Counts and lists are guarded by the pool's own monitor, while factory create,
 * set and remove run outside it, so slow creation or removal does not block other borrowers.
 * Waiters in get are woken by notifyAll whenever an instance comes back, is dropped, or the pool
 * closes. open must be called before stock or get do anything; after close, get throws and
 * returned instances are removed rather than pooled.
 */
package com.elbelio.software.ejb.core;

import java.util.LinkedList;

/**
 * A pool of one container's instances (bean contexts, J2EE contexts). The factory makes, readies,
 * takes out, puts back and removes the instances; the pool keeps the idle ones and counts those
 * in use. open and stock fill it up to lowerLimit, get waits at most instanceTimeout seconds
 * (0: no limit) while upperLimit instances (0: no limit) are in use, optimize trims the idle ones
 * back to lowerLimit and close removes them all.
 */
public final class Pool {

    /** Makes and handles the instances of a pool. */
    public interface Factory {
        Object create() throws Exception;
        void set(Object o) throws Exception;
        void pop(Object o);
        void push(Object o);
        void remove(Object o) throws Exception;
        void discard(Object o);
    }

    /** The instances in one state, with their count. */
    public static final class Entries {
        /**
         * Mirrors the list's length after every change, so the pool can read the count as a field
         * under its lock.
         */
        public int size = 0;
        private final LinkedList<Object> list = new LinkedList<Object>();

        void add(Object o) {
            list.addLast(o);
            size = list.size();
        }

        /**
         * Takes from the end, so the most recently pooled instance is lent first; callers check
         * size first because an empty list throws NoSuchElementException.
         */
        Object take() {
            Object o = list.removeLast();
            size = list.size();
            return o;
        }

        /**
         * Returns false for an object not in the list, which lets release and discard ignore
         * objects they never lent or already took back.
         */
        boolean remove(Object o) {
            boolean removed = list.remove(o);
            size = list.size();
            return removed;
        }
    }

    public final String name;
    public int upperLimit = 0;
    public int lowerLimit = 0;
    public int instanceTimeout = 0;
    /**
     * The limit get actually checks, in milliseconds; 0 means wait without limit.
     */
    public long instanceTimeoutMilliSec = 0L;
    /** Threads now waiting for a free instance. */
    public int waitings = 0;
    public final Entries pooledEntries = new Entries();
    public final Entries usingEntries = new Entries();

    private final Factory factory;
    private boolean opened = false;

    /**
     * The owner is the pool's factory, or else the module (container) whose J2EE contexts the
     * pool holds.
     */
    public Pool(String name, final Object owner) {
        this.name = name;
        if (owner instanceof Factory) {
            factory = (Factory) owner;
        } else {
            // Without a factory owner, each create makes a new J2EEContext for the owner, and
            // every other hook does nothing.
            factory = new Factory() {
                public Object create() { return new J2EEContext(owner); }
                public void set(Object o) { }
                public void pop(Object o) { }
                public void push(Object o) { }
                public void remove(Object o) { }
                public void discard(Object o) { }
            };
        }
    }

    public synchronized void open() {
        opened = true;
    }

    /** Fills the idle instances up to lowerLimit. */
    public void stock() throws Exception {
        while (true) {
            synchronized (this) {
                // Counts lent as well as idle instances, e.g. lowerLimit 3 with one lent and one
                // idle makes one more; creation runs outside the lock.
                if (!opened || pooledEntries.size + usingEntries.size >= lowerLimit) return;
            }
            Object o = factory.create();
            factory.set(o);
            synchronized (this) {
                factory.push(o);
                pooledEntries.add(o);
                notifyAll();
            }
        }
    }

    /** Lends an instance: an idle one, a new one while under upperLimit, or the next one freed. */
    public Object get() throws Exception {
        synchronized (this) {
            long start = System.currentTimeMillis();
            // Waits only while the pool is open, has nothing idle and a positive upperLimit is
            // reached, e.g. upperLimit 2 with two lent. The loop rechecks after every wake-up.
            while (opened && pooledEntries.size == 0
                   && upperLimit > 0 && usingEntries.size >= upperLimit) {
                long waited = System.currentTimeMillis() - start;
                if (instanceTimeoutMilliSec > 0 && waited >= instanceTimeoutMilliSec) {
                    throw new EnteringTimeoutException(instanceTimeout, waited);
                }
                waitings++;
                try {
                    // Sleeps only for the time left, e.g. a 5000 ms limit after 3000 ms waited
                    // sleeps 2000; with no limit, wait(0) lasts until notified.
                    wait(instanceTimeoutMilliSec > 0 ? instanceTimeoutMilliSec - waited : 0);
                } finally {
                    // The finally keeps the waiter count right even when the wait is interrupted.
                    waitings--;
                }
            }
            // Also reached by waiters that close has woken.
            if (!opened) throw new IllegalStateException("pool " + name + " is closed");
            if (pooledEntries.size > 0) {
                Object o = pooledEntries.take();
                usingEntries.add(o);
                factory.pop(o);
                return o;
            }
            // The pool itself fills a lent slot while the new instance is made outside the lock,
            // so other callers count it against upperLimit.
            usingEntries.add(this);
        }
        Object o;
        try {
            o = factory.create();
            factory.set(o);
        } catch (Exception e) {
            // On failure the slot is freed and waiters are woken, so a failed creation does not
            // shrink capacity.
            synchronized (this) {
                usingEntries.remove(this);
                notifyAll();
            }
            throw e;
        }
        synchronized (this) {
            usingEntries.remove(this);
            // Swaps the placeholder for the real instance.
            usingEntries.add(o);
            factory.pop(o);
        }
        return o;
    }

    /** Takes back a lent instance for reuse. */
    public synchronized void release(Object o) {
        if (!usingEntries.remove(o)) return;
        factory.push(o);
        // Once the pool is closed, returned instances are removed instead of pooled.
        if (!opened) {
            removeQuietly(o);
            notifyAll();
            return;
        }
        pooledEntries.add(o);
        notifyAll();
    }

    /** Drops a lent instance that must not be reused. */
    public synchronized void discard(Object o) {
        if (!usingEntries.remove(o)) return;
        factory.discard(o);
        notifyAll();
    }

    /** Removes the idle instances above lowerLimit. */
    public void optimize() {
        while (true) {
            Object o;
            synchronized (this) {
                // Stops at lowerLimit counting lent instances, e.g. lowerLimit 2 with one lent and
                // three idle removes two.
                if (pooledEntries.size == 0 || pooledEntries.size + usingEntries.size <= lowerLimit) return;
                o = pooledEntries.take();
            }
            removeQuietly(o);
        }
    }

    /** Lends no more, and removes every idle instance. */
    public void close() {
        synchronized (this) {
            opened = false;
            // Wakes callers waiting in get so that they throw instead of waiting on.
            notifyAll();
        }
        while (true) {
            Object o;
            synchronized (this) {
                if (pooledEntries.size == 0) return;
                o = pooledEntries.take();
            }
            removeQuietly(o);
        }
    }

    private void removeQuietly(Object o) {
        try {
            factory.remove(o);
        } catch (Exception e) {
            // A failed remove falls back to discard, so close and optimize go on with the next
            // instance.
            factory.discard(o);
        }
    }
}
