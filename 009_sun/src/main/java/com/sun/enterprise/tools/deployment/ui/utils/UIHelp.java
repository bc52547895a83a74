package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.Print;
import com.sun.jdo.modules.persistence.mapping.core.util.MappingContext;

import java.awt.Component;
import java.awt.Frame;
import java.awt.KeyboardFocusManager;
import java.awt.MenuItem;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.net.URL;

import javax.help.CSH;
import javax.help.DefaultHelpBroker;
import javax.help.HelpBroker;
import javax.help.HelpSet;
import javax.help.HelpSetException;
import javax.help.Map;
import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.KeyStroke;

/**
 * Generic Help Manager which serves up help-ids for various
 * components using a <code>HelpSet</code> called "Help".
 * This HelpSet may reference other HelpSets. It is loaded via the
 * ClassLoader and searches the standard places for a HelpSet file
 * "Help.hs".
 */
public class UIHelp {

    /**
     * Caches the Class object in uiHelpClass on first use. The constructor reuses the same cache
     * for its class loader.
     */
    private static LocalStringManagerImpl localStrings = 
	new LocalStringManagerImpl(
	    UIHelp.uiHelpClass == null ? 
	    (UIHelp.uiHelpClass = classForName("com.sun.enterprise.tools.deployment.ui.utils.UIHelp"))
	    :
	    UIHelp.uiHelpClass
	);
    /**
     * Depends on localStrings, so it must stay declared after it. Static initializers run in
     * textual order.
     */
    private static String NULL_HELP = localStrings.getLocalString(
	    "ui.uihelp.null_help", 
	    "Help has not been enabled for this button.");
    private static String CANT_LOAD_HELPSET(String helpSetName) {
        return localStrings.getLocalString( "ui.uihelp.cant_init_helpset" , 
                "Unable to initialize HelpSet ''{0}''." , 
                new Object[]{helpSetName});
    }
    private static String NO_HELP(String helpId) {
        return localStrings.getLocalString( "ui.uihelp.no_help" , 
                "No help available at this time.\n[help-id ''{0}'']" , 
                new Object[]{helpId});
    }
    private static String ERROR_HELP(String helpId) {
        return localStrings.getLocalString( "ui.uihelp.error_getting_help" , 
                "Unable to obtain help at this time.\n[help-id ''{0}'']" , 
                new Object[]{helpId});
    }

    /** HelpSet filename */
    private static final String HELP_SET_NAME = "Help";
    /** HelpSet of the CMP mapping, loaded from the system class path if needed. */
    private static final String HELP_SET_CMP = "com/sun/jdo/modules/persistence/docs/tp";

    /** An "undefined" group or position */
    public static final String UNDEFINED_GROUP = "??";

    /** Single-instance object */
    private static UIHelp helpInstance = null;

    private HelpSet mainHelpSet = null;
    private HelpBroker mainHelpBroker = null;
    private _DisplayHelpFromFocus displayHelpFromFocus = null;

    // If the help.jhm mappings for a given helpID is empty,
    // do not INITialize help.
    // Note:  Turning "preCheck" off uses less memory but in order to 
    //        display an error when the help-id is invalid the help-system
    //        must be initialized.  You should only disable this if there
    //        aren't any errors that should be reported.
    //        Also disabling this wont prevent a userError if the help-id
    //        doesn't exist, However a warning at development-time is nice.
    private static final boolean INIT_HELP_BROKER_PRESENTATION = false;

    /**
     * Results of _isHelpValid. _checkHelpId and isHelpValid map each one to a boolean.
     */
    private static final int HELP_OK    = 0;
    private static final int HELP_NULL  = 1;
    private static final int HELP_NOT_FOUND = 2;
    private static final int HELP_ERROR = 3;

    /** 
     * Whether a custom help broker is created.
     */
    private static final boolean createCustomHelpBroker = true;

    /** 
     * Hidden Dialog that will be used as the activationWindow of the 
     * help-broker.  This is used so that the main help-window can
     * appear modally correctly on top of whichever dialog was 
     * active instead of being overwritten by multiple help-windows.
     */
    private static final UIDialog hiddenDialog = 
	new UIDialog((Frame)null, true);

    /** A button whose purpose is to display the "using" help when pressed. */
    protected static UIHelpButton usingHelpHiddenButton = null;

    /** A button whose purpose is to display the Table-Of-Contents help when pressed. */
    protected static UIHelpButton contentHiddenButton = null;


    /** Method used to acquire help-instance. */
    static public UIHelp getInstance() {
        // helpInstance is assigned before the hidden buttons are built. Each UIHelpButton(String)
        // calls UIHelp.getInstance() through setHelpID, so building them earlier would re-enter
        // this branch and recurse. This method is not synchronized.
        if( helpInstance == null ) {
            helpInstance = new UIHelp();

	    // Initialize the hidden-dialog
	    // Create "hidden" buttons that will be used to display
	    // various help-dialogs.
	    usingHelpHiddenButton = new UIHelpButton("UsingHelp"); 
	    hiddenDialog.getContentPane().add(usingHelpHiddenButton);

	    contentHiddenButton = new UIHelpButton("PrimaryWindow"); 
	    hiddenDialog.getContentPane().add(contentHiddenButton);
        }
        return helpInstance;
    }

    //////////////////////////////////////////////////////////////////////////////
    // init

      //
      // Singleton instance.
      //

      // Constructor.
    private UIHelp() {
	// Any exception while loading leaves mainHelpSet null. No broker is created, and isValid()
	// returns false.
	try {
	    // Open the HelpSet file
	    ClassLoader cl = ((uiHelpClass == null) ? 
			     (uiHelpClass = classForName("com.sun.enterprise.tools.deployment.ui.utils.UIHelp")) 
			     : 
			     uiHelpClass).getClassLoader();
	    // A null URL means no "Help.hs" was found. Help then stays disabled, without an exception.
	    URL url = HelpSet.findHelpSet(cl, HELP_SET_NAME);

	    if (url != null) {
		mainHelpSet = new UIHelpSet( cl , url);

                HelpSet cmpHelpSet = null;
                // Catches Throwable, including linkage errors from the mapping classes. Any
                // failure is treated as "no CMP helpset", so the main help still loads.
                try {
                    cmpHelpSet = MappingContext.getHelpSet();
                } catch (Throwable t) {
                    cmpHelpSet = null;
                    Print.dprintln("MappingContext.getHelpSet error: "+t);
                }

                // if no cmp helpset from mapping context
                if (cmpHelpSet == null) {
                    // try loading it from the classpath
                    try {
                        // Only finding the CMP file uses the system class loader.
                        ClassLoader cmpCl = ClassLoader.getSystemClassLoader();
                        // add the cmp help to the help set
                        URL cmpUrl = HelpSet.findHelpSet( cmpCl , HELP_SET_CMP);
                        if( cmpUrl != null ) {
                            // again use the appropriate class-loader
                            cmpHelpSet =  
                                new UIHelpSet( cl , cmpUrl);
                        }

                    } catch( Exception ex ) {
                        Print.dprintln("Error loading CMP HelpSet: "+ex);
                    }
                }

                if( cmpHelpSet != null ) {
                    // Merges the CMP topics into the main helpset, so later lookups by
                    // _isHelpValid and the broker see them.
                    mainHelpSet.add( cmpHelpSet );
                    Print.dprintln("CMP HelpSet loaded");
                } else {
                    Print.dprintln("CMP HelpSet not available.");
                }
	    } 
        } catch (Exception ex) {
	    mainHelpSet = null;
	}

	// Creates a broker only if the helpset loaded.
	_initHelpBroker();

        if (!isValid() ) {
            Print.println( CANT_LOAD_HELPSET(HELP_SET_NAME) );
	}
    } // ctor

    /** 
     * Returns whether help is valid or not
     * (initialization completed successfully).
     */
    public boolean isValid() {
        // Both the helpset and the broker are required. Most help features check this before
        // touching the broker.
        return (mainHelpSet != null && mainHelpBroker != null);
    }

    /** Name of the help-set this class attempts to read. */
    public String getHelpSetName() {
        return HELP_SET_NAME;
    }

    /** The main help-set. */
    public HelpSet getHelpSet() {
        return mainHelpSet;
    }

    /** The help-broker of the main help-set. */
    public HelpBroker getHelpBroker() {
        return mainHelpBroker;
    }

    /** 
     * Add a helpset to the primary helpset
     */
    public void addHelpSet(HelpSet hs){
        // Does nothing when the main helpset failed to load.
        if( mainHelpSet != null)  mainHelpSet.add(hs);
    }


    private class UIHelpSet extends HelpSet {
	public UIHelpSet(ClassLoader cl, URL url) throws HelpSetException {
	    super(cl,url);
	}
    }

    private class UIHelpBroker extends DefaultHelpBroker {
	public UIHelpBroker(HelpSet hs) {
	    this();
	    setHelpSet(hs);
	}
	public UIHelpBroker() { super(); }

	public void setActivationWindow(Window window) {
	    super.setActivationWindow(window);
	}
    }

    /**
     * Idempotent: an existing broker is kept.
     */
    private void _initHelpBroker() {
	if (mainHelpSet != null) {
	    if (mainHelpBroker == null) {
		mainHelpBroker = (HelpBroker)new UIHelpBroker(mainHelpSet);
	    }
	}
    }

      //
      // Support for standard help (connect button/components with help ids).
      //

    /**
     * Enable help for the specified button.
     * @param comp    Button component whose help is being configured.
     * @param helpID  Help id.
     */
    public void enableHelpOnButton(Component comp, String helpID) {
	// The button stays visible if the id checks out, or if "ui.Help.hideInvalidHelp" is off.
	// Without valid help it is always hidden.
	if( this.isValid() ) {
	    boolean helpOk = _checkHelpId(helpID);
	    comp.setVisible( helpOk  || !UIConfig.getConfigBoolean("ui.Help.hideInvalidHelp"));
	    mainHelpBroker.enableHelpOnButton(comp, helpID, mainHelpSet);
	} else {
	    // disable the component by default
	    comp.setVisible( false );
	}
    }

    /**
     * MenuItem variant: same rules, but it disables the item instead of hiding it.
     */
    public void enableHelpOnButton(MenuItem comp, String helpID) {
	if( this.isValid() ) {
	    boolean helpOk = _checkHelpId(helpID);
	    comp.setEnabled( helpOk || !UIConfig.getConfigBoolean("ui.Help.hideInvalidHelp"));
	    mainHelpBroker.enableHelpOnButton(comp, helpID, mainHelpSet);
	} else {
	    // disable the component by default
	    comp.setEnabled( false );
	}
    }

    /**
     * Enable the help keys (Help, F1) for the specified component.
     * @param comp    Component whose help is being configured.
     * @param helpID  Help id.
     */
    public void enableHelpKey(Component comp, String helpID) {
	// With hideInvalidHelp on, an id that fails the check gets no help binding at all, not even
	// the id string.
	if (!_checkHelpId(helpID) && UIConfig.getConfigBoolean("ui.Help.hideInvalidHelp")) {
	    return;
	}
	CSH.setHelpIDString(comp, helpID);
	if (mainHelpSet != null) {
	    CSH.setHelpSet(comp, mainHelpSet);
	}
	// Binds Help and F1 with WHEN_IN_FOCUSED_WINDOW, so the keys work anywhere in the window. One
	// listener instance is shared by all components.
	if (comp instanceof JComponent) {
	    JComponent root = (JComponent)comp;
	    if (displayHelpFromFocus == null) {
		displayHelpFromFocus = new _DisplayHelpFromFocus(mainHelpBroker);
	    }
	    root.registerKeyboardAction(displayHelpFromFocus,
		    KeyStroke.getKeyStroke(KeyEvent.VK_HELP, 0),
		    JComponent.WHEN_IN_FOCUSED_WINDOW);
	    root.registerKeyboardAction(displayHelpFromFocus,
		    KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0),
		    JComponent.WHEN_IN_FOCUSED_WINDOW);
	} else {
	    // For non-Swing components, the cast relies on the broker being a KeyListener, which
	    // DefaultHelpBroker is.
	    comp.addKeyListener((KeyListener)mainHelpBroker);
	}
    }

    /**
     * Shows help for the focused component, not for the component the key was registered on.
     */
    private static class _DisplayHelpFromFocus implements ActionListener {
	private HelpBroker hb = null;

	public _DisplayHelpFromFocus(HelpBroker hb) {
	    // A null broker is only reported with a stack trace. It is still stored.
	    if (hb == null) Print.printStackTrace("Null help-broker specified");
	    this.hb = hb;
	}

	public void actionPerformed(ActionEvent e) {
	    Component src = (Component)e.getSource();

	    // Use the hidden dialog as activation window so the help
	    // window appears on top of whichever dialog is active.
	    if (hb instanceof DefaultHelpBroker) 
		((DefaultHelpBroker)hb).setActivationWindow(hiddenDialog);

	    // Get focus-owner
	    // This shouldn't be null since a source {button} already has
	    // focus.  If it is, assume the src was the correct 
	    // "focused object".
	    Component comp = KeyboardFocusManager.
		getCurrentKeyboardFocusManager().getFocusOwner();

	    if (comp == null) comp = src;

	    // Special Cases.
	    
	    // Tabbed-Panes
	    if (comp instanceof JTabbedPane) {
		// For a tabbed pane, uses the selected tab's help id rather than the pane's own id.
		comp = ((JTabbedPane)comp).getSelectedComponent();
	    }

	    String helpID = CSH.getHelpIDString(comp);
	    HelpSet hs = CSH.getHelpSet(comp);

	    // Components without their own helpset use the broker's helpset.
	    if (hs == null) hs = hb.getHelpSet();

	    try {
		Map.ID id = Map.ID.create(helpID,hs);
		// If no ID is created, the home topic of the helpset is shown instead.
		if (id == null) {
		    id = hs.getHomeID();
		}

	    	hb.setCurrentID(id);
		hb.setDisplayed(true);

	    } catch (Exception ex) {
		// Lookup errors are logged, and a warning appears only when hideInvalidHelp is off.
		Print.dprintln("Invalid F1 Help-ID: "+helpID);
		if( !UIConfig.getConfigBoolean("ui.Help.hideInvalidHelp")) {
		    UIOptionPane.showWarningDialog( null , NO_HELP(helpID));
		}
	    }
	}
    }

    private boolean _checkHelpId(String helpID) {
	// "ui.Help.preCheck" decides whether the id is looked up in the map, or only checked for null
	// and the "??" prefix.
	boolean preCheck = 
	    UIConfig.getConfigBoolean("ui.Help.preCheck");
	switch (_isHelpValid(helpID, preCheck)) {
	case HELP_OK:       return true;
	case HELP_NULL:
	    Print.dprintStackTrace("Help-ID is 'null'");
	    return false;
	case HELP_NOT_FOUND:
	    Print.dprintln("Help-ID '"+helpID+"' was not found.");
	    return false;
	case HELP_ERROR: 
	    Print.dprintStackTrace("Error looking up Help-ID '"
		    +helpID+"'.");
	    return false;
	}

	// Reached only for a code outside the four above. Such a code counts as valid.
	return true;
    }

    public boolean isHelpValid(Component comp, String helpID) {
	// Always pre-checks against the map, and reports each failure to the user in a dialog.
	switch (_isHelpValid(helpID, true)) {
	case HELP_OK:       return true;
	case HELP_NULL:     
	    UIOptionPane.showWarningDialog(comp, NULL_HELP);
	    return false;
	case HELP_NOT_FOUND:
	    Print.println("Help-ID '"+helpID+"' was not found.");
	    UIOptionPane.showWarningDialog(comp,NO_HELP(helpID));
	    return false;
	case HELP_ERROR: 
	    Print.println("Error looking up Help-ID: "+helpID);
	    UIOptionPane.showWarningDialog(comp, ERROR_HELP(helpID));
	    return false;
	}

	// Proceed with dialog-display.
	return true;
    }

    private int _isHelpValid(String helpID, boolean preCheck) {
	if (helpID == null) return HELP_NULL;

	// If a component doesn't have its group correctly set
	// Then it is invalid.
	if (helpID.startsWith(UNDEFINED_GROUP)) return HELP_NOT_FOUND;

	if (preCheck) {
	    try {
		// Look up the help-id in the combined map of the main helpset
		HelpSet hs = getHelpSet();
		// If mainHelpSet is null, this call throws. The throw is caught below and returned as
		// HELP_ERROR.
		Map map = hs.getCombinedMap();
		if (!map.isValidID(helpID, hs)) {
		    return HELP_NOT_FOUND;
		}
	    } catch (Throwable t) {
		Print.dprintStackTrace("Error looking up '"+helpID+"'",t);
		return HELP_ERROR;
	    }
	}

	return HELP_OK;
    }

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError, keeping it as the cause.
     */
    static Class uiHelpClass;
    static Class classForName(String name) {
	try {
	    return Class.forName(name);
	} catch(ClassNotFoundException e) {
	    throw (NoClassDefFoundError)(new NoClassDefFoundError().initCause(e));
	}
    } // classForName
} // UIHelp
