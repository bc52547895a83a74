/*
 * Builds a tabbed inspector for an EJB bundle descriptor with four panes: general, roles, JNDI
 * names and relationships. setDescriptor keeps the descriptor only when it is an
 * EjbBundleDescriptor, then refreshes just the currently selected tab. Application manager
 * notifications call setDescriptor again with the current descriptor, so the visible tab is
 * redrawn.
 */
package com.sun.enterprise.tools.deployment.ui.ejb;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorInspector;
import com.sun.enterprise.tools.deployment.ui.shared.JndiNameInspector;
import com.sun.enterprise.tools.deployment.ui.shared.RolesInspector;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorEventDelegator;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;

public class EjbJarInspector extends InspectorEventDelegator
    implements NotificationListener {
	   
    private static LocalStringManagerImpl localStrings = 
	new LocalStringManagerImpl(EjbJarInspector.class);

    // Variables

    // the descriptor the displayed values are based on	
    private EjbBundleDescriptor descriptor;

    // accessor methods
    public static DescriptorInspector newInspector(String mode) {
	InspectorEventDelegator insp = (InspectorEventDelegator) 
                                     new EjbJarInspector();
	// Registers this inspector for application manager notifications, which are delivered to
	// notification() below.
	insp.addApplicationManagerNotification();
	return (DescriptorInspector) insp;

    }

    public String getHelpGroup() {
	return "JI";
    }

    public Class getDescriptorClass() { 
	// The Class is looked up once and cached in the static field; later calls reuse it.
	return (ejbBundleDescriptorClass != null) 
            ? ejbBundleDescriptorClass 
            : (ejbBundleDescriptorClass = loadClass("com.sun.enterprise.deployment.EjbBundleDescriptor"));
    }
    
    public 
    Descriptor getDescriptor() {
	return (Descriptor) descriptor;
    }

    public
    void setDescriptor(Descriptor obj) {
	// Any other descriptor type is ignored, so the previous descriptor stays in place.
	if (obj instanceof EjbBundleDescriptor) {
	    descriptor = (EjbBundleDescriptor) obj;
	    // Update the sub panels with the new descriptor
	    super.refreshInspectorAt(getSelectedIndex());
	}
    }

    private EjbJarInspector() {
	initializeWidgets();
    }

    private void initializeWidgets() {
	String mode = "DeploymentMode";
	// The order of these calls sets the tab order. Every pane is built in deployment mode,
	// whatever mode newInspector received.
	addInspectorPane(EjbJarGeneralInspector.newInspectorPane(mode, null));
	addInspectorPane(RolesInspector.newInspectorPane(mode, null));
	addInspectorPane(JndiNameInspector.newInspectorPane(mode, null));
	addInspectorPane(EjbRelationshipsInspector.newInspectorPane(mode, null));        
    }

    public void notification(NotificationEvent ne) {
	// While the descriptor is still null, the instanceof check fails, so nothing is refreshed.
	setDescriptor(getDescriptor());
    }

    public String toString() {
	return "Ejb Jar Inspector";
    }

    static Class loadClass(String name) {
        try {
           // A missing class is rethrown as NoClassDefFoundError, an Error that callers are not
           // required to catch.
           return Class.forName(name);
        } catch (ClassNotFoundException e) {
           throw new NoClassDefFoundError(e.getMessage());
        }
    }
    static private Class ejbBundleDescriptorClass;
}
