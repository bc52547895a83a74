/*
 * Defines the operations that deploy, undeploy, redeploy, enable or disable one kind of resource.
 * Each operation takes the resource bean that getResource finds.
 */
package com.meltatra.ias.server;

import com.meltatra.ias.config.serverbeans.Resources;

/**
 * Deploys one kind of configured resource into the running server: each call takes the resource's
 * configuration bean, as getResource finds it among the configured resources.
 */
public interface ResourceDeployer {

    void deployResource(Object resource) throws Exception;

    void undeployResource(Object resource) throws Exception;

    void redeployResource(Object resource) throws Exception;

    void enableResource(Object resource) throws Exception;

    void disableResource(Object resource) throws Exception;

    /**
     * Finds the named resource's bean among the given configured resources, so that it can be
     * passed to the other methods.
     */
    Object getResource(String name, Resources resources) throws Exception;
}
