/*
 * Main frame of the deployment tool. It builds an upper workspace (the application tree beside an
 * inspector area) and a lower server view with its inspector. It turns user commands into calls on
 * the ApplicationManager and ServerManager of the controller's DeployTool. Most commands act on
 * the manager's active application, which tree selection sets, or on the descriptor selected in
 * the ApplicationView, and most start with editingStopped so open table edits end first. State
 * shared between commands includes the clipboard temp file, one file chooser, and a reused
 * verifier frame and descriptor viewer.
 */
package com.sun.enterprise.tools.deployment.ui;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.ApplicationArchivist;
import com.sun.enterprise.deployment.ApplicationClientArchivist;
import com.sun.enterprise.deployment.ApplicationClientDescriptor;
import com.sun.enterprise.deployment.Archivist;
import com.sun.enterprise.deployment.BundleDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbBundleArchivist;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.FileContentsDescriptor;
import com.sun.enterprise.deployment.Project;
import com.sun.enterprise.deployment.Roles;
import com.sun.enterprise.deployment.WebBundleArchivist;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.tools.deployment.backend.DeploymentSessionImpl;
import com.sun.enterprise.tools.deployment.main.ApplicationManager;
import com.sun.enterprise.tools.deployment.main.DeployTool;
import com.sun.enterprise.tools.deployment.main.Log;
import com.sun.enterprise.tools.deployment.main.ProjectImpl;
import com.sun.enterprise.tools.deployment.main.ServerException;
import com.sun.enterprise.tools.deployment.main.ServerManager;
import com.sun.enterprise.tools.deployment.ui.descriptor.RolesDialog;
import com.sun.enterprise.tools.deployment.ui.shared.ModuleManagerImpl;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorEventDelegator;
import com.sun.enterprise.tools.deployment.ui.utils.UIActionDispatcher;
import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;
import com.sun.enterprise.tools.deployment.ui.server.ServerInspector;
import com.sun.enterprise.tools.verifier.gui.MainFrame;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.text.JTextComponent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
  * Main window of the Deploy Tool.
  */

public class DeployToolWindow extends JFrame implements WindowListener {

    /**
     * TOOLWINDOW_CLASS is declared further down without an initializer, so it is still null when
     * this runs. The expression then loads the class by name, stores it in that field and passes
     * it on. The strings below read from this field, so it must stay first.
     */
    final static LocalStringManagerImpl localStrings =
                        new LocalStringManagerImpl( DeployToolWindow.TOOLWINDOW_CLASS != null ?
                                                    DeployToolWindow.TOOLWINDOW_CLASS :
                                                    (TOOLWINDOW_CLASS=classForName("com.sun.enterprise.tools.deployment.ui.DeployToolWindow")) );

    /**
     * Base title; the listener from registerForTitleUpdates appends the active application's name
     * to it.
     */
    private static String TITLE                 = localStrings.getLocalString("deploytoolwindow.title","Application Deployment Tool");
    /**
     * Prefix shared by the inspector header label and the titles of cloned inspector frames.
     */
    private static String INSPECTING_LABEL      = localStrings.getLocalString("deploytoolwindow.inspecting_label","Inspecting: ");
    /**
     * Package-visible so AddServerDialog can use them as its prompt and title.
     */
    static String ADD_SERVER_LABEL      = localStrings.getLocalString("deploytoolwindow.add_server_label","Please enter the name of the server to add");
    static String ADD_SERVER_TITLE      = localStrings.getLocalString("deploytoolwindow.add_server_title","Add Server");

    private static String ROLES_PRINCIPALS_LABEL      = localStrings.getLocalString("deploytoolwindow.roles_principals_label","Role Mapping Editor");
    private static String RESOURCE_IDENTITIES_LABEL   = localStrings.getLocalString("deploytoolwindow.resource_identities_label","Resource Identities Inspector");

    /**
     * The single source of the DeployTool; every manager lookup in this class goes through
     * getDeployTool and so through this controller.
     */
    DeployToolWindowController controller;
    
    /**
     * editingStopped and cloneInspectorAction read this field directly rather than through the
     * getter, so the constructor creates it before anything else.
     */
    private InspectorManager applicationInspectorManager;

    /**
     * copyAction, deleteAction and editRolesAction use this field directly, so they rely on
     * getApplicationView having already run; the constructor's registrations make sure of that.
     */
    ApplicationView applicationView;

    /**
     * Besides holding the tree and inspector area, this is the region whose focus owner decides
     * what copy, paste and delete act on.
     */
    private JComponent workspacePanel;

    /**
     * One verifier frame serves every verify request: it is created on first use, later reset and
     * given a new file.
     */
    private MainFrame verifierFrame = null;

    /**
     * A one-cell GridLayout holder (set in initializeContents); refreshApplicationInspectorFor
     * keeps at most one inspector in it.
     */
    JPanel applicationInspectorPlace = new JPanel();

    /**
     * The trailing spaces give the label some width before the first selection replaces its text.
     */
    JLabel inspectingLabel = new JLabel(INSPECTING_LABEL+"                                "); 

    /**
     * Assigned in getServerPanel and registered there as a ServerManager listener.
     */
    ServerInspector serverInspector;

        // file selector
    private JFileChooser jfc;

        // Populated upon first access to descriptor viewer.
    private DescriptorViewer viewer = null;
    /**
     * The tree ApplicationView displays; selections on it set the active application and the
     * inspector shown.
     */
    final JTree tree = new JTree();
    
    /**
     * Replaced by a new temporary file on each copy; paste reads whatever file this refers to,
     * provided it exists.
     */
    private File clipboard = new File(localStrings.getLocalString("deploytoolwindow.clipboard","clipboard"));

    /**
     * Builds a controller around a new DeployTool, so this window starts with its own managers.
     */
    public DeployToolWindow() {
        this(new DeployToolWindowController(new DeployTool()));
    }

    public DeployToolWindow(DeployToolWindowController controller) {
        long start = System.currentTimeMillis();       
        this.controller = controller;

            // Create the inspector manager.
        getApplicationInspectorManager();

            // The main window owns DT's dialogs and answers its questions about the selection.
        DT.setFrameWindow(this);
        // Each registration pairs a DT key with a dispatcher built from a target object and a
        // method name. These three map to the selected descriptor, the active application and the
        // selected saveable descriptor. getApplicationView is first called here, which builds the
        // tree and its listeners.
        DT.registerAction(DT.STAT_SelectedDescriptor, new UIActionDispatcher(getApplicationView(), "getSelectedDescriptor"));
        DT.registerAction(DT.STAT_SelectedModule, new UIActionDispatcher(getDeployTool().getApplicationManager(), "getActiveApplication"));
        DT.registerAction(DT.STAT_SelectedBundle, new UIActionDispatcher(getApplicationView(), "getSelectedSaveableDescriptor"));
        // The module manager keeps the modules: it opens and closes them and knows which changed.
        Object modules = DT.getModuleManager();
        // These dispatchers also give the parameter type of the named method, Descriptor or File,
        // because those methods take an argument.
        DT.registerAction(DT.STAT_IsDirty, new UIActionDispatcher(modules, "isDirty", new Class[] { Descriptor.class }));
        DT.registerAction(DT.CMD_SetDirty, new UIActionDispatcher(modules, "setDirty", new Class[] { Descriptor.class }));
        DT.registerAction(DT.CMD_OpenModule, new UIActionDispatcher(modules, "openModule", new Class[] { File.class }));
        DT.registerAction(DT.CMD_CloseModule, new UIActionDispatcher(modules, "closeModule", new Class[] { Descriptor.class }));

            // Attempt to restore previous session
        doRestorations();
            /*
             * Ensure the application title is kept up to date.
             */
        registerForTitleUpdates();

            // Create the menu
        DeployToolActions actions = new DeployToolActions(this);
        // DeployToolActions gets this window; the toolbar it builds is added further down.
        setJMenuBar(actions.createMenuBar());

        Rectangle screenRectangle = new Rectangle(new Point(0,0), 
                                                 Toolkit.getDefaultToolkit().getScreenSize());
        // Uses the full screen size with factors .6 and .7 to get the frame's bounds.
        Rectangle centerScreen = UIUtils.getCenterRectangleFrom(screenRectangle,
                                                             .6,
                                                             .7); 
            
        // initializeContents gives the content pane a new BorderLayout. That is why the toolbar is
        // added after it: a layout replaced later would not know the toolbar's North placement.
        JSplitPane splitPane = initializeContents();

        getContentPane().add("North", actions.createToolBar());
        
        setBounds((int)centerScreen.getX(),
                  (int)centerScreen.getY(), 
                  (int)centerScreen.getWidth(), 
                  (int)centerScreen.getHeight());

        // The splash goes away only once the frame's contents and bounds are ready, just before
        // the frame shows.
        UIUtils.hideSplashPanel();
        
        setVisible(true);
        
        // Puts the vertical divider 180 pixels above the frame's bottom edge, so a 700-pixel-tall
        // frame gives 520, leaving the lower part to the server panel.
        splitPane.setDividerLocation(getBounds().height - 180);

        // Listens for size changes on the split pane through DeploytoolWindowResizer.
        splitPane.addComponentListener(new DeploytoolWindowResizer(splitPane));
        
            // now that we have a main window, create the file chooser for use
        jfc = UIUtils.getFileChooser(); 
            // add a windowclose listener
        initializeWindowClosing();
    }

    /**
     * Keeps the manifest class-path entries of the descriptor's previous archivist, if it had one;
     * otherwise an empty set is passed. Any Throwable is reported with the general import-error
     * dialog and the stack trace goes to standard error.
     */
    private void addApplicationClient(ApplicationClientDescriptor descriptor, 
                                      FileContentsDescriptor fcd, Application application) {
        try {
            Set libraryJarURIs = new HashSet();
            
            Archivist oldArchivist = descriptor.getArchivist();
            if (oldArchivist != null) {
                libraryJarURIs = new HashSet(oldArchivist.getManifestClasspaths());
            }
            
            ApplicationArchivist archivist = application.getApplicationArchivist();
            archivist.addApplicationClient(descriptor, fcd, libraryJarURIs, application);
            getApplicationView().expandApplication(application);
            
        } catch (Throwable ioe) {
            showErrorAddingDialog();
            ioe.printStackTrace();
        }
    } 
    
    private void addApplicationClient( File jarFile, Application application) {
        try { 
            // The file is checked as an application client JAR first; any other file gets a
            // message and nothing is added.
            if (ApplicationClientArchivist.isApplicationClientJar(jarFile)){
                Application activeApp =getDeployTool().getApplicationManager().getActiveApplication();                         
                // Adds the JAR with an empty set of library JAR URIs, then expands the application
                // in the tree.
                application.getApplicationArchivist().addApplicationClientJar(jarFile,new HashSet());                
                getApplicationView().expandApplication(application);
            } else {
                JOptionPane.showMessageDialog(this, jarFile.getName() + " " +
                                              localStrings.getLocalString("deploytoolwindow.not_valid_app_client","does not appear to be a valid Application Client JAR"));
            }
        } catch (Exception ioe) {
            showErrorAddingDialog();
            ioe.printStackTrace();
        }
    }    
    
    /**
     * Without an active application the chooser is never shown; the user is asked to select one
     * first.
     */
    public void addApplicationClientAction() {
        editingStopped();
        if (getDeployTool().getApplicationManager().getActiveApplication() != null) {
            // The directory is rescanned so files created since the last use show up, and
            // selection is limited to files.
            jfc.rescanCurrentDirectory();
            jfc.setFileSelectionMode(JFileChooser.FILES_ONLY); 
            int returnValue = jfc.showDialog(this, localStrings.getLocalString("deploytoolwindow.select_app_client_jar","Select Application Client JAR"));
            if (returnValue == JFileChooser.APPROVE_OPTION) {
                File jarFile = jfc.getSelectedFile();
                addApplicationClient(jarFile, getDeployTool().getApplicationManager().getActiveApplication());
            }
        } else {
            selectApplicationDialog();
        } 
    } 
    
    private void addEjbJar(EjbBundleDescriptor newEjbBundleDescriptor, 
                           FileContentsDescriptor fcd, Descriptor target) {
        try {
            // The bundle goes into the active application's archivist, with target passed on to
            // it. Manifest class-path entries carry over as for application clients.
            Application application = getDeployTool().getApplicationManager().getActiveApplication();
            Set libraryJarURIs = new HashSet();
            
            Archivist oldArchivist = newEjbBundleDescriptor.getArchivist();
            if (oldArchivist != null){
                libraryJarURIs = new HashSet(oldArchivist.getManifestClasspaths());
            }
            
            
            application.getApplicationArchivist().addEjbJar(newEjbBundleDescriptor, fcd, libraryJarURIs, target);
            getApplicationView().expandApplication(application);
            
        } catch (Throwable ioe) {
            showErrorAddingDialog();
            ioe.printStackTrace();
        }
    }    
    
    /**
     * A non-null descriptor that is not an Application gets a message and nothing is added. A null
     * descriptor skips the add but still reaches the expand call.
     */
    private void addEjbJar(File ejbJarFile, Descriptor descriptor) {
        try { 
            if (EjbBundleArchivist.isEjbBundle(ejbJarFile)){
                
                if (descriptor != null) {
                    if (descriptor instanceof Application) {
                        ((Application) descriptor).addEjbJarFile(ejbJarFile);
                    } else {
                        JOptionPane.showMessageDialog(this, localStrings.getLocalString("deploytoolwindow.select_app_or_ejb_jar","Please select either an application or an ejb JAR"));
                    }
                }
                
                // Expands whatever application the view resolves for the given descriptor.
                getApplicationView().expandApplication(getApplicationView().getSelectedApplication(descriptor));
            } else {
                JOptionPane.showMessageDialog(this, ejbJarFile.getName() + " " +
                                              localStrings.getLocalString("deploytoolwindow.not_valid_ejb_jar","does not appear to be a valid EJB JAR"));
            }
        } catch (Throwable ioe) {
            showErrorAddingDialog();
            ioe.printStackTrace();
        }
    }
    /**
     * Same flow as the application client command: an active application is required, then a file
     * is chosen and checked as an EJB JAR.
     */
    public void addEjbJarAction() {
        
        editingStopped();
        
        if (getDeployTool().getApplicationManager().getActiveApplication() != null) {
            jfc.rescanCurrentDirectory();
            jfc.setFileSelectionMode(JFileChooser.FILES_ONLY); 
            int returnValue = jfc.showDialog(this, localStrings.getLocalString("deploytoolwindow.open_ejb_jar","Open EJB JAR"));
            if (returnValue == JFileChooser.APPROVE_OPTION) {
                File ejbJarFile = jfc.getSelectedFile();
                addEjbJar(ejbJarFile, getDeployTool().getApplicationManager().getActiveApplication());
            }
        } else {
            selectApplicationDialog();
        } 
    }
    
    public void addServerAction() {
        editingStopped();
        // The window is passed both as the DeployToolWindow and as the owner Frame; show blocks
        // until the modal dialog is hidden.
        AddServerDialog addServerDialog 
            = new AddServerDialog(this, this, getDeployTool().getServerManager());
        addServerDialog.show();
    }

    /**
     * Unlike the EJB and client variants, no manifest class-path set is passed here; classes and
     * static content go in as two separate file descriptors.
     */
    private void addWebComponent(WebBundleDescriptor newWebBundleDescriptor, 
                                 FileContentsDescriptor classes, 
                                 FileContentsDescriptor staticContent, Descriptor target) {
        try {
            Application application = getDeployTool().getApplicationManager().getActiveApplication();
            application.getApplicationArchivist().addWebComponent(newWebBundleDescriptor, classes, staticContent, target);
            getApplicationView().expandApplication(application);
            
        } catch (Throwable ioe) {
            showErrorAddingDialog();
            ioe.printStackTrace();
        }
    }    
    
    /**
     * Mirrors the EJB JAR variant: valid WARs go to an Application target, other targets get a
     * message, and the tree is expanded in either case.
     */
    private void addWebComponent(File webJarFile, Descriptor descriptor) {
        try { 
            if (WebBundleArchivist.isWebBundle(webJarFile)){
                if (descriptor != null) {
                    if (descriptor instanceof Application) {
                        ((Application) descriptor).addWebJarFile(webJarFile);
                    } else {
                        JOptionPane.showMessageDialog(this, localStrings.getLocalString("deploytoolwindow.select_app_or_web_war","Please select either an application or an web WAR"));
                    }
                }
                
                getApplicationView().expandApplication(getApplicationView().getSelectedApplication(descriptor));
            } else {
                JOptionPane.showMessageDialog(this, webJarFile.getName() + " " +
                                              localStrings.getLocalString("deploytoolwindow.not_valid_web_war","does not appear to be a valid web JAR"));
            }
        } catch (Exception ioe) {
            showErrorAddingDialog();
            ioe.printStackTrace();
        }
    }
    /**
     * An active application is required; the chosen file is checked as a web bundle before being
     * added to it.
     */
    public void addWebComponentAction() {
        editingStopped();
        if (getDeployTool().getApplicationManager().getActiveApplication() != null) {
            jfc.rescanCurrentDirectory();
            jfc.setFileSelectionMode(JFileChooser.FILES_ONLY); 
            int returnValue = jfc.showDialog(this, localStrings.getLocalString("deploytoolwindow.open_web_war","Open Web WAR"));
            if (returnValue == JFileChooser.APPROVE_OPTION) {
                File webJarFile = jfc.getSelectedFile();
                addWebComponent(webJarFile, getDeployTool().getApplicationManager().getActiveApplication());
            }
        } else {
            selectApplicationDialog();
        } 
    }

    /**
     * Returns the option the user picked from Yes, No and Cancel; closeAction only tests for
     * Cancel and Yes.
     */
    private int checkSave(String applicationName) {
        return JOptionPane.showConfirmDialog(this, 
					     applicationName + " " + localStrings.getLocalString("deploytoolwindow.has_unsaved_changes","has unsaved changes. Save before closing ?"), 
					     localStrings.getLocalString("deploytoolwindow.confirm","Confirm"), 
					     JOptionPane.YES_NO_CANCEL_OPTION, 
					     JOptionPane.QUESTION_MESSAGE); 
    }

    /**
     * The copy opens in a separate frame 10 pixels right of and below the inspector's screen
     * position, at the same size, titled with the current selection.
     */
    public void cloneInspectorAction() {
        editingStopped();
            // get the selected application and clone its selected inspector
        JComponent currentInspector = applicationInspectorManager.getCurrentInspector();
        if (currentInspector != null && currentInspector instanceof CopiableInspector) {
            // getLocationOnScreen needs the inspector to be showing, which it is while it sits in
            // the main window.
            Point screenLocation = currentInspector.getLocationOnScreen();
            JComponent copy = (JComponent)(((CopiableInspector)currentInspector).makeCopy());
            JFrame frame = new JFrame();
            frame.setBounds(screenLocation.x + 10, 
                            screenLocation.y + 10, 
                            currentInspector.getBounds().width, 
                            currentInspector.getBounds().height);
            frame.setVisible(true);
            frame.setTitle(INSPECTING_LABEL + getApplicationView().getSelectionAsString());
            frame.getContentPane().setLayout(new BorderLayout());
            UIUtils.addComponentToPanelWorkaround(copy, frame.getContentPane());
            // The test is made on the original while the copy is cast, so makeCopy must return a
            // NotificationListener whenever the original is one. The copy then follows application
            // changes.
            if (currentInspector instanceof NotificationListener) {
                getDeployTool().getApplicationManager().addNotificationListener((NotificationListener)copy);
            }
        }
    }
    public void closeAction() {
        editingStopped();
        ApplicationManager applicationManager = getDeployTool().getApplicationManager();
        Application application = applicationManager.getActiveApplication();
        // With no active application the user is told so and nothing is closed.
        if (application == null) {
            JOptionPane.showMessageDialog(this, 
                                          localStrings.getLocalString("deploytoolwindow.no_app_selected","No application selected")); 
            return;
        }
        closeAction(application, applicationManager);
    }
    /**
     * Cancel leaves the application open. A failed save is reported and the application stays
     * open with its unsaved changes. After the close, the inspector shows whichever
     * application is now active, which may be null.
     */
    private void closeAction(Application application, ApplicationManager applicationManager) {

            // if the application is dirty, ask the user if they want to save it
        if (application.isDirty()) {
	    // Yes saves first, No closes without saving, and Cancel returns with the application still
	    // open.
	    int doSave = checkSave(application.getName());
            if (doSave == JOptionPane.CANCEL_OPTION) {
                return;
            } else if (doSave == JOptionPane.YES_OPTION) { 
                try {
                    // A save that throws IOException returns before the close, so nothing is lost.
                    applicationManager.saveApplication(application);                           
                    // the save reads the application again from its file: that copy is the open one
                    Application reread = applicationManager.getApplicationWithJar(application.getApplicationArchivist().getApplicationFile());
                    application = (reread != null) ? reread : application;
                } catch (IOException ioe) {
                    Log.print(this, ioe);
                    JOptionPane.showMessageDialog(this, localStrings.getLocalString("deploytoolwindow.save_failed","Save failed."));
                    return;
                }
            } 
        } 
            // Proceed with closing the app
        applicationManager.closeApplication(application);        
            // Update the inspectors
        refreshApplicationInspectorFor(applicationManager.getActiveApplication());
    }

    // Get a confirmation from the user to delete obj2delete

    private int confirmAction(String action, String obj2delete) {
	return confirmAction(action, "", obj2delete);
    }

    /**
     * Builds, for example, Are you sure you want to remove selected J2EE server "myhost" ? and
     * returns YES_OPTION or NO_OPTION, or CLOSED_OPTION if the box is dismissed.
     */
    private int confirmAction(String action, String qualifier, String obj2delete) {
	return JOptionPane.showConfirmDialog(this, 
					     localStrings.getLocalString("deploytoolwindow.areyousure","Are you sure you want to")+" " + action + " " 
					     + localStrings.getLocalString("deploytoolwindow.selected","selected") + " " + qualifier + " " 
					     + "\"" + obj2delete + "\" ?", localStrings.getLocalString("deploytoolwindow.confirm","Confirm"), 
					     JOptionPane.YES_NO_OPTION, 
					     JOptionPane.QUESTION_MESSAGE); 
    }

    /**
     * The focused component in the workspace decides the meaning. A text field copies its selected
     * text; the tree, or no focus at all, copies the selected descriptor's archive to the
     * clipboard file.
     */
    public void copyAction() {
        Component c = getTransferActionComponent();
        if (c instanceof JTextComponent){
            ((JTextComponent) c).grabFocus();
            ((JTextComponent) c).copy();
        } else if (c instanceof JTree || c == null) {
            try {
                Descriptor descriptor =  applicationView.getSelectedDescriptor();
                // There is no return after this message; a null descriptor simply matches none of
                // the branches below.
                if (descriptor == null) {
                    JOptionPane.showMessageDialog(this, localStrings.getLocalString("deploytoolwindow.nothing_to_copy","Nothing to copy"));
                }
                if (descriptor instanceof Application) {
                    Application application = (Application) descriptor;
                    ApplicationArchivist oldArchivist = application.getApplicationArchivist();
                    File appFile = oldArchivist.getApplicationFile();
                    // Each copy replaces the clipboard with a new temp file, deleting the previous
                    // one.
                    createNewClipboardFile();
                    // The whole application is saved into the clipboard file.
                    oldArchivist.save(clipboard, true);
                    // The application's own file is put back afterwards so later saves go to it
                    // and not to the clipboard copy. The application is then marked as changed.
                    oldArchivist.setApplicationFile(appFile);
                    ((Application) descriptor).changed(true);
                } else if (descriptor instanceof EjbBundleDescriptor) {
                    // A bundle is extracted from its owning application into the clipboard file,
                    // leaving the application itself unchanged.
                    Application application = ((BundleDescriptor) descriptor).getApplication();
                    createNewClipboardFile();
                    application.getApplicationArchivist().extractBundleToFile((EjbBundleDescriptor) descriptor, clipboard);
                } else if (descriptor instanceof WebBundleDescriptor) {
                    Application application = ((WebBundleDescriptor) descriptor).getApplication();
                    clipboard = createNewClipboardFile();
                    application.getApplicationArchivist().extractBundleToFile((WebBundleDescriptor) descriptor, clipboard);
                }
            } catch (Throwable e) {
                JOptionPane.showMessageDialog(this, localStrings.getLocalString("deploytoolwindow.error_while_copying","Error while copying"));
            }        
        }
    }
    
    /**
     * Deletes any existing clipboard file, then creates a fresh temp file, stores it in the field
     * and returns it.
     */
    private File createNewClipboardFile() throws IOException {
        if (clipboard.exists()) {
            clipboard.delete();
        }
        // File.createTempFile needs a prefix of at least three characters, so the localized prefix
        // must keep that length or an IllegalArgumentException follows.
        clipboard = File.createTempFile(localStrings.getLocalString("deploytoolwindow.j2ee","J2EE"), localStrings.getLocalString("deploytoolwindow.clipboard","clipboard"));
        // The file is also removed when the JVM exits, so a copy does not survive the session.
        clipboard.deleteOnExit();
        return clipboard;
    }
    
    /**
     * Copy runs first so the clipboard holds the item before deleteAction asks for confirmation
     * and removes it.
     */
    public void cutAction() {
        copyAction();
        deleteAction();
    }
    
    public void deleteAction() {
        Component c = getTransferActionComponent();
        // A focused text field gets cut, which removes the selected text.
        if (c instanceof JTextComponent){
            ((JTextComponent) c).cut();
            return;
        }
        if (c instanceof JTree || c == null) {

              Descriptor selectedDescriptor = applicationView.getSelectedDescriptor();
                if (selectedDescriptor == null) {
                    JOptionPane.showMessageDialog(this, localStrings.getLocalString("deploytoolwindow.no_object_selected","No object was selected"));
                    return;
                }
                // Nothing is removed unless the user answers Yes.
                if (confirmAction(localStrings.getLocalString("deploytoolwindow.confirmdelete","delete"), selectedDescriptor.getName()) == JOptionPane.YES_OPTION) {
                    ApplicationManager applicationManager = getDeployTool().getApplicationManager();
                    if (selectedDescriptor instanceof Application) {
                        // Deleting an application only closes it, with the usual save prompt; its
                        // file on disk is not removed.
                        closeAction((Application) selectedDescriptor, applicationManager );
                    } else if (selectedDescriptor instanceof BundleDescriptor ) {
                        // A bundle is removed through its own application's archivist, which need
                        // not be the active one.
                        BundleDescriptor bd = (BundleDescriptor) selectedDescriptor;
                        try {
                            bd.getApplication().getApplicationArchivist().removeBundleDescriptor(bd);
                        } catch (IOException ioe) {
                            JOptionPane.showMessageDialog(this, localStrings.getLocalString("deploytoolwindow.delete_failed","Delete failed: ")+ ioe.getMessage());
                        }
                    } else {
                        // Any other descriptor is removed through the active application's
                        // archivist; an IOException there is shown with its message.
                        try {
                            Application application = applicationManager.getActiveApplication();
                            application.getApplicationArchivist().removeDescriptor(selectedDescriptor);
                        } catch (IOException ioe) {
                                JOptionPane.showMessageDialog(this, localStrings.getLocalString("deploytoolwindow.delete_failed","Delete failed: ")+ ioe.getMessage());
                        }
                    }
                }
        }
    }

    public void deployAction() {
        editingStopped();
        Application application = getDeployTool().getApplicationManager().getActiveApplication();
        if (application == null) {
            JOptionPane.showMessageDialog(this, localStrings.getLocalString("deploytoolwindow.no_app_selected","No application selected"));
            return;
        }
        ServerManager serverManager = getDeployTool().getServerManager();
        // No current server means nothing can be deployed; the user is asked to connect and the
        // method ends.
        if (serverManager.getCurrentServer() == null) { 
            JOptionPane.showMessageDialog(this, localStrings.getLocalString("deploytoolwindow.connect_to_server","Please connect to a server in order to deploy " + application.getName()));

        } else { // the server is connected, proceed with deployment of the app
            // The wizard collects deployment settings; didComplete is read after show returns, and
            // an unfinished wizard stops the deploy before anything is saved.
            PreDeploymentWizard preDeploymentWizard = new PreDeploymentWizard(this, getDeployTool().getServerManager(), application);
            preDeploymentWizard.show();
            if (!preDeploymentWizard.didComplete()) {
                return;
            }
            // the save writes the runtime descriptor (the JNDI names given in the wizard) too
            application.getApplicationArchivist().setOWRuntime(true);
            // Saves the active application, which is the one being deployed, so the server
            // receives the archive as it now stands.
            saveApplicationAction();
            File clientCodeFile = null;    
            // The client code file is taken from the wizard only when it gave a file name.
            if ( preDeploymentWizard.getClientFilename() != null)  {
                clientCodeFile = new File(preDeploymentWizard.getClientFilename());
            }
            
            // deployApp returns once its threads start, so the project's client file is recorded
            // while deployment may still be running.
            deployApp(application, serverManager, clientCodeFile);
            
            if ( clientCodeFile != null) { 
                ProjectImpl proj = (ProjectImpl) Project.getProject(application);
                // Stored on the project so redeployAction can reuse the same client file later.
                proj.setClientCodeFile(clientCodeFile);
            }
        }
    }
    
    private void deployApp(Application application, ServerManager serverManager, File clientFile) {
        
        try {
            // The progress panel is sized from the number of enterprise bean descriptors and web
            // bundles.
            int ejbs = application.getEjbDescriptors().size();
            int webComponents = application.getWebBundleDescriptors().size();
            
            final ProgressPanel progressPanel = new ProgressPanel(this, ejbs, webComponents);
            
            // The session is created for the current server and feeds its notifications to the
            // progress panel.
            DeploymentSessionImpl session = (DeploymentSessionImpl) serverManager.createDeploymentSession(serverManager.getCurrentServer());
            
            session.addNotificationListener(progressPanel);
            Thread ppt = new Thread() {
                public void run() {
                    progressPanel.show();
                }
            };
            
            // The panel is shown from its own thread and deployment runs on another, so this
            // method returns to its caller at once.
            ppt.start();
            
            final DeploymentSessionImpl fsession = session;
            final File fclientFile = clientFile;
            final Application fapplication = application;
            Thread deployThread = new Thread() {
                public void run() {
                    try {
                        // The server is looked up again inside the thread, and done closes out the
                        // progress panel whatever the outcome.
                        getDeployTool().deploy(fapplication, getDeployTool().getServerManager().getCurrentServer(), fsession, fclientFile);
                        progressPanel.done();
                    } catch (ServerException se) {
                        JOptionPane.showMessageDialog(progressPanel, localStrings.getLocalString("deploytoolwindow.connection_error","There was a connection error: ") + se.getMessage());
                        progressPanel.done();
                        // A ServerException counts as a connection failure, so the current server
                        // is removed from the manager after the user is told.
                        serverManager.removeServer(serverManager.getCurrentServer());
                    } catch (Throwable t) {
                        JOptionPane.showMessageDialog(progressPanel, localStrings.getLocalString("deploytoolwindow.deployment_error","There was a deployment error:\n") + t);
                        progressPanel.done();
                    }
                }
            };
            
            deployThread.start();
        } catch ( Exception e) {
            // Only failures before the threads start land here, and they are just logged; errors
            // during deployment are reported by the deploy thread.
            Log.print(this, e);
        }
        
    }

    public void descriptorViewerAction() {
        Descriptor selectedDescriptor = getApplicationView().getSelectedSaveableDescriptor();
        // The viewer is built once and reused; later calls only switch its object.
        if (viewer == null) {
            viewer = new DescriptorViewer(this);
        }
        if (selectedDescriptor != null) {
            viewer.setObject(selectedDescriptor);
            viewer.setVisible(true);
        } else {
            JOptionPane.showMessageDialog(this, localStrings.getLocalString("deploytoolactions.select_an_app","Select an application first"));
        }
    }

    public void doRestorations() {

            // Restore Applications
        Hashtable badRestorationsMap = null;
        try {
            // Reopens the applications of the previous session. Each entry of the returned table
            // maps a file name to the Throwable that stopped it reopening, and each is printed as
            // a warning.
            badRestorationsMap = getDeployTool().getApplicationManager().restoreFromUserHome();
            Enumeration e = badRestorationsMap.keys();
            while (e.hasMoreElements()) {
                String filename = (String) e.nextElement();
                Throwable exception = (Throwable) badRestorationsMap.get(filename);
                System.out.println(localStrings.getLocalString("deploytoolwindow.could_not_reopen","Warning: Couldn't re-open ") + filename + exception.getMessage());
            }
        } catch (IOException e) {
            System.out.println(localStrings.getLocalString("deploytoolwindow.locating_or_corrupt","Error locating or corrupt last known application list"));
        }

            // Restore Servers
        try {
            // Servers are restored the same way and their failures printed; any exception here
            // prints a single list error.
            badRestorationsMap = getDeployTool().getServerManager().restoreFromUserHome();
            Enumeration e = badRestorationsMap.keys();
            while (e.hasMoreElements()) {
                String servername = (String) e.nextElement();
                Throwable exception = (Throwable) badRestorationsMap.get(servername);
                System.out.println(localStrings.getLocalString("deploytoolwindow.could_not_reconnect","Warning: Couldn't reconnect to ") + servername + " " + exception.getMessage());
            }

        } catch (Exception e) {
            System.out.println(localStrings.getLocalString("deploytoolwindow.bad_server_list","Error locating or corrupt last known server list"));
        }
            // add the local server

        try {
            // The local host is always added after the restore; any exception from adding it is
            // ignored.
            getDeployTool().getServerManager().addServer(ServerManager.LOCAL_HOST); 
        } catch (Exception e) {}

    }

    public void editRolesAction() {
        editingStopped();
        // The dialog is built before the selection is checked, and shown only for a descriptor
        // that implements Roles.
        RolesDialog rolesDialog = new RolesDialog(this, false);
        Descriptor d = applicationView.getSelectedSaveableDescriptor();
        if (d instanceof Roles) {
            rolesDialog.setObject(d);
            rolesDialog.setLocationRelativeTo(this);
            rolesDialog.setVisible(true);
        } else {
            JOptionPane.showMessageDialog(this, localStrings.getLocalString("deploytoolwindow.no_object_selected","No object was selected"));
        }
    }

    /**
     * Ends cell editing in each table tab of the current inspector, so the command that follows
     * does not run with a table edit still open. Only a JTabbedPane inspector and its direct
     * TableInspector tabs are handled; any other inspector is left alone.
     */
    void editingStopped() {
            // stop any active cell editing in the inspectors
        JComponent currentInspector = applicationInspectorManager.getCurrentInspector();
        if (currentInspector == null) {
            return;
        }
        if (currentInspector instanceof JTabbedPane) {
            JTabbedPane pane = (JTabbedPane)currentInspector;
            for (int i = 0; i < pane.getTabCount(); i++) {
                Component c = pane.getComponentAt(i);
                if (c instanceof TableInspector) {
                    ((TableInspector)c).editingStopped();
                }
            }
            return;
        }
    }

    public void exitAction() {
        editingStopped();
        try {
            // Saves the lists of open applications and servers for the next session's
            // doRestorations. A failure is only printed, and exit still happens.
            getDeployTool().getApplicationManager().saveToUserHome();
            getDeployTool().getServerManager().saveToUserHome();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
        // Exits without asking about applications with unsaved changes.
        System.exit(0);
    }
    /**
     * Writes the bundle into the system temp directory under the given file name and returns that
     * absolute path, for example tmpdir/beans.jar. The caller must pass a BundleDescriptor.
     */
    private String extractFileToTmpDir( String jarFile, Descriptor selectedDescriptor)  { 
        
        File tmpJarFile = null; 
        try {
            tmpJarFile = new File(System.getProperty("java.io.tmpdir")); 
            tmpJarFile = new File(tmpJarFile, jarFile); 
            BundleDescriptor bd = (BundleDescriptor)selectedDescriptor;
            bd.getApplication().getApplicationArchivist().extractBundleToFile(bd,tmpJarFile);
            // The extracted copy is removed when the JVM exits.
            tmpJarFile.deleteOnExit(); 
        } catch ( IOException e) {  
            System.out.println(e.getMessage()+" "+
                               localStrings.getLocalString("deploytoolwindow.verifierFrame.tryingtoextractfile","trying to extract file")+" " + "[" + jarFile + "] "+
                               localStrings.getLocalString("deploytoolwindow.verifierFrame.totmpdir"," to Temp Dir")+".  "+
                               localStrings.getLocalString("deploytoolwindow.verifierFrame.cannotfileseedverifier","Starting verifier without initial file seeded in")+ " '"
                               +localStrings.getLocalString("deploytoolwindow.verifierFrame.ItemsToBeVerifierPanelLabel","Items to be Verified")
                               +"' "+localStrings.getLocalString("deploytoolwindow.verifierFrame.panel","panel")+"."); 
            // On an IOException the empty path tells the verifier to start with no file seeded, as
            // the printed message says.
            return "";
        }
        return tmpJarFile.getAbsolutePath();
    }
    
    /**
     * The manager comes from DT on first call and is cached for later calls.
     */
    public InspectorManager getApplicationInspectorManager() {
        if (applicationInspectorManager == null) {
            ApplicationManager am = getDeployTool().getApplicationManager();
            // DT's inspector manager maps each descriptor class to its inspector.
            applicationInspectorManager = DT.getInspectorManager();
        }
        return applicationInspectorManager;
    }

    ApplicationView getApplicationView() {
        if (applicationView == null) {
            // Dropped files are accepted but ignored.
            FileDropRecipient fdr = new FileDropRecipient() {
                    public void fileDropped(File f) {}
                };

            applicationView = new ApplicationView(tree, fdr);
            final ApplicationView av = applicationView;
            // The view listens to the ApplicationManager so the tree follows application changes.
            getDeployTool().getApplicationManager().addNotificationListener(applicationView);
	    tree.addMouseListener(new MouseAdapter() {
		    public void mouseClicked(MouseEvent e) {
			// Only a plain shift plus left click matches: SHIFT_MASK 1 plus BUTTON1_MASK 16 is 17,
			// so with Ctrl also held the sum differs and nothing happens. A match rebuilds the
			// whole view from the manager.
			if (e.getModifiers() == InputEvent.SHIFT_MASK + InputEvent.BUTTON1_MASK) {
			    applicationView.buildView(getDeployTool().getApplicationManager());
			    return;
			}
		    }
		});

            tree.addTreeSelectionListener(new TreeSelectionListener() {
                    public void valueChanged(TreeSelectionEvent e) { 

			// Ending edits first lets a pending table edit finish against the old selection before
			// the inspector changes.
			editingStopped();

                        final TreePath selPath    = tree.getSelectionModel().getSelectionPath();

			if (selPath != null) {
                        
			    // Every tree node is taken to be a DefaultMutableTreeNode; its user object is what
			    // gets inspected.
			    Object         leaf       = selPath.getLastPathComponent();
			    DefaultMutableTreeNode node     = (DefaultMutableTreeNode) leaf;
			    Object         inspectable  = node.getUserObject();
                        
			    // The inspector is refreshed once before and once after the active application
			    // changes, each time for the same selected object.
			    refreshApplicationInspectorFor(inspectable);
                        
			    // The application that owns the selected path becomes the active one, which the
			    // other commands then use.
			    Application         clickedApp = av.getApplicationFor(selPath);
			    
			    getDeployTool().getApplicationManager().setActiveApplication(clickedApp);
                        
			    refreshApplicationInspectorFor(inspectable);
                        
                            // return focus to the tree
			    tree.grabFocus();
			} else {
			    // An empty selection clears the active application and shows the inspector chosen
			    // for null.
			    getDeployTool().getApplicationManager().setActiveApplication(null); 
                        
			    refreshApplicationInspectorFor(null);
			}
                    }
                });

        }
        // Runs on every call, not only when the view is first built.
        applicationView.setPreferredSize(applicationView.getMaximumSize());
        return applicationView;
    }

    DeployTool getDeployTool() {
        // Each call asks the controller, so the tool is never cached in this window.
        return controller.getDeployTool();
    }

    /**
     * Holds the Inspecting label above the inspector area; refreshApplicationInspectorFor updates
     * its text.
     */
    private JComponent getInspectorHeader() {
        JPanel inspectorHeader = new JPanel();
        inspectorHeader.setLayout(new BorderLayout());
        inspectorHeader.add(inspectingLabel);
        return inspectorHeader;
    }
    
    JComponent getServerPanel() {

            // create a splitpane with the serverTree in the left pane 
            // and the inspector in the right pane to hold the inspector panels.
        serverInspector = (ServerInspector) ServerInspector.newInspector("DeploymentMode");
        // The server inspector and the server view both listen to the ServerManager, so they
        // follow servers being added or removed.
        getDeployTool().getServerManager().addNotificationListener(serverInspector);
        ServerView serverView  = getServerView();
        JSplitPane serverPanel = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, 
                                                serverView, 
                                                serverInspector);
        serverPanel.setDividerSize(UIUtils.getDefaultDividerSize());
        // The server tree gets 150 pixels; the inspector shows its selected tab at once.
        serverPanel.setDividerLocation(150);
        serverInspector.refreshInspectorAt(serverInspector.getSelectedIndex());
        return serverPanel;
    }

    /**
     * Each call makes a new view and adds another listener, so it is meant to be called once, from
     * getServerPanel.
     */
    ServerView getServerView() {
            // populate the server name tree
        ServerView serverView = new ServerView(getDeployTool().getServerManager());
        getDeployTool().getServerManager().addNotificationListener(serverView);
        return serverView;
    }

    private Component getTransferActionComponent() {

            // the focused component in the workspace region is used for copy/paste

        return SwingUtilities.findFocusOwner(getWorkspacePanel());
    }

    protected JComponent getWorkspacePanel() {

            // Put the tree and the application inspector in a splitpane
        if (workspacePanel == null) {
            // Built once: the inspector header goes on top of the inspector holder, with the
            // application tree to the left and a 150-pixel divider.
            JPanel p = new JPanel();
            p.setLayout(new BorderLayout());
            p.add("North", getInspectorHeader());
            p.add(applicationInspectorPlace);
            workspacePanel = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
                                            getApplicationView(),
                                            p);
            ((JSplitPane)workspacePanel).setDividerSize(UIUtils.getDefaultDividerSize());
            ((JSplitPane)workspacePanel).setDividerLocation(150);
        }
        return workspacePanel;
    }

    public void helpAction() {
        JOptionPane.showMessageDialog(this, localStrings.getLocalString("deploytoolwindow.online_help","Online help will be available in the final release"));
    }

    /**
     * Workspace above, servers below. It returns the split pane so the constructor can place its
     * divider after the frame has its bounds.
     */
    JSplitPane initializeContents() {

            // Place the workspace and server panels in a splitpane
        JComponent workspacePanel = getWorkspacePanel();
        JComponent serverPanel    = getServerPanel();
        JSplitPane splitPane      = new JSplitPane(JSplitPane.VERTICAL_SPLIT, workspacePanel, 
                                                   serverPanel);

        splitPane.setDividerSize(UIUtils.getDefaultDividerSize());

        // Replaces the content pane's layout, so it must happen before anything else, such as the
        // toolbar, is added.
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add("Center", splitPane);

        // A one-by-one grid makes the single inspector fill the whole holder.
        applicationInspectorPlace.setLayout(new GridLayout(1,1));
        return splitPane;
    }

    void initializeWindowClosing() {
        // Closing the frame runs exitAction, which saves the session lists and exits the JVM.
        addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent we) {
                    exitAction();
                }
            });
    }

    public void newAppClientAction() {
        editingStopped();
        // Needs at least one open application; the chooser lists applications only and starts on
        // the active one.
        if (getDeployTool().getApplicationManager().getApplications().size() > 0) {
            
            TreeCombo targetChooser = getApplicationView().getTreeCombo(ApplicationView.APPS_ONLY);
            
            
            targetChooser.setSelectedDescriptor(getDeployTool().getApplicationManager().getActiveApplication());
            
            // The wizard's result and the chooser's target are read right after construction;
            // nothing is added unless it completed and a target was chosen.
            NewAppClientWizard acw = new NewAppClientWizard(this, targetChooser);
            Object target = targetChooser.getSelectedDescriptor();
            if (acw.didComplete()  && target != null ) {
                addApplicationClient(acw.getApplicationClientDescriptor(), 
                                    acw.getFileContentsDescriptor(), (Application) target);
            }
        } else { // No applications available
            showNeedApplicationDialog();
        }
    }
    public void newApplicationAction() {
        editingStopped();
        // Once the dialog returns, the active application, if any, is shown in the inspector and
        // selected in the tree.
        JDialog myDialog = new NewAppDialog(this, getDeployTool().getApplicationManager());
        myDialog.setVisible(true);
        Application application = getDeployTool().getApplicationManager().getActiveApplication();
        if (application != null) {
            refreshApplicationInspectorFor(application);
            tree.setSelectionPath(getApplicationView().getTreePathFor(application));
        }
    }

    public void newEjbJarAction() {
        editingStopped();
        if (getDeployTool().getApplicationManager().getApplications().size() > 0) {

            // The chooser offers applications and EJB JARs, starting at the current selection.
            TreeCombo targetChooser = getApplicationView().getTreeCombo(ApplicationView.APPS_AND_EJB_JARS);
            targetChooser.setSelectedDescriptor(getApplicationView().getSelectedDescriptor());

            // The module manager runs the enterprise bean wizard, which adds the new bean to the
            // target it offers.
            try {
                ((ModuleManagerImpl) DT.getModuleManager()).createNewModule(UIConfig.UI_PACKAGE + "ejb.NewEjbWizard");
            } catch (Exception e) {
                showErrorAddingDialog();
            }
        } else { // No applications available
            showNeedApplicationDialog();
        }
    }

    public void newWebComponentAction() {
        editingStopped();
        if (getDeployTool().getApplicationManager().getApplications().size() > 0) {
            // The chooser offers applications and WARs; the wizard's web bundle, class and content
            // descriptors go to the chosen target only when it completed.
            TreeCombo targetChooser = getApplicationView().getTreeCombo(ApplicationView.APPS_AND_WARS);
            targetChooser.setSelectedDescriptor(getApplicationView().getSelectedDescriptor());
            NewWebComponentWizard wcw = new NewWebComponentWizard(this);
            Object target = targetChooser.getSelectedDescriptor();
            if (wcw.didComplete() && target != null) {
                addWebComponent(wcw.getWebBundleDescriptor(), 
                                wcw.getArchiveClassDescriptor(),  
                                wcw.getArchiveFileContentsDescriptor(), (Descriptor)target);
            }
        } else { // No applications available
            showNeedApplicationDialog();
        } 
    }

    public void openApplicationAction() {
        editingStopped();
        jfc.rescanCurrentDirectory();
        jfc.setFileSelectionMode(JFileChooser.FILES_ONLY); 
        int returnValue = jfc.showDialog(this, localStrings.getLocalString("deploytoolwindow.open_application","Open Application"));

        if (returnValue == JFileChooser.APPROVE_OPTION) {
            File applicationFile = jfc.getSelectedFile();
            ApplicationManager applicationManager = getDeployTool().getApplicationManager();

            // An application already open from the same file is closed, without a save prompt,
            // only if the user agrees to reload it from disk; otherwise nothing changes.
            if (applicationManager.getApplicationWithJar(applicationFile) != null) {
                Application alreadyOpenApplication = applicationManager.getApplicationWithJar(applicationFile);
                int doUpdate = JOptionPane.showConfirmDialog(this, 
                                                             alreadyOpenApplication.getName() + " " + localStrings.getLocalString("deploytoolwindow.is_already_open","is already open. Continue by updating ") + 
                                                             alreadyOpenApplication.getName() + " " + localStrings.getLocalString("deploytoolwindow.from_disk","from disk ?"), 
                                                             localStrings.getLocalString("deploytoolwindow.confirm_action","Confirm Action"), 
                                                             JOptionPane.YES_NO_OPTION, 
                                                             JOptionPane.QUESTION_MESSAGE);
                if (doUpdate != JOptionPane.YES_OPTION) {
                    return;
                }
                applicationManager.closeApplication(applicationManager.getApplicationWithJar(applicationFile));
            }
            try { 
                // Opening makes the file's application active; the tree and the inspector then
                // follow it.
                if (ApplicationArchivist.isApplication(applicationFile)){
                    applicationManager.openApplication(applicationFile);
                    getApplicationView().expandApplication(applicationManager.getActiveApplication());
                    refreshApplicationInspectorFor(getDeployTool().getApplicationManager().getActiveApplication());
                } else {
                    JOptionPane.showMessageDialog(this, applicationFile.getName() + " " +
                                                  localStrings.getLocalString("deploytoolwindow.not_valid_app_jar","does not appear to be a valid application JAR"));
                }
            } catch (Exception ioe) {
                // Any exception while checking or opening is reported as a corrupt or unreadable
                // file.
                JOptionPane.showMessageDialog(this, applicationFile.getName() + " " +
                                              localStrings.getLocalString("deploytoolwindow.is_corrupt","is corrupt or cannot be read."));
                ioe.printStackTrace();
            }
        }
    }
    
    public void pasteAction() {
        Component c = getTransferActionComponent();
        if (c instanceof JTextComponent){
            ((JTextComponent) c).grabFocus();
            ((JTextComponent) c).paste();
            return;
        }
        // Pasting from the tree needs an active application as the target and an existing
        // clipboard file.
        if (c instanceof JTree || c == null) {
            try {
                Application targetApplication = getDeployTool().getApplicationManager().getActiveApplication();
                
                if (targetApplication == null) {
                    JOptionPane.showMessageDialog(this, localStrings.getLocalString("deploytoolwindow.choose_an_application","Choose an application onto which to paste"));
                    return;
                }
                
                if (clipboard == null || ! clipboard.exists()) {
                    JOptionPane.showMessageDialog(this, localStrings.getLocalString("deploytoolwindow.nothing_to_paste","Nothing to paste"));
                    return;
                }
                
                // The tests run in order application, EJB JAR, web bundle, so a file passing
                // several is added as the first; a file passing none is ignored silently.
                if (ApplicationArchivist.isApplication(clipboard)) {
                    targetApplication.getApplicationArchivist().addApplicationJar(clipboard);
                } else if (EjbBundleArchivist.isEjbBundle(clipboard)) {
                    targetApplication.getApplicationArchivist().addEjbJar(clipboard);
                } else if (WebBundleArchivist.isWebBundle(clipboard)) {
                    targetApplication.getApplicationArchivist().addWebJar(clipboard);
                }
            } catch (Throwable t) {
                JOptionPane.showMessageDialog(this, localStrings.getLocalString("deploytoolwindow.error_while_pasting","Error while pasting"));
                t.printStackTrace();
            }
        }
    }

    public void redeployAction() {
        editingStopped();
        Application application = getDeployTool().getApplicationManager().getActiveApplication();
        if (application == null) {
            JOptionPane.showMessageDialog(this, localStrings.getLocalString("deploytoolwindow.no_app_selected","No application selected"));
            return;
        }
        
        ServerManager serverManager = getDeployTool().getServerManager();
        String currentServer = serverManager.getCurrentServer();
        if (currentServer == null) { 
            JOptionPane.showMessageDialog(this, localStrings.getLocalString("deploytoolwindow.connect_to_server","Please connect to a server in order to deploy " + application.getName()));
            
        } else { // the server is connected, proceed with deployment of the app
                // Refreshes the project entries first, printing the result rather than showing it.
                updateAction(false);
                
                boolean isInstalled;
                try {
                    // If the server cannot be asked, it is removed from the manager and the
                    // redeploy stops.
                    isInstalled = serverManager.isInstalled(application.getName(),currentServer);
                } catch (Exception e) {
                    JOptionPane.showMessageDialog(this, localStrings.getLocalString("deploytoolwindow.error_communicating","There was an error communicating with ") +  currentServer + 
                                                  localStrings.getLocalString("deploytoolwindow.establish_whether","\nto  establish whether this application was already deployed."));
                    serverManager.removeServer(currentServer);
                    return;
                }
                // An application not yet on the server gets a full deployAction, wizard included.
                if (! isInstalled) { // not deployed yet, so do a full deploy
                    deployAction();
                } else {
                    ProjectImpl proj = (ProjectImpl) Project.getProject(application);
                    File clientFile = proj.getClientCodeFile();
                    // An installed application is saved and sent again with the client file stored
                    // on its project, skipping the wizard.
                    saveApplicationAction();
                    deployApp(application, serverManager, clientFile);
                }
        }
    }
    
    /**
     * Anything that is not a Descriptor is shown as null. The inspector chosen for the descriptor
     * is then given that descriptor.
     */
    void refreshApplicationInspectorFor(Object inspectable) {

            // plug the correct inspector for the descriptor into
            // the inspector
        Descriptor descriptor = inspectable instanceof Descriptor ? (Descriptor) inspectable : null;
        InspectorEventDelegator inspector = InspectorEventDelegator.getInspectorFor(descriptor);
        // the inspector shown is the current one, whose tabs refresh from its descriptor
        inspector.setInspectorDescriptor(descriptor);
        
            // Compare previous inspector with current one
        if (applicationInspectorPlace.getComponentCount() == 1) {
            // The holder is rebuilt only when the inspector changes; the same inspector is just
            // laid out again.
            if (applicationInspectorPlace.getComponent(0) != inspector) {
                applicationInspectorPlace.removeAll();
                UIUtils.addComponentToPanelWorkaround((JComponent)inspector, applicationInspectorPlace);
                applicationInspectorPlace.doLayout();
                applicationInspectorPlace.repaint();
            } else {
                applicationInspectorPlace.doLayout();
            }
        } else {

            // First use: the holder is still empty, so the inspector is simply added.
            UIUtils.addComponentToPanelWorkaround((JComponent)inspector, applicationInspectorPlace);

            applicationInspectorPlace.doLayout();
        }
        // The header follows the tree selection text, not the descriptor passed in.
        inspectingLabel.setText(INSPECTING_LABEL + getApplicationView().getSelectionAsString());
    }

    private void registerForTitleUpdates() {
        setTitle(TITLE);
        /*
         * Ensure the application title is kept up to date.
         */
        Application application = getDeployTool().getApplicationManager().getActiveApplication();
        // Selecting the active application in the tree makes the selection listener refresh the
        // inspector for it.
        if (application != null) {
            tree.setSelectionPath(getApplicationView().getTreePathFor(application));
        }

        // After each ApplicationManager notification the title is rebuilt, for example
        // "Application Deployment Tool: MyApp (changed)" while it is dirty, or the bare title with
        // no active application.
        getDeployTool().getApplicationManager().addNotificationListener(new NotificationListener() {
                public void notification(NotificationEvent ne) {
                    Application activeApplication = getDeployTool().getApplicationManager().getActiveApplication();
                    if (activeApplication != null) {
                        String title = TITLE + ": " + activeApplication.getName();
                        if (activeApplication.isDirty()) {
                            title += " " + localStrings.getLocalString("deploytoolwindow.something_changed","(changed)");
                        }
                        setTitle(title);
                    } else {
                        setTitle(TITLE);
                    }
                }
            });
    }

    public void removeServerAction() {
        ServerManager serverManager = getDeployTool().getServerManager();
        String currentServer = serverManager.getCurrentServer();
        // Only the current server can be removed, and only after a Yes; with no current server
        // nothing happens.
        if ((currentServer != null) && 
            (confirmAction(localStrings.getLocalString("deploytoolwindow.confirmremove","remove"), 
                           localStrings.getLocalString("deploytoolwindow.j2eeserver","J2EE server"), currentServer) == JOptionPane.YES_OPTION)) {
            editingStopped();
            serverManager.removeServer(currentServer); 
        }
    }
    public void saveApplicationAction() {
        editingStopped();
        try {
            Application app = getDeployTool().getApplicationManager().getActiveApplication();
            // Without an active application the user is asked to select one; a failed save is
            // shown and printed.
            if (app ==null) {
                selectApplicationDialog();
                return;
            }
            getDeployTool().getApplicationManager().saveApplication(app);
        } catch (IOException ioe) {
            JOptionPane.showMessageDialog(this, localStrings.getLocalString("deploytoolwindow.save_failed","Save failed."));
            ioe.printStackTrace();
        }
    }

    private void saveAs() throws Exception {
        ApplicationManager applicationManager = getDeployTool().getApplicationManager();
        int returnValue;
        File newFile;
            // file save as...
        Descriptor toSave = getApplicationView().getSelectedSaveableDescriptor();
            // file save as on a "jar"...
        if (toSave != null) {
            // A bundle is extracted to the chosen file with a label that names its kind; an
            // application is saved whole under the new name.
            if (toSave instanceof BundleDescriptor) {
                BundleDescriptor bd = (BundleDescriptor) toSave;
                String label = localStrings.getLocalString("deploytoolwindow.unknown","Unknown");
                if (bd instanceof EjbBundleDescriptor) {
                    label = localStrings.getLocalString("deploytoolwindow.save_ejb_jar_as","Save EJB JAR As");
                } else if (bd instanceof WebBundleDescriptor) {
                    label = localStrings.getLocalString("deploytoolwindow.save_war_as","Save WAR As");                    
                } else if (bd instanceof ApplicationClientDescriptor) {
                    label = localStrings.getLocalString("deploytoolwindow.save_app_client_as","Save Application Client As");
                }
                jfc.rescanCurrentDirectory();
                returnValue = jfc.showDialog(this, label); 
                if (returnValue == JFileChooser.APPROVE_OPTION) {
                    newFile = jfc.getSelectedFile();
                    // An existing file is kept unless the user agrees, then deleted before the
                    // bundle is written.
                    if (newFile.exists()) {
                        int overwrite = JOptionPane.showConfirmDialog(this,  
                                                                      newFile + localStrings.getLocalString("deploytoolwindow.already_exists"," already exists. Do you wish to overwrite ?"),
                                                                      localStrings.getLocalString("deploytoolwindow.confirm","Confirm"),
                                                                      JOptionPane.YES_NO_OPTION,
                                                                      JOptionPane.QUESTION_MESSAGE);
                        if (overwrite != JOptionPane.YES_OPTION) {
                            return;
                        }
                        newFile.delete();
                    }
                    bd.getApplication().
                        getApplicationArchivist().
                        extractBundleToFile(bd, newFile);
                    JOptionPane.showMessageDialog(this, toSave.getName() + " " + 
                                                  localStrings.getLocalString("deploytoolwindow.was_saved","was saved to \n") + newFile);
                }
            } else if (toSave instanceof Application) {
                Application application = (Application) toSave;
                File oldFile = application.getApplicationArchivist().getApplicationFile();
                jfc.rescanCurrentDirectory();
                returnValue = jfc.showDialog(this, localStrings.getLocalString("deploytoolwindow.save_as","Save As"));        
                if (returnValue == JFileChooser.APPROVE_OPTION) {
                    newFile = jfc.getSelectedFile();
                    if (newFile.exists()) {
                        int overwrite = JOptionPane.showConfirmDialog(this,  
                                                                      newFile + localStrings.getLocalString("deploytoolwindow.already_exists"," already exists. Do you wish to overwrite ?"),
                                                                      localStrings.getLocalString("deploytoolwindow.confirm","Confirm"),
                                                                      JOptionPane.YES_NO_OPTION,
                                                                      JOptionPane.QUESTION_MESSAGE);
                        if (overwrite != JOptionPane.YES_OPTION) {
                            return;
                        } 
                        // If the file being replaced is itself an open application, that
                        // application is closed first, without a save prompt, before the file is
                        // deleted.
                        if (applicationManager.getApplicationWithJar(newFile) != null) {
                            applicationManager.closeApplication(applicationManager.getApplicationWithJar(newFile));
                        }
                        newFile.delete();
                    }
                    // The manager writes the application to the new file.
                    getDeployTool().getApplicationManager().saveAsApplication(application, newFile);
                }
            }
        } else {
            JOptionPane.showMessageDialog(this, localStrings.getLocalString("deploytoolwindow.no_object_selected","No object was selected"));
        }
    }
    public void saveAsAction() {
        editingStopped();
        try {
            // Any exception from the save-as, including chooser or archive errors, ends in one
            // message with its text.
            saveAs();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, localStrings.getLocalString("deploytoolwindow.error_saving","There was an error saving the selected component or application:\n") + e.getMessage());
        }
    }
    private void selectApplicationDialog() {
        JOptionPane.showMessageDialog(this, localStrings.getLocalString("deploytoolwindow.select_app_first","Please select an application first."));
    }
    public void showAboutBox() {
        AboutDialog a = new AboutDialog(this);
        a.setVisible(true);
    }
    /**
     * Shared by the add commands whenever importing a component throws.
     */
    void showErrorAddingDialog() {
        JOptionPane.showMessageDialog(this, localStrings.getLocalString("deploytoolwindow.error_importing","There was an error importing component(s) into this application. \nThe application file has not been updated. \n See the output for more details."));
    }

    private void showNeedApplicationDialog() {
        JOptionPane.showMessageDialog(this, localStrings.getLocalString("deploytoolwindow.create_new_app","Please create a new application to hold your components.")); 
    }

    public String toString() {
        return localStrings.getLocalString("deploytoolwindow.my_name","Deploy Tool Window");
    }

    /**
     * Brings the active application's project entries up to date and reports the result. When
     * interactive it shows the report in a dialog, otherwise it prints it, as redeployAction asks.
     */
    public void updateAction(boolean interactive) {
        editingStopped();
        try {
            Application app = getDeployTool().getApplicationManager().getActiveApplication();
            if (app ==null) {
                selectApplicationDialog();
                return;
            }
            ProjectImpl proj = (ProjectImpl) Project.getProject(app);
            if (proj != null) {
                Vector updatedEntries = proj.updateApp();
                String updatedString;
                // Each changed entry gets its own line between a heading and advice to check
                // descriptors and save. An empty list gives the up-to-date message.
                if (updatedEntries.size() != 0) {
                    updatedString = localStrings.getLocalString("deploytoolwindow.updated_msg","The following entries in this application were changed:") + "\n";
                    Enumeration entries = updatedEntries.elements();
                    while (entries.hasMoreElements()) {
                        String entry = (String) entries.nextElement();
                        updatedString += entry + "\n";
                    }
                    updatedString += localStrings.getLocalString("deploytoolwindow.please_check","Please ensure the deployment descriptors are valid,");
                    updatedString += "\n" + localStrings.getLocalString("deploytoolwindow.please_save","then save the application to update its EAR file.");
                } else {
                    updatedString = localStrings.getLocalString("deploytoolwindow.all_uptodate","All entries are up to date.");
                }
                if (interactive) {
                    JOptionPane.showMessageDialog(this, updatedString);
                } else {
                    System.out.println(updatedString);
                }
            } else { 
                String noinfo = localStrings.getLocalString("deploytoolwindow.no_project_info","No project information available for this application.");
                if (interactive) {
                    JOptionPane.showMessageDialog(this, noinfo);
                } else {
                    System.out.println(noinfo);
                }
            }
        } catch (Exception ioe) {
            // Failures always show a dialog, even when interactive is false.
            String updateFailed = localStrings.getLocalString("deploytoolwindow.update_failed","Update failed.") + " ";
            JOptionPane.showMessageDialog(this, updateFailed + ioe.getMessage());
            ioe.printStackTrace();
        }
    }
    
    public void verifyAction() {
        editingStopped();
        Descriptor selectedDescriptor = getApplicationView().getSelectedSaveableDescriptor();
        // An application is verified from its own file; bundles are first extracted to the temp
        // directory under their jar file name.
        if (selectedDescriptor != null && selectedDescriptor instanceof Application) {
            // A new frame is seeded through its constructor; an existing one is reset and given
            // the new file name.
            if (verifierFrame == null) {
                verifierFrame = new MainFrame(
				((Application)selectedDescriptor).getApplicationArchivist().getApplicationFile().getAbsolutePath(), false);
            } else {
                verifierFrame.getMainPanel().reset();
                verifierFrame.getMainPanel().setJarFilename(((Application)selectedDescriptor).getApplicationArchivist().getApplicationFile().getAbsolutePath());
            } 
        } else if (selectedDescriptor != null && selectedDescriptor instanceof EjbBundleDescriptor) {
            if (verifierFrame == null) { 
	        verifierFrame = new MainFrame(
		     extractFileToTmpDir(((EjbBundleArchivist)((EjbBundleDescriptor)selectedDescriptor).getArchivist()
		     ).getEjbJarFile().getName(), selectedDescriptor) ,false);  
            } else {  
                verifierFrame.getMainPanel().reset();
                verifierFrame.getMainPanel().setJarFilename(
		     extractFileToTmpDir(((EjbBundleArchivist)((EjbBundleDescriptor)selectedDescriptor).getArchivist()).
					getEjbJarFile().getName(), selectedDescriptor) );
            }  
        }  else if (selectedDescriptor != null && selectedDescriptor instanceof WebBundleDescriptor) {
            if (verifierFrame == null) {
	         verifierFrame = new MainFrame(
		    extractFileToTmpDir(((WebBundleArchivist) ((WebBundleDescriptor)selectedDescriptor).getArchivist()).
		    getWebJarFile().getName(), selectedDescriptor),false);
            } else {
                verifierFrame.getMainPanel().reset();
                verifierFrame.getMainPanel().setJarFilename(
			extractFileToTmpDir(((WebBundleArchivist) ((WebBundleDescriptor)selectedDescriptor).getArchivist()).
			getWebJarFile().getName(), selectedDescriptor) ); 
            }
        }  else if (selectedDescriptor != null && selectedDescriptor instanceof ApplicationClientDescriptor) {
            if (verifierFrame == null) {
                	        verifierFrame = new MainFrame(
                	               extractFileToTmpDir(((ApplicationClientArchivist)((ApplicationClientDescriptor)selectedDescriptor).getArchivist()).
                		       getApplicationClientJarFile().getName(), selectedDescriptor), false);
            } else {
                	        verifierFrame.getMainPanel().reset();
                	        verifierFrame.getMainPanel().setJarFilename(
                	           extractFileToTmpDir(((ApplicationClientArchivist)((ApplicationClientDescriptor)selectedDescriptor).getArchivist()).
                		   getApplicationClientJarFile().getName(), selectedDescriptor) );
           }
        } else {
            // With no selection, or any other kind, a new frame starts empty; an existing frame is
            // shown as it stands.
            if (verifierFrame == null) {
                verifierFrame = new MainFrame();
            }
        }
        // The frame opens 20 pixels right of and below this window, 50 pixels wider and the same
        // height.
        verifierFrame.setBounds(getBounds().x + 20, getBounds().y + 20, getBounds().width + 50, getBounds().height);
        verifierFrame.setVisible(true);
    } 
    
    /**
     * Declared without an initializer, so this is still null while localStrings initializes and is
     * then filled in by it.
     */
    static Class TOOLWINDOW_CLASS;
    static Class APPLICATION_CLASS;       
    static Class WEBBUNDLEDESCRIPTOR_CLASS;
    static Class JSPDESCRIPTOR_CLASS;
    static Class SERVLETDESCRIPTOR_CLASS;
    static Class EJBBUNDLEDESCRIPTOR_CLASS; 
    static Class EJBENTITYDESCRIPTOR_CLASS;
    static Class EJBSESSIONDESCRIPTOR_CLASS;
    static Class APPLICATIONCLIENTDESCRIPTOR_CLASS;
    
    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so it can be called
     * from a static field initializer such as localStrings.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // The window listens to the wizards it owns; nothing is done on their window events.
    public void windowOpened(WindowEvent e) {}
    /**
     * Nothing here reacts to closing; this frame's close goes through the adapter added in
     * initializeWindowClosing.
     */
    public void windowClosing(WindowEvent e) {}
    public void windowClosed(WindowEvent e) {}
    public void windowIconified(WindowEvent e) {}
    public void windowDeiconified(WindowEvent e) {}
    public void windowActivated(WindowEvent e) {}
    public void windowDeactivated(WindowEvent e) {}
}
