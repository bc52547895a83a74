/*
 * A Swing panel that lists the environment entries of a WritableJndiNameEnvironment in a
 * three-column table (coded name, type, value), with Add/Delete buttons and a description area for
 * the selected row. setObject binds a descriptor, and refresh reloads the table model from
 * descriptor.getEnvironmentProperties(). Cell edits go through the table model's setValueAt, which
 * writes straight into the EnvironmentProperty and calls changed() on the descriptor, cast to
 * Descriptor. Add and Delete change only the descriptor; the rows shown change on the next
 * refresh, which main triggers by calling setObject from a descriptor notification listener. Types
 * are shown without the "java.lang." prefix, and edits add it back.
 */
package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.EjbSessionDescriptor;
import com.sun.enterprise.deployment.EnvironmentProperty;
import com.sun.enterprise.deployment.WritableJndiNameEnvironment;
import com.sun.enterprise.tools.deployment.ui.Inspector;
import com.sun.enterprise.tools.deployment.ui.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.TableInspector;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/** This is the inspector for selecting an environment properties
*   for a descriptor.
*/
public class EnvironmentInspector extends JPanel
	implements Inspector, TableInspector
{
	/**
	 * One row per EnvironmentProperty; its rows are replaced each time refresh runs.
	 */
	EnvironmentEntriesTable         environmentEntriesTable;
	JButton                         addPB;
	JButton                         delPB;
	JTextArea                       descriptionText;
	/**
	 * Static so that the static nested table and model classes can also look up localized strings.
	 */
	private static LocalStringManagerImpl localStrings =
		new LocalStringManagerImpl(EnvironmentInspector.class);
	/**
	 * Null until setObject is called; adding, removing, refreshing and cell edits all dereference
	 * it, so setObject must come first.
	 */
	WritableJndiNameEnvironment     descriptor;
	String inspectorMode = "DeveloperMode";
	/**
	 * Fully qualified types, in the same order as envValueTypesExternal.
	 */
	String[] envValueTypes = {             "java.lang.String",
		"java.lang.Boolean",
		"java.lang.Integer",
		"java.lang.Double",
		"java.lang.Byte",
		"java.lang.Short",
		"java.lang.Long",
		"java.lang.Float"};
	/**
	 * Short names offered by the type column's combo box editor; setValueAt turns them back into
	 * "java.lang." names.
	 */
	String[] envValueTypesExternal = {             "String",
		"Boolean",
		"Integer",
		"Double",
		"Byte",
		"Short",
		"Long",
		"Float"};
	/**
	 * Stripped for display in getValueAt and added back in setValueAt.
	 */
	private static final String JAVA_LANG = "java.lang.";

	public EnvironmentInspector(String mode)
	{
		// Builds environmentEntriesTable, which every other method uses, so it must run before
		// anything else.
		initializeLayout();
		setInspectorMode(mode);
	}

	/** add an environment property
		*/
	private void addEnvironmentPropertyAction()
	{
		// Commits any cell edit in progress before the rows change, so that the pending value
		// lands on the row it was typed into.
		editingStopped();
		// Clears the selection so that the description area stops showing the previously selected
		// entry.
		environmentEntriesTable.getSelectionModel().clearSelection();
		// A blank entry; its row appears only when refresh runs again through setObject.
		EnvironmentProperty ep = new EnvironmentProperty("", "", "");
		descriptor.addEnvironmentProperty(ep);
	}

	/** Deselect the environment property
		*/
	private void deSelectAction()
	{
		descriptionText.setText("");
		descriptionText.setEnabled(false);
	}

	public void editingStopped()
	{
		// JTable.editingStopped commits the active cell editor's value through setValueAt and
		// removes the editor; it does nothing when no cell is being edited.
		environmentEntriesTable.editingStopped(new ChangeEvent(this));
	}

	/** return -         the parent JFrame for this panel.
		*/
	JFrame getFrame()
	{
		Class window = JFrame.class;
		// Returns null when the panel is not inside a JFrame, and isValidValueForJavaType then
		// shows no message.
		return (JFrame)SwingUtilities.getAncestorOfClass(window, this);
	}

	/** return the currently selected environment property.
		*/
	EnvironmentProperty getSelectedEnvironmentProperty()
	{
		EnvironmentProperty envirProp = null;
		// getSelectedRow returns -1 when nothing is selected, and getRow maps -1 to null.
		envirProp = (EnvironmentProperty)getTableModel().getRow(environmentEntriesTable.getSelectedRow());
		return envirProp;
	}

	/** return the index of the currently selected environment property
	*   and returns -1 if no environment property is selected.
		*/
	int getSelectedEnvironmentPropertyIndex()
	{
		int index = -1;
		int minIndex;
		ListSelectionModel lsm = (ListSelectionModel)environmentEntriesTable.
			getSelectionModel();
		// With an empty selection this is -1, and isSelectedIndex(-1) is false, so the method
		// returns -1; under single selection the minimum is the one selected row.
		minIndex = lsm.getMinSelectionIndex();

		if (lsm.isSelectedIndex(minIndex))
			index = minIndex;
		return index;
	}

	/** return the table model
		*/
	EnvironmentEntriesTableModel getTableModel()
	{
		return (EnvironmentEntriesTableModel)environmentEntriesTable.
			getModel();
	}

	/** initialize this panel with the its child components.
		*/
	private void initializeLayout()
	{
		// The outer grid holds a single cell, the titled panel, which fills the whole inspector.
		GridBagLayout gb1          = new GridBagLayout();
		setLayout(gb1);
		GridBagConstraints c      = new GridBagConstraints();
		c.fill                    = GridBagConstraints.BOTH;
		c.weightx                 = 0.5;
		setLayout(gb1);
		JPanel environmentEntriesPanel = new JPanel();
		GridBagLayout gb2  = new GridBagLayout();
		environmentEntriesPanel.setLayout(gb2);
		environmentEntriesPanel.setBorder(
			new TitledBorder(
				localStrings.getLocalString(
					"enterprise.tools.deployment.ui.descriptor.environmententries","Environment entries referenced in code")));
		c.gridx                   = 0;
		c.gridy                   = 0;
		c.gridwidth               = 1;
		c.gridheight              = 1;
		c.weightx                 = 0.5;
		c.weighty                 = 0.5;
		c.insets                  = new Insets(5,5,5,5);
		c.fill                    = GridBagConstraints.BOTH;
		gb1.setConstraints(environmentEntriesPanel, c);
		add(environmentEntriesPanel);

		// Starts with an empty set; the real rows arrive in refresh.
		environmentEntriesTable =
			new EnvironmentEntriesTable(this,
						    new EnvironmentEntriesTableModel(
							this,new HashSet()));
		environmentEntriesTable.setAutoResizeMode(
			JTable.AUTO_RESIZE_ALL_COLUMNS);
		environmentEntriesTable.getSelectionModel().
			addListSelectionListener(
				new EnvironmentEntriesSelectionListener());
		JScrollPane environmentEntriesTablePane =
			new JScrollPane(environmentEntriesTable);
		environmentEntriesTablePane.setBorder(BorderFactory.createLoweredBevelBorder());
		// Inner grid: table at (0,0), button column at (1,0), description label at (0,1),
		// description text at (0,2).
		c.gridx                                  = 0;
		c.gridy                                  = 0;
		c.gridwidth                              = 1;
		c.gridheight                             = 1;
		c.weightx                                = 0.5;
		c.weighty                                = .75;
		c.insets                                 = new Insets(5,5,5,5);
		c.fill                                   = GridBagConstraints.BOTH;
		gb2.setConstraints(environmentEntriesTablePane, c);
		environmentEntriesPanel.add(environmentEntriesTablePane);
		JPanel environmentEntriesButtonPanel = new JPanel();
		environmentEntriesButtonPanel.setLayout(new GridLayout(2,1,5,5));
		c.gridx                = 1;
		c.gridy                = 0;
		c.gridwidth            = 1;
		c.gridheight           = 1;
		// Zero weights keep the buttons at their preferred width, so the table column takes all
		// extra space.
		c.weightx              = 0;
		c.weighty              = 0;
		c.insets               = new Insets(5,5,5,5);
		c.fill                 = GridBagConstraints.HORIZONTAL;
		c.anchor               = GridBagConstraints.CENTER;
		gb2.setConstraints(environmentEntriesButtonPanel, c);
		environmentEntriesPanel.add(environmentEntriesButtonPanel);
		// Restores BOTH fill so that the label and description area placed later stretch again.
		c.fill                 = GridBagConstraints.BOTH;
		c.anchor               = GridBagConstraints.CENTER;
		addPB = new JButton(
			localStrings.getLocalString(
				"enterprise.tools.deployment.ui.descriptor.addbutton",
				"Add"));
		environmentEntriesButtonPanel.add(addPB);
		addPB.setMnemonic('A');
		addPB.setActionCommand("Add");
		addPB.addActionListener(
			new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					addEnvironmentPropertyAction();
				}
			});
		delPB = new JButton(
			localStrings.getLocalString(
				"enterprise.tools.deployment.ui.descriptor.deletebutton",
				"Delete..."));
		environmentEntriesButtonPanel.add(delPB);
		delPB.setMnemonic('D');
		delPB.setActionCommand("Delete");
		delPB.addActionListener(
			new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					removeEnvironmentPropertyAction();
				}
			});
		JLabel descriptionLabel = new JLabel(
			localStrings.getLocalString(
				"enterprise.tools.deployment.ui.descriptor.description","Description:"));
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.gridx = 0;
		c.gridy = 1;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.insets = new Insets(5,5,0,5);
		gb2.setConstraints(descriptionLabel, c);
		environmentEntriesPanel.add(descriptionLabel);

		descriptionText = new JTextArea();
		JScrollPane descriptionTextPane = new JScrollPane(descriptionText);
		c.weightx = 0.5;
		// Against the table's 0.75, the description area gets a quarter of the extra vertical
		// space.
		c.weighty = 0.25;
		c.gridx = 0;
		c.gridy = 2;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.insets = new Insets(0,5,5,5);
		gb2.setConstraints(descriptionTextPane, c);
		environmentEntriesPanel.add(descriptionTextPane);
		// The description is saved only when the mouse leaves the area or Enter is released; text
		// typed without either is not stored yet.
		descriptionText.addMouseListener(new MouseAdapter()
			{
				public void mouseExited(MouseEvent me)
				{
					storeDescription();
				}
			});
		descriptionText.addKeyListener(new KeyAdapter()
			{
				public void keyReleased(KeyEvent ke)
				{
					// keyReleased fires after the newline has been inserted, so the stored
					// description includes it.
					if ( ke.getKeyCode()==KeyEvent.VK_ENTER )
						storeDescription();
				}
			});
		// The description area starts empty and disabled until a row is selected.
		deSelectAction();
	}

	/** return if the value is a valid value for the specified java type
		*/
	boolean isValidValueForJavaType(String value, String javaType)
	{
		boolean isValidValue = false;

		// Trimming lets values with surrounding spaces pass, e.g. " 12 " is checked as "12".
		if (value != null)
		    value = value.trim();

		try
		{
			// A null or blank value skips the check and counts as valid.
			if ((value != null) && (value.length() > 0))
			{
				// Validates by reflection, building javaType from its String constructor: "12"
				// with java.lang.Integer succeeds, while "abc" makes the constructor throw, which
				// is caught below; java.lang.Boolean accepts any text, so no value is rejected for
				// it.
				Class cls = Class.forName(javaType);
				Class[] paramClasses =
				{
					Class.forName("java.lang.String")
				};
				Constructor strConstructor = cls.getConstructor(
					paramClasses);
				Object[] args =
				{
					value
				};
				strConstructor.newInstance(args);
			}
			isValidValue = true;
		}
		catch (Exception e)
		{
			isValidValue = false;
			// The error dialog appears only when the panel sits in a JFrame; the result is false
			// either way.
			JFrame frame = getFrame();
			if (frame != null)
			{
				JOptionPane.showMessageDialog(this,
					localStrings.getLocalString(
					"enterprise.tools.deployment.ui.descriptor.illegalvalue","Illegal value '{0} You must enter a value of type {1}", new Object[] { value,javaType}));
			}
		}
		return isValidValue;
	}

	/**
	 * Stand-alone demo: shows the inspector in a frame, bound to a new session descriptor.
	 */
	public static void main(String[] args)
	{
		EnvironmentInspector ei = new EnvironmentInspector("DeveloperMode");
		JFrame f = new JFrame();
		f.setBounds(10,10,300,300);
		f.getContentPane().add(ei);
		f.show();
		final EjbDescriptor descriptor = new EjbSessionDescriptor();
		// Rebinding on every notification is what makes added, removed or edited entries show up
		// in the table.
		descriptor.addNotificationListener(new NotificationListener() {
										 public void notification(
											   NotificationEvent ne) {
										   ei.setObject(descriptor);
										 }
									   });
		ei.setObject(descriptor);
	}

	/**
	 * Replaces the model rows with the descriptor's current properties, then refits the columns.
	 */
	protected void refresh()
	{
		((InspectorTableModel)environmentEntriesTable.
		 getModel()).updateTableData(descriptor.getEnvironmentProperties());
		environmentEntriesTable.sizeColumnsToFit(0);
		// After a reload the selected index may refer to a different property, so its description
		// is read again.
		showDescription(getSelectedEnvironmentProperty());
	}

	/** remove an environment property is removed.
		*/
	private void removeEnvironmentPropertyAction()
	{
		editingStopped();
		EnvironmentProperty ep = getSelectedEnvironmentProperty();
		// With no row selected, a message is shown and nothing is removed.
		if (ep != null)
		{
			int choice = JOptionPane.showConfirmDialog(this,
				localStrings.getLocalString(
				"enterprise.tools.deployment.ui.descriptor.surewanttodeleteselectedenvproperty","Are you sure you want to delete the selected environment entry?"),
				localStrings.getLocalString(
				"enterprise.tools.deployment.ui.descriptor.deleteenvproperty","Delete environment entry"), JOptionPane.YES_NO_OPTION);
			// Only YES removes the entry; NO or closing the dialog leaves the descriptor
			// unchanged.
			if (choice == JOptionPane.YES_OPTION)
			{
				descriptor.removeEnvironmentProperty(ep);
			}
		}
		else
			JOptionPane.showMessageDialog(this, localStrings.getLocalString(
				"enterprise.tools.deployment.ui.descriptor.firstselectenvpropertyfromlist","You must first select an environment property from list"));
	}

	/** Performs additional work when an environment property is selected.
		*/
	private void selectAction()
	{
		// Enabled only while a row is selected, so text cannot be typed with no property to store
		// it in.
		descriptionText.setEnabled(true);
		showDescription(getSelectedEnvironmentProperty());
	}

	/** Set the inspector mode.
		*/
	public void setInspectorMode(String mode)
	{
		inspectorMode = mode;
	}

	public void setObject(Object o)
	{
		// Any other object is ignored and the previous descriptor stays bound.
		if (o instanceof WritableJndiNameEnvironment)
		{
			WritableJndiNameEnvironment previousDescriptor = descriptor;
			descriptor = (WritableJndiNameEnvironment)o;
			// Pending edits are committed and the selection is cleared only when switching to a
			// different descriptor, so a rebind of the same descriptor after a notification keeps
			// the selected row.
			if ( !descriptor.equals(previousDescriptor)) {
			  editingStopped();
			  environmentEntriesTable.getSelectionModel().clearSelection();
			}
			refresh();
		}
	}

	public void setVisible(boolean b) {
	  // Hiding the panel commits any cell edit in progress so that it is not lost.
	  if (!b)
		editingStopped();
	  super.setVisible(b);
	}

	/** display the description for the selected environment property.
		*/
	private void showDescription(EnvironmentProperty envirProp)
	{
		if (envirProp != null)
		{
			descriptionText.setText(envirProp.getDescription());
		}
		else
		{
			descriptionText.setText("");
		}
	}

	/** store the description for the selected environment property.
		*/
	final void storeDescription()
	{
		// Writes to whichever row is selected when the event fires; with no selection the text is
		// dropped.
		EnvironmentProperty envirProp = getSelectedEnvironmentProperty();
		if (envirProp != null)
			envirProp.setDescription(descriptionText.getText());
	}

	/** This class listens for environment property selections.
		*/
	class EnvironmentEntriesSelectionListener
		implements ListSelectionListener
	{
		public void valueChanged(ListSelectionEvent e)
		{
			ListSelectionModel sm = (ListSelectionModel)e.getSource();
			boolean isAdjusting = e.getValueIsAdjusting();
			// Intermediate events while the selection is still changing are skipped; only the
			// final state is handled.
			if (isAdjusting) return;
			if (sm.isSelectionEmpty())
				deSelectAction();
			else
				selectAction();
		}
	}

	/** The table component for displaying the environment entries.
	*/
	private static class EnvironmentEntriesTable
		extends InspectorTable
	{
		private final EnvironmentInspector inspector;

		public EnvironmentEntriesTable(EnvironmentInspector i,
					       EnvironmentEntriesTableModel model)
		{
			super(model);
			inspector = i;
			setToolTipText(localStrings.getLocalString(
			   "enterprise.tools.deployment.ui.descriptor.tableofenventries","Table of environment entries"));
			// Single selection makes getSelectedRow and the minimum selection index refer to the
			// same row.
			setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

			setupTypeColumn();

		}

		void setupTypeColumn()
		{
			// Column 1 is the Type column; its combo box limits choices to the eight short type
			// names.
			TableColumn       typeColumn       = getColumnModel().getColumn(1);
			JComboBox         typeComboBox     = new JComboBox(inspector.envValueTypesExternal);
			// Needs an inspector instance because EnvEntryTypeItemListener is an inner class and
			// this nested class is static.
			typeComboBox.addItemListener(inspector.new EnvEntryTypeItemListener());
			typeColumn.setCellEditor(new DefaultCellEditor(typeComboBox));
			DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
			renderer.setToolTipText("Click to edit property type");
			typeColumn.setCellRenderer(renderer);
		}

	}

	/** Listener for the combo boxes in the environment properties table's
	*   cell editors.
	*/
	class EnvEntryTypeItemListener
		implements ItemListener
		{

			// Intentionally empty: type changes are applied through
			// the table model's setValueAt.
			public void itemStateChanged(ItemEvent evt)
			{
			}
		}


	/** Table model for the environment properties table.
	*/
	public static class EnvironmentEntriesTableModel
		extends InspectorTableModel
	{
		private final EnvironmentInspector inspector;

		public EnvironmentEntriesTableModel(EnvironmentInspector i,
						    Set environmentProperties)
		{
			// Copies the set into a list so that rows can be reached by index; the three names
			// become the column headers.
			super(new ArrayList(environmentProperties),
			      new String[]
				{localStrings.getLocalString(
					"enterprise.tools.deployment.ui.descriptor.entry",
					"Coded Entry"),
						 localStrings.getLocalString(
							 "enterprise.tools.deployment.ui.descriptor.type",
							 "Type"),
						 localStrings.getLocalString(
							 "enterprise.tools.deployment.ui.descriptor.value",
							 "Value")
				});

			inspector = i;
		}

		public EnvironmentProperty getRow(int index)
		{
			// Out-of-range indexes, including the -1 for no selection, give null.
			if (index >= 0 && index < getRowCount())
				return (EnvironmentProperty)data.get(index);
			else
				return null;
		}

		/** return the value at the specified cell.
		*/
		public Object getValueAt(int row, int col)
		{
			// No range check here; JTable calls this only for rows within getRowCount.
			EnvironmentProperty environProperty =
			(EnvironmentProperty)data.get(row);
			Object value = null;

			switch(col)
			{
				case 0:
					value = environProperty.getName();
					break;
				case 1:
					String type = environProperty.getType();

					// The prefix is stripped only at the start, e.g. "java.lang.Integer" shows as
					// "Integer"; other types are shown in full.
					if(type.indexOf(JAVA_LANG) == 0)
						type = type.substring(JAVA_LANG.length());

					value = type;
					break;
				case 2:
					value = environProperty.getValue();
					break;
			}
			return value;
		}

		/** set the value at the specified cell.  Changing the type
		*   clears the value.
		*/
		public void setValueAt(Object value, int row, int col)
		{
			EnvironmentProperty environProperty = getRow(row);

			// Ignores edits for rows that no longer exist.
			if(environProperty == null)
				return;

			switch(col)
			{
				case 0:
					// Notifies the descriptor itself and returns, skipping the shared changed()
					// call after the switch.
					environProperty.setName(value.toString());

					((Descriptor)inspector.descriptor).changed();
					return;

				case 1:
					String javaType = (String)value;

					// Adds the prefix when it is absent, e.g. "Integer" becomes
					// "java.lang.Integer"; names already containing it are kept.
					if(javaType.indexOf(JAVA_LANG) == -1)
						javaType = "java.lang." + javaType;

					// Only a real type change resets the value; choosing the same type again keeps
					// it.
					if(!javaType.equals(environProperty.getType()))
					{
						environProperty.setType(javaType);
						// Clears the value through the case 2 branch, which notifies the
						// descriptor; the call after this switch then notifies it a second time.
						setValueAt("", row, 2);
					}
					break;

				case 2:
					String oldValue = environProperty.getValue();
					String newType = environProperty.getType();

					try
					{
						// EnvironmentProperty may reject the text with IllegalArgumentException,
						// which is reported in a dialog with no parent component.
						environProperty.setValue(value.toString());
					}
					catch(IllegalArgumentException e)
					{
						JOptionPane.showMessageDialog(
							null, value.toString() + localStrings.getLocalString(
								"enterprise.tools.deployment.ui.descriptor.notlegaltypeenventry",
								" is not a legal value for this environment entry type"));
					}
					break;
			}
			((Descriptor)inspector.descriptor).changed();

		}
	}
}
