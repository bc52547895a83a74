/*
 * Single registry of the connector connection manager's pools, keyed by ResourceSpec. Starting a
 * pool creates a blocking or a normal pool and stores it, while stopping removes it and then stops
 * it. Cluster roots are recorded only as configurations, which member lookups search. Suspension
 * is a mark in a set, and the status manager is told the new state afterwards. Command methods
 * gather ResourcePoolBase pools by resource id without connection definition, and the statistics
 * getters answer 0 for a missing pool. All maps are guarded by this object's monitor, and pool
 * work runs outside it.
 */
package com.elbelio.software.ejb.cm;

import com.elbelio.software.ejb.cm.clusterpool.ClusterPoolConfiguration;
import com.elbelio.software.ejb.cm.clusterpool.ClusterPoolException;
import com.elbelio.software.ejb.cm.clusterpool.ConnectionPoolStatusManager;
import com.elbelio.software.ejb.mbean.MBeanResourceAdapterRecorder;
import com.elbelio.software.ejb.porting1_3_1.enterprise.resource.PoolConfiguration;
import com.elbelio.software.ejb.server.JarServer;
import com.elbelio.software.ejb.support.enterprise.resource.mbean.PoolManagerMBean;
import com.elbelio.software.ejb.support.enterprise.resource.mbean.ResourcePoolMBean;
import com.sun.enterprise.resource.ResourceSpec;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.resource.ResourceException;

/**
 * The connection pools of the connector connection manager, one a resource spec: started and
 * stopped with their resource adapters, listed, and (cluster pool members) suspended and resumed
 * by command, their state kept through a ConnectionPoolStatusManager; the management beans read
 * each pool's statistics through it. The settings below are the system properties
 * ejbserver.connectionpool.*.
 */
public class ResourcePoolManager implements PoolManagerMBean {

    /**
     * Every setting here is read once when the class loads, so a later change to a system property
     * has no effect; Boolean.getBoolean is true only for the text "true" in any case, so an unset
     * or misspelt property leaves a flag off.
     */
    public static final boolean APPLICATION_AUTHENTICATION_DISABLED =
        Boolean.getBoolean("ejbserver.connectionpool.applicationAuthentication.disabled");
    public static final boolean ASSOCIATION_ENABLED =
        Boolean.getBoolean("ejbserver.connectionpool.association.enabled");
    public static final boolean ASSOCIATION_ENABLED_DESPITE_UNSHAREABLE =
        Boolean.getBoolean("ejbserver.connectionpool.association.enabledDespiteUnshareable");
    public static final boolean CHECK_TRANSACTION_ENABLED =
        Boolean.getBoolean("ejbserver.connectionpool.checkTransaction.enabled");
    /** 1 hands out the least recently returned connection first (queue), 2 the most recent (stack). */
    public static final int CONNECTION_SELECTION =
        "stack".equals(System.getProperty("ejbserver.connectionpool.connectionSelection")) ? 2 : 1;
    /**
     * This flag uses the ejbserver.instrumentation prefix. The numeric settings that follow fall
     * back to 60, 5 and 2 when their property is unset or does not parse, and any connection
     * selection other than exactly "stack" means 1.
     */
    public static final boolean MANAGEABLE = Boolean.getBoolean("ejbserver.instrumentation.enabled");
    /** Seconds a suspend waits for the connections in use to come back. */
    public static final long SUSPEND_WAITTIME =
        Long.getLong("ejbserver.connectionpool.suspendWaitTime", 60L).longValue();
    /** Seconds a connection check may take. */
    public static final int VALIDATION_TIMEOUT =
        Integer.getInteger("ejbserver.connectionpool.validationTimeout", 5).intValue();
    /** Checking threads per pool slot. */
    public static final int VALIDATION_TIMEOUT_MULTIPLE =
        Integer.getInteger("ejbserver.connectionpool.validationTimeoutMultiple", 2).intValue();

    /**
     * Created eagerly, so getResourcePoolManager always answers this one instance.
     */
    private static final ResourcePoolManager instance = new ResourcePoolManager();

    /**
     * Lookups depend on ResourceSpec's equals and hashCode; this map and the two below are read
     * and written only under this object's monitor.
     */
    private final Map<ResourceSpec, ResourcePool> pools = new HashMap<ResourceSpec, ResourcePool>();
    /**
     * A cluster root is kept only here, so getResourcePool answers null for a root's spec.
     */
    private final Map<ResourceSpec, ClusterPoolConfiguration> clusterRoots =
        new HashMap<ResourceSpec, ClusterPoolConfiguration>();
    /**
     * Holds only the suspension mark; resume and stopPool remove it, and a duplicate suspend
     * changes nothing.
     */
    private final Set<ResourceSpec> suspended = new HashSet<ResourceSpec>();

    public static ResourcePoolManager getResourcePoolManager() {
        return instance;
    }

    /** A pool with a request queue blocks callers while it is full; the other kind retries. */
    public void startPool(ResourceSpec spec, PoolConfiguration configuration,
                          ResourceFactory factory, AuthenticationInfo authInfo) {
        // The pool is built outside the lock so a slow constructor holds up no other caller; a
        // later start for an equal spec replaces the map entry.
        ResourcePool pool = configuration.getRequestQueueEnable()
            ? new BlockingResourcePool(spec, factory, authInfo, configuration)
            : new NormalResourcePool(spec, factory, authInfo, configuration);
        synchronized (this) {
            pools.put(spec, pool);
        }
    }

    public void startClusterMemberPool(ResourceSpec spec, PoolConfiguration configuration,
                                       ResourceFactory factory, AuthenticationInfo authInfo,
                                       ConnectionPoolStatusManager statusManager)
        throws ClusterPoolException {
        startPool(spec, configuration, factory, authInfo);
        // The state is set only after startPool has put the pool in the map, and a
        // ClusterPoolException from the status manager propagates.
        statusManager.setState("running");
    }

    public synchronized void startClusterRootPool(ResourceSpec spec, ResourceFactory factory,
                                                  ClusterPoolConfiguration configuration,
                                                  AuthenticationInfo authInfo) {
        // Only the configuration is recorded, and getClusterMemberResourcePool searches it.
        clusterRoots.put(spec, configuration);
    }

    public void stopPool(ResourceSpec spec) {
        ResourcePool pool;
        // The entry and any suspension mark go together under the lock, so a pool restarted for
        // the same spec starts unsuspended.
        synchronized (this) {
            pool = pools.remove(spec);
            suspended.remove(spec);
        }
        // stop runs outside the lock so a slow stop blocks no other caller; an unknown spec does
        // nothing.
        if (pool != null) {
            pool.stop();
        }
    }

    public void stopClusterMemberPool(ResourceSpec spec) {
        // The status manager is not told anything here.
        stopPool(spec);
    }

    public synchronized void stopClusterRootPool(ResourceSpec spec) {
        clusterRoots.remove(spec);
    }

    public synchronized ResourcePool getResourcePool(ResourceSpec spec) {
        // Null when no pool was started for the spec.
        return pools.get(spec);
    }

    /** A member belongs to the started root whose member properties name it. */
    public synchronized ClusterMemberResourcePool getClusterMemberResourcePool(ResourceSpec spec) {
        // Roots are searched in HashMap order, so when two roots name the same id, which one
        // answers is not fixed.
        for (ClusterPoolConfiguration root : clusterRoots.values()) {
            // Member names are the values of the root's map; for a root whose map holds "M" as a
            // value, a spec with resource id "M" answers that root's connector name.
            if (root.getMemberNames().containsValue(spec.getResourceId())) {
                return new ClusterMemberResourcePool(root.getConnectorName());
            }
        }
        // Never null: a free member gets an object whose root name is null.
        return new ClusterMemberResourcePool(null);
    }

    public synchronized boolean isSuspended(ResourceSpec spec) {
        return suspended.contains(spec);
    }

    /** Connection lines of the pools so named (without the connection definition); with no name, of every pool. */
    public List<String> listConnections(String name, boolean verbose) throws RemoteException {
        List<String> lines = new ArrayList<String>();
        // One name can match several pools, one per connection definition; for example, name "R"
        // collects lines from R's pools for definitions X and Y.
        for (ResourcePoolBase pool : poolsNamed(name)) {
            // Listing runs on the snapshot from poolsNamed, outside this object's lock.
            lines.addAll(pool.listConnections(verbose));
        }
        return lines;
    }

    /** Closes the free connections idle for idleSeconds or more; answers their ids. */
    public List<String> scrubConnections(String name, int idleSeconds)
            throws RemoteException, ResourceException {
        List<String> ids = new ArrayList<String>();
        // A ResourceException from one pool ends the loop and propagates, and pools already
        // scrubbed stay scrubbed.
        for (ResourcePoolBase pool : poolsNamed(name)) {
            ids.addAll(pool.scrubConnections(idleSeconds));
        }
        return ids;
    }

    public void closeConnection(String name, String connectionId)
            throws RemoteException, ResourceException {
        for (ResourcePoolBase pool : poolsNamed(name)) {
            // The first pool that reports the connection closed ends the search; if none does, the
            // caller gets a RemoteException.
            if (pool.closeConnection(connectionId)) {
                return;
            }
        }
        throw new RemoteException("No connection " + connectionId + " in " + name);
    }

    private synchronized List<ResourcePoolBase> poolsNamed(String name) throws RemoteException {
        List<ResourcePoolBase> found = new ArrayList<ResourcePoolBase>();
        // Only ResourcePoolBase pools are gathered, so other ResourcePool kinds never appear in
        // these commands.
        for (Map.Entry<ResourceSpec, ResourcePool> entry : pools.entrySet()) {
            if ((name == null || name.equals(entry.getKey().getResourceIdWithoutConDef()))
                    && entry.getValue() instanceof ResourcePoolBase) {
                found.add((ResourcePoolBase) entry.getValue());
            }
        }
        // A null name gives every pool, possibly none, without error, while a name that matches
        // nothing throws.
        if (name != null && found.isEmpty()) {
            throw new RemoteException("No connection pool " + name);
        }
        return found;
    }

    /** The pool's connections in use and free; with no spec, every pool's. */
    public StringBuffer listPool(ResourceSpec spec) throws ClusterPoolException {
        StringBuffer sb = new StringBuffer();
        if (spec != null) {
            // With a spec, a pool that is not running raises a ClusterPoolException through
            // runningPool.
            sb.append(runningPool(spec).listPool());
        } else {
            ResourcePool[] all;
            synchronized (this) {
                // The pools are copied under the lock, and each listPool then runs outside it; the
                // listings are joined in map order.
                all = pools.values().toArray(new ResourcePool[0]);
            }
            for (ResourcePool pool : all) {
                sb.append(pool.listPool());
            }
        }
        return sb;
    }

    /** The member pool hands out no connections until it is resumed. */
    public void suspendPool(ResourceSpec spec, ConnectionPoolStatusManager statusManager)
        throws ClusterPoolException {
        // Checks the pool first, so suspending a pool that is not running throws and leaves both
        // the mark and the state unchanged.
        runningPool(spec);
        synchronized (this) {
            suspended.add(spec);
        }
        // The mark is in place before the status manager hears of the change.
        statusManager.setState("suspendedManually");
    }

    public void resumePool(ResourceSpec spec, ConnectionPoolStatusManager statusManager)
        throws ClusterPoolException {
        // The same check as in suspendPool: a pool that is not running cannot be resumed.
        runningPool(spec);
        synchronized (this) {
            suspended.remove(spec);
        }
        statusManager.setState("running");
    }

    /** The pool's state as its adapter's rar.properties keeps it (see JarServer). */
    public int getConnectionPoolState(JarServer jarServer, String rarName, ResourceSpec spec)
        throws ClusterPoolException {
        try {
            // Only rarName is used here, and any exception becomes a ClusterPoolException carrying
            // its toString.
            return jarServer.getConnectionPoolState(rarName);
        } catch (Exception e) {
            throw new ClusterPoolException("KDJE42307-E", e.toString());
        }
    }

    /**
     * Synchronized and reentrant, so it also runs safely from callers that already hold the lock.
     */
    private synchronized ResourcePool runningPool(ResourceSpec spec) throws ClusterPoolException {
        ResourcePool pool = pools.get(spec);
        if (pool == null) {
            throw new ClusterPoolException("KDJE42307-E", "The connection pool is not running: " + spec);
        }
        return pool;
    }

    /** The statistics of the spec's pool; 0 while it has none. */
    private synchronized ResourcePoolMBean statistics(ResourceSpec spec) {
        ResourcePool pool = pools.get(spec);
        // Only pools that implement ResourcePoolMBean count; any other pool or an unknown spec
        // gives null.
        return pool instanceof ResourcePoolMBean ? (ResourcePoolMBean) pool : null;
    }

    public int getMBeanPoolUpperBound(ResourceSpec spec) {
        // The lock is released before the getter is called, and a missing pool gives 0; for
        // example, an unknown spec answers 0 for every bound and count.
        ResourcePoolMBean pool = statistics(spec);
        return pool == null ? 0 : pool.getMBeanPoolUpperBound();
    }

    public int getMBeanPoolLowerBound(ResourceSpec spec) {
        ResourcePoolMBean pool = statistics(spec);
        return pool == null ? 0 : pool.getMBeanPoolLowerBound();
    }

    public int getMBeanCurrentPoolSize(ResourceSpec spec) {
        ResourcePoolMBean pool = statistics(spec);
        return pool == null ? 0 : pool.getMBeanCurrentPoolSize();
    }

    public int getMBeanActiveConnectionCount(ResourceSpec spec) {
        ResourcePoolMBean pool = statistics(spec);
        return pool == null ? 0 : pool.getMBeanActiveConnectionCount();
    }

    public int getMBeanFreeConnectionCount(ResourceSpec spec) {
        ResourcePoolMBean pool = statistics(spec);
        return pool == null ? 0 : pool.getMBeanFreeConnectionCount();
    }

    public synchronized void setMBeanResourceRecorder(ResourceSpec spec, MBeanResourceAdapterRecorder recorder) {
        // Only ResourcePoolBase pools take the recorder; for any other spec this does nothing, and
        // the call runs under this object's lock.
        ResourcePool pool = pools.get(spec);
        if (pool instanceof ResourcePoolBase) {
            ((ResourcePoolBase) pool).setMBeanResourceRecorder(recorder);
        }
    }

    public synchronized void setMBeanCollectStatistics(ResourceSpec spec, boolean collect) {
        // As with the recorder, the flag reaches only ResourcePoolBase pools.
        ResourcePool pool = pools.get(spec);
        if (pool instanceof ResourcePoolBase) {
            ((ResourcePoolBase) pool).setMBeanCollectStatistics(collect);
        }
    }
}
