/*
 * Stand-in for the application server's JSR-88 module id: a module deployed on a SunTarget.
 */
package com.sun.enterprise.deployapi;

import javax.enterprise.deploy.shared.ModuleType;
import javax.enterprise.deploy.spi.Target;
import javax.enterprise.deploy.spi.TargetModuleID;

public class SunTargetModuleID implements TargetModuleID {

    private final Target target;
    private final String moduleID;
    private final ModuleType moduleType;

    public SunTargetModuleID(Target target, String moduleID, ModuleType moduleType) {
        this.target = target;
        this.moduleID = moduleID;
        this.moduleType = moduleType;
    }

    public Target getTarget() {
        return target;
    }

    public String getModuleID() {
        return moduleID;
    }

    public ModuleType getModuleType() {
        return moduleType;
    }

    public String getWebURL() {
        return null;
    }

    public TargetModuleID getParentTargetModuleID() {
        return null;
    }

    public TargetModuleID[] getChildTargetModuleID() {
        return null;
    }

    public boolean equals(Object o) {
        return (o instanceof TargetModuleID)
            && moduleID.equals(((TargetModuleID) o).getModuleID())
            && target.getName().equals(((TargetModuleID) o).getTarget().getName());
    }

    public int hashCode() {
        return moduleID.hashCode();
    }

    public String toString() {
        return moduleID + "@" + target.getName();
    }
}
