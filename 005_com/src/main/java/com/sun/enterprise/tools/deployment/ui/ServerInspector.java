package com.sun.enterprise.tools.deployment.ui;

import com.sun.enterprise.tools.deployment.ui.server.ServerDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorInspector;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorEventDelegator;

/** 
 *	This class is composite InspectorPane which serves as a container for ServerInspector panes: General and Resource Adapter Inspector.
 *  <BR><BR>
 */
public class ServerInspector extends InspectorEventDelegator implements NotificationListener
{
    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(ServerInspector.serverInspectorClass == null 
            ? (ServerInspector.serverInspectorClass = loadClass("com.sun.enterprise.tools.deployment.ui.ServerInspector"))
            : ServerInspector.serverInspectorClass);

    /** 
     * Creates a InspectorEventDelegator which is a container for InspectorsPane
     * and is registered for server manager notifications.
     *  @param mode		invocation mode.
     *  @return 	a new composite InspectorsPane.
     */
    public static DescriptorInspector newInspector(String mode)
    {
        // The inspector is registered for server manager notifications before it is returned, so
        // changes on the server reach notification.
        InspectorEventDelegator insp = new ServerInspector();
        insp.addServerManagerNotification();
	    return insp;
    }
    
    public String getHelpGroup()
    {
        return "SI";
    }

    /** 
     * Returns class of the Descriptor associated with this InspectorsPane.
     *  @return 	a Server class object.
     */
    public Class getDescriptorClass() {
        return (serverDescriptorClass == null 
            ? (serverDescriptorClass = loadClass("com.sun.enterprise.tools.deployment.ui.server.ServerDescriptor"))
            : serverDescriptorClass);
    }

    public Descriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Holds the descriptor set last; null when a non-server descriptor was passed.
     */
    private com.sun.enterprise.tools.deployment.ui.server.ServerDescriptor descriptor = null;

    /**
     * Associates a Server Descriptor with this <code>Inspector</code>
     */
    public synchronized void setDescriptor(Descriptor obj) {
        // Only the currently selected tab is refreshed; other tabs are not refreshed here.
        int tab = this.getSelectedIndex();
        if(obj instanceof ServerDescriptor) {
            descriptor = (ServerDescriptor) obj;
            // Both branches refresh the tab, so passing a non-server descriptor also clears what
            // that tab shows.
            super.refreshInspectorAt(tab);
        } else {
            descriptor = null;
            super.refreshInspectorAt(tab);
        }
    }


    /**
     * Constructor.  Should be used only internally (newInspector is preferred way to create an object ).
     */
    private ServerInspector () {
        // Define subPanes 
	String mode = "DeploymentMode";
        // Both sub-panes are created in deployment mode with no descriptor; tab order follows the
        // order of these calls.
        addInspectorPane(ServerGeneralInspector.newInspectorPane(mode, null));
        addInspectorPane(ServerResAdptInspector.newInspectorPane(mode, null));
    }

    public void notification(NotificationEvent ne) {
        // Reapplies the current descriptor, which only refreshes the selected tab with no change
        // of state.
        setDescriptor(descriptor);
    }

    public String toString() {
        return localStrings.getLocalString("ui.serverinspector.name","Server Inspector");
    }

    static Class serverInspectorClass;
    static Class serverDescriptorClass;

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
