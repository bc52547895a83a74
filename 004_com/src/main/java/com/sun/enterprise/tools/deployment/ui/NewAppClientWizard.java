/*
 * Runs a multi-page wizard for describing a new application client: an introduction page, general,
 * environment-entry, enterprise-bean-reference and resource-reference inspectors, then a read-only
 * view of the generated XML. Every page edits one lazily created ApplicationClientDescriptor. Each
 * inspector receives that descriptor when it becomes the current page, and a listener on the
 * descriptor hands it again to three inspectors whenever it changes. goForward refuses to leave
 * the general page until the JAR name, content files and main class are given and the main class
 * loads. Reaching the review page re-serializes the descriptor into the shared text area.
 */
package com.sun.enterprise.tools.deployment.ui;

import com.sun.enterprise.tools.deployment.ui.utils.Wizard;
import com.sun.enterprise.deployment.ApplicationClientDescriptor;
import com.sun.enterprise.deployment.FileContentsDescriptor;
import com.sun.enterprise.deployment.xml.ApplicationClientNode;
import com.sun.enterprise.deployment.xml.XMLUtils;
import com.sun.enterprise.tools.deployment.ui.descriptor.AppClientGeneralInspector;
import com.sun.enterprise.tools.deployment.ui.descriptor.EjbRefsInspector;
import com.sun.enterprise.tools.deployment.ui.descriptor.EnvironmentInspector;
import com.sun.enterprise.tools.deployment.ui.shared.ResourceRefsInspector;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;
import org.apache.crimson.tree.XmlDocument;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.help.CSH;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class NewAppClientWizard extends Wizard {

    /**
     * Every help ID assigned in this class (CWIntro, CWJAR, CWEnv, CWEJBRef, CWResourceRef,
     * CWReview) starts with this group string.
     */
    public String getHelpGroup() { return "CW"; }
    // The static initialization of the localStrings must be the first
    // statement (in a static context) in this class.
    private static LocalStringManagerImpl localStrings =
    new LocalStringManagerImpl(NewAppClientWizard.class); 
	/**
	 * The default is empty, so a missing resource key leaves the introduction page with no text.
	 */
	private static String help = localStrings.getLocalString("newappclientwizard.help",""); 
    /**
     * Instance initializers run before the constructor body, so this panel already exists when
     * createWands adds it as the first page.
     */
    private HelpPanel helpPanel  = new HelpPanel(help,
        localStrings.getLocalString("newappclientwizard.wizard_title", "New Application Client Wizard"),
        "CWIntro");

    // data stored in application-client.xml
    private ApplicationClientDescriptor applicationClientDescriptor;

    // Inspectors
    private AppClientGeneralInspector appClientGeneralInspector;
    private EnvironmentInspector environmentInspector;
    private EjbRefsInspector ejbRefsInspector;
    private ResourceRefsInspector resourceRefsInspector;

    /**
     * The same text area is shown by XMLDisplay and filled by refreshXmlDisplay.
     */
    private JTextArea xmlTextArea = new JTextArea();


    /**
     * Builds every page before making the wizard visible.
     */
    public NewAppClientWizard(Frame parent,
                              JComponent targetChooser) {
        super(parent);

        // Pages must exist before the next call, which hands the descriptor to whichever page is
        // current.
        createWands(targetChooser);
        // call notifyCurrentComponentAction so that the
        // Inspectors is given its Object to inspect initially
        // (i.e., the ApplicationClientDescriptor)
        notifyCurrentComponentAction();
        super.setBounds(100, 100, 700, 580);
        super.setTitle(localStrings.getLocalString("newappclientwizard.wizard_title",
                                                   "New Application Client Wizard"));

        // Registered after createWands because descriptorChanged dereferences the three inspector
        // fields that createWands assigns.
        getApplicationClientDescriptor().addNotificationListener(new NotificationListener() {
            public void notification (NotificationEvent ae) {
                descriptorChanged();
            }
        });

        // Called last, after pages, bounds, title and listener are all in place.
        super.show();
    }
    /**
     * Builds the directory list with a newline before each entry, so directories /a and /b become
     * "\n/a\n/b". The message then reads "The class (" + main class + ") could not be loaded from
     * " followed by that list.
     */
    private void badClassAction() {
        String dirs="";
        Iterator itr = getFileContentsDescriptor().getDirectories();
        while (itr.hasNext()){
            dirs += "\n" + itr.next();
        }
        JOptionPane.showMessageDialog(this, localStrings.getLocalString("newappclientwizard.the_class","The class (") +
                                      getMainClass() +
                                      localStrings.getLocalString("newappclientwizard.not_loaded_from",
                                                                  ") could not be loaded from ") + dirs);
    }

    /**
     * Looks up a class by name and rethrows the checked ClassNotFoundException as the unchecked
     * NoClassDefFoundError.
     */
    static Class class$(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Maps a class name to its path inside a class tree, e.g. "pkg.sub.Main" becomes
     * "pkg/sub/Main.class".
     */
    private String convertToFilename(String classname) {
        return classname.replace('.', '/') + ".class";
    }

    /**
     * Page order here is the order the user steps through. Every inspector is created with the
     * title "DeveloperMode".
     */
    private void createWands(JComponent targetChooser) {
        Vector jars = new Vector();

        String title = "DeveloperMode";
        appClientGeneralInspector = (AppClientGeneralInspector) AppClientGeneralInspector.newInspectorPane(title, targetChooser);
		// The introduction page is added with an empty subtitle.
		super.addComponent(helpPanel, localStrings.getLocalString("newappclientwizard.intro","Introduction"), "");
        super.addInspectorPane(appClientGeneralInspector,
                           localStrings.getLocalString("newappclientwizard.general", "General"),
                           localStrings.getLocalString("newappclientwizard.set_app_client_properties",
                                                       "Set Application Client General Properties"));
        // Each page gets its own help ID. goForward and goBackward read it back to retarget the
        // help button.
        CSH.setHelpIDString(appClientGeneralInspector,"CWJAR");

        // Only the general inspector receives the target chooser. The environment and
        // bean-reference inspectors get null instead.
        super.addInspectorPane(environmentInspector = (EnvironmentInspector) EnvironmentInspector.newInspectorPane(title, null),
                           localStrings.getLocalString("newappclientwizard.env_entries", "Environment Entries"),
                           localStrings.getLocalString("newappclientwizard.set_env_entries", "Set Environment Entries"));
        CSH.setHelpIDString(environmentInspector,"CWEnv");

        super.addInspectorPane(ejbRefsInspector = (EjbRefsInspector) EjbRefsInspector.newInspectorPane(title, null),
                           localStrings.getLocalString("newappclientwizard.ejb_refs", "Enterprise Bean References"),
                           localStrings.getLocalString("newappclientwizard.set_ejb_refs", "Please list any Enterprise Beans that are referenced in the code of this application client.  " +
                                                       "For each of these, provide the type of bean required (session or entity), and the class names (including package) of the Home and Remote interfaces expected.\n" +
                                                       "Also, please provide a description of the expected behavior of each bean referenced."));
        CSH.setHelpIDString(ejbRefsInspector,"CWEJBRef");

        super.addInspectorPane(resourceRefsInspector = (ResourceRefsInspector) ResourceRefsInspector.newInspectorPane(title),
                           localStrings.getLocalString("newappclientwizard.res_refs", "Resource References"),
                           localStrings.getLocalString("newappclientwizard.set_res_refs", "Set Resource References"));
        CSH.setHelpIDString(resourceRefsInspector,"CWResourceRef");

        // The review page goes last. Its text is produced only when goForward arrives on it.
        super.addComponent(new XMLDisplay(this, xmlTextArea),
                           localStrings.getLocalString("newappclientwizard.review_settings", "Review Settings"),
                           localStrings.getLocalString("newappclientwizard.inspect_xml", "Inspect XML descriptor"));

        // Until the first navigation, the help button points at the introduction page.
        DeployToolActions.enableHelpOnButton(helpButton,
                                             CSH.getHelpIDString(helpPanel));
    }

    // If the given component is an Inspector, hand it the
    // ApplicationClientDescriptor to inspect.
    void delegateNotification(Object maybeInspector) {
        // The introduction panel and XMLDisplay are not InspectorPanes, so they are skipped.
        if (maybeInspector instanceof InspectorPane) {
            ((InspectorPane)maybeInspector).setDescriptor(getApplicationClientDescriptor());
        }
    }
    // Some parts of the ApplicationClientDescriptor changed.  Update the panels
    //  (this basically means giving the new ApplicationClientDescriptor to the wands).
    protected void descriptorChanged() {
        // The general inspector is not refreshed here. It gets the descriptor only through
        // delegateNotification during navigation.
        environmentInspector.setDescriptor(getApplicationClientDescriptor());
        ejbRefsInspector.setDescriptor(getApplicationClientDescriptor());
        resourceRefsInspector.setDescriptor(getApplicationClientDescriptor());
    }

    /** Perform the duties associated with completing the wizard.
     */
    public void finishAction() {
        super.finishAction();
    }
    /**
     * The first call creates the descriptor. Later calls return the same instance, so the
     * inspectors, the listener and the XML output all share one object.
     */
    public ApplicationClientDescriptor getApplicationClientDescriptor() {
        if (applicationClientDescriptor==null) {
            applicationClientDescriptor = new ApplicationClientDescriptor();
        }
        return applicationClientDescriptor;
    }

    /**
     * File contents are held by the general inspector, not by the descriptor.
     */
    public FileContentsDescriptor getFileContentsDescriptor () {
        return appClientGeneralInspector.getFileContentsDescriptor();
    }
    /**
     * The JAR name checked in goForward is the descriptor's name.
     */
    private String getJarFile() {
        return getApplicationClientDescriptor().getName();
    }
    public Set getLibraryJars() {
        return getFileContentsDescriptor().getLibraryJars();
    }
    private String getMainClass() {
        return appClientGeneralInspector.getMainClass();
    }
    /**
     * Moving back skips validation and does not hand over the descriptor. It only retargets help
     * to the page now shown.
     */
    public void goBackward() {
        super.goBackward();
        Component currentComponent = super.getCurrentComponent();
        DeployToolActions.enableHelpOnButton(helpButton,
                                             CSH.getHelpIDString(currentComponent));
    }
    public void goForward() {
        Component currentComponent = super.getCurrentComponent();
        // Validation runs only when leaving the general page. Each failed check shows a message
        // and returns before super.goForward, so the user stays on that page.
        if (currentComponent instanceof AppClientGeneralInspector) {
            // look for required fields and stay on the panel
            // if they are not specified.
            if ( getJarFile().equals("") ) {
                JOptionPane.showMessageDialog(this,
                                              localStrings.getLocalString("newappclientwizard.supply_jar_file_name",
                                                                          "Please supply the name of the JAR file of your application client."));
                return;
            }
            // An empty enumeration means no content files were chosen.
            if ( ! getFileContentsDescriptor().getFiles().hasMoreElements() ) {
                JOptionPane.showMessageDialog(this,
                                              localStrings.getLocalString("newappclientwizard.choose_content",
                                                                          "Please choose the content files for your application client."));
                return;
            }
            if ( getMainClass().equals("") ) {
                JOptionPane.showMessageDialog(this,
                                              localStrings.getLocalString("newappclientwizard.add_main_class",
                                                                          "Please add the name of the Main class for your application client."));
                return;
            }
            // Loads the main class through the content files' class loader. All three failure
            // kinds get the same message and keep the user on the page.
            try {
                ClassLoader cl = getFileContentsDescriptor().getClassLoader();
                cl.loadClass(getMainClass());
            } catch (ClassNotFoundException e) {
                badClassAction();
                return;
            } catch (NoClassDefFoundError e) {
                badClassAction();
                return;
            } catch (IOException e) {
                badClassAction();
                return;
            }

            if (getApplicationClientDescriptor().getName().equals("")) {
                // provide a default name
                getApplicationClientDescriptor().setName(localStrings.getLocalString("newappclientwizard.client","client"));
            }
            // Reached only after every check above has passed.
            okToEnableFinish(appClientGeneralInspector);
        }
        super.goForward();

        // Re-read after advancing so help, XML refresh and descriptor hand-off all apply to the
        // new page.
        currentComponent = super.getCurrentComponent();
        DeployToolActions.enableHelpOnButton(helpButton,
                                             CSH.getHelpIDString(currentComponent));
        // Regenerated on every arrival, so the XML reflects edits made on earlier pages.
        if ( currentComponent instanceof XMLDisplay ) refreshXmlDisplay();

	// if it is a new component, then lets tell it what Object we have
	delegateNotification(currentComponent);
    }
    void notifyCurrentComponentAction() {
        delegateNotification(getCurrentComponent());
    }
    /**
     * Serializes the descriptor through ApplicationClientNode into a string. On any Throwable the
     * text area keeps its previous contents and a warning is printed to standard output.
     */
    private void refreshXmlDisplay() {
        try {
            XmlDocument document = ApplicationClientNode.getDocument(getApplicationClientDescriptor());

            StringWriter sw = new StringWriter();
            XMLUtils.writeDocument(document, sw);

            xmlTextArea.setText(sw.toString());
        } catch (Throwable e) {
            System.out.println(localStrings.getLocalString("newappclientwizard.xml_forming_error",
                                                           "Warning: error forming XML"));
        }
    }
    /**
     * Writes the descriptor XML to a new temp file whose name starts with "application-client" and
     * ends in ".xml", then returns that file. Failures propagate to the caller.
     */
    private File writeDescriptorAction() throws Exception {
        XmlDocument document = ApplicationClientNode.getDocument(getApplicationClientDescriptor());

        File descriptorFile = File.createTempFile("application-client", ".xml");

        FileWriter fw = new FileWriter(descriptorFile);
        XMLUtils.writeDocument(document, fw);
        fw.close();

        // Tell the user what just transpired.
        System.out.println(localStrings.getLocalString("newappclientwizard.done",
                                                       "Done " + descriptorFile.getAbsolutePath()));

        return descriptorFile;
    }

    /**
     * Review page: wraps the wizard's shared text area in a scroll pane. The area is disabled so
     * the generated XML cannot be edited.
     */
    static class XMLDisplay extends JPanel {
        private final NewAppClientWizard wizard;
        public XMLDisplay(NewAppClientWizard wizard, JTextArea ta) {
            this.wizard = wizard;
            CSH.setHelpIDString(this,"CWReview");

            setLayout(new BorderLayout());
            ta.setEnabled(false);
            add(new JScrollPane(ta));
        }
    }

}
