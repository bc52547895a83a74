/*
 * Walks every connector resource the installer has registered, across all applications and start
 * modes, and filters them by the scope rules. For each resource that passes, it clears the pool
 * its spec maps to in the pool manager. Resources without a pool are skipped and leave the result
 * unchanged.
 */
package com.elbelio.software.ejb.porting1_3_1.enterprise.resource;

import com.elbelio.software.ejb.cm.ResourcePool;
import com.elbelio.software.ejb.cm.ResourcePoolManager;
import com.elbelio.software.ejb.cm.clusterpool.ClusterPoolException;
import com.sun.enterprise.Switch;
import com.sun.enterprise.repository.ConnectorResource;
import com.sun.enterprise.repository.J2EEResource;

/**
 * Clears connection pools of the running resource adapters (the server's clearPool command with
 * the full JTA): scope 0 clears every pool, 1 the pool of the stand-alone adapter named poolName,
 * 2 the pool of adapter poolName in application appName. The mode is the pool's clearing mode
 * (0, 1 or 2). Returns 0 when a pool was cleared, 1 when none matched.
 */
public final class PoolClear {

    /**
     * The type code under which connector resources are registered with the installer; each match
     * is cast to ConnectorResource.
     */
    private static final int CONNECTOR_RESOURCE = 6;

    private PoolClear() {
    }

    public static int clearPool(String appName, String poolName, int scope, int mode, int timeout)
            throws ClusterPoolException {
        ResourceInstallerImpl installer = (ResourceInstallerImpl) Switch.getSwitch().getResourceInstaller();
        ResourcePoolManager manager = ResourcePoolManager.getResourcePoolManager();
        int result = 1;
        for (J2EEResource resource : installer.getResourcesByType(CONNECTOR_RESOURCE)) {
            ConnectorResource connector = (ConnectorResource) resource;
            // Scope 1 matches a same-named resource only when that resource has no application.
            // Any other nonzero scope needs appName to equal the resource's application. With
            // scope 0, poolName is never read and may be null; otherwise it must not be null.
            if (scope != 0 && !(poolName.equals(connector.getName())
                    && (scope == 1 ? connector.getApplicationName() == null
                                   : appName != null && appName.equals(connector.getApplicationName())))) {
                continue;
            }
            ResourcePool pool = manager.getResourcePool(connector.getResourceSpec());
            if (pool != null) {
                pool.clearPool(mode);
                // Once any pool is cleared the result stays 0. Several matches, such as one
                // adapter in two start modes, are all cleared.
                result = 0;
            }
        }
        return result;
    }
}
