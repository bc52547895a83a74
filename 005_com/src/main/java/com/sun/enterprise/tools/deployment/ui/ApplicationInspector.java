package com.sun.enterprise.tools.deployment.ui;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorInspector;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorEventDelegator;

/**
 * Inspector for all Application related Descriptor objects. Instances of
 * this class can be added to a master DescriptorInspector which 
 * delegates requests from the DescriptorBroker.
 *
 */
public class ApplicationInspector 
    extends InspectorEventDelegator
    implements NotificationListener
{
    /**
     * This initializer also assigns applicationInspectorClass. That field is declared later
     * without an initializer, so the value survives class loading.
     */
    private static LocalStringManagerImpl localStrings =
        new LocalStringManagerImpl(applicationInspectorClass = loadClass("com.sun.enterprise.tools.deployment.ui.ApplicationInspector"));

    //-------------------------------------------------------------------------
    // Private data
    //-------------------------------------------------------------------------
    
    /** The application object being inspected */
    private Application application;
    
    //-------------------------------------------------------------------------
    // Public methods
    //-------------------------------------------------------------------------
    
    /**
     * Return the new delegating inspector of descriptors.
     */
    public static DescriptorInspector newInspector(String type)
    {
        // type is ignored. The registration makes notification re-apply the current application
        // whenever the application manager fires.
        InspectorEventDelegator insp = new ApplicationInspector();
        insp.addApplicationManagerNotification();
        return insp;
    }
    
    /** @return the help group ID for this descriptor inspector. */
    public String getHelpGroup()
    {
        return "AI";
    }

    /** Return the descriptor class that this object handles.
     */
    public Class getDescriptorClass()
    {
        return (null == applicationClass) ?
            (applicationClass = loadClass("com.sun.enterprise.deployment.Application")) : 
            applicationClass;
    }
    
    /** Return the descriptor currently being inspected */
    public Descriptor getDescriptor()
    {
        return application;
    }
    
    /** Set the descriptor to be inspected */
    public void setDescriptor(Descriptor obj)
    {
        // A null clears the application but refreshes no pane, so the panes keep showing their
        // previous content.
        if (null == obj)
        {
            application = null;
            // Do not refresh panes with null object.
            return;
        }
        
        if (obj instanceof Application)
        {
            application = (Application)obj;
        }
        else if (obj instanceof DeployedAppDescriptor)
        {
            // A deployed descriptor is unwrapped, and its Application is what the panes inspect.
            application = ((DeployedAppDescriptor)obj).getApplication();
        }
        else
        {
            application = null;
        }
        
        // Only the pane of the selected tab is refreshed.
        super.refreshInspectorAt(getSelectedIndex());
    }
    
    //-------------------------------------------------------------------------
    
    /** Private constructor */
    private ApplicationInspector()
    {
        String mode = "DeploymentMode";
        // Every pane gets the mode "DeploymentMode". The general and web context panes ignore it.
        addInspectorPane( ApplicationGeneralInspector.newInspectorPane(mode, null) );
        addInspectorPane( JndiNameInspector.newInspectorPane(mode, null) );
        addInspectorPane( ApplicationWebContextInspector.newInspectorPane(mode, null) );
        addInspectorPane( AppSecurityInspector.newInspectorPane(mode, null) );
    }

    /** Notification from handler if registered */
    public void notification(NotificationEvent ne)
    {   
        // This re-applies the same application to pick up changes. With no application,
        // setDescriptor returns early and nothing refreshes.
        setDescriptor(application);
    }
    
    /** Return the name of the inspector */
    public String toString()
    {
        return localStrings.getLocalString("applicationinspector.name", 
            "Application Inspector");
    }
    
    /**
     * Loads the class with the specified name
     *
     * @param  className  the name of the class to be loaded
     * @return the Class object loaded 
     */
    static Class loadClass(String className){
        try{
            return Class.forName(className);
        }catch(ClassNotFoundException e){
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    static Class applicationInspectorClass;
    static Class applicationClass;
}
