/*
 * Keeps type-to-translator pairs in m_entries, index-aligned with the names in m_listModel, so a
 * list row and a pair always share an index. Add creates the translator by class name and appends
 * it, Remove deletes the selected pair from both lists, and selecting a row fills the two fields.
 * Okay or Cancel sets m_result and disposes the dialog; the caller then reads isOkay and
 * getEntries.
 */
package org.bramevo.radical.dialog;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Map;
import java.util.List;
import java.util.TreeMap;

import javax.swing.DefaultListModel;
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

import info.clearthought.layout.TableLayout;

import org.bramevo.radical.DividerLine;
import org.bramevo.radical.TypeTranslator;

/**
 * Modal dialog for editing the mapping from type class name to type translator; it works on a
 * sorted copy, and the input map is not changed.
 */
public class TranslatorManagerDialog extends JDialog
{
    /**
     * Holds pairs in the same order as m_listModel; every add or remove must change both lists at
     * the same index.
     */
    private List m_entries = null;
    private DefaultListModel m_listModel = new DefaultListModel();

    private JTextField m_typeField = null;
    private JTextField m_translatorField = null;
    private JList m_listBox = null;
    private JButton m_addButton = null;
    private JButton m_removeButton = null;
    private JButton m_okayButton = null;
    private JButton m_cancelButton = null;

    /**
     * True only after Okay; Cancel and closing the window leave it false.
     */
    private boolean m_result = false;

    public TranslatorManagerDialog(Frame parent, Map map)
    {
        super(parent, "Type Translators", true);
        // The TreeMap sorts by key, so the list starts in alphabetical order of type name; later
        // additions go at the end, unsorted.
        m_entries = new ArrayList(new TreeMap(map).entrySet());
        for (int i = 0; i < m_entries.size(); i++)
        {
            m_listModel.addElement(((Map.Entry) m_entries.get(i)).getKey());
        }

        // TableLayout sizes: plain numbers are pixel gaps, -1 fills the remaining space and -2
        // takes the preferred size, so column 3 and row 7 stretch.
        double size[][] =
            {{5, -2, 3, -1, 3, -2, 5},
             {5, -2, 3, -2, 3, -2, 3, -1, 15, -2, 5}};
        this.getContentPane().setLayout(new TableLayout(size));

        this.getContentPane().add(new JLabel("Type class"), "1, 1, r, f");
        this.getContentPane().add(m_typeField = new JTextField(20), "3, 1, f, f");
        this.getContentPane().add(new JLabel("Translator class"), "1, 3, r, f");
        this.getContentPane().add(m_translatorField = new JTextField(20), "3, 3, f, f");
        this.getContentPane().add(new JLabel("Translated types"), "1, 5, r, t");
        this.getContentPane().add(
            new JScrollPane(m_listBox = new JList(m_listModel)), "3, 5, 3, 7");
        this.getContentPane().add(m_addButton = new JButton("Add"), "5, 5, f, t");
        this.getContentPane().add(m_removeButton = new JButton("Remove"), "5, 7, f, t");
        this.getContentPane().add(new DividerLine(), "1, 8, 5, 8");

        JPanel panel = new JPanel(new TableLayout(new double[][] {{-1, 3, -1}, {-2}}));
        panel.add(m_okayButton = new JButton("Okay"), "0, 0, r, c");
        panel.add(m_cancelButton = new JButton("Cancel"), "2, 0, l, c");
        this.getContentPane().add(panel, "1, 9, 5, 9");

        pack();
        // Closing through the title bar goes through the window listener to close(false), so it
        // counts as Cancel.
        this.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        createEventListeners();
    }

    public boolean isOkay()
    {
        return m_result;
    }

    /**
     * Map.Entry pairs from type class name to translator.
     */
    public List getEntries()
    {
        // Returns the live list, not a copy; after Cancel it still holds any additions or
        // removals, so only isOkay tells whether to use it.
        return m_entries;
    }

    /**
     * Sets the result before hiding, so isOkay is already correct when the modal show returns to
     * the caller.
     */
    private void close(boolean result)
    {
        m_result = result;
        setVisible(false);
        dispose();
    }

    /**
     * Checks in order that both fields are filled, that the type is not yet listed, and that the
     * translator class loads, has a no-argument constructor and implements TypeTranslator. Only on
     * success are the pair and the name appended to both lists and the new row selected; any
     * failure shows a single error dialog.
     */
    private void add()
    {
        String type = m_typeField.getText();
        String translator = m_translatorField.getText();
        String problem = null;
        if ((type.length() == 0) || (translator.length() == 0))
        {
            problem = "Please specify both the type class and the translator class.";
        }
        else if (m_listModel.contains(type))
        {
            // The duplicate check compares exact text, so "Color" and "java.awt.Color" count as
            // different types.
            problem = "The specified type already has a type translator.";
        }
        else
        {
            try
            {
                Object obj = Class.forName(translator).getDeclaredConstructor().newInstance();
                if (obj instanceof TypeTranslator)
                {
                    m_entries.add(new AbstractMap.SimpleEntry(type, obj));
                    m_listModel.addElement(type);
                    // Selecting the new row fires the selection listener, which refills the fields
                    // from the stored pair.
                    m_listBox.setSelectedIndex(m_listModel.size() - 1);
                }
                else
                {
                    problem = translator + " is not a type translator.";
                }
            }
            catch (Exception ex)
            {
                problem = "A problem occurred while adding the type translator:\n" + ex;
            }
        }
        if (problem != null)
        {
            JOptionPane.showMessageDialog(this, problem, "Could not add...",
                JOptionPane.ERROR_MESSAGE);
        }
    }

    private void createEventListeners()
    {
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent evt) {
                close(false);
            }
        });
        m_addButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                add();
            }
        });
        m_removeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                int idx = m_listBox.getSelectedIndex();
                if (idx >= 0)
                {
                    // Removing at the same index keeps the two lists aligned.
                    m_entries.remove(idx);
                    m_listModel.remove(idx);
                }
            }
        });
        m_okayButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                close(true);
            }
        });
        m_cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                close(false);
            }
        });
        m_listBox.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent evt) {
                int idx = m_listBox.getSelectedIndex();
                // Skips events while the selection is still changing, and skips the -1 index that
                // follows a removal or a cleared selection.
                if (!evt.getValueIsAdjusting() && (idx >= 0))
                {
                    Map.Entry entry = (Map.Entry) m_entries.get(idx);
                    m_typeField.setText((String) entry.getKey());
                    // Shows the translator's runtime class name, which is what add needs to
                    // recreate it.
                    m_translatorField.setText(entry.getValue().getClass().getName());
                }
            }
        });
    }
}
