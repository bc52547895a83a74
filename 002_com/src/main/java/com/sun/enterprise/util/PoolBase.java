/*
 * Items are counted by a fair semaphore. getItem() takes a permit before asking the subclass for
 * an item, and returnItem() gives one back only when the subclass accepts the item.
 */
package com.sun.enterprise.util;

import java.util.concurrent.Semaphore;

/**
 * A pool of a fixed number of items: initialize() makes them all, getItem() lends one (waiting
 * while all are lent), returnItem() takes one back. The subclass keeps the items (doGet, doReturn,
 * doInitializeItems); this class counts the free ones.
 */
public abstract class PoolBase {

    private final int size;

    /**
     * Starts with no permits, so getItem() blocks until initialize() has made the items; fairness
     * serves waiting callers in arrival order.
     */
    private final Semaphore free = new Semaphore(0, true);

    protected PoolBase(int size) {
        this.size = size;
    }

    /** Makes the pool's items. */
    public void initialize() throws Exception {
        // The items are made before any permit exists, so doGet is never reached while
        // doInitializeItems runs; if it throws, no permits are released.
        doInitializeItems(size);
        free.release(size);
    }

    /** Lends a free item, waiting while none is free. */
    public Object getItem() throws InterruptedException {
        // A permit is held before doGet is called, so the subclass always has a free item to hand
        // out.
        free.acquire();
        return doGet();
    }

    /** Takes back a lent item; an item the pool did not lend is ignored. */
    public void returnItem(Object item) {
        // Releasing only on an accepted return keeps the permit count from exceeding the number of
        // items.
        if (doReturn(item)) {
            free.release();
        }
    }

    /** Lends no more items. */
    public void destroy() {
        // Removes the permits of the items that are free now, so later getItem() calls wait.
        free.drainPermits();
    }

    protected abstract Object doGet();

    protected abstract boolean doReturn(Object item);

    protected abstract void doInitializeItems(int count) throws Exception;
}
