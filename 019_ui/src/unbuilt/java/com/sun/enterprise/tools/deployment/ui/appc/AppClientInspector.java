package com.sun.enterprise.tools.deployment.ui.appc;

import com.sun.enterprise.deployment.ApplicationClientDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.tools.deployment.ui.ejb.EjbRefsInspector;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorInspector;
import com.sun.enterprise.tools.deployment.ui.shared.EnvironmentInspector;
import com.sun.enterprise.tools.deployment.ui.shared.JmsDestinationRefsInspector;
import com.sun.enterprise.tools.deployment.ui.shared.ResourceRefsInspector;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorEventDelegator;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;

public class AppClientInspector extends InspectorEventDelegator
					 implements NotificationListener {

    /**
     * The string manager is keyed by this class, loaded by name through the cached lookup.
     */
    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl((AppClientInspector.cachedInspectorClass == null ?
	    (AppClientInspector.cachedInspectorClass = loadClass("com.sun.enterprise.tools.deployment.ui.appc.AppClientInspector")) :
    		AppClientInspector.cachedInspectorClass));

    private ApplicationClientDescriptor descriptor;

    private AppClientGeneralInspector general;
    private AppClientJarFileInspector jarfile;


    private EnvironmentInspector environment;
    private EjbRefsInspector ejbRefs;
    private JmsDestinationRefsInspector jmsDestRefs;
    private ResourceRefsInspector resourceRefs;

    /**
     * The mode argument is ignored; the panes are always built in deployment mode.
     */
    public static DescriptorInspector newInspector(String mode) {
	AppClientInspector insp = new AppClientInspector();
	// Registering for notifications lets notification() refresh the selected pane.
	insp.addApplicationManagerNotification();
	return insp;
    }

    /**
     * This method returns a string indicating the help
     * group to be shown based on this index.
     *
     * @return  string representing the help group.
     */
    public String getHelpGroup() {
        return "LI";
    }

    /**
     * This method tells the descriptor class of the descriptors
     * being displayed by this inspector.
     *
     * @return  The descriptor class being displayed by the inspector.
     */
    public Class getDescriptorClass ()  {
	return (cachedDescriptorClass == null ?
	    (cachedDescriptorClass = loadClass("com.sun.enterprise.deployment.ApplicationClientDescriptor")) : cachedDescriptorClass);
    }

    /**
     * This method returns the descriptor associated with the inspector.
     *
     * @return  descriptor The descriptor associated with the inspector
     */
    public Descriptor getDescriptor() {
        return descriptor;
    }

    /**
     * This method associates a new descriptor with this inspector.
     *
     * @param   obj  new descriptor.
     */
    public void setDescriptor(Descriptor obj) {
        // Only the selected pane is refreshed on a new descriptor; a descriptor of another type
        // just clears it.
        if (obj != null && obj instanceof ApplicationClientDescriptor) {
            descriptor = (ApplicationClientDescriptor) obj;
            super.refreshInspectorAt(getSelectedIndex());
        }  else {
            descriptor = null;
        }
    }

    /**
     * Constructor for the application client inspector.
     */
    public AppClientInspector() {
        initializeWidgets();
    }


    /**
     * set up GUI
     */
    private void initializeWidgets() {
	String mode = "DeploymentMode";
	general = (AppClientGeneralInspector)
			AppClientGeneralInspector.newInspectorPane(mode, null);
	// The order of these calls is the order in which the panes are added to the delegator.
	super.addInspectorPane(general);

	environment = (EnvironmentInspector)
			EnvironmentInspector.newInspectorPane(mode, null);
	super.addInspectorPane(environment);

	ejbRefs = (EjbRefsInspector)
	    EjbRefsInspector.newInspectorPane(mode, null);
	super.addInspectorPane(ejbRefs);

	resourceRefs = (ResourceRefsInspector)
			   ResourceRefsInspector.newInspectorPane(mode, null);
	super.addInspectorPane(resourceRefs);

	jmsDestRefs = (JmsDestinationRefsInspector)
					 JmsDestinationRefsInspector.newInspectorPane(mode, null);
	super.addInspectorPane(jmsDestRefs);


        jarfile = (AppClientJarFileInspector)
			  AppClientJarFileInspector.newInspectorPane(mode, null);
	super.addInspectorPane(jarfile);

    }


    /**
     * This re-applies the current descriptor so the selected pane refreshes; if none is set, it
     * stays null.
     */
    public void notification(NotificationEvent ne) {
	setDescriptor(descriptor);
    }

    public String toString () {
        return "Application Client Inspector";
    }


    static Class cachedDescriptorClass;
    static Class cachedInspectorClass;
    /**
     * ClassNotFoundException becomes NoClassDefFoundError, so this can run inside a static
     * initializer.
     */
    static Class loadClass(String className) {
	try {
	   return Class.forName(className);
	} catch (ClassNotFoundException e) {
	   throw new NoClassDefFoundError(e.getMessage());
	}
    }

}
