/*
 * An immutable pairing of a target with a module id. It has no web URL, parent or children, so
 * those accessors return null or an empty array.
 */
package com.sun.enterprise.deployapi;

import javax.enterprise.deploy.spi.Target;
import javax.enterprise.deploy.spi.TargetModuleID;

/** A module deployed to a target, known by its module id. */
public class SunTargetModuleID implements TargetModuleID, java.io.Serializable {

    private final Target target;
    private final String moduleID;

    public SunTargetModuleID(Target target, String moduleID) {
	this.target = target;
	this.moduleID = moduleID;
    }

    public Target getTarget() {
	return target;
    }

    public String getModuleID() {
	return moduleID;
    }

    public String getWebURL() {
	return null;
    }

    public TargetModuleID getParentTargetModuleID() {
	return null;
    }

    public TargetModuleID[] getChildTargetModuleID() {
	return new TargetModuleID[0];
    }

    /**
     * Two ids are equal when both the module id and the target's name match; targets are compared
     * by name, not identity. hashCode uses only the module id, which stays consistent with this.
     */
    public boolean equals(Object other) {
	return other instanceof SunTargetModuleID && moduleID.equals(((SunTargetModuleID) other).moduleID)
	    && target.getName().equals(((SunTargetModuleID) other).target.getName());
    }

    public int hashCode() {
	return moduleID.hashCode();
    }

    public String toString() {
	return moduleID;
    }
}
