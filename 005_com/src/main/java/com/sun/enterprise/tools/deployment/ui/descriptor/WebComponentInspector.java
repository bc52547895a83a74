/*
 * Groups four tabs for one web component descriptor: general, aliases, parameters and security,
 * each built in deployment mode. setDescriptor accepts only a WebComponentDescriptorImpl and
 * refreshes the currently selected tab. Application manager notifications call setDescriptor again
 * with the stored descriptor, so the visible tab is refreshed whenever the application changes.
 */
package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.WebComponentDescriptorImpl;
import com.sun.enterprise.tools.deployment.ui.war.WebComponentAliasesInspector;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorInspector;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorEventDelegator;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;

import javax.swing.JFrame;

public class WebComponentInspector extends InspectorEventDelegator 
    implements NotificationListener {

    private static LocalStringManagerImpl localStrings = 
    	new LocalStringManagerImpl(WebComponentInspector.class);
               
    private WebComponentDescriptorImpl descriptor;
    private WebComponentGeneralInspector general;
    private WebComponentParametersInspector parameters;
    private WebComponentAliasesInspector aliases;
    private WebComponentSecurityInspector security;
               
    /**
     * The mode argument is not used; the constructor always builds panes in deployment mode.
     */
    public static DescriptorInspector newInspector(String mode) {
	InspectorEventDelegator insp = new WebComponentInspector();
        // register for application manager notifications
        insp.addApplicationManagerNotification();
	return insp;
    }
    
    public String getHelpGroup() { return "CI"; }
    
    public Class getDescriptorClass() {
        return WebComponentDescriptorImpl.class;
    }

    public Descriptor getDescriptor() {
        return descriptor;
    }
  
    /**
     * A null descriptor or one of another type leaves the stored descriptor in place and refreshes
     * nothing.
     */
    public void setDescriptor(Descriptor desc) {
        //branch on type of descriptor

	if(desc != null && 
           desc instanceof WebComponentDescriptorImpl) {
                descriptor = (WebComponentDescriptorImpl)desc;
		super.refreshInspectorAt(getSelectedIndex());
	}
    }
               
    // constructor
    private WebComponentInspector() {
        super();
        initializeWidgets();
    }
    
    private void initializeWidgets() {
        // Every pane gets this mode, so the general pane's combo is read-only and its icon button
        // is enabled.
        String mode = "DeploymentMode";

        general = (WebComponentGeneralInspector)WebComponentGeneralInspector.newInspectorPane(mode, null); 
        addInspectorPane(general);
	aliases = (WebComponentAliasesInspector)WebComponentAliasesInspector.newInspectorPane(mode, null); 
        addInspectorPane(aliases);
	parameters = (WebComponentParametersInspector)WebComponentParametersInspector.newInspectorPane(mode, null); 
        addInspectorPane(parameters);
	security = (WebComponentSecurityInspector)WebComponentSecurityInspector.newInspectorPane(mode, null); 
        addInspectorPane(security);
    }

    /**
     * Before any descriptor is stored this passes null, which setDescriptor ignores.
     */
    public void notification(NotificationEvent event){
        setDescriptor(descriptor);
    }
        
    public String toString() { return "Web Component Inspector"; }
               
    /**
     * Shows the inspector in a 300 by 300 frame with no descriptor set and no notification
     * registration.
     */
    public static void main(String args[]) {
        JFrame frame = new JFrame();
        frame.setBounds(0,0,300,300);
        frame.setContentPane(new WebComponentInspector());
        frame.setVisible(true);
    }
}
