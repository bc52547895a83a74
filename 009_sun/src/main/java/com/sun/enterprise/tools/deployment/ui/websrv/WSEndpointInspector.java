/*
 * Shows the first web service endpoint of the descriptor and writes every field edit straight back
 * into it through updateEndpoint. The refreshing flag keeps refresh from writing back while it
 * fills the fields. In wizard mode a new endpoint is made when the descriptor has none, and
 * getWebServiceEndpoint hands it out with the values on display.
 */
package com.sun.enterprise.tools.deployment.ui.websrv;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.WebServiceEndpoint;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorTools;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIComponentUpdateHandler;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledComboBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledQName;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JComponent;

/**
 * The web service endpoint that a web component or EJB implements: its
 * service endpoint interface, the WSDL port it maps to and its port
 * component name. In a wizard the endpoint is a new one, handed out by
 * 'getWebServiceEndpoint'.
 */
public class WSEndpointInspector extends InspectorPane {

    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(WSEndpointInspector.class);

    private static final String TABNAME = localStrings.getLocalString(
	"ui.wsendpointinspector.tabname", "Endpoint");
    private static final String ENDPOINT_INTF = localStrings.getLocalString(
	"ui.wsendpointinspector.endpoint_interface", "Service Endpoint Interface:");
    private static final String WSDL_PORT = localStrings.getLocalString(
	"ui.wsendpointinspector.wsdl_port", "WSDL Port");
    private static final String PORT_NAME = localStrings.getLocalString(
	"ui.wsendpointinspector.port_component_name", "Port Component Name:");

    private Descriptor descriptor = null;
    private WebServiceEndpoint endpoint = null;
    /**
     * True only while refresh fills the fields.
     */
    private boolean refreshing = false;

    private UITitledComboBox endpointIntf = new UITitledComboBox(ENDPOINT_INTF, false);
    private UITitledQName wsdlPort = new UITitledQName(WSDL_PORT, true);
    private UITitledTextField portName = new UITitledTextField(PORT_NAME, false);

    public static InspectorPane newInspectorPane(String mode) {
	WSEndpointInspector insp = new WSEndpointInspector();
	insp.setInspectorMode(mode);
	return insp;
    }

    private WSEndpointInspector() {
	setLayout(new GridBagLayout());
	GridBagConstraints c = new GridBagConstraints();
	c.gridx = 0;
	c.weightx = 0.5;
	c.insets = new Insets(5,5,0,5);
	c.fill = GridBagConstraints.HORIZONTAL;
	c.anchor = GridBagConstraints.NORTH;
	endpointIntf.setEditable(true);
	add(endpointIntf, c);
	add(wsdlPort, c);
	// Only the last field gets vertical weight, so the fields stay at the top.
	c.weighty = 0.5;
	add(portName, c);

	// Any field change writes all three fields back to the endpoint.
	UIComponentUpdateHandler update = new UIComponentUpdateHandler() {
		public void updateComponent(JComponent comp) {
		    updateEndpoint();
		}
	    };
	endpointIntf.addUpdateHandler(update);
	wsdlPort.addUpdateHandler(update);
	portName.addUpdateHandler(update);
    }

    public String getTabName() {
	return TABNAME;
    }

    public String getHelpID() {
	return "WSEndpoint";
    }

    public Class getDescriptorClass() {
	// Any descriptor is accepted; the endpoint is looked up from it.
	return Descriptor.class;
    }

    public Descriptor getDescriptor() {
	return descriptor;
    }

    /** The component's endpoint; in a wizard, a new endpoint. */
    public void setDescriptor(Descriptor desc) {
	descriptor = desc;
	endpoint = null;
	if (desc != null) {
	    Iterator i = DescriptorTools.endpointsOf(desc).iterator();
	    // Only the first endpoint is shown.
	    if (i.hasNext())
		endpoint = (WebServiceEndpoint) i.next();
	}
	// Outside a wizard a descriptor without an endpoint leaves endpoint null, and field edits are
	// then ignored.
	if (endpoint == null && isWizardMode())
	    endpoint = new WebServiceEndpoint();
    }

    /** The endpoint with the values on display. */
    public WebServiceEndpoint getWebServiceEndpoint() {
	if (endpoint == null)
	    endpoint = new WebServiceEndpoint();
	// Called so the returned endpoint carries the values on display.
	updateEndpoint();
	return endpoint;
    }

    private void updateEndpoint() {
	if (refreshing || endpoint == null)
	    return;
	endpoint.setServiceEndpointInterface(endpointIntf.getText());
	String local = wsdlPort.getLocalPart();
	// A blank local part clears the WSDL port instead of storing a QName with an empty local part.
	endpoint.setWsdlPort((local != null && local.trim().length() > 0) ? wsdlPort.getQName() : null);
	endpoint.setEndpointName(portName.getText());
    }

    public void refresh() {
	refreshing = true;
	try {
	    Vector interfaces = getArchiveInterfaceNames();
	    // A null list of interface names gives an empty model.
	    endpointIntf.setModel((interfaces != null) ? interfaces : new Vector());
	    endpointIntf.setText(endpoint != null ? endpoint.getServiceEndpointInterface() : "");
	    wsdlPort.setQName(endpoint != null ? endpoint.getWsdlPort() : null);
	    portName.setText(endpoint != null ? endpoint.getEndpointName() : "");
	} finally {
	    // Reset in finally, so an exception during refresh does not leave edits ignored for good.
	    refreshing = false;
	}
    }
}
