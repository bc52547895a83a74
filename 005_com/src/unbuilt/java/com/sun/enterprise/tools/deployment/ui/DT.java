package com.sun.enterprise.tools.deployment.ui;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.tools.deployment.backend.DeploymentSession;
import com.sun.enterprise.tools.deployment.main.ApplicationManager;
import com.sun.enterprise.tools.deployment.main.DeployTool;
import com.sun.enterprise.tools.deployment.main.ServerManager;
import com.sun.enterprise.tools.deployment.main.StandAloneManager;

import java.awt.Frame;
import java.io.File;

/** A centralized place to deal with UI data that needs to be globally
 *  accessible from all parts of the UI.
 *
 */
public class DT {
    
    //-------------------------------------------------------------------------
    // Window
    //-------------------------------------------------------------------------
    
    private static Frame frameOwner = null;
    
    /** Set the main frame for the application.
     * @param owner - the main frame
     */
    public static void setFrameWindow(Frame owner)
    {
        // The frame is passed to DeploymentManager only when that manager is first created. It
        // must therefore be set before the first getDeploymentManager call.
        frameOwner = owner;
    }
    
    /** Return the application's frame window */
    public static Frame getApplicationFrame()
    {
        return frameOwner;
    }

    //-------------------------------------------------------------------------
    // Deployment Manager
    //-------------------------------------------------------------------------
    
    private static DeploymentManager deployManager = null;
    
    /** Return the deployment manager for a frame.
     */
    public static DeploymentManager getDeploymentManager()
    {
        if (deployManager == null)
        {
            // The manager is created once, on first use. Later calls return the same instance,
            // even if the frame changes.
            deployManager = new DeploymentManager(frameOwner);
        }
        return deployManager;
    }
    
    //-------------------------------------------------------------------------
    // Application Deployer
    //-------------------------------------------------------------------------
    
    private static DeployTool deployTool = null;
    
    /**
     * dt must be non-null. Its three managers are copied now, so replacing them in dt later does
     * not reach these fields.
     */
    public static void setDeployTool(DeployTool dt)
    {
        deployTool = dt;
        setServerManager( dt.getServerManager() );
        setApplicationManager( dt.getApplicationManager() );
        setStandAloneManager( dt.getStandAloneManager() );
    }
    
    /**
     * Deploy the application.
     *
     * @param   app         the application to deploy
     * @param   appArch     the application archive
     * @param   serverName  name of the target server
     * @param   session     the deployment session
     * @param   clientFile  the client file
     *
     */
    public static void deployApplication( Application   app,
                                          File          appArch,
                                          String        serverName,
                                          DeploymentSession session,
                                          File          clientFile )
        throws Exception
    {
        // This requires setDeployTool to have been called. Only the application's name is passed,
        // and the descriptor itself is not.
        deployTool.deploy( app.getName(), appArch, serverName, 
            session, clientFile );
    }
    
    //-------------------------------------------------------------------------
    // Server Manager
    //-------------------------------------------------------------------------
    
    private static ServerManager serverManager = null;
    
    public static void setServerManager(ServerManager sm)
    {
        serverManager = sm;
    }
    
    public static ServerManager getServerManager()
    {
        return serverManager;
    }
    
    //-------------------------------------------------------------------------
    // Application Manager
    //-------------------------------------------------------------------------
    
    private static ApplicationManager applicationManager = null;
    
    public static void setApplicationManager(ApplicationManager am)
    {
        applicationManager = am;
    }
    
    public static ApplicationManager getApplicationManager()
    {
        return applicationManager;
    }

    //-------------------------------------------------------------------------
    // StandAlone Manager
    //-------------------------------------------------------------------------
    
    private static StandAloneManager standAloneManager = null;
    
    public static void setStandAloneManager(StandAloneManager sa)
    {
        standAloneManager = sa;
    }
    
    public static StandAloneManager getStandAloneManager()
    {
        return standAloneManager;
    }

    //-------------------------------------------------------------------------
    // Inspector Manager
    //-------------------------------------------------------------------------
    
    private static InspectorManager inspectorManager = null;
    
    public static InspectorManager getInspectorManager()
    {
        if (inspectorManager == null)
        {
            // The inspector manager is created once, on first use, and then shared by every
            // caller.
            inspectorManager = new InspectorManager();
        }
        return inspectorManager;
    }
        
    //-------------------------------------------------------------------------
    // Descriptor Tree View
    //-------------------------------------------------------------------------
    
    private static DescriptorTreeView getDTV()
    {
        // Each call looks up the window again, so these helpers need the deploy tool window to
        // exist already.
        return DeployToolWindow.getDeployToolWindow()
            .getDescriptorTreeView();
    }
    
    /** Retrieve a list of all application modules */
    public static TreeCombo getAppComboBox()
    {
        // The AppType constant decides which modules the combo lists: applications only, WARs only
        // or EJB modules only.
        return getDTV().getApplicationsCombo(
            DescriptorTreeView.AppType_AppsOnly );
    }

    /** Retrieve a list of Web modules */
    public static TreeCombo getWARComboBox()
    {
        return getDTV().getApplicationsCombo( 
            DescriptorTreeView.AppType_WAROnly );
    }
    
    /** Retrieve a list of EJB modules */
    public static TreeCombo getEJBComboBox()
    {
        return getDTV().getApplicationsCombo( 
            DescriptorTreeView.AppType_EJBOnly );
    }
    
    /** Return the currently selected descriptor */
    public static Descriptor getSelectedDescriptor()
    {
        // The answer comes from the tree view's current selection, so it changes as the user
        // clicks.
        return getDTV().getSelectedDescriptor();
    }
    
    /** Return the currently selected application */
    public static Application getSelectedApplication()
    {
        return getDTV().getSelectedApplication();
    }
}
