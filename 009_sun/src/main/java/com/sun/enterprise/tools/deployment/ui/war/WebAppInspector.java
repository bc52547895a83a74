/*
 * Shows a web bundle in a tabbed inspector. addInspectors registers each tab pane by class name,
 * and setDescriptor stores the bundle and refreshes the tab that is currently shown. newInspector
 * also registers the pane for application manager notifications, and each notification re-applies
 * the stored bundle so the visible tab reloads.
 */
package com.sun.enterprise.tools.deployment.ui.war;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorInspector;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTabbedPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;

/**
 * This is the top level web application inspector.
 * It shows a tabbed pane and inspects a web bundle.
 */

public class WebAppInspector extends InspectorTabbedPane
    implements NotificationListener
{
    private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(WebAppInspector.class);
	
    private WebBundleDescriptor descriptor = null;

    /**
     * The mode argument is ignored; the notification registration is done here rather than in a
     * constructor.
     */
    public static DescriptorInspector newInspector(String mode) {
	InspectorTabbedPane insp = new WebAppInspector();
	insp.addApplicationManagerNotification();
	return insp;
    }
	
    public String getHelpGroup() { return "WI";} //NOI18N
	
    public Class getDescriptorClass() { return WebBundleDescriptor.class; }
	
    public Descriptor getDescriptor() {
	return descriptor;
    }
	
    public void setDescriptor(Descriptor d) {
	// A descriptor of any other type is stored as null without refreshing the current tab.
	if (d instanceof WebBundleDescriptor) {
	    descriptor = (WebBundleDescriptor) d;
	    // Only the tab currently shown is refreshed.
	    super.refreshCurrentInspector();
	} else {
	    descriptor = null;
	}
    }
	
    // This is where all top level inspectors are registered
    protected void addInspectors()
    {
        // Each pane name is built by concatenating this prefix with a relative class name, for
        // example UI + "war.WebAppContextParametersInspector".
        String UI = UIConfig.UI_PACKAGE;
	addInspectorPane(UI+"war.WebAppGeneralInspector");
	addInspectorPane(UI+"war.WebAppContextParametersInspector");
	addInspectorPane(UI+"descriptor.EjbRefsInspector");
	addInspectorPane(UI+"shared.EnvironmentInspector");
	addInspectorPane(UI+"war.WebEventListenerInspector");
	addInspectorPane(UI+"war.WebAppFileRefsInspector");
	addInspectorPane(UI+"war.WebServletFilterMapInspector");
	addInspectorPane(UI+"war.JspConfigPropInspector");
	addInspectorPane(UI+"shared.MsgDestInspector");
	addInspectorPane(UI+"shared.MsgDestRefsInspector");
	addInspectorPane(UI+"shared.JmsDestinationRefsInspector");	
	addInspectorPane(UI+"shared.ResourceRefsInspector");
	addInspectorPane(UI+"descriptor.WebAppSecurityInspector");
	addInspectorPane(UI+"websrv.WSInspector");
	addInspectorPane(UI+"websrv.WSRefsInspector");
    }

    //
    // NotificationListener Methods
    //
    public void notification(NotificationEvent ne) {
	// Passes the stored descriptor back in, which triggers refreshCurrentInspector. If it is null,
	// nothing is refreshed.
	setDescriptor(descriptor);
    }
}
