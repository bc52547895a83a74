/*
 * Builds Swing menus from mixed item arrays and supplies menu, menu-item and toolbar-button
 * subclasses. createMenu walks the array in order and turns each entry into a separator, an added
 * item or a named action looked up through DT; entries of any other class are reported. UIMenuItem
 * can clone a master item, copying its text and icon, keeping its enabled state in step when
 * queried and forwarding clicks to it. Help items fire only when UIHelp accepts their help ID.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.UIUtils;

import java.awt.event.ActionEvent;

import javax.help.CSH;
import javax.swing.Icon;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

//
// Utility class for creating JMenus
//

public class UIMenu
    extends JMenu
{

    //
    // Menu Item descriptors 
    //
    public static final String Separator = "*Separator*";

    /**
     * Create a menu from the given items
     */
    public static UIMenu createMenu(String title, Object[] items) 
    {
	return createMenu(title, (char)0, items);
    }

    public static UIMenu createMenu(String title, char mnemonic, Object[] items) 
    {
	UIMenu menu = new UIMenu(title, mnemonic);
    
	for(int i=0; i < items.length; i++) {
	    // Null entries are skipped; an empty string or the Separator marker adds a separator, and
	    // UIMenu and UIMenuItem entries may add one before and after themselves.
	    if (items[i] == null) continue;
	    if (items[i].equals("") || items[i].equals(Separator)) {
		menu.addSeparator();
	    } else if (items[i] instanceof UIMenu) {
		UIMenu item = (UIMenu) items[i];
		if(item.getPreSeparator()) menu.addSeparator();
		menu.add(item);
		if(item.getPostSeparator()) menu.addSeparator();
	    } else if (items[i] instanceof UIMenuItem) {
		UIMenuItem item = (UIMenuItem) items[i];
		if(item.getPreSeparator()) menu.addSeparator();
		menu.add(item);
		if(item.getPostSeparator()) menu.addSeparator();
	    } else if (items[i] instanceof JMenuItem) {
		menu.add((JMenuItem)items[i]);
	    } else if (items[i] instanceof String) {
		// A string that DT does not resolve to a menu item is dropped without a report.
		JMenuItem item = DT.getActionMenuItem((String) items[i]);
		if (item != null) {
		    menu.add(item);
		}
	    } else {
		UIUtils.debugImplementationError("Not a JMenuItem: " + 
						 items[i].getClass().getName());
            }
	}
	return menu;
    }

    /**
     * Marks the item as help, so its actions fire only for a valid help ID, attaches helpID and
     * registers it with the global enabler; the overload below differs only in taking several
     * enablement keys.
     */
    public static JMenuItem createHelpItem(String title, char mnemonic, 
					   KeyStroke accelerator, 
					   String enablementKey, String helpID) 
    {
	UIMenuItem item = new UIMenuItem(title, mnemonic, null, true);
	
	if (accelerator != null)
	    item.setAccelerator(accelerator);
	UIHelp.getInstance().enableHelpOnButton(item, helpID);
	UIButtonEnabler.GetGlobalEnabler().add(enablementKey, item);
	return item;
    }

    public static JMenuItem createHelpItem(String title, char mnemonic, 
					   KeyStroke accelerator, 
					   String[] enablementKey, 
					   String helpID) 
    {
	UIMenuItem item = new UIMenuItem(title, mnemonic, null, true);
	
	if (accelerator != null)
	    item.setAccelerator(accelerator);
	UIHelp.getInstance().enableHelpOnButton(item, helpID);
	UIButtonEnabler.GetGlobalEnabler().add(enablementKey, item);
	return item;
    }

    //
    // Attributes
    //
    private boolean   preSeparator = false;
    private boolean   postSeparator = false;
    
    //
    // MENU properties
    public UIMenu(String title)
    {
	UIButton.setButtonText(this, title);
    }

    public UIMenu(String title, char dftMnemonic)
    { 
	UIButton.setButtonText(this, title, dftMnemonic); 
    }

    //
    // Misc methods
    //

    public void setPreSeparator(boolean s) { preSeparator = s; }
    public boolean getPreSeparator() { return preSeparator; }

    public void setPostSeparator(boolean s) { postSeparator = s; }
    public boolean getPostSeparator() { return postSeparator; }

    //
    // Menu Items
    //
    // Menu items installed in menus. An item may be a clone of a
    // master menu item, in which case it forwards its actions and
    // enabled state to the master.
    // 
    public static class UIMenuItem
	extends JMenuItem
    {
	//
	// Attributes
	private JMenuItem master = null;
	private boolean isHelp = false;
	
	//
	// Menu Item properties
	private boolean preSeparator = false;
	private boolean postSeparator = false;
	
	//
	// Constructors
	//
	// Clone of master button
	public UIMenuItem(JMenuItem mi)
	{
	    // Text and icon are copied once here, while the enabled state is re-synced on each
	    // isEnabled call.
	    master = (JMenuItem) mi;
	    
	    setText(master.getText());
	    if(master.getIcon() != null)
		setIcon(master.getIcon());
	    
	    setEnabled (master.isEnabled());
	}
	
	public UIMenuItem(String title, char dftMnemonic, Icon icon)
	{ 
	    this(title, dftMnemonic, icon, false); 
	}

	public UIMenuItem(String title, char dftMnemonic, Icon icon, boolean isHelp)
	{
	    UIButton.setButtonText(this, title, dftMnemonic);
	    
	    if(icon != null) setIcon(icon);
	    this.isHelp = isHelp;
	    
	    // Enabled by default
	    setEnabled(true);
	}
	
	//
	// Misc methods
	//
	public void setPreSeparator(boolean s) { preSeparator = s; }
	public boolean getPreSeparator() { return preSeparator; }

	public void setPostSeparator(boolean s) { postSeparator = s; }
	public boolean getPostSeparator() { return postSeparator; }

	/**
	 * If the master's state differs, the clone adopts it and stores it with setEnabled; for
	 * example, disabling the master after cloning makes the next isEnabled return false and
	 * disable the clone.
	 */
	public boolean isEnabled() 
	{
	    boolean enabled = super.isEnabled();

	    // Take care of master if set up
	    if ((master != null)  && (enabled != master.isEnabled())) {
		enabled = master.isEnabled();
		setEnabled(enabled);
	    }
	    return enabled;
	}
	
	/**
	 * A clone forwards to its master instead of notifying its own listeners: invoke for a
	 * UIMenuItem master, doClick for any other. A help item returns early, notifying no one, when
	 * its help ID is not valid.
	 */
	protected void fireActionPerformed(ActionEvent ae)
	{
	    // If clone
	    if(master != null) {
		if (master instanceof UIMenuItem) {
		    ((UIMenuItem)master).invoke();
		} else {
		    master.doClick();
		} 
	    } else if (isHelp) {
		String helpId = CSH.getHelpIDString(this);
		//
		// Don't invoke the menu if the help is not valid
		if (!UIHelp.getInstance().isHelpValid(this, helpId)) 
		    return;
		//
		// propagates to listeners 
		super.fireActionPerformed(ae);
	    } else
		// propagates to listeners 
		super.fireActionPerformed(ae);
	}
	public void invoke() {
	    // Creates a new event and fires it
	    String cmd = this.getActionCommand();
	    // The new event carries this item's command and goes through fireActionPerformed, so the
	    // clone and help rules above still apply.
	    ActionEvent ae = new ActionEvent(this, ActionEvent.ACTION_FIRST, cmd);
	    fireActionPerformed(ae);
	}
    }
    
    // A button like menu item installed in things like a JToolBar
    public static class UIMenuButton
	extends UIButton
    {
	public UIMenuButton(String iconName, String toolTip)
	{
	    super(UIIcons.getImageIconFor(iconName));

	    // The standard hideActionText client property keeps an attached Action's text off the
	    // button, leaving only the icon.
	    putClientProperty("hideActionText", Boolean.TRUE);
	    setToolTipText(toolTip);
	    setEnabled(true);
	}

	public void setToolTipText(String t) 
	{
	    if (t != null) {
		// When getIndexOfMnemonic returns a position p, only the text after p is kept; for p equal
		// to 0 just the first character is dropped. A null tooltip leaves the current one
		// unchanged.
		int p = UIButton.getIndexOfMnemonic(t);
		String tt = (p >= 0) ? t.substring(p+1) : t;
		
		super.setToolTipText(tt);
	    }
	} 
    }
}
