/*
 * A modal dialog that edits a BeanDescriptor in place: its class name, its short name and its list
 * of initializers. The two text fields write back to the descriptor when they lose focus
 * permanently. The table model has no storage of its own and reads and writes the descriptor's
 * initializers by index. Edits are applied as they happen, and Cancel does not undo them, so a
 * caller must check isOkay to learn which button closed the dialog. The Modify button builds an
 * instance from the descriptor and opens a PropertiesDialog on it. Each invocation that dialog
 * returns replaces any initializer on the same method.
 */
package org.bramevo.radical.dialog;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.AbstractTableModel;

import org.bramevo.radical.BeanDescriptor;
import org.bramevo.radical.DividerLine;
import org.bramevo.radical.InitializerInvokation;
import org.bramevo.radical.MethodInvokation;
import info.clearthought.layout.TableLayout;
import org.bramevo.radical.util.GuiUtility;

public class BeanDescriptorDialog extends JDialog
{
    private BeanDescriptor m_bd = null;
    private JTextField m_classField = null;
    private JTextField m_shortField = null;
    private JTable m_initTable = null;
    private JButton m_modifyButton = null;
    private JButton m_removeButton = null;
    private JButton m_selectButton = null;
    private JButton m_okayButton = null;
    private JButton m_cancelButton = null;
    /**
     * Stays false unless the dialog is closed with Okay.
     */
    private boolean m_result = false;

    public BeanDescriptorDialog(Frame f, BeanDescriptor bd)
    {
        super(f, "Bean Descriptor", true);

        m_bd = bd;

        // The title uses the part after the last dot, e.g. "a.b.Foo" gives lastIndexOf 3, then
        // substring(4) "Foo", then "Foo Descriptor"; a name with no dot is used whole.
        if (m_bd.getClassName() != null)
        {
            String simpleName = m_bd.getClassName();
            simpleName = (simpleName.lastIndexOf('.') < 0) ?
                simpleName :
                simpleName.substring(simpleName.lastIndexOf('.') + 1);
            setTitle(simpleName + " Descriptor");
        }

        // The first array holds columns and the second holds rows. Even indices are fixed gaps in
        // pixels. Column 3 and row 7 are FILL, so the text fields and the table take up the extra
        // space when the dialog is resized.
        double[][] size = {
            { 5, TableLayout.PREFERRED, 3, TableLayout.FILL, 3,
              TableLayout.PREFERRED, 5},
            { 5, TableLayout.PREFERRED, 3, TableLayout.PREFERRED, 3,
              TableLayout.PREFERRED, 3, TableLayout.FILL, 3,
              TableLayout.PREFERRED, 15,
              TableLayout.PREFERRED, 5}
        };

        this.getContentPane().setLayout(new TableLayout(size));

        JScrollPane scroll = null;
        this.getContentPane().add(new JLabel("Class"), "1, 1, r, f");
        this.getContentPane().add(m_classField = new JTextField(), "3, 1, f, f");
        this.getContentPane().add(new JLabel("Short name"), "1, 3, r, f");
        this.getContentPane().add(m_shortField = new JTextField(), "3, 3, f, f");
        this.getContentPane().add(new JLabel("Initializers"), "1, 5, r, t");
        // The constraint "3, 5, 3, 7" spans rows 5 to 7 of column 3, so the table sits beside both
        // the Modify and the Remove buttons.
        this.getContentPane().add(scroll = new JScrollPane(
            m_initTable = new JTable()), "3, 5, 3, 7");
        this.getContentPane().add(
            m_modifyButton = new JButton("Modify..."), "5, 5, f, t");
        this.getContentPane().add(
            m_removeButton = new JButton("Remove"), "5, 7, f, t");
        this.getContentPane().add(new JLabel("Icon"), "1, 9, r, f");
        this.getContentPane().add(
            m_selectButton = new JButton("Select..."), "3, 9, l, f");
        this.getContentPane().add(new DividerLine(), "1, 10, 5, 10");
        this.getContentPane().add(createButtonPanel(), "1, 11, 5, 11");

        // Set before pack() so that pack sizes the window around a 250x200 table area.
        scroll.setPreferredSize(new Dimension(250, 200));

        pack();
        // Closing the window is not handled by Swing; the window listener sends it to doCancel.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        createEventListeners();

        // Set model data.
        m_classField.setText(m_bd.getClassName());
        m_shortField.setText(m_bd.getShortName());
        // The model is handed the dialog itself and reaches the descriptor through m_bd, so the
        // table always shows the descriptor's current initializers.
        m_initTable.setModel(new SimpleTableModel(this));
    }

    public boolean isOkay()
    {
        return m_result;
    }

    public BeanDescriptor getDescriptor()
    {
        return m_bd;
    }

    protected void doOkay()
    {
        m_result = true;
        setVisible(false);
        dispose();
    }

    /**
     * Leaves m_result false and does not restore anything already written to the descriptor.
     */
    protected void doCancel()
    {
        setVisible(false);
        dispose();
    }

    /**
     * The two FILL columns split the width equally. Okay is right-aligned in the left half and
     * Cancel left-aligned in the right half, so the pair meets at the 3-pixel gap in the centre.
     */
    private JPanel createButtonPanel()
    {
        JPanel panel = new JPanel();
        double[][] size = {
            { TableLayout.FILL, 3, TableLayout.FILL},
            { TableLayout.PREFERRED }
        };
        panel.setLayout(new TableLayout(size));
        panel.add(m_okayButton = new JButton("Okay"), "0, 0, r, c");
        panel.add(m_cancelButton = new JButton("Cancel"), "2, 0, l, c");
        return panel;
    }

    private void createEventListeners()
    {
        // Register a window listener to catch window close events.
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                doCancel();
            }
        });
        // Register a focus listener on the class text field; once it
        // loses focus, then we set the class name on the bean descriptor
        // and update the short name text field.
        m_classField.addFocusListener(new FocusListener() {
            public void focusGained(FocusEvent e) {}
            public void focusLost(FocusEvent e) {
                // A temporary focus loss, such as the window losing activation, is ignored. The
                // descriptor changes only when focus moves to another component.
                if (!e.isTemporary())
                {
                    m_bd.setClassName(m_classField.getText());
                    // The short name field is reloaded from the descriptor after setClassName, so
                    // whatever short name the descriptor holds at that point replaces the text
                    // shown.
                    m_shortField.setText(m_bd.getShortName());
                }
            }
        });
        // Register a focus listener on the short name text field to
        // change the bean descriptor short name when changed.
        m_shortField.addFocusListener(new FocusListener() {
            public void focusGained(FocusEvent e) {}
            public void focusLost(FocusEvent e) {
                if (!e.isTemporary())
                {
                    m_bd.setShortName(m_shortField.getText());
                }
            }
        });
        // Register an action listener for the modify button which
        // will pop up the initializer modification dialog. First
        // create an instance of the bean and then create the dialog
        // with it.
        m_modifyButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                try {
                    // Any exception in this handler, from creating the instance through updating
                    // the list, is caught below and only printed to stderr.
                    Object o = m_bd.createInstance("${instance.name}");
                    PropertiesDialog dlg = new PropertiesDialog(null, o);
                    GuiUtility.positionWindow(dlg, 0);
                    dlg.show();
                    // Nothing changes unless the properties dialog reports Okay.
                    if (dlg.isOkay())
                    {
                        List list = dlg.getInvokationList();
                        for (int i = 0; i < list.size(); i++)
                        {
                            MethodInvokation mi = (MethodInvokation) list.get(i);
                            // Only the first initializer whose Method equals the invocation's is
                            // removed, because of the break. E.g. [setA, setB] with a returned
                            // setB' becomes [setA], then [setA, setB'] after the add below.
                            for (int j = 0; j < m_bd.getInitializerCount(); j++)
                            {
                                if (mi.getMethod().equals(
                                    m_bd.getInitializer(j).getMethod()))
                                {
                                    m_bd.removeInitializer(m_bd.getInitializer(j));
                                    break;
                                }
                            }
                            ((SimpleTableModel) m_initTable.getModel())
                                .add(
                                new InitializerInvokation(
                                (MethodInvokation) list.get(i)));
                        }
                    }
                }
                catch (Exception ex)
                {
                    System.err.println("BeanDescriptorDialog: Could not create instance.");
                    System.err.println("BeanDescriptorDialog: "+ex);
                }
            }
        });
        m_removeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // getSelectedRow returns -1 when no row is selected, so the click then does
                // nothing.
                if (m_initTable.getSelectedRow() >= 0)
                {
                    ((SimpleTableModel) m_initTable.getModel())
                        .remove(m_initTable.getSelectedRow());
                }
            }
        });
        m_okayButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                doOkay();
            }
        });
        m_cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                doCancel();
            }
        });
    }

    /**
     * Row i is the descriptor's initializer i. Column 0 is its toString text and column 1 is its
     * design-time flag.
     */
    private static class SimpleTableModel extends AbstractTableModel
    {
        private final BeanDescriptorDialog dialog;

        private SimpleTableModel(
            BeanDescriptorDialog dlg)
        {
            super();
            dialog = dlg;
        }

        public int getRowCount()
        {
            return dialog.m_bd.getInitializerCount();
        }

        public int getColumnCount()
        {
            return 2;
        }

        public String getColumnName(int column)
        {
            if (column == 0)
            {
                return "Method";
            }
            else if (column == 1)
            {
                return "Design-time";
            }
            return "";
        }

        /**
         * Reporting Boolean for column 1 lets JTable render and edit that column as a checkbox.
         * Both Class objects are looked up once and then cached in the static fields.
         */
        public Class getColumnClass(int column)
        {
            if (column == 1)
            {
                return (booleanClass != null) ? booleanClass
                    : (booleanClass = classForName("java.lang.Boolean"));
            }
            return (objectClass != null) ? objectClass
                : (objectClass = classForName("java.lang.Object"));
        }

        /**
         * Only the design-time flag can be edited; the method column is read-only.
         */
        public boolean isCellEditable(int row, int column)
        {
            if (column == 1)
            {
                return true;
            }
            return false;
        }

        public Object getValueAt(int row, int column)
        {
            if (column == 0)
            {
                return dialog.m_bd.getInitializer(row).toString();
            }
            else if (column == 1)
            {
                return new Boolean(dialog.m_bd.getInitializer(row).isDesignTime());
            }
            return null;
        }

        public void setValueAt(Object value, int row, int column)
        {
            if (column == 1)
            {
                // The cast relies on the Boolean editor picked through getColumnClass, which hands
                // back a Boolean.
                dialog.m_bd.getInitializer(row).setDesignTime(((Boolean) value).booleanValue());
            }
        }

        public void add(InitializerInvokation ii)
        {
            // The count taken before adding becomes the index of the inserted row, so the event
            // reports the new last row.
            int row = dialog.m_bd.getInitializerCount();
            dialog.m_bd.addInitializer(ii);
            fireTableRowsInserted(row, row);
        }

        public void remove(int row)
        {
            // The initializer is looked up by row and then removed as an object from the
            // descriptor.
            dialog.m_bd.removeInitializer(dialog.m_bd.getInitializer(row));
            fireTableRowsDeleted(row, row);
        }
    
        static Class booleanClass;
        static Class objectClass;

        static Class classForName(String name)
        {
            try
            {
                return Class.forName(name);
            }
            catch (ClassNotFoundException ex)
            {
                // ClassNotFoundException is a checked exception; it is rethrown as an unchecked
                // NoClassDefFoundError so the model methods need no throws clause.
                throw new NoClassDefFoundError(ex.getMessage());
            }
        }
    }
}
