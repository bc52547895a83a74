/*
 * A tabbed inspector holds four panes (general, aliases, parameters and security) for one web
 * component descriptor, all built in deployment mode. newInspector signs it up for application
 * manager notifications, and each notification applies the held descriptor again, which refreshes
 * the selected tab.
 */
package com.sun.enterprise.tools.deployment.ui.war;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.WebComponentDescriptorImpl;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorInspector;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorEventDelegator;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;

/**
	Inspector used to edit a single WebComponentDescriptorImpl instance
*/

public class WebComponentInspector extends InspectorEventDelegator
                                  implements NotificationListener
{
	private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(WebComponentInspector.class);

  public static DescriptorInspector newInspector( String mode )
	{
    InspectorEventDelegator insp = new WebComponentInspector();
		// Without this registration, notification would never be called.
		insp.addApplicationManagerNotification();
    return insp;
	}
	public String getHelpGroup() {
		return "CI";
	}
	public Class getDescriptorClass() {
		return WebComponentDescriptorImpl.class;
	}
	public Descriptor getDescriptor() {
		return descriptor;
	}
	public void setDescriptor( Descriptor desc ) {
		// A null or non-web-component descriptor is ignored and the previous one is kept; only the
		// selected tab is refreshed.
		if( desc!=null && (desc instanceof WebComponentDescriptorImpl) ) {
			this.descriptor = (WebComponentDescriptorImpl)desc;
			super.refreshInspectorAt( getSelectedIndex() );
      }
	}

	/** Create a new WebComponentInspector
	 */
	private WebComponentInspector()
	{
		super();
		initializeWidgets();
	}

	 private void initializeWidgets()
	{
    	// The fixed deployment mode makes the general pane's combo read-only and fills its items
    	// from the archivist.
    	String mode = "DeploymentMode";

		// create the panels
		general = (WebComponentGeneralInspector)WebComponentGeneralInspector.newInspectorPane( mode, null );
		addInspectorPane(general);

		aliases = (WebComponentAliasesInspector)WebComponentAliasesInspector.newInspectorPane( mode, null );
		addInspectorPane(aliases);

		parameters = (WebComponentParametersInspector)WebComponentParametersInspector.newInspectorPane( mode, null );
		addInspectorPane(parameters);

		security = (WebComponentSecurityInspector)WebComponentSecurityInspector.newInspectorPane( mode, null );
		addInspectorPane(security);
  }
  public void notification(NotificationEvent event) {
	  // Unlike the general pane's setDescriptor, this one has no same-reference shortcut, so
	  // re-applying the held descriptor refreshes the selected tab; if no descriptor was ever set,
	  // nothing happens.
	  setDescriptor(descriptor);
  }
  public String toString() {
      return "Web Component Inspector";
  }
    private WebComponentGeneralInspector general;
	private WebComponentParametersInspector parameters;
	private WebComponentAliasesInspector aliases;
	private WebComponentSecurityInspector security;
	private WebComponentDescriptorImpl descriptor;

}
