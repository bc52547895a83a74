/*
 * A multi-page Swing wizard that builds a WebBundleDescriptor, plus at most one servlet or JSP
 * component descriptor inside it, as the user steps through inspector pages. createWands registers
 * the pages in display order. goForward and goBackward move between them; validateComponent checks
 * the page being left, and isInspectorAcceptable skips pages according to the choices made on
 * ServletOrJspPanel. delegateNotification gives each newly shown inspector either the bundle or
 * the component descriptor, and a listener on the bundle repeats that hand-off whenever the bundle
 * reports a change. The bundle is created lazily by getWebBundleDescriptor,
 * addAndCreateNewWebComponent replaces the component descriptor only when the chosen type changes,
 * and the last page renders the bundle as XML text.
 */
package com.sun.enterprise.tools.deployment.ui;

import com.sun.enterprise.tools.deployment.ui.utils.Wizard;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.FileContentsDescriptor;
import com.sun.enterprise.deployment.JspDescriptorImpl;
import com.sun.enterprise.deployment.ServletDescriptorImpl;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.WebComponentDescriptorImpl;
import com.sun.enterprise.deployment.xml.WebBundleNode;
import com.sun.enterprise.deployment.xml.XMLUtils;
import com.sun.enterprise.tools.deployment.ui.descriptor.EjbRefsInspector;
import com.sun.enterprise.tools.deployment.ui.descriptor.EnvironmentInspector;
import com.sun.enterprise.tools.deployment.ui.descriptor.JmsDestinationRefsInspector;
import com.sun.enterprise.tools.deployment.ui.shared.ResourceRefsInspector;
import com.sun.enterprise.tools.deployment.ui.war.WebAppContextParametersInspector;
import com.sun.enterprise.tools.deployment.ui.war.WebAppFileRefsInspector;
import com.sun.enterprise.tools.deployment.ui.descriptor.WebAppGeneralInspector;
import com.sun.enterprise.tools.deployment.ui.descriptor.WebAppSecurityInspector;
import com.sun.enterprise.tools.deployment.ui.war.WebComponentAliasesInspector;
import com.sun.enterprise.tools.deployment.ui.descriptor.WebComponentGeneralInspector;
import com.sun.enterprise.tools.deployment.ui.descriptor.WebComponentParametersInspector;
import com.sun.enterprise.tools.deployment.ui.descriptor.WebComponentSecurityInspector;
import com.sun.enterprise.tools.deployment.ui.descriptor.WebEventListenerInspector;
import com.sun.enterprise.tools.deployment.ui.descriptor.WebServletFilterMapInspector;
import com.sun.enterprise.tools.deployment.ui.descriptor.WebServletFiltersInspector;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIRadioButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.util.FileUtil;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorInspector;
import com.sun.enterprise.tools.deployment.ui.shared.ModuleContent;
import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.help.CSH;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.w3c.dom.Document;

/**
 *
 * The New Web Component Wizard
 */

public class NewWebComponentWizard extends Wizard implements DescriptorInspector{

    /**
     * Shared by every static message field below, so it must stay declared first; static fields
     * are initialized in textual order, and moving it lower would leave it null when those fields
     * are built.
     */
    private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(NewWebComponentWizard.class);

    /** Help information for the wizard */
    public static final String WIZARD_TITLE_NEW = localStrings.getLocalString ("ui.newwebcomponentwizard.web_component_title", "New Web Component Wizard");
    /**
     * HTML text for the intro page that createWands adds before any inspector page.
     */
    private static final String HELP_TEXT = localStrings.getLocalString ("ui.newwebcomponentwizard.help","<HTML><BODY><P>This wizard will help you to create a new web component. You must begin with a servlet class or JSP file. The wizard will then package the selected files into a Web ARchive (.WAR) file and will create the deployment descriptor required.<P>Creating this web component requires the following steps:<UL><LI>Select the WAR file to contain the component.<LI>Identify the servlet class or JSP file.</UL><P>Optionally, you can also:<UL><LI>Provide the description and icons for the component.<LI>Provide the initialization parameters for the component.<LI>Provide the aliases to be used by the component.<LI>Provide the security settings for the component.<LI>Identify the set of servlet filters and the mapping of those filters.<LI>Identify the set of event listener classes in the WAR file.<LI>Provide the context and environment parameters for the WAR file.<LI>Identify any enterprise beans and resources that are referenced by components in this WAR file.<LI>Identify files referenced by components in the WAR file.<LI>Provide the required security information for the WAR file.</UL></BODY></HTML>");
    /**
     * This label and the next three head the two boxes and the checkboxes built in
     * ServletOrJspPanel.initializeLayout.
     */
    private static String CHOOSE_TYPE = localStrings.getLocalString ("ui.newwebcomponentwizard.jsp_servlet.choose_type",  "Please choose the type of web component you are creating:");
    private static String CHOOSE_CLASSES = localStrings.getLocalString ("ui.newwebcomponentwizard.jsp_servlet.choose_classes",  "Please indicate if the following types of classes have been added to this WAR file:");
    private static String EVENT_LISTENERS = localStrings.getLocalString ("ui.newwebcomponentwizard.jsp_servlet.event_listeners",  "Event Listeners");
    private static String SERVLET_FILTERS = localStrings.getLocalString ("ui.newwebcomponentwizard.jsp_servlet.servlet_filters",  "Servlet Filters");

    /** Data for the Servlet Type Inspector
     */
    private static final String SERVLET_TYPE = localStrings.getLocalString ("ui.newwebcomponentwizard.jsp_servlet.servlet_type",  "Servlet");
    /**
     * Labels for the three mutually read radio buttons; choosing the JSP button leads
     * validateComponent to collect .jsp files instead of loading classes.
     */
    private static final String JSP_TYPE = localStrings.getLocalString ("ui.newwebcomponentwizard.jsp_servlet.jsp_type",  "JSP");
    /**
     * Choosing this button makes addAndCreateNewWebComponent leave the component descriptor null,
     * so only WAR-level pages stay reachable.
     */
    private static final String NONE_TYPE = localStrings.getLocalString ("ui.newwebcomponentwizard.jsp_servlet.no_type",  "No Component");

    /** The descriptor model for this wizard */
    private WebBundleDescriptor webBundleDescriptor;
    /**
     * Null until the user leaves the type page; it then holds a ServletDescriptorImpl or
     * JspDescriptorImpl that is also registered in the bundle, and it is null again when No
     * Component is chosen.
     */
    private WebComponentDescriptorImpl webComponentDescriptor = null;
    /**
     * Read during navigation and validation to decide which component type to build and which
     * pages to skip.
     */
    private ServletOrJspPanel servletOrJspPanel = null;

    /** Touched or used inspector */
    private WebAppGeneralInspector                  webAppGeneralInspector;
    /**
     * Each page is kept in its own field so that validateComponent, isInspectorAcceptable,
     * goForward and goBackward can recognize the current page by reference identity.
     */
    private WebComponentGeneralInspector  webComponentGeneralInspector;
    private WebComponentAliasesInspector  webComponentAliasesInspector;
    private EnvironmentInspector                    environmentInspector;
    private EjbRefsInspector                                ejbRefsInspector;
    private JmsDestinationRefsInspector                     jmsDestinationRefsInspector;
    private ResourceRefsInspector                   resourceRefsInspector;
    private WebComponentSecurityInspector           webComponentSecurityInspector;
    private WebServletFiltersInspector              webServletFiltersInspector;
    private WebServletFilterMapInspector  webServletFilterMapInspector;
    private WebEventListenerInspector               webEventListenerInspector;
    private WebAppContextParametersInspector        webAppContextParametersInspector;
    private WebComponentParametersInspector         webComponentParametersInspector;
    private WebAppFileRefsInspector                 webAppFileRefsInspector;
    private WebAppSecurityInspector                 webAppSecurityInspector;


    /**
     * One text area shared by the review page and refreshXmlDisplay: XMLDisplay wraps it in a
     * scroll pane, and refreshXmlDisplay replaces its text each time that page is reached.
     */
    private JTextArea xmlTextArea = new JTextArea();

    /**
     * Formats the class-load error, putting the class name in place of {0} and the failure text in
     * place of {1}; _getArchiveClasses uses it only in interactive mode.
     */
    private static String
    ERROR_LOADING_CLASS(String className, String cause) {
        return localStrings.getLocalString ("ui.newwebcomponentwizard.error_loading_class",  "The servlet class ''{0}'' could not be loaded from the class files added to the archive.\nPlease consult online help for assistance in setting up the class root directory and choosing class files.\n  {1}", new Object[] {className, cause});
    }

    /**
     * Help-ID prefix; XMLDisplay appends "Review" to it, giving "WWReview".
     */
    public String getHelpGroup(){return "WW";}


    /**
     * Builds every page, then places the window at (100, 100) with a size of 700 by 580 and shows
     * it.
     */
    public NewWebComponentWizard(Frame owner) {

        super(owner);

        // The pages are registered before the window is sized and shown, so the first display
        // already contains them.
        createWands();

        super.setBounds(100, 100, 700, 580);
        super.setTitle(WIZARD_TITLE_NEW);

        super.show();
    }

    private void createWands() {
        // Passed to every inspector factory and to ServletOrJspPanel so that all pages are built
        // in wizard mode.
        String mode = "WizardMode";

        Vector<InspectorPane> inspectors = new Vector<InspectorPane>();


        // The intro page takes the first slot, which is why the indexes passed to
        // isInspectorAcceptable count it.
        super.addIntroPanel(HELP_TEXT);

        // The WAR file page comes first; validateComponent will not let the user leave it until a
        // parent location is selected, and its class and file descriptors feed the class loading
        // and content lists.
        webAppGeneralInspector = (WebAppGeneralInspector)
            WebAppGeneralInspector.newInspectorPane(mode, null);
        addInspectorPane(webAppGeneralInspector,
                    localStrings.getLocalString ("ui.newwebcomponentwizard.war_file", "WAR File"),
                    localStrings.getLocalString ("ui.newwebcomponentwizard.war_file_help", "A WAR file is required to contains this web component.  You can create a new WAR file within an existing application or use an existing WAR file.  After you have selected a WAR file, add the web component files and any other desired files to its contents.\nOptionally, you can also provide a description, define the advanced settings, and choose icons for the WAR file."));

        // Built directly rather than through a factory; its radio buttons and checkboxes control
        // which later pages are created or skipped.
        servletOrJspPanel = new ServletOrJspPanel(this, mode, null);
        addInspectorPane(servletOrJspPanel,
                    localStrings.getLocalString ("ui.newwebcomponentwizard.component_type", "Choose Component Type"), "");

        // Receives its list of choices (class names, JSP paths or null) from validateComponent
        // when the user leaves the type page.
        webComponentGeneralInspector = (WebComponentGeneralInspector)
            WebComponentGeneralInspector.newInspectorPane(mode, null);
        addInspectorPane(webComponentGeneralInspector,
                    localStrings.getLocalString ("ui.newwebcomponentwizard.comp_gen_props", "Component General Properties"),
                    localStrings.getLocalString ("ui.newwebcomponentwizard.comp_gen_props_help", "Please choose the JSP file or servlet class and provide a name for it.\nOptionally, you can define the relative position in which this component will be loaded when the web application is started.\nYou can also provide a description and icons for the component."));

        webComponentParametersInspector = (WebComponentParametersInspector)
            WebComponentParametersInspector.newInspectorPane(mode, null);
        addInspectorPane(webComponentParametersInspector,
                    localStrings.getLocalString ("ui.newwebcomponentwizard.comp_init_params", "Component Initialization Parameters"),
                    localStrings.getLocalString ("ui.newwebcomponentwizard.comp_init_params_help", "Please list any initialization parameters that are referenced in the code of this component.\nOptionally, you can provide default values and descriptions for these parameters."));

        webComponentAliasesInspector = (WebComponentAliasesInspector)
            WebComponentAliasesInspector.newInspectorPane(mode, null);
        addInspectorPane(webComponentAliasesInspector,
                    localStrings.getLocalString ("ui.newwebcomponentwizard.comp_aliases", "Aliases"),
                    localStrings.getLocalString ("ui.newwebcomponentwizard.comp_aliases_help", "Please provide the aliases for this web component. Calls to these aliases will be redirected to an instance of the web component."));

        webComponentSecurityInspector = (WebComponentSecurityInspector)
            WebComponentSecurityInspector.newInspectorPane(mode, null);
        addInspectorPane(webComponentSecurityInspector,
                    localStrings.getLocalString ("ui.newwebcomponentwizard.comp_security", "Component Security"),
                    localStrings.getLocalString ("ui.newwebcomponentwizard.comp_security_help", "Please choose which security identify should be used for the execution of the methods of other components that are called from this web component.  You can also enter the names referenced in this component's 'isUserInRole()' methods, if any.\nOptionally, you can provide a description for these references and identify the role name in the deployment environment that matches this coded name."));

        // This page and the mapping page after it are skipped by isInspectorAcceptable unless the
        // Servlet Filters checkbox is ticked.
        webServletFiltersInspector = (WebServletFiltersInspector)
            WebServletFiltersInspector.newInspectorPane(mode, null);
        addInspectorPane(webServletFiltersInspector,
                    localStrings.getLocalString ("ui.newwebcomponentwizard.servlet_filter", "Servlet Filters"),
                    localStrings.getLocalString ("ui.newwebcomponentwizard.servlet_filter_help", "Please list any servlet filters contained in the WAR file and provide a display name for them.  For each filter, list the initialization parameters referenced in its code and provide a default value.\nOptionally, you can provide icons and a description for the filters and a description for the initialization parameters."));


        webServletFilterMapInspector = (WebServletFilterMapInspector)
            WebServletFilterMapInspector.newInspectorPane(mode, null);
        addInspectorPane(webServletFilterMapInspector,
                    localStrings.getLocalString ("ui.newwebcomponentwizard.servlet_filter_map", "Servlet Filter Mapping"),
                    localStrings.getLocalString ("ui.newwebcomponentwizard.servlet_filter_map_help", "Please map the servlet filters to the servlets that they are to filter.  Filters can be mapped to specific servlets or to all servlets that match a given URL pattern.  The filters will be applied in the order that they are listed."));

        // Skipped unless the Event Listeners checkbox is ticked.
        webEventListenerInspector = (WebEventListenerInspector)
            WebEventListenerInspector.newInspectorPane(mode, null);
        addInspectorPane(webEventListenerInspector,
                    localStrings.getLocalString ("ui.newwebcomponentwizard.event_listeners", "Event Listeners"),
                    localStrings.getLocalString ("ui.newwebcomponentwizard.event_listeners_help", "Please list any event listener classes contained in this WAR file in the order that you want them invoked.\nEvent listeners are used to monitor servlet contexts and HTTP sessions for events such as creation and shutdown, or changes to their attributes."));


        // From here on the pages describe the WAR as a whole; under No Component they stay
        // reachable only if their descriptor class accepts a WebBundleDescriptor.
        environmentInspector = (EnvironmentInspector)
            EnvironmentInspector.newInspectorPane(mode, null);
        addInspectorPane(environmentInspector,
                    localStrings.getLocalString ("ui.newwebcomponentwizard.war_file_env", "WAR File Environment"),
                    localStrings.getLocalString ("ui.newwebcomponentwizard.war_file_env_help", "Please list any environment entries that are referenced in the code of the components in this WAR file, as well as their Java types.\nOptionally, you can provide descriptions and default values to be used for these entries."));

        // This factory and two others below take only the mode argument.
        webAppContextParametersInspector = (WebAppContextParametersInspector)
            WebAppContextParametersInspector.newInspectorPane(mode);
        addInspectorPane(webAppContextParametersInspector,
                    localStrings.getLocalString ("ui.newwebcomponentwizard.context_params", "Context Parameters"),
                    localStrings.getLocalString ("ui.newwebcomponentwizard.context_params_help", "Please list any context parameters referenced in the code of the components in this WAR file.\nOptionally, you can provide default values and descriptions of the parameters."));

        ejbRefsInspector = (EjbRefsInspector)
            EjbRefsInspector.newInspectorPane(mode, null);
        addInspectorPane(ejbRefsInspector,
                    localStrings.getLocalString ("ui.newwebcomponentwizard.ejb_refs", "Enterprise Bean References"),
                    localStrings.getLocalString ("ui.newwebcomponentwizard.ejb_refs_help", "Please list any enterprise beans that are referenced in the code of the components in this WAR file.  For each of these, provide the type of bean required (session or entity), and the class names (including package) of the Home and Remote interfaces expected.\nOptionally, you can provide a description of the reference."));

        resourceRefsInspector = (ResourceRefsInspector)
            ResourceRefsInspector.newInspectorPane(mode);
        addInspectorPane(resourceRefsInspector,
                    localStrings.getLocalString ("ui.newwebcomponentwizard.res_refs", "Resource References"),
                    localStrings.getLocalString ("ui.newwebcomponentwizard.res_refs_help", "Please list any resource factories referenced in the code of the components in this WAR file.  For each of these, indicate the type of resource required, and how the authentication of resource users will be handled (application-managed or container-managed).\nOptionally, you can define if the resource is sharable and provide a description for it."));

        jmsDestinationRefsInspector = (JmsDestinationRefsInspector)
            JmsDestinationRefsInspector.newInspectorPane(mode, null);
        addInspectorPane(jmsDestinationRefsInspector,
                    localStrings.getLocalString ("ui.newwebcomponentwizard.res_env_refs", "Resource Environment References"),
                    localStrings.getLocalString ("ui.newwebcomponentwizard.set_res_env_refs", "Please list any resource environment entries that are referenced in the code of the components in this WAR file.  These are currently only used to refer to JMS destinations.  For each entry, provide the reference name used in the code and the type of entry required.\nOptionally, you can provide a description for each entry."));

        // goForward passes the current archive contents to this page each time it is entered, so
        // it lists welcome files from the latest file selection.
        webAppFileRefsInspector = (WebAppFileRefsInspector)
            WebAppFileRefsInspector.newInspectorPane(mode);
        addInspectorPane(webAppFileRefsInspector,
                    localStrings.getLocalString ("ui.newwebcomponentwizard.file_refs", "File References"),
                    localStrings.getLocalString ("ui.newwebcomponentwizard.file_refs_help", "Please provide a list of the welcome files used by your WAR file.  List any tag libraries referenced by JSPs in this WAR file, and indicate the corresponding tag library.  Also, list any errors or exceptions to be trapped and indicate the corresponding resource to be called."));

        // Also fed the archive contents by goForward on every entry.
        webAppSecurityInspector = (WebAppSecurityInspector)
            WebAppSecurityInspector.newInspectorPane(mode, null);
        addInspectorPane(webAppSecurityInspector,
                    localStrings.getLocalString ("ui.newwebcomponentwizard.security", "Security"),
                    localStrings.getLocalString ("ui.newwebcomponentwizard.security_help", "Please choose the method to be used to authenticate users of this WAR file.  Also, you can define the security constraints that define which users are authorized to access the content of the WAR file."));

        // The review page is a plain JPanel, not an InspectorPane, so delegateNotification ignores
        // it and isInspectorAcceptable's descriptor check never hides it.
        XMLDisplay xmlDisp = new XMLDisplay(this, xmlTextArea);
        super.addComponent(xmlDisp,
            localStrings.getLocalString ("ui.newwebcomponentwizard.review_settings", "Review Settings"),
            localStrings.getLocalString ("ui.newwebcomponentwizard.inspect_xml", "Inspect XML descriptor"));
    }


    /** Send out notifications to the currently selected Inspector
     * after a descriptor has changed.
     */
    protected void descriptorChanged() {

        // Runs from the bundle's change listener and redelivers the descriptor to whichever page
        // is showing, so that page refreshes against the changed model.
        delegateNotification(getCurrentComponent());
    }


    /**
     * Chooses which descriptor an inspector gets by its reported descriptor class. The bundle test
     * runs first, so a class equal to WebBundleDescriptor or any supertype of the bundle's runtime
     * class gets the bundle. For example, ServletOrJspPanel initially reports Descriptor, which is
     * a supertype of WebBundleDescriptor, so it receives the bundle. Otherwise, a class equal to
     * WebComponentDescriptorImpl or a supertype of the current component's class gets the
     * component, and anything else gets null. Objects that are not InspectorPanes are ignored.
     */
    void delegateNotification(Object obj) {

                    if (obj instanceof InspectorPane) {

                    // Fetching the bundle through its getter creates it and attaches its listener
                    // if this is the first use.
                    WebComponentDescriptorImpl webComp = getWebDescriptor();
                    WebBundleDescriptor webBund = getWebBundleDescriptor();

                    InspectorPane insp = (InspectorPane) obj;
                    Class descClass = insp.getDescriptorClass();

                    // The Class objects are looked up once and cached in the static fields; the
                    // conditional expression fills the cache on first use and reuses it
                    // afterwards.
                    if (descClass.equals(webBundleDescriptorClass == null ?
                        (webBundleDescriptorClass =
                        classForName("com.sun.enterprise.deployment.WebBundleDescriptor")) :
                        webBundleDescriptorClass)
                        ||
                        descClass.isAssignableFrom(webBund.getClass())) {

                        insp.setDescriptor(webBund);
                    } else if (descClass.equals(webComponentDescriptorImplClass == null ?
                        (webComponentDescriptorImplClass =
                        classForName
                        ("com.sun.enterprise.deployment.WebComponentDescriptorImpl")) :
                            webComponentDescriptorImplClass)
                            ||
                            descClass.isAssignableFrom(webComp.getClass())) {
                                insp.setDescriptor(webComp);
                    } else {
                        // No match; the inspector is cleared rather than left holding a descriptor
                        // from an earlier delivery.
                        insp.setDescriptor(null);
                    }
                    // A null result is only reported as a debug message; navigation continues.
                    if (insp.getDescriptor() == null) {
                        UIUtils.debugPrintln("Inspector '"+insp.getClass().getName()
                        +"' does not recognize descriptor: "+descClass.getName());
                    }
                    // Refresh runs in every case, including null, so the page always redraws from
                    // whatever it now holds.
                    insp.invokeRefresh();
                }

    }

    /** Return the WebBundleDescriptor trained and modified
     * interactively with this wizard, creating it on first use.
     * @return A WebBundleDescriptor
     */
    public WebBundleDescriptor getWebBundleDescriptor() {
        // Created at most once per wizard, and the listener is attached only at creation, so
        // repeated calls never stack extra listeners; every later change to the bundle leads back
        // to descriptorChanged.
        if (webBundleDescriptor == null) {
            webBundleDescriptor = new WebBundleDescriptor();
            addDescriptorListener(webBundleDescriptor, new NotificationListener() {
                    public void notification(NotificationEvent ne) {
                    descriptorChanged();
                }
            });
        }
        return webBundleDescriptor;
    }

    /**
     * Gives the parent chosen on the WAR page only when didComplete reports true; otherwise
     * returns null.
     */
    public Object getSelectedParentDescriptor() {
        return didComplete() ?
        webAppGeneralInspector.getSelectedParentDescriptor() : null;
    }



    /** Return the top level Descriptor being modified by this
     * wizard; this will always be a WebBundleDescriptor.
     * @return the top level Descriptor trained and modified
     * interactively with this wizard
     */
    public Descriptor getDescriptor() {
        // Always the bundle, so callers of the DescriptorInspector interface see the whole WAR,
        // never the single component.
        return getWebBundleDescriptor();
    }

    /** Return the Web Component Descriptor being modified by this
     * wizard.
     * @return the WebComponentDescriptorImpl trained and modified
     * interactively with this wizard, or null if none
     */
    private WebComponentDescriptorImpl getWebDescriptor() {
        // May be null, either before the type page has been left or when No Component was chosen.
        return webComponentDescriptor;
    }

    private void setWebDescriptor(WebComponentDescriptorImpl webComponentDescriptor) {
        this.webComponentDescriptor = webComponentDescriptor;
    }


    /** Write out the present state of the descriptors to an XML file.
     * @return The temporary File to which the descriptors were written
     */
    private File writeDescriptorAction() throws IOException {
        // The suffix has no leading dot, so the temporary file name ends in "xml" directly after
        // the generated digits.
        File descriptorFile = File.createTempFile("war","xml");
        // Serializes the entire bundle, including any component descriptor added by
        // addAndCreateNewWebComponent.
        Document document = WebBundleNode.getDocument(getWebBundleDescriptor());

        XMLUtils.writeDocumentToFile(document, descriptorFile);
        UIUtils.println(localStrings.getLocalString ("ui.newwebcomponentwizard.written",  "Written {0}", new Object[] {descriptorFile.getAbsolutePath()}));
        return descriptorFile;
    }

    /**
     * Both archive descriptors come from the WAR page; getArchiveContents merges their files.
     */
    public FileContentsDescriptor getArchiveClassDescriptor() {
        return webAppGeneralInspector.getArchiveClassDescriptor();
    }

    public FileContentsDescriptor getArchiveFileContentsDescriptor() {
        return webAppGeneralInspector.getArchiveFileContentsDescriptor();
    }

    /** The archive contents as module contents, for the pages that add icons to them. */
    public ModuleContent getArchiveModuleContent() {
        // Relies on the file-contents descriptor also being a ModuleContent; if it is not, the
        // cast throws ClassCastException.
        return (ModuleContent) getArchiveFileContentsDescriptor();
    }

    /** The folder the wizard's file choosers start in. */
    public static String getSavedStartingDirectory() {
        // Returned as an absolute path, whatever form the configured directory takes.
        return UIConfig.getStartingDirectory().getAbsolutePath();
    }

    /** Return a Vector of all the files that the user has put in
     * into all the directories that might be loaded within a WAR
     * @return A Vector of Files
     */
    public Vector getArchiveContents() {
        // Starts with the vector of selected bundle contents and appends, in place, the files from
        // the class descriptor and then the file-contents descriptor, skipping any already present
        // by equals. For example, bundle [a], classes [a, b] and files [b, c] give [a, b, c].
        Vector contents = webAppGeneralInspector.getSelectedBundleContents();
        Enumeration e = getArchiveClassDescriptor().getFiles();
        Object item;
        while (e.hasMoreElements()) {
            item = e.nextElement();
            if (!contents.contains(item)) {
                contents.addElement(item);
            }
        }
        e = getArchiveFileContentsDescriptor().getFiles();
        while (e.hasMoreElements()) {
            item = e.nextElement();
            if (!contents.contains(item)) {
                contents.addElement(item);
            }
        }
        return contents;
    }

    /** Return a Vector of all the classes in the class directory used
     * to create this wizard.
     * @return A Vector of java.lang.Class objects
     */
    public Vector getArchiveClasses() {
        // Non-interactive mode, so class-load failures are only printed and never stop the scan.
        return _getArchiveClasses(webAppGeneralInspector.getClassDescriptor(),
        false);
    }
    /**
     * Loads every .class file of the descriptor through the descriptor's own class loader and
     * returns the Class objects. Null is returned if the loader cannot be obtained, whatever the
     * mode. In interactive mode, the first ClassNotFoundException or NoClassDefFoundError shows a
     * dialog and returns null, and an empty result also shows a dialog and returns null. In
     * non-interactive mode, failures are printed and the possibly empty list is returned.
     */
    public Vector _getArchiveClasses(FileContentsDescriptor fcd,
    boolean interactive) {

        ClassLoader fcdClassLoader = null;

        try {
            fcdClassLoader = fcd.getClassLoader();
        } catch(IOException ioe) {
            UIUtils.println("Unable to obtain ClassLoader");
            return null;
        }


        Vector classList = new Vector();
        Enumeration e = fcd.getFiles();
        while(e.hasMoreElements()) {
            File classFile = (File) e.nextElement();
            // Only file names ending in ".class" are loaded; resources and other files are passed
            // over.
            if(classFile.toString().endsWith(".class")) {
                // The class name is derived from the file's path, so the file must sit at the path
                // matching its package for the load to succeed.
                String className = FileUtil.classNameFromFile(classFile);
                try {
                    classList.add(fcdClassLoader.loadClass(className));
                } catch (ClassNotFoundException cnfe) {
                    if (interactive) {
                        UIOptionPane.showErrorDialog(this,
                        ERROR_LOADING_CLASS(className,
                        cnfe.toString()));
                        return null;
                    } else {
                        UIUtils.println("Unable to load class - "+className);
                    }
                } catch(NoClassDefFoundError ncde) {
                    if (interactive) {
                        UIOptionPane.showErrorDialog(this,
                        ERROR_LOADING_CLASS(className,
                        ncde.toString()));
                        return null;
                    } else {
                        UIUtils.println("Unable to load class - "+className);
                    }
                } catch (Throwable t) {
                    if (interactive) {
                        UIUtils.printException("Error while loading classes",t);
                        UIOptionPane.showErrorDialog(this,
                        localStrings.getLocalString ("ui.newwebcomponentwizard.unknown_error_loading_class", "Error encountered while loading class ''{0}''.\n  {1}", new Object[] {className, t.toString()}));
                    } else {
                        UIUtils.println("Exception: "+t.toString());
                        UIUtils.println("Unable to load class - "+className);
                    }
                }
            }
        }
        // Even if some files loaded, an empty list here means none did, and the interactive caller
        // is kept on the type page.
        if(interactive && classList.size() <= 0) {
            UIOptionPane.showErrorDialog(this,
            localStrings.getLocalString ("ui.newwebcomponentwizard.no_servlet_classes", "No servlet class was added to the .war.\nPlease go back to add the needed class file."));
            return null;
        }
        return classList;
    }

    /** Overridden method from Wizard which permits filtering of
     * InspectorPanes ( or JComponents ) being navigated to by Back/Forward/etc.
     * @param inspIndex An index into the Wizard's AWT containter of
     * JComponents.  Note that this index includes any intro and finish pages.
     * @return 'true' to permit user navigation to this inspector;
     * 'false' to disallow and skip around.
     */
    protected boolean isInspectorAcceptable(int inspIndex) {

        // The index counts the intro page, so it is compared against getIndexOf rather than
        // against a page's position in createWands.
        JComponent insp = getComponentAt(inspIndex);

        // The filter and filter-mapping pages share the same checkbox, so unticking it hides both.
        if (insp == webServletFiltersInspector &&
            ! servletOrJspPanel.isServletFiltersSelected()) {
            return false;
        } else if (insp == webServletFilterMapInspector &&
            !servletOrJspPanel.isServletFiltersSelected()) {
            return false;
        } else if (insp == webEventListenerInspector &&
            !servletOrJspPanel.isEventListenersSelected()) {
            return false;
        } else if ((inspIndex > getIndexOf(servletOrJspPanel)) // not early enough in wizard
            && servletOrJspPanel.isNoneChoice()  // helper class selected
            && insp instanceof InspectorPane // not general utility inspector
            )  {
            Class descClass = ((InspectorPane) insp).getDescriptorClass();
            Class bundleClass = getWebBundleDescriptor().getClass();
            if (! descClass.isAssignableFrom(bundleClass)) {
                return false;
            }
        }
        return true;
    }

    /** We've navigated away from the specified component, so check for validity.
     * @param currentComponent The current component
     * @return 'true' if valid; 'false' if should remain on page
     */
    public boolean validateComponent(Component currentComponent) {
        // Leaving the WAR page: an empty bundle name is replaced with the localized "Web App"
        // before the location check, so the default is set even if the check then fails.
        if (currentComponent == webAppGeneralInspector) {
            if (getWebBundleDescriptor().getName().equals("")) {
                getWebBundleDescriptor().setName(localStrings.getLocalString ("ui.newwebcomponentwizard.webapp", "Web App"));
            }

            // Without a parent location there is nowhere to put the WAR, so the user stays on this
            // page.
            if (webAppGeneralInspector.getSelectedParentDescriptor() == null) {
                UIOptionPane.showErrorDialog(this,
                localStrings.getLocalString ("ui.newwebcomponentwizard.please_select_location", "Please select a WAR file location."));
                return false;
            }
        } else if (currentComponent == servletOrJspPanel) {

            // Servlet: the archive classes are loaded interactively; a null result keeps the user
            // on the page unless debug mode is on. Otherwise the component descriptor is created
            // or kept, and the general page is given the class names to choose from.
            if (servletOrJspPanel.isServletChoice()) {
                FileContentsDescriptor fcd =
                webAppGeneralInspector.getClassDescriptor();
                Vector classList = _getArchiveClasses(fcd, true);
                if ((classList == null) && ! UIUtils.debugMode()) {
                    return false;
                }
                addAndCreateNewWebComponent();
                webComponentGeneralInspector.setComponentClassModel(fcd.getClassNamesSet());
            } else if (servletOrJspPanel.isJspChoice()) {
                // JSP: collects the path strings of content files whose names end in ".jsp"; these
                // become the choices offered on the general page.
                Vector jspFiles = new Vector();
                Set componentFiles = webAppGeneralInspector.getFileContentsDescriptor().getFilesSet();
                Iterator i = componentFiles.iterator();
                while(i.hasNext()) {
                    File componentClass = (File) i.next();
                    if (componentClass.getName().endsWith(".jsp")) {
                        jspFiles.add(componentClass.toString());
                    }
                }

                // With no JSP files the user is warned and held here; in debug mode the wizard
                // goes on with an empty list.
                if (jspFiles.isEmpty()) {
                    UIOptionPane.showErrorDialog(this,
                    localStrings.getLocalString ("ui.newwebcomponentwizard.no_jsp_files", "No jsp files could be found in the content files.\nPlease go back to add the needed file."));
                    if (!UIUtils.debugMode())
                        return false;
                }
                addAndCreateNewWebComponent();
                webComponentGeneralInspector.setComponentClassModel(jspFiles);
                // Returns at once, skipping the shared return at the end.
                return true;
            } else if (servletOrJspPanel.isNoneChoice()) {
                // No Component: the component descriptor ends up null and the general page gets no
                // choice list.
                addAndCreateNewWebComponent();
                webComponentGeneralInspector.setComponentClassModel(null);
            }
        } else if (currentComponent == webComponentGeneralInspector) {

            // Copy the settings from the Wizard into the data model
            Descriptor wd = getWebDescriptor();
            // Leaving the general page copies the entered class name or JSP path into the
            // component descriptor, according to its type; a null or empty value shows a warning
            // and holds the user on the page.
            String cn = webComponentGeneralInspector.getJspFileOrServerClassname();
            if (wd instanceof ServletDescriptorImpl) {
                if(cn == null || cn.equals("")) {
                    UIOptionPane.showWarningDialog(this, localStrings.getLocalString ("ui.newwebcomponentwizard.supply_servlet_name", "Please supply the class name of the web component"));
                    return false;
                }
                ((ServletDescriptorImpl) wd).setClassName(cn);
            } else if (wd instanceof JspDescriptorImpl) {
                if (cn == null || cn.equals("")) {
                    UIOptionPane.showWarningDialog(this, localStrings.getLocalString ("ui.newwebcomponentwizard.supply_jsp_name", "Please supply the JSP name of the web component"));
                    return false;
                }
                ((JspDescriptorImpl) wd).setJspFileName(cn);
            }
            // The literal comes first, so a null name does not throw here; only an empty name is
            // rejected.
            if("".equals(wd.getName())) {
                UIOptionPane.showWarningDialog(this, localStrings.getLocalString ("ui.newwebcomponentwizard.supply_display_name", "Please supply a display name for this web component"));
                return false;
            }
        }

        return true;
    }

    /**
     * Reaching any page beyond the type page enables Finish. After moving, the help ID follows the
     * new page; the file-reference and security pages get freshly merged archive contents, and the
     * review page regenerates its XML. Only then is the page given its descriptor.
     */
    public void goForward() {
        JComponent oldInsp = super.getCurrentComponent();

        if (oldInsp == servletOrJspPanel) {
            // Finish is enabled as the type page is left, so the user can complete the wizard from
            // any later page.
            super.okToEnableFinish(oldInsp, true);
        }
        super.goForward();
        helpButton.setHelpID(super.getCurrentComponent());
        JComponent newCurrent = super.getCurrentComponent();
        if (newCurrent == webAppFileRefsInspector) {
            Vector v = getArchiveContents();
            webAppFileRefsInspector.setWelcomeFileContents(v);
        } else if (newCurrent == webAppSecurityInspector) {
            Vector v = getArchiveContents();
            webAppSecurityInspector.setWizardContents(v);
        } else if (newCurrent instanceof XMLDisplay) {
            refreshXmlDisplay();
        }
        // Delivered last, so pages that received contents above refresh with both the contents and
        // the descriptor in place.
        delegateNotification(newCurrent);
    }


    /**
     * Going back from the general page copies the entered name without the empty check made in
     * validateComponent, so partial input is kept when the user returns.
     */
    public void goBackward() {
        Object currentComponent = super.getCurrentComponent();
        if (currentComponent == webComponentGeneralInspector) {

            // Copy the settings from the Wizard into the data model
            Descriptor wd = getWebDescriptor();
            String cn = webComponentGeneralInspector.getJspFileOrServerClassname();
            if (wd instanceof ServletDescriptorImpl) {
                ((ServletDescriptorImpl) wd).setClassName(cn);
            } else if (wd instanceof JspDescriptorImpl) {
                ((JspDescriptorImpl) wd).setJspFileName(cn);
            }
        }
        super.goBackward();
        // Keeps the help button in step with the page now shown.
        helpButton.setHelpID(super.getCurrentComponent());
    }


    /** A helper method; updates the local model of the current "wizardDescriptor"
     * currently being configured by the user in the Wizard Shell.
     * If there was any change in type of web component being configured,
     * add and remove descriptors from the WebBundleDescriptor as appropriate.
     */
    private void addAndCreateNewWebComponent() {

        // Rebuilds the component descriptor only when none exists or its type differs from the
        // current radio choice. For example, an existing ServletDescriptorImpl with JSP now
        // selected is removed from the bundle, and a new JspDescriptorImpl is created and added.
        // If the type is unchanged, the existing descriptor and the edits made to it survive
        // back-and-forth navigation.
        WebComponentDescriptorImpl wcd = getWebDescriptor();
        boolean isServlet = wcd instanceof ServletDescriptorImpl;
        boolean isJsp = wcd instanceof JspDescriptorImpl;
        // A non-null descriptor that is neither a servlet nor a JSP counts as the No Component
        // kind.
        boolean isHelper = ( wcd != null ) && ! ( isServlet || isJsp ) ;

        if (wcd == null ||
            (isServlet && ! servletOrJspPanel.isServletChoice()) ||
            (isJsp && ! servletOrJspPanel.isJspChoice()) ||
            (isHelper && ! servletOrJspPanel.isNoneChoice())) {
            // User changed type-of-component setting; re-create
            //   "wizardDescriptor" appropriately.
            if (wcd != null) {
                // The old descriptor is removed before the new one is added, so the bundle never
                // holds both.
                getWebBundleDescriptor().removeWebComponentDescriptor(wcd);
            }
            WebComponentDescriptorImpl nwdc = null;

            if (servletOrJspPanel.isServletChoice()) {
                nwdc = new ServletDescriptorImpl();
            } else if (servletOrJspPanel.isJspChoice()) {
                nwdc = new JspDescriptorImpl();
            } else if (servletOrJspPanel.isNoneChoice()) {
                nwdc = null;
            } else {
                // Reached only if none of the three buttons is selected; the descriptor then
                // becomes null.
                UIUtils.printImplementationError("No component type selected");
            }
            if (nwdc != null) {
                setWebDescriptor(nwdc);
                getWebBundleDescriptor().addWebComponentDescriptor(nwdc);
            } else {
                setWebDescriptor(null);
            }
        }
    }


    public void finishAction() {
        super.finishAction();
    }


    /** refreshXmlDisplay shows the XML generated from the model
     * so users can review it.
     */
    private void refreshXmlDisplay() {
        // Any failure in building or serializing the document is caught, a warning is printed, and
        // the text area keeps its previous contents.
        try {
            Document document = WebBundleNode.getDocument(getWebBundleDescriptor());
            xmlTextArea.setText(XMLUtils.documentToString(document));
        } catch (Throwable t) {
            System.out.println(localStrings.getLocalString ("ui.newwebcomponentwizard.error_forming_xml", "Warning: error forming XML"));
        }
    }


    /**
     * Converts the checked ClassNotFoundException into NoClassDefFoundError, so the lazily caching
     * expressions in delegateNotification need no try blocks.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Static caches filled on first use by delegateNotification and shared by every wizard
     * instance.
     */
    static Class webBundleDescriptorClass;
    static Class webComponentDescriptorImplClass;



    /** The InspectorPane in which the user chooses the type of web
     * component and the other kinds of classes in the WAR file.
     */
    static class ServletOrJspPanel extends InspectorPane {
    
        private final NewWebComponentWizard wizard;
        /**
         * Set by delegateNotification; once set, its runtime class decides what getDescriptorClass
         * reports.
         */
        private Descriptor descriptor;

        /**
         * Created in initializeLayout; the choice methods below read their selected state on
         * demand.
         */
        JRadioButton rb_Servlet ;
        JRadioButton rb_JSP ;
        JRadioButton rb_None ;
        JCheckBox cb_EventListeners ;
        JCheckBox cb_ServletFilters ;


        public String getTabName() {
            return "";
        }

        public String getHelpID() {
            return "ChooseComp";
        }


        /**
         * Reports the held descriptor's class if there is one, otherwise the Descriptor class,
         * cached in the static field after the first lookup. Because Descriptor is a supertype of
         * the bundle class, the first delivery gives this panel the bundle, and after that it
         * reports WebBundleDescriptor.
         */
        public Class getDescriptorClass() {
            Class c;
            if (descriptor != null) {
                c = descriptor.getClass();
            } else if (descriptorClass == null) {
                c = classForName("com.sun.enterprise.deployment.Descriptor");
                descriptorClass = c;
            } else {
                c = descriptorClass;
            }
            return c;
        }

        static Class descriptorClass;

        public Descriptor getDescriptor() {
            return descriptor;
        }

        public void setDescriptor(Descriptor desc) {
            this.descriptor = desc;
        }

        /**
         * All controls are nulled and the mode is set before initializeLayout builds the controls.
         */
        public ServletOrJspPanel(NewWebComponentWizard wizard,
        String mode, Object obj) {

            this.wizard = wizard;
            this.descriptor = null ;

            rb_Servlet = null ;
            rb_JSP = null ;
            rb_None = null ;
            cb_EventListeners = null ;
            cb_ServletFilters = null ;

            setInspectorMode( mode ) ;

            initializeLayout() ;
        }


        /**
         * A single column of three rows: the radio box in row 0, the checkbox box in row 1, and a
         * filler in row 2. The filler is the only cell with vertical weight, so it takes the spare
         * height and keeps both boxes at the top.
         */
        private void initializeLayout() {
            // Set hints on how to layout the component within
            // the pane, including the preferred size
            GridBagLayout gridbag = new GridBagLayout();
            setLayout(gridbag);
            GridBagConstraints c = new GridBagConstraints();

            /* "choose_type" */
            UIRadioButtonBox webType = new UIRadioButtonBox(CHOOSE_TYPE, false);
            c.weightx = 0.5 ;
            c.weighty = 0.0 ;
            c.gridx = 0 ;
            c.gridy = 0 ;
            c.gridwidth = 1;
            c.gridheight = 1;
            c.insets = new Insets(5, 5, 5, 0);
            c.fill = GridBagConstraints.HORIZONTAL;
            c.anchor = GridBagConstraints.NORTH ;
            add(webType, c);
            // Adds 10 pixels to the left inset of the box's own constraints, indenting the items
            // placed inside it.
            webType.getGBConstraints().insets.left += 10;
            // The listener does nothing; the choice is read only when needed, through
            // isServletChoice and the related methods.
            webType.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                }
            });
            rb_Servlet = new JRadioButton(SERVLET_TYPE);
            // Servlet is preselected, so leaving the page untouched builds a servlet component.
            rb_Servlet.setSelected( true ) ;
            webType.addItem(rb_Servlet);
            rb_JSP = new JRadioButton(JSP_TYPE) ;
            webType.addItem(rb_JSP);
            rb_None = new JRadioButton(NONE_TYPE) ;
            webType.addItem(rb_None);

            /* "choose_classes" */
            UITitledBox otherClasses = new UITitledBox(CHOOSE_CLASSES, false);
            c.weightx = 0.5 ;
            c.weighty = 0.0 ;
            c.gridx = 0 ;
            c.gridy = 1 ;
            c.gridwidth = 1;
            c.gridheight = 1;
            c.insets = new Insets(5, 5, 5, 0);
            c.fill = GridBagConstraints.HORIZONTAL;
            c.anchor = GridBagConstraints.NORTH ;
            add(otherClasses, c);
            otherClasses.getGBConstraints().insets.left += 10;
            // Both checkboxes start unticked, so the filter, mapping and listener pages are
            // skipped until the user ticks them.
            cb_EventListeners = new JCheckBox( EVENT_LISTENERS ) ;
            otherClasses.addWithGBConstraints(cb_EventListeners);
            cb_ServletFilters = new JCheckBox( SERVLET_FILTERS ) ;
            otherClasses.addWithGBConstraints(cb_ServletFilters);

            /*-- filler panel --*/
            JPanel filler = new JPanel();
            // The filler has weighty 0.5 against 0.0 for both boxes, so it absorbs all the extra
            // vertical space.
            c.weightx = 0.0;
            c.weighty = 0.5;
            c.gridx = 0	;
            c.gridy = 2;
            c.gridwidth = 1;
            c.gridheight = 1;
            c.insets = new Insets(0, 0, 0, 0);
            c.fill = GridBagConstraints.VERTICAL;
            c.anchor = GridBagConstraints.CENTER ;
            add(filler, c);
        }


        /**
         * Nothing to reload, because the state lives in the Swing controls themselves.
         */
        public void refresh() {}


        boolean isServletChoice () { return rb_Servlet.isSelected() ; }


        boolean isJspChoice () { return rb_JSP.isSelected() ; }


        /**
         * Returns false while the button has not been created, instead of throwing.
         */
        boolean isNoneChoice () 
	{ return (rb_None != null) ? rb_None.isSelected() : false; }


        public boolean isEventListenersSelected () 
        { return cb_EventListeners.isSelected() ; }


        public boolean isServletFiltersSelected() 
	{ return cb_ServletFilters.isSelected() ; }

        /**
         * Same conversion as the outer helper, keeping the nested class's lazy lookup free of
         * checked exceptions.
         */
        static Class classForName(String className) {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }

    }

    /** Read-only panel showing the generated XML descriptor. */
    static class XMLDisplay extends JPanel {

        private final NewWebComponentWizard wizard;

        public XMLDisplay(NewWebComponentWizard wizard, JTextArea ta) {
            this.wizard = wizard;

             // The help ID is the wizard's group prefix followed by "Review".
             CSH.setHelpIDString(this, (wizard.getHelpGroup())+"Review");

            
            setLayout(new BorderLayout());
            add(new JScrollPane(ta));
            // Disabled so the user cannot edit it; refreshXmlDisplay still sets its text.
            ta.setEnabled(false);
        }
    }
}
