/*
 * Shows the web bundles of one bound application in a two-column table of display name and context
 * root, where only the context root can be edited, and only while the pane is not read-only.
 * setDescriptor binds the application and clears the table, and refresh then loads one row per web
 * bundle from the application's set of web bundle descriptors. Edits made in the table write
 * straight into the bundle descriptor and are refused when another row already holds the same
 * root. validateEntries checks the same uniqueness rule again across all bundles and ignores blank
 * roots.
 */
package com.sun.enterprise.tools.deployment.ui.app;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 *
 *	This is the Web Context inspector. This includes the web-context table,
 * 	that relates each web archive bundled by the app to its context root.
 *
 */

public class ApplicationWebContextInspector extends InspectorPane {

	private static LocalStringManagerImpl localStrings = 
		new LocalStringManagerImpl(ApplicationWebContextInspector.class);

	private static final String
		COL_WARFILE = localStrings.getLocalString("ui.applicationwebcontextinspector.war_file", "WAR File"),
		COL_CTXROOT = localStrings.getLocalString("ui.applicationwebcontextinspector.context_root", "Context Root"),
		DUPLICATE_CONTEXT_ROOT = localStrings.getLocalString("at.applicationwebcontextinspector.duplicate_ctxroot", "Context Root must be unique."),
		WEBCONTEXT_ACC_DESC = localStrings.getLocalString("at.applicationwebcontextinspector.acc_desc", "List of the Context Roots and Associated War files in the Application"),
		TABNAME = localStrings.getLocalString("ui.applicationwebcontextinspector.tabname", "Web Context");

	private static String
		wizardHelpID = "WebContext",
		deployHelpID = "WebContext";

	public static InspectorPane
	newInspectorPane(String mode) {
		return(new ApplicationWebContextInspector());
	}

	public String
	getTabName() {
		return(TABNAME);
	}

	public String
	getHelpID() {
		return(isDevelopmentMode() ? wizardHelpID : deployHelpID);
	}

	public Class
	getDescriptorClass() {
		return ( Application.class );
	}

	private Application descriptor = null;

	public Descriptor
	getDescriptor() {
		return(descriptor);
	}

	public void
	setDescriptor(Descriptor desc) {
		// The identity check means that passing the same descriptor again keeps the rows. Any
		// descriptor that is not an Application unbinds the pane to null. The table is cleared so
		// that old rows do not stay on screen until the next refresh.
		if ( desc != descriptor ) {
			descriptor = (desc instanceof Application) ? (Application)desc : null;
			webContextTable.clearTableData();
		}
	}

	// ----------------------------------------------------------------------

	
	public static final String ID_WEB_CONTEXT_TABLE = UITitledTable.SCRIPT_ID("table.web_context");
	private UITitledTable		contextTablePanel = null;
	private WebContextTable		webContextTable = null;

	private ApplicationWebContextInspector() {
		initializeLayout();
	}

	private void
	initializeLayout() {
		setLayout( new GridBagLayout() );
		GridBagConstraints c = new GridBagConstraints();

		// Table border
		getAccessibleContext().setAccessibleName(TABNAME);
                getAccessibleContext().setAccessibleDescription
                                                (WEBCONTEXT_ACC_DESC);
                contextTablePanel = new UITitledTable(null, false);
                contextTablePanel.getAccessibleContext().setAccessibleName
                                                        (TABNAME);
                contextTablePanel.getAccessibleContext().setAccessibleDescription
                                                        (WEBCONTEXT_ACC_DESC);
                contextTablePanel.setScriptId(ID_WEB_CONTEXT_TABLE);

                c.weightx = 0.5;
		c.weighty = 0.5;

		c.gridx = 0;
                c.gridy = 0;
                c.gridwidth = 1;
                c.gridheight = 1;
                c.insets = new Insets(5, 5, 5, 5);
                c.fill = GridBagConstraints.BOTH;
                add( contextTablePanel, c );

		// The table exists once the constructor returns, so setDescriptor and refresh can use it
		// without a null check.
		webContextTable = new WebContextTable( new WebContextTableModel() );
		contextTablePanel.setTableView( webContextTable );
	}

	public void
	refresh() {
		// With no application bound, the table is emptied rather than left showing the previous
		// rows.
		if (descriptor != null ) {
			webContextTable.updateTableData( descriptor.getWebBundleDescriptors() );
		} else {
			webContextTable.clearTableData();
		}
	}

	public void
	setReadOnly(boolean state) {
		super.setReadOnly(state);
		contextTablePanel.setReadOnly(state);
	}

	public boolean
	validateEntries(boolean showErrors) {
		// The first repeated root stops the scan. For roots "/a", "" and "/a", the empty one is
		// skipped, the second "/a" is found in the set, and the method returns false, showing the
		// error only when showErrors is true.
		Set wbds = descriptor.getWebBundleDescriptors();
		HashSet ctxName = new HashSet();

		for (Iterator itr = wbds.iterator(); itr.hasNext();) {
			WebBundleDescriptor wbd = (WebBundleDescriptor) itr.next();
			String nm = wbd.getContextRoot();
			if ((nm == null) || nm.equals(""))
				continue;
			if (ctxName.contains(nm)) {
				if (showErrors)
					UIOptionPane.showErrorDialog (this, DUPLICATE_CONTEXT_ROOT);
				return(false);
			} else {
				ctxName.add(nm);
			}
		}
		return(true);
	}

	private class WebContextTable extends InspectorTable {
		public WebContextTable(WebContextTableModel wctm) {
			super(wctm);
                }
	}

	private class WebContextTableModel extends InspectorTableModel {

		public WebContextTableModel() {
			super ( new String[] { COL_WARFILE, COL_CTXROOT} );
		}
		
		public boolean
		isCellEditable(int row, int col) {
			// Column 1 is the context root; the WAR display name in column 0 is never editable.
			return (	! isReadOnly()
				&&	(col == 1));
		}

		public Object
		getObjectValue(Object obj, int col) {
			WebBundleDescriptor ref = (WebBundleDescriptor) obj;
			// This placeholder is returned only for a column index other than 0 or 1.
			Object value = "<???>";

			switch (col) {
				case 0 :
					value = ref.getDisplayName();
					break;
				case 1 :
					value = ref.getContextRoot();
					break;
			}
			return (value);
		}
		
		public void
		setObjectValue(Object obj, int col, Object value) {
			WebBundleDescriptor ref = (WebBundleDescriptor) obj;
			String vs = value.toString();

			switch (col) {
				case 1 :
					// An unchanged value does nothing. An empty string is always accepted, so
					// several bundles may have a blank root. Any other value is stored only if
					// getRowWithValue finds no row whose column 1 already holds it; otherwise the
					// descriptor keeps its old root and an error dialog appears.
					if ( ! vs.equals(ref.getContextRoot())) {
						if (vs.equals("") || (getRowWithValue(1, vs) == null)) {	
							ref.setContextRoot(vs);
						} else {
							UIOptionPane.showErrorDialog (
								null, DUPLICATE_CONTEXT_ROOT);
						}
					}
					break;
			}
		}
	}

}
