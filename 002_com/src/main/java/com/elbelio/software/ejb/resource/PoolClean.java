/*
 * Runs the pool clean command against one named connection pool or against every registered pool,
 * passing the mode through to ConnectionPool.clean.
 */
package com.elbelio.software.ejb.resource;

/**
 * The pool clean command on the light-weight JTA path: cleans one connection pool, or all of
 * them, in the mode asked (see ConnectionPool.clean).
 */
public class PoolClean {

    /** False when no pool has that name. */
    public static boolean clean(String poolName, int mode) {
        ConnectionPool pool = ConnectionPool.getPool(poolName);
        if (pool == null) {
            return false;
        }
        pool.clean(mode);
        return true;
    }

    /**
     * Works on a snapshot of the registry and always reports true, even when no pool exists.
     */
    public static boolean clean(int mode) {
        for (ConnectionPool pool : ConnectionPool.getPools()) {
            pool.clean(mode);
        }
        return true;
    }
}
