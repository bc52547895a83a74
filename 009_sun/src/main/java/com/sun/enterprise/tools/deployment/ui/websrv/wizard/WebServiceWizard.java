/*
 * A wizard that walks the user through creating a web service endpoint or client and, on finish,
 * runs wscompile through WsCompileInvokerImpl. It can generate Java from a WSDL, non-portable
 * client stubs, or a WSDL and mapping file from an endpoint interface and implementation, and it
 * can package that endpoint into a new JAR or WAR module. addPanels registers the panels and
 * records their indexes, and isInspectorAcceptable uses those indexes to skip panels based on
 * earlier choices and to rewrite help text. validateComponent checks each panel's input, and
 * finishAction dispatches to the generators. The fields wsName, mapFile, fos and moduleName are
 * written by earlier steps and read by later ones, so the order of calls matters.
 */
package com.sun.enterprise.tools.deployment.ui.websrv.wizard;

import com.sun.enterprise.deployment.BundleDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.EjbSessionDescriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.WebComponentDescriptor;
import com.sun.enterprise.deployment.WebService;
import com.sun.enterprise.deployment.WebServiceEndpoint;
import com.sun.enterprise.deployment.WebServicesDescriptor;
import com.sun.enterprise.deployment.util.webservice.SEIConfig;
import com.sun.enterprise.deployment.util.webservice.WSDLConfig;
import com.sun.enterprise.deployment.util.webservice.WsCompileInvokerException;
import com.sun.enterprise.deployment.util.webservice.WsCompileInvokerImpl;
import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.ejb.NewEjbWizard;
import com.sun.enterprise.tools.deployment.ui.shared.ModuleArchive;
import com.sun.enterprise.tools.deployment.ui.shared.ModuleContent;
import com.sun.enterprise.tools.deployment.ui.shared.WSDLParser;
import com.sun.enterprise.tools.deployment.ui.utils.FileTools;
import com.sun.enterprise.tools.deployment.ui.utils.StringTools;
import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIProject;
import com.sun.enterprise.tools.deployment.ui.utils.Wizard;
import com.sun.enterprise.tools.deployment.ui.NewWebComponentWizard;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.Print;

import java.awt.Component;
import java.awt.Frame;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.xml.namespace.QName;

/**
 * This is a wizard for creating web service components.
 * The wizard will ask the user what type of component to create - web service
 * endpoint or web service client.  If the user chooses to create a web service
 * endpoint, then the wizard will ask whether the endpoint should be created
 * from an existing wsdl or an existing endpoint interface and implementation.
 * Subsequent panels are dealt with based on the selected options.
 */

public class WebServiceWizard
	extends Wizard
{

	/**
	 * Resolves every user-visible string in this class; each lookup pairs a resource key with the
	 * English default text given next to it.
	 */
	private static LocalStringManagerImpl localStrings= 
		new LocalStringManagerImpl(WebServiceWizard.class);

    /**
     * Set as the wizard title by the constructor.
     */
    final protected static String WIZARD_TITLE_NEW = localStrings.getLocalString(
												  "ui.webservicewizard.title.new",
												  "New Web Service Wizard");

    protected static String COMPONENT_TYPE_TITLE = localStrings.getLocalString(
												   "ui.webservicewizard.component_type.title",
												   "Choose Component Type");
    /**
     * Help shown beside the component type panel, which is the first panel and is always shown.
     */
    protected static String COMPONENT_TYPE_HELP = localStrings.getLocalString(
                                                  "ui.webservicewizard.component_type.help",
                                                  "<HTML><BODY>" +
                                                  "<P>&nbsp;&nbsp;&nbsp;This wizard will generate a web service component." +
                                                  "<br>&nbsp;&nbsp;&nbsp;If you provide either a WSDL file, or an endpoint interface and implementation,"+
		                                          "<br>&nbsp;&nbsp;&nbsp;the wizard will generate the additional files necessary to create a web service component." +
                                                  "</BODY></HTML>");

    protected static String INPUT_TYPE_TITLE = localStrings.getLocalString(
											   "ui.webservicewizard.input_type.title",
											   "Choose Input Type");

    protected static String INPUT_TYPE_HELP = localStrings.getLocalString(
                                              "ui.webservicewizard.input_type.help",
                                              "<HTML><BODY>" +
                                              "<P>&nbsp;&nbsp;&nbsp;To create a web service endpoint you must begin with either a WSDL file or a service endpoint interface and implementation." +
                                              "</BODY></HTML>");

    protected static String WSDL_TITLE = localStrings.getLocalString(
                                         "ui.webservicewizard.wsdl.title",
                                         "WSDL File");
    protected static String WSDL_HELP = localStrings.getLocalString(
                                        "ui.webservicewizard.wsdl.help",
                                        "<HTML><BODY>" +
                                        "<P>&nbsp;&nbsp;&nbsp;Provide the WSDL file for the web service, and the package name to be used for the generated classes." +
                                        "</BODY></HTML>");

    protected static String ENDPOINT_INTF_TITLE = localStrings.getLocalString(
												  "ui.webservicewizard.endpoint_intf.title",
												  "Service Endpoint Interface");
    protected static String ENDPOINT_INTF_HELP = localStrings.getLocalString(
												 "ui.webservicewizard.endpoint_intf.help",
												 "<HTML><BODY>" +
                                                 "<P>&nbsp;&nbsp;&nbsp;Provide the service endpoint interface and implementation classes." +
                                                 "<br>&nbsp;&nbsp;&nbsp;If these classes have dependencies on other classes, append the required class to the classpath" +
                                                 "</BODY></HTML>");

    protected static String PKG_ENDPOINT_TITLE = localStrings.getLocalString(
												"ui.webservicewizard.pkg_endpoint.title",
												"Create Packaged Endpoint");

    protected static String ERR_MSG = localStrings.getLocalString(
									  "ui.webservicewizard.err_msg",
									  "Please specify:");
    /**
     * The log file path is concatenated into the default text once, when the class is initialised,
     * not each time the message is shown.
     */
    private static String PLEASE_SEE_LOG = localStrings.getLocalString(
		"ui.webservicewizard.please_see_log",
		"Please see the logfile for more details: " + UIConfig.getLogFile());

	private static String ERR_GEN_WSDL = localStrings.getLocalString(
		"ui.webservicewizard.error_gen_wsdl",
		"Error generating WSDL.");

	private static String ERR_GEN_WS_ARTIFACTS = localStrings.getLocalString(
		"ui.webservicewizard.error_gen_ws_artifacts",
		"Error generating Web Service artifacts.");

	private static String ERR_GEN_NON_PORTABLE = localStrings.getLocalString(
		"ui.webservicewizard.error_gen_non_portable",
		"Error generating non-portable Web Service Client JAX-RPC stubs.");

	private static String ERR_GETTING_LOGFILE = localStrings.getLocalString(
		"ui.webservicewizard.error_getting_logfile",
		"error getting logfile: ");

	private static String LOGFILE_NOT_FOUND = localStrings.getLocalString(
		"ui.webservicewizard.logfile_not_found",
		"logfile not found: ");
	private static String MUST_BE_IN_DIR = localStrings.getLocalString(
	    "ui.webservicewizard.must_be_in_dir",
	    "must be in a directory with the name ");

    private static String NOT_AN_INTF = localStrings.getLocalString(
	    "ui.webservicewizard.not_an_intf",
	    "is not an interface.  Please select the Service Endpoint Interface.");

    private static String IS_AN_INTF = localStrings.getLocalString(
	    "ui.webservicewizard.is_an_intf",
	    "is an interface.  Please select the Service Endpoint Implementation class.");

    private static String MUST_EXTEND_REMOTE = localStrings.getLocalString(
	    "ui.webservicewizard.must_extend_remote",
	    "must extend the java.rmi.Remote interface.");


	/**
	 * Next-steps text for an endpoint built from a WSDL; {0} is replaced by the output directory.
	 */
	protected static String NEXT_STEPS_WSDL_TO_JAVA_ENDPOINT(String outputDir)
	{
		return localStrings.getLocalString(
                      "ui.webservicewizard.next_steps_wsdl_to_java_endpoint",
                      "<HTML><BODY>" +
                      "<P>&nbsp;&nbsp;&nbsp;A service endpoint interface, a template implementation, and a mapping file have" +
                      "<br>&nbsp;&nbsp;&nbsp;been generated in the output directory." +
                      "<br><P>&nbsp;&nbsp;&nbsp;Output Directory: {0}" +
                      "<br><P>&nbsp;&nbsp;&nbsp;Next steps:" +
                      "<br><UL><LI>Complete the template implementation class or provide another class</LI><br>" +
                      "<LI>Create an EJB or web component using the options in the File>New menu</LI><br>" +
                      "<LI>Add the contents of the output directory to the module</LI><br>" +
                      "<LI>Follow the instructions to create a web service endpoint</LI></UL>" +
                      "</BODY></HTML>",
                      new Object[] { outputDir });
	}

	/**
	 * Next-steps text for a client built from a WSDL, with the output directory substituted for
	 * {0}.
	 */
	protected static String NEXT_STEPS_WSDL_TO_JAVA_CLIENT(String outputDir)
	{
		return localStrings.getLocalString(
	            "ui.webservicewizard.next_steps_wsdl_to_java_client",
	            "<HTML><BODY>" +
	            "<P>&nbsp;&nbsp;&nbsp;A service interface &lt;and a set of JAX-RPC stubs has/have&gt; been generated in the" +
	            "<br>&nbsp;&nbsp;&nbsp;output directory." +
	            "<br><P>&nbsp;&nbsp;&nbsp;Output Directory: {0}" +
	            "<br><P>&nbsp;&nbsp;&nbsp;Next steps (J2EE Client):" +
	            "<br><UL><LI>Create an application client, an EJB or a web component using the options in the File>New menu</LI><br>" +
	            "<LI>Add the contents of the output directory to the module</LI><br>" +
	            "<LI>Click on the client`s Web Service Reference tab and add a reference</LI></UL>" +
	            "<br><P>&nbsp;&nbsp;&nbsp;Next Steps (Stand-alone Java Client):" +
	            "<br><UL><LI>Use the generated JAX-RPC stubs to access the endpoint</LI></UL>" +
   		    "</BODY></HTML>",
	            new Object[] { outputDir });
	}

	/**
	 * {0} is the output directory and {1} is the title of the wizard the user should open next;
	 * isInspectorAcceptable passes either the EJB wizard title or the web component wizard title.
	 */
	protected static String NEXT_STEPS_JAVA_TO_WSDL(String outputDir, String wizardName)
	{
		return localStrings.getLocalString(
                      "ui.webservicewizard.next_steps_java_to_wsdl",
                      "<HTML><BODY>" +
                      "<P>&nbsp;&nbsp;&nbsp;A WSDL file and a mapping file have been generated in the output directory.<br>" +
                      "<P>&nbsp;&nbsp;&nbsp;Output Directory: {0}<br>" +
                      "<P>&nbsp;&nbsp;&nbsp;Next steps:<br><UL><LI>Open the {1}</LI><br>" +
                      "<LI>Add the contents of the output directory to the module</LI><br>" +
                      "<LI>Follow the instructions to create a web service endpoint</LI></UL>" +
                      "</BODY></HTML> ",
                      new Object[] { outputDir, wizardName });	
	}

	/**
	 * {0} appears twice, as the module kind and in the name label. For example, ("JAR", "EJB",
	 * "Hello.jar", "/out") describes an EJB endpoint packaged as Hello.jar in /out.
	 */
	protected static String NEXT_STEPS_MODULE(String moduleType, String endpointType, String moduleName, String outputDir)
	{
		return localStrings.getLocalString(
                    "ui.webservicewizard.next_steps_module",
                    "<HTML><BODY>" +
                    "<P>&nbsp;&nbsp;&nbsp;A {0} module has been created in the output directory that contains your" +
                    "<br>&nbsp;&nbsp;&nbsp;{1} web service endpoint." +
                    "<br><P>&nbsp;&nbsp;&nbsp;{0} Module Name:&nbsp;{2}" +
                    "<br><br>&nbsp;&nbsp;&nbsp;Output Directory:&nbsp;{3}" +
                    "<br><P>&nbsp;&nbsp;&nbsp;Next steps:" +
                    "<br><UL><LI>Click on the new module in the tree control</LI><br>" +
                    "<LI>If necessary, edit the contents of the module</LI><br>" +
                    "<LI>If necessary, edit the deployment descriptor for the module</LI></UL>" +
                    "</BODY></HTML>",
                    new Object[] { moduleType, endpointType, moduleName, outputDir });
	}

    /**
     * addPanels first passes "WAR/EJB", and isInspectorAcceptable replaces this with "an EJB" or
     * "a WAR" once the implementation kind is known.
     */
    protected static String PKG_ENDPOINT_HELP(String target)
    {
        return localStrings.getLocalString(
            "ui.webservicewizard.pkg_endpoint.help",
            "<HTML><BODY>" +
            "<P>&nbsp;&nbsp;&nbsp;The wizard can create a web service endpoint and package it into {0} module." +
            "</BODY></HTML>",
            new Object[] { target });
    }

    /**
     * Formats the class name and the failure cause on separate lines below the message.
     */
    protected static String CLASS_NOT_FOUND(String className, String cause)
    {
        return localStrings.getLocalString(
            "ui.webservicewizard.class_not_found",
            "The service endpoint implementation class could not be found:\n{0}\n{1}",
            new Object[] { className, cause});
    }

    protected static String ERROR_RETREIVING_CLASS(String className, String cause)
    {
        return localStrings.getLocalString(
            "ui.webservicewizard.error_retreiving_class",
            "There was an error retrieving the service endpoint implementation class:\n{0}\n{1}",
            new Object[] { className, cause});
    }
    
    /**
     * Used by validateComponent when the chosen implementation class does not list the chosen
     * interface among its interfaces.
     */
    private static String IS_NOT_IMPL_OF(String implName, String intfName)
    {
        return localStrings.getLocalString(
            "ui.webservicewizard.is_not_impl_of",
            "{0} is not an implementation of {1}.",
            new Object[] { implName, intfName });
    }

    private static String PLEASE_SELECT_IMPL(String intfName)
    {
        return localStrings.getLocalString(
            "ui.webservicewizard.please_select_impl",
            "Please select the Service Endpoint Implementation class that implements {0}.",
            new Object[] { intfName });
    }

    /**
     * Positions of the optional panels, as returned by WizardPane.getIndex. They are -1 until
     * addPanels runs, and isInspectorAcceptable compares the index it is asked about against them.
     */
    protected int inputIndex = -1;
    protected int wsdlIndex = -1;
    protected int endpointIndex = -1;
    protected int pkgEndpointIndex = -1;
    protected int nextStepsIndex = -1;


    /**
     * Panel instances; validateComponent and _goForward identify the current panel by reference
     * equality against these fields.
     */
    protected ComponentTypePanel compTypePanel = null;
    protected InputTypePanel inputTypePanel = null;
    protected WSDLPanel wsdlPanel = null;
    protected ServiceEndpointInterfacePanel endpointPanel = null;
    protected PackageEndpointPanel pkgEndpointPanel = null;

    /**
     * Panes are kept as well as panels because the help text is set on the pane, as
     * isInspectorAcceptable does for pkgEndpointWizardPane.
     */
    protected WizardPane inputWizardPane = null;
    protected WizardPane wsdlWizardPane = null;
    protected WizardPane endpointWizardPane = null;
    protected WizardPane pkgEndpointWizardPane = null;

    /**
     * Service name. createWsdlConfig or createSEIConfig set it, and it is then read for the
     * mapping file name, the generated WSDL path, and the names of the packaged module's
     * descriptors.
     */
    private String wsName = null;
    private String classPath = null;
    /**
     * Log stream opened by createWsCompilerInvoker in append mode and handed to the invoker;
     * genWSDLUsingEndpoint closes it after generating the WSDL.
     */
    private FileOutputStream fos = null;
    /**
     * Full mapping file path built in createWsCompilerInvoker. For example, output directory /out
     * and service Hello give /out/HelloMapping.xml.
     */
    private String mapFile = null;

    /**
     * Stored as both key and value in the extra attributes of the servlet descriptor that
     * createWebComponentDescriptor builds.
     */
    public static final String ENDPOINT_ATTR = "ui.endpointServlet";
    /**
     * Archive file name, set only when isInspectorAcceptable handles the next-steps panel with the
     * create option chosen; getModArchUri reads it when packaging.
     */
    private String moduleName = null;


    /**
     * Builds all panels during construction, so the panel indexes are known before the wizard is
     * shown.
     */
    public WebServiceWizard(Frame parent)
    {
	super(parent, false);
	super.setTitle(WIZARD_TITLE_NEW);
	addPanels();
    }


    /**
     * Creates a fresh wizard each time, so no field state carries over between runs.
     */
    public static void newWebService(Frame parent)
    {
	WebServiceWizard wizard = new WebServiceWizard(parent);
	wizard.show();
    }

    /******************** Wizard implementation ********************/

    public String getHelpGroup()
    {
	return "SW";
    }

    /**
     * This wizard never works on an existing descriptor, so there is no parent to report.
     */
    public Descriptor getSelectedParentDescriptor()
    {
	return null;
    }

    /**
     * The order of the addComponent calls fixes the panel order: component type, input type, WSDL,
     * endpoint, packaging, then next steps. The component type panel's index is not recorded, so
     * isInspectorAcceptable falls through to true for it.
     */
    protected void addPanels()
    {
	final String UI = UIConfig.UI_PACKAGE;
	compTypePanel = (ComponentTypePanel)addComponent(
	    new ComponentTypePanel(),
	    COMPONENT_TYPE_TITLE,
	    COMPONENT_TYPE_HELP).getPane(); 

	inputWizardPane = addComponent(
	    new InputTypePanel(),
	    INPUT_TYPE_TITLE,
	    INPUT_TYPE_HELP);
	inputIndex = inputWizardPane.getIndex();
	inputTypePanel = (InputTypePanel)inputWizardPane.getPane();

	wsdlWizardPane = addComponent(
	    new WSDLPanel(),
	    WSDL_TITLE,
	    WSDL_HELP);
	wsdlIndex = wsdlWizardPane.getIndex();
	wsdlPanel = (WSDLPanel)wsdlWizardPane.getPane();

	endpointWizardPane = addComponent(
	    new ServiceEndpointInterfacePanel(),
	    ENDPOINT_INTF_TITLE,
	    ENDPOINT_INTF_HELP);
	endpointIndex = endpointWizardPane.getIndex();
	endpointPanel = (ServiceEndpointInterfacePanel)endpointWizardPane.getPane();

	// The endpoint kind is unknown at this point, so the help mentions both; isInspectorAcceptable
	// narrows it later.
	pkgEndpointWizardPane = addComponent(
	    new PackageEndpointPanel(),
	    PKG_ENDPOINT_TITLE, 
	    PKG_ENDPOINT_HELP("WAR/EJB"));
	pkgEndpointPanel = (PackageEndpointPanel)pkgEndpointWizardPane.getPane();
	pkgEndpointIndex = pkgEndpointWizardPane.getIndex();

	// Starts with empty help text, which isInspectorAcceptable fills in based on the choices made.
	nextStepsIndex = addNextStepsPanel("").getIndex();
    }

    /**
     * Decides whether the panel at inspIndex is shown, and along the way sets panel visibility and
     * help text that depend on earlier answers. For example, choosing client skips the input type
     * panel, shows the WSDL panel with the stub option, and skips the endpoint and packaging
     * panels. Any index not matched returns true.
     */
    protected boolean isInspectorAcceptable(int inspIndex)
    {
	boolean isAcceptable = true;
	// Read up front because every next-steps message embeds the output directory.
	String outputDir = compTypePanel.getOutputDirectory();

	if (inspIndex == inputIndex) {
	    isAcceptable = compTypePanel.isEndpoint();
	} else if (inspIndex == wsdlIndex) {
	    // Clients always go through the WSDL panel, while endpoints use it only when WSDL input
	    // was chosen. The non-portable stub option is shown only for clients, matching
	    // finishAction, which reads isGenNonPortable only on the client path.
	    isAcceptable = compTypePanel.isClient() || inputTypePanel.isWsdlChoice();
	    if (compTypePanel.isClient()) {
		wsdlPanel.setGenStubsPanelVisible(true);
	    } else {
		wsdlPanel.setGenStubsPanelVisible(false);
	    }
	} else if (inspIndex == endpointIndex) {
	    // The endpoint interface panel applies only to an endpoint built from Java classes.
	    isAcceptable = (!compTypePanel.isClient() && inputTypePanel.isEndpointChoice());
	} else if (inspIndex == pkgEndpointIndex) {
	    isAcceptable = (!compTypePanel.isClient() && inputTypePanel.isEndpointChoice());
	    if(isAcceptable) {
		// The endpoint panel comes before the packaging panel, so its EJB-or-servlet answer is
		// already available to tailor the help and option text.
		if(endpointPanel.isEjbEndpointImpl()) {
		    pkgEndpointWizardPane.setHelpText(PKG_ENDPOINT_HELP("an EJB"));
		    pkgEndpointPanel.setCreateText(PackageEndpointPanel.CREATE_HTML_DESC("An EJB", "an EJB"));
		} else {
		    pkgEndpointWizardPane.setHelpText(PKG_ENDPOINT_HELP("a WAR"));
		    pkgEndpointPanel.setCreateText(PackageEndpointPanel.CREATE_HTML_DESC("A servlet", "a WAR"));
		}
	    }
	} else if (inspIndex == nextStepsIndex) {
	    // Picks the message using the same branching as finishAction, so the summary matches what
	    // will be generated. The help text is replaced only when it differs from the current text.
	    WizardPane p = getNextStepsPanel();
	    if (compTypePanel.isEndpoint() && inputTypePanel.isWsdlChoice()) {
		if(!p.getHelpText().equals(NEXT_STEPS_WSDL_TO_JAVA_ENDPOINT(outputDir))) {
		    p.setHelpText(NEXT_STEPS_WSDL_TO_JAVA_ENDPOINT(outputDir));
		}
	    } else if (compTypePanel.isClient() && inputTypePanel.isWsdlChoice()) {
		if(!p.getHelpText().equals(NEXT_STEPS_WSDL_TO_JAVA_CLIENT(outputDir))) {
		    p.setHelpText(NEXT_STEPS_WSDL_TO_JAVA_CLIENT(outputDir));
		}
	    } else if (pkgEndpointPanel.isSkip()) {
		String wizard = null;
		if (endpointPanel.isEjbEndpointImpl()) {
		    wizard = NewEjbWizard.WIZARD_TITLE_NEW;
		} else {
		    wizard = NewWebComponentWizard.WIZARD_TITLE_NEW;
		}
		if(!p.getHelpText().equals(NEXT_STEPS_JAVA_TO_WSDL(outputDir, wizard))) {
		    p.setHelpText(NEXT_STEPS_JAVA_TO_WSDL(outputDir, wizard));
		}
	    } else if (pkgEndpointPanel.isCreate()) {
		if (endpointPanel.isEjbEndpointImpl()) {
		    setModuleName(endpointPanel.getServiceName() + ".jar");
		    if(!p.getHelpText().equals(NEXT_STEPS_MODULE(
				    "JAR",
				    "EJB",
				    getModuleName(),
				    outputDir))) {
			p.setHelpText(NEXT_STEPS_MODULE(
				    "JAR",
				    "EJB",
				    getModuleName(),
				    outputDir));
		    }
		} else {
		    setModuleName(endpointPanel.getServiceName() + ".war");
		    if(!p.getHelpText().equals(NEXT_STEPS_MODULE(
				    "WAR",
				    "servlet",
				    getModuleName(),
				    outputDir))){
			p.setHelpText(NEXT_STEPS_MODULE(
				    "WAR",
				    "servlet",
				    getModuleName(),
				    outputDir));
		    }
		}
	    }
	}
	
	return isAcceptable;
    }


    /**
     * Checks only the component type, WSDL and endpoint panels; any other component passes.
     * Missing fields are collected into one message so the user sees all of them at once.
     */
    public boolean validateComponent(Component currentComponent)
    {
	boolean valid = true;
	// Starts with the "Please specify:" prefix. The dialog at the end is shown only if something
	// was appended, so a false result from isOutputDirectoryValid, isWsdlFileValid or
	// isPkgNameValid, which append nothing here, produces no dialog from this method.
	StringBuffer errMsg = new StringBuffer(ERR_MSG);

	if (currentComponent == compTypePanel) {
	    String outputDir = compTypePanel.getOutputDirectory();
	    if(StringTools.isEmpty(outputDir)) {
		errMsg.append("\n" + StringTools.trimColon(ComponentTypePanel.OUTPUT_DIR));
		valid = false;
	    } else {
		valid = compTypePanel.isOutputDirectoryValid();
	    }
	}

	if (currentComponent == wsdlPanel) {
	    String wsdl = wsdlPanel.getWsdlFile();
	    if(StringTools.isEmpty(wsdl)) {
		errMsg.append("\n" + StringTools.trimColon(WSDLPanel.WSDL_FILE));
		valid = false;
	    } else {
		// Validity is delegated to the panel; the true argument is passed through as the panel
		// defines it.
		valid = wsdlPanel.isWsdlFileValid(wsdl, true);
	    }
	    String pkg = wsdlPanel.getPkgName();
	    if(StringTools.isEmpty(pkg)) {
		errMsg.append("\n" + StringTools.trimColon(WSDLPanel.PKG_NAME));
		valid = false;
	    } else {
		// The package name is validated only if the WSDL checks passed, so a bad WSDL does not
		// lead to a second check.
		if(valid) {
		    valid = wsdlPanel.isPkgNameValid(pkg, true);
		}
	    }
	}

	// All three fields are checked independently, so the message can list every missing one, not
	// only the first.
	if (currentComponent == endpointPanel) {
	    String endpointIntf = endpointPanel.getSvcEndpointIntf();
	    if(StringTools.isEmpty(endpointIntf)) {
		errMsg.append("\n" + StringTools.trimColon(ServiceEndpointInterfacePanel.ENDPOINT_INTF));
		valid = false;
	    }
	    String endpointImpl = endpointPanel.getSvcEndpointImpl();
	    if(StringTools.isEmpty(endpointImpl)) {
		errMsg.append("\n" + StringTools.trimColon(ServiceEndpointInterfacePanel.ENDPOINT_IMPL));
		valid = false;
	    }
	    String svcName = endpointPanel.getServiceName();
	    if(StringTools.isEmpty(svcName)) {
		errMsg.append("\n" + StringTools.trimColon(ServiceEndpointInterfacePanel.SERVICE_NAME));
		valid = false;
	    }

	    // Kept outside the block so the implementation check below can compare against it; it
	    // stays null if the interface is missing or could not be loaded.
	    Class intfClass = null;
	    if (!StringTools.isEmpty(endpointIntf)) {
		String intfClassName = endpointPanel.getIntfClassName();
		String pkg = endpointPanel.getIntfPkgName();
		String intfClassFile = FileTools.GetFileName(endpointIntf, true);
		// The class file must sit in a directory path that matches its package. The message shows
		// the package as a path, for example com.example becomes com/example where the separator
		// is '/'.
		if (!endpointPanel.isClassInPkgDir(endpointIntf, intfClassName)) {
		    errMsg.append("\n\n" + 
				  ServiceEndpointInterfacePanel.ENDPOINT_INTF + "\n " +
				  intfClassFile + " " +
				  MUST_BE_IN_DIR + pkg.replace('.', File.separatorChar));
		    valid = false;
		} else { // valid so far
		    // A null result skips the interface checks and also skips the later check that the
		    // implementation implements this interface.
		    intfClass = endpointPanel.getClass(endpointIntf, intfClassName);
		    if (intfClass != null) {
			if (!intfClass.isInterface()) {
			    errMsg.append("\n\n" +
					  ServiceEndpointInterfacePanel.ENDPOINT_INTF + "\n" + 
					  intfClassFile + " " +
					  NOT_AN_INTF);
			    valid = false;
			} else { // valid so far
			    // A service endpoint interface must extend java.rmi.Remote, checked with
			    // isAssignableFrom so indirect extension also counts.
			    if (!java.rmi.Remote.class.isAssignableFrom(intfClass)) {
				errMsg.append("\n\n" +
					      ServiceEndpointInterfacePanel.ENDPOINT_INTF + "\n" + 
					      intfClassFile + " " +
					      MUST_EXTEND_REMOTE);
				valid = false;
			    }		    
			} // else endpointIntf is an interface
		    } // else intfClass == null
		} // else endpointIntf class is in the right directory
	    }          

	    Class implClass = null;
	    if (!StringTools.isEmpty(endpointImpl)) {
		String implClassName = endpointPanel.getImplClassName();
		String pkg = endpointPanel.getImplPkgName();
		String implClassFile = FileTools.GetFileName(endpointImpl, true);
		if (!endpointPanel.isClassInPkgDir(endpointImpl, implClassName)) {
		    errMsg.append("\n\n" + 
				  ServiceEndpointInterfacePanel.ENDPOINT_IMPL + "\n" +
				  implClassFile + " " +
				  MUST_BE_IN_DIR + pkg.replace('.', File.separatorChar));
		    valid = false;
		} else { // valid so far
		    // Loaded the same way as the interface; a null result ends the implementation checks
		    // without adding a message.
		    implClass = endpointPanel.getClass(endpointImpl, implClassName);
		    if (implClass != null) {
			if (implClass.isInterface()) {
			    errMsg.append("\n\n" + 
					  ServiceEndpointInterfacePanel.ENDPOINT_IMPL + "\n" +
					  implClassFile + " " +
					  IS_AN_INTF);
			    valid = false;
			} else { // valid so far
			    if (intfClass != null) {
				// getInterfaces lists only the interfaces the class declares directly, and they
				// are matched by name rather than by Class identity. So an implementation that
				// inherits the interface only through a superclass is reported as not implementing
				// it.
				Class[] intf = implClass.getInterfaces();
				boolean implementsIntf = false;
				for (int i = 0; i < intf.length; i++) {
				    if (intf[i].getName().equals(intfClass.getName())) {
					implementsIntf = true;
					break;
				    }
				}
				if (!implementsIntf) {
				    errMsg.append("\n\n" +
						  ServiceEndpointInterfacePanel.ENDPOINT_IMPL + "\n" +
						  IS_NOT_IMPL_OF(implClassFile, intfClass.getName()) + "\n" +
						  PLEASE_SELECT_IMPL(intfClass.getName()));
				    valid = false;
				} // else it is a valid impl
			    } // else endpointImpl is an impl
			} // else endpointImpl is not an interface
		    } // else implClass == null
		} // else endpointImpl class is in the right directory
	    }
	}

	// Skips the dialog when only delegated validators failed.
	if (!valid && errMsg.length() > ERR_MSG.length()) {
	    UIOptionPane.showErrorDialog(this, errMsg);
	}

	return valid;
    }


    /**
     * Before the base class advances past the endpoint panel, hands each non-empty interface and
     * implementation path to the panel's intfAction and implAction.
     */
    protected void _goForward()
    {
	Component currentComponent = getCurrentComponent();

	if(currentComponent == endpointPanel) {
	    String endpointIntf = endpointPanel.getSvcEndpointIntf();
	    if(!StringTools.isEmpty(endpointIntf)) {
		endpointPanel.intfAction(endpointIntf);
	    }
	    String endpointImpl = endpointPanel.getSvcEndpointImpl();
	    if(!StringTools.isEmpty(endpointImpl)) {
		endpointPanel.implAction(endpointImpl);
	    }
	}

	super._goForward();
    }
    

    public void goForward()
    {
	super.goForward();
    }


    public void goBackward()
    {
	super.goBackward();
    }


    /**
     * Generation runs only if the base finish completed. Client: non-portable stubs when
     * requested, otherwise Java from the WSDL as for a WSDL endpoint. Endpoint from Java: the WSDL
     * is generated first, because packaging reads the generated WSDL file. Packaging I/O errors
     * are only logged.
     */
    public void finishAction()
    {
	super.finishAction();
	if (didComplete()) {
	    String outputDir = compTypePanel.getOutputDirectory();
	    if(compTypePanel.isClient()) {
		if (wsdlPanel.isGenNonPortable()) {
		    genJAXRPCWSClientUsingWSDL();
		} else {
		    genJavaUsingWSDL();
		}
	    } else if(compTypePanel.isEndpoint()) {
		if (inputTypePanel.isWsdlChoice()) {
		    genJavaUsingWSDL();
		} else if (inputTypePanel.isEndpointChoice()) {
		    genWSDLUsingEndpoint();
		    if (pkgEndpointPanel.isCreate()) {
			try {
			    createPackagedEndpoint();
			} catch (IOException ioe) {
			    Print.printStackTrace("Error packaging endpoint", ioe);
			}
		    }
		}	
	    }
	}
    }


    /**
     * createWsdlConfig must run before createWsCompilerInvoker, because the latter names the
     * mapping file after wsName, which createWsdlConfig sets. The JDK tools.jar is passed as the
     * wscompile classpath.
     */
    private void genJAXRPCWSClientUsingWSDL()
    {
	WSDLConfig wsdlConfig = createWsdlConfig();
	WsCompileInvokerImpl wsCompile = createWsCompilerInvoker();
	wsCompile.addWsCompileOption("-classpath", getToolsJarPath());

	try {
	    // Both failure types show the same dialog pointing to the log and print a debug stack
	    // trace.
	    wsCompile.generateClientStubs(wsdlConfig);
	} catch (WsCompileInvokerException wcie) {
	    UIOptionPane.showErrorDialog(
		this,
		ERR_GEN_NON_PORTABLE + "\n" + PLEASE_SEE_LOG);
	    Print.dprintStackTrace(ERR_GEN_NON_PORTABLE, wcie);
	} catch (IOException ioe) {
	    UIOptionPane.showErrorDialog(
		this,
		ERR_GEN_NON_PORTABLE + "\n" +  PLEASE_SEE_LOG);
	    Print.dprintStackTrace(ERR_GEN_NON_PORTABLE, ioe);
	}
    }

    /**
     * Same sequence as genJAXRPCWSClientUsingWSDL, but asks wscompile for the service endpoint
     * interface, implementation template and mapping file instead of client stubs.
     */
    private void genJavaUsingWSDL()
    {
	WSDLConfig wsdlConfig = createWsdlConfig();
	WsCompileInvokerImpl wsCompile = createWsCompilerInvoker();
	wsCompile.addWsCompileOption("-classpath", getToolsJarPath());

	try {
	    wsCompile.generateSEI(wsdlConfig);
	} catch (WsCompileInvokerException wcie) {
	    UIOptionPane.showErrorDialog(
		this,
		ERR_GEN_WS_ARTIFACTS + "\n" + PLEASE_SEE_LOG);
	    Print.dprintStackTrace(ERR_GEN_WS_ARTIFACTS, wcie);
	} catch (IOException ioe) {
	    UIOptionPane.showErrorDialog(
		this,
		ERR_GEN_WS_ARTIFACTS + "\n" +  PLEASE_SEE_LOG);
	    Print.dprintStackTrace(ERR_GEN_WS_ARTIFACTS, ioe);
	}
    }


    /**
     * createSEIConfig sets wsName before the invoker is created. The classpath is the one the user
     * gave on the endpoint panel, not tools.jar.
     */
    private void genWSDLUsingEndpoint()
    {
	SEIConfig seiConfig = createSEIConfig();
	WsCompileInvokerImpl wsCompile = createWsCompilerInvoker();
	wsCompile.addWsCompileOption("-classpath", endpointPanel.getClassPath());

	try {
	    wsCompile.generateWSDL(seiConfig);
	    // Closes the log stream opened by createWsCompilerInvoker once the WSDL has been
	    // generated.
	    fos.close();
	} catch (WsCompileInvokerException wcie) {
	    UIOptionPane.showErrorDialog(
		this, 
		ERR_GEN_WSDL + "\n" + PLEASE_SEE_LOG);
	    Print.printStackTrace(ERR_GEN_WSDL, wcie);
	} catch (IOException ioe) {
	    UIOptionPane.showErrorDialog(
		this, 
		ERR_GEN_WSDL + "\n" + PLEASE_SEE_LOG);
	    Print.printStackTrace(ERR_GEN_WSDL, ioe);

	}
    }


    /**
     * Each call opens a new append-mode stream on the shared log file, replaces fos, and adds the
     * mapping and output directory options common to every generation mode.
     */
    private WsCompileInvokerImpl createWsCompilerInvoker()
    {
	WsCompileInvokerImpl wsCompile = null;
	String logfile = UIConfig.getLogFile();

	try {
	    fos = new FileOutputStream(logfile, true);
	    wsCompile = new WsCompileInvokerImpl(fos);
	} catch (FileNotFoundException fnfe) {
	    Print.printStackTrace(LOGFILE_NOT_FOUND + logfile, fnfe);
	} catch (IOException ioe) {
	    Print.printStackTrace(ERR_GETTING_LOGFILE + logfile, ioe);
	}

	String outputDir = compTypePanel.getOutputDirectory();
	// Depends on wsName already being set by the config method called just before this one.
	mapFile = outputDir + File.separator + wsName + "Mapping.xml";
	wsCompile.addWsCompileOption("-mapping", mapFile);
	wsCompile.addWsCompileOption("-d", outputDir);
	return wsCompile;
    }


    /**
     * If the user left the service name empty, the panel derives a default from the WSDL file and
     * that default is read back, so wsName is set either way.
     */
    private WSDLConfig createWsdlConfig()
    {
	wsName = wsdlPanel.getWebServiceName();
	String wsdl = wsdlPanel.getWsdlFile();
	String pkg = wsdlPanel.getPkgName();

	if(StringTools.isEmpty(wsName)) {
	    wsdlPanel.defaultWebServiceName(wsdl);
	    wsName = wsdlPanel.getWebServiceName();
	}

	WSDLConfig wsdlConfig = new WSDLConfig(wsName, wsdl, pkg);
	return wsdlConfig;
    }

    /**
     * Sets wsName from the endpoint panel and bundles the service name, namespace, package, and
     * interface and implementation class names for WSDL generation.
     */
    private SEIConfig createSEIConfig()
    {
	wsName = endpointPanel.getServiceName();
	String nameSpace = endpointPanel.getNameSpace();
	String pkg = endpointPanel.getPkgName();
	String intf = endpointPanel.getIntfClassName();
	String impl = endpointPanel.getImplClassName();

	SEIConfig seiConfig = new SEIConfig(wsName, nameSpace, pkg, intf, impl);
	return seiConfig;
    }

    /**
     * Builds <java home>/lib/tools.jar, for example /usr/java/lib/tools.jar with '/' as separator.
     */
    private String getToolsJarPath()
    {
	String javaHome = UIConfig.getJavaHome();
	String toolsJar = javaHome + File.separator + "lib" +
	    File.separator + "tools.jar";
	return toolsJar;
    }


    private String getMapFile()
    {
	return mapFile;
    }

    /**
     * Requires genWSDLUsingEndpoint to have run, because it reads the WSDL at
     * outputDir/wsName.wsdl and the mapFile that call set. It also needs moduleName from
     * isInspectorAcceptable. It builds the descriptors, links the endpoint to the component,
     * writes the archive, and registers the module.
     */
    private void createPackagedEndpoint()
	throws IOException
    {

	BundleDescriptor bd = null;

	// get files and names needed to create a packaged endpoint
	String intf = endpointPanel.getSvcEndpointIntf();
	String impl = endpointPanel.getSvcEndpointImpl();
	// The implementation file name serves as the EJB or servlet name and as the endpoint's link
	// target, so the link resolves to the component created below.
	String implName = FileTools.GetFileName(impl, false);
	String implClass = endpointPanel.getImplClassName();
	String intfClass = endpointPanel.getIntfClassName();
	String wsdl = getGeneratedWsdlFile();
	String mapping = getMapFile();
	String wsdlUri = null;
	// Only the file name is kept, so the mapping file sits at the archive root, matching the entry
	// name createModuleContent gives it.
	String mappingUri = FileTools.GetFileName(mapping, true);
	WebServiceEndpoint wse = createWebServiceEndpoint(wsdl);

	if (endpointPanel.isEjbEndpointImpl()) {
	    // EJB modules keep the WSDL under META-INF/wsdl, and the endpoint is linked to a stateless
	    // session bean of the same name.
	    wsdlUri = "META-INF/wsdl/" + FileTools.GetFileName(wsdl, true);
	    wse.setEjbLink(implName);
	    EjbSessionDescriptor esd = createEjbSessionDescriptor(implName, implClass, intfClass);
	    bd = createEjbBundleDescriptor(wsName, esd);
	    
	} else { // must be a web component
	    // Web modules keep the WSDL under WEB-INF/wsdl; the endpoint is linked to a servlet, and
	    // the bundle is marked with spec version 2.4.
	    wsdlUri = "WEB-INF/wsdl/" + FileTools.GetFileName(wsdl, true);
	    wse.setWebComponentLink(implName);
	    WebComponentDescriptor wcd = createWebComponentDescriptor(implName, implClass);
	    bd = createWebBundleDescriptor(wsName, wcd);
	    bd.setSpecVersion("2.4");
	}

	WebService ws = createWebService(wsName, wsdlUri, mappingUri, wse);

	// get the BundleDescriptor's webservices to set the WebService's wsd
	WebServicesDescriptor wsd = bd.getWebServices();
	wsd.addWebService(ws);
	ws.setWebServicesDescriptor(wsd);

	// create Module Archive
	String archUri = getModArchUri();
	// The module directory and an empty archive file are created before ModuleArchive saves into
	// that path.
	createModuleArchiveFile(getModuleDir(), archUri);   
	String intfPkgDir = endpointPanel.getIntfPkgName().replace('.', File.separatorChar);
	String implPkgDir = endpointPanel.getImplPkgName().replace('.', File.separatorChar);
	ModuleContent mc = createModuleContent(wsdl, mapping, intfPkgDir, implPkgDir, intf, impl);
	// The archive's entries come from the name-to-file map built by createModuleContent.
	ModuleArchive ma = ModuleArchive.newModuleArchive(bd, archUri, mc.getEntryNameMap());
	ma.save();

	// The new bundle is registered with the module manager and the project is reset to it.
	DT.getModuleManager().addModule(bd);
	UIProject.resetProject(bd);
    }


    private WebBundleDescriptor createWebBundleDescriptor(String name,
							  WebComponentDescriptor wcd)
    {
	// The display name comes from the wsName field; the name parameter is not read.
	WebBundleDescriptor wbd = new WebBundleDescriptor();
	wbd.setDisplayName(wsName);
	wbd.addWebComponentDescriptor(wcd);
	return wbd;
    }


    private EjbBundleDescriptor createEjbBundleDescriptor(String name,
							  EjbSessionDescriptor esd)
    {
	EjbBundleDescriptor ebd = new EjbBundleDescriptor();
	ebd.setDisplayName(name);
	ebd.addEjb(esd);
	return ebd;
    }


    private WebComponentDescriptor createWebComponentDescriptor(String name, String impl)
    {
	// Marks the component as a servlet named after the implementation file. Its class is taken
	// from the endpoint panel rather than from the impl parameter.
	WebComponentDescriptor wcd = new WebComponentDescriptor();
	wcd.setServlet(true);
	wcd.setDisplayName(name);
	wcd.setCanonicalName(name);
	wcd.setWebComponentImplementation(endpointPanel.getImplClassName());
	wcd.getExtraAttributes().put(ENDPOINT_ATTR, ENDPOINT_ATTR);
	return wcd;
    }


    private EjbSessionDescriptor createEjbSessionDescriptor(String name, String className, String wsIntf)
    {
	// The bean is stateless, with the implementation class as the EJB class and the service
	// endpoint interface recorded on it.
	EjbSessionDescriptor esd = new EjbSessionDescriptor();
	esd.setDisplayName(name);
	esd.setStateless(true);
	esd.setEjbClassName(className);
	esd.setWebServiceEndpointInterfaceName(wsIntf);
	return esd;
    }


    private WebService createWebService(String wsName, String wsdlUri, String mappingUri,
					WebServiceEndpoint wse)
    {
	// The service name doubles as the display name, and the single endpoint is attached.
	WebService ws = new WebService();
	ws.setWsdlFileUri(wsdlUri);
	ws.setMappingFileUri(mappingUri);
	ws.setWebServiceName(wsName);
	ws.setDisplayName(wsName);
	ws.addEndpoint(wse);
	return ws;
    }


    private WebServiceEndpoint createWebServiceEndpoint(String wsdl)
    {
	WebServiceEndpoint wse = new WebServiceEndpoint();
	wse.setServiceEndpointInterface(endpointPanel.getIntfClassName());
	// Parses the generated WSDL and uses only the first port QName the parser returns, even if the
	// WSDL declares several.
	WSDLParser parser = new WSDLParser(wsdl);
	WSDLParser.QName[] wqname = parser.getAllPortQNames();
	QName qname = new QName(wqname[0].namespace, wqname[0].localpart);
	wse.setWsdlPort(qname);
	// The interface file name is used as both the endpoint name and its display name.
	String intf = FileTools.GetFileName(endpointPanel.getSvcEndpointIntf(), false);
	wse.setEndpointName(intf);
	wse.setDisplayName(intf);
	return wse;
    }


    /**
     * mkdir creates only the last directory level, and both its result and createNewFile's result
     * are only logged. An existing archive file is left in place, and a failure to create it is
     * printed rather than thrown.
     */
    private void createModuleArchiveFile(String modDir, String archUri)
    {
	File f = new File(archUri);
	File d = new File(modDir);

	if(d.mkdir()) {
	    Print.dprintln("Successfully create new directory: " + modDir);
	} else {
	    Print.dprintln("New directory not created: " + modDir);
	}

	try {
	    if (f.createNewFile()) {
		Print.dprintln("Successfully created new file: " + archUri);
	    } else {
		Print.dprintln(archUri + " alread exists.");
	    }
	} catch (IOException ioe) {
	    Print.printStackTrace("Could not create file: " + archUri, ioe);
	}

    }


    /**
     * Maps each archive entry name to its source file. EJB JARs put classes at their package path
     * from the root and the WSDL under META-INF/wsdl. WARs put classes under WEB-INF/classes, for
     * example WEB-INF/classes/com/example/ followed by the file name, and the WSDL under
     * WEB-INF/wsdl. The mapping file goes at the root either way.
     */
    private ModuleContent createModuleContent(String wsdl, String mapping,
					      String intfPkgDir, String implPkgDir,
					      String intf, String impl)
    {
	ModuleContent mc = new ModuleContent();
	String intfEntry = null;
	String implEntry = null;
	String wsdlEntry = null;
	String mappingEntry = FileTools.GetFileName(mapping, true);

	if(endpointPanel.isEjbEndpointImpl()) {
	    intfEntry = intfPkgDir + File.separator + FileTools.GetFileName(intf, true);
	    implEntry = implPkgDir + File.separator + FileTools.GetFileName(impl, true);
	    wsdlEntry = "META-INF" + File.separator + "wsdl" + File.separator + FileTools.GetFileName(wsdl, true);
	} else {
	    intfEntry = "WEB-INF" + File.separator + "classes" + File.separator + intfPkgDir + File.separator + FileTools.GetFileName(intf, true);
	    implEntry =  "WEB-INF" + File.separator + "classes" + File.separator + implPkgDir + File.separator + FileTools.GetFileName(impl, true);
	    wsdlEntry =  "WEB-INF" + File.separator + "wsdl" + File.separator + FileTools.GetFileName(wsdl, true);
		    
	}

	mc.addEntry(intfEntry, new File(intf));
	mc.addEntry(implEntry, new File(impl));
	mc.addEntry(wsdlEntry, new File(wsdl));
	mc.addEntry(mappingEntry, new File(mapping));
	return mc;
    }


    /**
     * Builds outputDir/module/moduleName, for example /out/module/Hello.war; it is null-suffixed
     * if moduleName was never set.
     */
    private String getModArchUri()
    {
	return compTypePanel.getOutputDirectory() + File.separator + 
	    "module" + File.separator + getModuleName();
    }

    private String getModuleDir()
    {
	return compTypePanel.getOutputDirectory() + File.separator + 
	    "module";
    }

    /**
     * Builds outputDir/wsName.wsdl, the path createPackagedEndpoint reads as the generated WSDL,
     * for example /out/Hello.wsdl.
     */
    private String getGeneratedWsdlFile()
    {
	return compTypePanel.getOutputDirectory() + File.separator + 
	    wsName + ".wsdl";
    }

    private String getModuleName()
    {
	return moduleName;
    }

    private void setModuleName(String name)
    {
	moduleName = name;
    }

}
