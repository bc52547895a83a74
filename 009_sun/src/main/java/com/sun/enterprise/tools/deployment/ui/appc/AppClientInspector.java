/*
 * Tabbed inspector for an application client descriptor that registers its tab panes by class name
 * and keeps the current descriptor in one field. setDescriptor stores a matching descriptor and
 * refreshes the visible pane; application manager notifications re-run setDescriptor with the
 * stored descriptor.
 */
package com.sun.enterprise.tools.deployment.ui.appc;

import com.sun.enterprise.deployment.ApplicationClientDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorInspector;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTabbedPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;

/** The DescriptorInspector for ApplicationClientDescriptor
 */
public class AppClientInspector 
    extends InspectorTabbedPane
    implements NotificationListener {

    private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(
        AppClientInspector.class);

    /** Factory method
     */
    public static DescriptorInspector newInspector(String inspectorMode) {
	// Subscribes the new pane to application manager notifications, which arrive at notification
	// below.
	InspectorTabbedPane insp = new AppClientInspector();
	insp.addApplicationManagerNotification();
	return insp;
    }
    

    private ApplicationClientDescriptor descriptor = null;


    public String getHelpGroup() {
	return "LI";
    }


    public Class getDescriptorClass() {
	// Resolves the class by name on the first call and caches it in the static field; later calls
	// return the cached value.
	return applicationClientDescriptorClass == null
	    ? applicationClientDescriptorClass = classForName("com.sun.enterprise.deployment.ApplicationClientDescriptor")
		: applicationClientDescriptorClass;
    }


    public Descriptor getDescriptor() {
	return descriptor;
    }

    public void setDescriptor(Descriptor d) {
	// Any other type, including null, clears the descriptor and skips the refresh.
	if(d instanceof ApplicationClientDescriptor) {
	    descriptor = (ApplicationClientDescriptor) d;
	    super.refreshCurrentInspector();
	} else {
	    descriptor = null;
	}
    }


    protected void addInspectors() {
	// Each pane name is UIConfig.UI_PACKAGE followed by a subpackage and class, e.g. UI_PACKAGE +
	// "appc.AppClientGeneralInspector".
	String UI = UIConfig.UI_PACKAGE;
	addInspectorPane(UI + "appc.AppClientGeneralInspector");
	addInspectorPane(UI + "descriptor.EjbRefsInspector");
	addInspectorPane(UI + "shared.EnvironmentInspector");
	addInspectorPane(UI + "appc.AppClientJarFileInspector");
	addInspectorPane(UI + "shared.MsgDestInspector");
	addInspectorPane(UI + "shared.MsgDestRefsInspector");

	addInspectorPane(UI + "shared.JmsDestinationRefsInspector");
	addInspectorPane(UI + "shared.ResourceRefsInspector");
	addInspectorPane(UI + "websrv.WSRefsInspector");
    }

    // IMPL of NotificationListener
    public void notification(NotificationEvent ne) {
	// Re-applying the same descriptor refreshes the current pane. If the field is null, nothing is
	// refreshed.
	setDescriptor(descriptor);
    }

    static Class applicationClientDescriptorClass;

    static Class classForName(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    // A missing class surfaces as an Error carrying the ClassNotFoundException as its cause,
	    // so callers need no checked-exception handling.
	    throw (NoClassDefFoundError)
		new NoClassDefFoundError().initCause(e);
	}
    }
}
