package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.help.CSH;

/**
 * UIHelpButton is a button that displays the help for its help-id.  */
public class UIHelpButton extends UIButton {

    /**
     * Same cached Class pattern as UIHelp.
     */
    private static LocalStringManagerImpl localStrings = 
	new LocalStringManagerImpl(
	    UIHelpButton.uiHelpButtonClass == null ? 
	    (UIHelpButton.uiHelpButtonClass = classForName("com.sun.enterprise.tools.deployment.ui.utils.UIHelpButton"))
	    :
	    UIHelpButton.uiHelpButtonClass
	);

    // Default help
    private static String HELP_TITLE = localStrings.getLocalString( "ui.uihelpbutton.button_title", "Help...");
    /**
     * Uses the first character of the localized string. An empty value would throw
     * StringIndexOutOfBoundsException during class initialization.
     */
    private static char HELP_TITLE_MNEMONIC = 
	localStrings.getLocalString( "ui.uihelpbutton.button_title_mnemonic", 
		"H").charAt(0);

    private String helpID = null;

    /** 
     * Create a help button with no help-id.
     */
    public UIHelpButton() {
        UIButton.setButtonText( this, HELP_TITLE, HELP_TITLE_MNEMONIC);
        setActionCommand("help");
    }

    /** 
     * Create a help button with the specified help-id.   The help button 
     * will be disabled if the help-id is null or empty.
     */
    public UIHelpButton(String helpID) {
	// Sets the label and action command before the help id is applied.
	this();
	setHelpID(helpID); 
    }

    /** 
     * Create a help button with the help-id of the specified component.
     * The help button will be disabled if the component does not have a 
     * help-id.
     */
    public UIHelpButton(Component helpComp) { 
	// A component with no help id leaves this button disabled.
	this(CSH.getHelpIDString(helpComp)); 
    }

    /** Set the help-id for the help-button. */
    public void setHelpID(String helpID) {
	// Null and "" are treated alike: the id is stored as null and the button is disabled.
	if ( helpID != null && !helpID.equals("") ) {
	    this.helpID = helpID;
	    // This may hide the button when the id is invalid. setEnabled(true) still follows.
	    UIHelp.getInstance().enableHelpOnButton(this, this.helpID);
	    setEnabled(true);
        } else {
	    this.helpID = null;
	    setEnabled(false);
	}
    }
    /** Set the help-id for the help-button. */
    public void setHelpID(Component helpComp) {
	 setHelpID(CSH.getHelpIDString(helpComp)); 
    }

    public String getHelpID() { return helpID; }

    /** 
     *  Fires the action only if the help-id of this button is valid.
     */
    protected void fireActionPerformed(ActionEvent ae)  {
	// An invalid or null id shows a warning dialog, and listeners are never notified.
	if ( UIHelp.getInstance().isHelpValid(this, helpID) ) {
	    super.fireActionPerformed(ae);
	}
    }

    static Class uiHelpButtonClass;
    static Class classForName(String name) {
	try {
	    return Class.forName(name);
	} catch(ClassNotFoundException e) {
	    throw (NoClassDefFoundError)(new NoClassDefFoundError().initCause(e));
	}
    } // classForName
}
