package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.deployment.ApplicationClientDescriptor;
import com.sun.enterprise.tools.deployment.ui.CopiableInspector;
import com.sun.enterprise.tools.deployment.ui.InspectorEventDelegator;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;

import javax.help.CSH;
import javax.swing.JFrame;

/**
	The application client descriptor inspector.
	Subninspectors include:
		AppClientGeneralInspector
		EJBRefsInspector
		ResourceRefsInspector
		EnvironmentInspector

	@see EnvironmentInspector, AppClientGeneralInspector, ResourceRefsInspector, EjbRefsInspector
*/

public class AppClientInspector extends InspectorEventDelegator 
										implements CopiableInspector, NotificationListener {
  
    private AppClientGeneralInspector general;
    private EnvironmentInspector environment;
    private EjbRefsInspector ejbRefs;
    private ResourceRefsInspector resourceRefs;
    
    private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(AppClientInspector.class);
    
    private ApplicationClientDescriptor descriptor;
    
    private static String GENERAL = localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.general","General");
    private static String ENVIRONMENT = localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.environment","Environment");
    private static String EJBREFS = localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.ejbrefs","EJB Ref's");
    private static String RESOURCEREFS = localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.resourcerefs","Resource Ref's");
	/**
		setup the tabbed panel.
	*/
	public AppClientInspector()
	{
		super();
		
		initializeWidgets();
	}
	/**
		@inheritDoc
	*/
	public Object getObject()
	{
		return descriptor;
	}
	
	private void initializeWidgets()
	{
		general = new AppClientGeneralInspector();
                // These help IDs attach context-sensitive help to each tab panel.
                CSH.setHelpIDString(general, "LIGeneral");
		environment = new EnvironmentInspector("DeployerMode");
                CSH.setHelpIDString(environment, "LIEnv");
		ejbRefs = new EjbRefsInspector("DeployerMode");
                CSH.setHelpIDString(ejbRefs, "LIEJBRef");
		resourceRefs = new ResourceRefsInspector("DeployerMode");
                CSH.setHelpIDString(resourceRefs, "LIResourceRef");
		
		// The order of these add calls sets the tab indexes. makeCopy passes those indexes on
		// through getSelectedIndex, so changing the order changes which tab a copy opens on.
		add(GENERAL, general);
		add(ENVIRONMENT, environment);
		add(EJBREFS, ejbRefs);
		add(RESOURCEREFS, resourceRefs);
	}
	
	/**
		test driver.

		@param args command line arguments
	*/
	public static void main(String args[])
	{
	
		JFrame frame = new JFrame();
		
		frame.setBounds(0,0,300,300);
		frame.setContentPane(new AppClientInspector());
		frame.setVisible(true);
		
	}

	/**
		Creates a new instance of this object with the same value as this.
	*/
	public CopiableInspector makeCopy() 
	{
		// The tab index is read from this inspector before the copy exists, so the copy opens on
		// the same tab that is showing here.
		int selectedIndex = this.getSelectedIndex();
		
		AppClientInspector copy = new AppClientInspector();
		// The descriptor is set before the tab is selected, so the tab that gets refreshed is
		// always filled from this descriptor.
		copy.setObject(descriptor);
		copy.setSelectedIndex(selectedIndex);
		
		return copy;
	}
	
	
	/**
		Refreshes the inspector with the current descriptor.
		
		@param ne the notification event that triggered this method
	*/
	public void notification(NotificationEvent ne) 
	{
		// Re-applying the descriptor it already holds refreshes only the tab now selected. The
		// other tabs pick up changes when they are refreshed later.
		this.setObject(descriptor);
	}
	
	/**
	    Set the contained object.
	    
		@param o contained object. Ignored unless it is an <code>ApplicationClientDescriptor</code>
	*/
	public void setObject(Object o) 
	{
		// A null value or any other type leaves the current descriptor and the tabs unchanged. The
		// null test is redundant, since instanceof is already false for null.
		if (o != null && o instanceof ApplicationClientDescriptor) 
		{
			descriptor = (ApplicationClientDescriptor)o;
			
			// Only the selected tab is refreshed here, not all four sub-inspectors.
			super.refreshInspectorAt(getSelectedIndex());
		}
	}
	
	public String toString()
	{
		return "Application Client Inspector"; //NOI18N
	}
	
}
