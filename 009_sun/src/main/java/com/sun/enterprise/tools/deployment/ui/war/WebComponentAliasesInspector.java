/*
 * Shows one web component's URL patterns in a one-column table, where each row object is the
 * pattern string itself. The add, delete and edit actions change the descriptor and then call
 * invokeRefresh, which refills the table from getUrlPatternsSet. A blank pattern makes the tab
 * invalid.
 */
package com.sun.enterprise.tools.deployment.ui.war;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.WebComponentDescriptor;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * The aliases tab of a web component: the URL patterns the component is mapped to, added,
 * edited and deleted in a table.
 */
public class WebComponentAliasesInspector extends InspectorPane {

    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(WebComponentAliasesInspector.class);

    private static final String TABLE_TITLE = localStrings.getLocalString(
	"ui.webcomponentaliasesinspector.title", "URL Patterns");
    private static final String TABLE_URL_PATTERN = localStrings.getLocalString(
	"ui.webcomponentaliasesinspector.url_pattern", "URL Pattern");
    private static final String MISSING_PATTERN = localStrings.getLocalString(
	"ui.webcomponentaliasesinspector.missing_pattern", "All aliases must specify a URL pattern");
    private static final String TABNAME = localStrings.getLocalString(
	"ui.webcomponentaliasesinspector.tabname", "Aliases");

    private static String helpID = "CIAlias";

    private WebComponentDescriptor descriptor = null;
    private UITitledTable aliasTableBox = null;
    private InspectorTable aliasTable = null;

    /**
     * The mode is ignored; each call makes a new pane.
     */
    public static InspectorPane newInspectorPane(String mode) {
	return new WebComponentAliasesInspector();
    }

    public static InspectorPane newInspectorPane(String mode, Object obj) {
	return newInspectorPane(mode);
    }

    private WebComponentAliasesInspector() {
	setLayout(new GridBagLayout());
	GridBagConstraints c = new GridBagConstraints();
	// Nonzero weights with BOTH fill let the table box take all the space.
	c.weightx = 0.5;
	c.weighty = 0.5;
	c.insets = new Insets(5, 5, 5, 5);
	c.fill = GridBagConstraints.BOTH;
	aliasTableBox = new UITitledTable(TABLE_TITLE, true);
	add(aliasTableBox, c);

	aliasTable = new InspectorTable(new UrlPatternTableModel());
	aliasTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
	aliasTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	aliasTableBox.setTableView(aliasTable);

	aliasTableBox.addControlButton(UIButton.createAddButton(new ActionListener() {
	    public void actionPerformed(ActionEvent ae) {
		addAction();
	    }
	}));
	aliasTableBox.addSelectionEnabledButton(UIButton.createDeleteButton(new ActionListener() {
	    public void actionPerformed(ActionEvent ae) {
		deleteAction();
	    }
	}, true));
    }

    public String getTabName() {
	return TABNAME;
    }

    public String getHelpID() {
	return helpID;
    }

    public Class getDescriptorClass() {
	return WebComponentDescriptor.class;
    }

    public Descriptor getDescriptor() {
	return descriptor;
    }

    public void setDescriptor(Descriptor desc) {
	// Only a real change clears the rows, so patterns of the previous component do not stay on
	// screen until refresh. A descriptor of another type is stored as null.
	if (descriptor != desc) {
	    descriptor = (desc instanceof WebComponentDescriptor) ? (WebComponentDescriptor) desc : null;
	    aliasTable.clearTableData();
	}
    }

    public void refresh() {
	// Needs a web component descriptor set before it is called.
	aliasTable.updateTableData(descriptor.getUrlPatternsSet());
    }

    public void setReadOnly(boolean state) {
	super.setReadOnly(state);
	aliasTableBox.setReadOnly(state);
    }

    public boolean validateEntries(boolean showErrors) {
	// A blank pattern row in column 0 makes the tab invalid.
	if (aliasTable.getRowWithValue(0, "") != null) {
	    if (showErrors) {
		UIOptionPane.showErrorDialog(this, MISSING_PATTERN);
	    }
	    return false;
	}
	return true;
    }

    /** A blank pattern is added (one at a time) and selected for editing. */
    private void addAction() {
	// At most one blank pattern is added; if one exists, it is just selected again.
	if (aliasTable.getRowWithValue(0, "") == null) {
	    descriptor.addUrlPattern("");
	}
	// The blank row is selected when the table is next updated by the refresh that follows.
	aliasTable.selectRowWithValueOnUpdate(0, "");
	invokeRefresh();
    }

    private void deleteAction() {
	Object[] list = aliasTable.confirmDeleteSelection(null, null);
	// Nothing is removed when null comes back.
	if (list != null) {
	    for (int i = 0; i < list.length; i++) {
		descriptor.removeUrlPattern((String) list[i]);
	    }
	    invokeRefresh();
	}
    }

    /** One row a URL pattern; an edit replaces the pattern. */
    private class UrlPatternTableModel extends InspectorTableModel {
	public UrlPatternTableModel() {
	    super(new String[] { TABLE_URL_PATTERN });
	}

	public Object getObjectValue(Object obj, int col) {
	    // The row object is the pattern string, so it is also the cell value.
	    return obj;
	}

	public void setObjectValue(Object obj, int col, Object value) {
	    // An edit removes the old pattern and adds the new text, then refreshes so the row gets
	    // the new string.
	    descriptor.removeUrlPattern((String) obj);
	    descriptor.addUrlPattern(value.toString());
	    invokeRefresh();
	}
    }
}
