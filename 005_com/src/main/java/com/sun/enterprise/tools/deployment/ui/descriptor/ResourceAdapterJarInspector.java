/*
 * Shows a connector descriptor as a tabbed inspector with four panes: the general, connection
 * factory and security panes, followed by a ConnectorRARGeneralInspector pane. All four are
 * created in deployment mode. newInspector registers the inspector for application manager
 * notifications. Each notification passes the current descriptor back through setDescriptor, which
 * refreshes only the pane at the selected tab index. A null or non-connector descriptor clears the
 * field without any refresh.
 */
package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.deployment.ConnectorDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorInspector;
import com.sun.enterprise.tools.deployment.ui.rar.ConnectorRARGeneralInspector;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorEventDelegator;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;

import javax.swing.JFrame;

public class ResourceAdapterJarInspector 
	extends InspectorEventDelegator
	implements NotificationListener {

	private static LocalStringManagerImpl localStrings =
		new LocalStringManagerImpl(	ResourceAdapterJarInspector.class );

	private ConnectorDescriptor descriptor;

	/**
	 * The mode argument is ignored; initializeWidgets always builds the panes in deployment mode.
	 */
	public static DescriptorInspector newInspector( String mode ) {
		InspectorEventDelegator insp = new ResourceAdapterJarInspector();
		
		// Install notification delegator
		insp.addApplicationManagerNotification();

		return insp;
	}

	public String getHelpGroup() {
		return "RI";
	}

	private static Class connectorDescriptorClass;
	/**
	 * The class is resolved by name on the first call and kept in a static field for later calls.
	 */
	public Class getDescriptorClass() {
		return ( connectorDescriptorClass == null ? 
			 ( connectorDescriptorClass 
			   = classForName(
				  "com.sun.enterprise.deployment.ConnectorDescriptor" ) ) :
			 connectorDescriptorClass );	
	}

	public Descriptor getDescriptor() {
		return descriptor;
	}
	public void setDescriptor(Descriptor obj) {
		if (obj != null && obj instanceof ConnectorDescriptor) {
			descriptor = (ConnectorDescriptor)obj;
			// Only the pane at the selected tab is refreshed with the new descriptor.
			super.refreshInspectorAt(getSelectedIndex());
		}else{
			descriptor = null;

		}
	}

	public ResourceAdapterJarInspector() {
		initializeWidgets();
	}

	/**
	 * Tabs follow the order of these calls, so the RAR general pane is the fourth tab.
	 */
	private void initializeWidgets() {
		String mode = "DeploymentMode";
		addInspectorPane((ResAdaptGeneralInspector) 
				 ResAdaptGeneralInspector.newInspectorPane( mode, null ));
		addInspectorPane((ResAdaptConnFactInspector) 
				 ResAdaptConnFactInspector.newInspectorPane( mode, null ));
		addInspectorPane((ResAdaptSecurityInspector) 
				 ResAdaptSecurityInspector.newInspectorPane( mode, null ));
		addInspectorPane((ConnectorRARGeneralInspector) 
				 ConnectorRARGeneralInspector.newInspectorPane( mode, null ));
	}

	// ------------------------------------------------------------
	// NotificationListener impl.
	// ------------------------------------------------------------
	public void notification( NotificationEvent ne ) {
		// The same descriptor is set again, which refreshes the selected pane; a null descriptor
		// leaves the field null.
		setDescriptor( descriptor );
	}


	public String toString() {
		return "Resource Adapter Inspector";
	}

	public static void main(String[] args) {
		JFrame frame = new JFrame();
		frame.setBounds(0,0,300,300);

		frame.setContentPane(new ResourceAdapterJarInspector());
		frame.setVisible(true);
	}

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
