/*
 * Adds one immutable flag to ServerComponent, fixed at construction; the web, EJB and connector
 * module beans all pass theirs through here.
 */
package com.meltatra.ias.admin.servermodel.beans;

/**
 * A module deployed on a server instance; standAlone tells a module deployed by itself from one
 * that is part of an application.
 */
public class DeployedModuleComponentBean extends ServerComponent {

    private final boolean standAlone;

    public DeployedModuleComponentBean(String objectName, String name, boolean standAlone) {
        super(objectName, name);
        this.standAlone = standAlone;
    }
}
