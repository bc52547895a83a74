package com.sun.enterprise.tools.deployment.ui;

import com.sun.enterprise.deployment.BundleDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.tools.deployment.main.ApplicationManager;
import com.sun.enterprise.tools.deployment.ui.deploy.DeploymentManager;
import com.sun.enterprise.tools.deployment.ui.deploy.DeploymentManagerImpl;
import com.sun.enterprise.tools.deployment.ui.remote.RemoteAccessInit;
import com.sun.enterprise.tools.deployment.ui.script.RunScript;
import com.sun.enterprise.tools.deployment.ui.server.DTServerManager;
import com.sun.enterprise.tools.deployment.ui.shared.ModuleManager;
import com.sun.enterprise.tools.deployment.ui.shared.ModuleManagerImpl;
import com.sun.enterprise.tools.deployment.ui.sunone.SunONESettingsDialog;
import com.sun.enterprise.tools.deployment.ui.utils.UIActionDispatcher;
import com.sun.enterprise.tools.deployment.ui.utils.UIButtonEnabler;
import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;
import com.sun.enterprise.tools.deployment.ui.utils.UIMenu;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.util.Print;

import java.awt.Frame;
import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * This class <code>DT</code> is a 'glue' class that holds the UI
 * action keys and constants, a static registry of UI actions, and
 * the shared UI managers.
 * It implements the UIFactory.
 */
public class DT implements UIFactory {

	/**
	 * Default state ENABLER value
	 */
	public static final String ENABLER_None = "";


    // Selected Descriptor
    public static final String STAT_SelectedDescriptor = "?CurrentDescriptor";

    // Selected Module/Archive
    public static final String STAT_SelectedModule = "?CurrentModule";

    // Selected Bundle/SemanticModule
    public static final String STAT_SelectedBundle = "?CurrentBundle";

    // Module/Bundle dirty?
    public static final String STAT_IsDirty = "?IsDirty:Descriptor";

    // Command: Open module (java.io.File)
    public static final String CMD_OpenModule	 = "!OpenModule:File";

    // Command: Close module (Descriptor)
    public static final String CMD_CloseModule	 = "!CloseModule:Descriptor";

    // Command: Set dirty (Descriptor)
    public static final String CMD_SetDirty	 = "!SetDirty:Descriptor";

    // Tab Validation Changed
    public static final String CMD_TabValidationChanged	 = "!TabValidation";

    // Menu command: Show About
    public static final String MENU_About		= "!About";

    // Menu command: Show Script file-chooser dialog
    public static final String MENU_Script_		= "!Script_";

    // Menu command: Show BrowseURL URL-entry dialog
    public static final String MENU_BrowseURL_		= "!BrowseURL_";

    // Menu command: Show Edit-Search-Paths dialog
    public static final String MENU_EditSearchPaths	= "!EditSearchPaths";

    // Menu command: All-Modules update action
    public static final String MENU_Update		= "!Update";

    // Menu command: Deploy the selected Module using the DeploymentManager
    public static final String MENU_Deploy		= "!Deploy";

    // Menu command: Undeploy the selected Module using the DeploymentManager
    public static final String MENU_Undeploy	    	= "!Undeploy";

    // Menu command: Undeploy and redeploy the selected Module using the DeploymentManager
    public static final String MENU_UpdateRedeploy	= "!UpdateRedeploy";

    // Menu command: Show the Verifier dialog
    public static final String MENU_Verifier		= "!Verifier";

    // Menu command: Show the CloneInspector
    public static final String MENU_CloneInspector	= "!CloneInspector";

    // Menu command: Show Role editor
    public static final String MENU_EditRoles		= "!EditRoles";

    // Menu command: Show User editor
    public static final String MENU_EditUsers		= "!EditUsers";

    // Menu command: Show Descriptor Viewer (J2EE DD)
    public static final String MENU_DescViewer		= "!DescViewer";

    // Menu command: Show Plugin Descriptor Viewer (Sun1 DD)
    public static final String MENU_S1DescViewer	= "!S1DescViewer";

    // Menu command: Cut Component
    public static final String MENU_Cut			= "!Cut";

    // Menu command: Copy Component
    public static final String MENU_Copy		= "!Copy";

    // Menu command: Paste Component
    public static final String MENU_Paste		= "!Paste";

    // Menu command: Delete Component
    public static final String MENU_Delete		= "!Delete";

    // Menu command: Show Preferences dialog
    public static final String MENU_Preferences		= "!Preferences";

    // Menu command: Create a new application
    public static final String MENU_NewApplication	= "!NewApplication";

    // Menu command: Create a new Appclient
    public static final String MENU_NewAppClient	= "!NewAppClient";

    // Menu command: Create a new EJB app
    public static final String MENU_NewEJB		= "!NewEJB";

    // Menu command: Create a new WebApplication
    public static final String MENU_NewWAR		= "!NewWAR";

    // Menu command: Create a new Resource Adapter
    public static final String MENU_NewRAR		= "!NewRAR";
    
    // JAXRPC Menu Items
    public static final String MENU_JAXRPC		= "!JAXRPC";
    
    // Menu command: Create a new Webservice Component
    public static final String MENU_NewWebService	= "!WebService";

    // Menu command: Edit an AppClient
    public static final String MENU_EditAppClient	= "!EditAppClient";

    // Menu command: Edit an EJB
    public static final String MENU_EditEJB		= "!EditEJB";

    // Menu command: Edit a WebApplication
    public static final String MENU_EditWAR		= "!EditWAR";
 
    // Menu command: Edit a Resource Adapter
    public static final String MENU_EditRAR		= "!EditRAR";

    // Menu command: Create a new AppClient in an existing Application
    public static final String MENU_AddAppClient	= "!AddAppClient";

    // Menu command: Create a new EJB in an existing Application
    public static final String MENU_AddEJB		= "!AddEJB";

    // Menu command: Create a new WebApplication in an existing Application
    public static final String MENU_AddWAR		= "!AddWAR";
 
    // Menu command: Create a new Resource Adapter
    public static final String MENU_AddRAR		= "!AddRAR";

    // Menu command: Open a descriptor
    public static final String MENU_Open		= "!Open";

    // Menu command: Close a descriptor
    public static final String MENU_Close	    	= "!Close";

    // Menu command: Add an instance of a server
    public static final String MENU_AddServer		= "!AddServer";

    // Menu command: Remove an instance of a server
    public static final String MENU_RemoveServer	= "!RemoveServer";

    // Menu command: Set the active server
    public static final String MENU_SetTargetServer	= "!SetTargetServer";

    // Menu command: Save a descriptor
    public static final String MENU_Save		= "!Save";

    // Menu command: Save all descriptors -or- all dirty descriptors
    public static final String MENU_SaveAll		= "!SaveAll";

    // Menu command: Save a descriptor under a new name
    public static final String MENU_SaveAs		= "!SaveAs";

    // Menu command: DeploySets: new
    public static final String MENU_DeploySetsNew	= "!DepSetsNew";

    // Menu command: DeploySets: edit
    public static final String MENU_DeploySetsEdit	= "!DepSetsEdit";

    // Menu command: DeploySets: close
    public static final String MENU_DeploySetsClose	= "!DepSetsClose";

    // Menu command: Show DeploymentManager Settings dialog
    public static final String MENU_DeployMgrSettings	= "!DepMgrSets";

    // Menu command: Exit
    public static final String MENU_Exit		= "!Exit";

    /**
     * Maps each action key to its ActionEntry. Keys are unique, so registering again replaces the
     * previous entry.
     */
    private static Hashtable actionMap = new Hashtable();

    /**
     * Shared creation counter that fixes menu order across all entries.
     */
    private static int actionSequence = 0;

    /**
     * Built lazily on first sort and reused afterwards.
     */
    private static Comparator actionEntryComparator = null;

    // the started UI instance
    private Object uiInstance = null;

    // the first created instance
    public static DT GlobalUI = null;

    /**
     * Guards setUserDirectory as well as the one-time config load.
     */
    private boolean _didLoadConfig = false;

    // static data for the actions and interface to
    // other static UI dispatch
    private static Frame frameOwner = null;
    /**
     * These shared managers are static, so every DT instance sees the same ones. Most are created
     * on first request.
     */
    private static DeploymentManager deployManager = null;
    private static SunONESettingsDialog sunOneSettingsDialog = null;
    private static DTServerManager serverManager = null;
    private static ModuleManager moduleManager = null;
    private static InspectorManager inspectorManager = null;
    private static ApplicationManager applicationManager = null;

    // archive file extensions
    public static final String DOT_EAR = ".ear";
    public static final String DOT_WAR = ".war";
    public static final String DOT_RAR = ".rar";
    public static final String DOT_JAR = ".jar";

    private static class ActionEntry {
	private int sequence = 0;

	private String actionKey = null;

	private UIActionDispatcher action = null;

	private UIButtonEnabler.EnablerKey[] enablementKey = null;

	private String title = null;
	private String btnIconName = null;
	private KeyStroke keyAccel = null;

	private JMenuItem menuItem = null;
	private JButton menuButton = null;

	private ActionEntry() {
	    // Every public constructor chains here, so each entry takes the next value of the shared
	    // counter exactly once.
	    sequence = actionSequence++;
	}

	public ActionEntry(String actionKey, UIActionDispatcher action, 
			   UIButtonEnabler.EnablerKey enableKey, String title, String btnIcon,
			   KeyStroke accel) {
	    // A single key becomes a one-element array. A null key stays null rather than becoming an
	    // array holding null.
	    this(actionKey, action,
		 enableKey != null ? (new UIButtonEnabler.EnablerKey[] { enableKey }) : null,
		 title, btnIcon, accel);
	}

	public ActionEntry(String actionKey, UIActionDispatcher action, 
			   UIButtonEnabler.EnablerKey[] enableKey, String title, String btnIcon,
			   KeyStroke accel) {
	    this();

	    this.actionKey = actionKey;
	    setAction(action);
	    setTitle(title);
	    setButtonIcon(btnIcon);
	    setKeyStroke(accel);

	    setEnableKey(enableKey);
	}

	public String getActionKey() {
	    return actionKey;
	}

	public void setAction(UIActionDispatcher action) {
	    this.action = action;
	}

	public UIActionDispatcher getAction() {
	    return action;
	}

	/**
	 * The menu item and button are built once, each with the key in force at that time. A later
	 * key is only stored for reading; the existing item and button keep their old registration,
	 * and only a debug message notes it.
	 */
	public void setEnableKey(UIButtonEnabler.EnablerKey[] enableKey) {
	    UIButtonEnabler.EnablerKey[] oldEnableKey = this.enablementKey;

	    this.enablementKey = enableKey;

	    if (menuItem != null) {
		Print.dprintln("'menuItem' already initialized!: "  +title);
	    }

	    if (menuButton != null) {
		Print.dprintln("'menuButton' already initialized!: "  +title);
	    }
	}

	public UIButtonEnabler.EnablerKey[] getEnableKey() {
	    return enablementKey;
	}

	public void setTitle(String title) {
	    this.title = title;
	}

	public String getTitle() {
	    return title;
	}

	public void setButtonIcon(String btnIcon) {
	    this.btnIconName = btnIcon;
	}

	public String getButtonIcon() {
	    return btnIconName;
	}

	public void setKeyStroke(KeyStroke accel) {
	    this.keyAccel = accel;
	}

	public KeyStroke getKeyStroke() {
	    return keyAccel;
	}

	public void invoke() {
	    getAction().invoke();
	}

	public void invokeLater() {
	    getAction().invokeLater();
	}

	public void invoke(Object[] args) {
	    getAction().invoke(args);
	}

	public void invokeLater(Object[] args) {
	    getAction().invokeLater(args);
	}

	public Object getReturn() {
	    return getAction().getReturn();
	}

	public Throwable getException() {
	    return getAction().getException();
	}

	/**
	 * Built lazily on first request and cached. An entry with no title never gets a menu item and
	 * always returns null. The enabler registration happens only on that first build.
	 */
	public JMenuItem getMenuItem() {
	    if (menuItem == null && getTitle() != null) {
		menuItem = new UIMenu.UIMenuItem(getTitle(), '\0', null);
		menuItem.addActionListener(getAction());

		if (getKeyStroke() != null) {
		    menuItem.setAccelerator(getKeyStroke());
		}

		UIButtonEnabler.GetGlobalEnabler().add(getEnableKey(), menuItem);
	    }

	    return menuItem;
	}

	/**
	 * Same rule as getMenuItem, but keyed on the icon name. No icon means no button, while the
	 * title may still be null.
	 */
	public JButton getMenuButton() {
	    if (menuButton == null && getButtonIcon() != null) {
		menuButton = new UIMenu.UIMenuButton(getButtonIcon(), getTitle());
		menuButton.addActionListener(getAction());

		UIButtonEnabler.GetGlobalEnabler().add(getEnableKey(), menuButton);
	    }

	    return menuButton;
	}

	/**
	 * Orders entries by creation order. Re-registering a key builds a new entry with a newer
	 * sequence, which moves it to the end of any sorted menu list.
	 */
	public int compareTo(ActionEntry ae) {
	    return sequence - ae.sequence;
	}
    }

    private static ActionEntry getActionEntry(String actionKey) {
	return (actionKey != null && actionMap != null ? (ActionEntry) actionMap.get(actionKey) : null);
    }

    public static boolean hasAction(String actionKey) {
	return (getActionEntry(actionKey) != null);
    }

    public static void registerAction(String actionKey, UIActionDispatcher action) {
	registerAction(actionKey, action, (UIButtonEnabler.EnablerKey[]) null, (String) null, (String) null, (KeyStroke) null);
    }

    public static void registerAction(String actionKey, UIActionDispatcher action, UIButtonEnabler.EnablerKey enableKey, String title, String btnIcon, KeyStroke accel) {
	UIButtonEnabler.EnablerKey[] ekey = (enableKey != null ? (new UIButtonEnabler.EnablerKey[] { enableKey }) : null);

	registerAction(actionKey, action, ekey, title, btnIcon, accel);
    }

    /**
     * A null action removes the key instead of inserting. Inserting over an existing key replaces
     * its entry, so menu items or buttons already taken from the old entry stay bound to the old
     * dispatcher. A null key is ignored.
     */
    public static void registerAction(String actionKey, UIActionDispatcher action, UIButtonEnabler.EnablerKey[] enableKey, String title, String btnIcon, KeyStroke accel) {
	if (actionKey != null) {
	    if (action != null) { // Insert
		if (actionMap == null) {
		    actionMap = new Hashtable();
		}

		ActionEntry ae =
		    new ActionEntry(actionKey, action, enableKey, title, btnIcon, accel);

		actionMap.put(actionKey, ae);

	    } else { // remove
		if (actionMap != null) {
		    actionMap.remove(actionKey);
		}
	    }
	}
    }

    /**
     * Only non-null arguments overwrite the stored values, so this call cannot clear a field. An
     * unknown key is only logged and never registered here.
     */
    public static void updateRegisteredAction(String actionKey, UIActionDispatcher action, UIButtonEnabler.EnablerKey[] enableKey, String title, String btnIcon, KeyStroke accel) {
	if (actionKey != null) {
	    ActionEntry ae = getActionEntry(actionKey);

	    if (ae != null) {
		if (action != null) {
		    ae.setAction(action);
		}

		if (enableKey != null) {
		    ae.setEnableKey(enableKey);
		}

		if (title != null) {
		    ae.setTitle(title);
		}

		if (btnIcon != null) {
		    ae.setButtonIcon(btnIcon);
		}

		if (accel != null) {
		    ae.setKeyStroke(accel);
		}

	    } else {
		Print.dprintln("No action for key: "  +actionKey);
	    }
	}
    }

    /**
     * Returns the dispatcher so callers can read getReturn or getException afterwards. Returns
     * null for a null or unregistered key; an unregistered key also dumps a stack trace.
     */
    public static UIActionDispatcher invokeAction(String key) {
	if (key != null) {
	    ActionEntry ae = getActionEntry(key);

	    if (ae != null) {
		ae.invoke();
		return ae.getAction();
	    } else {
		Print.dprintStackTrace("No action for key: "  +key);
	    }
	}

	return null;
    }

    public static UIActionDispatcher invokeAction(String key, Object[] args) {
	if (key != null) {
	    ActionEntry ae = getActionEntry(key);

	    if (ae != null) {
		ae.invoke(args);
		return ae.getAction();

	    } else {
		Print.dprintStackTrace("No action for key: "  +key);
	    }
	}

	return null;
    }

    public static UIActionDispatcher invokeActionLater(String key) {
	if (key != null) {
	    ActionEntry ae = getActionEntry(key);

	    if (ae != null) {
		ae.invokeLater();
		return ae.getAction();
	    } else {
		Print.dprintStackTrace("No action for key: "  +key);
	    }
	}

	return null;
    }

    public static UIActionDispatcher invokeActionLater(String key, Object[] args) {
	if (key != null) {
	    ActionEntry ae = getActionEntry(key);

	    if (ae != null) {
		ae.invokeLater(args);
		return ae.getAction();

	    } else {
		Print.dprintStackTrace("No action for key: "  +key);
	    }
	}

	return null;
    }

    public static JMenuItem getActionMenuItem(String key) {
	if (key != null) {
	    ActionEntry ae = getActionEntry(key);

	    if (ae != null) {
		return ae.getMenuItem();
	    } else {
		Print.dprintStackTrace("No action for key: "  +key);
	    }
	}

	return null;
    }

    /**
     * Collects every registered entry whose key starts with partialKey, in registration order
     * rather than Hashtable order. For example, "!New" matches the NewApplication, NewAppClient,
     * NewEJB, NewWAR and NewRAR keys but not MENU_NewWebService ("!WebService"). "!Edit" also
     * picks up EditSearchPaths, EditRoles and EditUsers. A null partialKey yields an empty array,
     * and "" matches every key. Entries without a title give a null slot.
     */
    public static JMenuItem[] getActionMenuItems(String partialKey) {
	Vector aeList = new Vector();

	if (partialKey != null && actionMap != null) {
	    Enumeration ekey = actionMap.keys();

	    while (ekey.hasMoreElements()) {
		String key = (String) ekey.nextElement();

		if (key.startsWith(partialKey)) {
		    ActionEntry ae = getActionEntry(key);
		    aeList.add(ae);
		}
	    }
	}

	// Hashtable enumeration order is unspecified, so sorting by sequence is what keeps menu order
	// equal to registration order.
	Collections.sort(aeList, getActionEntryComparator());

	JMenuItem[] miList = new JMenuItem[aeList.size()];

	for (int i = 0; i < aeList.size(); ++i) {
	    miList[i] = ((ActionEntry) aeList.elementAt(i)).getMenuItem();
	}

	return miList;
    }

    public static JButton getActionMenuButton(String key) {
	if (key != null) {
	    ActionEntry ae = getActionEntry(key);

	    if (ae != null) {
		return ae.getMenuButton();
	    } else {
		Print.dprintStackTrace("No action for key: "  +key);
	    }
	}

	return null;
    }

    private static Comparator getActionEntryComparator() {
	if (actionEntryComparator == null) {
	    actionEntryComparator = new Comparator() {
		public int compare(Object o1, Object o2) {
		    return ((ActionEntry) o1).compareTo((ActionEntry) o2);
		}
	    };
	}

	return actionEntryComparator;
    }

    /**
     * Method ctor
     */
    public DT() {
	// only the first instance becomes the global UI;
	// later instances share its UI instance
	if (GlobalUI == null) {
	    GlobalUI = this;
	} else {
	    // A later instance copies the global UI instance as it is at construction time. If the
	    // first instance has not started its UI yet, this copy is null and startUI on this
	    // instance will start another one.
	    this.uiInstance = DT.GlobalUI.uiInstance;
	    Print.printStackTrace("UIFactory already created");
	}
    }

    /**
     * _loadConfig
     */
    private void _loadConfig() {
	// Load the config
	if (!_didLoadConfig) {
	    UIConfig.loadConfig();

	    _didLoadConfig = true;
	}
    }

    /**
     * Method setUserDirectory
     *
     * @param userDir
     */
    public void setUserDirectory(File userDir) {
	// Takes effect only before the config is loaded, that is, before getTempDirectory or startUI
	// on this instance. After that it only prints a stack trace. userDir must not be null.
	if (!_didLoadConfig) {
	    UIConfig.setUserDir(userDir.toString());

	} else {
	    Print.printStackTrace("'setUserDirectory' invalid here");
	}
    }

    /**
     * Method getConfigDirectory
     *
     * @return File
     */
    public File getConfigDirectory () {
        // Unlike getTempDirectory, this does not load the config first.
        return UIConfig.getConfigDirectory();
    }

    /**
     * Method getTempDirectory
     *
     * @return File
     */
    public File getTempDirectory () {
	_loadConfig();
        return UIConfig.getTempDirectory();
    }

    /**
     * Method startUI
     */
    public void startUI () {
	// Runs only while no UI instance exists. A class name set in "ui.startup.uiClass" must
	// resolve, or ClassNotFoundException is thrown. Without one, the one-argument lookup supplies
	// the default. Any failure ends the JVM with status 1.
	if (uiInstance == null) {
	    _loadConfig();
	    registerAction(MENU_Script_, new UIActionDispatcher(this, "showScriptDialog"),
			   (UIButtonEnabler.EnablerKey) null, "Script...", null, null);

	    String definedClassName = UIConfig.getConfigValue("ui.startup.uiClass", null);

	    try {
		if (definedClassName != null) {
		    Class uiClass = UIConfig.getConfigClass("ui.startup.uiClass", null);

		    if (uiClass != null) {
			uiInstance = uiClass.newInstance();
		    } else {
			throw new ClassNotFoundException(definedClassName);
		    }
		} else {
		    uiInstance = (UIConfig.getConfigClass("ui.startup.uiClass")).newInstance();
		}

	    } catch (Throwable t) {
		String cn = (definedClassName != null ? definedClassName : "<default>");
		Print.printStackTrace("Unable to start UI [class "  +cn+"]", t);
		System.exit(1);
	    }
	    new RemoteAccessInit();
	}
    }

    /**
     * The MENU_Script_ action: runs the script class the user names (a bare name is looked up in
     * the script package) from the tool's own classes.
     */
    public void showScriptDialog() {
	String name = UIOptionPane.showTextInputDialog(getApplicationFrame(), "Script class:", null);
	if (name != null) {
	    RunScript.setClassLoader(DT.class.getClassLoader());
	    RunScript.runScript(name, true);
	}
    }

    /**
     * Method setFrameWindow
     *
     * @param owner
     */
    public static void setFrameWindow(Frame owner) {
        frameOwner = owner;
    }

    /**
     * Method getApplicationFrame
     *
     * @return the application frame
     */
    public static Frame getApplicationFrame() {
	return frameOwner;
    }

    /**
     * Method setDeploymentManager
     *
     * @param dm
     */
    public static void setDeploymentManager(DeploymentManager dm) {
        deployManager = dm;
    }

    /**
     * Method getDeploymentManager
     *
     * @return DeploymentManager
     */
    public static DeploymentManager getDeploymentManager() {
	// Built on first use with whatever frame is set at that moment, so setFrameWindow has to come
	// first to give it an owner. Setting null makes the next call build a new default.
	if (deployManager == null) {
	    deployManager = new DeploymentManagerImpl(frameOwner);
	}

	return deployManager;
    }

    /**
     * Method setSunOneSettingsDialog
     *
     * @param sd
     */
    public static void setSunOneSettingsDialog(SunONESettingsDialog sd) {
        sunOneSettingsDialog = sd;
    }

    /**
     * Method getSunOneSettingsDialog
     *
     * @return SunONESettingsDialog
     */
    public static SunONESettingsDialog getSunOneSettingsDialog() {
	// There is no default here: this returns null until setSunOneSettingsDialog is called.
	return sunOneSettingsDialog;
    }

    /**
     * Method setServerManager
     *
     * @param sm
     */
    public static void setServerManager(DTServerManager sm) {
        serverManager = sm;
    }

    /**
     * Method getServerManager
     *
     * @return DTServerManager
     */
    public static DTServerManager getServerManager() {
	// Created on first use. Setting null causes a fresh default on the next call; the same holds
	// for the module and inspector managers.
	if (serverManager == null) {
	    serverManager = new DTServerManager();
	}

	return serverManager;
    }

    /**
     * Method setModuleManager
     *
     * @param mm
     */
    public static void setModuleManager(ModuleManager mm) {
        moduleManager = mm;
    }

    /**
     * Method getModuleManager
     *
     * @return ModuleManager
     */
    public static ModuleManager getModuleManager() {
	if (moduleManager == null) {
	    moduleManager = new ModuleManagerImpl();
	}

	return moduleManager;
    }

    /** The open applications, over the module manager; created on first use. */
    public static ApplicationManager getApplicationManager() {
	if (applicationManager == null) {
	    applicationManager = new ApplicationManager(getModuleManager());
	}
	return applicationManager;
    }

    public static InspectorManager getInspectorManager() {
	if (inspectorManager == null) {
	    inspectorManager = new InspectorManager();
	}

	return inspectorManager;
    }

    /**
     * Method openModule
     *
     * @param file
     * @return Descriptor
     * @throws Throwable
     *
     */
    public static Descriptor openModule(File file) throws Throwable{
	// The action's own Throwable is rethrown unchanged. A return value that is not a Descriptor
	// comes back as null.
	UIActionDispatcher ad = invokeAction(CMD_OpenModule, new Object[] { file });

	if (ad.getException() != null) {
	    throw ad.getException();
	}

	return (ad.getReturn() instanceof Descriptor ? (Descriptor) ad.getReturn() : null);
    }

    /**
     * Method closeModule
     *
     * @param d
     */
    public static void closeModule(Descriptor  d) {
	if (d != null) {
	    invokeAction(CMD_CloseModule, new Object[] { d });
	}
    }

    /**
     * Method setDirty
     *
     * @param d
     */
    public static void setDirty(Descriptor d) {
	if (d != null) {
	    invokeAction(CMD_SetDirty, new Object[] { d });
	}
    }

    /**
     * Method tabValidationChanged
     */
    public static void tabValidationChanged() {
	// Null args are passed straight through to the dispatcher.
	invokeAction(CMD_TabValidationChanged, null);
    }

    /**
     * Method getActiveModule
     *
     * @return Descriptor
     */
    public static Descriptor getActiveModule() {
	return getModuleManager().getActiveModule();
    }

    /**
     * Method getSelectedDescriptor
     *
     * @return Descriptor
     */
    public static Descriptor getSelectedDescriptor() {
        // Null when no action is registered for the key or when it returns something other than a
        // Descriptor.
        UIActionDispatcher ad = invokeAction(STAT_SelectedDescriptor);
        return (ad != null && ad.getReturn() instanceof Descriptor ? (Descriptor) ad.getReturn() : null);
    }


    /**
     * Method getSelectedModule
     *
     * @return Descriptor
     */
    public static Descriptor getSelectedModule() {
	UIActionDispatcher ad = invokeAction(STAT_SelectedModule);
	return (ad != null && ad.getReturn() instanceof Descriptor ? (Descriptor) ad.getReturn() : null);
    }

    /**
     * Method getSelectedBundle
     *
     * @return BundleDescriptor
     */
    public static BundleDescriptor getSelectedBundle() {
	UIActionDispatcher ad = invokeAction(STAT_SelectedBundle);
	return (ad != null && ad.getReturn() instanceof BundleDescriptor ? (BundleDescriptor) ad.getReturn() : null);
    }

    /**
     * Method isDirty
     *
     * @param d
     *
     * @return boolean
     */
    public static boolean isDirty(Descriptor d) {
	// The registered STAT_IsDirty action must return a Boolean. With no action registered the
	// answer is false.
	UIActionDispatcher ad = invokeAction(STAT_IsDirty, new Object[] { d });
	return (ad != null ? ((Boolean) ad.getReturn()).booleanValue() : false);
    }

    private static String uiPackage = null;

    /**
     * Method getUIPackage
     *
     * @return String
     */
    public static String getUIPackage() {
	// Keeps the trailing dot, for example "com.sun.enterprise.tools.deployment.ui.", so prefix
	// stripping in className leaves no leading dot. A class in the default package gives "".
	if (uiPackage == null) {
	    String cn = DT.class.getName();
	    int p = cn.lastIndexOf(".");
	    uiPackage =
		(p >= 0
		 ? cn.substring(0, p+1)
		 : "");
	}

	return uiPackage;
    }

    /**
     * Method className
     *
     * @param obj
     *
     * @return String
     */
    public static String className(Object obj) {
	if (obj == null) {
	    return "<null>";
	}

	Class c = (obj instanceof Class ? (Class) obj : obj.getClass());

	String cn = c.getName();

	if (cn.startsWith(getUIPackage())) {
	    return cn.substring(getUIPackage().length());
	}

	if (cn.startsWith("java.util.")) {
	    return cn.substring("java.util.".length());
	}

	if (cn.startsWith("java.lang.")) {
	    return cn.substring("java.util.".length());
	}

	return cn;
    }

    public static final int OS_UNKNOWN = 0;
    public static final int OS_SOLARIS = 1;
    public static final int OS_LINUX = 2;
    public static final int OS_MAC = 3;
    public static final int OS_WINDOWS = 4;

    /**
     * These are substring tests on the lower-cased os.name, and the first match wins. "win" is the
     * loosest test, so it stays last. A missing property reads as "" and gives OS_UNKNOWN.
     */
    public static int getOS() {
	String os = System.getProperty("os.name", "").toLowerCase();

	// MacOS ?
	if (os.indexOf("mac os") >= 0)
	    return OS_MAC;

	// Solaris ?
	if (os.indexOf("sunos") >= 0)
	    return OS_SOLARIS;

	// Linux ?
	if (os.indexOf("linux") >= 0)
	    return OS_LINUX;

	// Windows ?
	if (os.indexOf("win") >= 0)
	    return OS_WINDOWS;

	// other
	return OS_UNKNOWN;
    }

    /**
     * Method getOSName
     *
     * @return String
     */
    public static String getOSName() {
	// The raw name is appended in lower case, for example "Linux (linux)".
	String os = System.getProperty("os.name", "").toLowerCase();

	switch (getOS()) {
	case OS_SOLARIS: // Solaris
	    return "Solaris (" +os+ ")";
	case OS_LINUX: // Linux
	    return "Linux (" +os+ ")";
	case OS_MAC: // MacOS
	    return "MacOS (" +os+ ")";
	case OS_WINDOWS: // Windows
	    return "Windows (" +os+ ")";
	case OS_UNKNOWN:
	default: // other
	    return "Unknown (" +os+ ")";
	}
    }

}
