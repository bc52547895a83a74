/*
 * Serves both as the design surface and as the stored model of a form. Every child is a bean added
 * through addBean, which records a Bean with its name, member flag and calls in m_beans. addBean
 * also hooks the panel's mouse listener onto the child, so clicks on it reach handleMouse. A mouse
 * press selects a cell, which the popup commands, painting and placement act on. save and open
 * handle the same sequence recursively through nested panels, and the generator reads the records
 * through getBean.
 */
package org.bramevo.radical;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import org.bramevo.radical.dialog.AlignmentDialog;
import org.bramevo.radical.dialog.ColumnRowSizeDialog;
import org.bramevo.radical.dialog.PropertiesDialog;
import org.bramevo.radical.util.GuiUtility;

/**
 * The form being designed: a panel with a TableLayout that draws its grid. While it is enabled
 * and shown it is in design mode: a click on an empty cell places the bean picked in the palette,
 * a double click edits a bean's properties or zooms into a nested panel, and the popup menu
 * changes columns, rows, sizes and alignment.
 */
public class TablePanel extends JPanel
{
    /**
     * Kept as this type so the grid edges from the last layout can be read for painting and hit
     * testing.
     */
    private DesignLayout m_layout = new DesignLayout();
    /**
     * One record per child; every add and remove of a child must update it too, since save and the
     * generator expect a record for each child.
     */
    private HashMap m_beans = new HashMap();
    /**
     * Selected cell, set on each mouse press and used by the popup commands, placement and
     * painting.
     */
    private int m_col = 0;
    private int m_row = 0;
    /**
     * The nested panel last zoomed into and its cell, kept so zoomOut can put it back where it
     * was.
     */
    private TablePanel m_zoomed = null;
    private TableLayoutConstraints m_zoomedCon = null;
    /**
     * One listener shared by the panel and every bean on it, so a click anywhere on the form ends
     * up in handleMouse.
     */
    private MouseListener m_mouse = new MouseAdapter() {
        public void mousePressed(MouseEvent e) { handleMouse(e); }
        public void mouseReleased(MouseEvent e) { handleMouse(e); }
        public void mouseClicked(MouseEvent e) { handleMouse(e); }
    };

    public TablePanel()
    {
        setLayout(m_layout);
        // A panel starts disabled, so handleMouse ignores it. A nested panel thus leaves clicks on
        // it to its parent until it is zoomed into.
        setEnabled(false);
        addMouseListener(m_mouse);
    }

    /**
     * Puts a new instance of the bean in the cell; returns it.
     */
    public Component addBean(BeanDescriptor bd, int col, int row)
    {
        // The name root is the short name with its first letter lower-cased, e.g. JButton gives
        // jButton; Radical makes it unique.
        String root = bd.getShortName().substring(0, 1).toLowerCase() + bd.getShortName().substring(1);
        String name = Radical.getUniqueName(root);
        Bean bean = new Bean(name, false);
        // The bean's own call list is handed to createInstance with the name; the bean starts in
        // one cell with FULL alignment both ways.
        Component c = (Component) bd.createInstance(name, bean.m_invokations);
        addBean(c, bean, new TableLayoutConstraints(col, row, col, row,
            TableLayoutConstraints.FULL, TableLayoutConstraints.FULL));
        return c;
    }

    /**
     * Called on the panel that was zoomed out of: takes back the nested panel it zoomed into.
     */
    public void zoomOut()
    {
        if (m_zoomed != null)
        {
            // Disabled again, so clicks on it go to this panel's design mode rather than its own.
            m_zoomed.setEnabled(false);
            add(m_zoomed, m_zoomedCon);
            m_zoomed = null;
            revalidate();
            repaint();
        }
    }

    /**
     * Writes the columns, the rows and each bean: class, name, member flag, cell, and the calls
     * made on it; a nested panel follows its bean.
     */
    public void save(ObjectOutputStream oos) throws IOException
    {
        // The order written here must match what open reads: columns, rows, bean count, then per
        // bean its class, name, member flag, cell array, call count and each call (target class,
        // method name, value), followed by a nested panel's own data.
        oos.writeObject(m_layout.getColumn());
        oos.writeObject(m_layout.getRow());
        Component[] comps = getComponents();
        oos.writeInt(comps.length);
        for (int i = 0; i < comps.length; i++)
        {
            Bean bean = getBean(comps[i]);
            TableLayoutConstraints con = m_layout.getConstraints(comps[i]);
            oos.writeUTF(comps[i].getClass().getName());
            oos.writeUTF(bean.m_name);
            oos.writeBoolean(bean.m_member);
            int[] cell = {con.col1, con.row1, con.col2, con.row2, con.hAlign, con.vAlign};
            oos.writeObject(cell);
            oos.writeInt(bean.m_invokations.size());
            for (int j = 0; j < bean.m_invokations.size(); j++)
            {
                MethodInvokation mi = (MethodInvokation) bean.m_invokations.get(j);
                oos.writeUTF(mi.getTargetClassName());
                oos.writeUTF(mi.getMethodName());
                // The value goes through Java serialization, so a value that is not serializable
                // makes the save fail.
                oos.writeObject(mi.getParameter());
            }
            if (comps[i] instanceof TablePanel)
            {
                ((TablePanel) comps[i]).save(oos);
            }
        }
    }

    /**
     * Replaces the form with one written by save(). Beans are created through their palette
     * descriptor where there is one, and the saved calls are made again.
     */
    public void open(ObjectInputStream ois) throws IOException
    {
        // The old content is dropped before reading, so a failed read leaves a partly loaded form.
        removeAll();
        m_beans.clear();
        try
        {
            m_layout.setColumn((double[]) ois.readObject());
            m_layout.setRow((double[]) ois.readObject());
            int count = ois.readInt();
            for (int i = 0; i < count; i++)
            {
                String className = ois.readUTF();
                Bean bean = new Bean(ois.readUTF(), ois.readBoolean());
                // Takes the generated names up to a loaded one, so that beans added later do not
                // get it again.
                String stem = bean.m_name.replaceAll("[0-9]+$", "");
                // Example: button12 gives stem button and 12 calls; the leading 0 makes a name
                // without trailing digits parse as 0, so it takes none.
                for (int n = Integer.parseInt("0" + bean.m_name.substring(stem.length())); n > 0; n--)
                {
                    Radical.getUniqueName(stem);
                }
                int[] cell = (int[]) ois.readObject();
                BeanDescriptor bd = Radical.getBeanDescriptor(className);
                // Without a palette descriptor, the class needs a no-argument constructor that
                // reflection can call.
                Component c = (Component) ((bd != null)
                    ? bd.createInstance(bean.m_name)
                    : Class.forName(className).getDeclaredConstructor().newInstance());
                int calls = ois.readInt();
                for (int j = 0; j < calls; j++)
                {
                    // Each saved call is resolved again by name and made at once, in saved order,
                    // and recorded so it is saved and generated again.
                    MethodInvokation mi = new InitializerInvokation(
                        ois.readUTF(), ois.readUTF(), ois.readObject(), false);
                    mi.invoke(c);
                    bean.m_invokations.add(mi);
                }
                addBean(c, bean, new TableLayoutConstraints(
                    cell[0], cell[1], cell[2], cell[3], cell[4], cell[5]));
                // A nested panel's data follows its bean in the stream, so it is read right after
                // the bean is added.
                if (c instanceof TablePanel)
                {
                    ((TablePanel) c).open(ois);
                }
            }
        }
        catch (IOException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            // Any other failure, such as a missing class or method or a call that throws, surfaces
            // as an IOException carrying its text.
            throw new IOException(ex.toString());
        }
        finally
        {
            // Runs even on failure, so whatever was loaded is laid out and shown.
            revalidate();
            repaint();
        }
    }

    Bean getBean(Component c)
    {
        return (Bean) m_beans.get(c);
    }

    private void addBean(Component c, Bean bean, TableLayoutConstraints con)
    {
        m_beans.put(c, bean);
        c.addMouseListener(m_mouse);
        add(c, con);
        revalidate();
        repaint();
    }

    /**
     * Returns the first bean whose span covers the cell, or null for an empty cell.
     */
    private Component getBeanAt(int col, int row)
    {
        Component[] comps = getComponents();
        for (int i = 0; i < comps.length; i++)
        {
            TableLayoutConstraints con = m_layout.getConstraints(comps[i]);
            if ((con.col1 <= col) && (col <= con.col2) && (con.row1 <= row) && (row <= con.row2))
            {
                return comps[i];
            }
        }
        return null;
    }

    private void handleMouse(MouseEvent e)
    {
        if (!isEnabled() || !isShowing())
        {
            return;
        }
        // The event may come from a bean, so the point is converted into this panel's coordinates
        // before the cell is found.
        Point p = SwingUtilities.convertPoint(e.getComponent(), e.getPoint(), this);
        if (e.getID() == MouseEvent.MOUSE_PRESSED)
        {
            m_col = m_layout.indexAt(0, p.x);
            m_row = m_layout.indexAt(1, p.y);
            repaint();
        }
        // The popup trigger is tested on every event because platforms raise it on press or on
        // release; the press has already selected the cell.
        if (e.isPopupTrigger())
        {
            createPopup().show(this, p.x, p.y);
            return;
        }
        if ((e.getID() != MouseEvent.MOUSE_CLICKED) || !SwingUtilities.isLeftMouseButton(e))
        {
            return;
        }
        Component c = getBeanAt(m_col, m_row);
        // A single click on an empty cell places the palette's selected bean; if creating it
        // throws, the error is printed and no bean is added.
        if ((c == null) && (e.getClickCount() == 1))
        {
            BeanDescriptor bd = BeanDescriptor.takeSelected();
            if (bd != null)
            {
                try
                {
                    addBean(bd, m_col, m_row);
                }
                catch (Exception ex)
                {
                    System.err.println("TablePanel: Could not create " + bd.getClassName() + ".");
                    System.err.println("TablePanel: " + ex);
                }
            }
        }
        else if ((c instanceof TablePanel) && (e.getClickCount() == 2))
        {
            zoomIn((TablePanel) c);
        }
        else if ((c != null) && (e.getClickCount() == 2))
        {
            editProperties(c);
        }
    }

    private void zoomIn(TablePanel panel)
    {
        // The cell is remembered so zoomOut can re-add the panel there; enabling it puts the
        // nested panel into design mode itself.
        m_zoomed = panel;
        m_zoomedCon = m_layout.getConstraints(panel);
        panel.setEnabled(true);
        Radical.zoomIn(panel);
    }

    private void editProperties(Component c)
    {
        Bean bean = getBean(c);
        // The dialog edits the name, the member flag and the calls; nothing changes unless it is
        // confirmed.
        PropertiesDialog dlg = new PropertiesDialog(null, bean.m_name, bean.m_member, c);
        GuiUtility.positionWindow(dlg, 0);
        dlg.show();
        if (dlg.isOkay())
        {
            bean.m_name = dlg.getName();
            bean.m_member = dlg.isMember();
            List list = dlg.getInvokationList();
            // A later call of a method replaces the one recorded before.
            for (int i = 0; i < list.size(); i++)
            {
                MethodInvokation mi = (MethodInvokation) list.get(i);
                // Only the first earlier call of the same Method is removed and the new one
                // appended, so an edited property moves to the end: setText(a), setFont(f) plus a
                // new setText(b) gives setFont(f), setText(b).
                for (int j = 0; j < bean.m_invokations.size(); j++)
                {
                    if (mi.getMethod().equals(
                        ((MethodInvokation) bean.m_invokations.get(j)).getMethod()))
                    {
                        bean.m_invokations.remove(j);
                        break;
                    }
                }
                bean.m_invokations.add(mi);
            }
        }
    }

    private void editAlignment(Component c)
    {
        TableLayoutConstraints con = m_layout.getConstraints(c);
        // The dialog starts from the current spans in cells, e.g. col1 2 and col2 3 give a column
        // span of 2.
        AlignmentDialog dlg = new AlignmentDialog(null,
            con.col2 - con.col1 + 1, con.row2 - con.row1 + 1, con.hAlign, con.vAlign);
        GuiUtility.positionWindow(dlg, 0);
        dlg.show();
        if (dlg.isOkay())
        {
            // The new far edges are clamped to the last column and row.
            con.col2 = Math.min(con.col1 + dlg.getColumnSpan(), m_layout.getNumColumn() - 1);
            con.row2 = Math.min(con.row1 + dlg.getRowSpan(), m_layout.getNumRow() - 1);
            con.hAlign = dlg.getHorizontalAlignment();
            con.vAlign = dlg.getVerticalAlignment();
            m_layout.setConstraints(c, con);
            revalidate();
        }
    }

    private void editSize()
    {
        ColumnRowSizeDialog dlg = new ColumnRowSizeDialog(null,
            m_layout.getColumn(m_col), m_layout.getRow(m_row));
        GuiUtility.positionWindow(dlg, 0);
        dlg.show();
        if (dlg.isOkay())
        {
            m_layout.setColumn(m_col, dlg.getColumnSize());
            m_layout.setRow(m_row, dlg.getRowSize());
            revalidate();
            repaint();
        }
    }

    /**
     * Deletes the selected column (which is 0) or row (1) and the beans that lie only in it;
     * the last one left is kept.
     */
    private void delete(int which)
    {
        int count = (which == 0) ? m_layout.getNumColumn() : m_layout.getNumRow();
        // With only one column or row left, nothing is deleted.
        if (count < 2)
        {
            return;
        }
        int idx = (which == 0) ? m_col : m_row;
        Component[] comps = getComponents();
        for (int i = 0; i < comps.length; i++)
        {
            TableLayoutConstraints con = m_layout.getConstraints(comps[i]);
            // Only beans confined to the deleted line are removed, from both the container and
            // m_beans; beans spanning into other lines stay.
            if ((which == 0) ? ((con.col1 == idx) && (con.col2 == idx))
                             : ((con.row1 == idx) && (con.row2 == idx)))
            {
                remove(comps[i]);
                m_beans.remove(comps[i]);
            }
        }
        if (which == 0)
        {
            m_layout.deleteColumn(idx);
            // The selection is pulled back onto the remaining lines: with 3 columns and column 2
            // selected, deleting it leaves column 1 selected.
            m_col = Math.min(m_col, count - 2);
        }
        else
        {
            m_layout.deleteRow(idx);
            m_row = Math.min(m_row, count - 2);
        }
        revalidate();
        repaint();
    }

    private JPopupMenu createPopup()
    {
        // Items that need a bean are disabled on an empty cell, Zoom in needs a nested panel, and
        // Zoom out needs a zoom level above 0.
        final Component c = getBeanAt(m_col, m_row);
        JPopupMenu popup = new JPopupMenu();
        popup.add(new PopupItem("Insert column before", 0));
        popup.add(new PopupItem("Insert column after", 1));
        popup.add(new PopupItem("Delete column", 2));
        popup.add(new PopupItem("Insert row above", 3));
        popup.add(new PopupItem("Insert row below", 4));
        popup.add(new PopupItem("Delete row", 5));
        popup.add(new PopupItem("Column/row size...", 6));
        popup.addSeparator();
        popup.add(new PopupItem("Properties...", 7)).setEnabled(c != null);
        popup.add(new PopupItem("Alignment...", 8)).setEnabled(c != null);
        popup.add(new PopupItem("Remove bean", 9)).setEnabled(c != null);
        popup.add(new PopupItem("Zoom in", 10)).setEnabled(c instanceof TablePanel);
        popup.add(new PopupItem("Zoom out", 11)).setEnabled(Radical.getZoomLevel() > 0);
        return popup;
    }

    /**
     * One entry of the design popup menu; the command number picks what it does.
     */
    private class PopupItem extends JMenuItem implements ActionListener
    {
        /**
         * Chooses the case in actionPerformed; the numbers follow the order the items are made in
         * createPopup.
         */
        private int m_command = 0;

        PopupItem(String text, int command)
        {
            super(text);
            m_command = command;
            addActionListener(this);
        }

        public void actionPerformed(ActionEvent e)
        {
            // The bean is looked up again when the item is chosen, from the cell selected when the
            // menu opened.
            Component c = getBeanAt(m_col, m_row);
            switch (m_command)
            {
                // Inserts add a FILL line before or after the selected column or row; removing a
                // bean updates both the container and m_beans.
                case 0: m_layout.insertColumn(m_col, TableLayout.FILL); break;
                case 1: m_layout.insertColumn(m_col + 1, TableLayout.FILL); break;
                case 2: delete(0); break;
                case 3: m_layout.insertRow(m_row, TableLayout.FILL); break;
                case 4: m_layout.insertRow(m_row + 1, TableLayout.FILL); break;
                case 5: delete(1); break;
                case 6: editSize(); break;
                case 7: editProperties(c); break;
                case 8: editAlignment(c); break;
                case 9: remove(c); m_beans.remove(c); break;
                case 10: zoomIn((TablePanel) c); break;
                case 11: Radical.zoomOut(); break;
            }
            revalidate();
            repaint();
        }
    }

    /**
     * Draws the grid, and in design mode marks the selected cell.
     */
    protected void paintComponent(Graphics g)
    {
        super.paintComponent(g);
        // There are no edges before the first layout, so only the background is painted then.
        int[] cols = m_layout.offsets(0);
        int[] rows = m_layout.offsets(1);
        if ((cols == null) || (rows == null))
        {
            return;
        }
        g.setColor(Color.lightGray);
        for (int i = 0; i < cols.length; i++)
        {
            g.drawLine(cols[i], 0, cols[i], getHeight());
        }
        for (int i = 0; i < rows.length; i++)
        {
            g.drawLine(0, rows[i], getWidth(), rows[i]);
        }
        // The edge arrays hold one more entry than there are lines, so this check keeps the box
        // inside the grid; the -1 keeps it within the cell.
        if (isEnabled() && (m_col + 1 < cols.length) && (m_row + 1 < rows.length))
        {
            g.setColor(Color.blue);
            g.drawRect(cols[m_col], rows[m_row],
                cols[m_col + 1] - cols[m_col] - 1, rows[m_row + 1] - rows[m_row] - 1);
        }
    }

    /**
     * The name and member flag a bean has in generated source, and the calls made on it.
     */
    static class Bean
    {
        String m_name = null;
        boolean m_member = false;
        /**
         * Calls in the order made on the bean; a later call of the same method replaces the
         * earlier one.
         */
        List m_invokations = new ArrayList();

        Bean(String name, boolean member)
        {
            m_name = name;
            m_member = member;
        }
    }

    /**
     * A TableLayout that tells where its last layout put the column and row edges.
     */
    private static class DesignLayout extends TableLayout
    {
        DesignLayout()
        {
            // Starts as a single cell filling the whole panel.
            super(new double[][] {{FILL}, {FILL}});
        }

        /**
         * The edges of the columns (which is 0) or rows (1), or null before the first layout.
         */
        int[] offsets(int which)
        {
            // crOffset is the edge table TableLayout fills in while laying out.
            return (crOffset == null) ? null : crOffset[which];
        }

        int indexAt(int which, int pos)
        {
            int[] edges = offsets(which);
            int last = ((which == 0) ? getNumColumn() : getNumRow()) - 1;
            if (edges == null)
            {
                return 0;
            }
            // Returns the first line whose far edge lies past pos, or the last line beyond that.
            // Example: edges 0, 100, 200, 300 give column 1 for pos 150, 2 for 350 and 0 for a
            // negative pos.
            for (int i = 0; i < last; i++)
            {
                if (pos < edges[i + 1])
                {
                    return i;
                }
            }
            return last;
        }
    }
}
