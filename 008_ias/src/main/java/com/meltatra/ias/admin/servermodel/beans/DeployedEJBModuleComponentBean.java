/*
 * Only a distinct type: the object name, name and stand-alone flag go unchanged to
 * DeployedModuleComponentBean.
 */
package com.meltatra.ias.admin.servermodel.beans;

/**
 * An EJB module deployed on a server instance.
 */
public class DeployedEJBModuleComponentBean extends DeployedModuleComponentBean {

    public DeployedEJBModuleComponentBean(String objectName, String name, boolean standAlone) {
        super(objectName, name, standAlone);
    }
}
