/*
 * Tabbed inspector for a web component descriptor that holds the general, aliases, web service
 * endpoint, parameters and security panes. setDescriptor accepts only web component descriptors,
 * enables the endpoint pane only when the component has a web service endpoint, and refreshes the
 * visible pane. Notifications re-run setDescriptor with the current descriptor, so the endpoint
 * tab follows later changes.
 */
package com.sun.enterprise.tools.deployment.ui.war;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.WebComponentDescriptor;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorInspector;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorTools;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTabbedPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;

public class WebComponentInspector extends InspectorTabbedPane
    implements NotificationListener {

    private static LocalStringManagerImpl localStrings =
      new LocalStringManagerImpl( WebComponentInspector.inspectorClass == null ?
      ( WebComponentInspector.inspectorClass = loadClass("com.sun.enterprise.tools.deployment.ui.war.WebComponentInspector")) : WebComponentInspector.inspectorClass);

    private WebComponentDescriptor  descriptor = null;

    /**
     * Registers the new pane for application manager notifications, which later arrive at
     * notification.
     */
    public static DescriptorInspector newInspector(String mode) {
	InspectorTabbedPane insp = new WebComponentInspector();
	insp.addApplicationManagerNotification();
	return insp;
    }

    public String getHelpGroup() {
	// the help family
	return "CI";
    }

    public Class getDescriptorClass() {
        return webComponentDescriptorClass == null ?
	(webComponentDescriptorClass = loadClass("com.sun.enterprise.deployment.WebComponentDescriptor")) :
                                                   webComponentDescriptorClass;
    }

    public Descriptor getDescriptor() {
        return descriptor;
    }

    public void setDescriptor(Descriptor d) {
	// Descriptors of any other type are ignored, which leaves the previous descriptor and panes
	// unchanged.
	if (d instanceof WebComponentDescriptor) {
	    descriptor = (WebComponentDescriptor)d;
	    setInspectorPaneEnabled(
		   getInspectorPane(wsEndpointInspectorClass == null ?
		   (wsEndpointInspectorClass = loadClass("com.sun.enterprise.tools.deployment.ui.websrv.WSEndpointInspector")) :
                                             wsEndpointInspectorClass),
				    DescriptorTools.hasWebServiceEndpoint(descriptor));
	    super.refreshCurrentInspector();
	}
    }

    /**
     * Panes are added by class name under the UI package; the websrv endpoint pane is the one that
     * setDescriptor enables or disables.
     */
    protected void addInspectors() {
	String UI = UIConfig.UI_PACKAGE;
	// Add in all the inspector panes
	addInspectorPane(UI + "war.WebComponentGeneralInspector");
	addInspectorPane(UI + "war.WebComponentAliasesInspector");
	addInspectorPane(UI + "websrv.WSEndpointInspector");
	addInspectorPane(UI + "descriptor.WebComponentParametersInspector");
	addInspectorPane(UI + "war.WebComponentSecurityInspector");
    }

    public void notification(NotificationEvent ne) {
	// Any notification, just update the descriptor
	setDescriptor(descriptor);
    }

    static Class inspectorClass;
    static Class webComponentDescriptorClass;
    static Class wsEndpointInspectorClass;

	/**
	 * Converts a missing class into a NoClassDefFoundError and keeps the ClassNotFoundException as
	 * its cause.
	 */
	static Class loadClass(String className) {
		try {
			Class clazz = Class.forName(className);
			return clazz;
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
