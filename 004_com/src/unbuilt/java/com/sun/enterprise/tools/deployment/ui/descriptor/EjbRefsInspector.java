/*
 * A Swing panel that edits the EJB references held by a writable JNDI name environment. A table
 * lists each reference's coded name, type, home class and remote class, and a lower panel edits
 * the selected reference's description and JNDI name. setObject stores the descriptor and calls
 * refresh, which reloads the table model from the descriptor's reference set. Row selection drives
 * selectAction and deSelectAction through the list selection listener, and the text fields write
 * back to the selected reference on focus loss, mouse exit or Enter. Add and Delete change the
 * descriptor's set directly, so setObject must have run before either button is used.
 */
package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.EjbReferenceDescriptor;
import com.sun.enterprise.deployment.EjbSessionDescriptor;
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
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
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
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

public class EjbRefsInspector extends JPanel
    implements Inspector, TableInspector
{

    /**
     * Widgets built once by initializeLayout; the button, text and combo fields are read back by
     * the action and store methods.
     */
    EjbRefsTable ejbRefsTable;
    JButton addPB;
    JButton delPB;
    JTextArea descriptionText;
    JTextField linkValueText;
    JComboBox linkTypeCombo;
    JPanel deploymentSettingsPanel;

    private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(EjbRefsInspector.class);
    /**
     * Null until setObject accepts a WritableJndiNameEnvironment; add, delete and table edits all
     * call methods on it.
     */
    WritableJndiNameEnvironment descriptor;
    /**
     * Compared case-insensitively with "DeveloperMode" to decide whether the link controls start
     * enabled.
     */
    String inspectorMode;

    /**
     * The first entry is the default type for a new reference, and the whole array supplies the
     * choices of the Type column's combo editor.
     */
    String ejbTypes[] = {
        "Session", "Entity"
    };

    public static final String EXTERNAL_JNDI_NAME = "External (JNDI name)";
    public static final String INTERNAL_EJB_NAME = "Internal (Enterprise Bean name)";

    /**
     * Choices of the link type combo; a selection is passed to storeLinkType.
     */
    final String linkTypes[] = {
        EXTERNAL_JNDI_NAME, INTERNAL_EJB_NAME
    };

    /**
     * initializeLayout must run first because setInspectorMode enables or disables the link field
     * and combo it creates. Layout ends with deSelectAction disabling those controls, and
     * setInspectorMode then re-enables them outside developer mode.
     */
    public EjbRefsInspector(String mode)
    {
        inspectorMode = "DeveloperMode";
        initializeLayout();
        setInspectorMode(mode);
    }

    private void addEjbRefAction()
    {

        // Commits any cell edit in progress so it lands on the row it was started on, before the
        // set changes and the selection is cleared.
        editingStopped();
        ejbRefsTable.getSelectionModel().clearSelection();
        EjbReferenceDescriptor ejbReference = new EjbReferenceDescriptor();
        ejbReference.setName("");
        ejbReference.setType(ejbTypes[0]);
        ejbReference.setHomeClassName("");
        ejbReference.setRemoteClassName("");
        ejbReference.setDescription("");
        // The table shows the new row only after refresh reloads the model from the descriptor,
        // for example when setObject is called again.
        descriptor.addEjbReferenceDescriptor(ejbReference);
    }

    /**
     * Clears and disables the detail editors and resets the settings border to the plain title
     * without a reference name.
     */
    private void deSelectAction()
    {

        descriptionText.setText("");
        linkValueText.setText("");
        descriptionText.setEnabled(false);
        linkValueText.setEnabled(false);
        linkTypeCombo.setEnabled(false);
        deploymentSettingsPanel.setBorder(new TitledBorder(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.deploymentsettings", "Deployment Settings")));
    }

    private void deleteEjbRefAction()
    {

        editingStopped();
        ListSelectionModel sm = ejbRefsTable.getSelectionModel();
        // The table allows single selection only, so the lowest selected index is the selected
        // row; -1 means nothing is selected.
        int index = sm.getMinSelectionIndex();
        if(index >= 0)
        {
            // Option type 0 is YES_NO_OPTION, and a result of 0 is YES_OPTION, so only a Yes
            // answer removes the reference.
            int n = JOptionPane.showConfirmDialog(this, localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.surewanttodeleteselectedejbreference", "Are you sure you want to delete selected EJB reference?"), localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.deleteejbreference", "Delete EJB reference"), 0);
            if(n == 0)
            {
                // The reference is taken from the model row, not the descriptor, so the model must
                // still match the descriptor's set at this point.
                EjbReferenceDescriptor ejbReference = getTableModel().getRow(index);
                descriptor.removeEjbReferenceDescriptor(ejbReference);
            }
        } else
        {
            JOptionPane.showMessageDialog(this, localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.firstselectejbreffromlist", "You must first select a EJB reference from list"));
        }
    }

    /**
     * JTable.editingStopped reads the active editor's value, passes it to setValueAt and removes
     * the editor; when no cell is being edited nothing is written.
     */
    public void editingStopped()
    {
        ejbRefsTable.editingStopped(new ChangeEvent(this));
    }

    /**
     * With an empty selection getMinSelectionIndex gives -1, isSelectedIndex(-1) is false, and
     * null is returned; getRow also returns null for an index past the last row.
     */
    EjbReferenceDescriptor getSelectedEjbReference()
    {
        EjbReferenceDescriptor ejbRef = null;
        ListSelectionModel lsm = ejbRefsTable.getSelectionModel();
        int minIndex = lsm.getMinSelectionIndex();
        if(lsm.isSelectedIndex(minIndex))
            ejbRef = getTableModel().getRow(minIndex);
        return ejbRef;
    }

    EjbRefsTableModel getTableModel()
    {
        return (EjbRefsTableModel) ejbRefsTable.getModel();
    }

    private void initializeLayout()
    {
        // The panel has two rows: the references panel (table, buttons and description) at row 0
        // and the deployment settings panel at row 1. A single GridBagConstraints object is
        // reused, so every field a component depends on is reset before each setConstraints call.
        GridBagLayout gb1 = new GridBagLayout();
        setLayout(gb1);
        GridBagConstraints c = new GridBagConstraints();
        c.fill = 1;//GridBagConstraints.BOTH
        c.weightx = 0.5D;
        setLayout(gb1);

        JPanel ejbRefsPanel = new JPanel();
        GridBagLayout gb2 = new GridBagLayout();
        ejbRefsPanel.setLayout(gb2);
        ejbRefsPanel.setBorder(new TitledBorder(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.ejbrefrencedincode", "EJB's referenced in code")));

        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.weightx = 0.5D;
        c.weighty = 0.5D;
        c.insets = new Insets(5, 5, 5, 5);
        c.fill = 1;
        gb1.setConstraints(ejbRefsPanel, c);
        add(ejbRefsPanel);

        // The model starts from an empty set; rows appear only once refresh loads the descriptor's
        // references.
        ejbRefsTable = new EjbRefsTable(this, new EjbRefsTableModel(this, new HashSet()));
        ejbRefsTable.getSelectionModel().addListSelectionListener(new EjbRefsSelectionListener());
        // Mode 4 is AUTO_RESIZE_ALL_COLUMNS, which spreads width changes across every column.
        ejbRefsTable.setAutoResizeMode(4);
        JScrollPane ejbRefsTablePane = new JScrollPane(ejbRefsTable);
        ejbRefsTablePane.setBorder(BorderFactory.createLoweredBevelBorder());
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.weightx = 0.5D;
        c.weighty = 0.75D;
        c.insets = new Insets(5, 5, 5, 5);
        c.fill = 1;
        gb2.setConstraints(ejbRefsTablePane, c);
        ejbRefsPanel.add(ejbRefsTablePane);

        JPanel ejbRefsButtonPanel = new JPanel();
        ejbRefsButtonPanel.setLayout(new GridLayout(2, 1, 5, 5));
        c.gridx = 1;
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.weightx = 0.0D;
        c.weighty = 0.0D;
        c.insets = new Insets(5, 5, 5, 5);
        c.fill = 0;
        // Anchor 13 is EAST, so the unstretched button column sits against the table's right edge.
        c.anchor = 13;
        gb2.setConstraints(ejbRefsButtonPanel, c);
        ejbRefsPanel.add(ejbRefsButtonPanel);
        // Fill and anchor go back to BOTH and CENTER so components placed afterwards stretch
        // again.
        c.fill = 1;
        c.anchor = 10;
        addPB = new JButton(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.addbutton", "Add"));
        ejbRefsButtonPanel.add(addPB);
        addPB.setMnemonic('A');
        addPB.setActionCommand("Add");
        addPB.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e)
            {
                addEjbRefAction();
            }

        });
        delPB = new JButton(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.deletebutton", "Delete..."));
        ejbRefsButtonPanel.add(delPB);
        delPB.setMnemonic('D');
		  delPB.setActionCommand( "Delete" );
        delPB.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e)
            {
                deleteEjbRefAction();
            }

        });
        JLabel descriptionLabel = new JLabel("Description:");
        c.weightx = 0.0D;
        c.weighty = 0.0D;
        c.gridx = 0;
        c.gridy = 1;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(5, 5, 0, 5);
        gb2.setConstraints(descriptionLabel, c);
        ejbRefsPanel.add(descriptionLabel);
        descriptionText = new JTextArea();
        JScrollPane descriptionTextPane = new JScrollPane(descriptionText);
        c.weightx = 0.5D;
        c.weighty = 0.25D;
        c.gridx = 0;
        c.gridy = 2;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(0, 5, 5, 5);
        gb2.setConstraints(descriptionTextPane, c);
        ejbRefsPanel.add(descriptionTextPane);
        // Moving the pointer out of the description area stores its text into the selected
        // reference.
        descriptionText.addMouseListener(new MouseAdapter() {

            public void mouseExited(MouseEvent me)
            {
                storeDescription();
            }

        });
        descriptionText.addKeyListener(new KeyAdapter() {

            public void keyReleased(KeyEvent ke)
            {
                // 10 is the Enter key
                if(ke.getKeyCode() == 10)
                    storeDescription();
            }

        });
        deploymentSettingsPanel = new JPanel();
        GridBagLayout gb3 = new GridBagLayout();
        deploymentSettingsPanel.setLayout(gb3);
        deploymentSettingsPanel.setBorder(new TitledBorder(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.deploymentsettings", "Deployment Settings")));
        c.weighty = 0.0D;
        c.weightx = 0.5D;
        c.gridx = 0;
        c.gridy = 1;
        c.gridwidth = 1;
        c.insets = new Insets(5, 5, 0, 5);
        gb1.setConstraints(deploymentSettingsPanel, c);
        add(deploymentSettingsPanel);

        JLabel linkTypeLabel = new JLabel("Link type:");
        c.weightx = 0.5D;
        c.weighty = 0.0D;
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 1;
        c.insets = new Insets(0, 5, 0, 5);
        gb3.setConstraints(linkTypeLabel, c);

        linkTypeCombo = new JComboBox(linkTypes);
        linkTypeCombo.addItemListener(new LinkTypeItemListener());
        c.weighty = 0.0D;
        c.gridx = 0;
        c.gridy = 1;
        c.gridwidth = 1;
        c.insets = new Insets(0, 5, 0, 5);
        gb3.setConstraints(linkTypeCombo, c);
        final JLabel linkValueLabel = new JLabel(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.linkvalue", "JNDI Name:"));
        c.weightx = 0.5D;
        c.weighty = 0.0D;
        c.gridx = 0;
        c.gridy = 2;
        c.gridwidth = 1;
        c.insets = new Insets(0, 5, 0, 5);
        gb3.setConstraints(linkValueLabel, c);
        deploymentSettingsPanel.add(linkValueLabel);

        linkValueText = new JTextField();
        c.weighty = 0.0D;
        c.gridx = 0;
        c.gridy = 3;
        c.gridwidth = 1;
        c.insets = new Insets(0, 5, 0, 5);
        gb3.setConstraints(linkValueText, c);
        deploymentSettingsPanel.add(linkValueText);
        // Leaving the JNDI name field stores its text, so a value typed without Enter is still
        // saved.
        linkValueText.addFocusListener(new FocusAdapter() {

            public void focusLost(FocusEvent fe)
            {
                storeLinkValue();
            }

        });
        linkValueText.addKeyListener(new KeyAdapter() {

            public void keyReleased(KeyEvent ke)
            {
                // 10 is the Enter key
                if(ke.getKeyCode() == 10)
                    storeLinkValue();
            }

        });
        // Editors stay disabled and empty until a row is selected.
        deSelectAction();
    }

    /**
     * Test harness: shows the panel in a frame, bound to a new session descriptor. The
     * notification listener calls setObject again whenever the descriptor sends a notification,
     * which re-runs refresh and reloads the table.
     */
    public static void main(String args[])
    {
        final EjbRefsInspector ei = new EjbRefsInspector("DeveloperMode");
        javax.swing.JFrame f = new javax.swing.JFrame();

        f.setBounds(10, 10, 300, 300);
        f.getContentPane().add(ei);

        f.show();

        final EjbDescriptor descriptor = new EjbSessionDescriptor();
        descriptor.addNotificationListener(new NotificationListener() {
                public void notification(NotificationEvent ne) {
                    ei.setObject(descriptor);
                }
        });
        ei.setObject(descriptor);
    }

    /**
     * Reloads the table from the descriptor's EJB references and shows
     * the currently selected reference.
     */
    protected void refresh()
    {
        ((InspectorTableModel) ejbRefsTable.getModel()).updateTableData(descriptor.getEjbReferenceDescriptors());
        // 0 is passed as the resizing column index.
        ejbRefsTable.sizeColumnsToFit(0);
        // After setObject clears the selection this passes null, which routes to deSelectAction.
        showEjbRef(getSelectedEjbReference());
    }

    /**
     * Enables the editors and fills them from the selected row; the link field and combo are
     * enabled here whatever inspectorMode holds.
     */
    private void selectAction()
    {

        descriptionText.setEnabled(true);
        showEjbRef(getSelectedEjbReference());
        linkValueText.setEnabled(true);
        linkTypeCombo.setEnabled(true);
    }

    public void setInspectorMode(String mode)
    {
        inspectorMode = mode;
        // A null mode throws a NullPointerException because equalsIgnoreCase is called on it.
        boolean isDevelopment = inspectorMode.equalsIgnoreCase("DeveloperMode");
        linkValueText.setEnabled(!isDevelopment);
        linkTypeCombo.setEnabled(!isDevelopment);
    }

    public void setObject(Object o)
    {
        // Any other object, including null, is ignored and the panel keeps its current descriptor.
        if(o instanceof WritableJndiNameEnvironment)
        {
            WritableJndiNameEnvironment previousDescriptor = descriptor;
            descriptor = (WritableJndiNameEnvironment)o;
            // Selection and pending edits are reset only when the descriptor changes, so
            // refreshing with the same descriptor keeps the selected row.
            if(!descriptor.equals(previousDescriptor))
            {
                editingStopped();
                ejbRefsTable.getSelectionModel().clearSelection();
            }
            refresh();
        }
    }

    public void setVisible(boolean b)
    {
        // Commits a pending cell edit before the panel is hidden so the typed value is not lost.
        if(!b)
            editingStopped();
        super.setVisible(b);
    }

    private void showEjbRef(EjbReferenceDescriptor ejbRef)
    {

        if(ejbRef != null)
        {
            // A reference named "ejb/Cart" gives the title "Deployment Settings for ejb/Cart".
            deploymentSettingsPanel.setBorder(new TitledBorder((new StringBuffer()).append(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.deploymentsettings", "Deployment Settings")).append(" for ").append(ejbRef.getName()).toString()));
            descriptionText.setText(ejbRef.getDescription());
            linkValueText.setText(ejbRef.getJndiName());
        } else
        {
            deSelectAction();
        }
    }

    /**
     * Stores the trimmed description on the selected reference and does nothing when no row is
     * selected; no change notification is sent here.
     */
    final void storeDescription()
    {

        EjbReferenceDescriptor ejbRef = getSelectedEjbReference();
        if(ejbRef != null)
            ejbRef.setDescription(descriptionText.getText().trim());
    }

    // The chosen link type is not stored on the reference.
    private void storeLinkType(String linkType)
    {

        EjbReferenceDescriptor ejbRef = getSelectedEjbReference();
    }

    final void storeLinkValue()
    {

        // The value is trimmed, so " jdbc/x " is stored as "jdbc/x".
        EjbReferenceDescriptor ejbRef = getSelectedEjbReference();
        if(ejbRef != null)
            ejbRef.setJndiName(linkValueText.getText().trim());
        // changed() is called even when no row is selected, and the cast requires the environment
        // object to also be a Descriptor.
        if(descriptor != null)
            ((Descriptor)descriptor).changed();
    }

    class EjbRefsSelectionListener
        implements ListSelectionListener
    {

        public void valueChanged(ListSelectionEvent e)
        {
            ListSelectionModel sm = (ListSelectionModel)e.getSource();
            boolean isAdjusting = e.getValueIsAdjusting();
            // Events sent while the user is still dragging the selection are skipped, so the
            // editors update once, when the selection settles.
            if(isAdjusting)
                return;
            if(sm.isSelectionEmpty())
                deSelectAction();
            else
                selectAction();
        }

    }


    /**
     * Swing fires itemStateChanged for the item being deselected and for the one being selected,
     * so each combo change calls storeLinkType twice.
     */
    class LinkTypeItemListener
        implements ItemListener
    {

        public void itemStateChanged(ItemEvent evt)
        {
            String item = (String)evt.getItem();
            storeLinkType(item);
        }

    }


    /**
     * Table with single selection (mode 0 is SINGLE_SELECTION) and a combo editor on the Type
     * column. selectedRow starts at -1, meaning no row.
     */
    private static class EjbRefsTable extends InspectorTable
    {
        private final EjbRefsInspector owner;
        int selectedRow;

        public EjbRefsTable(EjbRefsInspector owner, EjbRefsTableModel model)
        {
            super(model);
            // owner must be assigned before setupTypeColumn runs, because that method reads
            // owner.ejbTypes.
            this.owner = owner;
            selectedRow = -1;
            setToolTipText(EjbRefsInspector.localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.tableejbrefs", "Table of EJB references"));
            setSelectionMode(0);
            setupTypeColumn();
        }
        private void setSelectedRow(int index)
        {
            (new Integer(selectedRow)).intValue();
            selectedRow = index;
        }
        /**
         * Column 1 is Type; its combo editor limits edits to the ejbTypes values, and a plain
         * renderer carries the edit tooltip.
         */
        void setupTypeColumn()
        {
            TableColumn typeColumn = getColumnModel().getColumn(1);
            JComboBox typeComboBox = new JComboBox(owner.ejbTypes);
            typeColumn.setCellEditor(new DefaultCellEditor(typeComboBox));
            DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
            renderer.setToolTipText(EjbRefsInspector.localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.clicktoeditejbtype", "Click to edit EJB type"));
            typeColumn.setCellRenderer(renderer);
        }
    }


    /**
     * Table model over a list of EjbReferenceDescriptor rows with four columns: coded name, type,
     * home and remote. Edits write straight into the reference objects and then notify the owner's
     * descriptor.
     */
    public static class EjbRefsTableModel extends InspectorTableModel
    {
        private final EjbRefsInspector owner;
        EjbRefsInspector inspector;

        public EjbRefsTableModel(EjbRefsInspector owner, Set ejbReferenceDescriptors)
        {
            // The set is copied into a list, so row order follows the set's iteration order.
            super(new ArrayList(ejbReferenceDescriptors), new String[] {
                EjbRefsInspector.localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.codedname", "Coded Name"), EjbRefsInspector.localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.type", "Type"), EjbRefsInspector.localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.home", "Home"), EjbRefsInspector.localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.remote", "Remote")
            });
            this.owner = owner;
        }

        /**
         * Returns null for a negative index or one at or past the row count, so callers can pass
         * -1 from an empty selection.
         */
        public EjbReferenceDescriptor getRow(int index)
        {
            if(index >= 0 && index < getRowCount())
                return (EjbReferenceDescriptor)data.get(index);
            else
                return null;
        }

        public Object getValueAt(int row, int col)
        {
            // No range check here, unlike getRow; a column other than 0 to 3 yields null.
            EjbReferenceDescriptor ejbReference = (EjbReferenceDescriptor)data.get(row);
            Object value = null;
            switch(col)
            {
            case 0:
                value = ejbReference.getName();
                break;

            case 1:
                value = ejbReference.getType();
                break;

            case 2:
                value = ejbReference.getHomeClassName();
                break;

            case 3:
                value = ejbReference.getRemoteClassName();
                break;
            }
            return value;
        }

        /**
         * Ignores rows outside the model. The value is turned into a String with toString, so a
         * null value throws. Every branch, including unknown columns, ends with one changed() call
         * on the owner's descriptor, which must already be set.
         */
        public void setValueAt(Object value, int row, int col)
        {
            EjbReferenceDescriptor ejbReference = getRow(row);
            if(ejbReference == null)
                return;
            switch(col)
            {

            case 0:
                ejbReference.setName(value.toString());
                ((Descriptor)owner.descriptor).changed();
                // Returns after its own changed() call, so a name edit still notifies exactly
                // once.
                return;

            case 1:
                ejbReference.setType(value.toString());
                break;

            case 2:
                ejbReference.setHomeClassName(value.toString());
                break;

            case 3:
                ejbReference.setRemoteClassName(value.toString());
                break;
            }
            ((Descriptor)owner.descriptor).changed();
        }
    }
}
