/*
 * Modal dialog that builds an editor form for any JavaBean by introspection and applies each edit
 * to the bean as soon as it is made. createPropertyPanel lists the bean's read/write properties,
 * picks a PropertyEditor for each, and adds a label and an editor view per row. A shared listener
 * calls the property's setter whenever an editor fires a change and records that call in the
 * invocation list. When a name is given, an extra panel lets the user edit the instance name and a
 * class-member flag. Okay and Cancel only set the result and close; neither undoes setter calls
 * already made.
 */
package org.bramevo.radical.dialog;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;
import java.beans.PropertyVetoException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import org.bramevo.radical.DividerLine;
import org.bramevo.radical.MethodInvokation;
import info.clearthought.layout.TableLayout;
import org.bramevo.radical.util.editor.StringEditor;

public class PropertiesDialog extends JDialog
{
    /**
     * Null means no name panel is built, and getName and isMember then return the constructor
     * values.
     */
    private String            m_name = null;
    private boolean           m_isMember = false;
    private Object            m_obj = null;
    /**
     * Grows by one MethodInvokation per successful setter call, in edit order, and
     * getInvokationList returns it as-is.
     */
    private List              m_invokeList = new ArrayList();
    /**
     * Maps each listening PropertyEditor to its PropertyDescriptor, so the shared change listener
     * can find which setter to call.
     */
    private HashMap           m_propertyMap = new HashMap();

    private JTextField        m_nameField = null;
    private JCheckBox         m_memberButton = null;
    private JButton           m_okayButton = null;
    private JButton           m_cancelButton = null;

    private boolean m_result = false;

    public PropertiesDialog(Frame parent, Object obj)
    {
        this(parent, null, false, obj);
    }

    public PropertiesDialog(Frame parent, String name, boolean isMember, Object obj)
    {
        super(parent, "Properties", true);
        m_name = name;
        m_isMember = isMember;
        m_obj = obj;

        String s = obj.getClass().getName();
        // Keeps the simple class name, so "java.awt.Button" gives "Button Properties"; a name with
        // no dot is used whole.
        s = (s.lastIndexOf('.') < 0) ? s : s.substring(s.lastIndexOf('.') + 1);
        this.setTitle(s + " Properties");

        this.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);

        // -3 is TableLayout's minimum size, so with no name panel the empty divider row collapses;
        // with a name panel it is a 15-pixel gap.
        int divider = (m_name == null) ? -3 : 15;

        double size[][] =
            {{5,     // Left border.
                -1,  // Fill.
                5},  // Right border.
                {5,        // Top border.
                    -2,    // Name/member panel.
                    divider, // Divider.
                    -1,    // Property list.
                    15,    // Divider
                    -2,    // Buttons.
                    5}};   // Bottom border.
        this.getContentPane().setLayout(new TableLayout(size));

        if (m_name != null)
        {
            this.getContentPane().add(createNamePanel(), "1, 1, f, f");
            this.getContentPane().add(new DividerLine(), "1, 2, f, f");
        }

        this.getContentPane().add(createPropertyPanel(), "1, 3, f, f");
        this.getContentPane().add(new DividerLine(), "1, 4, f, f");
        this.getContentPane().add(createButtonPanel(), "1, 5, f, f");

        this.pack();

        // Make sure the dialog isn't too big.
        Dimension d = this.getSize();
        // Only the height is capped. The property list sits in a scroll pane with a vertical bar,
        // so that pane absorbs the lost space.
        if (d.height > 600)
        {
            d.height = 600;
            this.setSize(d);
        }

        createEventListeners();
    }

    /**
     * Overrides Component.getName. It returns the edited text while the name panel exists, and
     * otherwise the constructor's name, which may be null.
     */
    public String getName()
    {
        if (m_nameField != null)
        {
            return m_nameField.getText();
        }
        return m_name;
    }

    public boolean isMember()
    {
        if (m_nameField != null)
        {
            // m_memberButton is built together with m_nameField, so checking the field is enough.
            return m_memberButton.isSelected();
        }
        return m_isMember;
    }

    public List getInvokationList()
    {
        return m_invokeList;
    }

    public boolean isOkay()
    {
        return m_result;
    }

    protected void doOkay()
    {
        m_result = true;
        this.setVisible(false);
        dispose();
    }

    protected void doCancel()
    {
        m_result = false;
        this.setVisible(false);
        dispose();
    }

    private JPanel createNamePanel()
    {
        JPanel panel = new JPanel();

        double size[][] =
            {{-2, 5, -1},    // Columns.
                {-2, 3, -2}};  // Rows.
        panel.setLayout(new TableLayout(size));

        panel.add(new JLabel("Instance name"), "0, 0, r, c");
        panel.add(m_nameField = new JTextField(), "2, 0, f, f");

        panel.add(new JLabel("Class member"), "0, 2, r, c");
        panel.add(m_memberButton = new JCheckBox(), "2, 2, f, f");

        m_nameField.setText(m_name);
        m_memberButton.setSelected(m_isMember);

        return panel;
    }

    private JComponent createPropertyPanel()
    {
        // The panel that will hold the property editor
        // components.
        Container container = new JPanel();
        // Use a table layout; columns and rows are added below.
        TableLayout layout = new TableLayout();
        // Add five columns. Each is inserted at the front, so they
        // are listed here from right to left.
        layout.insertColumn(0, 5);                                 // Right border.
        layout.insertColumn(0, -2);                                // Editor.
        layout.insertColumn(0, 5);                                 // Spacer.
        layout.insertColumn(0, -2);                                // Right-justified label.
        layout.insertColumn(0, 5);                                 // Left border.
        // Add a single row that is a spacer.
        layout.insertRow(0, 5); // Top border.
        // The final columns, left to right, are 5, preferred, 5, preferred, 5. The add calls below
        // therefore put labels in column 1 and editors in column 3.
        container.setLayout(layout);

        // Create a property change listener for the property editors.
        PropertyChangeListener l = new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt)
            {
                // Only editor events are handled. The source is the key under which the editor was
                // stored in m_propertyMap.
                if (evt.getSource() instanceof PropertyEditor)
                {
                    PropertyEditor pe = (PropertyEditor)evt.getSource();
                    PropertyDescriptor prop = (PropertyDescriptor)m_propertyMap.get(pe);
                    Object newValue = pe.getValue();
                    // Every stored descriptor had a non-null setter when it was mapped, so m is
                    // not null here.
                    Method m = prop.getWriteMethod();
                    try
                    {
                        // Invoke the setter method on the object.
                        Object[] params = {newValue};
                        // The bean changes at once, and nothing here or in doCancel reverts it.
                        m.invoke(m_obj, params);

                        // Add the invokation to the invokation list.
                        m_invokeList.add(new MethodInvokation(m.getDeclaringClass(), m, newValue));
                    }
                    catch (InvocationTargetException ex)
                    {
                        // A vetoed or failing call is only logged: no invocation is recorded and
                        // the editor is not reset.
                        if (ex.getTargetException() instanceof PropertyVetoException)
                            System.err.println("PropertiesDialog: " + ex.getTargetException());
                        else
                            System.err.println("PropertiesDialog: " + prop.getName() + ex.getTargetException());
                    }
                    catch (IllegalAccessException ex)
                    {
                        System.err.println("PropertiesDialog: " + prop.getName() + ex);
                    }
                }
            }
        };

        // One try covers the whole loop, so any exception from introspection or from a getter
        // stops the remaining properties; rows already added stay in the panel.
        try
        {
            // Get the bean info for the target object.
            BeanInfo bi = Introspector.getBeanInfo(m_obj.getClass());
            // Get property descriptors from bean info.
            PropertyDescriptor[] props = bi.getPropertyDescriptors();

            PropertyEditor[] editors = new PropertyEditor[props.length];
            Object[] values = new Object[props.length];
            Component[] views = new Component[props.length];
            JLabel[]  labels = new JLabel[props.length];

            // Create property editors for each displayable property.
            for (int i = 0; i < props.length; i++)
            {
                String name = props[i].getDisplayName();                  // Name of property.
                Class type = props[i].getPropertyType();                  // The property type.
                Method getter = props[i].getReadMethod();                 // Getter method.
                Method setter = props[i].getWriteMethod();                // Setter method.

                // Need both getter and setter methods to be able to edit property.
                if ((getter != null) && (setter != null))
                {
                    Object[] params = new Object[0];
                    // The current value seeds the editor, so the form starts from the bean's
                    // state.
                    Object value = getter.invoke(m_obj, params);          // The current property value.
                    values[i] = value;

                    // First try the property descriptor for a custom property editor.
                    PropertyEditor editor = null;
                    Class pec = props[i].getPropertyEditorClass();
                    if (pec != null)
                    {
                        // An editor class that can't be instantiated is treated as absent, and the
                        // code falls through to the manager lookup.
                        try { editor = (PropertyEditor) pec.newInstance(); }
                        catch (Exception ex) { editor = null; }
                    }

                    // If we did not get a valid property editor class from the property descriptor,
                    // then try to find one for this type in the property editor manager.
                    if (editor == null)
                    {
                        // findEditor returns null when no editor is found for the type, and the
                        // property is then skipped.
                        editor = PropertyEditorManager.findEditor(type);
                    }

                    // If we found a property editor, then use it.
                    if (editor != null)
                    {
                        editor.setValue(value);
                        editors[i] = editor;

                        Component view = null;
                        // A tagged editor is stored in editors[] but gets no row and no listener,
                        // so its property can't be changed here.
                        if (editor.getTags() != null)
                        {
                            // Editors with tags are not shown.
                            continue;
                        }
                        else if (editor.getCustomEditor() != null)
                        {
                            view = editor.getCustomEditor();
                        }
                        else if (editor.getAsText() != null)
                        {
                            // Editors that offer only text get a StringEditor wrapper, and that
                            // wrapper's custom component becomes the view.
                            StringEditor stringEditor= new StringEditor(editor);
                            view = stringEditor.getCustomEditor();
                        }
                        else
                        {
                            System.err.println("Warning: Property \"" + name + "\" has non-displayabale editor.  Skipping.");
                            continue;
                        }

                        labels[i] = new JLabel(name, JLabel.RIGHT);
                        views[i] = view;

                        // Add a row for the current property.
                        layout.insertRow(layout.getNumRow(), -2);
                        // Add a spacer row for the current property.
                        layout.insertRow(layout.getNumRow(), 2);

                        // Add the label and field.
                        container.add(labels[i], "1, " + (layout.getNumRow() - 2));

                        // getNumRow() - 2 is the content row just inserted. With the top border as
                        // row 0, the first property fills row 1 (spacer row 2) and the second
                        // fills row 3.
                        container.add(views[i], "3, " + (layout.getNumRow() - 2));

                        // Registered only after a view exists, so only shown editors drive setter
                        // calls.
                        m_propertyMap.put(editor, props[i]);
                        editor.addPropertyChangeListener(l);
                    }
                }
            }
        }
        catch (Exception ex)
        {
            System.err.println("PropertiesDialog: " + ex);
            ex.printStackTrace();
        }

        // Horizontal scrolling is turned off, so long property lists scroll only vertically.
        return new JScrollPane(
            container,
            JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
            JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    }

    private JPanel createButtonPanel()
    {
        JPanel panel = new JPanel();

        double size[][] =
            {{-1,  // Fill.
                3,  // Button spacer.
                -1}, // Fill.
                {-2}};
        panel.setLayout(new TableLayout(size));

        panel.add(m_okayButton = new JButton("Okay"), "0, 0, r, c");
        panel.add(m_cancelButton = new JButton("Cancel"), "2, 0, l, c");

        return panel;
    }

    private void createEventListeners()
    {
        addWindowListener(
                new WindowAdapter() {
                    public void windowClosing(WindowEvent evt)
                    {
                        doCancel();
                    }
                });

        // The name field exists only when a name was passed to the constructor.
        if (m_nameField != null)
        {
            m_nameField.addFocusListener(
                new FocusListener() {
                    public void focusGained(FocusEvent e)
                    {
                        // Intentionally left blank.
                    }
                    public void focusLost(FocusEvent e)
                    {
                        // Temporary focus losses, such as switching windows, are ignored; an
                        // emptied field is refilled only when focus moves away for good.
                        if (!e.isTemporary() && (m_nameField.getText().length() == 0))
                        // Restore the original name if the field was left empty.
                        {
                            m_nameField.setText(PropertiesDialog.this.m_name);
                        }
                    }
                });
        }

        m_okayButton.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent evt)
                    {
                        doOkay();
                    }
                });

        m_cancelButton.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent evt)
                    {
                        doCancel();
                    }
                });

        return;
    }
}
