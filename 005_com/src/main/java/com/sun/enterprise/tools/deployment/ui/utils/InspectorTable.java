package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptionInspector;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.swing.ComboBoxEditor;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.Icon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

/**
 *
 *   Provides functionality which goes beyond that which is supported by the base JTable.  This
 * class provides additional support for editing components, hidden columns, and programmatic
 * control over the table in general.  For more details, see the class documentation for
 * JTable from the JFC documentation.
 *
 */
public class InspectorTable extends JTable
	implements DescriptionInspector.UpdateListener {

	/**
	 * The Class reference is loaded once and kept in a static field for later use.
	 */
	private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(
		(InspectorTable.inspectorTableClass == null
		? (InspectorTable.inspectorTableClass = loadClass("com.sun.enterprise.tools.deployment.ui.utils.InspectorTable"))
		: InspectorTable.inspectorTableClass));

	/**
	 * These initializers run after JTable's constructor returns, so they overwrite anything
	 * written to these fields by the setModel call made during that constructor.
	 */
	private int descriptionColumn = -1;

	private DescriptionInspector.UpdateListener descUpdateListener = null;
	private boolean handleDescriptionUpdates = false;

	/**
	 * JTable's constructor calls setModel before this class's field initializers run, so during
	 * that call this flag still has its default false and setModel stops right after
	 * super.setModel. Once super() returns, the initializer sets it true and every later setModel
	 * call runs the full setup.
	 */
	private boolean superDidInitialize = true;
	private boolean isCustomModelSet = false;
	private JTextField tableTextEditor = null;

	private int selectRowOnUpdate_Column = -1;
	private Object selectRowOnUpdate_Value = null;

	private boolean enableHorizontalScrolling = false;

	private boolean _did_setupInspectorTable = false;
	private boolean _did_setupDescriptionColumn = false;

	private Vector updaterList = null;

	private int editMethod = -1;

	private int editingStopped_recursion = 0;

	private InspectorCellRenderer[] delegateRenderers = null;

	public boolean settingSelection = false;

	private static final String JAVA_LANG = "java.lang.";

	private static final String[] primitiveType = {
		JAVA_LANG + "String",
		JAVA_LANG + "Character",
		JAVA_LANG + "Boolean",
		JAVA_LANG + "Byte",
		JAVA_LANG + "Short",
		JAVA_LANG + "Integer",
		JAVA_LANG + "Long",
		JAVA_LANG + "Float",
		JAVA_LANG + "Double"};

	private TableCellEditor[] primitiveEditor = new TableCellEditor[primitiveType.length];
	private TableCellEditor primitiveTypeEditor = null;

	/** InspectorTable class reference */
	static Class inspectorTableClass;
	/** java.lang.Object class reference */
	static Class objectClass;
	/** java.lang.Integer class reference */
	static Class integerClass;
	/** java.lang.String class reference */
	static Class stringClass;


	/**
	 * isCustomModelSet stays false, so no description column is looked up for JTable's default
	 * model.
	 */
	public InspectorTable() {
		isCustomModelSet = false;
		_setupInspectorTable();
	}

	/**
	 * super(model) has already called setModel, but that call skipped the setup because
	 * superDidInitialize was still false. The flag is set here so _setupInspectorTable detects the
	 * description column.
	 */
	public InspectorTable(TableModel model) {
		super(model);
		isCustomModelSet = true;
		_setupInspectorTable();
	}

	/**
	 * The scrolling flag must be set before setModel, since setModel picks the auto-resize mode
	 * from it. That setModel call also sets isCustomModelSet.
	 */
	public InspectorTable(TableModel model, boolean horizonalScroll) {
		setHorizontalScrollingEnabled(horizonalScroll);
		setModel(model);
		_setupInspectorTable();
	}

	// This method is called from the constructors, so it is kept private: an
	// overriding version would run before the constructor has finished.
	private void _setupInspectorTable() {

		// Setup runs once per table, even if several paths reach it.
		if (_did_setupInspectorTable) {
			return;
		}
		_did_setupInspectorTable = true;

		// Setup up a default editor (since 'DefaultCellEditor' is a dependant class)
		tableTextEditor = new JTextField();
		tableTextEditor.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
		DefaultCellEditor tableEditor = new DefaultCellEditor(tableTextEditor);
		// Object cells use a plain text field editor. Integer cells use a numeric editor of width
		// 5.
		setDefaultEditor((objectClass == null
			? (objectClass = loadClass("java.lang.Object"))
			: objectClass), tableEditor);

		// Setup an integer editor
		setDefaultEditor((integerClass == null
			? (integerClass = loadClass("java.lang.Integer"))
			: integerClass), getIntegerEditor(5));

		setCellSelectionEnabled(true);
		setColumnSelectionAllowed(false);
		setRowSelectionAllowed(true);

		// Add a double-click listener
		addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent me) {
				_processMouseClicked(me);
			}
		});

		// Check if it's time to describe the description column.  (Only needed
		// if this constructor was not called by 'setModel'.)
		_setupDescriptionColumn();
	}

	private void _setupDescriptionColumn() {
		// This runs once per table. The flag is set even when no description column is found, so a
		// later model is not checked again. Example: 3 columns with the last named
		// DESCRIPTION_COLUMN_INIT makes column 2 the description column.
		if (isCustomModelSet && !_did_setupDescriptionColumn) {
			TableModel model = getModel();
			int colLen = model.getColumnCount();
			if (colLen > 0 &&
				model.getColumnName(colLen - 1).equals(
				DescriptionInspector.DESCRIPTION_COLUMN_INIT)) {
				setDescriptionColumn(colLen - 1);
			}
			_did_setupDescriptionColumn = true;
		}
	}

	public InspectorTableModel getInspectorTableModel() {
		TableModel model = getModel();
		if (model instanceof InspectorTableModel) {
			return (InspectorTableModel)model;
		} else {
			_printDataModelError();
			return null;
		}
	}

	/**
	 *  Returns the current status if the table is set to horizontal scrolling.
	 */
	public boolean isHorizonalScrollingEnabled() {
		return enableHorizontalScrolling;
	}
	/**
	 *  Allows the table to be setup to support horizontal scrolling.
	 */
	public void setHorizontalScrollingEnabled(boolean enable) {
		enableHorizontalScrolling = enable;
	}

	/**
	 *  Gets the column index by it's position in the 'TableColumnModel'.
	 */
	public int getColumnIndexWithTitle(String title) {
		TableColumnModel cm = getColumnModel();
		for (int i = 0; title != null && i < cm.getColumnCount(); i++) {
			TableColumn tc = (cm instanceof InspectorTableColumnModel
				? ((InspectorTableColumnModel)cm).getColumn(i,true)
				: cm.getColumn(i));
			if (title.equals(tc.getIdentifier())) {
				return i;
			}
		}
		return -1;
	}

	/**
	 *  Gets the column by it's index in the 'TableColumnModel'.
	 */
	public TableColumn getColumn(int n, boolean realColumn) {
		// The bounds check uses the view column count.
		if (n < 0 || n >= getColumnCount()) {
			return null;
		} else {
			return getInspectorColumnModel().getColumn(n,realColumn);
		}
	}

	/**
	 *  Gets the column by it's index in the 'TableColumnModel'.
	 */
	public TableColumn getColumn(int n) {
		if (n < 0 || n >= getColumnCount()) {
			return null;
		} else {
			return getColumnModel().getColumn(n);
		}
	}

	/**
	 *  Sets the column hidden or not [True: the column is not visible by the user].
	 */
	public void setColumnHidden(String title, boolean hide) {
		int n = getColumnIndexWithTitle(title);
		if (n < 0) {
			UIUtils.debugImplementationError(
				"Title not found in table: " + title);
		} else {
			setColumnHidden(n,hide);
		}
	}

	/**
	 *  Sets the column hidden or not [True: the column is not visible by the user].
	 */
	public void setColumnHidden(int n, boolean hide) {
		getInspectorColumnModel().setColumnHidden(n,hide);
	}

	/**
	 *  Checks if the column is hidden or not [True: the column is not visible by the user].
	 */
	public boolean isColumnHidden(String title) {
		int n = getColumnIndexWithTitle(title);
		if (n < 0) {
			UIUtils.debugImplementationError(
				"Title not found in table: " + title);
			// An unknown title counts as hidden.
			return true;
		} else {
			return isColumnHidden(n);
		}
	}
	/**
	 *  Checks if the column is hidden or not [True: the column is not visible by the user].
	 */
	public boolean isColumnHidden(int n) {
		return getInspectorColumnModel().isColumnHidden(n);
	}

    protected TableColumnModel createDefaultColumnModel() {
        return new InspectorTableColumnModel(this);
    }

	/**
	 * Returns null, with an error, if a different column model was installed.
	 */
	public InspectorTableColumnModel getInspectorColumnModel()  {
		TableColumnModel tcm = super.getColumnModel();
		if (tcm instanceof InspectorTableColumnModel) {
			return (InspectorTableColumnModel)tcm;
		} else {
			UIUtils.printImplementationError(
				"ColumnModel is not 'InspectorTableColumnModel'");
			return null;
		}
	}

    /**
     * The header is built on the column model already installed, so it sees the same hidden-column
     * wrappers.
     */
    protected JTableHeader createDefaultTableHeader() {
        return new InspectorTableHeader(this,columnModel);
    }

	/**
	 *
	 *  I replaced this method so that we can control the changes to JTable's auto
	 * resize behavior.
	 *
	 */
	public void setAutoResizeMode(int mode) {
		super.setAutoResizeMode(mode);
	}

	////////////////////////////////////////////////////////////////////////////
	// Provide a description inspector (automatically lets the user edit the
	// last column in the table

	private DescriptionInspector getDescriptionInspector() {
		return DescriptionInspector.findDescriptionInspector(this);
	}

	/**
	 *    Returns the current description column (-1 if no description column is registered).
	 */
	public int getDescriptionColumn() {
		return descriptionColumn;
	}

	/**
	 *    Registeres the table column which houses the 'Description' field.  This causes a
	 * 'Description Inspector' (if one exists) to update changes when the user selects a new
	 * table row.
	 *    (If the application supplies a description column, the last column in the table
	 * should be named "DescriptionInspector.DESCRIPTION_COLUMN_INIT" -- see class documentation
	 * for 'DescriptionInspector' for more details.)
	 */
	public void setDescriptionColumn(int column) {

		// No change if the user is re-setting the column
		if (this.descriptionColumn == column) {
			return;
		}

		// A negative column is reported but still stored and registered.
		if (column < 0) {
			UIUtils.debugImplementationError("Invalid description column");
		}

		this.descriptionColumn = column;
		DescriptionInspector.setDescriptionColumnForTable(this,column);

		// Each change of column replaces this listener and adds one more selection listener.
		descUpdateListener = new DescriptionInspector.UpdateListener () {

			public void descriptionUpdated(String description, Object ref) {
			
				// With handleDescriptionUpdates on, the text is written into the row object
				// through the model, which must be an InspectorTableModel. Otherwise only a
				// Descriptor reference can take it.
				if (handleDescriptionUpdates) {
					InspectorTableModel model =
						(InspectorTableModel)getModel();
					model.setObjectValue(ref,descriptionColumn,description);
				} else if (ref != null && ref instanceof Descriptor) {
					((Descriptor)ref).setDescription(description);
				} else {
					UIUtils.debugImplementationError("Description not updated");
				}
			}

		};

		// (In case 'handleDescriptionUpdates' is enabled)
		getSelectionModel().addListSelectionListener(new ListSelectionListener () {
			public void valueChanged(ListSelectionEvent e) {
				// Adjusting events are skipped, so the description is refreshed once per finished
				// selection change.
				if (!e.getValueIsAdjusting() && handleDescriptionUpdates) {
					showSelectedDescription();
				}
			}
		});
	}

	/**
	 *   Sets a DescriptionInspector to the supplied data.  If the inspector doesn't
	 * have a listener associated with it, the row object forms the reference it (*NOTE*:
	 * the reference needs to be a unique object).
	 */
	public void setDescriptionInspector(String description, String refName,
		DescriptionInspector.UpdateListener listener, Object refObject) {
		
		// The list is rebuilt only when the listener is not already in it. It always holds this
		// table first and then the listener, so the table also repaints the description cell on
		// each change.
		if (updaterList == null || !updaterList.contains(listener)) {
			updaterList = new Vector();
			updaterList.add(this);
			updaterList.add(listener);
		}

		DescriptionInspector din = getDescriptionInspector();
		if (din != null) {
			din.setDescription(description,refName,updaterList,refObject);
		}
	}

	public void clearDescriptionInspector() {
		DescriptionInspector din = getDescriptionInspector();
		if (din != null) {
			din.clearDescription();
		}
	}

	/**
	 *    Implemented the 'UpdateListener' interface.  This method is used only when the
	 * table is to handle description updates (see 'setHandleDescriptionUpdates').
	 */
	public void descriptionUpdated(String description, Object ref) {
		// No changes are permitted to the standard behavior, however,
		// the control needs to notified of changes (desc. inspectors)
		TableModel model = getModel();
		// The updated description is assumed to belong to the selected row.
		if (model instanceof AbstractTableModel) {
			((AbstractTableModel)model).fireTableCellUpdated(
				getSelectedRow(),descriptionColumn);
		}
	}

	/**
	 *   Displays the description of the selected column.  If a selection isn't available,
	 * the previous description inspector information is cleared.
	 *   *NOTE*: This functionality assumes a 'DescriptionInspector' is available.  If there
	 * is none, the entire process is ignored.
	 */
	public void showSelectedDescription() {

		// Don't update descriptions if the table wasn't setup to handle it!
		if (!handleDescriptionUpdates) {
			return;
		}

		Object ref = getSelectedRowObject();
		if (ref != null) {
			if (descUpdateListener != null) {
				// Column 0 supplies the name shown with the description.
				String name = getObjectValue(ref,0).toString();
				String desc = (String)getObjectValue(ref,descriptionColumn);
				setDescriptionInspector(desc,name,descUpdateListener,ref);
			} else {
				UIUtils.debugPrintln(
					"'descUpdateListener' was never initialized!");
			}
		} else {
			clearDescriptionInspector();
		}
	}

	/**
	 *   If this flag is set, this control will take over updating the description field for
	 * every row (when selection changes), and also update the row's description field when
	 * notified.  [This is the same functionality usually taken by the parent component.]
	 *  A possible use of this feature .. integrating the use of the 'Description Inspector' in a
	 * table with a default model.
	 */
	public void setHandleDescriptionUpdates(boolean state) {
		handleDescriptionUpdates = state;
	}


	/**
	 *  Replaced so we can filter the returned value.
	 */
	public Object getValueAt(int row, int col) {

		Object obj = null;

		// Out-of-range indexes return null and are logged.
		if (isValidIndex(row,col)) {
			// Return the value from the model
			if (descriptionColumn == col) {
				// (Nothing for the moment ..)
				obj = super.getValueAt(row,col);
			} else {
				obj = super.getValueAt(row,col);
			}
		} else {
			UIUtils.debugPrintln("Table Rows = " + getRowCount());
			UIUtils.debugPrintln("Model Rows = " + getModel().getRowCount());
			UIUtils.debugImplementationError(
				"Row/Column out of range [" + row + "/" + col + "]");
		}

		return obj;
	}

	///////////////////////////////////////////////////////////////////////////////
    // EditMethod Implementations

	/**
	 *   This method is designed to be overriden in order to provide additional methods
	 * used to edit the cells in the table.
	 *   Handles whatever edit feature the developer wants -- IN addition to the edit
	 * features that JTable already provides.
	 */
	public void processKeyEvent(KeyEvent ke) {
		super.processKeyEvent(ke);
		// Mode 0 starts editing on a typed character. Mode 1 keeps the text editor's caret
		// visible. Any other value leaves only JTable's own key handling.
		if (editMethod == 0) {
			// JTable has already handled the key above. If that started an edit, nothing more is
			// done.
			if (isEditing()) {
				return;
			}
			if (!ke.isActionKey()) {
				if (ke.getID() == KeyEvent.KEY_TYPED) {
					// Codes below 32 are control keys such as backspace, tab, enter and escape, so
					// they do not start editing.
					if (ke.getKeyChar() >= 32) {
						int row = getSelectedRow();
						int col = getSelectedColumn();
						if (isValidIndex(row,col)) {
							TableCellEditor tce = getCellEditor(row,col);
							if (tce instanceof DefaultCellEditor) {
								Component t =
									((DefaultCellEditor)tce).getComponent();
								// Only text editors start editing on a typed key
								if (t instanceof JTextComponent) {
									UIUtils.debugPrintln(
										"Editing cell at " + row + "/" + col +
										" [(int)char=" + ((int)ke.getKeyChar()) + "]");
									editCellAt(row,col);
								}
							}
						}
					}
				}
			}
		} else if (editMethod == 1) {
			TableCellEditor editor = getCellEditor();
			if (editor instanceof DefaultCellEditor) {
				if (((DefaultCellEditor)editor).getComponent() instanceof JTextComponent) {
					JTextComponent c = (JTextComponent)((DefaultCellEditor)editor).getComponent();
					if (!c.getCaret().isVisible()) {
						c.getCaret().setVisible(true);
					}
				}
			}
		}
	}

	// Starts editing the selected cell on a double click.
	final void _processMouseClicked(MouseEvent me) {
		// Editing starts on the selected cell, not on the cell under the pointer.
		if (me.getClickCount() == 2) {
			if (!isEditing()) {
				int row = getSelectedRow();
				int col = getSelectedColumn();
				if (isValidIndex(row,col)) {
					editCellAt(row,col);
				}
			}
		}
	}

    /**
     *  Starts editing the specified cell.
     */
	public boolean editCellAt(int row, int col) {

        boolean retVal = super.editCellAt(row,col);

        // Always return the old return value!
        return retVal;
	}

	/**
	 *   Handles a row/column selection change.
	 */
	public void valueChanged(ListSelectionEvent lse) {
		super.valueChanged(lse);
	}

	/**
	 *  Before editing stops, commits text typed into an editable combo box editor
	 * that has not yet been applied to the combo box selection.
	 *   Internally this panel uses this method, so child classes need to be careful or not
	 * use this method.
	 */
	public void editingStopped(ChangeEvent e) {

		// cb.actionPerformed below can lead back into editingStopped. A nested call returns at
		// once, so super.editingStopped runs only once per outer call.
		if (editingStopped_recursion > 0) {
			return;
		}

		editingStopped_recursion++;

		// Go through the list of editor components and check if any of them have their
		// own callback (just to be safe)
		TableCellEditor tce = getCellEditor();
			if (tce instanceof DefaultCellEditor) {
			Component c = ((DefaultCellEditor)tce).getComponent();
			if (c instanceof JComboBox && ((JComboBox)c).isEditable()) {
				JComboBox cb = (JComboBox)c;
				ComboBoxEditor cbe = cb.getEditor();
				Component comp = cbe.getEditorComponent();
				if (comp instanceof JTextField) {
					String text = ((JTextField)comp).getText();
					Object selObj =cb.getSelectedItem();
					String selTxt = (selObj != null
						? selObj.toString()
						: "");
					// An editable combo box takes typed text as its selected item only on an
					// action event. This event is fired first so the editor value read by
					// super.editingStopped is the typed text. Example: selected "Integer", field
					// text "Long": the action fires and the cell receives "Long". A null selection
					// counts as "".
					if (!text.equals(selTxt)) {
						ActionEvent ae = new ActionEvent(comp,
							ActionEvent.ACTION_PERFORMED,"");
						cb.actionPerformed(ae);
					}
				}
			}
		}

		super.editingStopped(e);
		editingStopped_recursion--;
	}

	/**
	 *  Sizes a column to the widest of its title and its cells. A fixed column keeps that
	 * width; otherwise the width is only the preferred one.
	 */
	public void adjustColumnWidth(int col, boolean fixed) {
		TableColumn column = getColumnModel().getColumn(col);
		TableCellRenderer hr = column.getHeaderRenderer();
		if (hr == null) hr = getTableHeader().getDefaultRenderer();
		int width = hr.getTableCellRendererComponent(this, column.getHeaderValue(), false, false, -1, col).getPreferredSize().width;
		for (int row = 0; row < getRowCount(); row++) {
			Component c = prepareRenderer(getCellRenderer(row, col), row, col);
			width = Math.max(width, c.getPreferredSize().width);
		}
		width += 2 * getIntercellSpacing().width + 4;
		column.setPreferredWidth(width);
		if (fixed) {
			column.setMinWidth(width);
			column.setMaxWidth(width);
		}
	}

	/**
	 *  Checks if the specified indexes (absolute values) of the table, point
	 * to a valid location.
	 */
	public boolean isValidIndex(int row, int col) {
		return (row >= 0 && col >= 0 && row < getRowCount() && col < getColumnCount());
	}

    /**
     *  Sets the value of the specified cell.  Null values and out-of-range
     * indexes are ignored (and reported in debug output).
     */
    public void setValueAt(Object value, int row, int column) {
		if (isValidIndex(row,column)) {
			// Null values are dropped, so a cell cannot be set to null through the table.
			if (value != null) {
				super.setValueAt(value,row,column);
			} else {
				UIUtils.debugPrintln("Attempting to set a 'null' value!");
			}
		} else {
			UIUtils.debugPrintln("Row/Column out of range " +
				"(" + row + "/" + column + ") " +
				"[size = " + getRowCount() + "/" +
				getColumnCount() + "] " + getClass().getName());
		}
    }

	/**
	 *    Sets the model which will handler all the data for the table.  If the
	 * model is a default model, this method will check if their is a column with
	 * a name that is the same as the description column initializer.
	 */
	public void setModel(TableModel model) {

		// The model is installed first. The early return covers the call made from JTable's
		// constructor.
		super.setModel(model);

		// In case the parent is initializing in the wrong order
		// (WHAT? I thought Java would init in the proper order)
		if (!superDidInitialize) {
			return;
		}

		isCustomModelSet = true;
		_setupDescriptionColumn();

		// Verify the (new) column counts
		int dataModelCnt = model.getColumnCount();
		int thisModelCnt = getColumnCount();
		// A mismatch is only logged.
		if (dataModelCnt != thisModelCnt) {
			UIUtils.debugPrintln("Column count mismatch: " +
				dataModelCnt + " != " + thisModelCnt);
		}

		// With horizontal scrolling on, columns keep their widths and the table scrolls. Otherwise
		// columns are resized to fit the view.
		if (enableHorizontalScrolling) {
			setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		} else {
			setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			sizeColumnsToFit(0);
		}
	}

    /**
     * Creates default columns for the table from the data model, but only
     * when not editing and when the column count differs from the model's.
     */
    public void createDefaultColumnsFromModel() {

		// Columns are rebuilt only when not editing and only when the counts differ. A model
		// change that keeps the same column count keeps the existing TableColumn objects, along
		// with their widths, renderers and hidden state. Example: the headers change but there are
		// still 3 columns, so the old columns and titles stay.
		if (isEditing()) {
			return;
		}

        TableModel dm = getModel();
        TableColumnModel cm = getColumnModel();

        if (dm != null && cm != null) {
			if (cm.getColumnCount() != dm.getColumnCount()) {
				super.createDefaultColumnsFromModel();
			}
        }
    }

	/**
	 *    By overloading this method, the specified cell renderer at the given position
	 * is encapsulated into a 'InspectorCellRenderer' so that it's readonly columns
	 * have adequate background support.
	 */
	public TableCellRenderer getCellRenderer(int r, int c) {

		// Setup renderer delegates [**Note**: I can't create these in the
		//							 '_setupInspectorTable' because they
		//							 might get called when column info isn't
		//							 ready yet]
		if (delegateRenderers == null) {
			// The wrapper array is indexed by view column, created lazily and only ever grown.
			// Example: 3 columns growing to 5 copies the 3 existing wrappers into the new array.
			delegateRenderers = new InspectorCellRenderer[getColumnCount()];
		} else if (delegateRenderers.length < getColumnCount()) {
			// Extend the list
			InspectorCellRenderer[] newList =
				new InspectorCellRenderer[getColumnCount()];
			System.arraycopy(delegateRenderers,0,
				newList,0,delegateRenderers.length);
			delegateRenderers = newList;
		}

		// One wrapper per column is shared by every row, and its delegate is replaced on each
		// call. A renderer that is already an InspectorCellRenderer is returned unwrapped so it is
		// not wrapped twice.
		TableCellRenderer renderer = super.getCellRenderer(r,c);
		if (renderer instanceof InspectorCellRenderer) {
			return renderer;
		}
		if (delegateRenderers[c] == null) {
			delegateRenderers[c] = new InspectorCellRenderer();
		}
		delegateRenderers[c].setDelegate(
			(renderer != null
			? renderer
			: getDefaultRenderer(getColumnClass(c))));

		return delegateRenderers[c];
	}

	/**
	 * Row 0's editability decides for the whole column. Editable columns are skipped because their
	 * editor provides the look.
	 */
	private void _installInspectorCellRenderers() {
		// Get the columns count from the model (the column count could be out
		// of sync with the column model)
		TableModel model = getModel();
		int cnt = model.getColumnCount();
		for (int col = 0; col < cnt; col++) {
			// If already editable, the editor will encapsulate this object
			if (!model.isCellEditable(0,col)) {
				TableColumn tc = getColumn(col,true);
				TableCellRenderer renderer = tc.getCellRenderer();
				if (renderer == null) {
					renderer = getDefaultRenderer(getColumnClass(col));
				}
				if (!(renderer instanceof InspectorCellRenderer)) {
					InspectorCellRenderer icr =
						new InspectorCellRenderer(renderer);
					tc.setCellRenderer(icr);
				}
			}
		}
	}

	/**
	 *    Sets the tables enabled state.
	 */
	public void setEnabled(boolean state) {
		super.setEnabled(state);
	}

	/**
	 *    Returns the current data associated with this table.
	 */
	public List getTableData() {
		TableModel model = getModel();
		if (model instanceof InspectorTableModel) {
			return ((InspectorTableModel)model).getData();
		} else {
			_printDataModelError();
			return null;
		}
	}

	/**
	 *    Erases the contents of the table.
	 */
	public void clearTableData() {
		TableModel model = getModel();
		if (model instanceof InspectorTableModel) {
			// The selection is cleared before the rows are removed, so it never points at rows
			// that are gone.
			this.clearSelection();
			((InspectorTableModel)model)._updateTableData((Collection)null);
		} else {
			_printDataModelError();
		}
	}

	/**
	 *    Builds a table of data using a collection of objects.  Each object (returned
	 * from the set iterator, must be a collection of the objects that will make up
	 * the entire row).
	 *    For example, given the list of objects {A,B,C}, a two column table would
	 * have the following information set into it:  [A][B]
	 * 											   [C][-] <- Blank since it was never set.
	 */
	public void updateTableData(Collection c) {
		_updateTableData(c);
	}
	public void updateTableData(Set s) {
		_updateTableData(s);
	}
	public void updateTableData(Enumeration e) {
		_updateTableData(e);
	}
	private void _updateTableData(Object s) {

		TableModel model = getModel();
		if (model instanceof InspectorTableModel) {

			// First check if the user has selected anything
			int minSel = -1;
			int maxSel = -1;
			Object refSel = null;
			// While a one-shot selectRowOnUpdate target is pending, the current selection is not
			// recorded. In single-selection mode the row object is kept, so the same item is found
			// again after rows move. Otherwise only the index range is kept.
			if (selectRowOnUpdate_Column < 0) {
				if (isSingleSelection()) {
					refSel = getSelectedRowObject();
				} else {
					minSel = getMinSelectionIndex();
					maxSel = getMaxSelectionIndex();
				}
			}

			// Update the data
			if (s == null || s instanceof Collection) {
				((InspectorTableModel)model)._updateTableData((Collection)s);
			} else if (s instanceof Enumeration) {
				((InspectorTableModel)model)._updateTableData((Enumeration)s);
			} else {
				UIUtils.printImplementationError("Unsupported data type - " + s.getClass().getName());
			}

			// Check if we need to perform our selection forcing (otherwise don't
			// lose the user's selection
			if (selectRowOnUpdate_Column >= 0) {
				// This means a value for that column has been flagged as set, so try
				// to find it, and, if found, select it.
				selectRowWithValue(selectRowOnUpdate_Column,selectRowOnUpdate_Value);
				// Since this is only a one time affair, turn off the setting
				selectRowOnUpdate_Column = -1;
				selectRowOnUpdate_Value = null;
			} else {
				// No special row needs to be selected, so make sure that a selection is made
				// (if the user had made one previously)
				if (refSel != null && getObjectIndex(refSel) >= 0) {
					// We had a reference object selected, so re-select it
					setSelectedRowObject(refSel);
				} else {
					// Restore the last selection
					setSelectionInterval(minSel,maxSel);
				}
			}

			// Check if we should update a new description inspector
			if (handleDescriptionUpdates) {
				showSelectedDescription();
			}
		} else {
			_printDataModelError();
		}
	}

	public void updateTableData(Object[] list) {
		updateTableData(list != null ? Arrays.asList(list) : null);
	}

	public void clear() {
		clearTableData();
	}

	/** Removes the object from the table model and updates the table. */
	public void removeRowObject(Object obj) {
		TableModel model = getModel();
		if (model instanceof InspectorTableModel) {
			((InspectorTableModel)model).removeRowObject(obj, true);
		} else {
			_printDataModelError();
		}
	}

	/** Removes the objects from the table model and updates the table once. */
	public void removeRowObjects(Object[] objs) {
		TableModel model = getModel();
		if (model instanceof InspectorTableModel) {
			for (int i = 0; i < objs.length; i++) {
				((InspectorTableModel)model).removeRowObject(objs[i], false);
			}
			((InspectorTableModel)model).fireTableDataChanged();
		} else {
			_printDataModelError();
		}
	}

	/** A column header showing an icon beside its title. */
	public static class TableIconColumnRenderer extends JLabel implements TableCellRenderer {
		public TableIconColumnRenderer(Icon icon, String title) {
			super(title, icon, JLabel.CENTER);
			setToolTipText(title);
			setBorder(UIManager.getBorder("TableHeader.cellBorder"));
		}

		public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
			return this;
		}
	}

	private UITitledTable tableOwner = null;
	private boolean readOnly = false;

	/** The titled table that shows this table, if any. */
	public UITitledTable getTableOwner() {
		return tableOwner;
	}

	public void setTableOwner(UITitledTable owner) {
		tableOwner = owner;
	}

	/** A read-only table shows its data but doesn't let the user edit cells. */
	public boolean isReadOnly() {
		return readOnly;
	}

	public void setReadOnly(boolean state) {
		readOnly = state;
	}

	public boolean isSelectionEmpty() {
		return getSelectionModel().isSelectionEmpty();
	}

	public Object[] getSelectedRowObjects() {
		int[] rows = getSelectedRows();
		Object[] objs = new Object[rows.length];
		for (int i = 0; i < rows.length; i++) {
			objs[i] = getRowObject(rows[i]);
		}
		return objs;
	}

	public void addSelectedIndex(int ndx) {
		getSelectionModel().addSelectionInterval(ndx, ndx);
	}

	/**
	 *    Adds the object to the table model (IF the underlying datamodel supports adding
	 * a row).
	 */
	public void addRowObject(Object obj) {
		TableModel model = getModel();
		if (model instanceof InspectorTableModel) {
			((InspectorTableModel)model).addRowObject(obj);
		} else {
			_printDataModelError();
		}
	}

	/**
	 *  Returns 'true' if (in the middle of) a selection change notification.
	 */
	public boolean isSettingSelection() {
		return settingSelection;
	}

	/**
	 *  Returns 'true' if the table is setup for 'single selection'.
	 */
	public boolean isSingleSelection() {
		return getSelectionModel().getSelectionMode() == ListSelectionModel.SINGLE_SELECTION;
	}

	/**
	 *  Returns the current selected row's position.
	 */
	public int getSelectedRow() {
		return super.getSelectedRow();
	}

	/**
	 *    Returns the object which is represented by the selected row.
	 */
	public Object getSelectedRowObject() {
		return getRowObject(getSelectedRow());
	}

	/**
	 *    Returns the minimum selection index.
	 */
	public int getMinSelectionIndex() {
		return getSelectionModel().getMinSelectionIndex();
	}

	/**
	 *    Returns the maximum selection index.
	 */
	public int getMaxSelectionIndex() {
		return getSelectionModel().getMaxSelectionIndex();
	}

	/**
	 *    Clears any information the table selected model.
	 */
	public void clearSelection() {
		settingSelection = true;
		getSelectionModel().clearSelection();
		settingSelection = false;
	}


	/**
	 *    Returns the column selection model.
	 */
	public ListSelectionModel getColumnSelectionModel() {
		return getColumnModel().getSelectionModel();
	}

	/**
	 *    Sets the selection mode of the row.  This doesn't indicate if the user clicked
	 * on the row, but that it was displayed highlighted (from a programatically viewpoint).
	 */
	public void setSelectionInterval(int minSel, int maxSel) {

		// If the maximum is below the minimum, only the minimum row is selected.
		if (maxSel < minSel) {
			maxSel = minSel;
		}

		if (minSel < 0) {
			clearSelection();
			return;
		}

		// Test if the table model is supplied, and if so, get it's maximum editable row
		// -OR-, get the row information from the default table model (rownt - 1)
		TableModel model = getModel();
		int lastRow = (model instanceof InspectorTableModel
			? ((InspectorTableModel)model).getRowCount()-1
			: getRowCount()-1);
		if (lastRow < 0) {
			clearSelection();
		} else {
			if (minSel > lastRow) {
				minSel = lastRow;
			}
			if (maxSel > lastRow) {
				maxSel = lastRow;
			}
			// settingSelection is true only while the selection model is changed, so listeners can
			// use isSettingSelection to tell changes made here from user clicks.
			settingSelection = true;
			getSelectionModel().setSelectionInterval(minSel,maxSel);
			settingSelection = false;
		}
	}
	/**
	 *    Sets the selected row of the table model.  This is a quick access
	 * method for setSelectionInterval.
	 */
	public void setSelectedIndex(int ndx) {
		setSelectionInterval(ndx,ndx);
	}

	/**
	 *    Selects the row representing the supplied object.
	 */
	public void setSelectedRowObject(Object ref) {
		// A null or unknown object gives -1, which clears the selection.
		int ndx = getObjectIndex(ref);
		if (ref != null && ndx < 0) {
			UIUtils.debugPrintln(
				"Specified object not found in table: " + ref);
		}
		// (If the object isn't found, the selection is cleared.)
		setSelectionInterval(ndx,ndx);
	}

	/**
	 *    Forces a row in the database to be selected for an object with the value
	 * contained in the specified column.
	 */
	public void selectRowWithValue(int column, Object value) {
		int ndx = findRowWithValue(column,value);
		setSelectedIndex(ndx);
	}

	/**
	 *    Selects the row whose value in the specified column is blank (the
	 * selection is cleared if there is none).
	 */
	public void selectBlankRow(int column) {
		// A blank row is one whose value in the column equals "".
		selectRowWithValue(column,"");
	}

	/**
	 *    Forces a row in the database to be selected for an object with the value
	 * contained in the specified column for the next update call.
	 * @see #selectRowWithValue(int,Object)
	 */
	public void selectRowWithValueOnUpdate(int column, Object value) {
		// The target is kept until the next updateTableData call. A negative column means no
		// target.
		selectRowOnUpdate_Column = column;
		selectRowOnUpdate_Value = value;
	}

	/**
	 *    Displays a warning dialog asking if the specoifed message can be deleted.
	 */
	public Object[] confirmDeleteSelection(String msg, String title) {
		// Only the lead selected row's object is returned, even with several rows selected. Null
		// means nothing was selected or the user declined.
		Object ref = getSelectedRowObject();
		if (ref != null) {
			String optMsg = (msg == null
				? localStrings.getLocalString(
					"ui.inspectortable.confirm_delete_selection",
					"Are you sure you want to delete the selected row(s)?\n {0}",
					new Object[] { getObjectValue(ref,0) })
				: msg);
			String optTitle = (title == null
				? localStrings.getLocalString(
					"ui.inspectortable.delete_selection",
					"Delete Selection")
				: title);
			if (UIOptionPane.showConfirmDialog(this, optMsg, optTitle)) {
				return new Object[] { ref };
			}
		} else {
			UIOptionPane.showWarningDialog(this,
				localStrings.getLocalString(
					"ui.inspectortable.first_select_item",
					"You must first select an item from the list"));
		}
		return null;
	}

	/**
	 *    Returns the object represented by the specified visual row index.
	 */
	public Object getRowObject(int row) {
		TableModel model = getModel();
		if (model instanceof InspectorTableModel) {
			return ((InspectorTableModel)model).getRowObject(row);
		} else {
			_printDataModelError();
			return null;
		}
	}

	/**
	 *    Returns the object index in the table.  If the object isn't found -1 is returned.
	 */
	public int getObjectIndex(Object obj) {
		if (obj != null) {
			TableModel model = getModel();
			if (model instanceof InspectorTableModel) {
				return ((InspectorTableModel)model).getObjectIndex(obj);
			} else {
				_printDataModelError();
			}
		}
		return -1;
	}

	/**
	 *    Returns the row index which contains the specifed value in it's column object.
	 */
	public int findRowWithValue(int col, Object value) {
		return findRowWithValue(-1,col,value);
	}
	public int findRowWithValue(int startRow, int col, Object value) {
		TableModel model = getModel();
		if (model instanceof InspectorTableModel) {
			return ((InspectorTableModel)model).findRowWithValue(startRow,col,value);
		} else {
			_printDataModelError();
			return -1;
		}
	}


	/**
	 *    Returns the object whose value is located in the specifed column of the object.
	 */
	public Object getRowWithValue(int col, Object value) {
		return getRowWithValue(-1,col,value);
	}
	public Object getRowWithValue(int startRow, int col, Object value) {
		TableModel model = getModel();
		if (model instanceof InspectorTableModel) {
			return ((InspectorTableModel)model).getRowWithValue(startRow,col,value);
		} else {
			_printDataModelError();
			return null;
		}
	}

	/**
	 *    Returns the object's value at the specified column.
	 */
	public Object getObjectValue(Object obj, int col) {
		TableModel model = getModel();
		if (model instanceof InspectorTableModel) {
			return ((InspectorTableModel)model).getObjectValue(obj,col);
		} else {
			_printDataModelError();
			return null;
		}
	}

	/**
	 *    Sets the value of the specified object in the column specified.
	 */
	public void setObjectValue(Object obj, int col, Object value) {
		TableModel model = getModel();
		if (model instanceof InspectorTableModel) {
			((InspectorTableModel)model).setObjectValue(obj,col,value);
		} else {
			_printDataModelError();
		}
	}

	/**
	 *    Converts the object to an 'InspectorDataWrapper' using the control's
	 * internal data model.
	 */
	public InspectorTableModel.InspectorDataWrapper wrapDataItem(Object obj) {
		TableModel model = getModel();
		if (model instanceof InspectorTableModel) {
			return ((InspectorTableModel)model).wrapDataItem(obj);
		} else {
			_printDataModelError();
			// Without an InspectorTableModel, an empty wrapper is returned rather than null.
			return new InspectorTableModel.InspectorDataWrapper((Object[])null);
		}
	}
	public InspectorTableModel.InspectorDataWrapper wrapDataItem(Object[] obj) {
		TableModel model = getModel();
		if (model instanceof InspectorTableModel) {
			return ((InspectorTableModel)model).wrapDataItem(obj);
		} else {
			_printDataModelError();
			return new InspectorTableModel.InspectorDataWrapper((Object[])null);
		}
	}


	/**
	 *    Converts the set of raw data (collection) into a row based Vector based
	 * upon the internal data model of the current control.
	 */
	public Vector wrapData(Collection objSet) {
		TableModel model = getModel();
		if (model instanceof InspectorTableModel) {
			return ((InspectorTableModel)model).wrapData(objSet);
		} else {
			_printDataModelError();
			return new Vector();
		}
	}
	public Vector wrapData(Enumeration objEnum) {
		TableModel model = getModel();
		if (model instanceof InspectorTableModel) {
			return ((InspectorTableModel)model).wrapData(objEnum);
		} else {
			_printDataModelError();
			return new Vector();
		}
	}

	private static void _printDataModelError() {
		UIUtils.printImplementationError("getModel() is not an instance of InspectorTableModel");
	}

    /**
     *   This method is called whenever the table model is changed; the change is
     * handled by JTable.
	 */
	public void tableChanged(TableModelEvent e) {
		super.tableChanged(e);
	}

	/**
	 *  Exposes the 'prepareRenderer' method.
	 */
	public Component prepareRenderer(TableCellRenderer renderer, int row, int column) {
		return super.prepareRenderer(renderer,row,column);
	}

	//////////////////////////////////////////////////////////
	// Editor types
	//

	/**
	 *     Returns a default combo box editor.
	 */
	public TableComboBoxEditor getComboBoxEditor(Object[] items) {
		return new TableComboBoxEditor(this,items);
	}
	public TableComboBoxEditor getComboBoxEditor(Vector items) {
		return new TableComboBoxEditor(this,items);
	}
	public TableComboBoxEditor getComboBoxEditor(ComboBoxModel cbm) {
		return new TableComboBoxEditor(this,cbm);
	}

	/**
	 *    Returns a numeric editor component which can be used to edit integers.
	 */
	public TableCellEditor getIntegerEditor(int width) {
		return new NumericCellEditor(this,new NumericEditorField(this,true,width));
	}

	/**
	 *    Returns a numeric editor component which can be used to edit floating point values.
	 */
	public TableCellEditor getDecimalEditor(int width) {
		return new NumericCellEditor(this,new NumericEditorField(this,false,width));
	}

	/**
	 *    Returns an editor component which can be used to edit single characters.
	 */
	public TableCellEditor getCharacterEditor(int width) {
		return new CharacterCellEditor(this,new CharacterEditorField(this,width));
	}

	//////////////////////////////////////////////////////////////////////////////////////////
	// Primitive Type Editors & Renderers
	//


	private static int getPrimitiveTypeIndex(String type) {
		for (int i = 0; i < primitiveType.length; i++) {
			if (primitiveType[i].equals(type)) {
				return i;
			}
		}
		return -1;
	}


	/**
	 *    Returns a list of supported java.lang etc primitive types directly as an object.
	 */
	public String[] getPrimitiveTypes() {
		// This returns the shared static array itself, not a copy. Writing into it changes type
		// lookup for every table.
		return primitiveType;
	}

	/**
	 *    Given the full primitive type name (java.lang.???), this returns the
	 * name without the "java.lang." prefix.
	 */
	public String getPrimitiveTypeName(String type) {
		// Example: "java.lang.Long" becomes "Long". Other names are returned unchanged.
		return (type.startsWith(JAVA_LANG)
			? type.substring(JAVA_LANG.length())
			: type);
	}

	/**
	 *     Returns a combo box editor listing the supported primitive type names.
	 */
	public TableCellEditor getPrimitiveTypesEditor() {
		// Built once per table, listing short names such as "Integer".
		if (primitiveTypeEditor == null) {
			String[] list = new String[primitiveType.length];
			for (int i = 0; i < primitiveType.length; i++) {
				list[i] = getPrimitiveTypeName(primitiveType[i]);
			}
			primitiveTypeEditor = getComboBoxEditor(list);
		}
		return primitiveTypeEditor;
	}

	/**
	 *   Returns the editor tailored for the specifed type (if possible).
	 */
	public TableCellEditor getPrimitiveValueEditor(Class type) {
		return getPrimitiveValueEditor(type.getName());
	}
	/**
	 * Only full names from primitiveType are matched. Example: "java.lang.Short" is index 4 and
	 * gets an integer editor with width 5. "Short" or "short" are unsupported and get the Object
	 * default editor, which is not cached.
	 */
	public TableCellEditor getPrimitiveValueEditor(String type) {

		int ndx = getPrimitiveTypeIndex(type);
		if (ndx < 0) {
			UIUtils.debugPrintln("Unsupported type: " + type);

			// *NOTE* Don't update the 'editMethod'

			// Return the Object type
			return super.getDefaultEditor(
				(objectClass == null
				? (objectClass = loadClass("java.lang.Object"))
				: objectClass));
		}

		if (primitiveEditor[ndx] == null) {
			TableCellEditor dce = null;
			// Editors are built once per type and cached, so all cells of one type share one
			// editor. Byte, Short, Integer and Long editors all return Long values. Float and
			// Double return Double. Boolean returns the String "false" or "true". Widths are text
			// field column counts.
			switch (ndx) {
				case 0:	// java.lang.String
					// JTable looks up default editors by class and then by superclass, so for
					// String this gives the Object editor installed in _setupInspectorTable.
					dce = super.getDefaultEditor(
						(stringClass == null
						? (stringClass = loadClass("java.lang.String"))
						: stringClass));
					break;
				case 1:	// java.lang.Character
					dce = getCharacterEditor(1);
					break;
				case 2:	// java.lang.Boolean
					dce = getComboBoxEditor(new String[] { "false", "true" });
					break;
				case 3:	// java.lang.Byte
					dce = getIntegerEditor(3);
					break;
				case 4:	// java.lang.Short
					dce = getIntegerEditor(5);
					break;
				case 5:	// java.lang.Integer
					dce = getIntegerEditor(5);
					break;
				case 6:	// java.lang.Long
					dce = getIntegerEditor(10);
					break;
				case 7:	// java.lang.Float
					dce = getDecimalEditor(16);
					break;
				case 8:	// java.lang.Double
					dce = getDecimalEditor(16);
					break;
			}
			primitiveEditor[ndx] = dce;
		}

		return primitiveEditor[ndx];
	}

	//////////////////////////////////////////////////////////////////////////////////////////
	// Helper Classes
	//

	static Class loadClass(String className) {
        try {
            // A missing class becomes an Error, so callers need no checked exception.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
	}

	//////////////////////////////////////////////////////////////////////////////////////////
	// Helper Classes
	//

    /**
     *    A textfield designed to take in character values.
     */
    protected static class CharacterEditorField extends JTextField {
        private final InspectorTable owner;
        
        public CharacterEditorField(InspectorTable owner, int width) {
            super(width);
            this.owner = owner;
            setText("");
        }
        
        /**
         * Blank or empty text yields ' '.
         */
        public char getCharacterValue() {
            String value = getText().trim();
            return (value.length() > 0 ? value.charAt(0) : ' ');
        }
        
        protected Document createDefaultModel() {
            return new CharacterDocument(this);
        }
        
        protected static class CharacterDocument extends PlainDocument {
            private final CharacterEditorField field;
            
            protected CharacterDocument(CharacterEditorField field) {
                this.field = field;
            }
            
            /**
             * Every insert replaces the whole content with the first character of the inserted
             * text, whatever the offset. Example: "a" plus typed "b" gives "b". Pasting "hello"
             * gives "h". An empty insert leaves a single space.
             */
            public void insertString(int offs, String str, AttributeSet a)
                throws BadLocationException {
                super.remove(0, getLength());
                String c = (str.length() > 0 ? str.substring(0,1) : " ");
                super.insertString(0,c,a);
            }
        }
    }
    
    /**
     *    A cell rendered used to modify character data.
     */
    protected static class CharacterCellEditor extends DefaultCellEditor {
        CharacterEditorField field;
        private final InspectorTable owner;
        
        public CharacterCellEditor(InspectorTable owner, CharacterEditorField field) {
            super(field);
            this.owner = owner;

            this.field = null;
            this.field = field;
        }
        
        public Object getCellEditorValue() {
            Character c = new Character(field.getCharacterValue());
            return c;
        }
    }
    
    /**
     * A field which uses the standard numeric Number Format for validation.
     */
    protected static class NumericEditorField extends JTextField {
        private Toolkit toolkit;
        private NumberFormat formatter;
        private boolean allowsDecimal;
        private final InspectorTable owner;
        
        public NumericEditorField(InspectorTable owner, boolean intOnly, int width) {
            super(width);

            this.owner = owner;

            // The document filter reads toolkit and allowsDecimal on every insert, and setValue
            // formats with the formatter. All three are assigned before the first setValue.
            toolkit = null;
            formatter = null;
            allowsDecimal = false;

            allowsDecimal = !intOnly;

            toolkit = Toolkit.getDefaultToolkit();
            formatter = NumberFormat.getNumberInstance();
            // Integer-only parsing stops at a decimal point. Example: "12.7" gives 12.
            formatter.setParseIntegerOnly(intOnly);
            if (intOnly) {
                setValue(0);
            } else {
                setValue(0.0d);
            }
        }       
        
        public boolean getAllowsDecimal() {
            return allowsDecimal;
        }
        
        /**
         * Unparseable text beeps and yields 0. Parsing stops at the first character it cannot use.
         * Example: "12-3" gives 12.
         */
        public long getLongValue() {
            long retVal = 0L;
            try {
                retVal = formatter.parse(getText()).longValue();
            } catch (ParseException e) {
                toolkit.beep();
            }
            return retVal;
        }
        
        public double getDoubleValue() {
            double retVal = 0.0d;
            try {
                retVal = formatter.parse(getText()).doubleValue();
            } catch (ParseException e) {
                toolkit.beep();
            }
            return retVal;
        }    
        
        public void setValue(int value) {
            setText(formatter.format(value));
        }
        
        public void setValue(double value) {
            setText(formatter.format(value));
        }
        
        protected Document createDefaultModel() {
            return new NumericDocument(this);
        }
        
        protected static class NumericDocument extends PlainDocument {
            private final NumericEditorField field;
            
            protected NumericDocument(NumericEditorField field) {
                this.field = field;
            }
            
            /**
             * Digits and '-' are always kept. '.' and 'E' are kept only in decimal fields. Each
             * other character is dropped with a beep. Example: "1a.5" in a decimal field inserts
             * "1.5" with one beep. In an integer field "1.5" inserts "15".
             */
            public void insertString(int offs, String str, AttributeSet a)
                throws BadLocationException {
                char[] s = str.toCharArray();
                char[] r = new char[s.length];
                int j = 0;
                for (int i = 0; i < r.length; i++) {
                    if (Character.isDigit(s[i]) || s[i] == '-') {
                        r[j++] = s[i];
                    } else if (field.getAllowsDecimal() &&
                            (s[i] == '.' || s[i] == 'E')) {
                        r[j++] = s[i];
                    } else {
                        field.toolkit.beep();
                    }
                }
                super.insertString(offs, new String(r, 0, j), a);
            }
        }
    }
    
    /**
     * A cell rendered used to modify numeric data.
     */
    protected static class NumericCellEditor extends DefaultCellEditor {
        NumericEditorField field;
        private final InspectorTable owner;

        public NumericCellEditor(InspectorTable owner, NumericEditorField field) {
            super(field);
            this.owner = owner;

            this.field = null;
            this.field = field;
        }

        /**
         * The value type follows the field mode: Double for decimal fields, Long for integer
         * fields.
         */
        public Object getCellEditorValue() {
            return (field.getAllowsDecimal() ?
                    (Object)new Double(field.getDoubleValue()) :
                    (Object)new Long(field.getLongValue()));
        }
    }

	/////////////////////////////////////////////////////////////
	// Editor Helper Functions

	/**
	 *     Creates a ComboBoxCellEditor with the specified items in the combo.
	 */
	public static class TableComboBoxEditor extends DefaultCellEditor {

		private final InspectorTable owner;

		public TableComboBoxEditor(InspectorTable owner) {
			super(new JComboBox());
			this.owner = owner;
		}

   	    public TableComboBoxEditor(InspectorTable owner, Vector items) {
        	super(new JComboBox(items));
			this.owner = owner;
    	}

		public TableComboBoxEditor(InspectorTable owner, Object[] items) {
			super(new JComboBox(items));
			this.owner = owner;
		}

   	    public TableComboBoxEditor(InspectorTable owner, ComboBoxModel cbm) {
        	super(new JComboBox(cbm));
			this.owner = owner;
    	}

		public JComboBox getComboBox() {
			return (JComboBox)getComponent();
		}

		public void setEditable(boolean state) {
			getComboBox().setEditable(state);
		}

        public void setSelectedItem(Object obj) {
            ( (JComboBox)getComponent() ).setSelectedItem(obj);
        }

		/**
		 *   Replaces the combo box items with the supplied list.
		 */
		public void setModel(Vector list) {
            getComboBox().setModel(new DefaultComboBoxModel(list));
		}
		
		/**
		 *   Replaces the combo box items with the supplied items.
		 */
        public void setModel(Object[] items) {
			 getComboBox().setModel(new DefaultComboBoxModel(items));
		}

		/**
		 *   Replaces the combo box model.
		 */
        public void setModel(ComboBoxModel cbm) {
			 getComboBox().setModel(cbm);
		}

	}

    ///////////////////////////////////////////////////////////////
    // Fancy Renderers

	/**
	 * Using a key & icon mapping, this renderer will display the icon associated with the
	 * table's contents.
	 * If no mapping is found for a value, the value's text is displayed instead.
	 */
	public class TableIconCellRenderer implements TableCellRenderer {

		/**
		 * One label is reused for every cell this renderer paints.
		 */
		private JLabel iconLabel = new JLabel();
		private Hashtable iconKeys = null;

		public TableIconCellRenderer() {
			setIconKeys(new Object[][] {});
		}

		public TableIconCellRenderer(Hashtable iconKeys) {
			setIconKeys(iconKeys);
		}

		/**
		 * Each entry is {key, value}. The value is either an Icon or an object whose text is
		 * shown.
		 */
		public TableIconCellRenderer(Object[][] iconKeys) {
			setIconKeys(iconKeys);
		}

		public void setIconKeys(Hashtable iconKeys) {
			this.iconKeys = iconKeys;
		}

		public void setIconKeys(Object[][] iconKeys) {

			this.iconKeys = new Hashtable();
			for (int i = 0; i < iconKeys.length; i ++) {
				this.iconKeys.put(iconKeys[i][0], iconKeys[i][1]);
			}
		}

		public Component getTableCellRendererComponent(JTable table, Object value,
														boolean isSelected, boolean hasFocus,
														int row, int column) {

			iconLabel.setBackground(isSelected
				? table.getSelectionBackground() : table.getBackground());

			// Treat null values as empty text
			if (value == null) {
				// Null is looked up as "", so a "" key can give null cells an icon.
				value = "";
			}

			// If there's no mapping for this value, show the value's text
			Object obj = iconKeys.get(value);
			if (obj == null) {
				iconLabel.setIcon(null);
				iconLabel.setText(value.toString());
			} else if (obj instanceof Icon) {
				iconLabel.setIcon((Icon)obj);
				iconLabel.setText(null);
			} else {
				iconLabel.setIcon(null);
				iconLabel.setText(obj.toString());
			}

			return iconLabel;
		}
	}

	////////////////////////////////////////////////////////////////////
	// Cell Renderer Customizer support and control

	/**
	 *   This class is used to ensure that the background of the cell renderer component is
	 * supplied the correct information so that the table's graphical status is adequately
	 * supplied to the user.
	 */
	public class InspectorCellRenderer implements TableCellRenderer {

		private TableCellRenderer delegate = null;

		public InspectorCellRenderer(TableCellRenderer renderer) {
			setDelegate(renderer);
		}

		public InspectorCellRenderer() {
			this(new DefaultTableCellRenderer());
		}

		public void setDelegate(TableCellRenderer renderer) {
			this.delegate = renderer;
		}

		public TableCellRenderer getDelegate() {
			return delegate;
		}

		public Component getTableCellRendererComponent(
				JTable tbl, Object val, boolean isSel, boolean focus, int r, int c)
		{
			Component renderer =
				delegate.getTableCellRendererComponent(tbl,val,isSel,focus,r,c);
			// A selected cell gets the selection color. Otherwise editable cells get the enabled
			// color and read-only cells the disabled color. Opaque is forced so the background
			// shows. Non-JComponent renderers are returned unchanged.
			if (renderer instanceof JComponent) {
				JComponent comp = (JComponent)renderer;
				if (isSel) {
					// This *will* be a cell cursor
					comp.setBackground(tbl.getSelectionBackground());
					comp.setOpaque(true);
				} else {
					// Test if the component is a control or not .. it will make
					// all the difference in the world on how we set the background color
					comp.setBackground(tbl.getModel().isCellEditable(r,c)
						? UITitledBox.EnabledBackgroundColor
						: UITitledBox.DisabledBackgroundColor);
					comp.setOpaque(true);
				}
			} else {
				UIUtils.debugPrintln("Not a JComponent: " +
					renderer.getClass().getName());
			}
			return renderer;
		}
	}

	/////////////////////////////////////////////////////////////////
	// Inspector Table Header
	//

	/**
	 *   Table header which shows the column title as a tooltip (except for the
	 * description column) and does not allow column reordering.
	 */
	private static class InspectorTableHeader extends JTableHeader {

		private final InspectorTable owner;

		/**
		 * A null column model makes JTableHeader create its own default model.
		 */
		public InspectorTableHeader(InspectorTable owner) {
			this(owner,null);
			// The inspector table dynamically changes columns due to events,
			// so we shouldn't allow the user to change columns.
			setReorderingAllowed(false);
		}

		public InspectorTableHeader(InspectorTable owner, TableColumnModel cm) {
			super(cm);
			this.owner = owner;
			// The inspector table dynamically changes columns due to events,
			// so we shouldn't allow the user to change columns.
			setReorderingAllowed(false);
		}

		public String getToolTipText(MouseEvent me) {

			String tip = null;

			int c = columnModel.getColumnIndexAtX(me.getPoint().x);
			// The description column gets no title tooltip. Non-String headers fall back to the
			// default tooltip.
			if (c >= 0 && c != owner.getDescriptionColumn()) {
				Object v = columnModel.getColumn(c).getHeaderValue();
				if (v instanceof String) {
					tip = (String)v;
				}
			}

			return (tip != null
				? tip
				: super.getToolTipText(me));
		}
	}

	/////////////////////////////////////////////////////////////////
	// Inspector Table Column Model Management
	//

	/**
	 *   This class is used to fake a hidden table column: a zero-width,
	 * non-resizable stand-in for the real column.
	 */
	private static class HiddenTableColumn extends TableColumn {

		// The "real" table column that you're wanting to show/hide.
		private TableColumn realColumn;

		private final InspectorTable owner;

		/**
		 * super(modelIndex, 0) gives a preferred width of 0. Min and max width 0 plus no resizing
		 * keep it at 0 during auto-resize. The header value is not copied, so a hidden column has
		 * no title.
		 */
		public HiddenTableColumn(InspectorTable owner, TableColumn tc) {
			// Keep the real column's model index so that the model is
			// still addressed correctly.
			super(tc.getModelIndex(),0);
			this.owner = owner;
			this.realColumn = null;
			// Make sure we hide this column
			setMinWidth(0);
			setMaxWidth(0);
			setResizable(false);
			realColumn = tc;
		}

		public TableColumn getRealColumn() {
			return realColumn;
		}
	}

	/**
	 *    This column model supports the ability to hide certain columns from the user
	 * (the column stays in the model, but a zero-width stand-in is returned in its place).
	 */
	private static class InspectorTableColumnModel extends DefaultTableColumnModel {

		// Use a hashtable instead of a vector so you don't have to hit the specified
		// position -- instead just ask if the column is found based on the posted
		// column object.
		private Hashtable hiddenColumns;
		private final InspectorTable owner;

		public InspectorTableColumnModel(InspectorTable owner) {
			this.owner = owner;
			this.hiddenColumns = null;
			// Init the object
			this.hiddenColumns = new Hashtable();
		}

		public void setColumnHidden(int tcNdx, boolean hide) {

			TableColumn tc = owner.getColumn(tcNdx,true);
			if (tc != null) {
				if (!hide) {
					hiddenColumns.remove(tc);
				} else if (!hiddenColumns.containsKey(tc)) {
					hiddenColumns.put(tc,
						new InspectorTable.HiddenTableColumn(owner,tc));
				}

				// *(NOTE)*: Instead of calling 'super.removeColumn', I can just
				// rebuild the information on what should be displayed by just
				// flagging the internal data field as changed and making the
				// system recalculate.
				super.totalColumnWidth = -1;
				// Setting totalColumnWidth to -1 forces DefaultTableColumnModel to recompute the
				// total from getColumns(). The margin event makes the table and header lay out
				// again. The real column stays in the model, so no column index shifts when a
				// column is hidden or shown.
				super.fireColumnMarginChanged();
			}
		}

		/**
		 * A column that cannot be resolved is reported as hidden.
		 */
		public boolean isColumnHidden(int n) {
			TableColumn tc = getColumn(n,false);
			return (tc != null
				? tc instanceof HiddenTableColumn
				: true);
		}

		/**
		 * Every caller of getColumn(int), including JTable's own layout and painting, gets the
		 * zero-width wrapper for a hidden column. Code that must reach the real column, to change
		 * its renderer or width, has to pass true to the two-argument form.
		 */
		public TableColumn getColumn(int ndx) {
			return getColumn(ndx,false);
		}

		public TableColumn getColumn(int ndx, boolean realColumn) {

			TableColumn tc = super.getColumn(ndx);
			if (realColumn) {
				return tc;
			}

			// Check if it's a "hidden" column
			Object htc = hiddenColumns.get(tc);
			return (htc != null
				// (This is always a hidden column)
				? (TableColumn)htc
				: tc);
		}

		/**
		 * DefaultTableColumnModel computes its cached total width by walking this enumeration, so
		 * a hidden column adds 0 to the total. When nothing is hidden, super's enumeration is
		 * returned unchanged.
		 */
		public Enumeration getColumns() {

			Enumeration columns = super.getColumns();

			// Post-process the returned columns to determine if any are hidden
			if (!hiddenColumns.isEmpty()) {

				Vector v = new Vector();
				while (columns.hasMoreElements()) {
					Object tc = columns.nextElement();
					Object htc = hiddenColumns.get(tc);
					v.add(htc != null ? htc : tc);
				}
					columns = v.elements();
			}

			return columns;
		}
	}
}
