/*
 * Modal dialog for editing a table that pairs type classes with property editor classes. The given
 * map is copied into a TreeMap ordered by class name, and a list of its entries backs the JList
 * through SimpleListModel. The map answers duplicate lookups, while the list holds display order
 * and is what getEntries returns. Add resolves both class names with Class.forName and appends a
 * new entry, Remove deletes the selected entry from both the map and the list, and selecting a row
 * copies its class names into the two text fields. The list is changed in place, so callers check
 * isOkay before using it.
 */
package org.bramevo.radical.dialog;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.AbstractListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.bramevo.radical.DividerLine;
import info.clearthought.layout.TableLayout;

public class PropertyEditorManagerDialog extends JDialog
{
    /**
     * Keyed by Class and sorted by name through ClassComparator. The add and remove handlers keep
     * it in step with m_editorList.
     */
    private TreeMap           m_editorMap = null;
    /**
     * Starts as the map's entries in name order. New entries are appended, so later additions are
     * not sorted among the earlier ones.
     */
    private ArrayList         m_editorList = null;

    private JTextField        m_typeField = null;
    private JTextField        m_editorField = null;
    private JList             m_listBox = null;
    private JButton           m_addButton = null;
    private JButton           m_removeButton = null;
    private JButton           m_okayButton = null;
    private JButton           m_cancelButton = null;

    private boolean m_result = false;

    public PropertyEditorManagerDialog(Frame parent, Map map)
    {
        super(parent, "Property Editors", true);
        m_editorMap = new TreeMap(new ClassComparator());
        // putAll copies the caller's map, so edits here don't reach it. Its keys must be Class
        // objects, or the comparator throws ClassCastException.
        m_editorMap.putAll(map);
        m_editorList = new ArrayList(m_editorMap.entrySet());

        // Column 3 and row 7 fill the spare space, so the list grows with the dialog. Rows 5 to 7
        // hold the list, with Add at the top and Remove at the bottom beside it.
        double size[][] =
            {{5,                         // Left border.
                -2, 3, -1, 3, -2,    // Middle columns.
                5},                  // Right border.
                {5,                          // Top border.
                    -2, 3, -2, 3, -2, 3, -1, // Middle rows.
                    15,                      // Divider space.
                    -2,                      // Buttons.
                    5}};
        this.getContentPane().setLayout(new TableLayout(size));

        JScrollPane scroll = null;

        this.getContentPane().add(new JLabel("Type class"), "1, 1, r, f");
        this.getContentPane().add(m_typeField = new JTextField(), "3, 1, f, f");

        this.getContentPane().add(new JLabel("Editor class"), "1, 3, r, f");
        this.getContentPane().add(m_editorField = new JTextField(), "3, 3, f, f");

        this.getContentPane().add(new JLabel("Registered types"), "1, 5, r, t");
        this.getContentPane().add(scroll = new JScrollPane(m_listBox = new JList()), "3, 5, 3, 7");
        this.getContentPane().add(m_addButton = new JButton("Add"), "5, 5, f, t");
        this.getContentPane().add(m_removeButton = new JButton("Remove"), "5, 7, f, t");
        this.getContentPane().add(new DividerLine(), "1, 8, 5, 8");
        this.getContentPane().add(createButtonPanel(), "1, 9, 5, 9");

        pack();

        this.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);

        createEventListeners();

        // The model reads m_editorList live, and m_editorList is already filled when the model is
        // set.
        m_listBox.setModel(new SimpleListModel());
    }

    public boolean isOkay()
    {
        return m_result;
    }

    /**
     * Returns the live list, including changes made before a cancel, so check isOkay first.
     */
    public List getEntries()
    {
        return m_editorList;
    }

    protected void doOkay()
    {
        m_result = true;
        this.setVisible(false);
        dispose();
    }

    protected void doCancel()
    {
        this.setVisible(false);
        this.dispose();
    }

    private JPanel createButtonPanel()
    {
        JPanel panel = new JPanel();

        double[][] size =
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

        m_addButton.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent evt)
                    {
                        String type = m_typeField.getText();
                        String editor = m_editorField.getText();

                        // Both names are required before any class is loaded.
                        if ((type.length() == 0) || (editor.length() == 0))
                        {
                            JOptionPane.showMessageDialog(
                                PropertyEditorManagerDialog.this,
                                "Please specify both the type class and the editor class.",
                                "Could not add...",
                                JOptionPane.ERROR_MESSAGE);
                        }
                        else
                        {
                            try
                            {
                                // Class.forName needs a fully qualified name. An unknown name
                                // throws, and the catch below reports it with nothing changed.
                                Class typeClazz = Class.forName(type);
                                Object obj = m_editorMap.get(typeClazz);
                                if (obj == null)
                                {
                                    // The editor class is resolved before any state changes, so a
                                    // bad editor name leaves the map and the list untouched.
                                    Class editorClazz = Class.forName(editor);
                                    // The size before appending is the new entry's index; for
                                    // example, 4 entries give index 4.
                                    int idx = m_editorList.size();
                                    m_editorMap.put(typeClazz, editorClazz);
                                    m_editorList.add(new SimpleEntry(typeClazz, editorClazz));
                                    ((SimpleListModel) m_listBox.getModel()).update(idx);
                                    // Selecting the new row also fires the selection listener,
                                    // which writes its names back into the text fields.
                                    m_listBox.setSelectedIndex(idx);
                                    m_listBox.ensureIndexIsVisible(idx);
                                }
                                else
                                {
                                    JOptionPane.showMessageDialog(
                                        PropertyEditorManagerDialog.this,
                                        "The specified type already has a registered property editor.",
                                        "Could not add...",
                                        JOptionPane.ERROR_MESSAGE);
                                }
                            }
                            catch (Exception ex)
                            {
                                JOptionPane.showMessageDialog(
                                    PropertyEditorManagerDialog.this,
                                    "A problem occurred while adding property editor:\n"
                                    + ex.toString(),
                                    "Could not add...",
                                    JOptionPane.ERROR_MESSAGE);
                            }
                        }
                    }
                });

        m_removeButton.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent evt)
                    {
                        // Returns -1 when nothing is selected, and the button then does nothing.
                        int idx = m_listBox.getSelectedIndex();
                        if (idx >= 0)
                        {
                            // The entry comes out of the list first, and its key then removes the
                            // map entry, which keeps the two in step.
                            Map.Entry entry = (Map.Entry) m_editorList.remove(idx);
                            m_editorMap.remove(entry.getKey());
                            ((SimpleListModel) m_listBox.getModel()).remove(idx);
                        }
                    }
                });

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

        m_listBox.addListSelectionListener(
                new ListSelectionListener() {
                    public void valueChanged(ListSelectionEvent evt)
                    {
                        // The selection is empty after the selected entry is removed.
                        if (!evt.getValueIsAdjusting() && (m_listBox.getSelectedIndex() >= 0))
                        {
                            // The list box index matches m_editorList because the model serves its
                            // rows straight from that list.
                            Map.Entry entry = (Map.Entry)
                                m_editorList.get(m_listBox.getSelectedIndex());
                            m_typeField.setText(((Class) entry.getKey()).getName());
                            m_editorField.setText(((Class) entry.getValue()).getName());
                        }
                    }
                });

        return;
    }

    /**
     * Each row is a key class name taken from m_editorList. The update and remove methods only
     * fire events, so callers change the list first.
     */
    private class SimpleListModel extends AbstractListModel
    {
        public int getSize()
        {
            return m_editorList.size();
        }

        public Object getElementAt(int idx)
        {
            return ((Class) ((Map.Entry) m_editorList.get(idx)).getKey()).getName();
        }

        public void update()
        {
            fireContentsChanged(this, 0, getSize() - 1);
        }

        public void update(int idx)
        {
            fireContentsChanged(this, idx, idx);
        }

        public void remove(int idx)
        {
            fireIntervalRemoved(this, idx, idx);
        }
    }

    /**
     * Orders and equates Class keys by getName alone, so two classes with the same name count as
     * one key.
     */
    private static class ClassComparator implements Comparator
    {
        public int compare(Object o1, Object o2)
        {
            return ((Class) o1).getName().compareTo(((Class) o2).getName());
        }

        /**
         * Any two ClassComparator instances are equal, since the class holds no state.
         */
        public boolean equals(Object o)
        {
            if (o instanceof ClassComparator) return true;
            return false;
        }
    }

    /**
     * Entry used for new registrations. Its equals and hashCode follow the Map.Entry contract, so
     * it equals any map entry with the same key and value.
     */
    private static class SimpleEntry implements Map.Entry
    {
        private Object m_key = null;
        private Object m_value = null;

        public SimpleEntry(Object key, Object value)
        {
            m_key = key;
            m_value = value;
        }

        public Object getKey()
        {
            return m_key;
        }

        public Object getValue()
        {
            return m_value;
        }

        /**
         * Always throws, so a registration can't be changed in place; remove it and add it again
         * instead.
         */
        public Object setValue(Object o)
        {
            throw new UnsupportedOperationException("setValue() not supported");
        }

        public boolean equals(Object o)
        {
            if (o instanceof Map.Entry)
            {
                Map.Entry e = (Map.Entry) o;
                return
                    (this.getKey() == null
                     ? e.getKey() == null : this.getKey().equals(e.getKey()))
                    &&
                    (this.getValue() == null
                     ? e.getValue() == null : this.getValue().equals(e.getValue()));
            }
            return false;
        }

        public int hashCode()
        {
            // The key hash XOR the value hash, as Map.Entry specifies; an entry whose key and
            // value are both null hashes to 0.
            return (getKey() == null ? 0 : getKey().hashCode())
                ^ (getValue() == null ? 0 : getValue().hashCode());
        }
    }
}
