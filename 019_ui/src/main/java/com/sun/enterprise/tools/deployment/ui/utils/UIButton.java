package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;

/**
 * JButton convenience class that supports localized label text
 * and mnemonics. Additionally, static factory pattern
 * methods are provided to conveniently create buttons of the most
 * common types including OK, Apply, and Cancel. 
 * 
 */

public class UIButton extends JButton {
    static Class uiButtonClass;

    /**
     * Static fields initialize in textual order. localStrings must stay above the BTN_ constants
     * that call it, or they would hit a null reference during class loading.
     */
    private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(uiButtonClass == null ? (uiButtonClass = classForName("com.sun.enterprise.tools.deployment.ui.utils.UIButton")):uiButtonClass); 

    private static final String BTN_ADD = localStrings.getLocalString("ui.uibutton.add_button", "Add");
    private static final String BTN_ADD__ = localStrings.getLocalString("ui.uibutton.add_button_ellipsis", "Add...");

    private static final String BTN_DELETE = localStrings.getLocalString("ui.uibutton.delete_button", "Delete");
    private static final String BTN_DELETE__ = localStrings.getLocalString("ui.uibutton.delete_button_ellipsis", "Delete...");

    private static final String BTN_EDIT = localStrings.getLocalString("ui.uibutton.edit_button", "Edit");
    private static final String BTN_EDIT__ = localStrings.getLocalString("ui.uibutton.edit_button_ellipsis", "Edit...");

    private static final String BTN_NEW = localStrings.getLocalString("ui.uibutton.new_button", "New");
    private static final String BTN_NEW__ = localStrings.getLocalString("ui.uibutton.new_button_ellipsis", "New...");
	
    private static final String BTN_REMOVE = localStrings.getLocalString("ui.uibutton.remove_button", "Remove");
    private static final String BTN_REMOVE__ = localStrings.getLocalString("ui.uibutton.remove_button_ellipsis", "Remove...");

    private static final String BTN_SAVE = localStrings.getLocalString("ui.uibutton.save_button", "Save");
    private static final String BTN_SAVE_AS = localStrings.getLocalString("ui.uibutton.save_as_button", "Save As...");
    private static final String BTN_CLOSE = localStrings.getLocalString("ui.uibutton.close_button", "Close");
    private static final String BTN_MOVE_UP = localStrings.getLocalString("ui.uibutton.move_up_button", "Move Up");
    private static final String BTN_MOVE_DOWN = localStrings.getLocalString("ui.uibutton.move_down_button", "Move Down");
   
    private static final String BTN_OK = localStrings.getLocalString("ui.uibutton.ok_button", "OK");
    private static final String BTN_APPLY = localStrings.getLocalString("ui.uibutton.apply_button", "Apply");
    private static final String BTN_CANCEL = localStrings.getLocalString("ui.uibutton.cancel_button", "Cancel");
    
    /**
     * These two settings are static and non-final, so they govern marker parsing for every button
     * and label at once.
     */
    private static char MNEMONIC_ESC = '}';
    private static boolean UseIndexOf_MNEMONIC_ESC = false;
    
    public static final String ACTION_OK = "ok";
    public static final String ACTION_APPLY = "apply";
    public static final String ACTION_CANCEL = "cancel";
    public static final String ACTION_ADD = "add";
    public static final String ACTION_DELETE = "delete";
    public static final String ACTION_REMOVE = "remove";
    public static final String ACTION_EDIT = "edit";
    public static final String ACTION_NEW = "new";
    public static final String ACTION_SAVE = "save";

    /** Accessor for creating an OK button. */
    public static final int OK_BUTTON = 1;
    /** Accessor for creating an Apply button. */
    public static final int APPLY_BUTTON = 2;
    /** Accessor for creating a Cancel button. */
    public static final int CANCEL_BUTTON = 3;
    /** Accessor for creating a Help button. */
    public static final int HELP_BUTTON = 4;
    /** Accessor for creating an Add button. */
    public static final int ADD_BUTTON = 5;
    /** Accessor for creating a Delete button. */
    public static final int DELETE_BUTTON = 6;
    /** Accessor for creating a Remove button. */
    public static final int REMOVE_BUTTON = 7;
    /** Accessor for creating an Edit button. */
    public static final int EDIT_BUTTON = 8;
    /** Accessor for creating a New button. */
    public static final int NEW_BUTTON = 9;
    /** Accessor for creating a Save button. */
    public static final int SAVE_BUTTON = 10;
	 
    /** Convenience method to create an Add button instance */
    public static UIButton createAddButton(ActionListener al) {
        return createAddButton(al, false);
    }

    /** Convenience method to create an Add button instance */
    public static UIButton createAddButton(ActionListener al, boolean el) {
        return createButton(ADD_BUTTON, el, ACTION_ADD, al);
    }

    /** An Add button with its own title and default mnemonic; el adds the ellipsis. */
    public static UIButton createAddButton(String title, char mnemonic, ActionListener al, boolean el) {
        return new UIButton(el ? title + "..." : title, mnemonic, ACTION_ADD, al);
    }

    /** Convenience method to create a Delete button instance */
    public static UIButton createDeleteButton(ActionListener al) {
        return createDeleteButton(al, false);
    }

    /** Convenience method to create a Delete button instance */
    public static UIButton createDeleteButton(ActionListener al, boolean el) {
        return createButton(DELETE_BUTTON, el, ACTION_DELETE, al);
    }

    /** A Delete button with its own title and default mnemonic; el adds the ellipsis. */
    public static UIButton createDeleteButton(String title, char mnemonic, ActionListener al, boolean el) {
        return new UIButton(el ? title + "..." : title, mnemonic, ACTION_DELETE, al);
    }

    /** Convenience method to create a Remove button instance */
    public static UIButton createRemoveButton(ActionListener al) {
        return createRemoveButton(al, false);
    }

    /** Convenience method to create a Remove button instance */
    public static UIButton createRemoveButton(ActionListener al, boolean el) {
        return createButton(REMOVE_BUTTON, el, ACTION_REMOVE, al);
    }

    /** Convenience method to create an Edit button instance */
    public static UIButton createEditButton(ActionListener al) {
        return createEditButton(al, false);
    }

    /** Convenience method to create an Edit button instance */
    public static UIButton createEditButton(ActionListener al, boolean el) {
        return createButton(EDIT_BUTTON, el, ACTION_EDIT, al);
    }

    /** Convenience method to create an New button instance */
    public static UIButton createNewButton(ActionListener al) {
        return createNewButton(al, false);
    }

    /** Convenience method to create an New button instance */
    public static UIButton createNewButton(ActionListener al, boolean el) {
        return createButton(NEW_BUTTON, el, ACTION_NEW, al);
    }

    /** Convenience method to create an OK button instance */
    public static UIButton createOkButton(ActionListener al) {
        return createButton(OK_BUTTON, false, ACTION_OK, al);
    }

    /** Convenience method to create an Apply button instance */
    public static UIButton createApplyButton(ActionListener al) {
        return createButton(APPLY_BUTTON, false, ACTION_APPLY, al);
    }

    /** Convenience method to create a Cancel button instance */
    public static UIButton createCancelButton(ActionListener al) {
        return createButton(CANCEL_BUTTON, false, ACTION_CANCEL, al);
    }

    /** Convenience method to create a Help button instance */
    public static UIButton createHelpButton(String helpId) {
        return createButton(HELP_BUTTON, false, helpId, null);
    }

    public static UIButton createSaveAsButton(ActionListener al) {
        return new UIButton(BTN_SAVE_AS, 'A', ACTION_SAVE, al);
    }

    /** Its title carries the ellipsis either way. */
    public static UIButton createSaveAsButton(ActionListener al, boolean el) {
        return createSaveAsButton(al);
    }

    public static UIButton createMoveUpButton(ActionListener al, boolean el) {
        return new UIButton(el ? BTN_MOVE_UP + "..." : BTN_MOVE_UP, 'U', "moveUp", al);
    }

    public static UIButton createMoveDownButton(ActionListener al, boolean el) {
        return new UIButton(el ? BTN_MOVE_DOWN + "..." : BTN_MOVE_DOWN, 'D', "moveDown", al);
    }

    /** A title that already ends in an ellipsis keeps it as it is. */
    public static UIButton createEditButton(String title, char mnemonic, ActionListener al, boolean el) {
        return new UIButton(el && !title.endsWith("...") ? title + "..." : title, mnemonic, ACTION_EDIT, al);
    }

    public static UIButton createCloseButton(ActionListener al) {
        return new UIButton(BTN_CLOSE, 'C', ACTION_CANCEL, al);
    }

    public static UIButton createMoveUpButton(ActionListener al) {
        return new UIButton(BTN_MOVE_UP, 'U', "moveUp", al);
    }

    public static UIButton createMoveDownButton(ActionListener al) {
        return new UIButton(BTN_MOVE_DOWN, 'D', "moveDown", al);
    }

    /** Convenience method to create an Save button instance */
    public static UIButton createSaveButton(ActionListener al) {
        return createButton(SAVE_BUTTON, false, ACTION_SAVE, al);
    }

    /** Create a button instance of the specified button type
     *
     * @param type One of the button constants defined by this class.
     * @param ellipsis Specify true if button label should have ellipsis suffix.
     * @param command Alerts action command string or help anchor text (if Help button).
     * @param listener ActionListener (not allowed for Help button).
     */
    private static UIButton createButton(int type,
	    boolean ellipsis, String command, ActionListener listener) {

	// Help buttons come back as UIHelpButton even when these checks report errors. The listener is
	// never attached, and the ellipsis flag is ignored.
	if (type == HELP_BUTTON) {
	       UIUtils.debugPrintln("Please use 'new UIHelpButton(...)'");
	    if (listener != null) {
		UIUtils.printImplementationError(
		    "ActionListener cannot be specified for 'Help' buttons");
	    }
	    if (command == null) {
		UIUtils.printImplementationError(
		    "Command(Help-id) must be specified for 'Help' buttons");
	    }
	    return new UIHelpButton(command);
	}

	// An unrecognized type keeps the label "Button", so its default mnemonic is B. OK, Apply,
	// Cancel and Save ignore the ellipsis flag.
	String title = "Button";
	switch (type) {
	case OK_BUTTON:
	    title = BTN_OK;
	    break;
	case APPLY_BUTTON:
	    title = BTN_APPLY;
	    break;
	case CANCEL_BUTTON:
	    title = BTN_CANCEL;
	    break;
	case ADD_BUTTON:
	    title = ellipsis ? BTN_ADD__ : BTN_ADD;
	    break;
	case DELETE_BUTTON:
	    title = ellipsis ? BTN_DELETE__ : BTN_DELETE;
	    break;
	case REMOVE_BUTTON:
	    title = ellipsis ? BTN_REMOVE__ : BTN_REMOVE;
	    break;
	case EDIT_BUTTON:
	    title = ellipsis ? BTN_EDIT__ : BTN_EDIT;
	    break;
	case NEW_BUTTON:
	    title = ellipsis ? BTN_NEW__ : BTN_NEW;
	    break;
	case SAVE_BUTTON:
	    title = BTN_SAVE;
	    break;
	default:
	    UIUtils.debugImplementationError("Unrecognized button type");
	    break;
	}

	UIButton btn = new UIButton();
	// The first character of the localized title is only the default; a localized title carrying
	// its own marker overrides it.
	setButtonText(btn, title, title.charAt(0));

	// The command and listener are each applied only when non-null, so the createButton overloads
	// without them leave the JButton defaults.
	if (command != null) {
	    btn.setActionCommand(command);
	}
	if (listener != null) {
	    btn.addActionListener(listener);
	}
	return btn;
    }

    /** Create a script button instance of the specified button type
     *
     * @param type One of the button constants defined by this class.
     */
    public static UIButton createButton(int type) {
	return createButton(type, false, null, null);
    }

    /** Create a script button instance of the specified button type
     *
     * @param type One of the button constants defined by this class.
     * @param command Alerts action command string or help anchor text (if Help button).
     */
    public static UIButton createButton(
        int type, String command) {
	return createButton(type, false, command, null);
    }

    /** Create a script button instance of the specified button type
     *
     * @param type One of the button constants defined by this class.
     * @param al ActionListener (not allowed for Help button).
     */
    public static UIButton createButton(int type, ActionListener al) {
	return createButton(type, false, null, al);
    }

    /** Set the specified button text, setting the button mnemonic appropriately
     *
     * @param b The AbstractButton whose text is to be set;
     * @param t The button text string; If the second character is the
     *   special mnemonic marker character, '}', the first character is
     *   used as the mnemonic and the text following the marker is set.
     * @return true if the text contained an embedded mnemonic
     */
    public static boolean setButtonText(AbstractButton b, String t) {
	// The literal 0 selects the int overload, so a title without an embedded mnemonic gets no
	// mnemonic.
	return setButtonText(b, t, 0);    
    }
    
    /** Set the specified button text, setting the button mnemonic appropriately
     *
     * @param b The AbstractButton whose text is to be set;
     * @param t The button text string; If the second character is the
     *   special mnemonic marker character, '}', the first character is
     *   used as the mnemonic and the text following the marker is set.
     * @param d A default mnemonic character (lower-case letters are
     *   raised to upper-case).
     * @return true if the text contained an embedded mnemonic
     */
    public static boolean setButtonText(AbstractButton b, String t, char d) {
	int vk = d;

	// Raising the case turns the character into a VK code, since VK_A..VK_Z equal 'A'..'Z': 'd'
	// (100) becomes 68, 'D'.
	if (vk >= 'a' && vk <= 'z') vk -= 32; // raise lower-case (if necessary)
        
	return setButtonText(b, t, vk);
    }

    protected static int getIndexOfMnemonic( String t )
    {
    	int p = -1;
    	
    	// Unless UseIndexOf_MNEMONIC_ESC is set, the marker is recognized only at index 1. Text
    	// shorter than three characters never carries a marker, so "A}" is shown as it stands,
    	// while "S}Save" yields 1.
    	if ( t == null || t.length() < 3 ) return p;
    	
    	if ( UseIndexOf_MNEMONIC_ESC )
    	{
    		p = t.indexOf( MNEMONIC_ESC );
    	}
    	else
    	{
    		// Allow embedded quoted elipsis, where 1st charactes is '}'. e.g., "}...";
    		p = (t.charAt(1) == ((int)MNEMONIC_ESC)) ? 1 : -1;
    	}
    	
    	return p;
    }
    
    /** Set the specified button text, setting the button mnemonic appropriately
     *
     * @param b The AbstractButton whose text is to be set;
     * @param t The button text string; If the second character is the
     *   special mnemonic marker character, '}', the first character is
     *   used as the mnemonic and the text following the marker is set.
     * @param d A default mnemonic key code, used if the text has no
     *   embedded mnemonic.
     * @return true if the text contained an embedded mnemonic
     */
    public static boolean setButtonText(AbstractButton b, String t, int d) {
	
	if (t != null) {
	    int p = getIndexOfMnemonic(t);
	    if (p >= 0) {
		// "S}Save" sets text "Save" and mnemonic 'S'. An index of 0, possible only in indexOf
		// mode, sets no mnemonic, and a marker at the end leaves empty text.
		b.setText((p < t.length()-1) ? t.substring(p+1) : "");
		b.setMnemonic(p > 0 ? t.charAt(0) : '\0');
		return true;
		  
	    } else {
		b.setText(t);
		b.setMnemonic(d);
		return false;
	    }
	}
	return false;
    }

    /** Adds default mnemonic to button or menu item label if it doesn't
     *  already have one.
     *
     * @param d A default mnemonic character to prepend (with the marker)
     *   if the label has no embedded mnemonic.
     */
    public static String setDefaultMnemonic(char d, String t) {
	if (t != null) {
	    int p =  getIndexOfMnemonic(t);
	    if (p < 0) { // No embedded mnemonic, prepend with specified default
		// 'A' and "Add" give "A}Add", which setButtonText then shows as "Add" with mnemonic A.
		// Labels that already have a marker are returned unchanged, and null stays null.
		t  = new String(new char[] { d, MNEMONIC_ESC }) + t;
	    }
	}
	return t;
    }
    
    /** No-arg constructor to create a UIButton instance */
    public UIButton() {
	super();
    }

    /** Create a button with the specified label.
     *
     * <p>Mnemonic assignment:
     * <br>The desired mnemonic character may be placed at the start of
     *    the title text, followed by the '}' mnemonic-marker character.</p>
     *   
     * @param title The text label to be used for the button.
     */
    public UIButton(String title) {
	this();
	setButtonText(this, title);
    }

    /** Create a button with the specified label and default mnemonic.
     *
     * <p>Mnemonic assignment:
     * <br>The desired mnemonic character may be placed at the start of
     *    the title text, followed by the '}' mnemonic-marker character.</p>
     *   
     * @param title The text label to be used for the button.
     * @param dftMnemonic If no mnemonic embedded in title, use this default.
     */
    public UIButton(String title, char dftMnemonic) {
	this();
	// dftMnemonic is a char, so the char overload applies and a lower-case default is raised to
	// its key code.
	setButtonText(this, title, dftMnemonic);
    }

    /** Create a button with the specified icon.
     *
     * @param icon The icon to be used for the button.
     */
    public UIButton(Icon icon) {
	super(icon);
    }

    /** Create a button with the specified label, default mnemonic, 
     * action command, and action listener. If null is specified for
     * either action command or action listener, it is not set.
     *
     * <p>Mnemonic assignment:
     * <br>The desired mnemonic character may be placed at the start of
     *    the title text, followed by the '}' mnemonic-marker character.</p>
     *   
     * @param title The text label to be used for the button.
     * @param dftMnemonic If no mnemonic embedded in title, use this default.
     * @param ac The action command to be associated with the button.
     * @param al The action listener to be hooked to the button.
     */
    public UIButton(String title, char dftMnemonic, String ac, 
		    ActionListener al) {
	this(title, dftMnemonic);
	if (ac != null) setActionCommand(ac);
	if (al != null) addActionListener(al);
    }

    /** Create a button with the specified label, action command, and action 
     * listener. If null is specified for either action command or action 
     * listener, it is not set.
     *
     * <p>Mnemonic assignment:
     * <br>The desired mnemonic character may be placed at the start of
     *    the title text, followed by the '}' mnemonic-marker character.</p>
     *   
     * @param title The text label to be used for the button.
     * @param ac The action command to be associated with the button.
     * @param al The action listener to be hooked to the button.
     */
    public UIButton(String title, String ac, ActionListener al) {
	this(title);
	if (ac != null) setActionCommand(ac);
	if (al != null) addActionListener(al);
    }

    /** Create a button with the specified label and action listener. */
    public UIButton(String title, ActionListener al) {
	this(title, (String) null, al);
    }

    /** Create a button with the specified label, icon (none for null) and action listener. */
    public UIButton(String title, Icon icon, ActionListener al) {
	this(title);
	if (icon != null) setIcon(icon);
	if (al != null) addActionListener(al);
    }

    public void setAccessibleDescription(String desc) {
	getAccessibleContext().setAccessibleDescription(desc);
    }

    /** Create a button with the specified label, default mnemonic and action listener. */
    public UIButton(String title, char dftMnemonic, ActionListener al) {
	this(title, dftMnemonic, null, al);
    }

    /** Make this button the root pane's default button (activated by the
     * RETURN key), or clear the default if state is false and this button
     * is the current default. An implementation error is reported if the
     * button is not in a root pane, or if asked to clear the default while
     * it is not the default.
     */
    public void makeDefaultButton(boolean state) {
	// getRootPane returns null until the button is in a window's component tree, so call this
	// after adding it.
	JRootPane root = SwingUtilities.getRootPane(this);
	if (root != null) {
	    if (state) {
		root.setDefaultButton(this);
	    } else if (root.getDefaultButton() == this) {
		root.setDefaultButton(null);
	    } else {
		UIUtils.printImplementationError("This button is not the JRootPane default");
	    }
	}
	else UIUtils.printImplementationError("Button must first be added to a JRootPane");
    }


    private boolean readOnly = false;

    public boolean isReadOnly() {
	return readOnly;
    }

    /** A read-only button can't be pressed: it is disabled. */
    public void setReadOnly(boolean state) {
	setReadOnly(state, true);
    }

    /** Records the read-only state; with disable true the button is disabled while read-only. */
    public void setReadOnly(boolean state, boolean disable) {
	readOnly = state;
	if (disable) super.setEnabled(!state);
    }

    /** A read-only button stays disabled. */
    public void setEnabled(boolean state) {
	setEnabled(state, true);
    }

    /** Enables the button; with honorReadOnly false, even while it is read-only. */
    public void setEnabled(boolean state, boolean honorReadOnly) {
	super.setEnabled(state && !(honorReadOnly && readOnly));
    }

    /** Removes the button's mnemonic. */
    public void clearMnemonic() {
	setMnemonic('\0');
    }

    /**
     * Convenience method to return the Class instance for named class.
     **/
    static Class classForName(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
}
