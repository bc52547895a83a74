package com.sun.enterprise.tools.deployment.ui.server;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorInspector;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorEventDelegator;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;

public class ServerInspector
    extends InspectorEventDelegator
    implements NotificationListener
{
    private static LocalStringManagerImpl localStrings =
    new LocalStringManagerImpl(ServerInspector.class);

    //-----------------------------------------------------------------------

    public static DescriptorInspector newInspector( String mode )
    {
        InspectorEventDelegator insp = new ServerInspector();
        // Without this registration, server manager changes would never reach notification().
        insp.addServerManagerNotification();
        return insp;
    }

    public String getHelpGroup()
    {
        return "SI";
    }
    //-----------------------------------------------------------------------
    // Management of Descriptor

    /**
    * Provide the updateDescriptor() method of all the Inspectors a means
    * to obtain the actual Descriptor object bring displayed/entered 
    * via the UI.
    */

    private ServerDescriptor descriptor = null;

    /** 
    * Return the Class of the Descriptor being utilized by the Inspector.
    */
    public Class getDescriptorClass()
    {
        return ServerDescriptor.class;
    }

    /** 
    * @return the Descriptor currently being represented by the Inspectors
    */
    public Descriptor getDescriptor()
    {
        return descriptor;
    }

    /** 
    * set the Descriptor for use by the Inspectors.
    */
    public synchronized void setDescriptor( Descriptor obj )
    {
        // Only the currently selected tab is refreshed, whether the descriptor is kept or cleared.
        int tab = getSelectedIndex();
        if (obj instanceof ServerDescriptor)
        {
            descriptor = (ServerDescriptor) obj;
            super.refreshInspectorAt( tab );
        }
        else
        {
            descriptor = null;
            super.refreshInspectorAt( tab );
        }
    }

    //-----------------------------------------------------------------------
    // Other Inspector components

    private ServerInspector()
    {
        // Both panes are built in deployment mode, which getHelpID() uses to pick its help ID.
        String mode = "DeploymentMode";

        // Tab order follows insertion: General first, then the resource adapter pane.
        addInspectorPane( ServerGeneralInspector.newInspectorPane( mode, null ) );
        // Loaded by name, as the other tabbed inspectors load their panes: the pane's connector
        // resources come from the server runtime, and without it the server has no such tab.
        InspectorPane resAdpt = InspectorPane.createInspectorPane(
            UIConfig.UI_PACKAGE + "server.ServerResAdptInspector", mode );
        if (resAdpt != null) addInspectorPane( resAdpt );
    }

    public void notification( NotificationEvent ne )
    {
        // Re-setting the same descriptor refreshes the visible tab after a server manager change.
        setDescriptor( descriptor );
    }

    public String toString()
    {
        return localStrings.getLocalString
        ( "ui.serverinspector.name",
          "Server Inspector" );
    }
}
