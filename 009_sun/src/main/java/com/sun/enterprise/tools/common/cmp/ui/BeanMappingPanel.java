/*
 * Swing panel that edits how the persistent fields of one CMP bean at a time map to database
 * columns, relationships and fetch groups. setMappingContext picks table-generation or
 * table-mapping mode and empties the per-bean ClassState cache; showMappingForBean then takes a
 * cached or newly created ClassState and setStateObject rebuilds the table and the primary-table
 * combo from it. Each table row stores one TableRow in every cell, and the mapping, type and fetch
 * cell editors read and write through that row's FieldHolderState. Primary-table, relationship and
 * unmap changes are pushed on to inverse relationships in related beans' states. Two flags mute
 * listeners while the code refills the table or the combo.
 */
package com.sun.enterprise.tools.common.cmp.ui;

import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.util.Print;
import com.sun.forte4j.modules.dbmodel.ColumnElement;
import com.sun.forte4j.modules.dbmodel.SchemaElement;
import com.sun.forte4j.modules.dbmodel.TableElement;
import com.sun.forte4j.modules.dbmodel.util.NameUtil;
import com.sun.forte4j.modules.dbmodel.util.SQLTypeUtil;
import com.sun.jdo.api.persistence.mapping.core.AbstractState;
import com.sun.jdo.api.persistence.mapping.core.ClassState;
import com.sun.jdo.api.persistence.mapping.core.FieldHolderState;
import com.sun.jdo.api.persistence.mapping.core.FieldState;
import com.sun.jdo.api.persistence.mapping.core.MappingStrategy;
import com.sun.jdo.api.persistence.mapping.core.PairState;
import com.sun.jdo.api.persistence.mapping.core.RelationshipState;
import com.sun.jdo.api.persistence.mapping.core.TableState;
import com.sun.jdo.api.persistence.model.jdo.PersistenceClassElement;
import com.sun.jdo.api.persistence.model.jdo.PersistenceFieldElement;
import com.sun.jdo.api.persistence.model.jdo.RelationshipElement;
import com.sun.jdo.api.persistence.model.mapping.MappingClassElement;
import com.sun.jdo.modules.persistence.mapping.core.ui.panels.FieldMappingPanel;
import com.sun.jdo.modules.persistence.mapping.core.ui.wizard.relationship.RelationshipMappingWizard;
import com.sun.jdo.modules.persistence.mapping.core.util.DBListElement;
import com.sun.jdo.modules.persistence.mapping.core.util.MappingContext;
import com.sun.jdo.modules.persistence.mapping.core.util.Util;
import com.sun.jdo.spi.persistence.support.ejb.ejbc.MappingGenerator;
import com.sun.jdo.spi.persistence.utility.StringHelper;
import com.sun.jdo.spi.persistence.utility.ui.ComboBoxTableCellEditor;
import com.sun.jdo.spi.persistence.utility.ui.CustomListCellRenderer;
import com.sun.jdo.spi.persistence.utility.ui.CustomTableCellRenderer;
import com.sun.jdo.spi.persistence.utility.ui.IconWrapper;
import com.sun.jdo.spi.persistence.utility.ui.SwingUtils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

import org.openide.DialogDisplayer;
import org.openide.NotifyDescriptor;
import org.openide.util.NbBundle;
import org.openide.util.UserCancelException;

/**
 * Panel that handles the field mappings for an individual entity (i.e., bean).
 * The panel is visible upon instantiation, before any class state object has
 * been supplied to it (refer code for the constructor of this class).
 */
public class BeanMappingPanel extends javax.swing.JPanel
{
	////////////////////////////////////////////////////////////////////////////////
	// Inner Classes
	////////////////////////////////////////////////////////////////////////////////
	/** A TableCellEditor that handles mapping selection for simple and relationship
	 *  fields.
	 */
	private final class MappingCellEditor extends ComboBoxTableCellEditor
	{
		/**
		 * Columns offered in the combo, built by createCellEditors from the sorted columns of
		 * relatedTableState; the same array is reused for every simple-field row.
		 */
		private DBListElement[] elements;

		public MappingCellEditor(DBListElement[] list, ListCellRenderer customRenderer)
		{
			super(list,customRenderer);
			elements = list;
		}

		/** Overridden from ComboBoxTableCellEditor
		 */
		public Object getCellEditorValue()
		{
			// Decides whether the combo choice changes anything. The "current mapping" placeholder
			// or the row's existing mapping leaves the row alone. The multiple and relationship
			// entries open a dialog, a column on a simple row is validated by
			// updateSimpleFieldMapping, and any other choice on a relationship row unmaps it. The
			// TableRow itself is returned, so the model cell keeps the same row object.
			Object mapping = super.getCellEditorValue();
			String stringValue = mapping.toString();
			TableRow tablerow = getCurrentTableRow();
			MappingContext context = mappingContext;

			// Both the placeholder and the menu entries are compared by their localized text, so
			// the strings from mappingContext must stay distinct from every column name shown in
			// the list.
			if((!stringValue.equals(context.getString("VALUE_current_mapping")))
				&& (!mapping.equals(tablerow.getMapping())))
			{
				if(stringValue.equals(context.getString("VALUE_map_to_multiple"))
					|| stringValue.equals(context.getString("VALUE_map_to_relationship")))
				{
					// launchMappingDlg finds its row through mappingTable.getEditingRow(), which
					// only gives the right index while this editor is still active.
					launchMappingDlg();			// must handle here
				}
				else
				{
					if(tablerow.isSimpleField())
					{
						// For the unmapped entry the first element is not a ColumnElement, so
						// updateSimpleFieldMapping sets the field's mapping to null.
						if(mapping instanceof DBListElement)
							updateSimpleFieldMapping(getCurrentTableRow(),
										(DBListElement)mapping);
					}
					else
					{
						// On a relationship row the placeholder and the wizard entry are already
						// handled above, so the only remaining choice is the unmapped entry.
						unmapRelationship(tablerow);
					}
				}

				return tablerow;
			}
			else
			{
				// Returning the initial TableRow leaves both model and state unchanged.
				return getInitialValue();
			}
		}

		/** Overridden from ComboBoxTableCellEditor
		 */
		public Component getEditorComponent(JTable table, Object value, boolean selected, int row, int column)
		{
			// Rebuilds the combo items for each edit from the row's current state, and picks the
			// item to preselect in value before handing it to the superclass.
			JComboBox editor = (JComboBox) getComboBox();
			Icon illegalIcon = Util.getIllegalIcon();

			editor.removeAllItems();

			TableRow tablerow = (TableRow)value;
			FieldHolderState holderState = tablerow.getState();
			PersistenceFieldElement field = tablerow.getField();
			FieldState fieldState = holderState.getCurrentStateForField(field);
			// A field with no FieldState is treated as valid.
			boolean illegal = fieldState != null?fieldState.hasInvalidMapping():false;
			List columns = holderState.getCurrentMapping(field);
			// A null mapping list counts as zero columns, which leaves only the unmapped, column
			// and wizard entries.
			int count = columns != null?columns.size():0;
			MappingContext context = mappingContext;
			int cnt;

			if(tablerow.isRelationship())
			{
				// The unmapped entry comes first and stays preselected unless one of the cases
				// below replaces value.
				value = new DBListElement(context.getString("VALUE_unmapped_relationship"));
				editor.addItem(value);

				// A mapped relationship gets the "current mapping" entry, shown with the illegal
				// icon when its FieldState reports an invalid mapping.
				if(count > 0)
				{
					String mappedRelationship = context.getString("VALUE_current_mapping");
					value = illegal?new IconWrapper(mappedRelationship,illegalIcon)
								:new DBListElement(mappedRelationship);
					editor.addItem(value);
				}

				editor.addItem(context.getString("VALUE_map_to_relationship"));
			}
			else
			{
				value = new DBListElement(context.getString("VALUE_unmapped_field"));
				editor.addItem(value);

				// Example: a field mapped to two columns yields unmapped, current mapping, every
				// column, then map-to-multiple, with current mapping preselected.
				if(count > 1)	// for multiple columns
				{
					String multiValue = context.getString("VALUE_current_mapping");
					value = illegal?new IconWrapper(multiValue,illegalIcon):new DBListElement(multiValue);
					editor.insertItemAt(value,1);
				}
				else if(count == 1 && illegal)
				{
					// A single invalid column goes in front of the unmapped entry at index 0; it
					// stays preselected only if no listed column equals the row's mapping in the
					// loop below.
					value = new IconWrapper(columns.get(0).toString(),illegalIcon);
					editor.insertItemAt(value,0);
				}

				DBListElement mapping = tablerow.getMapping();

				for(cnt = 0;cnt < elements.length;cnt++)
				{
					editor.addItem(elements[cnt]);

					// Only a field mapped to exactly one column can preselect a plain column
					// entry; DBListElement equality decides the match.
					if(count == 1 && elements[cnt].equals(mapping))
						value = elements[cnt];
				}

				editor.addItem(context.getString("VALUE_map_to_multiple"));
			}

			return super.getEditorComponent(table,value,selected,row,column);
		}

		/**
		 * The editor's initial value is the TableRow stored in the cell, because every column
		 * holds the row object.
		 */
		private final TableRow getCurrentTableRow()
		{
			return (TableRow)getInitialValue();
		}
	}

	////////////////////////////////////////////////////////////////////////////////
	/** A TableCellEditor that handles fetch group selection.
	 */
	private final class FetchGroupCellEditor extends ComboBoxTableCellEditor
	{
		/**
		 * Parallel arrays: names[i] is the display text of fetch group constants[i].
		 * setupConstants recomputes them for each row, because the offered range grows with the
		 * groups already in use.
		 */
		private int[] constants;
		private String[] names;

		public FetchGroupCellEditor(String[] allNames,ListCellRenderer customRenderer)
		{
			super(allNames,customRenderer);
			// Until setupConstants runs, names holds the class-wide list given by
			// createCellEditors and constants is null.
			names = allNames;
		}

		// Helper method that stuffs names and constants into instance variables.
		private String[] setupConstants(TableRow tableRow)
		{
			// getConstants and getNames are evaluated from the row's current holder state, so both
			// arrays always have the same length.
			constants = getConstants(tableRow);
			names = getNames(constants);

			return names;
		}

		/** Overridden from ComboBoxTableCellEditor
		 */
		public Object getCellEditorValue()
		{
			// Maps the chosen display name back to its constant by scanning the parallel arrays,
			// stores it as the field's fetch group and always returns the same TableRow.
			Object fgValue = super.getCellEditorValue();
			TableRow tablerow = getCurrentTableRow();

			if(fgValue instanceof String && fgValue!=null)
			{
				FieldHolderState holderState = tablerow.getState();
				PersistenceFieldElement field = tablerow.getField();
				int cnt;

				// Recomputing here gives the same arrays that getEditorComponent showed, as long
				// as the holder state has not changed during the edit.
				setupConstants(tablerow);

				for(cnt = 0;cnt < constants.length;cnt++)
				{
					// Example: with constants [0,1,2,-1], choosing the name built for 2 stores
					// fetch group 2; no match leaves the group unchanged.
					if(names[cnt].equals(fgValue))
						tablerow.getState().setFetchGroup(field,constants[cnt]);
				}
			}

			return tablerow;
		}

		/** Overridden from ComboBoxTableCellEditor
		 */
		public Component getEditorComponent(JTable table, Object value, boolean selected, int row, int column)
		{
			// Offers every name for the row and preselects the one whose constant equals the
			// field's current group; a missing group counts as 0 (none).
			JComboBox editor = (JComboBox)getComboBox();
			editor.removeAllItems();

			TableRow tablerow = (TableRow)value;
			Integer fetchGroup = tablerow.getState().getFetchGroup(tablerow.getField());
			int testLevel = fetchGroup != null?fetchGroup.intValue():0;
			int cnt;

			// Create the list of names (using getFetchGroupName()) and remember which
			// name was the one for the current assignment.
			setupConstants(tablerow);

			for(cnt = 0;cnt < constants.length;cnt++)
			{
				editor.addItem(names[cnt]);

				if(constants[cnt] == testLevel)
					value = names[cnt];
			}

			return super.getEditorComponent(table,value,selected,row,column);
		}

		private int[] getConstants(TableRow tablerow)
		{
			return BeanMappingPanel.this.getConstants(tablerow.getState());
		}

		private final TableRow getCurrentTableRow()
		{
			return (TableRow)getInitialValue();
		}
	}

	////////////////////////////////////////////////////////////////////////////////
	/** A TableCellEditor that handles type mapping selection for simple fields.
	 */
	private final class TypeCellEditor extends DefaultCellEditor
	{
		/**
		 * The TableRow being edited, stored by getTableCellEditorComponent and read by the
		 * button's listener and by getCellEditorValue.
		 */
		Object currentSel = null;
		JButton editor;

		public TypeCellEditor()
		{
			// The text field only satisfies DefaultCellEditor's constructor;
			// getTableCellEditorComponent always returns the button instead.
			super(new JTextField()); // *must* bootstrap to get the delegate value

			// separate listener that opens the column type editor
			ActionListener typeListener = new ActionListener()
			{
				// Set while the type dialog is open, so a further action event cannot open a
				// second editor before showAsDialog returns.
				boolean typeLaunching = false;

				public final void actionPerformed(ActionEvent evt)
				{
					String fieldName = "";

					if(!typeLaunching)
					{
						typeLaunching = true;

						// isCellEditable only allows this cell when getTypeName gives a real SQL
						// type, which needs exactly one mapped column found in the table state, so
						// getColumnElement returns that column here.
						ColumnElement ce = ((TableRow) currentSel).getColumnElement();
						fieldName = ((TableRow) currentSel).getField().toString();
						TypeColumnEditor tce = new TypeColumnEditor(ce, ejbBundleDescriptor, currentBeanName, fieldName);

						// The title names the field as bundle.bean.field, using the bundle
						// descriptor's name and the bean shown in the panel.
						String title = MessageFormat.format(bundle.getString("TCE_Title"),
												ejbBundleDescriptor.getName()+"."+currentBeanName+"."+fieldName);
						tce.showAsDialog(title);

						typeLaunching = false;
					}
				}
			};

			editor = new JButton();
			// One listener opens the type dialog and the second stops editing, so the row is
			// written back to the model after a click.
			editor.addActionListener(typeListener);
			editor.addActionListener(new ActionListener()
			{
				public final void actionPerformed(ActionEvent evt)
				{
					eventButtonActionPerformed();
				}
			});

			// DefaultCellEditor built on a text field starts editing after two clicks; one click
			// is enough here to show the button.
			setClickCountToStart(1);
		}

		/** This method is called when the button in this cell editor
		 *  is clicked. It makes sure that the editor stops editing.
		 */
		protected void eventButtonActionPerformed()
		{
			// Stopping the edit makes the table store getCellEditorValue, which is the unchanged
			// TableRow.
			stopCellEditing();
		}

		/** Overridden from DefaultCellEditor
		 */
		public Object getCellEditorValue()
		{
			return currentSel;
		}

		/** Returns the current selection (the TableRow).
		 */
		public Object setCellEditorValue()
		{
			return currentSel;
		}

		/** Overridden from DefaultCellEditor
		 */
		public Component getTableCellEditorComponent(JTable table, Object value, boolean selected, int row, int column)
		{
			// The button shows the bare type name, without the length or precision suffix that the
			// renderer adds.
			currentSel = value;
			String label = ((TableRow) value).getTypeName(false);
			editor.setText(label);
			return editor;
		}
	}

	////////////////////////////////////////////////////////////////////////////////
	/** Helper class holding the field, its field holder state and the current
	 * mapping (as a DBListElement) for one row of the mapping table.
	 */
	private final class TableRow
	{
		/**
		 * The field never changes; state is replaced after dialogs or by replaceHolderState, and
		 * mapping is only the display value of the mapped-columns cell.
		 */
		private final PersistenceFieldElement field;
		private FieldHolderState state;
		private DBListElement mapping;
		private final boolean isRelationship;

		TableRow( PersistenceFieldElement aField, FieldHolderState aState,DBListElement mapping)
		{
			field = aField;
			state = aState;
			this.mapping = mapping;
			// Computed once, since the field of a row never changes.
			isRelationship = field instanceof RelationshipElement;
		}

		final DBListElement getMapping()
		{
			return mapping;
		}

		final void setMapping(DBListElement mapping)
		{
			this.mapping = mapping;
		}

		final PersistenceFieldElement getField()
		{
			return field;
		}

		final FieldHolderState getState()
		{
			return state;
		}

		final void setState(FieldHolderState newState)
		{
			state = newState;
		}

		final boolean isRelationship()
		{
			return isRelationship;
		}

		final boolean isSimpleField()
		{
			return !isRelationship();
		}

		public String toString()
		{
			PersistenceFieldElement field = getField();
			// With no field, falls back to Object's default text.
			return field != null?field.toString():super.toString();
		}

		// returns the columnElement represented by a simple field
		public ColumnElement getColumnElement()
		{
			// Returns the column only when the field is simple and mapped to exactly one column;
			// unmapped, multi-column and relationship rows give null, as does a column name
			// missing from the table state.
			ColumnElement ce = null;

			if(isSimpleField())
			{
				PersistenceFieldElement field = getField();
				FieldHolderState holderState = getState();
				List columns = holderState.getCurrentMapping(field);

				if(columns != null && columns.size() != 0)
				{
					if(columns.size() == 1)
					{
						//Retrieve the column and its type
						String columnName = (String)columns.get(0);
						TableState tableState = holderState.getTableState();
						ce = tableState.getColumn(columnName);

						//The type information is available
						return ce;
					}
					else
					{
						return null;	//master table, detail table mappings not supported
					}
				}
				else
				{
					ce = null;			//no mapping is available
				}
			}

			return null;
		}

		public String getTypeName(boolean includeValue)
		{
			// Builds the Type cell text. Example with includeValue true: a type name T with a
			// length of 32 gives T(32); precision 10 and scale 2 give T(10,2); precision alone
			// gives T(10); a scale without precision adds nothing. Unmapped fields give an empty
			// string, and the placeholder texts here are the ones isTypeEditable rejects.
			String typeName = "";
			if(isSimpleField())
			{
				PersistenceFieldElement field = getField();
				FieldHolderState holderState = getState();
				List columns = holderState.getCurrentMapping(field);

				if(columns != null && columns.size() != 0)
				{
					if(columns.size() == 1)
					{
						//Retrieve the column and its type
						String columnName = (String)columns.get(0);
						TableState tableState = holderState.getTableState();
						ColumnElement ce = tableState.getColumn(columnName);

						//The type information is available
						if(ce != null)
						{
							int type = ce.getType();

							//Set a default to the type name
							typeName = SQLTypeUtil.getSqlTypeString(type);

							if(includeValue)
							{
								// Length-bearing types never get a precision or scale suffix, even
								// if the column holds them.
								if(MappingGenerator.SQLTypeUtil.hasLength(type))
								{
									Integer lengthInt = ce.getLength();
									if(lengthInt != null)
										typeName += "(" + lengthInt + ")";
								}
								else
								{
									Integer precisionInt = null;
									Integer scaleInt = null;

									if(MappingGenerator.SQLTypeUtil.hasPrecision(type))
									{
										precisionInt = ce.getPrecision();
									}
									if(MappingGenerator.SQLTypeUtil.hasScale(type))
									{
										scaleInt = ce.getScale();
									}

									if(precisionInt != null && scaleInt != null)
									{
										typeName += "(" + precisionInt + "," + scaleInt + ")";
									}
									else if(precisionInt != null && scaleInt == null)
									{
										typeName += "(" + precisionInt + ")";
									}
								}
							}
						}
						else
						{
							//The mapped column is not found in the table
							typeName = bundle.getString("BMP_relations_type");
						}
					}
					else	//column.size() != 1
					{
						//Persistent field is mapped to multiple colums
						//Type is not applicable
						typeName = bundle.getString("BMP_multi_column_type");
					}
				}
				else	//columns == null || columns.size() == 0
				{
					//no mapping is available
					//typename is ""
				}
			}
			else
			{
				//Type is not applicable to relationships
				typeName = bundle.getString("BMP_relations_type");
			}

			return typeName;
		}

	}

	////////////////////////////////////////////////////////////////////////////////
	/**
	 * Mapping Modes for this panel
	 *
	 */
	static public int TABLE_GENERATION_MODE = 1; 	//for classes to be persisted to new table(s)
	/**
	 * mode holds one of these two values. In generation mode only type and fetch cells are
	 * editable and the primary-table combo is disabled; in mapping mode the mapping and fetch
	 * cells are editable.
	 */
	static public int TABLE_MAPPING_MODE = 2;			//for classes to be mapped to existing table(s)

	/**
	 * Supplies the localized placeholder strings that the combos show and that the editors compare
	 * by text.
	 */
	private MappingContext mappingContext;
	/**
	 * Filled lazily by getClassState and replaced with an empty map by setMode, so a bean's edits
	 * survive while other beans are shown until reset or a new context.
	 */
	private HashMap classStateTable; 	//ClassState objects by bean name
	/**
	 * Only passed on to AdvancedSettingsPanel.
	 */
	private List dbSchemaFiles = null;
	/**
	 * Used in dialog titles and as the cache key when the advanced dialog is cancelled.
	 */
	private String currentBeanName;
	private EjbBundleDescriptor ejbBundleDescriptor;
	private int mode = TABLE_MAPPING_MODE;	//Set to TABLE_MAPPING_MODE by default
	final Color DisabledBackgroundColor = Color.lightGray;

	/**
	 * Class used only to locate the resource bundle; classForName loads it by name the first time
	 * the bundle field below is initialized.
	 */
	static Class beanMappingPanelClass;

	/**
	 * All accesses to the Bundle should go through here so I18N works
	 * Specify the bundle name
	 */
    private static final ResourceBundle bundle = NbBundle.getBundle(
									beanMappingPanelClass == null ?
									(beanMappingPanelClass = classForName(
									"com.sun.enterprise.tools.common.cmp.ui.BeanMappingPanel")) :
									beanMappingPanelClass);

	//UI Components
	private JButton advSettingButton;
	private JButton automapButton;
	private JComboBox databasePrimaryTableComboBox;
	private JPanel jPanel1;
	private JTable mappingTable;
	private JLabel mappingTableLabel;
	private JScrollPane pFieldMapScrollPane;
	private JLabel pTableLabel;
	private JButton unmapButton;

  	/**
	 * Constants for the respective columns in the table
	 */
	private static final int COLUMN_FIELD_NAME 	= 	0;
	/**
	 * Model column indices. Every cell holds the same TableRow, so index 0 serves to fetch a row's
	 * object, and only updates in index 1 reach eventMappingTableChanged.
	 */
	private static final int COLUMN_MAPPING  		=	1;

	/**
	 * Header texts double as lookup keys for mappingTable.getColumn and for isCellEditable, so
	 * buildMappingTable must set them before createCellEditors runs.
	 */
	private String columnHeadField;
	private String columnHeadMappedColumns;
	private String columnHeadType;
	private String columnHeadFetch;

	/**
	 * A new model is created on each buildMappingTable, and its listener is dropped along with it.
	 */
	private DefaultTableModel mappingTableModel;
	/**
	 * Table state last seen by updateMappingTable; createCellEditors takes the selectable columns
	 * from it.
	 */
	private TableState relatedTableState = null;
	/**
	 * ClassState of the bean shown in the panel, null when none is shown; most handlers
	 * dereference it without a check.
	 */
	private ClassState StateObject;
	/**
	 * Table state of StateObject, kept in step by setStateObject, setSelectedTable,
	 * replaceTableState and the advanced dialog; loadPrimaryTableInfo reads it.
	 */
	private TableState tableStateObject;    //Context Object
	
	/**
	 * True while fillMappingTable adds rows, so that refilling does not reach
	 * eventMappingTableChanged and replace holder states.
	 */
	private boolean tableListenerDisabled = false;
	private String head_type;
	private String head_fetch;
	/**
	 * Starts true and is only cleared by loadPrimaryTableInfo once a table state exists, so the
	 * combo ignores item events until a bean with a table state has been loaded.
	 */
	private boolean _listenersDisabled = true;

	////////////////////////////////////////////////////////////////////////////////
	public BeanMappingPanel(MappingContext context)
	{
		// setStateObject(null, "") leaves an empty table with headers and an empty combo, so the
		// panel can be shown before any bean is chosen.
		classStateTable = new HashMap();
		mappingContext = context;
		//UI Creation
		initComponents();

		//set StateObject to null
		setStateObject(null, "");
	}

	/** This method is called from within the constructor to
	 * initialize the form.
	 */
	private void initComponents ()
	{//GEN-BEGIN:initComponents
		// Builds the fixed layout: primary-table label at row 0, combo at row 1, table label at
		// row 2, scrolling table at row 3, and the automap and unmap buttons in a sub-panel at row
		// 4.
		mappingTableLabel = new JLabel();
		databasePrimaryTableComboBox = new JComboBox();
		advSettingButton = new JButton();
		pFieldMapScrollPane = new JScrollPane();
		mappingTable = new JTable();
		pTableLabel = new JLabel();
		jPanel1 = new JPanel();
		automapButton = new JButton();
		unmapButton = new JButton();
		GridBagConstraints gridBagConstraints19;

		setLayout(new GridBagLayout());

		setBorder(new TitledBorder(null, bundle.getString("BMP_LBL_field_mapping"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12)));
		setPreferredSize(new Dimension(600, 600));
		// Each mnemonic is the first non-blank character of its localized string; an empty or
		// blank string would throw StringIndexOutOfBoundsException.
		mappingTableLabel.setDisplayedMnemonic(bundle.getString("BMP_LBL_Mnemonic_persistent").trim().charAt(0));  //NOI18N
		mappingTableLabel.setLabelFor(mappingTable);
		mappingTableLabel.setText(bundle.getString("BMP_LBL_persistent"));
		mappingTableLabel.setToolTipText(bundle.getString("BMP_TT_persistent"));
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 2;
		gridBagConstraints1.gridwidth = 2;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.insets = new Insets(10, 10, 0, 10);
		add(mappingTableLabel, gridBagConstraints1);

		databasePrimaryTableComboBox.setModel(new DefaultComboBoxModel());
		databasePrimaryTableComboBox.setToolTipText(bundle.getString("BMP_TT_primary_table"));
		databasePrimaryTableComboBox.setRenderer(new CustomListCellRenderer());
		SwingUtils.makeLightWeight(databasePrimaryTableComboBox);
		databasePrimaryTableComboBox.addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent evt)
			{
				databasePrimaryTableComboBoxItemStateChanged(evt);
			}
		});

		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		gridBagConstraints2.gridx = 0;
		gridBagConstraints2.gridy = 1;
		gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints2.anchor = GridBagConstraints.WEST;
		gridBagConstraints2.weightx = 0.5;
		gridBagConstraints2.insets = new Insets(5, 10, 5, 10);
		add(databasePrimaryTableComboBox, gridBagConstraints2);

		advSettingButton.setMnemonic(bundle.getString("BMP_LBL_Mnemonic_advanced_settings").trim().charAt(0));  //NOI18N
		advSettingButton.setText(bundle.getString("BMP_LBL_advanced_settings"));
		advSettingButton.setToolTipText(bundle.getString("BMP_TT_advanced_settings"));
		advSettingButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				advSettingButtonActionPerformed(evt);
			}
		});

		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		gridBagConstraints3.gridheight = 2;
		gridBagConstraints3.anchor = GridBagConstraints.SOUTHEAST;
		gridBagConstraints3.weightx = 0.2;
		gridBagConstraints3.insets = new Insets(5, 10, 5, 10);
		add(advSettingButton, gridBagConstraints3);

		pFieldMapScrollPane.setMinimumSize(new Dimension(450, 200));
		// Placeholder model with no columns; buildMappingTable replaces it.
		mappingTable.setModel(new DefaultTableModel(new Object[][]
		{
		}, new String[]
		{
		}));
		mappingTable.setPreferredSize(new Dimension(400, 400));
		pFieldMapScrollPane.setViewportView(mappingTable);

		GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
		gridBagConstraints4.gridx = 0;
		gridBagConstraints4.gridy = 3;
		gridBagConstraints4.gridwidth = 2;
		gridBagConstraints4.fill = GridBagConstraints.BOTH;
		gridBagConstraints4.weightx = 0.5;
		gridBagConstraints4.weighty = 1.0;
		gridBagConstraints4.insets = new Insets(5, 10, 0, 10);
		add(pFieldMapScrollPane, gridBagConstraints4);

		pTableLabel.setDisplayedMnemonic(bundle.getString("BMP_LBL_Mnemonic_primary_table").trim().charAt(0));  //NOI18N
		pTableLabel.setLabelFor(databasePrimaryTableComboBox);
		pTableLabel.setText(bundle.getString("BMP_LBL_PRIME_TABLE"));
		pTableLabel.setToolTipText(bundle.getString("BMP_TT_primary_table"));
		GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
		gridBagConstraints5.gridx = 0;
		gridBagConstraints5.gridy = 0;
		gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints5.anchor = GridBagConstraints.WEST;
		gridBagConstraints5.insets = new Insets(5, 10, 0, 5);
		add(pTableLabel, gridBagConstraints5);

		jPanel1.setLayout(new GridBagLayout());

		automapButton.setMnemonic(bundle.getString("BMP_LBL_Mnemonic_automap_all").trim().charAt(0));  //NOI18N
		automapButton.setText(bundle.getString("BMP_LBL_automap_all"));
		automapButton.setToolTipText(bundle.getString("BMP_TT_persistent"));
		automapButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				automapButtonActionPerformed(evt);
			}
		});

		gridBagConstraints19 = new GridBagConstraints();
		gridBagConstraints19.anchor = GridBagConstraints.EAST;
		gridBagConstraints19.weightx = 0.1;
		gridBagConstraints19.insets = new Insets(5, 5, 5, 5);
		jPanel1.add(automapButton, gridBagConstraints19);

		unmapButton.setMnemonic(bundle.getString("BMP_LBL_Mnemonic_unmap_all").trim().charAt(0));  //NOI18N
		unmapButton.setText(bundle.getString("BMP_LBL_unmap_all"));
		unmapButton.setToolTipText(bundle.getString("BMP_TT_unmap_all"));
		unmapButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				unmapButtonActionPerformed(evt);
			}
		});

		gridBagConstraints19 = new GridBagConstraints();
		gridBagConstraints19.gridx = 1;
		gridBagConstraints19.gridy = 0;
		gridBagConstraints19.anchor = GridBagConstraints.EAST;
		gridBagConstraints19.insets = new Insets(5, 5, 5, 10);
		jPanel1.add(unmapButton, gridBagConstraints19);

		gridBagConstraints19 = new GridBagConstraints();
		gridBagConstraints19.gridx = 0;
		gridBagConstraints19.gridy = 4;
		gridBagConstraints19.gridwidth = 2;
		gridBagConstraints19.fill = GridBagConstraints.BOTH;
		gridBagConstraints19.insets = new Insets(0, 10, 5, 5);
		add(jPanel1, gridBagConstraints19);
	}//GEN-END:initComponents

	////////////////////////////////////////////////////////////////////////////////
	private void databasePrimaryTableComboBoxItemStateChanged(ItemEvent evt)
	{
		// are listeners disabled
		if(!areListenersDisabled() && ItemEvent.SELECTED == evt.getStateChange())
		{
			// Only SELECTED events with listeners enabled get here, so the DESELECTED event for
			// the old item and the events raised while loadPrimaryTableInfo refills the model are
			// ignored.
			Object lSelectedObj = databasePrimaryTableComboBox.getModel().getSelectedItem();
			TableElement newTable = null;

			// nothing selected?
			if(null == lSelectedObj) return;

			// A selection that is not a DBListElement, such as the IconWrapper of an invalid
			// table, leaves newTable null, which setSelectedTable treats as clearing the primary
			// table.
			if(null != lSelectedObj && lSelectedObj instanceof DBListElement)
			{
				Object lElement = ((DBListElement)lSelectedObj).getFirstElement();

				newTable = (TableElement)lElement;
			}

			if(!setSelectedTable(newTable))
			{
				// When the mapping strategy's warning is declined, reloading the combo shows the
				// previously chosen table again.
				loadPrimaryTableInfo();
			}
			else
			{
				boolean newTableIsNull = (newTable == null);
				FieldHolderState tFieldHolderState = StateObject.getFieldHolderState();

				// Default mappings for the new table are added before the rows are rebuilt, so the
				// new rows show them.
				tFieldHolderState.addDefaultMapping();

				if(newTableIsNull)
				{
					// With a null table, updateMappingTable empties the model, so the inverse
					// relationships must be walked while the old rows still exist.
					updateInverseRelationshipMappings();
				}

				buildMappingTable();

				// call again to handle new mappings (vs. unmapping all)
				if(!newTableIsNull)
				{
					updateInverseRelationshipMappings();
				}
			}
		}
	}

	/**
	 * After confirmation, commits any open edit and then, for each row, clears the field mapping,
	 * shows the unmapped placeholder and clears relationship inverses on the other side.
	 */
	private void unmapButtonActionPerformed(ActionEvent evt)
	{
		if(!Util.checkForWarning(bundle.getString("BMP_unmap_warning")))
		{
			return;
		}

		if(mappingTable.isEditing())
		{
			// Committing first keeps an in-progress combo choice from being written back after the
			// rows have been cleared.
			mappingTable.editingStopped(new ChangeEvent(this));
		}

		// clear states forcibly!
		int n = mappingTable.getRowCount();

		for(int i = 0;i < n;i++)
		{
			TableRow tablerow = (TableRow)mappingTableModel.getValueAt(i, COLUMN_FIELD_NAME);
			boolean isRelationship = tablerow.isRelationship();
			// Clearing goes through the class's current field holder state, not through the row's
			// own state reference.
			FieldHolderState state = StateObject.getFieldHolderState();
			PersistenceFieldElement field = tablerow.getField();
			MappingContext context = mappingContext;

			state.clearFieldMapping(field);
			// setValueAt on the mapping column fires an UPDATE, which makes
			// eventMappingTableChanged push this row's state into StateObject and every row.
			updateMapping(tablerow, new DBListElement(isRelationship?context.getString("VALUE_unmapped_relationship"):context.getString("VALUE_unmapped_field")), i);

			if(isRelationship)
			{
				unmapInverseRelationship((RelationshipElement)field, tablerow);
			}

			repaint();
		}
	}

	////////////////////////////////////////////////////////////////////////////////
	private void automapButtonActionPerformed(ActionEvent evt)
	{
		// After confirmation, applies each simple field's default column and each relationship's
		// default state; fields without a candidate keep their current mapping.
		if(!Util.checkForWarning(bundle.getString("BMP_map_warning")))
		{
			return;
		}

		MappingContext context = mappingContext;

		if(mappingTable.isEditing())
		{
			mappingTable.editingStopped(new ChangeEvent(this));
		}

		int mapped = 0;
		int n = mappingTable.getRowCount();
		FieldHolderState state = StateObject.getFieldHolderState();

		for(int i = 0;i < n;i++)
		{
			TableRow tablerow = (TableRow)mappingTableModel.getValueAt(i, COLUMN_FIELD_NAME);
			PersistenceFieldElement field = tablerow.getField();

			if(tablerow.isSimpleField())
			{
				// A null candidate means no default column exists for the field in the current
				// table state.
				ColumnElement candidate = state.getDefaultMapping(field);

				if(candidate != null)
				{
					state.setCurrentMapping(field, candidate);
					updateMapping(tablerow, new DBListElement(candidate, true, context.getString("VALUE_unmapped_field")), i);
					++mapped;
				}
			}
			else
			{
				RelationshipElement rel = (RelationshipElement)field;
				// setCurrentMapping reports whether the default relationship state was applied;
				// only then are the row and the inverse side updated.
				boolean hasCandidate = state.setCurrentMapping(rel, RelationshipState.getDefaultStateForField(state, rel));

				if(hasCandidate)
				{
					updateMapping(tablerow, createRelationshipMapping(rel, tablerow.getState()), i);
					updateInverseRelationshipMapping(rel, tablerow);
					++mapped;
				}
			}
		}

		repaint();
	}

	////////////////////////////////////////////////////////////////////////////////
	/**
	*Launches the Advanced Settings Window
	*Mode is set to TABLE_GENERATION_MODE for JAVA_TO_DB stores
	*/
	private void advSettingButtonActionPerformed(ActionEvent evt)
	{
		// In generation mode only the consistency level is edited, and it is written only when it
		// changed. Otherwise the advanced dialog edits StateObject directly, so the class and
		// table states are cloned first and put back on cancel.
		String title = MessageFormat.format(bundle.getString("ADV_title"), ejbBundleDescriptor.getName(), currentBeanName);
		
		//Launch the Advanced Settings Panel
		if(mode == TABLE_GENERATION_MODE)
		{
			ConsistencyLevelPanel cLevel = new ConsistencyLevelPanel(mappingContext);

			int val = tableStateObject.getConsistencyLevel();
			cLevel.setConsistencyLevel(val);

			if(cLevel.showAsDialog(title))
			{
				cLevel.getConsistencyLevel();

				if(cLevel.getConsistencyLevel() != val)
				{
					tableStateObject.setConsistencyLevel(cLevel.getConsistencyLevel());
				}
			}
		}
		else
		{
			// Both are cloned before the dialog, and on cancel the cloned table state is attached
			// to the cloned class state, which replaces StateObject and the cache entry.
			ClassState origStateObject = (ClassState)StateObject.clone();
			TableState origTableState = (TableState)StateObject.getTableState().clone();

			//Create the Advanced Settings Panel on the current StateObject
			AdvancedSettingsPanel asp = new AdvancedSettingsPanel(mappingContext, ejbBundleDescriptor, StateObject, dbSchemaFiles);

			if(!asp.showAsDialog(title))	//Restore the StateObject
			{
				origStateObject.setTableState(origTableState);
				classStateTable.put(currentBeanName, origStateObject);
				StateObject = origStateObject;
			}
			
			if(mappingTable.isEditing())
			{
				mappingTable.editingStopped(new ChangeEvent(this));
			}

			// The table is rebuilt even after a cancel, because StateObject may have been
			// replaced.
			buildMappingTable();
			// Resynced after the rebuild, because the dialog or the restore may have swapped the
			// table state that loadPrimaryTableInfo reads.
			tableStateObject = StateObject.getTableState();
			updateInverseRelationshipMappings();
			loadPrimaryTableInfo();
		}
	}

	////////////////////////////////////////////////////////////////////////////////
	/**
	Sets a ClassState to this panel and builds the mapping table
	@param state a ClassState object that represents the state of this panel
	@param bname Name of the bean being edited. This is only used to set the TitledBorder
	*/
	private void setStateObject(ClassState state, String bname)
	{
		// A null state clears the table and, with tableStateObject set to null, empties the combo.
		if(state == null)
		{
			StateObject = null;
			buildMappingTable();
			tableStateObject = null;
			loadPrimaryTableInfo();
			return;
		}
		else
		{
			MappingClassElement mce = state.getMappingClassElement();

			if(mce == null)
			{
				// A state without a mapping class element is logged and ignored, so the panel
				// keeps showing the previous bean.
				Print.dprintln("NO Mapping Class Element for ClassState");
				return;
			}
			else
			{
				StateObject = state;
				// Must be set before loadPrimaryTableInfo, which reads tableStateObject.
				tableStateObject = StateObject.getTableState();
				buildMappingTable();
				loadPrimaryTableInfo();

				String bnameQuoted = bname;

				// Only a non-empty name is quoted; for example Foo becomes 'Foo', while "" or null
				// go into the title as is.
				if(bname != null && bname.length() > 0)
				{
					bnameQuoted = "'" + bname + "'";
				}

				String title = MessageFormat.format(bundle.getString("BMP_LBL_mapping_for_bean"), bnameQuoted);
				setBorder(new TitledBorder(null, title, TitledBorder.DEFAULT_JUSTIFICATION,
									TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12)));

				mappingTableLabel.setText(bundle.getString("BMP_LBL_persistent"));
			}
		}
	}

	////////////////////////////////////////////////////////////////////////////////
	public void buildMappingTable()
	{
		// Replaces the model with four header columns and cell rules, fills rows when a state is
		// present, installs renderers and editors through updateMappingTable and selects the first
		// row.
		MappingContext context = mappingContext;
		columnHeadField = bundle.getString("BMP_HD_Field");
		columnHeadMappedColumns = bundle.getString("BMP_HD_Mapped_Columns");
		columnHeadType = bundle.getString("BMP_HD_Type");
		columnHeadFetch = bundle.getString("BMP_HD_Fetch");

		String[] columns = {columnHeadField, columnHeadMappedColumns,
							columnHeadType, columnHeadFetch};

		mappingTableModel = new DefaultTableModel(columns, 0)
		{
			public boolean isCellEditable(int row, int col)
			{
				// Column 0 is never editable, and a fetch cell is locked when the field has no
				// fetch group, in either mode.
				String colName = getColumnName(col);

				if(col == 0)
				{
					return false;
				}

				if(colName.equals(columnHeadFetch))
				{
					Object value = getValueAt(row, col);

					if(value instanceof TableRow)
					{
						TableRow tablerow = (TableRow)value;
						FieldHolderState holderState = tablerow.getState();

						if(holderState.getFetchGroup(tablerow.getField()) == null)
						{
							return false;
						}
					}
				}
				// Example: in generation mode a field mapped to one known column with fetch group
				// 1 gets editable type and fetch cells but a locked mapping cell; in mapping mode
				// every cell except field and type is editable.
				if(mode == TABLE_GENERATION_MODE)
				{
					if(colName.equals(columnHeadType))
					{
						TableRow tr = (TableRow)getValueAt(row, col);

						if(isTypeEditable(tr.getTypeName(false)))
						{
							return true;
						}
					}
					else if(colName.equals(columnHeadFetch))
					{
						return true;
					}

					return false;
				}
				else
				{
					if(colName.equals(columnHeadType))
						return false;
					else
						return true;
				}
			}
		};

		mappingTable.setModel(mappingTableModel);
		SwingUtils.autosizeTableColumnWidths(mappingTable);

		if(StateObject != null)
		{
			// Rows, editors and the model listener are only set up when a bean is shown; otherwise
			// the table keeps just its headers.
			updateMappingTable();
			mappingTableModel.addTableModelListener(new TableModelListener()
			{
				public final void tableChanged(TableModelEvent evt)
				{
					if(!isTableListenerDisabled())
					{
						eventMappingTableChanged(evt);
					}
				}
			});
		}

		setButtonState();

		mappingTable.getSelectionModel().addListSelectionListener(new ListSelectionListener()
		{
			public final void valueChanged(ListSelectionEvent evt)
			{
				setButtonState();
			}
		});

		SwingUtils.autosizeTable(mappingTable);

		if(mappingTable.getRowCount() > 0)
		{
			// Selecting row 0 gives setButtonState a selection to start from.
			SwingUtils.selectNearestRow(mappingTable, 0);
		}
	}

	private boolean isTypeEditable(String val)
	{
		// Rejects the texts getTypeName uses for unmapped, multi-column, missing-column and
		// relationship fields, leaving only real SQL type names editable.
		if(val == null)
			return false;
		else if(val.equals(""))
			return false;
		else if(val.equals(bundle.getString("BMP_multi_column_type")))
			return false;
		else if(val.equals(bundle.getString("BMP_relations_type")))
			return false;
		else
			return true;
	}


	/**
	 * Callers must have set StateObject, since createCellEditors and fillMappingTable read it
	 * without a check.
	 */
	public final void updateMappingTable()
	{
		// remember the table state of the current class
		if(StateObject != null)
		{
			TableState state = StateObject.getTableState();

			if(relatedTableState == state)
			{
			}

			// Remembered so createCellEditors can take the selectable columns from the current
			// table state.
			relatedTableState = state;
		}

		// without a primary table there is nothing to map
		if((StateObject != null) && (StateObject.getTableState().getCurrentPrimaryTable() == null))
		{
			// Without a primary table the table is emptied and the automap and unmap buttons are
			// disabled.
			mappingTableModel.setRowCount(0);
			automapButton.setEnabled(false);
			unmapButton.setEnabled(false);
			return;
		}
		else
		{
			automapButton.setEnabled(true);
			unmapButton.setEnabled(true);
		}

		createCellEditors();
		fillMappingTable();
	}

	/**
	 * Installs renderers and editors for all four columns; the mapping editor's column list comes
	 * from relatedTableState, or is empty when that is null.
	 */
	private final void createCellEditors()
	{
		List columns = relatedTableState != null?relatedTableState.getSortedAllColumns():null;
		DBListElement[] elements = (columns != null ? DBListElement.convertArray(columns, null, true) : new DBListElement[0]);
		MappingContext context = mappingContext;

		// The running editor is committed before its column's editor is replaced.
		if(mappingTable.isEditing())
		{
			mappingTable.editingStopped(new ChangeEvent(this));
		}

		// Field renderer
		TableColumn column = mappingTable.getColumn(columnHeadField);
		Color DisabledBackgroundColor = Color.lightGray;

		column.setCellRenderer(new DefaultTableCellRenderer()
		{
			public final Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean focus, int row, int col)
			{
				JComponent comp = (JComponent)super.getTableCellRendererComponent(table, ((TableRow)value).getField(), selected, focus, row, col);

				// non-editable cells get the disabled background
				if(!mappingTableModel.isCellEditable(row, col))
				{
					comp.setBackground(DisabledBackgroundColor);
				}

				return comp;
			}
		});

		// setup our renderers and editors for the mapping column
		column = mappingTable.getColumn(columnHeadMappedColumns);
		column.setCellRenderer(new CustomTableCellRenderer()
		{
			public final Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean focus, int row, int col)
			{
				TableRow tableRow = (TableRow)value;
				DBListElement mapping = tableRow.getMapping();
				FieldState fieldState = tableRow.getState().getCurrentStateForField(tableRow.getField());
				// A field whose state reports an invalid mapping is drawn with the illegal icon
				// next to its mapping text.
				Object returnValue = (fieldState != null && fieldState.hasInvalidMapping()) ?
										new IconWrapper(mapping.toString(), Util.getIllegalIcon()) : mapping;
				Component component = super.getTableCellRendererComponent(table, returnValue, selected, focus, row, col);

				// In generation mode the mapping cell is never editable, so it is always drawn
				// grey.
				if(mode == TABLE_GENERATION_MODE)
				{
					component.setBackground(DisabledBackgroundColor);
				}
				return component;
			}
		});
		column.setCellEditor(new MappingCellEditor(elements,new CustomListCellRenderer()));

		// setup our renderers and editors for the type column
		column = mappingTable.getColumn(columnHeadType);
		column.setCellRenderer(new DefaultTableCellRenderer()
		{
			public final Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean focus, int row, int col)
			{
				JComponent comp = (JComponent)super.getTableCellRendererComponent(table, ((TableRow)value).getTypeName(true), selected, focus, row, col);

				// The type cell can only be edited in generation mode, so it is grey in mapping
				// mode.
				if(mode != TABLE_GENERATION_MODE)
				{
					comp.setBackground(DisabledBackgroundColor);
				}
				return comp;
			}
		});
		column.setCellEditor(new TypeCellEditor());

		// setup our fetch column handlers
		column = mappingTable.getColumn(columnHeadFetch);
		column.setCellRenderer(new CustomTableCellRenderer()
		{
			public final Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean focus, int row, int col)
			{
				TableRow tableRow = (TableRow)value;
				Object returnValue = tableRow.getState().getFetchGroup(tableRow.getField());

				// A field without a fetch group shows an empty cell; otherwise the constant is
				// turned into its display name.
				if(returnValue != null)
					returnValue = getFetchGroupName(((Integer)returnValue).intValue());

				return super.getTableCellRendererComponent(table, returnValue, selected, focus, row, col);
			}
		});
		// The editor starts with the class-wide names; FetchGroupCellEditor recomputes them for
		// each row when editing starts.
		column.setCellEditor(new FetchGroupCellEditor(getNames(getConstants(StateObject.getFieldHolderState())),new CustomListCellRenderer()));
	}

	private final void fillMappingTable()
	{
		// Rows are added with the table listener muted, and the finally block re-enables it even
		// when filling throws.
		setTableListenerDisabled(true);

		try
		{
			FieldHolderState holderState = StateObject.getFieldHolderState();
			PersistenceFieldElement[] fields = holderState.getPersistenceClassElement().getFields();
			MappingClassElement mce = holderState.getMappingClassElement();
			boolean hasFields = fields != null;

			int n = (hasFields ? fields.length : 0);

			mappingTableModel.setRowCount(0);

			if(hasFields)
			{
				// The array returned by getFields is sorted in place, so rows follow the fields'
				// natural order.
				Arrays.sort(fields);
			}

			for(int i = 0;i < n;i++)
			{
				PersistenceFieldElement field = fields[i];
				boolean isrel = field instanceof RelationshipElement;

				// Version fields get no row; the mapping class element must hold a field of the
				// same name for every persistent field, or this line throws.
				if(mce.getField(field.getName()).isVersion())
				{
					continue;
				}

				DBListElement mapping;

				if(field instanceof RelationshipElement)
				{
					mapping = createRelationshipMapping((RelationshipElement)field, holderState);
				}
				else
				{
					mapping = new DBListElement(convertMapping(holderState.getCurrentMapping(field)), true, mappingContext.getString("VALUE_unmapped_field"));
				}

				TableRow row = new TableRow(field, holderState, mapping);

				// The same TableRow goes into every cell, so each renderer and editor works from
				// one shared row object.
				mappingTableModel.addRow(new Object[]{row, row, row, row, row});
			}

			setButtonState();	// this should set our state at least once
		}
		finally
		{
			setTableListenerDisabled(false);
		}
	}

	private List convertMapping(List currentMapping)
	{
		// Turns mapped column names into the table state's ColumnElements, or into an illegal-icon
		// wrapper when the name is not in the table; non-string entries pass through. Example:
		// names A and B where only A exists give A's ColumnElement and a wrapper for B.
		// currentMapping must not be null.
		TableState tableState = StateObject.getFieldHolderState().getTableState();
		List returnList = new ArrayList();

		for(Iterator iterator = currentMapping.iterator();iterator.hasNext();)
		{
			Object next = iterator.next();
			Object objectToAdd = next;

			if(next instanceof String)
			{
				String columnName = (String)next;
				ColumnElement column = tableState.getColumn(columnName);

				if(column != null)
				{
					objectToAdd = column;
				}
				else
				{
					objectToAdd = new IconWrapper(columnName, Util.getIllegalIcon());
				}
			}

			returnList.add(objectToAdd);
		}

		return returnList;
	}

	////////////////////////////////////////////////////////////////////////////////
	private final void eventMappingTableChanged(TableModelEvent evt)
	{
		// Only updates of the mapping column count; each updated row's state becomes the class's
		// holder state through replaceHolderState. Example: updateMapping on row 3 fires an UPDATE
		// for row 3, column 1.
		if(evt.getType() == TableModelEvent.UPDATE && evt.getColumn() == COLUMN_MAPPING)
		{
			for(int i = evt.getFirstRow();i <= evt.getLastRow();i++)
			{
				TableRow row = (TableRow)mappingTableModel.getValueAt(i, COLUMN_FIELD_NAME);

				replaceHolderState(row.getState());
			}
		}
	}

	/**
	 * Called after each rebuild and selection change; it has no effect at present.
	 */
	private final void setButtonState()
	{// nothing here now!
	}

	////////////////////////////////////////////////////////////////////////////////
	private final void launchMappingDlg()
	{
		// The view row index serves as a model index, which matches as long as the table is not
		// sorted or filtered.
		int row = mappingTable.getEditingRow();
		TableRow rowdata = (TableRow)mappingTableModel.getValueAt(row, COLUMN_FIELD_NAME);

		if(rowdata.isRelationship())
		{
			launchRelationshipMappingDlg(rowdata, row);
		}
		else
		{
			launchFieldMappingDlg(rowdata, row);
		}
	}

	////////////////////////////////////////////////////////////////////////////////
	private final void launchRelationshipMappingDlg(TableRow tablerow, int rowidx)
	{
		// Opens the relationship wizard when the schema matches; otherwise shows an error naming
		// the related class without its package.
		RelationshipElement rel = (RelationshipElement)tablerow.getField();
		FieldHolderState oldState = tablerow.getState();

		if(oldState.hasInvalidSchema(rel) == false)
		{
			RelationshipElement inverse = oldState.getCurrentRelatedField(rel);
			PersistenceClassElement relatedClass = inverse != null?inverse.getDeclaringClass():null;
			String relatedClassName = relatedClass != null?relatedClass.getName():null;

 			// map to a different class means compare our related primary table with the related class's primary table
			if(!rel.getDeclaringClass().equals(relatedClass) && relatedClass != null)
			{
				TableState emptyState = oldState.getTableState(relatedClassName);
				TableState filledState = getRelatedFieldHolderState(relatedClass).getTableState();

				// Primary comes first because updateRelatedSecondaryTables looks up column pairs
				// from the current primary table.
				updateRelatedPrimaryTable(emptyState, filledState);
				updateRelatedSecondaryTables(emptyState, filledState);
			}

			try
			{
				// A cancelled wizard throws UserCancelException, which the empty catch turns into
				// no change at all.
				FieldHolderState newState = RelationshipMappingWizard.launchWindow(oldState, rel, mappingContext);
				TableState newTableState = newState.getTableState(relatedClassName);

				if(!oldState.equals(newState))
				{
					tablerow.setState(newState);
				}

				updateMapping(tablerow, createRelationshipMapping(rel, tablerow.getState()), rowidx);

				// If the wizard chose another primary table for the related class, it is written
				// back to that bean's own table state and default mappings are added there.
				if(!oldState.getTableState(relatedClassName).getCurrentPrimaryTableName().equals(newTableState.getCurrentPrimaryTableName()))
				{
					FieldHolderState relFieldHolder = getRelatedFieldHolderState(relatedClass);

					updateRelatedPrimaryTable(relFieldHolder.getTableState(), newTableState);
					relFieldHolder.addDefaultMapping();
				}

				updateInverseRelationshipMapping(rel, tablerow);
			}
			catch(UserCancelException ex)
			{
			}
		}
		else
		{
			MessageFormat mf = new MessageFormat(mappingContext.getString("MSG_SchemaMismatch"));
			String relatedClass = oldState.getCurrentRelatedClass(rel);
			// Example: a.b.Item gives Item; a name without a dot gives lastIndexOf -1, so the
			// whole name is shown.
			int index = relatedClass.lastIndexOf('.');
			NotifyDescriptor desc = new NotifyDescriptor.Message(mf.format(new Object[]{relatedClass.substring(index + 1)}), NotifyDescriptor.ERROR_MESSAGE);

			DialogDisplayer.getDefault().notify(desc);
		}
	}

	////////////////////////////////////////////////////////////////////////////////
	private final void launchFieldMappingDlg(TableRow tablerow, int rowidx)
	{
		try
		{
			PersistenceFieldElement fieldElement = tablerow.getField();
			MappingContext context = mappingContext;
			FieldHolderState oldState = tablerow.getState();
			// A cancelled dialog throws UserCancelException and leaves row and state unchanged.
			FieldHolderState newState = FieldMappingPanel.launchWindow(oldState, fieldElement, context);

			if(!oldState.equals(newState))
			{
				tablerow.setState(newState);
			}

			if(newState != null)
			{
				// The display value is rebuilt from the columns the dialog left in the new state.
				updateMapping(tablerow, new DBListElement(convertMapping(newState.getCurrentMapping(fieldElement)), true, context.getString("VALUE_unmapped_field")), rowidx);
			}
		}
		catch(UserCancelException ex)
		{
		}
	}

	////////////////////////////////////////////////////////////////////////////////
	/** Updates a simple field mapping from the TableRow specified through the
	 * the DBListElement specified. The mapping is verified using a MappingStrategy
	 * before we really take the change. If the change violates the state of the
	 * composition, we ignore the change and return.
	 */
	private final void updateSimpleFieldMapping(TableRow tablerow, DBListElement mapping)
	{
		PersistenceFieldElement field = tablerow.getField();
		FieldHolderState oldstate = tablerow.getState();
		// The change is tried on a clone first, so the real state is only touched once the
		// strategy's check has been accepted.
		FieldHolderState newstate = (FieldHolderState)oldstate.clone();
		Object mappingElement = mapping.getFirstElement();
		ColumnElement column = mappingElement instanceof ColumnElement?(ColumnElement)mappingElement:null;

		// An IconWrapper choice stands for a column missing from the table and is ignored.
		if(!(mappingElement instanceof IconWrapper))
		{
			MappingStrategy strategy = new MappingStrategy(mappingContext.getBrandedBundle("com.sun.jdo.api.persistence.mapping.core.Bundle"));

			newstate.setCurrentMapping(field, column);

			// Only when Util.checkForWarning returns true for the strategy's result are the real
			// state and the row's display value updated.
			if(Util.checkForWarning(strategy.prepareAttach(oldstate, newstate)))
			{
				oldstate.setCurrentMapping(field, column);
				tablerow.setMapping(mapping);
			}
		}
	}

	////////////////////////////////////////////////////////////////////////////////
	private final void updateRelationshipMapping(RelationshipElement relation)
	{
		// Refreshes the display of the first row holding this relationship; if no row holds it,
		// nothing changes.
		int n = mappingTable.getRowCount();

		for(int i = 0;i < n;i++)
		{
			TableRow tablerow = (TableRow)mappingTableModel.getValueAt(i, COLUMN_FIELD_NAME);

			if(relation.equals(tablerow.getField()))
			{
				DBListElement mapping = createRelationshipMapping(relation, tablerow.getState());

				updateMapping(tablerow, mapping, i);
				break;
			}
		}
	}

	////////////////////////////////////////////////////////////////////////////////
	private final void updateInverseRelationshipMapping(RelationshipElement rel, TableRow row)
	{
		// Keeps the other side of a relationship consistent. A self-relationship only needs its
		// inverse row refreshed here. For another bean, three states are updated: the related
		// holder's inverse field, the state the related holder keeps for this side, and the state
		// this holder keeps for the inverse side. Without a related class nothing happens.
		FieldHolderState myState = row.getState();
		RelationshipElement inverse = myState.getCurrentRelatedField(rel);
		PersistenceClassElement relatedClass = inverse != null?inverse.getDeclaringClass():null;

		// now we do our updating magic
		if(rel.getDeclaringClass().equals(relatedClass))
		{
			updateRelationshipMapping(inverse);
		}
		else if(relatedClass != null)
		{
			FieldHolderState relatedState = getRelatedFieldHolderState(relatedClass);
			RelationshipState thisState = myState.getCurrentStateForField(rel);

			updateInverseMapping(relatedState, inverse, thisState);
			updateInverseMapping(relatedState.getRelatedState(inverse), rel, relatedState.getCurrentStateForField(inverse));
			updateInverseMapping(myState.getRelatedState(rel), inverse, thisState);
		}
	}

	private final void updateInverseMapping(FieldHolderState aHolderState, RelationshipElement inverse, RelationshipState relState)
	{
		// When the derived inverse state cannot be set, the inverse is cleared, so it ends up
		// either matching this side or unmapped.
		RelationshipState inverseState = RelationshipState.getInverseStateForState(aHolderState, relState);

		if(!aHolderState.setCurrentMapping(inverse, inverseState))
		{
			aHolderState.clearFieldMapping(inverse);
		}
	}

	private final void updateInverseRelationshipMappings()
	{
		int n = mappingTable.getRowCount();

		for(int i = 0;i < n;i++)
		{
			// Every relationship row is walked, so each inverse in the other beans is refreshed
			// from this bean's current states.
			TableRow tablerow = (TableRow)mappingTableModel.getValueAt(i, COLUMN_FIELD_NAME);

			if(tablerow.isRelationship())
			{
				updateInverseRelationshipMapping((RelationshipElement)tablerow.getField(), tablerow);
			}
		}
	}

	private final FieldHolderState getRelatedFieldHolderState(PersistenceClassElement relClass)
	{
		// getClassState creates and caches the related bean's state when it was never shown, so
		// touching a relationship adds that bean to getAllEditedClassState.
		ClassState relClassState = getClassState(SunOneUtilsCMP.getBeanName(ejbBundleDescriptor, relClass.getName()));
		return relClassState.getFieldHolderState();
	}

	// "merges" the primary tables but makes no modifications to models!
	private final void updateRelatedPrimaryTable(TableState oldState, TableState newState)
	{
		// Merges only when the new name is non-null and differs. Example: old A, new B sets the
		// table resolved from schema plus B; new "" sets null; new null changes nothing.
		String realPrimaryTable = newState.getCurrentPrimaryTableName();

		if(realPrimaryTable != null && !realPrimaryTable.equals(oldState.getCurrentPrimaryTableName()))
		{
			TableElement realTable = null;
			if(!StringHelper.isEmpty(realPrimaryTable))
			{
				realTable = TableElement.forName(NameUtil.getAbsoluteTableName(oldState.getCurrentSchemaName(),realPrimaryTable));
			}

			oldState.setCurrentPrimaryTable(realTable);
		}
	}

	// "merges" the secondary tables but makes no modifications to models!
	private final void updateRelatedSecondaryTables(TableState oldState,TableState newState)
	{
		// Compares sorted name lists. Example: old [A, B], new [B, C] removes A and adds C,
		// copying C's column pairs from newState's pairing of the current primary table with C.
		List secondaryNames = oldState.getSortedSecondaryTables();
		List realSecondaryNames = newState.getSortedSecondaryTables();

		if(!secondaryNames.equals(realSecondaryNames))
		{
			List removed = new ArrayList(secondaryNames);
			List added = new ArrayList(realSecondaryNames);
			String schemaName = oldState.getCurrentSchemaName();
			TableElement primaryTable = oldState.getCurrentPrimaryTable();
			Iterator iterator = null;

			removed.removeAll(realSecondaryNames);

			for(iterator = removed.iterator();iterator.hasNext();)
			{
				oldState.removeSecondaryTable((String)iterator.next());
			}

			added.removeAll(secondaryNames);

			for(iterator = added.iterator();iterator.hasNext();)
			{
				String tableName = (String)iterator.next();

				oldState.addSecondaryTable(TableElement.forName(NameUtil.getAbsoluteTableName(schemaName,tableName)));
				PairState emptyState = oldState.editSecondaryTable(tableName).getPairState();
				emptyState.setColumnPairs(newState.getCurrentStateForTable(primaryTable, tableName).getPairState().getColumnPairs());
			}
		}
	}

	////////////////////////////////////////////////////////////////////////////////
	private final void unmapInverseRelationship(RelationshipElement rel, TableRow row)
	{
		// Called once the field's own mapping has been cleared, so the inverse sides are
		// recomputed from the cleared state.
		updateInverseRelationshipMapping(rel, row);
	}

	////////////////////////////////////////////////////////////////////////////////
	/** Unmaps the field (this cannot be through an edit -- it cascades through
	 * all related mappings as well.)
	 */
	private final void unmapRelationship(TableRow tablerow)
	{
		// Validated like a simple edit: the clear is tried on a clone and applied to the real
		// state, the inverse and the display only when checkForWarning returns true.
		RelationshipElement relation = (RelationshipElement)tablerow.getField();
		FieldHolderState oldstate = tablerow.getState();
		FieldHolderState newstate = (FieldHolderState)oldstate.clone();
		MappingStrategy strategy = new MappingStrategy(mappingContext.getBrandedBundle("com.sun.jdo.api.persistence.mapping.core.Bundle"));

		newstate.clearFieldMapping(relation);

		if(Util.checkForWarning(strategy.prepareAttach(oldstate, newstate)))
		{
			oldstate.clearFieldMapping(relation);
			unmapInverseRelationship(relation, tablerow);
			tablerow.setMapping(new DBListElement(mappingContext.getString("VALUE_unmapped_relationship")));
		}
	}

	////////////////////////////////////////////////////////////////////////////////
	/** Replaces the holder state across all related FieldHolderStates contained in
	 * this table's entries. This is used in replacing relationship graph trees
	 * between multiple related classes.
	 */
	private final void replaceHolderState(FieldHolderState newState)
	{
		// The instanceof checks fail only for null states, so a null newState is set on the class
		// but leaves every row's state unchanged.
		StateObject.setFieldHolderState(newState);

		int n = mappingTable.getRowCount();

		for(int i = 0;i < n;i++)
		{
			TableRow row = (TableRow)mappingTableModel.getValueAt(i, COLUMN_FIELD_NAME);
			AbstractState lOldState = row.getState();

			if(lOldState instanceof FieldHolderState && newState instanceof FieldHolderState)
			{
				row.setState(newState);
			}
		}
	}

	private final DBListElement createRelationshipMapping(RelationshipElement relation, FieldHolderState state)
	{
		// Yields only a mapped or unmapped label, decided by whether the relationship has any
		// columns; the columns themselves are not shown.
		List columns = state.getCurrentMapping(relation);
		MappingContext context = mappingContext;
		int count = columns != null?columns.size():0;

		return new DBListElement(count == 0?context.getString("VALUE_unmapped_relationship"):context.getString("VALUE_mapped_relationship"));
	}

	private final void updateMapping(TableRow tablerow, DBListElement mapping, int row)
	{
		// setValueAt raises the model event that, unless muted, makes eventMappingTableChanged
		// spread the row's state.
		tablerow.setMapping(mapping);
		mappingTableModel.setValueAt(tablerow, row, COLUMN_MAPPING);
	}

	////////////////////////////////////////////////////////////////////////////////
	/** Central access to checking whether we can fire listener events.
	 */
	private final boolean isTableListenerDisabled()
	{
		return tableListenerDisabled;
	}

	/** Central access to changing the state of whether we should fire listener
	 * events or not.
	 */
	private final void setTableListenerDisabled(boolean disable)
	{
		tableListenerDisabled = disable;
	}

	////////////////////////////////////////////////////////////////////////////////
	/** This method converts a constant (which was previous set into the
	 * field holder state Hashtable) into a pretty descriptive name for the
	 * fetch group value.
	 */
	private final String getFetchGroupName(int constant)
	{
		// 0 means None and 1 is the default group; higher values are
		// hierarchical levels, negative values independent groups.
		int groupDefault = 1;
		// Examples: 0 gives none, 1 default, 3 the hierarchical text formatted with 2, -2 the
		// independent text formatted with 2. Every int falls in one of the four cases, so the
		// final return is never reached.
		MessageFormat levelPrefix = new MessageFormat(mappingContext.getString("VALUE_hierarchical"));
		MessageFormat independepentPrefix = new MessageFormat(mappingContext.getString("VALUE_independent"));

		if(constant == 0)
			return mappingContext.getString("VALUE_none");

		if(constant == groupDefault)
			return mappingContext.getString("VALUE_default");

		if(constant > groupDefault)
			return levelPrefix.format(new Object[]{new Integer(constant - 1)});

		if(constant <= -1)
			return independepentPrefix.format(new Object[]{new Integer(-1 * constant)});

		return null;
	}

	private final int[] getLargestGroups(FieldHolderState holderState)
	{
		PersistenceClassElement classElement = holderState.getPersistenceClassElement();
		// Returns the highest hierarchical level in use (at least 1) and the lowest independent
		// group (at most 0); a missing group counts as 0. Example: groups 1, 3, -2 and none give
		// [3, -2].
		int largestLevel = 1;
		int largestIndependent = 0;

		if(classElement != null)
		{
			PersistenceFieldElement[] fields = classElement.getFields();
			int count = 0;

			if(fields != null)
			{
				count = fields.length;
			}

			for(int j = 0;j < count;j++)
			{
				Integer fetchGroup = (Integer)holderState.getFetchGroup(fields[j]);
				int testLevel = fetchGroup != null?fetchGroup.intValue():0;

				if(testLevel > largestLevel)
				{
					largestLevel = testLevel;
				}

				if(testLevel < largestIndependent)
				{
					largestIndependent = testLevel;
				}
			}
		}

		return new int[]{largestLevel, largestIndependent};
	}

	/** Calculates the list of fetch group constants offered for the fields of
	 * the given holder state: none, the hierarchical levels up to one above the
	 * largest used and the independent groups up to one below the smallest used.
	 */
	private final int[] getConstants(FieldHolderState holderState)
	{
		// Offers one level and one independent group beyond those used. Example: [3, -2] gives
		// level 4 and -3, an array of 4+3+1 = 8: [0,1,2,3,4,-1,-2,-3]. With no groups, [1, 0]
		// gives [0,1,2,-1].
		int[] largestGroups = getLargestGroups(holderState);
		int largestLevel = largestGroups[0] + 1;
		int largestIndependent = largestGroups[1] - 1;
		int[] constants = new int[(largestLevel + -1 * largestIndependent + 1)];

		constants[0] = 0;	// none

		int i;

		for(i = 1;i <= largestLevel;i++)
		{
			constants[i] = i;
		}

		for(i = -1;i >= largestIndependent;i--)
		{
			// Independent group i lands right after the levels: i = -1 goes to index 1 +
			// largestLevel.
			constants[-1 * i + largestLevel] = i;
		}

		return constants;
	}

	////////////////////////////////////////////////////////////////////////////////
	private final String[] getNames(int[] constants)
	{
		// A null array gives an empty name list.
		int count = (constants != null ? constants.length : 0);
		String[] names = new String[count];

		for(int i = 0;i < count;i++)
		{
			names[i] = getFetchGroupName(constants[i]);
		}

		return names;
	}

	// Sets both states
	private boolean setSelectedTable(TableElement newTable)
	{
		// The table state is refreshed from StateObject, the new primary table is tried on a
		// clone, and the clone replaces the real state only when the strategy's warning is
		// accepted.
		tableStateObject = StateObject.getTableState(); // get the current state
		TableState lNewState = (TableState)tableStateObject.clone();
		MappingStrategy strategy = new MappingStrategy(mappingContext.getBrandedBundle("com.sun.jdo.api.persistence.mapping.core.Bundle"));

		lNewState.setCurrentPrimaryTable(newTable);

		if(Util.checkForWarning(strategy.prepareAttach(StateObject.getFieldHolderState(), lNewState)))
		{
			replaceTableState(lNewState);
			return true;
		}

		return false;
	}

	private void replaceTableState(TableState lNewState)
	{
		// A null state is ignored, leaving the current table state and combo as they are.
		if(lNewState != null)
		{
			StateObject.setTableState(lNewState);
			tableStateObject = lNewState;
			loadPrimaryTableInfo();
		}
	}

	// Assumes tableStateObject already set
	private void loadPrimaryTableInfo()
	{
		// Without a table state the combo is just emptied, and the listener flag stays as it was.
		if(tableStateObject == null)
		{
			databasePrimaryTableComboBox.removeAllItems();
			return;
		}

		SchemaElement selectedSchema = tableStateObject.getCurrentSchema();
		String schemaName = tableStateObject.getCurrentSchemaName();

		try
		{
			TableElement selection = tableStateObject.getCurrentPrimaryTable();
			String tableName = tableStateObject.getCurrentPrimaryTableName();
			// With no schema the only entry is the unmapped placeholder.
			List tTableList = selectedSchema == null?null:tableStateObject.getSortedPrimaryTableCandidates(selectedSchema);
			String unmapped = mappingContext.getString("VALUE_unmapped");
			DBListElement lTableList[] = tTableList == null?new DBListElement[]{new DBListElement(unmapped)}:DBListElement.convertArray(tTableList, unmapped, false);
			DefaultComboBoxModel lComboModel = (DefaultComboBoxModel)databasePrimaryTableComboBox.getModel();
			// Invalid means a table name with no matching table, or a table without a primary key;
			// such a table is shown first with the illegal icon and selected.
			boolean invalid = (selection == null && !StringHelper.isEmpty(tableName)) || (selection != null && selection.getPrimaryKey() == null);

			// don't get confused!
			setListenersDisabled(true);
			SwingUtils.replaceItems(lComboModel, Arrays.asList(lTableList));

			if(invalid)
			{
				IconWrapper iconWrapper = new IconWrapper(tableName,Util.getIllegalIcon());
				lComboModel.insertElementAt(iconWrapper,0);
				lComboModel.setSelectedItem(iconWrapper);
			}
			else
			{
				// A null selection yields the unmapped entry, since the same placeholder text is
				// passed here and in the list above.
				lComboModel.setSelectedItem(new DBListElement(selection, unmapped));
			}
		}
		finally
		{
			setListenersDisabled(false);
		}

		// Can only disable the combo when there is no schema; enabling is left to setMode and
		// showMappingForBean.
		if(databasePrimaryTableComboBox.isEnabled())
		{
			databasePrimaryTableComboBox.setEnabled(selectedSchema != null);
		}
	}

	protected boolean hasPrimaryTable()
	{
		// Requires tableStateObject to be set, as it is whenever a bean is shown.
		return tableStateObject.getCurrentPrimaryTable() != null;
	}
	
	private boolean areListenersDisabled()
	{
		return _listenersDisabled;
	}

	private void setListenersDisabled(boolean flag)
	{
		_listenersDisabled = flag;
	}
	
	private void setMode()
	{
		// Java-to-database bundles use generation mode, which hides the automap and unmap buttons
		// and locks the primary-table combo.
		if(SunOneUtilsCMP.isJavaToDB(ejbBundleDescriptor))
		{
			mode = TABLE_GENERATION_MODE;
            automapButton.setVisible(false);
            unmapButton.setVisible(false);
            databasePrimaryTableComboBox.setEnabled(false);
		}
		else
		{
			mode = TABLE_MAPPING_MODE;
            automapButton.setVisible(true);
            unmapButton.setVisible(true);
            databasePrimaryTableComboBox.setEnabled(true);
		}
		// Changing mode drops every cached ClassState, so later beans are built again from the
		// descriptor.
		classStateTable = new HashMap();		//remove all ClassState Objects
	}
	
	public boolean showMappingForBean(String beanName)
	{
		ClassState classState;

		// Commits any open edit against the previous bean before switching.
		if(mappingTable.isEditing())
		{
			mappingTable.editingStopped(new ChangeEvent(this));
		}
		
		databasePrimaryTableComboBox.setEnabled(mode==TABLE_MAPPING_MODE);
		advSettingButton.setEnabled(true);
		automapButton.setVisible(mode==TABLE_MAPPING_MODE);
		unmapButton.setVisible(mode==TABLE_MAPPING_MODE);
		currentBeanName = beanName;
		classState = getClassState(beanName);
		
		// A bean with no schema disables the panel and returns false without showing any rows.
		if(classState.getTableState().getCurrentSchema() == null)
		{
			disableAll();
			return false;		//Do not continue if no Database Schemas are available
		}
		setStateObject(classState, beanName);
		return true;
	}

	private ClassState getClassState(String beanName)
	{
		// Creates and caches a bean's ClassState on first request; later calls return the same
		// edited object.
		ClassState classState = (ClassState)classStateTable.get(beanName);

		if(classState == null)
		{
			classState = SunOneUtilsCMP.createClassState(mappingContext, ejbBundleDescriptor, beanName);
			classStateTable.put(beanName, classState);
		}
		return classState;
	}

	////////////////////////////////////////////////////////////////////////////////
	// Public Methods
	public void disableAll()
	{
		// showMappingForBean re-enables these controls for the next bean.
		databasePrimaryTableComboBox.removeAllItems();
		databasePrimaryTableComboBox.setEnabled(false);
		advSettingButton.setEnabled(false);
		automapButton.setVisible(false);
		unmapButton.setVisible(false);
		setStateObject(null, "");
	}

	public void setMappingContext(MappingContext context, EjbBundleDescriptor ejbBundle)
	{
		// Must be called before showMappingForBean, since getClassState and the dialogs read
		// ejbBundleDescriptor.
		mappingContext = context;
		ejbBundleDescriptor = ejbBundle;
		setMode();
	}
	
	public void reset()
	{
		setMode();
		// Clears the cache through setMode and forgets the current bean, without changing the
		// table on screen.
		currentBeanName = null;
	}
	
	public Map getAllEditedClassState()
	{
		// Commits any open edit first, so the returned states include it.
		if(mappingTable.isEditing())
		{
			mappingTable.editingStopped(new ChangeEvent(this));
		}
		
		// HashMap.clone is shallow: the caller gets a new map holding the same ClassState objects
		// the panel edits.
		return (Map)classStateTable.clone();
	}

	public void setSchemaFiles(List fileList)
	{
		// Stored as given and only passed on to AdvancedSettingsPanel.
		this.dbSchemaFiles = fileList;
	}
	
	static Class classForName(String className)
	{
		try
		{
			// A missing class becomes NoClassDefFoundError with the original cause, so this can
			// run inside a static field initializer.
			return Class.forName(className);
		}
		catch(ClassNotFoundException x)
		{
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(x);
		}
	}
	
}
