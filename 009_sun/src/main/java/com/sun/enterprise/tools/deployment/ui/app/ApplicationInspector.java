package com.sun.enterprise.tools.deployment.ui.app;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorInspector;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTabbedPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;

/**
 * This is the Inspector for the Application DD tabs in the DD tool.
 * It mainly generates a panel which displays information about Deployment
 * Descriptor.
 */
public class ApplicationInspector extends InspectorTabbedPane 
        implements NotificationListener {
	
    /**
     * The resource bundle used for localization.
     */
    private static LocalStringManagerImpl localStrings =
        new LocalStringManagerImpl(ApplicationInspector.class);
    
    private Application application;

    /**
     * Static Factory method to create a usable instance of this Inspector
     */
    public static DescriptorInspector newInspector(String mode) {
        
        InspectorTabbedPane insp = new ApplicationInspector();
        // Registration with the application manager is what causes notification() to be called
        // later, when the application changes.
        insp.addApplicationManagerNotification();
        return insp;
    }
    
    /**
     * Provide the Context-sensitive help argument to pass to the Help Display
     * mechanism whenever Help is displayed for this subtab
     */
    public String getHelpGroup() {return "AI"; }
    
    /**
     * This method should return the Class object of the descriptor
     * that it is able to inspect.
     *
     * @return the Class object of the descriptor that this 
     * Inspector is able to inspect. 
     */
    public Class getDescriptorClass() {
        return Application.class;

    }
    
    /**
     * This method returns the InspectorPane descriptor object
     * being inspected by this object. 
     */
    public Descriptor getDescriptor() {
        return application;
    }
    
    /**
     * This method is called to pass the current Descriptor object
     * known to the containing InspectorTabbedPanel. It may be null.
     *
     * @param d the descriptor expected to be handled by this Inspector.
     */
    public void setDescriptor(Descriptor d) {
        
        if (d instanceof Application) {
            application = (Application)d;
            // The tab being shown is refreshed only when a new Application arrives; clearing to
            // null does not refresh it.
            super.refreshCurrentInspector();
        }
        else {
            application = null;
        }
    }

    /**
     * Protected method to add the InspectorPane sub-panels
     */
    protected void addInspectors() {
        
	    // Each tab is named by a fully qualified class name under UIConfig's UI package, and the
	    // order of these calls sets the order of the tabs.
	    String UI = UIConfig.UI_PACKAGE;

	    addInspectorPane(UI+"app.ApplicationGeneralInspector");
	    addInspectorPane(UI+"shared.RolesInspector");
	    addInspectorPane(UI+"app.ApplicationWebContextInspector");

    }
    
    /**
     * Called upon notifications from the application this inspector
     * belongs to; re-applies the current descriptor.
     */
    public void notification(NotificationEvent ne) {
        // Passing the same Application back in re-runs setDescriptor, which refreshes the current
        // tab; when application is null, it simply stays null.
        setDescriptor(application);
    }
}
