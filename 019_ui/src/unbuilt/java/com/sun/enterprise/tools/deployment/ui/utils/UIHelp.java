package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Component;
import java.awt.Dialog;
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
import javax.help.Map;
import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

/**
 * UIHelp provides a central place to register help for individual components.
 * The primary role here is to obtain the HelpBroker.
 */
public class UIHelp
{
    /* ---------------------------------------------------------------------
     * Messages
     * --------------------------------------------------------------------*/
    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl( UIHelp.uiHelpClass==null?
		(uiHelpClass=classForName("com.sun.enterprise.tools.deployment.ui.utils.UIHelp")):
		UIHelp.uiHelpClass );

    private static String NULL_HELP = localStrings.getLocalString(
	"ui.uihelpbutton.null_help",
	"Help has not been enabled for this button.");

    private static String CANT_LOAD_HELPSET( String v0 ) {
	return localStrings.getLocalString(
	"ui.uihelp.cant_init_helpset",
	"Unable to initialize HelpSet ''{0}''.", new Object[] {v0});
    }

    private static String NO_HELP( String v0 ) {
	return localStrings.getLocalString(
	"ui.uihelpbutton.no_help",
	"No help available at this time.\n[help-id ''{0}'']", new Object[] {v0});
    }

    private static String ERROR_HELP( String v0 ) {
	return localStrings.getLocalString(
	"ui.uihelpbutton.error_getting_help",
	"Unable to obtain help at this time.\n[help-id ''{0}'']", new Object[] {v0});
    }


    /* ---------------------------------------------------------------------
     * Cconstants
     * --------------------------------------------------------------------*/
    /**
     * List the dummy help ID so that is can be used for cases where there
     * is no help are defined but yet disables any warning dialog from
     * being displayed.  PLEASE instead, use proper-IDs instead of using
     * this dummy makeshift ID.
     */
    public final static String UNDEFINED_GROUP = "??"; 

    /**
     * This flag is never read in the code here.
     */
    private static final boolean createCustomHelpBroker = true;

    /** Name of the help-set file '~.hs' */
    private static final String HELP_SET_NAME = "Help";

    /* ---------------------------------------------------------------------
     * Data .. singleton instance
     * --------------------------------------------------------------------*/

    private static UIHelp helpInstance = null;

    /** HelpSet. */
    private HelpSet mainHelpSet = null;

    /**
     * HelpBroker.
     */
    HelpBroker mainHelpBroker = null;

    /**
     * Special class to display help message associated with the current focus
     * component in a given container.'
     */
    private _DisplayHelpFromFocus displayHelpFromFocus = null;

    /*
     * Result codes of _isHelpValid(..) below
     */
    private static final int HELP_OK = 0;
    private static final int HELP_NULL = 1;
    private static final int HELP_NOT_FOUND = 2;
    private static final int HELP_ERROR = 3;

    static Class uiHelpClass;


    /* ---------------------------------------------------------------------
     * Methods (Constructor)
     * --------------------------------------------------------------------*/

    /**
     * @return a  1-of-n static instance of the UIHelp.
     */
    public static UIHelp getInstance() {
	if ( helpInstance == null ) {
	    helpInstance = new UIHelp(); // construct singleton runtime
                                         // instance.
	}
	return helpInstance;
    }

    /**
     * Any failure while loading the help set leaves it null. The broker is then never created, and
     * isValid() returns false. The error is printed instead of being thrown.
     */
    private UIHelp( ) {

	/* CustomHelpBroker - Use the the javahelp-API directly */
	try {

	    // Has to be same path as the current class file.
	    ClassLoader cl = (uiHelpClass==null?(uiHelpClass=classForName("com.sun.enterprise.tools.deployment.ui.utils.UIHelp")):uiHelpClass).getClassLoader();

	    // The help set is looked up through this class's own loader, so the "Help" .hs file must
	    // be reachable from the same class path.
	    URL url = HelpSet.findHelpSet(cl, HELP_SET_NAME);
	    if ( url != null )
	    {
                mainHelpSet = new HelpSet(cl, url);
            }
	}
	catch ( Exception ex ) {
	    mainHelpSet = null;
        }

	_initHelpBroker();

	if ( ! isValid() )
	{
	    UIUtils.println(CANT_LOAD_HELPSET(HELP_SET_NAME));
	}
    }

    public boolean isValid() {
	return (mainHelpSet != null) && (mainHelpBroker != null);
    }

    /**
     * @return the string name of the main help-set file '~.hs'. This help-set
     * is used for the general help provided throughout the UI-component.
     */
    public String getHelpSetName() {
	return HELP_SET_NAME;
    }

    /**
     * Returns the HelpSet at the root of the help-system application.
     */
    public HelpSet getHelpSet() {
	return mainHelpSet;
    }

    /**
     * Returns the HelpBroker for this help-system.
     */
    public HelpBroker getHelpBroker() {
	return mainHelpBroker;
    }

    /* ----------------------------------------------------------------
     * Auxiliary methods
     * ----------------------------------------------------------------*/
    private void _initHelpBroker() {

	// Creates the broker only once and only when a help set has loaded. initPresentation runs on a
	// low-priority thread, so the constructor does not wait for it.
	if (mainHelpSet != null && mainHelpBroker == null) {
	    mainHelpBroker = new UIHelpBroker(this,mainHelpSet);
            if ( mainHelpBroker != null ) {
		// Prepare the help presentation in the background.
		Thread t = new Thread() {
		    public void run() {
			mainHelpBroker.initPresentation();
		    }
		};
		t.setPriority(Thread.MIN_PRIORITY);
		t.start();
	    }
	}
    }

    /**
     * Registers the specified button for help when the button is clicked.
     */
    public void enableHelpOnButton(Component comp, String helpId) {
	if ( mainHelpBroker != null ) {
	    // If invalid help is set to be hidden, a component with a bad ID is made invisible. Either
	    // way the broker is still bound to the component.
	    if ( UIConfig.getConfigBoolean("ui.help.hideInvalidHelp") ) {
		comp.setVisible(_checkHelpId(helpId));
	    }
	    else {
		_checkHelpId(helpId); // just dump out the error to the console.
	    }
	    mainHelpBroker.enableHelpOnButton( comp, helpId, mainHelpSet);
	}
    }

    /**
     * Registers the specified menu-item for help when the menu-item is selected
     */
    public void enableHelpOnButton(MenuItem comp, String helpId) {
	if ( mainHelpBroker != null ) {
	    if ( UIConfig.getConfigBoolean("ui.help.hideInvalidHelp") ) {
		// A menu item with a bad ID is disabled rather than hidden. Either way the broker is
		// still bound to the item.
		comp.setEnabled(_checkHelpId(helpId));
	    }
	    else {
		_checkHelpId(helpId); // just dump out the error to the console.
	    }
	    mainHelpBroker.enableHelpOnButton(comp, helpId, mainHelpSet);
	}
    }

    public void enableHelpKey(Component comp, String helpId) {
        // Registers the ID unless it is invalid and the config asks to hide invalid help.
        if ( _checkHelpId(helpId) || UIConfig.getConfigBoolean("ui.help.hideInvalidHelp") == false ) {
	    CSH.setHelpIDString(comp, helpId);
	    if (mainHelpSet != null) {
		CSH.setHelpSet(comp, mainHelpSet);
	    }
	    if ( comp instanceof JComponent ) {
		JComponent root = (JComponent)comp;

		if ( displayHelpFromFocus == null ) {
		    displayHelpFromFocus = new _DisplayHelpFromFocus(mainHelpBroker);
		}
		// Both the HELP key and F1 fire while any part of the window has focus. One shared action
		// serves every registered component.
		root.registerKeyboardAction(displayHelpFromFocus,KeyStroke.getKeyStroke(KeyEvent.VK_HELP, 0),
					    JComponent.WHEN_IN_FOCUSED_WINDOW);
		root.registerKeyboardAction(displayHelpFromFocus,KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0),
					    JComponent.WHEN_IN_FOCUSED_WINDOW);
	    }
	    else {
		// Casts the broker to KeyListener. This assumes the broker class implements it, and the
		// cast fails otherwise.
		comp.addKeyListener((KeyListener)mainHelpBroker);
	    }
	}
    }

    /**
     * Checks against the help map only when ui.help.preCheck is set. Failures are logged and not
     * shown to the user.
     */
    private boolean _checkHelpId( String helpId ) {
	boolean preCheck = UIConfig.getConfigBoolean("ui.help.preCheck");
        switch( _isHelpValid(helpId,preCheck) ) {
	case HELP_NULL:
            UIUtils.debugLogStackTrace("Help-ID is 'null'");
	    return false;
	case HELP_NOT_FOUND:
	    UIUtils.debugLogStackTrace("Help-ID '"+helpId+"' was not found.");
            return false;
        case HELP_ERROR:
            UIUtils.debugLogStackTrace("Error looking up Help-ID '"+helpId+"'.");
            return false;
	}
	return true;
    }

    /**
     * @return true if the given help-ID is valid.
     */
    public boolean isHelpValid( Component comp, String helpID ) {
        // Always checks against the help map, and shows a warning dialog for each kind of failure.
        switch(_isHelpValid(helpID,true)) {
        case HELP_NULL:
	    UIOptionPane.showWarningDialog(comp,NULL_HELP);
	    return false;
	case HELP_NOT_FOUND:
	    UIUtils.println("Help-ID '"+helpID+"' was not found.");
	    UIOptionPane.showWarningDialog(comp,NO_HELP(helpID));
	    return false;
        case HELP_ERROR:
	    UIUtils.println("Error looking up Help-ID: "+helpID);
	    UIOptionPane.showWarningDialog(comp,ERROR_HELP(helpID));
            return false;
	}
	// ok
	return true;
    }

    private int _isHelpValid( String helpId, boolean preCheck ) {

	if ( helpId == null ) {
	    return HELP_NULL;
	}
	// The dummy help ID counts as not found.
	else if ( helpId.startsWith(UNDEFINED_GROUP) ) {
	    return HELP_NOT_FOUND;
	}

        /*
	 * Optionally ask javahelp whether the id is valid, so the errors
	 * are trapped before the javahelp runtime tries to resolve it.
	 */
	if ( preCheck ) {
	    try {
		HelpSet hs = getHelpSet();
		if ( ! hs.getCombinedMap().isValidID(helpId,hs) ) {
		    return HELP_NOT_FOUND;
		}
	    }
	    catch ( Throwable t ) {
		// This will catch the case where the help-set is null.
		UIUtils.debugLogStackTrace("Error looking up '"+helpId+"'",t);
		return HELP_ERROR;
            }
	}
	return HELP_OK;
    }


    static Class classForName(String x0) {
        try { return Class.forName(x0); }
        catch(ClassNotFoundException x1) { throw new java.lang.NoClassDefFoundError(x1.getMessage()); }
    }

    /* ----------------------------------------------------------------
     * UIHelpBroker class
     * ----------------------------------------------------------------*/
    /**
     * Activates the help window modally when it is opened from a dialog.
     */
    private static class UIHelpBroker extends DefaultHelpBroker {
	private final UIHelp helpOwner;
	
	public UIHelpBroker( UIHelp helpOwner, HelpSet hs ) {
	    this.helpOwner = helpOwner;
	    super.setHelpSet(hs);
	}

	public UIHelpBroker( UIHelp helpOwner ) {
	    this.helpOwner = helpOwner;
	}

	/**
	 * For a Dialog owner it sets the broker's fields directly and marks the activation as modal,
	 * so help shows above that dialog. Other windows use the default behaviour.
	 */
	public void setActivationWindow(Window window) {
	    if ( window instanceof Dialog ) {
		UIUtils.debugPrintln("Modally activating help window");
		super.ownerWindow = window;
		super.modallyActivated = true;
	    }
	    else {
		super.setActivationWindow(window);
	    }
	}
    }

    /* ----------------------------------------------------------------
     * _DisplayHelpFromFocus helper class
     * ----------------------------------------------------------------*/
    /**
     * Displays the helpID defined in the current component in focus, the
     * source component if none has focus, or the selected tab if the
     * component is a JTabbedPane.
     */
    private static class _DisplayHelpFromFocus implements ActionListener {
	private HelpBroker hb = null;
	static Class windowClass;

	public _DisplayHelpFromFocus( HelpBroker hb ) {
	    if ( hb == null ) {
		UIUtils.printImplementationError("Null help-broker specified");
	    }
	    this.hb = hb;
	}

	/*
	 * Invoked when the action occurs.
	 */
	public void actionPerformed(ActionEvent e) {
	    Component src = (Component)e.getSource();
	    Window owner = (Window)SwingUtilities.getAncestorOfClass(windowClass==null?(windowClass=classForName("java.awt.Window")):windowClass,src);
	    if ( hb instanceof DefaultHelpBroker ) {
		((DefaultHelpBroker)hb).setActivationWindow(owner);
	    }

	    // Falls back to the source when nothing in its window has focus. For a tab pane, the help
	    // ID is taken from the selected tab's component.
	    Component comp = SwingUtilities.findFocusOwner(src);

	    if ( comp == null ) {
		comp = src; // force the default behaviour to use this
	    }

	    // Use the selected tab of a JTabbedPane.
	    if ( comp instanceof JTabbedPane ) {
		comp = ((JTabbedPane)comp).getSelectedComponent();
	    }

	    String helpID = CSH.getHelpIDString(comp);
	    HelpSet hs = CSH.getHelpSet(comp);
	    if ( hs == null ) {
		hs = hb.getHelpSet();
	    }

	    try {
		// An ID that does not resolve falls back to the help set's home page. Any exception means
		// no help is shown and nothing is reported.
		Map.ID id = Map.ID.create(helpID, hs);
		if ( id == null ) {
		    id = hs.getHomeID(); // try and help-somehow
		}
		hb.setCurrentID(id);
		hb.setDisplayed(true);
	    }
	    catch (Exception e2) {
		// no help is shown
	    }
	}
    }
}
