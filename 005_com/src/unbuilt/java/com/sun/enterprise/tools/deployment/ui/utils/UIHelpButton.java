package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.help.BadIDException;
import javax.help.CSH;
import javax.help.HelpSet;

/**
 * A help button that checks its help-id against the shared help set before opening help, and shows
 * a warning instead when the id is unset or unknown.
 */
public class UIHelpButton 
extends UIButton
{
    private static LocalStringManagerImpl localStrings = 
	new LocalStringManagerImpl(UIHelpButton.class);
    
    private static String HELP_TITLE = 
        localStrings.getLocalString
	("ui.uihelpbutton.button_title", "Help...");
    private static String NULL_HELP =
	localStrings.getLocalString
        ("ui.uihelpbutton.null_help", 
         "Help has not been enabled for this button.");
    private static String NO_HELP(String helpId)
    {
	return localStrings.getLocalString
	    ("ui.uihelpbutton.no_help", 
	     "No help available at this time.\n[help-id ''{0}'']", 
	     new Object[] {helpId});
    }
    private static String ERROR_HELP(String helpId)
    {
	return localStrings.getLocalString
	    ("ui.uihelpbutton.error_getting_help", 
	     "Unable to obtain help at this time.\n[help-id ''{0}'']", 
	     new Object[] {helpId});
    }
    
    private String helpID = null;
    
    /**
     * Creates a new instance of the help button with a null help-id.  
     * It is required that setHelpID be called prior to pressing the
     * button.
     */
    public UIHelpButton()
    {
	// The button starts with a null id until setHelpID is called.
	super(HELP_TITLE, "help", null);
	setMnemonic('H');
    }

    /**
     * Creates a new instance of the help button with the specified
     * help id tie-in.
     */
    public UIHelpButton(String helpID)
    {
	// The default constructor runs first so that the title and mnemonic are always set.
	this(); // default
	setHelpID(helpID);
    }
    
    /**
     * Creates a new instance of the help button with the specified
     * help id tie-in.
     */
    public UIHelpButton(Component helpComp)
    {
	// Takes its id from whatever help id is attached to the component. A missing id disables the
	// button.
	this(CSH.getHelpIDString(helpComp));
    }
    
    /**
     * Configures the help action id.
     */
    public void setHelpID(String helpID)
    {
	//
	// short-circuit
	//
	if((helpID == null) || helpID.equals("")) {
	    // A null or empty id disables the button and clears any earlier id. The broker wiring from
	    // a previous id is left in place.
	    this.helpID = null;
	    setEnabled(false);
	    return;
	}
	
	//
	// reinitialize, making us visible and active
	//
	this.helpID = helpID;
	// The broker's action listener opens help when the button fires.
	UIHelp.getInstance().enableHelpOnButton(this, this.helpID);
	setEnabled(true);
    }
    
    /**
     * A convenience overload that copies the component's help id.
     */
    public void setHelpID(Component helpComp)
    { setHelpID(CSH.getHelpIDString(helpComp)); }

    /**
     * Fires our button action.
     */
    protected void fireActionPerformed(ActionEvent ae)
    {
	//
	// notify user and exit when the help-id has not
	// been set
	//
	if(helpID == null) {
	    // Reached only when the button is enabled programmatically while its id is unset.
	    UIOptionPane.showWarningDialog(this, NULL_HELP);
	    return;
	}
	
	//
	// before actually starting help, determine if the 
	// help-id can be found.
	//
	try {
	    HelpSet hs = UIHelp.getInstance().getHelpSet();
	    // Checking the id here lets an unknown id produce a readable warning instead of a broker
	    // error. A null help set throws and is handled by the catch below.
	    if (!hs.getCombinedMap().isValidID(this.helpID, hs)) {
		UIUtils.println("Help-ID '" + this.helpID + 
				"' was not found.");
		UIOptionPane.showWarningDialog
		    (this, NO_HELP(this.helpID));
		return;
	    }
	}
	catch(Throwable t) {
	    UIUtils.printException("Error looking up help-id '" + 
				   this.helpID + "'.", t);
	    UIOptionPane.showWarningDialog
		(this, ERROR_HELP(this.helpID));
	    return;
	}
	
	//
	// pass on the the action, posting an error when problems occur
	//
	try {
	    // The broker's listener may still reject the id during display. That case gets the same
	    // "no help" warning.
	    super.fireActionPerformed(ae);
	}
        catch(BadIDException bie) {
	    UIUtils.debugPrintln("[" + this.helpID + "] " + 
				 "Help exception: " + bie.toString());
	    UIOptionPane.showWarningDialog
		(this, NO_HELP(this.helpID));
        }
    }
}
