package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.tools.deployment.ui.CopiableInspector;
import com.sun.enterprise.tools.deployment.ui.InspectorEventDelegator;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;

import javax.help.CSH;
import javax.swing.JFrame;

/**
 * ejb.jar main Inspector
 */
public class EjbJarInspector extends InspectorEventDelegator implements CopiableInspector, NotificationListener {
    private EjbJarGeneralInspector general;
    private RolesInspector roles;
    private static String GENERAL = "General";
    private static String ROLES = "Roles";
    private EjbBundleDescriptor descriptor;
    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(EjbJarInspector.class);

    /**
	 * Constructor.
	 */
    public EjbJarInspector() {
	initializeWidgets();
    }

    /**
	 * Obtain the object that is currently being inspected
	 * 
	 * @return the object
	 */
    public Object getObject() {
	return descriptor;
    }

    /**
     * Utility method to initialize widgets.
     */
    private void initializeWidgets() {
	general = new EjbJarGeneralInspector();
	// The roles tab is always in deployer mode. The general tab uses the no-argument constructor,
	// so it also keeps its default "DeployerMode".
	roles = new RolesInspector("DeployerMode");

	CSH.setHelpIDString(roles, "JIRole");

	addTab(GENERAL, general);
	add(ROLES, roles);
    }

    /**
     * Main method for debug.
     * 
     * @param args
     *            Runtime arguments.
     */
    public static void main(String[] args) {
	JFrame frame = new JFrame();

	frame.setBounds(0, 0, 300, 300);
	frame.setContentPane(new EjbJarInspector());

	frame.setVisible(true);
    }

    /**
     * Create a copy of this inspector
     * 
     * @return clone of the inspector
     */
    public CopiableInspector makeCopy() {
	// The tab index is read before the copy is built, so the copy opens on the same tab.
	int selectedIndex = getSelectedIndex();

	EjbJarInspector copy = new EjbJarInspector();

	// The copy shares this inspector's descriptor reference rather than a duplicate of it.
	copy.setObject(descriptor);
	copy.setSelectedIndex(selectedIndex);

	return copy;
    }

    public void notification(NotificationEvent ne) {
	// Re-applying the current descriptor refreshes the selected tab after a change notification.
	setObject(descriptor);
    }

    /**
	 * Set the object for this inspector
	 */
    public void setObject(Object o) {
	// Objects that are not EJB bundle descriptors are ignored, and the previous descriptor stays
	// in place.
	if (o instanceof EjbBundleDescriptor) {
	    this.descriptor = (EjbBundleDescriptor) o;
	    // Only the tab at the selected index is asked to refresh.
	    super.refreshInspectorAt(getSelectedIndex());
	}
    }

    /**
	 * @return 'Ejb Jar Inspector'
	 */
    public String toString() {
	return "Ejb Jar Inspector";
    }
}
