/*
 * Keeps physical JDBC connections for reuse, one pool per data source, registered by name in a
 * static map. getConnection takes a free connection or makes a new one and marks it in use. Its
 * listener later calls putback or discard, which move it between the in-use, free and to-close
 * sets under the pool's lock. clean, removeAll and removeByName close connections on server
 * commands.
 */
package com.elbelio.software.ejb.resource;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.sql.ConnectionPoolDataSource;
import javax.sql.PooledConnection;

/**
 * A pool of physical JDBC connections of one data source, known by name to the server: a closed
 * connection goes back to the free list, a failed one is dropped, and the server can clean one
 * pool or all of them and remove them at shutdown.
 */
public class ConnectionPool {

    /**
     * Registry of all pools, guarded by its own lock. A second pool built with the same name
     * replaces the first in the map.
     */
    private static final Map<String, ConnectionPool> pools = new HashMap<String, ConnectionPool>();

    private final String name;
    private final ConnectionPoolDataSource source;
    /**
     * Returned connections join the tail and are taken from the head, so the one idle longest is
     * reused first.
     */
    private final LinkedList<PooledConnection> free = new LinkedList<PooledConnection>();
    private final Set<PooledConnection> inUse = new HashSet<PooledConnection>();
    /** In-use connections a normal clean marked: they are closed when they come back. */
    private final Set<PooledConnection> toClose = new HashSet<PooledConnection>();

    public ConnectionPool(String name, ConnectionPoolDataSource source) {
        this.name = name;
        this.source = source;
        synchronized (pools) {
            pools.put(name, this);
        }
    }

    public String getName() {
        return name;
    }

    /** A connection from the free list, or a new one. */
    public Connection getConnection() throws SQLException {
        PooledConnection pc;
        // The lock is held only around the list operations, so a slow getPooledConnection on the
        // data source does not block other threads.
        synchronized (this) {
            pc = free.poll();
        }
        if (pc == null) {
            pc = source.getPooledConnection();
            // Only new connections get a listener. Reused ones keep theirs, so each physical
            // connection reports back to this pool exactly once per close.
            pc.addConnectionEventListener(new ConnectionEventListener(this));
        }
        synchronized (this) {
            inUse.add(pc);
        }
        // The caller gets a logical handle. Closing it fires connectionClosed, which brings the
        // physical connection back here through putback.
        return pc.getConnection();
    }

    synchronized void putback(PooledConnection pc) {
        inUse.remove(pc);
        // A connection marked by clean(1) is closed here instead of being reused.
        if (toClose.remove(pc)) {
            close(pc);
        } else {
            free.addLast(pc);
        }
    }

    synchronized void discard(PooledConnection pc) {
        inUse.remove(pc);
        // A failed connection is taken out of every set before it is closed, so none of them keeps
        // a closed connection.
        toClose.remove(pc);
        free.remove(pc);
        close(pc);
    }

    /**
     * Mode 0 closes the free connections; mode 1 also closes each connection in use when it is
     * returned; mode 2 closes the ones in use at once as well.
     */
    synchronized void clean(int mode) {
        for (PooledConnection pc : free) {
            close(pc);
        }
        // The free list is emptied in every mode, so later getConnection calls open new
        // connections.
        free.clear();
        if (mode == 1) {
            // Any other mode value besides 1 and 2 acts like mode 0.
            toClose.addAll(inUse);
        } else if (mode == 2) {
            for (PooledConnection pc : inUse) {
                close(pc);
            }
            inUse.clear();
        }
    }

    /**
     * Close failures are logged and swallowed so that cleaning goes on with the remaining
     * connections.
     */
    private static void close(PooledConnection pc) {
        try {
            pc.close();
        } catch (SQLException e) {
            com.elbelio.software.ejb.logger.ExceptionLog.putStackTraceLog(e);
        }
    }

    static ConnectionPool getPool(String name) {
        synchronized (pools) {
            return pools.get(name);
        }
    }

    static List<ConnectionPool> getPools() {
        synchronized (pools) {
            // A copy is returned so callers can clean each pool outside the registry lock.
            return new ArrayList<ConnectionPool>(pools.values());
        }
    }

    /** Closes every pool's connections and forgets the pools (server shutdown). */
    public static void removeAll() {
        // Every pool is cleaned before the registry is emptied, which closes connections both free
        // and in use.
        for (ConnectionPool pool : getPools()) {
            pool.clean(2);
        }
        synchronized (pools) {
            pools.clear();
        }
    }

    /** Closes the named pool's connections and forgets it (its resource is replaced). */
    public static void removeByName(String name) {
        ConnectionPool pool;
        synchronized (pools) {
            // The pool is taken out of the registry first, so no new lookup finds it while its
            // connections are being closed.
            pool = pools.remove(name);
        }
        if (pool != null) {
            pool.clean(2);
        }
    }
}
