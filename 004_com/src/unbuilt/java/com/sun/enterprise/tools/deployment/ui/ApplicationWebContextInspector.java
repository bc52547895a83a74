/*
 * Shows each web bundle of an Application as a two-column table row (archive name, context root)
 * and writes context-root edits back into the matching bundle descriptor. setObject stores the
 * Application and calls refresh, which builds a fresh table model from getWebBundleDescriptors in
 * their enumeration order. When the model's setValueAt commits an edit, it finds the target bundle
 * by walking that same collection up to the edited row index. Row order must therefore match the
 * collection's iteration order between a refresh and any edit. The inner table class only records
 * which row is selected.
 */
package com.sun.enterprise.tools.deployment.ui;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Vector;

import javax.help.CSH;
import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * An inspector that gives the user ability to view/change web archive context root
 * in an application descriptor
 *
 */
public class ApplicationWebContextInspector extends JPanel implements Inspector, TableInspector {
	
	/**
	 * Registered with the help system in initializeLayout, so context help on this panel opens
	 * this entry.
	 */
	private static String helpSetMapID =
		"AIWebContext"; // NOI18N
		
    private static LocalStringManagerImpl localStrings=
	new LocalStringManagerImpl(ApplicationWebContextInspector.class);

	/**
	 * Stays null until setObject receives an Application; getDescriptor returns it as is, and the
	 * table model reads it when committing an edit.
	 */
	Application descriptor;

	JPanel pnlWest = new JPanel();
	InspectorTable table;
	WebContextTableModel webContextTableModel;  
	WebContextTable webContextTable;
	JScrollPane scrlTable;
	BorderLayout borderLayout1 = new BorderLayout();
	BorderLayout borderLayout2 = new BorderLayout();
	
	final String [] columnNames = { 
		localStrings.getLocalString("applicationwebcontextinspector.war_file",".WAR File"),
		localStrings.getLocalString("applicationwebcontextinspector.context_root","Context Root") };
					

	public ApplicationWebContextInspector() {        
		try {
			// Any exception during layout setup is printed and swallowed, so construction still
			// completes.
			initializeLayout();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the class object for the given class name
	 */
	static Class loadClass(String className)
	{
	   try{
		  return Class.forName(className);
	   }
	   catch(ClassNotFoundException e){
		  // Converts the checked exception into an Error, so callers need no try/catch.
		  throw new NoClassDefFoundError(e.getMessage());
	   }
	}
    

	/**
	 * stop editing inspector components
	 */
	public void editingStopped() {
	// JTable.editingStopped pushes the open cell editor's value through the model's setValueAt and
	// then removes the editor.
	webContextTable.editingStopped(new ChangeEvent(this));
	}

	/**
	 * Get the Descriptor that this Inspector is bound to
	 *
	 * @return descriptor
	 */
	public Application getDescriptor() {
		return descriptor;
	}

	/**
	 * Initialize the layout for this Inspector
	 */
	private void initializeLayout()
		throws Exception
	{
		CSH.setHelpIDString(this,helpSetMapID);
		this.setLayout(borderLayout1);
		pnlWest.setLayout(borderLayout2);
		// Starts with an empty model; rows appear only after setObject triggers refresh.
		webContextTableModel = new WebContextTableModel(this, this);
		webContextTable = new WebContextTable(this, webContextTableModel);
		scrlTable  = new JScrollPane(webContextTable);
		this.add(scrlTable, BorderLayout.CENTER);
	}

	/**
	 * Refresh the UI from the given descriptor
	 */
	private void refresh()
	{
		// A new model replaces the old one, so rows from an earlier Application never linger.
		webContextTableModel = new WebContextTableModel(this, this);        
		Vector bundleDescriptors = new Vector(descriptor.getWebBundleDescriptors());
        for (Enumeration webApps = bundleDescriptors.elements(); webApps.hasMoreElements();)
        {
            WebBundleDescriptor webApp = (WebBundleDescriptor) webApps.nextElement();
			// Rows are appended in enumeration order, so row i is the i-th bundle; setValueAt
			// depends on this to find the descriptor to update.
			webContextTableModel.addRow(webApp.getName(), webApp.getContextRoot());
		}
		webContextTable.setModel(webContextTableModel);
		webContextTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		webContextTable.sizeColumnsToFit(0); 
	}

	/**
	 * Sets the object this inspector is inspecting. Must notify all components of
	 * this change.
	 *
	 * @param object The object this inspector is inspecting.
	 */
	public void setObject(Object object) {

		if (object instanceof Application) {            
			Application previousDescriptor = descriptor;
			// When the same Application is passed again, any open edit and the current selection
			// are kept, and only the rows are rebuilt.
			boolean changed = ! object.equals(previousDescriptor);
			if (changed) {
				// This must run before descriptor is reassigned: the commit reads
				// inspector.getDescriptor(), so a pending edit lands in the previous Application
				// rather than the new one.
				this.editingStopped();
			}
			descriptor = (Application) object;
			if (changed) {
				webContextTable.getSelectionModel().clearSelection();
			}
			this.refresh();
		}
	}


	static class WebContextTable extends InspectorTable {

		private final ApplicationWebContextInspector inspector;
		/**
		 * Zero-based index of the selected row, or -1 when nothing is selected.
		 */
		int selectedRow;
		
		public WebContextTable(ApplicationWebContextInspector inspector, WebContextTableModel model) {
			super(model);
			this.inspector = inspector;
			selectedRow = -1;
			setToolTipText(localStrings.getLocalString("applicationwebcontextinspector.context_param_tip","Table of context parameters"));
			// With single selection, getMinSelectionIndex below is the one selected row.
			setSelectionMode(ListSelectionModel.SINGLE_SELECTION); //allow only a single row to be selected
			final ListSelectionModel rowSM = getSelectionModel();
			rowSM.addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent e) {
					ListSelectionModel lsm = (ListSelectionModel)e.getSource();
					if (!lsm.isSelectionEmpty()) {
						setSelectedRow(lsm.getMinSelectionIndex());
					} else {
						setSelectedRow(-1);
					}
				}
			});
		}

		/**
		 * Only records the index; nothing else is notified of the change.
		 */
		final void setSelectedRow(int index) {
			Integer oldValue = new Integer(selectedRow);
			selectedRow = index;
		}
		
		void setupColNameColumn() {
			// Column 1 is the context root, edited as plain text.
			TableColumn colNameColumn = getColumnModel().getColumn(1);
			JTextField colNameText = new JTextField();
			colNameColumn.setCellEditor(new DefaultCellEditor(colNameText));
			
			//use tooltip for the columnName column
			DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
			renderer.setToolTipText(localStrings.getLocalString("applicationwebcontextinspector.sport_tip","Click to edit text"));
			colNameColumn.setCellRenderer(renderer);	
		}
		
		void setupTypeColumn() {
			TableColumn typeColumn = getColumnModel().getColumn(2);
			final JComboBox typeComboBox = new JComboBox();
			typeColumn.setCellEditor(new DefaultCellEditor(typeComboBox));
			
			//use tooltip for the type column
			DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
			renderer.setToolTipText(localStrings.getLocalString("applicationwebcontextinspector.other_sport_tip","Click to edit text"));
			typeColumn.setCellRenderer(renderer);
		}
		 
	}//WebContextTable


	public static class WebContextTableModel extends AbstractTableModel {

		private final ApplicationWebContextInspector outer;

		ArrayList fields;
		ApplicationWebContextInspector inspector;
		
		String [] columnNames;
		
		public WebContextTableModel (ApplicationWebContextInspector outer, ApplicationWebContextInspector inspector) {
			this.outer = outer;
			fields = new ArrayList();
			// Builds the same two headers as the outer class, so getColumnCount returns 2.
			this.columnNames = new String [] {
				localStrings.getLocalString("applicationwebcontextinspector.war_file",".WAR File"),
				localStrings.getLocalString("applicationwebcontextinspector.context_root","Context Root") };
			this.inspector = inspector;
		}

		public void addRow (String warFile, String contextRoot) {
			FieldInfo field = new FieldInfo();
			field.warFile = warFile;
			field.contextRoot = contextRoot;
			fields.add(field);
		}

		public int getColumnCount() {
			return columnNames.length;
		}
		
		public String getColumnName(int col) {
			return columnNames[col].toString();
		}
		
		public int getRowCount() {
			return fields.size();
		}

		public Object getValueAt(int row, int col) {
			FieldInfo fieldInfo = (FieldInfo)(fields.get(row));
			// FieldInfo returns null for any column other than 0 or 1.
			Object value = fieldInfo.getElement(col); 
			return value;
		}


		/**
		* Only the context root column is editable.
		*
		* @param row  the row whose value to be queried
		* @param col  the column whose value to be queried
		* @return     false for the first column, true otherwise
		*/
		public boolean isCellEditable(int row, int col) 
		{ 
			// Column 0 holds the archive name and is read-only; every other column can be edited.
			if (col < 1) {
				return false;
			} else {
				return true;
			}
		}

		/*
		* Don't need to implement this method unless your table's
		* editable.
		*/
		public void setValueAt(Object value, int row, int col) 
		{
			FieldInfo fieldInfo = (FieldInfo)(fields.get(row));
			
			// The cached row is updated first, so the table shows the new text even before the
			// descriptor is found.
			fieldInfo.setElement(col, value);
			
			Vector bundleDescriptors = new Vector(inspector.getDescriptor().getWebBundleDescriptors());
			WebBundleDescriptor webApp = null;
			int i = 0;
			
		  	// The loop calls nextElement row+1 times, leaving webApp on the row-th bundle. For
		  	// example, with row 2 it runs for i = 0, 1 and 2 and stops on the third bundle. If
		  	// there are fewer bundles than that, nextElement throws NoSuchElementException.
		  	for (Enumeration webApps = bundleDescriptors.elements(); i <= row; i++)
		  	{
				webApp = (WebBundleDescriptor) webApps.nextElement();
		  	}

			switch (col)
			{
				// Only column 1 is written back to the descriptor; any other column's change stays
				// in the cached row alone.
				case 1:
				// setElement has already stored the value through toString, so this cast to String
				// holds.
				webApp.setContextRoot((String)(fieldInfo.getElement(col)));
				break;
			}
		}
	
		/**
		 * Holds one table row, and maps column index 0 to the archive name and 1 to the context
		 * root.
		 */
		private class FieldInfo 
		{
			String warFile;
			String contextRoot;
			
			FieldInfo() {
			}
			
			Object getElement(int col) 
			{
				Object elem = null;
				switch (col) 
				{
					case 0: {
						elem = warFile;
						break;
					}
					
					case 1: {
						elem = contextRoot;
						break;
					}
				}
				return elem;
			}

			void setElement(int col, Object elem) 
			{
				switch (col) 
				{
					case 0: {
						warFile = elem.toString();
						break;
					}
					
					case 1: {
						contextRoot = elem.toString();
						break;
					} 
				}
			}
		}

	}
}
