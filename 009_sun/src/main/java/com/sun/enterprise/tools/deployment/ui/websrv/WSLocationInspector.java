/*
 * Wizard panel that picks the web service for a new bean's endpoint. The editable name box lists
 * the web services of the bundle the wizard adds the bean to, or of the panel's own descriptor. A
 * typed name that matches one of them selects that service. Any other name makes getWebService
 * return one new WebService filled from the three fields. refresh rebuilds the list from the
 * current bundle and keeps whatever name is typed.
 */
package com.sun.enterprise.tools.deployment.ui.websrv;

import com.sun.enterprise.deployment.BundleDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.WebService;
import com.sun.enterprise.tools.deployment.ui.ejb.NewEjbWizard;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledComboBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

/**
 * The web service that the new EJB wizard puts the bean's endpoint in: an
 * existing web service of the EJB JAR the bean is added to (chosen by name),
 * or a new one with the given name, WSDL file and mapping file.
 */
public class WSLocationInspector extends InspectorPane {

    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(WSLocationInspector.class);

    private static final String TABNAME = localStrings.getLocalString(
	"ui.wslocationinspector.tabname", "Web Service");
    private static final String SERVICE_NAME = localStrings.getLocalString(
	"ui.wslocationinspector.service_name", "Web Service Name:");
    private static final String WSDL_FILE = localStrings.getLocalString(
	"ui.wslocationinspector.wsdl_file", "WSDL File:");
    private static final String MAPPING_FILE = localStrings.getLocalString(
	"ui.wslocationinspector.mapping_file", "Mapping File:");

    private BundleDescriptor descriptor = null;
    /**
     * The one new service this panel hands out; it is kept across getWebService calls and dropped
     * by setDescriptor.
     */
    private WebService newService = null;

    private UITitledComboBox serviceName = new UITitledComboBox(SERVICE_NAME, false);
    private UITitledTextField wsdlFile = new UITitledTextField(WSDL_FILE, false);
    private UITitledTextField mappingFile = new UITitledTextField(MAPPING_FILE, false);

    public static InspectorPane newInspectorPane(String mode) {
	WSLocationInspector insp = new WSLocationInspector();
	insp.setInspectorMode(mode);
	return insp;
    }

    private WSLocationInspector() {
	// All three fields go in column 0 with gridy left RELATIVE, so each lies below the one before.
	// Only the last field gets weighty, so spare height falls under the mapping field and the
	// fields stay at the top.
	setLayout(new GridBagLayout());
	GridBagConstraints c = new GridBagConstraints();
	c.gridx = 0;
	c.weightx = 0.5;
	c.insets = new Insets(5,5,0,5);
	c.fill = GridBagConstraints.HORIZONTAL;
	c.anchor = GridBagConstraints.NORTH;
	serviceName.setEditable(true);
	add(serviceName, c);
	add(wsdlFile, c);
	c.weighty = 0.5;
	add(mappingFile, c);
    }

    public String getTabName() {
	return TABNAME;
    }

    public String getHelpID() {
	return "WSLocation";
    }

    public Class getDescriptorClass() {
	return BundleDescriptor.class;
    }

    public Descriptor getDescriptor() {
	return descriptor;
    }

    public void setDescriptor(Descriptor desc) {
	// Any descriptor that is not a BundleDescriptor leaves the panel with no bundle; the pending
	// new service is dropped, so values entered for an earlier bundle are not reused.
	descriptor = (desc instanceof BundleDescriptor) ? (BundleDescriptor) desc : null;
	newService = null;
    }

    /** The web services of the EJB JAR the wizard adds the bean to, else of the descriptor. */
    private Set existingWebServices() {
	// A bundle selected in the wizard takes precedence over the panel's own descriptor; with
	// neither, the set is empty and every name counts as new.
	Object parent = (getOwner() instanceof NewEjbWizard)
	    ? ((NewEjbWizard) getOwner()).getSelectedParentDescriptor() : null;
	BundleDescriptor bd = (parent instanceof BundleDescriptor) ? (BundleDescriptor) parent : descriptor;
	return (bd != null) ? bd.getWebServices().getWebServices() : new HashSet();
    }

    private WebService existingWebService() {
	String name = serviceName.getText();
	for (Iterator i = existingWebServices().iterator(); i.hasNext();) {
	    WebService ws = (WebService) i.next();
	    // The match is exact and case-sensitive; services without a name never match, and the
	    // first match in set iteration order wins.
	    if (ws.getWebServiceName() != null && ws.getWebServiceName().equals(name))
		return ws;
	}
	return null;
    }

    /** True when the name on display is that of an existing web service. */
    public boolean isAddToExistingWebService() {
	return existingWebService() != null;
    }

    /** The existing web service named on display, else a new one with the values on display. */
    public WebService getWebService() {
	WebService ws = existingWebService();
	if (ws != null)
	    return ws;
	// The same object comes back on every call and is refilled from the fields, so a caller
	// holding it sees later edits; the typed name becomes both service and display name.
	if (newService == null)
	    newService = new WebService();
	String name = serviceName.getText();
	newService.setWebServiceName(name);
	newService.setDisplayName(name);
	newService.setWsdlFileUri(wsdlFile.getText());
	newService.setMappingFileUri(mappingFile.getText());
	return newService;
    }

    public void refresh() {
	Vector names = new Vector();
	for (Iterator i = existingWebServices().iterator(); i.hasNext();)
	    names.addElement(((WebService) i.next()).getWebServiceName());
	// The typed text is saved before the model is replaced and restored afterwards, so a name not
	// yet in the list survives a refresh.
	String name = serviceName.getText();
	serviceName.setModel(names);
	serviceName.setText(name);
    }
}
