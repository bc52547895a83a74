package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.util.Print;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.AWTEventListener;
import java.awt.event.WindowEvent;
import java.util.HashSet;
import java.util.Set;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.SwingUtilities;

public class WinTools {

    /**
     * Cached after the first successful lookup; later changes to the frame's menu bar are not
     * reflected in it.
     */
    private static Set appFrameMnemonics = null;

    /**
     *      Return the Menu Mnemonic characters currently used in the application frame.
     *
     *      @return Set of Integers, one for each Menu Mneumonic char already used.
     *      @see getWindowMnemonics
     */
    public static Set getApplicationFrameMnemonics() {
        // getWindowMnemonics returns null when the frame has no menu bar, so in that case the
        // cache stays null and the scan repeats on every call. Callers share one mutable set.
        if (appFrameMnemonics == null) {
            appFrameMnemonics = getWindowMnemonics(DT.getApplicationFrame());
        }
        return appFrameMnemonics;
    }

    /**
     *      Return the Menu Mnemonic characters currently used in the application, or dialog window.
     *
     *      @param comp Component
     *      @return Set of Integers, one for each Menu Mneumonic char already used,
     *      or null if the window has no menu bar.
     *      @see getApplicationFrameMnemonics
     */
    public static Set getWindowMnemonics(Component comp) {
        JMenuBar menuBar = null;
        // Dialog is tried before Frame, so a component inside a dialog uses the dialog's menu bar.
        Window win = getAncestorWindow(comp);
        if (win instanceof JFrame) {
            menuBar = ((JFrame) win).getJMenuBar();
        } else if (win instanceof JDialog) {
            menuBar = ((JDialog) win).getJMenuBar();
        }

        if (menuBar != null) {

            HashSet hs = new HashSet();

            JMenu menu;

            int m;
            Integer mi;
            int size = menuBar.getMenuCount();

            for (int i = 0; i < size; i++) {

                menu = menuBar.getMenu(i);
                if (menu == null) {
                    continue;
                }
                m = menu.getMnemonic();
                // 0 means the menu has no mnemonic.
                if (m != 0) {
                    mi = new Integer(m);
                    // The first menu holding a character keeps it; later duplicates are only
                    // logged, never changed here.
                    if (!hs.contains(mi)) {
						hs.add(mi);
                    } else {
                        Print.dprintln(
                            "Duplicate JMenuBar Mnemonic: " + menu.getText());
                    }
                }

            }

            return hs;
        }

        return null;
    }

    /**
     *      Return a character that is not currently used as a Mnemonic.
     *      Each character is taken in succession, starting at the first,
     *      until a character not in the provided Set is found.
     *      If no such character exists, 0 is returned.
     *
     *      @param text String
     *      @param hs Set of Mnemonic (Integer) values that are already reserved
     *      @return a character that has not been used as a mnemonic, or 0
     *      @see getWindowMnemonics
     */
    public static int uniqueMnemonic(String text, Set hs) {
        // text must be non-null.
        char[] ch = text.toCharArray();
        for (int i = 0; i < ch.length; i++) {
            // We don't allow whitespace chars as viable mnemonic chars
            char c = ch[i];
            // Whitespace is skipped, so " a" yields 'A'.
            if (!Character.isWhitespace(c)) {
                // Translate lowercase chars to uppercase.
                if (c >= 'a' && c <= 'z') {
                    // Only ASCII 'a'..'z' are shifted: 'e' (101) - 32 = 'E' (69). Other characters
                    // are checked as they are.
                    c -= 32;
                }
                if (!hs.contains(new Integer(c))) {
                    // The caller must add the returned value to the set itself to keep it
                    // reserved.
                    return c;
                }
            }
        }
        // 0 clears any mnemonic when passed to setMnemonic.
        return 0;
    }

    /**
     *      Fix duplicate menu mnemonics in this Component and its hierarch.
     *      The Set is used as a pool of reserved Mnemonic character values.
     *      If a duplicate is found an attempt will be made to find an alternative.
     *      This will be successful unless all characters of the text are already reserved.
     *
     *      @param comp Component
     *      @param reserved Set of reserved mnemonic values
     *
     *      @see uniqueMnemonic
     */
    public static void resetDuplicateMnemonics(Component comp, Set reserved) {

        // A copy is used so the caller's set is not changed by the walk.
        HashSet hs = (reserved != null)
            ? new HashSet(reserved) : new HashSet();

        _resetDuplicateMnemonics(UIUtils.debugClassName(comp), comp, hs);
    }

    /**
     *      Fix duplicate menu mnemonics in this Menu and its hierarchy.
     *      The reserved duplicate list is initially empty, so the
     *      assumption is that all menu items in this JMenu hierarchy are unique.
     *      If a duplicate is found an attempt will be made to find an alternative.
     *      This will be successful unless all characters of the text are already reserved.
     *
     *      @param menu JMenu
     *
     *      @see uniqueMnemonic
     */
    public static void resetDuplicateMnemonics(JMenu menu) {

        // Starts empty, so mnemonics used outside this menu are not taken into account.
        Set reserved = new HashSet();

        // A JMenu keeps its items in its popup menu, which getComponents does not return, so its
        // menu components are walked instead. The menu's own mnemonic is not reserved.
        Component child[] = menu.getMenuComponents();
        for (int i = 0; i < child.length; i++) {
            _resetDuplicateMnemonics(menu.getText(), child[i], reserved);
        }
    }

    /**
     *      This is a recursive method that searches through a Components hierarchy for AbstractButtons
     *      that have duplicated Mnemonics. When a duplicate mnemonic is found the Button is reset to be
     *      a unique value.
     *      <p>
     *      This method adds the mnemonics to the set provided. The main reason to do so is that while
     *      resetting the mnemonic to fix duplicates we must check that the new mnemonic is also unique.
     *      The pool of mnemonics is collected in this set.
     *
     *      @param desc description used in debug output
     *      @param comp Component
     *      @param reserved Set of Mnemonic values (Integer)
     */
    private static void _resetDuplicateMnemonics(String desc, Component comp, Set reserved) {
        // In depth-first order the first button with a character keeps it; each later one is
        // reassigned.
        if (comp instanceof AbstractButton) {
            AbstractButton btn = (AbstractButton) comp;
            int m = btn.getMnemonic();
            if (m != 0) {
                Integer mi = new Integer(m);
                if (!reserved.contains(mi)) {
                    reserved.add(mi);
                } else {
                    Print.dprintln("Dupl] " + (char) m + ":" + btn.getText() +" ("+desc+")");

                    // A button with a duplicate mnemonic needs non-null text here.
                    m = uniqueMnemonic(btn.getText(), reserved);
                    // m may be 0, which removes the duplicate mnemonic instead of keeping it.
                    btn.setMnemonic(m);
                    if(m != 0) {
                        reserved.add(new Integer(m));
                    }

                }
            }
        }

        // Buttons are Containers too, so their children are searched as well.
        if (comp instanceof Container) {
            Component child[] = ((Container) comp).getComponents();
            for (int i = 0; i < child.length; i++) {
                _resetDuplicateMnemonics(desc, child[i], reserved);
            }
        }
    }

    /**
     *      Return the ancestor of given Class, that contains this Component.
     *      Returns null if not found or the Component is null, or the Class provided is null.
     *
     *      @param c Class is a Container
     *      @param comp Component to begin search from
     *      @return the closest enclosing Container of the given Class
     */
    public static Container getAncestorOfClass(Class c, Component comp) {

        // Null arguments print a stack trace and give null rather than throwing.
        if (comp == null || c == null) {
           Print.printStackTrace( "null argument" );
            return null;
        }
        // Interfaces pass without a check; a class must be Container or a subclass, so the cast
        // below holds.
        if (!(c.isInterface() ||
            (containerClass!=null?containerClass:(containerClass = classForName( "java.awt.Container" ))).isAssignableFrom(c))) {
           Print.printStackTrace("Not a Container class [" + c.getName() + "]");
            return null;
        }

        // The component itself counts as a match; SwingUtilities.getAncestorOfClass starts at the
        // parent.
        if (c.isInstance(comp)) {
            return (Container) comp;
        }

        return SwingUtilities.getAncestorOfClass(c, comp);
    }
    static Class containerClass;

    /**
     *      Return the ancestor Window that contains this Component.
     *      Returns null if the Component is not contained in a Dialog or Frame,
     *      or the Component is null.
     *      @param comp Component
     *      @return the closest enclosing Window that is a Frame or Dialog.
     */
    public static Window getAncestorWindow(Component comp) {

        // Dialog first: a component in a dialog returns the dialog even if a Frame owns it.
        // Windows that are neither give null.
        Window win = (Window) getAncestorOfClass((dialogClass!=null?dialogClass:(dialogClass = classForName("java.awt.Dialog"))), comp);
        if (win == null) {
            win = (Window)getAncestorOfClass((frameClass!=null?frameClass:(frameClass = classForName("java.awt.Frame"))), comp);
        }
        return win;
    }
    static Class frameClass;
    static Class dialogClass;

    /**
     *      Return the ancestor Frame that contains this Component.
     *      Returns null if the Component is not contained in a Frame, or the Component is null.
     *      @param comp Component
     *      @return the closest enclosing Frame, possibly null.
     */
    public static Frame getAncestorFrame(Component comp) {

        return (Frame) getAncestorOfClass((frameClass!=null?frameClass:(frameClass = classForName("java.awt.Frame"))), comp);
    }

    /**
     *      Return the ancestor Dialog that contains this Component.
     *      Returns null if the Component is not contained in a Dialog, or the Component is null.
     *      @param comp Component
     *      @return the closest enclosing Dialog, possibly null.
     */
    public static Dialog getAncestorDialog(Component comp) {

        return (Dialog) getAncestorOfClass((dialogClass!=null?dialogClass:(dialogClass = classForName("java.awt.Dialog"))), comp);
    }

    /**
     * Counts users of the shared listener; 0 means it is not installed.
     */
    private static int activeWindowListenerLevel = 0;
    private static WindowActivationListener activeWindowListener = null;

    /**
     *      Return the active (= most recently activated) window.
     *      @return the active Window or Null
     */
    public static Window getActiveWindow() {
        return getActiveWindow(null);
    }

    /**
     *      Return the active (= most recently activated) window.
     *      The first call installs the activation listener and returns the given Window.
     *      @return the active Window or given Window
     */
    public static Window getActiveWindow(Window dftWin) {
        // The listener exists only once installed, so before that dftWin is returned. It is also
        // returned while no window is active.
        if (activeWindowListenerLevel > 0) {
            Window win = activeWindowListener.getActiveWindow();
            return (win != null) ? win : dftWin;
        } else {
            // The first call can only install the listener; no activation has been seen yet.
            addWindowActivationListener();
            return dftWin;
        }
    }

    public static void addWindowActivationListener() {
        // only install a new activation listener when no-one else has done so.
        if (activeWindowListenerLevel == 0) {
            if (activeWindowListener == null) {
               activeWindowListener = new WindowActivationListener();
            }
            // Clears a window left over from an earlier installation.
            activeWindowListener.reset();

            Toolkit.getDefaultToolkit().addAWTEventListener(
                activeWindowListener, AWTEvent.WINDOW_EVENT_MASK);
        }
        // Each call adds a user, installed or not.
        activeWindowListenerLevel++;
    }

    /**
     *      Remove Window Activation listener. The listener is uninstalled
     *      once all users have removed it.
     */
    public static void removeWindowActivationListener() {

        activeWindowListenerLevel--;

        // only uninstall the activation listener when no users are left.
        if ((activeWindowListenerLevel <= 0) && (activeWindowListener != null)) {

            Toolkit.getDefaultToolkit().removeAWTEventListener(activeWindowListener);
            activeWindowListener.reset();
            // Clamped so extra removals cannot leave the count negative.
            activeWindowListenerLevel = 0;
        }
    }

    /**
     * Gives "<null>" for null and "?" for windows that are neither Dialog nor Frame.
     */
    private static String _getWindowTitle(Window win) {
        return (win == null) ? "<null>" : (win instanceof Dialog) ? (
            (Dialog) win).getTitle() : (win instanceof Frame) ? (
            (Frame) win).getTitle() : "?";
    }

    /**
     * A missing class becomes a NoClassDefFoundError, thrown unchecked through rethrow.
     */
    static Class classForName(String className) {
        try{
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError().initCause(cnfe);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }

    }

    /**
     * T is inferred as RuntimeException, so checked throwables pass without a throws clause. The
     * return type only lets callers write "throw rethrow(t)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T)thrown;
    }

    private static class WindowActivationListener implements AWTEventListener {

        private Window activeWindow = null;

        /**
         * ACTIVATED sets the window and DEACTIVATED clears it. Between the two, getActiveWindow
         * falls back to the default.
         */
        public void eventDispatched(AWTEvent ev) {
            switch (ev.getID()) {
            case WindowEvent.WINDOW_ACTIVATED:
                setActiveWindow((Window) ev.getSource());
                break;
            case WindowEvent.WINDOW_DEACTIVATED:
                reset();
                break;
            default:
                break;
            }
        }

        public void reset() {
            activeWindow = null;
        }

        private void setActiveWindow(Window win) {
            activeWindow = win;
        }

        public Window getActiveWindow() {
            return activeWindow;
        }
    }
}
