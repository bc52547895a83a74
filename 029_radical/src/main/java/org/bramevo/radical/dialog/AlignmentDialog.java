/*
 * Shows a modal "Alignment" dialog where the user edits a component's column and row span and its
 * horizontal and vertical alignment, with a small preview box that moves as the alignment changes.
 * The constructor builds the panels, wires the listeners and then clicks the radio buttons that
 * match the values passed in, so the preview and the span rules take effect through the same
 * listeners the user triggers. Two rules tie the controls together: a span other than 1 forces
 * Full/Full alignment, and any non-Full alignment resets both spans to 1. Callers show the dialog,
 * then read isOkay() and the getters.
 */
package org.bramevo.radical.dialog;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

public class AlignmentDialog extends JDialog
{
    /**
     * Span text fields; their contents are read as integers by the getters and by the document
     * listeners, and any text that fails to parse is ignored.
     */
    private JTextField m_colSpanField = null;
    private JTextField m_rowSpanField = null;
    private JRadioButton m_fullVert = null;
    private JRadioButton m_topVert = null;
    private JRadioButton m_centerVert = null;
    private JRadioButton m_bottomVert = null;
    private JRadioButton m_fullHoriz = null;
    private JRadioButton m_leftHoriz = null;
    private JRadioButton m_centerHoriz = null;
    private JRadioButton m_rightHoriz = null;
    private JPanel m_display = null;
    private TableLayout m_displayLayout = null;
    private SimpleComponent m_comp = null;
    private TableLayoutConstraints m_constraints = null;
    private JButton m_okayButton = null;
    private JButton m_cancelButton = null;
    /**
     * Set only by doOkay(); cancelling or closing the window leaves it false.
     */
    private boolean m_result = false;

    public AlignmentDialog(Frame owner, int colSpan, int rowSpan, double hAlign, double vAlign)
    {
        super(owner, "Alignment", true);

        // Must exist before createMainPanel() runs, because createDisplayPanel() writes the
        // preview cell into this shared object.
        m_constraints = new TableLayoutConstraints();

        // Create the layout of this window.
        double size[][] =
            {{5, TableLayout.FILL,
              5},
             {5, TableLayout.FILL,
              5, TableLayout.PREFERRED,
              5}};
        // Columns are 5-pixel margins around one filling column; rows hold the main panel, a
        // 5-pixel gap, the button row at preferred height and a bottom margin.
        getContentPane().setLayout(new TableLayout(size));

        // Create the main panel.
        getContentPane().add(createMainPanel(), "1, 1, f, f");
        getContentPane().add(createButtonPanel(), "1, 3, c, c");
        // Runs after both panels are built, since the listeners dereference the fields those
        // panels assign.
        createEventListeners();

        setResizable(false);

        // Set the close operation to do nothing and close the window
        // via a listener, which in turn calls doCancel().
        setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                doCancel();
            }
        });

        // Setting the span text fires the document listeners: if colSpan is, say, 2, Full is
        // clicked on both axes before the alignment buttons below are set.
        m_colSpanField.setText(Integer.toString(colSpan));
        m_rowSpanField.setText(Integer.toString(rowSpan));
        // hAlign is compared exactly against the TableLayoutConstraints constants; any other
        // value, including FULL, selects Full. Because doClick() runs the action listeners, a
        // non-Full choice here also resets both span fields to "1". For example, colSpan 2 with
        // hAlign LEFT ends with Left selected and both spans shown as 1.
        if (hAlign == TableLayoutConstraints.LEFT)
        {
            m_leftHoriz.doClick();
        }
        else if (hAlign == TableLayoutConstraints.CENTER)
        {
            m_centerHoriz.doClick();
        }
        else if (hAlign == TableLayoutConstraints.RIGHT)
        {
            m_rightHoriz.doClick();
        }
        else
        {
            m_fullHoriz.doClick();
        }
        if (vAlign == TableLayoutConstraints.TOP)
        {
            m_topVert.doClick();
        }
        else if (vAlign == TableLayoutConstraints.CENTER)
        {
            m_centerVert.doClick();
        }
        else if (vAlign == TableLayoutConstraints.BOTTOM)
        {
            m_bottomVert.doClick();
        }
        else
        {
            m_fullVert.doClick();
        }

        // Sizes the dialog only after the spans and alignments are set.
        pack();
    }

    /**
     * Returns the typed row count minus one, so "3" gives 2 and "1" gives 0. Text that does not
     * parse also gives 0, the same as "1", and there is no range check, so "0" gives -1.
     */
    public int getRowSpan()
    {
        int span = 0;
        try
        {
            span = Integer.parseInt(m_rowSpanField.getText());
            span -= 1;
        }
        catch(NumberFormatException ex)
        {
        }
        return span;
    }

    /**
     * Same conversion as getRowSpan() applied to the column field: "4" yields 3, unparsable text
     * yields 0.
     */
    public int getColumnSpan()
    {
        int span = 0;
        try
        {
            span = Integer.parseInt(m_colSpanField.getText());
            span -= 1;
        }
        catch(NumberFormatException ex)
        {
        }
        return span;
    }

    /**
     * Returns the constant for the selected vertical button; FULL is the fallback both when Full
     * is selected and when no button in the group is selected.
     */
    public int getVerticalAlignment()
    {
        if (m_topVert.isSelected()) return TableLayoutConstraints.TOP;
        else if (m_centerVert.isSelected()) return TableLayoutConstraints.CENTER;
        else if (m_bottomVert.isSelected()) return TableLayoutConstraints.BOTTOM;
        return TableLayoutConstraints.FULL;
    }

    public int getHorizontalAlignment()
    {
        if (m_leftHoriz.isSelected()) return TableLayoutConstraints.LEFT;
        else if (m_centerHoriz.isSelected()) return TableLayoutConstraints.CENTER;
        else if (m_rightHoriz.isSelected()) return TableLayoutConstraints.RIGHT;
        return TableLayoutConstraints.FULL;
    }

    /**
     * Meaningful after the modal dialog has closed; true only if Okay was pressed.
     */
    public boolean isOkay()
    {
        return m_result;
    }

    /**
     * Shared by the Cancel button and the window-close listener; hiding the modal dialog lets the
     * blocked caller continue, and m_result keeps its value.
     */
    final void doCancel()
    {
        setVisible(false);
        dispose();
    }

    /**
     * The flag is set before hiding so it is already true when the modal caller resumes and calls
     * isOkay().
     */
    private void doOkay()
    {
        m_result = true;
        setVisible(false);
        dispose();
    }

    /**
     * Assigns m_okayButton and m_cancelButton as a side effect; both sit side by side in
     * preferred-size cells.
     */
    private JPanel createButtonPanel()
    {
        JPanel panel = new JPanel();
        double[][] size =
                {{TableLayout.PREFERRED, TableLayout.PREFERRED},
                 {TableLayout.PREFERRED}};
        panel.setLayout(new TableLayout(size));

        panel.add(m_okayButton = new JButton("Okay"), "0, 0, f, f");
        panel.add(m_cancelButton = new JButton("Cancel"), "1, 0, f, f");

        return panel;
    }

    /**
     * Lays out a two-column grid: the span panel spans both columns on top, the vertical buttons
     * sit top-centred left of the preview, and the horizontal buttons span both columns at the
     * bottom.
     */
    private JPanel createMainPanel()
    {
        JPanel panel = new JPanel();
        double[][] size =
                {{TableLayout.PREFERRED, TableLayout.FILL},
                 {TableLayout.PREFERRED, 5, TableLayout.PREFERRED, 5, TableLayout.FILL}};
        panel.setLayout(new TableLayout(size));

        panel.add(createSpanButtonPanel(), "0, 0, 1, 0");
        // Keeps the preview panel so listeners can call doLayout() on it after changing
        // constraints.
        panel.add(m_display = createDisplayPanel(), "1, 2, f, f");
        panel.add(createVerticalButtonPanel(), "0, 2, c, t");
        panel.add(createHorizontalButtonPanel(), "0, 4, 1, 4");

        return panel;
    }

    private JPanel createSpanButtonPanel()
    {
        // A 5-pixel lead-in, then label and field columns separated by 3-pixel gaps; labels are
        // right-aligned and fields left-aligned so each pair meets at its gap.
        double size[][] =
            {{5,
              TableLayout.FILL,
              3,
              TableLayout.FILL,
              TableLayout.FILL,
              3,
              TableLayout.FILL},
             {TableLayout.PREFERRED}};

        JPanel panel = new JPanel(new TableLayout(size));
        panel.setBorder(BorderFactory.createTitledBorder(
            BorderFactory.createEtchedBorder(), "Component span"));

        panel.add(new JLabel("Columns"), "1, 0, r, c");
        // Each field is three columns wide.
        panel.add(m_colSpanField = new JTextField(3), "3, 0, l, c");
        panel.add(new JLabel("Rows"), "4, 0, r, c");
        panel.add(m_rowSpanField = new JTextField(3), "6, 0, l, c");

        return panel;
    }

    private JPanel createHorizontalButtonPanel()
    {
        double size[][] =
            {{TableLayout.PREFERRED, TableLayout.PREFERRED, TableLayout.PREFERRED, TableLayout.PREFERRED},
             {TableLayout.FILL}};

        JPanel panel = new JPanel(new TableLayout(size));
        panel.setBorder(BorderFactory.createTitledBorder(
            BorderFactory.createEtchedBorder(), "Horizontal"));

        panel.add(m_fullHoriz = new JRadioButton("Full"), "0, 0");
        panel.add(m_leftHoriz = new JRadioButton("Left"), "1, 0");
        panel.add(m_centerHoriz = new JRadioButton("Center"), "2, 0");
        panel.add(m_rightHoriz = new JRadioButton("Right"), "3, 0");

        // The group makes the four buttons mutually exclusive; none is selected until the
        // constructor clicks one.
        ButtonGroup bg = new ButtonGroup();
        bg.add(m_fullHoriz);
        bg.add(m_leftHoriz);
        bg.add(m_centerHoriz);
        bg.add(m_rightHoriz);

        return panel;
    }

    private JPanel createVerticalButtonPanel()
    {
        double size[][] =
            {{TableLayout.FILL},
             {TableLayout.FILL, TableLayout.FILL, TableLayout.FILL, TableLayout.FILL}};

        // Four equal rows stack the buttons vertically inside a titled border.
        JPanel panel = new JPanel(new TableLayout(size));
        panel.setBorder(BorderFactory.createTitledBorder(
            BorderFactory.createEtchedBorder(), "Vertical"));

        panel.add(m_fullVert = new JRadioButton("Full"), "0, 0");
        panel.add(m_topVert = new JRadioButton("Top"), "0, 1");
        panel.add(m_centerVert = new JRadioButton("Center"), "0, 2");
        panel.add(m_bottomVert = new JRadioButton("Bottom"), "0, 3");

        ButtonGroup bg = new ButtonGroup();
        bg.add(m_fullVert);
        bg.add(m_topVert);
        bg.add(m_centerVert);
        bg.add(m_bottomVert);

        return panel;
    }

    private JPanel createDisplayPanel()
    {
        // A single filling cell with a 2-pixel margin all round holds the preview box.
        double size[][] =
            {{2, TableLayout.FILL, 2},
             {2, TableLayout.FILL, 2}};
        // The layout is kept in m_displayLayout because listeners change the preview's constraints
        // through it, not through the panel.
        JPanel panel = new JPanel(m_displayLayout = new TableLayout(size));

        panel.setBorder(BorderFactory.createLineBorder(Color.black));
        panel.setPreferredSize(new Dimension(75, 75));

        // The preview occupies only cell (1,1) and starts at Full on both axes; listeners later
        // change just hAlign or vAlign of this same object.
        m_constraints.col1 = 1;
        m_constraints.row1 = 1;
        m_constraints.col2 = 1;
        m_constraints.row2 = 1;
        m_constraints.hAlign = TableLayoutConstraints.FULL;
        m_constraints.vAlign = TableLayoutConstraints.FULL;

        // A 40x40 preferred box inside the 75x75 panel, so non-Full alignments leave visible space
        // to move in.
        m_comp = new SimpleComponent(40, 40);
        panel.add(m_comp, m_constraints);

        return panel;
    }

    /**
     * Called once from the constructor; wires span rules, preview updates and the two buttons.
     */
    private void createEventListeners()
    {
        // Add event handlers.
        m_colSpanField.getDocument().addDocumentListener(
            new DocumentListener() {
                // Plain text fields report text edits only through insert and remove, so attribute
                // changes need no handling.
                public void changedUpdate(DocumentEvent e) {}
                public void insertUpdate(DocumentEvent e) {
                    try
                    {
                        // Text that is empty or not a number throws and is ignored, which covers
                        // the empty state between removal and insertion when setText() replaces
                        // the contents.
                        int span = Integer.parseInt(m_colSpanField.getText());
                        // A span other than 1 only makes sense stretched, so both axes are
                        // switched to Full; clicking only unselected buttons avoids redundant
                        // events. The Full listeners do not touch the text fields, so no edit is
                        // made from inside this document notification.
                        if (span != 1)
                        {
                            if (!m_fullHoriz.isSelected())
                            {
                                m_fullHoriz.doClick();
                            }
                            if (!m_fullVert.isSelected())
                            {
                                m_fullVert.doClick();
                            }
                        }
                    }
                    catch(NumberFormatException ex) {}
                }
                // Deletions go through the same check, so erasing "1" from "12" still applies the
                // rule.
                public void removeUpdate(DocumentEvent e) {insertUpdate(e);}
            }
        );
        // Same rule as the column field: a row span other than 1 forces Full on both axes.
        m_rowSpanField.getDocument().addDocumentListener(
            new DocumentListener() {
                public void changedUpdate(DocumentEvent e) {}
                public void insertUpdate(DocumentEvent e) {
                    try
                    {
                        int span = Integer.parseInt(m_rowSpanField.getText());
                        if (span != 1)
                        {
                            if (!m_fullHoriz.isSelected())
                            {
                                m_fullHoriz.doClick();
                            }
                            if (!m_fullVert.isSelected())
                            {
                                m_fullVert.doClick();
                            }
                        }
                    }
                    catch(NumberFormatException ex) {}
                }
                public void removeUpdate(DocumentEvent e) {insertUpdate(e);}
            }
        );
        m_fullVert.addActionListener(
            new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The selected check guards against acting on an event for a button that is
                    // not selected; setConstraints re-registers the shared constraints and
                    // doLayout() repositions the preview at once.
                    if (m_fullVert.isSelected())
                    {
                        m_constraints.vAlign = TableLayoutConstraints.FULL;
                        m_displayLayout.setConstraints(m_comp, m_constraints);
                        m_display.doLayout();
                    }
                }
            }
        );
        m_topVert.addActionListener(
            new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (m_topVert.isSelected())
                    {
                        m_constraints.vAlign = TableLayoutConstraints.TOP;
                        m_displayLayout.setConstraints(m_comp, m_constraints);
                        m_display.doLayout();
                        // A non-Full alignment applies to a single cell, so both spans are reset
                        // to 1; inserting "1" then passes the document listener's check without
                        // clicking Full.
                        m_colSpanField.setText("1");
                        m_rowSpanField.setText("1");
                    }
                }
            }
        );
        m_centerVert.addActionListener(
            new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (m_centerVert.isSelected())
                    {
                        m_constraints.vAlign = TableLayoutConstraints.CENTER;
                        m_displayLayout.setConstraints(m_comp, m_constraints);
                        m_display.doLayout();
                        m_colSpanField.setText("1");
                        m_rowSpanField.setText("1");
                    }
                }
            }
        );
        m_bottomVert.addActionListener(
            new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (m_bottomVert.isSelected())
                    {
                        m_constraints.vAlign = TableLayoutConstraints.BOTTOM;
                        m_displayLayout.setConstraints(m_comp, m_constraints);
                        m_display.doLayout();
                        m_colSpanField.setText("1");
                        m_rowSpanField.setText("1");
                    }
                }
            }
        );
        // Full leaves the span fields alone, unlike Left, Center and Right below.
        m_fullHoriz.addActionListener(
            new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (m_fullHoriz.isSelected())
                    {
                        m_constraints.hAlign = TableLayoutConstraints.FULL;
                        m_displayLayout.setConstraints(m_comp, m_constraints);
                        m_display.doLayout();
                    }
                }
            }
        );
        // Same pattern as the vertical buttons: update hAlign, refresh the preview, reset spans to
        // 1.
        m_leftHoriz.addActionListener(
            new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (m_leftHoriz.isSelected())
                    {
                        m_constraints.hAlign = TableLayoutConstraints.LEFT;
                        m_displayLayout.setConstraints(m_comp, m_constraints);
                        m_display.doLayout();
                        m_colSpanField.setText("1");
                        m_rowSpanField.setText("1");
                    }
                }
            }
        );
        m_centerHoriz.addActionListener(
            new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (m_centerHoriz.isSelected())
                    {
                        m_constraints.hAlign = TableLayoutConstraints.CENTER;
                        m_displayLayout.setConstraints(m_comp, m_constraints);
                        m_display.doLayout();
                        m_colSpanField.setText("1");
                        m_rowSpanField.setText("1");
                    }
                }
            }
        );
        m_rightHoriz.addActionListener(
            new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (m_rightHoriz.isSelected())
                    {
                        m_constraints.hAlign = TableLayoutConstraints.RIGHT;
                        m_displayLayout.setConstraints(m_comp, m_constraints);
                        m_display.doLayout();
                        m_colSpanField.setText("1");
                        m_rowSpanField.setText("1");
                    }
                }
            }
        );
        // Okay records the result before closing; Cancel closes without changing it.
        m_okayButton.addActionListener(
            new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    doOkay();
                }
            }
        );
        m_cancelButton.addActionListener(
            new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    doCancel();
                }
            }
        );
    }

    /**
     * The white preview box; its size is fixed at construction and reported as both preferred and,
     * halved, minimum size.
     */
    private static class SimpleComponent extends JComponent
    {
        private int m_width = 0;
        private int m_height = 0;

        public SimpleComponent(int width, int height)
        {
            m_width = width;
            m_height = height;
            this.setBorder(BorderFactory.createLineBorder(Color.black, 1));
            // Gives an initial size; the display panel's layout then sets its bounds from the
            // constraints and these sizes.
            this.setSize(m_width, m_height);
        }

        /**
         * Fills the whole current bounds white; the line border set in the constructor is painted
         * separately by JComponent.
         */
        public void paintComponent(Graphics g)
        {
            g.setColor(Color.white);
            g.fillRect(0, 0, getWidth(), getHeight());
        }

        public Dimension getPreferredSize()
        {
            return new Dimension(m_width, m_height);
        }

        /**
         * Half the preferred size via a right shift, so 40x40 reports a 20x20 minimum.
         */
        public Dimension getMinimumSize()
        {
            return new Dimension(m_width >> 1, m_height >> 1);
        }
    }
}
