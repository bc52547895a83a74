/*
 * Wraps a top-level TargetModuleID with its module type, an optional explicit Target and the
 * platform it was found on. Running state, undeploy and stub writing are handed to that platform
 * using the wrapped id, type and target. findRootDeploymentDescriptor maps the module back to a
 * descriptor held by the module manager by comparing display names.
 */
package com.sun.enterprise.tools.deployment.ui.deploy;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.RootDeploymentDescriptor;
import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorTools;
import com.sun.enterprise.util.Print;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import javax.enterprise.deploy.shared.ModuleType;
import javax.enterprise.deploy.spi.Target;
import javax.enterprise.deploy.spi.TargetModuleID;

/*
 *  Wraps a TargetModuleID together with its module type and
 *  the deployment platform it was found on.
 */

public class DeploymentModule 
{
    /**
     * When non-null, overrides the target carried by moduleID; see getTarget.
     */
    protected Target target = null;
    protected TargetModuleID moduleID = null;
    protected ModuleType moduleType = null;    
    /**
     * Read by isRunning and _isRunning only when platform is null.
     */
    protected boolean isRunning = false;
    protected DeploymentPlatform platform = null;
    
    // private

    private DeploymentModule(TargetModuleID moduleID, ModuleType moduleType) {
        this.moduleID = moduleID;
        this.moduleType = moduleType;
        /* Only top-level module ids are expected here */
        if (getTargetModuleID().getParentTargetModuleID() != null) {
            Print.printStackTrace("This module id does not represent the deployed object");        
        }
    }
                       
    private DeploymentModule(TargetModuleID moduleID, ModuleType moduleType, boolean isRunning) {
        this(moduleID, moduleType);
        this.isRunning = isRunning;
    }

    // public 

    public DeploymentModule(TargetModuleID moduleID, ModuleType moduleType,
                            DeploymentPlatform dp) {
        this(moduleID, moduleType);
        platform = dp;
    }


    /**
     * Sets the Target explicitly; when set, it is used instead of the
     * Target of the TargetModuleID.
     */
    public void setTarget(Target target) {
        this.target = target;
    }
        
    public String getDisplayName() {
        return getTargetModuleID().getModuleID();
    }

    public String getName() {
        return getDisplayName();
    }
    
    public String toString() {
        return getDisplayName();
    }
    
    public TargetModuleID getTargetModuleID() {
        return moduleID;
    }
    
    public Target getTarget() {
        return (target != null ? target : getTargetModuleID().getTarget());
    }
    
    public ModuleType getModuleType() {
        return moduleType;
    }
    
    public Class getModuleClassType() {
        return DeploymentPlatform.getClassForModuleType(moduleType);
    }

    public boolean isRunning() {
        // With a platform the state is queried on each call; otherwise the stored flag is
        // returned.
        return (platform != null ? 
                    platform.isRunning(getTargetModuleID(), getModuleType()) :
                    isRunning);
    }
    
    /**
     * Integer form of isRunning: the platform's value, or 1 for running and 0 for stopped when
     * there is no platform.
     */
    public int _isRunning() {
        return (platform != null ? 
                     platform._isRunning(getTargetModuleID(), getModuleType()) :
                     (isRunning ? 1 : 0));
    }
    
    public DeploymentPlatform getDeploymentPlatform() {
        return platform;
    }
    
    public String getPlatformName() {
        return (platform != null ? platform.getName() : "");
    }

    public boolean undeploy() {
        // Requires a non-null platform, since the call goes straight to it with the wrapped module
        // id.
        return getDeploymentPlatform().undeploy(getTargetModuleID());
    }
    
    /* Write app client stubs for this module on its target to the given directory.
     * @return the result reported by the deployment platform
     * @param stubDir directory to write the stubs to
     */    
    public boolean writeAppClientStubs(File stubDir) throws Throwable {
        // Uses getTarget, so a target given through setTarget takes precedence over the module
        // id's own.
        return getDeploymentPlatform().writeAppClientStubs(
                                            getTarget(), 
                                            getName(), 
                                            getModuleType(), 
                                            stubDir);
    }

    public RootDeploymentDescriptor findRootDeploymentDescriptor() {

        // Only loaded modules of the same module type are searched.
        final List mods = DT.getModuleManager().getModules(getModuleType());
        final String name = getDisplayName();

        /* Match to current modules */
        Descriptor d = _getMatchingNamedDescriptor(mods, name);
        if (d != null) return (RootDeploymentDescriptor)d;

        /* Try to get display name from module name */
        int dashIndex = name.lastIndexOf("-");
        if (dashIndex > 0) {
            final String newName = name.substring(0, dashIndex);
            d = _getMatchingNamedDescriptor(mods, newName);
            if (d != null) return (RootDeploymentDescriptor)d;
        }

        return null;
    }

    // private

    /**
     * Gets descriptor based on display name.
     */
    private Descriptor _getMatchingNamedDescriptor(List list, String name){

        // Linear scan; the first descriptor whose display name equals the name exactly is
        // returned, and null means none matched.
        for (final Iterator it=list.iterator(); it.hasNext();) {

            final Descriptor d = (Descriptor)it.next();
            if (DescriptorTools.getDisplayName(d).equals(name)) {
                return d;
            }
        }
        return null;
    }
}
