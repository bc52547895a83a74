/*
 * Builds the deploy tool's menu bar and tool bar, and wires context help through JavaHelp. Every
 * menu item and tool bar button forwards its event to one method on the shared static window, so
 * none of these listeners hold state of their own. A static initializer loads the help set once
 * when the class is first used and creates the main help broker. When that load fails, help stays
 * switched off for the whole run: the help menu items are disabled and no help keys are
 * registered. Create an instance before calling createMenuBar or createToolBar, because every
 * listener reads the window field when its event arrives.
 */
package com.sun.enterprise.tools.deployment.ui;

import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.net.URL;
import java.util.Enumeration;
import java.util.Vector;

import javax.help.CSH;
import javax.help.HelpBroker;
import javax.help.HelpSet;
import javax.help.Map.ID;
import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

/**
 *
 * UI manager for DeployToolWindow. Handles menu and tool bar creation, 
 * event handling
 *
 */
public class DeployToolActions
{    
    /**
     * Set only by the constructor and read by every listener when an event fires, so creating a
     * second instance redirects the listeners of all earlier menus and buttons to the new window.
     * It is still null while the static initializers run.
     */
    static DeployToolWindow deployToolWindow;
    
    /**
     * Caches the Class object so that the two static blocks call loadClass at most once. The
     * ternary assigns it on first use and reuses it after that.
     */
    static Class deployToolActionsClass;
    
    /**
     * Must be assigned before any label field below is initialized. Static initializers run in
     * textual order, so the block that follows has to stay above the label constants or they would
     * dereference null.
     */
    private static LocalStringManagerImpl localStrings; 
    static {
        // Resolves this class by name through loadClass, which turns a missing class into
        // NoClassDefFoundError, and stores the result in deployToolActionsClass for the help-set
        // block to reuse.
        localStrings = new LocalStringManagerImpl(deployToolActionsClass != null ? deployToolActionsClass :
		(deployToolActionsClass = loadClass("com.sun.enterprise.tools.deployment.ui.DeployToolActions")));
    }    
    
    //menus    
    private static final String EDIT_MN = localStrings.getLocalString("deploytoolactions.edit_mn", "");
    private static final String PREFERENCES_MN = localStrings.getLocalString("deploytoolactions.preferences_mn", "");
    private static final String SECURITY_GROUPS_MN = localStrings.getLocalString("deploytoolactions.security_groups_mn", "");
    private static final String RESOURCE_IDENTITIES_MN = localStrings.getLocalString("deploytoolactions.resource_identities_mn", "");
    private static final String CUT_MN = localStrings.getLocalString("deploytoolactions.cut_mn", "");
    private static final String COPY_MN = localStrings.getLocalString("deploytoolactions.copy_mn", "");
    private static final String PASTE_MN = localStrings.getLocalString("deploytoolactions.paste__mn", "");
    private static final String DELETE_MN = localStrings.getLocalString("deploytoolactions.delete_mn", "");
    private static final String CLONE_INSPECTOR_MN = localStrings.getLocalString("deploytoolactions.clone_inspector_mn", "");
        
    private static final String SERVER_MN = localStrings.getLocalString("deploytoolactions.server_mn", "");
    private static final String SERVER_ADD_MN = localStrings.getLocalString("deploytoolactions.server_add_mn", "");
    private static final String SERVER_REMOVE_MN = localStrings.getLocalString("deploytoolactions.server_remove_mn", "");
        
    private static final String IMPORT_MN = localStrings.getLocalString("deploytoolactions.import_mn", "");
    private static final String EJB_JAR_MN = localStrings.getLocalString("deploytoolactions.ejb_jar_mn", "");
    private static final String WEB_COMPONENT_MN = localStrings.getLocalString("deploytoolactions.web_component_jar_mn", "");
    private static final String APPLICATION_JAR_MN = localStrings.getLocalString("deploytoolactions.application_jar_mn", "");
    private static final String APPLICATION_CLIENT_MN = localStrings.getLocalString("deploytoolactions.application_client_mn", "");
    
    private static final String APPLICATION_MN = localStrings.getLocalString("deploytoolactions.application_mn", "");
    private static final String NEW_MN = localStrings.getLocalString("deploytoolactions.new_mn", "");
    private static final String OPEN_MN = localStrings.getLocalString("deploytoolactions.open_mn", "");
    private static final String SAVE_MN = localStrings.getLocalString("deploytoolactions.save_mn", "");
    private static final String SAVE_AS_MN = localStrings.getLocalString("deploytoolactions.save_as_mn", "");
    
    private static final String UPDATE_MN = localStrings.getLocalString("deploytoolactions.update_mn", "");
    private static final String UPDATE_REDEPLOY_MN = localStrings.getLocalString("deploytoolactions.update_redeploy_mn", "");

    private static final String CLOSE_MN = localStrings.getLocalString("deploytoolactions.close_mn", "");    
    private static final String EXIT_MN = localStrings.getLocalString("deploytoolactions.exit_mn", "");    
    
    /**
     * These labels are not final, unlike most of the others, and are shared between menu items and
     * tool bar tooltips.
     */
    private static String NEW_WEBCOMPONENT_MN = localStrings.getLocalString("deploytoolactions.new_webcomponent_mn", "New Web Component...");
    private static String NEW_APPCLIENT_MN = localStrings.getLocalString("deploytoolactions.new_appclient_mn", "New Application Client...");
    private static String NEW_EJBJAR_MN = localStrings.getLocalString("deploytoolactions.new_ejbjar_mn", "New EJB JAR...");
    
    private static String TOOLS_MN = localStrings.getLocalString("deploytoolactions.tools_mn", "Tools");
    private static String VERIFIER_MN = localStrings.getLocalString("deploytoolactions.verifier_mn", "Verifier...");
    private static String DESCRIPTOR_VIEWER_MN = localStrings.getLocalString("deploytoolactions.descriptor_viewer_mn", "Descriptor Viewer...");
    private static final String DEPLOY_MN = localStrings.getLocalString("deploytoolactions.deploy_mn", "");
    
    private static final String HELP_MN = localStrings.getLocalString("deploytoolactions.help_mn", "");
    private static final String SEARCH_HELP_MN = localStrings.getLocalString("deploytoolactions.search_help_mn", "Search for Help On...");
    private static final String HELP_CONTENTS = localStrings.getLocalString("deploytoolactions.help_contents", "Contents");
    private static final String HELP_ROLES_MN = localStrings.getLocalString("deploytoolactions.help_roles_mn", "J2EE Role Guide");
    private static final String EDIT_ROLES_MN = localStrings.getLocalString("deploytoolactions.edit_roles_mn", "Edit Security Roles...");
    
    private static final String ABOUT_MN = localStrings.getLocalString("deploytoolactions.about_mn", "");
    
    /**
     * Image names handed to UIUtils.getImageIconFor when the tool bar is built. The public ones
     * can also be read by other classes.
     */
    private static String NEW_ICON_NAME = "new_application_24.gif";
    public static String NEW_CLIENT_NAME = "new_application_client_24.gif";
    public static String NEW_EJB_NAME = "new_ejb_24.gif";
    public static String NEW_WEB_NAME = "new_web_component_24.gif";    
    
    public static String ADD_APP_CLIENT_NAME = "add_application_client_24.gif";
    public static String ADD_EJB_NAME = "add_jar_24.gif";
    public static String ADD_WEB_NAME = "add_war_24.gif";
    
    private static String OPEN_ICON_NAME = "open24.gif";
    private static String SAVE_ICON_NAME = "save24.gif";
    
    private static String UPDATE_ICON_NAME = "update_application_24.gif";
    private static String UPDATE_REDEPLOY_ICON_NAME = "update_and_redeploy_24.gif";
    
    private static String CUT_ICON_NAME = "cut16.gif";
    private static String COPY_ICON_NAME = "copy16.gif";
    private static String PASTE_ICON_NAME = "paste16.gif";
    private static String DELETE_ICON_NAME = "delete16.gif";
    private static String DEPLOY_ICON_NAME = "deploy_application_24.gif";
    private static String VERIFY_ICON_NAME = "verifier_24.gif";
    private static String CLONE_ICON_NAME = "clone_property_sheet_24.gif";

    /**
     * Stays null when the help set cannot be found or loaded. Every later help path checks
     * mainHelpSetOK or mainHB before using it.
     */
    private static HelpSet mainHS = null;
    private static HelpBroker mainHB = null;
    private static final String helpsetName = "Help";
    /**
     * Created lazily by getDisplayHelpFromFocus and then shared by every component given a help
     * key through enableHelpKey.
     */
    private static ActionListener displayHelpFromFocus = null;
    private static String helpSetMapID = "PrimaryWindow";
    /**
     * Cleared by any failure in the static block below. It decides whether the constructor
     * registers help keys and whether the help menu items are enabled.
     */
    private static boolean mainHelpSetOK = true;
    
    static {
		// Runs once at class load, after localStrings and the labels exist. Because the
		// constructor has not run yet, the window field is null and each error dialog opens with
		// no owner window.
		try {	
		    URL url;		    
		    ClassLoader cl = (deployToolActionsClass != null ? deployToolActionsClass :
			(deployToolActionsClass = loadClass("com.sun.enterprise.tools.deployment.ui.DeployToolActions"))).getClassLoader();
		    
		    // findHelpSet returns null rather than throwing when no help set resource with this
		    // name is visible to the loader, so the "not found" case is handled here as well as in
		    // the catch blocks.
		    if ((url = HelpSet.findHelpSet(cl, helpsetName)) != null) {
			mainHS = new HelpSet(cl, url);
		    } else {
			// Warns the user and continues with help disabled, so a missing help set does not stop
			// the tool from starting.
			JOptionPane.showMessageDialog(deployToolWindow, 
						      localStrings.getLocalString("deploytoolactions.could_not_find","Could not find Help Set for ")
						      + " " + helpsetName + " "
						      + localStrings.getLocalString("deploytoolactions.please_consult",
						      		".\nPlease consult your host administrator.  Starting DeployTool with JavaHelp disabled."));		
			mainHelpSetOK = false;
		    }
		} catch (Exception e) {
		    // Any exception from locating or parsing the help set is logged to standard output,
		    // shown in a dialog and then treated exactly like a missing help set.
		    System.out.println(localStrings.getLocalString("deploytoolactions.help_set","Help Set ")
		    					+ helpsetName + " "
		    					+ localStrings.getLocalString("deploytoolactions.not_found","not found"));
		    JOptionPane.showMessageDialog(deployToolWindow, 
						  localStrings.getLocalString("deploytoolactions." + 
						  	"could_not_find","Could not find Help Set for")
						  + " " + helpsetName
						  + localStrings.getLocalString("deploytoolactions." +
						  			"please_consult",".\nPlease consult your host " +
						  			"administrator.  Starting DeployTool with " +
						  			"JavaHelp disabled."));
		    mainHelpSetOK = false;
		} catch (ExceptionInInitializerError ex) {
		    // An initializer failure inside the help classes is reported with the stack trace of
		    // its cause and also leads to help being disabled, rather than failing this class's
		    // own initialization.
		    System.err.println(localStrings.getLocalString("deploytoolactions.init_error","initialization error:"));
		    ex.getException().printStackTrace();			
		    JOptionPane.showMessageDialog(deployToolWindow, 
						  localStrings.getLocalString("deploytoolactions.init_error_looking","Initialization " +
						  		"error looking for Help Set for")
						  + helpsetName 
						  + localStrings.getLocalString("deploytoolactions.please_consult","." +
						  		"\nPlease consult your host administrator.  " +
						  		"Starting DeployTool with JavaHelp disabled."));
		    mainHelpSetOK = false;
		}
		// Only a successfully loaded help set yields a broker. On every failure path mainHB stays
		// null, so callers such as enableHelpOnButton must check it.
		if (mainHelpSetOK) {
		    mainHB = mainHS.createHelpBroker();
		    //setup the default mainHB for other classes to use    
		    setMainHelpBroker(mainHB);
		}
    }    

    /**
     * Publishes the window through the static field, then attaches the "PrimaryWindow" help ID to
     * the workspace panel so that F1 and Help resolve help for the panel instead of the whole
     * frame.
     */
    public DeployToolActions(DeployToolWindow deployToolWindow) {
        DeployToolActions.deployToolWindow = deployToolWindow;
	//enable help on the workspace panel, *not* the toplevel frame
	if (mainHelpSetOK)
	    enableHelpKey(deployToolWindow.getWorkspacePanel(), helpSetMapID, mainHS);    }

    /** Load class
    * converts ClassNotFound exception into NoClassDefFound  */
    static Class loadClass(String className) {
        // Turns the checked ClassNotFoundException into an unchecked error, so that it can be
        // called from static initializers, which cannot throw checked exceptions.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * Builds the menus in one order and adds them in another. The final order on the bar is
     * Application, Edit, Server, Tools, Help.
     */
    public JMenuBar createMenuBar() {
        JMenuBar menuBar = new JMenuBar();
        
        JMenu serverMenu = getServerMenu();
        JMenu applicationMenu = getApplicationMenu();
        JMenu editMenu = getTransferMenu();
	JMenu toolsMenu = getToolsMenu();
        JMenu helpMenu = getHelpMenu();
        
        menuBar.add(applicationMenu);
        menuBar.add(editMenu);
        menuBar.add(serverMenu);
 	menuBar.add(toolsMenu);
	menuBar.add(helpMenu);

        return menuBar;
    }
    
    /**
     * Each button comes from JToolBar.add(Action) with an empty name, so it shows only its icon,
     * and the tooltip set right after it carries the text. Separators split the buttons into six
     * groups: create new, add existing, open and save, update and deploy, verify, and clone.
     */
    public JToolBar createToolBar() {
        JToolBar toolBar = new JToolBar();
        
        // add NEW Button        
        JButton newButton = toolBar.add(new
	    AbstractAction("", UIUtils.getImageIconFor(NEW_ICON_NAME)) {
	        // Reads the static window when clicked, so the button follows whichever window the
	        // most recent constructor call set.
	        public void actionPerformed(ActionEvent ae) {
	            deployToolWindow.newApplicationAction();
	        }
	    });
	// The tooltip reuses the menu label, which is the only visible text on an icon-only button.
	newButton.setToolTipText(NEW_MN);	    
	    
        // add new Application Client Button
        JButton newApplicationClientButton = toolBar.add(new
	    AbstractAction("", UIUtils.getImageIconFor(NEW_CLIENT_NAME)) {
	        public void actionPerformed(ActionEvent ae) {
	            deployToolWindow.newAppClientAction();
	        }
	    });
	newApplicationClientButton.setToolTipText(NEW_APPCLIENT_MN);
	    
	// add new EJB JAR Button
        JButton newEjbJarButton = toolBar.add(new
	    AbstractAction("", UIUtils.getImageIconFor(NEW_EJB_NAME)) {
	        public void actionPerformed(ActionEvent ae) {
	            deployToolWindow.newEjbJarAction();
	        }
	    });
	newEjbJarButton.setToolTipText(NEW_EJBJAR_MN);

	//  add new web application button
        JButton newWebApplicationButton = toolBar.add(new
	    AbstractAction("", UIUtils.getImageIconFor(NEW_WEB_NAME)) {
	        public void actionPerformed(ActionEvent ae) {
	            deployToolWindow.newWebComponentAction();
	        }
	    });
	newWebApplicationButton.setToolTipText(NEW_WEBCOMPONENT_MN);	    
	    
	// Separates the create-new buttons from the buttons that add existing modules.
	toolBar.addSeparator();
	    
	//  add existing application client Button
	JButton addApplicationClientButton = toolBar.add(new
	    AbstractAction("", UIUtils.getImageIconFor(ADD_APP_CLIENT_NAME)) {
	        public void actionPerformed(ActionEvent ae) {
	            deployToolWindow.addApplicationClientAction();
	        }
	    });
	addApplicationClientButton.setToolTipText(APPLICATION_CLIENT_MN);	    
	    
	//  add existing EJB JAR Button
	JButton addEjbJarButton = toolBar.add(new
	    AbstractAction("", UIUtils.getImageIconFor(ADD_EJB_NAME)) {
	        public void actionPerformed(ActionEvent ae) {
	            deployToolWindow.addEjbJarAction();
	        }
	    });
	addEjbJarButton.setToolTipText(EJB_JAR_MN);	    
	    
	//  add existing Web Component Button
        JButton addWebApplicationButton = toolBar.add(new
	    AbstractAction("", UIUtils.getImageIconFor(ADD_WEB_NAME)) {
	        public void actionPerformed(ActionEvent ae) {
	            deployToolWindow.addWebComponentAction();
	        }
	    });
	addWebApplicationButton.setToolTipText(WEB_COMPONENT_MN);	    
	    
	    
	toolBar.addSeparator();
	    
        // add OPEN Button        
        JButton openButton = toolBar.add(new
	    AbstractAction("", UIUtils.getImageIconFor(OPEN_ICON_NAME)) {
	        public void actionPerformed(ActionEvent ae) {
	            deployToolWindow.openApplicationAction();
	        }
	    });
	openButton.setToolTipText(OPEN_MN);	    
	    
        // add SAVE Button        
        JButton saveButton = toolBar.add(new
	    AbstractAction("", UIUtils.getImageIconFor(SAVE_ICON_NAME)) {
	        public void actionPerformed(ActionEvent ae) {
	            deployToolWindow.saveApplicationAction();
	        }
	    });
	saveButton.setToolTipText(SAVE_MN);	    
	    
	toolBar.addSeparator();
	    
	//  add UPDATE Button
	JButton updateButton = toolBar.add(new
	    AbstractAction("", UIUtils.getImageIconFor(UPDATE_ICON_NAME)) {
	        public void actionPerformed(ActionEvent ae) {
	            // Passes true, the same argument the Tools menu update item uses, so the button
	            // and the menu item behave the same way.
	            deployToolWindow.updateAction(true);
	        }
	    });
	updateButton.setToolTipText(UPDATE_MN);
	    
	//  add DEPLOY Button
	JButton deployButton = toolBar.add(new
	    AbstractAction("", UIUtils.getImageIconFor(DEPLOY_ICON_NAME)) {
	        public void actionPerformed(ActionEvent ae) {
	            deployToolWindow.deployAction();
	        }
	    });
	deployButton.setToolTipText(DEPLOY_MN);	    

	//  add REDEPLOY Button
	JButton redeployButton = toolBar.add(new
	    AbstractAction("", UIUtils.getImageIconFor(UPDATE_REDEPLOY_ICON_NAME)) {
	        public void actionPerformed(ActionEvent ae) {
	            deployToolWindow.redeployAction();
	        }
	    });
	redeployButton.setToolTipText(UPDATE_REDEPLOY_MN);
	    
	    
	toolBar.addSeparator();
	    
	//  add VERIFY Button
	JButton verifyButton = toolBar.add(new
	    AbstractAction("", UIUtils.getImageIconFor(VERIFY_ICON_NAME)) {
	        public void actionPerformed(ActionEvent ae) {
	            deployToolWindow.verifyAction();
	        }
	    });
	verifyButton.setToolTipText(VERIFIER_MN);
	    
	toolBar.addSeparator();
	    
	//  add CLONE Button
	JButton cloneButton = toolBar.add(new
	    AbstractAction("", UIUtils.getImageIconFor(CLONE_ICON_NAME)) {
	        public void actionPerformed(ActionEvent ae) {
	            deployToolWindow.cloneInspectorAction();
	        }
	    });
	cloneButton.setToolTipText(CLONE_INSPECTOR_MN);
        // The bar is returned without being added anywhere; the caller decides where to place it.
        return toolBar;
    }
    
    /**
     * Enable context specific help for a component given a help set and a
     * help ID. For Swing components the HELP and F1 keys are registered;
     * other components get the main help broker as key listener.
     *
     * @param comp The component to which help is to be attached.
     * @param id Identifier for the component pointed to by comp.  This
     * Identifier is used during the lookup of the help map file.  For it to
     * work the map file must contain an entry mapping this id a target.  The
     * target Identifier points to a topic in a help set.
     * @param hs The help set that contains the help associated with component 
     * comp.
     */
    public static void enableHelpKey(Component comp, String id, HelpSet hs) {
	   // A null id is rejected before any state is changed, so a failed call never leaves a
	   // component half configured.
	   if (id == null)
	   {
	      throw new NullPointerException(localStrings.getLocalString("deploytoolactions.help_key_id","id"));
	   }

	   // CSH stores the help ID on the component itself. CustomDisplayHelpFromFocus reads it back
	   // when a help key is pressed.
	   CSH.setHelpIDString(comp,id);

	   // With a null help set, only the ID is recorded, and the help lookup later falls back to
	   // the main broker's help set.
	   if (hs != null)
	   {
	      CSH.setHelpSet(comp,hs);
	   }
	   // Swing components get two keyboard bindings, for the Help key and for F1.
	   // WHEN_IN_FOCUSED_WINDOW fires them while any component in the same window has focus. Both
	   // bindings share one listener from getDisplayHelpFromFocus, and that listener's constructor
	   // throws NullPointerException if mainHB is still null.
	   if (comp instanceof JComponent) {
	       // The same component gets both bindings. The listener then resolves the focus owner, so
	       // help follows focus rather than this root component.
	       JComponent root = (JComponent)comp;
	   // HELP
	       root.registerKeyboardAction(getDisplayHelpFromFocus(),
				    KeyStroke.getKeyStroke(KeyEvent.VK_HELP,0),
				    JComponent.WHEN_IN_FOCUSED_WINDOW);

	   // F1
	       root.registerKeyboardAction(getDisplayHelpFromFocus(),
				    KeyStroke.getKeyStroke(KeyEvent.VK_F1,0),
				    JComponent.WHEN_IN_FOCUSED_WINDOW);
	   } else {
	       // Plain AWT components use the broker itself as a key listener. This works only if the
	       // broker object also implements KeyListener, otherwise the cast throws
	       // ClassCastException. When mainHB is null, AWT ignores a null listener, so nothing is
	       // added.
	       comp.addKeyListener((KeyListener)mainHB);
	   }

    }
    
	/** Enable help on button events */
	public static void enableHelpOnButton(Component c, String helpSetMapId) {
	    // Does nothing when help is disabled, so callers can use it without checking whether the
	    // help set loaded.
	    if (mainHB != null) 
		mainHB.enableHelpOnButton(c, helpSetMapId, null);
	}

	/**
	 * Action listener that opens the given broker at the help topic for whichever component has
	 * focus when the help key is pressed.
	 */
	public static class CustomDisplayHelpFromFocus implements ActionListener 
	{
        
	    /**
	     * Bound once at construction. Replacing the main broker later does not change which broker
	     * an existing instance displays.
	     */
	    private HelpBroker hb;
	    
	    /**
	     * A null broker is rejected here, so actionPerformed can use hb without checking it.
	     */
	    public CustomDisplayHelpFromFocus(HelpBroker hb) {
			if (hb == null)
			    throw new NullPointerException(localStrings.getLocalString("deploytoolactions.help_broker_id","hb"));
	    		this.hb = hb;
	    }
	
	    /**
	     * Resolves the focus owner under the event source, looks up the help ID and help set
	     * recorded on it, falls back to the home topic when the ID does not map, and then shows
	     * the broker.
	     */
	    public void actionPerformed(ActionEvent e) {
			// The source is the component the keyboard action was registered on, which is the root
			// passed to enableHelpKey.
			Component src = (Component)e.getSource();
			// Returns null when nothing under the source has focus. In that case the source itself
			// is used, so the root's own help ID applies.
			Component comp = SwingUtilities.findFocusOwner(src);
			if(comp==null)
			    comp = src;
	
			// A focused tab pane is swapped for its selected page, so the help shown belongs to
			// the visible tab and not to the tab strip.
			if (comp instanceof JTabbedPane){
			    JTabbedPane tabPane = (JTabbedPane)comp;
			    comp = tabPane.getSelectedComponent();
			} 
	
			// Both values come from CSH registration on the component. Either can be null when the
			// component was never registered.
			String helpID = CSH.getHelpIDString(comp);
			HelpSet hs = CSH.getHelpSet(comp);	

			// Uses the broker's own help set when the component has none, for example after
			// enableHelpKey was called with a null help set.
			if (hs == null)
			   hs = hb.getHelpSet();
	    
			// Every exception from the lookup or display is swallowed, so a broken help mapping
			// never disrupts keyboard handling in the window.
			try {	
			   // ID.create returns null when helpID is not a key in the help set's map. For
			   // example, an ID missing from the map file takes the home-topic path below.
			   ID id = ID.create(helpID, hs);
	    	   if (id == null)  // no help available; fall back to home
	    	   {
	              // Falls back to the help set's home ID, so the help window still opens instead
	              // of silently doing nothing.
	              id = hs.getHomeID();
	    	   }
	    	   // Sets the topic before making the viewer visible, so it opens already on the
	    	   // resolved page.
	    	   hb.setCurrentID(id);
	       		   
			   hb.setDisplayed(true);
			}
	        catch (Exception ev) { }
		
		}
	}

	/**
	 * Creates one shared listener on first use and returns the same instance afterwards. It
	 * captures mainHB as it is at that first call, and a broker installed later through
	 * setMainHelpBroker is not picked up.
	 */
	protected static ActionListener getDisplayHelpFromFocus() {
	    // The check is not synchronized. It relies on being called from a single thread, such as
	    // the Swing event thread.
	    if(displayHelpFromFocus==null) {
		displayHelpFromFocus = new CustomDisplayHelpFromFocus(mainHB);
	    }
	    return displayHelpFromFocus;
	}
    
    /**
     * Builds the help menu. The About entry always works, but the help entries work only when the
     * help set loaded.
     */
    protected JMenu getHelpMenu() {
        JMenu helpMenu = new JMenu(HELP_MN);
        helpMenu.setMnemonic('h');
	    
	// Declared final although no inner class refers to it.
	final JMenuItem contentsItem = new JMenuItem(HELP_CONTENTS);
	contentsItem.setMnemonic('c');
	helpMenu.add(contentsItem);
	    
	JMenuItem searchItem = new JMenuItem(SEARCH_HELP_MN);
	searchItem.setMnemonic('s');
	    
        // Separates the help entries from About.
        helpMenu.addSeparator();
            
         JMenuItem aboutItem = new JMenuItem(ABOUT_MN);
         aboutItem.setMnemonic('a');
         helpMenu.add(aboutItem);
            
         ActionListener a1 = new ActionListener() {
             public void actionPerformed(ActionEvent ae) {
             deployToolWindow.helpAction();
            }   
        };
        
        // About calls the window directly and does not depend on the help set, so it stays enabled
        // even with help disabled.
        aboutItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                deployToolWindow.showAboutBox();
            }
        });
        
	// DisplayHelpFromSource opens the main broker at the help ID recorded on the menu item that
	// fired the event.
	if (mainHelpSetOK) {
	    contentsItem.addActionListener(new CSH.DisplayHelpFromSource(mainHB));
	    searchItem.addActionListener(new CSH.DisplayHelpFromSource(mainHB));
	} else {
	    // With no help set there is no broker to show, so both entries are disabled instead of
	    // left without listeners.
	    contentsItem.setEnabled(false);
	    searchItem.setEnabled(false);
	}
                        
        return helpMenu;
    }
    
    /**
     * Public, unlike the other menu builders. Each call returns a new menu whose two items forward
     * to the window's add-server and remove-server actions.
     */
    public JMenu getServerMenu() {        
        JMenu serverMenu = new JMenu(SERVER_MN);
        serverMenu.setMnemonic('s');
        
        JMenuItem addServerItem = new JMenuItem(SERVER_ADD_MN);
	addServerItem.setMnemonic('a');
	// Each anonymous listener reads the static window only when the item fires, not when the menu
	// is built.
	addServerItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                deployToolWindow.addServerAction();
	    }
	});
	    
	serverMenu.add(addServerItem);        
        
        JMenuItem removeServerItem = new JMenuItem(SERVER_REMOVE_MN);
	removeServerItem.setMnemonic('r');
	removeServerItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                deployToolWindow.removeServerAction();
	    }
	});
	    
	serverMenu.add(removeServerItem);        
        
        return serverMenu;
    }
    
    /**
     * Builds the Edit menu. Cut, copy and paste get Ctrl+X, Ctrl+C and Ctrl+V accelerators as well
     * as mnemonics.
     */
    protected JMenu getTransferMenu() {
        JMenu editMenu = new JMenu(EDIT_MN);
        editMenu.setMnemonic('e');
        
        JMenuItem cutItem = new JMenuItem(CUT_MN);
	cutItem.setMnemonic('t');
	// The accelerator fires the item from anywhere in the window without opening the menu, while
	// the mnemonic works only while the menu is open.
	cutItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_X, InputEvent.CTRL_MASK));
	cutItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                deployToolWindow.cutAction();
            }
        });
	    
	editMenu.add(cutItem);
	    
	JMenuItem copyItem = new JMenuItem(COPY_MN);
	copyItem.setMnemonic('c');
	copyItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_MASK));
	copyItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                deployToolWindow.copyAction();
            }
        });
	    
	editMenu.add(copyItem);
	    
	JMenuItem pasteItem = new JMenuItem(PASTE_MN);
	pasteItem.setMnemonic('p');
	pasteItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_V, InputEvent.CTRL_MASK));
	pasteItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                deployToolWindow.pasteAction();
            }
        });
	    
	editMenu.add(pasteItem);
	    
	// Delete gets a mnemonic but no accelerator key.
	JMenuItem deleteItem = new JMenuItem(DELETE_MN);
	deleteItem.setMnemonic('d');
	deleteItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                deployToolWindow.deleteAction();
            }
        });
	    
	editMenu.add(deleteItem);
        
        return editMenu;   
    }
    
    /**
     * Returns three new items, in the order application client, EJB JAR, web component. They call
     * the same add actions as the tool bar's add-existing buttons. Fresh items are created on
     * every call, which matters because a Swing menu item can belong to only one menu at a time.
     */
    private Vector getImportMenuItems() {
        // get specific menuItem
        Vector items = new Vector();    

        JMenuItem applicationClientItem = new JMenuItem(APPLICATION_CLIENT_MN);
        applicationClientItem.setMnemonic('a');
        applicationClientItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                deployToolWindow.addApplicationClientAction();
            }
        });
        
        // The Vector keeps insertion order, which getApplicationMenu relies on when it copies the
        // items into the menu.
        items.add(applicationClientItem);
        
        JMenuItem ejbJarItem = new JMenuItem(EJB_JAR_MN);
        ejbJarItem.setMnemonic('J');
        ejbJarItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                deployToolWindow.addEjbJarAction();
            }
        });
        
        items.add(ejbJarItem);
        
        JMenuItem webComponentItem = new JMenuItem(WEB_COMPONENT_MN);
        webComponentItem.setMnemonic('B');
        webComponentItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                deployToolWindow.addWebComponentAction();
            }
        });
        
        items.add(webComponentItem);
        
        return items;
    }
    
    /**
     * Builds the Tools menu in groups separated by dividers: update and deploy, verifier, clone
     * inspector, security roles, descriptor viewer, and an optional script entry at the end.
     */
    protected JMenu getToolsMenu() {
	JMenu toolsMenu = new JMenu(TOOLS_MN);
            
        // Lowercase mnemonic characters are mapped to their uppercase key codes by
        // setMnemonic(char), so 'u' here is the same as 'U'.
        JMenuItem updateApplication = new JMenuItem(UPDATE_MN);
	updateApplication.setMnemonic('u');
	updateApplication.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                // Uses the same argument as the tool bar update button, so both paths run the
                // identical update.
                deployToolWindow.updateAction(true);
	    }
	});
	toolsMenu.add(updateApplication);
        
	JMenuItem deployItem = new JMenuItem(DEPLOY_MN);
	deployItem.setMnemonic('D');
        deployItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                deployToolWindow.deployAction();
	    }
	});
	toolsMenu.add(deployItem);
	    
	JMenuItem redeployItem = new JMenuItem(UPDATE_REDEPLOY_MN);
	redeployItem.setMnemonic('P');
        redeployItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                deployToolWindow.redeployAction();
	    }
	});
	toolsMenu.add(redeployItem);
	    
	toolsMenu.addSeparator();
	    
        JMenuItem verifierItem = new JMenuItem(VERIFIER_MN);
	verifierItem.setMnemonic('V');
        verifierItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                deployToolWindow.verifyAction();
	    }
	});
	toolsMenu.add(verifierItem);
	    
	toolsMenu.addSeparator();    

	JMenuItem cloneInspectorItem = new JMenuItem(CLONE_INSPECTOR_MN);
	cloneInspectorItem.setMnemonic('I');
        cloneInspectorItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                deployToolWindow.cloneInspectorAction();
	    }
	});
	toolsMenu.add(cloneInspectorItem);
	    
	toolsMenu.addSeparator();    
	    
        JMenuItem rolesItem = new JMenuItem(EDIT_ROLES_MN);
	rolesItem.setMnemonic('R');
        rolesItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                deployToolWindow.editRolesAction();
	    }
	});
	toolsMenu.add(rolesItem);

	toolsMenu.addSeparator();
	    
	JMenuItem descriptorViewerItem = new JMenuItem(DESCRIPTOR_VIEWER_MN);
	descriptorViewerItem.setMnemonic('W');
	descriptorViewerItem.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(ActionEvent ae) {
	 	deployToolWindow.descriptorViewerAction();
	    }
	});
	toolsMenu.add(descriptorViewerItem);

	// the script runner DT registers when it starts the window
	if (DT.hasAction(DT.MENU_Script_)) {
	    // This separator and entry exist only if hasAction returns true at the moment the menu is
	    // built. A menu built earlier does not gain the entry later.
	    toolsMenu.addSeparator();
	    toolsMenu.add(DT.getActionMenuItem(DT.MENU_Script_));
	}
	    
	// The mnemonic is set after the items are added. The order does not matter because it only
	// affects the menu header.
	toolsMenu.setMnemonic('T');
        return toolsMenu;
    }
    
    /**
     * Builds the application menu in sections: four create-new items, open and close, the import
     * items from getImportMenuItems, save and save as, then exit.
     */
    protected JMenu getApplicationMenu() {
        JMenu applicationMenu = new JMenu(APPLICATION_MN);        
        // Uses 'F', not the first letter of the application label, for this menu header.
        applicationMenu.setMnemonic('F');
        
        JMenuItem newApplication = new JMenuItem(localStrings.getLocalString("deploytoolactions.app_menu_new","New"));
        newApplication.setMnemonic('N');
        newApplication.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                deployToolWindow.newApplicationAction();    
            }
        });
        applicationMenu.add(newApplication);
	    
	JMenuItem newAppClient = new JMenuItem(NEW_APPCLIENT_MN);
	newAppClient.setMnemonic('P');
	newAppClient.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                deployToolWindow.newAppClientAction();
	    }
	});
	applicationMenu.add(newAppClient);
	    
	JMenuItem newEjbJarItem = new JMenuItem(NEW_EJBJAR_MN);
	newEjbJarItem.setMnemonic('E');
        newEjbJarItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                deployToolWindow.newEjbJarAction();
	    }
	});
	applicationMenu.add(newEjbJarItem);
	    
	JMenuItem newWebComponent = new JMenuItem(NEW_WEBCOMPONENT_MN);
	newWebComponent.setMnemonic('W');
	newWebComponent.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                deployToolWindow.newWebComponentAction();
	    }
	});
	applicationMenu.add(newWebComponent);
	    
	applicationMenu.addSeparator();
	    
        JMenuItem openApplication = new JMenuItem(OPEN_MN);
        openApplication.setMnemonic('O');
        openApplication.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                deployToolWindow.openApplicationAction();    
            }
        });
        applicationMenu.add(openApplication);
        
	JMenuItem closeApplication = new JMenuItem(CLOSE_MN);
	closeApplication.setMnemonic('C');
	closeApplication.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                deployToolWindow.closeAction();
	    }
	});
	applicationMenu.add(closeApplication);
	    
	applicationMenu.addSeparator();

	// Copies the import items in the order getImportMenuItems created them. Their mnemonics 'a',
	// 'J' and 'B' were chosen there, not here.
	Enumeration e = getImportMenuItems().elements();        
        while(e.hasMoreElements()) {
            JMenuItem next = (JMenuItem)e.nextElement();
            applicationMenu.add(next);
        }    
        
        applicationMenu.addSeparator();
	    
	JMenuItem saveApplication = new JMenuItem(SAVE_MN);
	saveApplication.setMnemonic('S');
	saveApplication.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                deployToolWindow.saveApplicationAction();
            }
        });
	applicationMenu.add(saveApplication);
	    
	JMenuItem saveAsApplication = new JMenuItem(SAVE_AS_MN);
	saveAsApplication.setMnemonic('v');
	saveAsApplication.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                deployToolWindow.saveAsAction();
            }
        });
	applicationMenu.add(saveAsApplication);
               
        applicationMenu.addSeparator();
	    
	JMenuItem exitMenu = new JMenuItem(EXIT_MN);
	exitMenu.setMnemonic('x');
	exitMenu.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                deployToolWindow.exitAction();
            }
        });
	applicationMenu.add(exitMenu);
        
        return applicationMenu;
    }
    
    /**
     * Returns null whenever the help set failed to load, so callers have to check the result
     * before using it.
     */
    public static HelpBroker getMainHelpBroker() {
	   return mainHB;
    }
    
    /**
     * Installs the broker as the main broker and prepares its presentation on a background thread.
     * It is called from the static block after the help set loads, and it may be called again by
     * other classes to replace the broker.
     */
    public static void setMainHelpBroker(HelpBroker hb) {
	    // Assigned before the thread starts, so the thread always sees a broker that is at least
	    // this current.
	    mainHB = hb;
	    //initialize the broker's presentation in a low-priority background thread
	    Thread t = new Thread() {
		    // Reads mainHB when the thread runs rather than when it was created. If another broker
		    // is installed first, that newer broker is the one initialized.
		    public void run () {
			// Guards against a null broker being passed in, which would otherwise throw inside the
			// thread.
			if(mainHB!=null)
			    mainHB.initPresentation();
		    }
	    };
	    // Minimum priority lets the UI thread and startup work take precedence while the help
	    // viewer's presentation is built in the background.
	    t.setPriority(Thread.MIN_PRIORITY);
	    t.start();
    }
    
}
