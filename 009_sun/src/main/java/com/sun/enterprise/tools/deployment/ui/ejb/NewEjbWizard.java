/*
 * Runs a step-by-step dialog that builds one enterprise bean descriptor inside a fresh EJB bundle
 * descriptor. When the dialog finishes, the bundle is attached to an application, merged into an
 * existing EJB bundle, or saved as a new stand-alone module. The static entry points create the
 * dialog and show it; if it completed, _completedWizard makes names unique, wires an optional web
 * service endpoint and hands off to newComponent. While the dialog is open, validateComponent
 * checks each pane as it is left and createAndAddNewEjb builds or swaps the bean descriptor. Also
 * during the dialog, isInspectorAcceptable hides panes that don't fit the bean type, and
 * delegateNotification gives each shown inspector the bundle or bean it edits. The nested
 * ConfigOptionsPanel holds the Yes/No choice that decides whether the web service location and
 * endpoint panes appear.
 */
package com.sun.enterprise.tools.deployment.ui.ejb;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.BundleDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.EjbEntityDescriptor;
import com.sun.enterprise.deployment.EjbIORConfigurationDescriptor;
import com.sun.enterprise.deployment.EjbMessageBeanDescriptor;
import com.sun.enterprise.deployment.EjbSessionDescriptor;
import com.sun.enterprise.deployment.WebService;
import com.sun.enterprise.deployment.WebServiceEndpoint;
import com.sun.enterprise.deployment.WebServicesDescriptor;
import com.sun.enterprise.tools.common.dd.WebserviceEndpoint;
import com.sun.enterprise.tools.common.dd.ejb.Ejb;
import com.sun.enterprise.tools.common.dd.ejb.SunEjbJar;
import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorInspector;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorTools;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorViewer;
import com.sun.enterprise.tools.deployment.ui.shared.ModuleArchive;
import com.sun.enterprise.tools.deployment.ui.shared.ModuleContent;
import com.sun.enterprise.tools.deployment.ui.shared.ModuleManagerImpl;
import com.sun.enterprise.tools.deployment.ui.shared.MsgDestRefsInspector;
import com.sun.enterprise.tools.deployment.ui.sunone.SunOneUtils;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.ListTools;
import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;
import com.sun.enterprise.tools.deployment.ui.utils.UIJarPackager;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIPanel;
import com.sun.enterprise.tools.deployment.ui.utils.UIProject;
import com.sun.enterprise.tools.deployment.ui.utils.UIRadioButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.Wizard;
import com.sun.enterprise.tools.deployment.ui.websrv.WSEndpointInspector;
import com.sun.enterprise.tools.deployment.ui.websrv.WSLocationInspector;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;
import com.sun.enterprise.util.Print;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JRadioButton;
import javax.xml.namespace.QName;

/** The main dialog for creating a new Enterprise Bean
 */

public class NewEjbWizard extends Wizard implements DescriptorInspector {

 
    /**
     * Shared by every static text below; each lookup pairs a resource key with the English text
     * written next to it.
     */
    private static LocalStringManagerImpl localStrings =
        new LocalStringManagerImpl(NewEjbWizard.class);

    // Dialog title
    public static final String WIZARD_TITLE_NEW = localStrings.getLocalString("ui.newejbwizard.title.new",
			                                "New Enterprise Bean Wizard");
    /**
     * Picked by show whenever the add mode is neither null nor "New", for example the "Edit" mode
     * passed by editModule.
     */
    private static final String WIZARD_TITLE_EDIT = localStrings.getLocalString("ui.newejbwizard.title.edit",
			                                    "Edit Enterprise Bean Wizard");

    // Introductory text
    private static String INTRO_HELP =  localStrings.getLocalString("ui.newejbwizard.intro_help.new_ejb",
        "<HTML><BODY>"
        + "<P>This wizard will help you to create a new Enterprise Bean.  You must begin with an implementation and interface classes for the bean."
            + "<br>The wizard will then package the selected files into an EJB JAR module and will create the deployment descriptor required."
        + "<P>Creating this bean requires the following steps:"
        + "<UL>"
        + "<LI>Select the EJB JAR module to contain the bean"
        + "<LI>Identify the bean's interface and implementation classes"
        + "</UL>"
        + "</BODY></HTML>"
        );
    
    /**
     * Passed to addNextStepsPanel as the last panel, so it is the text shown just before Finish;
     * it is HTML, unlike the plain-text pane help strings.
     */
    protected static String NEXT_STEPS_HELP = localStrings.getLocalString("ui.newejbwizard.next_steps",
        "<HTML><BODY>"
        + "That is all the information needed to create a basic enterprise bean."
        + "<br>When you click Finish, an enterprise bean &#060;and module&#062; will be created and added to the tree control"
        + "<P>Next steps:"
        + "<UL>"
        + "<LI>Use the tabbed controls to further edit the standard deployment descriptor, if necessary</LI>"
        + "<LI>Provide any required Sun-specific settings, if necessary</LI>"
        + "<LI>Click the Tools>Deploy menu to deploy the enterprise bean to the server</LI>"
        + "</UL><P>"
        + "</BODY></HTML>"
        );

    // EJB JAR Settings
    private static String EJB_JAR_TITLE = localStrings.getLocalString("ui.newejbwizard.ejb_jar_gen.title",
                 			                                "EJB JAR General Settings");
    /**
     * Help for the first real pane, the EjbJarGeneralInspector, whose class files are checked in
     * validateComponent before the user may move on.
     */
    private static String EJB_JAR_HELP = localStrings.getLocalString("ui.newejbwizard.ejb_jar_gen.help",
        "An EJB Jar module is required to contain this enterprise bean.\n"
	  +"Select the location and name of the module to be used.\n"
        + "Then click the Edit button and add the desired files to the module.");

    /**
     * Used only as the dialog title of the warning raised by verifyAddedClasses when the module
     * holds no loadable class.
     */
    private static String EJB_CLASSES_REQD = localStrings.getLocalString("ui.newejbwizard.ejb_classes_reqd",
                 			                                "Enterprise Bean Classes Required");

    // Title of General Settings tab - used for other text inside wizard
    private static String GENERAL_TITLE = localStrings.getLocalString("ui.newejbwizard.bean_general.title",
                 			                                  "Bean General Settings");
    /**
     * Help for the bean general pane, whose values createAndAddNewEjb reads to build the bean
     * descriptor.
     */
    private static String GENERAL_HELP = localStrings.getLocalString("ui.newejbwizard.bean_general.help",
        "Please choose the enterprise bean class and indicate the type, if necessary.\n"
        + "You must also choose the interface classes.  You can choose to provide only local interfaces, only remote interfaces, or both.");

    /**
     * Title and help of the ConfigOptionsPanel pane, which isInspectorAcceptable shows only for
     * stateless session beans.
     */
    private static String CONFIG_OPTION_TITLE =  localStrings.getLocalString("ui.newejbwizard.config_options.title",
                 			                                  "Expose as Web Service Endpoint");
    private static String CONFIG_OPTION_HELP =  localStrings.getLocalString("ui.newejbwizard.config_options.help",
                 			                                  "Do you want to expose this bean as a web service endpoint?");

    /**
     * Both selector texts are used only by createPaneSelectorBox to label the list of optional
     * bean-level panes.
     */
    private static final String SETTINGS_SELECTOR_HELP =  localStrings.getLocalString("ui.newejbwizard.settings_selector_help",
        "Please select the set of bean-level settings that you would like to define.");
    private static final String SETTINGS_SELECTOR =  localStrings.getLocalString("ui.newejbwizard.settings_selector",
        "Bean-level Settings:");

    /**
     * The location pane lets the user choose a new or existing service; its answer is read back
     * through getWebService and isAddToExistingWebService.
     */
    private static String WEBSERVICE_LOCATION_TITLE = localStrings.getLocalString("ui.newejbwizard.websrv.location.title",
			                                        "Choose Service");
    private static String WEBSERVICE_LOCATION_HELP = localStrings.getLocalString("ui.newejbwizard.websrv.location.help",
        "This web service endpoint must be contained within a web service. You may either define a new service,"
        + " or add it to an existing service.");

    /**
     * The endpoint pane supplies the WebServiceEndpoint returned by getWebServiceEndpoint when the
     * bean is exposed.
     */
    private static String WEBSERVICE_ENDPOINT_TITLE = localStrings.getLocalString("ui.newejbwizard.websrv.endpoint.title",
			                                        "Web Service Endpoint");
    private static String WEBSERVICE_ENDPOINT_HELP = localStrings.getLocalString("ui.newejbwizard.websrv.endpoint.help",
        "Please choose the service endpoint interface that this endpoint implements."
        + "\nYou must also identify which port in the WSDL file this endpoint maps to, and provide a port component name.");
    // Bean-specific panes

    private static String ENTITY_TITLE =  localStrings.getLocalString("ui.newejbwizard.entity_settings.title",
                 			                                  "Entity Bean Settings");
    /**
     * Help for the entity pane; validateComponent blocks leaving that pane without an abstract
     * schema name and a persistence type.
     */
    private static String ENTITY_HELP =  localStrings.getLocalString("ui.newejbwizard.entity_settings.help",
        "Since this is an entity bean, please choose the type of persistence management that it supports.\n"
        + "You must also provide the primary key and optionally the primary key field name.\n"
        + "If you are using container managed persistence, please choose the fields to be persisted.\n"
        + "You may also provide EJB-QL queries to handle finder and select methods.");

    /**
     * This pane and every pane registered after it up to web service references is wrapped by
     * addPaneSelector, making it an optional bean-level setting.
     */
    private static String TRANSACTION_TITLE = localStrings.getLocalString("ui.newejbwizard.trans_mgmnt.title",
                 			                                  "Transaction Management");
    private static String TRANSACTION_HELP = localStrings.getLocalString("ui.newejbwizard.trans_mgmnt.help",
        "Please choose whether the bean's transactions are managed by the bean or by the container.\n"
        + "If they are managed by the container, you can also define what level of transaction support is required for each method in each interface.\n"
        + "Optionally, you can provide a description for each method.");

    /**
     * Help for the message destination references pane, whose inspector is kept in
     * msgDestRefsInsp.
     */
    private static String MSG_DEST_REF_TITLE = localStrings.getLocalString("ui.newejbwizard.msgdestref.title",
                 			                                  "Message Destination References");
    private static String MSG_DEST_REF_HELP = localStrings.getLocalString("ui.newejbwizard.msgdestref.help",                              
        "If this component is going to send or receive messages from any message destinations, you will need to provide a reference to these destinations.\n "
        + "You must provide the name of the destination as it appears in your code, as well as the logical destination name that is used for the destination.\n "
        + "You must also idenity the type of destination required and whether you will be producting or consuming messages. \n "
        + "Optionally you can provide a description of this reference.");

    /**
     * Help for the message-driven pane, which isInspectorAcceptable shows only when the current
     * bean is a message bean descriptor.
     */
    private static String MDB_TITLE = localStrings.getLocalString("ui.newejbwizard.msgbean_settings.title",
                 			                                  "Message-driven Bean Settings");
    private static String MDB_HELP = localStrings.getLocalString("ui.newejbwizard.msgbean_settings.help",
        "Since this is a message-driven bean, please indicate whether it is going to be used with JMS.\n"
        + "If it is to be used with JMS, you must identify the target message destination that this bean will be consuming messages from, as well as the destination's type.\n"
        + "If you are using a non-JMS destination, you must indicate the message listener interface to be used, and provide a set of activation configuration properties.");

    // Remaining Common to all EJBs
    private static String ENV_TITLE = localStrings.getLocalString("ui.newejbwizard.env_entries.title",
                 			                                  "Environment Entries");
    /**
     * Environment entries pane help; the pane is one of the optional bean-level settings.
     */
    private static String ENV_HELP = localStrings.getLocalString("ui.newejbwizard.env_entries.help",
        "Please list any environment entries that are referenced in the code of the Enterprise Bean, as well as their Java types.\n"
        + "Optionally, you can provide descriptions and default values to be used for these entries.");

    /**
     * Help for the references-to-other-beans pane, also an optional bean-level setting.
     */
    private static String EJB_REF_TITLE = localStrings.getLocalString("ui.newejbwizard.ejb_refs.title",
                 			                                  "Enterprise Bean References");
    private static String EJB_REF_HELP = localStrings.getLocalString("ui.newejbwizard.ejb_refs.help",
        "Please list any enterprise beans that are referenced in the code of this bean.  "
        + "In addition to the coded name that appears in the source, indicate the type of bean expected, the type of interface that will be used to access the bean, and the interface classes (including package).\n"
        + "Optionally, you can provide a description for each reference");

    /**
     * Help for the resource references pane, registered through addPaneSelector like the others.
     */
    private static String RES_REF_TITLE = localStrings.getLocalString("ui.newejbwizard.res_refs.title",
                 			                                  "Resource References");
    private static String RES_REF_HELP = localStrings.getLocalString("ui.newejbwizard.res_refs.help",                              
        "Please list any resource factories referenced in the code of this enterprise bean.\n"
        + "For each of these, indicate the type of resource required, and how the authentication of resource users will be handled (application-managed or container-managed).\n"
        + "Optionally, you can define if the resource is shareable and provide a description for it.");

    /**
     * Help for the JMS destination references pane.
     */
    private static String RESENV_REF_TITLE = localStrings.getLocalString("ui.newejbwizard.res_env_refs.title",
                 			                                  "Resource Environment References");
    private static String RESENV_REF_HELP = localStrings.getLocalString("ui.newejbwizard.res_env_refs.help",                              
        "Please list any resource environment references in the code of this enterprise bean.  Currently, these references are only used to refer to JMS destinations."
            + "  After you have provided the coded name and type of destination expected, you can optionally add a description.");

    /**
     * Help for the security pane, another optional bean-level setting.
     */
    private static String SECURITY_TITLE = localStrings.getLocalString("ui.newejbwizard.security.title",
                 			                                  "Security");
    private static String SECURITY_HELP = localStrings.getLocalString("ui.newejbwizard.security.help",                             
        "Please choose which security identity should be used for the execution of the methods of other components that are called from this bean.\n"
        + "You can also indicate which of the bean's methods can be accessed by each role name in the deployment environment.\n"
        + "If the 'isCallerInRole()' method is used in this bean, you can enter the names referenced in it, and "
          + "optionally provide the role name in the deployment environment that matches the coded name used.");
                                                                      
    /**
     * Help for the web service references pane, the last optional pane before the next-steps
     * panel.
     */
    protected static String WEBSERVICE_REFS_TITLE = localStrings.getLocalString("ui.newejbwizard.web_service_ref.title",
			                                    "Web Service References");
    protected static String WEBSERVICE_REFS_HELP = localStrings.getLocalString("ui.newejbwizard.web_service_ref.help",
        "If this Enterprise Bean is going to interact with any web services, you will need to provide a reference to those services. "
        + " You must provide the name of the service as it appears in your code and the service interface that it implements."
        + "  Optionally, you can identify the WSDL file and JAX-RPC mapping file for teh service, and identify a set of endpoints in the service.");
                                                                      
    // Sun One-specific Deployment Descriptor
    protected static String SUNONE_EJB_TITLE = localStrings.getLocalString("at.newejbwizard.s1_deploy_settings.title",
        "Sun-specific Settings");
    /**
     * Sun-specific help text kept with the other protected strings so subclasses can reuse it.
     */
    protected static String SUNONE_EJB_HELP = localStrings.getLocalString("at.newejbwizard.s1_deploy_settings.help",
        "The following deployment descriptor will be generated for your JAR file.\nTo change any of the settings, click Back.  If you are satisfied with the settings, click Finish.");

    // Error messages
    protected static String PROVIDE_SCHEMA_NAME = localStrings.getLocalString("ui.newejbwizard.enter_abstract_schema",
	"You must first provide an Abstract Schema Name.");
    /**
     * Shown by validateComponent when the entity pane reports no persistence management type
     * selected.
     */
    protected static String SELECT_PM_TYPE = localStrings.getLocalString("ui.newejbwizard.enter_pm_type",
	"You must select the Persistence Management Type");

    /**
     * Static, so it always refers to the dialog most recently opened; each _showWizard call
     * replaces it with a new instance.
     */
    private static NewEjbWizard wizardDialog = null;
    
    // Instance fields
    protected String  currentAddMode = null;
    
    // Inspectors
    protected ConfigOptionsPanel    configOptionsPanel = null;
    /**
     * Pane references kept so validateComponent, goForward and isInspectorAcceptable can tell
     * which pane is being left or shown by identity.
     */
    private EjbEntityInspector	   entityInspector = null;
    /**
     * Compared by identity in goForward to pass the bean's classes in, and in
     * isInspectorAcceptable to show it only for message beans.
     */
    private EjbMessageInspector 	   messageBeanInspector = null;
    /**
     * Kept from the value returned by addPaneSelector; the cast relies on that call returning the
     * pane wrapper it was given.
     */
    private MsgDestRefsInspector   msgDestRefsInsp = null;
    /**
     * First real pane; supplies the target location, module content, class loader and parent
     * descriptor used throughout.
     */
    private EjbJarGeneralInspector ejbJarGeneralInspector = null;
    /**
     * Source of every bean setting read by createAndAddNewEjb and of the class data handed to the
     * entity and message panes.
     */
    private EjbComponentGeneralInspector ejbComponentGeneralInspector = null;
    /**
     * Both indexes stay -1 until addInspectors records them; the web service getters fetch panes
     * by these indexes, so they must not be used before construction ends.
     */
    private int webSrvLocationIndex = -1;
    /**
     * Compared against the pane index in isInspectorAcceptable together with webSrvLocationIndex.
     */
    private int webSrvEndpointIndex = -1;
    
    // Descriptors
    private EjbBundleDescriptor ejbBundleDescriptor = null;
    /**
     * Bean being built; null until createAndAddNewEjb runs, and reset to null by show so each
     * showing starts without a bean.
     */
    private EjbDescriptor ejbDescriptor = null;
    /**
     * Declared alongside the bundle and bean, though the endpoint handed to _completedWizard is
     * read from the endpoint pane instead.
     */
    private WebServiceEndpoint webServiceEndpoint = null;
    /**
     * Static, so it outlives each dialog; it is set in finishAction only when a new stand-alone
     * module was created.
     */
    private static String savedStartingDirectory = null;

    /**
     * The radio buttons are created with these texts and selected or tested by the same texts, so
     * the same constants must be used in both places.
     */
    private static final String EXPOSE_BEAN = localStrings.getLocalString(
        "ui.newejbwizard.config_options.export_bean", 
        "Expose Bean as Web Service Endpoint:");
    /**
     * Label of the choice that makes isExposeBean return true.
     */
    private static final String EXPOSE_YES = localStrings.getLocalString(
        "ui.newejbwizard.config_options.yes", 
        "Yes");
    /**
     * Label of the default choice; ConfigOptionsPanel resets to it whenever its descriptor
     * changes.
     */
    private static final String EXPOSE_NO = localStrings.getLocalString(
        "ui.newejbwizard.config_options.no", 
        "No");

    /**
     * A null add mode gives the new-bean title; returns the resulting descriptor, or null when the
     * dialog was not completed.
     */
    public static Descriptor newModule(Frame owner) throws java.io.IOException{
        return _showWizard(owner, null);
    } 

    /**
     * The "Edit" add mode selects the edit title in show and is passed on to the JAR pane's
     * component mode.
     */
    public static Descriptor editModule(Frame owner) throws java.io.IOException {
        return _showWizard(owner, "Edit");
    }

    /**
     * Reads didComplete right after show, so the result reflects the dialog's state once show has
     * returned; a cancelled run yields null and nothing is attached anywhere.
     */
    private static Descriptor _showWizard(Frame owner, String addMode) throws java.io.IOException {
        // A new dialog is built per call, so no pane state carries over between runs.
        wizardDialog = new NewEjbWizard(owner);
        wizardDialog.show(addMode);
        // Only a completed run reaches _completedWizard; otherwise the bundle built during the run
        // is discarded.
        if(wizardDialog.didComplete()) {
            return _completedWizard(wizardDialog);
        } else {
            return null;
        }
    }

    /**
     * Order matters: the bean's name is made unique first, because that final name becomes the
     * endpoint's ejb link and default WSDL port. After that the endpoint and service are wired,
     * the bundle is attached by newComponent, and last the sun-specific endpoint element is
     * copied.
     */
    private static Descriptor _completedWizard(NewEjbWizard wizard) throws java.io.IOException {
        EjbDescriptor ejb = wizard.getCurrentEjbDescriptor();
        EjbBundleDescriptor newEBD = wizard.getEjbBundleDescriptor();
        
        // Module content, parent and archive location all come from the JAR pane's final state.
        ModuleContent fcd = wizard.getArchiveModuleContent();
        Descriptor target = wizard.getSelectedParentDescriptor();
        String archFile = wizard.getArchiveFileLocation();

        // Must always be unique ...
        String edn = ejb.getDisplayName();
        // Name clashes are checked only when the bean is going into an existing EJB bundle; if the
        // unique name differs, both the bean and edn take it.
        if (target instanceof EjbBundleDescriptor) {
        	EjbBundleDescriptor tbd = (EjbBundleDescriptor)target;
        	String dn = DescriptorTools.createUniqueDisplayName(tbd,edn);
        	if (!dn.equals(edn)) {
        	    ejb.setDisplayName(dn);
        	    edn = dn;
        	}
        }

        // Null unless the user chose to expose the bean, so the whole web service block below is
        // skipped for other beans.
        WebServiceEndpoint wse = wizard.getWebServiceEndpoint();

        // A WSDL port not already set is built from the final name; for a bean named Calc it
        // becomes the namespace urn:Calc with local part Local_Calc.
        if(wse != null) {  // make a webservice
            //set appropriate info in wse
            if(wse.getWsdlPort() == null) {   // not set from console
                // ejb.getDisplayName() should be unique.
                wse.setWsdlPort(new QName("urn:" + edn, "Local_" + edn));                
            }

            // Links the endpoint to the bean through the unique display name computed above.
            wse.setEjbLink(edn);

            //add the wse to the webService
            ejb.setWebServiceEndpointInterfaceName(wse.getServiceEndpointInterface());
            // The endpoint is added to the chosen service whether that service is new or existing;
            // the bean also records the endpoint's interface name.
            WebService ws = wizard.getWebService();
            ws.addEndpoint(wse);
            // Only a newly defined service is registered with the bundle's web services
            // descriptor; an existing one is not added again.
            if(! wizard.isAddToExistingWebService()) { //new webservice
                //add the webService to the webServicesDescriptor
                WebServicesDescriptor wsd = 
                    wizard.getEjbBundleDescriptor().getWebServices();
                // Make webservice name unique
                String n1 = ws.getWebServiceName();
                // The service name is made unique against the services already in that descriptor
                // before it is added.
                String n2 = DescriptorTools.createUniqueWebServiceName(wsd, n1);
                if (!n1.equals(n2)) {
                    ws.setWebServiceName(n2);
                }
                wsd.addWebService(ws);
            }
        }

        // Attaches the bundle according to the selected parent; the returned descriptor is what
        // the caller receives.
        EjbBundleDescriptor ebd = 
            (EjbBundleDescriptor) newComponent(newEBD, fcd, target, archFile);

	// copy the endpoint's sun-specific element into the bean's entry
	// of the sun-ejb-jar descriptor
	if(wse != null) {
	    // The sun-specific endpoint element is copied into the bean's entry of the resulting
	    // bundle's sun descriptor so it is part of what gets saved.
	    WebserviceEndpoint endpoint = 
		(WebserviceEndpoint)SunOneUtils.getSunDescriptor(wse);
	    // Without a sun-specific endpoint element the bundle is returned as is, after a debug
	    // message.
	    if(endpoint != null) {
		SunEjbJar sej = 
		    (SunEjbJar)SunOneUtils.getSunDescriptor(ebd);
		// The bean's own sun entry supplies the ejb name used to find the matching entry in the
		// resulting bundle.
		Ejb    e = (Ejb)SunOneUtils.getSunDescriptor(ejb);
		Ejb    ej = null;
		// Linear scan of the bundle's sun entries; the first entry whose ejb name matches is used.
		for (int i = 0; i < sej.getEnterpriseBeans().sizeEjb(); i++) {
		    if (sej.getEnterpriseBeans().getEjb(i).getEjbName()
			.equals(e.getEjbName())) {
			ej = sej.getEnterpriseBeans().getEjb(i);
			break;
		    }
		}
		// The element goes onto the entry held by the resulting bundle's sun descriptor, which is
		// the one saved just below.
		ej.addWebserviceEndpoint(endpoint);
		// save it out
		Descriptor mod =  DescriptorTools.getModuleDescriptor(ebd);
		((ModuleManagerImpl) DT.getModuleManager()).saveModule(mod,false);
		// The module is saved a second time only on this path, so the added sun element is written
		// out.
		return ebd;
	    } else {
		// Debug output only; the caller still gets the bundle, without the sun endpoint element.
		Print.dprintln("endpoint from getSunDescriptor is null");
	    }
	}

        return ebd;
    }
    
    /**
     * Chooses how to place the new bundle from the type of the selected parent: an application, an
     * existing EJB bundle, or anything else, which means a new stand-alone module.
     */
    private static Descriptor newComponent(EjbBundleDescriptor newEBD, ModuleContent fcd,
            Descriptor target, String archFile) throws java.io.IOException {

        // A null bundle is a programming error here and is raised as an unchecked exception.
        if(newEBD == null) {
            throw new RuntimeException ("EJB Bundle Descriptor is null");
        }

        // For an application the bundle's display name is made unique among the application's EJB
        // bundles before it is wrapped in a new archive with no file location.
        if (target instanceof Application) {
            Application app = (Application) target;
            // Make sure display name is unique
            Set ebdList = app.getEjbBundleDescriptors();
            String newName = DescriptorTools.createUniqueName
                          (newEBD.getDisplayName(),ebdList);
            if (!newName.equals(newEBD.getDisplayName())) {
                newEBD.setDisplayName(newName);
            }
            ModuleArchive modArch = ModuleArchive.newModuleArchive(newEBD, 
            null, fcd.getEntryNameMap());
            // The descriptor returned by addToApplication, not the bundle itself, is handed back.
            Descriptor md = modArch.addToApplication(app);
            return md;
        }
        
        // For an existing bundle the new bundle's contents are merged into it, standard and
        // sun-specific alike; the module's entries are added and the archive saved.
        if (target instanceof EjbBundleDescriptor){
            EjbBundleDescriptor ebd = (EjbBundleDescriptor)target;
            ebd.addEjbBundleDescriptor(newEBD);
            SunOneUtils.mergeEjbBundles(ebd,newEBD);
            ModuleArchive modArch = ModuleArchive.getModuleArchive(ebd);
            modArch.addArchiveEntries(fcd.getEntryNameMap());
            modArch.save();
            return ebd;
        }
        
        // Default case: a new archive at archFile is saved, registered with the module manager,
        // and the UI project is reset for it.
        ModuleArchive modArch = ModuleArchive.newModuleArchive(newEBD, archFile, fcd.getEntryNameMap());
        modArch.save();
        DT.getModuleManager().addModule(newEBD);
        // Reset the UI Repository
        UIProject.resetProject(newEBD);

        // Only on this path is the new bundle itself returned.
        return newEBD;
    }
    
    /** Return a tag used specify which help file mapping to use */
    public String getHelpGroup() { return "EW"; }
    
    // Constructor
    public NewEjbWizard(Frame owner) {
        // The title always starts as the new-bean title; show may switch it to the edit title.
        super(owner);

        // Set before the panes are added, so the dialog has a title even if show is never called
        // with a mode.
        super.setTitle(WIZARD_TITLE_NEW);
        // Panes are built once per instance. Their order fixes their indexes, and
        // isInspectorAcceptable always shows every pane up to the general one, so the intro, JAR
        // and general panes must stay first.
        addInspectors();
    }
    
    /**
     * Registers every pane in display order, keeping references or indexes for the panes other
     * methods must recognise.
     */
    private void addInspectors() {

        // The mode string is given to ConfigOptionsPanel, which passes it to setInspectorMode
        // before building its layout.
        String mode = "WizardMode";
        // Most panes are named by class name under the UI package; only ConfigOptionsPanel is
        // passed as an instance.
        String UI =  UIConfig.UI_PACKAGE;
        
        // Introductory panel
        super.addIntroPanel(INTRO_HELP);
        
        // Choose JAR file module for this EJB
        ejbJarGeneralInspector = (EjbJarGeneralInspector) addInspectorPane(UI + "ejb.EjbJarGeneralInspector",
                                                                              EJB_JAR_TITLE, EJB_JAR_HELP).getPane();
       
        // Create Enterprise Bean - always include this
        ejbComponentGeneralInspector = (EjbComponentGeneralInspector) addInspectorPane(UI + "ejb.EjbComponentGeneralInspector",
                                                                                       GENERAL_TITLE, GENERAL_HELP).getPane();

        // configureOptions - optional
        configOptionsPanel = (ConfigOptionsPanel) addInspectorPane(
                new ConfigOptionsPanel(mode), CONFIG_OPTION_TITLE, CONFIG_OPTION_HELP).getPane();
        // Only the indexes of the web service panes are kept; later code fetches these panes by
        // index and casts them.
        webSrvLocationIndex = addInspectorPane(UI + "websrv.WSLocationInspector",
            WEBSERVICE_LOCATION_TITLE, WEBSERVICE_LOCATION_HELP).getIndex();

        // Endpoint pane index, used by getWebServiceEndpoint and isInspectorAcceptable.
        webSrvEndpointIndex = addInspectorPane(UI + "websrv.WSEndpointInspector",
                            WEBSERVICE_ENDPOINT_TITLE, WEBSERVICE_ENDPOINT_HELP).getIndex();
        // Entity - optional
        entityInspector = (EjbEntityInspector) addInspectorPane(UI + "ejb.EjbEntityInspector",                                                   ENTITY_TITLE, ENTITY_HELP).getPane();
        // Gives the entity pane a reference back to this dialog.
        entityInspector.setWizard(this);
        
        // Message bean - optional
        messageBeanInspector = (EjbMessageInspector) addInspectorPane(UI + "ejb.EjbMessageInspector", 
                                                                      MDB_TITLE, MDB_HELP).getPane();
        
        // Panes wrapped by addPaneSelector are the optional bean-level settings that
        // ConfigOptionsPanel can disable through its pane selector.
        addPaneSelector(addInspectorPane(UI + "ejb.EjbTransactionInspector",
            TRANSACTION_TITLE, TRANSACTION_HELP));
            
        // Same wrapping as the other optional panes; the message destination pane itself is kept
        // from the returned value.
        msgDestRefsInsp = (MsgDestRefsInspector) 
            addPaneSelector(
                addInspectorPane(UI + "shared.MsgDestRefsInspector",
                MSG_DEST_REF_TITLE, MSG_DEST_REF_HELP)).getPane();
            
        // Environment entries, an optional bean-level pane.
        addPaneSelector(addInspectorPane(UI + "shared.EnvironmentInspector",
            ENV_TITLE, ENV_HELP));
            
        // References to other beans, an optional bean-level pane.
        addPaneSelector(addInspectorPane(UI + "descriptor.EjbRefsInspector",
            EJB_REF_TITLE, EJB_REF_HELP));
            
        // Resource references, an optional bean-level pane.
        addPaneSelector(addInspectorPane(UI + "shared.ResourceRefsInspector",
            RES_REF_TITLE, RES_REF_HELP));

        // JMS destination references, an optional bean-level pane.
        addPaneSelector(addInspectorPane(UI + "shared.JmsDestinationRefsInspector",
            RESENV_REF_TITLE, RESENV_REF_HELP));
            
        // Security settings, an optional bean-level pane.
        addPaneSelector(addInspectorPane(UI + "ejb.EjbComponentSecurityInspector",
            SECURITY_TITLE, SECURITY_HELP));
            
        // Web service references, the last optional pane.
        addPaneSelector(addInspectorPane(UI + "websrv.WSRefsInspector",
            WEBSERVICE_REFS_TITLE, WEBSERVICE_REFS_HELP));
            
        // Provide a completion panel to be shown at end of wizard
        addNextStepsPanel(NEXT_STEPS_HELP);
    }
    
    /** Show the wizard in the given add mode */
    public void show(String addMode) {
        // A null mode or "New" gives the new title; any other mode gives the edit title.
        currentAddMode = addMode;
        if ((currentAddMode == null) || ("New".equals(addMode))) {
            super.setTitle(WIZARD_TITLE_NEW);
        } else {
            super.setTitle(WIZARD_TITLE_EDIT);
        }
        // The JAR pane receives the raw mode, null included.
        ejbJarGeneralInspector.setWizardComponentMode(addMode);
        // Clearing both descriptors makes getEjbBundleDescriptor build a fresh bundle and
        // createAndAddNewEjb start with no bean. This must happen before the base show displays
        // the first pane.
        ejbBundleDescriptor = null;
        ejbDescriptor = null;
        super.show(addMode);
    }
    
    /**
     * Part of the DescriptorInspector contract; the dialog as a whole works on an EJB bundle
     * descriptor.
     */
    public Class getDescriptorClass() {
        return EjbBundleDescriptor.class;
    }
    
    /**
     * Returns the lazily built bundle, creating it on first use.
     */
    public Descriptor getDescriptor() {
        return getEjbBundleDescriptor();
    }
    
    /**
     * Only logs a stack trace; the bundle cannot be replaced from outside.
     */
    public void setDescriptor(Descriptor d) {
        // should never be used
        Print.dprintStackTrace("Descriptor should not be set");
    }
    
    /**
     * The endpoint pane is consulted only when Yes is chosen; otherwise null, which
     * _completedWizard and goForward take to mean no web service.
     */
    public WebServiceEndpoint getWebServiceEndpoint() {
        if(configOptionsPanel.isExposeBean()) {
            WSEndpointInspector wse = (WSEndpointInspector) 
                super.getWizardPane(webSrvEndpointIndex).getPane();
            return wse.getWebServiceEndpoint();
        }
        return null;
    }

    /**
     * Null when the bean is not exposed; otherwise the service chosen or defined on the location
     * pane.
     */
    public WebService getWebService() {
        if(configOptionsPanel.isExposeBean()) {
            WSLocationInspector wsi = (WSLocationInspector) 
                super.getWizardPane(webSrvLocationIndex).getPane();
            return wsi.getWebService();
        }
        return null;
    }

    /**
     * False when not exposed, so a non-exposed bean never registers a service.
     */
    public boolean isAddToExistingWebService() {
        if(configOptionsPanel.isExposeBean()) {
            WSLocationInspector wsi = (WSLocationInspector) 
                super.getWizardPane(webSrvLocationIndex).getPane();
            return wsi.isAddToExistingWebService();
        }
        return false;
    }

    // library JARs of the module content
    public Set getLibraryJars() {
	// Library JARs come from the JAR pane's module content.
	return ejbJarGeneralInspector.getModuleContent().getLibraryJars();
    }

    /**
     * Public so other code can set the bean; replaceEjbDescriptor uses it when a new bean
     * descriptor takes over.
     */
    public void setCurrentEjbDescriptor(EjbDescriptor ejbDescriptor) {
        this.ejbDescriptor = ejbDescriptor;
    }
    
    /**
     * Private reader used by every check that depends on the bean type.
     */
    private EjbDescriptor getCurrentEjbDescriptor() {
        return this.ejbDescriptor;
    }
    
    public Descriptor getSelectedParentDescriptor() {
        return ejbJarGeneralInspector.getSelectedParentDescriptor();
    }
    
    /**
     * Builds the bundle on first call and wraps it in an application. A listener is registered so
     * that any change notification pushes descriptors to the current pane again through
     * descriptorChanged.
     */
    public EjbBundleDescriptor getEjbBundleDescriptor() {
        if (ejbBundleDescriptor == null) {
            ejbBundleDescriptor = new EjbBundleDescriptor();
            ModuleArchive.wrapStandAloneInApplication(ejbBundleDescriptor,null);
            addDescriptorListener(ejbBundleDescriptor, new NotificationListener() {
                public void notification(NotificationEvent ne) { descriptorChanged();
                }
            });
        }
        // Later calls return the same bundle until show resets the field.
        return ejbBundleDescriptor;
    }
    
    /**
     * Same bundle, exposed under the more general type.
     */
    public BundleDescriptor getBundleDescriptor() {
        return getEjbBundleDescriptor();
    }

    // Remove all references to old EjbDescriptor and replace with new EjbDescriptor
    private void replaceEjbDescriptor(EjbDescriptor oldEjb, EjbDescriptor newEjb) {
        // No-op when the same instance is passed. Otherwise the standard bundle and the
        // sun-ejb-jar tree are kept in step: the old bean leaves both, the new bean joins both and
        // becomes the current bean.
        if (oldEjb != newEjb) {
            // The sun descriptor is fetched once and used both for removing the old entry and for
            // adding the new one.
            SunEjbJar sej = (SunEjbJar)SunOneUtils.getSunDescriptor(getEjbBundleDescriptor());
            // remove old descriptor, if one exists
            if (oldEjb != null) {
                getEjbBundleDescriptor().removeEjb(oldEjb);
                // The old bean may have no sun entry; then only the standard removal happens.
                Ejb ejb = (Ejb)SunOneUtils.getSunDescriptor(oldEjb);
                if (ejb != null) {
                    sej.getEnterpriseBeans().removeEjb(ejb);
                }
            }
                
            setCurrentEjbDescriptor(newEjb);
            getEjbBundleDescriptor().addEjb(newEjb);
            // A fresh sun entry is created from the new bean rather than reusing the old one.
            sej.getEnterpriseBeans().addEjb(SunOneUtils.createSunEjb(newEjb));
        }
    }
    
    /**
     * Location of the module archive chosen on the JAR pane; newComponent uses it for a new
     * stand-alone module.
     */
    public String getArchiveFileLocation() {
        return ejbJarGeneralInspector.getFileLocation();
    }
    
    /**
     * Entry map and content used by newComponent to fill the archive.
     */
    public ModuleContent getArchiveModuleContent() {
        return ejbJarGeneralInspector.getArchiveModuleContent();
    }
    
    // Code to verify that all classes added to module will load successfully
    private boolean verifyAddedClasses(ModuleContent fcd) {
        // Returns false if the class loader can't be obtained; in that case the reason is only
        // printed and no dialog is shown.
        ClassLoader fcdClassLoader = null;
        try {
            fcdClassLoader = fcd.getClassLoader();
        } catch (java.io.IOException ioe) {
            Print.println("Unable to obtain ClassLoader");
            return false;
        }
        int classCount = 0;
        String className = "";
        try {
            // The loader is installed on the module archive and the bundle's archivist before any
            // class is loaded, so later descriptor work uses the same loader.
            ModuleArchive.getModuleArchive(getEjbBundleDescriptor()).setClassLoader(fcdClassLoader);
            // the bean's method descriptors load its classes through the bundle's archivist
            getEjbBundleDescriptor().getArchivist().setClassLoader(fcdClassLoader);

            // Loads each class the module reports; className holds the class being tried, so the
            // warning names the first class that fails, and the loop stops there.
            for (Iterator clsIter=fcd.getClassNamesSet().iterator(); clsIter.hasNext();) {
                className = (String)clsIter.next();
                fcdClassLoader.loadClass(className);
                classCount++;
            }
        } catch (Throwable t) {
            // Any throwable counts as a failure, linkage errors included, and validation returns
            // false.
            Print.dprintStackTrace("Error loading class: "+className, t);
            UIOptionPane.showWarningDialog(this, localStrings.getLocalString("ui.newejbwizard.the_class_not_loaded_consult_help", "The class ({0}) could not be loaded:\nPlease consult online help for assistance in setting up the class root directory and choosing class files.", new Object[]{className, t.toString()}));
            return false;
        }

        // Verify that at least one class was in the uiJar
        if (classCount <= 0) {
            // No loadable class at all, for example an empty module, also blocks the step, with
            // its own title.
            UIOptionPane.showWarningDialog(this,
			                    localStrings.getLocalString("ui.newejbwizard.no_class_files", "You must add the class files for this enterprise bean.\nClick 'Edit Contents' to add files to the module."),
			                    EJB_CLASSES_REQD);
            return false;
        }
        // Reached only when the loader was found and every listed class loaded.
        return true;
    }

    /**
     * Checks the general pane's input, then creates, keeps or swaps the bean descriptor and copies
     * the pane's values into it. Returns false to keep the user on the pane.
     */
    private boolean createAndAddNewEjb() {
        // Make sure that some class name has been entered
        String ejbClass = ejbComponentGeneralInspector.uiGetEjbClassName();
        
        // A missing or blank class name is rejected; "  " trims to "" and fails too.
        if(ejbClass == null || ejbClass.trim().equals("")) {
            UIOptionPane.showWarningDialog(this, localStrings.getLocalString("ui.newejbwizard.no_ejbclass_selected", "You must select an enterprise bean class."));
            return false;
        }
        
        // Enforce interface pairing - must have direct home AND remote class
        // (it is permissible to leave both empty, however)
        if(!ejbComponentGeneralInspector.uiIsMessageDrivenBean()) {
            // Enforce LocalHome/Local class pair
            boolean localHomeInterface = (ejbComponentGeneralInspector.uiGetLocalHomeClassName() != null);
            boolean localInterface = (ejbComponentGeneralInspector.uiGetLocalClassName() != null);
            // A home and its matching interface must be both set or both unset. For example, a
            // local home with no local interface makes the flags differ, and the second warning is
            // shown.
            if(localHomeInterface != localInterface) {
                if(!localHomeInterface) {
                    UIOptionPane.showWarningDialog(this, localStrings.getLocalString("ui.newejbwizard.no_localhomeclass_selected", "You must select a local home interface class."));
                } else if(!localInterface) {
                    UIOptionPane.showWarningDialog(this, localStrings.getLocalString("ui.newejbwizard.no_localclass_selected", "You must select a local interface class."));
                }
                return false;
            }
            
            // Enforce RemoteHome/Remote class pair
            boolean remoteHomeInterface = (ejbComponentGeneralInspector.uiGetHomeClassName() != null);
            // Same rule for the remote pair; both may be left empty.
            boolean remoteInterface = (ejbComponentGeneralInspector.uiGetRemoteClassName() != null);
            if(remoteHomeInterface != remoteInterface) {
                if(!remoteHomeInterface) {
                    UIOptionPane.showWarningDialog(this, localStrings.getLocalString("ui.newejbwizard.no_remotehomeclass_selected", "You must select a remote home interface class."));
                } else if(!remoteInterface) {
                    UIOptionPane.showWarningDialog(this, localStrings.getLocalString("ui.newejbwizard.no_remoteclass_selected", "You must select a remote interface class."));
                }
                return false;
            }

            // Unless the bean is stateless, some interface must be defined
            if((! ejbComponentGeneralInspector.uiIsStatelessBean())
            && (! localHomeInterface) 
            && (! remoteHomeInterface) ) {
                // A bean that is neither stateless nor message-driven must have at least one home
                // interface; stateless beans may have none.
                UIOptionPane.showWarningDialog(this,
                    localStrings.getLocalString("ui.newejbwizard.no_interface_specified", "One of local and/or remote interfaces must be specified"));
                    
                return false;
            }
        }
        
        // Need to create an appropriate Ejb descriptor?  We will create it if:
        // - none exists
        // - it has the wrong type
        Descriptor descriptor = null;
        // descriptor stays null when the existing bean already has the selected type; then
        // descriptor1 is the existing bean, edited in place.
        Descriptor currentEjbDescriptor = getCurrentEjbDescriptor();
        Descriptor descriptor1 = currentEjbDescriptor;
        // A new descriptor is needed only when there is no bean yet or its class doesn't match the
        // selected type.
        if ((currentEjbDescriptor == null) ||
                ((currentEjbDescriptor instanceof EjbEntityDescriptor) && !ejbComponentGeneralInspector.uiIsEntityBean())
                || ((currentEjbDescriptor instanceof EjbMessageBeanDescriptor) && !ejbComponentGeneralInspector.uiIsMessageDrivenBean())
                || ((currentEjbDescriptor instanceof EjbSessionDescriptor) && !ejbComponentGeneralInspector.uiIsSessionBean())
            ) {
            
            // The selected bean type decides the descriptor class; a session bean also records the
            // stateless flag.
            if(ejbComponentGeneralInspector.uiIsEntityBean()) {
                if (currentEjbDescriptor != null && currentEjbDescriptor instanceof EjbEntityDescriptor) {
                    descriptor = new EjbEntityDescriptor((EjbEntityDescriptor)currentEjbDescriptor);
					// Default transaction type should be container 
					((EjbDescriptor)descriptor).setTransactionType(EjbDescriptor.CONTAINER_TRANSACTION_TYPE); 
                } else {
                    // A fresh entity descriptor starts with no values copied from the previous
                    // bean.
                    descriptor = new EjbEntityDescriptor();
                }
            } else if (ejbComponentGeneralInspector.uiIsMessageDrivenBean()) {
                if (currentEjbDescriptor != null && currentEjbDescriptor instanceof EjbMessageBeanDescriptor){
                    descriptor = new EjbMessageBeanDescriptor((EjbMessageBeanDescriptor)currentEjbDescriptor);
                } else {
                    // A fresh message bean descriptor starts with no values copied from the
                    // previous bean.
                    descriptor = new EjbMessageBeanDescriptor();
                }
            } else if (ejbComponentGeneralInspector.uiIsSessionBean()) {
                if (currentEjbDescriptor != null && currentEjbDescriptor instanceof EjbSessionDescriptor) {
                    descriptor = new EjbSessionDescriptor((EjbSessionDescriptor)currentEjbDescriptor);
                } else {
                    // A fresh session descriptor is created when the previous bean was another
                    // kind.
                    descriptor = new EjbSessionDescriptor();
                }
                ((EjbSessionDescriptor)descriptor).setStateless(ejbComponentGeneralInspector.uiIsStatelessBean());
            } else {
                // No bean type selected: only a stack trace is printed and no new descriptor is
                // made.
                Print.printStackTrace("Unspecified bean type");
            }
            
            // When a new descriptor exists, the values below are written to it; otherwise they are
            // written to the current bean.
            if (descriptor != null) {
                descriptor1 = descriptor;
            }
        }
        
        // Make sure the descriptor is properly configured           
        ((EjbDescriptor)descriptor1).setDescription(ejbComponentGeneralInspector.uiGetDescription());
        ((EjbDescriptor)descriptor1).setEjbClassName(ejbComponentGeneralInspector.uiGetEjbClassName());
        ((EjbDescriptor)descriptor1).setDisplayName(ejbComponentGeneralInspector.uiGetDisplayName());
        ((EjbDescriptor)descriptor1).setEjbName(ejbComponentGeneralInspector.uiGetDisplayName());

        // Message bean interfaces are not set here
        if(!(descriptor1 instanceof EjbMessageBeanDescriptor)) {
            ((EjbDescriptor)descriptor1).setLocalClassName(ejbComponentGeneralInspector.uiGetLocalClassName());
            ((EjbDescriptor)descriptor1).setLocalHomeClassName(ejbComponentGeneralInspector.uiGetLocalHomeClassName());
            ((EjbDescriptor)descriptor1).setRemoteClassName(ejbComponentGeneralInspector.uiGetRemoteClassName());
            ((EjbDescriptor)descriptor1).setHomeClassName(ejbComponentGeneralInspector.uiGetHomeClassName());
        }
        
        // Only a newly created descriptor replaces the old bean in both bundle trees; an in-place
        // edit needs no swap.
        if (descriptor != null) {
            replaceEjbDescriptor((EjbDescriptor)currentEjbDescriptor, (EjbDescriptor)descriptor);
            currentEjbDescriptor = descriptor;
        }
        
        // Refresh the bean's classes from the module's class loader
        try {
            // The module's current loader is installed again and classesChanged is called, so the
            // bean sees the classes of the latest module content.
            ClassLoader newLoader = ejbJarGeneralInspector.getModuleContent().getClassLoader();
            ModuleArchive.getModuleArchive(getEjbBundleDescriptor()).setClassLoader(newLoader);
            getEjbBundleDescriptor().getArchivist().setClassLoader(newLoader);
            ((EjbDescriptor)currentEjbDescriptor).classesChanged();
        } catch (java.io.IOException e) {
            // Loader problems are printed but don't block the step; the method still returns true.
            Print.printStackTrace("Problem getting Bundle ClassLoader", e);
        } catch (Throwable t) {
            Print.printStackTrace("Problem getting Bundle ClassLoader", t);
        }
        // True means the bean exists in the bundle with the pane's values.
        return true;
    }

    /**
     * Returns the JAR pane's module content unchanged.
     */
    public ModuleContent getMergedModuleContent() {
        ModuleContent fcd = ejbJarGeneralInspector.getModuleContent();
        return fcd;
    }

    /**
     * Entries of the module content converted to a Vector.
     */
    public Vector getArchiveContents() {
        ModuleContent fcd = ejbJarGeneralInspector.getModuleContent();
        return ListTools.toList(fcd.getEntries());
    }
    
    /**
     * Tries the two-argument class name lookup first; if it throws anything, the one-argument form
     * is used instead.
     */
    public Vector getArchiveClasses() {
        ModuleContent fcd = ejbJarGeneralInspector.getModuleContent();
        Vector classList = null;

        try {
            classList = UIJarPackager.getClassNames(fcd, true);
        } catch (Throwable cnfe) {
            classList = UIJarPackager.getClassNames(fcd);
        }

        return classList;
    }

    // Custom PaneSelector labeling
    protected PaneSelectorBox createPaneSelectorBox() {
        // Labels the optional pane list with this dialog's own text.
        return new PaneSelectorBox(SETTINGS_SELECTOR_HELP, SETTINGS_SELECTOR);
    }

    // Inspectors appear/disappear based on ejb type
    protected boolean isInspectorAcceptable(int inspIndex) {
        // Decides pane by pane whether it appears for the current bean; panes not matched by any
        // rule below are always shown.
        boolean isAcceptable = true;
        // The intro, JAR and general panes come first, so every index up to the general pane's is
        // always shown.
        if (inspIndex <= getIndexOf(ejbComponentGeneralInspector)) {
            isAcceptable = true;
        } else if (inspIndex == getIndexOf(configOptionsPanel)) {
            // The Yes/No pane appears only for stateless session beans; for example a stateful
            // session bean or an entity bean skips it.
            EjbDescriptor ejb = getCurrentEjbDescriptor();
            if(ejb instanceof EjbSessionDescriptor) {
                if (((EjbSessionDescriptor) ejb).isStateless()) {
                    isAcceptable =  true;
                } else {
                    isAcceptable = false;
                }
            } else {
                isAcceptable = false;
            }
        } else if (inspIndex == webSrvLocationIndex || inspIndex == webSrvEndpointIndex) {
            // The location and endpoint panes also need Yes chosen, so a stateless bean with No
            // skips both.
            EjbDescriptor ejb = getCurrentEjbDescriptor();
            if(ejb instanceof EjbSessionDescriptor) {
                if (((EjbSessionDescriptor)ejb).isStateless()) {
                    isAcceptable =  configOptionsPanel.isExposeBean();
                } else {
                    isAcceptable =  false;
                }
            } else {
                isAcceptable = false;
            }
        } else  {
            // Otherwise only the message bean pane and the entity pane are filtered, each by the
            // current bean's class.
            EjbDescriptor ejbd = getCurrentEjbDescriptor();
            JComponent insp = getComponentAt(inspIndex);
            if(insp == messageBeanInspector) {
                isAcceptable = ejbd instanceof EjbMessageBeanDescriptor;
            } else if (insp == entityInspector) {
                isAcceptable = ejbd instanceof EjbEntityDescriptor;
            } 
        }
        return isAcceptable;
    }
    
    /**
     * Checks the pane passed in as it is left; returning false keeps the user on it. The
     * ConfigOptionsPanel and the message bean pane need no checks.
     */
    public boolean validateComponent(Component oldComponent) {

        if(oldComponent != configOptionsPanel) {
            if (oldComponent == ejbJarGeneralInspector) {
                // See if source Jar is acceptable
                boolean okToContinue = ejbJarGeneralInspector.validateTargetLocation();
                if (!okToContinue) { 
                    return false; 
                }
    
                // Now must verify class files...
                ModuleContent fcd = ejbJarGeneralInspector.getModuleContent();
                
                // First, make sure the target classes will actually load - only 
                // if this fails should the new JAR not be used
                okToContinue = verifyAddedClasses(fcd);
                // The class list below is built only once every class has loaded.
                if (!okToContinue) { 
                    return false; 
                }

                // Verified - create new list of class files added to module
                Vector classList = null;
                try {
                    // Same fallback as getArchiveClasses: any throwable from the two-argument form
                    // switches to the one-argument form.
                    classList = UIJarPackager.getClassNames(fcd, true);
                } catch (Throwable cnfe) {
                    classList = UIJarPackager.getClassNames(fcd);
                }

                                // Now send the class list to the General panel
                ejbComponentGeneralInspector.setClassFiles(classList);
                /*
                 *Set the display name to be Ejb1 if one doesn't already exist
                 *and use that as the name for the wizard corresponding entry
                 *in the uiJar sun-ejb-jar.xml file.
                 */
                if (getEjbBundleDescriptor().getDisplayName().equals("")) {
                    // An empty bundle name defaults to Ejb1. That name is then given to the
                    // enterprise-beans element of the sun-ejb-jar tree.
                    getEjbBundleDescriptor().setDisplayName("Ejb1");
                }
                // The sun descriptor may be absent, for example for a second bean added in the
                // same dialog, so it is created and fetched again.
                SunEjbJar sunEjbJar = (SunEjbJar)
                    SunOneUtils.getSunDescriptor(getEjbBundleDescriptor());
                /* getSunDescriptor may return null, e.g. for the second ejb
                 * added in the same wizard instance; create the descriptor then.
                 */
                if (sunEjbJar == null) {
                    // Creates the sun-ejb-jar tree for the bundle; the following lookup then
                    // returns it.
                    SunOneUtils.createSunEjbJar(getEjbBundleDescriptor());
                    sunEjbJar = (SunEjbJar) 
                        SunOneUtils.getSunDescriptor(getEjbBundleDescriptor());
                }
                // Keeps the sun element's name equal to the bundle's display name.
                sunEjbJar.getEnterpriseBeans().
                    setName(getEjbBundleDescriptor().getDisplayName()); 
            } else if (oldComponent == ejbComponentGeneralInspector) {
                // An empty bean name is rejected before anything is built.
                if (ejbComponentGeneralInspector.uiGetDisplayName().equals("")) { 
                    UIOptionPane.showWarningDialog(this, localStrings.getLocalString("ui.newejbwizard.enter_ejb_name", "Please provide an Enterprise Bean Name."));
                    return false;
                } else {
                    /*
                     *  Validate unique Name of added Ejb in same ejb jar file
                     */
                    Object pd = ejbJarGeneralInspector.getSelectedParentDescriptor();
                    // Duplicate names are checked only against an existing EJB bundle chosen as
                    // parent; other parents have no bean list to clash with.
                    if (pd instanceof EjbBundleDescriptor) {
                        EjbBundleDescriptor ebd = (EjbBundleDescriptor) pd;
                        String nm = ejbComponentGeneralInspector.uiGetDisplayName();
                        // A name already used in that bundle keeps the user on the pane.
                        if (ebd.hasEjbByName(nm)) {
                            UIOptionPane.showWarningDialog(this, localStrings.getLocalString("ui.newejbwizard.duplicate_ejb_name", "Enterprise Bean Name already exist"));
                            return false; // prevent leaving inspector
                        }
                    }
                }
                
                // The bean is built or updated only after the name checks pass.
                if (!createAndAddNewEjb()) {
                    return false;
                }
                
                // Make sure the bean's display name is set in descriptor
                EjbDescriptor ejbd = getCurrentEjbDescriptor();
                // Fallback name for a bean whose display name is still empty.
                if (ejbd.getDisplayName().equals("")) {
                    ejbd.setDisplayName(localStrings.getLocalString("ui.newejbwizard.enterprisebean", "Enterprise Bean"));
                }
            } else if (oldComponent == entityInspector) {
                // Entity beans must name an abstract schema before moving on.
                if(!entityInspector.hasRequiredAbstractSchemaName()) {
                    UIOptionPane.showWarningDialog(this, PROVIDE_SCHEMA_NAME); 
                    return false;
                } 
                
                // Make sure user selected persistence management type
                if(!entityInspector.PMTypeSelected()) {
                    UIOptionPane.showWarningDialog(this, SELECT_PM_TYPE);
                    return false;
                }
            } else if (oldComponent == messageBeanInspector) {
                // No switching is done on Next within inspector
            }
        }
        return true;
    }
    
    /**
     * After the base class moves to the next pane, that pane is prepared for the current bean. The
     * message and entity panes get class data from the general pane, an XML viewer gets fresh
     * text, and then the descriptor is delegated.
     */
    public void goForward() {
        super.getCurrentComponent();
        super.getCurrentComponentIndex();
        
        super.goForward();
        
        JComponent newComponent = super.getCurrentComponent();
        
        // Notify components about Descriptor
        if(newComponent == messageBeanInspector) {
            // The message bean pane gets the classes chosen on the general pane.
            messageBeanInspector.setEjbClasses(ejbComponentGeneralInspector.getEjbClasses());
        } else if (newComponent == entityInspector) {
            // The entity pane gets the bean class from the general pane.
            entityInspector.setEjbBeanClass(ejbComponentGeneralInspector.getBeanClass());
        } else if (newComponent instanceof DescriptorViewer.XMLTextArea) {
            // In the XML preview the endpoint interface name is set on the bean only while the
            // text is made, then restored. The bean therefore keeps it permanently only once
            // _completedWizard sets it.
            EjbBundleDescriptor ebd = getEjbBundleDescriptor();
            WebServiceEndpoint wse = getWebServiceEndpoint();
            if(wse != null) {
                EjbDescriptor ejb = getCurrentEjbDescriptor();
                String oldIntf = ejb.getWebServiceEndpointInterfaceName();
                ejb.setWebServiceEndpointInterfaceName(wse.
                    getServiceEndpointInterface());
                ((DescriptorViewer.XMLTextArea) newComponent).updateXMLText(ebd);
                ejb.setWebServiceEndpointInterfaceName(oldIntf);
            } else {
                ((DescriptorViewer.XMLTextArea) newComponent).updateXMLText(ebd);
            }
        }          
        // Every newly shown pane is given its descriptor, whatever kind of pane it is.
        delegateNotification(newComponent);
    }

    /**
     * Going back only pushes the descriptor again; no pane-specific setup is needed.
     */
    public void goBackward() {
        super.goBackward();
        delegateNotification(super.getCurrentComponent());
    }
    
    /**
     * A bean without IOR settings gets a default one before the base finish runs: trust in client
     * is SUPPORTED and no auth method is required.
     */
    public void finishAction() {
        EjbDescriptor ejbd = getCurrentEjbDescriptor();
        Set s = ejbd.getIORConfigurationDescriptors();
        if (s.size() == 0) {
            EjbIORConfigurationDescriptor iorDesc = 
                new EjbIORConfigurationDescriptor();
            iorDesc.setEstablishTrustInClient("SUPPORTED");
            iorDesc.setAuthMethodRequired(false);
            ejbd.addIORConfigurationDescriptor(iorDesc);
        }
        super.finishAction();
        // The directory is remembered only for a new stand-alone module; for a file
        // /work/beans/a.jar the next starting directory is /work/beans.
        if(ejbJarGeneralInspector.isCreateNewStandAlone()) {
            savedStartingDirectory = (new File(getArchiveFileLocation())).getParent();
        }
    }    
    
    /**
     * Falls back to the configured starting directory until a stand-alone module has been created.
     */
    public static String getSavedStartingDirectory() {
        String ret = (savedStartingDirectory == null) ? 
            UIConfig.getStartingDirectory().getAbsolutePath() : 
            savedStartingDirectory;
        return ret;
    }
    
    /**
     * Called by the bundle listener, so each bundle change refreshes the pane on screen.
     */
    protected void descriptorChanged() {
        delegateNotification(getCurrentComponent());
    }
    
    /**
     * Gives an inspector the bundle if its descriptor class accepts the bundle, else the bean,
     * else null. For example, ConfigOptionsPanel declares Descriptor.class while empty, so it
     * receives the bundle and afterwards keeps asking for the bundle's class.
     */
    private void delegateNotification(Object obj) {
        if (obj instanceof DescriptorInspector) {
            DescriptorInspector insp = ((DescriptorInspector) obj);
            Class descClass = insp.getDescriptorClass();
            Descriptor ejbComp = getCurrentEjbDescriptor();
            EjbBundleDescriptor ejbBund = getEjbBundleDescriptor();
            
            // Try the bundle first, then the bean, and otherwise null
            if ((ejbBund != null) && descClass.isAssignableFrom(ejbBund.getClass())) {
                insp.setDescriptor(ejbBund);
            } else if ((ejbComp != null) && descClass.isAssignableFrom(ejbComp.getClass())) {
                insp.setDescriptor(ejbComp);
            } else {
                insp.setDescriptor(null);
            }

            // Inspectors left with no descriptor are reported, except the general pane.
            if (insp.getDescriptor() == null) {
                // The general inspector is not reported when it has no descriptor
                if(insp != ejbComponentGeneralInspector) {                    
                    Print.dprintStackTrace("" + DT.className(insp) + " " + "doesn't support" + " " + DT.className(ejbComp));
                }
            }
            // InspectorPanes are refreshed after their descriptor is set, so refresh sees the new
            // descriptor.
            if(insp instanceof InspectorPane) {
                ((InspectorPane)insp).invokeRefresh();
            }
        }
    }
    
    /**
     * A pane that looks like an inspector so the dialog can hand it a descriptor and refresh it;
     * it holds the Yes/No exposure choice and a hidden pane selector.
     */
    protected class ConfigOptionsPanel  extends InspectorPane {
    
        /**
         * No tab name, since this pane appears only inside the dialog.
         */
        public String getTabName() { return ""; }
        public String getHelpID() { return "EJBConfigOptions"; }
    
        // Since we MUST mimic an inspector, we have to provide a Descriptor-related behavior
        // We define the class and instance to cooperate with NewEjbWizard
        private Descriptor descriptor = null;
        /**
         * While empty it accepts any descriptor; once set it asks for the same class again, which
         * keeps it on the bundle in delegateNotification.
         */
        public Class getDescriptorClass() {
            if(descriptor != null) {
                return descriptor.getClass();
            } else {
                return Descriptor.class;
            }
        }
        public Descriptor getDescriptor() {
            return descriptor;
        }
        /**
         * A different descriptor, meaning a new bundle, resets the choice to No and recomputes
         * disabled panes. The same descriptor keeps the user's choice across Back and Next.
         */
        public void setDescriptor(Descriptor desc) {
            if(desc != descriptor) {
                // Reset default to No
                webSrvSelector.setSelectedItem(NewEjbWizard.EXPOSE_NO);
                resetPaneSelectors();
            }
            descriptor = desc;
        }
        
        /**
         * Created in initializeLayout, so it is never null once the constructor returns.
         */
        private UIRadioButtonBox webSrvSelector = null;
        /**
         * The dialog's shared pane selector, placed here but kept hidden.
         */
        private PaneSelectorBox paneSelector = null;
        
        /**
         * The mode is set before the layout is built.
         */
        public ConfigOptionsPanel(String mode) {
            setInspectorMode(mode);
            initializeLayout();
        }
        
        /**
         * Row 0 holds the Yes/No selector, row 2 the hidden pane selector, and row 3 a filler with
         * vertical weight that pushes the controls to the top.
         */
        private void initializeLayout() {
            setLayout(new GridBagLayout());
            GridBagConstraints c = new GridBagConstraints();

            // Web services selector setup
            webSrvSelector = new UIRadioButtonBox(null, false);
            // Every click recomputes which optional panes are disabled.
            webSrvSelector.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent ae) {
                        resetPaneSelectors();
                    }
                });

            // Add web services selector
            c.weightx = .5;
            c.weighty = 0.;
            c.gridx = 0;
            c.gridy = 0;
            c.gridwidth = 1;
            c.gridheight = 1;
            c.insets = new Insets(5,5,5,0);
            c.fill = GridBagConstraints.HORIZONTAL;
            c.anchor = GridBagConstraints.NORTH;
            add(webSrvSelector, c);
            
            // Add options
            webSrvSelector.getGBConstraints().insets.left += 10;
            // Yes is added before No; both are later found by their label text.
            JRadioButton rb_WebSrvYes = 
                UIRadioButtonBox.createRadioButton(NewEjbWizard.EXPOSE_YES);
            webSrvSelector.addItem(rb_WebSrvYes);
            JRadioButton rb_WebSrvNo = 
                UIRadioButtonBox.createRadioButton(NewEjbWizard.EXPOSE_NO);
            webSrvSelector.addItem(rb_WebSrvNo);

            // No is the starting choice, so a bean is not exposed unless the user or refresh
            // chooses Yes.
            webSrvSelector.setSelectedItem(NewEjbWizard.EXPOSE_NO);

            // The pane selector is added to the layout but hidden; it is used only for its
            // disabled-items state.
            paneSelector = getPaneSelectorBox();
            
            // Add hidden pane selector and spacer
            c.weightx = .5;
            c.weighty = .5;
            c.gridx = 0;
            c.gridy = 2;
            c.gridwidth = 1;
            c.gridheight = 1;
            c.insets = new Insets(0,5,0,0);
            c.fill = GridBagConstraints.BOTH;
            c.anchor = GridBagConstraints.WEST;
            add(paneSelector, c);
            // Hidden right after being added.
            paneSelector.setVisible(false);

            add(new UIPanel(), c);

            // Add filler at bottom to force components to top
            UIPanel filler = new UIPanel();
            // The filler takes the remaining vertical space below the controls.
            c.weightx = .0;
            c.weighty = .5;
            c.gridx = 0;
            c.gridy = 3;
            c.gridwidth = 1;
            c.gridheight = 1;
            c.insets = new Insets(0,0,0,0);
            c.fill = GridBagConstraints.VERTICAL;
            c.anchor = GridBagConstraints.CENTER;
            add(filler, c);
        }    

        // Cannot be static - relies on non-static fields
                private void resetPaneSelectors() {
                        // With no selection nothing is disabled; otherwise getDisabledPanes
                        // decides from the selected item.
                        Print.dprintln("reseting enabled selections");
                        Object sel = webSrvSelector.getSelectedItem();
                if(sel == null) {
                        paneSelector.setDisabledItems(null);
            } else {
                        paneSelector.setDisabledItems(getDisabledPanes(sel));
                }
        }

        /**
         * Enables and selects options from the current bean, then recomputes disabled panes.
         */
        public void refresh() {
            // Enable options according to requirements
            if (getCurrentEjbDescriptor() instanceof EjbSessionDescriptor) {
                // Yes is enabled for every session bean; the checks below may restrict the choice
                // further.
                webSrvSelector.setItemEnabled(NewEjbWizard.EXPOSE_YES, true);
                // Without any home interface the bean must be exposed;
                // a stateful bean can't be exposed.
                boolean remoteHomeInterface = (ejbComponentGeneralInspector.uiGetHomeClassName() != null);
                boolean localHomeInterface = (ejbComponentGeneralInspector.uiGetLocalHomeClassName() != null);
                // A session bean with no home interface at all can only be reached as an endpoint,
                // so Yes is forced and No disabled.
                if (!remoteHomeInterface && !localHomeInterface ) {
                    webSrvSelector.setSelectedItem(NewEjbWizard.EXPOSE_YES);
                    webSrvSelector.setItemEnabled(NewEjbWizard.EXPOSE_NO, false);
                } else if(!ejbComponentGeneralInspector.uiIsStatelessBean()) {
                    // A stateful bean with a home is forced to No and cannot choose Yes.
                    webSrvSelector.setItemEnabled(NewEjbWizard.EXPOSE_NO, true);
                    webSrvSelector.setSelectedItem(NewEjbWizard.EXPOSE_NO);
                    webSrvSelector.setItemEnabled(NewEjbWizard.EXPOSE_YES, false);
                } else {
                    // A stateless bean with a home may choose either; the current selection is
                    // left as it is.
                    webSrvSelector.setItemEnabled(NewEjbWizard.EXPOSE_NO, true);
                }   
            } else {            
                // Any other bean type is forced to No with Yes disabled.
                webSrvSelector.setItemEnabled(NewEjbWizard.EXPOSE_NO, true);
                webSrvSelector.setSelectedItem(NewEjbWizard.EXPOSE_NO);
                webSrvSelector.setItemEnabled(NewEjbWizard.EXPOSE_YES, false);
            }
            // Runs after any forced change, so the disabled panes match the final choice.
            resetPaneSelectors();
        }

        /**
         * True only while the Yes button is selected; this drives the web service getters and
         * isInspectorAcceptable.
         */
        public boolean isExposeBean() {
            if(webSrvSelector.isSelectedItem(NewEjbWizard.EXPOSE_YES)) {
                return true;
            } else {
                return false;
            }
        }
    }
}
