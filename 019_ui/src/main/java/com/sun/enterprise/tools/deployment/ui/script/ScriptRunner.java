/*
 * Drives the Swing user interface on behalf of a script. Each action method locates a component
 * under a parent through the inherited findComponent, using a class and a title, and may first
 * require its window to be active. It then checks that the component is enabled, sets its value or
 * clicks it, and pauses so the interface can react. Problems are reported through error. Class
 * objects used for the lookups are resolved on first use and cached in static fields shared by
 * every runner. Two static helpers give the title and current selection a script would use for a
 * component.
 */
package com.sun.enterprise.tools.deployment.ui.script;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.dtv.DescriptorTreeNode;
import com.sun.enterprise.tools.deployment.ui.dtv.DescriptorTreeView;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.UIActionDispatcher;
import com.sun.enterprise.tools.deployment.ui.utils.UIDialog;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledCheckBoxList;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledComboBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledList;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextArea;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTree;
import com.sun.enterprise.tools.deployment.ui.utils.Wizard;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Window;
import java.util.Enumeration;
import java.util.Stack;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.text.JTextComponent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class ScriptRunner extends ScriptRunnerCore {
	/**
	 * Button titles that scripts click; clickButton waits longer after NEXT and FINISH than after
	 * any other button.
	 */
	protected final static String NEXT = "Next";
	protected final static String CANCEL = "Cancel";
	protected final static String FINISH = "Finish";

	/**
	 * When true, each action first requires the target component's window to be active. It is
	 * static, so it applies to every runner at once.
	 */
	public static boolean CheckActiveWindow;

	/**
	 * These lookup classes are null until first needed. Each use site assigns the field from
	 * classForName the first time and reuses it afterwards.
	 */
	static Class jButtonClass;
	static Class jRadioButtonClass;
	static Class uiTitledComboBoxClass;
	static Class jCheckBoxClass;
	static Class uiTitledTextFieldClass;
	static Class jTextFieldClass;
	static Class uiTitledTextAreaClass;
	static Class uiTitledCheckBoxListClass;
	static Class uiTitledTreeClass;
	static Class descriptorTreeViewClass;
	static Class uiTitledTableClass;
	static Class uiTitledListClass;
	static Class jTabbedPaneClass;
	static Class jMenuBarClass;
	static Class jMenuClass;
	static Class jMenuItemClass;
	
/**
 * Closes every window except the application frame, visiting them in the order
 * getDepthFirstWindowList gives.
 */
public void closeAllWindows() throws ScriptException {
	Frame appFrame = DT.getApplicationFrame();

	Vector winList = getDepthFirstWindowList();
	for (Enumeration e = winList.elements(); e.hasMoreElements(); ) {
		Window win = (Window) e.nextElement();
		if (win == appFrame) {
			continue;
		}

		// A wizard is cancelled through its Cancel button, so its own button action runs; every
		// other window is just hidden.
		if (win instanceof Wizard) {
			clickButton(win, CANCEL);
		} else if (win instanceof UIDialog) {
			win.hide();
		} else {
			win.hide();
		}
	}
}

public void clickButton(Component parent, String title) throws ScriptException {
	// Finds the JButton whose title matches, then checks active window and enabled state before
	// clicking.
	JButton c = (JButton) findComponent(parent, jButtonClass == null ? (jButtonClass = classForName("javax.swing.JButton")) : jButtonClass, title);

	if (CheckActiveWindow && !isWindowActive(c)) {
		error("Window is not active: " + title);
	}
	if (!c.isEnabled()) {
		error("Button is disabled: " + title);
	}
	// The click is handed to invoke as a UIActionDispatcher naming doClick, unlike
	// selectRadioButton, which calls doClick directly.
	invoke(new UIActionDispatcher(c, "doClick", null));
	// Next and Finish get pause(3000), any other title pause(1500). For example "Next" waits 3000
	// while "OK" waits 1500.
	pause((title.equals(NEXT) || title.equals(FINISH)) ? 3000 : 1500);
}

public void selectRadioButton(Component parent, String title) throws ScriptException {
	JRadioButton c = (JRadioButton) findComponent(parent, jRadioButtonClass == null ? (jRadioButtonClass = classForName("javax.swing.JRadioButton")) : jRadioButtonClass, title);

	if (CheckActiveWindow && !isWindowActive(c)) {
		error("Window is not active: " + title);
	}
	if (!c.isEnabled()) {
		error("RadioButton is disabled: " + title);
	}
	c.doClick();
	pause(750);
}

public void selectComboBox(Component parent, String title, String value) throws ScriptException {
	UITitledComboBox c = (UITitledComboBox) findComponent(parent, uiTitledComboBoxClass == null ? (uiTitledComboBoxClass = classForName("com.sun.enterprise.tools.deployment.ui.utils.UITitledComboBox")) : uiTitledComboBoxClass, title);

	if (CheckActiveWindow && !isWindowActive(c)) {
		error("Window is not active: " + title);
	}
	if (!c.isEnabled()) {
		error("ComboBox is disabled: " + title);
	}
	// A null value may be passed to clear the selection. A non-null value that leaves nothing
	// selected is reported as not found.
	c.setSelectedItem(value);
	if (value != null && c.getSelectedItem() == null) {
		error("UITitledComboBox Selection Not Found: " + value);
	}
	// fireUpdate runs after the selection is set, so listeners see the new item.
	c.fireUpdate();
	pause(750);
}

public void setCheckBox(Component parent, String title, boolean value) throws ScriptException {
	JCheckBox cb = (JCheckBox) findComponent(parent, jCheckBoxClass == null ? (jCheckBoxClass = classForName("javax.swing.JCheckBox")) : jCheckBoxClass, title);

	if (CheckActiveWindow && !isWindowActive(cb)) {
		error("Window is not active: " + title);
	}
	if (!cb.isEnabled()) {
		error("CheckBox is disabled: " + title);
	}
	cb.setSelected(value);
	pause(750);
}

public void setTextField(Component parent, String title, String value) throws ScriptException {
	// Either a UITitledTextField or a plain JTextField may match the title, and the branch below
	// depends on which one was found.
	Object c = findComponent(parent, new Class[] { (uiTitledTextFieldClass == null ? (uiTitledTextFieldClass = classForName("com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField")) : uiTitledTextFieldClass),
												   (jTextFieldClass == null ? (jTextFieldClass = classForName("javax.swing.JTextField")) : jTextFieldClass) }, title);

	// Here the active-window check is made on the parent rather than on the found field.
	if (CheckActiveWindow && !isWindowActive(parent)) {
		error("Window is not active: " + title);
	}
	if (c instanceof UITitledTextField) {
		UITitledTextField tf = (UITitledTextField) c;
		if (!tf.isEnabled()) {
			error("UITitledTextField is disabled: " + title);
		}
		// A null value is written as an empty string, so the field is cleared rather than left
		// unchanged.
		tf.setText(value != null ? value : "");
		tf.fireUpdate();
	} else {
		JTextField jf = (JTextField) c;
		if (!jf.isEnabled()) {
			error("JTextField is disabled: " + title);
		}
		jf.setText(value != null ? value : "");
		// postActionEvent notifies the field's action listeners, as pressing Enter would.
		jf.postActionEvent();
	}
	pause(750);
}

public void setTextArea(Component parent, String title, String value) throws ScriptException {
	UITitledTextArea c = (UITitledTextArea) findComponent(parent, uiTitledTextAreaClass == null ? (uiTitledTextAreaClass = classForName("com.sun.enterprise.tools.deployment.ui.utils.UITitledTextArea")) : uiTitledTextAreaClass, title);

	if (CheckActiveWindow && !isWindowActive(c)) {
		error("Window is not active: " + title);
	}
	if (!c.isEnabled()) {
		error("UITitledTextArea is disabled: " + title);
	}
	c.setText(value != null ? value : "");
	c.fireUpdate();
	pause(750);
}

public void selectCheckBoxList(Component parent, String title, String[] values) throws ScriptException {
	UITitledCheckBoxList c = (UITitledCheckBoxList) findComponent(parent,  uiTitledCheckBoxListClass == null ? (uiTitledCheckBoxListClass = classForName("com.sun.enterprise.tools.deployment.ui.utils.UITitledCheckBoxList")) : uiTitledCheckBoxListClass, title);

	if (CheckActiveWindow && !isWindowActive(c)) {
		error("Window is not active: " + title);
	}
	if (!c.isEnabled()) {
		error("UITitledCheckBoxList is disabled: " + title);
	}
	UITitledCheckBoxList cbList = c;
	// With a list of names, each one is checked and an unknown name is an error. With null, every
	// item in the list is checked. Neither path unchecks anything already selected.
	if (values != null) {
		for (int r=0; r < values.length; r++) {
			int cb = cbList.getIndexOfCheckBox(values[r]);
			if (cb >= 0) {
				cbList.setCheckBoxSelectionAt(cb, true);
				pause(500);
			} else {
				error("CheckBox item not found: " + values[r]);
			}
		}
	} else { 
		for (int r=0; r < cbList.getListDataCount(); r++) {
			cbList.setCheckBoxSelectionAt(r, true);
			pause(500);
		}
	}
}

public void selectTreeItems(Component parent, String title, String[] values) throws ScriptException {
	UITitledTree tt = (UITitledTree) findComponent(parent, uiTitledTreeClass == null ? (uiTitledTreeClass = classForName("com.sun.enterprise.tools.deployment.ui.utils.UITitledTree")) : uiTitledTreeClass, title);

	if (CheckActiveWindow && !isWindowActive(tt)) {
		error("Window is not active: " + title);
	}

	JTree tree = tt.getTreeView();

	Vector selections = new Vector();
	// Each value is matched against the visible rows only, because getRowCount and getPathForRow
	// skip collapsed nodes. The first row whose last path component matches by compareTitle is
	// used.
	for (int i=0; i < values.length; i++) {
		boolean found = false;
		for (int r=0; r < tree.getRowCount(); r++) {
			TreePath path = tree.getPathForRow(r);
			if (compareTitle(path.getLastPathComponent().toString(), values[i])) {
				selections.add(path);
				found = true;
				break;
			}
		}
		if (!found) {
			error("Tree row not found: " + values[i]);
		}
	}
	// All matched paths replace the tree's selection in a single call. fireUpdate then runs after
	// a short pause.
	TreePath[] paths = (TreePath[]) selections.toArray(new TreePath[selections.size()]);
	tree.setSelectionPaths(paths);
	pause(500);
	tt.fireUpdate();
}

public void expandTreeItem(Component parent, String title, String value) throws ScriptException {
	UITitledTree tt = (UITitledTree) findComponent(parent, uiTitledTreeClass == null ? (uiTitledTreeClass = classForName("com.sun.enterprise.tools.deployment.ui.utils.UITitledTree")) : uiTitledTreeClass, title);

	if (CheckActiveWindow && !isWindowActive(tt)) {
		error("Window is not active: " + title);
	}

	JTree tree = tt.getTreeView();
	// Unlike selectTreeItems, this uses exact string equality. Only the first visible matching row
	// is expanded, and the method returns right after.
	for (int r=0; r < tree.getRowCount(); r++) {
		TreePath path = tree.getPathForRow(r);
		if (path.getLastPathComponent().toString().equals(value)) {
			tree.expandPath(path);
			pause(500);
			tt.fireUpdate();
			return;
		}
	}
	error("Tree row not found: " + value);
}

public void selectTreeDescriptor(String descriptor) throws ScriptException {
	// The main window is found by its fixed title; its DescriptorTreeView is located with a null
	// title.
	Window mainWin = findWindow("Application Deployment Tool");

	if (CheckActiveWindow && !isWindowActive(mainWin)) {
		error("Main Window is not active");
	}

	DescriptorTreeView dtv = (DescriptorTreeView) findComponent(mainWin, descriptorTreeViewClass == null ? (descriptorTreeViewClass = classForName("com.sun.enterprise.tools.deployment.ui.dtv.DescriptorTreeView")) : descriptorTreeViewClass, null);
	// The descriptor name is looked up from the root node of the descriptor tree.
	DefaultMutableTreeNode node = dtv.getRootNode().getNodeFor(descriptor);
	if (node == null) {
			error("Node Not Found: " + descriptor);
	}
	dtv.setSelectedDescriptor((Descriptor) node.getUserObject(), true);
	pause(2000);
}

public void selectTreeDescriptor(String[] descriptors) throws ScriptException {
	Window mainWin = findWindow("Application Deployment Tool");

	if (CheckActiveWindow && !isWindowActive(mainWin)) {
		error("Main Window is not active");
	}

	DescriptorTreeView dtv = (DescriptorTreeView) findComponent(mainWin, descriptorTreeViewClass == null ? (descriptorTreeViewClass = classForName("com.sun.enterprise.tools.deployment.ui.dtv.DescriptorTreeView")) : descriptorTreeViewClass, null);
	DescriptorTreeNode node = null;
	// Each name is searched under the node found for the previous one. For example {"app","bean"}
	// finds "app" under the root, then "bean" under "app". The loop also stops once a lookup
	// yields null.
	for (int i=0; (i == 0 || node != null) && i < descriptors.length; i++) {
		node = i==0 ? dtv.getRootNode().getNodeFor(descriptors[0]) : node.getNodeFor(descriptors[i]);
		if (node == null) {
			error("Node Not Found: " + descriptors[i]);
		}
	}
	// Only the last node in the path is selected; the earlier names just narrow the search.
	dtv.setSelectedDescriptor((Descriptor) node.getUserObject(), true);
	pause(2000);
}

public void selectTableRow(Component parent, String title, String rowVal) throws ScriptException {
	// A single value is treated as a one-column key matched against the first column.
	selectTableRow(parent, title, new String[] {rowVal});
}

public void selectTableRow(Component parent, String title, String[] rowVal) throws ScriptException {
	Class[] tableClasses = new Class[] {uiTitledTableClass == null ? (uiTitledTableClass = classForName("com.sun.enterprise.tools.deployment.ui.utils.UITitledTable")) : uiTitledTableClass,
										uiTitledListClass == null ? (uiTitledListClass = classForName("com.sun.enterprise.tools.deployment.ui.utils.UITitledList")) : uiTitledListClass };

	Component comp = findComponent(parent, tableClasses, title);
	if (CheckActiveWindow && !isWindowActive(comp)) {
		error("Window is not active: " + title);
	}

	if (comp instanceof UITitledTable) {
		UITitledTable tb = (UITitledTable) comp;
		InspectorTable table = tb.getInspectorTableView();
		Object rowObj = null;
		// A row matches when each key column c fits column c of that row. An empty key demands an
		// empty cell, and a null cell counts as empty; any other key is a prefix match. For
		// example, the key {"Foo",""} matches a row holding "FooBar" and an empty second cell. The
		// first matching row is selected.
		for (int r=0; r < table.getRowCount(); r++) {
			boolean match = false;
			Object obj = table.getRowObject(r);
			for (int c=0; c < rowVal.length; c++) {
				Object cv = table.getObjectValue(obj, c);
				String colVal = cv != null ? cv.toString() : "";
				match = rowVal[c].equals("") ? colVal.equals("") : colVal.startsWith(rowVal[c]);
				if (!match) {
					break;
				}
			}
			if (match) {
				table.setSelectedIndex(r);
				rowObj = obj;
				break;
			}
		}
		if (rowObj == null) {
			// Only the first key value appears in the error text.
			error("Table Row Not Found: " + rowVal[0]);
		}
	} else if (comp instanceof UITitledList) {
		UITitledList tl = (UITitledList) comp;
		// A list is selected by the first key value alone; any further key columns are ignored.
		tl.setSelectedValue(rowVal[0]);
	}
}

public void setTableValues(Component parent, String title, String rowVal, String[] val) throws ScriptException {
	setTableValues(parent, title, new String[] {rowVal}, val);
}

public void setTableValues(Component parent, String title, String[] rowVal, String[] val) throws ScriptException {
	Class[] tableClasses = new Class[] {uiTitledTableClass == null ? (uiTitledTableClass = classForName("com.sun.enterprise.tools.deployment.ui.utils.UITitledTable")) : uiTitledTableClass,
										uiTitledListClass == null ? (uiTitledListClass = classForName("com.sun.enterprise.tools.deployment.ui.utils.UITitledList")) : uiTitledListClass };

	Component comp = findComponent(parent, tableClasses, title);
	if (CheckActiveWindow && !isWindowActive(comp)) {
		error("Window is not active: " + title);
	}

	if (comp instanceof UITitledTable) {
		UITitledTable tb = (UITitledTable) comp;
		InspectorTable table = tb.getInspectorTableView();
		Object rowObj = null;
		// Rows are matched the same way as in selectTableRow, and the first matching row becomes
		// both the selection and the target of the edits.
		for (int r=0; r < table.getRowCount(); r++) {
			boolean match = false;
			Object obj = table.getRowObject(r);
			for (int c=0; c < rowVal.length; c++) {
				Object cv = table.getObjectValue(obj, c);
				String colVal = cv != null ? cv.toString() : "";
				match = rowVal[c].equals("") ? colVal.equals("") : colVal.startsWith(rowVal[c]);
				if (!match) {
					break;
				}
			}
			if (match) {
				table.setSelectedIndex(r);
				rowObj = obj;
				break;
			}
		}
		if (rowObj == null) {
			error("UITitledTable Row Not Found: " + rowVal[0]);
		}
        // val[c] is written into column c of the matched row, and null entries leave their column
        // unchanged. For example {null,"x"} changes only column 1.
        if (val != null) {
        	for (int c=0; c < val.length; c++) {
        		if (val[c] != null) {
        			table.setObjectValue(rowObj, c, val[c]);
           			pause(500);
        		}
        	}
        }
		// After the edits, repaint refreshes the table and fireUpdate notifies listeners.
		tb.repaint();
		tb.fireUpdate();
	} else if (comp instanceof UITitledCheckBoxList) {
		UITitledCheckBoxList cbl = (UITitledCheckBoxList) comp;
		int row = cbl.getIndexOfCheckBox(rowVal[0]);
		if (row >= 0) {
			JCheckBox cb = cbl.getCheckBoxAt(row);
			// Boolean.valueOf yields true only for "true" in any letter case; any other text
			// unchecks the box.
			cb.setSelected(Boolean.valueOf(val[0]).booleanValue());
		} else {
			error("UITitledCheckBoxList Row Not Found: " + rowVal[0]);
		}
	} else if (comp instanceof UITitledList) {
		UITitledList tl = (UITitledList) comp;
		Object obj = null;
		int row = tl.getIndexOfTitle(rowVal[0]);
		if (row >= 0) {
			obj = tl.getListDataAt(row);
		}
	}
}

public void selectTab(String title) throws ScriptException {
	// Uses the first JTabbedPane found in the main window.
	Window mainWin = findWindow("Application Deployment Tool");
	JTabbedPane tabs = (JTabbedPane) findComponent(mainWin, jTabbedPaneClass == null ? (jTabbedPaneClass = classForName("javax.swing.JTabbedPane")) : jTabbedPaneClass, null);

	if (CheckActiveWindow && !isWindowActive(tabs)) {
		error("Main Window is not active");
	}
	boolean found = false;	
	// Picks the first tab whose title starts with the given text, so "Gen" selects a tab titled
	// "General". A null tab title never matches.
	for (int i=0; i< tabs.getTabCount(); i++) {
		String tabTitle = tabs.getTitleAt(i);
		if (tabTitle != null && tabTitle.startsWith(title)) {
			tabs.setSelectedIndex(i);
			found = true;
			break;
		}
	}
	if (!found) {
		error("JTabbedPane Tab Not Found: " + title);
	}
	pause(2000);
}

/**
 * tree is a menu path. tree[0] names a menu on the menu bar, and each later entry is searched
 * inside the most recently opened menu.
 */
public void selectMenuItem(String[] tree) throws ScriptException {
	Window mainWin = findWindow("Application Deployment Tool");
	JMenuBar menuBar = (JMenuBar) findComponent(mainWin, jMenuBarClass == null ? (jMenuBarClass = classForName("javax.swing.JMenuBar")) : jMenuBarClass, null);
	JMenu mbMenu = (JMenu) findComponent(menuBar, jMenuClass == null ? (jMenuClass = classForName("javax.swing.JMenu")) : jMenuClass, tree[0]);
	if (CheckActiveWindow && !isWindowActive(mbMenu)) {
		error("Main Window is not active");
	}

	Stack menuList = new Stack();
	JMenu menu = mbMenu;
	menu.setSelected(true);
	menu.setPopupMenuVisible(true);
	menuList.push(menu);
	for (int i=1; i < tree.length; i++) {
		JMenuItem menuItem = (JMenuItem) findComponent(menu, jMenuItemClass == null ? (jMenuItemClass = classForName("javax.swing.JMenuItem")) : jMenuItemClass, tree[i]);
		// A submenu is opened and pushed, and later names are then searched inside it. A plain
		// item is clicked through invoke; after that the current menu stays the same, so later
		// names are still searched there.
		if (menuItem instanceof JMenu) {
			menu = (JMenu) menuItem;
			menu.setSelected(true);
			menu.setPopupMenuVisible(true);
			menuList.push(menu);
			pause(500);
		} else {
			menuItem.setSelected(true);
			invoke(new UIActionDispatcher(menuItem, "doClick", null));
			pause(500);
			menuItem.setSelected(false);
		}
	}
	// Opened menus are closed in reverse order, innermost first, through the stack.
	while (!menuList.empty()) {
		JMenu m = (JMenu) menuList.pop();
		m.setPopupMenuVisible(false);
		m.setSelected(false);
	}
}	

/**
 * The title a script finds the component by: a window's title, a titled box's title, a button's
 * text, or the title of a tab (the one at the point, else the selected one); null for others.
 */
public static String getComponentTitle(Component c) {
	return getComponentTitle(c, null);
}

/**
 * With a point, the tab under it is used, and indexAtLocation gives -1 when there is none, which
 * yields null. Without a point, the selected tab is used, and -1 there also yields null.
 */
public static String getComponentTitle(Component c, Point loc) {
	if (c instanceof Dialog) return ((Dialog) c).getTitle();
	if (c instanceof Frame) return ((Frame) c).getTitle();
	if (c instanceof UITitledBox) return ((UITitledBox) c).getTitle();
	if (c instanceof AbstractButton) return ((AbstractButton) c).getText();
	if (c instanceof JTabbedPane) {
		JTabbedPane p = (JTabbedPane) c;
		int i = (loc != null) ? p.indexAtLocation(loc.x, loc.y) : p.getSelectedIndex();
		return (i >= 0) ? p.getTitleAt(i) : null;
	}
	return null;
}

/** What the component shows as selected or entered, as a script would set it; null for others. */
public static String getComponentSelection(Component c) {
	// The specific UITitled types are tested before JTextComponent, so their own getText is used.
	if (c instanceof UITitledComboBox) return ((UITitledComboBox) c).getText();
	if (c instanceof UITitledTextField) return ((UITitledTextField) c).getText();
	if (c instanceof JTextComponent) return ((JTextComponent) c).getText();
	// Buttons report their selected state as "true" or "false".
	if (c instanceof AbstractButton) return String.valueOf(((AbstractButton) c).isSelected());
	if (c instanceof JTree) {
		TreePath tp = ((JTree) c).getSelectionPath();
		// For a tree, the result is the last component of the selection path, or null when nothing
		// is selected.
		return (tp != null) ? tp.getLastPathComponent().toString() : null;
	}
	// A tabbed pane's selection is the title of its selected tab.
	if (c instanceof JTabbedPane) return getComponentTitle(c);
	return null;
}

/**
 * Resolves a lookup class by name. ClassNotFoundException is rethrown as the unchecked
 * NoClassDefFoundError, so callers declare nothing for it.
 */
static Class classForName(String className) {
	try {
		return Class.forName(className);
	} catch (ClassNotFoundException e) {
		// should never happen
		throw new NoClassDefFoundError(e.getMessage());
	}
}

}
