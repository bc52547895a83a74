/*
 * Declares what the deploy UI asks of a deployment manager: updating project files from a
 * descriptor, deploying or redeploying root descriptors, and starting, stopping or undeploying
 * modules singly or as arrays.
 */
package com.sun.enterprise.tools.deployment.ui.deploy;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.RootDeploymentDescriptor;
import com.sun.enterprise.tools.deployment.main.ServerException;

public interface DeploymentManager {

    public boolean updateProjectFiles(Descriptor newDescriptor, boolean force);

    public void deployObject(RootDeploymentDescriptor descriptor);
    public void redeployObject(RootDeploymentDescriptor descriptor);
    
    public void startObject(DeploymentModule module);
    public void startObject(DeploymentModule[] module);    
    public void stopObject(DeploymentModule module);
    public void stopObject(DeploymentModule[] module);    
    public void undeployObject(DeploymentModule module);    
    public void undeployObject(DeploymentModule[] module);
    /**
     * Only these two name-and-server forms declare ServerException.
     */
    public void undeployApplication(String appName, String server) throws ServerException;
    public void undeployStandAlone(String moduleName, String server) throws ServerException;
 }
