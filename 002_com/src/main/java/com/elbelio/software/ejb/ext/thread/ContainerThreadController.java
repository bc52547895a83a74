package com.elbelio.software.ejb.ext.thread;

/**
 * get captures the calling thread's state as an opaque object, set installs it on another thread,
 * and clear removes it.
 */
public interface ContainerThreadController {
    /**
     * Return the ThreadLocal information as Object.
     *
     * @return ThreadLocal Information.
     */
    public Object get();
    /**
     * Return the ThreadLocal information to ThreadLocal.
     *
     * @param obj ThreadLocal Information.
     */
    public void set(Object obj) throws IllegalArgumentException;
    /**
     * clear the ThreadLocal information.
     */
    public void clear();
}
