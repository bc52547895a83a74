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
 * Wraps a single JavaHelp help set and broker for the tool UI. When neither could be created,
 * isValid() is false and the enable methods quietly do nothing.
 */
public class UIHelp
{
    private static LocalStringManagerImpl localStrings = 
        new LocalStringManagerImpl(UIHelp.class);
    
    /**
     * Builds the diagnostic that is printed when the help set or broker could not be created. The
     * quoted {0} placeholder is filled with the help set name.
     */
    private static String CANT_LOAD_HELPSET(String helpSetName)
    {
	return localStrings.getLocalString
	    ("ui.uihelp.cant_init_helpset",
	     "Unable to initialize HelpSet ''{0}''.", 
	     new Object[] {helpSetName});
    }
    
    //
    // Use custom help-brokers that can tell the display to appear
    // as a modal child of a dialog.
    //
    private static final boolean createCustomHelpBroker = true;
    
    /**
     * Base name passed to HelpSet.findHelpSet, which looks for the help set file through the class
     * loader.
     */
    private static final String HELP_SET_NAME = "Help";
    
    // singleton
    private static UIHelp helpInstance = null;
    
    /**
     * Lazily creates the shared instance. There is no synchronization, so the first call should
     * come from one thread, such as the event dispatch thread.
     */
    public static UIHelp getInstance()
    {
	if(helpInstance == null)
	    helpInstance = new UIHelp();
	
	return helpInstance;
    }
    
    //------------------------------------------------------------------------
    //
    // Instance 
    //
    //------------------------------------------------------------------------
    
    // Main help-set
    private HelpSet mainHelpSet = null;
    
    // Main help broker
    HelpBroker mainHelpBroker = null;
    
    // We re-use a single instance of the _DisplayHelpFromFocus action
    private UIHelp.
	_DisplayHelpFromFocus displayHelpFromFocus = null;

    //------------------------------------------------------------------------
    // constructor
    //------------------------------------------------------------------------
    private UIHelp()
    {
	// find and initialize our helpset
	try {
	    // Uses the loader of this class so the help set is resolved from the same classpath as the
	    // tool.
	    ClassLoader cl = UIHelp.class.getClassLoader();
	    URL url = HelpSet.findHelpSet(cl, HELP_SET_NAME);
	    // A missing help set leaves mainHelpSet null. _initHelpBroker then creates no broker, and
	    // isValid() reports false.
	    if(url != null)
		this.mainHelpSet = new HelpSet(cl, url);
	} 
	catch(Exception ex) {
	    // Any failure while parsing the help set is treated the same as a missing one.
	    this.mainHelpSet = null;
	}

	// create our help broker
	_initHelpBroker();
	
	// check for errors
	if(!isValid()) {
	    // this is really just for diagnostic purposes.  its unlikely
	    // the average user would know why help wasn't functioning
	    UIUtils.println(CANT_LOAD_HELPSET(HELP_SET_NAME));
	}
    }        
    
    /**
     * Returns a flag indicating whether this is a valid help instance.  
     * A valid help instance if one where both a helpset and helpbroker 
     * were able to be instantiated successfully.
     */
    public boolean isValid()
    { return ((this.mainHelpSet != null) && (this.mainHelpBroker != null)); }

    /**
     * Gets the name of the helpset property string.
     */
    public String getHelpSetName()
    { return HELP_SET_NAME; }
    
    /**
     * Gets the help-set.
     */
    public HelpSet getHelpSet()
    { return this.mainHelpSet; }
    
    /**
     * Gets the help broker.
     */
    public HelpBroker getHelpBroker()
    { return this.mainHelpBroker; } 
    
    /**
     * (Re)initializes our help broker instance.
     */
    private void _initHelpBroker()
    {
	//
        // create the help broker
	//
        if((this.mainHelpSet != null) && (this.mainHelpBroker == null)) {
	    // The custom broker lets setActivationWindow give a dialog ownership of the help window.
	    if(createCustomHelpBroker)
		this.mainHelpBroker = new UIHelpBroker(this, this.mainHelpSet);
	    else
		this.mainHelpBroker = 
		    this.mainHelpSet.createHelpBroker();

	    // Showing and then hiding the broker once builds the help window in the background, so the
	    // first real help request is faster.
	    if(this.mainHelpBroker != null) {
		
		//
		// initialize the help broker on a low-priority worker thread
		//
		Thread t = new Thread() { 
			public void run() {
			    mainHelpBroker.setDisplayed(true);
			    mainHelpBroker.setDisplayed(false);
			}
		    };
		// Minimum priority keeps this warm-up from competing with UI start-up.
		t.setPriority(Thread.MIN_PRIORITY);
		t.start();
	    }
        }
    }
    
    /**
     * Enables JavaHelp on the specified button, with the specified
     * help-id name.
     */
    public void enableHelpOnButton(Component comp, String helpId)
    {
	// With no broker, the button is left without help wiring rather than failing.
	if(this.mainHelpBroker != null)
	    this.mainHelpBroker.enableHelpOnButton(comp, helpId, 
						   this.mainHelpSet);
    }

    /**
     * Enables JavaHelp on the specified button, with the specified
     * help-id name.
     */
    public void enableHelpOnButton(MenuItem comp, String helpId)
    {
	// The MenuItem overload is needed because MenuItem is not a Component. It has the same
	// null-broker rule.
	if(this.mainHelpBroker != null)
	    this.mainHelpBroker.enableHelpOnButton(comp, helpId, 
						   this.mainHelpSet);
    }

    /**
     * Enables JavaHelp on the specified component, with the specified
     * help-id name.  This enables both F1 as well as the HELP keycode.
     */
    public void enableHelpKey(Component comp, String id)
    {
	//
	// sanity checking
	//
	if(id == null)
	    UIUtils.printImplementationError("Null help-id specified");
	
	
	//
	// enable help key
	//
	CSH.setHelpIDString(comp, id);
	// Without a help set, only the id is attached. At display time the broker's own help set is
	// used instead.
	if(this.mainHelpSet != null)
	    CSH.setHelpSet(comp, this.mainHelpSet);
	
	//
	// if the component is a swing component, then we
	// need to register help keystrokes manually.
	//
	if(comp instanceof JComponent) {
	    // Swing components take window-wide key bindings. WHEN_IN_FOCUSED_WINDOW fires for any
	    // focused descendant in the same window.
	    JComponent root = (JComponent)comp;
	    
	    // lazily initialize action
	    if(this.displayHelpFromFocus == null)
		this.displayHelpFromFocus = 
		    new _DisplayHelpFromFocus(this.mainHelpBroker);
	    
	    //
	    // register to accept help actions if focus is in the current
	    // component or any of its children
	    //
	    KeyStroke ks = KeyStroke.getKeyStroke(KeyEvent.VK_HELP, 0);
	    // HELP and F1 share one action instance, which is created lazily from the current broker.
	    root.registerKeyboardAction(displayHelpFromFocus, ks, 
					JComponent.WHEN_IN_FOCUSED_WINDOW);
	    // F1 is bound as well because many keyboards have no HELP key.
	    ks = KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0);
	    root.registerKeyboardAction(displayHelpFromFocus, ks, 
					JComponent.WHEN_IN_FOCUSED_WINDOW);

	}
	else {
	    // plain AWT components: let the help broker capture keypresses
	    comp.addKeyListener((KeyListener)this.mainHelpBroker);
	}
    }
    
    //------------------------------------------------------------------------
    //
    // Help broker that shows the help display as a child of a dialog
    // when activated from one.
    //
    //------------------------------------------------------------------------
    private static class UIHelpBroker 
    extends DefaultHelpBroker
    {
	/** The main UI parent */
	private final UIHelp uiHelp;
	
	/**
	 * Creates a new instance of the main help ui, using the specified
	 * help set.
	 */
	public UIHelpBroker(UIHelp uiHelp, HelpSet hs)
	{
	    // Stored for ownership only. The help set is applied straight away so the broker is usable
	    // without a further setup call.
	    this.uiHelp = uiHelp;
	    setHelpSet(hs);
	}

	/**
	 * Creates a new instance of the main help ui.
	 */
	public UIHelpBroker(UIHelp uiHelp)
	{ this.uiHelp = uiHelp; }
	
	/**
	 * Sets the activation window for the help ui.  If the activator is 
	 * a dialog, then we attempt to make help a child of the dialog.
	 */
	public void setActivationWindow(Window window)
	{
	    // With a Dialog activator, the owner is recorded and the modal flag is set directly
	    // instead of calling the default behaviour, so help opens as a child of the dialog.
	    if((window instanceof Dialog)) {
		UIUtils.debugPrintln("Modally activating help window");
		this.ownerWindow = window;
		this.modallyActivated = true;
	    }
	    else
		super.setActivationWindow(window);
	}
    }
    
    
    //------------------------------------------------------------------------
    //
    // Action that displays help for the component that has the focus.
    //
    //------------------------------------------------------------------------
    private static class _DisplayHelpFromFocus 
    implements ActionListener 
    {
        /**
         * This may be null when the helpset failed to load. In that case actionPerformed throws a
         * NullPointerException at hb.getHelpSet() or later.
         */
        private HelpBroker hb = null;

	/**
	 * Creates a new instance, associated with the specified help-broker.
	 */
        public _DisplayHelpFromFocus(HelpBroker hb)  
	{ 
	    // A null broker is only reported, and construction still continues.
	    if(hb == null)
		UIUtils.printImplementationError("Null help-broker specified");
	    
	    this.hb = hb; 
	}

	/**
	 * Displays the help topic of the component that currently has focus.
	 */
        public void actionPerformed(ActionEvent e) 
	{
	    // The event source is the component the keystroke was registered on. Its enclosing window
	    // becomes the help owner.
	    Component src = (Component)e.getSource();
	    Window owner = (Window)SwingUtilities.getAncestorOfClass
		(Window.class, src);
	    
	    // The activation window must be set before display, so a broker opened from a dialog
	    // attaches to that dialog.
	    if(hb instanceof DefaultHelpBroker)
		((DefaultHelpBroker)hb).setActivationWindow(owner);

            //
            // focus has not yet been changed to the newly selected component.
            // So, ask Swing who currently has the focus.
            //
	    Component comp = SwingUtilities.findFocusOwner(src);

	    //
	    // if none was found, then try searching for a help-id starting from
	    // the selected component.
	    //
	    if(comp == null)
		comp = src;

            //-------- Open help to topic determined by the current focus --------

		//
		// handle special circumstances
		//
		if(comp instanceof JTabbedPane)
		    comp = ((JTabbedPane)comp).getSelectedComponent();
		
		//
		// get the help-id name for the focus element.
		//
                String helpID = CSH.getHelpIDString(comp);
		
		//
		// use the element's helpset if we can
		//
                HelpSet hs = CSH.getHelpSet(comp);

		//
		// otherwise, just use the default help-set.
		//
                if(hs == null) { 
                    // The broker's default help set is the fallback when the component carries
                    // none of its own.
                    hs = hb.getHelpSet();
                }

            // Any failure to map the id or show help is silently ignored, so a keypress never
            // raises an error to the user.
            try {
                //
		// attempt to create a mapping between the specified
		// help-id and help-set.
		//
                Map.ID id = Map.ID.create(helpID, hs);

		//
		// if we couldn't map the id, then just use the help-set
		// home id
		//
		if(id == null)
		    id = hs.getHomeID();
		
                //
		// do it
		//
                hb.setCurrentID(id);
		
                // The current ID is set first so the display opens directly on that topic.
                hb.setDisplayed(true);
            }
            catch(Exception ex) {
	    }
        }
    }    
}
