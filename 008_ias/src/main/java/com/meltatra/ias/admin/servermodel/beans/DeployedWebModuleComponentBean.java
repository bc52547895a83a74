/*
 * A distinct type over DeployedModuleComponentBean; its constructor forwards object name, name and
 * stand-alone flag unchanged.
 */
package com.meltatra.ias.admin.servermodel.beans;

/**
 * A web module deployed on a server instance.
 */
public class DeployedWebModuleComponentBean extends DeployedModuleComponentBean {

    public DeployedWebModuleComponentBean(String objectName, String name, boolean standAlone) {
        super(objectName, name, standAlone);
    }
}
