/*
 * Drives a step-by-step dialog that builds a web bundle descriptor one page at a time. On finish,
 * it writes that descriptor as XML to a temporary file and packages it, with the chosen class and
 * content files, into a temporary WAR. Pages are registered in createWands in display order.
 * goForward and goBackward check the page being left, skip the component pages when no component
 * is chosen, and then give each newly shown inspector either the bundle descriptor or the current
 * component descriptor. The bundle descriptor is created lazily, and its change notifications
 * refresh several inspectors and re-target the page on screen.
 */
package com.sun.enterprise.tools.deployment.ui;

import com.sun.enterprise.deployment.JspDescriptorImpl;
import com.sun.enterprise.deployment.ServletDescriptorImpl;
import com.sun.enterprise.deployment.WebBundleArchivist;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.WebComponentDescriptorImpl;
import com.sun.enterprise.deployment.xml.WebBundleNode;
import com.sun.enterprise.deployment.xml.XMLUtils;
import com.sun.enterprise.tools.deployment.ui.descriptor.EjbRefsInspector;
import com.sun.enterprise.tools.deployment.ui.descriptor.EnvironmentInspector;
import com.sun.enterprise.tools.deployment.ui.descriptor.ResourceRefsInspector;
import com.sun.enterprise.tools.deployment.ui.descriptor.WebAppContextParametersInspector;
import com.sun.enterprise.tools.deployment.ui.descriptor.WebAppFileRefsInspector;
import com.sun.enterprise.tools.deployment.ui.descriptor.WebAppGeneralInspector;
import com.sun.enterprise.tools.deployment.ui.descriptor.WebAppSecurityInspector;
import com.sun.enterprise.tools.deployment.ui.descriptor.WebComponentAliasesInspector;
import com.sun.enterprise.tools.deployment.ui.descriptor.WebComponentGeneralInspector;
import com.sun.enterprise.tools.deployment.ui.descriptor.WebComponentParametersInspector;
import com.sun.enterprise.tools.deployment.ui.descriptor.WebComponentSecurityInspector;
import com.sun.enterprise.util.FileUtil;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;
import com.sun.xml.tree.XmlDocument;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.GridLayout;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.help.CSH;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Wizard that collects the settings for a new web component and
 * packages them, together with the chosen files, into a WAR file.
 */
public class NewWebComponentWizard extends Wizard {

    /**
     * Static fields are initialised in textual order, so wizardClass is still null here; the
     * conditional therefore loads the class by name and caches it in wizardClass before building
     * the string manager.
     */
    static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(NewWebComponentWizard.wizardClass != null ? NewWebComponentWizard.wizardClass :
				(NewWebComponentWizard.wizardClass = loadClass("com.sun.enterprise.tools.deployment.ui.NewWebComponentWizard")));

    /**
     * Uses an empty default, so the introduction page shows no text when the key is missing.
     */
    private static String help = localStrings.getLocalString("newwebcomponentwizard.help", "");

    /**
     * First page of the wizard; createWands also points the help button at this panel's help ID.
     */
    private HelpPanel helpPanel = new HelpPanel(help,
	    localStrings.getLocalString("newwebcomponentwizard.web_component_title",
				"New Web Component Wizard"),
	    "WWIntro");
    /**
     * The choice read from this panel decides which component descriptor type is created and
     * whether the component pages are skipped.
     */
    private ServletOrJspPanel servletOrJspPanel = new ServletOrJspPanel(this);
    /**
     * Supplies the class and contents descriptors that are used both to load servlet classes and
     * to build the WAR.
     */
    private WebAppGeneralInspector webAppGeneralInspector;
    private WebComponentGeneralInspector webComponentGeneralInspector;
    /**
     * Stays null until getWebBundleDescriptor first runs; goBackward sets it back to null when
     * leaving the general page, so the next pass starts from a fresh descriptor.
     */
    private WebBundleDescriptor webBundleDescriptor;
    /**
     * Null while no component exists; otherwise it is the component that
     * addAndCreateNewWebComponent added to the bundle descriptor.
     */
    private WebComponentDescriptorImpl webComponentDescriptor;
    private EnvironmentInspector environmentInspector;
    private EjbRefsInspector ejbRefsInspector;
    private ResourceRefsInspector resourceRefsInspector;
    private WebComponentSecurityInspector webComponentSecurityInspector;
    private WebAppContextParametersInspector webAppContextParametersInspector;
    private WebComponentParametersInspector webComponentParametersInspector;

    private boolean debug = false;
    private File descriptorFile = null;
    /**
     * Set only after packaging succeeds; otherwise getOutputFile returns null.
     */
    private File outputFile = null;
    /**
     * Shared with the XMLDisplay page, which shows it; refreshXmlDisplay replaces its text.
     */
    private JTextArea xmlTextArea = new JTextArea();

    /**
     * Cache for the class object used by localStrings; filled on first use by the initializer
     * above.
     */
    static Class wizardClass;

    /**
     * Pages must be registered by createWands before the size and title are set and the dialog is
     * shown, so it opens with all pages in place.
     */
    public NewWebComponentWizard(Frame owner, JComponent targetChooser) {
	super(owner);

	createWands(targetChooser);

	super.setBounds(100, 100, 700, 580);
	super.setTitle(localStrings.getLocalString("newwebcomponentwizard.web_component_title",
			       "New Web Component Wizard"));
	super.show();
    }

    /**
     * Creates a descriptor only when none exists or the existing one's type no longer matches the
     * choice. For example, if a ServletDescriptorImpl exists and JSP is now chosen, it is removed
     * and a new JspDescriptorImpl is added. A matching descriptor is kept, so values entered on
     * later pages survive going back and forward again.
     */
    private void addAndCreateNewWebComponent() {
	if(getCurrentWebComponentDescriptor() == null ||
	    (getCurrentWebComponentDescriptor() instanceof ServletDescriptorImpl &&
	    ! servletOrJspPanel.isServletChoice()) ||
	    (getCurrentWebComponentDescriptor() instanceof JspDescriptorImpl &&
	    servletOrJspPanel.isServletChoice()) ) {

	    WebComponentDescriptorImpl newWebComponentDescriptor = null;

	    // Removes the old descriptor first so the bundle never holds both the old and the new
	    // component.
	    if(getCurrentWebComponentDescriptor() != null)
	        getWebBundleDescriptor().removeWebComponentDescriptor(getCurrentWebComponentDescriptor());

	    if(servletOrJspPanel.isServletChoice())
		newWebComponentDescriptor = new ServletDescriptorImpl();
	    else newWebComponentDescriptor = new JspDescriptorImpl();

	    // The field must be set before adding, because the add reads it back through the getter.
	    setCurrentWebComponentDescriptor(newWebComponentDescriptor);
	    getWebBundleDescriptor().addWebComponentDescriptor(getCurrentWebComponentDescriptor());
	}
    }

    /**
     * checkLoadWebComponentFile
     * This method tries to load the named servlet class from the previously identified
     * classes.
     * This is a necessary step in properly adding the servlet, since failure might
     * mean several different things.  For example, the user may not have set a base
     * directory from which the class would have been loaded.  So the user needs to have a chance
     * to add the proper classes.
     * <p>
     * In the case of JSPs, we don't load the JSP; the JSP is only loaded by the container
     * at runtime.  Here though, we check to make sure there is at least one JSP file included
     * in the "contents" list.  If not, we alert the user and refuse to proceed until there is
     * at least one.
     * <p>
     * Not finding the servlet class will result in an informative message to the
     * user, an explanation of what to do and a "false" return value.
     * @return a boolean; true if the user has successfully indicated the correct data;
     * false if the user has failed to do so.
     */
    private boolean checkLoadWebComponentFile(Vector classFiles) {
	String servletClassname = null;

	// For a servlet, classFiles holds class names collected by goForward; for a JSP it holds .jsp
	// paths.
	if(servletOrJspPanel.isServletChoice()) {	// servlet
	    if(classFiles.isEmpty()) {
		JOptionPane.showMessageDialog(this,
		    localStrings.getLocalString("newwebcomponentwizard.servlet_not_added",
			       "No servlet class was not added to the .war. Go back to add the needed class file."));
		return false;
	    } else {
		// Holds the name currently being loaded, so the error dialog can name the first class that
		// fails.
		String nextClass = "";
		try {
		    // Each name must load through the class descriptor's loader. The loop stops at the
		    // first failure, so later names are not tried.
		    ClassLoader cl = webAppGeneralInspector.getClassDescriptor().getClassLoader();
		    Iterator itr = classFiles.iterator();
		    while(itr.hasNext()) {
			nextClass = (String)itr.next();
			cl.loadClass(nextClass);
		    }
		    return true;
		} catch(ClassNotFoundException e) {
		    JOptionPane.showMessageDialog(this,
			localStrings.getLocalString("newwebcomponentwizard.the_servlet_class", "The servlet class (") +
			nextClass +
			localStrings.getLocalString("newwebcomponentwizard.not_loaded_from",
			") could not be loaded from the class files added to the archive.\n") +
			localStrings.getLocalString("wizard.adding_classes_help",
			"\nPlease consult online help for assistance in setting up the class base directory and choosing class files."));
		    return false;
		} catch (Throwable e) {
		    JOptionPane.showMessageDialog(this, localStrings.getLocalString("newwebcomponentwizard.development_error", "Development error"));
		    return false;
		}
	    }
	} else {	// JSP
	    // JSPs are not loaded here; the only check is that at least one .jsp file was found.
	    if(classFiles.isEmpty()) {
		JOptionPane.showMessageDialog(this,
		    localStrings.getLocalString("newwebcomponentwizard.jsp_not_found",
			       "No jsp files could be found in the content files. Go back to add the needed file."));
		return false;
	    }
	}
	return true;
     }

    /**
     * checkNameNotEmpty
     * Are either of the web component name fields (display name and
     * servlet class/jsp file) empty ?
     * @return a boolean; true if not empty; false if empty.
     */
     private boolean checkNameNotEmpty() {
	 // A null or empty class or file name both count as missing.
	 if(webComponentGeneralInspector.getJspFileOrServerClassname() == null ||
	     "".equals(webComponentGeneralInspector.getJspFileOrServerClassname())) {
	     JOptionPane.showMessageDialog(this, localStrings.getLocalString("newwebcomponentwizard.supply_class_name",
			"Please supply the class/file name of the web component"));
	     return false;
	 }
	 // Reads the display name from the current component descriptor, so this check relies on
	 // goForward having created one before this page was reached.
	 if("".equals(getCurrentWebComponentDescriptor().getName())) {
	    JOptionPane.showMessageDialog(this, localStrings.getLocalString("newwebcomponentwizard.supply_display_name",
	    	"Please supply a display name for this web component"));
	    return false;
	 }
        return true;
     }

    /** Loads a class by name, rethrowing a missing class as NoClassDefFoundError. */
    static Class loadClass(String className) { 
		try {  
			return java.lang.Class.forName(className); 
		} catch (java.lang.ClassNotFoundException e) { 	
		throw new NoClassDefFoundError(e.getMessage());
    	}
    }

    /**
     * convertToFilename
     * This method converts the dot-delimited name of the class
     * to the analogous filename.
     * @param classname the name of the class
     * @return a String; the name of the .class file.
     */
    private String convertToFilename(String classname) {
	// Replaces every dot with a slash and appends the suffix, e.g. "a.b.Foo" becomes
	// "a/b/Foo.class".
	return classname.replace('.', '/')+".class";
    }

    /**
     * Registers pages in display order, and the navigation logic depends on this order. The
     * component security page must sit just before the environment page, and the component general
     * page must sit just after the choice panel, for the skip in goForward and goBackward to land
     * on the right pages.
     */
    private void createWands(JComponent targetChooser) {
	Vector classesToBundle = new Vector();

	// Only the general inspector receives the caller's target chooser.
	webAppGeneralInspector = new WebAppGeneralInspector("DeveloperMode", targetChooser);
	webComponentGeneralInspector = new WebComponentGeneralInspector("DeveloperMode");
	super.addComponent(helpPanel, localStrings.getLocalString("newwebcomponentwizard.introduction", "Introduction"), "");
	super.addComponent(webAppGeneralInspector, localStrings.getLocalString("newwebcomponentwizard.general_props", "WAR File General Properties"), localStrings.getLocalString("newwebcomponentwizard.set_general_props", "Set general properties"));
	CSH.setHelpIDString(webAppGeneralInspector, "WWGeneral");


	super.addComponent(servletOrJspPanel, "Choose Component Type", localStrings.getLocalString("newwebcomponentwizard.describe",
						    "Describe a Jsp or Servlet"));
	CSH.setHelpIDString(servletOrJspPanel, "WWChooseComp");
	super.addComponent(webComponentGeneralInspector, localStrings.getLocalString("newwebcomponentwizard.component_general_props", "Component General Properties"), localStrings.getLocalString("newwebcomponentwizard.set_component_general_props", "Set Web component general properties"));
	CSH.setHelpIDString(webComponentGeneralInspector, "WWProp");

	// The assignment inside the call keeps a field reference for descriptorChanged and for the
	// page checks in goForward and goBackward.
	super.addComponent(webComponentParametersInspector = new WebComponentParametersInspector(),
			   localStrings.getLocalString("newwebcomponentwizard.params", "Parameters"),
			   localStrings.getLocalString("newwebcomponentwizard.set_params", "Set Web component parameters"));
	CSH.setHelpIDString(webComponentParametersInspector, "WWInitParam");

	// Kept only as a local; delegateNotification still recognises this page by its type.
	WebComponentAliasesInspector webComponentAliasesInspector;
	super.addComponent(webComponentAliasesInspector = new WebComponentAliasesInspector(),
			   localStrings.getLocalString("newwebcomponentwizard.aliases", "Aliases"),
			   localStrings.getLocalString("newwebcomponentwizard.set_aliases", "Set Aliases"));
	CSH.setHelpIDString(webComponentAliasesInspector, "WWAlias");
	super.addComponent(webComponentSecurityInspector = new WebComponentSecurityInspector("DeveloperMode"),
			   localStrings.getLocalString("newwebcomponentwizard.security", "Component Security"),
			   localStrings.getLocalString("newwebcomponentwizard.declare_role_refs", "Declare Role References"));
	CSH.setHelpIDString(webComponentSecurityInspector, "WWRoleRef");
	super.addComponent(environmentInspector = new EnvironmentInspector("DeveloperMode"),
			   localStrings.getLocalString("newwebcomponentwizard.environment", "WAR File Environment"),
			   localStrings.getLocalString("newwebcomponentwizard.set_environment", "Set environment properties"));
	CSH.setHelpIDString(environmentInspector, "WWEnv");
	super.addComponent(ejbRefsInspector = new EjbRefsInspector("DeveloperMode"),
			   localStrings.getLocalString("newwebcomponentwizard.ejb_refs", "Enterprise Bean References"),
			   localStrings.getLocalString("newwebcomponentwizard.set_ejb_refs", "Set Ejb references"));
	CSH.setHelpIDString(ejbRefsInspector, "WWEJBRef");
	super.addComponent(resourceRefsInspector = new ResourceRefsInspector("DeveloperMode"),
			   localStrings.getLocalString("newwebcomponentwizard.res_refs", "Resource References"),
			   localStrings.getLocalString("newwebcomponentwizard.set_res_refs", "Set Resource references"));
	CSH.setHelpIDString(resourceRefsInspector, "WWResourceRef");
	super.addComponent(webAppContextParametersInspector = new WebAppContextParametersInspector(),
			   "Context Parameters",
			   localStrings.getLocalString("newwebcomponentwizard.servlet_context_params", "Add servlet context parameters"));
	CSH.setHelpIDString(webAppContextParametersInspector, "WWContextParam");

	WebAppFileRefsInspector webAppFileRefsInspector;
	super.addComponent(webAppFileRefsInspector = new WebAppFileRefsInspector(),
			   localStrings.getLocalString("newwebcomponentwizard.file_refs", "File References"),
			   localStrings.getLocalString("newwebcomponentwizard.set_file_refs", "Set File references"));
	CSH.setHelpIDString(webAppFileRefsInspector, "WWFileRef");

	WebAppSecurityInspector webAppSecurityInspector;
	super.addComponent(webAppSecurityInspector = new WebAppSecurityInspector(),
	    localStrings.getLocalString("newwebcomponentwizard.app_security", "Security"),
	    localStrings.getLocalString("newwebcomponentwizard.set_app_security", "Set security"));
	CSH.setHelpIDString(webAppSecurityInspector, "WWSecurity");

	// Last page; goForward regenerates its text each time it is entered.
	super.addComponent(
	    new NewWebComponentWizard.XMLDisplay(this, xmlTextArea),
	    localStrings.getLocalString("newwebcomponentwizard.review_settings", "Review Settings"),
				localStrings.getLocalString("newwebcomponentwizard.inspect_xml", "Inspect XML descriptor"));

	// The help button starts out pointing at the introduction page's help ID and is updated on
	// every page change.
	DeployToolActions.enableHelpOnButton(helpButton, CSH.getHelpIDString(helpPanel));


    }

    /**
     * delegateNotification
     * Delegate notification to the currently active Inspector with the proper descriptor
     * as its "object".
     * @param maybeInspector: Either a inspector or a non-inspector
     */
    void delegateNotification(Object maybeInspector) {
	// Objects that are not Inspector instances receive no descriptor.
	if(maybeInspector instanceof Inspector) {
	    // The four component-level inspector types get the component descriptor, which may be null
	    // when no component was chosen; every other inspector gets the bundle descriptor.
	    if(maybeInspector instanceof WebComponentGeneralInspector ||
		maybeInspector instanceof WebComponentParametersInspector ||
		maybeInspector instanceof WebComponentSecurityInspector ||
		maybeInspector instanceof WebComponentAliasesInspector)
		((Inspector)maybeInspector).setObject(getCurrentWebComponentDescriptor());
	    else ((Inspector)maybeInspector).setObject(
		getWebBundleDescriptor());
	}
    }

    /** update the wizard wands' models when the bundle descriptor
        sends a change notification
     */
    private void descriptorChanged() {
	// Only these five inspectors are refreshed directly; the page on screen is re-targeted
	// afterwards by notifyCurrentComponentAction.
	environmentInspector.setObject(getWebBundleDescriptor());
	ejbRefsInspector.setObject(getWebBundleDescriptor());
	resourceRefsInspector.setObject(getWebBundleDescriptor());
	webComponentSecurityInspector.setObject(getCurrentWebComponentDescriptor());
	webComponentParametersInspector.setObject(getCurrentWebComponentDescriptor());
    }

    public void finishAction() {
	// Packaging runs after the base finish handling; if it fails, a dialog is shown and outputFile
	// stays null.
	super.finishAction();

	packageComponentAction();
    }

    private WebComponentDescriptorImpl getCurrentWebComponentDescriptor() {
	return webComponentDescriptor;
    }

    public File getOutputFile() {
	return outputFile;
    }

    private WebBundleDescriptor getWebBundleDescriptor() {
	// The descriptor is created on first use, and a listener is attached once to each newly
	// created descriptor.
	if(webBundleDescriptor == null) {
	    webBundleDescriptor = new WebBundleDescriptor();
	    webBundleDescriptor.addNotificationListener(new NotificationListener() {
		    // Every change notification first refreshes the fixed set of inspectors, then gives
		    // the page on screen its descriptor again.
		    public void notification(NotificationEvent ne) {
			descriptorChanged();
			notifyCurrentComponentAction();
		    }
		});
	}
	return webBundleDescriptor;
    }

    public void goBackward() {
	Object currentComponent = super.getCurrentComponent();
	// Leaving the general page backwards drops both descriptors, so the bundle is rebuilt from
	// scratch on the next forward pass.
	if(currentComponent == webAppGeneralInspector) {
	    webBundleDescriptor = null;
	    setCurrentWebComponentDescriptor(null);
	}

	// This mirrors the forward skip. Moving the state to the component general page makes the base
	// goBackward land on the choice panel, stepping over the component pages that were never
	// shown.
	if(currentComponent == environmentInspector && servletOrJspPanel.isNoComponentChoice()) {
	    super.setCurrentState(
		super.getIndexOf(webComponentGeneralInspector));
	}

	super.goBackward();
	currentComponent = super.getCurrentComponent();
	// Points the help button at the page now on screen.
	DeployToolActions.enableHelpOnButton(helpButton, CSH.getHelpIDString((java.awt.Component)currentComponent));
    }

    public void goForward() {
	// Each check below may return early, leaving the wizard on the same page.
	Component currentComponent = super.getCurrentComponent();
	if(currentComponent == servletOrJspPanel) {	// servlet/JSP choice

	    // With no component, any earlier component is taken out of the bundle. The state is then
	    // set to the security inspector, so the base goForward lands on the page after it and
	    // skips every component page.
	    if(servletOrJspPanel.isNoComponentChoice()) {
		// no component has been chosen; any component added earlier is taken out of the bundle
		if(getCurrentWebComponentDescriptor() != null) {
		    getWebBundleDescriptor().removeWebComponentDescriptor(getCurrentWebComponentDescriptor());
		    setCurrentWebComponentDescriptor(null);
		}

		super.setCurrentState(
		    super.getIndexOf(webComponentSecurityInspector));
	    } else {
		File componentClass = null;
		Set componentFiles = null;
		Vector classFiles = new Vector();
		// For a servlet, each file in the class descriptor is resolved to its full file. Only
		// names ending in ".class" are kept and converted to class names. A file whose conversion
		// throws is skipped after its stack trace is printed.
		if(servletOrJspPanel.isServletChoice()) {	// servlet
		    componentFiles = (webAppGeneralInspector.getClassDescriptor()).
			getFilesSet();
		    File actualClass = null;
		    Iterator itr = componentFiles.iterator();
		    while(itr.hasNext()) {
			componentClass=(File)itr.next();
			actualClass = (webAppGeneralInspector.getClassDescriptor()).getFullFileFor(componentClass);
			if(actualClass.getAbsolutePath().endsWith(".class")) {
			    try {
				classFiles.add(FileUtil.getClassNameFromFile(actualClass.getAbsoluteFile()));
			    } catch(Throwable t) { t.printStackTrace();}
			}
		    }
		} else {
		    // For a JSP, every contents entry whose name ends in ".jsp" is kept as the File's
		    // string form.
		    componentFiles = (webAppGeneralInspector.getContentsDescriptor()).
			getFilesSet();
		    Iterator itr = componentFiles.iterator();
		    while(itr.hasNext()) {
			componentClass=(File)itr.next();
			if(componentClass.getName().endsWith(".jsp")) {
			    classFiles.add(componentClass.toString());
			}
		    }
		}

		// On failure the wizard stays on the choice panel and no descriptor is created or
		// replaced.
		if(!checkLoadWebComponentFile(classFiles)) {
		    return;
		}
		// Runs only after the check passes, so a rejected choice never changes the bundle.
		addAndCreateNewWebComponent();

		// set possible class names for a servlet,
		// or set possible filenames for a JSP
		webComponentGeneralInspector.setComponentClassModel(classFiles);
	    }
	} else if(currentComponent == webAppGeneralInspector) {
	    // Gives the bundle a default name when none was entered on the general page.
	    if(getWebBundleDescriptor().getName().equals(""))
		getWebBundleDescriptor().setName(localStrings.getLocalString("newwebcomponentwizard.webapp", "Web App"));
	} else if(currentComponent == webComponentGeneralInspector) {
	    if(!checkNameNotEmpty())
		return;
	}

	super.goForward();
	Object newCurrent = super.getCurrentComponent();
	DeployToolActions.enableHelpOnButton(helpButton, CSH.getHelpIDString((java.awt.Component)newCurrent));

	// Finish becomes enabled once the choice panel is reached; nothing in this class disables it
	// again.
	if(newCurrent == servletOrJspPanel)
	    finishButton.setEnabled(true);
	// Regenerated on every entry so the review shows the latest edits.
	if(newCurrent instanceof XMLDisplay) {
	    refreshXmlDisplay();
	}
	// Runs after the move, so the newly shown page receives its descriptor.
	delegateNotification(newCurrent);
    }

    /**
     * hands the proper descriptor to the page currently shown
     */
    void notifyCurrentComponentAction() {
	// Also called from the bundle descriptor's listener, so the page on screen follows every
	// descriptor change.
	delegateNotification(getCurrentComponent());
    }

    /**
     * Writes the descriptor and then builds the WAR, both as temporary files. createTempFile adds
     * no dot to the suffix, so names look like war12345war and war12345xml. If either step fails,
     * a dialog is shown and outputFile keeps its old value. The temporary descriptor is deleted
     * only on the success path.
     */
    private void packageComponentAction() {
	File warFile = null;
	webAppGeneralInspector.getWarLocation();
	File descriptorFile = null;

	try {
	    warFile = File.createTempFile("war", "war");
	    descriptorFile = writeDescriptorAction();
	} catch(Throwable t) {
	    JOptionPane.showMessageDialog(this,
		localStrings.getLocalString("newwebcomponentwizard.error_writing_descriptor", "There was an error writing out the deployment descriptor.\n") +
		t.getMessage());
	    t.printStackTrace();
	    return;
	}

	try {
	    // Combines the class files, the content files and the descriptor into the temporary WAR.
	    WebBundleArchivist.createPackage(
		webAppGeneralInspector.getClassDescriptor(),
		webAppGeneralInspector.getContentsDescriptor(),
		descriptorFile,
		warFile);

	} catch(Exception e) {
	    JOptionPane.showMessageDialog(this,
			localStrings.getLocalString("newwebcomponentwizard.error_packaging_war", "Error packaging WAR\n") + e.getMessage());
		return;
	}

	// Published only after createPackage returns without throwing.
	outputFile = warFile;
	descriptorFile.delete();
    }

    private void refreshXmlDisplay() {
	try {
	    // Builds the XML from the bundle descriptor and serialises it to a string before showing
	    // it.
	    XmlDocument document = WebBundleNode.getDocument(getWebBundleDescriptor());
	    StringWriter sw = new StringWriter();
	    XMLUtils.writeDocument(document, sw);
	    xmlTextArea.setText(sw.toString());
	} catch(Throwable e) {
	    System.out.println(localStrings.getLocalString("newwebcomponentwizard.error_forming_xml", "Warning: error forming XML"));
	}
    }

    private void setCurrentWebComponentDescriptor(WebComponentDescriptorImpl webComponentDescriptor) {
	this.webComponentDescriptor = webComponentDescriptor;
    }

    /**
     * Writes the bundle descriptor's XML to a new temporary file and returns that file; any
     * IOException propagates to packageComponentAction.
     */
    private File writeDescriptorAction() throws IOException {

	File descriptorFile = File.createTempFile("war", "xml");

	XmlDocument document = WebBundleNode.getDocument(getWebBundleDescriptor());

	FileWriter fw = new FileWriter(descriptorFile);
	// The finally block closes the writer even when serialising throws, so the file handle is
	// released before the exception reaches the caller.
	try {
	    XMLUtils.writeDocument(document,fw);
	} finally {
	    fw.close();
	}

	System.out.println(localStrings.getLocalString("newwebcomponentwizard.written", "Written ") + descriptorFile.getAbsolutePath());

	return descriptorFile;
    }

    // ----- INNER CLASSES -----

    static class XMLDisplay extends JPanel {
	/**
	 * Stored in a final field; the constructor takes the wizard alongside the text area.
	 */
	private final NewWebComponentWizard wizard;
	public XMLDisplay(NewWebComponentWizard wizard, JTextArea ta) {
	    this.wizard = wizard;
	    CSH.setHelpIDString(this, "WWReview");
	    setLayout(new BorderLayout());
	    add(new JScrollPane(ta));

	    // Disabling the area keeps the review page read-only.
	    ta.setEnabled(false);
	}
    }

    /**
     * The three radio buttons share one ButtonGroup, so at most one is selected, and the servlet
     * button starts selected. goForward reads the choice through the methods below.
     */
    static class ServletOrJspPanel extends JPanel {
	private final NewWebComponentWizard wizard;
	JRadioButton servletRadioButton, jspRadioButton, noComponentButton;
	ServletOrJspPanel(NewWebComponentWizard wizard) {
	    this.wizard = wizard;

	    servletRadioButton = new JRadioButton(localStrings.getLocalString("newwebcomponentwizard.describe_a_servlet", "Describe a servlet"), true);
	    jspRadioButton = new JRadioButton(localStrings.getLocalString("newwebcomponentwizard.describe_a_jsp", "Describe a JSP"));
	    noComponentButton = new JRadioButton(localStrings.getLocalString("newwebcomponentwizard.no_web_component", "No web component"));

	    String helpSetMapID ="WWChooseComp";

	    CSH.setHelpIDString(this, helpSetMapID);

	    setLayout(new BorderLayout());

	    JPanel p = null;

	    // A three-row grid holds one button per row.
	    p = UIUtils.createBorderedPanel(localStrings.getLocalString("newwebcomponentwizard.describe_question", "Describe a servlet or a JSP ?"), new GridLayout(3,1));

	    ButtonGroup group = new ButtonGroup();
	    group.add(servletRadioButton);
	    group.add(jspRadioButton);
	    group.add(noComponentButton);

	    p.add(servletRadioButton);
	    p.add(jspRadioButton);
	    p.add(noComponentButton);
	    UIUtils.limitVertically(p);
	    // Placed at the top of the border layout.
	    this.add("North", p);
	}
	boolean isJspChoice() {
	    return jspRadioButton.isSelected();
	}

	/**
	 * When true, goForward removes any existing component and skips the component pages.
	 */
	boolean isNoComponentChoice() {
	    return noComponentButton.isSelected();
	}

	/**
	 * When true, a ServletDescriptorImpl is created and class files are checked by loading them;
	 * otherwise a JSP is assumed.
	 */
	boolean isServletChoice() {
	    return servletRadioButton.isSelected();
	}
    }
}
