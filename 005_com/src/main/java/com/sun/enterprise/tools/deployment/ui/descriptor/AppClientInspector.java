package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.deployment.ApplicationClientDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.tools.deployment.ui.appc.AppClientJarFileInspector;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorInspector;
import com.sun.enterprise.tools.deployment.ui.shared.ResourceRefsInspector;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorEventDelegator;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;

import javax.swing.JFrame;

public class AppClientInspector 
    extends InspectorEventDelegator
    implements NotificationListener
{
    private static LocalStringManagerImpl localStrings = 
	new LocalStringManagerImpl(AppClientInspector.class);

    /**
     * Construct and return a new AppClientInspector object.
     * 
     * This is the public factory used to get an appclient descriptor inspector.
     * <b>If you have a descriptor object call setDescriptor</b>
     * @param mode is the inspection mode; it is not used by this inspector.
     */
    public static DescriptorInspector newInspector(String mode)
    {
        // The inspector registers for application manager notifications here, so that
        // notification() can refresh it.
        InspectorEventDelegator insp = new AppClientInspector();
        insp.addApplicationManagerNotification();
        return insp;
    }
    public String getHelpGroup () {
	return "LI";
    }

    /**
     * Return the class of the descriptor this inspector can inspect
     */
    public Class getDescriptorClass() 
    {
        return ApplicationClientDescriptor.class;
    }
    
    /** 
     * Return the inspected descriptor
     */
    public Descriptor getDescriptor() 
    {
        return descriptor;
    }

    /**
     * Set the descriptor for this descriptor inspector.
     *
     * Not all descriptor inspectors work with all descriptors. Be aware
     * if passing it Descriptors it potentially doesn't understand. It's
     * best if you call this guy with the descriptor returned to you from
     * getDescriptor().
     *
     * Set the contents of the widgets in the pane to the values obtained
     * from the supplied descriptor.
     */
    public void setDescriptor(Descriptor desc) 
    {
        // The null check is redundant, because instanceof is already false for null.
        if( (desc != null) &&(desc instanceof ApplicationClientDescriptor)) {
            descriptor = (ApplicationClientDescriptor) desc;        
            // Only the pane at the selected tab is refreshed right away.
            super.refreshInspectorAt(getSelectedIndex());
        } else {
            descriptor = null;
        }
    }
    
    private ApplicationClientDescriptor	descriptor;
    private AppClientGeneralInspector   general;
    private AppClientJarFileInspector   jarfile;
    private EnvironmentInspector 	environment;
    private EjbRefsInspector 		ejbRefs;
    private JmsDestinationRefsInspector 	jmsDestRefs;
    private ResourceRefsInspector 	resourceRefs;

    /** Construct a new application client inspector in deployment mode.
     * This is called by the newInspector method.
     */
    public AppClientInspector() {
	initializeWidgets();
    }
	
    /** Initialize my pane set with the general pane and the tabs for
     * working with the deployment descriptor.
     */
    private void initializeWidgets() {
	// Every pane is always built in deployment mode, so the inspector never takes wizard mode from
	// its caller.
	String mode="DeploymentMode";
	
	// main panel
	general = (AppClientGeneralInspector) 
            AppClientGeneralInspector.newInspectorPane(mode, null);
	// Panes are added in this order, which sets their tab order and the indexes that
	// refreshInspectorAt uses.
	super.addInspectorPane(general);
        
	// Environment entries
	environment = (EnvironmentInspector) 
	    EnvironmentInspector.newInspectorPane(mode, null);
	super.addInspectorPane(environment);
	
	// EJB refs
	ejbRefs = (EjbRefsInspector)EjbRefsInspector.newInspectorPane(mode,null);
	super.addInspectorPane(ejbRefs);
                
	// resource refs
	resourceRefs = (ResourceRefsInspector)
			ResourceRefsInspector.newInspectorPane(mode);
	super.addInspectorPane(resourceRefs);
	
        // JMS destination refs
        jmsDestRefs = (JmsDestinationRefsInspector)
			JmsDestinationRefsInspector.newInspectorPane(mode, null);
        super.addInspectorPane(jmsDestRefs);
	
        // Jar file
        jarfile = (AppClientJarFileInspector) 
            AppClientJarFileInspector.newInspectorPane(mode);
        super.addInspectorPane(jarfile);
	
    }
    
    // The NotificationListener interface
    public void notification(NotificationEvent event) {
        // Passing the current descriptor back in refreshes the selected pane; if the descriptor is
        // null, nothing is refreshed.
        setDescriptor(descriptor);
    }

    public String toString() {

	return "Application Client Inspector";
    }
    
    /** This main method tests instantiating an AppClientInspector
     * in a JFrame.
     */
    
    public static void main(String[] args) {
	JFrame frame = new JFrame();
	frame.setBounds(0, 0, 300, 300);
	// This builds the inspector without registering for notifications, unlike newInspector.
	frame.setContentPane(new AppClientInspector());
	frame.setVisible(true);
    }
}
