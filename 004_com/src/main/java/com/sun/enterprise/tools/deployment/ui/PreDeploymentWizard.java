package com.sun.enterprise.tools.deployment.ui;

import com.sun.enterprise.tools.deployment.ui.utils.Wizard;
import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.tools.deployment.main.ServerManager;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Component;
import java.awt.Frame;

import javax.help.CSH;
import javax.swing.JPanel;

/**
 * This panel appears just before doing a deployment.
 * It collects information about which server to deploy the
 * application to, and it collects information about
 * whether a client code jar file should be made and where.
 */

public class PreDeploymentWizard extends Wizard {

    public String getHelpGroup() { return "D"; }
    private PreDeploymentPanel preDeploymentPanel;

    private ApplicationWebContextInspector webContextsInspector;    private ApplicationJndiInspector jndiNamesInspector;

    /**
     * Create a PreDeploymentWizard.
     *
     * @param owner The parent Frame for the dialog.
     * @param serverManager The server manager used to choose the target server.
     * @param application The application to be deployed.
     */
    public PreDeploymentWizard(Frame owner, ServerManager serverManager, Application application) {
	super(owner);

	// The done button carries the localized "Finish" label. The same label is quoted in the review
	// text below.
	super.setDoneLabelString(SAVE_DEPLOY_LABEL);
	
	super.setTitle(localStrings.getLocalString("predeploymentwizard.deploy","Deploy ") + application.getName());
	
	super.setBounds(100,100,500,500);
	// The panel is kept so getClientFilename and shouldCreateClient can read the user's choices.
	super.addComponent(preDeploymentPanel = new PreDeploymentPanel(serverManager, application), 
			   localStrings.getLocalString("predeploymentwizard.introduction","Introduction"), "");
	    

	// if there are jndi names in the application, add
	// a panel to display that info
	if(application.getNamedDescriptors().size() > 0) {
	    // The JNDI page is added only when the application has named descriptors.
	    super.addComponent(jndiNamesInspector = 
			       new ApplicationJndiInspector(),
			   localStrings.getLocalString("predeploymentwizard.jndinames","JNDI Names"), "");
CSH.setHelpIDString(jndiNamesInspector,"DJNDI");
	    jndiNamesInspector.setObject(application);
	}

	// if there are wars in the application, add
	// a panel to display the context roots for
	// those wars	
	if(application.getWebBundleDescriptors().size() > 0) {
	    // The context root page is added only when the application contains web bundles.
	    super.addComponent(webContextsInspector = 
			       (ApplicationWebContextInspector) ApplicationWebContextInspector.newInspectorPane("DeploymentMode", null),
                     localStrings.getLocalString("predeploymentwizard.warcontextroot",".WAR Context Root"), "");
	    webContextsInspector.setDescriptor(application);
	    CSH.setHelpIDString(webContextsInspector,"DWebContext");
	}

	// The review text is built from the server that is current now. For application "Foo" on
	// "server1" it reads "Foo will be saved before it is deployed on server1.", then the click
	// string, then "Finish to deploy the application."
	JPanel helpPanel = UIUtils.getHelpPanel(
            					localStrings.getLocalString("predeploymentwizard.more_help",
							    "{0} will be saved before it is deployed on {1}",
							    new Object [] {application.getName(),serverManager.getCurrentServer()}) + " " +
	    localStrings.getLocalString("predeploymentwizard.to_deploy",
                    "{0} {1} to deploy the application.",
                    new  Object[] { doClick, SAVE_DEPLOY_LABEL }),
				      localStrings.getLocalString("predeploymentwizard.ready_to_deploy","Ready to deploy")
					  );

	super.addComponent(helpPanel, localStrings.getLocalString("predeploymentwizard.review","Review"), "");
	CSH.setHelpIDString(helpPanel, "DReady");

	// The Help button starts on the first page's help ID and is re-pointed on every page change.
	DeployToolActions.enableHelpOnButton(helpButton, CSH.getHelpIDString(preDeploymentPanel));
    }
    

    /**	 
     *	This attribute represents the I18N helper class for this package 	 
     */ 	 
    private static LocalStringManagerImpl localStrings =  
	new LocalStringManagerImpl(PreDeploymentWizard.class); 
    
    /**
     * Static initializers run in textual order, so localStrings is already set when these labels
     * are looked up.
     */
    private static String 
	SAVE_DEPLOY_LABEL = localStrings.getLocalString("predeploymentwizard.save_deploy_label","Finish");
    private static String doClick = localStrings.getLocalString("predeploymentwizard.click",".\n\n Click");

    /**
     * Returns null when the user did not ask for a client jar.
     */
    public String getClientFilename() {
	if(shouldCreateClient())
	    return preDeploymentPanel.getFilename();
	else
	    return null;
    }

    public void goBackward() {
        super.goBackward();
        // After moving back, the Help button follows the help ID of the page now shown.
        Component currentComponent = super.getCurrentComponent();
        DeployToolActions.enableHelpOnButton(helpButton, 
                                             CSH.getHelpIDString(currentComponent));

    }

    public void goForward() {
        super.goForward();
        // After moving forward, the Help button follows the help ID of the page now shown.
        Component currentComponent = super.getCurrentComponent();
        DeployToolActions.enableHelpOnButton(helpButton, 
                                             CSH.getHelpIDString(currentComponent));
    }

    public boolean shouldCreateClient() {
	return preDeploymentPanel.shouldCreateClient();
    }
}
