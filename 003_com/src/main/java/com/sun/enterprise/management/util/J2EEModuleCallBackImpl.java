/*
 * Keeps a module's name, parent name and deployment descriptor exactly as given at construction.
 * Every start or stop request goes straight to the management object manager the instance was
 * built with, carrying the same deployed object. Any exception from the manager reaches the caller
 * unchanged.
 */
package com.sun.enterprise.management.util;

import com.sun.enterprise.management.model.J2EEDeployedObjectMdl;

/** The call-back of a module registered by the management object manager, which starts and stops it. */
public class J2EEModuleCallBackImpl implements J2EEModuleCallBack {

    private final String moduleName;
    private final String parentName;
    private final String deploymentDescriptor;
    /**
     * A null manager is accepted here and shows up only on the first start or stop call.
     */
    private final J2EEManagementObjectManager manager;

    public J2EEModuleCallBackImpl(String moduleName, String parentName,
                                  String deploymentDescriptor, J2EEManagementObjectManager manager) {
        this.moduleName = moduleName;
        this.parentName = parentName;
        this.deploymentDescriptor = deploymentDescriptor;
        this.manager = manager;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getParentName() {
        return parentName;
    }

    public String getDeploymentDescriptor() {
        return deploymentDescriptor;
    }

    public void startModule(J2EEDeployedObjectMdl module) throws Exception {
        manager.startModule(module);
    }

    public void stopModule(J2EEDeployedObjectMdl module) throws Exception {
        manager.stopModule(module);
    }
}
