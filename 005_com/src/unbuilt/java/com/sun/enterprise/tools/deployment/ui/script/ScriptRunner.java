package com.sun.enterprise.tools.deployment.ui.script;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.DescriptorTreeView;
import com.sun.enterprise.tools.deployment.ui.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.Wizard;
import com.sun.enterprise.tools.deployment.ui.utils.UIActionDispatcher;
import com.sun.enterprise.tools.deployment.ui.utils.UIDialog;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledCheckBoxList;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledComboBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextArea;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTree;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;
import java.util.Enumeration;
import java.util.Stack;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Button labels shared by the click helpers; a click on NEXT or FINISH gets a longer pause than
 * other buttons.
 */
public abstract class ScriptRunner extends ScriptRunnerCore {
    protected static final String NEXT = "Next";
    protected static final String CANCEL = "Cancel";
    protected static final String FINISH = "Finish";
    /**
     * Each Class field below is resolved once through classForName on first use and then reused; a
     * concurrent first use only repeats the lookup.
     */
    static Class jButtonClass;
    static Class jRadioButtonClass;
    static Class uiTitledComboBoxClass;
    static Class jCheckBoxClass;
    static Class uiTitledTextFieldClass;
    static Class uiTitledTextAreaClass;
    static Class uiTitledCheckBoxListClass;
    static Class uiTitledTreeClass;
    static Class descriptorTreeViewClass;
    static Class uiTitledTableClass;
    static Class jTabbedPaneClass;
    static Class jMenuBarClass;
    static Class jMenuClass;
    static Class jMenuItemClass;


    /**
	 * Closes all windows except the application frame.
	 */
    public void closeAllWindows() throws ScriptException {
        Frame appFrame = DT.getApplicationFrame();
        // The closing order is the order of this list; the application frame is kept open.
        Vector winList = getDepthFirstWindowList();
        Enumeration e = winList.elements();
        while( e.hasMoreElements() ) {
            Window win = (Window)e.nextElement();
            if( win == appFrame ) {
                continue;
            } else if( win instanceof Wizard ) {
                clickButton(win, CANCEL);
            } else if( win instanceof UIDialog ) {
                win.hide();
            } else {
                win.hide();
            }
        }
    }

	/**
	 * Click the button with the specified label.
	 *
	 * @param parent A Window or Container.
	 * @param title The button label.
	 */
    public void clickButton(Component parent, String title)
			throws ScriptException {
        JButton button = (JButton)findComponent(parent,
                (jButtonClass == null ? jButtonClass = classForName("javax.swing.JButton") : jButtonClass),
                title);
        // Disabled controls are reported rather than clicked, so a script cannot act on a control
        // the user could not use.
        if( !button.isEnabled() ) {
            error("JButton is disabled: " + title);
        }
        // The click goes through invoke with a dispatcher, while the other helpers change their
        // controls directly.
        invoke(new UIActionDispatcher(button, "doClick", null));
        // Next and Finish usually swap wizard pages, so they wait 3000 ms; other buttons wait 1500
        // ms.
        pause( (title.equals(NEXT) || title.equals(FINISH) ? 3000 : 1500) );
    }

	/**
	 * Select the JRadioButton with specified label.
	 *
	 * @param parent A Window or Container.
	 * @param title The button label.
	 */
	public void selectRadioButton(Component parent, String title)
			throws ScriptException {
		JRadioButton button = (JRadioButton)findComponent(parent,
				(jRadioButtonClass == null ? jRadioButtonClass = classForName("javax.swing.JRadioButton") : jRadioButtonClass),
				title);
		if( !button.isEnabled() ) {
			error("JRadioButton is disabled: " + title);
		}
        button.doClick();
		pause(750);
    }

	/**
	 * Selects the specified value for a UITitledComboBox.
	 *
	 * @param parent A Window or Container.
	 * @param title The UITitledComboBox title.
	 * @param value The value to select.
	 */
	public void selectComboBox(Component parent, String title, String value)
			throws ScriptException {
		UITitledComboBox comboBox = (UITitledComboBox)findComponent(parent,
				(uiTitledComboBoxClass == null ? uiTitledComboBoxClass = classForName("com.sun.enterprise.tools.deployment.ui.utils.UITitledComboBox") : uiTitledComboBoxClass),
				title);
		if( !comboBox.isEnabled() ) {
			error("UITitledComboBox is disabled: " + title);
		}
		// A null value is allowed and is not reported; a non-null value that leaves nothing
		// selected is reported as not found.
		comboBox.setSelectedItem(value);
		if( value != null && comboBox.getSelectedItem() == null ) {
			error("UITitledComboBox Selection Not Found: " + value);
		}
		// fireUpdate runs after the change so listeners see the new selection.
		comboBox.fireUpdate();
		pause(750);
	}

	/**
	 * Sets the JCheckBox state as specified.
	 *
	 * @param parent A Window or Container.
	 * @param title The button label.
	 * @param value true or false.
	 */
	public void setCheckBox(Component parent, String title, boolean value)
			throws ScriptException {
		JCheckBox checkBox = (JCheckBox)findComponent(parent,
				(jCheckBoxClass == null ? jCheckBoxClass = classForName("javax.swing.JCheckBox") : jCheckBoxClass),
				title);
		if( !checkBox.isEnabled() ) {
			error("JCheckBox is disabled: " + title);
		}
		checkBox.setSelected(value);
		pause(750);
	}

	/**
	 * Sets the specified value for a UITitledTextField.
	 *
	 * @param parent A Window or Container.
	 * @param title The UITitledTextField title.
	 * @param value The value to set; null or empty string to remove the value.
	 */
	public void setTextField(Component parent, String title, String value)
			throws ScriptException {
		UITitledTextField textField = (UITitledTextField)findComponent(parent,
				(uiTitledTextFieldClass == null ? uiTitledTextFieldClass = classForName("com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField") : uiTitledTextFieldClass),
				title);
		if( !textField.isEnabled() ) {
			error("UITitledTextField is disabled: " + title);
		}
		// Null and "" both clear the field.
		textField.setText( value != null ? value : "" );
		textField.fireUpdate();
		pause(750);
	}

	/**
	 * Sets the specified value for a UITitledTextArea.
	 *
	 * @param parent A Window or Container.
	 * @param title The UITitledTextArea title.
	 * @param value The value to set; null or empty string to remove the value.
	 */
	public void setTextArea(Component parent, String title, String value)
			throws ScriptException {
		UITitledTextArea textArea = (UITitledTextArea)findComponent(parent,
				(uiTitledTextAreaClass == null ? uiTitledTextAreaClass = classForName("com.sun.enterprise.tools.deployment.ui.utils.UITitledTextArea") : uiTitledTextAreaClass),
				title);
		if( !textArea.isEnabled() ) {
			error("UITitledTextArea is disabled: " + title);
		}
		// Null and "" both clear the area.
		textArea.setText( value != null ? value : "" );
		textArea.fireUpdate();
		pause(750);
	}

	/**
	 * Selects the specified values for a UITitledCheckBoxList.
	 *
	 * @param parent A Window or Container.
	 * @param title The UITitledCheckBoxList title.
	 * @param values The values to select;
     * if null, all CheckBoxes are selected.
	 */
	public void selectCheckBoxList(Component parent, String title, String[] values)
			throws ScriptException {
		UITitledCheckBoxList list = (UITitledCheckBoxList)findComponent(parent,
				(uiTitledCheckBoxListClass == null ? uiTitledCheckBoxListClass = classForName("com.sun.enterprise.tools.deployment.ui.utils.UITitledCheckBoxList") : uiTitledCheckBoxListClass),
				title);
		if( !list.isEnabled() ) {
			error("UITitledCheckBoxList is disabled: " + title);
		}
        UITitledCheckBoxList cbList = (UITitledCheckBoxList)list;
        // This only checks boxes and never unchecks them. A missing name is reported without
        // stopping the loop over the remaining names.
        if( values != null ) {
            for( int r = 0; r < values.length; r++ ) {
                int index = cbList.getIndexOfCheckBox(values[r]);
                if( index >= 0 ) {
                    cbList.setCheckBoxSelectionAt(index, true);
                    pause(500);
                } else {
                    error("CheckBox item not found: " + values[r]);
                }
            }
        } else
            for( int r = 0; r < cbList.getListDataCount(); r++ ) {
                cbList.setCheckBoxSelectionAt(r, true);
                pause(500);
            }
	}

	/**
	 * Selects the specified values for a UITitledTree.
	 * Row values are matched exactly.
	 *
	 * @param parent A Window or Container.
	 * @param title The UITitledTree title.
	 * @param values The values to select.
	 */
	public void selectTreeItems(Component parent, String title, String[] values)
			throws ScriptException {
		UITitledTree titledTree = (UITitledTree)findComponent(parent,
				(uiTitledTreeClass == null ? uiTitledTreeClass = classForName("com.sun.enterprise.tools.deployment.ui.utils.UITitledTree") : uiTitledTreeClass),
				title);
		JTree tree = titledTree.getTreeView();
		Vector selections = new Vector();
		for( int i = 0; i < values.length; i++ ) {
			boolean found = false;
			// JTree.getRowCount only counts visible rows, so collapsed children cannot match;
			// expand their parents with expandTreeItem first. The first row whose text equals the
			// value wins.
			for( int r = 0; r < tree.getRowCount(); r++ ) {
				TreePath path = tree.getPathForRow(r);
				if( path.getLastPathComponent().toString().equals(values[i]) ) {
					selections.add(path);
					found = true;
					break;
				}
			}
			if( !found ) {
				error("Tree row not found: " + values[i]);
			}
		}
		TreePath paths[] = (TreePath[])selections.toArray(new TreePath[selections.size()]);
		// This replaces any earlier selection rather than adding to it. A value listed twice adds
		// the same path twice.
		tree.setSelectionPaths(paths);
		pause(500);
		titledTree.fireUpdate();
	}

	/**
	 * Expands the specified row of a UITitledTree.
	 * Row values are matched exactly.
	 *
	 * @param parent A Window or Container.
	 * @param title The UITitledTree title.
	 * @param value The row value to expand.
	 */
	public void expandTreeItem(Component parent, String title, String value)
			throws ScriptException {
		UITitledTree titledTree = (UITitledTree)findComponent(parent,
				(uiTitledTreeClass == null ? uiTitledTreeClass = classForName("com.sun.enterprise.tools.deployment.ui.utils.UITitledTree") : uiTitledTreeClass),
				title);
		JTree tree = titledTree.getTreeView();
		// Only visible rows are searched, and only the first exact match is expanded.
		for( int r = 0; r < tree.getRowCount(); r++ ) {
			TreePath path = tree.getPathForRow(r);
			if( path.getLastPathComponent().toString().equals(value) ) {
				tree.expandPath(path);
				pause(500);
				titledTree.fireUpdate();
				return;
			}
		}
		error("Tree row not found: " + value);
	}

	/**
	 * Selects the specified value within the DescriptorTreeView.
	 *
	 * @param descriptor The string representation of the Descriptor to select.
	 */
	public void selectTreeDescriptor(String descriptor)
			throws ScriptException {
		Window mainWin = findWindow("Application Deployment Tool");
		// The tree view is found by type alone, since the title argument is null.
		DescriptorTreeView dtv = (DescriptorTreeView)findComponent(mainWin,
				(descriptorTreeViewClass == null ? descriptorTreeViewClass = classForName("com.sun.enterprise.tools.deployment.ui.DescriptorTreeView") : descriptorTreeViewClass),
				null);
		DefaultMutableTreeNode node = dtv.getNodeFor(descriptor);
		if( node == null ) {
			error("Node Not Found: " + descriptor);
		}
		dtv.setSelectedDescriptor((Descriptor)node.getUserObject(), true);
		pause(2000);
	}

	/**
	 * Selects the specified value within the DescriptorTreeView.
	 *
	 * @param descriptors The string representations of the Descriptor path to select.
	 */
	public void selectTreeDescriptor(String[] descriptors)
			throws ScriptException {
		Window mainWin = findWindow("Application Deployment Tool");
		DescriptorTreeView dtv = (DescriptorTreeView)findComponent(mainWin,
				(descriptorTreeViewClass == null ? descriptorTreeViewClass = classForName("com.sun.enterprise.tools.deployment.ui.DescriptorTreeView") : descriptorTreeViewClass),
				null);
        DefaultMutableTreeNode node = null;
		// Each step after the first searches beneath the node found by the previous step. The loop
		// stops as soon as a step yields null, so no later lookup gets a null parent. An empty
		// array leaves node null.
		for( int i = 0; (i == 0 || node != null) && i < descriptors.length; i++ ) {
            node = i == 0 ?
                dtv.getNodeFor(descriptors[0]) :
                dtv.getNodeFor(node, descriptors[i]);
            if( node == null ) {
                error("Node Not Found: " + descriptors[i]);
            }
        }
		// Only the last node of the path is selected.
		dtv.setSelectedDescriptor((Descriptor)node.getUserObject(), true);
		pause(2000);
	}

	/**
	 * Select the JTable row for the matching value in the specified column within the given UITitledTable.
	 *
	 * @param parent A Window or Container.
	 * @param title The UITitledTable title.
	 * @param rowValue The value for finding the row to select.
	 */
	public void selectTableRow(Component parent, String title, String rowValue)
			throws ScriptException {
		selectTableRow(parent, title, new String[]{ rowValue });
	}

	/**
	 * Select the JTable row for the matching value in the specified column within the given UITitledTable.
	 *
	 * @param parent A Window or Container.
	 * @param title The UITitledTable title.
	 * @param rowValues The values for finding the row to select.
	 */
	public void selectTableRow(Component parent, String title, String[] rowValues)
			throws ScriptException {
		UITitledTable titledTable = (UITitledTable)findComponent(parent,
				(uiTitledTableClass == null ? uiTitledTableClass = classForName("com.sun.enterprise.tools.deployment.ui.utils.UITitledTable") : uiTitledTableClass),
				title);
		InspectorTable table = titledTable.getInspectorTableView();
		Object rowObj = null;
		for( int r = 0; r < table.getRowCount(); r++) {
			boolean match = false;
			Object obj = table.getRowObject(r);
			// rowValues[c] is compared with column c. A null cell counts as "". "" needs an empty
			// cell, and any other value is a prefix match. For example, {"Foo", ""} matches a row
			// whose column 0 is "FooBar" and whose column 1 is empty.
			for( int c = 0; c < rowValues.length; c++ ) {
				Object cv = table.getObjectValue(obj, c);
				String colVal = (cv != null ? cv.toString() : "");
				match = (rowValues[c].equals("") ? colVal.equals("") : colVal.startsWith(rowValues[c]));
				if( !match ) break;
			}
			// The first matching row is selected. An empty rowValues never sets match, so it is
			// always reported as not found.
			if( match ) {
				table.setSelectedIndex(r);
                rowObj = obj;
				break;
			}
		}
		if( rowObj == null ) {
			// Only the first search value appears in the message.
			error("UITitledTable Row Not Found: " + rowValues[0]);
		}
	}

	/**
	 * Sets the JTable values for the matching row in the given UITitledTable.
	 *
	 * @param parent A Window or Container.
	 * @param title The UITitledTable title.
	 * @param rowValue The value for finding the row.
	 * @param values The values to set; null for no change.
	 */
	public void setTableValues(Component parent, String title, String rowValue, String[] values)
			throws ScriptException {
		setTableValues(parent, title, new String[] { rowValue }, values);
	}

	/**
	 * Sets the JTable values for the matching row in the given UITitledTable.
	 *
	 * @param parent A Window or Container.
	 * @param title The UITitledTable title.
	 * @param rowValues The value for finding the row.
	 * @param values The values to set; null for no change.
	 */
	public void setTableValues(Component parent, String title, String[] rowValues, String[] values)
			throws ScriptException {
		UITitledTable titledTable = (UITitledTable)findComponent(parent,
				(uiTitledTableClass == null ? uiTitledTableClass = classForName("com.sun.enterprise.tools.deployment.ui.utils.UITitledTable") : uiTitledTableClass),
				title);
		InspectorTable table = titledTable.getInspectorTableView();
		Object rowObj = null;
		for( int r = 0; r < table.getRowCount(); r++) {
			boolean match = false;
			Object obj = table.getRowObject(r);
			// Same matching rule as selectTableRow: prefix per column, and "" needs an empty cell.
			for( int c = 0; c < rowValues.length; c++ ) {
				Object cv = table.getObjectValue(obj, c);
				String colVal = (cv != null ? cv.toString() : "");
				match = (rowValues[c].equals("") ? colVal.equals("") : colVal.startsWith(rowValues[c]));
				if( !match ) break;
			}
			if( match ) {
				table.setSelectedIndex(r);
                rowObj = obj;
				break;
			}
		}
		if( rowObj == null ) {
			error("UITitledTable Row Not Found: " + rowValues[0]);
		}
		if( values != null ) {
			// values[c] goes to column c of the matched row, and null entries leave that column
			// unchanged. The writes assume a row was found.
			for( int c = 0; c < values.length; c++ ) {
				if( values[c] != null ) {
					table.setObjectValue(rowObj, c, values[c]);
					pause(500);
				}
			}
		}
		// fireUpdate runs even when values is null, so listeners are notified after the row
		// selection alone.
		titledTable.fireUpdate();
	}

	/**
	 * Selects the specified tab title.
	 *
	 * @param title The string representation of the tab title to select.
	 */
	public void selectTab(String title)
			throws ScriptException {
		Window mainWin = findWindow("Application Deployment Tool");
		JTabbedPane tabs = (JTabbedPane)findComponent(mainWin,
				(jTabbedPaneClass == null ? jTabbedPaneClass = classForName("javax.swing.JTabbedPane") : jTabbedPaneClass),
				null);
        boolean found = false;
        for( int i = 0; i < tabs.getTabCount(); i++ ) {
            String tabTitle = tabs.getTitleAt(i);
            // A tab matches by title prefix, and the first match wins; tabs with a null title are
            // skipped.
            if( tabTitle != null && tabTitle.startsWith(title) ) {
                tabs.setSelectedIndex(i);
                found = true;
                break;
            }
        }
        if( !found ) {
			error("JTabbedPane Tab Not Found: " + title);
        }
		pause(2000);
	}

	/**
	 * Opens the menus along the given label path and clicks the final menu item.
	 *
	 * @param tree The menu labels, starting with the menu bar entry.
	 */
    public void selectMenuItem(String[] tree)
			throws ScriptException {
		Window mainWin = findWindow("Application Deployment Tool");
        JMenuBar menuBar = (JMenuBar)findComponent( mainWin,
                ( jMenuBarClass == null ? jMenuBarClass = classForName("javax.swing.JMenuBar") : jMenuBarClass ),
                null );
        // tree[0] names the menu bar entry, so the array must not be empty.
        JMenu mbMenu = (JMenu)findComponent( menuBar,
                ( jMenuClass == null ? jMenuClass = classForName("javax.swing.JMenu") : jMenuClass ),
                tree[0] );
        // Every menu opened is pushed here so the popups can be closed innermost first at the end.
        Stack menuList = new Stack();
        JMenu menu = mbMenu;
        menu.setSelected(true);
        menu.setPopupMenuVisible(true);
        menuList.push(menu);
        for( int i = 1; i < tree.length; i++ ) {
            JMenuItem menuItem = (JMenuItem)findComponent( menu,
                ( jMenuItemClass == null ? jMenuItemClass = classForName("javax.swing.JMenuItem") : jMenuItemClass ),
                tree[i] );
            // A JMenu in the path is opened and becomes the container searched for the next label.
            // A plain item is clicked, and the search for any later labels stays in the same menu.
            if( menuItem instanceof JMenu ) {
                menu = (JMenu)menuItem;
                menu.setSelected(true);
                menu.setPopupMenuVisible(true);
                menuList.push(menu);
                pause(500);
            } else {
                // The item is highlighted around the click and cleared afterwards.
                menuItem.setSelected(true);
                invoke(new UIActionDispatcher(menuItem, "doClick", null));
                pause(500);
                menuItem.setSelected(false);
            }
        }
        // Popups close in reverse order of opening, submenus before their parents.
        while( !menuList.empty() ) {
            JMenu m = (JMenu)menuList.pop();
            m.setPopupMenuVisible(false);
            m.setSelected(false);
        }
    }

    /**
     * Supplies the Class objects cached in the static fields above.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch( ClassNotFoundException e ) {
            // A missing class becomes an unchecked error, so callers need not declare
            // ClassNotFoundException.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
