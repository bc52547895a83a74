/*
 * Builds a tabbed inspector for EJB bundle descriptors that always runs in deployment mode. It
 * holds four panes: general settings, roles, JNDI names and relationships. Setting a bundle
 * descriptor asks the base class to refresh only the currently selected tab. A notification
 * re-applies the current descriptor, which refreshes that tab again.
 */
package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorInspector;
import com.sun.enterprise.tools.deployment.ui.shared.RolesInspector;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorEventDelegator;
import com.sun.enterprise.tools.deployment.ui.JndiNameInspector;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;

import javax.swing.JFrame;

/**
 * Tabbed inspector for an EJB JAR in deployment mode.
 */
public class EjbJarInspector extends InspectorEventDelegator
        implements NotificationListener 
{
    private static LocalStringManagerImpl localStrings = new
	LocalStringManagerImpl(EjbJarInspector.class);

    private EjbBundleDescriptor descriptor;

    /**
     * The mode argument is ignored. The new inspector is registered for application-manager
     * notifications before it is returned.
     */
    public static DescriptorInspector newInspector(String mode) {
        InspectorEventDelegator insp =
                new EjbJarInspector();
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
     * A descriptor of any other type is ignored and the previous bundle is kept, unlike the
     * general pane, which clears its field.
     */
    public void setDescriptor(Descriptor desc) {
	if (desc instanceof EjbBundleDescriptor) {
	    descriptor = (EjbBundleDescriptor) desc;
            super.refreshInspectorAt(getSelectedIndex()); 
	}
    }

    private EjbJarInspector() {
	initializeWidgets();
    }

    private void initializeWidgets() {
	// Every pane is built in deployment mode, and tabs appear in the order they are added.
	String mode = "DeploymentMode";

        addInspectorPane(EjbJarGeneralInspector.newInspectorPane(mode, null));

        addInspectorPane(RolesInspector.newInspectorPane(mode));

        addInspectorPane(JndiNameInspector.newInspectorPane(mode, null));

        addInspectorPane(EjbRelationshipsInspector.newInspectorPane(mode, null));
    }

    public void notification(NotificationEvent ne) {
            // Re-applies the current descriptor to refresh the selected tab. Before any bundle is
            // set, the instanceof check fails and nothing happens.
            setDescriptor(descriptor);
    }

    public String toString() {
	return "Ejb Jar Inspector";
    }

    // for application bootstrapping
    public static void main(String[] args)
    {
	JFrame frame = new JFrame();

	frame.setBounds(0,0,300,300);
	// Standalone launch shows the tabs with no descriptor set.
	EjbJarInspector pni = new EjbJarInspector();
	frame.setContentPane(pni);
	frame.setVisible(true);
    }
}
