/*
 * Forwards all three constructor arguments to DeployedModuleComponentBean, which keeps the
 * stand-alone flag; this class adds no behaviour.
 */
package com.meltatra.ias.admin.servermodel.beans;

/**
 * A connector (resource adapter) module deployed on a server instance.
 */
public class DeployedConnectorComponentBean extends DeployedModuleComponentBean {

    public DeployedConnectorComponentBean(String objectName, String name, boolean standAlone) {
        super(objectName, name, standAlone);
    }
}
