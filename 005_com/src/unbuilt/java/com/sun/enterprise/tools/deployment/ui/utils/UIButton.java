/*
 * Builds localized Swing buttons of fixed kinds (OK, Apply, Cancel, Add, Delete, Remove, Edit,
 * Help) through static factories. Each label is looked up once when the class loads, with an
 * English default. Every factory funnels into one private createButton, which picks label and
 * mnemonic by type code, or hands Help off to UIHelpButton. Instances can also mark themselves as
 * the default button of their root pane.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;

public class UIButton
    extends JButton
{

    /**
     * uiButtonClass is declared later without an initializer, so it is still null here; the class
     * is loaded and stored, and the later declaration does not reset it.
     */
    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(UIButton.uiButtonClass == null ? (UIButton.uiButtonClass = loadClass("com.sun.enterprise.tools.deployment.ui.utils.UIButton")) : UIButton.uiButtonClass);
    private static final String BTN_ADD = localStrings.getLocalString(
            "ui.uibutton.add_button","Add");
    private static final String BTN_ADD__ = localStrings.getLocalString(
            "ui.uibutton.add_button_ellipsis","Add...");
    private static final String BTN_DELETE  = localStrings.getLocalString(
            "ui.uibutton.delete_button","Delete");
    private static final String BTN_DELETE__  = localStrings.getLocalString(
            "ui.uibutton.delete_button_ellipsis","Delete...");
    private static final String BTN_EDIT  = localStrings.getLocalString(
            "ui.uibutton.edit_button","Edit");
    private static final String BTN_EDIT__  = localStrings.getLocalString(
            "ui.uibutton.edit_button_ellipsis","Edit...");
    private static final String BTN_REMOVE  = localStrings.getLocalString(
            "ui.uibutton.remove_button","Remove");
    private static final String BTN_REMOVE__  = localStrings.getLocalString(
            "ui.uibutton.remove_button_ellipsis","Remove...");
    private static final String BTN_OK  = localStrings.getLocalString(
            "ui.uibutton.ok_button","OK");
    private static final String BTN_APPLY  = localStrings.getLocalString(
            "ui.uibutton.apply_button","Apply");
    private static final String BTN_CANCEL  = localStrings.getLocalString(
            "ui.uibutton.cancel_button","Cancel");

    /**
     * Type codes passed to createButton; the ints choose label and mnemonic, and HELP_BUTTON
     * selects a separate button class.
     */
    public static final int OK_BUTTON	   = 1;
    public static final int APPLY_BUTTON   = 2;
    public static final int CANCEL_BUTTON  = 3;
    public static final int HELP_BUTTON    = 4;

    public static final int ADD_BUTTON	   = 5;
    public static final int DELETE_BUTTON  = 6;
    public static final int REMOVE_BUTTON  = 7;
    public static final int EDIT_BUTTON	   = 8;

    public static UIButton createAddButton(ActionListener al) {
	return createAddButton(al, false);
    }

    /**
     * The ellipsis flag picks the "Add..." label instead of "Add"; the action command is "add".
     */
    public static UIButton createAddButton(ActionListener al,
					   boolean ellipsis) {
	return createButton(ADD_BUTTON, ellipsis, "add", al);
    }


    public static UIButton createDeleteButton(ActionListener al) {
	return createDeleteButton(al, false);
    }

    /**
     * The confirm flag is passed in the ellipsis position, so true only changes the label to
     * "Delete..."; no confirmation is added here.
     */
    public static UIButton createDeleteButton(ActionListener al,
					      boolean confirm) {
	return createButton(DELETE_BUTTON, confirm, "delete", al);
    }


    public static UIButton createRemoveButton(ActionListener al) {
	return createRemoveButton(al, false);
    }

    public static UIButton createRemoveButton(ActionListener al,
					      boolean confirm) {
	return createButton(REMOVE_BUTTON, confirm, "remove", al);
    }


    public static UIButton createEditButton(ActionListener al) {
	return createEditButton(al, false);
    }

    public static UIButton createEditButton(ActionListener al,
					    boolean ellipsis) {
	return createButton(EDIT_BUTTON, ellipsis, "edit", al);
    }


    public static UIButton createOkButton(ActionListener al) {
	return createButton(OK_BUTTON, false, "ok", al);
    }

    public static UIButton createApplyButton(ActionListener al) {
	return createButton(APPLY_BUTTON, false, "apply", al);
    }

    public static UIButton createCancelButton(ActionListener al) {
	return createButton(CANCEL_BUTTON, false, "cancel", al);
    }

    /**
     * The help id travels as the command argument and no listener is allowed.
     */
    public static UIButton createHelpButton(String helpId) {
	return createButton(HELP_BUTTON, false, helpId, null);
    }


    /**
     * For Help, bad arguments are only reported and a UIHelpButton is still built, even with a
     * null id. For other types the mnemonic is the first character of the localized label, e.g.
     * "Cancel" gives 'C'. An unknown type code keeps the label "Button" and mnemonic '\0'.
     */
    private static UIButton createButton(int type, boolean ellipsis,
					 String command, ActionListener listener)
    {
	// Help buttons are delegated to UIHelpButton, using the command
	// as the help-id.
	if (type == HELP_BUTTON) {
	    UIUtils.debugPrintln("Please use 'new UIHelpButton(...)'");
	    if (listener != null) {
		UIUtils.printImplementationError(
		    "ActionListener cannot be specified for " +
		    "'Help' buttons");
	    }
	    if (command == null) {
		UIUtils.printImplementationError(
		    "Command(Help-id) must be specified for " +
		    "'Help' buttons");
	    }
	    return new UIHelpButton(command);
	}

	// Initialize text value and mnemonic value
	String       title    = "Button";
	char         mnemonic = '\0';

	// Determine correct button text based on button type
	switch (type) {
	    case OK_BUTTON:
		title    = BTN_OK;
		mnemonic = title.charAt(0);
		break;

	    case APPLY_BUTTON:
		title    = BTN_APPLY;
		mnemonic = title.charAt(0);
		break;

	    case CANCEL_BUTTON:
		title    = BTN_CANCEL;
		mnemonic = title.charAt(0);
		break;

	    case ADD_BUTTON:
		title    = ellipsis ? BTN_ADD__ : BTN_ADD;
		mnemonic = title.charAt(0);
		break;

	    case DELETE_BUTTON:
		title    = ellipsis ? BTN_DELETE__ : BTN_DELETE;
		mnemonic = title.charAt(0);
		break;

	    case REMOVE_BUTTON:
		title    = ellipsis ? BTN_REMOVE__ : BTN_REMOVE;
		mnemonic = title.charAt(0);
		break;

	    case EDIT_BUTTON:
		title    = ellipsis ? BTN_EDIT__ : BTN_EDIT;
		mnemonic = title.charAt(0);
		break;

	    default:
		UIUtils.debugImplementationError(
		    "Unrecognized button type");
		break;
	}

	// Create button using text and action listener
	UIButton btn = new UIButton(title, command, listener);

	// Setup mnemonic
	btn.setMnemonic(mnemonic);

	return btn;
    }


    /**
     * Gives no command and no listener, so a HELP_BUTTON type through this overload always reaches
     * the missing help-id report.
     */
    public static UIButton createButton(int type) {
	return createButton(type, false, null, null);
    }

    public static UIButton createButton(int type, String command) {
	return createButton(type, false, command, null);
    }

    public static UIButton createButton(int type, ActionListener al) {
	return createButton(type, false, null, al);
    }

    // Constructors

    public UIButton() { super(); }

    public UIButton(String title) { super(title); }

    public UIButton(Icon icon) { super(icon); }

    /**
     * Null command or listener is simply skipped, leaving Swing's defaults in place.
     */
    public UIButton(String title, String ac, ActionListener al) {
	super(title);
	if (ac != null) setActionCommand(ac);
	if (al != null) addActionListener(al);
    }


    /**
     * The button must already sit inside a JRootPane. Passing false clears the default only if
     * this button is the current one; otherwise it only reports an error.
     */
    public void makeDefaultButton(boolean state) {
	JRootPane root = SwingUtilities.getRootPane(this);
	if (root != null) {
	    if (state)
		root.setDefaultButton(this);
	    else if (root.getDefaultButton() == this)
		root.setDefaultButton(null);
	    else 
		UIUtils.printImplementationError(
		    "This button is not the JRootPane default");
	}
	else {
	    UIUtils.printImplementationError(
		"Button must first be added to a JRootPane");
	}
    }


    // --  implementation support  ------------------------------------------
    static Class uiButtonClass;

    /**
     * Rewraps the checked ClassNotFoundException as an Error, so the call can run inside a static
     * field initializer.
     */
    static Class loadClass(String className)
          throws NoClassDefFoundError
    {
        try	{
	    return Class.forName(className);
        }
        catch (java.lang.ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}

    }

} // end class UIButton
