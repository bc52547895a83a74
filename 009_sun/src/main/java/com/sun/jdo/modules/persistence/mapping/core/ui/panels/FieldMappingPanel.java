/*
 * Lets the user pick which database columns one persistent field maps to, using two tables:
 * candidate columns and the columns in the current mapping. launchWindow builds the panel, hands
 * it a clone of the caller's FieldHolderState through setStateObject, and shows it in a dialog.
 * setStateObject stores the state and field and then calls buildTables, which fills both tables
 * from the state. Each add, remove or move then rewrites the field's mapping in that shared state
 * through updateStateObject. updateStateObject fires a "valid" property change that launchWindow
 * uses to keep the dialog's OK button in step. On OK, launchWindow returns the edited clone only
 * if MappingStrategy.prepareAttach and Util.checkForWarning accept it.
 */
package com.sun.jdo.modules.persistence.mapping.core.ui.panels;

import com.sun.forte4j.modules.dbmodel.ColumnElement;
import com.sun.forte4j.modules.dbmodel.TableElement;
import com.sun.forte4j.modules.dbmodel.util.NameUtil;
import com.sun.jdo.api.persistence.mapping.core.FieldHolderState;
import com.sun.jdo.api.persistence.mapping.core.FieldState;
import com.sun.jdo.api.persistence.mapping.core.MappingStrategy;
import com.sun.jdo.api.persistence.mapping.core.TableState;
import com.sun.jdo.api.persistence.model.jdo.PersistenceFieldElement;
import com.sun.jdo.modules.persistence.mapping.core.ui.IFieldMappingEditor;
import com.sun.jdo.modules.persistence.mapping.core.util.DBListElement;
import com.sun.jdo.modules.persistence.mapping.core.util.MappingContext;
import com.sun.jdo.modules.persistence.mapping.core.util.Util;
import com.sun.jdo.spi.persistence.utility.JavaTypeHelper;
import com.sun.jdo.spi.persistence.utility.logging.Logger;
import com.sun.jdo.spi.persistence.utility.ui.CustomTableCellRenderer;
import com.sun.jdo.spi.persistence.utility.ui.IconWrapper;
import com.sun.jdo.spi.persistence.utility.ui.SortedTableModel;
import com.sun.jdo.spi.persistence.utility.ui.SwingUtils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

import org.openide.DialogDescriptor;
import org.openide.DialogDisplayer;
import org.openide.NotifyDescriptor;
import org.openide.util.HelpCtx;
import org.openide.util.UserCancelException;

/**
 * Both tables hold two cells per row, the declaring table and the column, each wrapped in a
 * DBListElement. An unresolved mapped name instead shows its column as an IconWrapper carrying the
 * illegal icon.
 */
public class	FieldMappingPanel extends MappingContextPanel
		implements IFieldMappingEditor
{
    
    /**
     * Row offsets passed to moveRow and added to the selected row index, so UP moves a row one
     * place toward the top.
     */
    private final static int	UP = -1;
    private final static int	DOWN = 1;
    
    private JPanel	columnsPanel;
    private JTable	ColumnsTable;
    private JButton	AddButton;
    private JScrollPane	ColumnsTableScrollPane;
    private JButton	moveUpButton;
    private JButton	RemoveButton;
    private JButton	moveDownButton;
    private JTable	AvailableColumnsTable;
    private JScrollPane	AvailableColumnsTableScrollPane;
    /**
     * Sorted by TableComparator, so a column removed from the mapping is merged back into its
     * sorted place rather than appended.
     */
    private SortedTableModel availableColumnsTableModel;
    /**
     * Row order here is the column order that updateStateObject writes into the mapping.
     */
    private DefaultTableModel columnsTableModel;
    private PersistenceFieldElement field;
    /**
     * The state object edited in place; getPropertyValue returns this same instance.
     */
    private FieldHolderState holderState;
    
    public	FieldMappingPanel(MappingContext context)
    {
        super(context);
        
        initComponents();
	// Painting the viewport in the table's background colour makes the empty area below the last
	// row match the table.
	AvailableColumnsTableScrollPane.getViewport().setBackground(AvailableColumnsTable.getBackground());
	ColumnsTableScrollPane.getViewport().setBackground(ColumnsTable.getBackground());
	initAccessibility();
    }
    
    private	void	initAccessibility()
    {
	MappingContext	context = this.getMappingContext();
	
	getAccessibleContext().setAccessibleDescription(context.getString("ACSD_Field_Mapping"));
	columnsPanel.getAccessibleContext().setAccessibleDescription(context.getString("MSG_FieldMap"));
    }
    
    /**
     * Builds a three-cell grid: available columns at gridx 0, buttons at gridx 1 and mapped
     * columns at gridx 2, with the instruction text on the row below across all three.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        MappingContext mc = getMappingContext();
		
        JTextArea instructionTextArea = new JTextArea();
        JPanel availableColumnsPanel = new JPanel();
        JLabel availableColumnsLabel = new JLabel();
        AvailableColumnsTableScrollPane = new JScrollPane();
        AvailableColumnsTable = new JTable();
        JPanel buttonPanel = new JPanel();
        AddButton = new JButton();
        RemoveButton = new JButton();
        moveUpButton = new JButton();
        moveDownButton = new JButton();
        columnsPanel = new JPanel();
        JLabel columnsLabel = new JLabel();
        ColumnsTableScrollPane = new JScrollPane();
        ColumnsTable = new JTable();
        
	setLayout(new GridBagLayout());
	
	setPreferredSize(new Dimension(530, 250));
	instructionTextArea.setWrapStyleWord(true);
	instructionTextArea.setLineWrap(true);
	instructionTextArea.setEditable(false);
	instructionTextArea.setColumns(60);
	instructionTextArea.setRows(2);
	// The text area is read-only and disabled, and takes the label colours and font, so it looks
	// like a wrapping label rather than an input field.
	instructionTextArea.setForeground((Color) UIManager.getDefaults().get("Label.foreground"));
	instructionTextArea.setFont(UIManager.getFont("Label.font"));
	instructionTextArea.setText(mc.getString("MSG_FieldMap"));
	instructionTextArea.setBackground((Color) UIManager.getDefaults().get("Label.background"));
	instructionTextArea.setDisabledTextColor((Color) UIManager.getDefaults().get("Label.foreground"));
	instructionTextArea.setEnabled(false);
	// Instruction row weighty 4.0 against 100.0 for the table row, so most extra height goes to
	// the tables.
	GridBagConstraints gridBagConstraints = new GridBagConstraints();

	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 1;
	gridBagConstraints.gridwidth = 3;
	gridBagConstraints.fill = GridBagConstraints.BOTH;
	gridBagConstraints.insets = new Insets(0, 10, 10, 10);
	gridBagConstraints.anchor = GridBagConstraints.EAST;
	gridBagConstraints.weightx = 1.0;
	gridBagConstraints.weighty = 4.0;
	add(instructionTextArea, gridBagConstraints);

	availableColumnsPanel.setLayout(new GridBagLayout());

	availableColumnsPanel.setPreferredSize(new Dimension(200, 130));
	availableColumnsPanel.setMinimumSize(new Dimension(192, 100));
	availableColumnsLabel.setText(mc.getString("LBL_Available_Columns"));
	availableColumnsLabel.setDisplayedMnemonic(mc.getMnemonic("LBL_Mnemonic_Available_Columns"));
	availableColumnsLabel.setLabelFor(AvailableColumnsTable);
	gridBagConstraints = new GridBagConstraints();

	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 0;
	gridBagConstraints.fill = GridBagConstraints.BOTH;
	availableColumnsPanel.add(availableColumnsLabel, gridBagConstraints);

	AvailableColumnsTableScrollPane.setPreferredSize(new Dimension(70, 100));
	AvailableColumnsTable.setPreferredSize(new Dimension(70, 100));
	AvailableColumnsTable.setMaximumSize(new Dimension(32767, 32767));
	AvailableColumnsTable.setPreferredScrollableViewportSize(new Dimension(70, 100));
	AvailableColumnsTable.setMinimumSize(new Dimension(70, 100));
	AvailableColumnsTableScrollPane.setViewportView(AvailableColumnsTable);
	gridBagConstraints = new GridBagConstraints();

	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 1;
	gridBagConstraints.fill = GridBagConstraints.BOTH;
	gridBagConstraints.ipadx = 10;
	gridBagConstraints.ipady = 10;
	gridBagConstraints.weightx = 100.0;
	gridBagConstraints.weighty = 100.0;
	gridBagConstraints.insets = new Insets(0, 0, 5, 0);
	availableColumnsPanel.add(AvailableColumnsTableScrollPane, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();

	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 0;
	gridBagConstraints.fill = GridBagConstraints.BOTH;
	gridBagConstraints.insets = new Insets(10, 10, 10, 10);
	gridBagConstraints.weightx = 100.0;
	gridBagConstraints.weighty = 100.0;
	// With weightx 100, 25 and 100 for the three grid columns, extra width is split in that ratio;
	// 225 spare pixels give 100, 25 and 100.
	add(availableColumnsPanel, gridBagConstraints);

	buttonPanel.setLayout(new GridBagLayout());

	buttonPanel.setPreferredSize(new Dimension(120, 130));
	buttonPanel.setMinimumSize(new Dimension(120, 100));
	AddButton.setMnemonic(mc.getMnemonic("CTL_Mnemonic_ADD"));
	AddButton.setText(mc.getString("CTL_ADD_TO")); //NOI18N
	AddButton.setMinimumSize(new Dimension(99, 27));
	AddButton.addActionListener(new java.awt.event.ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent evt) {
		    AddButtonActionPerformed(evt);
		}
	    });

	gridBagConstraints = new GridBagConstraints();

	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 0;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.anchor = GridBagConstraints.NORTH;
	gridBagConstraints.weightx = 100.0;
	buttonPanel.add(AddButton, gridBagConstraints);

	RemoveButton.setMnemonic(mc.getMnemonic("CTL_Mnemonic_REMOVE"));
	RemoveButton.setText(mc.getString("CTL_REMOVE_TO")); //NOI18N
	RemoveButton.setMinimumSize(new Dimension(99, 27));
	RemoveButton.addActionListener(new java.awt.event.ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent evt) {
		    RemoveButtonActionPerformed(evt);
		}
	    });

	gridBagConstraints = new GridBagConstraints();

	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 1;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.anchor = GridBagConstraints.NORTH;
	gridBagConstraints.weightx = 100.0;
	gridBagConstraints.insets = new Insets(10, 0, 0, 0);
	buttonPanel.add(RemoveButton, gridBagConstraints);

	moveUpButton.setMnemonic(mc.getMnemonic("CTL_Mnemonic_MOVE_UP"));
	moveUpButton.setText(mc.getString("CTL_MOVE_UP")); //NOI18N
	moveUpButton.setMinimumSize(new Dimension(99, 27));
	moveUpButton.addActionListener(new java.awt.event.ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent evt) {
		    moveUpButtonActionPerformed(evt);
		}
	    });

	gridBagConstraints = new GridBagConstraints();

	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 2;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.anchor = GridBagConstraints.NORTH;
	gridBagConstraints.weightx = 100.0;
	gridBagConstraints.insets = new Insets(10, 0, 0, 0);
	buttonPanel.add(moveUpButton, gridBagConstraints);

	moveDownButton.setMnemonic(mc.getMnemonic("CTL_Mnemonic_MOVE_DOWN"));
	moveDownButton.setText(mc.getString("CTL_MOVE_DOWN")); //NOI18N
	moveDownButton.setMinimumSize(new Dimension(99, 27));
	moveDownButton.addActionListener(new java.awt.event.ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent evt) {
		    moveDownButtonActionPerformed(evt);
		}
	    });

	gridBagConstraints = new GridBagConstraints();

	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 3;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.anchor = GridBagConstraints.NORTH;
	gridBagConstraints.weightx = 100.0;
	gridBagConstraints.insets = new Insets(10, 0, 0, 0);
	buttonPanel.add(moveDownButton, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();

	gridBagConstraints.gridx = 1;
	gridBagConstraints.gridy = 0;
	gridBagConstraints.fill = GridBagConstraints.BOTH;
	gridBagConstraints.insets = new Insets(10, 0, 10, 0);
	gridBagConstraints.weightx = 25.0;
	gridBagConstraints.weighty = 100.0;
	add(buttonPanel, gridBagConstraints);

	columnsPanel.setLayout(new GridBagLayout());

	columnsPanel.setPreferredSize(new Dimension(200, 130));
	columnsPanel.setMinimumSize(new Dimension(192, 100));
	columnsLabel.setText(mc.getString("LBL_Col_in_Mapping"));
	columnsLabel.setDisplayedMnemonic(mc.getMnemonic("LBL_Mnemonic_Col_in_Mapping")); //NOI18N
	columnsLabel.setLabelFor(ColumnsTable);
	gridBagConstraints = new GridBagConstraints();

	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 0;
	gridBagConstraints.fill = GridBagConstraints.BOTH;
	columnsPanel.add(columnsLabel, gridBagConstraints);

	ColumnsTableScrollPane.setPreferredSize(new Dimension(70, 100));
	// Starts with an empty model; buildTables replaces it once a state object is set.
	ColumnsTable.setModel(new DefaultTableModel(
	    new Object[][] {

	    },
	    new String [] {

	    }
	));
	ColumnsTable.setPreferredSize(new Dimension(70, 100));
	ColumnsTable.setMaximumSize(new Dimension(Integer.MAX_VALUE, 10000));
	ColumnsTable.setPreferredScrollableViewportSize(new Dimension(70, 100));
	ColumnsTable.setMinimumSize(new Dimension(70, 100));
	ColumnsTableScrollPane.setViewportView(ColumnsTable);
	gridBagConstraints = new GridBagConstraints();

	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 1;
	gridBagConstraints.fill = GridBagConstraints.BOTH;
	gridBagConstraints.ipadx = 10;
	gridBagConstraints.ipady = 10;
	gridBagConstraints.weightx = 100.0;
	gridBagConstraints.weighty = 100.0;
	gridBagConstraints.insets = new Insets(0, 0, 5, 0);
	columnsPanel.add(ColumnsTableScrollPane, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();

	gridBagConstraints.gridx = 2;
	gridBagConstraints.gridy = 0;
	gridBagConstraints.fill = GridBagConstraints.BOTH;
	gridBagConstraints.insets = new Insets(10, 10, 10, 10);
	gridBagConstraints.weightx = 100.0;
	gridBagConstraints.weighty = 100.0;
	add(columnsPanel, gridBagConstraints);


    }//GEN-END:initComponents
    
    private void moveDownButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_moveDownButtonActionPerformed
	moveRow(DOWN);
    }//GEN-LAST:event_moveDownButtonActionPerformed
    
    private void moveUpButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_moveUpButtonActionPerformed
	moveRow(UP);
    }//GEN-LAST:event_moveUpButtonActionPerformed
    
    private void RemoveButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_RemoveButtonActionPerformed
	// The button is disabled first; it is enabled again only through setThreeButtonStates, which
	// removeRows and the mapped table's selection listener call.
	RemoveButton.setEnabled(false);
	if (ColumnsTable.getSelectedRowCount() > 0)
	{
	    removeRows();
	}
	// restore the focus on the button
	RemoveButton.requestFocus();
    }//GEN-LAST:event_RemoveButtonActionPerformed
    
    private void AddButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_AddButtonActionPerformed
	// The button is disabled first and enabled again only through setAddButtonState, which the
	// available table's selection listener calls when that selection changes.
	AddButton.setEnabled(false);
	if (AvailableColumnsTable.getSelectedRowCount() > 0)
	{
	    addRows();
	}
	// restore the focus on the button
	AddButton.requestFocus();
    }//GEN-LAST:event_AddButtonActionPerformed
    
    /**
     * Returns the edited state on OK and the caller's lState on any other non-cancel outcome, and
     * throws UserCancelException on Cancel or when the dialog is closed. The caller's state is
     * never edited directly, because the panel works on a clone.
     */
    public static FieldHolderState
	    launchWindow(FieldHolderState lState,
	    PersistenceFieldElement fieldElement,
    	    MappingContext context)
	    throws UserCancelException
    {
	// With no state or no field there is nothing to edit, so the input is returned as is without
	// showing a dialog.
	if (lState == null || fieldElement == null)
	{
	    return lState;
	}
	final FieldMappingPanel	lFieldPanel = new FieldMappingPanel(context);
	// The title shows the unqualified class name, the text after the last dot. For "a.b.Emp" and
	// field "name" it shows "Emp.name". A name without a dot gives index -1, so substring(0) keeps
	// the whole name.
	String	className = fieldElement.getDeclaringClass().getName();
	int	index = className.lastIndexOf(".");
	String	fullFieldName =
		new StringBuffer()
		.append(className.substring(index + 1))
		.append(".")
		.append(fieldElement)
		.toString();
	Logger	logger = context.getLogger();
	
	logger.finest("mapping.module.state.before_state", lState != null ? lState.getDebugInfo() : "null");
	// The panel edits a clone, so lState stays unchanged when the user cancels or the change is
	// rejected.
	lFieldPanel.setStateObject((FieldHolderState)lState.clone(),
		fieldElement
		);
	MessageFormat titleFormat = new MessageFormat(context.getString("Title_Field_Mapping"));
	final DialogDescriptor descriptor
		= new DialogDescriptor(lFieldPanel,
		    titleFormat.format(new Object[] {fullFieldName}));

	Object ret = null;

	// The listener forwards each "valid" change into the dialog's OK button. Its initial state
	// comes from the unedited lState, because the panel fires only on later edits.
	descriptor.setHelpCtx(HelpCtx.findHelp(lFieldPanel));

	// listen to the panel changes, to keep the OK button state in sync
	lFieldPanel.addPropertyChangeListener(new PropertyChangeListener()
	{
	    public void propertyChange(PropertyChangeEvent evt)
	    {
		if ("valid".equals(evt.getPropertyName()))
		{
		    descriptor.setValid( ((Boolean) evt.getNewValue()).booleanValue() );
		}
	    }
	});
	// set the initial dialog OK button state...
	descriptor.setValid(isValidMapping(lState, fieldElement));

	// Blocks until the dialog closes, so the panel's final state is available to the code that
	// follows.
	DialogDisplayer.getDefault().createDialog(descriptor).setVisible(true);
	ret = descriptor.getValue();
	if (ret == NotifyDescriptor.OK_OPTION)
	{
	    try
	    {
		// Holds every add, remove and move made in the dialog, since updateStateObject wrote each
		// into this state as it happened.
		FieldHolderState	lNewState = (FieldHolderState)lFieldPanel.getPropertyValue();
		MappingStrategy		strategy =
						new MappingStrategy(context.getBrandedBundle("com.sun.jdo.api.persistence.mapping.core.Bundle"));
		
		logger.finest("mapping.module.state.after_state", lNewState != null ? lNewState.getDebugInfo() : "null");
		// When checkForWarning returns false for the result of prepareAttach, the original state
		// is kept and the edits are dropped.
		if (!Util.checkForWarning(strategy.prepareAttach(lState, lNewState)))
		{
		    return lState;
		}
		return lNewState;
	    }
	    catch (IllegalStateException lError)
	    {
		// A state that cannot be prepared falls back to the original state instead of leaving the
		// dialog with an exception.
		lError.printStackTrace();
		return lState;
	    }
	}
	else if (ret == NotifyDescriptor.CANCEL_OPTION || ret == NotifyDescriptor.CLOSED_OPTION)
	{
	    throw new UserCancelException();
	}
	// Reached only when the dialog returns a value other than OK, Cancel or closed; the original
	// state is then kept.
	return lState;
    }
    
    /**
     * Must run after holderState and field are set, because it reads both. It adds selection
     * listeners to both tables each time it runs.
     */
    private void	buildTables()
    {
	FieldHolderState	holder = holderState;
	TableState		tableState = holder.getTableState();
	// Mapped columns are held as relative name strings, which are compared below with each
	// column's relative name.
	List			lMappedColumns = holder.getCurrentMapping(field);
	// Copied into a new list so that removing mapped columns from it leaves the state's own list
	// untouched.
	List			lColumns = new ArrayList(holder.getSortedAllColumns());
	ArrayList		mappedArray;
	int			i,
				count;
	MappingContext		context = getMappingContext();
	String			unmapped = context.getString("VALUE_unmapped");
	String			columnHeader = context.getString("HD_Column");
	String[]		lColumnList = { context.getString("HD_Table"), columnHeader };
	Icon			illegalIcon = Util.getIllegalIcon();
	
	if (lMappedColumns != null)
	{
	    mappedArray = new ArrayList(lMappedColumns);
	}
	else
	{
	    mappedArray = new ArrayList();
	}
	// filter out the columns already mapped from the list of available columns
	for (i = 0, count = mappedArray.size(); i < count; i++)
	{
	    // Every column whose relative name equals this mapped name is removed, so a column appears
	    // in only one of the two tables.
	    String	mappedName = (String)mappedArray.get(i);
	    Iterator	iterator = lColumns.iterator();
	    
	    while (iterator.hasNext())
	    {
		String	testName =
			NameUtil.getRelativeMemberName(
			((ColumnElement)iterator.next()).getName().getFullName());
		
		if (mappedName.equals(testName))
		{
		    iterator.remove();
		}
	    }
	}
	
	// Only columns still present after filtering become rows of the available table.
	int colCount = lColumns.size();
	Object[][] lRowData = new Object[colCount][2];
	for ( i = 0; i < colCount; i++ ) {
	    ColumnElement lElement = (ColumnElement)lColumns.get(i);
	    lRowData[i][0] = new DBListElement(lElement.getDeclaringTable(), unmapped);
	    lRowData[i][1] = new DBListElement(lElement, unmapped);
	}
	// The comparator puts the current primary table's columns first, so rows merged back later
	// land in that order too.
	availableColumnsTableModel = new SortedTableModel(new TableComparator(holder.getTableState().getCurrentPrimaryTable())) {
            public boolean isCellEditable(int row, int column) {
                return false;
            }
	};
	availableColumnsTableModel.setDataVector(lRowData,lColumnList);
	
	// count still holds the number of mapped names from the filtering loop, so the mapped table
	// gets one row per name, in mapping order.
	lRowData = new Object[count][2];
	for (i = 0; i < count; i++)
	{
	    String	mappedName = (String)mappedArray.get(i);
	    ColumnElement lElement = tableState.getColumn(mappedName);
	    boolean	foundColumn = lElement != null;
	    
	    // A name that tableState cannot resolve still gets a row, built from the name text alone,
	    // so the mapping keeps it until the user removes it.
	    lRowData[i][0] = foundColumn
		    ? new DBListElement(lElement.getDeclaringTable(), unmapped)
		    : new DBListElement(NameUtil.getTableName(mappedName));
	    // For an unresolved name the column cell shows the text after the first dot with the
	    // illegal icon; "EMP.OLD_COL" shows "OLD_COL".
	    lRowData[i][1] = foundColumn
		    ? (Object)new DBListElement(lElement, unmapped)
		    : (Object)new IconWrapper(
		    mappedName.substring(mappedName.indexOf('.') + 1), illegalIcon);
	}
	columnsTableModel = new DefaultTableModel() {
            public boolean isCellEditable(int row, int column) {
                return false;
            }
	};
	columnsTableModel.setDataVector(lRowData, lColumnList);
	AvailableColumnsTable.setModel(availableColumnsTableModel);
	ColumnsTable.setModel(columnsTableModel);
	// Only the column cell of the mapped table gets the custom renderer, the one that can draw the
	// IconWrapper icon.
	ColumnsTable.getColumn(columnHeader).setCellRenderer(new CustomTableCellRenderer());

	// final cleanup
	checkTables();
	// Sizes are computed after both models are installed, because autosizing reads the rows now in
	// each table.
	SwingUtils.autosizeTableColumnWidths(AvailableColumnsTable);
	SwingUtils.autosizeTableColumnWidths(ColumnsTable);

	// now select the first row in the selection tables
	if (AvailableColumnsTable.getRowCount() > 0)
	{
	    // Preselecting the first row lets the Add and Remove buttons work as soon as the panel
	    // opens.
	    SwingUtils.selectNearestRow(AvailableColumnsTable, 0);
	}
	if (ColumnsTable.getRowCount() > 0)
	{
	    SwingUtils.selectNearestRow(ColumnsTable, 0);
	}

	// setup buttons according to table's states
	setButtonStates();

	// register a row selection listener on both tables
	AvailableColumnsTable.getSelectionModel().addListSelectionListener(new ListSelectionListener()
	{
	    // Called on every selection change in the available table, including those caused by
	    // removing rows from it.
	    public void valueChanged(ListSelectionEvent evt)
	    {
		setAddButtonState();
	    }
	});
	// The mapped table's selection controls Remove, Move Up and Move Down together.
	ColumnsTable.getSelectionModel().addListSelectionListener(new ListSelectionListener()
	{
	    public void valueChanged(ListSelectionEvent evt)
	    {
		setThreeButtonStates();
	    }
	});
    }
    /**
     * Replaces the edited state and field and rebuilds both tables from them.
     */
    public void	setStateObject(FieldHolderState state,
	    PersistenceFieldElement field)
    {
	holderState = state;
	setField(field);
	buildTables();
    }
    
    private void	setField(PersistenceFieldElement field)
    {
	this.field = field;
    }
    
    /**
     * Moves the selected available rows, in ascending index order, to the end of the mapped table
     * and selects only the moved rows there. The new mapping is then written to the state.
     */
    public void addRows()
    {
	int	lRowNos[] = AvailableColumnsTable.getSelectedRows();
	
	// Clearing first means only the rows added by this call end up selected.
	ColumnsTable.clearSelection();
	
	for (int i = 0; i < lRowNos.length; i++)
	{
	    // earlier removals shift the remaining selected rows up
	    int	lRowNo = lRowNos[i] - i;
	    
	    if (lRowNo != -1)
	    {
		Object[] lRowData = new Object [ 2 ];
		
		// The cells are read before removeRow; reading them afterwards would take the next row's
		// data.
		lRowData [ 0 ] = availableColumnsTableModel.getValueAt(lRowNo, 0);
		lRowData [ 1 ] = availableColumnsTableModel.getValueAt(lRowNo, 1);
		getMappingContext().getLogger().finer("mapping.module.fieldmapping.add_column", //NOI18N
		    lRowData [ 0 ], lRowData [ 1 ]);
		// Selected rows 2 and 5 become removals at 2 and then at 4, because the first removal
		// shifts row 5 up.
		availableColumnsTableModel.removeRow( lRowNo );
		columnsTableModel.addRow(lRowData);
		
		// select only the added rows
		int	rowIndex = columnsTableModel.getRowCount() - 1;
		
		// The row just appended is the last one, so its index is the row count minus one.
		ColumnsTable.addRowSelectionInterval(rowIndex, rowIndex);
	    }
	}
	// Autosizing comes after all rows have moved and before scrolling, so the scroll uses the
	// final layout.
	checkTables();
	SwingUtils.scrollSelectedToVisible(ColumnsTable);
	
	// do the real stuff !
	updateStateObject();
	
	// buttons state updated with the selection events
    }
    
    /**
     * Moves the selected mapped rows back into their sorted places in the available table and
     * writes the new mapping. Unresolved rows are dropped, not moved.
     */
    public void removeRows()
    {
	int	lRowNos[] = ColumnsTable.getSelectedRows();
	
	// Clearing first means only the rows returned by this call end up selected in the available
	// table.
	AvailableColumnsTable.clearSelection();
	for (int i = 0; i < lRowNos.length; i++)
	{
	    // earlier removals shift the remaining selected rows up
	    int	lRowNo = lRowNos[i] - i;
	    
	    if (lRowNo != -1)
	    {
		Object[] lRowData = new Object[2];
		
		lRowData[0] = columnsTableModel.getValueAt(lRowNo, 0);
		lRowData[1] = columnsTableModel.getValueAt(lRowNo, 1);
		getMappingContext().getLogger().finer("mapping.module.fieldmapping.remove_column", //NOI18N
		    lRowData [ 0 ], lRowData [ 1 ]);
		// Every selected row leaves the mapped table whatever its type, so the index shift by i
		// stays correct for later rows.
		columnsTableModel.removeRow( lRowNo );
		
		// only real columns go back to the available list, not unresolved ones
		if (lRowData[1] instanceof DBListElement)
		{
		    // mergeRow gives the row's index after sorting, and that index is the one selected.
		    int	rowIndex = availableColumnsTableModel.mergeRow(lRowData);
		    
		    AvailableColumnsTable.addRowSelectionInterval(rowIndex, rowIndex);
		}
	    }
	}
	checkTables();
	SwingUtils.scrollSelectedToVisible(AvailableColumnsTable);
	
	// do the real stuff !
	updateStateObject();
	
	// Called directly here because the Remove, Move Up and Move Down states must reflect the new,
	// possibly empty, mapped table.
	setThreeButtonStates();
    }
    
    /**
     * Moves the single selected mapped row one place and writes the new order into the mapping.
     * The move buttons are enabled only for one selected row that is not at the edge in the chosen
     * direction, which keeps newIndex between 0 and rowCount - 1.
     */
    private void    moveRow(int direction)
    {
	// move up or down the selected row
	int	lRowNo = ColumnsTable.getSelectedRow();
	
	if (lRowNo != -1)
	{
	    // With row 3 selected, UP gives 2 and DOWN gives 4.
	    int	newIndex = lRowNo + 1 * direction;
	    
	    getMappingContext().getLogger().finer("mapping.module.fieldmapping.move_column", //NOI18N
		columnsTableModel.getValueAt( lRowNo, 0 ),
		columnsTableModel.getValueAt( lRowNo, 1 )
		);
	    // Moves just the one row from lRowNo to newIndex.
	    columnsTableModel.moveRow(lRowNo, lRowNo, newIndex);
	    
	    // highlight the moved line
	    ColumnsTable.addRowSelectionInterval(newIndex, newIndex);
	}
	SwingUtils.scrollSelectedToVisible(ColumnsTable);
	
	// do the real stuff !
	updateStateObject();
    }
    
    /**
     * A mapping counts as valid when there is no state, when the field has no state yet, or when
     * its field state reports no invalid mapping.
     */
    private	static	boolean	isValidMapping(	FieldHolderState	testHolderState,
	    PersistenceFieldElement	aField)
    {
	if ( testHolderState != null )
	{
	    FieldState	fieldState =
		    testHolderState.getCurrentStateForField( aField );
	    
	    if ( fieldState != null )
	    {
		return     !fieldState.hasInvalidMapping();
	    }
	}
	return true;
    }
    
    /**
     * Rebuilds the field's full column list from the mapped table rows and stores it in
     * holderState. It then reports any change in validity.
     */
    private void updateStateObject()
    {
	// Taken before the state changes, so the old and new validity can be compared.
	boolean	wasValid = isValidMapping(holderState, field);
	
	// recompute the mapped column list for the field from the Columns table
	int	count = ColumnsTable.getRowCount();
	ArrayList	columns = new ArrayList(count);
	
	for (int i = 0; i < count; i++)
	{
	    // Each row becomes one mapped name, in row order, so the move up and move down buttons
	    // change the column order stored in the mapping. Unresolved rows are rebuilt as table text
	    // + "." + column text. Resolved rows contribute the relative name of the column held by
	    // the DBListElement.
	    Object	value = columnsTableModel.getValueAt(i, 1);
	    
	    // An unresolved row rebuilds its name from the table cell text, a dot, and the IconWrapper
	    // text.
	    if ( value instanceof IconWrapper)
	    {
		columns.add(new StringBuffer()
			.append(columnsTableModel.getValueAt(i, 0))
			.append(".")
			.append(value)
			.toString());
	    }
	    else if ( value instanceof DBListElement )
	    {
		// A resolved row stores the same relative name form that buildTables compared against, so
		// a reopened dialog filters it out of the available list.
		columns.add(NameUtil.getRelativeMemberName(
			((ColumnElement)((DBListElement)value).getFirstElement()).getName().getFullName()));
	    }
	}
	// Replaces the field's whole list on each call, so the state always matches the rows of the
	// mapped table.
	holderState.setCurrentMapping( field, columns );
	// A property change with equal, non-null old and new values is not delivered, so the dialog
	// hears only when validity flips.
	firePropertyChange("valid", JavaTypeHelper.valueOf(wasValid),
		    JavaTypeHelper.valueOf(isValidMapping(holderState, field)));
    }
    
    /**
     * Add is enabled only when the available table has rows and at least one of them is selected.
     */
    private void setAddButtonState()
    {
	AddButton.setEnabled ( AvailableColumnsTable.getRowCount() > 0
			    && AvailableColumnsTable.getSelectedRowCount() > 0 );
    }
    
    /**
     * Remove needs any selection in the mapped table; the move buttons need exactly one selected
     * row. In a 3-row table, a single selection on row 0 disables Up and enables Down, and on row
     * 2 it does the reverse.
     */
    private void setThreeButtonStates()
    {
	int	selectedRowCount = ColumnsTable.getSelectedRowCount();
	// With one selected row, getSelectedRow is that row's index.
	int	firstSelectedRow = ColumnsTable.getSelectedRow();
	boolean hasSelection = ColumnsTable.getRowCount() > 0 && selectedRowCount > 0;
	boolean singleSelection = hasSelection && selectedRowCount == 1;
	
	RemoveButton.setEnabled(hasSelection);
	moveUpButton.setEnabled(singleSelection && firstSelectedRow > 0 );
	moveDownButton.setEnabled(singleSelection && firstSelectedRow < ColumnsTable.getRowCount() - 1);
    }
    
    /**
     * Sets all four buttons at once, used after buildTables installs new models.
     */
    private void setButtonStates()
    {
	setAddButtonState();
	setThreeButtonStates();
    }
    
    /**
     * Returns the live edited state, the same object the panel keeps changing, not a copy.
     */
    public Object getPropertyValue() throws IllegalStateException
    {
	return holderState;
    }
    
    public Component getComponent()
    {
	return this;
    }
    
    /**
     * Called after each change to the rows, so both tables are resized to fit their current rows.
     */
    private final void checkTables()
    {
	SwingUtils.autosizeTable(AvailableColumnsTable);
	SwingUtils.autosizeTable(ColumnsTable);
    }
    
    /**
     * Orders rows of the available columns table. Each row arrives as a List whose index 1 holds
     * the column's DBListElement.
     */
    private static class	TableComparator
	    implements	Comparator
    {
	/**
	 * Columns of this table sort before columns of any other table.
	 */
	private	TableElement	primaryTable = null;
	
	public TableComparator(TableElement pt)
	{
	    setPrimaryTable(pt);
	}
	
	/**
	 * Columns of the same table are ordered by the column's own compareTo. Otherwise the primary
	 * table's column comes first, and other tables are ordered by the table's compareTo. Rows that
	 * are not Lists, or whose column cells are not DBListElements, raise ClassCastException.
	 */
	public int compare(Object o1, Object o2)
	{
	    if (o1 instanceof List && o2 instanceof List)
	    {
		Object	oc1 = ((List)o1).get(1);
		Object	oc2 = ((List)o2).get(1);
		
		if (oc1 instanceof DBListElement && oc2 instanceof DBListElement)
		{
		    ColumnElement  c1 = (ColumnElement)((DBListElement)oc1).getFirstElement();
		    ColumnElement  c2 = (ColumnElement)((DBListElement)oc2).getFirstElement();
		    TableElement t1 = c1.getDeclaringTable();
		    TableElement t2 = c2.getDeclaringTable();
		    
		    // The same-table check runs first, so two columns of the primary table are ordered by
		    // column and not by table.
		    if (t1.equals(t2))
		    {
			return c1.compareTo(c2);
		    }
		    // columns of the primary table come first
		    if (t1.equals(primaryTable))
		    {
			return -1;
		    }
		    else if (t2.equals(primaryTable))
		    {
			return 1;
		    }
		    return t1.compareTo(t2);
		}
		throw new ClassCastException();
	    }
	    throw new ClassCastException();
	}
	
	public boolean equals(Object o)
	{
	    if (primaryTable != null && o instanceof TableComparator)
	    {
		return primaryTable.equals(((TableComparator)o).primaryTable);
	    }
	    return false;
	}
	
	/**
	 * Changes the ordering only for comparisons made after the call.
	 */
	public void setPrimaryTable(TableElement pt)
	{
	    primaryTable = pt;
	}
    }
}
