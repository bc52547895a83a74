/*
 * Pairs an idle IASPoolObject with the time it came back and a picked flag. Both of these can
 * change, while the wrapped pool object stays fixed.
 */
package com.sun.enterprise.resource;

/**
 * An idle pool object as the pool files it: when it came back to the pool, and whether a
 * requester has already picked it.
 */
public class IASPoolObjectWrapper {

    private final IASPoolObject poolObject;
    private long timeReturnToPool;
    /**
     * Starts false, and setIsMarked records that a requester has picked this entry.
     */
    private boolean marked;

    public IASPoolObjectWrapper(IASPoolObject poolObject, long timeReturnToPool) {
        this.poolObject = poolObject;
        this.timeReturnToPool = timeReturnToPool;
    }

    public IASPoolObject getPoolObject() {
        return poolObject;
    }

    public long getTimeReturnToPool() {
        return timeReturnToPool;
    }

    public void setTimeReturnToPool(long time) {
        timeReturnToPool = time;
    }

    public boolean getIsMarked() {
        return marked;
    }

    public void setIsMarked(boolean marked) {
        this.marked = marked;
    }
}
