/*
 * Tabbed inspector for one enterprise bean. addInspectors registers the panes by full class name,
 * setDescriptor enables the kind-specific panes for the chosen bean and refreshes the visible one,
 * and notification repeats that check after any change so the tab states follow the bean. A pane
 * is found only when the same name string is used in both places.
 */
package com.sun.enterprise.tools.deployment.ui.ejb;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.EjbEntityDescriptor;
import com.sun.enterprise.deployment.EjbMessageBeanDescriptor;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorInspector;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorTools;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTabbedPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;

/**
 * The inspector of a session, entity or message-driven bean (the inspector manager opens it for
 * each): the panes of the new EJB wizard, with the entity, message-driven and endpoint tabs
 * enabled only for a bean of that kind.
 */
public class EjbComponentInspector extends InspectorTabbedPane
    implements NotificationListener {

    /**
     * Prefix joined to each relative pane name to form the pane's full class name.
     */
    private static final String UI = UIConfig.UI_PACKAGE;

    /**
     * The bean last set; it stays unchanged when a descriptor of another type is offered.
     */
    private EjbDescriptor descriptor = null;

    public static DescriptorInspector newInspector(String mode) {
	InspectorTabbedPane insp = new EjbComponentInspector();
	// The inspector is registered for application manager notifications before it is handed out.
	insp.addApplicationManagerNotification();
	return insp;
    }

    public String getHelpGroup() {
	return "EI";
    }

    public Class getDescriptorClass() {
	return EjbDescriptor.class;
    }

    public Descriptor getDescriptor() {
	return descriptor;
    }

    public void setDescriptor(Descriptor d) {
	if (d instanceof EjbDescriptor) {
	    descriptor = (EjbDescriptor) d;
	    setInspectorPaneEnabled(getInspectorPane(UI + "ejb.EjbEntityInspector"), d instanceof EjbEntityDescriptor);
	    setInspectorPaneEnabled(getInspectorPane(UI + "ejb.EjbMessageInspector"), d instanceof EjbMessageBeanDescriptor);
	    // The endpoint pane is enabled only when the bean has a web service endpoint.
	    setInspectorPaneEnabled(getInspectorPane(UI + "websrv.WSEndpointInspector"), DescriptorTools.hasWebServiceEndpoint(d));
	    super.refreshCurrentInspector();
	}
    }

    protected void addInspectors() {
	addInspectorPane(UI + "ejb.EjbComponentGeneralInspector");
	addInspectorPane(UI + "ejb.EjbEntityInspector");
	addInspectorPane(UI + "ejb.EjbMessageInspector");
	addInspectorPane(UI + "websrv.WSEndpointInspector");
	addInspectorPane(UI + "ejb.EjbTransactionInspector");
	addInspectorPane(UI + "shared.EnvironmentInspector");
	addInspectorPane(UI + "descriptor.EjbRefsInspector");
	addInspectorPane(UI + "shared.ResourceRefsInspector");
	addInspectorPane(UI + "shared.JmsDestinationRefsInspector");
	addInspectorPane(UI + "shared.MsgDestRefsInspector");
	addInspectorPane(UI + "ejb.EjbComponentSecurityInspector");
	addInspectorPane(UI + "websrv.WSRefsInspector");
    }

    /** Any change: the current bean's tabs are checked again. */
    public void notification(NotificationEvent ne) {
	// Before any bean is set the field is null, so the instanceof test fails and nothing happens.
	setDescriptor(descriptor);
    }
}
