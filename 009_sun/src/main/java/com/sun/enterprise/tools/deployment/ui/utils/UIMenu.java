/*
 * A Swing menu that builds itself from a mixed array of entries, puts optional separators around
 * child menus and items, and hides empty submenus just before its popup opens. createMenu walks
 * the array, turns each entry into a child, and wraps each UIMenu or UIMenuItem child in the
 * separators it carries. When a child menu flagged hide-if-empty is added, one popup listener is
 * installed on the parent. Each time the popup opens, that listener sets such submenus visible or
 * hidden from isEmpty, and setVisible passes the change on to their separators. The nested
 * UIMenuItem can forward its action to a master item or show JavaHelp content, and UIMenuButton is
 * an icon button whose tooltip drops the mnemonic marker.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.Print;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.help.CSH;
import javax.swing.Icon;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

//************************************** UIMenu *****************************************
public class UIMenu extends JMenu {

    /**
     * Static fields initialize in textual order, so uiMenuClass is still null when this runs;
     * classForName is called once and its result is stored in uiMenuClass.
     */
    protected static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(UIMenu.uiMenuClass != null ? UIMenu.uiMenuClass :
                                   (UIMenu.uiMenuClass = classForName("com.sun.enterprise.tools.deployment.ui.utils.UIMenu")));

    /**
     * These texts become the accessible name and description of every UIMenu; the second argument
     * is the fallback when the key has no localized value.
     */
    protected static String MENU_NAME = localStrings.getLocalString("ui.uimenu.menu_name","Menu");
    protected static String MENU_DESC = localStrings.getLocalString("ui.uimenu.menu_desc","This is a menu");
    protected static String MENU_ITEM_NAME = localStrings.getLocalString("ui.uimenu.menu_item_name","Menu Item");
    protected static String MENU_ITEM_DESC = localStrings.getLocalString("ui.uimenu.menu_item_desc","This is an item in the menu");

    /**
     * createMenu treats this marker, and also the empty string, as a request for a plain
     * separator.
     */
    public static final String Separator = "*Separator*";

    //**************************************************************************
    // createMenu
    //**************************************************************************
    public static UIMenu createMenu(String title,
                                    boolean preSep,
                                    boolean postSep,
                                    Object items[],
                                    boolean hideIfEmpty) {
	UIMenu menu = new UIMenu(title, '\0');
	menu.setPreSeparator(preSep);
	menu.setPostSeparator(postSep);
	menu.setHideIfEmpty(hideIfEmpty);
	// The order of the checks matters: UIMenu and UIMenuItem are both JMenuItems, so they must be
	// matched before the generic JMenuItem branch, or their pre and post separators would be
	// dropped.
	for(int i=0; i<items.length; i++) {
	    if(items[i] == null)
		continue;
	    if(items[i].equals("") || items[i].equals(Separator)) {
		menu.addSeparator();
		continue;
	    }
	    if(items[i] instanceof JSeparator) {
		menu.add((JSeparator)items[i]);
		continue;
	    }
            if(items[i] instanceof UIMenu) {
                UIMenu item = (UIMenu) items[i];
                // addSeparator skips null, so a child without separators adds nothing extra. The
                // added separators are the child's own instances, so later setVisible calls on the
                // child also hide or show them here.
                menu.addSeparator(item.getPreSeparator());
                menu.add(item);
                menu.addSeparator(item.getPostSeparator());
            } else if(items[i] instanceof UIMenuItem) {
                UIMenuItem item = (UIMenuItem) items[i];
                menu.addSeparator(item.getPreSeparator());
                menu.add(item);
                menu.addSeparator(item.getPostSeparator());
            } else if(items[i] instanceof JMenuItem) {
		menu.add((JMenuItem)items[i]);
	    } else if(items[i] instanceof String) {
                // A string is treated as an action name; if DT returns no item, the entry is
                // skipped without any message.
                JMenuItem item = DT.getActionMenuItem((String)items[i]);
		if(item != null)
		    menu.add(item);
	    } else {
		// Unsupported entries are logged with a stack trace and skipped rather than raising an
		// exception.
		Print.dprintStackTrace("Not a JMenuItem: " + UIUtils.debugClassName(items[i]));
	    }
	}
	// This runs once, after all children are added, so mnemonics are checked across the whole
	// menu.
	WinTools.resetDuplicateMnemonics(menu);
	return menu;
    }

    /**
     * Builds an item with no icon and registers it with the global enabler under the given key, so
     * its enabled state is driven from there rather than by the caller.
     */
    public static JMenuItem createMenuItem(String title,
	    				    char mnemonic,
                                           KeyStroke accelerator,
                                           String enablementKey)  {
        JMenuItem item = new UIMenuItem(title, mnemonic, null);
        if(accelerator != null)
            item.setAccelerator(accelerator);
        UIButtonEnabler.GetGlobalEnabler().add(enablementKey, item);
        return item;
    }

    public static JMenuItem createMenuItem(String title,
	    				    char mnemonic,
                                           KeyStroke accelerator,
                                           String enablementKey[])  {
        JMenuItem item = new UIMenuItem(title, mnemonic, null);
        if(accelerator != null)
            item.setAccelerator(accelerator);
        UIButtonEnabler.GetGlobalEnabler().add(enablementKey, item);
        return item;
    }

    /**
     * The help flag makes fireActionPerformed show help instead of notifying listeners; the cast
     * holds because createMenuItem always constructs a UIMenuItem.
     */
    public static JMenuItem createHelpItem(String title,
                                           char mnemonic,
                                           KeyStroke accelerator,
                                           String enablementKey,
                                           String helpID) {
        JMenuItem item = createMenuItem(title, mnemonic, accelerator, enablementKey);
        ((UIMenuItem)item).setIsHelp(true);
        UIHelp.getInstance().enableHelpOnButton(item, helpID);
        return item;
    }

    public static JMenuItem createHelpItem(String title,
                                           char mnemonic,
                                           KeyStroke accelerator,
                                           String enablementKey[],
                                           String helpID) {
        JMenuItem item = createMenuItem(title, mnemonic, accelerator, enablementKey);
        ((UIMenuItem)item).setIsHelp(true);
        UIHelp.getInstance().enableHelpOnButton(item, helpID);
        return item;
    }


    //**************************************************************************
    // Construct
    //**************************************************************************
    public UIMenu(String title) {
        super();
	getAccessibleContext().setAccessibleName(MENU_NAME);
	getAccessibleContext().setAccessibleDescription(MENU_DESC);
        // UIButton.setButtonText applies the title, including any mnemonic it contains.
        UIButton.setButtonText(this, title);
    }

    /**
     * Accepts a default mnemonic character to be used with the title.
     *
     * @param	title	title to be used, maybe including a mnemonic
     * @param	dftMnemonic	default mnemonic character if none included
     * 				with the title.
     */
    public UIMenu(String title, char dftMnemonic) {
        super();
	getAccessibleContext().setAccessibleName(MENU_NAME);
	getAccessibleContext().setAccessibleDescription(MENU_DESC);
        UIButton.setButtonText(this, title, dftMnemonic);
    }

    /**
     * Only direct children that are UIMenu instances are returned; plain JMenus, items and
     * separators are left out.
     */
    public UIMenu[] getSubMenus() {
	Vector v = new Vector();
	Component c[] = getMenuComponents();
	for(int i=0; i<c.length; i++) {
	    if(c[i] instanceof UIMenu)
		v.add(c[i]);
	}
	return (UIMenu[]) v.toArray(new UIMenu[v.size()]);
    }

    public JMenuItem add(JMenuItem item) {
        super.add(item);
	// The listener is installed only if the child's hide-if-empty flag is already set when it is
	// added; setting the flag afterwards installs nothing. createMenu sets the flag before
	// returning, so its menus qualify.
	if(item instanceof UIMenu && ((UIMenu)item).hideIfEmpty())
            installPopupListener();
	return item;
    }

    /**
     * Stays null until the first hide-if-empty child is added; the null check below keeps it to
     * one listener per menu.
     */
    private PopupMenuListener popupMenuListener = null;

    private void installPopupListener() {
        if(popupMenuListener == null) {
            popupMenuListener = new PopupMenuListener() {
                public void popupMenuCanceled(PopupMenuEvent pe) {}
                public void popupMenuWillBecomeInvisible(PopupMenuEvent pe) {}
                // Runs before the popup is shown, so empty submenus and their separators are
                // already hidden when the user sees the menu.
                public void popupMenuWillBecomeVisible(PopupMenuEvent pe) {
                    UIMenu m[] = getSubMenus();
                    for(int i=0; i<m.length; i++) {
                        if(m[i].hideIfEmpty()) {
                            m[i].setVisible(!m[i].isEmpty());
                        }
                    }
                }
            };
            getPopupMenu().addPopupMenuListener(popupMenuListener);
        }
    }

    private boolean hideIfEmpty = false;
    public void setHideIfEmpty(boolean flag) {
	hideIfEmpty = flag;
    }
    public boolean hideIfEmpty() {
	return hideIfEmpty;
    }

    /**
     * Only UIMenuItems and non-empty submenus count as content, and plain JMenuItems and
     * separators are ignored. Example: a menu holding one separator and a hide-if-empty submenu
     * that holds only a plain JMenuItem returns true.
     */
    public boolean isEmpty() {
	Component c[] = getMenuComponents();
	for(int i=0; i<c.length; i++) {
	    if(c[i] instanceof UIMenu) {
		UIMenu m = (UIMenu) c[i];
		// A submenu that is never hidden counts as content even if it has no children.
		if(!m.hideIfEmpty())
		    return false;
		if(!m.isEmpty())
		    return false;
	    } else if(c[i] instanceof UIMenuItem) {
		return false;
	    }
	}
	return true;
    }

    /**
     * Hiding the menu also hides the separators that createMenu put around it in the parent.
     */
    public void setVisible(boolean flag) {
	super.setVisible(flag);
        if(preSeparator != null)
            preSeparator.setVisible(flag);
        if(postSeparator != null)
            postSeparator.setVisible(flag);
    }

    private JSeparator preSeparator = null;
    /**
     * true creates the separator once and reuses the same instance; false only clears the
     * reference and does not remove a separator already added to a parent. createMenu reads it
     * when the child is added, so set it before that.
     */
    public void setPreSeparator(boolean s) {
        if(s) {
            if(preSeparator == null)
                preSeparator = new JPopupMenu.Separator();
        } else {
            preSeparator = null;
        }
    }
    public JSeparator getPreSeparator() {
        return preSeparator;
    }

    private JSeparator postSeparator = null;
    public void setPostSeparator(boolean s) {
        if(s) {
            if(postSeparator == null)
                postSeparator = new JPopupMenu.Separator();
        } else {
            postSeparator = null;
        }
    }
    public JSeparator getPostSeparator() {
        return postSeparator;
    }
    public void addSeparator(JSeparator sep) {
        if(sep != null)
            add(sep);
    }


    static Class uiMenuClass;

    /**
     * A missing class is rethrown as NoClassDefFoundError with the original exception as its
     * cause.
     */
    static Class classForName(String className) {
	try {
	    return  Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
	}
    }


    //******************************** UIMenuItem *******************************
    public static class UIMenuItem extends JMenuItem {
        /**
         * When set, this item copies the master's text, icon and enabled state, and its actions go
         * to the master instead of its own listeners.
         */
        private JMenuItem master = null;
        private boolean isHelp = false;

        public UIMenuItem(JMenuItem mi) {
            master = mi;
            getAccessibleContext().setAccessibleName(MENU_ITEM_NAME);
            getAccessibleContext().setAccessibleDescription(MENU_ITEM_DESC);
            setText(master.getText());
            if(master.getIcon() != null)
                setIcon(master.getIcon());
	    // The enabled state is copied only here; resetMasterEnabled must be called to pick up
	    // later changes.
	    setEnabled(master.isEnabled());
        }

        public UIMenuItem(String title, char dftMnemonic, Icon icon) {
            this(title, dftMnemonic, icon, false);
        }

        public UIMenuItem(String title, char dftMnemonic, Icon icon, boolean isHelp) {
            super();
            getAccessibleContext().setAccessibleName(MENU_ITEM_NAME);
            getAccessibleContext().setAccessibleDescription(MENU_ITEM_DESC);
            UIButton.setButtonText(this, title, dftMnemonic);
            if(icon != null)
                setIcon(icon);
            setIsHelp(isHelp);
	    setEnabled(true);
        }
        public void setIsHelp(boolean state) {
            isHelp = state;
        }

        private JSeparator preSeparator = null;
        private JSeparator postSeparator = null;

        public void setPreSeparator(boolean s) {
            if(s) {
                if(preSeparator == null)
                    preSeparator = new JPopupMenu.Separator();
            } else {
                preSeparator = null;
            }
        }
        public JSeparator getPreSeparator() {
            return preSeparator;
        }
        public void setPostSeparator(boolean s) {
            if(s) {
                if(postSeparator == null)
                    postSeparator = new JPopupMenu.Separator();
            } else {
                postSeparator = null;
            }
        }
        public JSeparator getPostSeparator() {
            return postSeparator;
        }
        public void setVisible(boolean flag) {
            super.setVisible(flag);
            if(preSeparator != null)
                preSeparator.setVisible(flag);
            if(postSeparator != null)
                postSeparator.setVisible(flag);
        }

        /**
         * setEnabled is called only when the state differs, which avoids needless property-change
         * events.
         */
        public void resetMasterEnabled() {
	    if(master != null) {
		boolean masterEnabled = master.isEnabled();
		if(super.isEnabled() != masterEnabled)
                    setEnabled(masterEnabled);
	    }
        }

        /**
         * Three paths: forward to the master, show help, or notify this item's own listeners. Only
         * the last one reaches listeners registered on this item.
         */
        protected void fireActionPerformed(ActionEvent ae) {
	    if(master != null) {
		if(master instanceof UIMenuItem)
		    ((UIMenuItem)master).invoke();
		else
		    master.doClick();
	    } else {
                if(isHelp) {
                    String helpId = CSH.getHelpIDString(this);
                    if (UIHelp.getInstance().isHelpValid(this, helpId)) {
                        String cmd = getActionCommand();
                        // "UsingHelp" is shown through its own hidden help button
			UIHelpButton helpButton;
			if (helpId.equals("UsingHelp"))
			    helpButton = UIHelp.usingHelpHiddenButton;
			else
			    helpButton = UIHelp.contentHiddenButton;
			// JavaHelp's DisplayHelpFromSource uses the event's source component to pick the help
			// shown, so the hidden button, not this item, is the source.
			ActionEvent aEvent = new ActionEvent(helpButton ,ActionEvent.ACTION_PERFORMED,cmd);
			CSH.DisplayHelpFromSource cshdh = new CSH.DisplayHelpFromSource(UIHelp.getInstance().getHelpBroker());
			cshdh.actionPerformed(aEvent);
                    }
                } else {
                    super.fireActionPerformed(ae);
                }
	    }
        }

        /**
         * Builds an event with this item's action command and sends it through
         * fireActionPerformed, so another item can trigger this one with all its routing.
         */
        public void invoke() {
            String cmd = getActionCommand();
            ActionEvent ae = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, cmd);
            fireActionPerformed(ae);
        }
    }

    //****************************** UIMenuButton *******************************
    public static class UIMenuButton extends UIButton {
        public UIMenuButton(String iconName, String toolTip) {
            super(UIIcons.getImageIconFor(iconName));
            // Swing's hideActionText client property keeps any Action's name from being shown as
            // button text, leaving only the icon.
            putClientProperty("hideActionText", Boolean.TRUE);
            setToolTipText(toolTip);
	    setEnabled(true);
        }
	public void setToolTipText(String t) {
	    if(t != null) {
		// Keeps only the text after the index returned by getIndexOfMnemonic; when it returns a
		// negative value the text is used unchanged. A null tooltip is ignored and leaves the
		// current tooltip in place.
		int p = UIButton.getIndexOfMnemonic(t);
		String tt = (p >= 0 ? t.substring(p+1) : t);
		super.setToolTipText(tt);
	    }
	}
    }
}
