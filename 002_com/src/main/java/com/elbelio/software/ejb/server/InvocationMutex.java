/*
 * Wraps one ReentrantLock: a thread may take it repeatedly or try for it without waiting, and it
 * must unlock once for every lock or successful try, from that same thread.
 */
package com.elbelio.software.ejb.server;

import java.util.concurrent.locks.ReentrantLock;

/**
 * The lock one operation on a shared object holds against the others (a transaction's commit,
 * rollback and timeout); the thread holding it may take it again.
 */
public class InvocationMutex {

    private final ReentrantLock lock = new ReentrantLock();

    public InvocationMutex(boolean recursive) {
    }

    public void lock() {
        lock.lock();
    }

    public void unlock() {
        lock.unlock();
    }

    /** Takes the lock if it is free or already this thread's; never waits. */
    public boolean trylockRecursive() {
        return lock.tryLock();
    }
}
