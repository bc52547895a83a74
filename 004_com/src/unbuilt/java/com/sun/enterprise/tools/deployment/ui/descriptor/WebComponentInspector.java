/*
 * Shows a web component descriptor in one panel made of four sub-inspectors: general, parameters,
 * aliases and security, each added under a localized title. setObject stores the descriptor and
 * refreshes only the currently selected sub-inspector. notification re-applies the stored
 * descriptor, so updates reach that panel. makeCopy builds a fresh inspector holding the same
 * descriptor and selection.
 */
package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.deployment.WebComponentDescriptorImpl;
import com.sun.enterprise.tools.deployment.ui.CopiableInspector;
import com.sun.enterprise.tools.deployment.ui.InspectorEventDelegator;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;

import javax.swing.JFrame;

/** WebComponentInspector is a class that represents a Descriptor Inspector panel 
 */

public class WebComponentInspector 
	extends InspectorEventDelegator
	implements CopiableInspector, NotificationListener 
{
    private static LocalStringManagerImpl localStrings = 
	new LocalStringManagerImpl(WebComponentInspector.class);
    
    private WebComponentGeneralInspector general;
    private WebComponentParametersInspector parameters;
    private WebComponentAliasesInspector aliases;
    private WebComponentSecurityInspector security;
    private WebComponentDescriptorImpl descriptor;
    
    private static String GENERAL = 
	localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.general", "General");
    private static String PARAMETERS = 
	localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.parameters", "Parameters");
    private static String ALIASES = 
	localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.aliases", "Aliases" );
    private static String SECURITY = 
	localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.security", "Security");

    /** Construct a WebComponentInspector panel
     */

    public WebComponentInspector() {
	super();
	initializeWidgets();
    }


    public Object getObject() {
	return descriptor;
    }

    private void initializeWidgets() {
 
	general = new WebComponentGeneralInspector("DeployerMode");
	parameters = new WebComponentParametersInspector();
	aliases = new WebComponentAliasesInspector();
	security = new WebComponentSecurityInspector("DeployerMode");

	// makeCopy restores the selection by index, so it relies on every instance adding the panels
	// in this same order.
	add(GENERAL, general);
	add(PARAMETERS, parameters);
	add(ALIASES, aliases);
	add(SECURITY, security);

    } 

    /** Test case routine for this class.
     */
    public static void main(String args[]) {
	// Opens the inspector alone in a 300 by 300 frame with no descriptor set.
	JFrame f = new JFrame();
	f.setBounds(0, 0, 300, 300);
	WebComponentInspector i = new WebComponentInspector();
	f.setContentPane(i);
	f.setVisible(true);
    }

    /** Create a bean copy of this class
     * @return a bean copy of this inspector
     */
    public CopiableInspector makeCopy() {
	// The index is read before building the copy, which becomes the selection applied to the new
	// instance.
	int selected = getSelectedIndex();
	WebComponentInspector w = new WebComponentInspector();
	w.setObject(descriptor);
	w.setSelectedIndex(selected);
	return w;
    }

    /** Handle an update in a descriptor
     */

    public void notification(NotificationEvent ne) {
	// Re-runs setObject with the stored descriptor; if none has been set yet it is null, and
	// setObject returns without change.
	setObject(descriptor);
    }

    public void setObject(Object o) {

	// Null or any other type is ignored, so the previously stored descriptor stays in place.
	if ( o == null || !(o instanceof WebComponentDescriptorImpl) ) {
	    return;
	}

	descriptor = (WebComponentDescriptorImpl)o;
	// Refreshes only the sub-inspector at the selected index, not all four.
	super.refreshInspectorAt(getSelectedIndex());
    }

    public String toString() {
	return "Web Component Inspector";
    }

}
