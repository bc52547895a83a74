/*
 * Shows an EJB bundle descriptor in a tabbed inspector made of four panes, which are registered by
 * class name. The static factory builds the inspector and subscribes it to application manager
 * notifications. setDescriptor stores the bundle, enables or disables the relationships pane, then
 * refreshes the current pane; each notification repeats that on the stored bundle.
 */
package com.sun.enterprise.tools.deployment.ui.ejb;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorInspector;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorTools;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTabbedPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;

public class EjbJarInspector extends InspectorTabbedPane
    implements NotificationListener {

    /**
     * Stays null until setDescriptor receives an EjbBundleDescriptor.
     */
    private EjbBundleDescriptor descriptor=null;
	
    private static LocalStringManagerImpl localStrings =
                        new LocalStringManagerImpl(EjbJarInspector.class);
    
    /**
     * The root argument is unused.
     */
    public static DescriptorInspector newInspector(String root) {
        EjbJarInspector insp =  new EjbJarInspector();
        insp.addApplicationManagerNotification();
        return insp;
    }

    public String getHelpGroup() {
        return "JI";
    }
    
    public Class getDescriptorClass() {
        return EjbBundleDescriptor.class;
    }
    
    public Descriptor getDescriptor() {
        return descriptor;
    }
    
    /**
     * Any other type, null included, is ignored: the previous descriptor is kept and nothing is
     * refreshed.
     */
    public void setDescriptor(Descriptor m) {       
        if (m instanceof EjbBundleDescriptor) {
            descriptor=(EjbBundleDescriptor)m;

            // relationships are only editable when the bundle has a CMP bean
    	    if(DescriptorTools.isCmpBeanPresent(descriptor))
                setInspectorPaneEnabled(getInspectorPane
                    (UIConfig.UI_PACKAGE+"descriptor.EjbRelationshipsInspector"), true);
	    else
                setInspectorPaneEnabled(getInspectorPane
                    (UIConfig.UI_PACKAGE+"descriptor.EjbRelationshipsInspector"), false); 
        
            // Refreshing after the enable toggle lets the visible pane reflect the new descriptor.
            super.refreshCurrentInspector();
        } 
    }
    
    protected void addInspectors() {
        // The relationships pane name here must match the one setDescriptor looks up.
        String UI=UIConfig.UI_PACKAGE;
        addInspectorPane(UI+"ejb.EjbJarGeneralInspector");
        addInspectorPane(UI+"shared.MsgDestInspector");
	addInspectorPane(UI+"descriptor.EjbRelationshipsInspector");
	addInspectorPane(UI+"websrv.WSInspector");
    }

    // re-applies the current descriptor when the application manager notifies a change
    public void notification(NotificationEvent ne) {
        // While descriptor is still null, the instanceof check fails, so this does nothing.
        setDescriptor(descriptor);
    }   
}
