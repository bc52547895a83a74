/*
 * Provides the playback side of UI scripting: scripts subclass it to run actions on the AWT event
 * thread, wait for windows and Swing components to appear, and fail with a ScriptException when
 * something is missing. Window lookups scan every frame from Frame.getFrames plus the shared
 * JOptionPane root frame, walk owned windows and match by title prefix. Component lookups walk the
 * visible component tree under a parent, which defaults to the main tool window. Both poll with
 * short pauses until a match appears or the timeout runs out. error finds the script's source
 * position in the current stack trace and reports it inside the exception.
 */
package com.sun.enterprise.tools.deployment.ui.script;

import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.WinTools;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

/**
 * Script generation - Core methods used for playback of UI scripts
 */
public abstract class ScriptRunnerCore {

    /** Global debugging flag */
    protected static boolean debug = false;

    /** Default window names */
    private static final String SCRIPT = "Script";
    /**
     * Title prefix of the main tool window; findComponent searches under it when no parent is
     * given.
     */
    protected static final String MAIN_WINDOW = "Application Deployment Tool";
    protected static final String EDIT_CONTENTS = "Edit Contents";



    public void invoke(Runnable r) throws ScriptException {
	invoke(r, false);
    }

    public void invoke(Runnable r, boolean wait) 
	throws ScriptException {

	if (wait) {
	    try {
		// invokeAndWait blocks until r has run, so this path must not be called from the event
		// dispatch thread itself; an interrupt or an exception thrown by r is turned into a
		// ScriptException through error.
		EventQueue.invokeAndWait(r);
	    } catch (InterruptedException ie) {
		error("Interrupted...");
	    } catch (InvocationTargetException te) {
		UIUtils.printException("InvocationTargetException...", te);
		error("InvocationTargetException...");
	    }
	} else {
	    EventQueue.invokeLater(r);
	}
    }



    public void error(String msg)
	throws ScriptException {

	// A fresh Throwable records the call stack so its printed trace can be split into lines: the
	// Throwable's name first, then the frame of error itself, then its direct caller.
	Throwable t = new Throwable();
	t.fillInStackTrace();

	ByteArrayOutputStream bos = new ByteArrayOutputStream();
	PrintStream ps = new PrintStream(bos);
	t.printStackTrace(ps);

	StringTokenizer st = new StringTokenizer(bos.toString(), "\n");

	// Find the (first) call from the non-script object
	st.nextToken();	//skip throwable name
	st.nextToken();	// skip stacktrace item is actually called from
	// The caller's position is the text inside the parentheses of its frame, such as B.java:12.
	String srcFile = extractSource(st.nextToken());

	String scriptSrc = getScriptSource();
	// When a subclass names its script source and the direct caller lies elsewhere, for example
	// inside findWindow, later frames are searched for the first one from the script; if none
	// matches, the direct caller is kept.
	if (scriptSrc != null && !srcFile.startsWith(scriptSrc)) {
	    while(st.hasMoreTokens()) {
		String s2 = extractSource(st.nextToken());
		if (s2.startsWith(scriptSrc)) {
		    srcFile = s2;
		    break;
		}
	    }
	}

	if (msg == null) {
	    msg = "";
	}

	UIUtils.debugLogStackTrace(msg);
	// Every call ends by throwing, so callers never continue past error.
	throw new ScriptException(srcFile, msg);
    }

    /**
     * '\tat a.B.m(B.java:12)' gives 'B.java:12'; a line without a '(' followed by a ')' is
     * returned unchanged.
     */
    private String extractSource(String frame) {
	int p1 = frame.indexOf("(");
	int p2 = frame.indexOf(")");

	return ((p1 >= 0 && p2 > p1) ? 
		frame.substring(p1+1, p2) : 
		frame);
    }

    /**
     * Null turns off the search for a script frame in error; a subclass returns a source prefix to
     * turn it on.
     */
    public String getScriptSource() { return null; }

    /**
     * Utilities
     **/
    public void pause(int ms) {
	// An interruption just ends the pause early and is not reported.
	try { Thread.sleep(ms); } catch (Exception ex) {};
    }




    // ---------------------------------------------------------------
    // Window detection
    // ---------------------------------------------------------------


    protected Vector getDepthFirstWindowList() {
	// Each window owned, directly or indirectly, by the known frames is listed with every owner
	// after all the windows it owns, so the most deeply nested dialogs come first.
	Vector list = new Vector();

	// Makes recursive calls for dependent opens
	Frame[] frame = GetFrames();

	for (int i = 0; i < frame.length; i++) {
	   getDepthFirstWindowList(list, frame[i]);
	}

	return list;
    }

    public Window findWindow(String title)
	throws ScriptException {

	return findWindow(title, 10000, true);
    }

    public Window findWindow(String title, int timeout)
	throws ScriptException {
	return findWindow(title, timeout, true);
    }

    public Window findWindow(String title, int timeout, boolean expected)
	throws ScriptException {
	// Polls about once a second: with a timeout of 2500 it scans, pauses 1000, 1000 and then 500
	// ms, scanning after each pause, so four scans in all; a timeout of zero or less scans once.
	int interval = 1000;
	Window found = null;

	do {
	    Frame[] frame = GetFrames();
	    for (int f = 0; f < frame.length; f++) {
		Window w = _findWindow(frame[f], title);
		if (w != null && w.isVisible()) {
		    found = w;
		    break;
		}
	    }
	    if (found != null || timeout <= 0) {
		break;
	    }
	    int tm = (timeout > interval) ? interval : timeout;
	    pause(tm);
	    timeout -= tm;
	} while(true);

	// With expected false the full timeout is still waited while the window stays absent, and
	// finding it is the error; in both accepted cases found is returned, null when absent.
	if (expected && found == null) {
	    // findWindow should return correctly, since we were expecting it.
	    error("Window Not Found: " + title);
	} else if (!expected && found != null){
	    // else if we didn't expect it and found it, then error.
	    error("Unexpected Window Found: " + title);
	}

	// Else it is the correct state, it was either found as expected
	// or wasn't found as expected

	return found;
    }

    private static final Object DialogOwnerKey = 
                new StringBuffer("SwingUtilities.sharedOwnerFrame");

    private static Frame GetSharedDialogOwner() {
	return JOptionPane.getRootFrame();
    }

    private static Frame[] GetFrames() {
	Frame[] frame = Frame.getFrames();
	// The shared owner frame of dialogs created without an owner is appended, so dialogs that hang
	// off that hidden frame are found too.
	Frame sharedOwner = GetSharedDialogOwner();

	if (sharedOwner != null) {
	    Frame[] newFrame = new Frame[frame.length + 1];
	    System.arraycopy(frame, 0, newFrame, 0, frame.length);
	    newFrame[frame.length] = sharedOwner;
	    frame = newFrame;
	}

	return frame;
    }

    private Vector getDepthFirstWindowList(Vector list, Window win) {

	Window[] children = win.getOwnedWindows();
	if (children != null && children.length > 0) {
	    for (int i = 0; i < children.length; i++) {
		getDepthFirstWindowList(list, children[i]);
	    }
	}
	// Added after the recursion, so owners follow the windows they own.
	list.add(win);
	return list;
    }

    protected Window _findWindow(Window win, String title) {

	if (title != null) {
	    // Windows that are neither Dialog nor Frame compare as an empty title; an empty search
	    // title matches every window, since any string starts with it.
	    String winTitle = (win instanceof Dialog) ?
				((Dialog) win).getTitle()  :
			      ((win instanceof Frame) ?
				((Frame) win).getTitle() :
				"");

	    if (winTitle != null && winTitle.startsWith(title)) {
		return win;
	    }
	} else if(win.getFocusOwner() != null) { // no title: take the focused window
	    return win;
	}

	// The window itself is returned without a visibility check, which findWindow makes; owned
	// windows are returned only when visible, so an invisible match lets the search go on to its
	// siblings.
	Window[] children = win.getOwnedWindows();
	for (int i = 0; i < children.length; i++) {
	    Window w = _findWindow(children[i], title);
	    if (w != null && w.isVisible()) {
		return w;
	    }
	}

	return null;
    }


    public Component findComponent(Component parent, Class compClass, String title) 
	throws ScriptException {
	if (parent == null) {
	    // With no parent, the main window is awaited for up to ten seconds, and error throws if it
	    // never appears.
	    parent = (Component) findWindow(MAIN_WINDOW);
	}
	// Polls every 500 ms for up to 5000 ms, which gives eleven scans, the last right after the
	// final pause.
	int timeout = 5000;
	int interval = 500;
	Component c = null;

	do {
	    if (debug) UIUtils.debugPrintln("[" + timeout + "] Looking for " + CompName(compClass, title));
	    c = _findComponent(parent, compClass, title, 0);
	    if (c != null || timeout <= 0) {
		break;
	    }
	    int tm = (timeout > interval) ? interval : timeout;
	    pause(tm);
	    timeout -= tm;
	} while (true);

	if (c == null) {
	    error("Not Found: " + CompName(compClass, title));
	}
	return c;
    }

    /** As findComponent(parent, compClass, title), taking the first of the classes that is found. */
    public Component findComponent(Component parent, Class[] compClasses, String title)
	throws ScriptException {
	if (parent == null) {
	    parent = (Component) findWindow(MAIN_WINDOW);
	}
	int timeout = 5000;
	int interval = 500;
	// This loop ends as soon as the time runs out, so ten scans are made; in each scan the classes
	// are tried in array order and the first hit wins.
	do {
	    for (int i = 0; i < compClasses.length; i++) {
		Component c = _findComponent(parent, compClasses[i], title, 0);
		if (c != null) {
		    return c;
		}
	    }
	    int tm = (timeout > interval) ? interval : timeout;
	    pause(tm);
	    timeout -= tm;
	} while (timeout > 0);

	// The message names only the first class, or Component when the array is empty.
	error("Not Found: " + CompName(compClasses.length > 0 ? compClasses[0] : null, title));
	return null;
    }

    /** Whether the window holding c is the most recently activated one. */
    protected boolean isWindowActive(Component c) {
	// A Window is checked directly; any other component is checked through its enclosing window,
	// and one outside any window gives false.
	Window win = (c instanceof Window) ? (Window) c : SwingUtilities.getWindowAncestor(c);
	return (win != null) && (win == WinTools.getActiveWindow());
    }

    /** Titles match by prefix, as everywhere in script playback. */
    protected boolean compareTitle(String title, String value) {
	// title is the actual text and value the expected prefix; null on either side never matches.
	return (title != null) && (value != null) && title.startsWith(value);
    }

    public static void addWindowActivationListener() {
	WinTools.addWindowActivationListener();
    }

    public static void removeWindowActivationListener() {
	WinTools.removeWindowActivationListener();
    }

    /**
     * Builds the short class name plus the quoted title: javax.swing.JButton with OK gives JButton
     * "OK", and a null class reads Component.
     */
    private static String CompName(Class c, String t) {
	String cn = "Component";
	if (c != null) {
	    cn = c.getName();
	    int p = cn.lastIndexOf(".");
	    if (p >= 0) {
		cn = cn.substring(p + 1);
	    }
	}
	return (cn + " \"" + t + "\"");
    }

    /**
     * Searches depth first, checking each component before its children; an invisible component
     * ends the search of its whole subtree.
     */
    private Component _findComponent(Component parent, Class compClass, String title, int level) {
	if (parent == null) {
	    debugMsg(level, "Parent/Component is null: " + title);
	    return null;
	}

	if (!parent.isVisible()) {
	    debugMsg(level, "Parent/Component is not visible: " + parent.getClass().getName());
	    return null;
	}
	debugMsg(level, "Checking parent/Component: " + parent.getClass().getName());

	// With a class match and a title, only titled boxes, tabbed panes and buttons can match; any
	// other matched class falls through to the search of its children.
	if (_classMatch(parent, compClass)) { // match class
	    if (title == null) {
		debugMsg(level, "Found first Class match (null title) ...");
		return parent;
	    } else {
		if (parent instanceof UITitledBox) { // Titled Box
		    UITitledBox box = (UITitledBox) parent;
		    // A title starting with '$.' is a script id and must equal the box's id exactly; other
		    // titles are matched against the box title as a prefix.
		    if (title.startsWith("$.")) {	// compare box scriptID
			String s = box.getScriptId();
			debugMsg(level, "Comparing against UITitledBox ID: " + s);
			if (s != null && s.equals(title)) {
			    return parent;
			}
		    } else {// compare box title
			String t = box.getTitle();
			debugMsg(level, "Comparing against UITitledBox title: " + t);
			if (t != null && t.startsWith(title)) {
			    return parent;
			}
		    }
		} else if (parent instanceof JTabbedPane) { // tabbed pane
		    debugMsg(level, "Looking through JTabbedPane ...");
		    JTabbedPane p = (JTabbedPane) parent;
		    // Any tab whose title starts with the search title counts, but the pane itself is
		    // returned, not the tab.
		    for (int i = 0; i < p.getTabCount(); i++) {
			String t = p.getTitleAt(i);
			debugMsg(level + 1, "Comparing against tab: " + t);
			if (t != null && t.startsWith(title)) {
			    return parent;
			}
		    }
		} else if (parent instanceof AbstractButton) { //AbstractButton
		    String t = ((AbstractButton) parent).getText();
		    debugMsg(level, "Comparing against AbstractButton text: " + t);
		    if (t != null && t.startsWith(title)) {
			return parent;
		    }
		}
	    }
	}

	// Asking for a JMenuBar under a JFrame or JDialog returns its menu bar at once, which may be
	// null, ignoring the title; the window's other children are not searched.
	if (compClass == JMenuBar.class) { // JMenuBar
	    if (parent instanceof JFrame) {
		JMenuBar mb = ((JFrame) parent).getJMenuBar();
		return mb;

	    } else if (parent instanceof JDialog) {
		JMenuBar mb = ((JDialog) parent).getJMenuBar();
		return mb;
	    }

	} else if (parent instanceof JMenu) { // menu items
	    JMenu m = (JMenu) parent;

	    // Menu items are read through getItem; getItem gives null for entries that are not menu
	    // items, such as separators, and those are skipped.
	    for (int i = 0; i < m.getItemCount(); i++) {
		JMenuItem mi = m.getItem(i);
		if (mi != null && _classMatch(mi, compClass)) {
		    // A null title takes the first item of the class; otherwise the item text must start
		    // with the title.
		    if (title == null || (mi.getText() != null && mi.getText().startsWith(title))) {
			return mi;
		    }
		}
	    }
	}

	if (parent instanceof Container) { // children
	    debugMsg(level, "Looking through Container children ...");
	    Container container = (Container) parent;
	    Component[] child = container.getComponents();
	    for (int i = 0; i < child.length; i++) {
		Component c = _findComponent(child[i], compClass, title, level + 1);
		if (c != null) {
		    return c;
		}
	    }
	}
	return null;
    }


    private boolean _classMatch(Object obj, Class c) {

	// A null class matches any object; otherwise subclasses and implementations match, so
	// AbstractButton.class matches a JButton.
	return (c == null ||
		c.isAssignableFrom(obj.getClass()));
    }

    protected void debugMsg(int level, String msg) {
	if (!debug ) {
	    return;
	}
	// Indents two spaces per level, so a component three levels down is printed after six spaces.
	String indent = "";
	for (int i=0; i<level; i++) {
	    indent += "  ";
	}
	UIUtils.println(indent + msg);
    }

}
