/*
 * A modal dialog that picks a TableLayout size for one column and one row. The constructor maps
 * each given value to a radio choice: PREFERRED, MINIMUM or FILL when it equals that constant,
 * Scale when below 1, and Fixed otherwise. getColumnSize and getRowSize map the choice back. Scale
 * and Fixed read their text fields and fall back to FILL when the text does not parse. A preview
 * panel of five boxes changes its middle column or row when Fill, Preferred or Minimum is picked.
 * Okay sets the flag read by isOkay; Cancel and closing the window leave it false.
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
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import info.clearthought.layout.TableLayout;

public class ColumnRowSizeDialog extends JDialog
{
    private JRadioButton m_fillCol = null;
    private JRadioButton m_prefCol = null;
    private JRadioButton m_minCol = null;
    private JRadioButton m_scaleCol = null;
    private JTextField m_scaleColField = null;
    private JRadioButton m_fixedCol = null;
    private JTextField m_fixedColField = null;
    private JRadioButton m_fillRow = null;
    private JRadioButton m_prefRow = null;
    private JRadioButton m_minRow = null;
    private JRadioButton m_scaleRow = null;
    private JTextField m_scaleRowField = null;
    private JRadioButton m_fixedRow = null;
    private JTextField m_fixedRowField = null;
    private JPanel m_display = null;
    private TableLayout m_displayLayout = null;
    private JButton m_okayButton = null;
    private JButton m_cancelButton = null;
    /**
     * Becomes true only in doOkay.
     */
    private boolean m_result = false;

    public ColumnRowSizeDialog(Frame f, double col, double row)
    {
        super(f, "Column/row size", true);

        double[][] size = {{5, TableLayout.FILL, 5},
                           {5, TableLayout.FILL, 5,
                            TableLayout.PREFERRED, 5}};

        this.getContentPane().setLayout(new TableLayout(size));
        this.getContentPane().add(createMainPanel(), "1, 1, f, f");
        this.getContentPane().add(createButtonPanel(), "1, 3, c, c");

        // The listeners must exist before the doClick calls below. doClick fires the action
        // listeners, which makes the preview match the initial sizes.
        createEventListeners();
        setResizable(false);
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                doCancel();
            }
        });

        // Exact matches with the layout constants are tested before the < 1 test. E.g. 0.25
        // selects Scale with "0.25" in its field, and 120 selects Fixed with "120.0".
        if (col == TableLayout.PREFERRED)
        {
            m_prefCol.doClick();
        }
        else if (col == TableLayout.MINIMUM)
        {
            m_minCol.doClick();
        }
        else if (col == TableLayout.FILL)
        {
            m_fillCol.doClick();
        }
        else if (col < 1)
        {
            // Scale and Fixed have no listeners, so clicking them leaves the preview as it is.
            m_scaleCol.doClick();
            m_scaleColField.setText(Double.toString(col));
        }
        else
        {
            m_fixedCol.doClick();
            m_fixedColField.setText(Double.toString(col));
        }

        if (row == TableLayout.PREFERRED)
        {
            m_prefRow.doClick();
        }
        else if (row == TableLayout.MINIMUM)
        {
            m_minRow.doClick();
        }
        else if (row == TableLayout.FILL)
        {
            m_fillRow.doClick();
        }
        else if (row < 1)
        {
            m_scaleRow.doClick();
            m_scaleRowField.setText(Double.toString(row));
        }
        else
        {
            m_fixedRow.doClick();
            m_fixedRowField.setText(Double.toString(row));
        }

        // Packed last, after the initial choices are made and the fields are filled.
        pack();
    }

    /**
     * Returns the constant for Preferred or Minimum. For Scale or Fixed it returns the number
     * parsed from that field, e.g. "0.5" gives 0.5 and "abc" gives FILL. It returns FILL when Fill
     * is selected or nothing is.
     */
    public double getColumnSize()
    {
        double value = 0;

        if (m_prefCol.isSelected())
        {
            return TableLayout.PREFERRED;
        }
        else if (m_minCol.isSelected())
        {
            return TableLayout.MINIMUM;
        }
        else if (m_scaleCol.isSelected())
        {
            try
            {
                value = Double.parseDouble(m_scaleColField.getText());
            }
            catch (NumberFormatException ex)
            {
                value = TableLayout.FILL;
            }
            return value;
        }
        else if (m_fixedCol.isSelected())
        {
            try
            {
                value = Double.parseDouble(m_fixedColField.getText());
            }
            catch (NumberFormatException ex)
            {
                value = TableLayout.FILL;
            }
            return value;
        }

        return TableLayout.FILL;
    }

    /**
     * Same mapping as getColumnSize, using the row buttons and fields.
     */
    public double getRowSize()
    {
        double value = 0;

        if (m_prefRow.isSelected())
        {
            return TableLayout.PREFERRED;
        }
        else if (m_minRow.isSelected())
        {
            return TableLayout.MINIMUM;
        }
        else if (m_scaleRow.isSelected())
        {
            try
            {
                value = Double.parseDouble(m_scaleRowField.getText());
            }
            catch (NumberFormatException ex)
            {
                value = TableLayout.FILL;
            }
            return value;
        }
        else if (m_fixedRow.isSelected())
        {
            try
            {
                value = Double.parseDouble(m_fixedRowField.getText());
            }
            catch (NumberFormatException ex)
            {
                value = TableLayout.FILL;
            }
            return value;
        }

        return TableLayout.FILL;
    }

    public boolean isOkay()
    {
        return m_result;
    }

    /**
     * Shared by the Cancel button and the window-closing listener; m_result stays false.
     */
    final void doCancel()
    {
        setVisible(false);
        dispose();
    }

    private void doOkay()
    {
        m_result = true;
        setVisible(false);
        dispose();
    }

    private JPanel createButtonPanel()
    {
        JPanel panel = new JPanel();
        double[][] size = {{TableLayout.PREFERRED, TableLayout.PREFERRED},
                           {TableLayout.PREFERRED}};
        panel.setLayout(new TableLayout(size));
        panel.add(m_okayButton = new JButton("Okay"), "0, 0, f, f");
        panel.add(m_cancelButton = new JButton("Cancel"), "1, 0, f, f");
        return panel;
    }

    /**
     * The column choices sit top left and the preview top right in column 2. The row choices span
     * both columns below, through the constraint "0, 1, 2, 1".
     */
    private JPanel createMainPanel()
    {
        JPanel panel = new JPanel();
        double[][] size = {{TableLayout.PREFERRED, 5, TableLayout.FILL},
            { TableLayout.PREFERRED, TableLayout.PREFERRED}};
        panel.setLayout(new TableLayout(size));
        panel.add(m_display = createDisplayPanel(), "2, 0, f, f");
        panel.add(createColumnButtonPanel(), "0, 0, f, f");
        panel.add(createRowButtonPanel(), "0, 1, 2, 1");
        return panel;
    }

    private JPanel createColumnButtonPanel()
    {
        double[][] size = {{TableLayout.PREFERRED, TableLayout.PREFERRED},
            { TableLayout.FILL, TableLayout.FILL, TableLayout.FILL,
              TableLayout.FILL, TableLayout.FILL}};

        JPanel panel = new JPanel(new TableLayout(size));
        panel.setBorder(BorderFactory.createTitledBorder(
            BorderFactory.createEtchedBorder(), "Column"));
        panel.add(m_fillCol = new JRadioButton("Fill"), "0, 0");
        panel.add(m_prefCol = new JRadioButton("Preferred"), "0, 1");
        panel.add(m_minCol = new JRadioButton("Minimum"), "0, 2");
        panel.add(m_scaleCol = new JRadioButton("Scale"), "0, 3");
        panel.add(m_scaleColField = new JTextField(3), "1, 3, l, c");
        panel.add(m_fixedCol = new JRadioButton("Fixed"), "0, 4");
        panel.add(m_fixedColField = new JTextField(3), "1, 4, l, c");

        // The group allows only one column choice at a time. The text fields are not in the group
        // and stay editable whatever is selected.
        ButtonGroup group = new ButtonGroup();
        group.add(m_fillCol);
        group.add(m_prefCol);
        group.add(m_minCol);
        group.add(m_scaleCol);
        group.add(m_fixedCol);

        return panel;
    }

    private JPanel createRowButtonPanel()
    {
        // Five choices are laid out over two rows of four columns. The Scale and Fixed fields
        // share the second row with their buttons.
        double[][] size = {{TableLayout.PREFERRED, TableLayout.PREFERRED,
                            TableLayout.PREFERRED, TableLayout.PREFERRED},
            { TableLayout.MINIMUM, TableLayout.MINIMUM}};

        JPanel panel = new JPanel(new TableLayout(size));
        panel.setBorder(BorderFactory.createTitledBorder(
            BorderFactory.createEtchedBorder(), "Row"));
        panel.add(m_fillRow = new JRadioButton("Fill"), "0, 0");
        panel.add(m_prefRow = new JRadioButton("Preferred"), "1, 0");
        panel.add(m_minRow = new JRadioButton("Minimum"), "2, 0");
        panel.add(m_scaleRow = new JRadioButton("Scale"), "0, 1");
        panel.add(m_scaleRowField = new JTextField(3), "1, 1, l, c");
        panel.add(m_fixedRow = new JRadioButton("Fixed"), "2, 1");
        panel.add(m_fixedRowField = new JTextField(3), "3, 1, l, c");

        ButtonGroup group = new ButtonGroup();
        group.add(m_fillRow);
        group.add(m_prefRow);
        group.add(m_minRow);
        group.add(m_scaleRow);
        group.add(m_fixedRow);

        return panel;
    }

    /**
     * A 3x3 grid of FILL cells separated by 2-pixel gaps at indices 1 and 3. The boxes occupy the
     * whole middle column and the left and right cells of the middle row, forming a cross. Index 2
     * is the middle column or row, the one the listeners resize.
     */
    private JPanel createDisplayPanel()
    {
        SimpleComponent comp = null;
        double[][] size = {{TableLayout.FILL, 2, TableLayout.FILL, 2, TableLayout.FILL},
            { TableLayout.FILL, 2, TableLayout.FILL, 2, TableLayout.FILL}};

        JPanel panel = new JPanel(
            m_displayLayout = new TableLayout(size));
        panel.setBorder(BorderFactory.createLineBorder(Color.black));

        comp = new SimpleComponent(35, 30);
        panel.add(comp, "2, 0");
        comp = new SimpleComponent(35, 30);
        panel.add(comp, "2, 2");
        comp = new SimpleComponent(35, 30);
        panel.add(comp, "2, 4");
        comp = new SimpleComponent(35, 30);
        panel.add(comp, "0, 2");
        comp = new SimpleComponent(35, 30);
        panel.add(comp, "4, 2");

        return panel;
    }

    private void createEventListeners()
    {
        m_fillCol.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // isSelected is checked because an action event may arrive without a selection
                // change. doLayout applies the new size at once instead of waiting for the next
                // validation.
                if (m_fillCol.isSelected())
                {
                    m_displayLayout.setColumn(2, TableLayout.FILL);
                    m_display.doLayout();
                }
            }
        });
        m_prefCol.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                if (m_prefCol.isSelected())
                {
                    m_displayLayout.setColumn(2, TableLayout.PREFERRED);
                    m_display.doLayout();
                }
            }
        });
        m_minCol.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                if (m_minCol.isSelected())
                {
                    m_displayLayout.setColumn(2, TableLayout.MINIMUM);
                    m_display.doLayout();
                }
            }
        });
        m_fillRow.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                if (m_fillRow.isSelected())
                {
                    m_displayLayout.setRow(2, TableLayout.FILL);
                    m_display.doLayout();
                }
            }
        });
        m_prefRow.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                if (m_prefRow.isSelected())
                {
                    m_displayLayout.setRow(2, TableLayout.PREFERRED);
                    m_display.doLayout();
                }
            }
        });
        m_minRow.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                if (m_minRow.isSelected())
                {
                    m_displayLayout.setRow(2, TableLayout.MINIMUM);
                    m_display.doLayout();
                }
            }
        });
        m_okayButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                doOkay();
            }
        });
        m_cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                doCancel();
            }
        });
    }

    /**
     * A plain box with a fixed preferred size and a minimum of half that size. For 35x30 the
     * minimum is 17x15 (35>>1, 30>>1), so Minimum shows visibly narrower boxes than Preferred.
     */
    private static class SimpleComponent extends JComponent
    {
        private int m_width = 0;
        private int m_height = 0;

        public SimpleComponent(int w, int h)
        {
            m_width = w;
            m_height = h;
            setBorder(BorderFactory.createLineBorder(Color.black, 1));
            // Gives an initial size only; once added, the parent's TableLayout sets the real
            // bounds.
            setSize(m_width, m_height);
        }

        public void paintComponent(Graphics g)
        {
            // Fills the whole area white. JComponent paints the black line border after
            // paintComponent, so the border stays visible.
            g.setColor(Color.white);
            g.fillRect(0, 0, getWidth(), getHeight());
        }

        public Dimension getPreferredSize()
        {
            return new Dimension(m_width, m_height);
        }

        public Dimension getMinimumSize()
        {
            return new Dimension(m_width >> 1, m_height >> 1);
        }
    }
}
