/*
 * Tabbed inspector for deployed applications whose only tab is the general inspector named in
 * addInspectors. Server manager notifications re-apply the held descriptor, and that refreshes the
 * current tab.
 */
package com.sun.enterprise.tools.deployment.ui.deploy;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.tools.deployment.ui.server.DeployedObjectDescriptor;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorInspector;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTabbedPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;

/**
 *  Tabbed inspector for a deployed application. It extends InspectorTabbedPane
 *  so it can be added to the inspector area.
 */

public class DeployedAppInspector extends InspectorTabbedPane
    implements NotificationListener
{
    private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(DeployedAppInspector.class);

    private DeployedObjectDescriptor descriptor = null;


    /**
     * The mode argument is not used; registration for server manager notifications happens here,
     * so only instances made by this factory receive them.
     */
    public static DescriptorInspector newInspector(String mode) {
        final DeployedAppInspector insp = new DeployedAppInspector();
        insp.addServerManagerNotification();
        return insp;
    }
    
    public String getHelpGroup() {
        return "DI";
    } 

    public Class getDescriptorClass() {
        return DeployedObjectDescriptor.class;
    }
    
    public Descriptor getDescriptor() {
        return descriptor;
    }
    
    /**
     * Descriptors that are not applications, and null, are ignored and the previous descriptor
     * stays, unlike the general tab, which clears its own.
     */
    public void setDescriptor(Descriptor d) {
        if(d instanceof DeployedObjectDescriptor
            && ((DeployedObjectDescriptor)d).isApplication()) {
        
            descriptor = (DeployedObjectDescriptor) d;
            super.refreshCurrentInspector();
        }
    }
    
    protected void addInspectors() {
        final String UI = UIConfig.UI_PACKAGE;
        // This string must match the package and class name of DeployedAppGeneralInspector
        // relative to UIConfig.UI_PACKAGE.
        addInspectorPane(UI + "deploy.DeployedAppGeneralInspector");        
    }
    
    public void notification(NotificationEvent event) {
        // Before any descriptor is set, descriptor is null and fails the instanceof test, so
        // nothing happens.
        setDescriptor(descriptor);   
    }
                                                                    
}
